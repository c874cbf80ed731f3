/*
 * Glide loads asynchronously and ties the request to the context's lifecycle. radius is in pixels,
 * and load accepts a File or a string address alike.
 */
package com.minetra.plantrecognize.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads pictures into image views with rounded corners: a File or an address.
 */
object ImageUtils {
    fun setImageRoundCorner(context: Context, picture: Any, imageView: ImageView, radius: Int) {
        Glide.with(context).load(picture).apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(imageView)
    }
}
