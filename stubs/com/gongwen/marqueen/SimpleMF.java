// Stand-in for MarqueeViewLibrary (com.gongwen.marqueen.SimpleMF): the marquee factory that makes
// one line of text per item.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E extends CharSequence> {
    private final Context _context;
    private final List<TextView> _views = new ArrayList<>();

    public SimpleMF(Context context) {
        _context = context;
    }

    public void setData(List<E> data) {
        _views.clear();
        for (E item : data) {
            TextView tv = new TextView(_context);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setSingleLine(true);
            tv.setText(item);
            _views.add(tv);
        }
    }

    List<TextView> getMarqueeViews() {
        return _views;
    }
}
