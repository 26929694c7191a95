package com.oblelia.oblelia_mobile_android.registration.models;

import android.graphics.Bitmap;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A player picture: a built-in one by its url, or one the player took, as a bitmap and as the
 * upload part made from the file it was saved to.
 */
public class Avatar extends AbstractModel {
	private String url;
	private Bitmap bitmapAvatar;
	private MultipartBody.Part file;

	public String getUrl() {
		return url;
	}

	public Bitmap getBitmapAvatar() {
		return bitmapAvatar;
	}

	public void setBitmapAvatar(Bitmap bitmapAvatar) {
		this.bitmapAvatar = bitmapAvatar;
	}

	/** The picture as the upload part "avatar". */
	public MultipartBody.Part getFile() {
		return file;
	}

	public void setFile(File picture) {
		this.file = MultipartBody.Part.createFormData("avatar", picture.getName(), RequestBody.create(MediaType.parse("image/jpeg"), picture));
	}
}
