/*
 * Empty view model that serves as MineFragment's typed BaseViewModel parameter.
 */
package com.ixtato.mine.viewmodel

import com.ixtato.lib.base.BaseViewModel

class MineViewModel : BaseViewModel() {


}
