/*
 * Lists user-saved website links in a two-column grid under a banner ad, and lets the user add
 * links through a dialog. onCreate opens a PackDatabaseHelper and keeps the activity as context.
 * onCreateView inflates the layout, starts the ad load and finds the RecyclerView. On each
 * onResume, and after each successful save from AddWebsiteClickListener, loadWebsites and then
 * setupRecycler copy the stored list into the shared AppConstants.urlList and rebuild the grid
 * from it; setupRecycler reads that list, so it must run after loadWebsites. The ad view is
 * paused, resumed and destroyed in step with the fragment lifecycle.
 */
package com.solvino.extablayoutplus;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.model.AppConstants;
import app.recharge.LinkAdapter;
import com.blogspot.eagledictionary.grameenphoneinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WebsiteFragment extends Fragment {

	private RecyclerView recyclerView;
	private RecyclerView.LayoutManager layoutManager;
	private LinkAdapter adapter;

	/**
	 * Package-visible so AddWebsiteClickListener can show toasts with it; it is set in onCreate
	 * and stays null before then.
	 */
	Context context;

	AdView adView;

	/**
	 * Shared with AddWebsiteClickListener, which inserts new entries through it.
	 */
	PackDatabaseHelper websiteStore;

	public WebsiteFragment() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = getActivity();
		websiteStore = new PackDatabaseHelper(getActivity());

		this.setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears any items already in the menu so only the entries of option_menu_2 show for this
		// tab.
		menu.clear();
		inflater.inflate(R.menu.option_menu_2, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.activity_tab_2, container, false);

		adView = (AdView) rootView.findViewById(R.id.ad_view);

		// WebsiteAdListener reveals the ad's parent container once an ad has loaded.
		adView.setAdListener(new WebsiteAdListener(this));

		adView.loadAd(new AdRequest.Builder().build());

		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.action_add_new:
			// Passing null for the title and the url leaves both dialog fields empty.
			showAddDialog("Add New Website", null, null);
			break;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		loadWebsites();
		setupRecycler();

		// Resume the AdView.
		if (adView != null) {
			adView.resume();
		}

	}

	/**
	 * Package-visible because AddWebsiteClickListener calls it after an insert.
	 */
	final void loadWebsites() {
		AppConstants.urlList = websiteStore.getImportUrls();
	}

	private void showAddDialog(String title, String webTitle, String urlDetail) {

		final Dialog dialog = new Dialog(context);
		dialog.setTitle(title);
		dialog.setContentView(R.layout.dialog_save_imp_url);

		Button saveBtn = (Button) dialog.findViewById(R.id.btnSave);

		final EditText nameField = (EditText) dialog
				.findViewById(R.id.et_the_title);
		final EditText urlField = (EditText) dialog.findViewById(R.id.et_the_url);
		nameField.setText(webTitle);
		urlField.setText(urlDetail);

		saveBtn.setOnClickListener(new AddWebsiteClickListener(this, nameField, urlField, dialog));

		dialog.show();

	}

	/**
	 * A new adapter and layout manager are built on every call, so the span rule always matches
	 * the current list size. Example: with 3 links, 3 % 2 = 1, so the first item spans both
	 * columns and the other two share a row. With 4 links, every item keeps the default span of
	 * one.
	 */
	final void setupRecycler() {
		adapter = new LinkAdapter(context, AppConstants.urlList);
		recyclerView.setHasFixedSize(true);
		layoutManager = new GridLayoutManager(context, 2);

		// With an odd number of items the first one spans both columns.
		if (AppConstants.urlList.size() % 2 != 0) {
			((GridLayoutManager) layoutManager).setSpanSizeLookup(new WebsiteSpanSizeLookup(this));
		}

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		Log.e("DebugTag--------", "test isVisiable: " + isVisibleToUser);

	}

}
