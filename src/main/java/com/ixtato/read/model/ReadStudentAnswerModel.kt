/*
 * Holds the bindable state of one student answer during marking. Every setter writes the backing
 * field before calling notifyPropertyChanged with the matching BR id, so bindings that read the
 * getter get the new value. There is no equality check, so each assignment triggers a refresh.
 * Edits inside an assigned list go unnoticed until the list is assigned again.
 */
package com.ixtato.read.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

class ReadStudentAnswerModel : BaseObservable() {

    @get:Bindable
    var totalScore: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.totalScore)
        }

    @get:Bindable
    var answer: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.answer)
        }

    @get:Bindable
    var empty: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.empty)
        }

    @get:Bindable
    var trueScore: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.trueScore)
        }

    /**
     * Entries use the nested ImgBean type from StudentAnswerBean.
     */
    @get:Bindable
    var corpImage: List<StudentAnswerBean.ReturnDataBean.ImgBean>? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.corpImage)
        }

    @get:Bindable
    var scoreList: List<String>? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.scoreList)
        }

    @get:Bindable
    var answerPosition: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.answerPosition)
        }
}
