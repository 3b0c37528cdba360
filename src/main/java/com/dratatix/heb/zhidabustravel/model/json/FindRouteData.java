/*
 * Serializable so an ArrayList of routes can travel as an intent extra, as the routes extra of
 * LineListActivity does. The row views read name, startStation and endStation directly, and a
 * reply's route of this type takes the place of a row's route.
 */
package com.dratatix.heb.zhidabustravel.model.json;

import java.io.Serializable;

/** A route in one direction, as the route lists show it. */
public class FindRouteData implements Serializable {
    public int id;
    public int direction;
    /** "1" for a loop line, which has no other direction. */
    public String loopLine;
    public String name;
    public String startStation;
    public String endStation;

    public int getId() {
        return id;
    }

    public int getDirection() {
        return direction;
    }

    public String getLoopLine() {
        return loopLine;
    }
}
