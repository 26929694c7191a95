package listeners;

import android.view.View;

/** A click on a screen's view (the bulletin list's empty-state action). */
public interface OnViewClickListener {
    void onViewClick(View view);
}
