/*
 * Holds the text views of one prepaid package row. They are looked up once when the holder is
 * created, so binding code can set text directly.
 */
package app.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class PackageViewHolder extends RecyclerView.ViewHolder{

    final PrepaidPackagesAdapter adapter;
    /**
     * Each field matches one view id in the row layout, and a field is null if its id is missing
     * from the inflated view.
     */
    public TextView
            packageName,
            pulse,
            onNetTariff,
            offNetTariff,
            fnfCount,
            sfFnfCount,
            fnfTariff,
            sfFnfTariff,
            updatedInfo;

    public PackageViewHolder(PrepaidPackagesAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        packageName = (TextView)itemView.findViewById(R.id.package_name);
        pulse = (TextView)itemView.findViewById(R.id.pulse);
        // There is one view each for the on-net and the off-net tariff, bound to the ids ending in
        // 1.
        onNetTariff = (TextView)itemView.findViewById(R.id.tariff_on_net_1);
        offNetTariff = (TextView)itemView.findViewById(R.id.tariff_off_net_1);
        fnfCount = (TextView)itemView.findViewById(R.id.number_of_fnf);
        sfFnfCount = (TextView)itemView.findViewById(R.id.number_of_sf_fnf);
        fnfTariff = (TextView)itemView.findViewById(R.id.tariff_fnf);
        sfFnfTariff = (TextView)itemView.findViewById(R.id.tariff_sf_fnf);
        // Each row also carries its own updated-info view next to the package fields.
        updatedInfo = (TextView)itemView.findViewById(R.id.tv_updated_info);
    }


}
