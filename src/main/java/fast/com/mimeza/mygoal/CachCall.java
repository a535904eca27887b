package fast.com.mimeza.mygoal;

import com.danikula.videocache.HttpProxyCacheServer;

/** The app's video cache proxy. */
public interface CachCall {
    void getHttpProxyCacheServer(HttpProxyCacheServer proxy);
}
