/*
 * Shows a list of WebLink items as cards in a RecyclerView and wires each card to open or delete
 * its link. Binding sets the title and attaches two listeners that each hold this adapter and the
 * bind-time index: a click listener that opens the link, and a long-click listener that asks
 * before deleting. Deletion removes the database row through this adapter's helper first, then the
 * list entry through removeItem.
 */
package app.recharge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.WebLink;
import com.solvino.extablayoutplus.PackDatabaseHelper;
import com.blogspot.eagledictionary.grameenphoneinfo.R;

import java.util.ArrayList;

public class LinkAdapter extends RecyclerView.Adapter {
    /**
     * A raw list that is expected to hold only WebLink objects, since bindLink and the listeners
     * cast each element to WebLink.
     */
    ArrayList items;
    PackDatabaseHelper linkDatabase;
    /**
     * The context that this adapter and its listeners use.
     */
    Context context;

    // Constructor of the class
    public LinkAdapter(Context context, ArrayList items ) {
        this.context = context;
        this.items = items;
        linkDatabase = new PackDatabaseHelper(this.context);
    }

    // get the size of the list
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position){
        switch (position)
        {
            default:
                // The first row gets type 0 and every other row gets type 2; both types inflate
                // the same row layout.
                return position == 0 ? 0 : 2;
        }
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createLinkHolder(parent, viewType);

    }

    /**
     * Listeners keep the position from bind time, so removeItem rebinds the rows that moved.
     */
    public void bindLink(LinkViewHolder holder, final int position) {
        WebLink item = (WebLink)items.get(position);
        holder.titleView.setText(item.getLinkName());
        holder.cardView.setOnClickListener(new LinkClickListener(this,position));
        holder.cardView.setOnLongClickListener(new LinkLongClickListener(this,position));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindLink((LinkViewHolder) holder, position);
    }

    public LinkViewHolder createLinkHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_some_imp_url, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_some_imp_url, parent, false);
                break;
            default:
                break;
        }
        return new LinkViewHolder(this, view);
    }

    /**
     * Example: with five items, removing index 1 leaves four, and the range change then covers
     * indexes 1 to 3 so those rows rebind with their new indexes.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }
}
