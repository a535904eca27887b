/*
 * Response carrying the user's goals: a success flag, a loosely typed ret_object and a list of
 * goals. Each goal bundles its counters, a balance and proportion, its plan list and, in dataPlan,
 * rows typed as DataPlanBean, which adds nothing to PlanMyBean.RetDataBean, so the map's lists
 * hold instances of that parent type. Only PlanListBean has setters, for finish and state, so
 * those two values can be changed after a goal is received while everything else stays as it was
 * filled.
 */
package fast.com.mimeza.mygoal.bean;

import com.mimeza.goalcountdown.plan.PlanMyBean;
import java.util.HashMap;
import java.util.List;

/** The user's goals; ret_object is the balance after creating one. */
public class MyGoalListBean {
    private boolean ret_success;
    /**
     * Declared as Object, so callers must check its runtime type before treating it as a number.
     */
    private Object ret_object;
    private List<RetDataBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public Object getRet_object() {
        return ret_object;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    /** state -1 failed, 0 not signed today, 1 signed, 2 finished; dataPlan holds each bound plan's rows by plan id. */
    public static class RetDataBean {
        private int aid;
        private int pid;
        private String title;
        private String intro;
        private int state;
        private int challenDay;
        private int remaning;
        private int remaDay;
        private int replyNum;
        private int replyNumToday;
        private int onlookNum;
        private int onlookNumToday;
        private int likeNum;
        private int likeNumToday;
        private double balance;
        private int proportion;
        private List<PlanListBean> planList;
        /**
         * Keyed by Integer, so lookups use a boxed plan id; HashMap.get returns null, not an empty
         * list, for a plan id with no entry.
         */
        private HashMap<Integer, List<DataPlanBean>> dataPlan;

        public int getAid() {
            return aid;
        }

        public int getPid() {
            return pid;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public int getState() {
            return state;
        }

        public int getChallenDay() {
            return challenDay;
        }

        public int getRemaning() {
            return remaning;
        }

        public int getRemaDay() {
            return remaDay;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getReplyNumToday() {
            return replyNumToday;
        }

        public int getOnlookNum() {
            return onlookNum;
        }

        public int getOnlookNumToday() {
            return onlookNumToday;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getLikeNumToday() {
            return likeNumToday;
        }

        public double getBalance() {
            return balance;
        }

        public int getProportion() {
            return proportion;
        }

        public List<PlanListBean> getPlanList() {
            return planList;
        }

        public HashMap<Integer, List<DataPlanBean>> getDataPlan() {
            return dataPlan;
        }

        public static class PlanListBean {
            private int tid;
            private String planContent;
            private int totalTime;
            private boolean finish;
            private int state;

            public int getTid() {
                return tid;
            }

            public String getPlanContent() {
                return planContent;
            }

            public int getTotalTime() {
                return totalTime;
            }

            public boolean isFinish() {
                return finish;
            }

            /**
             * The change stays on this object; this class sends it nowhere.
             */
            public void setFinish(boolean finish) {
                this.finish = finish;
            }

            public int getState() {
                return state;
            }

            /**
             * Overwrites the state held for this plan row only; the enclosing goal's own state
             * field is separate and unchanged.
             */
            public void setState(int state) {
                this.state = state;
            }
        }

        /**
         * Empty subclass: it adds no fields or methods, so each row has exactly the parent's shape
         * and can be passed wherever PlanMyBean.RetDataBean is expected.
         */
        public static class DataPlanBean extends PlanMyBean.RetDataBean {
        }
    }
}
