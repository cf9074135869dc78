package com.valsavan.abd_alruhmin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the screens as the app does and works their shared menu panel. */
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

  /** From now on only a browser for {@code web} is installed: starting any other intent fails. */
  static void onlyBrowserFor(Uri web) {
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "Browser";
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
  }

  static MainActivity listScreen() {
    return start(click(launch(), R.id.btn_choice1));
  }

  /** Clicks the panel's i-th button (bu_{i+1}) after showing the panel; the panel must close. */
  static Intent menuAction(Activity activity, int i) {
    ViewGroup panel = activity.findViewById(R.id.linerAnm);
    activity.findViewById(R.id.btn_menu).performClick();
    assertEquals(View.VISIBLE, panel.getVisibility());
    panel.getChildAt(i).performClick();
    assertEquals(View.GONE, panel.getVisibility());
    return shadowOf(activity).getNextStartedActivity();
  }
}
