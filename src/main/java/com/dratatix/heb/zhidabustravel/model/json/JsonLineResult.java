/*
 * Gson target for the line reply. lineEtc, gpsStatus and stations each mix entries of both
 * directions, tagged by lineDir. ModelUtil splits them into one DBLineModel per direction, and
 * every record shares lineUuid.
 */
package com.dratatix.heb.zhidabustravel.model.json;

import java.util.List;

/** The server's reply for one line, both directions together. */
public class JsonLineResult {
    public ResponseBody responseBody;

    public static class ResponseBody {
        public String lineUuid;
        public String lineName;
        public String lineCompany;
        public String lineContent;
        public String singlePrice;
        public String price;
        public List<JsonLineInfoData> lineEtc;
        public List<JsonLineGpsData> gpsStatus;
        public List<JsonLineStationData> stations;
    }
}
