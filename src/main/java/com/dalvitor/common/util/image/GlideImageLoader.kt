/*
 * Loads images into one ImageView with Glide from network URLs, file paths or drawable resources,
 * with placeholder, error and optional circle-transformation options. Each public loadX method
 * builds a RequestOptions and calls a load overload, and resource ids are first turned into
 * android.resource Uris. The load overloads return early when the view is gone or its activity is
 * destroyed; otherwise requestBuilder records the model and starts the request. The view is held
 * only weakly, so a loader that outlives its view does nothing instead of keeping the view alive.
 */
package com.dalvitor.common.util.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dalvitor.common.R
import com.dalvitor.common.util.image.transformation.GlideCircleTransformation

import java.lang.ref.WeakReference

/**
 * Glide加载图片
 */
@SuppressLint("CheckResult")
class GlideImageLoader private constructor(imageView: ImageView) {
    companion object {
        private const val HTTP = "http"
        private const val FILE = "file://"
        private const val ANDROID_RESOURCE = "android.resource://"
        private const val SEPARATOR = "/"
        /**占位*/
        const val PLACE_HOLDER = 0
        /**
         * A color resource id, passed as a placeholder resource in the same way as the drawable
         * ids.
         */
        val COLOR_PLACE_HOLDER = R.color.text_color_c

        fun create(imageView: ImageView): GlideImageLoader {
            return GlideImageLoader(imageView)
        }
    }

    private val mImageView: WeakReference<ImageView> = WeakReference(imageView)

    private fun getImageView(): ImageView? {
        return mImageView.get()
    }

    fun getContext(): Context? {
        return getImageView()?.context
    }

    /**
     * 最近一次加载的图片地址(String或Uri)
     */
    private var mImageUrlObj: Any? = null

    fun getImageUrl(): String?{
        return mImageUrlObj as? String
    }

    private fun resId2Uri(resourceId: Int): Uri? {
        if(getContext() == null) return null
        return Uri.parse(ANDROID_RESOURCE + getContext()!!.packageName + SEPARATOR + resourceId)
    }

    /**
     * RequestOptions options已经包含loading和error的placeHolder
     */
    private fun load(resId: Int, options: RequestOptions) {
        load(resId2Uri(resId), options)
    }

    fun load(url: String?, options: RequestOptions) {
        if (url == null) return
        if (getContext() == null) return

        val context = getContext()
        // Glide.with throws for a destroyed activity, so the request is dropped instead.
        if (context is FragmentActivity) {
            if (context.isDestroyed) return
        }
        if (context is Activity) {
            if (context.isDestroyed) return
        }

        requestBuilder(
            Glide.with(getContext()!!),
            url, options
        )
    }

    private fun load(uri: Uri?, options: RequestOptions) {
        if (uri == null) return
        if (getContext() == null) return

        val context = getContext()
        if (context is FragmentActivity) {
            if (context.isDestroyed) return
        }
        if (context is Activity) {
            if (context.isDestroyed) return
        }

        requestBuilder(
            Glide.with(getContext()!!),
            uri, options
        )
    }

    private fun requestBuilder(
        glide: RequestManager,
        model: Any, options: RequestOptions
    ) {
        // Stored before the request starts, so it reflects the latest requested model even if
        // loading fails.
        mImageUrlObj = model
        glide.load(model)
            .apply(options)
            .into(getImageView()!!)
    }

    /**
     * Without an explicit error resource, the placeholder also shows when loading fails.
     */
    private fun requestOptions(placeholderResId: Int, errorResId: Int = placeholderResId): RequestOptions {
        return RequestOptions()
            .placeholder(placeholderResId)
            .error(errorResId)
    }

    private fun circleRequestOptions(placeholderResId: Int, errorResId: Int = placeholderResId): RequestOptions {
        return requestOptions(placeholderResId, errorResId)
            .transform(GlideCircleTransformation())
    }

    /**
     * Takes a ready Drawable as the placeholder instead of a resource id; the error image is still
     * a resource.
     */
    private fun circleRequestOptions(placeholder: Drawable, errorResId: Int): RequestOptions {
        return RequestOptions()
            .placeholder(placeholder)
            .error(errorResId)
            .transform(GlideCircleTransformation())
    }

    fun loadImage(url: String?) {
        load(url, requestOptions(PLACE_HOLDER))
    }

    fun loadImageNoPlaceholder(url: String) {
        load(url, requestOptions(0))
    }

    fun loadImageForColorPlaceholder(url: String) {
        load(url, requestOptions(COLOR_PLACE_HOLDER))
    }

    fun loadImage(url: String, placeholderResId: Int) {
        load(url, requestOptions(placeholderResId))
    }

    fun loadLocalImageNoPlaceholder(resId: Int) {
        loadLocalImage(resId, 0)
    }

    fun loadLocalImageForColorPlaceholder(resId: Int) {
        loadLocalImage(resId, COLOR_PLACE_HOLDER)
    }

    fun loadLocalImage(resId: Int, placeholderResId: Int = PLACE_HOLDER) {
        load(resId, requestOptions(placeholderResId))
    }

    fun loadLocalImage(localPath: String) {
        load(FILE + localPath, requestOptions(PLACE_HOLDER))
    }

    fun loadLocalImage(localPath: String, placeholderResId: Int) {
        load(FILE + localPath, requestOptions(placeholderResId))
    }

    fun loadCircleImage(url: String) {
        load(url, circleRequestOptions(PLACE_HOLDER))
    }

    fun loadCirclePortrait(url: String) {
        load(url, circleRequestOptions(R.mipmap.ic_avatar_default))
    }

    fun loadCirclePortrait(url: String, placeholder: Drawable) {
        load(url, circleRequestOptions(placeholder, R.mipmap.ic_avatar_default))
    }

    fun loadCirclePortrait(url: String, placeHolderRes: Int) {
        load(url, circleRequestOptions(placeHolderRes))
    }

    fun loadCirclePortraitDontAnimate(url: String) {
        // Sets no error image and no default transition; skipMemoryCache(false) keeps memory
        // caching on.
        val imageOptions = RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.mipmap.ic_avatar_default)
            .transform(GlideCircleTransformation())
        load(url, imageOptions)
    }

    fun loadLocalCircleImage(resId: Int, placeholderResId: Int) {
        load(resId, circleRequestOptions(placeholderResId))
    }

    fun loadLocalCircleImage(localPath: String, placeholderResId: Int) {
        load(FILE + localPath, circleRequestOptions(placeholderResId))
    }

}
