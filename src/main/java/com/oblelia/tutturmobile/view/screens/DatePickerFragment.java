/*
 * Shows a date dialog that opens on a given date and hands the picked date back. newInstance puts
 * the date into the arguments, and onCreateDialog reads it to set the dialog's start. onDateSet
 * builds the chosen day and sends it to the target fragment as an RESULT_OK result.
 */
package com.oblelia.tutturmobile.view.screens;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date dialog that starts on the given date and hands the chosen one to its target fragment's
 * onActivityResult under EXTRA_DATE.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
	public static final String EXTRA_DATE = "date";

	/**
	 * Use this factory so the arguments hold the date that onCreateDialog reads.
	 */
	public static DatePickerFragment newInstance(Date date) {
		Bundle args = new Bundle();
		args.putSerializable(EXTRA_DATE, date);
		DatePickerFragment fragment = new DatePickerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar c = Calendar.getInstance();
		c.setTime((Date) getArguments().getSerializable(EXTRA_DATE));
		// Calendar.MONTH counts from 0, which is the same numbering DatePickerDialog expects.
		return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		Calendar c = Calendar.getInstance();
		// Clearing first zeroes the time fields, so the Date sent back falls at midnight in the
		// default time zone. Picking 5 March 2020 arrives as month 2 and gives that day at 00:00.
		c.clear();
		c.set(year, month, dayOfMonth);
		// With no target fragment, the picked date is dropped.
		if (getTargetFragment() != null) {
			Intent data = new Intent();
			data.putExtra(EXTRA_DATE, c.getTime());
			// Calls the target directly with its own request code, so the activity's result flow
			// is not involved.
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
		}
	}
}
