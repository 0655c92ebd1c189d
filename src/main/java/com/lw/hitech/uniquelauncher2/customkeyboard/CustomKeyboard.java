/*
 * Shows a key-drawing KeyboardView instead of the system keyboard for the text fields passed to
 * registerEditText. When a registered field gains focus it becomes the target and the keyboard
 * shows; losing focus or pressing the done key hides it. onKey edits the target's text at its
 * cursor, and the other listener callbacks do nothing.
 */
package com.lw.hitech.uniquelauncher2.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The launcher's own keyboard for its text fields: while a registered field has focus the system
 * keyboard stays hidden and this one shows at the bottom of the activity.
 */
public final class CustomKeyboard implements KeyboardView.OnKeyboardActionListener {
    public final Activity activity;
    public final CustomKeyboardView1 keyboardView;
    // the registered field that has focus, the one the keys type into
    public EditText target;

    /**
     * The keyboard view starts hidden, with no key preview popups and with this object receiving
     * its key events.
     */
    public CustomKeyboard(Activity activity, Context context, int xmlRes) {
        this.activity = activity;
        this.keyboardView = new CustomKeyboardView1(context, null);
        this.keyboardView.setKeyboard(new Keyboard(context, xmlRes));
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setBackgroundColor(Color.BLACK);
        this.keyboardView.setOnKeyboardActionListener(this);
        this.keyboardView.setVisibility(View.GONE);
    }

    public final void registerEditText(EditText editText) {
        // Keeps the system keyboard from opening when the field gains focus.
        editText.setShowSoftInputOnFocus(false);
        // Replaces any focus listener the field already had.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showCustomKeyboard((EditText) view);
            } else {
                hideCustomKeyboard();
            }
        });
        // a tap brings the keyboard back after done hid it
        editText.setOnClickListener(view -> showCustomKeyboard((EditText) view));
    }

    public final void showCustomKeyboard(EditText editText) {
        this.target = editText;
        // Added on first use: the pages, and so this keyboard, are built before the activity has
        // its content. The window's content holds the launcher's, so the keyboard lies over it.
        if (this.keyboardView.getParent() == null) {
            ((ViewGroup) this.activity.findViewById(android.R.id.content)).addView(this.keyboardView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // target is always set before the keyboard becomes visible, so onKey always has a field to
        // type into. The system keyboard is then closed in case it was already open for this
        // window.
        this.keyboardView.setVisibility(View.VISIBLE);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public final void hideCustomKeyboard() {
        this.keyboardView.setVisibility(View.GONE);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Done only hides the keyboard. The field keeps focus, so the focus listener won't show it
        // again and a tap is needed.
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            hideCustomKeyboard();
            return;
        }
        // Keys act at the selection start, which is the cursor position when nothing is selected.
        int start = this.target.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // At the start of the text there is nothing to delete. Otherwise the one character
            // before the cursor goes, so "ab" with the cursor at 2 becomes "a".
            if (start > 0) {
                this.target.getText().delete(start - 1, start);
            }
        } else {
            // The key's code is cast to a single UTF-16 char, so codes above 0xFFFF lose their
            // high bits.
            this.target.getText().insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
