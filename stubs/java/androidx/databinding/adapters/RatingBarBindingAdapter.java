// Stand-in for androidx.databinding.adapters.RatingBarBindingAdapter (data-binding adapters, not
// served): the rating setter the generated bindings call.
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {
  public static void setRating(RatingBar view, float rating) {
    if (view.getRating() != rating) {
      view.setRating(rating);
    }
  }
}
