/*
 * View model that keeps three Boolean state flows, all starting false, and a flag LiveData, and
 * hands itself to startLoadingSources from the constructor.
 */
package app.social2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class ButtonStateViewModel extends ViewModel {

    public final MutableLiveData flagLiveData;
    public final MutableStateFlow loadingFlow;
    public final MutableStateFlow errorFlow;
    public final MutableStateFlow enabledFlow;

    public ButtonStateViewModel() {

        // Built with no initial value, so observers get nothing until the first setValue.
        this.flagLiveData = new MutableLiveData();
        this.loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.errorFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Runs last, after every field is assigned, because it is handed this and may read or
        // write the flows.
        LoadAllSourcesKt.startLoadingSources(this);
    }

    /** The campaign list's loading flag (campaigns are the sources this view model loads). */
    public final MutableStateFlow getCampaignLoadingFlow() {
        return loadingFlow;
    }
}
