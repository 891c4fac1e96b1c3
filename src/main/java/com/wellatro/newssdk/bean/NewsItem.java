package com.wellatro.newssdk.bean;

/**
 * A news item of the SDK's feed.
 */
public class NewsItem {
    public String id;
    public String title;
    public String source;
    public String imageUrl;
    /** The page of the news. */
    public String url;
}
