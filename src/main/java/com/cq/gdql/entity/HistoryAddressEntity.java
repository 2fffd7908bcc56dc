package com.cq.gdql.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Addresses searched before (stored with SPUtils.putObject).
 */
public class HistoryAddressEntity implements Serializable {
    public HistoryAddressEntity() {
    }

    public HistoryAddressEntity(List<HistoryAddressBean> historyAddressBeans) {
        this.historyAddressBeans = historyAddressBeans;
    }

    private List<HistoryAddressBean> historyAddressBeans;

    public List<HistoryAddressBean> getHistoryAddressBeans() {
        return historyAddressBeans;
    }

    public void setHistoryAddressBeans(List<HistoryAddressBean> historyAddressBeans) {
        this.historyAddressBeans = historyAddressBeans;
    }

    public static class HistoryAddressBean implements Serializable {
        public HistoryAddressBean() {
        }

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

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
