package com.wellatro.newssdk.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wellatro.newssdk.widget.views.YdRatioImageView;

/**
 * Loads the SDK's images through Glide.
 */
public class ImageLoader2 {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** The view keeps its own width:height ratio; the image fills it. */
    public static void loadRatioImage(YdRatioImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }
}
