/*
 * A stop of the server's line reply; seq restarts from 0 in each lineDir.
 */
package com.dratatix.heb.zhidabustravel.model.json;

public class JsonLineStationData {
    public int seq;
    public String name;
    public double latitude;
    public double longitude;
    public int meter;
    public int lineDir;
}
