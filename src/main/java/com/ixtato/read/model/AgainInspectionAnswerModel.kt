/*
 * Holds one re-inspection answer for data binding. Each @Bindable setter stores the value first
 * and then calls notifyPropertyChanged with its BR id, so bound views re-read the getter and see
 * the new value. Assigning always notifies, even when the value is unchanged. The lists are kept
 * by reference, so changing them in place sends no notification.
 */
package com.ixtato.read.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

class AgainInspectionAnswerModel: BaseObservable() {

    @get:Bindable
    var againTotalScore: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.againTotalScore)
        }

    @get:Bindable
    var againAnswer: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.againAnswer)
        }

    @get:Bindable
    var againEmpty: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.againEmpty)
        }

    @get:Bindable
    var againTrueScore: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.againTrueScore)
        }

    /**
     * Image entries reuse the nested ImgBean type from AgainInspectionAnswerBean.
     */
    @get:Bindable
    var againAnswerImage: List<AgainInspectionAnswerBean.ReturnDataBean.ImgBean>? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.againAnswerImage)
        }

    @get:Bindable
    var againScoreList: List<String>? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.againScoreList)
        }

    @get:Bindable
    var againAnswerPosition: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.againAnswerPosition)
        }
}
