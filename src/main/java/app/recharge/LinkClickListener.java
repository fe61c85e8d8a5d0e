/*
 * Opens the browsing activity for the card at a fixed list index and passes the link's name and
 * URL as intent extras.
 */
package app.recharge;

import android.content.Intent;
import android.view.View;

import app.model.WebLink;
import com.solvino.extablayoutplus.ActivityBrowseWebsite;

class LinkClickListener implements View.OnClickListener {
    final LinkAdapter adapter;
    final int position;

    LinkClickListener(LinkAdapter adapter, int i) {
        this.adapter=adapter;
        this.position=i;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up when the click happens, so the stored index must still point into
        // the list; the rebind after removeItem keeps it up to date.
        Intent intent = new Intent(this.adapter.context, ActivityBrowseWebsite.class);
        intent.putExtra("link_name", ((WebLink) this.adapter.items.get(this.position)).getLinkName());
        intent.putExtra("link_url", ((WebLink) this.adapter.items.get(this.position)).getLinkUrl());
        this.adapter.context.startActivity(intent);
    }
}
