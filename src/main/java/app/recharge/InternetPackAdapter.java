/*
 * Lists ServiceInfo packs between a header row with the last update date and a footer row with
 * operator settings text. The constructor puts a null at index 0, so packs sit at positions 1 to
 * size-1 and the footer takes position size, one past the list's end. getItemViewType maps these
 * to types 0, 2 and 3, and createInternetPackHolder inflates one layout per type.
 * bindInternetPackHolder fills only the views that type uses. Pack rows get a
 * PackBuyClickListener, which reads the same list back.
 */
package app.recharge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import app.model.DatePreferences;
import app.model.ServiceInfo;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class InternetPackAdapter extends RecyclerView.Adapter<InternetPackViewHolder> {

    Context context;
    ArrayList items;
    private int operatorIndex;

    public InternetPackAdapter(Context context, ArrayList items, int operatorIndex) {

        this.context = context;
        this.items = items;
        this.operatorIndex = operatorIndex;
        // The header null goes into the list passed in, so the caller sees it too. It is never
        // cast, because position 0 binds only the date.
        this.addItem(0, null);
    }

    @Override
    public int getItemCount() {
        // This is one more than the list, for the footer. A header plus 4 packs is 5 list entries
        // and 6 rows on screen.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return 0;
        } else if(position == items.size()){
            // Position size() lies past the list's end, so the footer branch never reads an item.
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public InternetPackViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return createInternetPackHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(InternetPackViewHolder viewHolder, int position) {
        bindInternetPackHolder(viewHolder, position);

    }

    public void bindInternetPackHolder(InternetPackViewHolder holder, int position) {

        Log.e("Rafi787---", position + " : " + items.size() + (position == items.size()));

        if(position == 0){

            new DatePreferences(context);
            holder.updatedView.setText("Updated: " + DateUtils.formatDate(DatePreferences.getInternetUpdateDate()));

        } else if (position == items.size()) {

            // operatorIndex picks this operator's string from the op_settings_internet array and
            // must lie within it.
            holder.settingsView.setText(context.getResources().getStringArray(R.array.op_settings_internet)[operatorIndex]);

        } else {

             // df shows up to two decimals and drops trailing zeros, so 20.0 prints as 20. The
             // price is trimmed before parsing, and a value that is not a number throws on bind.
             DecimalFormat df = new DecimalFormat("###.##");
            // The base price is shown as it is and with VAT.
            double basePrice = Double.parseDouble(((ServiceInfo) items.get(position)).getPrice().trim());

            holder.volumeView.setText(((ServiceInfo) items.get(position)).getVolume());
            holder.validityView.setText(context.getResources().getString(R.string.text_validity) + ": " + ((ServiceInfo) items.get(position)).getValidity() + " " + context.getResources().getString(R.string.text_days));
            holder.priceView.setText("TK. " + df.format(basePrice));

           // FUP and the plus offer are hidden when the value is null, empty or the text "null" in
           // any case.
           if (((ServiceInfo) items.get(position)).getFup() != null && !((ServiceInfo) items.get(position)).getFup().equalsIgnoreCase("null") && !((ServiceInfo) items.get(position)).getFup().equalsIgnoreCase("")){
               holder.fupView.setVisibility(View.VISIBLE);
               holder.fupView.setText("FUP: " + ((ServiceInfo) items.get(position)).getFup());
           } else {
               holder.fupView.setVisibility(View.GONE);
           }

           if (((ServiceInfo) items.get(position)).getPlusOffer() != null && !((ServiceInfo) items.get(position)).getPlusOffer().equalsIgnoreCase("null") && !((ServiceInfo) items.get(position)).getPlusOffer().equalsIgnoreCase("")){
               holder.offerView.setVisibility(View.VISIBLE);
               holder.offerView.setText(((ServiceInfo) items.get(position)).getPlusOffer());
           } else {
               holder.offerView.setVisibility(View.GONE);
           }

           if (((ServiceInfo) items.get(position)).getActivationCode().contains("#") || ((ServiceInfo) items.get(position)).getActivationCode().contains(">")){
               // For a base price of 100 this gives 100 * 0.01 + 1.03 * 100 * 1.15 = 1 + 118.45 =
               // 119.45. Codes with neither "#" nor ">" get the label instead.
               // PackBuyClickListener treats those same codes as recharge packs.
               holder.vatView.setText("Inc. VAT " + df.format(basePrice * 0.01 + 1.03 * basePrice * 1.15));
           } else {
               holder.vatView.setText("Recharge Pack");
           }

           holder.buyButton.setText(((ServiceInfo) items.get(position)).getActivationCode());
           // The listener keeps the position, not the item, and reads the list again when tapped.
           holder.buyButton.setOnClickListener(new PackBuyClickListener(this, position));
           holder.cardView.setOnClickListener(new InfoClickListener(this));
        }
    }

    public InternetPackViewHolder createInternetPackHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_update_info, parent, false);
                break;
            case 2:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_internet_pack, parent, false);
                break;
            case 3:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_internet_pack_99, parent, false);
                break;
        }
        return new InternetPackViewHolder(this, itemView);
    }

    public void addItem(int position, ServiceInfo info) {
        items.add(position, info);
        notifyItemInserted(position);
    }
}
