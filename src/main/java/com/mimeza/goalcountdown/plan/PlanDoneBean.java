/*
 * Holds the server's reply after a plan's subjects change: a success flag, a message, the plan id
 * as an untyped ticket, and every subject row as it now stands. It offers getters only.
 */
package com.mimeza.goalcountdown.plan;

import java.util.List;

/** ret_ticket is the plan id; ret_data the plan's subjects after the change. */
public class PlanDoneBean {
    private boolean ret_success;
    private String ret_msg;
    /**
     * Typed Object, so a caller must cast or convert it before using it as a plan id.
     */
    private Object ret_ticket;
    private List<RetDataBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public Object getRet_ticket() {
        return ret_ticket;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int id;
        private int planId;
        /**
         * The subject's text; complete is its done flag.
         */
        private String data;
        private boolean complete;

        public int getId() {
            return id;
        }

        public int getPlanId() {
            return planId;
        }

        public String getData() {
            return data;
        }

        public boolean isComplete() {
            return complete;
        }
    }
}
