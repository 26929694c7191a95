/*
 * View holder for AnalysisContentAdapter rows: the binding's root becomes the item view and must
 * be a TextView, or construction throws ClassCastException.
 */
package app.social4;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analysis.AnalysisContentAdapter;
import app.tasks.AddAccountBinding;

public final class PopularCouponsHolder extends RecyclerView.ViewHolder {
    public final AddAccountBinding binding;
    public final AnalysisContentAdapter owner;

    public PopularCouponsHolder(AnalysisContentAdapter analysisContentAdapter, AddAccountBinding addAccountBinding) {
        // The cast happens before super, so a wrong root type fails while the holder is being
        // created.
        super((TextView) addAccountBinding.root);
        this.owner = analysisContentAdapter;
        this.binding = addAccountBinding;
    }
}
