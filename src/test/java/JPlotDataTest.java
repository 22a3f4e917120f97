/*
 * Unit tests for JPlotData without a window. They cover the 1-D or 2-D mode fixed by the first
 * entry, removal by name, stacked sums, the smallest x gap, the supported value types, variance
 * regions and empty data. A 1-D entry is one value array. A 2-D entry pairs an x array with a y
 * array, and getValue then returns an {x, y} pair as a double array.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class JPlotDataTest {

  @Test
  public void modeChangesOnlyWhileEmpty() {
    // The first entry is 1-D, which fixes the mode.
    JPlotData d = new JPlotData(new int[] {1, 2});
    try {
      d.add(new int[] {1}, new int[] {2});
      fail("2-D entry accepted in 1-D mode");
    } catch (IllegalArgumentException e) {
    }
    // The refused entry left nothing behind.
    assertEquals(1, d.getSize());
    assertFalse(d.isTwoDimensionPlot());

    // clear empties the data, so the next entry may set the other mode.
    d.clear();
    d.add(new int[] {1, 2}, new double[] {3, 4});
    assertTrue(d.isTwoDimensionPlot());
    // Point 1 of entry 0 gives x 2 from the int array and y 4 from the double array.
    assertArrayEquals(new double[] {2, 4}, (double[]) d.getValue(0, 1), 0);
    try {
      d.add(new int[] {5});
      fail("1-D entry accepted in 2-D mode");
    } catch (IllegalArgumentException e) {
    }
    try {
      // setValue with a single number works only in 1-D mode.
      d.setValue(0, 0, 1.0);
      fail("1-D setValue in 2-D mode");
    } catch (UnsupportedOperationException e) {
    }
  }

  @Test
  public void removeInTwoDimensionsTakesBothListsOfTheEntry() {
    JPlotData d = new JPlotData("a", new int[] {1}, new int[] {10});
    d.add("b", new int[] {2}, new int[] {20});
    d.add("c", new int[] {3}, new int[] {30});
    assertTrue(d.remove("b"));
    assertFalse(d.remove("b"));
    assertEquals(2, d.getSize());
    // c moved from index 2 to index 1 and kept its point (3, 30).
    assertEquals("c", d.getName(1));
    assertArrayEquals(new double[] {3, 30}, (double[]) d.getValue(1, 0), 0);
  }

  @Test
  public void stackedRowsSumTheEntriesUpToTheShortest() {
    // The entries have 3 and 2 values, so the rows are cut to 2 columns. Row 1 holds the running
    // sums 1+3 and 2+4.
    JPlotData d = new JPlotData(new int[] {1, 2, 9});
    d.add(new double[] {3, 4});
    double[][] stacked = d.getStackedData();
    assertArrayEquals(new double[] {1, 2}, stacked[0], 0);
    assertArrayEquals(new double[] {4, 6}, stacked[1], 0);
    // The maximum is the largest sum, 6.
    assertEquals(6, d.getMaxStacked(), 0);

    // A negative value makes stacking refuse the data.
    d.add(new int[] {-1, 0});
    try {
      d.getStackedData();
      fail("negative values stacked");
    } catch (UnsupportedOperationException e) {
    }
  }

  @Test
  public void xMinSpaceIsTheSmallestGapOfOneTwoDimensionEntry() {
    // The x values 5, 1, 3 sort to 1, 3, 5, which gives gaps of 2.
    JPlotData d = new JPlotData(new int[] {5, 1, 3}, new int[] {0, 0, 0});
    assertEquals(2.0, d.getXMinSpace(), 0);
    assertEquals(5, ((int[]) d.data.get(0))[0]); // the stored x keeps its order

    // A list of Doubles sorts to 1.0, 2.0, 2.5, so the smallest gap is 0.5.
    d = new JPlotData(Arrays.asList(2.5, 1.0, 2.0), new int[] {0, 0, 0});
    assertEquals(0.5, d.getXMinSpace(), 0);

    // A second 2-D entry makes getXMinSpace refuse.
    d.add(new int[] {1, 2, 3}, new int[] {1, 2, 3});
    try {
      d.getXMinSpace();
      fail("two entries measured");
    } catch (UnsupportedOperationException e) {
    }
    try {
      new JPlotData(new int[] {1, 2}).getXMinSpace();
      fail("1-D data measured");
    } catch (UnsupportedOperationException e) {
    }
  }

  @Test
  public void onlyIntArraysDoubleArraysAndListsOfNumbersAreSupported() {
    assertTrue(JPlotData.isSupported(new int[0]));
    assertTrue(JPlotData.isSupported(new double[0]));
    assertTrue(JPlotData.isSupported(Arrays.asList(1, 2.5)));
    assertFalse(JPlotData.isSupported(Arrays.asList(1, "2")));
    assertFalse(JPlotData.isSupported(new float[0]));
    assertFalse(JPlotData.isSupported(null));
    try {
      new JPlotData(new long[] {1});
      fail("long[] accepted");
    } catch (IllegalArgumentException e) {
    }
  }

  @Test
  public void varianceRegionsStayWithTheirEntriesThroughRemoveAndClear() {
    // Three 1-D entries. Entry i gets the region 10i to 10i+5.
    JPlotData d = new JPlotData(new int[] {1});
    d.add(new int[] {2});
    d.add(new int[] {3});
    for (int i = 0; i < 3; i++)
      d.setValueRegion(i, new int[] {10 * i}, new int[] {10 * i + 5});
    // After the removal, entry 0 is the former entry 1, whose left is 10, and entry 1 is the
    // former entry 2, whose right is 25.
    d.remove(0);
    assertEquals(10, d.getVarLeft(0, 0), 0);
    assertEquals(25, d.getVarRight(1, 0), 0);

    d.clear();
    d.add(new int[] {4});
    // An entry added after clear has no region, so both ends are NaN.
    assertTrue(Double.isNaN(d.getVarLeft(0, 0)));
    assertTrue(Double.isNaN(d.getVarRight(0, 0)));
  }

  @Test
  public void emptyDataUpdatesAndStacksToZero() {
    // Updating cleared data must not throw, and the stacked maximum of nothing is 0. A newly made
    // empty JPlotData must update too.
    JPlotData d = new JPlotData(new int[] {1, 2});
    d.clear();
    d.update();
    assertEquals(0, d.getMaxStacked(), 0);
    new JPlotData().update();
  }
}
