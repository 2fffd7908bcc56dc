package com.cq.gdql.entity.result;

import com.cq.gdql.base.LoginBean;
import com.cq.gdql.base.User;

import java.io.Serializable;

/**
 * The signed-in user as the older backend answers a login (stored as JSON under SP "user_info").
 */
public class LoginResult implements Serializable {
    private String logintoken;
    private String userid;
    private int userlevel;
    private String usernickname;
    private String userphonenum;
    private int userstatus;

    /** The same login as the current version keeps it (SP "loginBean"), so its screens are signed in too. */
    public LoginBean toLoginBean() {
        return new LoginBean(logintoken, "", new User("", userphonenum, "", userphonenum, userid, "", usernickname,
                String.valueOf(userstatus)));
    }

    public String getLogintoken() {
        return logintoken;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public String getUsernickname() {
        return usernickname;
    }

    public void setUsernickname(String usernickname) {
        this.usernickname = usernickname;
    }

    public String getUserphonenum() {
        return userphonenum;
    }

    public void setUserphonenum(String userphonenum) {
        this.userphonenum = userphonenum;
    }

    public int getUserstatus() {
        return userstatus;
    }

    public void setUserstatus(int userstatus) {
        this.userstatus = userstatus;
    }
}
