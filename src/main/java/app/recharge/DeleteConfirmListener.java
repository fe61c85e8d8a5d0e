/*
 * Handles the delete dialog's DELETE button for the row held by its parent long-click listener.
 */
package app.recharge;

import android.content.DialogInterface;

import app.model.WebLink;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final LinkLongClickListener parent;

    DeleteConfirmListener(LinkLongClickListener linkLongClickListener) {
        this.parent=linkLongClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The database row must be deleted first, looked up by the item's stored position, because
        // removeItem then drops the item from the list this lookup reads.
        this.parent.adapter.linkDatabase.deleteImportUrl(((WebLink) this.parent.adapter.items.get(this.parent.position)).getPosition());
        this.parent.adapter.removeItem(this.parent.position);
    }
}
