/*
 * Plain code/name pair with an empty and a two-argument constructor.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * A code and its name, as listed in a drop-down.
 */
public class Dic implements Serializable {
    /**
     * Declared explicitly because the two-argument constructor would otherwise remove Java's
     * implicit no-argument one.
     */
    public Dic() {
    }

    public Dic(String code, String name) {
        this.code = code;
        this.name = name;
    }

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
