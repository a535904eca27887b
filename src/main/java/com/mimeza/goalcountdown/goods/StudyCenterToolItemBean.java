/*
 * Carries a list reply: ret_data holds one RetDataBean per purchase, and every field is read
 * through a getter, with no setters or checks.
 */
package com.mimeza.goalcountdown.goods;

import com.mimeza.goalcountdown.Net;
import java.util.List;

/** A bought goods item and its delivery. */
public class StudyCenterToolItemBean {
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        /**
         * Holds the same goods type object that StudyCenterBuyTool shows as a tag.
         */
        private Net.ReqAsk.GoodType GoodType;
        /**
         * The money paid is a double, while the quantity below is a whole number.
         */
        private double payCash;
        private int payNum;
        private String consignee;
        private String tel;
        private String address;
        private String msg;
        private String shipNum;

        public Net.ReqAsk.GoodType getGoodType() {
            return GoodType;
        }

        public double getPayCash() {
            return payCash;
        }

        public int getPayNum() {
            return payNum;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getMsg() {
            return msg;
        }

        public String getShipNum() {
            return shipNum;
        }
    }
}
