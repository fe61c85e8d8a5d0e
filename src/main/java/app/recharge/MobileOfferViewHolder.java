/*
 * Caches the views for both MobileOfferAdapter layouts in one holder. The header layout supplies
 * updatedView and the offer layout supplies the rest. findViewById leaves a field null when its id
 * is not in the inflated layout, so the adapter's header branch sets only updatedView.
 */
package app.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class MobileOfferViewHolder extends RecyclerView.ViewHolder {

    final MobileOfferAdapter adapter;

    public Button activateButton;
    public TextView titleView;
    public TextView detailView;
    public TextView conditionView;
    public TextView operatorView;
    public View divider;
    public TextView updatedView;

    public MobileOfferViewHolder(MobileOfferAdapter adapter, View convertView) {
        super(convertView);
        this.adapter = adapter;

        // The offer branch sets up activateButton and the fields after it, and it leaves
        // updatedView alone.
        activateButton = (Button) convertView.findViewById(R.id.btn_offer_activation);
        titleView = (TextView) convertView.findViewById(R.id.offer_title);
        detailView = (TextView) convertView.findViewById(R.id.offer_detail);
        conditionView = (TextView) convertView.findViewById(R.id.offer_condition);
        operatorView = (TextView) convertView.findViewById(R.id.offer_operator);
        divider = convertView.findViewById(R.id.view_offer);
        updatedView = (TextView) convertView.findViewById(R.id.tv_updated_info);
    }
}
