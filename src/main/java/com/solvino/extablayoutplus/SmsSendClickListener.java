/*
 * Send-button handler for the dialog built by PhoneUtils.showSmsDialog. When tapped, it reads the
 * number and text, sends them as one message through the default SmsManager, and reports the
 * outcome with a toast.
 */
package com.solvino.extablayoutplus;

import android.app.Dialog;
import android.content.Context;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class SmsSendClickListener implements View.OnClickListener {
    final EditText phoneField;
    final EditText messageField;
    final Context context;
    final Dialog dialog;

    SmsSendClickListener(EditText phoneField, EditText messageField,Context context, Dialog dialog) {
        this.phoneField = phoneField;
		this.messageField = messageField;
		this.context = context;
		this.dialog = dialog;
    }
            
            @Override
            public void onClick(View v) {
                String phoneNo = phoneField.getText().toString();
                String sms = messageField.getText().toString();
                try {
                    SmsManager smsManager = SmsManager.getDefault();

                    // The null sent and delivery intents mean no callback arrives for either
                    // event, so "SMS Sent!" only means the request was handed over without an
                    // exception.
                    smsManager.sendTextMessage(phoneNo, null, sms, null, null);

                    Toast.makeText(context, "SMS Sent!",
                            Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } catch (Exception e) {
                    // On any exception the dialog stays open with its text intact, so the user can
                    // try again.
                    Toast.makeText(context,
                            "SMS fail, please try again later!",
                            Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }
