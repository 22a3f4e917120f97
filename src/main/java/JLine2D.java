/*
 * Draws each data series as a connected polyline over the plot's axes and then answers hit tests
 * against what it drew. repaint() first calls update(), which creates or resizes the per-series
 * style arrays. It then maps every point to pixels and draws the layers in order: segments,
 * optional error bars, marks and labels. While drawing it rebuilds marksList, linesList and
 * marksPos, and contains() later searches them to build tooltips. Those lists are shared state
 * that only the latest repaint fills. Marks and label positions are stored series by series,
 * length entries each, so entry j belongs to series j / length and category j % length.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.util.Vector;

/**
 * Line style for 2-dimensional plots.
 */

public class JLine2D extends JShape {

    protected int marksSize; // The size of the marks on the vertex of lines.
    protected boolean marksOn; // True if marks on vertex will be displayed.
    /**
     * Holds one GeneralPath per data point, filled only while marksOn during repaint. It is
     * cleared and rebuilt on every pass, and contains() and the error-bar loop read it afterwards.
     */
    protected Vector marksList = new Vector(50); // List of all the marks on the vertex.
    /**
     * Holds one segment per pair of neighbouring points, so length - 1 per series; only contains()
     * reads it back.
     */
    protected Vector linesList = new Vector(50); // List of all lines.
    /**
     * Uses the same indexing as marksList, but is filled only when labelsOn.
     */
    protected Vector marksPos = new Vector(50); // List of the positions of labels.
    /**
     * Pixel distance between neighbouring categories, overwritten by getSpace unless fixedSpaceOn.
     */
    protected int space;
    /**
     * Holds one mark shape code per series and stays null until update has run with non-empty
     * data.
     */
    protected int[] marksTypes; // Marks types on the vertex.
    protected boolean fixedSpaceOn = false; // If true, space for each category will not change when zooming in or zooming out.

    /**
     * Constructs a default JLine2D object with associated
     * plot <code>plot</code>.
     */
    public JLine2D(JPlot plot) throws IllegalArgumentException {
        super(plot);
        marksOn = true;
        marksSize = 6;
        // With a step of 1, update gives series j the line type j % JLineType.TOTAL_TYPE, so
        // neighbouring series get different dash patterns.
        stepChangingLinePatternInMultiData = 1;
    }

    /**
     * Test if specified point(x,y) is within this style's bounds.
     * @param x double - specified x coordinate.
     * @param y double - specified y coordinate.
     * @return boolean - true if within; false otherwise.
     */
    public synchronized boolean contains(double x, double y) {
        // Sets the hit tolerance to half the stroke width, but never below 1 pixel: width 5 gives
        // 2, while widths 0 and 1 both give 1.
        int bound = (linesSize / 2 == 0) ? 1 : linesSize / 2;
        // Marks are tested before segments, so a point on a vertex gets a value tooltip, while a
        // hit on a bare segment returns true with tipText null.
        if (marksOn) {
            for (int j = 0; j < marksList.size(); j++) {
                if (((GeneralPath) marksList.get(j)).contains(x, y)) {
                    JPlotData data = plot.getData();
                    synchronized (data) {
                        // While the data reports a change, the tip is an empty string rather than
                        // null, and the hit still counts.
                        if (data.isDataChanged()) {
                            tipText = "";
                        } else {
                            int length = data.getLength();
                            // Each series owns length consecutive marks, so with 4 categories mark
                            // 9 is series 2, category 1.
                            int series = j / length;
                            int category = j % length;
                            String attrName = data.getName(series);
                            tipText = "<html>";
                            if (data.isTwoDimensionPlot()) {
                                // Two-dimension values are double[] pairs with x at index 0 and y
                                // at index 1.
                                tipText += attrName + ": x = " + ((double[]) data.getValue(series, category))[0] + " y = " + ((double[]) data.getValue(series, category))[1];
                            } else {
                                tipText += attrName + ": " + ((Number) data.getValue(series, category)).doubleValue();
                            }
                            if (!data.isLabelsEmpty()) {
                                // If reading the label throws, the tooltip keeps the value line
                                // and just lacks the label line.
                                try {
                                    String label = data.getLabel(series, category);
                                    tipText += "<br>Label: " + label;
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                    return true;
                }
            }
        }
        for (int i = 0; i < linesList.size(); ++i) {
            Line2D line = (Line2D) (linesList.get(i));
            // Both tests are needed, because ptLineDist measures to the infinite line through the
            // segment, and the bounds check limits hits to the segment's own extent.
            if ((line.ptLineDist(x, y) <= bound) && line.getBounds().contains(x, y)) {
                tipText = null;
                return true;
            }
        }
        tipText = null;
        return false;
    }

    /**
     * Draws the label with its baseline starting at (x, y), first rotating it by rotateLabels
     * radians when that is non-zero. The rotation is appended to g2's transform and is not undone
     * here, so the caller must restore the transform before drawing anything else; repaint does
     * this before and after each label.
     */
    protected void drawLabel(String label, int x, int y) {
        FontMetrics fm = g2.getFontMetrics();
        int width = fm.stringWidth(label);
        // Above the shape, the pivot lies on the baseline. A negative angle turns about the left
        // end and then shifts right by half the width, while a positive angle turns about the
        // right end and shifts left.
        if (labelsPos == OVER_SHAPE) {
            if (rotateLabels != 0) {
                AffineTransform af = new AffineTransform();
                if (rotateLabels < 0) {
                    af.translate(width / 2, 0);
                    af.rotate(rotateLabels, x, y);
                } else {
                    af.translate(-width / 2, 0);
                    af.rotate(rotateLabels, x + width, y);
                }
                g2.transform(af);
            }
        } else {
            // Below the axis, the pivot is raised by the ascent to the top edge of the text, and
            // the shifts run the other way.
            if (rotateLabels != 0) {
                AffineTransform af = new AffineTransform();
                if (rotateLabels < 0) {
                    af.translate(-width / 2, 0);
                    af.rotate(rotateLabels, x + width, y - fm.getAscent());
                } else {
                    af.translate(width / 2, 0);
                    af.rotate(rotateLabels, x, y - fm.getAscent());
                }
                g2.transform(af);
            }
        }
        g2.drawString(label, x, y);
    }

    /**
     * Splits the axis into data.getLength() + 1 equal gaps, so category c sits space * (c + 1)
     * pixels past x1, with a gap at each end. For example, an axis of 400 pixels and 3 categories
     * gives 100, placing points at 100, 200 and 300; integer division drops any remainder. With
     * fixedSpaceOn the stored value is returned as is, which is 0 if setSpace was never called.
     */
    protected synchronized int getSpace() {
        if (fixedSpaceOn) {
            return space;
        }
        JAxis xAxis = plot.getXAxis();
        JPlotData data = plot.getData();
        if (data == null || data.isEmpty()) {
            // With no data the whole axis length is used as one gap.
            space = xAxis.getLength();
        } else {
            space = xAxis.getLength() / (data.getLength() + 1);
        }
        return space;
    }

    /**
     * Returns the size of marks.
     * @return int - size.
     */
    public synchronized int getMarksSize() {
        return marksSize;
    }


    /**
     * Returns the type of mark for the specified attribute.
     * @param index int - index of the attribute.
     * @return int - type of mark.
     */
    public synchronized int getMarksType(int index) {
        // Throws if update has not yet created marksTypes, or if index is not below the number of
        // series it was sized for.
        return marksTypes[index];
    }


    /**
     * Returns whether mark should be displayed.
     * @return boolean - true if mark should be displayed.
     */
    public synchronized boolean isMarksOn() {
        return marksOn;
    }


    /**
     * Redraws everything and rebuilds the hit-test lists, doing nothing until plot, both axes,
     * data and g2 all exist and the data is non-empty. The layers go down in a fixed order, so
     * later ones cover earlier ones: lines, error bars, marks, then labels.
     */
    protected synchronized void repaint() {
        if (plot == null) {
            return;
        }
        JAxis xAxis = plot.getXAxis();
        JAxis yAxis = plot.getYAxis();
        if (xAxis == null || yAxis == null) {
            return;
        }
        JPlotData data = plot.getData();
        if (data == null) {
            return;
        }
        if (data.isEmpty()) {
            return;
        }
        if (g2 == null) {
            return;
        }
        Point plotUpperLeftPoint = plot.getUpperLeftPoint();
        int plotWidth = plot.getPlotWidth();
        int plotHeight = plot.getPlotHeight();
        // The clip keeps points that map outside the axis range inside the plot rectangle, and it
        // is cleared again at the end.
        g2.setClip(plotUpperLeftPoint.x, plotUpperLeftPoint.y, plotWidth, plotHeight);
        // update must run before the loops, because they index firstFilledColors, marksTypes and
        // linesTypes by series number.
        update();
        int length = data.getLength();
        Color lineColor = null;

        double x1, y1, x2, y2;
        Line2D line;
        int mark;
        GeneralPath markPath;
        // Clearing the lists first means contains only ever sees the shapes of the latest pass.
        marksList.clear();
        linesList.clear();
        marksPos.clear();
        int xBaseLine = xAxis.x1;
        for (int i = 0; i < data.getSize(); i++) {
            lineColor = firstFilledColors[i];
            mark = marksTypes[i];
            g2.setColor(lineColor);
            g2.setStroke(JLineType.getDash(linesTypes[i], linesSize));
            // Segment index joins category index - 1 to category index. With a single category the
            // loop never runs, so no lines, marks or label positions are produced.
            for (int index = 1; index < length; index++) {
                // Clustered two-dimension data places x by its value, while every other case puts
                // x in category slots.
                if (plot.getPlotOption() == JPlot.OPTION_CLUSTERED) {
                    if (data.isTwoDimensionPlot()) {
                        double[] tmp = (double[]) data.getValue(i, index - 1);
                        x1 = xAxis.getPos(tmp[0]);
                        y1 = yAxis.getPos(tmp[1]);
                        tmp = (double[]) data.getValue(i, index);
                        x2 = xAxis.getPos(tmp[0]);
                        y2 = yAxis.getPos(tmp[1]);
                    } else {
                        // getSpace is called again for each coordinate and recomputes the gap from
                        // the current axis length unless fixedSpaceOn.
                        x1 = getSpace() * index + xBaseLine;
                        y1 = yAxis.getPos(((Number) data.getValue(i, index - 1)).doubleValue());
                        x2 = getSpace() * (index + 1) + xBaseLine;
                        y2 = yAxis.getPos(((Number) data.getValue(i, index)).doubleValue());
                    }
                } else {
                    x1 = getSpace() * index + xBaseLine;
                    x2 = getSpace() * (index + 1) + xBaseLine;
                    // OPTION_STACKED plots stacked values. OPTION_STACKED_PERCENT divides each
                    // stacked value by the total of its category, the last stacked row.
                    if (plot.getPlotOption() == JPlot.OPTION_STACKED) {
                        y1 = yAxis.getPos(data.getStackedValue(i, index - 1));
                        y2 = yAxis.getPos(data.getStackedValue(i, index));
                    } else {
                        // For example, a stacked value of 30 in a category whose last stacked row
                        // is 120 is plotted at y = 0.25.
                        y1 = yAxis.getPos(data.getStackedValue(i, index - 1) / data.getStackedData()[data.getSize() - 1][index - 1]);
                        y2 = yAxis.getPos(data.getStackedValue(i, index) / data.getStackedData()[data.getSize() - 1][index]);
                    }
                }
                line = new Line2D.Double(x1, y1, x2, y2);
                g2.draw(line);
                linesList.add(line);
                // The first segment also records its start point, so each series adds exactly
                // length marks and positions, and the index series * length + category used
                // elsewhere stays valid.
                if (marksOn) {
                    if (index == 1) {
                        markPath = JMark.getPathOfMark(mark, marksSize, (int) x1, (int) y1);
                        marksList.add(markPath);
                    }
                    markPath = JMark.getPathOfMark(mark, marksSize, (int) x2, (int) y2);
                    marksList.add(markPath);
                }
                if (labelsOn) {
                    if (index == 1) {
                        marksPos.add(new Point((int) x1, (int) y1));
                    }
                    marksPos.add(new Point((int) x2, (int) y2));
                }
            }
        }
        // Error bars walk marksList, so they appear only when marksOn has filled it. Each bar is
        // centred on its mark's bounding box and runs vertically from getVarLeft to getVarRight.
        // An exception skips only that one bar.
        if (varOn) {
            int x;
            int lower, upper;
            for (int j = 0; j < marksList.size(); j++) {
                int series = j / length;
                int category = j % length;
                try {
                    double min = data.getVarLeft(series, category);
                    double max = data.getVarRight(series, category);
                    // Bars take linesColors, whereas lines and marks are drawn in
                    // firstFilledColors.
                    g2.setColor(linesColors[series]);
                    g2.setStroke(JLineType.getDash(JLineType.SOLID, linesSize));
                    Rectangle rec = ((GeneralPath) marksList.get(j)).getBounds();
                    // The bar stands at the middle of the mark.
                    x = (int) (rec.x + rec.getWidth() / 2d);
                    lower = (int) yAxis.getPos(min);
                    upper = (int) yAxis.getPos(max);
                    //Draw bar.
                    line = new Line2D.Double(x, lower, x, upper);
                    g2.draw(line);
                    //Draw lower line.
                    line = new Line2D.Double(x - varBarSize / 2, lower, x + varBarSize / 2, lower);
                    g2.draw(line);
                    //Draw upper line.
                    line = new Line2D.Double(x - varBarSize / 2, upper, x + varBarSize / 2, upper);
                    g2.draw(line);
                } catch (Exception ex) {
                }
            }
        }

        // Drawing marks after lines and bars puts them on top; each one is filled when filledOn is
        // set for its series, then outlined with a 1-pixel stroke in the same colour.
        if (marksOn) {
            Color fillColor = null;
            boolean filled = false;
            g2.setStroke(new BasicStroke(1));
            for (int j = 0; j < marksList.size(); j++) {
                filled = filledOn[j / length];
                fillColor = firstFilledColors[j / length];
                g2.setColor(fillColor);
                markPath = (GeneralPath) marksList.get(j);
                if (filled) {
                    g2.fill(markPath);
                }
                g2.draw(markPath);
            }
        }
        if (labelsOn) {
            // The transform is saved because drawLabel may append a rotation; it is restored
            // before each label and once after the loop.
            AffineTransform af = g2.getTransform();
            g2.setFont(labelsFont);
            FontMetrics fm = g2.getFontMetrics();
            int labelX, labelY;
            String label;
            Point pos;
            // Labels under the axis fall outside the plot rectangle, so the clip is removed for
            // them.
            if (labelsPos == UNDER_AXIS) {
                g2.setClip(null);
            }
            for (int k = 0; k < marksPos.size(); k++) {
                int series = k / length;
                int category = k % length;
                // Any label that cannot be read is skipped without stopping the loop.
                try {
                    label = data.getLabel(series, category);
                    pos = (Point) marksPos.get(k);
                    // Centres the label horizontally on its point.
                    labelX = pos.x - fm.stringWidth(label) / 2;
                    if (labelsPos == OVER_SHAPE) {
                        labelY = pos.y - spaceBetweenLabelAndBase;
                    } else {
                        // Outside OVER_SHAPE, all labels share one baseline below the x axis,
                        // lowered by the ascent so the text top starts spaceBetweenLabelAndBase
                        // below it.
                        labelY = xAxis.getY1() + spaceBetweenLabelAndBase + fm.getAscent();
                    }
                    // Empty labels are not drawn, so no rotation is applied for them.
                    if (label.length() > 0) {
                        g2.setTransform(af);
                        drawLabel(label, labelX, labelY);
                    }
                } catch (Exception ex) {
                }
            }
            g2.setTransform(af);
        }
        // Removing the clip stops later drawing on g2 from being confined to the plot area.
        g2.setClip(null);
    }


    /**
     * Set whether space for each category will not change when zooming in or zooming out.
     * @param arg boolean - if true, space for each category will not change when zooming in or zooming out.
     */
    public synchronized void setFixedSpaceOn(boolean arg) {
        // While set, getSpace returns the value from setSpace instead of recomputing it from the
        // axis length.
        fixedSpaceOn = arg;
    }

    /**
     * Set whether mark should be displayed.
     * @param arg boolean - true if mark should be displayed.
     */
    public void setMarksOn(boolean arg) {
        // Only a real change is flagged through setOptionChanged.
        if (marksOn != arg) {
            marksOn = arg;
            setOptionChanged(true);
        }
    }


    /**
     * Sets space for each category.
     * @param arg int - space for each category.
     */
    public synchronized void setSpace(int arg) throws IllegalArgumentException {
        // Only positive values are accepted. Unless fixedSpaceOn is set, the next getSpace call
        // overwrites the value.
        if (arg > 0) {
            space = arg;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Sizes every per-series style array to the current number of series. A null array is created
     * with defaults, and an array of another length is replaced by a new one that keeps existing
     * entries by index and defaults the rest; shrinking drops the trailing entries. Arrays that
     * already match are left untouched, so settings made on them persist across repaints.
     */
    protected synchronized void update() {
        JPlotData data = plot.getData();
        if (data == null) {
            return;
        }
        if (data.isEmpty()) {
            return;
        }
        int nSeries = data.getSize();
        if (null == firstFilledColors) {
            firstFilledColors = new Color[nSeries];
            for (int j = 0; j < nSeries; j++) {
                // Default colours cycle through 9 JColor entries, so series 10 gets the same
                // colour as series 1.
                firstFilledColors[j] = JColor.getColor(j % 9);
            }
        } else {
            if (firstFilledColors.length != nSeries) {
                Color[] newColors = new Color[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < firstFilledColors.length) {
                        newColors[j] = firstFilledColors[j];
                    } else {
                        newColors[j] = JColor.getColor(j % 9);
                    }
                }
                firstFilledColors = newColors;
            }
        }
        if (null == bgColors) {
            bgColors = new Color[nSeries];
            for (int j = 0; j < nSeries; j++) {
                bgColors[j] = Color.white;
            }
        } else {
            if (bgColors.length != nSeries) {
                Color[] newColors = new Color[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < bgColors.length) {
                        newColors[j] = bgColors[j];
                    } else {
                        newColors[j] = Color.white;
                    }
                }
                bgColors = newColors;
            }
        }
        if (null == labelsColors) {
            labelsColors = new Color[nSeries];
            for (int j = 0; j < nSeries; j++) {
                labelsColors[j] = JColor.getColor(j % 9);
            }
        } else {
            if (labelsColors.length != nSeries) {
                Color[] newColors = new Color[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < labelsColors.length) {
                        newColors[j] = labelsColors[j];
                    } else {
                        newColors[j] = JColor.getColor(j % 9);
                    }
                }
                labelsColors = newColors;
            }
        }
        if (null == linesColors) {
            linesColors = new Color[nSeries];
            for (int j = 0; j < nSeries; j++) {
                linesColors[j] = JColor.getColor(j % 9);
            }
        } else {
            if (linesColors.length != nSeries) {
                Color[] newColors = new Color[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < linesColors.length) {
                        newColors[j] = linesColors[j];
                    } else {
                        newColors[j] = JColor.getColor(j % 9);
                    }
                }
                linesColors = newColors;
            }
        }
        if (null == filledOn) {
            filledOn = new boolean[nSeries];
            for (int j = 0; j < nSeries; j++) {
                // Marks of new series are filled by default.
                filledOn[j] = true;
            }
        } else {
            if (filledOn.length != nSeries) {
                boolean[] newFill = new boolean[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < filledOn.length) {
                        newFill[j] = filledOn[j];
                    } else {
                        newFill[j] = true;
                    }
                }
                filledOn = newFill;
            }
        }
        if (null == linesTypes) {
            linesTypes = new int[nSeries];
            // With step 0 all series are solid. Otherwise the type is (j % TOTAL_TYPE) / step: step 2
            // gives 0,0,1,1,2,2. Series added later ignore step and use j % TOTAL_TYPE.
            if (stepChangingLinePatternInMultiData == 0) {
                for (int j = 0; j < nSeries; j++) {
                    linesTypes[j] = JLineType.SOLID;
                }
            } else {
                for (int j = 0; j < nSeries; j++) {
                    linesTypes[j] = (j % JLineType.TOTAL_TYPE) / stepChangingLinePatternInMultiData;
                }
            }
        } else {
            if (linesTypes.length != nSeries) {
                int[] newTypes = new int[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < linesTypes.length) {
                        newTypes[j] = linesTypes[j];
                    } else {
                        newTypes[j] = (j % JLineType.TOTAL_TYPE);
                    }
                }
                linesTypes = newTypes;
            }
        }
        if (null == patterns) {
            patterns = new int[nSeries];
            for (int j = 0; j < nSeries; j++) {
                patterns[j] = JFilledPattern.ONE_COLOR;
            }
        } else {
            if (patterns.length != nSeries) {
                int[] newPatterns = new int[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < patterns.length) {
                        newPatterns[j] = patterns[j];
                    } else {
                        newPatterns[j] = JFilledPattern.ONE_COLOR;
                    }
                }
                patterns = newPatterns;
            }
        }
        if (null == secondFilledColors) {
            secondFilledColors = new Color[nSeries];
            for (int j = 0; j < secondFilledColors.length; j++) {
                secondFilledColors[j] = Color.white;
            }
        } else {
            if (secondFilledColors.length != nSeries) {
                Color[] newColors = new Color[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < secondFilledColors.length) {
                        newColors[j] = secondFilledColors[j];
                    } else {
                        newColors[j] = Color.white;
                    }
                }
                secondFilledColors = newColors;
            }
        }
        if (null == marksTypes) {
            marksTypes = new int[nSeries];
            for (int j = 0; j < nSeries; j++) {
                // Mark shapes cycle through JMark.TOTAL_TYPE kinds in series order.
                marksTypes[j] = j % JMark.TOTAL_TYPE;
            }
        } else {
            if (marksTypes.length != nSeries) {
                int[] newTypes = new int[nSeries];
                for (int j = 0; j < nSeries; j++) {
                    if (j < marksTypes.length) {
                        newTypes[j] = marksTypes[j];
                    } else {
                        newTypes[j] = (j % JMark.TOTAL_TYPE);
                    }
                }
                marksTypes = newTypes;
            }
        }
    }
}
