/*
 * A RecyclerView adapter for filter cards from a CustomFilterResponse with single selection by
 * position, where -1 means nothing is selected. A click while the application reports a connection
 * selects the card through setSelectedItemPosition and then calls the optional
 * OnItemSelectedListener with a null parent and id 0; without a connection it calls noInternet()
 * on the host BaseActivity. setSelected gives each card its look: an unselected colour overlay
 * with the sign hidden, or for the selected card a 200 ms tint animation toward the selected
 * colour with the sign shown. setList keeps the selection by filter id when the list is replaced.
 * The RecyclerView reference comes from onAttachedToRecyclerView, so setSelectedItemPosition works
 * only after the adapter is attached.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.responses.CustomFilterResponse;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;

public class CustomFilterGalleryAdapter extends RecyclerView.Adapter<CustomFilterGalleryAdapter.CustomFilterHolder> {
    private final Context context;
    private RecyclerView recyclerview;
    /**
     * Both colours start at -1 and are replaced from colour resources in the constructor.
     */
    private int selectedColor = -1;
    private int unSelectedColor = -1;
    private CustomFilterResponse customFilters = new CustomFilterResponse();
    /**
     * -1 means no selection; getSelectedItem and getSelectedItemId then return null.
     */
    private int selectedItemPosition = -1;
    private AdapterView.OnItemSelectedListener onItemSelectListener;

    public CustomFilterGalleryAdapter(Context context, CustomFilterResponse customFilterResponse) {
        this.selectedColor = ContextCompat.getColor(context, R.color.customFilterColor);
        this.unSelectedColor = ContextCompat.getColor(context, R.color.customFilterUnselectedColor);
        this.customFilters = customFilterResponse;
        this.context = context;
    }

    public CustomFilterGalleryAdapter(Context context) {
        this(context, new CustomFilterResponse());
    }

    @Override
    public CustomFilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_filters_card_view, parent, false);
        return new CustomFilterHolder((CardView) view);
    }


    @Nullable
    public CustomFilter getSelectedItem() {
        // Position -1 gives null; any other value is passed straight to
        // CustomFilterResponse.getCustomFilter.
        return this.getSelectedItemPosition() == -1 ? null : this.customFilters.getCustomFilter(this.getSelectedItemPosition());
    }

    public String getSelectedItemId() {
        CustomFilter selectedItem = this.getSelectedItem();
        return selectedItem == null ? null : selectedItem.getId();
    }

    @Override
    public void onBindViewHolder(CustomFilterHolder customFilterHolder, int position) {
        CustomFilter customFilter = this.customFilters.getCustomFilter(position);
        // The selected state is worked out again on each bind, so a recycled holder does not keep
        // the look of the position it showed before.
        boolean isSelected = position == selectedItemPosition;
        customFilterHolder.setTitle(customFilter.getTitle());
        customFilterHolder.setSelected(isSelected);
        // The holder stores its bound position so its click handler knows which filter was tapped.
        customFilterHolder.setPos(position);
        // A non-empty image URL is loaded with a dark gray placeholder. Otherwise any pending
        // Picasso request for this recycled view is cancelled, so an earlier load cannot finish
        // into it, and the image is cleared.
        if (customFilter.getImg() != null && !customFilter.getImg().isEmpty())
            Picasso.with(context).load(customFilter.getImg()).placeholder(context.getDrawable(R.color.darkGray)).into(customFilterHolder.getBackgroundView());
        else {
            Picasso.with(context).cancelRequest(customFilterHolder.getBackgroundView());
            customFilterHolder.getBackgroundView().setImageDrawable(null);
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // setSelectedItemPosition reads this field, so it must not run before the adapter is
        // attached.
        recyclerview = recyclerView;
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        // The previously selected holder, if it is laid out, loses its look at once, and both
        // positions are then rebound. For example, moving from 2 to 5 clears holder 2, calls
        // notifyItemChanged(2), sets 5 and calls notifyItemChanged(5).
        final CustomFilterHolder viewHolder = (CustomFilterHolder) recyclerview.findViewHolderForAdapterPosition(this.selectedItemPosition);
        if (viewHolder != null) {
            viewHolder.setSelected(false);
            notifyItemChanged(this.selectedItemPosition);
        }

        this.selectedItemPosition = selectedItemPosition;
        notifyItemChanged(this.selectedItemPosition);
    }


    @Override
    public int getItemCount() {
        // A null response reports zero cards.
        return this.customFilters == null ? 0 : this.customFilters.getSize();
    }

    public void setList(CustomFilterResponse customFilters) {
        // The selected filter stays selected where the new list has it; otherwise nothing is.
        String selectedId = getItemCount() > 0 ? getSelectedItemId() : null;
        this.customFilters = customFilters;
        this.selectedItemPosition = -1;
        // The loop ends at once when selectedId is null. Example: if filter "x" was at position 2
        // and the new list has it at 0, the selection becomes 0; if "x" is absent it stays -1.
        for (int i = 0; selectedId != null && i < getItemCount(); i++) {
            if (selectedId.equals(getItem(i).getId())) {
                this.selectedItemPosition = i;
                break;
            }
        }
        this.notifyDataSetChanged();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public CustomFilter getItem(int position) {
        return this.customFilters.getCustomFilter(position);
    }

    public void setOnItemSelectListener(AdapterView.OnItemSelectedListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public AdapterView.OnItemSelectedListener getOnItemSelectListener() {
        return onItemSelectListener;
    }

    class CustomFilterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView filterImageView;
        private final CustomTextView filterTitleView;
        private final CustomTextView filterSignView;
        private int pos;
        private boolean selected;

        CustomFilterHolder(CardView view) {
            super(view);
            filterImageView = (ImageView) view.findViewById(R.id.filter_image);
            filterTitleView = (CustomTextView) view.findViewById(R.id.filter_title);

            filterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            filterSignView = (CustomTextView) view.findViewById(R.id.filter_sign);
            view.setOnClickListener(this);
            filterTitleView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // While offline the click changes nothing; it only shows the activity's no-internet
            // handling when the context is a BaseActivity.
            if (!ObleliaApplication.getInstance().isConnected()) {
                final Context context = view.getContext();
                if (context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    baseActivity.noInternet();
                }
            } else {
                // getPos() is the position from the last bind, and it is passed both to the
                // selection and to the listener.
                setSelectedItemPosition(this.getPos());
                if (onItemSelectListener != null)
                    onItemSelectListener.onItemSelected(null, this.itemView, getPos(), 0);
            }
        }


        public void setBackground(Bitmap background) {
            filterImageView.setImageBitmap(background);
        }

        void setBackgroundColorFilter(int color, PorterDuff.Mode mode) {
            filterImageView.setColorFilter(color, mode);
        }

        public void setTitle(String name) {
            filterTitleView.setText(name);
        }

        void setSelected(boolean state) {
            // Each call first resets to the unselected OVERLAY tint with the sign hidden, so
            // unselecting needs no other step. Selecting then animates from the unselected to the
            // selected colour in LIGHTEN mode.
            setBackgroundColorFilter(unSelectedColor, PorterDuff.Mode.OVERLAY);
            filterSignView.setVisibility(View.GONE);

            if (state) {
                if (filterImageView != null) {
                    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), unSelectedColor, selectedColor);
                    colorAnimation.setDuration(200);
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            setBackgroundColorFilter((int) animator.getAnimatedValue(), PorterDuff.Mode.LIGHTEN);
                        }
                    });
                    colorAnimation.start();
                }
                filterSignView.setVisibility(View.VISIBLE);
            }
        }

        public void setTag(int position) {
            itemView.setTag(position);
        }

        ImageView getBackgroundView() {
            return filterImageView;
        }

        void setPos(int pos) {
            this.pos = pos;

        }

        public int getPos() {
            return pos;
        }
    }


}
