/*
 * Stand-in for the news SDK's embeddable feed com.wellatro.newssdk.exportui.NewsEmbedFragment
 * (served by no registry; the app only declares fields of this type): NewsListFragment's feed.
 */
package com.wellatro.newssdk.exportui;

public class NewsEmbedFragment extends NewsListFragment {
}
