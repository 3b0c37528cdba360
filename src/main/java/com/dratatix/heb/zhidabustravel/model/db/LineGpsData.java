/*
 * One way point of a line direction; seq numbers the points from 0.
 */
package com.dratatix.heb.zhidabustravel.model.db;

public class LineGpsData {
    public int seq;
    public double latitude;
    public double longitude;
}
