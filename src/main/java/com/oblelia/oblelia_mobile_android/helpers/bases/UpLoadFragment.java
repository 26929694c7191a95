/*
 * Lets a fragment get an avatar image from a built-in set, the camera or the gallery, chosen from
 * a popup menu. Camera and gallery results go through the system crop activity, whose bitmap is
 * written as a JPEG under the public Pictures folder and passed to onCustomImage. Built-in choices
 * go straight to onChooseBuiltIn. The imageUri field carries the image location from the menu
 * click or gallery result into the crop request.
 */
package com.oblelia.oblelia_mobile_android.helpers.bases;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.oblelia.oblelia_mobile_android.GenericFileProvider;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.components.GetBuiltInAvatarActivity;
import com.oblelia.oblelia_mobile_android.registration.fragments.RegisterFragment;
import com.oblelia.oblelia_mobile_android.registration.models.Avatar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Base fragment that lets the user pick, shoot or crop an avatar image
 */
public abstract class UpLoadFragment<T extends AbstractResponse> extends BaseFragment<T>
        implements PopupMenu.OnMenuItemClickListener {

    /**
     * Set from the camera file's provider URI or from the gallery result, and read by cropImage;
     * it keeps its last value until it is replaced.
     */
    private Uri imageUri;

    /**
     * Request codes tie each started activity to its handling here: 4000 built-in, 2000 camera,
     * 3000 gallery, 5000 crop. Any result other than RESULT_OK, such as a cancelled pick, is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3000: //gallery selection
                    imageUri = data.getData();
                    cropImage("library");
                    break;
                case 2000: //camera capture
                    // The camera has already written its image to the file behind imageUri, so the
                    // crop reads from there and uses nothing from this intent.
                    cropImage("photo");
                    break;
                case 5000: //crop result
                    storeImage(data);
                    break;
                case 4000: //built-in avatar
                    // Tags the result with user_photo set to "avatars" before handing it on; a
                    // null intent is passed on as it is.
                    if (data != null) data.putExtra("user_photo", "avatars");
                    onChooseBuiltIn(data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Prefers a parcelable "avatar" extra and otherwise wraps the "data" bitmap, as the crop
     * returns it, in a new Avatar. Returns null when there are no extras or neither extra is
     * present.
     */
    @Nullable
    protected Avatar getAvatarFromIntent(Intent data) {
        Bundle extras = data.getExtras();
        Avatar avatar = null;
        if (extras != null) {
            avatar = extras.getParcelable("avatar");
            if (avatar == null) {
                Bitmap bitmap = extras.getParcelable("data");
                avatar = new Avatar();
                if (bitmap == null) {
                    avatar = null;
                } else avatar.setBitmapAvatar(bitmap);
            }
        }
        return avatar;
    }

    /**
     * Asks for a 200 by 200 square crop of imageUri with return-data set, so the cropped bitmap
     * comes back in the "data" extra under code 5000. If no activity handles the crop action, the
     * exception is only printed and no result arrives.
     */
    private void cropImage(String type) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        try {
            cropIntent.setDataAndType(imageUri, "image/*");
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("outputX", 200);
            cropIntent.putExtra("outputY", 200);
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("scale", false);
            cropIntent.putExtra("scaleUpIfNeeded", false);
            cropIntent.putExtra("return-data", true);
            cropIntent.putExtra("user_photo", type);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cropIntent, 5000);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * Names files MI_ plus day, month, year, an underscore and hour, minute, second, then .jpg, so
     * two calls in the same second give the same path. Returns null only when the Pictures/Oblelia
     * folder is missing and cannot be created.
     */
    @Nullable
    private File getOutputMediaFile() {

        File mediaStorageDir =
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES) + "/Oblelia");

        File file;
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs())
                file = null;
            else {
                String timeStamp =
                        new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
                String mImageName = "MI_" + timeStamp + ".jpg";

                file = new File(mediaStorageDir.getPath() + File.separator
                        + mImageName);
            }
        } else {
            String timeStamp =
                    new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
            String mImageName = "MI_" + timeStamp + ".jpg";
            file = new File(mediaStorageDir.getPath() + File.separator
                    + mImageName);
        }
        return file;
    }

    protected void storeImage(Intent avatarIntent) {
        storeImage(getAvatarFromIntent(avatarIntent), null);
    }

    /**
     * An explicit bitmap wins over the avatar's own. With neither, nothing is written,
     * onCustomImage is not called and the new file is deleted. On success, the quality-100 JPEG is
     * attached to the avatar, if there is one, before onCustomImage runs.
     */
    protected void storeImage(Avatar avatar, @Nullable Bitmap bitmap) {
        // create a File object for the output file
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG, "Error creating media file, check storage permissions: ");
            return;
        }
        FileOutputStream fos = null;
        boolean written = false;
        try {
            fos = new FileOutputStream(pictureFile);
            if (bitmap == null && avatar != null && avatar.getBitmapAvatar() != null)
                bitmap = avatar.getBitmapAvatar();
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // Because this close comes before written is set, a failed close also counts as
                // not written, and the file is removed.
                fos.close();
                written = true;
                if (avatar != null) avatar.setFile(pictureFile);
                onCustomImage(avatar);
            }
        } catch (IOException e) {
            getBaseActivity().send2StatusView(-1, "Fotoğraf yüklenemedi.");
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            if (!written) pictureFile.delete();
        }
    }

    /**
     * Menu entries come from avatar_change_menu. The built-in choice is removed when this fragment
     * is a RegisterFragment, and clicks come back to onMenuItemClick.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        showPopupIcons(popup);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.avatar_change_menu, popup.getMenu());

        if (this instanceof RegisterFragment) {
            popup.getMenu().removeItem(R.id.menu_built_in);
        }
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * Reaches the popup's private mPopup helper by reflection and calls its setForceShowIcon(true)
     * so the icons are drawn. If the field is absent, nothing changes; any reflection error is
     * printed, and the menu still shows.
     */
    private void showPopupIcons(PopupMenu popup) {
        try {
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the item was handled; an unknown item or a failure to build the camera
     * file's URI returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean accepted = true;
        switch (item.getItemId()) {

            case R.id.menu_built_in:
                Intent intent = new Intent(getContext(), GetBuiltInAvatarActivity.class);
                startActivityForResult(intent, 4000);
                break;
            case R.id.menu_camera:
                // Camera permission is checked first. The output file is then shared through the
                // app's ".provider" authority so the camera app can write to it.
                ObleliaApplication.verifyCameraPermissions(activity);
                File file = getOutputMediaFile();
                Intent takePictureIntent;

                try {
                    imageUri = GenericFileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    // If building the URI throws, the click ends with a status message and the
                    // camera is not launched.
                    accepted = false;
                    getBaseActivity().send2StatusView(-1, "Fotoğrafınız kaydedilemedi.");
                    break;
                }

                takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra("return-data", true);
                takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, imageUri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The camera starts only when some app can handle the capture intent; otherwise
                // the click still counts as handled, but nothing opens.
                if (takePictureIntent.resolveActivity(getBaseActivity().getPackageManager()) != null)
                    startActivityForResult(takePictureIntent, 2000);
                break;
            case R.id.menu_gallery:
                ObleliaApplication.verifyCameraPermissions(activity);
                // The gallery pick goes through a chooser, and its result comes back under code
                // 3000 with the picked image's URI as the intent data.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                photoPickerIntent.putExtra("return-data", true);
                if (photoPickerIntent.resolveActivity(getBaseActivity().getPackageManager()) != null) {
                    Intent chooser = Intent.createChooser(photoPickerIntent, "Profil fotoğrafınızı seçiniz");
                    startActivityForResult(chooser, 3000);
                }
                break;
            default:
                accepted = false;
                break;
        }
        return accepted;
    }

    /**
     * Called after a JPEG has been written; the avatar may be null when storeImage was given only
     * a bitmap.
     */
    protected abstract void onCustomImage(@Nullable Avatar avatar);

    /**
     * Receives the built-in avatar result, already tagged, or null when the picker returned no
     * intent.
     */
    protected abstract void onChooseBuiltIn(@Nullable Intent data);
}
