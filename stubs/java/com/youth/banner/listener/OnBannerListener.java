// Stand-in for com.youth.banner.listener.OnBannerListener (youth5201314 Banner 1.4.x).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the tapped image in the list given to setImages (from 0). */
    void OnBannerClick(int position);
}
