/*
 * Abstract data-binding base for a team row. It holds the logo image, the team name view and the
 * team and handler variables, which subclasses fill through the abstract setTeam and setHandler.
 * The 0 passed to the superclass means no fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.team.TeamSelectionHandler;

import com.oblelia.data.model.team_selection.UserTeam;

public abstract class TeamSelectionItemBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView logoView;

    public final TextView teamNameView;

    public UserTeam mTeam;

    public TeamSelectionHandler mTeamSelectionHandler;
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public abstract void setTeam(UserTeam team);

    public abstract void setHandler(TeamSelectionHandler handler);

    public TeamSelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView logoView, TextView teamNameView) {
        super(bindingComponent, root, 0);
        this.logoView = logoView;
        this.teamNameView = teamNameView;
    }
}
