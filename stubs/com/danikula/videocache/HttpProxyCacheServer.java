// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): the video-cache
// proxy handed to CachCall; no cache runs here, so a video plays from its own url.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
