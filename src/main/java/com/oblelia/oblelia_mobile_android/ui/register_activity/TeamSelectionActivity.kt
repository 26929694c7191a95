/*
 * Shows two team lists, each in its own recycler; the confirm button and the contract observer
 * hand off to a TeamSelectionHandler, and LoadTeamsAction is launched on the lifecycle scope to
 * load the teams. Taps come back through onTeamSelected, which keeps selectedTeam and both lists'
 * marks in step, and finishTeamSelection reports the outcome to the caller.
 */
package com.oblelia.oblelia_mobile_android.ui.register_activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TeamSelectionBinding
import app.loading.LoadingIndicator
import app.prefs.PreferencesStore
import app.register.LoadTeamsAction
import app.register.TeamSelectionFactoryLambda
import app.register.TeamSelectionHandler
import app.register.TeamSelectionViewModel
import app.team.TeamSelectionAdapter
import com.oblelia.data.model.team_selection.UserTeam
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import kotlinx.coroutines.launch
import app.team.TeamSelectionHandler as TeamTapListener

/**
 * The supported-team screen (after registration, and from the profile): the Super League and the other
 * teams, the team contract, and confirm. The choice is saved on the server and kept for the player.
 */
class TeamSelectionActivity : BaseActivity<TeamSelectionBinding>(), TeamTapListener {

    /**
     * Both fields are lateinit: reading either before it is assigned throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedPref: PreferencesStore

    /**
     * Scoped to this activity, so the same view model outlives configuration changes; its factory
     * comes from TeamSelectionFactoryLambda kind 0.
     */
    val viewModel: TeamSelectionViewModel by lazy {
        ViewModelProvider(this, TeamSelectionFactoryLambda(0, this)() as ViewModelProvider.Factory)[TeamSelectionViewModel::class.java]
    }
    val superLeagueAdapter by lazy { TeamSelectionFactoryLambda(1, this)() as TeamSelectionAdapter }
    val othersAdapter by lazy { TeamSelectionFactoryLambda(2, this)() as TeamSelectionAdapter }

    /** The team the player tapped last, or null. */
    var selectedTeam: UserTeam? = null
    /**
     * Null when the application is not an ObleliaApplication.
     */
    val loadingDialog: LoadingIndicator? get() = (application as? ObleliaApplication)?.sessionTracker

    override fun createBinding(): TeamSelectionBinding = TeamSelectionBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.superLeagueRecycler.layoutManager = LinearLayoutManager(this)
        binding.superLeagueRecycler.adapter = superLeagueAdapter
        binding.othersRecycler.layoutManager = LinearLayoutManager(this)
        binding.othersRecycler.adapter = othersAdapter
        // A new handler is built for each tap.
        binding.confirmButton.setOnClickListener { TeamSelectionHandler(this, binding).invoke(it) }
        viewModel.contract.observe(this) { TeamSelectionHandler(binding, this).invoke(it) }
        lifecycleScope.launch { LoadTeamsAction(this@TeamSelectionActivity).run() }
    }

    override fun onTeamSelected(team: UserTeam?) {
        // A tap on the already selected team, or a null team, clears the choice: tapping team A
        // twice leaves selectedTeam null.
        val selected = if (team == null || team == selectedTeam) null else team
        selectedTeam = selected
        // Both lists are cleared before the new mark, so a choice moved from one list to the other
        // leaves no old mark behind.
        superLeagueAdapter.clearSelection()
        othersAdapter.clearSelection()
        selected?.let {
            it.isSelected = true
            superLeagueAdapter.updateTeamSelection(it)
            othersAdapter.updateTeamSelection(it)
        }
    }

    /** Ends the screen; saved tells the caller the team was stored. */
    fun finishTeamSelection(saved: Boolean) {
        // The result is set before finish so that it reaches the caller.
        setResult(if (saved) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }
}
