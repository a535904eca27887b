/*
 * Finds each view of a study list row by id in the given source view and stores it in the holder's
 * fields; unbind() sets them back to null. The lookups use Butter Knife's required-view helpers,
 * so an id missing from the row layout fails here, with the field's name in the message.
 */
package com.mimeza.goalcountdown.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

/**
 * Binds a study-centre row's picture, title, video marker, divider, date, counts and tap area.
 */
public class StudyAdapter$HolderNormal_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). Null afterwards means the bindings are already cleared.
   */
  private StudyAdapter.HolderNormal target;

  public StudyAdapter$HolderNormal_ViewBinding(StudyAdapter.HolderNormal target, View source) {
    this.target = target;

    target.studyCenterItemImage = Utils.findRequiredViewAsType(source, R.id.study_center_item_image, "field 'studyCenterItemImage'", ImageView.class);
    target.studyCenterTitle = Utils.findRequiredViewAsType(source, R.id.study_center_title, "field 'studyCenterTitle'", TextView.class);
    // isVideo, fengexian and item_click are stored as plain View objects, with no cast to a
    // narrower type.
    target.isVideo = Utils.findRequiredView(source, R.id.is_video, "field 'isVideo'");
    target.fengexian = Utils.findRequiredView(source, R.id.fengexian, "field 'fengexian'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNumber = Utils.findRequiredViewAsType(source, R.id.tv_read_number, "field 'tvReadNumber'", TextView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.llViewsItem = Utils.findRequiredViewAsType(source, R.id.ll_views_item, "field 'llViewsItem'", LinearLayout.class);
    target.item_click = Utils.findRequiredView(source, R.id.item_click, "field 'item_click'");
  }

  @Override
  public void unbind() {
    StudyAdapter.HolderNormal target = this.target;
    // A second call to unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder can no longer be reached through this binding.
    this.target = null;

    target.studyCenterItemImage = null;
    target.studyCenterTitle = null;
    target.isVideo = null;
    target.fengexian = null;
    target.tvTime = null;
    target.tvReadNumber = null;
    target.tvLikeNumber = null;
    target.llViewsItem = null;
    target.item_click = null;
  }
}
