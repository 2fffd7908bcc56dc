package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * What was read from a driving licence photo.
 */
public class JszocrResult implements Serializable {
    private String file_number;

    public String getFile_number() {
        return file_number;
    }

    public void setFile_number(String file_number) {
        this.file_number = file_number;
    }
}
