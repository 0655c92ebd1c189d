/*
 * A LinearLayout that draws four L-shaped corner marks over its content on every draw. The marks
 * use the width and height passed in, not the measured size. Stroke and arm length scale with
 * width. The colour is read from the launcher's theme colour on each draw, so a theme change shows
 * at the next redraw.
 */
package weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.LinearLayout;

import com.lw.hitech.uniquelauncher2.Launcher;

import paints.PaintUtils;

/**
 * Holds the weather settings inside four corner brackets drawn in the theme colour.
 */
public final class WeatherFrame extends LinearLayout {
    public final int width;
    public final int height;
    public final Paint paint;
    public final Path path;

    public WeatherFrame(int width, int height, Context context) {
        super(context);
        this.width = width;
        this.height = height;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        // A LinearLayout draws nothing of its own unless told to.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With width 993: stroke 4, so the brackets sit 2 px in from the edges, each arm 99 px.
        int stroke = this.width / 250;
        int arm = this.width / 10;
        // Half the stroke in, so each line's outer edge meets the view edge instead of being
        // clipped. Below 250 px width the stroke is 0, which Paint draws as a hairline.
        float in = stroke / 2f;
        PaintUtils.applyColor(new StringBuilder("#"), Launcher.instance.getThemeColor(), this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(stroke);
        // Reset on each draw, so brackets are not added again every frame.
        this.path.reset();
        // Each corner is one moveTo and two lineTo calls starting at an arm's end, so the path
        // holds four separate strokes: top left, top right, bottom right, bottom left.
        this.path.moveTo(in, arm);
        this.path.lineTo(in, in);
        this.path.lineTo(arm, in);
        this.path.moveTo(this.width - arm, in);
        this.path.lineTo(this.width - in, in);
        this.path.lineTo(this.width - in, arm);
        this.path.moveTo(this.width - in, this.height - arm);
        this.path.lineTo(this.width - in, this.height - in);
        this.path.lineTo(this.width - arm, this.height - in);
        this.path.moveTo(arm, this.height - in);
        this.path.lineTo(in, this.height - in);
        this.path.lineTo(in, this.height - arm);
        canvas.drawPath(this.path, this.paint);
    }
}
