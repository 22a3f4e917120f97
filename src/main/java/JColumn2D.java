import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Vector;

/** The class is designed to draw columns or stack columns.
  */

public class JColumn2D extends JShape {

   /**
    * Array of coordinates of column origins (x-axes)
    */
    int x_Array [];
   /**
    * Array of coordinates of column origins (y-axes)
    */
    int y_Array [];
   /**
    * Array of column heights.
    */
    int h_Array [];

    protected double columnWidth;
    protected boolean autoColumnWidth = true;
    protected double spaceAbsolute = 0;
    protected double spaceRelative = 0.3;
    protected boolean relativeSpaceOn = false;
    protected Vector colList = new Vector(100);

/** Generates an instance of JColumn2D class
 * @param plot JPlot to which this JColumn2D object is attached.
 * @exception IllegalArgumentException
 */
    public JColumn2D(JPlot plot) throws IllegalArgumentException {
        super(plot);
        // Columns start in relative spacing mode, so the space is spaceRelative (0.3) of the unit
        // width until setAbsoluteSpace switches modes.
        this.relativeSpaceOn = true;
        stepChangingLinePatternInMultiData = 0;
    }

/** Calculates positions and lengths of columns for plain, stacked
 *  and percentage plots.
 * @param posArray  x positions of the columns
 * @param wysArray  y positions of the columns
 * @param dlugArray heights of the columns
 */
    protected synchronized void calculateParameterOfCol(int posArray[], int wysArray[], int dlugArray[]) {
        final JAxis xAxis = plot.getXAxis();
        final JAxis yAxis = plot.getYAxis();
        final JPlotData danePocz = plot.getData();
        final int liczbaDanych = danePocz.getLength();
        final int liczbaRodzajowDanych = danePocz.getSize();
        final int pos_xAxis = xAxis.getX1();
        final double szerSlupka = getColWidth();
        if (plot.getPlotOption() == JPlot.OPTION_CLUSTERED) { // plot as is
          final boolean isInvertedY = xAxis.isChangedPos();
          final double invPosY = xAxis.getPosAtAnotherAxis();
          if (danePocz.isTwoDimensionPlot()) {
            for (int i=0; i < liczbaRodzajowDanych; i++) {
              for (int j=0; j < liczbaDanych; j++) {
                // Results are stored series by series in flat arrays: with 4 points per series,
                // series 1 point 2 lands at 1 * 4 + 2 = 6. contains and repaint decode the index
                // the same way, with i / length and i % length.
                final int ind = i * liczbaDanych + j;
                final double x = ((double[] )danePocz.getValue(i, j))[0];
                final double y = ((double[] )danePocz.getValue(i, j))[1];
                // In two-dimensional plots the column is centred on its x value, so the left edge
                // is half a column width to the left.
                posArray[ind] = (int )(xAxis.getPos(x) - szerSlupka/2.0);
                if (!isInvertedY) {
                  final double d = yAxis.getPos(y);
                  wysArray[ind] = (int )d;
                  dlugArray[ind] = (int )(yAxis.getY1() - d);
                }
                else {
                  // When the x axis has moved, columns grow from the value at which it crosses the
                  // y axis. The top edge comes from the larger of that value and y, so columns
                  // below the crossing hang down from it. The height stays non-negative as long as
                  // getPos gives smaller positions for larger values.
                  double pos1, pos2;
                  if (invPosY > y) {
                    pos1 = yAxis.getPos(invPosY);
                    pos2 = yAxis.getPos(y);
                  }
                  else {
                    pos1 = yAxis.getPos(y);
                    pos2 = yAxis.getPos(invPosY);
                  }
                  wysArray[ind] = (int )pos1;
                  dlugArray[ind] = (int )(pos2 - pos1);
                }
              }
            }
          }
          else {
            final double realszerSlupka = getUnitWidth();
            final double space = getSpace();
            for (int i=0; i < liczbaRodzajowDanych; i++) {
              for (int j=0; j< liczbaDanych; j++) {
                final int ind = i * liczbaDanych + j;
                final double y = ((Number )danePocz.getValue(i, j)).doubleValue();
                // Example with a left axis end at 50, unit 40, space 12, column width 14: series
                // 1, point 2 starts at 50 + 12 + 40 * 2 + 14 * 1 = 156.
                posArray[ind] = (int )(pos_xAxis + space + realszerSlupka * j + szerSlupka * i);
                if (!isInvertedY) {
                  wysArray[ind] = (int )yAxis.getPos(y);
                  dlugArray[ind] = yAxis.getY1() - wysArray[ind];
                }
                else {
                  double pos1, pos2;
                  if (invPosY > y) {
                    pos1 = yAxis.getPos(invPosY);
                    pos2 = yAxis.getPos(y);
                  }
                  else {
                    pos1 = yAxis.getPos(y);
                    pos2 = yAxis.getPos(invPosY);
                  }
                  wysArray[ind] = (int )pos1;
                  dlugArray[ind] = (int )(pos2 - wysArray[ind]);
                }
              }
            }
          }
          return;
        }
        // In stacked mode every series of a point shares one x position. Each segment spans from
        // the previous series' stacked value to its own, and series 0 rests on the axis base y1.
        if (plot.getPlotOption() == JPlot.OPTION_STACKED) { // stacked plot
          final double realszerSlupka = getUnitWidth();
          final double space = getSpace();
          for (int i=0; i< liczbaRodzajowDanych; i++) {
            for (int j=0; j< liczbaDanych; j++) {
              final int ind = i * liczbaDanych + j;
              // Here there is no per-series offset, because getColWidth gives the whole unit minus
              // the space in this mode.
              posArray[ind] = (int )(pos_xAxis + space + realszerSlupka * j);
              final double y = danePocz.getStackedValue(i, j);
              final double h = yAxis.getPos(y);
              wysArray[ind] = (int )h;
              if (Double.isNaN(h)) {
                dlugArray[ind] = 0;
              }
              else if (i == 0) {
                dlugArray[ind] = (int )(yAxis.getY1() - wysArray[ind]);
              }
              else {
                final double position0 = yAxis.getPos(danePocz.getStackedValue(i-1, j));
                dlugArray[ind] = (int )position0 - wysArray[ind];
              }
            }
          }
          return;
        }
        else { // plot as a percentage
          final double realszerSlupka = getUnitWidth();
          final double space = getSpace();
          for (int i=0; i< liczbaRodzajowDanych; i++) {
            for (int j=0; j< liczbaDanych; j++) {
              final int ind = i * liczbaDanych + j;
              posArray[ind] = (int )(pos_xAxis + space + realszerSlupka * j);
              // In percentage mode both ends of a segment are divided by the total of point j, the
              // last stacked row, before being mapped on the y axis.
              final double procent = danePocz.getStackedValue(i, j)/danePocz.getStackedData()[liczbaRodzajowDanych-1][j];
              final double h = yAxis.getPos(procent);
              wysArray[ind] = (int )h;
              if (i == 0) {
                dlugArray[ind] = (int )(yAxis.getY1() - wysArray[ind]);
              }
              else {
                final double h1 = yAxis.getPos(danePocz.getStackedValue(i -1, j)/danePocz.getStackedData()[liczbaRodzajowDanych-1][j]);
                dlugArray[ind] = (int )h1 - wysArray[ind];
              }
            }
          }
        }
    } // end of calculateParameterOfCol method


/**
 * Tests if the specified x, y position is in this JColumn2D.
 * @param xA,yA    a specified position in a JPlot panel.
 * @return true if the specified position is in this JColumn2D;
 * otherwise false.
 */
    public synchronized boolean contains(double xA, double yA) {
      // The index in colList is the flat index written by repaint, so the hit column's series and
      // point follow from it. The rectangles are the ones from the last repaint.
      for (int i=0; i < colList.size(); i++) {
        if ( ( (Rectangle2D.Double )colList.get(i) ).contains(xA, yA) ) {
          final JPlotData danePocz = plot.getData();
          synchronized(danePocz) {
            // A hit still returns true while the data is changing, but with empty tip text.
            // tipText is set as a side effect of this test.
            if (!danePocz.isDataChanged()) {
              final int dlugoscDanych = danePocz.getLength();
              final int ind_1 = i/dlugoscDanych; // index of the data set
              final int ind_2 = i%dlugoscDanych;
              final String s = danePocz.getName(ind_1);
              tipText = "<html>";
              if (danePocz.isTwoDimensionPlot()) {
                tipText += s + ": x = " + ( (double[] )danePocz.getValue(ind_1, ind_2) )[0] +
                    ", y = " + ( (double[] )danePocz.getValue(ind_1, ind_2) )[1];
              }
              else {
                tipText += s + ": value = " + ((Number)danePocz.getValue(ind_1, ind_2)).toString();
              }
              if (labelInTipOn && !danePocz.isLabelsEmpty()) {
                // A missing label drops only the label line from the tip.
                try {
                  final String tt1 = danePocz.getLabel(ind_1, ind_2);
                  tipText += "<br>Label: " + tt1;
                }
                catch (Exception e) {}
              }
            }
            else tipText = "";
          }
          return true;
        }
      }
      return false;
    } // end of contains method


/**
 * Draws a label of a column of a JPlot panel.
 * @param napis  a string to draw
 * @param x,y    coordinates (x-axis and y-axis).
 */
    protected void drawLabel(String napis, int x, int y) {
      // This transforms g2 and does not restore it. repaint resets the saved transform before each
      // label and after the loop.
      final FontMetrics fm = g2.getFontMetrics();
      final int dlugNapisu = fm.stringWidth(napis);
      final int fontAscent = fm.getAscent();
      if (labelsPos == OVER_SHAPE) { // labels above columns
        // rotateLabels is in radians, because it is added to Math.toRadians(90). A positive angle
        // pivots on the right end of the text and shifts left; a negative one pivots on the left
        // end and shifts right. For a 40 px wide label with ascent 10 at -PI/4 the shift is 40/2 +
        // cos(PI/4) * 5, about 23.5 px.
        if (rotateLabels != 0) {
          final AffineTransform currentATr = new AffineTransform();
          if (rotateLabels < 0) {
            final double translX = dlugNapisu/2 + Math.cos( (Math.toRadians(90) + rotateLabels))*fontAscent/2.0;
            currentATr.translate(translX, 0); //first step
            currentATr.rotate(rotateLabels, x, y); // second step
          }
          else {
            final double translX = dlugNapisu/2 + Math.cos( (Math.toRadians(90) - rotateLabels))*fontAscent/2.0;
            currentATr.translate( -translX, 0); //first step
            currentATr.rotate(rotateLabels, x + dlugNapisu, y);// second step
          }
          g2.transform(currentATr);
        }
      }
      else {
        // Labels below the axis pivot at the top of the text, y minus the ascent, because y here
        // is the baseline.
        if (rotateLabels != 0) {
          final AffineTransform currentATr = new AffineTransform();
          if (rotateLabels < 0) {
            final double translX = dlugNapisu/2 + Math.cos( (Math.toRadians(90) + rotateLabels))*fontAscent/2.0;
            currentATr.translate( -translX, 0); // first step
            currentATr.rotate(rotateLabels, x + dlugNapisu, y - fm.getAscent()); //second step
          }
          else {
            final double translX = dlugNapisu/2 + Math.cos( (Math.toRadians(90) - rotateLabels))*fontAscent/2.0;
            currentATr.translate(translX, 0); // first step
            currentATr.rotate(rotateLabels, x, y - fm.getAscent()); //second step
          }
          g2.transform(currentATr);
        }
      }
      g2.drawString(napis, x, y);
    } // end of drawLabel method


    /**
     * Returns a vector of rectangles which give positions and sizes of columns.
     * @return a vector of rectangles of type Rectangle2D.Double
     */
    public synchronized List getColList() {
      // This returns the live vector itself. repaint clears and refills it, so callers see each
      // new set of rectangles.
      return colList;
    }


/**
* Returns the width of a column.
* @return width as double
*/
    protected synchronized double getColWidth() {
      // With auto width off, the stored columnWidth is returned unchanged.
      if (autoColumnWidth) {
        final JPlotData danePocz = plot.getData();
        final int rowLength = danePocz.getLength();
        final int sizeOfDataRow = danePocz.getSize();
        final JAxis xAxis = plot.getXAxis();
        if (danePocz.isTwoDimensionPlot()) {
          // A non-linear x scale gets a fixed 3 px and a single point gets 5 px. Otherwise the
          // width is half the screen span of getXMinSpace measured at the first x value, and never
          // less than 1 px. For example, a span of 20 px gives 10.
          if (xAxis.getScaleType() != JAxis.LINEAR) columnWidth = 3; // non-linear scale
          else {
            if (rowLength > 1) {
              final double x = ((double[] )danePocz.getValue(0, 0))[0];
              final double xMinValue = ((double[] )danePocz.getValue(0, 0))[0] - danePocz.getXMinSpace();
              columnWidth = (xAxis.getPos(x) - xAxis.getPos(xMinValue))/2.0;
              if (columnWidth < 1) {
                columnWidth = 1;
              }
            }
            else columnWidth = 5;
          }
        }
        else {
          final double realszerSlupka = getUnitWidth();
          final double space =  getSpace();
          if (plot.getPlotOption() == JPlot.OPTION_CLUSTERED) { // plot as is
            // In plain mode the unit minus the space is shared by all series. With unit 40 and
            // space 12, two series get 14 px each. Zero series gives a double division by zero,
            // not an exception.
            columnWidth = (realszerSlupka - space)/sizeOfDataRow;
          }
          else {
            columnWidth = (realszerSlupka - space);
          }
        }
      }
      return columnWidth;
   } // end of getColWidth method


/**
 * Returns space between columns.
 * @return spaceAbsolute if an absolute (as a parameter) value of space between columns is used
 * or space in pixel if relative scaling is applied; -1.0 for two-dimensional plots.
 */
public synchronized double getSpace() {
        // The space is -1.0 for two-dimensional plots, where columns are placed by their x values
        // instead.
        double space = -1.0;
        final JPlotData danePocz = plot.getData();
        if (!danePocz.isTwoDimensionPlot()) {
          final double realszerSlupka = getUnitWidth();
          if (relativeSpaceOn) {
            space =  spaceRelative * realszerSlupka ;
          }
          else space = spaceAbsolute;
        }
        return space;
}


/**
 * Returns a width which determines a position of each new column.
 * @return unit width, or -1.0 for two-dimensional plots.
 */
    protected synchronized double getUnitWidth() {
        final JPlotData danePocz = plot.getData();
        final int liczbaDanych = danePocz.getLength();
        final int liczbaRodzajowDanych  = danePocz.getSize();
        final JAxis xAxis = plot.getXAxis();
        double realszerSlupka = -1.0;
        if (!danePocz.isTwoDimensionPlot()) {
          // With auto width, the axis is split into one more slot than there are points, so 4
          // points on a 200 px axis get a unit of 40.
          if (autoColumnWidth) realszerSlupka = xAxis.getLength()/(liczbaDanych + 1);
          else {
           // With a fixed width, the unit is rebuilt from columnWidth. For example, width 10, 3
           // series and relative space 0.3 give 10 * 3 * 1.3 = 39. This reads the field rather
           // than calling getColWidth, which itself calls this method, so a call there would
           // recurse when auto width is on.
           if (plot.getPlotOption() == JPlot.OPTION_CLUSTERED) { // plot as is
              realszerSlupka = relativeSpaceOn ?
                               columnWidth * liczbaRodzajowDanych * (1 + spaceRelative):
                               columnWidth * liczbaRodzajowDanych + spaceAbsolute;
           }
           else realszerSlupka = relativeSpaceOn ?
                                 columnWidth * (1 + spaceRelative) :
                                 columnWidth + spaceAbsolute;
          }
        }
        return realszerSlupka;
    } // end of getUnitWidth method


/**
 * Repaints JColumn2D.
 * Creates the vector "colList" with Rectangle2D.Double(x, y, width, height)
 */
    public synchronized void repaint() {
        // Nothing is drawn, and colList keeps its previous rectangles, until the plot, both axes,
        // non-empty data and a graphics context exist.
        if (plot == null) {
            return;
        }
        final JAxis xAxis = plot.getXAxis();
        final JAxis yAxis = plot.getYAxis();
        if (xAxis == null || yAxis == null) {
            return;
        }
        final JPlotData danePocz = plot.getData();
        if (danePocz == null) {
            return;
        }
        if (danePocz.isEmpty()) {
            return;
        }
        if (g2 == null) {
            return;
        }
        final Point pl_upperLeftPoint = plot.getUpperLeftPoint();
        final int pl_length          = plot.getPlotWidth();
        final int pl_height          = plot.getPlotHeight();
        // Clipping to the plot area cuts off columns that reach past the axis range.
        g2.setClip(pl_upperLeftPoint.x, pl_upperLeftPoint.y, pl_length, pl_height);
        // This must run before the loop, because the per-series style arrays are indexed by series
        // number and update sizes them to the current series count.
        update();
        final int dlugoscDanych = danePocz.getLength();
        final int liczbaRodzajowDanych = danePocz.getSize();
        boolean isResized = false;
        if (this.x_Array == null) {
          isResized = true;
        }
        else if (this.x_Array.length != dlugoscDanych * liczbaRodzajowDanych) {
          isResized = true;
        }
        // The arrays are reallocated only when points times series changes. Otherwise
        // calculateParameterOfCol overwrites every slot.
        if (isResized) {
          this.x_Array = new int[dlugoscDanych * liczbaRodzajowDanych];
          this.y_Array = new int[dlugoscDanych * liczbaRodzajowDanych];
          this.h_Array = new int[dlugoscDanych * liczbaRodzajowDanych];
        }
        calculateParameterOfCol(this.x_Array, this.y_Array, this.h_Array);
        // Rectangles are added in flat index order, which contains relies on to find the series
        // and point.
        colList.clear();
        final double realszerSlupka = getColWidth();
        for (int i=0; i < x_Array.length; i++) {
          final int which_data = i/dlugoscDanych; //which_data gives the number (0, 1, 2,...) of number of data to draw
          final Rectangle2D.Double aColRect = new Rectangle2D.Double(
              x_Array[i], y_Array[i], realszerSlupka, h_Array[i]);
          if (filledOn[which_data]) {
            final Color colorFG = firstFilledColors[which_data];
            final Color colorBG = secondFilledColors[which_data];
            final int pattern   = patterns[which_data];
            JFilledPattern.setFirstFgColor(colorFG);
            JFilledPattern.setSecondFgColor(colorBG);
            JFilledPattern.fill(g2, pattern, aColRect);
          }
          else {
            final Color colorFG = firstFilledColors[which_data];
            final Color colorBG = bgColors[which_data];
            final int pattern   = patterns[which_data];
            JDrawnPattern.setFgColor(colorFG);
            JDrawnPattern.setBgColor(colorBG);
            JDrawnPattern.draw(g2, pattern, aColRect);
          }
          g2.setColor(linesColors[which_data]);
          g2.setStroke(JLineType.getDash(linesTypes[which_data], linesSize) );
          // The outline is drawn after the fill so that the fill does not cover it.
          g2.draw(aColRect);
          colList.add(aColRect);
        } // end of for (int i=0; i < x_Array.length; i++)
        // now repaint variances of data if such data exist.
        if (varOn) {
          g2.setStroke( JLineType.getDash(JLineType.SOLID, linesSize) );
          for (int i=0; i < colList.size(); i++) {
            final int which_data = i/dlugoscDanych;
            final int point_nr = i%dlugoscDanych;
            g2.setColor(linesColors[which_data]);
            // A point whose variance cannot be read gets no bar, and the loop goes on.
            try {
              final double varLeft = danePocz.getVarLeft(which_data, point_nr);
              final double varRight = danePocz.getVarRight(which_data, point_nr);
              final int middle = (int )(((Rectangle2D.Double )colList.get(i)).x + realszerSlupka/2.0);
              final int varLeftScPos = (int )yAxis.getPos(varLeft);
              final int varRightScPos = (int )yAxis.getPos(varRight);
              // Each bar is a vertical line between the two variance values, capped by horizontal
              // lines varBarSize wide.
              g2.draw(new Line2D.Double(middle, varLeftScPos, middle, varRightScPos));
              g2.draw(new Line2D.Double(middle - varBarSize/2, varLeftScPos, middle + varBarSize/2, varLeftScPos));
              g2.draw(new Line2D.Double(middle - varBarSize/2, varRightScPos, middle + varBarSize/2, varRightScPos));
            }
            catch (Exception e) {}
          }
        } // end of if (varOn)
        if (labelsOn) {
          // The transform is saved once, because drawLabel adds a rotation that must not build up
          // from label to label.
          final AffineTransform currentATr = g2.getTransform();
          g2.setFont(labelsFont);
          final FontMetrics fm = g2.getFontMetrics();
          // Labels on the base sit below the axis, outside the plot clip, so the clip is removed
          // for them.
          if (labelsPos == UNDER_AXIS) g2.setClip(null); // labels on base
          for (int i=0; i <  colList.size(); i++) {
            final int which_data = i/dlugoscDanych;
            final int point_nr = i%dlugoscDanych;
            final Rectangle2D.Double aRectangle = (Rectangle2D.Double )colList.get(i);
            g2.setColor(labelsColors[which_data]);
            try {
              final String aLabel = danePocz.getLabel(which_data, point_nr);
              final int labelLength = fm.stringWidth(aLabel);
              // The label is centred on the column: a 30 px label on a 14 px column starts 8 px
              // left of it.
              final int xPos = (int )(aRectangle.x + (aRectangle.width - labelLength)/2.0);
              int yPos;
              if (labelsPos == OVER_SHAPE) { // labels above columns
                yPos = (int )(aRectangle.y - spaceBetweenLabelAndBase);
              }
              else {
                yPos = xAxis.getY1() + spaceBetweenLabelAndBase + fm.getAscent();
              }
              if (aLabel.length() > 0) {
                g2.setTransform(currentATr);
                drawLabel(aLabel, xPos, yPos);
              }
            }
            catch (Exception e) {}
          }
          g2.setTransform(currentATr);
        } // end of if (labelsOn)
        // The clip is removed so later drawing on g2 is not limited to the plot area.
        g2.setClip(null);
    } // end of repaint method


/**
 * Sets absolute value (in pixels) of a space between two groups of columns.
 * @param space absolute value in pixels.
 * @exception IllegalArgumentException if space is less than or equal to zero.
 */
    public synchronized void setAbsoluteSpace(double space) throws IllegalArgumentException {
        // Zero is rejected. Switching to absolute mode keeps spaceRelative for a later switch
        // back.
        if (space > 0) {
          spaceAbsolute = space;
          relativeSpaceOn = false;
        }
        else {
          throw new IllegalArgumentException();
        }
    }

/**
* Sets relative (percentage) value (which is a coefficient of column width) of a space between two groups of columns.
* @param space relative value in the range starting from 0 (inclusive) to 1 (exclusive).
* @exception IllegalArgumentException if space is less than zero or not less than one.
*/
    public synchronized void setRelativeSpace(double space) throws IllegalArgumentException {
        // The relative space must lie in [0, 1), so with auto width the space never takes up the
        // whole unit.
        if (space >= 0 && space < 1) {
          spaceRelative = space;
          relativeSpaceOn = true;
        }
        else {
          throw new IllegalArgumentException();
        }
    } // end of setRelativeSpace method


 /**
  * When parameters of JPlotData object change, this method must be called.
  */
    public synchronized void update() {
      // Each per-series array is created when null, or resized when the series count changes.
      // Entries keep their index, new series get defaults, and any change calls
      // setOptionChanged(true).
      final JPlotData danePocz = plot.getData();
      if (danePocz != null) {
       final int liczbaRodzajowDanych = danePocz.getSize();
       if (filledOn == null) {
          filledOn = new boolean[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++)
            filledOn[i] = true;
          setOptionChanged(true);
        }
        else {
          if (filledOn.length != liczbaRodzajowDanych) {
            boolean temp[] = new boolean[liczbaRodzajowDanych];
            for (int i=0; i<liczbaRodzajowDanych; i++)
              if (i<filledOn.length) temp[i] = filledOn[i];
              else temp[i] = true;
            filledOn = temp;
            setOptionChanged(true);
          }
        }
        if (firstFilledColors == null) {
          firstFilledColors = new Color[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++)
            firstFilledColors[i] = JColor.getColor(i%9);
          setOptionChanged(true);
        }
        else {
          if (firstFilledColors.length != liczbaRodzajowDanych) {
            Color temp[] = new Color[liczbaRodzajowDanych];
            for (int i=0; i<liczbaRodzajowDanych; i++)
              if (i<firstFilledColors.length) temp[i] = firstFilledColors[i];
              else temp[i] = JColor.getColor(i%9);
            firstFilledColors = temp;
            setOptionChanged(true);
          }
        }
        if (secondFilledColors == null) {
          secondFilledColors = new Color[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++)
            secondFilledColors[i] = JColor.getColor(i%9);
          setOptionChanged(true);
        }
        else {
          if (this.secondFilledColors.length != liczbaRodzajowDanych) {
            Color temp[] = new Color[liczbaRodzajowDanych];
            for (int i=0; i<liczbaRodzajowDanych; i++)
              if (i<this.secondFilledColors.length) temp[i] = this.secondFilledColors[i];
              else temp[i] = JColor.getColor(i%9);
            secondFilledColors = temp;
            setOptionChanged(true);
          }
        }
        if (bgColors == null) {
          bgColors = new Color[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++)
            bgColors[i] = Color.white;
          setOptionChanged(true);
        }
        else {
          if (bgColors.length != liczbaRodzajowDanych) {
            Color temp[] = new Color[liczbaRodzajowDanych];
            for (int i=0; i<liczbaRodzajowDanych; i++)
              if (i<bgColors.length) temp[i] = bgColors[i];
              else temp[i] = Color.white;
            bgColors = temp;
            setOptionChanged(true);
          }
        }
        if (labelsColors == null) {
          labelsColors = new Color[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++)
            labelsColors[i] = JColor.getColor(i%9);
          setOptionChanged(true);
        }
        else {
          if (labelsColors.length != liczbaRodzajowDanych) {
            Color temp[] = new Color[liczbaRodzajowDanych];
            for (int i=0; i<liczbaRodzajowDanych; i++)
              if (i<labelsColors.length) temp[i] = labelsColors[i];
              else temp[i] = JColor.getColor(i%9);
            labelsColors = temp;
            setOptionChanged(true);
          }
        }
        if (linesColors == null) {
          linesColors = new Color[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++)
            linesColors[i] = Color.black;
          setOptionChanged(true);
        }
        else {
          if (linesColors.length !=  liczbaRodzajowDanych) {
            Color temp[] = new Color[liczbaRodzajowDanych];
            for (int i=0; i<liczbaRodzajowDanych; i++)
              if (i< linesColors.length) temp[i] = linesColors[i];
              else temp[i] = Color.black;
            linesColors = temp;
            setOptionChanged(true);
          }
        }
        if (linesTypes == null) {
          linesTypes = new int[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++) linesTypes[i] = JLineType.SOLID;
          setOptionChanged(true);
        }
        else {
          if (linesTypes.length != liczbaRodzajowDanych) {
            int temp[] = new int[liczbaRodzajowDanych];
            for (int i=0; i<liczbaRodzajowDanych; i++)
              if (i<linesTypes.length) temp[i] = linesTypes[i];
              else temp[i] = JLineType.SOLID;
            linesTypes = temp;
            setOptionChanged(true);
          }
        }
        // This must come after filledOn is sized, because the default pattern reads filledOn[i]:
        // ONE_COLOR for filled series, a hatch pattern otherwise.
        if (patterns == null) {
          patterns = new int[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++)
            patterns[i] = filledOn[i] ? JFilledPattern.ONE_COLOR : i % JDrawnPattern.TOTAL_PATTERN;
          setOptionChanged(true);
          return;
        }
        if (patterns.length != liczbaRodzajowDanych) {
          int temp[] = new int[liczbaRodzajowDanych];
          for (int i=0; i<liczbaRodzajowDanych; i++) {
            if (i<patterns.length) temp[i] = patterns[i];
            else temp[i] = filledOn[i] ? JFilledPattern.ONE_COLOR : i % JDrawnPattern.TOTAL_PATTERN;
          }
          patterns = temp;
          setOptionChanged(true);
          return;
        }
      }
    } // end of update method
} // end of JColumn2D class
