import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * The mapping of a 2D image for several pre-
 * defined gradient pattern.
 * <p>
 * <p>
 * Title: JFilledPattern
 * </p>
 */
public class JFilledPattern {

    // --------------------- Fields ------------------------

    /**
     * The total number of pre-defined filled patterns.
     */
    public final static int TOTAL_FILLED_PATTERN = 21;

    /**
     * The "no pattern" pattern.
     */
    public final static int NO_FILLED_PATTERN = -1;

    /**
     * Horizontal gradient from bottom to up.
     */
    public final static int HORIZONTAL_DOWN_TO_UP = 0;

    /**
     * Horizontal gradient from up to down.
     */
    public final static int HORIZONTAL_UP_TO_DOWN = 1;

    /**
     * Horizontal gradient from center to up to bottom.
     */
    public final static int HORIZONTAL_CENTER = 2;

    /**
     * Horizontal gradient from center to bottom to up.
     */
    public final static int HORIZONTAL_AROUND = 3;

    /**
     * Vertical gradient from left to right.
     */
    public final static int VERTICAL_LEFT_TO_RIGHT = 4;

    /**
     * Vertical gradient from right to left.
     */
    public final static int VERTICAL_RIGHT_TO_LEFT = 5;

    /**
     * Vertical gradient from center to left to right.
     */
    public final static int VERTICAL_CENTER = 6;

    /**
     * Vertical gradient from center to right to left.
     */
    public final static int VERTICAL_AROUND = 7;

    /**
     * Horizontal-vertical gradient from right-down to left-up.
     */
    public final static int CORNER_RIGHTDOWN_TO_LEFTUP = 8;

    /**
     * Horizontal-vertical gradient from left-down to right-up.
     */
    public final static int CORNER_LEFTDOWN_TO_RIGHTUP = 9;

    /**
     * Horizontal-vertical gradient from right-up to left-down.
     */
    public final static int CORNER_RIGHTUP_TO_LEFTDOWN = 10;

    /**
     * Horizontal-vertical gradient from left-up to right-down.
     */
    public final static int CORNER_LEFTUP_TO_RIGHTDOWN = 11;

    /**
     * Gradient from center to right-up.
     */
    public final static int CENTER_TO_RIGHTUP = 12;

    /**
     * Gradient from center to left-up.
     */
    public final static int CENTER_TO_LEFTUP = 13;

    /**
     * Gradient from center to right-down.
     */
    public final static int CENTER_TO_RIGHTDOWN = 14;

    /**
     * Gradient from center to left-down.
     */
    public final static int CENTER_TO_LEFTDOWN = 15;

    /**
     * Diagonal gradient from center to right-down to right-up.
     */
    public final static int DIAGONAL_DOWN_CENTER = 16;

    /**
     * Diagonal gradient from right-up to center to right-down.
     */
    public final static int DIAGONAL_DOWN_AROUND = 17;

    /**
     * Diagonal gradient from center to left-up to left-down.
     */
    public final static int DIAGONAL_UP_CENTER = 18;

    /**
     * Diagonal gradient from left-down to center to left-up.
     */
    public final static int DIAGONAL_UP_AROUND = 19;

    /**
     * One color fill.
     */
    public final static int ONE_COLOR = 20;

    /**
     * Foreground first color of pattern.
     */
    public static Color firstFgColor = Color.black;

    /**
     * Foreground second color of pattern.
     */
    public static Color secondFgColor = null;

    /**
     * Background color for pattern.
     */
    public static Color bgColor = Color.white;

    // --------------------- Methods ------------------------
    /**

     * Sets the first pattern color (foreground color).
     * @param newColor The new pattern color
     */
    public static synchronized void setFirstFgColor(Color newColor) {
        // Synchronized on the class, as fill is. The colors are shared by every caller.
        firstFgColor = newColor;
    }

    /**

     * Sets the second pattern color (foreground color).
     * @param newColor The new pattern color
     */
    public static synchronized void setSecondFgColor(Color newColor) {
        // A null color is replaced with white by the next fill, and that white then stays in this
        // field.
        secondFgColor = newColor;
    }

    /**

     * Sets the pattern background color.
     * @param newBgcolor The new pattern background color
     */
    public static synchronized void setBgColor(Color newBgcolor) {
        bgColor = newBgcolor;
    }

    /**
     * Fill the object
     * @param g the Graphics object to use
     * @param pattern the filling pattern
     * @param shape the Shape object
     */
    public static synchronized void fill(Graphics2D g, int pattern, Shape shape) {
        // Stays null for ONE_COLOR and for any code without a case, such as NO_FILLED_PATTERN.
        GradientPaint gradient = null;
        Rectangle bounds = shape.getBounds();
        // Get the bounds of the shape
        Point upLeft = new Point((int) bounds.getX(), (int) bounds.getY());
        // Corners come from the integer bounds. downRight is the exclusive corner (x + width, y +
        // height).
        Point downRight = new Point((int) (bounds.getX() + bounds.getWidth()), (int) (bounds.getY() + bounds.getHeight()));
        Point upRight = new Point(downRight.x, upLeft.y);
        Point downLeft = new Point(upLeft.x, downRight.y);

        // Get the center points of the shape
        Point centPoint = new Point((upLeft.x + downRight.x) / 2, (upLeft.y + downRight.y) / 2);
        // Edge midpoints share the centre's integer-divided coordinates: x = 10, y = 20, w = 30, h
        // = 41 give a centre of (25, 40), not (25, 40.5).
        Point upCentPoint = new Point(centPoint.x, upLeft.y);
        Point downCentPoint = new Point(centPoint.x, downLeft.y);
        Point leftCentPoint = new Point(upLeft.x, centPoint.y);
        Point rightCentPoint = new Point(upRight.x, centPoint.y);

        // Written back to the static field, so it persists for later calls.
        if (secondFgColor == null) {
            secondFgColor = Color.white;
        }

        // Saved before any case runs, since ONE_COLOR changes the color directly.
        Paint oldPaint = g.getPaint();
        Color oldColor = g.getColor();
        switch (pattern) {
            // Without the cyclic flag, points beyond either end take that end's color.
            case JFilledPattern.VERTICAL_LEFT_TO_RIGHT:
                gradient = new GradientPaint(leftCentPoint, firstFgColor, rightCentPoint, secondFgColor);
                break;
            case JFilledPattern.VERTICAL_RIGHT_TO_LEFT:
                gradient = new GradientPaint(rightCentPoint, firstFgColor, leftCentPoint, secondFgColor);
                break;
            case JFilledPattern.CORNER_LEFTUP_TO_RIGHTDOWN:
                gradient = new GradientPaint(upLeft, firstFgColor, downRight, secondFgColor);
                break;
            case JFilledPattern.CORNER_LEFTDOWN_TO_RIGHTUP:
                gradient = new GradientPaint(downLeft, firstFgColor, upRight, secondFgColor);
                break;
            case JFilledPattern.CORNER_RIGHTDOWN_TO_LEFTUP:
                gradient = new GradientPaint(downRight, firstFgColor, upLeft, secondFgColor);
                break;
            case JFilledPattern.CORNER_RIGHTUP_TO_LEFTDOWN:
                gradient = new GradientPaint(upRight, firstFgColor, downLeft, secondFgColor);
                break;
            case JFilledPattern.HORIZONTAL_DOWN_TO_UP:
                gradient = new GradientPaint(downLeft, firstFgColor, upLeft, secondFgColor);
                break;
            case JFilledPattern.HORIZONTAL_UP_TO_DOWN:
                gradient = new GradientPaint(upLeft, firstFgColor, downLeft, secondFgColor);
                break;
            // setPaint(null) below leaves the paint unchanged, so the fill uses this color.
            case JFilledPattern.ONE_COLOR:
                gradient = null;
                g.setColor(firstFgColor);
                break;
            // The gradient is acyclic, so the half of the shape opposite the target corner is
            // solid firstFgColor.
            case JFilledPattern.CENTER_TO_LEFTUP:
                gradient = new GradientPaint(centPoint, firstFgColor, upLeft, secondFgColor);
                break;
            case JFilledPattern.CENTER_TO_RIGHTUP:
                gradient = new GradientPaint(centPoint, firstFgColor, upRight, secondFgColor);
                break;
            case JFilledPattern.CENTER_TO_LEFTDOWN:
                gradient = new GradientPaint(centPoint, firstFgColor, downLeft, secondFgColor);
                break;
            case JFilledPattern.CENTER_TO_RIGHTDOWN:
                gradient = new GradientPaint(centPoint, firstFgColor, downRight, secondFgColor);
                break;
            // A cyclic gradient repeats back and forth past its end point, so colors mirror about
            // the centre: firstFgColor along the middle, secondFgColor at both top and bottom
            // edges.
            case JFilledPattern.HORIZONTAL_CENTER:
                gradient = new GradientPaint(centPoint, firstFgColor, upCentPoint, secondFgColor, true);
                break;
            case JFilledPattern.VERTICAL_CENTER:
                gradient = new GradientPaint(centPoint, firstFgColor, leftCentPoint, secondFgColor, true);
                break;
            // Reverse of HORIZONTAL_CENTER: firstFgColor at the top edge, secondFgColor at the
            // middle, firstFgColor again at the bottom.
            case JFilledPattern.HORIZONTAL_AROUND:
                gradient = new GradientPaint(upCentPoint, firstFgColor, centPoint, secondFgColor, true);
                break;
            case JFilledPattern.VERTICAL_AROUND:
                gradient = new GradientPaint(leftCentPoint, firstFgColor, centPoint, secondFgColor, true);
                break;

            // The gradient runs along the centre-to-corner axis, so its bands lie across the other
            // diagonal and mirror past the centre.
            case JFilledPattern.DIAGONAL_UP_CENTER:
                gradient = new GradientPaint(centPoint, firstFgColor, upLeft, secondFgColor, true);
                break;
            case JFilledPattern.DIAGONAL_UP_AROUND:
                gradient = new GradientPaint(upLeft, firstFgColor, centPoint, secondFgColor, true);
                break;
            case JFilledPattern.DIAGONAL_DOWN_CENTER:
                gradient = new GradientPaint(centPoint, firstFgColor, upRight, secondFgColor, true);
                break;
            case JFilledPattern.DIAGONAL_DOWN_AROUND:
                gradient = new GradientPaint(upRight, firstFgColor, centPoint, secondFgColor, true);
                break;
        }
        // Graphics2D ignores a null paint, so a code without a case fills the shape with whatever
        // paint g already had.
        g.setPaint(gradient);
        g.fill(shape);
        g.setColor(oldColor);
        g.setPaint(oldPaint);
    }
}
