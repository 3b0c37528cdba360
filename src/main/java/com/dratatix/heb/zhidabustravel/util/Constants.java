/*
 * Collects the server roots, path prefixes and endpoint paths that request addresses are built
 * from, plus share-dialog text and links. Paths come in three forms: bare method paths that need a
 * root and a version prefix in front, paths that already carry their prefix and need only a root,
 * and complete URLs used as they stand. Two servers are described, each with its own root and
 * prefix, so a path must be joined with the pair it belongs to.
 */
package com.dratatix.heb.zhidabustravel.util;

public class Constants {
    /**
     * BASE_URL and BASE_URL_JINDDIAN hold the same prefix; for a bare path the full address is
     * root plus prefix plus path, e.g. ROOT_URL + BASE_URL + GET_BUS_REAL_TIME ends in
     * /busQInterfaceHEB/v1.0/getBusRealTime.
     */
    public static final String BASE_URL = "/busQInterfaceHEB/v1.0";
    public static final String ROOT_URL_TEMP_JINGDIAN = "http://203.0.113.10:48808";
    public static final String ROOT_URL_TEMP_JINGDIAN_IMG = "http://203.0.113.10:48808";

    public static final String ROOT_URL = "http://203.0.113.10:48808";

    /**
     * ROOT_URL_HEB points at a different host than ROOT_URL and the two JINGDIAN roots, which are
     * all identical.
     */
    public static final String ROOT_URL_HEB = "http://app.transit-portal.example";

    public static final String BASE_URL_JINDDIAN = "/busQInterfaceHEB/v1.0";

    public static final String SHOW_SHARE_DOWNLOAD_URL = "http://download.app-vendor.example/download.php?filename=download/app/dezhou-chuxingtong.apk";
    public static final String SHOW_SHARE_TITLE_TXT = "德州交通出行App";
    public static final String SHOW_SHARE_CONTENT_TXT = "一款查看实时公交信息，帮助市民出行便捷的App。";
    public static final String SHOW_SHARE_TITLE_IMG_URL = "http://download.app-vendor.example/download.php?filename=download/app/dezhou_icon.png";


    public static final String GET_BUS_REAL_TIME = "/getBusRealTime";
    public static final String GET_ROUTE_DETAIL = "/getRouteDetail";
    public static final String GET_LINE_ETA = "/getLineEta";
    public static final String GET_ROUTE_DIRECTION = "/getRouteDirection";
    public static final String GET_BD_ROUTE_LIST = "/getBdRouteList";
    public static final String GET_BD_ROUTE_DETAIL = "/getBdRouteDetail";
    public static final String GET_FIND_ROUTE = "/findRoute";
    public static final String GET_FIND_STATION = "/findStation";
    public static final String GET_FIND_STATION_ROUTE = "/findStationRoute";
    public static final String FIND_STATION_ROUTE_BY_NAME = "/findStationRouteByName";
    public static final String STAT_APP_ACCESS = "/statAppAccess";
    public static final String STAT_MENU_CLICK = "/statMenuClick";
    /**
     * GET_TOUR_LINE already includes the prefix, unlike GET_TOUR_LINE_DETAIL next to it, so adding
     * BASE_URL in front would repeat the version segment.
     */
    public static final String GET_TOUR_LINE = "/busQInterfaceHEB/v1.0/getTourLine";
    public static final String GET_TOUR_LINE_DETAIL = "/getTourLineDetail";

    public static final String GET_SCENIC_SPOT = "/busQInterfaceHEB/v1.0/getScenicSpot";
    /**
     * GET_HCT_INFO carries the /busQInterface/v1.0 prefix, which equals BASE_URL_DL rather than
     * BASE_URL.
     */
    public static final String GET_HCT_INFO = "/busQInterface/v1.0/getHct";


    /**
     * BASE_URL_DL and ROOT_URL_DL form the second server pair; the bare /sms and /h5 paths below
     * have no prefix of their own.
     */
    public static final String BASE_URL_DL = "/busQInterface/v1.0";
    public static final String ROOT_URL_DL = "http://203.0.113.20:8888";
    public static final String GET_SMS_CODE = "/sms";
    public static final String GET_WEATHER_INFO = "/h5/getWeather";
    public static final String GET_LUN_DU_INFO = "/h5/searchFerry";
    public static final String SCAN_ZPBH = "/h5/scanZpbh";

    /**
     * These are complete URLs with scheme and host, so no root or prefix goes in front of them.
     */
    public static final String METRO_URL = "http://203.0.113.20:8888/metro/metro.html";
    public static final String METRO_DOWNLOAD_URL = "http://203.0.113.10:48808/metro/images/test_download_20171102.png";
    public static final String QRCODE_URL = "http://203.0.113.20:8888/ZDDLJTJ/";
    public static final String LOGIN = "/busQInterfaceHEB/v1.0/loginUser";
    public static final String USER_REGRISER = "/busQInterfaceHEB/v1.0/addUser";
    public static final String GET_CHECK_VERSION = "/getCheckVersion";
    public static final String IS_ANSWER = "/busQInterfaceHEB/v1.0/isAnswer";
    public static final String GET_NEW_STATION = "/busQInterfaceHEB/v1.0/findStation";
    public static final String SET_ANSWER = "/busQInterfaceHEB/v1.0/setAnswer";

    /**
     * The trailing question mark lets query parameters be appended directly; UPLOAD_FILE_URL and
     * UPLOAD_URL below are the same string.
     */
    public static final String UPLOAD_FILE_URL = "/busQInterfaceHEB/v1.0/uploadFile?";
    public static final String USER_GET = "/busQInterfaceHEB/v1.0/getUser";
    public static final String USER_SAVE = "/busQInterfaceHEB/v1.0/saveUser";
    public static final String UPDATE_PASSWORD = "/busQInterfaceHEB/v1.0/updatePassword";
    public static final String ADD_FAVORITE = "/busQInterfaceHEB/v1.0/addFavoritePojo";
    public static final String GET_FAVORITE_LIST = "/busQInterfaceHEB/v1.0/getFavoritePojo";
    public static final String ADD_LOCATION = "/busQInterfaceHEB/v1.0/addLocation";
    public static final String DEL_LOCATION = "/busQInterfaceHEB/v1.0/delLocation";
    public static final String GET_LOCATION = "/busQInterfaceHEB/v1.0/getLocation";

    //app
    public static final String SATISFACTION_URL = "/busQInterfaceHEB/v1.0/appSatisfaction?";
    public static final String EVALUATE_URL = "/busQInterfaceHEB/v1.0/appEvaluate?";
    public static final String FEEDBACK_URL = "/busQInterfaceHEB/v1.0/appFeedBack?";

    //公共: begin/////////////////////////////////////////////////////////////////
    public static final String GET_TOP_NEWS_URL = "/busQInterfaceHEB/v1.0/getTopNews?";  //首页图片滚动地址
    public static final String GET_PANEL_NEWS_URL = "/busQInterfaceHEB/v1.0/getPanelNews?"; //首页滚动文字地址

    public static final String LINE_INFO_URL = "/busQInterfaceHEB/v1.0/lineInfo?";  //线路信息地址
    public static final String BUS_POSITION_URL = "/busQInterfaceHEB/v1.0/oneBusStation?";  //实时公交地址
    public static final String NEWS_URL = "/busQInterfaceHEB/v1.0/newsBroadcast?";  //新闻播报地址
    public static final String UPLOAD_URL = "/busQInterfaceHEB/v1.0/uploadFile?";  //图片上传
    //公共: end/////////////////////////////////////////////////////////////////

}
