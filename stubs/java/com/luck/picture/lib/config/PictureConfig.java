// Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector 2.x): only the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int SINGLE = 1;
}
