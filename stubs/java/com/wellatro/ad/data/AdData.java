/*
 * Stand-in for the ad SDK's ad record com.wellatro.ad.data.AdData (no registry serves that SDK):
 * the fields the news SDK's ad cards and video view read, filled from the ad server's JSON.
 */
package com.wellatro.ad.data;

import java.util.List;

public class AdData {
    public String id;
    /** Card template: 3, 4, 7, 11, 15, 207, 40 or 41. */
    public int template;
    /** Index of the ad in the feed. */
    public int position;
    public String title;
    public String templateName;
    public String imageUrl;
    public String[] imageUrls;
    public String[] galleryImageUrls;
    public String videoUrl;
    public String videoButtonText;
    public String buttonText;
    public String landingUrl;
    public String downloadUrl;
    public int duration;
    public int playPosition;
    public long loadingTime;
    public List<ProgressMark> progressMarks;
    public Object playerExtra;

    public static class ProgressMark {
        public int seconds;
    }

    public String getImageUrl() {
        if (imageUrl != null || imageUrls == null || imageUrls.length == 0) {
            return imageUrl;
        }
        return imageUrls[0];
    }

    public int getPosition() {
        return position;
    }
}
