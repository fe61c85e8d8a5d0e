/*
 * Lists SimAccount packages, one row each, with no header item added. Position 0 is a real account
 * shown with a different layout. Each bind puts the pack name on the row and the migration code on
 * the button. It then attaches a MigrationClickListener holding the adapter and position, which
 * reads items and context back from here when tapped.
 */
package app.recharge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

import app.model.AppConstants;
import app.model.SimAccount;

import java.util.ArrayList;

public class PackageMigrationAdapter extends RecyclerView.Adapter<MigrationViewHolder> {
    private int bgIndex;
    Context context;

    ArrayList items;

    public PackageMigrationAdapter(Context context, ArrayList items, int bgIndex) {

        this.context = context;
        this.items = items;
        this.bgIndex = bgIndex;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 and its own layout, row_item_package_migration_1. All later rows
        // share row_item_package_migration_2.
        return position == 0 ? 0 : 2;
    }

    @Override
    public MigrationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return createMigrationHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(MigrationViewHolder viewHolder, int position) {
        bindMigrationHolder(viewHolder, position);

    }

    public void bindMigrationHolder(MigrationViewHolder holder, int position) {

        // Only rows after the first are tinted, and bgIndex must be a valid index into
        // operatorNormalColors.
        if (position != 0) {
            holder.divider.setBackgroundResource(AppConstants.operatorNormalColors[bgIndex]);
        }

        holder.nameView.setText(((SimAccount) items.get(position)).getPackName());
        // The button shows the code that MigrationClickListener dials or sends.
        holder.checkerButton.setText(((SimAccount) items.get(position)).getMigrationCode());

        holder.checkerButton.setOnClickListener(new MigrationClickListener(this, position));
    }

    public MigrationViewHolder createMigrationHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_package_migration_1, parent, false);
                break;
            case 2:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_package_migration_2, parent, false);
                break;
        }
        return new MigrationViewHolder(this, itemView);
    }
}
