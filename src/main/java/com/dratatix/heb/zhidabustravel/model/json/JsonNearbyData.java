/*
 * Rows that share a name merge into one station that keeps the first row's coordinates.
 */
package com.dratatix.heb.zhidabustravel.model.json;

/** One row a station and line near the user. */
public class JsonNearbyData {
    public String name;
    public double latitude;
    public double longitude;
    public String lineUuid;
}
