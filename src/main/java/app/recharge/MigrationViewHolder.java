/*
 * Looks up the name, button and divider of one package migration row once. Both layouts that
 * PackageMigrationAdapter inflates must contain these ids, since the adapter writes nameView and
 * checkerButton on every row.
 */
package app.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class MigrationViewHolder extends RecyclerView.ViewHolder {

    final PackageMigrationAdapter adapter;

    public TextView nameView;
    public Button checkerButton;
    public View divider;

    public MigrationViewHolder(PackageMigrationAdapter adapter, View convertView) {
        super(convertView);
        this.adapter = adapter;

        checkerButton = (Button) convertView.findViewById(R.id.btn_checker);
        nameView = (TextView) convertView.findViewById(R.id.package_name);
        divider = convertView.findViewById(R.id.view_migration);
    }
}
