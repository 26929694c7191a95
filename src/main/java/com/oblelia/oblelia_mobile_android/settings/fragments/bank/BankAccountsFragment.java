/*
 * Lists the user's bank accounts and opens AddBankAccountFragment to add or edit one. onResume
 * reloads the list each time the screen becomes visible, and onRetrofitSubmitted switches between
 * the list layout and an empty-state layout. Child screens come from getAddBankAccountFragment,
 * which registers a back action that calls this fragment's onResume, so returning from an add,
 * edit or delete refreshes the list.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.bank;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomListAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.OnBackActionListener;
import com.oblelia.oblelia_mobile_android.profile.models.responses.AccountListResponse;
import com.oblelia.oblelia_mobile_android.settings.models.requests.BankAccount;

import java.util.ArrayList;

public class BankAccountsFragment extends BaseFragment<AccountListResponse> {
    private static BankAccountsFragment instance;
    private ArrayList<BankAccount> accountListdata;
    ListView accountListView;
    private LinearLayout accountLayout;
    private LinearLayout noAccountLayout;
    private CustomButton addAccount;
    private CustomButton addAccountButton;
    private CustomListAdapter<BankAccount> customListAdapter;

    public BankAccountsFragment() {
        setScreenInfo(Fragments.bankAccounts);
        setLayoutId(R.layout.fragment_bank_accounts);
    }

    /**
     * Creates one shared instance on the first call; later calls return that same object.
     */
    public static BankAccountsFragment getInstance() {
        if (instance == null)
            instance = new BankAccountsFragment();
        return instance;
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        addAccount = (CustomButton) getView().findViewById(R.id.add_bank_account_button_bank_accounts);
        accountListView = (ListView) getView().findViewById(R.id.account_listview_bank_accounts);
        accountLayout = (LinearLayout) getView().findViewById(R.id.account_view);
        noAccountLayout = (LinearLayout) getView().findViewById(R.id.no_account_layout);
        addAccountButton = (CustomButton) getView().findViewById(R.id.add_account_fragment_button);
    }

    @Override
    protected void designScreen() {
        // Both add buttons share this listener and open the child in add mode, since no account is
        // set on it.
        View.OnClickListener addBankAccountClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFragment(getAddBankAccountFragment());
            }
        };
        addAccount.setOnClickListener(addBankAccountClickListener);
        addAccountButton.setOnClickListener(addBankAccountClickListener);
        accountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                AddBankAccountFragment addBankAccountFragment = getAddBankAccountFragment();
                // Edit mode: the row's view tags must carry the account's id, name and IBAN. They
                // are copied into a new BankAccount that is handed to the child before it starts.
                addBankAccountFragment.setAccount(new BankAccount(view.getTag(R.id.idTag).toString(),view.getTag(R.id.nameTag).toString(),view.getTag(R.id.ibanTag).toString()));
                startFragment(addBankAccountFragment);
            }
        });
        // The adapter starts with the list of a freshly built AccountListResponse and is refilled
        // by onRetrofitSubmitted.
        customListAdapter = new CustomListAdapter<>(getBaseActivity(), R.layout.account_list_item_bank_accounts, new AccountListResponse().getAccountList(), "bankAccounts", "banking");
        accountListView.setAdapter(customListAdapter);
    }

    @NonNull
    public AddBankAccountFragment getAddBankAccountFragment() {
        AddBankAccountFragment addBankAccountFragment = new AddBankAccountFragment();
        addBankAccountFragment.onAfterBackScreen(new OnBackActionListener() {
            @Override
            public void onBackPage() {
                BankAccountsFragment.this.onResume();
            }
        });
        return addBankAccountFragment;
    }

    @Override
    public void onResume() {
        initializeTabBar();
        getRootView().clearFocus();
        // The reload runs on every resume, including the direct onResume call made by the child's
        // back action.
        doRequest(getRequest_Impl().getAccountList(), getResponseListener());
        super.onResume();
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Expects a non-null response. The adapter is updated even when the list is empty; an empty
     * list then shows the no-account layout, and any rows show the list layout.
     */
    @Override
    public void onRetrofitSubmitted(AccountListResponse response) {
        ArrayList<BankAccount> accountList = response.getAccountList();
        customListAdapter.setList(accountList);
        customListAdapter.notifyDataSetChanged();
        if (accountList.size() < 1) {
            accountLayout.setVisibility(View.GONE);
            noAccountLayout.setVisibility(View.VISIBLE);
        } else {
            noAccountLayout.setVisibility(View.GONE);
            accountLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void initializeTabBar() {
        if (navigationBar != null) {
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendEvent("OpenSupport", "FromBankAccounts");
                    getLiveChatScreen();
                }
            });
            navigationBar.create();
        }
    }
}
