/*
 * Turns a list of models into rows for list views and spinners, choosing how each row is drawn
 * from a viewType string. getView hands every call to getDropDownView, which picks a binder for
 * bank accounts, transactions, players or notifications, and falls back to plain rows for any
 * other type. Each binder starts from simpleView, which reuses or inflates the row, fills text1
 * with the item's name and id, and shows or hides the separator. Player rows carry profile, follow
 * and accept/deny actions that send an event tagged with source and call the activity's API
 * service. setList swaps in a new backing list and can move a spinner to a matching entry.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomSpinner;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.drawable.FontIconDrawable;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.EventType;
import com.oblelia.oblelia_mobile_android.helpers.models.OddType;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.notifications.models.Notification;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.settings.models.requests.BankAccount;
import com.oblelia.oblelia_mobile_android.settings.models.responses.TransactionListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * T is bound to AbstractModel so that simpleView can read getName and getId on any item, whatever
 * viewType is in use.
 */
public class CustomListAdapter<T extends AbstractModel> extends BaseAdapter {

    /**
     * Layout resource inflated for new rows, whether they are built through getView or
     * getDropDownView.
     */
    private final int layoutId;
    /**
     * Picks the row binder in getDropDownView; any value not listed there gets the plain
     * simpleView row.
     */
    private final String viewType;
    /**
     * Sent as the "source" value in the event bundle of every follow, accept and deny click.
     */
    private final String source;
    private final BaseActivity activity;
    private final int dropDownLayoutId;
    /**
     * The constructors and setList store the caller's list itself rather than a copy, so removals
     * made by the accept/deny callback also change that list.
     */
    private ArrayList<T> arrayList = new ArrayList<T>();
    private AdapterView.OnItemClickListener onItemClickListener;
    private T selectedItem;
    /**
     * Holds a list position, not a model id: getSelectedItem passes it to getItemWithT as an
     * index, and the default 0 selects the first row.
     */
    private int selectedItemId = 0;

    /**
     * Overwritten with a new drawable each time getEventTypeView binds a row.
     */
    private FontIconDrawable leftDrawable = null;


    public CustomListAdapter(BaseActivity activity,
                             int customView,
                             int dropDownLayoutId,
                             ArrayList<T> arrayList,
                             String viewType,
                             String source) {
        this.activity = activity;
        this.layoutId = customView;
        this.arrayList = arrayList;
        this.dropDownLayoutId = dropDownLayoutId;
        this.viewType = viewType;
        this.source = source;
    }

    /**
     * Starts with an empty list; rows arrive later through addList or setList.
     */
    public CustomListAdapter(BaseActivity activity,
                             int layoutId,
                             String viewType,
                             String source) {
        this(activity, layoutId, new ArrayList<T>(), viewType, source);
    }

    /**
     * Uses the same layout for normal and drop-down rows.
     */
    public CustomListAdapter(BaseActivity activity,
                             int layoutId,
                             ArrayList<T> list,
                             String viewType,
                             String source) {
        this(activity, layoutId, layoutId, list, viewType, source);
    }

    @Override
    public int getCount() {
        // Goes through getList, so a null backing list counts as zero rows instead of failing.
        return getList().size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return getItemWithT(position);
    }

    @Nullable
    public T getSelectedItem() {
        // Reads the item at position selectedItemId; with a 3-item list and selectedItemId 5 this
        // returns null.
        return getItemWithT(getSelectedItemId());
    }


    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so the item id that setList passes to a spinner listener is
        // 0.
        return 0;
    }

    @Nullable
    private T getItemWithT(int position) {
        // Only the upper bound is checked: with 3 items, position 3 or higher yields null, and
        // each binder then skips its item-specific fields.
        return position >= arrayList.size() ? null : arrayList.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The closed view and the drop-down rows are drawn by the same switch.
        return getDropDownView(position, view, parent);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // "player" and "waiting_player" share one binder, which reads viewType again to decide
        // which buttons to show.
        switch (viewType) {
            case "bankAccounts":
                view = getBankAccountView(view, position, layoutId, parent);
                break;
            case "transaction":
                view = getTransactionView(view, position, layoutId, parent);
                break;
            case "player":
            case "waiting_player":
                view = getPlayerView(view, position, layoutId, parent, viewType);
                break;
            case "notification":
                view = getNotificationView(view, position, layoutId, parent);
                break;
            default:
                view = simpleView(view, position, layoutId, parent);
                break;
        }

        return view;
    }

    private View getBankAccountView(View view, int position, int customLayoutId, ViewGroup parent) {
        // The base binding runs first so that the row exists before its fields are looked up.
        view = simpleView(view, position, customLayoutId, parent);

        // Assumes every item is a BankAccount whenever viewType is "bankAccounts"; any other model
        // would fail this cast.
        BankAccount bankAccount = (BankAccount) getItemWithT(position);
        if (bankAccount != null) {
            // Get all the fields so that we can set it in case we need.
            CustomTextView name = (CustomTextView) view.findViewById(R.id.name);
            CustomTextView bankName = (CustomTextView) view.findViewById(R.id.bank_name);
            CustomTextView iban = (CustomTextView) view.findViewById(R.id.iban);

            // The id and name tags are written only when the layout has a name field, so layouts
            // without one carry no tags.
            if (name != null) {
                name.setText(bankAccount.getName());
                view.setTag(R.id.idTag, bankAccount.getId());
                view.setTag(R.id.nameTag, name.getText());
            }
            if (bankName != null) {
                bankName.setText(bankAccount.getBankName());
            }
            if (iban != null) {
                // The IBAN tag stores the spaced display text returned by addSpacesForIban, not
                // the raw value from the model.
                iban.setText(CommonFunctions.addSpacesForIban(bankAccount.getIban()));
                view.setTag(R.id.ibanTag, iban.getText());
            }
        }
        return view;
    }

    private View getTransactionView(View view, int position, int customLayoutId, ViewGroup parent) {
        view = simpleView(view, position, customLayoutId, parent);

        Calendar cal = Calendar.getInstance();
        TransactionListResponse.Transaction transaction = (TransactionListResponse.Transaction) getItemWithT(position);
        if (transaction != null) {
            // Get all the fields so that we can set it in case we need.
            CustomTextView date = view.findViewById(R.id.date_transaction_list_item);
            CustomTextView desc = view.findViewById(R.id.desc_transaction_list_item);
            CustomTextView amount = view.findViewById(R.id.amount_transaction_list_item);

            // new Date(long) reads the action date as milliseconds since the epoch.
            cal.setTime(new Date(transaction.getActiondate()));
            date.setText(CommonFunctions.getDateTimeString(cal));
            desc.setText(transaction.getDescription());
            // Every minus sign gets a space after it, so formatted text such as "-12.50" is shown
            // as "- 12.50".
            amount.setText(NumberFormatHelper.formatAmount(transaction.getAmount()).replaceAll("-", "- "));
        }

        return view;
    }

    private View getPlayerView(View view, int position, int customLayoutId, ViewGroup parent, String viewType) {
        view = simpleView(view, position, customLayoutId, parent);
        // Declared final because the click listeners below keep it and use it after this method
        // returns.
        final Player player = (Player) getItemWithT(position);

        if (player != null) {
            CustomTextView username = (CustomTextView) view.findViewById(R.id.username_playerlist);
            CustomTextView itemOrder = (CustomTextView) view.findViewById(R.id.item_order);
            CustomTextView follower = (CustomTextView) view.findViewById(R.id.follower_playerlist);
            LinearLayout followButtonLayout = (LinearLayout) view.findViewById(R.id.follow_button_layout);
            LinearLayout acceptDenyButtonLayout = (LinearLayout) view.findViewById(R.id.accept_deny_button_layout);
            final CircleImageView avatar = (CircleImageView) view.findViewById(R.id.avatar_playerlist);

            // Avatar and username share this listener; it opens the profile by getPlayerId, while
            // follow and accept/deny send getId.
            View.OnClickListener openProfileListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.openProfileFragment(player.getPlayerId());
                }
            };

            avatar.setOnClickListener(openProfileListener);
            username.setOnClickListener(openProfileListener);

            username.setText(player.getUsername());
            // Picasso loads the avatar in the background and shows the placeholder until the image
            // arrives.
            Picasso.with(activity)
                    .load(player.getAvatar())
                    .placeholder(R.drawable.random_profile)
                    .into(avatar);

            // Reset to hidden first so that a recycled row does not keep the previous player's
            // text; it is shown again only for a non-empty description.
            follower.setVisibility(View.GONE);
            if (player.getDescription() != null && !player.getDescription().isEmpty()) {
                follower.setVisibility(View.VISIBLE);
                follower.setText(player.getDescription());
            }

            // A place of 0 or less hides the rank. Places 1 to 3 use bold black headline text, so
            // place 2 is bold, while place 7 gets regular subtext styling.
            if (player.getPlace() > 0) {
                itemOrder.setVisibility(View.VISIBLE);
                itemOrder.setText(CommonFunctions.getNumberString(activity, player.getPlace()));
                if (player.getPlace() < 4) {
                    itemOrder.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    itemOrder.setCustomTypeFace(activity, Enums.FontType.bold);
                    // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
                    // scaling it a second time.
                    itemOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.headline_sp));
                } else {
                    itemOrder.setTextColor(ContextCompat.getColor(activity, R.color.subTextColor));
                    itemOrder.setCustomTypeFace(activity, Enums.FontType.regular);
                    itemOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.subheading_sp));
                }
            } else {
                itemOrder.setVisibility(View.GONE);
            }

            // May be null when no player is logged in; designFollowButtonLayout checks for that
            // case.
            final ProfileResponse myPlayer = ObleliaApplication.getInstance().getMyPlayer();

            // Both button groups get explicit visibility below, so a recycled row does not show
            // the other mode's buttons.
            acceptDenyButtonLayout.setVisibility(View.GONE);
            switch (viewType) {
                case "waiting_player":
                    acceptDenyButtonLayout.setVisibility(View.VISIBLE);
                    followButtonLayout.setVisibility(View.GONE);
                    designAccepDenyButtonLayout(position, player, acceptDenyButtonLayout);
                    break;
                case "player":
                    followButtonLayout.setVisibility(View.VISIBLE);
                    acceptDenyButtonLayout.setVisibility(View.GONE);
                    designFollowButtonLayout(player, myPlayer, followButtonLayout);
                    break;
                default:
                    break;
            }
        }

        return view;
    }

    /**
     * Both buttons get one shared listener, which tells them apart by the clicked view's id.
     */
    private void designAccepDenyButtonLayout(final int position, final Player player, LinearLayout acceptDenyButtonLayout) {
        if (acceptDenyButtonLayout != null) {
            CustomButton_new acceptButton = (CustomButton_new) acceptDenyButtonLayout.findViewById(R.id.accept_button_playerlist);
            CustomButton_new denyButton = (CustomButton_new) acceptDenyButtonLayout.findViewById(R.id.deny_button_playerlist);

            View.OnClickListener acceptDenyClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "";
                    String accept_deny = "";
                    // Any other id leaves url empty, and then no event and no request are sent.
                    switch (view.getId()) {
                        case R.id.accept_button_playerlist:
                            url = "social/accept-follower-request";
                            accept_deny = "accept";
                            break;
                        case R.id.deny_button_playerlist:
                            url = "social/deny-follower-request";
                            accept_deny = "deny";
                            break;
                    }
                    if (!url.isEmpty()) {
                        // The action becomes "profile_accept" or "profile_deny", matching the
                        // endpoint chosen above.
                        JSONObject followBundle = CommonFunctions.createEventBundle("action", "profile_" + accept_deny, "source", source);
                        activity.getRakamHelper().sendEvent("Profile", followBundle);

                        // The request is built by getRequest_Impl for this url and the player's
                        // getId, then run by getApiService with the callback below.
                        activity.getApiService().doRequest(activity.getRequest_Impl().acceptDeny(url, player.getId()), new ResponseListener<DefaultResponse>() {
                            @Override
                            public void onRetrofitSubmitted(DefaultResponse response) {
                                if (response.isStatus()) {
                                    // Removes this player's row wherever it now sits, then
                                    // refreshes so the remaining rows are rebound with their
                                    // new positions. On failure or error the row stays as it was.
                                    arrayList.remove(player);
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onRetrofitFailed(Throwable t) {

                            }

                            @Override
                            public void onRetrofitSubmitError(ErrorResponse error) {

                            }
                        });
                    }
                }
            };

            acceptButton.setOnClickListener(acceptDenyClickListener);
            denyButton.setOnClickListener(acceptDenyClickListener);
        }
    }

    /**
     * Called from getPlayerView while binding, and again from the follow callback to restyle the
     * same layout after a successful follow.
     */
    private void designFollowButtonLayout(final Player player, final ProfileResponse myPlayer, final LinearLayout followButtonLayout) {

        if (followButtonLayout != null) {
            CustomButton_new followButton = (CustomButton_new) followButtonLayout.findViewById(R.id.follow_button_playerlist);
            // Every bind overwrites this tag, so when a recycled layout now shows another player,
            // the identity check in the follow callback fails.
            followButtonLayout.setTag(R.id.objectTag, player);

            // Nothing is styled when no player is logged in, or on the logged-in player's own row.
            // The button then keeps whatever look the layout or a recycled row left on it, but
            // has no click action.
            if (myPlayer == null || player.getId().equals(myPlayer.getId())) {
                followButton.setOnClickListener(null);
                return;
            }
            // A value of 0 shows the follow style with a click action; any other value shows the
            // followed style with no click action.
            switch (player.getFollowed()) {
                case 0:
                    followButton.setText(activity.getString(R.string.ic_follow));
                    followButton.setTextColor(ContextCompat.getColor(activity, R.color.follow_blue));
                    followButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_transparent_follow_blue_border));
                    followButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends "profile_follow" with this adapter's source before the request
                            // is made.
                            JSONObject followBundle = CommonFunctions.createEventBundle("action", "profile_follow", "source", source);
                            activity.getRakamHelper().sendEvent("Profile", followBundle);
                            // Follows by getId; a failure or error response leaves the button in
                            // its follow style.
                            activity.getApiService().follow(player.getId(), new ResponseListener<DefaultResponse>() {
                                @Override
                                public void onRetrofitSubmitted(DefaultResponse response) {
                                    if (response.isStatus()) {
                                        // Restyles only this row in place, and only while it is
                                        // still bound to this player, without
                                        // notifyDataSetChanged, so the list does not rebind.
                                        player.setFollowed(true);
                                        if (followButtonLayout.getTag(R.id.objectTag) == player) {
                                            designFollowButtonLayout(player, myPlayer, followButtonLayout);
                                        }
                                    }
                                }

                                @Override
                                public void onRetrofitFailed(Throwable t) {

                                }

                                @Override
                                public void onRetrofitSubmitError(ErrorResponse error) {

                                }
                            });
                        }
                    });
                    break;
                default:
                    // Followed rows get no click listener, so this row offers no way to unfollow.
                    followButton.setText(activity.getString(R.string.ic_followed));
                    followButton.setTextColor(ContextCompat.getColor(activity, R.color.lightGreen));
                    followButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_transparent_light_green_border));
                    followButton.setOnClickListener(null);
                    break;
            }
        }

    }

    private View getNotificationView(View view, int position, int customLayoutId, ViewGroup parent) {
        view = simpleView(view, position, customLayoutId, parent);
        // Assumes the list holds Notification items whenever viewType is "notification".
        final Notification notification = (Notification) getItemWithT(position);

        if (notification != null) {
            CustomTextView icon = (CustomTextView) view.findViewById(R.id.icon_notification);
            CustomTextView title = (CustomTextView) view.findViewById(R.id.message_notification);
            CustomTextView time = (CustomTextView) view.findViewById(R.id.time_notification);
            CustomTextView status = (CustomTextView) view.findViewById(R.id.read_icon_notification);

            // The font icon name is built as "notify_" followed by the notification type.
            icon.setFontIcon("notify_" + notification.getType());
            title.setText(notification.getMessage());
            time.setText(notification.getTime(view.getContext()));

            // Status 0 shows the unread marker; any other status hides it.
            if (notification.getStatus() == 0) {
                status.setVisibility(View.VISIBLE);
            } else {
                status.setVisibility(View.GONE);
            }

            // Stores the whole notification as the row's untagged object, separate from the keyed
            // tags that the other binders use.
            view.setTag(notification);
        }
        return view;
    }

    /**
     * Reuses the recycled view when there is one; otherwise it inflates customLayoutId with no
     * parent root.
     */
    private View simpleView(@Nullable View view, int position, int customLayoutId, ViewGroup parent) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(customLayoutId, null);
            // The enabled state is copied only when the row is inflated, so a recycled row keeps
            // the state it had when first created.
            view.setEnabled(parent.isEnabled());
        }

        CustomTextView textView = view.findViewById(R.id.text1);
        T data = getItemWithT(position);
        // Rows past the end of the list, or layouts without text1, skip the name and id binding.
        if (data != null && textView != null) {
            textView.setEnabled(parent.isEnabled());
            textView.setText(data.getName());
            // The id tag goes on the text view, not on the row as in the bank-account binder.
            textView.setTag(R.id.idTag, data.getId());
        }

        // The separator is made visible on every row except the last, where it is hidden.
        if (view.findViewById(R.id.seperator) != null && (position != arrayList.size() - 1)) {
            view.findViewById(R.id.seperator).setVisibility(View.VISIBLE);
        } else if (view.findViewById(R.id.seperator) != null) {
            view.findViewById(R.id.seperator).setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Calls simpleView only when no recycled view is given; a recycled view keeps its old
     * separator state but gets its text and icon set here.
     */
    private View getEventTypeView(View view, int position, int customLayoutId, ViewGroup parent) {
        if (view == null) {
            view = simpleView(view, position, customLayoutId, parent);
        }

        TextView textview = view.findViewById(R.id.text1);

        EventType et = (EventType) getItemWithT(position);

        textview.setText(et.getName());
        // The icon is sized in pixels to the current text size, so it matches the label.
        leftDrawable = new FontIconDrawable(activity, et.getIcon(), true).sizePx((int) textview.getTextSize());
        // Compared by id against the item at position selectedItemId; every other event type gets
        // alpha 80, and only the selected one keeps full strength.
        if (getSelectedItem() == null || !et.getId().equals(getSelectedItem().getId())) {
            leftDrawable.setAlpha(80);
        }

        // The icon is placed at the left of the label, with no drawables on the other sides.
        textview.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);

        view.setTag(R.id.objectTag, et);

        return view;
    }

    /**
     * Items that do not equal the selected item get the background color, while the selected one
     * keeps its layout's background. The match uses equals, not an id comparison.
     */
    private View getOddGroupView(View view, int position, int customLayoutId, ViewGroup parent) {
        view = simpleView(view, position, customLayoutId, parent);

        OddType og = (OddType) getItemWithT(position);
        if (getSelectedItem() == null || !og.equals(getSelectedItem())) {

            // Context.getColor exists only from API 23 (M); older devices go through
            // Resources.getColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setBackgroundColor(view.getContext().getColor(R.color.backgroundColor));
            } else {
                view.setBackgroundColor(view.getContext().getResources().getColor(R.color.backgroundColor));
            }
        }

        view.setTag(R.id.objectTag, og);

        return view;
    }

    public void setList(ArrayList<T> list) {
        // Replaces the list without touching any spinner, then refreshes.
        this.setList(list, null, null);
    }

    private int getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * Takes a list position; the refresh redraws rows whose styling depends on the selection.
     */
    public void setSelectedItemId(int selectedItemId) {
        this.selectedItemId = selectedItemId;
        notifyDataSetChanged();
    }

    public void clearList() {
        // Clears the shared list in place and triggers no refresh; the next addList or setList
        // triggers one.
        this.getList().clear();
    }

    public void addList(T itemwithT) {
        // Inserting at index getCount() appends the item at the end.
        this.getList().add(this.getCount(), itemwithT);
        notifyDataSetChanged();
    }

    /*
     *
     * if "setOg" not null set spinner to the option matching setOg
     *
     */

    public void setList(ArrayList<T> setList,
                        @Nullable OddType setOg,
                        @Nullable final CustomSpinner spinner) {
        // Stays 0 when nothing matches, so an OddType whose id is not in the list moves the
        // spinner to the first entry.
        int selectedItemIndex = 0;

        // The new list is stored before the search and before getView runs below, so the row given
        // to the listener comes from the new data.
        arrayList = setList;

        if (setOg != null) {
            int x = 0;

            // Matches by id, and the first match wins.
            for (T typeT : setList) {
                if (setOg.getId().equals(typeT.getId())) {
                    selectedItemIndex = x;
                    break;
                }
                x++;
            }

            // The spinner is touched only when a setOg is given, even if a spinner is passed.
            if (spinner != null) {
                spinner.setSelection(selectedItemIndex);
                if (spinner.getOnItemSelectedListener() != null) {
                    AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
                    // Calling the listener directly makes it run even when setSelection leaves the
                    // position unchanged, a case where Spinner does not report a new selection. A
                    // fresh row is built here because no recycled view is passed.
                    listener.onItemSelected(spinner, getView(spinner.getSelectedItemPosition(), null, spinner), spinner.getSelectedItemPosition(), spinner.getSelectedItemId());
                }
            }
        }
        // Runs on every call, whether or not a selection was made.
        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        // A null backing list comes back as a new empty list, so getCount reports 0.
        return arrayList == null ? new ArrayList<T>() : arrayList;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
