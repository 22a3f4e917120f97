/*
 * Draws a pie chart of series 0 of the plot's data and answers hit tests on its slices. update()
 * turns the values into fractions of their sum when the data reports a change, and fits the
 * per-slice style arrays inherited from JShape to the data length. repaint() calls update(), then
 * sizes and places the pie inside the plot, builds one wedge per slice, fills or patterns it,
 * strokes its outline and stores it in pieList. contains() reads pieList and drawData to find the
 * slice under a point and set tipText, so it sees only the slices from the latest repaint; all
 * three methods are synchronized on the instance.
 */
import java.awt.Color;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.util.Vector;

public class JPie2D extends JShape {

    /**
     * Holds one GeneralPath per slice in data order and is rebuilt by each repaint; position i
     * matches data index i and drawData[i], which contains relies on.
     */
    protected Vector pieList = new Vector(10);

    /**
     * The width of pie.
     */
    protected double pieWidth;

    /**
     * The height of pie.
     */
    protected double pieHeight;

    /**
     * The relative width of pie.
     */
    protected double relativeWidth;

    /**
     * The relative height of pie.
     */
    protected double relativeHeight;

    /**
     * The X coordinate of central point.
     */
    protected double centralX;

    /**
     * The Y coordinate of central point.
     */
    protected double centralY;

    /**
     * The variable is true if size of pie is fixed else false.
     */
    protected boolean fixedSize;

    
    /**
     * Fractions of the total for each value.
     */
    protected double[] drawData = null;
    
     /**
     * Sum of all data.
     */
    protected double total = 0;


    /**
     * Constructor.
     *
     * @param plot plot containing the pie
     */
    public JPie2D (JPlot plot) {
        // By default the pie takes 0.4 of the plot's width and height, is centred, and follows the
        // plot's size because fixedSize is false.
        super(plot);
        relativeHeight = 0.4;
        relativeWidth = 0.4;
        centralX = 0.5;
        centralY = 0.5;
        fixedSize = false;
        stepChangingLinePatternInMultiData = 0;
    }

    /**
     * Slices are tested in drawing order and the first whose wedge holds the point wins; no match,
     * including before any repaint, returns false.
     */
    public synchronized boolean contains(double x, double y) {
         for (int i = 0; i < pieList.size(); i++) {
              if ( (((GeneralPath) pieList.get(i)).contains(x, y)) ) {
                   JPlotData data = plot.getData();
                   synchronized (data) {
                       if (!data.isDataChanged()) {
                           tipText = "";
                           if (!data.isLabelsEmpty()) {
                               try {
                                   // An exception from getLabel is swallowed, so an unreadable
                                   // label leaves only the value in the tip; an empty label also
                                   // adds no prefix.
                                   String lab = data.getLabel(0,i);
                                   if (lab.length() > 0)
                                       tipText = lab + ": ";
                               }catch (Exception e) {};
                           }
                           double yData = ((Number) data.getValue(0,i)).doubleValue();
                           tipText += Double.toString(yData);
                           // drawData holds a fraction of the total, for example 0.25 for a
                           // quarter, which shows as 25.0.
                           tipText += ", percentage = " + Double.toString(drawData[i] * 100);
                       }//end if
                       else {
                           // When the data has changed since the last update, drawData may not
                           // match it, so the tip is left blank, though the hit still returns
                           // true.
                           tipText = "";
                       }
                   }//end synchronized
                return true;
              }//end if
         }//end for
         return false;
    }

    /** Repaints 2d pie.
     */
    protected synchronized void repaint() {
        if (plot == null)
            return;
        JPlotData data = plot.getData();
        if (data == null)
            return;
        if (data.isEmpty()) {
            return;
        }
        if (g2 == null)
          return;
        
        // update runs first so that drawData and the style arrays match the current data before
        // they are indexed by slice.
        update();
        // The list is cleared before rebuilding, so contains never mixes slices from an earlier
        // layout.
        pieList.clear();
        //width and height of plot
        int availableWidth = plot.getWidth();
        int availableHeight = plot.getHeight();
        // With fixedSize true, pieWidth and pieHeight keep whatever values they already hold.
        if (!fixedSize) {
          pieWidth = availableWidth*relativeWidth;
          pieHeight = availableHeight*relativeHeight;
        }
        
        //left and up corner of pie
        double leftX = (availableWidth - pieWidth)*centralX;
        // centralX and centralY are fractions of the free space, not pixel positions: a 500 by 300
        // plot at 0.4 gives a 200 by 120 pie, and 0.5 gives leftX 150 and upY 90, centring it; 0
        // puts it flush left or top and 1 flush right or bottom.
        double upY = (availableHeight - pieHeight)*centralY;
        
        double startPercentage = 0;
        for (int i = 0; i < drawData.length; i++) {
             
             // Each slice starts where the previous one ended: fractions 0.25 and 0.75 give arcs
             // starting at 0 with extent 90 and at 90 with extent 270, in degrees
             // counter-clockwise from three o'clock.
             double startAngle = 360*startPercentage;
             double angle = 360* drawData[i];
             startPercentage += drawData[i];
             
             // The style arrays are indexed by slice, so they must be at least as long as
             // drawData; update sizes them to the data length.
             Color firstFilledColor = firstFilledColors[i];
             Color secondFilledColor = secondFilledColors[i];
             Color bgColor = bgColors[i];
             boolean fillAllowed = filledOn[i];
             int fillPattern = patterns[i];
             Color lineColor = linesColors[i];
             g2.setColor(firstFilledColor);
             // Arc2D.PIE closes each arc through the ellipse centre into a wedge, and the same
             // wedge serves the fill, the hit test and the outline.
             Arc2D.Double pie = new Arc2D.Double(leftX, upY, pieWidth,
                                                 pieHeight, startAngle, angle,
                                                 Arc2D.PIE);
             //keep the slice for hit testing in contains()
             pieList.add(new GeneralPath(pie));
             //if we want to fill
             if (fillAllowed) {
                 // The pattern colours are set through static setters, so they are set again for
                 // every slice just before its fill.
                 JFilledPattern.setFirstFgColor(firstFilledColor);
                 JFilledPattern.setSecondFgColor(secondFilledColor);
                 JFilledPattern.fill(g2, fillPattern, pie);
             }
             else {
                 JDrawnPattern.draw(g2, fillPattern, pie);
            }
            //draw outline
             g2.setColor(lineColor);
             // The outline is drawn last, over the fill, with the slice's dash type and the shared
             // linesSize width.
             g2.setStroke(JLineType.getDash(linesTypes[i], linesSize));
             g2.draw(pie);
        }//end for
    }//end method

    protected synchronized void update() {

        JPlotData data = plot.getData();
        //if data has changed
        if (data.isDataChanged()) {
            // total sums every value of series 0; a total of zero makes every fraction NaN or
            // infinite.
            total = 0.0;
            int size = data.getLength();
            for (int i = 0; i < size; i++) {
                 double value = ((Number) data.getValue(0,i)).doubleValue();
                 total += value;
            }
            boolean resize = false;
            if (drawData == null)
                resize = true;
            else
                if (drawData.length != size)
                   resize = true;
            
            // drawData is reallocated only when the count changes, so an update with the same
            // length overwrites it in place.
            if (resize) {
                drawData = new double[size];
            }
            for (int i = 0; i < size; i++) {
                 double value = ((Number) data.getValue(0,i)).doubleValue();
                 // Values 1 and 3 give a total of 4 and fractions 0.25 and 0.75, which sum to 1,
                 // so the slices fill the whole circle.
                 drawData[i] = value/total;
            }
        }//end if
        // Empty data leaves every style array as it was.
        if ( (data == null) || (data.isEmpty()) )
            return;

        // Each array below follows one scheme: filled with defaults when null, otherwise copied
        // into an array of the new length that keeps existing entries and defaults the rest; 3 old
        // entries and 5 values keep indexes 0 to 2 and default 3 and 4, while shrinking drops the
        // tail.
        int size = data.getLength();
        if (firstFilledColors == null) {
            firstFilledColors = new Color[size];
            for (int i = 0; i < size; i++)
                 firstFilledColors[i] = JColor.getColor(i % 9);
                 // The loop has no braces, so this runs once after it, marking the options as
                 // changed.
                 setOptionChanged(true);
        }
        else
            if (firstFilledColors.length != size) {
               Color[] newFilledColors = new Color[size];
               for (int i = 0; i < size; i++) {
                    if (i < firstFilledColors.length)
                        newFilledColors[i] = firstFilledColors[i];
                    else
                        newFilledColors[i] = JColor.getColor(i % 9);
               }

               firstFilledColors = newFilledColors;
               setOptionChanged(true);
        }
        if (bgColors == null) {
            bgColors = new Color[size];
            for (int i = 0; i < size; i++)
                  bgColors[i] = Color.white;
                  setOptionChanged(true);
        }
        else
            if (bgColors.length != size) {
                Color[] newBGColors = new Color[size];
                for (int i = 0; i < size; i++) {
                     if (i < bgColors.length)
                         newBGColors[i] = bgColors[i];
                     else
                         newBGColors[i] = Color.white;
                }

                bgColors = newBGColors;
                setOptionChanged(true);
        }
        if (labelsColors == null) {
            labelsColors = new Color[size];
            for (int i = 0; i < size; i++)
                labelsColors[i] = JColor.getColor(i % 9);
                  }
        else {
            Color[] newLabelsColors = new Color[size];
            for (int i = 0; i < size; i++) {
                 if (i < labelsColors.length)
                     newLabelsColors[i] = labelsColors[i];
                 else
                     newLabelsColors[i] = JColor.getColor(i % 9);
            }

            labelsColors = newLabelsColors;
        }
        if (linesColors == null) {
            linesColors = new Color[size];
            for (int i = 0; i < size; i++)
                linesColors[i] = Color.black;
        }
        else {
            Color[] newLinesColors = new Color[size];
            for (int i = 0; i < size; i++) {
                 if (i < linesColors.length)
                     newLinesColors[i] = linesColors[i];
                 else
                     newLinesColors[i] = Color.black;
            }

            linesColors = newLinesColors;
        }
        // New slices default to filled, with a solid outline, the ONE_COLOR pattern and a white
        // second colour.
        if (filledOn == null) {
            filledOn = new boolean[size];
            for (int i = 0; i < size; i++)
                 filledOn[i] = true;
        }
        else {
            boolean[] newFilledOn = new boolean[size];
            for (int i = 0; i < size; i++) {
                 if (i < filledOn.length)
                     newFilledOn[i] = filledOn[i];
                 else
                     newFilledOn[i] = true;
            }

            filledOn = newFilledOn;
        }
        if (linesTypes == null) {
            linesTypes = new int[size];
            for (int i = 0; i < size; i++)
                 linesTypes[i] = JLineType.SOLID;
        }
        else {
            int[] newLineTypes = new int[size];
            for (int i = 0; i < size; i++) {
                 if (i < linesTypes.length)
                     newLineTypes[i] = linesTypes[i];
                 else
                     newLineTypes[i] = JLineType.SOLID;
            }

            linesTypes = newLineTypes;
        }
        if (patterns == null) {
            patterns = new int[size];
            for (int i = 0; i < size; i++)
                 patterns[i] = JFilledPattern.ONE_COLOR;
        }
        else {
            int[] newPatterns = new int[size];
            for (int i = 0; i < size; i++) {
                 if (i < patterns.length)
                     newPatterns[i] = patterns[i];
                 else
                     newPatterns[i] = JFilledPattern.ONE_COLOR;
            }

            patterns = newPatterns;
        }
        if (secondFilledColors == null) {
            secondFilledColors = new Color[size];
            for (int i = 0; i < size; i++)
                 secondFilledColors[i] = Color.white;
        }
        else {
            Color[] newSecondFilledColors = new Color[size];
            for (int i = 0; i < size; i++) {
                 if (i < secondFilledColors.length)
                     newSecondFilledColors[i] = secondFilledColors[i];
                 else
                     newSecondFilledColors[i] = Color.white;
            }
            secondFilledColors = newSecondFilledColors;
        }
    }//end method
    
}
