/*
 * Connects ActivityLesson's annotated fields and the btBack click to views found under the
 * window's decor view, and undoes those links in unbind.
 */
package com.mimeza.goalcountdown.newStudy;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityLesson_ViewBinding implements Unbinder {
  private ActivityLesson target;

  private View btBackClick;

  public ActivityLesson_ViewBinding(ActivityLesson target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityLesson_ViewBinding(final ActivityLesson target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // binding fails at once instead of leaving a null field.
    target._videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field '_videoPlayer'", StandardGSYVideoPlayer.class);
    target._barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field '_barrageView'", BarrageView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackClick = view;
    // The debounced listener forwards a click to onBack; btBackClick is kept so that unbind can
    // detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLesson target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._videoPlayer = null;
    target._barrageView = null;
    target._title = null;

    btBackClick.setOnClickListener(null);
    btBackClick = null;
  }
}
