/*
 * Checks that a note's title field takes input from the app's own keyboard view instead of the
 * system soft keyboard. press finds a key by its first key code and taps its centre through tap,
 * so typing goes through the keyboard view's own touch handling.
 */
package com.lw.hitech.uniquelauncher2.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import notes.NotesView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CustomKeyboardTest {
    static void tap(View view, float x, float y) {
        // Event times are fixed at 0 and 10 ms; only the DOWN-then-UP pair is used.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void press(CustomKeyboardView1 view, int code) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                // A key's x and y are relative to the keyboard's content area, so the padding is
                // added; every key whose first code matches is tapped.
                tap(view, view.getPaddingLeft() + key.x + key.width / 2f, view.getPaddingTop() + key.y + key.height / 2f);
            }
        }
    }

    @Test
    public void noteFieldTypesWithTheCustomKeyboard() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.viewPager.setCurrentItem(2);
        NotesView notes = Launcher.viewRegistry.notesView;
        notes.getAddNoteStartButtonBV().performClick();
        EditText title = (EditText) ((RelativeLayout) notes.getTitleEditTextBV().getChildAt(0)).getChildAt(0);
        tap(title, 10, 10);

        CustomKeyboardView1 keyboard = launcher.homeLayout.keyboard.keyboardView;
        assertTrue(keyboard.isShown());
        // The system soft input must stay hidden while the custom keyboard is up.
        assertFalse(shadowOf((InputMethodManager) launcher.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        press(keyboard, 'h');
        press(keyboard, 'i');
        press(keyboard, Keyboard.KEYCODE_DELETE);
        press(keyboard, ' ');
        // The keys h, i, delete and space are pressed, and delete removes the i, which leaves "h
        // ".
        assertEquals("h ", title.getText().toString());
        press(keyboard, Keyboard.KEYCODE_DONE);
        // DONE hides the keyboard with GONE, not INVISIBLE.
        assertEquals(View.GONE, keyboard.getVisibility());
    }
}
