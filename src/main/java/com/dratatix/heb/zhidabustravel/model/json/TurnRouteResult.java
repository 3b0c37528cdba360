/*
 * Mirrors the reply's nesting, so the route sits at responseBody.data.data; Gson leaves any
 * missing level null.
 */
package com.dratatix.heb.zhidabustravel.model.json;

/** The server's reply to getRouteDirection: the route in the direction asked for. */
public class TurnRouteResult {
    public ResponseBody responseBody;

    public static class ResponseBody {
        public Data data;
    }

    public static class Data {
        public FindRouteData data;
    }
}
