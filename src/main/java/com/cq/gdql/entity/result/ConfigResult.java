/*
 * Response bean holding a list of configuration entries, each a code, the type it belongs to and
 * its value, all as strings.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * Configuration values of one code type.
 */
public class ConfigResult implements Serializable {
    /**
     * Null until set, so callers need a null check before iterating.
     */
    private List<ConfigsBean> configs;

    public List<ConfigsBean> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ConfigsBean> configs) {
        this.configs = configs;
    }

    /**
     * Serializable like the outer class, since serializing the result also writes each entry in
     * the list.
     */
    public static class ConfigsBean implements Serializable {
        private String codecode;
        private String codetype;
        private String codevalue;

        public String getCodecode() {
            return codecode;
        }

        public void setCodecode(String codecode) {
            this.codecode = codecode;
        }

        public String getCodetype() {
            return codetype;
        }

        public void setCodetype(String codetype) {
            this.codetype = codetype;
        }

        public String getCodevalue() {
            return codevalue;
        }

        public void setCodevalue(String codevalue) {
            this.codevalue = codevalue;
        }
    }
}
