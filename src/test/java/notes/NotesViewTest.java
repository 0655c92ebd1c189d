/*
 * Tests the notes view's add-note flow: the start button opens the dialog, and saving a titled
 * note closes it, clears the fields and shows the list. The note must also survive a rebuilt
 * Launcher through AppState.notes and AppConstants storage. start builds a Launcher and takes its
 * notes view from the static registry, so calling start again mid-test stands for a restart.
 */
package notes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.widget.CornerFrameView;
import common.AppState;
import data.AppConstants;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class NotesViewTest {
    NotesView notes;

    @Before
    public void start() {
        Robolectric.buildActivity(Launcher.class).setup();
        this.notes = Launcher.viewRegistry.notesView;
    }

    /**
     * The EditText sits two levels down: the holder's first child is a RelativeLayout, and that
     * layout's first child is the field.
     */
    static EditText field(RelativeLayout holder) {
        return (EditText) ((RelativeLayout) holder.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void savedNoteIsListedAndKept() {
        // With no notes, the start button shows and the list is hidden.
        assertEquals(View.VISIBLE, this.notes.getAddNoteStartButtonBV().getVisibility());
        assertEquals(View.GONE, this.notes.getShowNotesBV().getVisibility());
        this.notes.getAddNoteStartButtonBV().performClick();
        assertEquals(View.VISIBLE, this.notes.getAddNotesDialogBV().getVisibility());
        field(this.notes.getTitleEditTextBV()).setText("Milk");
        field(this.notes.getDescriptionEditTextBV()).setText("Two litres");
        this.notes.getSaveNoteButtonBV().performClick();
        assertEquals(View.GONE, this.notes.getAddNotesDialogBV().getVisibility());
        assertEquals(View.VISIBLE, this.notes.getShowNotesBV().getVisibility());
        // Saving clears the title field for the next note.
        assertEquals("", field(this.notes.getTitleEditTextBV()).getText().toString());
        this.notes.getAddNoteHeadingButtonBV().performClick();
        assertEquals(View.VISIBLE, this.notes.getAddNotesDialogBV().getVisibility());

        // Rebuilding the Launcher here checks that the note outlives the view that saved it:
        // AppState.notes holds it as a {title, description} array, and the new list shows its
        // title.
        start();
        assertArrayEquals(new String[]{"Milk", "Two litres"}, (String[]) AppState.notes.get(0));
        assertEquals(View.VISIBLE, this.notes.getShowNotesBV().getVisibility());
        assertEquals("Milk", ((TextView) this.notes.notesList.getChildAt(0)).getText().toString());
    }

    @Test
    public void noteWithoutTitleIsNotSaved() {
        // Only a description is typed, so saving must leave both the in-memory list and the stored
        // notes empty.
        this.notes.getAddNoteStartButtonBV().performClick();
        field(this.notes.getDescriptionEditTextBV()).setText("Two litres");
        this.notes.getSaveNoteButtonBV().performClick();
        assertTrue(AppState.notes.isEmpty());
        assertTrue(AppConstants.instance.loadNotes().isEmpty());
    }

    @Test
    public void theDialogsFrameLiesBeneathItsFields() {
        // The dialog's first child is the corner frame, which is drawn before the fields and so
        // lies beneath them.
        assertTrue(this.notes.getAddNotesDialogBV().getChildAt(0) instanceof CornerFrameView);
    }
}
