/*
 * Abstract binding for the finish_record_activity layout, exposing a back control, a modify
 * button, a settings image and a CustomVideoView as final fields. Instances come from the static
 * inflate overloads, which create the tree with or without a parent, or from bind on a tree
 * already inflated; overloads without a component forward DataBindingUtil's default one.
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.CustomVideoView;

public abstract class FinishRecordActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final TextView btnModifyClassify;
    @NonNull
    public final ImageView classSetting;
    @NonNull
    public final CustomVideoView videoView;

    /**
     * btBack is typed RelativeLayout here, not TextView as in the other screens' bindings, so code
     * must not cast it to a TextView.
     */
    protected FinishRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btBack
        , TextView btnModifyClassify
        , ImageView classSetting
        , CustomVideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btnModifyClassify = btnModifyClassify;
        this.classSetting = classSetting;
        this.videoView = videoView;
    }
    @NonNull
    public static FinishRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FinishRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here makes this binding type come back; attachToRoot decides
        // whether the new tree joins root.
        return ViewDataBinding.<FinishRecordActivityBinding>inflateInternal(inflater, R.layout.finish_record_activity, root, attachToRoot, component);
    }
    @NonNull
    public static FinishRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FinishRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent, leaving the caller to add the root to a view hierarchy.
        return ViewDataBinding.<FinishRecordActivityBinding>inflateInternal(inflater, R.layout.finish_record_activity, null, false, component);
    }
    public static FinishRecordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FinishRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a finish_record_activity tree, since that
        // layout id selects the binding built.
        return (FinishRecordActivityBinding)bind(component, view, R.layout.finish_record_activity);
    }
}
