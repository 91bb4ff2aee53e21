/*
 * Holds observable state for a missing-student screen: a hint text, a hint-visibility flag and a
 * list of patrol data beans. Each setter stores its value and then notifies data binding through
 * the matching BR id, so bound views refresh.
 */
package com.ixtato.mine.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

class MissingStudentModel : BaseObservable() {

    @get:Bindable
    var hintContent: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.hintContent)
        }
    @get:Bindable
    var showHint: Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.showHint)
        }

    @get:Bindable
    var dataBeanList: List<PatrolBean.DataBean>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dataBeanList)
        }

}
