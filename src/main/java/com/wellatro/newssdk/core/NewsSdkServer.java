package com.wellatro.newssdk.core;

/**
 * Where the news SDK fetches its news and ads and sends its ad reports. The SDK's own host is not
 * in the tree: this placeholder never resolves, so com.dalvitor.app.ServerSetting has to point it
 * at a server (keeping the path).
 */
public class NewsSdkServer {
    public static String BASE_URL = "https://newssdk.wellatro.invalid/sdk/";
}
