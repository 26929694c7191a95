/*
 * Binds one popular event row to a PopularEvent and a PopularEventCallbacks listener. The event
 * setter raises a dirty bit and requests a rebind. executeBindings then reads the event's teams,
 * date, sport code, counts and avatar list into the row's views, handing the list to the included
 * avatars binding. A debounced click on the root layout, attached only on a full invalidation,
 * passes the current event to the listener. Changes in the avatars binding mark this binding
 * dirty, and that binding's own pass runs with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.utils.StringBuilders;
import app.image.ViewUtils2;
import app.listeners.ViewClickHandler;
import app.social4.PopularEventCallbacks;

import com.oblelia.data.model.socialnew.popular_events.PopularEvent;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.util.AppUtils;
import com.oblelia.oblelia_mobile_android.util.TimeUtils;
import com.oblelia.oblelia_mobile_android.util.extensions.DebouncedClickListener;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import java.util.List;

public final class PopularEventItemBinding extends PopularEventBinding implements ViewClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the root, slot 0, includes layout_random_avatars into slot 9, and slots
        // 10 to 14 are found by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_random_avatars"},
                new int[]{9},
                new int[]{R.layout.layout_random_avatars});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.commentCountView, 10);
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.watchLiveIcon, 11);
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.userCountView, 12);
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.space, 13);
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.divider, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public final DebouncedClickListener shareClickCallback;
    // Bit flags of the bindings that still have to be executed.
    public long mDirtyFlags;

    public PopularEventItemBinding(@NonNull View arg0) {
        this(arg0, androidx.databinding.ViewDataBinding.mapBindings(null, arg0, 15, sIncludes, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private PopularEventItemBinding(View arg0, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is titleView, 14 divider, 8
        // homeTeamView, 5 awayTeamView, 4 dateView, 1 iconView, 6 commentCountView, 9 the avatars
        // binding, 13 watchLiveContainer, 7 userCountView and 2 watchLiveIcon.
        super(null, arg0, (TextView) bindings[3]
                , (View) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (ObleliaTextView) bindings[6]
                , (SocialFeedListItemBinding) bindings[9]
                , (View) bindings[13]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]);
        // All bits stay set until invalidateAll at the end replaces them with 8.
        mDirtyFlags = -1L;
        titleView.setTag(null);
        homeTeamView.setTag(null);
        awayTeamView.setTag(null);
        dateView.setTag(null);
        iconView.setTag(null);
        commentCountView.setTag(null);
        ConstraintLayout arg02 = (ConstraintLayout) bindings[0];
        rootLayout = arg02;
        arg02.setTag(null);
        SocialFeedListItemBinding binding = avatarsBinding;
        if (binding != null) {
            // Ties the avatars binding to this one so it is rebound as part of this binding.
            setContainedBinding(binding);
        }
        userCountView.setTag(null);
        watchLiveIcon.setTag(null);
        setRootTag(arg0);
        // The debounced listener receives this binding as its click handler.
        shareClickCallback = new DebouncedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setListener(PopularEventCallbacks listener) {
        this.listener = listener;
        synchronized (this) {
            // Dirty bits: 1 means the avatars binding changed, 2 the event, 4 the listener and 8 a
            // full invalidation. Bit 4 is in no mask, because the listener is read at click time.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setEvent(PopularEvent event) {
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void handleClick() {
        PopularEventCallbacks listener = this.listener;
        PopularEvent event = this.event;
        // Only a listener is required; a null event is passed on as it is.
        if (listener != null) {
            listener.onPopularEventClick(event);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PopularEvent event = this.event;
        Boolean isLiveEvent = null;
        String homeTeamName = null;
        String awayTeamName = null;
        Integer eventDate = null;
        Integer mbc = null;
        boolean watchLiveVisible = false;
        int eventDateAsInt = 0;
        boolean isLiveEventAsCondition = false;
        int mbcAsInt = 0;

        String dateText = null;
        int sportIconId = 0;
        String mbcText = null;
        String commentCount = null;
        String userCount = null;
        List<String> avatars = null;
        // Mask 10 is bits 2 and 8. For example, setEvent alone gives flags 2, so 2 & 10 refreshes
        // every text, while 2 & 8 is zero and the click listener stays as it was.
        if ((dirtyFlags & 10) != 0) {
            // With a null event, every value keeps its default: texts and list null, date and
            // sport code 0, and both flags false.
            if (event != null) {
                isLiveEvent = event.isLiveEvent();
                homeTeamName = event.getHomeTeamName();
                awayTeamName = event.getAwayTeamName();
                eventDate = event.getEventDate();
                watchLiveVisible = event.getWatchLiveVisible();
                commentCount = event.getCommentCountString();
                userCount = event.getUserCountString();
                avatars = event.getPlayerAvatars();
                mbc = event.getMbc();

            }
            // safeUnbox turns a null Boolean into false, so a missing live flag hides iconView.
            isLiveEventAsCondition = androidx.databinding.ViewDataBinding.safeUnbox(isLiveEvent);
            // A missing date or sport code becomes 0 before the date formatting and the icon
            // lookup, while mbcText stays null.
            eventDateAsInt = eventDate == null ? 0 : eventDate;
            mbcAsInt = mbc == null ? 0 : mbc;
            mbcText = mbc == null ? null : mbc.toString();

            dateText = TimeUtils.formatEventDate(getRoot().getContext(), eventDateAsInt);
            sportIconId = AppUtils.getSportIconResId(mbcAsInt);
        }
        if ((dirtyFlags & 10) != 0) {
            // Targets as wired: titleView gets the away team, homeTeamView the comment count,
            // awayTeamView the formatted date, and dateView the home team. commentCountView shows
            // the sport code as text over the sport icon background.
            StringBuilders.setText(titleView, awayTeamName);
            StringBuilders.setText(homeTeamView, commentCount);
            StringBuilders.setText(awayTeamView, dateText);
            StringBuilders.setText(dateView, homeTeamName);
            ViewUtils2.setVisibleOrGone(iconView, isLiveEventAsCondition);
            ViewUtils2.setBackgroundResourceSafe(sportIconId, commentCountView);
            StringBuilders.setText(commentCountView, mbcText);
            // The avatar list goes to the included binding, which applies it in its own pass
            // below.
            avatarsBinding.setItems(avatars);
            StringBuilders.setText(userCountView, userCount);
            ViewUtils2.setVisibleOrGone(watchLiveIcon, watchLiveVisible);
        }
        if ((dirtyFlags & 8) != 0) {
            ViewUtils2.setDebouncedClickListener(rootLayout, shareClickCallback);
        }
        // The avatars binding's pass runs on every call, whatever bits were set here.
        executeBindingsOn(avatarsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatars binding counts as pending here too.
        return avatarsBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        avatarsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg1, Object arg0, int arg2) {
        switch (arg1) {
            case 0:
                return onChangeAvatarsBinding((SocialFeedListItemBinding) arg0, arg2);
            default:
                return false;
        }
    }

    private boolean onChangeAvatarsBinding(SocialFeedListItemBinding arg0, int arg1) {
        // Only the all-properties id 0 marks bit 1; any other id is ignored.
        if (arg1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        boolean variableSet = true;
        // Ids 30 and 22 match those announced by setEvent and setListener; any other id returns
        // false.
        if (30 == arg0) {
            setEvent((PopularEvent) arg1);
        } else if (22 == arg0) {
            setListener((PopularEventCallbacks) arg1);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
