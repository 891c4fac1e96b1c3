package com.wellatro.newssdk.utils.media;

/**
 * The image loader under the name the video view imports; all of it is utils.image.ImageLoader2.
 */
public class ImageLoader2 extends com.wellatro.newssdk.utils.image.ImageLoader2 {
}
