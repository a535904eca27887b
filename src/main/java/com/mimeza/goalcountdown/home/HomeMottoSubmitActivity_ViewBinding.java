/*
 * Binds HomeMottoSubmitActivity to its layout. It stores the text field and counter views in the
 * activity, and sends clicks on the close and submit buttons to onViewClicked through debouncing
 * listeners. unbind() clears those fields and listeners, and it throws if called twice.
 */
package com.mimeza.goalcountdown.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeMottoSubmitActivity_ViewBinding implements Unbinder
{
    private HomeMottoSubmitActivity target;

    /**
     * Views that were given a click listener, kept so unbind can remove it.
     */
    private View view2131296401;
    private View view2131296571;

    @UiThread
    public HomeMottoSubmitActivity_ViewBinding(HomeMottoSubmitActivity target)
    {
        // Binds against the decor view, so the layout must already be set, as initView does before
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeMottoSubmitActivity_ViewBinding(final HomeMottoSubmitActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view has another type.
        target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", EditText.class);
        target._leftNum = Utils.findRequiredViewAsType(source, R.id.leftNum, "field '_leftNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btClose, "method 'onViewClicked'");
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onViewClicked'");
        view2131296571 = view;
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
        HomeMottoSubmitActivity target = this.target;
        // A second unbind fails here because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._content = null;
        target._leftNum = null;

        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131296571.setOnClickListener(null);
        view2131296571 = null;
    }
}
