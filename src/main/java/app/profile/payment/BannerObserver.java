/*
 * Observer callbacks for PaymentPagerFragment, chosen by kind. Kind 0 receives a deep-link string,
 * normalizes it and puts it on the hosting MainActivity's intent for delayed navigation. Any other
 * kind receives a Resource of banner responses and sets the loading state from its status. On data
 * it fills the pager and indicators with the banners that have an image, then starts auto-scroll
 * through the fragment's shared handler and pendingAction fields.
 */
package app.profile.payment;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity;
import com.oblelia.oblelia_mobile_android.vo.banner.BannerContent;
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.widgets.circle_indicator.ObleliaCircleIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapters.BannerAdapter;
import app.binding.BannerBinding;
import app.dispatch2.DelayedRunnable;
import app.extensions.FontUtils;
import app.extensions.ViewExtensionsKt;
import app.image.AppUtils;
import collections.CollectionUtils;
import app.utils.StringUtils;

public final class BannerObserver implements Function1 {
    public final int kind;
    public final PaymentPagerFragment fragment;

    public BannerObserver(PaymentPagerFragment paymentPagerFragment, int i2) {
        this.kind = i2;
        this.fragment = paymentPagerFragment;
    }

    public final Object invoke(Object obj) {
        String normalizeDeepLink;
        MainActivity mainActivity;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                PaymentPagerFragment paymentPagerFragment = this.fragment;
                // Null or blank strings are ignored. Navigation also needs the fragment to be
                // attached to a MainActivity, otherwise the link is dropped silently.
                if (str != null && !StringUtils.isBlank(str)) {
                    normalizeDeepLink = AppUtils.normalizeDeepLink(str);
                    FragmentActivity activity = paymentPagerFragment.getActivity();
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        // The flag and the parsed URI go onto the activity's current intent before
                        // delayedDeepLinkNavigate(1L) is called; that call passes no link itself.
                        mainActivity.getIntent().putExtra("from_deep_link", true);
                        mainActivity.getIntent().setData(Uri.parse(normalizeDeepLink));
                        mainActivity.delayedDeepLinkNavigate(1L);
                    }
                }
                return Unit.INSTANCE;
            default:
                Resource resource = (Resource) obj;
                // Statuses are matched by ordinal. Ordinal 2 shows the loading indicator, 1 and 3
                // only hide it, and 0 hides it and renders the data; any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = resource.getStatus().ordinal();
                PaymentPagerFragment paymentPagerFragment2 = this.fragment;
                switch (ordinal) {
                    case 2:
                        paymentPagerFragment2.showLoading();
                        break;
                    case 0: {
                        paymentPagerFragment2.hideLoading();
                        List data = (List) resource.getData();
                        ArrayList bannerList;
                        if (data != null) {
                            bannerList = new ArrayList();
                            // Keeps a response only if its first content entry exists and has a
                            // non-empty image. For example, three responses where one has no
                            // contents and one has an empty image leave a list of one.
                            for (Object next : data) {
                                BannerResponse bannerResponse = (BannerResponse) next;
                                BannerContent bannerContent = (BannerContent) CollectionUtils.getOrNull(0, bannerResponse.getContents());
                                String image = bannerContent != null ? bannerContent.getImage() : null;
                                if (image != null && image.length() != 0) {
                                    bannerList.add(next);
                                }
                            }
                        } else {
                            bannerList = null;
                        }
                        // The filtered count, not the raw data size, drives both the auto-scroll
                        // check and the indicator dots.
                        int intOrZero = FontUtils.toIntOrZero(bannerList != null ? Integer.valueOf(bannerList.size()) : null);
                        BannerBinding bannerBinding = (BannerBinding) paymentPagerFragment2.getBinding();
                        // Missing data and an empty filtered list both hide the banner container.
                        // The adapter is given items only when at least one banner survives.
                        boolean isEmpty = bannerList == null || bannerList.isEmpty();
                        ViewExtensionsKt.setVisibleOrHidden(bannerBinding.bannerContainer, !isEmpty);
                        if (!isEmpty) {
                            ((BannerAdapter) paymentPagerFragment2.pagerAdapter$delegate.getValue()).setItems(bannerList);
                        }
                        BannerBinding indicatorBinding = (BannerBinding) paymentPagerFragment2.getBinding();
                        int intOrZero2 = FontUtils.toIntOrZero(bannerList != null ? Integer.valueOf(bannerList.size()) : null);
                        Integer selectedPosition = ((BannerViewModel) paymentPagerFragment2.pagerViewModel$delegate.getValue()).selectedPosition;
                        // Dots are built from the filtered count and the position held in the view
                        // model's selectedPosition.
                        ObleliaCircleIndicator.setUpIndicators(indicatorBinding.indicators, intOrZero2, selectedPosition);
                        // Auto-scroll the pager only when there is more than one banner.
                        if (intOrZero > 1) {
                            try {
                                // A fresh main-looper handler replaces the fragment's handler
                                // field each time data arrives with more than one banner.
                                Handler handler = new Handler(Looper.getMainLooper());
                                paymentPagerFragment2.handler = handler;
                                // An existing pendingAction is reused, so it keeps the banner
                                // count it was first created with. Only a null field gets a new
                                // DelayedRunnable, built with the current count and kind 2.
                                if (paymentPagerFragment2.pendingAction == null) {
                                    paymentPagerFragment2.pendingAction = new DelayedRunnable(paymentPagerFragment2, intOrZero, 2);
                                }
                                DelayedRunnable delayedRunnable = paymentPagerFragment2.pendingAction;
                                if (delayedRunnable != null) {
                                    // The runnable is posted to run 5000 ms later on the main
                                    // thread.
                                    handler.postDelayed(delayedRunnable, 5000);
                                }
                            } catch (Exception unused) {
                                // If setup throws, any posted runnable is removed from the stored
                                // handler and both fields are nulled, so the next load builds a
                                // new handler and runnable.
                                DelayedRunnable delayedRunnable2 = paymentPagerFragment2.pendingAction;
                                if (delayedRunnable2 != null) {
                                    Handler handler2 = paymentPagerFragment2.handler;
                                    if (handler2 != null) {
                                        handler2.removeCallbacks(delayedRunnable2);
                                    }
                                }
                                paymentPagerFragment2.pendingAction = null;
                                paymentPagerFragment2.handler = null;
                            }
                        }
                        break;
                    }
                    case 1:
                        paymentPagerFragment2.hideLoading();
                        break;
                    case 3:
                        paymentPagerFragment2.hideLoading();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
