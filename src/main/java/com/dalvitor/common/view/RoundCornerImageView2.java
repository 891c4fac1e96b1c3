/*
 * Same rounded clipping; only the two-argument constructor exists, so it is made from layout XML.
 */
package com.dalvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片(与RoundCornerImageView相同)
 */
public class RoundCornerImageView2 extends RoundCornerImageView {
    public RoundCornerImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
