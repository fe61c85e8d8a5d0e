/*
 * Base of the screens that share the options menu: option_menu_1 opens the main screen and the
 * settings screen. WebsiteFragment clears this menu on its own tab.
 */
package com.solvino.extablayoutplus;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsPreferences.class));
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
