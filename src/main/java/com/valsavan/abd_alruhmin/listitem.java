/*
 * Plain data holder pairing a list title with a raw audio resource id; MainActivity builds these
 * and Gson serializes their public fields.
 */
package com.valsavan.abd_alruhmin;

public class listitem{
    public String Title;
    public int sound;

    public listitem(String title, int sound) {
        Title = title;
        this.sound = sound;
    }
    public String getTitle() {
        return Title;
    }
    public void setTitle(String title) {
        Title = title;
    }
    public int getSound() {
        return sound;
    }
    public void setSound(int sound) {
        this.sound = sound;
    }
}
