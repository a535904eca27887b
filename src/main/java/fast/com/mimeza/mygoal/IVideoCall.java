package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.VideoListBean;

/** The share background videos. */
public interface IVideoCall {
    void VideoData(VideoListBean bean);
}
