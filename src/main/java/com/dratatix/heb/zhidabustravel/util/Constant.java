/*
 * Holds app-wide constants: account keys, default city names, request codes for camera, recorder
 * and video results, server success codes, home style tokens, capture limits, upload types and
 * collection types.
 */
package com.dratatix.heb.zhidabustravel.util;

public class Constant {
    public static final String ACCOUNT_VALUE_ZY = "ZY";
    public static final String ACCOUNT_VALUE_NAME = "NAME";
    public static final String ACCOUNT_KEY = "ACCOUNT_KEY";
    public static final String ACCOUNT_TEXT_VALUE = "ACCOUNT_TEXT_VALUE";

    public static final String DEFAULT_CITY_A = "德州";
    public static final String DEFAULT_CITY = "德州市";
    public static final String DEFAULT_CITY_DALIAN = "大连市";


    //定义调用系统照相、录音、视频回调类型
    public static final int REQUEST_PHOTO_CAPTURE = 1001;
    public static final int REQUEST_PHOTO_ALBUM = 1002;
    public static final int REQUEST_RECORD_CAPTURE = 2001;
    public static final int REQUEST_RECORD_ALBUM = 2002;
    public static final int REQUEST_VIDEO_CAPTURE = 3001;
    public static final int REQUEST_VIDEO_ALBUM = 3002;

    public static final String URL_KEY = "url_key";

    /**
     * Both success codes are strings, so a server result has to be compared with equals against
     * either "00" or "200", not as a number.
     */
    public static final String RESULT_SUCCESS_00 = "00";
    public static final String RESULT_SUCCESS = "200";

    // home
    public static final String XL = "xl";
    public static final String L = "l";
    public static final String M = "m";
    public static final String RED = "r";
    public static final String BLUE = "b";
    public static final String DEFAULT = "d";

    //capture
    public static final int CAPTURE_LIMIT = 60;
    public static final int CAPTURE_QUALITY = 0;//录制视频质量
    /**
     * Computed as 1024 * 1024 * 10 = 10,485,760 bytes; the product is formed in int arithmetic and
     * then widened to long, which is exact because it stays well below the int limit.
     */
    public static final long CAPTURE_MAX_SIZE = 1024*1024*10;//录制视频最大尺寸

    //上传
    public static final int UPLOAD_IMAGE = 1;
    public static final int UPLOAD_AUDIO = 2;
    public static final int UPLOAD_VIDEO = 3;

    public static final String METRO_IMAGE_NAME = "metro.jpg";

    /**
     * The collect types 11, 22 and 33 are distinct values, so any one of them identifies a
     * transfer, line or station entry without ambiguity.
     */
    public static final int COLLECT_TYPE_TRANSFER = 11;
    public static final int COLLECT_TYPE_LINE = 22;

    public static final int COLLECT_TYPE_STATION = 33;
}
