/*
 * Every line row seen for one station, repeats kept, using the JSON line type.
 */
package com.dratatix.heb.zhidabustravel.model.db;

import com.dratatix.heb.zhidabustravel.model.json.JsonStationData.JsonLineData;

import java.util.List;

public class StationLineList {
    public List<JsonLineData> datas;
}
