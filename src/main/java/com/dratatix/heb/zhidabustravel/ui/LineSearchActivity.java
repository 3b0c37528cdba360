package com.dratatix.heb.zhidabustravel.ui;

import android.app.Activity;
import android.widget.ListView;

import com.dratatix.heb.zhidabustravel.R;
import com.dratatix.heb.zhidabustravel.controller.FinderController;
import com.dratatix.heb.zhidabustravel.model.json.FindRouteData;
import com.dratatix.heb.zhidabustravel.ui.adapter.LineSearchAdapter;
import com.dratatix.heb.zhidabustravel.util.Prefs_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import java.util.ArrayList;

/**
 * Shows the searched routes it is started with; each row's icon flips that route's direction,
 * sending lat and lon when they were given and the stored position otherwise.
 */
@EActivity(R.layout.activity_line_list)
public class LineSearchActivity extends Activity {
    @Extra
    ArrayList<FindRouteData> routes;
    @Extra
    String lat;
    @Extra
    String lon;
    @ViewById
    ListView list;
    @Bean
    FinderController fc;
    @Pref
    Prefs_ prefs;

    @AfterViews
    void showRoutes() {
        LineSearchAdapter adapter = new LineSearchAdapter(this);
        adapter.setDatas(routes, fc, prefs, lat, lon);
        list.setAdapter(adapter);
    }
}
