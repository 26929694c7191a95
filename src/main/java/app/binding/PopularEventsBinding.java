/*
 * Abstract data-binding base for the popular-event detail screen. A subclass supplies, through the
 * constructor, the header and included event bindings, three event item widgets, a tab layout with
 * a pager, an empty view and the comment container. The two variables, the event and the
 * odd-selection listener, have abstract setters. setCallback and getCommentContainer are extra
 * names that forward to the listener setter and to the container field. inflate goes through
 * DataBindingUtil, which creates the binding generated for the detail layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.data.model.socialnew.popular_events.PopularEvent;
import com.oblelia.oblelia_mobile_android.vo.bulletin.OddSelectionListener;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent;

public abstract class PopularEventsBinding extends androidx.databinding.ViewDataBinding {

    public PopularEvent mEvent;

    public final EventItemComponent firstEvent;

    public final EventItemComponent secondEvent;

    public final EventItemComponent thirdEvent;

    public final SearchBarBinding headerBinding;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public final View emptyView;

    public final FrameLayout container;

    public final PopularEventBinding eventsBinding;

    public final ObleliaTextView titleView;

    public OddSelectionListener mOddSelectionListener;
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public abstract void setEvent(PopularEvent event);

    /**
     * Returns the stored field directly, without starting or waiting for a binding pass.
     */
    public PopularEvent getEvent() {
        return mEvent;
    }

    public abstract void setOddSelectionListener(OddSelectionListener oddSelectionListener);

    /** The odd-selection listener under the name the detail screen sets. */
    public void setCallback(OddSelectionListener callback) {
        setOddSelectionListener(callback);
    }

    /** The comment input's container. */
    public FrameLayout getCommentContainer() {
        return container;
    }

    public static PopularEventsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
                                               boolean attachToParent) {
        // The binding DataBindingUtil.inflate creates for this layout is returned as
        // PopularEventsBinding, so the layout's generated binding must be this type or a subclass,
        // or the return throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.oblelia.oblelia_mobile_android.R.layout.fragment_popular_event_detail, parent, attachToParent);
    }

    public PopularEventsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                SearchBarBinding headerBinding,
                                FrameLayout container,
                                ObleliaTextView titleView,
                                EventItemComponent firstEvent, EventItemComponent secondEvent, EventItemComponent thirdEvent,
                                PopularEventBinding eventsBinding, TabLayout tabLayout, ViewPager2 pager,
                                View emptyView) {
        // The 2 is the number of local observable slots the superclass reserves for fields this
        // binding watches.
        super(bindingComponent, root, 2);
        this.headerBinding = headerBinding;
        this.container = container;
        this.titleView = titleView;
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
        this.thirdEvent = thirdEvent;
        this.eventsBinding = eventsBinding;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.emptyView = emptyView;
    }
}
