/*
 * Shows a confirmation screen whose close button ends the activity and whose image switches to an
 * open picture on its first tap.
 */
package com.bridabex.android.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.bridabex.android.R;

public class ReviewConfirmationActivity extends BaseActivity {
   private Button btnClose;
   private ImageView imgKanye;

   @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_review_confirmation);

      // These lookups must come after setContentView, since before it the layout is not inflated
      // and findViewById returns null.
      btnClose = (Button)findViewById(R.id.btnClose);
      imgKanye = (ImageView)findViewById(R.id.imgKanye);

      // Finishing removes this screen, returning to whatever activity sits beneath it on the back
      // stack.
      btnClose.setOnClickListener(v -> finish());

      // Swap to the open image once, then stop reacting to clicks
      imgKanye.setOnClickListener((v) -> {
         ((ImageView) v).setImageDrawable(getResources().getDrawable(R.drawable.review_kanye_open));
         v.setOnClickListener(null);
      });
   }
}
