import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

/**
 * Axis lies on x axis.
 *
 * @see JPlot
 */
public class JAxisX extends JAxis {

   /**
    * Creates a x axis.
    *
    * @param aPlot
    *           a certain plot.
    */
   public JAxisX(JPlot aPlot) {
      this(aPlot, null);
   }

   /**
    * Creates a x Axis with specified name.
    *
    * @param aPlot
    *           a certain plot.
    * @param theName
    *           the axis's name.
    */
   public JAxisX(JPlot aPlot, String theName) {
      super(aPlot, theName);
      // PARELLEL means parallel to this axis, so x-axis labels and name are horizontal by default.
      // VERTICAL rotates them.
      labelsDirection = PARELLEL;
      nameDirection = PARELLEL;
   }

   @Override
   public synchronized boolean contains(double x, double y) {
      // Hit tolerance is half the stroke width, but never under one pixel: size 5 gives 2, and
      // size 1 gives 0, which is raised to 1.
      int aSize = (size / 2 >= 1) ? size / 2 : 1;

      // The axis is horizontal, so a hit must fall within x1..x2 and close to the line's y (y1
      // equals y2).
      if (x < x1 || x > x2) // x is out of the region.
         return false;

      if (Math.abs(y - y1) > aSize)
         return false;
      else
         return true;
   }

   /**
    * Draws String with specified direction.
    *
    * @param s
    *           the string to be drawn.
    * @param x
    *           the x position where string will be drawn.
    * @param y
    *           the y position where string will be drawn.
    * @param horizontal
    *           the string will be displayed in the horizontal direction or not.
    */
   protected synchronized void drawString(String s, int x, int y, boolean horizontal) {
      if (horizontal) {
         g2.drawString(s, x, y);
      } else {
         // The rotation is applied to g2 and then the old transform is put back, so later drawing
         // is not rotated.
         AffineTransform oldTransform = g2.getTransform();
         AffineTransform currentTransform = new AffineTransform();

         FontMetrics fm = g2.getFontMetrics();

         // rotate to vertical
         currentTransform.rotate(Math.toRadians(90.0), x, y - fm.getAscent());

         // shift by half of the string width plus ascent for centering.
         currentTransform.translate(0.0, -(fm.stringWidth(s) + fm.getAscent()) / 2);
         g2.transform(currentTransform);
         g2.drawString(s, x, y);
         g2.setTransform(oldTransform);
      }
   }

   @Override
   protected synchronized void findValueRegion() {
      JPlotData model = plot.getData();

      // Two-dimensional plots use the X data range. Otherwise the range depends on the plot
      // option, and OPTION_STACKED_PERCENT fixes it to 0..1.
      if (model.isTwoDimensionPlot()) {
         max = model.getMaxX();
         min = model.getMinX();
      } else {
         if (plot.getPlotOption() == JPlot.OPTION_CLUSTERED) { // Plot option is overlaying.
            max = model.getMax();
            min = model.getMin();
         } else if (plot.getPlotOption() == JPlot.OPTION_STACKED) { // Plot option is stacking.
            max = model.getMaxStacked();
            min = model.getMinStacked();
         } else { // Values are between zero and one.
            max = 1.0;
            min = 0.0;
         }
      }
   }

   /**
    * Returns the position at axis corresponding to the interesting value.
    *
    * @param value
    *           the interesting value.
    * @return position corresponding to the interesting value.
    */
   public synchronized double getPos(double value) {
      double pos = 0.0;

      // Linear mapping: with min 0, max 10 and length 200, value 5 gives 100 before the margin is
      // added.
      if (scaleType == LINEAR)
         pos = length * (value - min) / (max - min);
      else if (scaleType == LOG) {
         // Log is undefined for values of zero or less, so they map to -Double.MAX_VALUE, far off
         // the left edge. Casting that to int yields Integer.MIN_VALUE.
         if (value <= 0.0)
            pos = -Double.MAX_VALUE;
         else
            pos = length * (Math.log(value) - Math.log(min)) / (Math.log(max) - Math.log(min));
      } else { // logarithmic 10
         if (value <= 0.0)
            pos = -Double.MAX_VALUE;
         else
            pos = length * (JPlotUtil.log10(value) - JPlotUtil.log10(min)) / (JPlotUtil.log10(max) - JPlotUtil.log10(min));
      }

      // Adding the left margin turns the axis-relative offset into a plot pixel x.
      return pos + plot.getMargin().left;
   }

   /**
    * Displays axis on the screen.
    */
   protected synchronized void repaint() {
      if (plot == null || g2 == null || length <= 0 || axisOn == false) // The axis should not been displayed.
         return;

      Stroke oldStroke = g2.getStroke();
      Color oldColor = g2.getColor();
      Font oldFont = g2.getFont();
      int tickStart = 0;

      BasicStroke stroke = JLineType.getDash(pattern, size);

      g2.setStroke(stroke);
      g2.setColor(fg);
      line = new Line2D.Double(x1, y1, x2, y2);
      g2.draw(line);

      if (setAsBase) { // this axis is a base axis.
         g2.setColor(oldColor);
         g2.setStroke(oldStroke);
         return;
      }

      int pixels;

      // draw major tick marks.
      switch (majorTickmarksOption) {
         // tickStart holds the start y of each tick. Screen y grows downward, so OUTSIDE draws
         // below the axis, INSIDE above it, and CROSS centred on it.
         case OUTSIDE:
            tickStart = y1;
            break;
         case INSIDE:
            tickStart = y1 - majorTickmarksSize;
            break;
         case CROSS:
            tickStart = y1 - majorTickmarksSize / 2;
            break;
         case OFF:
            break;
      }

      // OFF draws no ticks, and tickStart is left unused.
      if (majorTickmarksOption != OFF)
         for (int i = 0; i < majorTickmarksArray.length; ++i) {
            pixels = (int) getPos(majorTickmarksArray[i]);
            g2.draw(new Line2D.Double(pixels, tickStart, pixels, tickStart + majorTickmarksSize));
         }

      // draw minor tick marks.
      switch (minorTickmarksOption) {
         case OUTSIDE:
            tickStart = y1;
            break;
         case INSIDE:
            tickStart = y1 - minorTickmarksSize;
            break;
         case CROSS:
            tickStart = y1 - minorTickmarksSize / 2;
            break;
         case OFF:
            break;
      }

      if (minorTickmarksOption != OFF)
         for (int i = 0; i < majorTickmarksArray.length; ++i) {
            // Minor ticks split each major step evenly: step 10 with 4 minor ticks gives delta 2,
            // at +2, +4, +6 and +8.
            double delta = step / (numOfMinorTickmarks + 1);
            for (int j = 0; j < numOfMinorTickmarks; ++j) {
               pixels = (int) getPos(majorTickmarksArray[i] + delta * (j + 1));
               // This stops minor ticks past the right end, which matters after the last major
               // tick.
               if (pixels > x2)
                  break;
               g2.draw(new Line2D.Double(pixels, tickStart, pixels, tickStart + minorTickmarksSize));
            }
         }

      // draw labels.
      int ascent = 0;
      if (majorTickmarksLabel != null && showLabelsOn == true) { // the labels are to be drawn.
         g2.setFont(labelsFont);
         FontMetrics fm = g2.getFontMetrics();
         ascent = fm.getAscent();

         for (int i = 0; i < majorTickmarksLabel.length; ++i)
            if (i != 0 || changedPosOn != true) { // skip the first label if the position was changed on another axis.
               pixels = fm.stringWidth(majorTickmarksLabel[i]);
               // This centres the label on its tick: a label 30 wide at tick x 100 starts at 85.
               int positionX = (int) getPos(majorTickmarksArray[i]) - (pixels / 2);

               boolean horizontal = true;
               if (labelsDirection == VERTICAL)
                  horizontal = false;

               // Adding the ascent to the baseline puts the top of the text spaceLabelsAndAxis
               // below the axis.
               drawString(majorTickmarksLabel[i], positionX, y1 + ascent + spaceLabelsAndAxis, horizontal);
            }
      }

      // draw name.
      if (name != null && name.length() > 0 && showNameOn == true) { // name needs to be drawn.
         g2.setColor(nameColor);
         g2.setFont(nameFont);
         FontMetrics fm = g2.getFontMetrics();

         ascent = fm.getAscent();

         // The name's left edge sits at a fraction of the axis width: margin 50, length 400 and
         // 0.5 give 250. It is not centred on that point.
         int positionX = plot.getMargin().left + (int) (length * nameRelativePos);

         boolean horizontal = true;
         if (nameDirection == VERTICAL)
            horizontal = false;

         drawString(name, positionX, y1 + ascent + spaceNameAndAxis, horizontal);
      }

      g2.setColor(oldColor);
      g2.setStroke(oldStroke);
      g2.setFont(oldFont);

      // Clearing the flag means the next update rescales only when the data or the width changes.
      optionChangedFlag = false;
   }

   /**
    * Updates the axis.
    */
   public synchronized void update() throws IllegalArgumentException {

      if (plot == null)
         return;

      Insets insets = plot.getMargin();

      // The axis runs along the bottom margin from left to right, and length is its pixel width.
      x1 = insets.left;
      y1 = plot.getHeight() - insets.bottom;

      x2 = plot.getWidth() - insets.right;
      y2 = y1;

      length = x2 - x1;

      // changes by another axis, x axis's position can be computed by y axis.
      if (changedPosOn) {
         // When placed at a value on the other axis, the line's y comes from the y axis's mapping
         // of posAtAnotherAxis.
         y1 = (int) plot.getYAxis().getPos(posAtAnotherAxis);
         y2 = y1;
      }

      // With auto scale only fixed bounds are checked. Otherwise the user's min, max and step must
      // be valid, and log scales need min above zero.
      if (autoScale) {
         if (fixedMinOn && fixedMaxOn && fixedMax <= fixedMin)
            throw new IllegalArgumentException("Fixed minimum must be less than fixed maximum.");
      } else {
         if ((min >= max) || step <= 0)
            throw new IllegalArgumentException("The minimum must be less than the maximum, and step must be greater than 0.");

         if (scaleType != LINEAR && min <= 0)
            throw new IllegalArgumentException(" Values must be greater than 0 when scaled by logarithm.");
      }

      // The scale is recomputed only on new data, a changed width, changed options or a full
      // repaint of the plot, which follows any changed setting. preLength then records the width
      // for the next comparison.
      if (plot.getData().isDataChanged() || preLength != length || optionChangedFlag || plot.completelyRepaint)
         findProperScale(); // needs to find proper values.

      preLength = length;
   }
}
