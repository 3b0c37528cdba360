/*
 * Rows with the same name merge into one station; line names and uuids are joined in first-seen
 * order, each once.
 */
package com.dratatix.heb.zhidabustravel.model.json;

/** One row a station and a line that stops there. */
public class JsonStationData {
    public String name;
    public double latitude;
    public double longitude;
    public JsonLineData line;

    public static class JsonLineData {
        public String lineUuid;
        public String name;
    }
}
