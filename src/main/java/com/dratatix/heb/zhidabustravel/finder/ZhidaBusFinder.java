/*
 * Fetches route data from the bus server without blocking the UI. getRouteDirection runs on an
 * AndroidAnnotations background thread, opens the request through get(), parses the body with Gson
 * into TurnRouteResult, then passes the result or the exception to found or failed. Those two run
 * on the main thread, so callbacks may touch views. The key set by FinderController goes back
 * unchanged with every reply, which lets one callback serve several requests.
 */
package com.dratatix.heb.zhidabustravel.finder;

import com.dratatix.heb.zhidabustravel.BuildConfig;
import com.dratatix.heb.zhidabustravel.model.json.TurnRouteResult;
import com.google.gson.Gson;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Asks the bus server off the main thread and answers the callback on it. */
@EBean
public class ZhidaBusFinder {
    /**
     * Read inside found and failed on the main thread when the reply arrives, not when the request
     * starts.
     */
    public int key;

    @Background
    public void getRouteDirection(String url, FinderCallBack callBack, Map<String, Object> params) {
        // try-with-resources closes the reader whether parsing succeeds or not; an exception from
        // get, Gson or the close all end in failed.
        try (Reader reader = get(url, params)) {
            TurnRouteResult result = new Gson().fromJson(reader, TurnRouteResult.class);
            // Gson gives null for an empty body or a JSON null, so that case becomes a failure; a
            // non-null result may still hold a null responseBody.
            if (result == null) {
                throw new IOException("empty reply");
            }
            found(callBack, result);
        } catch (Exception e) {
            failed(callBack, e);
        }
    }

    @UiThread
    void found(FinderCallBack callBack, Object obj) {
        callBack.onFindDataCallBack(key, obj);
    }

    @UiThread
    void failed(FinderCallBack callBack, Object obj) {
        callBack.onFailedCallBack(key, obj);
    }

    /** GETs url with params; the system property service.host, when set, stands in for BuildConfig.SERVICE_HOST. */
    static Reader get(String url, Map<String, Object> params) throws IOException {
        String host = System.getProperty("service.host");
        // Only a url that starts with BuildConfig.SERVICE_HOST is redirected, and its path is
        // kept: with service.host set to H, SERVICE_HOST followed by a path becomes H followed by
        // the same path.
        if (host != null && url.startsWith(BuildConfig.SERVICE_HOST)) {
            url = host + url.substring(BuildConfig.SERVICE_HOST.length());
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // The first parameter opens with '?' and later ones with '&', so an empty map adds
            // nothing. Values are URL-encoded but keys go in as they are, in the map's iteration
            // order; for example routeId=5 then lat=37.45 gives ?routeId=5&lat=37.45.
            query.append(query.length() == 0 ? '?' : '&').append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        // getResponseCode sends the request; any status but 200 throws here before the body is
        // read and so reaches failed.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        // Decoded as UTF-8 whatever charset the reply declares; the caller must close this reader.
        return new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8);
    }
}
