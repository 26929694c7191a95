/*
 * A RecyclerView adapter that shows the avatars of an AvatarListResponse as circular images and
 * marks one position as selected. bind() draws the row at selectedItemPosition full size with a
 * border and elevation, and every other row shrunk and faded. A click on an unselected avatar only
 * scrolls the gallery to it and records an event; within this class the selection changes only
 * through setSelectedItemPosition. The shared clicked flag stops bind() from auto-scrolling to the
 * selected row once the user has clicked. addCustomAvatar puts a user avatar at index 0 of the
 * built-in list and uses the gallery view's tag to know whether one is already there.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.EventCounterHelper;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.registration.models.Avatar;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AvatarListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarGalleryAdapter extends RecyclerView.Adapter<AvatarGalleryAdapter.AvatarHolder> {
    private final BaseActivity context;
    private final RecyclerView avatarGallery;
    private final EventCounterHelper eventCounter;
    private AvatarListResponse avatarList = new AvatarListResponse();
    /**
     * Starts at 0, so the first avatar is drawn as selected until setSelectedItemPosition is
     * called.
     */
    private int selectedItemPosition = 0;
    /**
     * Set to true by the first click on an unselected avatar and never reset in this class; from
     * then on bind() no longer scrolls to the selected row.
     */
    private boolean clicked = false;

    public AvatarGalleryAdapter(BaseActivity context, AvatarListResponse avatarListResponse, RecyclerView avatarGalleryView, EventCounterHelper eventCounterHelper) {
        this.avatarList = avatarListResponse;
        this.context = context;
        this.avatarGallery = avatarGalleryView;
        this.eventCounter = eventCounterHelper;
    }

    @Override
    public AvatarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_card_view, parent, false);
        return new AvatarHolder(view);
    }

    @Override
    public void onBindViewHolder(AvatarHolder holder, final int position) {
        Avatar avatarItem = avatarList.getAvatar(position);
        holder.bind(avatarItem, position);

    }

    /**
     * Rebinding every row lets bind() re-apply the selected and unselected looks. The animation
     * after it targets the laid-out row at the selected position, if there is one.
     */
    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
        notifyDataSetChanged();

        final AvatarHolder selectedHolder = (AvatarHolder) avatarGallery.findViewHolderForLayoutPosition(selectedItemPosition);
        // avatarView is null when the inflated layout has no R.id.avatarItem view; bind() checks
        // for the same case.
        if (selectedHolder == null || selectedHolder.avatarView == null) return;
        final CircleImageView avatarView = selectedHolder.avatarView;
        avatarView.animate()
                .setDuration(500)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        avatarView.setBorderWidth(5);
                        avatarView.setElevation(10);
                    }
                })
                .start();

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return avatarList == null ? 0 : avatarList.size();
    }

    public void setAvatars(AvatarListResponse avatars) {
        this.avatarList = avatars;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /**
     * The first call tags the gallery and inserts the avatar in front, so [A, B] becomes [C, A,
     * B]; later calls replace that front entry, so [C, A, B] becomes [D, A, B]. Returns 0, the
     * position of the custom avatar.
     */
    public int addCustomAvatar(Avatar avatar) {
        int selectedItem = 0;
        if (avatarGallery.getTag() == null) {
            avatarGallery.setTag("customAvatar");
        } else {
            avatarList.getBuiltInAvatars().remove(selectedItem);
        }
        avatarList.getBuiltInAvatars().add(selectedItem, avatar);

        return selectedItem;

    }

    public Avatar getSelectedItem() {
        Avatar avatar;
        // With an empty list this returns a new Avatar with id "77" instead of null, so callers
        // always get an object.
        if (avatarList.size() > 0)
            avatar = avatarList.getAvatar(this.getSelectedItemPosition());
        else {
            avatar = new Avatar();
            avatar.setId("77");
        }

        return avatar;
    }

    class AvatarHolder extends RecyclerView.ViewHolder {
        CircleImageView avatarView;

        AvatarHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.avatarItem);
        }

        public void bind(Avatar avatar, final int position) {
            // An avatar that carries a bitmap is shown directly; otherwise Picasso loads its URL
            // and shows random_profile until the image arrives.
            if (avatar.getBitmapAvatar() == null) {
                Picasso.with(context).load(avatar.getUrl()).placeholder(R.drawable.random_profile).into(avatarView);
            } else {
                avatarView.setImageBitmap(avatar.getBitmapAvatar());
            }
            if (avatarView != null) {
                // The view's tag holds the position of its last bind, because recycled views move
                // between positions.
                avatarView.setTag(position);
                if (position == selectedItemPosition) {
                    // Animate set after selected
                    avatarView.animate()
                            .setDuration(500)
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    avatarView.setBorderWidth(5);
                                    avatarView.setElevation(10);
                                }
                            })
                            .start();
                    // Automatic scrolling to the selection happens only until the first click.
                    if (!clicked) avatarGallery.smoothScrollToPosition(position);

                } else {
                    // Reset untouched states
                    avatarView.setElevation(0);
                    avatarView.setBorderWidth(0);
                    // The 0.8 scale and 0.7 alpha are the values that the selected animation
                    // brings back to 1.
                    avatarView.setScaleX(.8f);
                    avatarView.setScaleY(.8f);
                    avatarView.setAlpha(.7f);
                }
                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the avatar that is already selected does nothing; any other
                        // click scrolls to it and passes "user_photo" and "avatars" to
                        // EventCounterHelper.setValues.
                        if (selectedItemPosition != position) {
                            clicked = true;
                            avatarGallery.smoothScrollToPosition(position);

                            eventCounter.setValues("user_photo", "avatars");
                        }
                    }
                });


            }
        }
    }
}
