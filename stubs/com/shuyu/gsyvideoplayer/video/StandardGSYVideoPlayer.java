// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): no video
// renders here; the view holds its url, shows its title and has a back button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView _back;
    private final TextView _title;
    private String _url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        _title = new TextView(context);
        _title.setTextColor(Color.WHITE);
        addView(_title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        _back = new TextView(context);
        _back.setTextColor(Color.WHITE);
        _back.setText("返回");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        _back.setPadding(pad, pad, pad, pad);
        addView(_back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        _url = url;
        _title.setText(title);
        return true;
    }

    /**
     * Empty in this stub, so nothing plays; in GSYVideoPlayer this starts playback of the url
     * given to setUpLazy.
     */
    public void startPlayLogic() {
    }

    public View getBackButton() {
        return _back;
    }
}
