/*
 * Shows server-supplied HTML text in a single text view under a dark navigation bar with a back
 * button. The constructor fixes the screen identity and layout, designScreen sends the content
 * request with this fragment as the callback, and onRetrofitSubmitted puts the rendered text into
 * the view and the response title into the bar's centre item. The navigation bar is shared state:
 * initializeTabBar fetches it from the activity when it is unset, and the response handler updates
 * it only when it is already present.
 */
package com.oblelia.oblelia_mobile_android.registration.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.registration.models.responses.StaticContentResponse;

public class StaticContentFragment extends BaseFragment<StaticContentResponse> {

    private static StaticContentFragment instance;

    private CustomTextView staticContentTV;

    /**
     * Both values are set in the constructor, before onCreateView runs.
     */
    public StaticContentFragment() {
        setScreenInfo(Fragments.static_content);
        setLayoutId(R.layout.fragment_static_content);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initializeScreenObjects() {
        // getView() must be non-null here, so this has to run after the layout has been inflated.
        staticContentTV = getView().findViewById(R.id.static_content_text);
    }

    @Override
    protected void designScreen() {
        // This fragment is passed as the callback, and the result is handled in
        // onRetrofitSubmitted.
        doRequest(getRequest_Impl().getStaticContent(requestURL), this);
    }

    @Override
    public void onResume() {

        // The bar is configured before super.onResume() runs.
        initializeTabBar();

        super.onResume();
    }

    @Override
    public void initializeTabBar() {

        if (navigationBar == null)
            navigationBar = getBaseActivity().getNavigationBar();

        if (navigationBar != null) {

            navigationBar.setTheme(Enums.ThemeType.DARK);
            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // The title stays blank until onRetrofitSubmitted replaces it with the response title.
            navigationBar.getCenterNavigationBarItem().setText("");

            navigationBar.create();
        }

    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onRetrofitSubmitted(StaticContentResponse result) {

        // A null result leaves the text and the title unchanged; a non-null result with null text
        // still sets an empty Spanned, because getHTML never returns null.
        if (result != null) {
            staticContentTV.setText(result.getHTML());

            // The bar can still be null if initializeTabBar found none; create() is called again
            // after the title change, as in initializeTabBar.
            if (navigationBar != null) {
                navigationBar.getCenterNavigationBarItem().setText(result.getTitle());
                navigationBar.create();
            }
        }


    }
}
