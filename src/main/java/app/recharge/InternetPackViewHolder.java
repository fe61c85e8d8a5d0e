/*
 * Finds every view that any InternetPackAdapter row may need, with one holder type for all three
 * layouts. Each layout holds only some of these ids, and findViewById gives null for the rest. So
 * the adapter must touch only the fields of the row type it binds: updatedView for the header,
 * settingsView for the footer and the other fields for pack rows.
 */
package app.recharge;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class InternetPackViewHolder extends RecyclerView.ViewHolder {

    final InternetPackAdapter adapter;

    public CardView cardView;
    public TextView volumeView;
    public TextView validityView;
    public TextView priceView;
    public TextView vatView;
    public TextView offerView;
    public TextView fupView;
    public TextView settingsView;
    public Button buyButton;
    public TextView updatedView;

    public InternetPackViewHolder(InternetPackAdapter adapter, View convertView) {
        super(convertView);
        this.adapter = adapter;

        // cardView gets an InfoClickListener, on pack rows only.
        cardView = (CardView) convertView.findViewById(R.id.card_view);
        volumeView = (TextView) convertView.findViewById(R.id.info_volume);
        validityView = (TextView) convertView.findViewById(R.id.info_validity);
        priceView = (TextView) convertView.findViewById(R.id.info_price);
        vatView = (TextView) convertView.findViewById(R.id.tv_inc_vat);
        offerView = (TextView) convertView.findViewById(R.id.tv_plus_offer);
        fupView = (TextView) convertView.findViewById(R.id.tv_fup);
        settingsView = (TextView) convertView.findViewById(R.id.info_internet_settings);
        buyButton = (Button) convertView.findViewById(R.id.btn_buy);
        updatedView = (TextView) convertView.findViewById(R.id.tv_updated_info);

    }
}
