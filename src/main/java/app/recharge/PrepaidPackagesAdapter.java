/*
 * Lists PackageDetails tariff plans under a header row that shows the prepaid update date. The
 * constructor puts a null at index 0 for the header, so plans sit at positions 1 and up. For each
 * plan, the bind parses the pulse and price strings and turns each price into a per-minute rate.
 * It then joins each rate with its price, an optional note and an optional second tariff into the
 * on-net, off-net and fnf text views. Parsing happens on every bind, so a malformed number throws
 * when that row is bound.
 */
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

public class PrepaidPackagesAdapter extends RecyclerView.Adapter<PackageViewHolder> {

    private Context context;
    private ArrayList items;

    public PrepaidPackagesAdapter(Context context, ArrayList items) {

        this.context = context;
        this.items = items;
        // The header null goes into the list passed in, which the caller shares, and getItemCount
        // already counts it.
        this.addItem(0, null);
    }

    @Override
    public int getItemCount() {
        // With the header null in the list, 1 header and 5 plans give 6 rows, and no footer is
        // added.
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
            // df always shows two decimals for a rate, while df1 drops trailing zeros for a price.
            // A price of 25.0 prints as 25 and 1.5 prints as 1.5.
            DecimalFormat df1 = new DecimalFormat("###.##");
            // Every rate below is (60 / pulse) * price / 100
            int pulseSeconds = Integer.parseInt(((PackageDetails) items.get(position)).getPulse());
            double price = Double.parseDouble(((PackageDetails) items.get(position)).getOnNet1());
            // With a pulse of 10 and a price of 25, the rate is 60 / 10 = 6, and 6 * 25 / 100 =
            // 1.50.
            String onNetText = df.format(60.0 / pulseSeconds * price / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(price) + context.getResources().getString(R.string.text_second_pulse) + ")";

            // A note that is not null goes on its own line under its rate, and a null note adds
            // nothing.
            if(((PackageDetails) items.get(position)).getOnNet1Note() != null){
                onNetText = onNetText + "\n" + ((PackageDetails) items.get(position)).getOnNet1Note();
            }

            String onNet2Text = "";
            // An empty or blank second on-net tariff skips its line. Otherwise it must parse as a
            // number.
            if(((PackageDetails) items.get(position)).getOnNet2().trim().length() != 0){
                // The untrimmed string is parsed here, but Double.parseDouble ignores leading and
                // trailing whitespace, so " 30 " reads as 30.
                double onNet2Price = Double.parseDouble(((PackageDetails) items.get(position)).getOnNet2());

                onNet2Text = "\n" + df.format(60.0 / pulseSeconds * onNet2Price / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(onNet2Price) + context.getResources().getString(R.string.text_second_pulse) + ")";

                if(((PackageDetails) items.get(position)).getOnNet2Note() != null){
                    onNet2Text = onNet2Text + "\n"+ ((PackageDetails) items.get(position)).getOnNet2Note();
                }
            }

            // The second tariff text starts with a newline, so two tariffs give two lines. A blank
            // second tariff leaves only the first line.
            holder.onNetTariff.setText(onNetText + onNet2Text);

            // The first off-net tariff has no blank check, so it must always be a number.
            double offNetPrice = Double.parseDouble(((PackageDetails) items.get(position)).getOffNet1());
            String offNetText = df.format(60.0 / pulseSeconds * offNetPrice / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(offNetPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";

            if(((PackageDetails) items.get(position)).getOffNet1Note() != null) {
                offNetText = offNetText + "\n" + ((PackageDetails) items.get(position)).getOffNet1Note();
            }

            String offNet2Text = "";
            // The second off-net line is shown only when its tariff is not blank.
            if(((PackageDetails) items.get(position)).getOffNet2().trim().length() != 0){

                double offNet2Price = Double.parseDouble(((PackageDetails) items.get(position)).getOffNet2());

                offNet2Text = "\n" + df.format(60.0 / pulseSeconds * offNet2Price / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(offNet2Price) + context.getResources().getString(R.string.text_second_pulse) + ")";

                if(((PackageDetails) items.get(position)).getOffNet2Note() != null) {
                    offNet2Text = offNet2Text + "\n" + ((PackageDetails) items.get(position)).getOffNet2Note();
                }

            }

            holder.offNetTariff.setText(offNetText + offNet2Text);

            double fnfPrice = Double.parseDouble(((PackageDetails) items.get(position)).getFnfTariffOn1());
            // fnfRate is kept apart from its text because the check below decides on the number,
            // not on the formatted string.
            double fnfRate = 60.0 / pulseSeconds * fnfPrice / 100.0;
            String fnfText = df.format(fnfRate) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(fnfPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";

            if(((PackageDetails) items.get(position)).getFnfTariffOn1Note() != null) {
                fnfText = fnfText + "\n" + ((PackageDetails) items.get(position)).getFnfTariffOn1Note();
            }

            String fnfOn2Text = "";
            // As with the on-net and off-net second tariffs, a blank second fnf tariff adds no
            // line.
            if(((PackageDetails) items.get(position)).getFnfTariffOn2().trim().length() != 0){

                double fnfOn2Price = Double.parseDouble(((PackageDetails) items.get(position)).getFnfTariffOn2());

                fnfOn2Text = "\n" + df.format(60.0 / pulseSeconds * fnfOn2Price / 100.0) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(fnfOn2Price) + context.getResources().getString(R.string.text_second_pulse) + ")";
                if(((PackageDetails) items.get(position)).getFnfTariffOn2Note() != null) {
                    fnfOn2Text = fnfOn2Text + "\n"+ ((PackageDetails) items.get(position)).getFnfTariffOn2Note();
                }
            }

            // A rate of zero, from a zero price, shows a plain "0.00" and drops the extra text.
            if (fnfRate > 0.0){
                holder.fnfTariff.setText(fnfText + fnfOn2Text);
            } else {
                // When the first rate is zero, the second fnf tariff is hidden as well, even if it
                // is not zero.
                holder.fnfTariff.setText("0.00");
            }

            // Super fnf has no second tariff. Its one rate, note and zero test follow the fnf
            // pattern.
            double superFnfPrice = Double.parseDouble(((PackageDetails) items.get(position)).getSuperFnfTariff());
            double superFnfRate = 60.0 / pulseSeconds * superFnfPrice / 100.0;
            String superFnfText = df.format(superFnfRate) + " " + context.getResources().getString(R.string.text_minute_taka) + " (" + df1.format(superFnfPrice) + context.getResources().getString(R.string.text_second_pulse) + ")";

            if(((PackageDetails) items.get(position)).getSuperFnfTariffNote() != null){
                superFnfText = superFnfText + "\n" + ((PackageDetails) items.get(position)).getSuperFnfTariffNote();
            }

            // With a pulse of 60 and a price of 50, the rate is 60 / 60 * 50 / 100 = 0.50, so the
            // full text is shown. A price of 0 gives 0.0 and the plain 0.00.
            if (superFnfRate > 0.0){
                holder.sfFnfTariff.setText(superFnfText);
            } else {
                holder.sfFnfTariff.setText("0.00");
            }

            holder.packageName.setText(((PackageDetails) items.get(position)).getPackName());
            // The pulse, fnf count and super fnf count are shown as their raw strings, without
            // reformatting.
            holder.pulse.setText(((PackageDetails) items.get(position)).getPulse());
            holder.fnfCount.setText(((PackageDetails) items.get(position)).getFnfCount());
            holder.sfFnfCount.setText(((PackageDetails) items.get(position)).getSuperFnfCount());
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
        // viewType comes from getItemViewType, which gives 0 for the header and 2 for plans,
        // matching the two cases above.
        return new PackageViewHolder(this, itemView);
    }

    public void addItem(int position, PackageDetails info) {
        items.add(position, info);
        notifyItemInserted(position);
    }
}
