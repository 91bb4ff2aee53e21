/*
 * Empty view model subclass that HomeFragment uses as its BaseVMFragment type argument.
 */
package com.ixtato.home.model

import com.ixtato.lib.base.BaseViewModel

class HomeViewModel : BaseViewModel()
