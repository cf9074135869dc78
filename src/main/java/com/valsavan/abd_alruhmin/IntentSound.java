/*
 * Plays one audio track from a list passed in the launching intent, and lets the user step through
 * the list, play or pause, jump four seconds either way, drag a seek bar and set the volume.
 * onCreate reads "sound_index" and a JSON "sound_list" with Gson, copies each item's sound
 * resource and title into the arrays, builds a MediaPlayer for the start index and calls
 * play_sound. The player field sound is shared by every handler: next and previous stop and
 * release it before creating a replacement, and play_sound toggles start and pause and launches a
 * thread that copies the position into seekBar every 100 ms, whose listener refreshes the time
 * labels through SoundTime. The public bu_ methods take a View, hide the menu panel and start
 * outside intents for a store page, sharing, mail or a contact dialog.
 */
package com.valsavan.abd_alruhmin;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class IntentSound extends AppCompatActivity {
    /**
     * Milliseconds moved by the seek-forward and seek-back buttons; a press at 10,000 ms lands at
     * 14,000 or 6,000.
     */
    private static final int STEP_VALUE = 4000;
    LinearLayout linearAnm;
    SeekBar volumeBar;
    TextView tvVolume;
    ImageView menu,back,anmiimage;
    LinearLayout anmiliaot,linear2;
    String subject,body;
    Dialog hawl;
    private AdView mAdView;
    ImageView next,previous,seeknext,seekpre;
    /**
     * Replaced in onCreate by the list decoded from the intent; its size bounds the next and
     * previous moves, and play_sound takes the shown title from it.
     */
    ArrayList<listitem> listitems = new ArrayList<>();
    /**
     * Start position read from the intent; it seeds mNext, mPr and final_sound and picks the first
     * player.
     */
    int sound_index=0;
    //Тайтлы в массив с индексами
    String[] Titles ={
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0622\u0644 \u0639\u0650\u0645\u0631\u064e\u0627\u0646",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0645\u064e\u0631\u064a\u064e\u0645",//2
            "\u0623\u0648\u0627\u062e\u0631 \u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0645\u064e\u0631\u064a\u064e\u0645",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u062d\u064e\u062c",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u0639\u064e\u0646\u0643\u0628\u0648\u062a",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u0633\u064e\u0651\u062c\u062f\u064e\u0629",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u0645\u064f\u0632\u064e\u0651\u0645\u0650\u0651\u0644",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u0646\u064e\u0651\u0628\u064e\u0623",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u0623\u064e\u0639\u0652\u0644\u0649",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u063a\u064e\u0627\u0634\u0650\u064a\u0629",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u0639\u064e\u0627\u062f\u0650\u064a\u0627\u062a",
            "\u0633\u064f\u0651\u0648\u0631\u064e\u0629 \u0627\u0644\u0645\u064e\u0627\u0639\u064f\u0648\u0646",
            "\u0623\u064e\u062a\u064e\u0623\u0652\u0645\u064f\u0631\u064f\u0648\u0646\u064e \u0627\u0644\u0646\u064e\u0651\u0627\u0633\u064e \u0628\u0650\u0627\u0644\u0652\u0628\u0650\u0631\u0650\u0651 \u0648\u064e\u062a\u064e\u0646\u0633\u064e\u0648\u0652\u0646\u064e \u0623\u064e\u0646\u0641\u064f\u0633\u064e\u0643\u064f\u0645\u0652",
            "\u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0622\u0645\u064e\u0646\u064f\u0648\u0627 \u0648\u064e\u062a\u064e\u0637\u0652\u0645\u064e\u0626\u0650\u0646\u064f\u0651 \u0642\u064f\u0644\u064f\u0648\u0628\u064f\u0647\u064f\u0645 \u0628\u0650\u0630\u0650\u0643\u0652\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650",
            "\u0627\u0644\u0644\u064e\u0651\u0647\u064f \u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064f \u0645\u064e\u0627 \u062a\u064e\u062d\u0652\u0645\u0650\u0644\u064f \u0643\u064f\u0644\u064f\u0651 \u0623\u064f\u0646\u062b\u064e\u0649\u0670",
            "\u0623\u064e\u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0630\u0652\u0643\u064f\u0631\u064f \u0671\u0644\u0652\u0625\u0650\u0646\u0633\u064e\u0670\u0646\u064f \u0623\u064e\u0646\u064e\u0651\u0627 \u062e\u064e\u0644\u064e\u0642\u0652\u0646\u064e\u0670\u0647\u064f \u0645\u0650\u0646 \u0642\u064e\u0628\u0652\u0644\u064f \u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0643\u064f \u0634\u064e\u064a\u0652\u0640\u064b\u0654\u0627",
            "\u0641\u064e\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u062d\u0650\u064a\u0646\u064e \u062a\u064f\u0645\u0652\u0633\u064f\u0648\u0646\u064e \u0648\u064e\u062d\u0650\u064a\u0646\u064e \u062a\u064f\u0635\u0652\u0628\u0650\u062d\u064f\u0648\u0646\u064e",
            "\u0641\u064e\u0644\u064e\u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064e\u0646\u064e\u0651 \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0635\u064e\u062f\u064e\u0642\u064f\u0648\u0627 \u0648\u064e\u0644\u064e\u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064e\u0646\u064e\u0651 \u0627\u0644\u0652\u0643\u064e\u0627\u0630\u0650\u0628\u0650\u064a\u0646\u064e",
            "\u0645\u064e\u0646\u0652 \u0639\u064e\u0645\u0650\u0644\u064e \u0635\u064e\u0627\u0644\u0650\u062d\u064b\u0627 \u0645\u0650\u0646\u0652 \u0630\u064e\u0643\u064e\u0631\u064d \u0623\u064e\u0648\u0652 \u0623\u064f\u0646\u0652\u062b\u064e\u0649 \u0648\u064e\u0647\u064f\u0648\u064e \u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064c",
            "\u0647\u064f\u0648\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a \u064a\u064f\u0631\u0650\u064a\u0643\u064f\u0645\u064f \u0627\u0644\u0652\u0628\u064e\u0631\u0652\u0642\u064e \u062e\u064e\u0648\u0652\u0641\u0627\u064b \u0648\u064e\u0637\u064e\u0645\u064e\u0639\u0627\u064b",
            "\u0648\u064e\u0644\u064e\u0627 \u062a\u064e\u062d\u0652\u0633\u064e\u0628\u064e\u0646\u064e\u0651 \u0627\u0644\u0644\u064e\u0651\u0647\u064e \u063a\u064e\u0627\u0641\u0650\u0644\u064b\u0627 \u0639\u064e\u0645\u064e\u0651\u0627 \u064a\u064e\u0639\u0652\u0645\u064e\u0644\u064f \u0627\u0644\u0638\u064e\u0651\u0627\u0644\u0650\u0645\u064f\u0648\u0646\u064e",
            "\u0648\u064e\u0644\u064e\u0646 \u064a\u064f\u062e\u0652\u0644\u0650\u0641\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0648\u064e\u0639\u0652\u062f\u064e\u0647\u064f \u0648\u064e\u0625\u0650\u0646\u064e\u0651 \u064a\u064e\u0648\u0652\u0645\u064b\u0627 \u0639\u0650\u0646\u062f\u064e \u0631\u064e\u0628\u0650\u0651\u0643\u064e",
            "\u0648\u064e\u0645\u064e\u0627 \u0628\u0650\u0643\u064f\u0645 \u0645\u0650\u0651\u0646 \u0646\u0650\u0651\u0639\u0652\u0645\u064e\u0629\u064d \u0641\u064e\u0645\u0650\u0646\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u062b\u064f\u0645\u064e\u0651 \u0625\u0650\u0630\u064e\u0627 \u0645\u064e\u0633\u064e\u0651\u0643\u064f\u0645\u064f \u0627\u0644\u0636\u064f\u0651\u0631\u064f\u0651\u064e",
            "\u0648\u064e\u0645\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u0652\u0646\u064e\u0627 \u0627\u0644\u0633\u064e\u0651\u0645\u064e\u0627\u0621\u064e \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u0648\u064e\u0645\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e\u0647\u064f\u0645\u064e\u0627 \u0644\u064e\u0627\u0639\u0650\u0628\u0650\u064a\u0646\u064e"
    };
    /**
     * Raw resource ids indexed like listitems; onCreate overwrites the first listitems.size()
     * entries with each item's sound, so a list position can be used directly to build a player.
     */
    int[] MP3Sounds = {
            R.raw.saw1,R.raw.saw2,R.raw.saw3,R.raw.saw4,R.raw.saw5,R.raw.saw6,
            R.raw.saw7,R.raw.saw8,R.raw.saw9,R.raw.saw10,R.raw.saw11,R.raw.saw12,
            R.raw.saw13,R.raw.saw14,R.raw.saw15,R.raw.saw16,R.raw.saw17,R.raw.saw18,
            R.raw.saw19,R.raw.saw20,R.raw.saw21,R.raw.saw22,R.raw.saw23,R.raw.saw24,
            R.raw.saw25,
            };
    //нужнк ряд переменных
    MediaPlayer sound = new MediaPlayer();
    /**
     * The latest polling thread. An older one ends once a newer start replaces it.
     */
    volatile Thread thr;
    Button btn_play;
    /**
     * mNext and mPr are set to the same value after every move, both holding the current list
     * position; final_sound is the index the play button passes on so the right title is shown.
     */
    int mNext = 0,mPr=0,final_sound=0;
    TextView tvTitle,tvCurrentTime,tvTotalTime;
    private SeekBar seekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_sound);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.id_banner2));
        mAdView = findViewById(R.id.adView);
        //реклама
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
        // Created once and reused by bu_5, which sets its content again on every call.
        hawl = new Dialog(this);
        tvVolume = findViewById(R.id.seekT);
        anmiliaot = findViewById(R.id.li);
        back=findViewById(R.id.btn_black);
        menu=findViewById(R.id.btn_menu);
        linearAnm=findViewById(R.id.linerAnm);
        linear2=findViewById(R.id.liner2);
        // Loaded once and reused each time the menu panel is shown.
        final Animation animFadeIn2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.uptodown2);
        //все что с seek
        seekBar = findViewById(R.id.seekBar);
        btn_play = findViewById(R.id.btn_play);
        next = findViewById(R.id.mnext);
        previous = findViewById(R.id.mpre);
        seeknext = findViewById(R.id.senext);
        seekpre = findViewById(R.id.sepre);
        tvTitle = findViewById(R.id.tvTitle);
        tvCurrentTime = findViewById(R.id.tvCurrentTime);
        tvTotalTime = findViewById(R.id.tvTotalTime);
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing index starts at the first
        // track.
        sound_index = extras.getInt("sound_index");
        String sounds = extras.getString("sound_list");

        //Конвертим строку обратно в  List<listitem>
        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds listitem
        // objects instead of plain maps.
        listitems=gson.fromJson(sounds, new TypeToken<List<listitem>>(){}.getType());
        // Copying by position keeps MP3Sounds[i] and Titles[i] in step with listitems.get(i); e.g.
        // a three-item list fills slots 0 to 2 and leaves the rest as declared.
        for(int i=0; i<listitems.size(); i++){
            MP3Sounds[i] = listitems.get(i).getSound();
            Titles[i]=listitems.get(i).getTitle();
        }
        mNext=this.sound_index;
        mPr=sound_index;
        final_sound = sound_index;
        // Releases the player made by the field initializer before the field is pointed at the one
        // for the start track.
        sound.release();
        // MediaPlayer.create returns a player that is already prepared, so play_sound can start it
        // at once.
        sound = MediaPlayer.create(IntentSound.this,MP3Sounds[sound_index]);
        // The fresh player is not playing yet, so play_sound takes its start branch and launches
        // the polling thread.
        play_sound(sound_index);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNextSong();
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first track the position stays 0 instead of going negative, and since a
                // new player is built, track 0 restarts from its beginning; from 3 it moves to 2.
                if(mPr==0){
                    mPr=0;
                    mNext=0;
                }else{
                    mPr=mPr-1;
                    mNext=mPr;
                }
                final_sound=mPr;
                // The old player is stopped and released before a new one replaces it, so two
                // tracks never play at once and no player is left behind.
                sound.stop();
                sound.release();
                sound = MediaPlayer.create(IntentSound.this,MP3Sounds[mPr]);
                play_sound(mPr);
            }
        });
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player already exists here, so play_sound acts as a toggle: it pauses a
                // playing track or starts a paused one.
                play_sound(final_sound);
            }
        });
        seeknext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped to the duration: at 58,000 ms of a 60,000 ms track, 62,000 becomes
                // 60,000.
                int currentPosition =sound.getCurrentPosition() + STEP_VALUE;
                if (currentPosition > sound.getDuration()) {
                    currentPosition = sound.getDuration();
                }
                sound.pause();
                sound.seekTo(currentPosition);
                // start is called after the seek whether or not the track was paused, so the icon
                // is set to the playing state.
                sound.start();
                btn_play.setBackgroundResource(R.drawable.stop);
            }
        });
        seekpre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at zero: 2,500 - 4,000 gives -1,500, which becomes 0.
                int currentPosition =sound.getCurrentPosition() - STEP_VALUE;
                if (currentPosition < 0) {
                    currentPosition = 0;
                }
                sound.pause();
                sound.seekTo(currentPosition);
                sound.start();
                btn_play.setBackgroundResource(R.drawable.stop);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The polling thread's setProgress calls also reach this listener; only a user
                // drag seeks the player, so the thread's updates do not seek back into the track,
                // while SoundTime runs in both cases to keep the labels moving.
                if(fromUser){
                    sound.seekTo(progress);
                }
                SoundTime();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //регулятор громкости

        volumeBar = findViewById(R.id.volumeBar);
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Kept as a field of the listener so onStopTrackingTouch can show the last value it
            // saw.
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                progress = i;
                // MediaPlayer takes 0.0 to 1.0 per channel, so progress 50 gives 0.5 on both left
                // and right.
                float volume = (float) i /100;
                sound.setVolume(volume,volume);
                tvVolume.setText(progress + "/" + seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvVolume.setText(progress + "/" + seekBar.getMax());
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stops playback; the player itself is released in onDestroy.
                sound.stop();
             finish();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the menu panel, playing the slide animation only when it becomes
                // visible.
                if(linearAnm.getVisibility()==View.VISIBLE){
                    linearAnm.setVisibility(View.GONE);
                } else {
                    linearAnm.setVisibility(View.VISIBLE);
                    linearAnm.startAnimation(animFadeIn2);
                }
            }
        });
        linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches set GONE, so a tap on this area always closes the panel.
                if(linearAnm.getVisibility()==View.GONE){
                  linearAnm.setVisibility(View.GONE);
                }
                else {
                    linearAnm.setVisibility(View.GONE);
                }
            }
        });
    }

    //вызов следующего звука
    private void playNextSong() {
        // Stops at the last position: with five items, 4 stays 4 and that track restarts from its
        // beginning, while 2 moves to 3.
        if(mNext==listitems.size()-1){
            mPr=listitems.size()-1;
            mNext=listitems.size()-1;
        }
        else {
            mPr = mNext + 1;
            mNext = mNext + 1;
        }
        final_sound=mNext;
        // The old player is stopped and released before the field is replaced, so its audio does
        // not overlap the next track and no player is left behind.
        sound.stop();
        sound.release();
        sound = MediaPlayer.create(IntentSound.this, MP3Sounds[mNext]);
        play_sound(mNext);
    }


    //запускаем воспроизведение звука
    void play_sound(int nextsound){
        // The argument only chooses the title; the track played is whatever player sound holds. A
        // stopped or paused player is started with a new polling thread, and a playing one is
        // paused.
        if(!sound.isPlaying()){
            btn_play.setBackgroundResource(R.drawable.stop);
            //создаем свой поток, в нем достаем нужные нам значения
            //в этом потоке будем обновлять наш SeekBar относительно позиции аудио трека
            thr = new Thread(){
                @Override
                public void run() {
                    // Every start launches a new polling thread for the current player. It ends at
                    // the track's end, once the next start replaces it, or once the player is
                    // released.
                    int duration = sound.getDuration();
                    int currentPosition = 0;
                    // While paused the thread keeps polling and writes back the same position
                    // until a new start replaces it.
                    seekBar.setMax(duration);
                    while (currentPosition < duration && thr == this){
                        try {
                            sleep(100);
                            currentPosition =sound.getCurrentPosition();
                            seekBar.setProgress(currentPosition);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            break;
                        }

                    }
                }
            };
            //этот Thread нужно запустить
            sound.start();
            // The player is started before the thread so that the first poll already sees a
            // running track.
            thr.start();
        }
        else {
            sound.pause();
            btn_play.setBackgroundResource(R.drawable.play);
        }
        // The title comes from listitems, not from Titles, so it always matches the decoded list
        // entry at that index.
        tvTitle.setText(listitems.get(nextsound).getTitle());
        SoundTime();
    }
    //вывод текстового  лейбла
    private void SoundTime() {
        // Resets the bar's range from the current player, so after a track change the bar and the
        // total label match the new duration.
        seekBar.setMax(sound.getDuration());
        // Milliseconds are cut to whole seconds and split into minutes and seconds with no zero
        // padding: 125,000 ms gives 125 s and shows "2:5".
        int totalD = seekBar.getMax()/1000;
        int totalM = totalD/60;
        int totalS = totalD%60;
        //получаем значение в секундах из милисекунд аудио трака для  текущей позиции проигрываемого аудио
        int currentD = seekBar.getProgress()/1000;
        int currentM = currentD/60;
        int currentS = currentD%60;
        //выводим в  TextView
        tvTotalTime.setText(totalM + ":" + totalS);
        tvCurrentTime.setText(currentM + ":" +currentS);
    }

    //кнопка нязад
    @Override
    public void onBackPressed() {
        // Stops audio before the default back handling closes the screen; releasing is left to
        // onDestroy.
        sound.stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // However the screen goes (back, exit or rotation), its player is released with it.
        sound.release();
        super.onDestroy();
    }

    //приложения
    public void bu_1(View view) {
        // Hides the menu panel first, then opens the store search as a browsable view.
        linearAnm.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:Example Developer"));
        startActivity(intent);
    }
//    тоже приложения
    public void bu_2(View view) {
        // Same pattern as bu_1, but opens this app's store details page.
        linearAnm.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.abd_alruhmin"));
        startActivity(intent);
    }

    public void bu_3(View view) {
        linearAnm.setVisibility(View.GONE);
        // Sends a plain-text share with a subject and a message containing the store link, through
        // a chooser so the user picks the target app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "القارئ عبد الرحمن مسعد");
        intent.putExtra(Intent.EXTRA_TEXT,"انصحك بتحميل التطبيق "+ "https://play.google.com/store/apps/details?id=com.example.abd_alruhmin");
        startActivity(Intent.createChooser(intent, "شارك التطبيق"));


    }

    public void bu_4(View view) {
        linearAnm.setVisibility(View.GONE);
        // Opens a mailto URI built from the subject and body fields, letting a mail app handle it.
        Intent mail = new Intent(Intent.ACTION_VIEW);
        mail.setData(Uri.parse("mailto:developer@mail.example" + "?=" + this.subject +"الموضوع"+"=" + this.body));
        startActivity(mail);
    }

    public void bu_5(View view) {
        linearAnm.setVisibility(View.GONE);
        // Content is set again on each call, so the buttons looked up below belong to the current
        // layout and get fresh listeners each time.
        hawl.setContentView(R.layout.dialog_hawl);
        Button what=hawl.findViewById(R.id.what);
        Button faceb=hawl.findViewById(R.id.faceb);
        what.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+10000000000"));
                startActivity(intent);
            }
        });
        faceb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the app profile URI first; if starting it throws, for example
                // ActivityNotFoundException when no app handles that scheme, the web page is
                // opened instead.
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
                    startActivity(intent);
                } catch(Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,   Uri.parse("http://www.facebook.com/example.developer")));
                }

            }
        });

        // The dialog shows over the activity and stays until dismissed; its buttons start views
        // without closing it.
        hawl.show();
    }

    public void bu_6(View view) {
        linearAnm.setVisibility(View.GONE);
        // Stops playback and finishes the activity; onDestroy then releases the player.
        sound.stop();
        finish();
    }
}
