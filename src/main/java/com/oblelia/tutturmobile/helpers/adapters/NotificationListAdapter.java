/*
 * Turns a list of notification messages into list rows, one inflated notification_list_item per
 * message. The list comes in through setAdapterData, which must run before the list asks for a
 * count, since getCount and getView read it directly. getView keeps the row's child views in a
 * ViewHolderBase stored as the row's tag. It then picks a bold unread look with a dot or a light
 * read look, and tints the row green or gray by the first character of the message id.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.service.call.NotificationMessage;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.List;

public class NotificationListAdapter extends ArrayAdapter<String> {

    private Context context;

	private LayoutInflater inflater;

	private List<NotificationMessage> eventsList;
    	
	/**
	 * The context must be an Activity, because the inflater comes from Activity.getLayoutInflater
	 * and any other Context fails the cast.
	 */
	public NotificationListAdapter(Context mContext) {
		super(mContext, R.layout.notification_list_item);
        this.context = mContext;
		inflater = ((Activity)context).getLayoutInflater();
	}

	
	/**
	 * Keeps the caller's list object itself, so later changes to that list show up on the next
	 * redraw.
	 */
	public void setAdapterData(List<NotificationMessage> eventsList) {
		this.eventsList = eventsList;
	}

	@Override
	public int getCount() {
		return eventsList.size();
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderBase viewHolder = null;
		final NotificationMessage notificationMessage = eventsList.get(position);

		// A fresh row needs its children looked up once; a recycled row already carries the holder
		// set as its tag at the end of this method.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.notification_list_item, parent, false);

			viewHolder = new ViewHolderBase();

			viewHolder.notificationTextLight = (CustomTextView) convertView.findViewById(R.id.notificationTextLight);
            viewHolder.notificationTextBold = (CustomTextView) convertView.findViewById(R.id.notificationTextBold);
            viewHolder.basePanel = (RelativeLayout) convertView.findViewById(R.id.basePanel);
            viewHolder.rightDot = (ImageView) convertView.findViewById(R.id.rightDot);

		} else {

			viewHolder = (ViewHolderBase) convertView.getTag();

		}


        // Both text views and the dot are set on every pass, so whatever a recycled row showed for
        // its previous message is undone.
        if(notificationMessage.isRead()) {
            viewHolder.rightDot.setVisibility(View.GONE);
            viewHolder.notificationTextLight.setVisibility(View.VISIBLE);
            viewHolder.notificationTextBold.setVisibility(View.GONE);
            viewHolder.notificationTextLight.setText(notificationMessage.getMessage());
            // getId() must return a non-empty string here; an id starting with 'p' picks the green
            // background and any other first character picks the gray one.
            if (notificationMessage.getId().charAt(0) == 'p') {
                viewHolder.basePanel.setBackgroundResource(R.drawable.notification_green_passive);
            } else {
                viewHolder.basePanel.setBackgroundResource(R.drawable.notifaction_gray_passive);
            }
        } else {
            viewHolder.rightDot.setVisibility(View.VISIBLE);
            viewHolder.notificationTextLight.setVisibility(View.GONE);
            viewHolder.notificationTextBold.setVisibility(View.VISIBLE);
            viewHolder.notificationTextBold.setText(notificationMessage.getMessage());
            if (notificationMessage.getId().charAt(0) == 'p') {
                viewHolder.basePanel.setBackgroundResource(R.drawable.notification_green_active);
            } else {
                viewHolder.basePanel.setBackgroundResource(R.drawable.notification_gray_active);
            }

        }

		// Set on every pass so the tag is present when this view comes back as convertView.
		convertView.setTag(viewHolder);
		
		return convertView;
	}

	
	/**
	 * ViewHolder pattern
	 */
	public static class ViewHolderBase {
        public CustomTextView notificationTextLight;
        public CustomTextView notificationTextBold;
        public RelativeLayout basePanel;
        public ImageView rightDot;
	}

}
