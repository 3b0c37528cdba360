/*
 * Reuses the layout and injected fields of LineListActivity and overrides showRoutes so the search
 * adapter gets the optional lat and lon extras as well.
 */
package com.dratatix.heb.zhidabustravel.ui;

import com.dratatix.heb.zhidabustravel.R;
import com.dratatix.heb.zhidabustravel.ui.adapter.LineSearchAdapter;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Shows the searched routes it is started with; each row's icon flips that route's direction,
 * sending lat and lon when they were given and the stored position otherwise.
 */
@EActivity(R.layout.activity_line_list)
public class LineSearchActivity extends LineListActivity {
    /**
     * Passed through as the caller wrote it; for example "37.45" reaches the server as lat=37.45.
     * Null when the extra is absent.
     */
    @Extra
    String lat;
    @Extra
    String lon;

    @Override
    void showRoutes() {
        LineSearchAdapter adapter = new LineSearchAdapter(this);
        adapter.setDatas(routes, fc, prefs, lat, lon);
        list.setAdapter(adapter);
    }
}
