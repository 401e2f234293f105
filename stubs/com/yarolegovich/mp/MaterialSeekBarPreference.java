/*
 * Ignores the library's preference attributes for key, range and default; a view with no id gets a
 * bar at 0 whose moves are never saved.
 */
package com.yarolegovich.mp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for MaterialPreferences' seek bar preference: a seek bar (0 to 100) whose value is kept
 * in the default SharedPreferences. The key is the view's id name, e.g. "scale_seek_bar".
 */
public class MaterialSeekBarPreference extends LinearLayout {

    private static final int DEFAULT_MAX = 100;

    public MaterialSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(DEFAULT_MAX);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (getId() == NO_ID) {
            return;
        }
        final String key = getResources().getResourceEntryName(getId());
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        seekBar.setProgress(prefs.getInt(key, 0));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    prefs.edit().putInt(key, progress).apply();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
