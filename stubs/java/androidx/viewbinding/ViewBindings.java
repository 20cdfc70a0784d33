// Stand-in for androidx.viewbinding.ViewBindings (view binding runtime, not served by any registry):
// the child lookup the generated bind() methods use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
  private ViewBindings() {}

  /** The first view below rootView (rootView itself left out) that carries the id, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }
}
