/*
 * Shows cropped regions of remote images. For each TestBean in a local list, it creates a
 * PhotoView and loads the image as a Bitmap through Glide. It then cuts out the bean's rectangle
 * and shows it in that view. Loading is asynchronous, so each view is added to container empty and
 * gets its bitmap later in onResourceReady.
 */
package com.ixtato.read.ui.activity

import android.graphics.Bitmap
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.ixtato.lib.base.BaseAppCompatActivity
import com.ixtato.lib.base.BaseApplication
import com.ixtato.read.R

import kotlinx.android.synthetic.main.activity_test.*

class TestActivity : BaseAppCompatActivity() {

    override fun getLayoutId(): Int = R.layout.activity_test

    override fun setOrientation(): Boolean = false

    // Holds an image path and a crop rectangle in pixels of the decoded bitmap. left and top give
    // the origin, and width and height give the size.
    class TestBean constructor(
            var path: String?,
            var left: Int, var top: Int, var width: Int, var height: Int
    )

    override fun onSettingUpDataView() {
        val lists = arrayListOf(
                TestBean(
                        "http://api.server.example/uploads/scan_369/fdc0eb84-c710-4e13-91aa-686c03331399.png",
                        324, 891, 626, 629
                ),
                TestBean(
                        "http://api.server.example/uploads/scan_369/fdc0eb84-c710-4e13-91aa-686c03331399.png",
                        921, 134, 628, 282
                )
        )
        /**
         * Each bean yields one PhotoView, added in list order.
         */
        for (bean in lists) {
            val photoView = PhotoView(BaseApplication.INSTANCE)
            photoView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            Glide.with(BaseApplication.INSTANCE).asBitmap().load(bean.path).into(object : SimpleTarget<Bitmap>() {
                // Bitmap.createBitmap throws if left+width or top+height exceeds the bitmap. The
                // first bean needs a bitmap at least 950 wide (324+626) and 1520 tall (891+629).
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Show only the region of the image described by the bean
                    val bitmap = Bitmap.createBitmap(
                            resource,
                            bean.left, bean.top, bean.width, bean.height
                    )
                    photoView.setImageBitmap(bitmap)
                    if (photoView.handler != null) {
                        Log.e("TAG", "IS NOT NULL")
                    }
                }
            })
            // The view is added right away, before its image has loaded.
            container.addView(photoView)
        }
    }

    // The local lists in onSettingUpDataView shadows this property, so that loop iterates the
    // local beans. These rectangles need a bitmap at least 3373 wide (1986+1387).
    val lists = arrayListOf(
            TestBean(
                    "http://api.server.example/uploads/2019/05/17/160458iw9s8vvi4dwgxbyk.png",
                    1986, 1277, 1387, 2098
            ),
            TestBean(
                    "http://api.server.example/uploads/2019/05/17/160458iw9s8vvi4dwgxbyk.png",
                    3370, 355, 1407, 3024
            )
    )
}
