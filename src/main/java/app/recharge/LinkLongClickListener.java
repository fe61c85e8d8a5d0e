/*
 * Asks for confirmation before a card's link is deleted. It hands itself to both button listeners
 * so they can reach the adapter and the index.
 */
package app.recharge;

import android.support.v7.app.AlertDialog;
import android.view.View;

class LinkLongClickListener implements View.OnLongClickListener {
    final LinkAdapter adapter;
    final int position;

    LinkLongClickListener(LinkAdapter adapter, int i) {
        this.adapter=adapter;
        this.position=i;
    }

    @Override
    public boolean onLongClick(View view) {
        // Builds the dialog through the support builder with the adapter's context.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("Are you sure?");
        builder.setMessage("The item will be deleted from here");
        builder.setPositiveButton("DELETE", new DeleteConfirmListener(this));
        builder.setNegativeButton("NO", new CancelListener(this));
        builder.show();
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
