package com.ixtato.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment that sets up its view only once it is shown: at once when added directly (the hint
 * stays true), or when a pager marks it visible through setUserVisibleHint(true).
 */
abstract class DelayLoadFragment : Fragment() {

    private var mIsViewSetUp = false

    protected abstract fun onSettingUpContentViewResourceID(): Int

    /**
     * Runs once per created view, when that view is first visible; the view is ready here.
     */
    protected abstract fun onSettingUpView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(onSettingUpContentViewResourceID(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingUpIfVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        settingUpIfVisible()
    }

    private fun settingUpIfVisible() {
        if (mIsViewSetUp || view == null || !userVisibleHint) return
        mIsViewSetUp = true
        onSettingUpView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mIsViewSetUp = false
    }
}
