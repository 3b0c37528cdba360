/*
 * Uses the same layout and text as LineItemView; the one-argument bind forwards with both style
 * and position 0, so search rows look the same as route-list rows.
 */
package com.dratatix.heb.zhidabustravel.ui.itemview;

import android.content.Context;

import com.dratatix.heb.zhidabustravel.R;
import com.dratatix.heb.zhidabustravel.model.json.FindRouteData;

import org.androidannotations.annotations.EViewGroup;

/** A row of the searched route list, shown as the route list shows it. */
@EViewGroup(R.layout.item_line)
public class LineSearchNewItemView extends LineItemView {
    public LineSearchNewItemView(Context context) {
        super(context);
    }

    public void bind(FindRouteData data) {
        bind(0, 0, data);
    }
}
