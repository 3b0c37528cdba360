package com.dratatix.heb.zhidabustravel;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dratatix.heb.zhidabustravel.dz";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "appdz";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.2.3.20200930";
    public static final String DEFAULT_CITY = "德州市";
    public static final String DEFAULT_CITY_A = "德州";
    public static final String PROVINCES_CITY = "山东省德州市";
    public static final String CHINA_PROVINCES_CITY = "中国山东省德州市";
    public static final double DEFAULT_LATITUDE = 37.442311;
    public static final double DEFAULT_LONGITUDE = 116.365751;
    public static final Boolean EVALUATE = false;
    public static final Boolean MESSAGE = true;
    public static final Boolean QRCODE = false;
    public static final Boolean QUESTION = false;
    public static final Boolean isSecond = false;
    /** 服务器地址 */
    public static final String SERVICE_HOST = "http://203.0.113.19:48808";
    /** 服务名称 */
    public static final String SERVICE_NAME = "/busQInterfaceHEB/v1.0";
    public static final int qrc_share = R.mipmap.dz_qrc;
    public static final String register_protocol = "file:///android_asset/register_dz.htm";
    // 展示分享二维码相关
    /** app二维码地址 */
    public static final String SHOW_SHARE_DOWNLOAD_URL = "http://downloads.example/download.php?filename=download/app/dezhou-chuxingtong.apk";
    /** app logo  url */
    public static final String SHOW_SHARE_APP_LOGO_URL = "http://downloads.example/download.php?filename=download/app/dezhou_icon.png";
    public static final int[] BNANER_ARRAY = {R.mipmap.dz1, R.mipmap.dz2, R.mipmap.dz3, R.mipmap.dz4};
}
