/*
 * Connects HomeMottoShareActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's package-visible fields, and sends clicks on the background and the seven
 * buttons to onViewClicked. unbind() undoes this by clearing the fields and the click listeners,
 * and it may be called only once. The one-argument constructor binds against the window's decor
 * view, so setContentView must already have run, as initView does before ButterKnife.bind.
 */
package com.mimeza.goalcountdown.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeMottoShareActivity_ViewBinding implements Unbinder
{
    /**
     * Activity being bound; it is null after unbind, which is how a second unbind is detected.
     */
    private HomeMottoShareActivity target;

    /**
     * Each of these view fields keeps a view that was given a click listener, so unbind can remove
     * the listener and drop the reference.
     */
    private View view2131296359;
    private View view2131296549;
    private View view2131296487;
    private View view2131296560;
    private View view2131296561;
    private View view2131296562;
    private View view2131296563;
    private View view2131296383;

    @UiThread
    public HomeMottoShareActivity_ViewBinding(HomeMottoShareActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeMottoShareActivity_ViewBinding(final HomeMottoShareActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method if the
        // layout lacks the id. bg is both a field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.bg, "field 'bg' and method 'onViewClicked'");
        target.bg = Utils.castView(view, R.id.bg, "field 'bg'", ImageView.class);
        view2131296359 = view;
        // DebouncingOnClickListener drops repeat clicks that come before the first one is handled,
        // then forwards to doClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // These views are only stored and get no listener; findRequiredViewAsType also checks the
        // view's class.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.shareNode = Utils.findRequiredViewAsType(source, R.id.shareNode, "field 'shareNode'", RelativeLayout.class);
        target.unshareNode = Utils.findRequiredViewAsType(source, R.id.unshareNode, "field 'unshareNode'", LinearLayout.class);
        target.shareAll = Utils.findRequiredViewAsType(source, R.id.shareAll, "field 'shareAll'", LinearLayout.class);
        // From here each button is looked up only for its click; all of them forward to the same
        // onViewClicked, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.btBack, "method 'onViewClicked'");
        view2131296383 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btRight, "method 'onViewClicked'");
        view2131296549 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btShareType1, "method 'onViewClicked'");
        view2131296560 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btShareType2, "method 'onViewClicked'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btShareType3, "method 'onViewClicked'");
        view2131296562 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btShareType4, "method 'onViewClicked'");
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btDownLoad, "method 'onViewClicked'");
        view2131296487 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        HomeMottoShareActivity target = this.target;
        // A second call fails here instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both the fields and the listeners stops the views and the activity from holding
        // on to each other after unbind.
        target.bg = null;
        target.content = null;
        target.name = null;
        target.shareNode = null;
        target.unshareNode = null;
        target.shareAll = null;

        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131296383.setOnClickListener(null);
        view2131296383 = null;
        view2131296549.setOnClickListener(null);
        view2131296549 = null;
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131296562.setOnClickListener(null);
        view2131296562 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131296487.setOnClickListener(null);
        view2131296487 = null;
    }
}
