/*
 * Wraps the stops of one line direction in a single object.
 */
package com.dratatix.heb.zhidabustravel.model.db;

import java.util.List;

public class LineStationList {
    public List<LineStationData> datas;
}
