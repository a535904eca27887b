/*
 * Gives typed access to the views of the web_activity layout through public final fields set once
 * by the protected constructor. A concrete subclass locates each view and supplies it in parameter
 * order. The static inflate overloads create the layout from R.layout.web_activity with
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each short overload adds DataBindingUtil's default component and forwards to a deprecated
 * overload that accepts the component as an Object.
 */
package com.mimeza.goalcountdown.databinding;

public abstract class WebActivityBinding extends android.databinding.ViewDataBinding {

  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout btBack;
  @android.support.annotation.NonNull
  public final android.widget.TextView btClose;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout btLike;
  @android.support.annotation.NonNull
  public final android.widget.TextView btSend;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout btShare;
  /**
   * content is an EditText, so callers can read typed input from it. webView gives direct access
   * to the WebView for loading pages and changing its settings.
   */
  @android.support.annotation.NonNull
  public final android.widget.EditText content;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout head;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout inputNode;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout llPurchase;
  @android.support.annotation.NonNull
  public final android.widget.TextView price;
  @android.support.annotation.NonNull
  public final android.widget.TextView setGoal;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout talkNode;
  @android.support.annotation.NonNull
  public final android.widget.TextView title;
  @android.support.annotation.NonNull
  public final android.webkit.WebView webView;
  @android.support.annotation.NonNull
  public final android.widget.TextView write;
  /**
   * Field types vary: btBack, btLike and btShare are RelativeLayouts while btClose and btSend are
   * TextViews. A subclass therefore has to match each view's real type at its position, or its
   * cast fails before this constructor runs.
   */
  protected WebActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.RelativeLayout btBack
      , android.widget.TextView btClose
      , android.widget.RelativeLayout btLike
      , android.widget.TextView btSend
      , android.widget.RelativeLayout btShare
      , android.widget.EditText content
      , android.widget.RelativeLayout head
      , android.widget.LinearLayout inputNode
      , android.widget.LinearLayout llPurchase
      , android.widget.TextView price
      , android.widget.TextView setGoal
      , android.widget.LinearLayout talkNode
      , android.widget.TextView title
      , android.webkit.WebView webView
      , android.widget.TextView write
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btClose = btClose;
    this.btLike = btLike;
    this.btSend = btSend;
    this.btShare = btShare;
    this.content = content;
    this.head = head;
    this.inputNode = inputNode;
    this.llPurchase = llPurchase;
    this.price = price;
    this.setGoal = setGoal;
    this.talkNode = talkNode;
    this.title = title;
    this.webView = webView;
    this.write = write;
  }
  @android.support.annotation.NonNull
  public static WebActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, when given, only
    // provides the parent for the layout parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  @Deprecated
  public static WebActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
    return (WebActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.mimeza.goalcountdown.R.layout.web_activity, root, attachToRoot, component);
  }
  /**
   * Passes no parent and does not attach, leaving the caller to place the returned root view in a
   * hierarchy.
   */
  @android.support.annotation.NonNull
  public static WebActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  @Deprecated
  public static WebActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
    return (WebActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.mimeza.goalcountdown.R.layout.web_activity, null, false, component);
  }
  /**
   * The view passed in should be the root of a web_activity layout, because that layout id is what
   * the deprecated overload hands to ViewDataBinding.bind.
   */
  public static WebActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WebActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object component) {
    return (WebActivityBinding)bind(component, view, com.mimeza.goalcountdown.R.layout.web_activity);
  }
}
