// Stand-in for com.youth.banner.Transformer (youth5201314 Banner 1.4.x): the page animations the
// app names (only Default: the plain ViewPager slide).
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** Leaves the pages as the ViewPager places them: a plain horizontal slide. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
