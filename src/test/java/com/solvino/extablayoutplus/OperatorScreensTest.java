/*
 * Robolectric tests that drive the operator screens through UserSession by tapping visible texts,
 * then check titles, row texts, dialled codes, SMS dialog fields and toasts. Each test starts at
 * one operator's hub, or at launch for the all-offers case, and works against the rows the screens
 * read from PackDatabaseHelper, so the expected strings follow that stored data. assertHas matches
 * a substring and prints the whole text on failure, so other text in a row does not break a check.
 */
package com.solvino.extablayoutplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import org.junit.Test;

import java.util.List;

import app.model.PackInfo;
import app.recharge.MobileOfferViewHolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OperatorScreensTest {

    private static void assertHas(String text, String part) {
        assertTrue("no \"" + part + "\" in:\n" + text, text.contains(part));
    }

    @Test
    public void prepaidPackagesWorkOutPerMinuteRatesAndFnfCounts() {
        UserSession user = UserSession.hub("GP");
        user.tap("Packages");

        assertEquals("Packages", user.title());
        // Row 0 is a header above the packs, so pack rows start at index 1.
        assertHas(user.row(0), "Updated: 25 March, 2016");
        String nishchinto = user.row(1);
        assertHas(nishchinto, "Nishchinto\n10\n");
        // Each per-minute rate is paired with its per-pulse share: 1.50 Tk is 150 paisa, and 25
        // paisa a pulse means six pulses a minute; 1.80 with 30 and 1.32 with 22 keep the same
        // ratio.
        assertHas(nishchinto, "\n1.50 Tk/min (25 paisa/pulse)\n(12AM-5PM)\n1.80 Tk/min (30 paisa/pulse)\n(5PM-12AM)\n");
        // The FnF count is the fnf column, and the super-FnF rate comes from super_fnf_tariff.
        assertHas(nishchinto, "(5PM-12AM)\n10\n1\n");
        assertHas(nishchinto, "(5PM-12AM)\n1.32 Tk/min (22 paisa/pulse)\n(any time)\n");
        // The second FnF line follows fnf_tariff_on_2, not the off-net price.
        assertHas(user.row(3), "\n0.90 Tk/min (1.5 paisa/pulse)\n1.20 Tk/min (2 paisa/pulse)\n(5PM-12AM)\n");
    }

    @Test
    public void prepaidPackagesOfRobiHideABlankSecondFnfLine() {
        UserSession user = UserSession.hub("Robi");
        user.tap("Packages");

        assertHas(user.row(1), "Goti");
        assertHas(user.row(2), "\n0.90 Tk/min (90 paisa/pulse)\n0.60 Tk/min (60 paisa/pulse)\n");
    }

    @Test
    public void internetPacksShowPriceWithVatOffersAndSettings() {
        UserSession user = UserSession.hub("Robi");
        // The text "null" for the offer and FUP columns is what PackSyncer stores for a JSON null.
        // The decimal price checks that a non-whole amount also gets its VAT line.
        new PackDatabaseHelper(user.current()).insertInternetPack(900, "Robi", "1 GB", "null", "49.5", "3", "*8444*49#", "null", "8");
        user.tap("Internet");

        assertEquals("Internet Packs", user.title());
        assertHas(user.row(0), "Updated: 25 March, 2016");
        // Both VAT figures use the same factor: 118.26 / 99 and 59.13 / 49.5 each come to about
        // 1.1945.
        assertHas(user.row(1), "1.5 GB\nValidity: 7 days\nTK. 99\nInc. VAT 118.26\n*8444*99#");
        assertHas(user.row(2), "+ 2 GB Bioscope\nFUP: 128 Kbps after volume\n");
        assertHas(user.row(3), "TK. 58\nRecharge Pack\n58");
        assertHas(user.row(4), "TK. 49.5\nInc. VAT 59.13\n");
        assertHas(user.row(5), "APN: internet");
    }

    @Test
    public void buyingDialsUssdOpensSmsOrToastsARechargePack() {
        UserSession user = UserSession.hub("GP");
        user.tap("Internet");

        user.tap("*121*3021#");
        assertHas(user.screenText(), "Sure to buy?");
        user.tap("Yes");
        assertEquals("*121*3021#", user.called());

        user.row(4);
        // A code written as "text>number" opens the SMS dialog with the part after ">" as the
        // number and the part before it as the message: "P499>5000" gives 5000 and P499.
        user.tap("P499>5000");
        user.tap("Yes");
        assertEquals("5000", user.field(R.id.editTextPhoneNo));
        assertEquals("P499", user.field(R.id.editTextSMS));
        user.dialog().dismiss();

        user.row(3);
        user.tap("49");
        // A pack whose button shows only a price is a recharge pack: tapping it shows a toast and
        // starts neither a call nor an SMS.
        assertEquals("This is a Recharge Pack Tk. 49", user.toast());
    }

    @Test
    public void migrationDialsItsCodeOrOpensTheSmsDialog() {
        UserSession user = UserSession.hub("GP");
        user.tap("Migration");

        assertEquals("Package Migration", user.title());
        user.tap("*111*7*2#");
        assertEquals("*111*7*2#", user.called());
        user.tap("DJ>4444");
        assertEquals("4444", user.field(R.id.editTextPhoneNo));
        assertEquals("DJ", user.field(R.id.editTextSMS));
    }

    @Test
    public void fnfDialsEditsANumberCodeOrOpensTheSmsDialog() {
        UserSession user = UserSession.hub("Robi");
        user.tap("FnF");

        assertEquals("FnF", user.title());
        user.tap("*111*4#");
        assertEquals("*111*4#", user.called());
        // A code holding the PHONE placeholder is not dialled; it opens the edit-number dialog
        // with the code prefilled for the user to complete.
        user.tap("*166*1*PHONE#");
        assertEquals("*166*1*PHONE#", user.field(R.id.et_phone_no));
        user.dialog().dismiss();
        user.row(2);
        user.tap("2222");
        assertEquals("2222", user.field(R.id.editTextPhoneNo));
        assertEquals("FA 01XXXXXXXXX", user.field(R.id.editTextSMS));
    }

    @Test
    public void careCentreCallsTheOperatorsTwoNumbers() {
        UserSession user = UserSession.hub("Robi");
        user.tap("Care Center");

        user.tap("Call care center");
        assertEquals("123", user.called());
        user.tap("Call from other operators");
        assertEquals("01819400400", user.called());
    }

    @Test
    public void offersOfOneOperatorActivateByUssd() {
        UserSession user = UserSession.hub("Robi");
        user.tap("Offers");

        assertEquals("Offers", user.title());
        assertHas(user.row(1), "Robi Night Pack");
        user.tap("*8444*37#");
        assertEquals("*8444*37#", user.called());
        // Together with the header row, 4 items means three Robi offers.
        assertEquals(4, ((RecyclerView) user.current().findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void allOperatorsOffersKeepEachCodesButtonWhenRowsAreRecycled() {
        UserSession user = UserSession.launch();
        user.tap("Home");
        user.tap("Thank you");
        user.tap("All Offers");

        List<?> offers = new PackDatabaseHelper(user.current()).getMobileOffers(null, true);
        assertEquals(offers.size() + 1, ((RecyclerView) user.current().findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        // Down the list and back up, so rows of offers without a code are bound again to others.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 1; i <= offers.size(); i++) {
                // Pass 0 walks positions 1 to n and pass 1 walks n back to 1; with n = 5, i = 1
                // gives position 1 and then 5.
                int position = pass == 0 ? i : offers.size() + 1 - i;
                // position - 1 skips the header row when indexing the offers list.
                String code = ((PackInfo) offers.get(position - 1)).getUssd();
                Button activate = ((MobileOfferViewHolder) user.holder(position)).activateButton;
                // Only codes containing "#" get a visible button that carries the code; for the
                // others only the visibility is checked, since the expected text then falls back
                // to the button's own text.
                assertEquals(code.contains("#"), activate.isShown());
                assertEquals(code.contains("#") ? code : activate.getText(), activate.getText());
            }
        }
    }
}
