/*
 * A read-only view of a reverse-geocoding reply, in which result holds the formatted address and
 * its components. There are no SerializedName annotations, so a parser that matches keys by field
 * name needs these exact names, underscores included.
 */
package com.obtatix.huajianzhucrm.javabean;

/**
 * A reverse-geocoding reply: the formatted address and its parts.
 */
public class BaiduAddrEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String formatted_address;
        private AddressComponentBean addressComponent;

        public String getFormatted_address() {
            return formatted_address;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }
    }

    /**
     * Unlike the other beans, these getters return null for missing parts, so callers must check
     * each one.
     */
    public static class AddressComponentBean {
        private String province;
        private String city;
        private String district;
        private String street;
        private String street_number;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStreet() {
            return street;
        }

        public String getStreet_number() {
            return street_number;
        }
    }
}
