/*
 * Serializable wrapper around a list of past address entries. Each entry holds a display name, an
 * address string and its latitude and longitude, all set once through constructors.
 */
package com.cq.gdql.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Addresses searched before (stored with SPUtils.putObject).
 */
public class HistoryAddressEntity implements Serializable {
    public HistoryAddressEntity(List<HistoryAddressBean> historyAddressBeans) {
        // The list is stored as given, not copied, so later changes to the caller's list show up
        // here.
        this.historyAddressBeans = historyAddressBeans;
    }

    private List<HistoryAddressBean> historyAddressBeans;

    public List<HistoryAddressBean> getHistoryAddressBeans() {
        return historyAddressBeans;
    }

    /**
     * Implements Serializable too; the outer object cannot be serialized if its entries are not.
     */
    public static class HistoryAddressBean implements Serializable {
        public HistoryAddressBean(String addressName, String address, double lat, double lon) {
            this.addressName = addressName;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
        }

        private String addressName;
        private String address;
        private double lat;
        private double lon;

        public String getAddressName() {
            return addressName;
        }

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
