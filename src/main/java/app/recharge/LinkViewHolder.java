/*
 * Caches the card and title views of one link row so binding needs no repeated lookups. These ids
 * must exist in the inflated layout, or the fields are null.
 */
package app.recharge;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class LinkViewHolder extends RecyclerView.ViewHolder {

    final LinkAdapter adapter;
    public CardView cardView;
    public TextView titleView;

    public LinkViewHolder(LinkAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        cardView = (CardView)itemView.findViewById(R.id.my_card_view);
        titleView = (TextView)itemView.findViewById(R.id.tvTheTitle);
    }
}
