/*
 * View holder for an AddAccountBinding whose root becomes the item view and must be a FrameLayout,
 * or construction throws ClassCastException.
 */
package app.ui.holder;

import app.tasks.AddAccountBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameLayoutHolder extends RecyclerView.ViewHolder {
    public final AddAccountBinding binding;

    public FrameLayoutHolder(AddAccountBinding addAccountBinding) {
        super((FrameLayout) addAccountBinding.root);
        this.binding = addAccountBinding;
    }
}
