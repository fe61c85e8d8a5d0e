/*
 * Call-button handler for the dialog built by PhoneUtils.showEditNumberDialog. When tapped, it
 * reads the number as the user left it, dials it with ACTION_CALL and closes the dialog, once
 * the call permission is granted.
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
import android.view.View;
import android.widget.EditText;

final class CallNumberClickListener implements View.OnClickListener {
	final EditText numberField;
	final Context context;
	final Dialog dialog;

	CallNumberClickListener(EditText numberField, Context context, Dialog dialog) {
		this.numberField = numberField;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		// Uses the same # encoding as PhoneUtils.callNumber, so codes such as *2# stay whole
		// inside the tel: URI.
		String number = numberField.getText().toString().replace("#", "%23");

		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + number));

		int permissionCheck = ContextCompat.checkSelfPermission(context,
				Manifest.permission.CALL_PHONE);

		// Without the permission the dialog stays open while the user is asked for it.
		if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
			context.startActivity(intent);
			dialog.dismiss();
		} else {
			ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 0);
		}
	}
}
