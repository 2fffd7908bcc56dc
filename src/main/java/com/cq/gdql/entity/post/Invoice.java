/*
 * Carries an invoice request for one or more orders. The body holds the invoice type and head type
 * as ints, the head name and tax number, content, a BigDecimal amount, the order ids in one
 * String, delivery details (email, recipient, phone, region, address, detail) and the user id,
 * under the shared RequestHeader. Fields and accessors keep their underscores, so bean-based tools
 * see properties such as head_type and order_ids rather than camel-case names; renaming a field or
 * accessor changes that name.
 */
package com.cq.gdql.entity.post;

import java.math.BigDecimal;

/**
 * Request: an invoice for orders.
 */
public class Invoice {
    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class HeaderBean extends RequestHeader {
    }

    public static class BodyBean {
        /**
         * type and head_type are ints that default to 0; every other body field is a reference
         * that defaults to null.
         */
        private int type;
        private int head_type;
        private String head_name;
        private String tax_number;
        private String content;
        /**
         * BigDecimal keeps the invoice amount exact in decimal; the stored reference is the one
         * passed in, and it cannot change later because BigDecimal is immutable.
         */
        private BigDecimal amount;
        /**
         * order_ids is a single String, so a request covering several orders has to combine their
         * ids into that one value.
         */
        private String order_ids;
        private String email;
        private String people;
        private String phone;
        private String region;
        private String address;
        private String detail;
        /**
         * The user id is user_id here, matching this bean's underscore style, but userid in most
         * other bodies.
         */
        private String user_id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getHead_type() {
            return head_type;
        }

        public void setHead_type(int head_type) {
            this.head_type = head_type;
        }

        public String getHead_name() {
            return head_name;
        }

        public void setHead_name(String head_name) {
            this.head_name = head_name;
        }

        public String getTax_number() {
            return tax_number;
        }

        public void setTax_number(String tax_number) {
            this.tax_number = tax_number;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public String getOrder_ids() {
            return order_ids;
        }

        public void setOrder_ids(String order_ids) {
            this.order_ids = order_ids;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPeople() {
            return people;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
