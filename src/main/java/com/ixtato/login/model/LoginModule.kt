/*
 * Bindable holder for the phone and password entered on the login screen. Each setter stores the
 * value, then notifies the binding via its BR id so bound views refresh.
 */
package com.ixtato.login.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.ixtato.login.BR

class LoginModule : BaseObservable() {
    private var phone: String? = null
    private var password: String? = null

    @Bindable
    fun getPhone(): String? {
        return phone
    }

    fun setPhone(phone: String?) {
        this.phone = phone
        notifyPropertyChanged(BR.phone)
    }

    @Bindable
    fun getPassword(): String? {
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
        notifyPropertyChanged(BR.password)
    }
}
