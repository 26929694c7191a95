/*
 * Builds a three-slot toolbar (left button, center title button, right button) with a search view,
 * by inflating a layout into this RelativeLayout and keeping references to its child views.
 * Callers configure the three NavigationBarItem objects returned by the getters and then call
 * create(), which copies each item's text, icon and click listener into the matching views. When
 * the center item has collapsed text and both an app bar and a collapsing toolbar were supplied,
 * create() also registers an offset listener that reapplies all three items with their collapsed
 * values whenever the bar crosses the collapse threshold. setTheme sets the colors that the button
 * setters read later, so it must run before create() for the new colors to reach the buttons.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.SearchActions;
import com.oblelia.oblelia_mobile_android.helpers.utils.NavigationBarItem;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;

public class CustomNavigationBar extends RelativeLayout {

    private final Context mContext;

    private CustomTextView titleButtonText;
    private CustomTextView titleButtonIcon;
    private RelativeLayout titleButton;

    private CustomTextView rightButtonBadge;
    private CustomTextView rightButtonIcon;
    private CustomTextView rightButtonText;
    private SwitchCompat percentagesSwitch;
    private FrameLayout rightButton;

    private CustomTextView leftButtonIcon;
    private CustomTextView leftButtonText;
    private FrameLayout leftButton;
    /**
     * Color for the title text. Applied only when the title is next set, and reset by every
     * setTheme call.
     */
    private int themeForegroundColor;
    /**
     * Color for the left and right icons and texts. Applied only when those buttons are next set.
     */
    private int textButtonColor;
    private AppBarLayout appBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private PopupMenu popupMenu;
    private MaterialSearchView searchView;
    /**
     * Kept so the next create() call can remove it, so listeners don't pile up on the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    /**
     * Hold the settings that create() and the offset listener copy into the views. Each is built
     * with this bar as its owner.
     */
    private NavigationBarItem leftNavigationBarItem;
    private NavigationBarItem rightNavigationBarItem;
    private NavigationBarItem centerNavigationBarItem;

    public CustomNavigationBar(Context context) {
        super(context);

        mContext = context;
        init();
    }

    public CustomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        init();
    }

    public CustomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        init();
    }

    /**
     * Shared by every constructor. Builds the items first, so the getters never return null.
     */
    private void init() {
        leftNavigationBarItem = new NavigationBarItem(mContext, this);
        rightNavigationBarItem = new NavigationBarItem(mContext, this);
        centerNavigationBarItem = new NavigationBarItem(mContext, this);

        View view = inflate(getContext(), R.layout.toolbar_layout, null);

        //LEFT BUTTON
        leftButton = view.findViewById(R.id.toolbar_left_button);
        leftButtonIcon = (CustomTextView) leftButton.findViewById(R.id.toolbar_left_button_icon);
        leftButtonText = (CustomTextView) leftButton.findViewById(R.id.toolbar_left_button_text);

        //CENTER BUTTON
        titleButton = view.findViewById(R.id.toolbar_title_button);
        titleButtonText = (CustomTextView) view.findViewById(R.id.toolbar_title_button_text);
        titleButtonIcon = (CustomTextView) view.findViewById(R.id.toolbar_title_button_icon);

        //RIGHT BUTTON
        rightButton = view.findViewById(R.id.toolbar_right_button);
        rightButtonIcon = (CustomTextView) rightButton.findViewById(R.id.toolbar_right_button_icon);
        rightButtonBadge = (CustomTextView) rightButton.findViewById(R.id.toolbar_right_button_badge);
        rightButtonText = (CustomTextView) rightButton.findViewById(R.id.toolbar_right_button_text);
        percentagesSwitch = (SwitchCompat) rightButton.findViewById(R.id.show_percentages);

        //SEARCH VIEW
        searchView = view.findViewById(R.id.search_view);

        // The layout is inflated with a null parent, which leaves it without layout params. Full
        // width and wrap-content height are set here before it is added.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        addView(view);

        // Every bar therefore starts with white text and a transparent background until setTheme
        // is called again.
        setTheme(Enums.ThemeType.TRANSPARENT);
    }

    /**
     * Listeners are replaced on each call. A null customOnQueryListener turns off the text and
     * show/close callbacks, but submitting still hides the keyboard.
     */
    private void setUpSearchView(final SearchActions customOnQueryListener) {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The keyboard is hidden only for queries of three or more characters. Returning
                // true marks the submit as handled.
                if (query.length() >= 3) {
                    searchView.hideKeyboard(searchView);
                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (customOnQueryListener != null) {
                    // One or two characters trigger neither callback. For example, "ab" does
                    // nothing, "abc" calls onSearch, and clearing to "" calls onQueryEmpty.
                    if (newText.length() >= 3) {
                        customOnQueryListener.onSearch(newText);
                    } else if (newText.length() <= 0) {
                        customOnQueryListener.onQueryEmpty();
                    }
                }

                return true;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                if (customOnQueryListener != null) {
                    customOnQueryListener.onSearchShown();
                }
            }

            @Override
            public void onSearchViewClosed() {
                if (customOnQueryListener != null) {
                    customOnQueryListener.onSearchClosed();
                }
            }
        });
    }

    /**
     * Resets both colors to white and all three texts to the medium font first, so a LIGHT theme
     * followed by DARK leaves no bold font or blue color behind. Only LIGHT changes the colors and
     * fonts. DARK and TRANSPARENT change only the background. Text already on screen keeps its old
     * color until its button is set again.
     */
    public void setTheme(Enums.ThemeType type) {
        themeForegroundColor = ContextCompat.getColor(getContext(), R.color.white);
        textButtonColor = ContextCompat.getColor(getContext(), R.color.white);
        titleButtonText.setCustomTypeFace(getContext(), Enums.FontType.medium);
        leftButtonText.setCustomTypeFace(getContext(), Enums.FontType.medium);
        rightButtonText.setCustomTypeFace(getContext(), Enums.FontType.medium);

        switch (type) {
            case LIGHT:
                themeForegroundColor = ContextCompat.getColor(getContext(), R.color.darkGray);
                textButtonColor = ContextCompat.getColor(getContext(), R.color.blue);

                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundColor));

                titleButtonText.setCustomTypeFace(getContext(), Enums.FontType.bold);
                rightButtonText.setCustomTypeFace(getContext(), Enums.FontType.bold);
                leftButtonText.setCustomTypeFace(getContext(), Enums.FontType.bold);
                break;

            case DARK:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

                break;

            case TRANSPARENT:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

                break;
        }
    }

    /**
     * Empty text hides the view with GONE. Null would throw at isEmpty(), so setTitleButtonText
     * turns null into "" first.
     */
    public void showTitleButtonText(String text) {
        titleButtonText.setText(text);
        titleButtonText.setVisibility(!text.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showTitleButtonIcon(String fontIcon) {
        titleButtonIcon.setText(fontIcon);
        titleButtonIcon.setVisibility(!fontIcon.isEmpty() ? View.VISIBLE : View.GONE);

        ViewGroup.LayoutParams layoutParams;

        // With an icon, the text shrinks to wrap-content so the icon fits beside it. Without one,
        // the text fills the full width.
        if (!fontIcon.isEmpty()) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        titleButtonText.setLayoutParams(layoutParams);

        // The icon is always light green, whatever the theme.
        titleButtonIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGreen));
    }

    public void showLeftButton(boolean show) {
        // INVISIBLE rather than GONE, so the hidden button still takes up its space.
        leftButton.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void showRightButton(boolean show) {
        rightButton.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * This also shows or hides the whole left container. Because setLeftButton sets the icon and
     * then the text, the container's visibility follows the text: a non-empty icon with "" text
     * leaves the whole button invisible.
     */
    public void showLeftButtonText(boolean show) {
        showLeftButton(show);
        leftButtonText.setVisibility(show ? VISIBLE : GONE);
    }

    public void showLeftButtonIcon(boolean show) {
        showLeftButton(show);
        leftButtonIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public void showRightButtonIcon(boolean show) {
        showRightButton(show);
        rightButtonIcon.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Toggles only the badge, not the right container.
     */
    public void showRightButtonBadge(boolean show) {
        rightButtonBadge.setVisibility(show ? VISIBLE : GONE);
    }

    public void showRightButtonText(boolean show) {
        showRightButton(show);
        rightButtonText.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * A null listener leaves any listener already on the switch in place.
     */
    public void showPercentagesSwitch(boolean show, @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        if (percentagesSwitch != null) {
            showRightButton(show);
            percentagesSwitch.setVisibility(show ? VISIBLE : GONE);

            if (onCheckedChangeListener != null) {
                percentagesSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        }
    }

    public NavigationBarItem getLeftNavigationBarItem() {
        return this.leftNavigationBarItem;
    }

    public NavigationBarItem getRightNavigationBarItem() {
        return this.rightNavigationBarItem;
    }

    public NavigationBarItem getCenterNavigationBarItem() {
        // Each call clears the icon, so the icon must be set after fetching the item, as
        // setBalance does.
        this.centerNavigationBarItem.setFontIcon(null);

        return this.centerNavigationBarItem;
    }

    /**
     * Resolves each value separately. When collapsed, it takes the collapsed icon and listener and
     * falls back to the normal ones if they are null. The text is always getText(), since the side
     * buttons have no collapsed text.
     */
    private void setLeftButton(NavigationBarItem navigationBarItem, boolean collapsed) {
        String leftButtonTextString = null, leftButtonIconString = null;
        View.OnClickListener onClickListener = null;

        if (collapsed) {
            leftButtonTextString = navigationBarItem.getText();
            leftButtonIconString = navigationBarItem.getCollapsedFontIcon();
            onClickListener = navigationBarItem.getCollapsedOnClickListener();
        }

        if (leftButtonTextString == null) {
            leftButtonTextString = navigationBarItem.getText();
        }

        if (leftButtonIconString == null) {
            leftButtonIconString = navigationBarItem.getFontIcon();
        }

        if (onClickListener == null) {
            onClickListener = navigationBarItem.getOnClickListener();
        }

        // A null icon or text skips its setter and leaves the view as it was. An empty string
        // hides that view. A null listener keeps the one already on the container.
        if (leftButtonIconString != null) {
            setLeftButtonIcon(leftButtonIconString, onClickListener);
        }

        if (leftButtonTextString != null) {
            setLeftButtonText(leftButtonTextString, onClickListener);
        }
    }

    private void setLeftButtonIcon(String leftButtonDrawable, @Nullable OnClickListener onClickListener) {
        showLeftButtonIcon(!leftButtonDrawable.isEmpty());
        leftButtonIcon.setText(leftButtonDrawable);

        // Icon and text share one container, so whichever setter runs last with a listener decides
        // the click action.
        if (onClickListener != null) {
            leftButton.setOnClickListener(onClickListener);
        }

        leftButtonIcon.setTextColor(textButtonColor);
    }

    private void setLeftButtonText(String leftButtonString, @Nullable OnClickListener onClickListener) {
        showLeftButtonText(!leftButtonString.isEmpty());
        leftButtonText.setText(leftButtonString);

        if (onClickListener != null) {
            leftButton.setOnClickListener(onClickListener);
        }

        leftButtonText.setTextColor(textButtonColor);
    }


    /**
     * Same resolution as setLeftButton, applied to the right slot.
     */
    private void setRightButton(NavigationBarItem navigationBarItem, boolean collapsed) {
        String rightButtonTextString = null, rightButtonIconString = null;
        View.OnClickListener onClickListener = null;

        if (collapsed) {
            rightButtonTextString = navigationBarItem.getText();
            rightButtonIconString = navigationBarItem.getCollapsedFontIcon();
            onClickListener = navigationBarItem.getCollapsedOnClickListener();
        }

        if (rightButtonTextString == null) {
            rightButtonTextString = navigationBarItem.getText();
        }

        if (rightButtonIconString == null) {
            rightButtonIconString = navigationBarItem.getFontIcon();
        }

        if (onClickListener == null) {
            onClickListener = navigationBarItem.getOnClickListener();
        }

        if (rightButtonIconString != null) {
            setRightButtonIcon(rightButtonIconString, onClickListener);
        }

        if (rightButtonTextString != null) {
            setRightButtonText(rightButtonTextString, onClickListener);
        }
    }

    private void setRightButtonIcon(String rightButtonDrawable, @Nullable OnClickListener onClickListener) {
        showRightButtonIcon(!rightButtonDrawable.isEmpty());
        rightButtonIcon.setText(rightButtonDrawable);

        if (onClickListener != null) {
            rightButton.setOnClickListener(onClickListener);
        }

        rightButtonIcon.setTextColor(textButtonColor);
    }


    private void setRightButtonText(String rightButtonString, @Nullable OnClickListener onClickListener) {
        showRightButtonText(!rightButtonString.isEmpty());
        rightButtonText.setText(rightButtonString);

        if (onClickListener != null) {
            rightButton.setOnClickListener(onClickListener);
        }

        rightButtonText.setTextColor(textButtonColor);
    }


    /**
     * Unlike the side buttons, the title uses getCollapsedText when collapsed. For example, text
     * "Wallet" with collapsed text "12.00" shows "12.00" once collapsed and "Wallet" again when
     * expanded.
     */
    private void setTitleButton(NavigationBarItem navigationBarItem, boolean collapsed) {
        String titleButtonTextString = null, titleButtonIconString = null;
        View.OnClickListener onClickListener = null;

        if (collapsed) {
            titleButtonTextString = navigationBarItem.getCollapsedText();
            titleButtonIconString = navigationBarItem.getCollapsedFontIcon();
            onClickListener = navigationBarItem.getCollapsedOnClickListener();
        }

        if (titleButtonTextString == null) {
            titleButtonTextString = navigationBarItem.getText();
        }

        if (titleButtonIconString == null) {
            titleButtonIconString = navigationBarItem.getFontIcon();
        }

        if (onClickListener == null) {
            onClickListener = navigationBarItem.getOnClickListener();
        }

        // Always applied, even when the values are null. setTitleButtonText turns null into "",
        // which hides the text or icon instead of keeping the old one.
        setTitleButtonText(titleButtonTextString, titleButtonIconString, onClickListener);
    }

    private void setTitleButtonText(@Nullable String titleButtonString, @Nullable String fontIconDrawableString, @Nullable OnClickListener onClickListener) {
        if (fontIconDrawableString == null) {
            fontIconDrawableString = "";
        }

        if (titleButtonString == null) {
            titleButtonString = "";
        }

        showTitleButtonText(titleButtonString);
        showTitleButtonIcon(fontIconDrawableString);

        if (onClickListener != null) {
            titleButton.setOnClickListener(onClickListener);
        }

        // Only the text takes the theme color. showTitleButtonIcon has already colored the icon
        // light green.
        titleButtonText.setTextColor(themeForegroundColor);
    }

    /**
     * Together with setAppBar, this must be called before create() for collapse tracking to be set
     * up.
     */
    public void setCollapsingToolbar(CollapsingToolbarLayout collapsingToolbar) {
        this.collapsingToolbar = collapsingToolbar;
    }

    public void setAppBar(AppBarLayout appBar) {
        this.appBar = appBar;
    }

    /**
     * Applies the expanded state right away, before any scroll happens.
     */
    public void create() {
        setLeftButton(leftNavigationBarItem, false);
        setTitleButton(centerNavigationBarItem, false);
        setRightButton(rightNavigationBarItem, false);

        if (offsetChangedListener != null && appBar != null) {
            appBar.removeOnOffsetChangedListener(offsetChangedListener);
        }

        // Collapse tracking is set up only when the center item has collapsed text and both views
        // were supplied. Otherwise the bar stays in its expanded state.
        if (centerNavigationBarItem.getCollapsedText() != null && collapsingToolbar != null && appBar != null) {
            // A one-element array lets the anonymous listener update the flag. It starts false, so
            // nothing is reapplied until the bar first crosses into the collapsed state.
            final boolean[] last_collapsing = new boolean[1];

            // Each call to create() removes the listener added by the previous call before adding
            // this one.
            offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    boolean collapsing;
                    // AppBarLayout reports offsets from 0 downward as it collapses. With a scrim
                    // trigger of 200 and a toolbar height of 600, the threshold is -400, so an
                    // offset of -450 counts as collapsing and -300 does not.
                    int collapsedHeight = collapsingToolbar.getScrimVisibleHeightTrigger() - collapsingToolbar.getHeight();
                    collapsing = verticalOffset < collapsedHeight;

                    // Views are reapplied only when the state flips, not on every scroll step.
                    if (collapsing != last_collapsing[0]) {
                        last_collapsing[0] = collapsing;

                        setLeftButton(leftNavigationBarItem, collapsing);
                        setTitleButton(centerNavigationBarItem, collapsing);
                        setRightButton(rightNavigationBarItem, collapsing);
                    }
                }
            };
            appBar.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    public void setPopupMenu(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    /**
     * Turns the center item into a balance display: a "plus" icon that opens bank settings through
     * the activity, and the formatted total as text. A null profile or null balance formats 0d.
     * Views change only if isImmediate is set; otherwise the next create() call applies the
     * change.
     */
    public void setBalance(final BaseActivity activity, ProfileResponse myPlayer, boolean isImmediate) {
        ProfileResponse.Balance myPlayerBalance = null;

        if (myPlayer != null) {
            myPlayerBalance = myPlayer.getBalance();
        }

        // getCenterNavigationBarItem clears the icon first, so "plus" has to be set in this chain
        // after the call.
        getCenterNavigationBarItem()
                .setFontIcon("plus")
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.switchActivity(Fragments.bankSettings);
                    }
                })
                .setText(NumberFormatHelper.formatAmount(String.valueOf(myPlayerBalance != null ? myPlayerBalance.getAllMoney() : 0d)));

        if (isImmediate) {
            create();
        }
    }

    /**
     * Re-registers the search listeners on every call, so the latest SearchActions replaces any
     * earlier one.
     */
    public void showSearch(SearchActions customOnQueryListener) {
        setUpSearchView(customOnQueryListener);

        searchView.showSearch();
    }

    /**
     * Clears only the item settings. The views keep showing the old values until create() runs
     * again.
     */
    public void reset() {
        leftNavigationBarItem.reset();
        rightNavigationBarItem.reset();
        centerNavigationBarItem.reset();
    }

    public MaterialSearchView getSearchView() {
        return searchView;
    }

    public SwitchCompat getPercentagesSwitch() {
        return percentagesSwitch;
    }

    public FrameLayout getLeftButton() {
        return leftButton;
    }

    public FrameLayout getRightButton() {
        return rightButton;
    }

    public RelativeLayout getTitleButton() {
        return titleButton;
    }
}
