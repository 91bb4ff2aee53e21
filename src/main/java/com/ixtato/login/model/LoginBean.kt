/*
 * Reply to the login call. LoginViewModel treats return_code 200 as success and then reads id,
 * username, name and school from user.
 */
package com.ixtato.login.model

class LoginBean {
    var return_code = 0
    var return_msg: String = ""
    /**
     * Stays null unless the reply supplies a user.
     */
    var user: UserBean? = null

    class UserBean {
        var id: String = ""
        var job_number: String = ""
        var username: String = ""            // 手机号
        var name: String = ""                // 姓名
        var school: String = ""

        override fun toString(): String {
            return "UserBean(id=$id, job_number=$job_number, username=$username, name=$name, school=$school)"
        }
    }

    override fun toString(): String {
        return "LoginBean(return_code=$return_code, return_msg=$return_msg, user=$user)"
    }
}
