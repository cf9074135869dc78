/*
 * Drives the player screen the way a user reaches it. Each test goes through the intro and list
 * screens, takes the intent that a row tap starts, and builds the player from it, so the extras
 * are the ones the list really sends. Before each test, media info is registered for the 25 raw
 * tracks so the shadow player knows their lengths. Checks then read the shadow player's state and
 * position, the labels, the play button's drawable and the number of live polling threads that
 * belong to the player.
 */
package com.valsavan.abd_alruhmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class IntentSoundTest {
  /** Acts as the phone's decoder: track i lasts 123400 + 1000 * i ms, so track 2 shows as 2:5. */
  @Before
  public void registerTracks() throws Exception {
    for (int i = 0; i < 25; i++) {
      // Reads the id of raw resources saw1 to saw25 by name, so a missing resource fails here with
      // a reflection error.
      int raw = R.raw.class.getField("saw" + (i + 1)).getInt(null);
      // The key is the android.resource URI of that id. Track i gets a duration of 123400 + 1000 *
      // i ms and no preparation delay, so i = 2 gives 125400 ms.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.valsavan.abd_alruhmin/" + raw),
          new ShadowMediaPlayer.MediaInfo(123400 + 1000 * i, 0));
    }
  }

  /** The intent that the list screen starts when row {@code row} is tapped. */
  private static Intent tap(int row) {
    MainActivity main = Screens.listScreen();
    shadowOf((ListView) main.findViewById(R.id.list1)).performItemClick(row);
    // Returns the intent without starting it, so each caller chooses how to build the player.
    return shadowOf(main).getNextStartedActivity();
  }

  private static IntentSound open(int row) {
    return Screens.start(tap(row));
  }

  /** The player's polling threads still alive 300 ms on, leaving out those in {@code before}. */
  private static int pollers(Set<Thread> before) throws InterruptedException {
    // The pause lets threads that were told to end actually exit before they are counted.
    Thread.sleep(300);
    int alive = 0;
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      // Only Thread subclasses declared inside IntentSound match, since a plain Thread's class has
      // no enclosing class. The before set drops threads left over by earlier screens in the same
      // JVM.
      if (!before.contains(thread) && thread.getClass().getEnclosingClass() == IntentSound.class) {
        alive++;
      }
    }
    return alive;
  }

  private static String text(IntentSound player, int id) {
    return ((TextView) player.findViewById(id)).getText().toString();
  }

  private static int background(IntentSound player) {
    // This is the resource id the play button's background was made from: stop while playing, play
    // while paused.
    return shadowOf(player.findViewById(R.id.btn_play).getBackground()).getCreatedFromResId();
  }

  private static void skip(IntentSound player, int button) {
    player.findViewById(button).performClick();
    // Idling the main looper runs any work the click posted, so the position is read after it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void assertPlaying(IntentSound player, int track) {
    assertEquals(State.STARTED, shadowOf(player.sound).getState());
    // The duration ties the player to the track registered for that index.
    assertEquals(123400 + 1000 * track, player.sound.getDuration());
    assertEquals(player.Titles[track], text(player, R.id.tvTitle));
    assertEquals(R.drawable.stop, background(player));
  }

  @Test
  public void opensOnTheChosenTrackAndPlaysIt() {
    IntentSound player = open(2);
    assertPlaying(player, 2);
    // 125400 ms gives 125400 / 60000 = 2 minutes and 125400 / 1000 % 60 = 5 seconds, with no zero
    // padding.
    assertEquals("2:5", text(player, R.id.tvTotalTime));
    assertEquals("0:0", text(player, R.id.tvCurrentTime));
    // The ad view reads Ad once its ad has loaded.
    assertEquals("Ad", text(player, R.id.adView));
    assertPlaying(open(17), 17);
  }

  @Test
  public void playButtonPausesAndResumes() throws InterruptedException {
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    IntentSound player = open(2);
    player.findViewById(R.id.btn_play).performClick();
    assertEquals(State.PAUSED, shadowOf(player.sound).getState());
    assertEquals(R.drawable.play, background(player));
    player.findViewById(R.id.btn_play).performClick();
    assertPlaying(player, 2);
    // Pausing and then resuming must leave exactly one polling thread, not one per resume.
    assertEquals(1, pollers(before));
  }

  @Test
  public void nextAndPreviousMoveOneTrackAndStayAtTheEnds() throws InterruptedException {
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    IntentSound player = open(2);
    MediaPlayer old = player.sound;
    player.findViewById(R.id.mnext).performClick();
    // END means the previous player was released, not just stopped.
    assertEquals(State.END, shadowOf(old).getState());
    assertPlaying(player, 3);
    old = player.sound;
    player.findViewById(R.id.mpre).performClick();
    assertEquals(State.END, shadowOf(old).getState());
    // Two steps back from track 3 land on track 1.
    player.findViewById(R.id.mpre).performClick();
    assertPlaying(player, 1);
    assertEquals(1, pollers(before));

    IntentSound last = open(24);
    last.findViewById(R.id.mnext).performClick();
    // At the last index, next keeps the same track playing; at index 0, previous does the same.
    assertPlaying(last, 24);
    IntentSound first = open(0);
    first.findViewById(R.id.mpre).performClick();
    assertPlaying(first, 0);
  }

  @Test
  public void skipsMoveFourSecondsClampedToTheTrack() {
    IntentSound player = open(2);
    int start = player.sound.getCurrentPosition();
    // Starting under 4000 ms makes the second backward skip clamp at 0 instead of landing on a
    // positive time.
    assertTrue(start < 4000);
    skip(player, R.id.senext);
    assertEquals(start + 4000, player.sound.getCurrentPosition());
    skip(player, R.id.sepre);
    assertEquals(start, player.sound.getCurrentPosition());
    skip(player, R.id.sepre);
    assertEquals(0, player.sound.getCurrentPosition());
    // 124000 + 4000 = 128000 exceeds the 125400 ms length, so the forward skip stops at the end,
    // and the button still shows stop.
    shadowOf(player.sound).setCurrentPosition(124000);
    skip(player, R.id.senext);
    assertEquals(125400, player.sound.getCurrentPosition());
    assertEquals(R.drawable.stop, background(player));
  }

  @Test
  public void seekBarDragSeeksThePlayerAndTheTimesFollow() {
    IntentSound player = open(2);
    SeekBar bar = player.findViewById(R.id.seekBar);
    // x is the middle of the track between the paddings, so the released progress lands near half
    // of 125400, about 62700. The accepted range allows for thumb and rounding offsets.
    float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    shadowOf(Looper.getMainLooper()).idle();
    int position = player.sound.getCurrentPosition();
    assertEquals(bar.getProgress(), position);
    assertTrue(position > 50000 && position < 75000);
    // The label uses the same unpadded minutes:seconds form, so 62700 ms gives 1:2.
    assertEquals(position / 60000 + ":" + position / 1000 % 60, text(player, R.id.tvCurrentTime));
  }

  @Test
  public void volumeBarSetsTheGain() {
    IntentSound player = open(2);
    SeekBar volume = player.findViewById(R.id.volumeBar);
    volume.setProgress(50);
    // Progress 50 shows as 50/100 and sets both channels to 50 / 100 = 0.5.
    assertEquals("50/100", text(player, R.id.seekT));
    assertEquals(0.5f, shadowOf(player.sound).getLeftVolume(), 0f);
    assertEquals(0.5f, shadowOf(player.sound).getRightVolume(), 0f);
  }

  @Test
  public void backCloseAndExitStopTheSoundAndFinish() {
    IntentSound player = open(2);
    player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // Key down followed by key up makes one full back press.
    player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    // Leaving stops the player without releasing it. The same holds for the back button and for
    // the panel's sixth button, which starts no activity.
    assertEquals(State.STOPPED, shadowOf(player.sound).getState());
    assertTrue(player.isFinishing());

    player = open(2);
    player.findViewById(R.id.btn_black).performClick();
    assertEquals(State.STOPPED, shadowOf(player.sound).getState());
    assertTrue(player.isFinishing());

    player = open(2);
    assertNull(Screens.menuAction(player, 5));
    assertEquals(State.STOPPED, shadowOf(player.sound).getState());
    assertTrue(player.isFinishing());
  }

  @Test
  public void rotationReleasesTheOldPlayerAndPlaysAgain() {
    ActivityController<IntentSound> screen = Robolectric.buildActivity(IntentSound.class, tap(2)).setup();
    MediaPlayer old = screen.get().sound;
    screen.recreate();
    // Recreating releases the old player, and the new instance, built from the same intent, plays
    // track 2 again.
    assertEquals(State.END, shadowOf(old).getState());
    assertPlaying(screen.get(), 2);
  }

  @Test
  public void panelAndMenuActions() {
    IntentSound player = open(2);
    // The shared panel checks run with this screen's expected store links, share subject and
    // contact targets.
    Screens.assertPanelToggles(player);
    Screens.assertMenuActions(player, "https://play.google.com/store/search?q=pub:Example Developer",
        "https://play.google.com/store/apps/details?id=com.example.abd_alruhmin", "القارئ عبد الرحمن مسعد");
    Screens.assertContactDialog(player, "https://api.whatsapp.com/send?phone=+10000000000",
        "fb://profile/000000000000000", "http://www.facebook.com/example.developer");
  }
}
