/*
 * Binds the share_video_activity layout. It gives typed fields for the share button, the day text
 * and the StandardGSYVideoPlayer, plus static inflate and bind factories. Overloads without a
 * component use DataBindingUtil's default one. The others pass R.layout.share_video_activity to
 * ViewDataBinding, which creates ShareVideoActivityBindingImpl. That subclass supplies the three
 * views to the constructor here in a fixed order.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ShareVideoActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btShare;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * Views are assigned by position: btShare, dayText, then videoPlayer. Swapping the two
     * TextView arguments would compile but bind the wrong widgets.
     */
    protected ShareVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btShare
        , TextView dayText
        , StandardGSYVideoPlayer videoPlayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btShare = btShare;
        this.dayText = dayText;
        this.videoPlayer = videoPlayer;
    }
    @NonNull
    public static ShareVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only takes layout parameters
        // from it.
        return ViewDataBinding.<ShareVideoActivityBinding>inflateInternal(inflater, R.layout.share_video_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ShareVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached tree; the caller must add getRoot() to a container.
        return ViewDataBinding.<ShareVideoActivityBinding>inflateInternal(inflater, R.layout.share_video_activity, null, false, component);
    }
    public static ShareVideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShareVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the base type. The cast holds only for a view
        // inflated from share_video_activity.
        return (ShareVideoActivityBinding)bind(component, view, R.layout.share_video_activity);
    }
}
