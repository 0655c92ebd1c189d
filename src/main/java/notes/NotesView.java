package notes;
// SKELETON: to be written
import android.content.Context;
import android.widget.RelativeLayout;

public final class NotesView {
    public final RelativeLayout full, start, dialog, save, title, description, show, heading;

    public NotesView(Context context) {
        this.full = new RelativeLayout(context);
        this.start = new RelativeLayout(context);
        this.dialog = new RelativeLayout(context);
        this.save = new RelativeLayout(context);
        this.title = new RelativeLayout(context);
        this.description = new RelativeLayout(context);
        this.show = new RelativeLayout(context);
        this.heading = new RelativeLayout(context);
    }

    public RelativeLayout getNotesFullScreenBV() { return this.full; }
    public RelativeLayout getAddNoteStartButtonBV() { return this.start; }
    public RelativeLayout getAddNotesDialogBV() { return this.dialog; }
    public RelativeLayout getSaveNoteButtonBV() { return this.save; }
    public RelativeLayout getTitleEditTextBV() { return this.title; }
    public RelativeLayout getDescriptionEditTextBV() { return this.description; }
    public RelativeLayout getShowNotesBV() { return this.show; }
    public RelativeLayout getAddNoteHeadingButtonBV() { return this.heading; }
}
