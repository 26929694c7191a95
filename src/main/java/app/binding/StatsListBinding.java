/*
 * View binding for a stats list with a RecyclerView and three history texts. bind checks each
 * required child in turn, then either builds the binding or throws naming the first missing id.
 * getTrailingView returns the third text under another name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.R;

public final class StatsListBinding implements androidx.viewbinding.ViewBinding {
    
    public final ConstraintLayout rootView;
    
    public final RecyclerView recyclerView;
    
    public final TextView firstText;
    
    public final TextView secondText;
    
    public final TextView thirdText;
    
    public StatsListBinding(
        ConstraintLayout rootView,
        RecyclerView recyclerView,
        TextView firstText,
        TextView secondText,
        TextView thirdText
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static StatsListBinding bind(View view) {
        // id always holds the id being looked up at that moment, so on failure it names the first
        // view that was not found.
        int id;
        missingId: {
            id = R.id.barrier;
            // The barrier must exist for bind to succeed, but the binding does not keep it.
            Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.barrier);
            if (barrier != null) {
                id = R.id.rvStatsList;
                RecyclerView rvStatsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rvStatsList);
                if (rvStatsList != null) {
                    id = R.id.tvHistoryFirst;
                    TextView tvHistoryFirst = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvHistoryFirst);
                    if (tvHistoryFirst != null) {
                        id = R.id.tvHistorySecond;
                        TextView tvHistorySecond = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvHistorySecond);
                        if (tvHistorySecond != null) {
                            id = R.id.tvHistoryThird;
                            TextView tvHistoryThird = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvHistoryThird);
                            if (tvHistoryThird != null) {
                                // The cast requires the root view to be a ConstraintLayout.
                                return new StatsListBinding((ConstraintLayout) view, rvStatsList, tvHistoryFirst, tvHistorySecond, tvHistoryThird);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; leaving the labelled block leads to the
            // error below.
            break missingId;
        }

        String resourceName = view.getResources().getResourceName(id);
        // For example, if tvHistorySecond is missing, id was last set to R.id.tvHistorySecond, and
        // the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The third text, which the feed's winners row shows. */
    public TextView getTrailingView() {
        return thirdText;
    }
}
