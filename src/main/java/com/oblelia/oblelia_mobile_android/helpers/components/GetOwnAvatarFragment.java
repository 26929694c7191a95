/*
 * Dialog offering ways to supply a profile photo: gallery, camera or the app's own avatars, plus
 * cancel. Each click is routed by the view's tag, the matching intent is launched, and the dialog
 * then closes. Gallery and camera results are delivered to the target fragment, which must be set
 * before showing, because the intents are started through it.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.registration.fragments.RegisterFragment;

import java.io.File;

public class GetOwnAvatarFragment extends DialogFragment implements View.OnClickListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog get_own_avatar = new Dialog(getActivity());
        get_own_avatar.setContentView(R.layout.get_own_avatar_dialog);
        get_own_avatar.setTitle("Profil Fotosu Yükle");
        get_own_avatar.findViewById(R.id.from_app).setOnClickListener(this);
        get_own_avatar.findViewById(R.id.from_gallery).setOnClickListener(this);
        get_own_avatar.findViewById(R.id.from_camera).setOnClickListener(this);
        get_own_avatar.findViewById(R.id.cancel_action).setOnClickListener(this);
        // The in-app avatar option is hidden when the dialog is opened from the registration
        // screen.
        if (getTargetFragment() instanceof RegisterFragment) {
            get_own_avatar.findViewById(R.id.from_app).setVisibility(View.GONE);
        }
        return get_own_avatar;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by their tag string resources. A click that matches no tag, such
        // as cancel, only closes the dialog.
        if (v.getTag().equals(getString(R.string.from_gallery_tag))) {
            dispatchChoosePictureIntent();
        } else if (v.getTag().equals(getString(R.string.from_camera_tag))) {
            dispatchTakePictureIntent();
        } else if (v.getTag().equals(getString(R.string.from_app_tag))) {
            dispatchBuiltInIntent();
        }

        dismiss();
    }

    private void dispatchBuiltInIntent() {
    }

    private void dispatchChoosePictureIntent() {
        Intent choosePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        choosePictureIntent.putExtra("return-data", true);
        // If no installed app handles the pick intent, nothing is launched and the dialog still
        // closes.
        if (choosePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Started from the target fragment so its onActivityResult gets request code 3000 for
            // a gallery pick.
            getTargetFragment().startActivityForResult(Intent.createChooser(choosePictureIntent, "Profil fotoğrafınızı seçiniz"), 3000);
        }
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra("return-data", true);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Request code 2000 tells the target fragment the result came from the camera.
            getTargetFragment().startActivityForResult(takePictureIntent, 2000);
        }
    }

    private File createImageFile() {
        // Only builds a timestamped path in external storage. Constructing a File does not create
        // anything on disk.
        File tmpPhoto = new File(Environment.getExternalStorageDirectory(), "tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        return tmpPhoto;
    }
}
