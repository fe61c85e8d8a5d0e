package app.recharge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import app.model.DatePreferences;
import app.model.PackageDetails;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Index 0 is a null placeholder for the update-date header, inserted into the caller's list.
 */
public class PrepaidPackagesAdapter extends RecyclerView.Adapter<PackageViewHolder> {

    private Context context;
    private ArrayList items;

    public PrepaidPackagesAdapter(Context context, ArrayList items) {

        this.context = context;
        this.items = items;
        this.addItem(0, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 2;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return createPrepaidHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(PackageViewHolder viewHolder, int position) {
        bindPrepaidHolder(viewHolder, position);

    }

    public void bindPrepaidHolder(PackageViewHolder holder, int position) {

        if (position == 0){

            new DatePreferences(context);
            holder.updatedInfo.setText("Updated: " + DateUtils.formatDate(DatePreferences.getPrepaidUpdateDate()));

        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            DecimalFormat df1 = new DecimalFormat("###.##");
            // Every rate below is (60 / pulse) * price / 100
            int pulseSeconds = Integer.parseInt(((PackageDetails) items.get(position)).getExtra());
            double price = Double.parseDouble(((PackageDetails) items.get(position)).getPrice());
            // With a pulse of 10 and a price of 25, the rate is 60 / 10 = 6, and 6 * 25 / 100 =
            // 1.50.
            String pk_tk = df.format(60.0 / pulseSeconds * price / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(price) + context.getResources().getString(R.string.text_second_pulse) + ")";

            if(((PackageDetails) items.get(position)).getValidity() != null){
                pk_tk = pk_tk + "\n" + ((PackageDetails) items.get(position)).getValidity();
            }

            String pk_tk_o = "";
            // An empty or blank data field skips the second on-net line. Otherwise it must parse
            // as a number.
            if(((PackageDetails) items.get(position)).getData().trim().length() != 0){
                double dataPrice = Double.parseDouble(((PackageDetails) items.get(position)).getData());

                pk_tk_o = "\n" + df.format(60.0 / pulseSeconds * dataPrice / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(dataPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";

                if(((PackageDetails) items.get(position)).getVoice() != null){
                    pk_tk_o = pk_tk_o + "\n"+ ((PackageDetails) items.get(position)).getVoice();
                }
            }

            holder.onNetTariff.setText(pk_tk + pk_tk_o);

            double smsPrice = Double.parseDouble(((PackageDetails) items.get(position)).getSms());
            String sms_pk = df.format(60.0 / pulseSeconds * smsPrice / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(smsPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";

            if(((PackageDetails) items.get(position)).getBonus() != null) {
                sms_pk = sms_pk + "\n" + ((PackageDetails) items.get(position)).getBonus();
            }

            String sms_pk_o = "";
            // The off-net SMS line is shown only when startDate is not blank, and its value is
            // also parsed from startDate.
            if(((PackageDetails) items.get(position)).getStartDate().trim().length() != 0){

                double smsOffnetPrice = Double.parseDouble(((PackageDetails) items.get(position)).getStartDate());

                sms_pk_o = "\n" + df.format(60.0 / pulseSeconds * smsOffnetPrice / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(smsOffnetPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";

                if(((PackageDetails) items.get(position)).getEndDate() != null) {
                    sms_pk_o = sms_pk_o + "\n" + ((PackageDetails) items.get(position)).getEndDate();
                }

            }

            holder.offNetTariff.setText(sms_pk + sms_pk_o);

            double fnfPrice = Double.parseDouble(((PackageDetails) items.get(position)).getUssdCode());
            double fnfRate = 60.0 / pulseSeconds * fnfPrice / 100.0;
            String mbOnnet = df.format(fnfRate) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(fnfPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";

            if(((PackageDetails) items.get(position)).getShortCode() != null) {
                mbOnnet = mbOnnet + "\n" + ((PackageDetails) items.get(position)).getShortCode();
            }

            String mbOnnet_o = "";
            if(((PackageDetails) items.get(position)).getDescription().trim().length() != 0){

                double fnfOffPrice = Double.parseDouble(((PackageDetails) items.get(position)).getDescription());

                mbOnnet_o = "\n" + df.format(60.0 / pulseSeconds * fnfOffPrice / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(fnfOffPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";
                if(((PackageDetails) items.get(position)).getTariff() != null) {
                    mbOnnet_o = mbOnnet_o + "\n"+ ((PackageDetails) items.get(position)).getTariff();
                }
            }

            // A rate of zero, from a zero price, shows a plain "0.00" and drops the extra text.
            if (fnfRate > 0.0){
                holder.fnfTariff.setText(mbOnnet + mbOnnet_o);
            } else {
                holder.fnfTariff.setText("0.00");
            }

            double secFnfPrice = Double.parseDouble(((PackageDetails) items.get(position)).getProvider());
            double secFinnet_pk = 60.0 / pulseSeconds * secFnfPrice / 100.0;
            String secFinnet_pk_tk = df.format(secFinnet_pk) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(secFnfPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";

            if(((PackageDetails) items.get(position)).getCategory() != null){
                secFinnet_pk_tk = secFinnet_pk_tk + "\n" + ((PackageDetails) items.get(position)).getCategory();
            }

            if (secFinnet_pk > 0.0){
                holder.sfFnfTariff.setText(secFinnet_pk_tk);
            } else {
                holder.sfFnfTariff.setText("0.00");
            }

            holder.packageName.setText(((PackageDetails) items.get(position)).getOfferCode());
            // Shows the raw pulse text that the rates above were parsed from.
            holder.pulse.setText(((PackageDetails) items.get(position)).getExtra());
            holder.fnfCount.setText(((PackageDetails) items.get(position)).getPriority());
            holder.sfFnfCount.setText(((PackageDetails) items.get(position)).getStatus());
        }
    }

    public PackageViewHolder createPrepaidHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_update_info, parent, false);
                break;
            case 2:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_prepaid_packages, parent, false);
                break;
        }
        return new PackageViewHolder(this, itemView);
    }

    public void addItem(int position, PackageDetails info) {
        items.add(position, info);
        notifyItemInserted(position);
    }
}
