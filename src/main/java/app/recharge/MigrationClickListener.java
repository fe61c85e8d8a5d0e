/*
 * Acts on the migration code of the SimAccount at a fixed position when that row's button is
 * tapped. It reads the item from PackageMigrationAdapter at click time.
 */
package app.recharge;

import android.view.View;

import com.solvino.extablayoutplus.PhoneUtils;

import app.model.SimAccount;

/**
 * A migration code without ">" is dialled as USSD. "text>number" is split and sent as an SMS.
 */
class MigrationClickListener implements View.OnClickListener {

    final PackageMigrationAdapter adapter;
    final int position;

    MigrationClickListener(PackageMigrationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!((SimAccount) adapter.items.get(position)).getMigrationCode().contains(">")) {
            PhoneUtils.callNumber(adapter.context, ((SimAccount) adapter.items.get(position)).getMigrationCode());
        } else {

            // Only the first two pieces are used, so "abc>123>x" sends "abc" to "123". A code
            // needs text on both sides of ">" to give two pieces.
            String[] s = ((SimAccount) adapter.items.get(position)).getMigrationCode().split(">");
            String message = s[0];
            String number = s[1];

            PhoneUtils.showSmsDialog(adapter.context, message, number);

        }
    }
}
