/*
 * One click listener serves several buttons, picked by the action code given at construction: 0
 * asks the fragment to confirm dismissal, 1 starts a profile request for the typed phone number,
 * and any other value sets the view model's followingQuery to true.
 */
package app.phone;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.actions.BranchHandler;
import app.binding.PhoneActivationBinding;
import app.changephone.ObserverFunctionAdapter;
import app.coupon.model.ProfileViewModel;
import app.remote.ProfileLiveData;
import app.remote.ProfileRepository;
import app.text.StringUtils;

public final class PhoneActivationClickListener implements View.OnClickListener
{
    public final int action;
    public final PhoneActivationFragment fragment;
    
    public PhoneActivationClickListener(final PhoneActivationFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                this.fragment.confirmDismiss();
                return;
            }
            case 1: {
                final PhoneActivationFragment phoneFragment = this.fragment;
                final ProfileViewModel viewModel = phoneFragment.getViewModel();
                final Editable text = ((PhoneActivationBinding)phoneFragment.getBinding()).phoneInput.getText();
                // normalize runs only on a non-null Editable.
                final String normalize = String.valueOf(text != null ? StringUtils.normalize(text) : null);
                final ProfileRepository repository = viewModel.profileRepository;
                // Each click builds a new ProfileLiveData from the repository's executors and API
                // service with the normalized number, so repeated clicks start separate requests.
                final LiveData load = new ProfileLiveData(repository, normalize, repository.appExecutors, repository.apiService, 1).asLiveData();
                final LifecycleOwner viewLifecycleOwner = phoneFragment.getViewLifecycleOwner();
                final BranchHandler branchHandler = new BranchHandler(phoneFragment, 16);
                final ObserverFunctionAdapter observer = new ObserverFunctionAdapter(9, branchHandler);
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed; results reach the BranchHandler through the adapter.
                load.observe(viewLifecycleOwner, observer);
                return;
            }
            default: {
                this.fragment.getViewModel().followingQuery.setValue(Boolean.TRUE);
            }
        }
    }
}
