/*
 * Holds four views of an event detail layout: a ConstraintLayout root, a text view, a RecyclerView
 * and a scrollable tab bar layout, all passed in ready-made. With no bind() of its own, whoever
 * builds it must look the views up first; getRoot() returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailScrollableTabBarLayout;

public final class EventDetailBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ObleliaTextView tabText;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final EventDetailScrollableTabBarLayout titleText;

    public EventDetailBinding3(@NonNull ConstraintLayout constraintLayout, @NonNull ObleliaTextView obleliaTextView,
            @NonNull RecyclerView recyclerView, @NonNull EventDetailScrollableTabBarLayout tabBarLayout) {
        this.root = constraintLayout;
        this.tabText = obleliaTextView;
        this.tabList = recyclerView;
        // titleText holds the scrollable tab bar layout, not a text view.
        this.titleText = tabBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
