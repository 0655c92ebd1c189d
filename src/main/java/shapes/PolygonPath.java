/*
 * Builds a regular polygon into one reusable Path, clearing it first, so one instance can be
 * rebuilt on every draw.
 */
package shapes;

import android.graphics.Path;

/**
 * A regular polygon as a closed path, its first corner at angle 0.
 */
public final class PolygonPath {
    public final Path path = new Path();

    public final void build(float cx, float cy, float radius, int sides) {
        this.path.reset();
        for (int i = 0; i < sides; i++) {
            // Corner i sits at 2πi/sides. For example, 4 sides of radius 10 around (0,0) give
            // (10,0), (0,10), (-10,0) and (0,-10). With sides 0 or less the path stays empty.
            double angle = 2 * Math.PI * i / sides;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                this.path.moveTo(x, y);
            } else {
                this.path.lineTo(x, y);
            }
        }
        this.path.close();
    }
}
