/*
 * Shows a picture. init turns the server path into a full URL through GoalManager and has Glide
 * load it into the inflated image. A tap passes a one-item list with that URL to Tool.showPhoto at
 * index 0. Each call to init replaces the click listener.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.databinding.ImageItemBinding;

import java.util.ArrayList;

/**
 * One sign-in picture at full width; a tap opens it full screen.
 */
public class ImageShow extends FrameLayout {
    private ImageItemBinding _bind;

    public ImageShow(Context context) {
        super(context);
        // With attachToRoot true, the image_item layout is placed inside this frame.
        _bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_item, this, true);
    }

    /** url is the picture's server path. */
    public void init(String url) {
        // Declared final so the click listener opens the same URL that Glide loaded.
        final String full = GoalManager.getInstance().getFullUrl(url);
        Glide.with(getContext()).load(full).into(_bind.image);
        _bind.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(full);
                Tool.showPhoto(getContext(), urls, 0);
            }
        });
    }
}
