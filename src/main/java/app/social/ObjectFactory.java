/*
 * A Kotlin no-argument function whose invoke builds or returns a different object for each type
 * fixed at construction. Most cases return a new instance on every call, so callers that need one
 * shared object must keep the result. Cases 17 to 19 return the MarketOddsComparator singleton,
 * and cases 5, 20 and 27 return Unit. Type numbers with no case, such as 1 or 3, fall to the
 * default, which builds a GameSelectionAdapter.
 */
package app.social;

import android.os.Build;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.MutableLiveData;

import app.adapters.BannerAdapter;
import bulletin.views.BulletinSpinnerView;

import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment;
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragmentPlaceholder;
import com.oblelia.oblelia_mobile_android.util.EmptyUtils;
import com.oblelia.oblelia_mobile_android.widgets.LiveStateIndicator;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.CouponStateAdapter;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSheetViewNew;

import zennorio.FontTextViews;
import scratchcard.selection.GameSelectionAdapter;
import adapters.ListingAdapter;
import app.lottery.LotteryTicketAdapter;
import app.bulletin5.MarketOddsComparator;
import lottery.TicketListAdapter;
import app.worldcup.WorldCupAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    public final int type;

    public ObjectFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Locale locale = Locale.getDefault();
                // A new formatter is built on each call using the locale current at that moment.
                // SimpleDateFormat is not thread-safe, so separate instances keep one from being
                // shared across threads.
                return new SimpleDateFormat("yyyy-MM-dd", locale);
            case 2:
                return new FontTextViews();
            case 5:
                // Clears the static pending callback on MainActivity. This is the only case that
                // changes state outside the object it returns.
                MainActivity.pendingCallback = null;
                return unit;
            case 6:
                return new ListingAdapter();
            case 7:
                WorldCupAdapter worldCupAdapter = new WorldCupAdapter();
                // Gives the adapter an empty, mutable item list before it is returned to any
                // caller.
                worldCupAdapter.items = new ArrayList();
                return worldCupAdapter;
            case 9:
                return new BannerAdapter((androidx.recyclerview.widget.DiffUtil.ItemCallback) BannerAdapter.DIFF_CALLBACK);
            case 10:
                int indicatorValue = LiveStateIndicator.defaultValue;
                // Fades from fully opaque to transparent over one second after a ten-second start
                // offset. A repeat count of -1 is Animation.INFINITE, so it repeats without end.
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(1000L);
                alphaAnimation.setStartOffset(10000L);
                alphaAnimation.setRepeatCount(-1);
                return alphaAnimation;
            case 11:
                return new HashMap();
            case 12:
                return new LotteryTicketAdapter(new ArrayList());
            case 14:
                // The live data starts at 0 instead of null, so the first observer receives a
                // number.
                return new MutableLiveData(0);
            case 15:
                int couponValue = ObleliaAuthorCouponState.defaultValue;
                return new CouponStateAdapter();
            case 16:
                return new app.deeplink.DeepLinkRouter();
            // Types 17, 18 and 19 all yield the MarketOddsComparator object.
            case 17:
                return MarketOddsComparator.INSTANCE;
            case 18:
                return MarketOddsComparator.INSTANCE;
            case 19:
                return MarketOddsComparator.INSTANCE;
            case 20:
                int socialIndex = EventSocialFragment.DEFAULT_INDEX;
                return unit;
            case 21:
                return new FontTextViews();
            case 22:
                return new InboxFragmentPlaceholder();
            case 24:
                int jalveDorFlag = JalveDorSheetViewNew.DEFAULT_INT;
                // Returns true below API level 29 and false on level 29 and later.
                if (Build.VERSION.SDK_INT >= 29) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 25:
                return new EmptyUtils();
            case 27:
                int spinnerStyle = BulletinSpinnerView.DEFAULT_STYLE;
                return unit;
            case 28:
                return new TicketListAdapter();
            default:
                // The fallback for every type number without its own case.
                app.banner.ItemDiffCallback itemDiffCallback = new app.banner.ItemDiffCallback(6);
                return new GameSelectionAdapter((androidx.recyclerview.widget.DiffUtil.ItemCallback) itemDiffCallback, 0);
        }
    }
}
