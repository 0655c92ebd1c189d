/*
 * Builds and holds the note page: a full-screen layout holding a hidden start button, a hidden
 * list under a heading row, and a hidden add dialog on top. The start and heading buttons both
 * open the dialog. Its save button reads the two fields, adds the note to AppState.notes, passes
 * it to AppConstants, adds a list row and swaps the start button for the list. The constructor
 * fills the list from AppState.notes, so earlier notes appear without further calls.
 */
package notes;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.widget.CornerFrameView;
import common.AppState;
import data.AppConstants;

/**
 * The note page's views. They are made once and kept inside notesFullScreen; MultiPageAdapter
 * sizes and fills them on each build and shows the start button or the list. The start button,
 * the add dialog and the list start hidden.
 */
public final class NotesView {
    public final Context context;
    /**
     * Parent of the start button, the list and the dialog, added in that order, so the dialog
     * draws over the other two.
     */
    public final RelativeLayout notesFullScreen;
    public final RelativeLayout addNoteStartButton;
    public final RelativeLayout showNotes;
    public final RelativeLayout addNoteHeadingButton;
    /**
     * Vertical list inside a ScrollView; each note adds two TextViews, title then description.
     */
    public final LinearLayout notesList;
    public final RelativeLayout addNotesDialog;
    public final RelativeLayout saveNoteButton;
    /**
     * saveNote reads the title EditText at getChildAt(0).getChildAt(0) of this holder, so that
     * nesting must be in place before save is tapped.
     */
    public final RelativeLayout titleEditText;
    public final RelativeLayout descriptionEditText;

    public NotesView(Context context) {
        this.context = context;
        this.notesFullScreen = new RelativeLayout(context);
        // hidden adds each view to notesFullScreen as it is made, so the child order follows these
        // lines.
        this.addNoteStartButton = hidden(new RelativeLayout(context), this.notesFullScreen);
        this.showNotes = hidden(new RelativeLayout(context), this.notesFullScreen);
        // the dialog is added last so it lies over the start button and the list; the frame
        // MultiPageAdapter adds to it goes beneath the fields, so typed text stays readable
        this.addNotesDialog = hidden(new RelativeLayout(context) {
            @Override
            public void addView(View child, int index, ViewGroup.LayoutParams params) {
                // Puts every CornerFrameView at index 0, below all the dialog's other children,
                // whatever index the caller asked for.
                super.addView(child, child instanceof CornerFrameView ? 0 : index, params);
            }
        }, this.notesFullScreen);

        this.addNoteHeadingButton = new RelativeLayout(context);
        // The id lets the scroll view's BELOW rule refer to this row.
        this.addNoteHeadingButton.setId(View.generateViewId());
        this.showNotes.addView(this.addNoteHeadingButton);
        // the list runs below the heading row
        ScrollView scroll = new ScrollView(context);
        RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT height with BELOW fills the space under the heading row, so the list
        // scrolls within that space.
        scrollParams.addRule(RelativeLayout.BELOW, this.addNoteHeadingButton.getId());
        scroll.setLayoutParams(scrollParams);
        this.showNotes.addView(scroll);
        this.notesList = new LinearLayout(context);
        this.notesList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(this.notesList);
        // addRow writes into notesList, so the list must exist before this loop. Each stored note
        // is cast to String[], title at 0 and description at 1.
        for (Object note : AppState.notes) {
            addRow((String[]) note);
        }

        this.saveNoteButton = new RelativeLayout(context);
        this.titleEditText = new RelativeLayout(context);
        this.descriptionEditText = new RelativeLayout(context);
        // The override above still places any frame added later beneath these three holders.
        this.addNotesDialog.addView(this.saveNoteButton);
        this.addNotesDialog.addView(this.titleEditText);
        this.addNotesDialog.addView(this.descriptionEditText);

        // Only shows the dialog; the start button and the list keep their state until a save.
        View.OnClickListener showDialog = view -> this.addNotesDialog.setVisibility(View.VISIBLE);
        this.addNoteStartButton.setOnClickListener(showDialog);
        this.addNoteHeadingButton.setOnClickListener(showDialog);
        this.saveNoteButton.setOnClickListener(view -> saveNote());
    }

    /**
     * Hides the view before adding it and returns it, so a field can be made, hidden and attached
     * in one step.
     */
    public static RelativeLayout hidden(RelativeLayout view, RelativeLayout parent) {
        view.setVisibility(View.GONE);
        parent.addView(view);
        return view;
    }

    /**
     * Keeps the typed note and shows the list; a note without a title is not kept. The fields are
     * the first child of each holder's first child, as MultiPageAdapter builds them.
     */
    public final void saveNote() {
        // If a holder lacks that nesting, a cast or getChildAt call fails here with an exception
        // before anything is kept.
        EditText title = (EditText) ((RelativeLayout) this.titleEditText.getChildAt(0)).getChildAt(0);
        EditText description = (EditText) ((RelativeLayout) this.descriptionEditText.getChildAt(0)).getChildAt(0);
        String[] note = {title.getText().toString(), description.getText().toString()};
        // An empty title leaves the dialog open with its text as typed; a title of spaces only is
        // not empty and is kept, and an empty description is accepted.
        if (note[0].isEmpty()) {
            return;
        }
        // The note goes into memory, then to storage, then to the view, so AppState.notes and the
        // rows stay in the same order.
        AppState.notes.add(note);
        AppConstants.instance.saveNote(note[0], note[1]);
        addRow(note);
        // Clears both fields so the dialog starts empty the next time it opens.
        title.setText("");
        description.setText("");
        this.addNotesDialog.setVisibility(View.GONE);
        // Once a note is saved the list has at least one entry, so the start button gives way to
        // the list.
        this.addNoteStartButton.setVisibility(View.GONE);
        this.showNotes.setVisibility(View.VISIBLE);
    }

    // one row a note: the title, then the description below it in a smaller grey text
    public final void addRow(String[] note) {
        // 12dp in pixels for this screen's density, rounded: 24 px at density 2.0, 32 px at 2.625
        // (31.5 rounded up).
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, this.context.getResources().getDisplayMetrics()));
        TextView title = new TextView(this.context);
        title.setText(note[0]);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The title has no bottom padding and the description no top padding, so each pair reads
        // as one block with 12dp around it.
        title.setPadding(padding, padding, padding, 0);
        this.notesList.addView(title);
        TextView description = new TextView(this.context);
        description.setText(note[1]);
        description.setTextColor(Color.LTGRAY);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        description.setPadding(padding, 0, padding, padding);
        this.notesList.addView(description);
    }

    /**
     * The fields are final and set once, so each getter returns the same view on every call.
     */
    public final RelativeLayout getNotesFullScreenBV() {
        return this.notesFullScreen;
    }

    public final RelativeLayout getAddNoteStartButtonBV() {
        return this.addNoteStartButton;
    }

    public final RelativeLayout getAddNotesDialogBV() {
        return this.addNotesDialog;
    }

    public final RelativeLayout getSaveNoteButtonBV() {
        return this.saveNoteButton;
    }

    public final RelativeLayout getTitleEditTextBV() {
        return this.titleEditText;
    }

    public final RelativeLayout getDescriptionEditTextBV() {
        return this.descriptionEditText;
    }

    public final RelativeLayout getShowNotesBV() {
        return this.showNotes;
    }

    public final RelativeLayout getAddNoteHeadingButtonBV() {
        return this.addNoteHeadingButton;
    }
}
