/*
 * Looks up the views of one row_item_fnf row once, when the holder is made. FnfAdapter can then
 * set the title, process text, code, button and divider colour on each bind without searching the
 * view tree again. The adapter reference is stored but not read here.
 */
package app.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class FnfViewHolder extends RecyclerView.ViewHolder {

    final FnfAdapter adapter;

    public Button actionButton;
    public TextView titleView;
    public TextView processView;
    public TextView smsToView;
    public View divider;

    public FnfViewHolder(FnfAdapter adapter, View convertView) {
        super(convertView);
        this.adapter = adapter;

        actionButton = (Button) convertView.findViewById(R.id.btn_do_fnf);
        titleView = (TextView) convertView.findViewById(R.id.tv_fnf_title);
        processView = (TextView) convertView.findViewById(R.id.tv_fnf_process);
        smsToView = (TextView) convertView.findViewById(R.id.tv_sms_to);
        divider = convertView.findViewById(R.id.view_fnf);
    }
}
