/*
 * Robolectric tests for the SMS dialog, the edit-number dialog and the call-permission check,
 * driven through UserSession from an operator hub. Sent messages are read back from Robolectric's
 * ShadowSmsManager, and CALL_PHONE is denied or granted on the application's shadow.
 */
package com.solvino.extablayoutplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneDialogsTest {

    @Test
    public void smsDialogSendsTheEditedTextOrToastsItsFailure() {
        UserSession user = UserSession.hub("GP");
        user.tap("Migration");
        // The dialog is prefilled from the tapped code; the body is then overwritten, so the
        // asserts show that the edited text, not the prefilled one, is what gets sent.
        user.tap("DJ>4444");
        ((EditText) user.dialog().findViewById(R.id.editTextSMS)).setText("DJ START");
        user.tap("Send");

        assertEquals("SMS Sent!", user.toast());
        assertNull(user.dialog());
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("4444", sent.getDestinationAddress());
        assertEquals("DJ START", sent.getText());

        user.tap("DJ>4444");
        ((EditText) user.dialog().findViewById(R.id.editTextPhoneNo)).setText("");
        // With the number cleared, sending fails: a failure toast appears and the dialog stays
        // open for another try.
        user.tap("Send");
        assertEquals("SMS fail, please try again later!", user.toast());
        assertTrue(user.dialog().isShowing());
    }

    @Test
    public void editNumberDialogCallsTheEditedNumber() {
        UserSession user = UserSession.hub("GP");
        user.tap("FnF");
        user.tap("*111*8*1*PHONE#");
        ((EditText) user.dialog().findViewById(R.id.et_phone_no)).setText("*111*8*1*01711000000#");
        user.tap("Call");

        assertEquals("*111*8*1*01711000000#", user.called());
        assertNull(user.dialog());
    }

    @Test
    public void callsAskForTheCallPermissionBeforeDialling() {
        UserSession user = UserSession.hub("Robi");
        // The permission is denied before the FnF screen opens, so both the direct dial and the
        // dialog's Call button meet the permission check.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        user.tap("FnF");

        user.tap("*111*4#");
        assertNull(user.called());
        user.tap("*166*1*PHONE#");
        user.tap("Call");
        assertNull(user.called());
        // While the permission is pending, the edit dialog stays open, so after the grant a second
        // Call tap dials the unedited code and closes it.
        assertTrue(user.dialog().isShowing());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(user.current()).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        user.tap("Call");
        assertEquals("*166*1*PHONE#", user.called());
        assertNull(user.dialog());
    }
}
