// Stand-in for the ads SDK's MobileAds, which no registry here serves: there is no service to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  public static void initialize(Context context, String applicationId) {
  }
}
