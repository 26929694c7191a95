/*
 * A full-screen, non-cancellable dialog that collects extra identity details and saves them
 * through ServiceApi on a background task. The constructor configures the window and sets the
 * content view, and onCreate then looks up the fields, attaches country and city autocomplete
 * lists, and wires both buttons. Back presses, outside touches and cancel are all blocked, so the
 * close and save buttons are the only ways out. Close dismisses and then fires the optional close
 * callback. Save dismisses and fires the save callback only after the service returns a
 * SaveExtraIdentityResponse.
 */
package com.oblelia.tutturmobile.view.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.SaveExtraIdentityResponse;

public class CustomIdentityPopUpDialog extends Dialog {
	private Context context;

	private CustomButton closeButton, popupRightButton;
	private AutoCompleteTextView eiNationality, eibirthPlaceEditText;
	private EditText fatherNameEditText, motherNameEditText, etSerial, etNumber;
	public static interface closeButtonInitilizer {
		void onClick();
	}

	public static interface saveButtonInitilizer {
		void onClick();
	}

	/**
	 * This callback is optional and is checked for null before use. It runs after the dialog has
	 * already been dismissed.
	 */
	private closeButtonInitilizer close;
	private saveButtonInitilizer save;

	closeButtonInitilizer getClose() {
		return close;
	}

	public void setClose(closeButtonInitilizer close) {
		this.close = close;
	}

	saveButtonInitilizer getSave() {
		return save;
	}

	public void setSave(saveButtonInitilizer save) {
		this.save = save;
	}

	/**
	 * initView runs here rather than in onCreate, so the content view already exists when onCreate
	 * calls findViewById.
	 */
	public CustomIdentityPopUpDialog(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The views are only available from this point, so both init*Button methods must run after
		// this lookup or they would dereference null fields.
		closeButton = (CustomButton) findViewById(R.id.closeButton);
		popupRightButton = (CustomButton) findViewById(R.id.popupRightButton);
		eiNationality = (AutoCompleteTextView) findViewById(R.id.eiNationality);
		eibirthPlaceEditText = (AutoCompleteTextView) findViewById(R.id.eibirthPlaceEditText);
		fatherNameEditText = (EditText) findViewById(R.id.fatherNameEditText);
		motherNameEditText = (EditText) findViewById(R.id.motherNameEditText);
		etSerial = (EditText) findViewById(R.id.etSerial);
		etNumber = (EditText) findViewById(R.id.etNumber);

		// The string arrays come from the application's resources, while the adapters are built
		// with the dialog's context for their row layout.
		String[] countries = ObleliaApplication.getInstance().getResources().getStringArray(R.array.countries);
		String[] cities = ObleliaApplication.getInstance().getResources().getStringArray(R.array.cities);

		ArrayAdapter<String> adapterCountry = new ArrayAdapter<String>(context,
				R.layout.simple_list_adapter, countries);
		ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(context,
				R.layout.simple_list_adapter, cities);

		eiNationality.setAdapter(adapterCountry);
		eibirthPlaceEditText.setAdapter(adapterCity);
		initButton2ClickListener();
		initCloseButton();
	}

	private void initView() {
		setCancelable(false);
		// requestWindowFeature has to precede setContentView, because Android rejects feature
		// requests once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = this.getWindow();
		// The transparent background together with a MATCH_PARENT window lets the form layout draw
		// its own backdrop across the whole screen.
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		setContentView(R.layout.extra_identity_information_form);
		setCanceledOnTouchOutside(false);
	}

	public void initCloseButton() {
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (close != null) {
					close.onClick();
				}
			}
		});
	}

	public void initButton2ClickListener() {
		popupRightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every field is read to a String here on the UI thread, so the background task
				// only works with these captured values.
				new SaveInformationTask(eiNationality.getText().toString(), eibirthPlaceEditText.getText().toString(), fatherNameEditText.getText().toString(), motherNameEditText.getText().toString(), etSerial.getText().toString(),
						etNumber.getText().toString()).execute();
			}
		});
	}

	/**
	 * The empty override swallows the back key. Combined with setCancelable(false), this leaves
	 * only the two buttons able to close the dialog.
	 */
	@Override
	public void onBackPressed() {

	}

	private class SaveInformationTask extends AsyncTask<Void, Void, Object> {
		private String nation;
		private String birthPlace;
		private String fatherName;
		private String motherName;
		private String serial;
		private String number;

		public SaveInformationTask(String nation, String birthPlace, String fatherName, String motherName, String serial, String number) {
			this.nation = nation;
			this.birthPlace = birthPlace;
			this.fatherName = fatherName;
			this.motherName = motherName;
			this.serial = serial;
			this.number = number;
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return ServiceApi.getInstance().saveExtraIdentity(nation, birthPlace, fatherName, motherName, serial, number);
			} catch (Exception e) {
				// Any failure is returned as the result instead of being thrown, so it reaches
				// onPostExecute as an Exception object.
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			// Success is decided by type alone. An Exception or any other object leaves the dialog
			// open and fires no callback.
			if (result instanceof SaveExtraIdentityResponse) {
				dismiss();
				if (save != null) {
					save.onClick();
				}
			}
		}
	}
}
