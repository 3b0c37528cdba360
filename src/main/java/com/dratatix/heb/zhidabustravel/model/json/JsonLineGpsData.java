/*
 * A way point of the server's line reply; lineDir tags the direction it belongs to.
 */
package com.dratatix.heb.zhidabustravel.model.json;

public class JsonLineGpsData {
    public int seq;
    public double latitude;
    public double longitude;
    public int lineDir;
}
