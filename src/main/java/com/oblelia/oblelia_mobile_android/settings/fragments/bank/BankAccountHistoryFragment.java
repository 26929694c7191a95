/*
 * Shows the account's transaction history, filtered by a transaction type and a time window chosen
 * in two spinners. designScreen fills the time-window spinner from a fixed list and requests the
 * available type filters. When the filters arrive, CustomFilterResponseListener loads them into
 * the type spinner and only then attaches the selection listeners. Each selection calls
 * refreshedTransactionList to request the list for the current pair, and onRetrofitSubmitted shows
 * the rows or a no-data view.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.bank;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.responses.CustomFilterResponse;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomListAdapter;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomSpinnerAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.SimpleModel;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.TransactionListResponse;

import java.util.ArrayList;

public class BankAccountHistoryFragment extends BaseFragment<TransactionListResponse> {
    private ListView transactionListView;
    private CustomListAdapter<TransactionListResponse.Transaction> transactionAdapter;
    private AppCompatSpinner transactionSpinner;
    private AppCompatSpinner dayLimitSpinner;
    private CustomSpinnerAdapter<CustomFilter> transactionSpinnerAdapter;
    /**
     * Fixed time-window choices; each entry's id is sent as the day-limit argument of
     * getTransactionList.
     */
    private ArrayList<SimpleModel> dayLimitList = new ArrayList<>();

    public BankAccountHistoryFragment() {
        setScreenInfo(Fragments.bankHistory);
        setLayoutId(R.layout.fragment_bank_account_history);
        dayLimitList.add(new SimpleModel("1","Son 24 Saat"));
        dayLimitList.add(new SimpleModel("5","Son 5 Gün"));
        dayLimitList.add(new SimpleModel("15","Son 15 Gün"));
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        transactionListView = (ListView) getView().findViewById(R.id.player_list_social);
        transactionSpinner = (AppCompatSpinner) getView().findViewById(R.id.transaction_type_spinner_bank_account_history);
        dayLimitSpinner = (AppCompatSpinner) getView().findViewById(R.id.day_limit_spinner_bank_account_history);
    }

    @Override
    protected void designScreen() {
        // The type adapter starts without items; CustomFilterResponseListener fills it once
        // getScreenData's request returns.
        transactionSpinnerAdapter = new CustomSpinnerAdapter<>(getBaseActivity());
        dayLimitSpinner.setAdapter(new CustomSpinnerAdapter(getBaseActivity(), dayLimitList));
        transactionSpinner.setAdapter(transactionSpinnerAdapter);
        transactionAdapter = new CustomListAdapter<>(getBaseActivity(), R.layout.transaction_list_item_bank_account_history, "transaction", "banking");
        transactionListView.setAdapter(transactionAdapter);
        // Only the filter list is requested here; no transaction request is sent until a spinner
        // reports a selection.
        getScreenData();
    }

    @Override
    public void onResume() {
        initializeTabBar();
        getRootView().clearFocus();
        super.onResume();
    }

    @Override
    public void onFragmentBeingClose() {

    }

    /**
     * Sets the empty-state title, description and image used when a request returns no
     * transactions.
     */
    @Override
    public void designNoDataView() {
        noDataContent = getNoDataContent();
        noDataContent.setBackgroundColor(R.color.backgroundColor);
        noDataContent.setTitle("Hesap Hareketleri Bulunmuyor");
        noDataContent.setDescription(" Görüntülenecek hesap hareketleri geçmişi bulunamamaktadır.");
        noDataContent.setImageResId(R.drawable.no_data_login);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A null response is ignored, which leaves the previous rows on screen. An empty list hides
     * the list view and shows the no-data view; otherwise the adapter takes the new list and is
     * told to redraw.
     */
    @Override
    public void onRetrofitSubmitted(TransactionListResponse response) {
        if (response != null) {
            ArrayList<TransactionListResponse.Transaction> transactionList = response.getTransactionList();
            if (transactionList.size() < 1) {
                transactionListView.setVisibility(View.GONE);
                initializeNoDataView();
                showNoDataView(true);
            } else {
                transactionListView.setVisibility(View.VISIBLE);
                showNoDataView(false);
                transactionAdapter.setList(transactionList);
                transactionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    /**
     * Both spinners share this listener. It records the chosen position on that spinner's own
     * adapter and then reloads with both current selections, so changing one spinner keeps the
     * other's choice.
     */
    private class FilterTransactionList implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ((CustomSpinnerAdapter) parent.getAdapter()).setSelectedItemId(position);
            refreshedTransactionList();
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Returns early while either spinner is unbound. A missing selection falls back to filter id
     * "0" and day limit id "1". For example, with no filters loaded and the day spinner on its
     * second entry, the call is getTransactionList("5", "0"), with the day limit first and the
     * filter second.
     */
    private void refreshedTransactionList() {
        if (transactionSpinner == null || dayLimitSpinner == null) return;
        CustomFilter customFilter = (CustomFilter) transactionSpinner.getSelectedItem();
        SimpleModel dayLimit = (SimpleModel) dayLimitSpinner.getSelectedItem();
        String customfilterId = "0";
        String dayLimitId = "1";
        if(customFilter != null) customfilterId = customFilter.getId();
        if(dayLimit != null) dayLimitId = dayLimit.getId();
        doRequest(getRequest_Impl().getTransactionList(dayLimitId,customfilterId),getResponseListener());
    }

    private void getScreenData() {
        doRequest(getRequest_Impl().getCustomFilter4Transaction(), new CustomFilterResponseListener());
    }

    @Override
    public void initializeTabBar() {
        if (navigationBar != null) {
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendEvent("OpenSupport", "FromBankAccountHistory");
                    getLiveChatScreen();
                }
            });
            navigationBar.create();
        }
    }

    /**
     * The listeners are attached only after a non-null filter response, so a null or failed
     * response leaves both spinners without listeners. A transport failure is ignored, while a
     * server error goes to the base handler.
     */
    private class CustomFilterResponseListener implements ResponseListener<CustomFilterResponse> {
        @Override
        public void onRetrofitSubmitted(CustomFilterResponse response) {
            if (response != null) {
                transactionSpinnerAdapter.setList(response.getCustomFilters());
                transactionSpinner.setOnItemSelectedListener(new FilterTransactionList());
                dayLimitSpinner.setOnItemSelectedListener(new FilterTransactionList());
            }
        }

        @Override
        public void onRetrofitFailed(Throwable throwable) {

        }

        @Override
        public void onRetrofitSubmitError(ErrorResponse response) {
            BankAccountHistoryFragment.this.onRetrofitSubmitError(response);
        }
    }
}
