/*
 * Refreshes the mobile offers of ActivityMobileOffer in the background while a non-cancelable
 * progress dialog blocks the screen. onPreExecute shows the dialog on the main thread,
 * doInBackground runs PackSyncer.fetchMobileOffers through fetchOffers, and onPostExecute hands
 * over to onUpdateFinished on the main thread. Success is judged by the shared
 * AppConstants.isRefreshing flag, not by the task result; when it is set, today's date is stored
 * as the offer update date.
 */
package com.solvino.extablayoutplus;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.model.AppConstants;
import app.model.DatePreferences;
import app.packs.PackSyncer;
import app.util.DateUtils;

class OffersUpdateTask extends AsyncTask<Void, Void, Void> {
	final ActivityMobileOffer activity;

	ProgressDialog progressDialog;

	OffersUpdateTask(ActivityMobileOffer activityMobileOffer) {
		activity = activityMobileOffer;
	}

	@Override
	protected void onPreExecute() {

		progressDialog = ProgressDialog.show(activity.context, "",
				"Updating offers...");
		progressDialog.setCancelable(false);
		super.onPreExecute();
	}

	protected Void fetchOffers(Void... params) {

		PackSyncer syncer = new PackSyncer(activity.context);
		syncer.fetchMobileOffers();
		return null;
	}

	protected void onUpdateFinished(Void result) {

		super.onPostExecute(result);

		if (AppConstants.isRefreshing) {

			DatePreferences.setMobileOfferUpdateDate(DateUtils.getCurrentDate());

			Toast.makeText(activity.context, "Updated Successfully",
					Toast.LENGTH_SHORT).show();
		} else {

			Toast.makeText(activity.context,
					"Internet Connection is too slow!", Toast.LENGTH_LONG)
					.show();
		}

		// The offers are reloaded in both outcomes, and the dialog is removed last so the screen
		// stays blocked until the data is back.
		activity.loadOffers();
		progressDialog.dismiss();

	}

	@Override
	protected Void doInBackground(Void... params) {
		return fetchOffers(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onUpdateFinished(result);
	}
}
