// Stand-in for the Obsalio SDK's in-app message manager (the SDK is not served by any registry): the parts
// an in-app message is shown with, and the view showing now.
package com.obsalio;

import android.view.View;

public final class InAppMessageManager {
    private final StateManager stateManager;
    private final ImageFetcher imageFetcher;
    private final ViewHolder viewHolder = new ViewHolder();

    InAppMessageManager(StateManager stateManager, ImageFetcher imageFetcher) {
        this.stateManager = stateManager;
        this.imageFetcher = imageFetcher;
    }

    public StateManager getStateManager() { return stateManager; }
    public ImageFetcher getImageFetcher() { return imageFetcher; }
    public ViewHolder getViewHolder() { return viewHolder; }

    public static final class ViewHolder {
        private View view;

        public View getView() { return view; }
        public void setView(View view) { this.view = view; }
    }
}
