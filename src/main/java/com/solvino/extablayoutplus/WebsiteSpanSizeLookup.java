/*
 * Span rule for WebsiteFragment's two-column grid: position 0 takes both columns and every other
 * item takes one.
 */
package com.solvino.extablayoutplus;

import android.support.v7.widget.GridLayoutManager;

class WebsiteSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final WebsiteFragment fragment;

    WebsiteSpanSizeLookup(WebsiteFragment websiteFragment) {
        fragment = websiteFragment;     
    }
            @Override
            public int getSpanSize(int pos) {
                // Example: items 0, 1 and 2 lay out as one full-width row, then a row of two.
                return (pos == 0) ? 2 : 1;
            }
        }
