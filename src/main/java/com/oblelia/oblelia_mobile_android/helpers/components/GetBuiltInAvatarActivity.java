/*
 * Screen that fetches the list of built-in avatars, shows them in a grid and returns the one the
 * user picks to the caller as an activity result. The base class drives setup by calling
 * initializeScreenObjects, bindScreen and initializeTabBar. bindScreen fires the avatar request,
 * and the response listener fills the grid adapter. The navigation bar's confirm button turns the
 * adapter's selected index into a result.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.GridView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomGridAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.registration.models.Avatar;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AvatarListResponse;

public class GetBuiltInAvatarActivity extends BaseActivity {
    private static final String JPEG_FILE_PREFIX = "oblelia3_";
    private static final String JPEG_FILE_SUFFIX = ".jpg";
    private CustomGridAdapter<Avatar> gridAdapter;
    private AvatarListResponse avatars = new AvatarListResponse();
    private LinearLayoutManager horizontalLayoutManager;
    private GridView avatarGalleryView;
    private String mCurrentPhotoPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout id is handed to the base class before its onCreate runs.
        setLayoutId(R.layout.get_built_in_avatar_dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        setNavigationBar((CustomNavigationBar) findViewById(R.id.navigationbar));
        avatarGalleryView = (GridView) findViewById(R.id.avatar_gallery_gridview);
    }

    @Override
    protected void bindScreen() {
        // The list request goes out before the adapter exists. The listener touches gridAdapter
        // only when a response arrives.
        getApiService().doRequest(getRequest_Impl().getAvatarList(), new AvatarListResponseListener());

        gridAdapter = new CustomGridAdapter<Avatar>(this);
        avatarGalleryView.setAdapter(gridAdapter);
    }

    @Override
    public void initializeTabBar() {
        if (navigationBar != null) {
            navigationBar.setTheme(Enums.ThemeType.DARK);
            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            navigationBar.getRightNavigationBarItem().setText("Tamam").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent results = new Intent();
                    // A negative index means nothing is selected, so the caller gets a cancel with
                    // no data.
                    if (gridAdapter.getSelectedItem() < 0) {
                        setResult(RESULT_CANCELED);
                    }
                    else {
                        // The selected grid index is read from the same built-in list the listener
                        // gave the adapter, so the two stay aligned. For example, index 2 sends
                        // back the third avatar under the "avatar" key.
                        results.putExtra("avatar", (Parcelable) avatars.getBuiltInAvatars().get(gridAdapter.getSelectedItem()));
                        setResult(RESULT_OK, results);

                    }
                    finish();
                }
            });

            navigationBar.getCenterNavigationBarItem().setText("Avatar Seç");
            navigationBar.create();
        }
    }

    @Override
    public void onBackPressed() {
        // Backing out always reports cancel, so the caller never reads a stale OK result.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onBackOnline() {
        // Coming back online reruns the resume path instead of re-requesting directly.
        onResume();
    }

    /**
     * Receives the avatar list request's callbacks and feeds the grid. A null response leaves the
     * grid as it was.
     */
    private class AvatarListResponseListener implements ResponseListener<AvatarListResponse> {

        @Override
        public void onRetrofitSubmitted(AvatarListResponse response) {
            if (response != null) {
                avatars = response;
                gridAdapter.setList(avatars.getBuiltInAvatars());
                gridAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onRetrofitFailed(Throwable throwable) {

        }

        @Override
        public void onRetrofitSubmitError(ErrorResponse errorResponse) {
            genericErrorHandler(errorResponse);
        }
    }
}
