/*
 * Empty FileProvider subclass. All its behaviour, serving files through content URIs, comes from
 * FileProvider.
 */
package fast.com.mimeza.mygoal;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
}
