/*
 * One LiveData observer class serving several FollowTabsFragment streams, with kind choosing the
 * branch. Profile updates refresh the counts. A Boolean flips the view model's invertedState
 * unless the search is blank. A query string either resets the list or notifies search listeners,
 * and stats changes go to onStatsChanged. Another Boolean toggles the loading display, and any
 * other kind launches LoadFollowersCoroutine with a list. Each branch casts obj to its own type,
 * so every kind must be paired with a LiveData of that type.
 */
package app.profile.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import Sa.i_2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.e0_2;

import app.list.ProfileFollowAdapter;
import app.profile.DisplayedProfile;

import java.util.ArrayList;
import java.util.List;

public final class StateObserver implements Observer {
    public final int kind;
    public final FollowTabsFragment owner;

    public StateObserver(FollowTabsFragment followTabsFragment, int kind) {
        this.kind = kind;
        owner = followTabsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        FollowTabsFragment followTabsFragment = owner;
        switch (i) {
            case 0:
                FollowTabsFragment.updateCounts(followTabsFragment, (DisplayedProfile) obj);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                if (followTabsFragment.isSearchBlank()) {
                    return;
                }
                // The negation is stored, so true arriving stores false.
                followTabsFragment.getViewModel().invertedState.setValue(Boolean.valueOf(!bool.booleanValue()));
                return;
            case 3:
                String str = (String) obj;
                // The reset marker clears the shown list and the query.
                if (str != null && str.equals("&queryreset")) {
                    ProfileFollowAdapter profileFollowAdapter = followTabsFragment.getCurrentAdapter();
                    if (profileFollowAdapter != null) {
                        // The current adapter is fetched twice: once to empty its profiles list,
                        // and once as e0_2 to call i on it.
                        ArrayList arrayList = profileFollowAdapter.profiles;
                        if (arrayList != null) {
                            arrayList.clear();
                        }
                    }
                    e0_2 adapter = followTabsFragment.getCurrentAdapter();
                    if (adapter != null) {
                        adapter.i();
                    }
                    followTabsFragment.getViewModel().query.setValue("");
                    return;
                }
                // A non-reset string notifies listeners only when it is longer than 2 characters
                // or when i_2.I accepts it. For example, "abc" always notifies, while "ab"
                // notifies only through I.
                if (str.length() > 2 || i_2.I(str)) {
                    followTabsFragment.getViewModel().searchListeners.notifyListeners();
                    return;
                }
                return;
            case 2:
                FollowTabsFragment.onStatsChanged(followTabsFragment, (Boolean) obj);
                return;
            case 4:
                if (((Boolean) obj).booleanValue()) {
                    followTabsFragment.showLoading();
                    return;
                } else {
                    followTabsFragment.hideLoading();
                    return;
                }
            default:
                List list = (List) obj;
                // Runs in the fragment's lifecycle scope with the default context and start, so
                // the load is cancelled along with that lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(followTabsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFollowersCoroutine(followTabsFragment, list, null));
                return;
        }
    }
}
