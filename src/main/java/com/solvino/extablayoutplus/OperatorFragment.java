/*
 * Shows a grid of operator buttons and turns each tap into the launch of another screen.
 * onCreateView inflates the layout and registers the fragment itself as the click listener for all
 * six buttons, so onClick receives every tap and tells the buttons apart by view id. Five buttons
 * open ActivityOperatorDetail with an integer "operator_id" from 0 to 4. The sixth opens
 * ActivityMobileOffer with its own extras. onResume also clears the shared AppConstants.isDebug
 * flag before the fragment becomes active.
 */
package com.solvino.extablayoutplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.model.AppConstants;
import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class OperatorFragment extends Fragment implements View.OnClickListener {
	
	public OperatorFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_tab_1, container,
				false);
		
		this.setHasOptionsMenu(true);
		Button gpBtn = (Button) rootView.findViewById(R.id.btn_gp);

		gpBtn.setOnClickListener(this);

		Button blinkBtn = (Button) rootView.findViewById(R.id.btn_blink);

		blinkBtn.setOnClickListener(this);

		Button airtelBtn = (Button) rootView.findViewById(R.id.btn_airtel);

		airtelBtn.setOnClickListener(this);

		Button robiBtn = (Button) rootView.findViewById(R.id.btn_robi);

		robiBtn.setOnClickListener(this);

		Button teletalkBtn = (Button) rootView.findViewById(R.id.btn_teletalk);

		teletalkBtn.setOnClickListener(this);

		Button allOffers = (Button) rootView.findViewById(R.id.btn_mobile);

		allOffers.setOnClickListener(this);

		return rootView;
	}

	@Override
	public void onResume() {

		if (AppConstants.isDebug) {
			AppConstants.isDebug = false;
		}

		super.onResume();
	}

	@Override
	public void onClick(View v) {

		// One intent serves all five operator buttons and only its extra differs; the mobile case
		// builds an intent of its own instead.
		Intent intent = new Intent(getActivity(),
				ActivityOperatorDetail.class);

		switch (v.getId()) {

		case R.id.btn_gp:
			// Keep this mapping stable: gp 0, robi 1, blink 2, airtel 3, teletalk 4, which differs
			// from the order in which onCreateView wires the buttons.
			intent.putExtra("operator_id", 0);
			startActivity(intent);
			break;
		case R.id.btn_robi:
			intent.putExtra("operator_id", 1);
			startActivity(intent);
			break;
		case R.id.btn_blink:
			intent.putExtra("operator_id", 2);
			startActivity(intent);
			break;
		case R.id.btn_airtel:
			intent.putExtra("operator_id", 3);
			startActivity(intent);
			break;
		case R.id.btn_teletalk:
			intent.putExtra("operator_id", 4);
			startActivity(intent);
			break;
		case R.id.btn_mobile:
			// This case uses a different key, operator_id2, with value 5 plus a from_homepage flag
			// set to true, so a lookup of operator_id finds nothing here.
			Intent intent2 = new Intent(getContext(),
					ActivityMobileOffer.class);
			intent2.putExtra("from_homepage", true);
			intent2.putExtra("operator_id2", 5);
			startActivity(intent2);
			break;

		}
	}

}
