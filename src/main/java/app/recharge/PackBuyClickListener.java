/*
 * Handles taps on a pack's buy button. Buyable codes open a Yes/NO confirmation, and other codes
 * show a short toast with the code. The position is fixed at bind time, and the item is read back
 * from the adapter's list.
 */
package app.recharge;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.model.ServiceInfo;

/**
 * An activation code containing "#" or ">" is a buyable code and is confirmed first. Anything
 * else is only reported as a recharge pack.
 */
class PackBuyClickListener implements View.OnClickListener {

    final InternetPackAdapter adapter;
    final int position;

    PackBuyClickListener(InternetPackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // This is the same test as the VAT label in InternetPackAdapter, so the rows labelled with
        // VAT are the ones confirmed here.
        if (((ServiceInfo) adapter.items.get(position)).getActivationCode().contains("#") || ((ServiceInfo) adapter.items.get(position)).getActivationCode().contains(">")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

            builder.setTitle("Sure to buy?");
            // BuyConfirmListener holds this listener and reads the adapter and position from it
            // when Yes is tapped.
            builder.setPositiveButton("Yes", new BuyConfirmListener(this));
            builder.setNegativeButton("NO", new DialogCancelListener(this));
            builder.show();
        } else {
            Toast.makeText(adapter.context, "This is a Recharge Pack Tk. " + ((ServiceInfo) adapter.items.get(position)).getActivationCode(), Toast.LENGTH_SHORT).show();

        }

    }
}
