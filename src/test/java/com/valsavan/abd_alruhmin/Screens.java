package com.valsavan.abd_alruhmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the screens as the app does, and checks the menu panel that the list and player share. */
final class Screens {
  private Screens() {
  }

  /** The launcher entry of the manifest, resolved and started. */
  static IntroActi launch() {
    Context context = RuntimeEnvironment.getApplication();
    return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
  }

  /** Builds and shows the activity that the intent names. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T start(Intent intent) {
    try {
      Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
      return Robolectric.buildActivity(type, intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** Clicks the view and returns the intent that the click started. */
  static Intent click(Activity activity, int viewId) {
    activity.findViewById(viewId).performClick();
    return shadowOf(activity).getNextStartedActivity();
  }

  static MainActivity listScreen() {
    return start(click(launch(), R.id.btn_choice1));
  }

  /** btn_menu shows and hides the panel, and a tap on liner2 closes it. */
  static void assertPanelToggles(Activity activity) {
    View panel = activity.findViewById(R.id.linerAnm);
    assertEquals(View.GONE, panel.getVisibility());
    activity.findViewById(R.id.btn_menu).performClick();
    assertEquals(View.VISIBLE, panel.getVisibility());
    assertNotNull(panel.getAnimation());
    activity.findViewById(R.id.btn_menu).performClick();
    assertEquals(View.GONE, panel.getVisibility());
    activity.findViewById(R.id.btn_menu).performClick();
    activity.findViewById(R.id.liner2).performClick();
    assertEquals(View.GONE, panel.getVisibility());
  }

  /** Clicks the panel's i-th button (bu_{i+1}) after showing the panel; the panel must close. */
  static Intent menuAction(Activity activity, int i) {
    ViewGroup panel = activity.findViewById(R.id.linerAnm);
    activity.findViewById(R.id.btn_menu).performClick();
    panel.getChildAt(i).performClick();
    assertEquals(View.GONE, panel.getVisibility());
    return shadowOf(activity).getNextStartedActivity();
  }

  /** bu_1 to bu_4: store search, store page, share chooser and mail. */
  static void assertMenuActions(Activity activity, String search, String store, String subject) {
    Intent moreApps = menuAction(activity, 0);
    assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
    assertTrue(moreApps.hasCategory(Intent.CATEGORY_BROWSABLE));
    assertEquals(search, moreApps.getDataString());
    assertEquals(store, menuAction(activity, 1).getDataString());
    Intent chooser = menuAction(activity, 2);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(subject, share.getStringExtra(Intent.EXTRA_SUBJECT));
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
    assertTrue(menuAction(activity, 3).getDataString().startsWith("mailto:developer@mail.example"));
  }

  /** bu_5's dialog: what opens WhatsApp, faceb the Facebook app, or the web page when none takes fb:. */
  static void assertContactDialog(Activity activity, String whatsApp, String facebookApp, String web) {
    assertNull(menuAction(activity, 4));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(whatsApp, click(dialog, R.id.what).getDataString());
    assertEquals(facebookApp, click(dialog, R.id.faceb).getDataString());

    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "Browser";
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    assertEquals(web, click(dialog, R.id.faceb).getDataString());
  }

  private static Intent click(Dialog dialog, int viewId) {
    dialog.findViewById(viewId).performClick();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }
}
