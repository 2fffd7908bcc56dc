/*
 * Serializable holder for one user record, read and written only through plain getters and
 * setters. It covers identity (id, code, names, phone, email, gender), driving licence and ID-card
 * numbers and photo strings, credit level and score, status and type, plus audit fields (created
 * and updated by and time, revision). No method checks or transforms a value, so whatever a caller
 * or mapper sets is returned as is.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

public class ChangeUserInfoResult implements Serializable {

    private String createdby;
    /**
     * createdtime and updatetime are Strings. Nothing parses them, so their format is whatever the
     * sender supplied.
     */
    private String createdtime;
    private String creditlevel;
    private String creditsocre;
    private String drivecarid;
    private String postaddress;
    /**
     * revision is a primitive int and reads 0 when absent, which cannot be told apart from a real
     * 0.
     */
    private int revision;
    private String updateby;
    private String updatetime;
    /**
     * usercardno and usercardtype are ints and default to 0 when unset. The other user fields are
     * mostly Strings.
     */
    private int usercardno;
    private int usercardtype;
    private String usercode;
    /**
     * The four licence and ID-card photo fields are plain Strings. Nothing here loads or checks
     * them.
     */
    private String userdrivelicensebackphoto;
    private String userdrivelicensefrontphoto;
    private String userdrivelicenseno;
    private String useremail;
    /**
     * usergender is an int code. The shown code does not define its values.
     */
    private int usergender;
    private String userid;
    private String useridcardbackphoto;
    private String useridcardfrontphoto;
    private String usernickname;
    private String userphonenum;
    /**
     * userstatus is an int while usertype is a String, so the two are compared in different ways.
     */
    private int userstatus;
    private String usertruename;
    private String usertype;

    /**
     * Each accessor pair below just returns or replaces one field. Nulls and any int value are
     * accepted without checks.
     */
    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public String getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }

    public String getCreditlevel() {
        return creditlevel;
    }

    public void setCreditlevel(String creditlevel) {
        this.creditlevel = creditlevel;
    }

    public String getCreditsocre() {
        return creditsocre;
    }

    public void setCreditsocre(String creditsocre) {
        this.creditsocre = creditsocre;
    }

    public String getDrivecarid() {
        return drivecarid;
    }

    public void setDrivecarid(String drivecarid) {
        this.drivecarid = drivecarid;
    }

    public String getPostaddress() {
        return postaddress;
    }

    public void setPostaddress(String postaddress) {
        this.postaddress = postaddress;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getUsercardno() {
        return usercardno;
    }

    public void setUsercardno(int usercardno) {
        this.usercardno = usercardno;
    }

    public int getUsercardtype() {
        return usercardtype;
    }

    public void setUsercardtype(int usercardtype) {
        this.usercardtype = usercardtype;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getUserdrivelicensebackphoto() {
        return userdrivelicensebackphoto;
    }

    public void setUserdrivelicensebackphoto(String userdrivelicensebackphoto) {
        this.userdrivelicensebackphoto = userdrivelicensebackphoto;
    }

    public String getUserdrivelicensefrontphoto() {
        return userdrivelicensefrontphoto;
    }

    public void setUserdrivelicensefrontphoto(String userdrivelicensefrontphoto) {
        this.userdrivelicensefrontphoto = userdrivelicensefrontphoto;
    }

    public String getUserdrivelicenseno() {
        return userdrivelicenseno;
    }

    public void setUserdrivelicenseno(String userdrivelicenseno) {
        this.userdrivelicenseno = userdrivelicenseno;
    }

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public int getUsergender() {
        return usergender;
    }

    public void setUsergender(int usergender) {
        this.usergender = usergender;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUseridcardbackphoto() {
        return useridcardbackphoto;
    }

    public void setUseridcardbackphoto(String useridcardbackphoto) {
        this.useridcardbackphoto = useridcardbackphoto;
    }

    public String getUseridcardfrontphoto() {
        return useridcardfrontphoto;
    }

    public void setUseridcardfrontphoto(String useridcardfrontphoto) {
        this.useridcardfrontphoto = useridcardfrontphoto;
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

    public String getUsertruename() {
        return usertruename;
    }

    public void setUsertruename(String usertruename) {
        this.usertruename = usertruename;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}
