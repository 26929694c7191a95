/*
 * Shows one comment as a RecyclerView row. createView looks up the views and wires the "more"
 * button. bind copies the comment's time, text, username and avatar into them, and makes a tap on
 * the avatar open that player's profile. The "more" button opens a one-item popup: delete when
 * comment.isCanDelete() is true, report otherwise. Both actions call the API service with the
 * comment's player id and comment id, and pass failures to this holder's own onRetrofitFailed and
 * onRetrofitSubmitError. The comment field is set only in bind and read by every later action, so
 * bind must run before the menu is used.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.dialog.PopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.Comment;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.social.interfaces.ReportMenu;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItem_VH extends ItemObject<Comment> {

    /**
     * Tapping this view opens the popup, and the popup is also anchored to it.
     */
    private CustomTextView more_preferences;
    /**
     * Set in bind. The click handlers read this field when they run, not when they were created,
     * so a recycled holder always acts on the comment bound most recently.
     */
    private Comment comment;

    private CustomTextView timeView;
    private CustomTextView textView;
    private CustomTextView usernameView;
    private CircleImageView avatarView;

    /**
     * The layout is inflated with no parent, so its root has no layout params; the delegated
     * constructor supplies them.
     */
    public CommentItem_VH(Context context, @Nullable OnAdapterActionListener adapterActionListener) {
        this(context, LayoutInflater.from(context).inflate(R.layout.comment_design_social, null), adapterActionListener);
    }

    public CommentItem_VH(Context context, View itemView, @Nullable OnAdapterActionListener adapterActionListener) {
        super(context, itemView, adapterActionListener);

        // Makes the row full width with a height that wraps its content. Without this the row
        // would have no RecyclerView params, because it was inflated without a parent.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    protected View createView(View itemView) {
        // All five ids must exist in the layout, because these fields are used without null checks
        // in bind and in the click listener.
        more_preferences = (CustomTextView) itemView.findViewById(R.id.more_preferences_comment);
        timeView = (CustomTextView) itemView.findViewById(R.id.time_comment);
        textView = (CustomTextView) itemView.findViewById(R.id.text_comment);
        usernameView = (CustomTextView) itemView.findViewById(R.id.username_comment);
        avatarView = (CircleImageView) itemView.findViewById(R.id.avatar_comment);

        // The popup is rebuilt on every tap, so its single item always matches the comment bound
        // at that moment.
        more_preferences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflatePopupMenu().show();
            }
        });

        return itemView;
    }

    @Override
    public void bind() {

        comment = getItem();

        timeView.setText(comment.getTimeDiffBeforeText(context, comment.getTime()));
        textView.setText(comment.getText());
        usernameView.setText(comment.getUsername());

        // Picasso loads the avatar asynchronously and shows random_profile until it arrives.
        // Loading into the same view on rebind replaces any pending load for the previous comment.
        Picasso
            .with(getContext())
            .load(comment.getAvatar())
            .placeholder(R.drawable.random_profile)
            .into(avatarView);

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().openProfileFragment(comment.getPlayerId());
            }
        });
    }

    /**
     * The group id is getSection(), and each string resource id is used both as the item id and as
     * the title. OptionMenuClickListener switches on that id. The popup opens below the anchor.
     */
    private PopupMenu inflatePopupMenu() {
        PopupMenu popupMenu = new PopupMenu(getContext(), more_preferences, Gravity.BOTTOM);

        // Silinebilen yorum için yalnızca silme, diğerleri için şikayet seçeneği gösterilir.
        if(comment.isCanDelete())
            popupMenu.getMenu().add(getSection(), R.string.delete_comment, 0, R.string.delete_comment);
        else
            popupMenu.getMenu().add(getSection(), R.string.report_comment, 0, R.string.report_comment);

        popupMenu.setOnMenuItemClickListener(new OptionMenuClickListener());

        setPopupMenu(popupMenu);

        return popupMenu;
    }

    /**
     * Opens a ReportMenu and returns true at once, so the menu click counts as handled before any
     * request is sent. Cancelling does nothing. Choosing a type sends reportComment with that
     * reportType.
     */
    private boolean reportComment() {

        ReportMenu reportMenu = new ReportMenu(getContext());

        reportMenu.onItemSelectedListener(new ReportMenu.ReportMenuItemSelectedListener() {
            @Override
            public void onCancelled() {}

            @Override
            public void doReport(final int reportType) {
                getBaseActivity().getApiService().reportComment(comment.getPlayerId(), comment.getCommentId(), reportType, new ResponseListener<DefaultResponse>() {
                    @Override
                    public void onRetrofitSubmitted(DefaultResponse response) {
                        if(response.isStatus()) {
                            getBaseActivity().send2StatusView(1, "Şikayetiniz alınmıştır.");

                            // The analytics event carries the report type as text; for example,
                            // reportType 3 is sent as "3".
                            CommonFunctions.sendEventFromItemViewHolder(getRakamHelper(), eventBundle4GA, "complaint", "feed_type", "comment", "complaint_type", String.valueOf(reportType));

                        } else {
                            getBaseActivity().send2StatusView(-1, response.getMessage());
                        }
                    }

                    @Override
                    public void onRetrofitFailed(Throwable throwable) {
                        CommentItem_VH.this.onRetrofitFailed(throwable);
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse response) {
                        CommentItem_VH.this.onRetrofitSubmitError(response);
                    }
                });
            }

        });

        reportMenu.show();

        return true;
    }

    /**
     * Builds a ReversedConfirm PopupDialog with cancel and yes buttons, and returns true so the
     * menu click counts as handled. Only the yes button leads to the delete request.
     */
    private boolean deleteComment() {

        final PopupDialog confirmationDeleteComment = new PopupDialog(getContext(), PopupDialog.PopUpType.ReversedConfirm);
        confirmationDeleteComment.setTitle(R.string.delete_comment_title);
        confirmationDeleteComment.setDescription(R.string.confirmation_delete_comment);
        confirmationDeleteComment.initNegativeButtonListener(R.string.cancel2, new PopupDialog.NegativeButtonClickListener() {
            @Override
            public void onClick(View view) {
                confirmationDeleteComment.dismiss();
            }
        });
        confirmationDeleteComment.initPositiveButtonListener(R.string.yes, new PopupDialog.PositiveButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request is sent, so it is closed whatever the
                // outcome.
                confirmationDeleteComment.dismiss();

                getBaseActivity().getApiService().deleteComment(comment.getPlayerId(), comment.getCommentId(), new ResponseListener<DefaultResponse>() {
                    @Override
                    public void onRetrofitSubmitted(DefaultResponse response) {
                        if (response.isStatus()) {
                            // Section and position are read when the response arrives, not when
                            // the click happened, so the row is removed at its current place in
                            // the adapter.
                            onAdapterActionListener.onRemovedItem(getSection(), getPositionInSection());
                            getBaseActivity().send2StatusView(1, "Yorumunuz Silindi.");

                            CommonFunctions.sendEventFromItemViewHolder(getRakamHelper(), eventBundle4GA, "delete", "feed_type", "comment");

                        } else {
                            getBaseActivity().send2StatusView(-1, response.getMessage());
                        }
                    }

                    @Override
                    public void onRetrofitFailed(Throwable throwable) {
                        CommentItem_VH.this.onRetrofitFailed(throwable);
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse response) {
                        CommentItem_VH.this.onRetrofitSubmitError(response);
                    }
                });
            }
        });

        return true;
    }

    //<editor-fold desc="INNER CLASS">
    // Popup menu item clicks

    private class OptionMenuClickListener implements PopupMenu.OnMenuItemClickListener {

        /**
         * Returns true only for the two ids that inflatePopupMenu adds. Any other id leaves status
         * false, so that click is not consumed.
         */
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            boolean status = false;

            switch (menuItem.getItemId()) {
                case R.string.report_comment:
                    status = reportComment();
                    break;
                case R.string.delete_comment:
                    status = deleteComment();
                    break;
            }

            return status;
        }
    }
    //</editor-fold>

}
