/*
 * Data binding for one row of a team list: it stores a team and a handler, shows the team's name
 * and forwards taps on the row to the handler. Setters record a dirty bit (1 handler, 2 team, 4
 * everything) and ask for a rebind. executeBindings later takes and clears these bits under the
 * lock and updates only the views they cover.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.team.TeamSelectionHandler;

import com.oblelia.data.model.team_selection.UserTeam;
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity;

/**
 * Binding of a super-league row of the team selection (layout item_team_selection): the team's name; a tap selects
 * the team. Variables as in {@link TeamSelectionItemBindingImpl}: 22 is the handler, 40 the team.
 */
public final class ItemTeamSelectionBinding extends ViewDataBinding implements ClickHandler {

    public final ConstraintLayout rootLayout;
    public final TextView teamNameView;
    public final ClickListener clickListener;
    public UserTeam mTeam;
    public TeamSelectionHandler mTeamSelectionHandler;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public ItemTeamSelectionBinding(View view) {
        // mapBindings collects two views into an array whose order the private constructor relies
        // on: index 0 is the root layout and index 1 the name text.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private ItemTeamSelectionBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.teamNameView = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.teamNameView.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public void setHandler(TeamSelectionHandler handler) {
        this.mTeamSelectionHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setTeam(UserTeam team) {
        this.mTeam = team;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 already covers every view and other pending bits
            // add nothing.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (22 == variableId) {
            setHandler((TeamSelectionHandler) variable);
        } else if (40 == variableId) {
            setTeam((UserTeam) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Reads handler and team at tap time, so a handler set after binding still receives the
        // tap. A null handler drops it, and the handler must be a TeamSelectionActivity or the
        // cast throws ClassCastException.
        if (mTeamSelectionHandler != null) {
            ((TeamSelectionActivity) mTeamSelectionHandler).onTeamSelected(mTeam);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 4L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        // 6 is 2|4, so the name is rewritten on a team change or a full pass. For example,
        // setHandler alone leaves flags 1, which touches no view. A null team clears the text.
        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(teamNameView,
                    mTeam != null ? mTeam.getTeamName() : null);
        }
    }
}
