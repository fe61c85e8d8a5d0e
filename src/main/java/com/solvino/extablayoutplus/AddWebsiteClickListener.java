/*
 * Save-button handler for WebsiteFragment's add-website dialog. It checks the two text fields,
 * stores the entry through the fragment's PackDatabaseHelper and refreshes the fragment's grid.
 */
package com.solvino.extablayoutplus;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class AddWebsiteClickListener implements View.OnClickListener {
    final WebsiteFragment fragment;
    final EditText nameField;
    final EditText urlField;
    final Dialog dialog;

    AddWebsiteClickListener(WebsiteFragment websiteFragment, EditText nameField2, EditText urlField2, Dialog dialog2) {
        fragment = websiteFragment;
		nameField = nameField2;
		urlField = urlField2;
		dialog = dialog2;     
    }
          @Override
            public void onClick(View v) {
                String titleName = nameField.getText().toString();
                String urlNow = urlField.getText().toString();
                

                // A name under 2 characters or a url under 5 is rejected with a toast, and the
                // dialog stays open for correction; for example, "ab" with "x.co" fails because
                // the url has 4 characters.
                if (titleName.length() < 2 || urlNow.length() < 5) {
                    Toast.makeText(fragment.context, "Website or Url not valid!",
                            Toast.LENGTH_SHORT).show();

                } else {

                    fragment.websiteStore.insertImportUrl(titleName, urlNow);

                    // The list is reloaded before the grid is rebuilt so the new entry appears in
                    // it.
                    fragment.loadWebsites();
                    fragment.setupRecycler();

                    dialog.dismiss();
                }

            }
        }
