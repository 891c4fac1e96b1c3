// Stand-in for com.youth.banner.BannerConfig (youth5201314 Banner 1.4.x): the style and gravity
// constants, with 1.4's values (the app also passes them as bare numbers).
package com.youth.banner;

public class BannerConfig {
    /** banner styles (setBannerStyle) */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;

    /** indicator gravity (setIndicatorGravity) */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
