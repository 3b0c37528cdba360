/*
 * Gson target for the nearby-stations reply, holding its rows under responseBody.
 */
package com.dratatix.heb.zhidabustravel.model.json;

import java.util.List;

public class JsonNearbyResult {
    public ResponseBody responseBody;

    public static class ResponseBody {
        public List<JsonNearbyData> stationList;
    }
}
