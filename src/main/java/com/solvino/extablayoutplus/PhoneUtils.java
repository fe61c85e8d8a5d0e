/*
 * Static helpers that place calls and send SMS for screens across the app. callNumber dials a
 * given number at once when the call permission is granted. showSmsDialog and
 * showEditNumberDialog open small dialogs prefilled with values and pass the dialog's fields to
 * SmsSendClickListener or CallNumberClickListener. Those listeners act on whatever text is in the
 * fields when the button is tapped, so the user can edit the values first.
 */
package com.solvino.extablayoutplus;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.EditText;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class PhoneUtils {

	public static void callNumber(Context context, String numString) {

		// A raw # in a tel: URI marks the start of a fragment and cuts off the rest of the number,
		// so it is percent-encoded; for example, *121# becomes *121%23.
		String number = numString.replace("#", "%23");

		// ACTION_CALL places the call directly instead of opening the dialer, and it needs the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + number));

		int permissionCheck = ContextCompat.checkSelfPermission(context,
				Manifest.permission.CALL_PHONE);

		// Without the permission the call is not placed; the user is asked for it and taps again.
		if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
			context.startActivity(intent);
		} else {
			ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 0);
		}

	}

	public static void showSmsDialog(Context context, String message,
			String operatorNum) {

		final Dialog dialog = new Dialog(context);
		dialog.setTitle("Sending SMS");
		dialog.setContentView(R.layout.dialog_send_sms);

		Button smsBtn = (Button) dialog.findViewById(R.id.btnsms2);

		final EditText numberField = (EditText) dialog
				.findViewById(R.id.editTextPhoneNo);
		final EditText messageField = (EditText) dialog
				.findViewById(R.id.editTextSMS);
		numberField.setText(operatorNum);
		messageField.setText(message);

		smsBtn.setOnClickListener(new SmsSendClickListener(numberField, messageField, context, dialog));

		dialog.show();

	}

	public static void showEditNumberDialog(Context context, String numString) {

		final Dialog dialog = new Dialog(context);
		dialog.setTitle("Edit the number:");
		dialog.setContentView(R.layout.dialog_call_edit_number);

		Button callBtn = (Button) dialog.findViewById(R.id.btn_call);

		final EditText numberField = (EditText) dialog
				.findViewById(R.id.et_phone_no);
		numberField.setText(numString);
		

		// The listener keeps the field itself, not its current text, so the number is read at the
		// moment of the tap.
		callBtn.setOnClickListener(new CallNumberClickListener(numberField, context, dialog));

		dialog.show();

	}

	
}
