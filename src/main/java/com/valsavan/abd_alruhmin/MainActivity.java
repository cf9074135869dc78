/*
 * Lists recitation titles paired with raw audio resources, and on a tap hands the whole list plus
 * the chosen position to IntentSound. onCreate loads a banner ad and an interstitial that shows
 * itself one second after loading. It also wires a drop-down menu, linearAnm, that the menu button
 * toggles, and fills the ListView through the inner listAdapter. The bu_ methods are menu actions:
 * each hides linearAnm, then opens a store page, shares a link, composes an email, shows a contact
 * dialog or closes the activity.
 */
package com.valsavan.abd_alruhmin;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
  Dialog hawl;
  LinearLayout linearAnm,linear2;
  ImageView back,menu;
  ListView listView;
  String subject;
  String body;
  /**
   * Titles and MP3Sounds are parallel arrays, so index i of one names the audio at index i of the
   * other. The loop in onCreate reads both by the same index, so MP3Sounds must be at least as
   * long as Titles and kept in the same order.
   */
  String[] Titles = {"سُّورَة الفَاتِحَة","سُّورَة آل عِمرَان","سُّورَة مَريَم","أواخر سُّورَة مَريَم"
  ,"سُّورَة الحَج", "سُّورَة العَنكبوت", "سُّورَة السَّجدَة", "سُّورَة المُزَّمِّل","سُّورَة النَّبَأ", "سُّورَة الأَعْلى",
    "سُّورَة الغَاشِية", "سُّورَة العَادِيات", "سُّورَة المَاعُون", "أَتَأْمُرُونَ النَّاسَ بِالْبِرِّ وَتَنسَوْنَ أَنفُسَكُمْ",
    "الَّذِينَ آمَنُوا وَتَطْمَئِنُّ قُلُوبُهُم بِذِكْرِ اللَّهِ","اللَّهُ يَعْلَمُ مَا تَحْمِلُ كُلُّ أُنثَىٰ",
        "أَوَلَا يَذْكُرُ ٱلْإِنسَٰنُ أَنَّا خَلَقْنَٰهُ مِن قَبْلُ وَلَمْ يَكُ شَيْـًٔا","فَسُبْحَانَ اللَّهِ حِينَ تُمْسُونَ وَحِينَ تُصْبِحُونَ",
        "فَلَيَعْلَمَنَّ اللَّهُ الَّذِينَ صَدَقُوا وَلَيَعْلَمَنَّ الْكَاذِبِينَ","مَنْ عَمِلَ صَالِحًا مِنْ ذَكَرٍ أَوْ أُنْثَى وَهُوَ مُؤْمِنٌ",
    "هُوَ الَّذِي يُرِيكُمُ الْبَرْقَ خَوْفاً وَطَمَعاً","وَلَا تَحْسَبَنَّ اللَّهَ غَافِلًا عَمَّا يَعْمَلُ الظَّالِمُونَ",
      "وَلَن يُخْلِفَ اللَّهُ وَعْدَهُ وَإِنَّ يَوْمًا عِندَ رَبِّكَ","وَمَا بِكُم مِّن نِّعْمَةٍ فَمِنَ اللَّهِ ثُمَّ إِذَا مَسَّكُمُ الضُّرُّ َ",
      "وَمَا خَلَقْنَا السَّمَاءَ وَالْأَرْضَ وَمَا بَيْنَهُمَا لَاعِبِينَ"};
  int[] MP3Sounds = {
     R.raw.saw1,
      R.raw.saw2,
      R.raw.saw3,
      R.raw.saw4,
      R.raw.saw5,
      R.raw.saw6,
      R.raw.saw7,
      R.raw.saw8,
      R.raw.saw9,
      R.raw.saw10,
      R.raw.saw11,
      R.raw.saw12,
      R.raw.saw13,
      R.raw.saw14,
      R.raw.saw15,
      R.raw.saw16,
      R.raw.saw17,
      R.raw.saw18,
      R.raw.saw19,
      R.raw.saw20,
      R.raw.saw21,
      R.raw.saw22,
      R.raw.saw23,
      R.raw.saw24,
      R.raw.saw25
  };
  /**
   * Built once in onCreate from the two arrays; the adapter displays it and the item click
   * serializes all of it.
   */
  ArrayList<listitem> listitems =new ArrayList<>();
  private InterstitialAd mInterstitialAd;
  private AdView mAdView;
  @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);

    AdView adView = new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(getString(R.string.id_banner2));

    mAdView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);

    MobileAds.initialize(this, getString(R.string.id_bene2));
    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId(getString(R.string.id_bene));
    AdRequest adRequest2=new AdRequest.Builder().build();
    mInterstitialAd.loadAd(adRequest2);
    // The listener posts show() one second after the interstitial loads. The Handler is created in
    // onCreate on the main thread, so show() runs on the UI thread.
    mInterstitialAd.setAdListener(new AdListener(){
      @Override
      public void onAdLoaded() {
        new Handler().postDelayed(
          new Runnable() {
            public void run() {
              mInterstitialAd.show();

            }
          },
          1000);
      }
    });
     // One Dialog is reused by bu_5, which replaces its content view and rebinds its buttons on
     // every call.
     hawl= new Dialog(this);
      final Animation animFadeIn2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.uptodown2);
      back = findViewById(R.id.btn_black);
      menu = findViewById(R.id.btn_menu);
      linearAnm = findViewById(R.id.linerAnm);
      linear2=findViewById(R.id.liner2);
      back.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              finish();
          }
      });
      menu.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

              // A visible menu is hidden with no animation; a hidden one is shown and plays the
              // uptodown2 animation.
              if (linearAnm.getVisibility() == View.VISIBLE){
                  linearAnm.setVisibility(View.GONE);
              }else {
                  linearAnm.setVisibility(View.VISIBLE);
                  linearAnm.startAnimation(animFadeIn2);
              }


          }
      });
        linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches set GONE, so a tap on linear2 leaves the menu hidden either way.
                if (linearAnm.getVisibility() == View.GONE){
                    linearAnm.setVisibility(View.GONE);
                }else {
                    linearAnm.setVisibility(View.GONE);
                }
            }
        });

      listView=findViewById(R.id.list1);
      for( int i=0;i< Titles.length;i++){
          listitems.add(new listitem(Titles[i],MP3Sounds[i]));
      }
      listAdapter adapter=new listAdapter(listitems);
      listView.setAdapter(adapter);
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              linearAnm.setVisibility(View.GONE);
             // The whole list, not just the tapped item, travels as a JSON string under
             // sound_list, with the tapped position under sound_index. Gson writes each listitem's
             // Title and sound fields, and any reader of this intent must use these same keys.
             Gson gson =new Gson();
             String sounds =gson.toJson(listitems);
             Intent intent =new Intent(MainActivity.this,IntentSound.class);
             intent.putExtra("sound_list",sounds);
             intent.putExtra("sound_index",position);
             startActivity(intent);
          }
      });

}

    /**
     * Adapter over the list passed in: getItem returns the stored listitem and getItemId returns
     * the position itself.
     */
    class listAdapter extends BaseAdapter {
        ArrayList<listitem> lis=new ArrayList<listitem>();
        public listAdapter(ArrayList<listitem> lis) {
            this.lis = lis;
        }

        @Override
        public int getCount() {
            return lis.size();
        }

        @Override
        public Object getItem(int i) {
            return lis.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a fresh row and ignores the recycled view argument, and the title
            // is shown with a leading space.
            View v = getLayoutInflater().inflate(R.layout.row, null);
            TextView TX=v.findViewById(R.id.text1);
            TX.setText(" "+lis.get(i).getTitle());

            return v;
        }
    }
    /**
     * Each menu action hides linearAnm first so the menu is closed when the user returns to this
     * screen; this one opens the publisher search page.
     */
    public void bu_1(final View view) {
        linearAnm.setVisibility(View.GONE);
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(Uri.parse("https://play.google.com/store/search?q=pub:Example Publisher"));
        startActivity(browserIntent);
    }
    public void bu_2(final View view) {
        linearAnm.setVisibility(View.GONE);
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.reciterapp"));
        startActivity(browserIntent);
    }
    /**
     * Offers the app link as plain text through the system chooser, which lists the apps that
     * accept ACTION_SEND.
     */
    public void bu_3(final View view) {
        linearAnm.setVisibility(View.GONE);
        Intent share1 = new Intent(android.content.Intent.ACTION_SEND);
        share1.setType("text/plain");
        share1.putExtra(android.content.Intent.EXTRA_SUBJECT, "القارئ الرحمن مسعد");
        share1.putExtra(android.content.Intent.EXTRA_TEXT, "انصحك بتحميل التطبيق "+"https://play.google.com/store/apps/details?id=com.example.reciterapp");
        startActivity(Intent.createChooser(share1, "شارك التطبيق"));



    }
    /**
     * Opens a mailto URI with ACTION_VIEW so a mail app composes to the fixed address, with
     * subject and body inserted as they stand.
     */
    public void bu_4(final View view) {
        linearAnm.setVisibility(View.GONE);
        Intent emailIntent = new Intent(android.content.Intent.ACTION_VIEW);
        Uri data = Uri.parse("mailto:"
                + "developer@mail.example" + "?=" + subject + "الموضوع=" + body);
        emailIntent.setData(data);
        startActivity(emailIntent);


    }
    /**
     * Rebuilds the shared dialog on each call by setting dialog_hawl, binding the messaging button
     * to a chat link and the profile button to an app URI with a browser fallback, and then
     * showing it.
     */
    public void bu_5(final View view) {
        linearAnm.setVisibility(View.GONE);
        hawl.setContentView(R.layout.dialog_hawl);
        Button what = hawl.findViewById(R.id.what);
        Button faceb =hawl.findViewById(R.id.faceb);
        what.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://api.whatsapp.com/send?phone=+15555550100"));
                startActivity(i);
            }
        });
        faceb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                 Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000"));
                 startActivity(i);
                } catch (Exception ex) {
                    // Facebook app not installed: open the profile in the browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/example.publisher")));

                }
            }
        });     hawl.show();

    }
    /**
     * Closes this activity and returns to the one below it in the back stack, the same as the back
     * button.
     */
    public void bu_6(final View view) {
        linearAnm.setVisibility(View.GONE);
        finish();

    }

}
