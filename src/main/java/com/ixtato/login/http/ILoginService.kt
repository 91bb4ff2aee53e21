/*
 * Retrofit API for login/register: posts the username and password as form fields to "login" and
 * emits a LoginBean.
 */
package com.ixtato.login.http

import com.ixtato.login.model.LoginBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ILoginService {

    /**
     * 登录/注册
     * login
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("username") username: String, @Field("password") password: String): Observable<LoginBean>
}
