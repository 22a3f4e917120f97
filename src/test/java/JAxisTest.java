import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class JAxisTest {

  /** A 400x300 plot laid out as its first paint does, without a window. */
  private static JPlot laidOut(JPlotData data) {
    JPlot plot = new JPlot();
    plot.setData(data);
    plot.setSize(400, 300);
    plot.setViewPort();
    return plot;
  }

  @Test
  public void autoScaleWidensAndRoundsTheDataRegion() {
    JAxisY y = laidOut(new JPlotData(new int[] {10, 20, 30, 40, 50})).getYAxis();
    y.update();
    // 10..50 widened by a tenth of the span, then rounded: min 6 -> 5, max 54.5 -> 55. The axis is
    // 210 px long, so 3 steps of about 50/3.
    assertEquals(5, y.getMin(), 1e-9);
    assertEquals(55, y.getMax(), 1e-9);
    assertEquals(17, y.getStep(), 1e-9);
    assertArrayEquals(new double[] {5, 22, 39}, y.getMajorTickmarksValue(), 1e-9);
    assertArrayEquals(new String[] {"5.0", "22.0", "39.0"}, y.getMajorTickmarksLabel());
  }

  @Test
  public void aSingleFixedEndIsKeptAndTheOtherEndIsAutoScaled() {
    JAxisY y = laidOut(new JPlotData(new int[] {10, 20, 30, 40, 50})).getYAxis();
    y.setFixedMin(0);
    y.update();
    // 0..50 widened at max by a tenth of the span, then rounded: max 55 -> 56.
    assertEquals(0, y.getMin(), 1e-9);
    assertEquals(56, y.getMax(), 1e-9);

    y = laidOut(new JPlotData(new int[] {10, 20, 30, 40, 50})).getYAxis();
    y.setFixedMax(100);
    y.update();
    // 10..50 widened at min as in the fully automatic case: min 6 -> 5.
    assertEquals(5, y.getMin(), 1e-9);
    assertEquals(100, y.getMax(), 1e-9);
  }

  @Test
  public void setRegionRefusesAnEmptyRegionOrAStepOfZero() {
    JAxisY y = new JPlot().getYAxis();
    y.setRegion(0, 10, 2);
    for (double[] bad : new double[][] {{10, 10, 1}, {10, 0, 1}, {0, 10, 0}, {0, 10, -1}}) {
      try {
        y.setRegion(bad[0], bad[1], bad[2]);
        fail("setRegion accepted " + bad[0] + ", " + bad[1] + ", " + bad[2]);
      } catch (IllegalArgumentException e) {
      }
    }
    assertEquals(0, y.getMin(), 0);
    assertEquals(10, y.getMax(), 0);
    assertEquals(2, y.getStep(), 0);
  }
}
