package app.bootstrap;

import Ka.l_2;

import com.oblelia.oblelia_mobile_android.SplashActivity;

import ya.n_2;

/**
 * Callback that starts remote config once the value it receives is true.
 */
public final class SplashVisibilityCallback implements l_2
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
     * n_2.a is always returned.
     */
    @Override
    public final Object invoke(final Object o) {
        switch (this.type) {
            default: {
                final n_2 result = n_2.a;
                final SplashActivity activity = this.activity;
                final int classInit = SplashActivity.classInit;
                final boolean booleanValue = (Boolean)o;
                if (booleanValue) {
                    activity.initRemoteConfig();
                }
                return result;
            }
            case 0: {
                final n_2 result2 = n_2.a;
                final SplashActivity activity2 = this.activity;
                final int classInit2 = SplashActivity.classInit;
                final boolean booleanValue2 = (Boolean)o;
                if (booleanValue2) {
                    activity2.initRemoteConfig();
                }
                return result2;
            }
        }
    }
}
