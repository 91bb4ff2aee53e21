/*
 * Declares the Retrofit endpoints for marking and re-inspection. Each one posts form-encoded
 * fields and returns an RxJava Observable of a response bean. The paths are relative, so Retrofit
 * resolves them against the base URL of the instance that creates this interface. No request is
 * sent until the returned Observable is subscribed.
 */
package com.ixtato.read.http

import com.ixtato.read.model.AgainInspectionAnswerBean
import com.ixtato.read.model.AnswersBean
import com.ixtato.read.model.ReadAnswerBean
import com.ixtato.read.model.ReadBaseBean
import com.ixtato.read.model.StudentAnswerBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IReadService {

    @FormUrlEncoded
    @POST("examlist/getMarking")
    fun getMarking( @Field("uid") uid: String):Observable<ReadAnswerBean>

    @FormUrlEncoded
    @POST("examlist/getStuAnswers")
    fun getStuAnswer( @Field("id") id:String, @Field("uid") uid :String):Observable<StudentAnswerBean>

    @FormUrlEncoded
    @POST("examlist/saveStuScore")
    fun saveScore(@Field("id") id: String, @Field("score") score:String):Observable<ReadBaseBean>

    @FormUrlEncoded
    @POST("examlist/loading")
    fun getScoreReport(@Field("id") id: String):Observable<AnswersBean>

    @FormUrlEncoded
    @POST("inspection")
    //复查
    fun loadAgainData(@Field("id") id : String, @Field("uid") uid: String):Observable<AgainInspectionAnswerBean>

    /**
     * This uses the same endpoint as loadAgainData; the only difference is the extra resultId
     * field.
     */
    @FormUrlEncoded
    @POST("inspection")
    //复查
    fun loadAgainNextData(@Field("id") id : String, @Field("uid") uid: String,@Field("resultId") resultId : String):Observable<AgainInspectionAnswerBean>
}
