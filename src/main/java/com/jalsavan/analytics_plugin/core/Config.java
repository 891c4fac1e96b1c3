/*
 * Holds the plugin's settings as public static fields that any code can read or overwrite at
 * runtime, with shared lock objects for guarding cached data and configuration. Defaults cover
 * report endpoints, timing limits in milliseconds such as a one-hour upload interval, storage key
 * names, batch and cache limits, and the optional event callback. deviceIdKey is built from prefix
 * once, when the class loads, so changing prefix later does not change it.
 */
package com.jalsavan.analytics_plugin.core;

import java.util.ArrayList;

import com.jalsavan.analytics_plugin.callback.EventCallback;

/**
 * APP数据统计配置类
 */
public class Config {
    /**
     * 服务是否可用
     */
    public static boolean enabled = false;
    /**
     * 会话超时时间
     */
    public static long sessionTimeout = 30000;
    /**
     * 本地数据保存时间
     */
    public static long dataRetention = 2592000000L; //30天毫秒数
    /**
     *上传间隔时间（毫秒）
     */
    public static long uploadInterval = 3600000;
    //缓存数据的线程锁对象
    public static final Object cacheLock = new Object();
    //配置的线程锁对象
    public static final Object configLock = new Object();
    /**
     * 数据上报地址
     */
    public static String reportUrl = "https://m.irs01.com/hmt?_z=m&jsonp=hmt&_inst=irs";
    /**
     * A second report address kept beside reportUrl; fallbackHosts, by contrast, has no default
     * and stays null until some code assigns it.
     */
    public static String imtUrl = "https://m.irs01.com/imt?_t=i&_z=m";
    //动态配置服务的地址
    public static String projectUrl = "https://m.irs01.com/hmt_pro/project/";
    /**
     * SDK版本号
     */
    public static String sdkVersion = "1.7.1";
    /**
     * 插件版本号
     */
    public static String pluginVersion = "1.2.3_irs";
    /**
     * 编码后的密钥(默认值)
     */
    public static String encodedKey = "383866373032613965663139316234613232653834666665346132346531616464363061333562396632333934633536306666";
    /**
     * 设备信息键名(偏好设置)
     */
    public static String infoKey = "hmtInfo";
    //请求信息的键名
    public static String requestInfoKey = "reqInfo";
    /**
     * 存储键前缀
     */
    public static String prefix = "hmt_agent_commonutill_";
    /**
     * 设备ID键名
     */
    public static String deviceIdKey = prefix + "device_id";
    /**
     * 设备ID备用键名
     */
    public static String deviceIdFallbackKey = "hmt_device_id";
    //事件列表最大容量
    public static int maxBatchSize = 50;
    //是否启用数据上报
    public static boolean reportEnabled = true;
    //是否启用崩溃上报
    public static boolean crashEnabled = true;
    //数据回调事件对象
    public static EventCallback callback = null;
    //是否允许发送数据
    public static boolean sendEnabled = true;
    //事件队列的最大容量
    public static int maxCacheSize = 1000;
    //挂起的数据组成的列表
    public static ArrayList<String> pendingKeys = new ArrayList<>();
    //备用域名列表
    public static String[] fallbackHosts;
}
