@file:JvmName("ReadStudentAnswerViewModelKt")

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
import com.ixtato.read.model.StudentAnswerBean

/**
 * 设置学生试卷
 *
 * @param linearLayout
 * @param corpImage
 */
@BindingAdapter("bind:image")
fun setCorpImage(linearLayout: LinearLayout, corpImage: List<StudentAnswerBean.ReturnDataBean.ImgBean>?) {
    // Clears the previous answer's views so images do not pile up; an answer with no images
    // shows none.
    linearLayout.removeAllViews()
    if (corpImage == null || corpImage.isEmpty()) {
        return
    }
    try {
        for (img in corpImage) {
            val photoView = PhotoView(BaseApplication.INSTANCE)
            // Several images stack at their own height; a single image fills the layout.
            if (corpImage.size > 1) {
                photoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                photoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val target: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Shows only the given region of the loaded page, cut by left, top, width and
                    // height. This runs after the function has returned, so a region past the
                    // page's edges is caught here.
                    try {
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
            linearLayout.addView(photoView)
        }
    } catch (e: Exception) {
        ToastUtil.show(BaseApplication.INSTANCE, "试卷有误")
    }
}
