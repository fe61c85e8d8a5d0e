/*
 * Shows OfferItem rows, one per item, with no header row added. Each bind fills the title, process
 * and code from the item at that position and tints the divider with the colour chosen by bgIndex.
 * It then attaches a new FnfClickListener holding this adapter and the position. When tapped, that
 * listener reads items and context back from here to dial or text.
 */
package app.recharge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import app.model.AppConstants;
import app.model.OfferItem;

import java.util.ArrayList;

public class FnfAdapter extends RecyclerView.Adapter<FnfViewHolder> {
    private int bgIndex;
    /**
     * The context that FnfClickListener dials and opens its dialogs with.
     */
    Context context;

    ArrayList items;

    public FnfAdapter(Context context, ArrayList items, int bgIndex) {

        this.context = context;
        this.items = items;
        this.bgIndex = bgIndex;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions give type 0 and odd ones type 2. For example, position 3 gives 3 % 2 = 1,
        // and 1 * 2 = 2. createFnfHolder inflates the same layout for both types.
        return position % 2 * 2;
    }

    @Override
    public FnfViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return createFnfHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(FnfViewHolder viewHolder, int position) {
        bindFnfHolder(viewHolder, position);

    }

    public void bindFnfHolder(FnfViewHolder holder, int position) {

        // bgIndex must be a valid index into operatorNormalColors, or every bind throws.
        holder.divider.setBackgroundResource(AppConstants.operatorNormalColors[bgIndex]);

        holder.titleView.setText(((OfferItem) items.get(position)).getTitle());
        holder.processView.setText(((OfferItem) items.get(position)).getProcess());
        holder.smsToView.setText(((OfferItem) items.get(position)).getCode());
        // The button shows the same code as smsToView, and FnfClickListener dials or
        // texts that same value.
        holder.actionButton.setText(((OfferItem) items.get(position)).getCode());
        // A new listener is made on each bind, so a recycled button always carries the position it
        // was last bound to.
        holder.actionButton.setOnClickListener(new FnfClickListener(this, position));
    }

    public FnfViewHolder createFnfHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_fnf, parent, false);
                break;
            case 2:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_fnf, parent, false);
                break;
        }
        return new FnfViewHolder(this, itemView);
    }
}
