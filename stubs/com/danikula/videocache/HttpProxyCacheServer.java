// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): the video-cache
// proxy handed to CachCall; no cache runs here.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }
}
