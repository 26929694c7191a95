/*
 * Backs a spinner whose rows show AbstractModel items in one of several layouts, chosen by the
 * viewType string. getView builds the closed spinner face and getDropDownView builds the open
 * list; both route through the same per-type builders, and those builders start from simpleView.
 * selectedItemId is a list position, not a model id. The event-type and odd-type rows compare
 * against the item at that position to pick their highlight. setList can carry an odd-type
 * selection over into a new list by matching ids. The event-type builder also stores the row icon
 * in leftDrawable, which customView then puts on the closed face.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomSpinner;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.drawable.FontIconDrawable;
import com.oblelia.oblelia_mobile_android.helpers.models.EventType;
import com.oblelia.oblelia_mobile_android.helpers.models.OddType;
import com.oblelia.oblelia_mobile_android.settings.models.requests.BankAccount;
import com.oblelia.oblelia_mobile_android.settings.models.responses.TransactionListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * T must extend AbstractModel because rows read getName and getId from every item.
 */
public class CustomSpinnerAdapter<T extends AbstractModel> extends BaseAdapter {

    private final BaseActivity activity;
    private ArrayList<T> arrayList;
    private final int layoutId;
    private final String viewType;
    private final int dropDownLayoutId;
    private T selectedItem;
    /**
     * Holds a position in arrayList, and 0 selects the first row. A position outside the list
     * makes getSelectedItem return null.
     */
    private int selectedItemId = 0;
    /**
     * Stays null until getEventTypeView has run, so other view types show no left icon on the
     * closed face.
     */
    private FontIconDrawable leftDrawable = null;

    public CustomSpinnerAdapter(BaseActivity baseActivity, int layoutId, ArrayList<T> arrayList, String viewType) {
        // Uses the same layout for the closed face and the drop-down rows.
        this(baseActivity, layoutId, layoutId, arrayList, viewType);
    }

    public CustomSpinnerAdapter(BaseActivity baseActivity, int layoutId, int dropDownLayoutId, String viewType) {
        this(baseActivity, layoutId, dropDownLayoutId, new ArrayList<T>(), viewType);
    }

    public CustomSpinnerAdapter(BaseActivity baseActivity, int layoutId, int dropDownLayoutId, ArrayList<T> arrayList, String viewType) {
        this.activity = baseActivity;
        this.layoutId = layoutId;
        this.arrayList = arrayList;
        this.dropDownLayoutId = dropDownLayoutId;
        this.viewType = viewType;
    }

    public CustomSpinnerAdapter(BaseActivity baseActivity) {
        this(baseActivity, new ArrayList<T>());
    }

    public CustomSpinnerAdapter(BaseActivity baseActivity, ArrayList<T> arrayList) {
        // An empty viewType matches no case in the switches, so every row goes through simpleView.
        this(baseActivity, R.layout.custom_simple_view, arrayList, "");
    }

    @Override
    public int getCount() {
        return this.arrayList == null ? 0 : this.arrayList.size();
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        return getItemWithT(position);
    }

    @Nullable
    public T getSelectedItem() {
        // Looks up the item at the stored position, so it returns null when the list has shrunk
        // below that position.
        return getItemWithT(getSelectedItemId());
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so row ids carry no meaning for callers.
        return 0;
    }

    @Nullable
    private T getItemWithT(int position) {
        // Returns null instead of throwing for out-of-range positions, and callers rely on that
        // null check.
        return (position >= 0 && position < arrayList.size()) ? arrayList.get(position) : null;
    }

    /**
     * Returns the index of the first item whose getId equals id. With no match it returns the list
     * size, for example 3 for a three-item list, and getItemWithT turns that index into null.
     */
    public int getItemWithId(String id) {
        int itemIndex = 0;
        if (getList().size() > 0){
            for (T item: getList()) {
                if (item.getId().equals(id)) {
                    break;
                }
                ++itemIndex;
            }
        }
        return itemIndex;
    }

    @NonNull
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View view;

        // Each case casts items to a concrete model, so the viewType must match the element type
        // of the list.
        switch (viewType) {
            case "bankAccounts":
                view = getBankAccountView(v, position, layoutId, parent);
                break;
            case "transaction":
                view = getTransactionView(v, position, layoutId, parent);
                break;
            case "eventType":
                view = getEventTypeView(v, position, layoutId, parent);
                break;
            case "oddType":
                view = getOddGroupView(v, position, layoutId, parent);
                break;
            default:
                view = simpleView(v, position, layoutId, parent);
                break;
        }

        // Only the closed face gets the down arrow and the hidden separator, and drop-down rows
        // skip customView.
        return customView(view);
    }


    /**
     * Puts the shared leftDrawable on the left and a "down" font icon on the right. The right icon
     * is sized in pixels to the text size, so it scales with the font.
     */
    private View customView(View convertView) {
        CustomTextView textview = (CustomTextView) convertView.findViewById(R.id.text1);
        if (textview!=null) {
            FontIconDrawable rightDrawable = new FontIconDrawable(activity, "down", true)
                    .sizePx((int) textview.getTextSize());
            // The left icon is whichever one getEventTypeView built most recently.
            textview.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null);
        }
        if (convertView.findViewById(R.id.seperator) != null) {
            convertView.findViewById(R.id.seperator).setVisibility(View.GONE);
        }
        return convertView;
    }


    @Override
    public View getDropDownView(int position, View v, ViewGroup parent) {
        View view;

        switch (viewType) {
            case "bankAccounts":
                view = getBankAccountView(v, position, dropDownLayoutId, parent);
                break;
            case "transaction":
                view = getTransactionView(v, position, dropDownLayoutId, parent);
                break;
            case "eventType":
                view = getEventTypeView(v, position, dropDownLayoutId, parent);
                break;
            case "oddType":
                view = getOddGroupView(v, position, dropDownLayoutId, parent);
                break;
            default:
                view = simpleView(v, position, dropDownLayoutId, parent);
                break;
        }

        // No customView here, so drop-down rows keep the separator state that simpleView set.
        return view;
    }

    private View getBankAccountView(View convertView, int position, int customLayoutId, ViewGroup parent) {
        View view = simpleView(convertView, position, customLayoutId, parent);

        // The cast requires T to be BankAccount whenever viewType is "bankAccounts".
        BankAccount bankAccount = (BankAccount) getItemWithT(position);

        if (bankAccount != null) {
            CustomTextView nameField = (CustomTextView) view.findViewById(R.id.name);
            CustomTextView bankNameField = (CustomTextView) view.findViewById(R.id.bank_name);
            CustomTextView ibanField = (CustomTextView) view.findViewById(R.id.iban);

            if (nameField != null)
            {
                nameField.setText(bankAccount.getName());
                // Stores the id, the shown name and the spaced IBAN as tags so that code holding
                // the row view can read them back without the adapter.
                view.setTag(R.id.idTag, bankAccount.getId());
                view.setTag(R.id.nameTag, nameField.getText());
            }
            if (bankNameField != null) bankNameField.setText(bankAccount.getBankName());
            if (ibanField != null)
            {
                // The IBAN passes through CommonFunctions.addSpacesForIban before display, so the
                // ibanTag holds the spaced form.
                ibanField.setText(CommonFunctions.addSpacesForIban(bankAccount.getIban()));
                view.setTag(R.id.ibanTag, ibanField.getText());
            }
        }
        return view;
    }

    private View getTransactionView(View convertView, int position, int customLayoutId, ViewGroup parent) {
        View view = simpleView(convertView, position, customLayoutId, parent);

        Calendar cal = Calendar.getInstance();
        TransactionListResponse.Transaction transaction = (TransactionListResponse.Transaction) getItemWithT(position);

        if (transaction != null) {
            // These three fields are used without null checks, so the layout must contain all of
            // them.
            CustomTextView dateField = (CustomTextView) view.findViewById(R.id.date_transaction_list_item);
            CustomTextView descriptionField = (CustomTextView) view.findViewById(R.id.desc_transaction_list_item);
            CustomTextView amountField = (CustomTextView) view.findViewById(R.id.amount_transaction_list_item);

            // The action date is turned into a Date and set on a Calendar, which getDateTimeString
            // formats.
            cal.setTime(new Date(transaction.getActiondate()));
            dateField.setText(CommonFunctions.getDateTimeString(cal));
            descriptionField.setText(transaction.getDescription());
            amountField.setText(NumberFormatHelper.formatAmount(transaction.getAmount()));

        }
        return view;
    }

    private View simpleView(@Nullable View convertView, int position, int customLayoutId, ViewGroup parent) {
        // New rows take the parent's enabled state. A recycled row keeps whatever state it already
        // had.
        if (convertView == null) {
            // Inflates with a null root, so no parent-based layout params are applied to the row.
            convertView = activity.getLayoutInflater().inflate(customLayoutId, null);
            convertView.setEnabled(parent.isEnabled());
        }
        CustomTextView textView = (CustomTextView) convertView.findViewById(R.id.text1);

        T itemObject = getItemWithT(position);
        if (itemObject != null && textView!=null) {
            textView.setEnabled(parent.isEnabled());
            textView.setText(itemObject.getName());
            // The item id is tagged on the text view, not on the row itself.
            textView.setTag(R.id.idTag, itemObject.getId());
        }
        // The separator is made visible on every row but the last, where it is hidden, and
        // customView hides it on the closed view.
        if (convertView.findViewById(R.id.seperator)!=null) {
            convertView.findViewById(R.id.seperator).setVisibility(position!=arrayList.size()-1 ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    private View getEventTypeView(View convertView, int position, int customLayoutId, ViewGroup parent) {
        // A recycled row skips simpleView, so its separator and tag from the earlier bind stay as
        // they were. The text, icon and background are overwritten below.
        if (convertView == null) {
            convertView = simpleView(convertView, position, customLayoutId, parent);
        }
        CustomTextView textview = (CustomTextView) convertView.findViewById(R.id.text1);
        // Unlike the other builders, this one does not null-check the item, so the position must
        // be valid.
        EventType et = (EventType) getItemWithT(position);
        textview.setText(et.getName());

        // Building the icon here also replaces the field that customView reads for the closed
        // face.
        leftDrawable = new FontIconDrawable(activity, et.getIcon(), true)
                .sizePx((int) textview.getTextSize());

        if (getSelectedItem() != null && et.getId().equals(getSelectedItem().getId())){
            convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), R.color.white));
        } else {
            // Unselected rows get a faded icon, with alpha 80 out of 255, and the background color
            // instead of white.
            leftDrawable.setAlpha(80);
            convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), R.color.backgroundColor));
        }

        textview.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        // The whole EventType is stored as a tag so a click handler can recover it from the view.
        convertView.setTag(R.id.objectTag, et);
        return convertView;
    }

    private View getOddGroupView(View convertView, int position, int customLayoutId, ViewGroup parent) {
        if (convertView == null) {
            convertView = simpleView(convertView, position, customLayoutId, parent);
        }
        OddType og = (OddType) getItemWithT(position);
        CustomTextView textview = (CustomTextView) convertView.findViewById(R.id.text1);
        textview.setText(og.getName());
        // Matches by model id, not by position, so the highlight follows the item even if equal
        // ids sit at other positions.
        if (getSelectedItem() != null && og.getId().equals(getSelectedItem().getId())){
            convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), R.color.white));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), R.color.backgroundColor));
        }

        convertView.setTag(R.id.objectTag, og);
        return convertView;
    }

    public void setList(ArrayList<T> list) {
        // Passing no odd type and no spinner leaves selectedItemId unchanged and only swaps the
        // list.
        setList(list, null, null);
    }

    private int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int selectedItemId) {
        this.selectedItemId = selectedItemId;
        // Notifies so that rows redraw their selected or unselected background.
        notifyDataSetChanged();
    }

    public void clearList() {
        // Does not notify, so callers must refresh the view themselves.
        this.arrayList.clear();
    }

    public void addList(T obj) {
        if (this.arrayList == null) {
            this.arrayList = new ArrayList<>();
        }
        // Inserting at getCount appends to the end.
        this.arrayList.add(getCount(), obj);
        notifyDataSetChanged();
    }

    public void setList(ArrayList<T> list, @Nullable OddType defaultOddType, @Nullable CustomSpinner spinner) {
        int listItemIndex = 0;
        // A non-null spinner replaces the default with whatever its current selection is, cast to
        // OddType.
        OddType currentOddType = defaultOddType;

        if (spinner != null) {
            currentOddType = (OddType) spinner.getSelectedItem();
        }

        int selection = getSelectedItemId();
        if (spinner != null) {
            // Falls back to the spinner's current position when the old odd type is not found in
            // the new list.
            selection = spinner.getSelectedItemPosition();
        }

        // Trace: old list [A,B,C] with the spinner on B at position 1 and new list [B,C]. The loop
        // finds B at index 0, so both the spinner and selectedItemId move to 0.
        this.arrayList = list;

        if (currentOddType != null) {
            // keep the previously selected odd type selected in the new list
            for (T typeT : list) {
                if (currentOddType.getId().equals(typeT.getId())) {
                    selection = listItemIndex;
                    break;
                }
                ++listItemIndex;
            }
            // With no spinner, the match found above is applied to the adapter only.
            if (spinner != null) {
                spinner.setSelection(selection);
            }
            // Runs only when an odd type was known. With none, selectedItemId keeps its previous
            // value.
            setSelectedItemId(selection);
        }

        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        // Creates the list on first access so callers never get null.
        if (this.arrayList == null) {
            this.arrayList = new ArrayList<>();
        }
        return this.arrayList;
    }
}
