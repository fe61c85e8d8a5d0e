/*
 * Refreshes the internet packs of ActivityInternetPackages in the background while a
 * non-cancelable progress dialog blocks the screen. onPreExecute shows the dialog on the main
 * thread, doInBackground runs PackSyncer.fetchInternetPacks through fetchPackages, and
 * onPostExecute hands over to onUpdateFinished back on the main thread. Success is judged by the
 * shared AppConstants.isLoaded flag, not by the task result; when it is set, today's date is
 * recorded as the internet update date.
 */
package com.solvino.extablayoutplus;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.model.AppConstants;
import app.model.DatePreferences;
import app.packs.PackSyncer;
import app.util.DateUtils;

class PackagesUpdateTask extends AsyncTask<Void, Void, Void> {
	final ActivityInternetPackages activity;

	ProgressDialog progressDialog;

	PackagesUpdateTask(ActivityInternetPackages activityInternetPackages) {
		activity = activityInternetPackages;
	}

	@Override
	protected void onPreExecute() {

		progressDialog = ProgressDialog.show(activity.context, "",
				"Updating packages...");
		progressDialog.setCancelable(false);

		super.onPreExecute();
	}

	protected Void fetchPackages(Void... params) {

		PackSyncer syncer = new PackSyncer(activity.context);
		syncer.fetchInternetPacks();
		return null;
	}

	protected void onUpdateFinished(Void result) {

		super.onPostExecute(result);

		if (AppConstants.isLoaded) {

			DatePreferences.setInternetUpdateDate(DateUtils.getCurrentDate());

			Toast.makeText(activity.context, "Updated Successfully",
					Toast.LENGTH_SHORT).show();
		} else {

			Toast.makeText(activity.context,
					"Internet Connection is too slow!", Toast.LENGTH_LONG)
					.show();
		}

		// The list is reloaded in both outcomes, and the dialog is removed last so the screen
		// stays blocked until the data is back.
		activity.loadPackages();
		progressDialog.dismiss();

	}

	@Override
	protected Void doInBackground(Void... params) {
		return fetchPackages(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onUpdateFinished(result);
	}
}
