/*
 * Retrofit declarations for the mine module's requests, each returning an RxJava Observable of a
 * typed reply. The POSTs are form-url-encoded, so each @Field is sent as a form parameter, and
 * structure is the only GET.
 */
package com.ixtato.mine.http

import com.ixtato.lib.bean.BaseBean
import com.ixtato.mine.model.AddSuccessBean
import com.ixtato.mine.model.ExamListBean
import com.ixtato.mine.model.PatrolBean
import com.ixtato.mine.model.SchoolListBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IMineService {


    @FormUrlEncoded
    @POST("examlist/getMarking")
    fun getMarking(@Field("uid") uid: String, @Field("status") status: String = "1"): Observable<ExamListBean>


    @FormUrlEncoded
    @POST("patrol")
    fun getPatrol(@Field("exam_id") id: String, @Field("status") status: String = "1"): Observable<PatrolBean>


    @FormUrlEncoded
    @POST("patrol/saveTempSn")
    fun saveMissingStudent(@Field("tempsn") tempsn: String,
                           @Field("exam_id") exam_id: String,
                           @Field("sn") sn: String,
                           @Field("status") status: String,
                           @Field("major") major: String,
                           @Field("name") name: String,
                           @Field("college") college: String): Observable<BaseBean>


    @FormUrlEncoded
    @POST("patrol/savePatrol")
    fun savePatrol(@Field("sn") sn: String, @Field("exam_id") id: String, @Field("status") status: String): Observable<AddSuccessBean>


    @GET("patrol/structure")
    fun structure(): Observable<SchoolListBean>
}
