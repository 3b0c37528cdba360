/*
 * Lists the routes passed in through the routes extra. AndroidAnnotations injects the extra, the
 * ListView, a FinderController and the preferences, then calls showRoutes once the layout is in
 * place. The adapter gets the routes, the finder source and the preferences, so a tapped row can
 * ask the server for its route in the other direction and send the stored position with the
 * request.
 */
package com.dratatix.heb.zhidabustravel.ui;

import android.app.Activity;
import android.widget.ListView;

import com.dratatix.heb.zhidabustravel.R;
import com.dratatix.heb.zhidabustravel.controller.FinderController;
import com.dratatix.heb.zhidabustravel.model.json.FindRouteData;
import com.dratatix.heb.zhidabustravel.ui.adapter.LineListAdapter;
import com.dratatix.heb.zhidabustravel.util.Prefs_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import java.util.ArrayList;

/** Shows the routes it is started with; each row's icon flips that route's direction. */
@EActivity(R.layout.activity_line_list)
public class LineListActivity extends Activity {
    @Extra
    ArrayList<FindRouteData> routes;
    @ViewById
    ListView list;
    @Bean
    FinderController fc;
    @Pref
    Prefs_ prefs;

    /**
     * Runs after injection, so every annotated field is set; routes stays null if the intent
     * carried no routes extra.
     */
    @AfterViews
    void showRoutes() {
        LineListAdapter adapter = new LineListAdapter(this, 0);
        adapter.setDatas(routes, fc, prefs);
        list.setAdapter(adapter);
    }
}
