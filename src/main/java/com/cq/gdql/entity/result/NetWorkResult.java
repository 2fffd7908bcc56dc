/*
 * Response bean nesting service points in two levels: the outer list holds groups, each with a
 * name, a count, a checked flag and its own list of points with id, name and address.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * Service points, grouped by area.
 */
public class NetWorkResult implements Serializable {
    /**
     * Null until set, so callers should check before looping over the groups.
     */
    private List<NetworksBeanX> networks;

    public List<NetworksBeanX> getNetworks() {
        return networks;
    }

    public void setNetworks(List<NetworksBeanX> networks) {
        this.networks = networks;
    }

    public static class NetworksBeanX implements Serializable {
        private String networkname;
        /**
         * Stored separately from the inner list, so nothing here keeps count equal to
         * networks.size(); both must be set on their own.
         */
        private int count;
        /**
         * Defaults to false; it is a mutable field with a setter, so code can toggle it on a
         * received group in place.
         */
        private boolean checked;
        private List<NetworksBean> networks;

        public String getNetworkname() {
            return networkname;
        }

        public void setNetworkname(String networkname) {
            this.networkname = networkname;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<NetworksBean> getNetworks() {
            return networks;
        }

        public void setNetworks(List<NetworksBean> networks) {
            this.networks = networks;
        }

        /**
         * Nested inside the group class and Serializable too, so serializing the result reaches
         * every point; its networkname is a separate field from the group's.
         */
        public static class NetworksBean implements Serializable {
            private String networkid;
            private String networkname;
            private String networkaddress;

            public String getNetworkid() {
                return networkid;
            }

            public void setNetworkid(String networkid) {
                this.networkid = networkid;
            }

            public String getNetworkname() {
                return networkname;
            }

            public void setNetworkname(String networkname) {
                this.networkname = networkname;
            }

            public String getNetworkaddress() {
                return networkaddress;
            }

            public void setNetworkaddress(String networkaddress) {
                this.networkaddress = networkaddress;
            }
        }
    }
}
