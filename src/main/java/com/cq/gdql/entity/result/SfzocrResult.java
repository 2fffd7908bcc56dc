/*
 * Response bean with three strings read from an ID card: number, name and sex.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * What was read from an ID card photo.
 */
public class SfzocrResult implements Serializable {
    private String idcard;
    private String name;
    /**
     * Sex is a free string, not an enum, so any value the response holds is kept as is.
     */
    private String sex;

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
