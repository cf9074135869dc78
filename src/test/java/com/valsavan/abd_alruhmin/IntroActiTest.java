/*
 * Checks the launcher entry screen. Its items start hidden and animate in once the window gains
 * focus, its first button opens the list screen, and its second button opens a store search in a
 * browser.
 */
package com.valsavan.abd_alruhmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActiTest {
  @Test
  public void launchOpensIntroAndAnimatesOnFocus() {
    IntroActi intro = Screens.launch();
    View logo = intro.findViewById(R.id.img_logo);
    ViewGroup container = intro.findViewById(R.id.container);
    // Before focus, the texts are fully transparent and the buttons are scaled to zero.
    assertEquals(0f, container.getChildAt(0).getAlpha(), 0f);
    assertEquals(0f, intro.findViewById(R.id.btn_choice1).getScaleX(), 0f);

    intro.onWindowFocusChanged(true);
    // Three seconds of looper time let every animation finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

    // Once finished, the logo sits 250 px up, the buttons are at full size, and the other items
    // are opaque and 50 px down.
    assertEquals(-250f, logo.getTranslationY(), 0f);
    for (int i = 0; i < container.getChildCount(); i++) {
      View item = container.getChildAt(i);
      if (item instanceof Button) {
        assertEquals(1f, item.getScaleX(), 0f);
        assertEquals(1f, item.getScaleY(), 0f);
      } else {
        assertEquals(1f, item.getAlpha(), 0f);
        assertEquals(50f, item.getTranslationY(), 0f);
      }
    }
  }

  @Test
  public void startOpensTheListAndKeepsTheIntro() {
    IntroActi intro = Screens.launch();
    Intent started = Screens.click(intro, R.id.btn_choice1);
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    // The intro stays open under the list, so going back returns to it.
    assertFalse(intro.isFinishing());
  }

  @Test
  public void moreAppsOpensTheStoreSearch() {
    Intent started = Screens.click(Screens.launch(), R.id.btn_choice2);
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
    assertEquals(Uri.parse("https://play.google.com/store/search?q=pub:Example Publisher"), started.getData());
  }
}
