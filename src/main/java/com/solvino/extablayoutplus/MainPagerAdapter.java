/*
 * Supplies the main screen's two pages and draws each tab label as an icon instead of text.
 * getItem returns OperatorFragment for position 0 and WebsiteFragment for any other position.
 * getPageTitle wraps the icon for a position in an ImageSpan over a one-space string, which
 * TabLayout then shows as that tab's label.
 */
package com.solvino.extablayoutplus;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class MainPagerAdapter extends FragmentPagerAdapter {

    final MainActivity activity;

    /**
     * Indexed by tab position; only entries 0 and 1 are ever read, because getCount returns 2.
     */
    private int[] tabIcons = {
            R.mipmap.ic_tab_news,
            R.mipmap.ic_tab_newspapers,
            R.mipmap.ic_tab_fav_link
    };


    public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);

        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;

        // A new fragment is built on each call; FragmentPagerAdapter only calls getItem when it
        // holds no fragment for that position yet.
        switch (position) {
            case 0:
                fragment = new OperatorFragment();
                break;
            default:
                fragment = new WebsiteFragment();
                break;
        }

        return fragment;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        Drawable image = ContextCompat.getDrawable(activity, tabIcons[position]);
        // Without bounds set to the intrinsic size, the drawable would have zero size and the span
        // would draw nothing.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());

        SpannableString sb = new SpannableString(" ");

        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);

        // The span covers index 0 to 1, the single space, so that one character is drawn as the
        // icon.
        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

}
