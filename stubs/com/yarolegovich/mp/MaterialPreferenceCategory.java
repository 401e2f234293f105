package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for MaterialPreferences' category: a vertical group that holds preference views.
 */
public class MaterialPreferenceCategory extends LinearLayout {

    public MaterialPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
