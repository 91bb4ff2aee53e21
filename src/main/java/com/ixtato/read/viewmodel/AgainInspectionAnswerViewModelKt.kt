/*
 * Binds the againImage attribute so a LinearLayout gets one zoomable PhotoView per answer image.
 * Glide loads each path as a bitmap into a target whose callback crops it before display. Views
 * are added right away, empty, and each is filled only when its own load finishes.
 */
@file:JvmName("AgainInspectionAnswerViewModelKt")

package com.ixtato.read.viewmodel

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.ixtato.lib.base.BaseApplication
import com.ixtato.lib.util.ToastUtil
import com.ixtato.read.R
import com.ixtato.read.model.AgainInspectionAnswerBean

/**
 * Shows each image cropped to its left/top/width/height region, stacked in the layout. A null or
 * empty list clears the views already there.
 */
@BindingAdapter("bind:againImage")
fun setAgainCorpImage(linearLayout: LinearLayout, corpImage: List<AgainInspectionAnswerBean.ReturnDataBean.ImgBean>?) {
    // Cleared first so that a rebind never stacks new views on top of old ones.
    linearLayout.removeAllViews()
    if (corpImage == null || corpImage.isEmpty()) return

    try {
        for (img in corpImage) {
            val photoView = PhotoView(BaseApplication.INSTANCE).apply {
                // With several images, each view wraps its height so they stack. A single image
                // fills the whole layout.
                layoutParams = if (corpImage.size > 1) {
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            // 按图片给出的区域裁剪后显示
            val target = object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Runs after Glide delivers the bitmap, once this function has returned. A
                    // region past the bitmap's edges makes createBitmap throw, caught here.
                    try {
                        // left and top are the x and y origin. Example: left 10, top 20, width
                        // 100, height 50 takes x 10..109 and y 20..69 of the source bitmap.
                        val bitmap = Bitmap.createBitmap(resource, img.left, img.top, img.width, img.height)
                        photoView.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        ToastUtil.show(BaseApplication.INSTANCE, "试卷有误")
                    }
                }
            }
            Glide.with(BaseApplication.INSTANCE)
                    .asBitmap()
                    .apply(RequestOptions().placeholder(R.drawable.loading))
                    .load(img.path)
                    .into(target)

            // Added before its bitmap arrives, so the layout order follows the list order, not the
            // order in which loads complete.
            linearLayout.addView(photoView)
        }

    } catch (e: Exception) {
        // Covers only failures while building views and starting loads; crop failures happen later
        // and are handled inside the callback.
        ToastUtil.show(BaseApplication.INSTANCE, "试卷有误")
    }
}
