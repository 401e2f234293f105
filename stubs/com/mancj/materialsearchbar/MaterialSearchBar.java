/*
 * Builds a white horizontal row holding an arrow text view and a single-line field, and reports to
 * one optional listener: a tap on the arrow, the keyboard's search action or an Enter key press,
 * and openSearch.
 */
package com.mancj.materialsearchbar;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for MaterialSearchBar: a row with a back button and a search field. The keyboard's
 * search action confirms the typed text to the listener.
 */
public class MaterialSearchBar extends LinearLayout {

    public static final int BUTTON_BACK = 3;

    public interface OnSearchActionListener {
        /**
         * Only openSearch calls this here, always with true; nothing closes the search and reports
         * false.
         */
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    private final EditText editText;
    private OnSearchActionListener listener;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClicked(BUTTON_BACK);
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setBackground(null);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                if (listener != null) {
                    listener.onSearchConfirmed(editText.getText());
                }
                return true;
            }
            return false;
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public String getText() {
        return editText.getText().toString();
    }

    /** The bar is a plain row here, so the elevation goes on the row itself (pixels). */
    public void setCardViewElevation(int elevation) {
        setElevation(elevation);
    }

    public void addTextChangeListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** Focuses the field, shows the keyboard and tells the listener the search is on. */
    public void openSearch() {
        editText.requestFocus();
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });
        if (listener != null) {
            listener.onSearchStateChanged(true);
        }
    }
}
