/*
 * Checks the view binding generated for the about layout: inflate finds each view by its ID, and
 * bind, when given a view tree that lacks a required ID, fails with a NullPointerException whose
 * message names that ID.
 */
package com.bridabex.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bridabex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void bindFindsTheViewsOfItsLayout() {
    ActivityAboutBinding binding = ActivityAboutBinding.inflate(LayoutInflater.from(context));

    // The layout's root is itself the container field, so getRoot and that field are the same
    // view.
    assertSame(binding.getRoot(), binding.aboutActivityContainer);
    assertEquals(R.id.about_activity_frame, binding.aboutActivityFrame.getId());
    assertSame(binding.getRoot(), binding.aboutActivityFrame.getParent());
  }

  @Test
  public void bindNamesTheMissingView() {
    try {
      // An empty LinearLayout has no child with the frame's ID, so bind has to throw before the
      // fail line is reached.
      ActivityAboutBinding.bind(new LinearLayout(context));
      fail("bound a layout without about_activity_frame");
    } catch (NullPointerException expected) {
      // getResourceName gives the full package:type/name form, which is the text the message must
      // end with.
      assertTrue(expected.getMessage(),
          expected.getMessage().endsWith("Missing required view with ID: "
              + context.getResources().getResourceName(R.id.about_activity_frame)));
    }
  }
}
