/*
 * Gson target for the station reply, holding its rows under responseBody.stationList.
 */
package com.dratatix.heb.zhidabustravel.model.json;

import java.util.List;

public class JsonStationResult {
    public ResponseBody responseBody;

    public static class ResponseBody {
        public List<JsonStationData> stationList;
    }
}
