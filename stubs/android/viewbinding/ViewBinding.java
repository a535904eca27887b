// Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact the data-binding library
// 9.5.0 depends on; its ViewDataBinding implements this interface).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
