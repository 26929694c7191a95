/*
 * A ListView-style BaseAdapter for a grid of Avatar items built from avatar_card_view, with single
 * selection by index where -1 means none. Each getView loads the avatar URL with Picasso into the
 * CircleImageView. The selected cell animates to full size with a light green border, and the
 * others to 0.7 scale and alpha with a gray border. Clicking another cell sets the selection and
 * calls notifyDataSetChanged so every cell is redrawn with the new look. The avatarView field is
 * shared by all cells and by the Target field, and it holds the view of the cell built most
 * recently.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.registration.models.Avatar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CustomGridAdapter<T extends Avatar> extends BaseAdapter {

    /**
     * -1 means no selection. The no-argument getItem() passes this index to ArrayList.get, which
     * throws IndexOutOfBoundsException for -1, so call it only after a selection exists.
     */
    private int selectedItem = -1;
    private int layoutId;
    private ArrayList<T> arrayList;
    private BaseActivity activity;

    public CustomGridAdapter(BaseActivity baseActivity, ArrayList<T> arrayList) {
        this.activity = baseActivity;
        layoutId = R.layout.avatar_card_view;
        this.arrayList = arrayList;
    }

    public CustomGridAdapter(BaseActivity baseActivity) {
        this(baseActivity, new ArrayList<T>());
    }

    @Override
    public int getCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemWithT(i);
    }

    public Object getItem() {
        return getItemWithT(selectedItem);
    }

    @Override
    public long getItemId(int position) {
        // An id that fails to parse, or any exception while reading it, gives 0; "12" gives 12 and
        // "abc" gives 0.
        long id = 0;
        try {
            id = Long.parseLong(getItemWithT(position).getId());
        } catch (Exception e) {
        }
        return id;
    }

    public T getItemWithT(int position) {
        return arrayList.get(position);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, ViewGroup parent) {
        return customView(position, convertView, layoutId);
    }

    /**
     * Each customView call overwrites this, so after a pass it points at the last cell built, not
     * at any given cell.
     */
    private CircleImageView avatarView;

    private View customView(final int position, View v, int customLayoutId) {
        // A recycled convertView is reused; a new one is inflated without a parent.
        if (v == null) v = activity.getLayoutInflater().inflate(customLayoutId, null);

        final int pos = position;
        avatarView = (CircleImageView) v.findViewById(R.id.avatarItem);
        if (avatarView != null) {
            // noFade() shows the loaded image at once, without Picasso's fade-in.
            Picasso.with(activity).load(arrayList.get(position).getUrl()).placeholder(R.drawable.random_profile).noFade().into(avatarView);
            if (position == selectedItem) {
                avatarView.setBorderColor(ContextCompat.getColor(activity, R.color.lightGreen));
                avatarView.animate().setDuration(350).scaleX(1f).scaleY(1f).alpha(1f).start();
            } else {
                avatarView.animate().setDuration(350).scaleX(.7f).scaleY(.7f).alpha(.7f).start();
                avatarView.setBorderColor(ContextCompat.getColor(activity, R.color.gray60T));
            }
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the cell that is already selected does nothing.
                    if (selectedItem != pos) {
                        setSelecteditem(pos);
                        notifyDataSetChanged();
                    }
                }
            });

        }
        return v;
    }


    public void setList(ArrayList<T> list) {
        this.arrayList = list;
    }

    public void setSelecteditem(int selectedItem) {
        this.selectedItem = selectedItem;
    }


    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Puts a loaded bitmap into whichever cell avatarView points to at that moment; the failure
     * and prepare callbacks do nothing.
     */
    Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (bitmap != null)
                avatarView.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };


}
