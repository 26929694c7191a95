package app.binding.callback;

import android.view.View;

/** A binding that handles the clicks of its views, told apart by the source id given to each {@link ClickListener}. */
public interface ClickHandler {
    void onClick(int sourceId, View view);
}
