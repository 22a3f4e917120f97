/*
 * Turns the line-type codes 0 to 5 into BasicStroke objects of a given width. SOLID gives a plain
 * stroke, and every other code gives a dashed stroke whose base on/off lengths are multiplied by
 * the width, so dashes grow with thicker lines. The long variants are the dash and dash-dot
 * patterns with every length doubled.
 */
import java.awt.BasicStroke;

/**
 * Some static methods for read lines patterns.
 */

public class JLineType {

    /**
     * Total line types.
     */
    public static final int TOTAL_TYPE = 6;

    /**
     * The line: ______
     */
    public static final int SOLID = 0;

    /**
     * The line: . . . . . .
     */
    public static final int SQUARE_DOT = 1;

    /**
     * The line: _ _ _ _ _ _
     */
    public static final int DASH = 2;

    /**
     * The line: ___ _ ___ _
     */
    public static final int DASH_DOT = 3;

    /**
     * The line: _   _   _
     */
    public static final int LONG_DASH = 4;

    /**
     * The line: _ _   _ _
     */
    public static final int LONG_DASH_DOT = 5;

    public static final float[] solid = new float[]{1f};

    public static final float[] squareDot = new float[]{1f, 2f};

    public static final float[] dash = new float[]{6f, 2f};

    public static final float[] dashDot = new float[]{6f, 2f, 2f, 2f};

    /**
     * Doubling the lengths gives longDash {12, 4} and longDashDot {12, 4, 4, 4}.
     */
    public static final float[] longDash = new float[]{dash[0] * 2f, dash[1] * 2f};

    public static final float[] longDashDot = new float[]{dashDot[0] * 2f, dashDot[1] * 2f, dashDot[2] * 2f, dashDot[3] * 2f};

    /**
     * Gets the specified pattern.
     * @param type int - the pattern.
     * @return BasicStroke
     */
    public static synchronized BasicStroke getDash(int type) {
        // Width 1 leaves the base pattern unscaled.
        return getDash(type, 1);
    }

    /**
     * Gets the specified pattern with specified size.
     * @param type int - the specified pattern.
     * @param size float - the specified size.
     * @return BasicStroke.
     */
    public static synchronized BasicStroke getDash(int type, float size) {
        // Scaled copies are built into a new array so the shared static patterns are never
        // modified.
        float[] dash = null;
        switch (type) {
            case JLineType.SOLID:
                dash = null;
                break;
            case JLineType.SQUARE_DOT:
                dash = new float[JLineType.squareDot.length];
                for (int j = 0; j < dash.length; j++) {
                    dash[j] = JLineType.squareDot[j] * size;
                }
                break;
            case JLineType.DASH:
                dash = new float[JLineType.dash.length];
                for (int j = 0; j < dash.length; j++) {
                    // For example, DASH at width 3 gives on/off lengths {18, 6}.
                    dash[j] = JLineType.dash[j] * size;
                }
                break;
            case JLineType.DASH_DOT:
                dash = new float[JLineType.dashDot.length];
                for (int j = 0; j < dash.length; j++) {
                    dash[j] = JLineType.dashDot[j] * size;
                }
                break;
            case JLineType.LONG_DASH:
                dash = new float[JLineType.longDash.length];
                for (int j = 0; j < dash.length; j++) {
                    dash[j] = JLineType.longDash[j] * size;
                }
                break;
            case JLineType.LONG_DASH_DOT:
                dash = new float[JLineType.longDashDot.length];
                for (int j = 0; j < dash.length; j++) {
                    dash[j] = JLineType.longDashDot[j] * size;
                }
                break;
        }
        // Dashed strokes use butt caps, so each dash ends exactly at its length. A code outside 0
        // to 5 leaves dash null, which BasicStroke draws as a solid line with butt caps.
        BasicStroke stroke = type == JLineType.SOLID ? new BasicStroke(size) : new BasicStroke(size, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, dash, 0);
        return stroke;
    }

}
