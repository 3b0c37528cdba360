/*
 * One stop of a line direction, with its order in seq and its meter value.
 */
package com.dratatix.heb.zhidabustravel.model.db;

public class LineStationData {
    public int seq;
    public String name;
    public double latitude;
    public double longitude;
    public int meter;
}
