import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * <p>
 *
 * Title: JDrawnPattern
 * </p>
 * <p>
 *
 * Description: The mapping of a 2D image for several pre-
 * defined hashed pattern.
 * </p>
 * <p>
 *
 * Usage: Use setFgColor() to set the color of patterned
 * lines. Use setBgColor() to set the background color
 * of a pattern. Default is a white background. Use setOpaque
 * to set the whether or no the background color should be used.
 * Use static draw() to draw the desired pattern. See below for
 * pattern code.
 * </p>
 * @todo Look at alpha blending
 * @todo Consider storing actual pattern objects.
 * @todo Remove all hard coded "magic" numbers
 * @todo Look at bg color initial setting
 */
public class JDrawnPattern
{

  // --------------------- Fields ------------------------

  /** The total number of pre-defined line patterns. */
  public final static int TOTAL_PATTERN = 13;

  /** The "no pattern" pattern. */
  public final static int NO_PATTERN = -1;

  /** Downward hatch pattern. */
  public final static int LIGHT_DOWNWARD = 0;

  /** Upward hatch pattern. */
  public final static int LIGHT_UPWARD = 1;

  /** Dense dot pattern. */
  public final static int MORE_POINTS = 2;

  /** Heavy downward hatch pattern. */
  public final static int HEAVY_DOWNWARD = 3;

  /** Heavy upward hatch pattern. */
  public final static int HEAVY_UPWARD = 4;

  /** Sparse dot pattern. */
  public final static int LESS_POINTS = 5;

  /** Vertical hatch pattern. */
  public final static int LIGHT_VERTICAL = 6;

  /** Horizontal hatch pattern. */
  public final static int LIGHT_HORIZONTAL = 7;

  /** Heavy vertical hatch pattern. */
  public final static int HEAVY_VERTICAL = 8;

  /** Heavy horizontal hatch pattern. */
  public final static int HEAVY_HORIZONTAL = 9;

  /** Small size grid pattern. */
  public final static int SMALL_GRID = 10;

  /** Large size grid pattern. */
  public final static int LARGE_GRID = 11;

  /** Diamond pattern */
  public final static int OUTLINED_DIAMOND = 12;
  /** Foreground color of pattern. */
  public static Color fgColor = Color.black;

  /** Background color for pattern. */
  public static Color bgColor = Color.white;

  /** Set whether or not bgcolor is drawn. */
  protected static boolean opaque = false;

  // --------------------- Methods ------------------------

  /**
   * Sets the pattern color (foreground color).
   * @param newColor The new pattern color
   */
  public static synchronized void setFgColor(Color newColor)
  {
    // Synchronized on the class, as draw is, so a change waits for any draw in progress and never
    // lands halfway through one. The color is shared by every caller of draw.
    fgColor = newColor;
  }


  /**
   * Sets the pattern background color.
   * @param newBgcolor The new pattern background color
   */
  public static synchronized void setBgColor(Color newBgcolor)
  {
    // A null background makes draw skip the background fill even while opaque is true.
    bgColor = newBgcolor;
  }


  /**
   * Turn pattern background color on or off.
   * @param isOpaque true if background color used, else false
   */
  public static synchronized void setOpaque(boolean isOpaque)
  {
    // Has an effect only while bgColor is non-null. The fill is painted before the pattern lines,
    // so it never covers them.
    opaque = isOpaque;
  }


  /**
   * Draws a particular pattern into the Shape passed.
   * @param g Graphics object
   * @param pattern The pattern code to draw (static variables
   * LIGHT_DOWNWARD, LIGHT_UPWARD, etc).
   * @param shape The shape into which the pattern is to be drawn.
   *
   */
  public static synchronized void draw(Graphics2D g, int pattern, Shape shape)
  {

    // If opaque true and bgColor is something other than null,
    // paint background color
    if (bgColor != null && opaque)
    {

      // First get current values
      Color currColor = g.getColor();

      // Set new values
      g.setColor(bgColor);

      // Paint pattern background
      g.fill(shape);

      // Restore previous values
      g.setColor(currColor);
    }

    // First get current values
    Color currColor = g.getColor();

    // Set new values
    g.setColor(fgColor);

    // Switch on pattern code to get proper method to call
    switch (pattern)
    {
      // A code with no case, such as NO_PATTERN or any value outside 0 to 12, draws no lines. The
      // opaque background above is still painted.
      case LESS_POINTS:
        lessPoints(g, shape);
        break;
      case MORE_POINTS:
        morePoints(g, shape);
        break;
      case LIGHT_DOWNWARD:
        lightDownward(g, shape);
        break;
      case LIGHT_UPWARD:
        lightUpward(g, shape);
        break;
      case HEAVY_DOWNWARD:
        heavyDownward(g, shape);
        break;
      case HEAVY_UPWARD:
        heavyUpward(g, shape);
        break;
      case LIGHT_VERTICAL:
        lightVertical(g, shape);
        break;
      case LIGHT_HORIZONTAL:
        lightHorizontal(g, shape);
        break;
      case HEAVY_VERTICAL:
        heavyVertical(g, shape);
        break;
      case HEAVY_HORIZONTAL:
        heavyHorizontal(g, shape);
        break;
      case SMALL_GRID:
        smallGrid(g, shape);
        break;
      case LARGE_GRID:
        largeGrid(g, shape);
        break;
      case OUTLINED_DIAMOND:
        outlinedDiamond(g, shape);
        break;
    }

    // Restore previous values
    g.setColor(currColor);

  }

  /**
   * Static convenience method that takes two points instead
   * of a shape. It is assumed that the upper left corner of
   * a Shape's bounds is at point1 and the lower right corner of
   * of a Shape's bounds is at point2. The pattern parameter
   * is one of the following contstant variables:
   * <br>
   * LIGHT_DOWNWARD<br>
   * LIGHT_UPWARD<br>
   * MORE_POINTS<br>
   * HEAVY_DOWNWARD<br>
   * HEAVY_UPWARD<br>
   * LESS_POINTS<br>
   * LIGHT_VERTICAL<br>
   * LIGHT_HORIZONTAL<br>
   * HEAVY_VERTICAL<br>
   * HEAVY_HORIZONTAL<br>
   * SMALL_GRID<br>
   * LARGE_GRID<br>
   * OUTLINED_DIAMOND<br>
   *
   * @param g Graphics object
   * @param pattern Hatch pattern
   * @param point1 Upper left corner of Shape bounds
   * @param point2 Lower right corner of Shape bounds
   */
  public static synchronized void draw(Graphics2D g, int pattern, Point2D.Double point1, Point2D.Double point2)
  {

    // Create a new rectangle that surrounds the provided points.
    Rectangle2D.Double r = new Rectangle2D.Double(point1.x, point1.y, point2.x - point1.x, point2.y - point1.y);

    // Use 2nd draw method (defined above) used for a Shape as
    // a parameter
    draw(g, pattern, r);
  }  // end draw method

  /**
   * Fills the Shape with the LESS_POINTS polka dot pattern.
   * @param shape the 2D object to be drawn
   */
  protected static void lessPoints(Graphics2D g, Shape shape)
  {

    // xinc is the dot period on both axes and yinc is the x offset of the shifted columns, not a y
    // step. Dots land at (0,0), (8,0), (4,4), (12,4), (0,8) and so on, a staggered grid on
    // absolute coordinates, so neighbouring shapes share one dot layout.
    int xinc = 8;
    int yinc = 4;

    // Each dot is a 1 by 1 ellipse anchored at its top-left corner.
    int xd = 1;
    int yd = 1;

    // Get the bounds of the shape
    Rectangle bounds = shape.getBounds();
    // Only the two corners are needed. point2 is the exclusive corner, so the loops below stop one
    // unit short of the right and bottom edges.
    Point2D.Double point1 = new Point2D.Double(bounds.getX(), bounds.getY());
    Point2D.Double point2 = new Point2D.Double(bounds.getX() + bounds.getWidth(), bounds.getY() + bounds.getHeight());

    // Use the sizes of the rectangle to move the
    // line through the rectangle.  Note: x and y coords
    // are ints.
    for (int x = (int) point1.x; x < (int) point2.x; x++)
    {

      // Only process every fourth x value
      if (x % xinc == 0 || x % xinc == yinc)
      {
        for (int y = (int) point1.y; y < (int) point2.y; y++)
        {
          if (x % xinc == 0)
          {
            if (y % xinc == 0)
            {
              // Test if point is in shape
              if (shape.contains(x, y))
              {
                // Only the dot's top-left corner is tested, so a dot can overhang the shape edge
                // by up to one unit.
                java.awt.geom.Ellipse2D.Double dot  = new java.awt.geom.Ellipse2D.Double(x, y, xd, yd);
                g.fill(dot);
              }  // end if
            }
          }
          else
          {
            // % binds tighter than +, so this is y + (x % 8). On an offset column x % 8 is 4, so
            // dots fall where y % 8 is 4; x = 12 gives y = 4, 12, 20.
            if ((y + x % xinc) % xinc == 0)
            {
              if (shape.contains(x, y))
              {
                java.awt.geom.Ellipse2D.Double dot  = new java.awt.geom.Ellipse2D.Double(x, y, xd, yd);
                g.fill(dot);
              }  // end if
            }
          }
        }
      }
    }
  }    // end lesspoints

  /**
   * Fills the Shape with the MORE_POINTS polka dot pattern.
   * @param shape the 2D object to be drawn
   */
  protected static void morePoints(Graphics2D g, Shape shape)
  {
    // Same scheme as lessPoints at half the period: dots at (0,0), (4,0), (2,2), (6,2), (0,4),
    // four times as many per area.
    int xinc = 4;
    int yinc = 2;

    int xd = 1;
    int yd = 1;


    // Get the bounds of the shape
    Rectangle bounds = shape.getBounds();
    Point2D.Double point1 = new Point2D.Double(bounds.getX(), bounds.getY());
    Point2D.Double point2 = new Point2D.Double(bounds.getX() + bounds.getWidth(), bounds.getY() + bounds.getHeight());

    // Use the sizes of the rectangle to move the
    // line through the rectangle.
    for (int x = (int) point1.x; x < (int) point2.x; x++)
    {

      // Only process every second x value
      if (x % xinc == 0 || x % xinc == yinc)
      {
        for (int y = (int) point1.y; y < (int) point2.y; y++)
        {
          if (x % xinc == 0)
          {
            if (y % xinc == 0)
            {
              // Test if point is in shape
              if (shape.contains(x, y))
              {
                java.awt.geom.Ellipse2D.Double dot  = new java.awt.geom.Ellipse2D.Double(x, y, xd, yd);
                g.fill(dot);
              }  // end if
            }
          }
          else
          {
            // With x % 4 equal to 2, dots fall where y % 4 is 2; x = 6 gives y = 2, 6, 10.
            if ((y + x % xinc) % xinc == 0)
            {
              if (shape.contains(x, y))
              {
                java.awt.geom.Ellipse2D.Double dot  = new java.awt.geom.Ellipse2D.Double(x, y, xd, yd);
                g.fill(dot);
              }  // end if
            }
          }
        }
      }
    }
  }    // end morepoints

  /**
   * Fills the Shape with the LIGHT_DOWNWARD hatch pattern.
   * @param shape the 2D object to be drawn
   */
  protected static void lightDownward(Graphics2D g, Shape shape)
  {

    // Each outer pass is one diagonal y = i + (j - bounds.x), sloping down to the right. i is a
    // vertical offset stepped by 4, so the perpendicular gap between lines is about 2.8 units.
    Rectangle bounds = shape.getBounds();

    // The list to hold all pt pairs
    ArrayList ptList = new ArrayList(6);

    // width of gap -1
    int incVal = 4;

    // Holds temporary points in list
    Object point1 = null;

    Object point2 = null;

    // Line starts "to the north" of the north west corner
    for (int i = (int) (bounds.getY() - (bounds.getX() + bounds.getWidth()) + bounds.getX()); i < (bounds.getY() + bounds.getHeight()); i += incVal)
    {

      // i starts at bounds.y minus the width so the first diagonal still meets the top-right
      // corner. For x = 10, y = 20, w = 30, h = 40, i runs -10, -6, ..., 58, and i = -10 reaches
      // (40, 20).
      ptList.clear();

      // The first previous point lies left of the bounds and the last point lies past the right
      // edge, so every scan starts and ends outside the shape.
      for (int j = (int) bounds.getX(); j <= (int) bounds.getX() + (int) bounds.getWidth() + 2; j++)
      {

        // Entering: this point is inside and the previous point on the diagonal is not, so it
        // opens a run.
        if (shape.contains(j, j - (int) bounds.getX() + i) && !shape.contains(j - 1, j - (int) bounds.getX() - 1 + i))
        {
          ptList.add(new Point2D.Double(j, j - (int) bounds.getX() + i));
        }
        // Leaving: the previous point was the last inside one, so it closes the run.
        if (!shape.contains(j, j - (int) bounds.getX() + i) && shape.contains(j - 1, j - (int) bounds.getX() - 1 + i))
        {
          ptList.add(new Point2D.Double(j - 1, j - (int) bounds.getX() - 1 + i));
        }
      }

      // Since each scan starts and ends outside, entries and exits alternate and the list holds
      // start/end pairs. A concave shape gives several pairs per diagonal, and the gaps between
      // them stay undrawn. A run one point long gives two equal points.
      for (int k = 0; k < ptList.size(); k++)
      {
        point1 = ptList.get(k);
        // The extra increment consumes the run's end point, so the loop steps two entries at a
        // time.
        k++;
        point2 = ptList.get(k);
        g.drawLine((int) ((Point2D.Double) point1).x, (int) ((Point2D.Double) point1).y, (int) ((Point2D.Double) point2).x,
                   (int) ((Point2D.Double) point2).y);
      }
    }
  }    // end downward

  /**
   * Fills the Shape with the LIGHT_UPWARD hatch pattern.
   * @param shape the 2D object to be drawn
   */
  protected static void lightUpward(Graphics2D g, Shape shape)
  {

    // Each outer pass is one diagonal y = i - (j - bounds.x), rising to the right, with the same
    // vertical step of 4 as lightDownward.
    Rectangle bounds = shape.getBounds();

    // The list to hold all pt pairs
    ArrayList ptList = new ArrayList(6);

    // width of gap -1
    int incVal = 4;

    // Holds temporary points in list
    Object point1 = null;

    Object point2 = null;

    // i runs from bounds.y to just under bounds.y + height + width. For x = 10, y = 20, w = 30, h
    // = 40 that is 20, 24, ..., 88.
    for (int i = (int) bounds.getY(); i < (bounds.getY() + bounds.getHeight() + (bounds.getX() + bounds.getWidth()) - bounds.getX()); i += incVal)
    {

      ptList.clear();

      for (int j = (int) bounds.getX(); j <= (int) bounds.getX() + (int) bounds.getWidth() + 2; j++)
      {

        // The previous point on this diagonal is one step left and one step down.
        if (shape.contains(j, i - j + (int) bounds.getX()) && !shape.contains(j - 1, i - j + 1 + (int) bounds.getX()))
        {
          ptList.add(new Point2D.Double(j, i - j + (int) bounds.getX()));
        }
        if (!shape.contains(j, i - j + (int) bounds.getX()) && shape.contains(j - 1, i - j + 1 + (int) bounds.getX()))
        {
          ptList.add(new Point2D.Double(j - 1, i - j + 1 + (int) bounds.getX()));
        }
      }
      // As in lightDownward, the scan starts left of the bounds and ends past them, so the list
      // holds start/end pairs.
      for (int k = 0; k < ptList.size(); k++)
      {
        point1 = ptList.get(k);
        k++;
        point2 = ptList.get(k);
        g.drawLine((int) ((Point2D.Double) point1).x, (int) ((Point2D.Double) point1).y, (int) ((Point2D.Double) point2).x,
                   (int) ((Point2D.Double) point2).y);
      }
    }
  }    // end upward

  /**
   * Fills the Shape with a heavy down hatch pattern.
   * @param shape Shape to fill
   */
  protected static void heavyDownward(Graphics2D g, Shape shape)
  {

    // Same scan as lightDownward, with a 3-unit stroke and i stepped by 12, about 8.5 units apart
    // perpendicular to the lines. Round caps reach 1.5 units past each run end, so strokes can
    // spill slightly over the shape edge.
    Rectangle bounds = shape.getBounds();

    // The list to hold all pt pairs
    ArrayList ptList = new ArrayList(6);

    // Width of line stroke
    int strokeWidth = 3;

    // Space between lines (in pixels)
    int incVal = 4 * strokeWidth;

    // Grab current stroke object
    Stroke currStroke = g.getStroke();

    // Create new thick stroke
    BasicStroke stroke = new BasicStroke(strokeWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

    // Holds temporary points in list
    Object point1 = null;

    Object point2 = null;

    // Apply new stroke
    g.setStroke(stroke);

    // Line starts "to the north" of the north west corner
    for (int i = (int) (bounds.getY() - (bounds.getX() + bounds.getWidth()) + bounds.getX()); i < (bounds.getY() + bounds.getHeight()); i += incVal)
    {

      // Clear point list for each outside loop
      ptList.clear();

      // Loop through x values one pixel at a time
      for (int j = (int) bounds.getX(); j <= (int) bounds.getX() + (int) bounds.getWidth() + 2; j++)
      {

        if (shape.contains(j, j - (int) bounds.getX() + i) && !shape.contains(j - 1, j - (int) bounds.getX() - 1 + i))
        {
          ptList.add(new Point2D.Double(j, j - (int) bounds.getX() + i));
        }
        if (!shape.contains(j, j - (int) bounds.getX() + i) && shape.contains(j - 1, j - (int) bounds.getX() - 1 + i))
        {
          ptList.add(new Point2D.Double(j - 1, j - (int) bounds.getX() - 1 + i));
        }
      }
      for (int k = 0; k < ptList.size(); k++)
      {
        point1 = ptList.get(k);
        k++;
        point2 = ptList.get(k);

        // Draw diagonal lines (heavy down pattern)
        g.drawLine((int) ((Point2D.Double) point1).x, (int) ((Point2D.Double) point1).y, (int) ((Point2D.Double) point2).x,
                   (int) ((Point2D.Double) point2).y);
      }
    }
    // Restore old stroke object
    g.setStroke(currStroke);
  }    // end heavyDown

  /**
   * Fills the Shape with a heavy up hatch pattern.
   * @param shape Shape to fill
   */
  protected static void heavyUpward(Graphics2D g, Shape shape)
  {

    // Same scan as lightUpward, with the 3-unit round-capped stroke and i stepped by 12.
    Rectangle bounds = shape.getBounds();

    // The list to hold all pt pairs
    ArrayList ptList = new ArrayList(6);

    // Width of line stroke
    int strokeWidth = 3;

    // Space between lines (in pixels)
    int incVal = 4 * strokeWidth;

    // Grab current stroke object
    Stroke currStroke = g.getStroke();

    // Create new thick stroke
    BasicStroke stroke = new BasicStroke(strokeWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

    // Holds temporary points in list
    Object point1 = null;

    Object point2 = null;

    // Apply new stroke
    g.setStroke(stroke);

    // Line starts at the north west corner
    for (int i = (int) bounds.getY(); i < (bounds.getY() + bounds.getHeight() + (bounds.getX() + bounds.getWidth()) - bounds.getX()); i += incVal)
    {

      // Clear point list for each outside loop
      ptList.clear();

      // Loop through x values one pixel at a time
      for (int j = (int) bounds.getX(); j <= (int) bounds.getX() + (int) bounds.getWidth() + 2; j++)
      {

        if (shape.contains(j, i - j + (int) bounds.getX()) && !shape.contains(j - 1, i - j + 1 + (int) bounds.getX()))
        {
          ptList.add(new Point2D.Double(j, i - j + (int) bounds.getX()));
        }
        if (!shape.contains(j, i - j + (int) bounds.getX()) && shape.contains(j - 1, i - j + 1 + (int) bounds.getX()))
        {
          ptList.add(new Point2D.Double(j - 1, i - j + 1 + (int) bounds.getX()));
        }
      }
      for (int k = 0; k < ptList.size(); k++)
      {
        point1 = ptList.get(k);
        k++;
        point2 = ptList.get(k);

        // Draw diagonal lines (heavy up pattern)
        g.drawLine((int) ((Point2D.Double) point1).x, (int) ((Point2D.Double) point1).y, (int) ((Point2D.Double) point2).x,
                   (int) ((Point2D.Double) point2).y);
      }
    }
    // Restore old stroke object
    g.setStroke(currStroke);
  }    // end heavyUp

  /**
   * Fills the Shape with a light vertical hatch pattern.
   * @param shape Shape to fill
   */
  protected static void lightVertical(Graphics2D g, Shape shape)
  {

    // Default spacing of 4 units between line centres.
    lightVertical(g, shape, 4);

  }    // end lightVertical


  /**
   * Fills the Shape with a light vertical hatch pattern.
   * @param shape Shape to fill
   * @param incVal the spacing between lines
   */
  protected static void lightVertical(Graphics2D g, Shape shape, int incVal)
  {

    // incVal must be positive, since zero would never advance the outer loop. Columns start one
    // unit inside the left edge: x = 10, w = 30, incVal = 4 gives 11, 15, ..., 39.
    Rectangle bounds = shape.getBounds();

    // The list to hold all pt pairs
    ArrayList ptList = new ArrayList(6);

    // Holds temporary points in list
    Object point1 = null;

    Object point2 = null;

    // Loop through rectangular x bounds stepping by incVal
    // on each pass.
    for (int i = (int) bounds.getX() + 1; i < (int) bounds.getX() + (int) bounds.getWidth(); i += incVal)
    {

      // Clear list for each pass
      ptList.clear();

      // Loop through y bounds one pel at a time
      for (int j = (int) bounds.getY(); j <= (int) bounds.getY() + (int) bounds.getHeight() + 1; j++)
      {

        // Entering a vertical run: this point is inside and the one above is not.
        if (shape.contains(i, j) && !shape.contains(i, j - 1))
        {
          ptList.add(new Point2D.Double(i, j));
        }
        // Leaving: the point above was the last inside one.
        if (!shape.contains(i, j) && shape.contains(i, j - 1))
        {
          ptList.add(new Point2D.Double(i, j - 1));
        }
      }

      // j starts with the point above the bounds as its previous one and ends below them, so
      // entries and exits pair up.
      for (int k = 0; k < ptList.size(); k++)
      {
        point1 = ptList.get(k);
        k++;
        point2 = ptList.get(k);
        g.drawLine((int) ((Point2D.Double) point1).x, (int) ((Point2D.Double) point1).y, (int) ((Point2D.Double) point2).x,
                   (int) ((Point2D.Double) point2).y);
      }
    }
  }    // end light vertical

  /**
   * Fills the Shape with a light horizontal hatch pattern.
   * @param shape Shape to fill
   */
  protected static void lightHorizontal(Graphics2D g, Shape shape)
  {

    // Default spacing of 4 units between line centres.
    lightHorizontal(g, shape, 4);

  }    // end lightHorizontal

  /**
   * Fills the Shape with a light horizontal hatch pattern.
   * @param shape Shape to fill
   * @param incVal the spacing between lines
   */
  protected static void lightHorizontal(Graphics2D g, Shape shape, int incVal)
  {

    // incVal must be positive. Rows start one unit below the top edge: y = 20, h = 40, incVal = 4
    // gives 21, 25, ..., 57.
    Rectangle bounds = shape.getBounds();

    // The list to hold all pt pairs
    ArrayList ptList = new ArrayList(6);

    // Holds temporary points in list
    Object point1 = null;

    Object point2 = null;

    // Loop through rectangular y bounds stepping by incVal
    // on each pass.
    for (int i = (int) bounds.getY() + 1; i < (int) bounds.getY() + (int) bounds.getHeight(); i += incVal)
    {

      // Clear list for each pass
      ptList.clear();

      // The first previous point lies left of the bounds and the last point lies outside the right
      // edge, so every run gets both ends.
      for (int j = (int) bounds.getX(); j <= (int) bounds.getX() + (int) bounds.getWidth() + 1; j++)
      {

        if (shape.contains(j, i) && !shape.contains(j - 1, i))
        {
          ptList.add(new Point2D.Double(j, i));
        }
        if (!shape.contains(j, i) && shape.contains(j - 1, i))
        {
          ptList.add(new Point2D.Double(j - 1, i));
        }
      }
      for (int k = 0; k < ptList.size(); k++)
      {
        point1 = ptList.get(k);
        k++;
        point2 = ptList.get(k);
        g.drawLine((int) ((Point2D.Double) point1).x, (int) ((Point2D.Double) point1).y, (int) ((Point2D.Double) point2).x,
                   (int) ((Point2D.Double) point2).y);
      }
    }
  }    // end lightHorizontal


  /**
   * Fills the Shape with a heavy vertical hatch pattern.
   * @param shape Shape to fill
   */
  protected static void heavyVertical(Graphics2D g, Shape shape)
  {

    // Same scan as lightVertical with a 3-unit round-capped stroke. The caps extend each line 1.5
    // units past its run ends.
    Rectangle bounds = shape.getBounds();

    // The list to hold all pt pairs
    ArrayList ptList = new ArrayList(6);

    // Space between lines (in pixels)
    int strokeWidth = 3;
    // 9 units between line centres, leaving about 6 clear between 3-unit strokes.
    int incVal = 3 * strokeWidth;

    // Grab current stroke object
    Stroke currStroke = g.getStroke();

    // Create new wide stroke
    BasicStroke stroke = new BasicStroke(strokeWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

    // Holds temporary points in list
    Object point1 = null;

    Object point2 = null;

    // Apply new stroke
    g.setStroke(stroke);

    // Loop through rectangular x bounds stepping by incVal
    // on each pass.
    for (int i = (int) bounds.getX() + 1; i < (int) bounds.getX() + (int) bounds.getWidth(); i += incVal)
    {

      // Clear list for each pass
      ptList.clear();

      // Loop through y bounds one pel at a time
      for (int j = (int) bounds.getY(); j <= (int) bounds.getY() + (int) bounds.getHeight() + 1; j++)
      {

        if (shape.contains(i, j) && !shape.contains(i, j - 1))
        {
          ptList.add(new Point2D.Double(i, j));
        }
        if (!shape.contains(i, j) && shape.contains(i, j - 1))
        {
          ptList.add(new Point2D.Double(i, j - 1));
        }
      }

      for (int k = 0; k < ptList.size(); k++)
      {
        point1 = ptList.get(k);
        k++;
        point2 = ptList.get(k);

        // Draw wide vertical lines
        g.drawLine((int) ((Point2D.Double) point1).x, (int) ((Point2D.Double) point1).y, (int) ((Point2D.Double) point2).x,
                   (int) ((Point2D.Double) point2).y);
      }
    }

    // Reset to old stroke
    g.setStroke(currStroke);
  }    // end heavyVertical


  /**
   * Fills the Shape with a heavy horizontal hatch pattern.
   * @param shape Shape to fill
   */
  protected static void heavyHorizontal(Graphics2D g, Shape shape)
  {

    Rectangle bounds = shape.getBounds();

    // The list to hold all pt pairs
    ArrayList ptList = new ArrayList(6);


    // Space between lines (in pixels)
    int strokeWidth = 3;
    // 9 units between line centres, leaving about 6 clear between 3-unit strokes.
    int incVal = 3 * strokeWidth;

    // Grab current stroke object
    Stroke currStroke = g.getStroke();

    // Create new wide stroke
    BasicStroke stroke = new BasicStroke(strokeWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

    // Holds temporary points in list
    Object point1 = null;

    Object point2 = null;

    // Apply new wide stroke
    g.setStroke(stroke);

    // Loop through rectangular y bounds stepping by incVal
    // on each pass.
    for (int i = (int) bounds.getY() + 1; i < (int) bounds.getY() + (int) bounds.getHeight(); i += incVal)
    {

      // Clear list for each pass
      ptList.clear();

      for (int j = (int) bounds.getX(); j <= (int) bounds.getX() + (int) bounds.getWidth() + 1; j++)
      {

        if (shape.contains(j, i) && !shape.contains(j - 1, i))
        {
          ptList.add(new Point2D.Double(j, i));
        }
        if (!shape.contains(j, i) && shape.contains(j - 1, i))
        {
          ptList.add(new Point2D.Double(j - 1, i));
        }
      }
      for (int k = 0; k < ptList.size(); k++)
      {
        point1 = ptList.get(k);
        k++;
        point2 = ptList.get(k);
        g.drawLine((int) ((Point2D.Double) point1).x, (int) ((Point2D.Double) point1).y, (int) ((Point2D.Double) point2).x,
                   (int) ((Point2D.Double) point2).y);
      }
    }

    // Reset to old stroke
    g.setStroke(currStroke);
  }    // end heavyHorizontal

  /**
   * Fills the Shape with a small grid pattern.
   * @param shape Shape to fill
   */
  protected static void smallGrid(Graphics2D g, Shape shape)
  {

    // Fill with light vertical lines
    lightVertical(g, shape);

    // Fill with light horizontal lines
    lightHorizontal(g, shape);

  }    // end smallGrid()

  /**
   * Fills the Shape with a large grid pattern.
   * @param shape Shape to fill
   */
  protected static void largeGrid(Graphics2D g, Shape shape)
  {

    // Spacing between grid lines
    int incVal = 8;

    // Fill with light vertical lines
    lightVertical(g, shape, incVal);

    // Fill with light horizontal lines
    lightHorizontal(g, shape, incVal);

  }    // end largeGrid()

  /**
   * Fills the Shape with a outlined diamond pattern.
   * @param shape Shape to fill
   */
  protected static void outlinedDiamond(Graphics2D g, Shape shape)
  {

    // Fill with light upward diagonal lines
    lightUpward(g, shape);

    // Fill with light downward diagonal lines
    lightDownward(g, shape);

  }    // end outlinedDiamond()

}    // end class
