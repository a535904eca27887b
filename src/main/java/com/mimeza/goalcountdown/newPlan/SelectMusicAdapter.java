/*
 * A quick adapter that binds each SelectMusicBean to one row, with the row layout and the list
 * supplied by the caller.
 */
package com.mimeza.goalcountdown.newPlan;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goalTeamNew.SelectMusicBean;

import java.util.List;

/** The background sounds: icon and name. */
public class SelectMusicAdapter extends BaseQuickAdapter<SelectMusicBean, BaseViewHolder> {

    public SelectMusicAdapter(int layoutResId, @Nullable List<SelectMusicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectMusicBean item) {
        // Each row layout must contain a text view with id text and an ImageView with id icon; the
        // bean's icon value is used as a drawable resource id.
        helper.setText(R.id.text, item.getText());
        ((ImageView) helper.itemView.findViewById(R.id.icon)).setImageResource(item.getIcon());
    }
}
