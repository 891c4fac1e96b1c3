package com.jalsavan.analytics_plugin.core;

/**
 * 服务器配置类
 */
public class ServerConfig {
    //HVT 服务端服务地址
    public static String apiUrl = "https://irs01.com/hvt?_t=i&_z=m";
    //用于获取配置信息的 URL
    public static String configUrl = "https://v.irs01.com/hvt-cfg/";
    //配置信息存储的键
    public static String configKey = "hvtInfo";
    //配置版本号
    public static String configVersion = "1.7.2";
    //通信协议所使用的版本号
    public static String protocolVersion = "1.1.2";

    /**
     * Appended as a query fragment, so the target URL is expected to already contain a '?'.
     */
    public static String userAgentParam = "&_ua=";

    //是否开启调试模式（为 true 时输出日志）
    public static boolean debugMode = false;
    //用于多线程之间对配置读取 / 修改操作的同步
    public static final Object lock = new Object();
    //批量大小
    public static int batchSize = 50;
    //最大队列容量
    public static int maxQueueSize = 1000;
}
