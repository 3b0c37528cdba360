/*
 * A route-list row inflated from item_line; AndroidAnnotations fills lineName and lineEnds once
 * inflation ends, so bind works only on a view built through the generated class.
 */
package com.dratatix.heb.zhidabustravel.ui.itemview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratatix.heb.zhidabustravel.R;
import com.dratatix.heb.zhidabustravel.model.json.FindRouteData;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/** A row of the route list: the route's name, its two end stations and the direction icon. */
@EViewGroup(R.layout.item_line)
public class LineItemView extends LinearLayout {
    @ViewById
    TextView lineName;
    @ViewById
    TextView lineEnds;

    public LineItemView(Context context) {
        super(context);
    }

    /**
     * Sets only the two texts; lineEnds reads start, arrow, end, so a route that comes back with
     * swapped stations shows reversed, for example 火车站 → 德州学院 becoming 德州学院 → 火车站.
     */
    public void bind(int styleId, int position, FindRouteData data) {
        lineName.setText(data.name);
        lineEnds.setText(data.startStation + " → " + data.endStation);
    }
}
