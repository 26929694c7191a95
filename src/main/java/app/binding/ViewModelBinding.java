/*
 * Abstract data binding base for the popular events widget layout, holding its title, container,
 * two lists with their labels and an EventViewModel variable that subclasses bind through setUser.
 * inflate lets DataBindingUtil build the generated subclass for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import app.social2.EventViewModel;

public abstract class ViewModelBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;
    
    public final TextView firstLabel;
    
    public final RecyclerView firstRecyclerView;
    
    public final FrameLayout frameContainer;
    
    public final ConstraintLayout root;
    
    public final TextView secondLabel;
    
    public final RecyclerView secondRecyclerView;
    
    public final ObleliaTextView titleView;

    /** The title under the name the popular events widget binds it by. */
    public final ObleliaTextView eventDetailTitle;
    
    public EventViewModel user;
    
    public ViewModelBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final ObleliaTextView titleView, final FrameLayout frameContainer, final ConstraintLayout root, final RecyclerView firstRecyclerView, final RecyclerView secondRecyclerView, final TextView firstLabel, final TextView secondLabel) {
        // The 1 declares one observable local field for the binding runtime to watch.
        super(dataBindingComponent, view, 1);
        this.titleView = titleView;
        // Both title fields refer to the same view, so a change made through either shows on that
        // one title view.
        this.eventDetailTitle = titleView;
        this.frameContainer = frameContainer;
        this.root = root;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
    
    public abstract void setUser(final EventViewModel p0);

    public static ViewModelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding for the inflated layout even when attaching,
        // so no manual addView is needed here.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.oblelia.oblelia_mobile_android.R.layout.fragment_popular_events_widget, parent, attachToParent);
    }
    
    static {
        DEFAULT_INDEX = 0;
    }
}
