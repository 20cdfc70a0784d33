// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime, not served by any registry):
// the type every generated view binding implements, holding the root of its layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
