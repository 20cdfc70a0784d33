/*
 * Shows a short toast with a label when a view is long-pressed, placed just above or below that
 * view and centred on it horizontally. The setup overloads take the text from the content
 * description at press time, from a string resource, or from a fixed string. remove clears the
 * listener.
 */
package com.bridabex.android.util;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class CheatSheet {

	public static void setup(View view) {
		view.setOnLongClickListener(anchor -> showCheatSheet(anchor, anchor.getContentDescription()));
	}

	public static void setup(final View view, final int textResourceId) {
		view.setOnLongClickListener(anchor -> showCheatSheet(anchor, anchor.getContext().getString(textResourceId)));
	}

	public static void setup(final View view, final CharSequence text) {
		view.setOnLongClickListener(anchor -> showCheatSheet(anchor, text));
	}

	public static void remove(View view) {
		view.setOnLongClickListener(null);
	}

	private static boolean showCheatSheet(View view, CharSequence text) {
		// Returning false leaves the long press unconsumed, and nothing is shown for empty text.
		if (TextUtils.isEmpty(text)) {
			return false;
		}

		final int[] screenPos = new int[2]; // origin is device display
		final Rect displayFrame = new Rect(); // includes decorations (e.g. status bar)
		view.getLocationOnScreen(screenPos);
		view.getWindowVisibleDisplayFrame(displayFrame);

		final Context context = view.getContext();
		final int viewWidth = view.getWidth();
		final int viewHeight = view.getHeight();
		// The horizontal offset is measured from the screen centre. On a screen 1080 px wide, a
		// view at x 900 that is 100 px wide has its centre at 950, giving an offset of 950 - 540 =
		// 410.
		final int viewCenterX = screenPos[0] + viewWidth / 2;
		final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		final int estimatedToastHeight = (int) (ESTIMATED_TOAST_HEIGHT_DIPS * context.getResources().getDisplayMetrics().density);

		Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);

		// Views too close to the top get the toast below them. With density 2 the estimate is 96
		// px, so a view at y 60 shows the toast below and one at y 300 shows it above.
		boolean isShowBelow = (screenPos[1] < estimatedToastHeight);

		// Below: the offset runs from the top of the visible frame to the view's bottom. Above: it
		// runs from the frame's bottom up to the view's top, so the toast's bottom edge meets the
		// view.
		if (isShowBelow) {
			// Show cheat sheet below the view.
			cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, viewCenterX - screenWidth / 2, screenPos[1] - displayFrame.top + viewHeight);
		} else {
			// Show cheat sheet above the view.
			cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, viewCenterX - screenWidth / 2, displayFrame.bottom - screenPos[1]);
		}

		cheatSheet.show();

		return true;
	}

	private static final int ESTIMATED_TOAST_HEIGHT_DIPS = 48;
}
