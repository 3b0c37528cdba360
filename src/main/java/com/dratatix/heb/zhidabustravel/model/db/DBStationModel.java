/*
 * Rows that share a station name merge here; lineList keeps every row's line with repeats, while
 * the joined strings name each line once.
 */
package com.dratatix.heb.zhidabustravel.model.db;

/** A station with the lines that stop there; lineNames and lineUuids are ";"-joined. */
public class DBStationModel {
    public String name;
    public double latitude;
    public double longitude;
    public String lineUuids;
    public String lineNames;
    public StationLineList lineList;
}
