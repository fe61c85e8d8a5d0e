package app.recharge;

import android.support.v7.a.t;
import android.view.View;

/**
 * Asks for confirmation before a link is deleted; returning true consumes the long press so no
 * normal click follows.
 */
class LinkLongClickListener implements View.OnLongClickListener {
    final LinkAdapter adapter;
    final int position;

    LinkLongClickListener(LinkAdapter adapter, int i) {
        this.adapter=adapter;
        this.position=i;
    }

    @Override
    public boolean onLongClick(View view) {
        // Builds the dialog through the support builder with the shared adapter context.
        t builder = new t(this.adapter.context);
        builder.a((CharSequence) "Are you sure?");
        builder.b((CharSequence) "The item will be deleted from here");
        builder.a((CharSequence) "DELETE", new DeleteConfirmListener(this));
        builder.b((CharSequence) "NO", new CancelListener(this));
        builder.c();
        return true;
    }
}
