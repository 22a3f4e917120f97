/*
 * Checks that JPlot.update throws UnsupportedOperationException for data its shape or plot option
 * cannot draw: a pie with two series, stacking with a negative value, and either stacked option
 * with 2-D data.
 */
import static org.junit.Assert.fail;

import org.junit.Test;

/** The data a plot refuses to draw with its shape and option. */
public class JPlotUpdateTest {

  private static void refused(JPlot plot) {
    try {
      plot.update();
      fail("update accepted the data");
    } catch (UnsupportedOperationException e) {
    }
  }

  @Test
  public void refusesWhatItsShapeOrOptionCannotDraw() {
    JPlot pie = new JPlot();
    pie.setShape(new JPie2D(pie));
    pie.addData(new int[] {1, 2});
    // One series is fine for a pie; adding a second makes update refuse.
    pie.update();
    pie.addData(new int[] {3, 4});
    refused(pie);

    JPlot stacked = new JPlot();
    stacked.addData(new int[] {1, -2});
    stacked.update();
    stacked.setPlotOption(JPlot.OPTION_STACKED);
    refused(stacked);

    JPlot twoD = new JPlot();
    twoD.addData(new int[] {1, 2}, new int[] {3, 4});
    twoD.update();
    twoD.setPlotOption(JPlot.OPTION_STACKED_PERCENT);
    refused(twoD);
    twoD.setPlotOption(JPlot.OPTION_STACKED);
    refused(twoD);
  }
}
