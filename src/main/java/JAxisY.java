import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

/**
 * Axis lies on y axis.
 *
 * @see JPlot
 */
public class JAxisY extends JAxis {
   /**
    * Creates a y axis.
    *
    * @param aPlot
    *           a certain plot.
    */
   public JAxisY(JPlot aPlot) {
      this(aPlot, null);
   }

   /**
    * Creates a Y Axis with specified name.
    *
    * @param aPlot
    *           a certain plot.
    * @param theName
    *           the axis's name.
    */
   public JAxisY(JPlot aPlot, String theName) {
      super(aPlot, theName);
      // PARELLEL means parallel to this axis, so VERTICAL keeps y-axis labels and name horizontal
      // by default.
      labelsDirection = VERTICAL;
      nameDirection = VERTICAL;
   }

   @Override
   public synchronized boolean contains(double x, double y) {
      int aSize = (size / 2 >= 1) ? size / 2 : 1;

      // The axis is vertical and y2 is its top (the smaller y), so a hit must lie within y2..y1.
      if (y < y2 || y > y1) // y is out of the region.
         return false;

      if (Math.abs(x - x1) > aSize)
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
         AffineTransform oldTransform = g2.getTransform();
         AffineTransform currentTransform = new AffineTransform();

         FontMetrics fm = g2.getFontMetrics();
         int ascent = fm.getAscent();
         int widthOfString = fm.stringWidth(s);

         // rotate to vertical
         currentTransform.rotate(Math.toRadians(-90.0), x + widthOfString, y);

         // shift by half of the string width plus ascent for centering.
         currentTransform.translate((widthOfString + ascent) / 2, 0.0);
         g2.transform(currentTransform);
         g2.drawString(s, x, y);
         g2.setTransform(oldTransform);
      }
   }

   @Override
   protected synchronized void findValueRegion() {
      JPlotData model = plot.getData();

      if (model.isTwoDimensionPlot()) {
         max = model.getMaxY();
         min = model.getMinY();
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
      if (scaleType == LINEAR)
         pos = length * (value - min) / (max - min);
      else if (scaleType == LOG) {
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

      // Screen y grows downward, so min maps to the bottom: top 20, length 300 and pos 0 give 320.
      // A nonpositive value on a log scale lands far below the bottom.
      return plot.getMargin().top + length - pos;
   }

   /**
    * Displays axis on the screen.
    */
   protected synchronized void repaint() {
      if (plot == null || g2 == null || length <= 0 || axisOn == false) // The axis should not been displayed.
         return;

      Stroke oldStroke = g2.getStroke();
      AffineTransform oldTransform = g2.getTransform();
      Color oldColor = g2.getColor();
      Font oldFont = g2.getFont();
      int tickStart = 0;

      // draw axis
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
         // tickStart holds the start x of each tick. OUTSIDE draws left of the axis, INSIDE
         // right of it, and CROSS centred on it.
         case OUTSIDE:
            tickStart = x1 - majorTickmarksSize;
            break;
         case INSIDE:
            tickStart = x1;
            break;
         case CROSS:
            tickStart = x1 - majorTickmarksSize / 2;
            break;
         case OFF:
            break;
      }

      if (majorTickmarksOption != OFF)
         for (int i = 0; i < majorTickmarksArray.length; ++i) {
            pixels = (int) getPos(majorTickmarksArray[i]);

            g2.draw(new Line2D.Double(tickStart, pixels, tickStart + majorTickmarksSize, pixels));
         }

      // draw minor tick marks.
      switch (minorTickmarksOption) {
         case OUTSIDE:
            tickStart = x1 - minorTickmarksSize;
            break;
         case INSIDE:
            tickStart = x1;
            break;
         case CROSS:
            tickStart = x1 - minorTickmarksSize / 2;
            break;
         case OFF:
            break;
      }

      if (minorTickmarksOption != OFF)
         for (int i = 0; i < majorTickmarksArray.length; ++i) {
            double delta = step / (numOfMinorTickmarks + 1);
            for (int j = 0; j < numOfMinorTickmarks; ++j) {
               pixels = (int) getPos(majorTickmarksArray[i] + delta * (j + 1));
               // Positions decrease upward, so minor ticks stop once they pass above the top end.
               if (pixels < y2)
                  break;

               g2.draw(new Line2D.Double(tickStart, pixels, tickStart + minorTickmarksSize, pixels));
            }
         }

      // draw labels.
      int ascent = 0;
      if (majorTickmarksLabel != null && showLabelsOn) { // the labels are to be drawn.
         g2.setFont(labelsFont);
         FontMetrics fm = g2.getFontMetrics();
         ascent = fm.getAscent();

         for (int i = 0; i < majorTickmarksLabel.length; ++i)
            if (i != 0 || changedPosOn != true) { // skip the first label if the position was changed on another axis.
               pixels = fm.stringWidth(majorTickmarksLabel[i]);
               // Adding half the ascent centres the text vertically on the tick: ascent 12 at tick
               // y 200 gives baseline 206.
               int positionY = (int) getPos(majorTickmarksArray[i]) + ascent / 2;

               boolean horizontal = true;
               // On this axis PARELLEL makes text vertical, whereas on the x axis VERTICAL does.
               if (labelsDirection == PARELLEL)
                  horizontal = false;

               // Labels are right-aligned, with their right edge spaceLabelsAndAxis left of the
               // axis.
               int positionX = x1 - spaceLabelsAndAxis - pixels;

               drawString(majorTickmarksLabel[i], positionX, positionY, horizontal);
            }
      }

      // draw name.
      if (name != null && name.length() > 0 && showNameOn) { // name needs to be drawn.
         g2.setColor(nameColor);
         g2.setFont(nameFont);
         FontMetrics fm = g2.getFontMetrics();

         ascent = fm.getAscent();

         pixels = fm.stringWidth(name);

         // The fraction is measured up from the bottom: 0 places the name at the axis bottom, and
         // 1 at its top.
         int positionY = plot.getMargin().top + length - (int) (length * nameRelativePos);

         boolean horizontal = true;
         if (nameDirection == PARELLEL)
            horizontal = false;

         // The name ends spaceNameAndAxis to the left of the axis.
         drawString(name, x1 - spaceNameAndAxis - pixels, positionY, horizontal);
      }

      g2.setTransform(oldTransform);
      g2.setColor(oldColor);
      g2.setStroke(oldStroke);
      g2.setFont(oldFont);

      optionChangedFlag = false;
   }

   /**
    * Updates the axis.
    */
   public synchronized void update() throws IllegalArgumentException {

      if (plot == null)
         return;

      Insets insets = plot.getMargin();

      // The axis runs from the bottom margin (y1) up to the top margin (y2), and length is its
      // pixel height.
      x1 = insets.left;
      y1 = plot.getHeight() - insets.bottom;

      x2 = x1;
      y2 = insets.top;

      length = y1 - y2;

      // changes by another axis, y axis's position can be computed by x axis.
      if (changedPosOn) {
         // When placed at a value on the other axis, the line's x comes from the x axis's mapping
         // of posAtAnotherAxis.
         x1 = (int) plot.getXAxis().getPos(posAtAnotherAxis);
         x2 = x1;
      }

      if (autoScale) {
         if (fixedMinOn && fixedMaxOn && fixedMax <= fixedMin)
            throw new IllegalArgumentException("Fixed minimum must be less than fixed maximum.");
      } else {
         if ((min >= max) || step <= 0)
            throw new IllegalArgumentException("The minimum must be less than the maximum, and step must be greater than 0.");

         if (scaleType != LINEAR && min <= 0)
            throw new IllegalArgumentException(" Values must be greater than 0 when scaled by logarithm.");
      }

      // The scale is recomputed only on new data, a changed height, changed options or a full
      // repaint of the plot, which follows any changed setting.
      if (plot.getData().isDataChanged() || preLength != length || optionChangedFlag || plot.completelyRepaint)
         findProperScale(); // needs to find proper values.

      preLength = length;
   }
}
