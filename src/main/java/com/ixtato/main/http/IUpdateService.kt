/*
 * Retrofit GET whose UpdateBean reply drives MainActivity's version check.
 */
package com.ixtato.main.http

import com.ixtato.main.model.UpdateBean
import io.reactivex.Observable
import retrofit2.http.GET

interface IUpdateService {

    @GET("versions/getExamInspectionNo")
    fun update(): Observable<UpdateBean>
}
