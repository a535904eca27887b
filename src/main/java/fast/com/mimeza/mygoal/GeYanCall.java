/*
 * A callback that receives the list of sayings once it has loaded.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GeYanListBean;

import java.util.List;

/** The daily sayings. */
public interface GeYanCall {
    void onGeYanList(List<GeYanListBean.RetDataBean> list);
}
