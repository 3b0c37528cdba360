/*
 * Built by ModelUtil either from the server's line reply, one record per direction with uuid set,
 * or from a Baidu bus line with bdid holding its uid; gpsList and stationList carry that
 * direction's points and stops.
 */
package com.dratatix.heb.zhidabustravel.model.db;

/** A line in one direction, as the app keeps it. */
public class DBLineModel {
    public String uuid;
    public String name;
    public String company;
    public String content;
    public String single;
    public String price;
    public int direction;
    public String firstBus;
    public String lastBus;
    public String start;
    public String end;
    public int meter;
    public int statnum;
    public LineGpsList gpsList;
    public LineStationList stationList;
    public String city;
    public String bdid;
}
