/*
 * Checks the list screen reached from the intro. It covers the 25 titled rows, a row tap that
 * closes the panel and starts the player with the row index and the whole list as JSON, the shared
 * panel actions, the back button, and an interstitial ad that appears one second after it loads.
 */
package com.valsavan.abd_alruhmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void listShowsTheTwentyFiveTitles() {
    MainActivity main = Screens.listScreen();
    ListView list = main.findViewById(R.id.list1);
    assertEquals(25, list.getAdapter().getCount());
    for (int i = 0; i < 25; i++) {
      TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.text1);
      // Each row shows its title after one leading space.
      assertEquals(" " + main.Titles[i], row.getText().toString());
    }
  }

  @Test
  public void rowOpensThePlayerOnThatRecitation() {
    MainActivity main = Screens.listScreen();
    ListView list = main.findViewById(R.id.list1);
    for (int row : new int[] {0, 7}) {
      // Opening the panel first checks that a row tap also closes it.
      main.findViewById(R.id.btn_menu).performClick();
      shadowOf(list).performItemClick(row);
      assertEquals(View.GONE, main.findViewById(R.id.linerAnm).getVisibility());
      Intent started = shadowOf(main).getNextStartedActivity();
      assertEquals(IntentSound.class.getName(), started.getComponent().getClassName());
      assertEquals(row, started.getIntExtra("sound_index", -1));
      // The list extra holds all 25 entries whatever row was tapped, with the first and last
      // mapped to saw1 and saw25.
      List<listitem> sent = new Gson().fromJson(started.getStringExtra("sound_list"),
          new TypeToken<List<listitem>>() {}.getType());
      assertEquals(25, sent.size());
      assertEquals(main.Titles[24], sent.get(24).getTitle());
      assertEquals(R.raw.saw25, sent.get(24).getSound());
      assertEquals(R.raw.saw1, sent.get(0).getSound());
    }
  }

  @Test
  public void panelAndMenuActions() {
    MainActivity main = Screens.listScreen();
    Screens.assertPanelToggles(main);
    Screens.assertMenuActions(main, "https://play.google.com/store/search?q=pub:Example Publisher",
        "https://play.google.com/store/apps/details?id=com.example.reciterapp", "القارئ الرحمن مسعد");
    Screens.assertContactDialog(main, "https://api.whatsapp.com/send?phone=+15555550100",
        "fb://profile/100000000000000", "http://www.facebook.com/example.publisher");
    // The sixth panel button starts nothing and finishes the screen.
    assertNull(Screens.menuAction(main, 5));
    assertTrue(main.isFinishing());
  }

  @Test
  public void backButtonFinishes() {
    MainActivity main = Screens.listScreen();
    main.findViewById(R.id.btn_black).performClick();
    assertTrue(main.isFinishing());
  }

  @Test
  public void interstitialShowsOneSecondAfterItLoads() {
    Intent open = Screens.click(Screens.launch(), R.id.btn_choice1);
    // Only create runs, so the load callback posted to the main looper has not fired yet, though
    // the banner already reads Ad.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, open).create().get();
    assertEquals("Ad", ((TextView) main.findViewById(R.id.adView)).getText().toString());
    shadowOf(Looper.getMainLooper()).idle();
    // After the load callback runs, 999 ms pass without a dialog, and the next millisecond shows
    // it, so the delay is exactly 1000 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(ad.isShowing());
    assertEquals("Ad", shadowOf(ad).getMessage().toString());
  }
}
