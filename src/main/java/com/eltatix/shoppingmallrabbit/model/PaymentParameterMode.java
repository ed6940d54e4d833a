/*
 * Carries a sign string and a nested WechatBean of payment parameters: appid, noncestr, package,
 * partnerid, prepayid, sign and timestamp. Only getters are declared, so values arrive by direct
 * field assignment or through Gson. String getters return an empty string for null, but getWechat
 * returns null when the nested object is absent.
 */
package com.eltatix.shoppingmallrabbit.model;

import com.google.gson.annotations.SerializedName;

public class PaymentParameterMode {

    public WechatBean wechat;
    public String sign;

    public String getSign() {
        return null == sign ? "" : sign;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public static class WechatBean {

        public String appid;
        public String noncestr;
        /**
         * package is a Java keyword, so the field is named packageX and mapped back to the key
         * package through this annotation.
         */
        @SerializedName("package")
        public String packageX;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;

        public String getAppid() {
            return null == appid ? "" : appid;
        }

        public String getNoncestr() {
            return null == noncestr ? "" : noncestr;
        }

        public String getPackageX() {
            return null == packageX ? "" : packageX;
        }

        public String getPartnerid() {
            return null == partnerid ? "" : partnerid;
        }

        public String getPrepayid() {
            return null == prepayid ? "" : prepayid;
        }

        public String getSign() {
            return null == sign ? "" : sign;
        }

        public String getTimestamp() {
            return null == timestamp ? "" : timestamp;
        }
    }
}
