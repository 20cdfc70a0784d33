/*
 * Builds a BannerButtonView from an attribute set that holds only a title, then checks the title,
 * the bound title view's id, that the subtitle view is gone and that the button text field stays
 * null.
 */
package com.bridabex.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import com.bridabex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerButtonViewTest {

  /** ButterKnife.bind(target, view) fills the fields through the app's BannerButtonView_ViewBinding. */
  @Test
  public void bindFillsTheBannerFieldsFromItsLayout() {
    // Only bbv_title is set, so every other attribute takes its default, which the asserts below
    // see as a gone subtitle.
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.bbv_title, "Summer sale")
        .build();

    BannerButtonView banner = new BannerButtonView(RuntimeEnvironment.getApplication(), attrs);

    assertEquals("Summer sale", banner.getTitle());
    assertEquals(R.id.bb_title, banner.titleTextView.getId());
    assertEquals(View.GONE, banner.subtitleTextView.getVisibility());
    assertNull(banner.buttonTextView);
  }
}
