/*
 * Wraps an upload result: data nests one string, src; either level is null unless filled.
 */
package fast.com.mimeza.mygoal.bean;

public class UpLoadPicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
