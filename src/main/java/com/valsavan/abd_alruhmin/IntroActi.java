/*
 * Shows an intro screen whose logo and contents animate in when the window first gains focus, then
 * offers two choices. The first button opens MainActivity, and the second opens a store search
 * page through a BROWSABLE view intent. onCreate wires the buttons, and onWindowFocusChanged calls
 * animate, guarded by a flag so the entrance plays once per activity instance.
 */
package com.valsavan.abd_alruhmin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class IntroActi extends AppCompatActivity {
  /**
   * Timings are in milliseconds: the logo waits STARTUP_DELAY, each item lasts ANIM_ITEM_DURATION,
   * and ITEM_DELAY staggers successive children.
   */
  public static  final   int STARTUP_DELAY=300;
  public static  final   int ANIM_ITEM_DURATION=1000;
  public static  final   int ITEM_DELAY=300;

  private boolean animationStarted=false;
  Button  btn_choice1,btn_choice2;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme and layout flags are set before super.onCreate and setContentView so the content
    // is laid out behind the status and navigation bars from the first frame.
    setTheme(R.style.AppTheme);
    getWindow().getDecorView().setSystemUiVisibility(
      View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_intro);
    btn_choice2=findViewById(R.id.btn_choice2);
    btn_choice1=findViewById(R.id.btn_choice1);
    btn_choice1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(IntroActi.this,MainActivity.class));
      }
    });
    btn_choice2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(Uri.parse("https://play.google.com/store/search?q=pub:Example Publisher"));
        startActivity(browserIntent);
      }
    });
  }
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // Focus can return many times, for example when coming back from MainActivity, so the flag
    // limits the entrance to the first focus gain.
    if (hasFocus && !animationStarted) {
      animate();
      animationStarted = true;
      super.onWindowFocusChanged(hasFocus);
    }
    }
    private void animate() {
      ImageView img_logo=findViewById(R.id.img_logo);
      ViewGroup container =findViewById(R.id.container);
      ViewCompat.animate(img_logo)
        .translationY(-250)
        .setStartDelay(STARTUP_DELAY)
        .setDuration(ANIM_ITEM_DURATION).setInterpolator(
        new DecelerateInterpolator(1.2f)).start();
        // Child i starts after ITEM_DELAY*i+500 ms, so child 0 starts at 500 ms and child 2 at
        // 1100 ms. Non-Button views slide 50 px down while fading toward alpha 1 over 1000 ms, and
        // Buttons scale toward 1 over 500 ms.
        for(int i=0;i<container.getChildCount();i++) {
            View v =container.getChildAt(i);
            ViewPropertyAnimatorCompat viewAnimator;
            if(!(v instanceof Button)) { viewAnimator =ViewCompat.animate(v)
              .translationY(50).alpha(1).setStartDelay(ITEM_DELAY*i+500).setDuration(ANIM_ITEM_DURATION);
            }else {
              viewAnimator =ViewCompat.animate(v).scaleY(1).scaleX(1)
                .setStartDelay(ITEM_DELAY*i+500).setDuration(500);
            }
          viewAnimator.setInterpolator(new DecelerateInterpolator()).start();
        }
    }
}
