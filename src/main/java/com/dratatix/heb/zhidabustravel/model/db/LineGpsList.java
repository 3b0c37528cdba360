/*
 * Wraps the way points of one line direction in a single object.
 */
package com.dratatix.heb.zhidabustravel.model.db;

import java.util.List;

public class LineGpsList {
    public List<LineGpsData> datas;
}
