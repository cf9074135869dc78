// Stand-in for the ads SDK's InterstitialAd, which no registry here serves: a load is reported to
// the listener later on the main thread, and show() puts up a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
  private final Context context;
  private AdListener adListener;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (adListener != null) {
          adListener.onAdLoaded();
        }
      }
    });
  }

  public void show() {
    new AlertDialog.Builder(context).setMessage("Ad").show();
  }
}
