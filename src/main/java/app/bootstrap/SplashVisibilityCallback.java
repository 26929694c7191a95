package app.bootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.oblelia.oblelia_mobile_android.SplashActivity;


/**
 * Callback that starts remote config once the value it receives is true.
 */
public final class SplashVisibilityCallback implements Function1<Object, Object>
{
    public final int type;
    public final SplashActivity activity;
    
    public SplashVisibilityCallback(final SplashActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    /**
     * Type 0 and every other type behave the same. The argument is cast and unboxed to boolean, so
     * null throws NullPointerException and a non-Boolean throws ClassCastException. Otherwise
     * Unit is always returned.
     */
    @Override
    public final Object invoke(final Object o) {
        switch (this.type) {
            default: {
                final Unit result = Unit.INSTANCE;
                final SplashActivity activity = this.activity;
                final boolean booleanValue = (Boolean)o;
                if (booleanValue) {
                    activity.initRemoteConfig();
                }
                return result;
            }
            case 0: {
                final Unit result2 = Unit.INSTANCE;
                final SplashActivity activity2 = this.activity;
                final boolean booleanValue2 = (Boolean)o;
                if (booleanValue2) {
                    activity2.initRemoteConfig();
                }
                return result2;
            }
        }
    }
}
