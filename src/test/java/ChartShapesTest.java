/*
 * Checks chart shapes on a plot shown in a window: pie tooltips and legends, percent-stacked
 * columns and lines, variance bars on columns and on marks, and a log10 y axis. Each test builds a
 * JPlot, sets its shape, data and options, and shows it through ShownPlot. The shape's geometry
 * lists, column rectangles or mark paths, and the plot's backupImage are then compared with
 * positions from getYAxis().getPos.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.List;

import org.junit.Test;

/** Pie charts, percent-stacked charts, variance bars and log axes on a shown plot. */
public class ChartShapesTest extends ShownPlot {

  @Test
  public void pieSliceTipShowsItsLabelValueAndFraction() throws Exception {
    JPlot plot = new JPlot();
    plot.setShape(new JPie2D(plot));
    plot.setData(new JPlotData(new double[] {1, 1, 2}, new String[] {"a", "b", "c"}));
    show(plot);

    // These are the component's centre; the tooltip probes below are offsets from it.
    int cx = plot.getWidth() / 2, cy = plot.getHeight() / 2;
    // slices run counterclockwise from three o'clock: a up to 90 degrees, c from 180 to 360
    plot.contains(cx + 20, cy - 20);
    assertEquals("a: 1.0, percentage = 25.0", plot.getToolTipText());
    // A point straight below the centre lies at 270 degrees, which is inside c's half.
    plot.contains(cx, cy + 30);
    assertEquals("c: 2.0, percentage = 50.0", plot.getToolTipText());
  }

  @Test
  public void pieLegendSkipsSlicesWithoutALabel() throws Exception {
    JPlot plot = new JPlot();
    plot.setShape(new JPie2D(plot));
    // Three values get two labels, and one of the labels is null, so the legend meets slices that
    // have no label.
    plot.setData(new JPlotData(new int[] {1, 2, 3}, new String[] {"a", null}));
    show(plot); // a paint that throws fails here

    // With no labels at all, the plot is painted again while it is already shown.
    plot.setData(new JPlotData(new int[] {1, 2, 3}));
    paint(plot);
  }

  /**
   * Each row is one series, added in order, and each column is a category.
   */
  private static final double[][] SERIES = {{1, 2, 3}, {3, 2, 1}, {0, 4, 2}};
  /**
   * These are the expected cumulative shares. The category sums are 4, 8 and 6, so category 0
   * gives 1/4, 4/4 and 4/4, and category 2 gives 3/6, 4/6 and 6/6.
   */
  private static final double[][] SHARES = {{0.25, 0.25, 0.5}, {1, 0.5, 4 / 6.0}, {1, 1, 1}};

  private JPlot percentStacked(boolean columns) throws Exception {
    JPlot plot = new JPlot();
    // Without JColumn2D the plot keeps its default shape, which the line test casts to JLine2D.
    if (columns)
      plot.setShape(new JColumn2D(plot));
    for (double[] s : SERIES)
      plot.addData(s);
    plot.setPlotOption(JPlot.OPTION_STACKED_PERCENT);
    return show(plot);
  }

  @Test
  public void percentStackedColumnsReachTheirShareOfTheCategory() throws Exception {
    JPlot plot = percentStacked(true);
    JAxisY y = plot.getYAxis();
    List cols = ((JColumn2D) plot.getShape()).getColList();
    for (int i = 0; i < 3; i++)
      for (int j = 0; j < 3; j++) {
        // The list runs series by series with three categories each, so series i and category j
        // sit at index i * 3 + j.
        Rectangle2D.Double r = (Rectangle2D.Double) cols.get(i * 3 + j);
        // The column top sits at the cumulative share, within one pixel.
        assertEquals("top " + i + "," + j, y.getPos(SHARES[i][j]), r.y, 1);
        // The first series starts at 0, and each later series starts where the previous series'
        // share ends.
        double below = i == 0 ? 0 : SHARES[i - 1][j];
        assertEquals("bottom " + i + "," + j, y.getPos(below), r.y + r.height, 1);
      }
  }

  @Test
  public void percentStackedLinesReachTheirShareOfTheCategory() throws Exception {
    JPlot plot = percentStacked(false);
    List marks = ((JLine2D) plot.getShape()).marksList;
    for (int i = 0; i < 3; i++)
      for (int j = 0; j < 3; j++) {
        // The marks follow the same series-by-series order as the columns.
        Rectangle r = ((GeneralPath) marks.get(i * 3 + j)).getBounds();
        // a triangle's bounds sit half a pixel above its centre
        assertEquals(i + "," + j, plot.getYAxis().getPos(SHARES[i][j]), r.getCenterY(), 2);
      }
  }

  /** Variance 2..8 around values of 5; the bar's middle part, away from mark and column top, is checked. */
  private void assertBarAt(JPlot plot, int x) {
    // The check runs from two pixels below the 8 line down to the 6 line. The value 5 lies below 6
    // on screen, so the mark and the column top stay outside this stretch.
    int from = (int) plot.getYAxis().getPos(8) + 2, to = (int) plot.getYAxis().getPos(6);
    // The bar is expected in series 0's line colour.
    int rgb = plot.getShape().getLinesColor(0).getRGB();
    for (int yy = from; yy < to; yy++)
      assertEquals("pixel " + x + "," + yy, rgb, plot.backupImage.getRGB(x, yy));
  }

  private JPlot withVariance(JPlot plot) throws Exception {
    // One series of three equal values, 5.
    plot.addData(new int[] {5, 5, 5});
    plot.getData().setValueRegion(0, new int[] {2, 2, 2}, new int[] {8, 8, 8});
    plot.getShape().setVarBarOn(true);
    // Anti-aliasing is off so that bar pixels have exactly the line colour, because assertBarAt
    // compares the colours for equality.
    plot.setAntiAlias(false);
    // A fixed 0..10 region keeps the screen positions of 6 and 8 from depending on autoscaling.
    plot.getYAxis().setAutoScaleOn(false);
    plot.getYAxis().setRegion(0, 10, 2);
    return show(plot);
  }

  @Test
  public void varianceBarStandsAtTheMiddleOfItsColumn() throws Exception {
    JPlot plot = new JPlot();
    plot.setShape(new JColumn2D(plot));
    withVariance(plot);
    for (Object o : ((JColumn2D) plot.getShape()).getColList()) {
      Rectangle2D.Double r = (Rectangle2D.Double) o;
      // This is each column's horizontal middle.
      assertBarAt(plot, (int) (r.x + r.width / 2));
    }
  }

  @Test
  public void varianceBarStandsAtTheMiddleOfItsMark() throws Exception {
    JPlot plot = withVariance(new JPlot());
    // The bar is expected at the x of each mark's bounds centre.
    for (Object o : ((JLine2D) plot.getShape()).marksList)
      assertBarAt(plot, (int) ((GeneralPath) o).getBounds().getCenterX());
  }

  @Test
  public void log10AxisShowsEveryValue() throws Exception {
    JPlot plot = new JPlot();
    plot.addData(new int[] {1, 10, 100, 1000, 5000});
    plot.getYAxis().setScaleType(JAxis.LOG10);
    show(plot);

    // The smallest value is 1, and autoscaling puts the log axis minimum one decade lower.
    assertEquals(0.1, plot.getYAxis().getMin(), 1e-12);
    // These are the plot area's vertical limits, taken from its upper left point and its height.
    int top = plot.getUpperLeftPoint().y, bottom = top + plot.getPlotHeight();
    List marks = ((JLine2D) plot.getShape()).marksList;
    assertEquals(5, marks.size());
    // None of the five marks may fall outside the plot area on the log scale.
    for (Object o : marks) {
      double y = ((GeneralPath) o).getBounds().getCenterY();
      assertTrue(y + " outside " + top + ".." + bottom, y >= top && y <= bottom);
    }
  }
}
