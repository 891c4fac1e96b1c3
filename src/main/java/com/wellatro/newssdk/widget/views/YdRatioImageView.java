/*
 * Measures like a plain image view, then replaces the height with width × 9 / 16 using integer
 * division, so a 1080-pixel width gives a 607-pixel height.
 */
package com.wellatro.newssdk.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose height follows its width at 16:9.
 */
public class YdRatioImageView extends ImageView {

    public YdRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 9 / 16);
    }
}
