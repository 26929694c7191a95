/*
 * Binds a team row. setTeam and setHandler each store their variable, set a dirty bit and request
 * a rebind. executeBindings copies the team name into the text view and attaches the single row
 * click listener. A click on the root calls onClick, which hands the current team to the current
 * handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.team.TeamSelectionHandler;

import com.oblelia.data.model.team_selection.UserTeam;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity;

public final class TeamSelectionItemBindingImpl extends TeamSelectionItemBinding implements ClickHandler {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // Only the logo is mapped by id, to slot 2; the root and the team name fill slots 0 and 1
        // through mapBindings' own lookup.
        sViewIdMap.put(R.id.logo_view, 2);
    }

    public final ClickListener clickListener;

    // views
    public final ConstraintLayout rootLayout;
    /**
     * Bits are 1 for handler, 2 for team and 4 for a full refresh. The -1 start is replaced by 4
     * once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TeamSelectionItemBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewIdMap));
    }

    private TeamSelectionItemBindingImpl(View root, Object[] bindings) {
        super(null, root, ((AppCompatImageView) bindings[2]), ((TextView) bindings[1]));
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clearing these tags removes the binding markers that remain after mapBindings has found
        // the views.
        this.rootLayout.setTag(null);
        this.teamNameView.setTag(null);
        setRootTag(root);

        // listeners
        clickListener = new ClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public final void setHandler(TeamSelectionHandler handler) {
        this.mTeamSelectionHandler = handler;
        synchronized (this) {
            // No view depends on the handler, because onClick reads it at click time, so bit 1
            // only marks the binding as pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setTeam(UserTeam team) {
        this.mTeam = team;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 22 and 40 must match the ids the setters pass to notifyPropertyChanged.
        if (22 == variableId) {
            setHandler((TeamSelectionHandler) variable);
        } else if (40 == variableId) {
            setTeam((UserTeam) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any TeamSelectionHandler receives the callback directly. A null team is passed on
     * unchanged. sourceId is ignored because the row has a single listener.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        TeamSelectionHandler handler = mTeamSelectionHandler;
        UserTeam team = this.mTeam;

        if (handler != null) {
            handler.onTeamSelected(team);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass schedules another pass.
            this.mDirtyFlags = 0;
        }
        UserTeam team = this.mTeam;
        String teamName = null;

        // Mask 6 is team plus full refresh. After setTeam alone, 2 & 6 = 2, so the name is
        // recomputed, while 2 & 4 = 0 keeps the listener as it is. A null team passes a null name
        // to the text adapter.
        if ((dirtyFlags & 6L) != 0) {
            if (team != null) {
                // read team.teamName
                teamName = team.getTeamName();
            }
        }

        // The listener is set only on a full refresh, which the constructor guarantees for the
        // first pass.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameView, teamName);
        }
    }

}
