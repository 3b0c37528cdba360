/*
 * Details of one server line direction: lineStart becomes firstBus, while lineQdname and
 * lineZdname become start and end.
 */
package com.dratatix.heb.zhidabustravel.model.json;

public class JsonLineInfoData {
    public int lineDir;
    public String lineStart;
    public String lineEnd;
    public String lineQdname;
    public String lineZdname;
    public int lineMeter;
    public int lineStatnum;
}
