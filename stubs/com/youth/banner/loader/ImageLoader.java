// Stand-in for Banner 1.x (com.youth.banner.loader.ImageLoader): puts one image (any path or id
// the app passes) into a page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
