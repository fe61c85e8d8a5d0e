/*
 * Lists PackInfo offers under a header row that shows when mobile offers were last updated. The
 * constructor inserts a null at index 0 for the header, so offers sit at positions 1 and up. Each
 * offer row gets accent colours from bgIndex, HTML detail and condition text, and the operator
 * name. When a USSD string is present, it also gets an activation button whose OfferClickListener
 * dials that string.
 */
package app.recharge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import app.model.AppConstants;
import app.model.DatePreferences;
import app.model.PackInfo;
import app.util.DateUtils;

import java.util.ArrayList;

public class MobileOfferAdapter extends RecyclerView.Adapter<MobileOfferViewHolder> {

    Context context;
    private ArrayList items;
    private int bgIndex;

    public MobileOfferAdapter(Context context, ArrayList items, int bgIndex) {

        // The context that this adapter's OfferClickListeners dial with.
        this.context = context;
        this.items = items;
        this.bgIndex = bgIndex;
        // The null is added to the list passed in. Position 0 never reads it, because the header
        // branch only sets the date.
        this.addItem(0, null);
    }


    @Override
    public int getItemCount() {
        // There is no extra footer here. The list already holds the header, so 1 header and 3
        // offers give 4 rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is type 0 and every other position is type 2; these are the only two types
        // that createMobileOfferHolder inflates.
        return position == 0 ? 0 : 2;
    }

    @Override
    public MobileOfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return createMobileOfferHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(MobileOfferViewHolder viewHolder, int position) {
        bindMobileOfferHolder(viewHolder, position);

    }

    public void bindMobileOfferHolder(MobileOfferViewHolder holder, int position) {

        if (position == 0){

            new DatePreferences(context);
            holder.updatedView.setText("Updated: " + DateUtils.formatDate(DatePreferences.getMobileOfferUpdateDate()));

        } else  {
            // bgIndex must lie within operatorAccentColors.
            holder.divider.setBackgroundResource(AppConstants.operatorAccentColors[bgIndex]);
            holder.titleView.setBackgroundResource(AppConstants.operatorAccentColors[bgIndex]);
            holder.titleView.setText(((PackInfo) items.get(position)).getTitle());
            if(((PackInfo) items.get(position)).getDetail() == null || ((PackInfo) items.get(position)).getDetail().equalsIgnoreCase("null")){
                holder.detailView.setVisibility(View.GONE);
            } else {
                holder.detailView.setVisibility(View.VISIBLE);
                // Detail and condition are rendered as HTML. A null or literal "null" detail hides
                // the detail view.
                holder.detailView.setText(Html.fromHtml(((PackInfo) items.get(position)).getDetail()));
            }
            // Unlike detail, condition has no null check and is always shown.
            holder.conditionView.setText(Html.fromHtml(((PackInfo) items.get(position)).getCondition()));
            holder.operatorView.setText(((PackInfo) items.get(position)).getOperatorName());

            String offerUssd = ((PackInfo) items.get(position)).getUssd();
            Log.e("Rafi90--------", offerUssd + "  ??");


            // A null, empty or literal "null" USSD hides the button. Otherwise the listener gets
            // the string itself rather than the position, so it dials what was shown at bind time.
            if(offerUssd != null && !offerUssd.equalsIgnoreCase("null") && !offerUssd.equalsIgnoreCase("")){
                holder.activateButton.setVisibility(View.VISIBLE);
                holder.activateButton.setText(offerUssd);
                holder.activateButton.setOnClickListener(new OfferClickListener(this, offerUssd));
            } else{
                holder.activateButton.setVisibility(View.GONE);
            }

        }

    }

    public MobileOfferViewHolder createMobileOfferHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_update_info, parent, false);
                break;
            case 2:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_mobile_offer, parent, false);

                break;
        }
        return new MobileOfferViewHolder(this, itemView);
    }

    public void addItem(int position, PackInfo info) {
        items.add(position, info);
        notifyItemInserted(position);
    }
}
