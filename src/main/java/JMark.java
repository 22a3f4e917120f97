/*
 * Builds java.awt.geom GeneralPath outlines for nine marker shapes, each sized by one integer and
 * placed around a given centre point. A caller picks a shape with one of the int constants and
 * calls getPathOfMark, which checks the size, switches on the type and returns a newly built path;
 * nothing is kept between calls. The method is static and synchronized, so concurrent calls take
 * turns on the class lock.
 */
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * The shape constants run from 0 to 8 and TOTAL_TYPE is 9, so a caller can loop over every mark
 * from 0 up to but not including TOTAL_TYPE.
 */
public class JMark {

    /**
     * Total number of marks available.
     */
    public static final int TOTAL_TYPE = 9;

    /**
     * Mark square.
     */
    public static final int SQUARE = 0;

    /**
     * Mark circle.
     */
    public static final int CIRCLE = 1;

    /**
     * Mark uptriangle.
     */
    public static final int TRIANGLE = 2;

    /**
     * Mark downtriangle.
     */
    public static final int DOWN_TRIANGLE = 3;

    /**
     * Mark cross.
     */
    public static final int CROSS = 4;
    
    /**
     * Mark diamond.
     */
    public static final int DIAMOND = 5;
    
    /**
     * Mark asterisk.
     */
    public static final int ASTERISK = 6;
    
    /**
     * Mark hexagon.
     */
    public static final int HEXAGON = 7;
    
    /**
     * Mark line.
     */
    public static final int LINE = 8;

    
    /**
     * Returns path of mark.
     * @param markType mark type
     * @param size parameter of size
     * @param centralX central x coordinate
     * @param centralY central y coordinate 
     */
    public synchronized static GeneralPath getPathOfMark(int markType, int size,
                                                         int centralX, int centralY)
                                                            throws IllegalArgumentException {
        // A zero or negative size is rejected before any shape is built, so every returned path
        // has a positive extent.
        if (size <= 0)
          throw (new IllegalArgumentException());
        
        // Any type outside 0 to 8 reaches the default branch and throws IllegalArgumentException.
        switch (markType) {
            
            case SQUARE:
                // size/2 is integer division, so size 5 at centralX 10 gives a box from x 8 to 13,
                // with the extra pixel to the right of and below the centre.
                Rectangle2D.Double rect = new Rectangle2D.Double(centralX - size/2, centralY - size/2,
                                                                 size, size);
                return (new GeneralPath(rect));
                
            case CIRCLE:
                // Same bounding box as the square, so the circle is inscribed in a square mark of
                // equal size.
                Ellipse2D.Double circle = new Ellipse2D.Double(centralX - size/2, centralY - size/2,
                                                               size, size);
                return (new GeneralPath(circle));
                
            case TRIANGLE:
                // The apex lies f1*size above the centre and the base (1 - f1)*size below it, so
                // the total height equals size; size 10 puts the apex at centralY - 5.77 and the
                // base at centralY + 4.23.
                float f1 = 0.57735f;
                GeneralPath triangle1 = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);
                triangle1.moveTo(centralX, centralY - size*f1);
                // The base half-width uses integer size/2, so an odd size gives a base one pixel
                // narrower: size 5 gives a base 4 wide.
                triangle1.lineTo(centralX - size/2, centralY + size*(1 - f1));
                triangle1.lineTo(centralX + size/2, centralY + size*(1 - f1));
                triangle1.closePath();
                return triangle1;
                
            case DOWN_TRIANGLE:
                // This mirrors TRIANGLE across the horizontal centre line, with the flat edge (1 -
                // f2)*size above the centre and the point f2*size below it.
                float f2 = 0.57735f;
                GeneralPath triangle2 = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);
                triangle2.moveTo(centralX - size/2, centralY - size*(1 - f2));
                triangle2.lineTo(centralX + size/2, centralY - size*(1 - f2));
                triangle2.lineTo(centralX, centralY + size*f2);
                triangle2.closePath();
                return triangle2;

            case CROSS:
                // k is size/6 as a float, so each arm reaches 3k = size/2 from the centre and is
                // 2k wide; size 12 gives k = 2, arms from -6 to +6 that are 4 wide.
                float k = ((float) size)/6;
                GeneralPath cross = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 12);
                // The twelve corners are visited in order around the plus outline, starting at the
                // top-left of the upper arm, so the edges never cross.
                cross.moveTo(centralX - k, centralY - 3*k);
                cross.lineTo(centralX + k, centralY - 3*k);
                cross.lineTo(centralX + k, centralY - k);
                cross.lineTo(centralX + 3*k, centralY - k);
                cross.lineTo(centralX + 3*k, centralY + k);
                cross.lineTo(centralX + k, centralY + k);
                cross.lineTo(centralX + k, centralY + 3*k);
                cross.lineTo(centralX - k, centralY + 3*k);
                cross.lineTo(centralX - k, centralY + k);
                cross.lineTo(centralX - 3*k, centralY + k);
                cross.lineTo(centralX - 3*k, centralY - k);
                cross.lineTo(centralX - k, centralY - k);
                cross.closePath();
                return cross;
                
            case DIAMOND:
                // q is half the size as a float, so the corners sit q from the centre on both axes
                // and the diamond is exactly size wide and tall, without the integer rounding of
                // SQUARE.
                float q = ((float) size)/2;
                GeneralPath diamond = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 4);
                diamond.moveTo(centralX, centralY - q);
                diamond.lineTo(centralX + q, centralY);
                diamond.lineTo(centralX, centralY + q);
                diamond.lineTo(centralX - q, centralY);
                diamond.closePath();
                return diamond;

            case LINE:
                // This is a filled bar, size wide and 0.2*size tall, rather than a stroked
                // segment; size 10 gives a 10 by 2 rectangle centred on the point.
                GeneralPath line = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 4);
                line.moveTo(centralX - 0.5f*size, centralY - 0.1f*size);
                line.lineTo(centralX + 0.5f*size, centralY - 0.1f*size);
                line.lineTo(centralX + 0.5f*size, centralY + 0.1f*size);
                line.lineTo(centralX - 0.5f*size, centralY + 0.1f*size);
                line.closePath();
                return line;

            case ASTERISK:
                // v is 0.5*sqrt(2), about 0.7071, and rotating the straight-arm tip corner (3.5t,
                // 0.5t) by 45 degrees gives ((3.5 - 0.5)v t, (3.5 + 0.5)v t) = (d1 t, d2 t), which
                // is how the diagonal arm tips are placed.
                float v = (float) (0.5*Math.pow(2, 0.5));
                float d1 = 3*v;
                float d2 = 4*v;
                // t is size/7, so the straight arms end 3.5t = size/2 from the centre and are t
                // wide; size 14 gives arms reaching 7 with a width of 2.
                float t = ((float) size)/7;
                GeneralPath aster = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 24);
                // Each of the eight arms adds its two tip corners, and inner corners (0.5 + v)*t
                // from the centre join neighbouring arms, for 24 vertices in total.
                aster.moveTo(centralX - d2*t, centralY - d1*t);
                aster.lineTo(centralX - d1*t, centralY - d2*t);
                aster.lineTo(centralX - 0.5f*t, centralY - (0.5f + v)*t);
                aster.lineTo(centralX - 0.5f*t, centralY - 3.5f*t);
                aster.lineTo(centralX + 0.5f*t, centralY - 3.5f*t);
                aster.lineTo(centralX + 0.5f*t, centralY - (0.5f + v)*t);
                aster.lineTo(centralX + d1*t, centralY - d2*t);
                aster.lineTo(centralX + d2*t, centralY - d1*t);
                aster.lineTo(centralX + (0.5f + v)*t, centralY - 0.5f*t);
                aster.lineTo(centralX + 3.5f*t, centralY - 0.5f*t);
                aster.lineTo(centralX + 3.5f*t, centralY + 0.5f*t);
                aster.lineTo(centralX + (0.5f + v)*t, centralY + 0.5f*t);
                aster.lineTo(centralX + d2*t, centralY + d1*t);
                aster.lineTo(centralX + d1*t, centralY + d2*t);
                aster.lineTo(centralX + 0.5f*t, centralY + (0.5f + v)*t);
                aster.lineTo(centralX + 0.5f*t, centralY + 3.5f*t);
                aster.lineTo(centralX - 0.5f*t, centralY + 3.5f*t);
                aster.lineTo(centralX - 0.5f*t, centralY + (0.5f + v)*t);
                aster.lineTo(centralX - d1*t, centralY + d2*t);
                aster.lineTo(centralX - d2*t, centralY + d1*t);
                aster.lineTo(centralX - (0.5f + v)*t, centralY + 0.5f*t);
                aster.lineTo(centralX - 3.5f*t, centralY + 0.5f*t);
                aster.lineTo(centralX - 3.5f*t, centralY - 0.5f*t);
                aster.lineTo(centralX - (0.5f + v)*t, centralY - 0.5f*t);
                aster.closePath();
                return aster;
                
            case HEXAGON:
                // m is sqrt(0.1875), about 0.433, and with side points at ±0.5*size and top
                // corners at ±0.25*size every edge is size/2 long: a regular hexagon size wide and
                // about 0.866*size tall.
                float m = (float) Math.pow(0.1875, 0.5);
                GeneralPath hexagon = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 6);
                hexagon.moveTo(centralX - 0.25f*size, centralY - m*size);
                hexagon.lineTo(centralX + 0.25f*size, centralY - m*size);
                hexagon.lineTo(centralX + 0.5f*size, centralY);
                hexagon.lineTo(centralX + 0.25f*size, centralY + m*size);
                hexagon.lineTo(centralX - 0.25f*size, centralY + m*size);
                hexagon.lineTo(centralX - 0.5f*size, centralY);
                hexagon.closePath();
                return hexagon;
            default:
                throw (new IllegalArgumentException());
        }
    }
}
