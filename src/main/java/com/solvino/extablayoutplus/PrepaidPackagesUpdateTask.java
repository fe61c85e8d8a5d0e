/*
 * Refreshes the voice-call packs of ActivityPrepaidPackages in the background while a
 * non-cancelable progress dialog blocks the screen. onPreExecute shows the dialog on the main
 * thread, doInBackground runs PackSyncer.fetchVoiceCallPacks through fetchPackages, and
 * onPostExecute hands over to onUpdateFinished back on the main thread. Success is judged by the
 * shared AppConstants.isLoading flag, not by the task result; when it is set, today's date is
 * stored as the prepaid update date.
 */
package com.solvino.extablayoutplus;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.model.AppConstants;
import app.model.DatePreferences;
import app.packs.PackSyncer;
import app.util.DateUtils;

class PrepaidPackagesUpdateTask extends AsyncTask<Void, Void, Void> {
	final ActivityPrepaidPackages activity;

	ProgressDialog progressDialog;

	PrepaidPackagesUpdateTask(ActivityPrepaidPackages activityPrepaidPackages) {
		activity = activityPrepaidPackages;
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
		syncer.fetchVoiceCallPacks();
		return null;
	}

	protected void onUpdateFinished(Void result) {

		super.onPostExecute(result);

		if (AppConstants.isLoading) {

			DatePreferences.setPrepaidUpdateDate(DateUtils.getCurrentDate());

			Toast.makeText(activity.context, "Updated Successfully",
					Toast.LENGTH_SHORT).show();
		} else {

			Toast.makeText(activity.context,
					"Internet Connection is too slow!", Toast.LENGTH_LONG)
					.show();
		}

		// The packages are reloaded in both outcomes, and the dialog is removed last so the screen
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
