/*
 * Routes menu clicks to screens by the clicked view's tag. The tag is compared with string
 * resources from the host BaseActivity. The back tag triggers the activity's back handling. A
 * settings tag resolves to a Fragments value, which either names a fragment class that is created
 * by reflection and started, or is passed to switchActivity. The resolved value lives in the
 * fragmentEnum field across clicks, so each click resets it first, and an unmatched tag shows a
 * short toast.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.view.View;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

public class MenuClickListener implements View.OnClickListener {
    private BaseActivity baseActivity;
    private Class<? extends BaseActivity> activityClass;
    private Fragments fragmentEnum = null;
    /**
     * Optional; when null, opened fragments get no back callback.
     */
    private final OnBackActionListener onBackActionListener;

    public MenuClickListener(BaseActivity baseActivity, OnBackActionListener onBackActionListener) {
        this.baseActivity = baseActivity;
        this.activityClass = null;
        this.onBackActionListener = onBackActionListener;
    }

    public MenuClickListener(BaseActivity baseActivity) {
        this(baseActivity,null);
    }

    @Override
    public void onClick(View view) {
        // The tag must be a String; a view with no tag passes null, and menuClicked throws
        // NullPointerException at its first equals call.
        menuClicked((String) view.getTag());
    }

    public void menuClicked(String tag) {

        // Back is checked first, so the back tag never reaches the screen lookup.
        if (tag.equals(baseActivity.getString(R.string.back_button_tag))) {
            baseActivity.onBackPressed();
        } else {
            //Settings Activity Menus
            fragmentEnum = null;
            // The lookup below assigns the field only on a match, so the reset just above keeps a
            // previous click's screen from opening again for an unknown tag.
            if (fragmentEnum == null) {
                fragmentEnum = getFragmentIdForSettingsActivity(tag);
            }
            //MainActivity Menus
            if (fragmentEnum == null) {
                fragmentEnum = getFragmentIdForMainActivity(tag);
            }
            //Eğer butonun tag'ine denk gelen bir fragment tespit edilmemiştir.
            if (fragmentEnum == null) {
                // The withdraw tag also leaves the field null, because its lookup opens the bank
                // fragment directly; this check keeps that handled click from showing the
                // not-defined toast.
                if (!tag.equals(baseActivity.getString(R.string.with_draw_tag)))
                    Toast.makeText(baseActivity, "Henüz ekran tanımlanmamış!(" + tag + ")", Toast.LENGTH_SHORT).show();
            } else {

                // A null fragment class means the Fragments value stands for an activity, which
                // the host switches to instead.
                if (fragmentEnum.getFragmentClass() != null) {
                    //Yeni fragment ekranı açılacağı için
                    try {
                        // newInstance needs an accessible no-argument constructor; if it fails,
                        // the trace is printed and no screen opens.
                        BaseFragment baseFragment = (BaseFragment) fragmentEnum.getFragmentClass().newInstance();
                        if(onBackActionListener !=null)
                            baseFragment.onAfterBackScreen(onBackActionListener);
                        baseActivity.startFragment(baseFragment);
                    } catch (java.lang.InstantiationException | java.lang.IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    //Yeni Activity intent'i yapılacağı için.
                    baseActivity.switchActivity(fragmentEnum);
                }
            }
        }

    }

    private Fragments getFragmentIdForMainActivity(String tag) {

        return fragmentEnum;
    }


    /**
     * Tests the tag against each settings resource string in turn and stores the first match in
     * the field. For the withdraw tag it starts the bank fragment itself and stores nothing. With
     * no match the field stays as menuClicked left it, null.
     */
    private Fragments getFragmentIdForSettingsActivity(String tag) {

        if (tag.equals(baseActivity.getString(R.string.settings_button_tag))) {
            fragmentEnum = Fragments.settingsMenu;
        } else if (tag.equals(baseActivity.getString(R.string.activation_settings_menu_tag))) {
            fragmentEnum = Fragments.activationMenu;
        } else if (tag.equals(baseActivity.getString(R.string.id_activation_settings_menu_tag))) {
            fragmentEnum = Fragments.idActivation;
        } else if (tag.equals(baseActivity.getString(R.string.mobile_activation_settings_menu_tag))) {
            fragmentEnum = Fragments.mobileActivation;
        } else if (tag.equals(baseActivity.getString(R.string.email_activation_settings_menu_tag))) {
            fragmentEnum = Fragments.emailActivation;
        } else if (tag.equals(baseActivity.getString(R.string.account_settings_menu_tag))) {
            fragmentEnum = Fragments.accountsSettingsMenu;
        } else if (tag.equals(baseActivity.getString(R.string.email_change_settings_menu_tag))) {
            fragmentEnum = Fragments.emailChange;
        } else if (tag.equals(baseActivity.getString(R.string.mobile_change_settings_menu_tag))) {
            fragmentEnum = Fragments.mobileChange;
        } else if (tag.equals(baseActivity.getString(R.string.extra_identification_change_settings_menu_tag))) {
            fragmentEnum = Fragments.extraIdentificationChange;
        } else if (tag.equals(baseActivity.getString(R.string.application_settings_menu_tag))) {
            fragmentEnum = Fragments.applicationSettings;
        } else if (tag.equals(baseActivity.getString(R.string.notification_settings_tag))) {
            fragmentEnum = Fragments.notificationSettings;
        } else if (tag.equals(baseActivity.getString(R.string.bank_settings_menu_tag))) {
            fragmentEnum = Fragments.bankSettings;
        } else if (tag.equals(baseActivity.getString(R.string.deposit_profile_view_tag))) {
            fragmentEnum = Fragments.deposit;
        } else if (tag.equals(baseActivity.getString(R.string.with_draw_tag))) {
            baseActivity.startFragment(baseActivity.getBankFragment(Fragments.withDraw));
        } else if (tag.equals(baseActivity.getString(R.string.help_settings_menu_tag))) {
            fragmentEnum = Fragments.helpMenu;
        } else if (tag.equals(baseActivity.getString(R.string.about_us_settings_menu_tag))) {
            fragmentEnum = Fragments.aboutUs;
        }

        return fragmentEnum;
    }

}
