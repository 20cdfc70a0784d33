package com.bridabex.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The product gallery's line indicator follows its pager's page and page count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinePageIndicatorTest {

  private int pages = 3;

  private ViewPager pager(Context context) {
    ViewPager pager = new ViewPager(context);
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return pages;
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
      }
    });
    return pager;
  }

  /** The colour of each line the indicator draws, in order. */
  private static List<Integer> lines(View indicator) {
    List<Integer> colours = new ArrayList<>();
    indicator.draw(new Canvas() {
      @Override
      public void drawLine(float startX, float startY, float stopX, float stopY, @NonNull Paint paint) {
        colours.add(paint.getColor());
      }
    });
    return colours;
  }

  @Test
  public void indicatorFollowsThePagersPageAndCount() {
    Context context = RuntimeEnvironment.getApplication();
    ViewPager pager = pager(context);
    pager.setCurrentItem(2);
    LinePageIndicator indicator = new LinePageIndicator(context);
    indicator.setViewPager(pager);
    indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    indicator.layout(0, 0, indicator.getMeasuredWidth(), indicator.getMeasuredHeight());
    // bound to a pager already on its last page, that page's line is the selected one
    assertEquals(List.of(Color.LTGRAY, Color.LTGRAY, Color.DKGRAY), lines(indicator));

    // more pages make a wrap-content indicator measure itself again
    pages = 5;
    indicator.notifyDataSetChanged();
    assertTrue(indicator.isLayoutRequested());
  }
}
