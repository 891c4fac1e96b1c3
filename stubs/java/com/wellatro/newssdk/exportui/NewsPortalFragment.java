/*
 * Stand-in for the news SDK's portal fragment com.wellatro.newssdk.exportui.NewsPortalFragment
 * (served by no registry): the feed of the SDK's recommended channel, as NewsListFragment shows it.
 */
package com.wellatro.newssdk.exportui;

public class NewsPortalFragment extends NewsListFragment {
}
