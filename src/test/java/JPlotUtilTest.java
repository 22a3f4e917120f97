/*
 * Tests JPlotUtil's scientific-notation helpers and its quicksortMinToMax overloads for int
 * arrays, double arrays and lists of numbers.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class JPlotUtilTest {

  @Test
  public void scientificPowerAndMantissaPairUp() {
    // The second argument sets the number of digits before the point: 354 becomes 3.54 times 10^2
    // with 1, and 35.4 times 10^1 with 2.
    assertEquals(2, JPlotUtil.getScientificPower(354, 1));
    assertEquals(3.54, JPlotUtil.getScientificMantissa(354, 1), 1e-9);
    assertEquals(1, JPlotUtil.getScientificPower(354, 2));
    assertEquals(35.4, JPlotUtil.getScientificMantissa(354, 2), 1e-9);
    // 0.0000234 is 2.34 times 10^-5.
    assertEquals(-5, JPlotUtil.getScientificPower(0.0000234, 1));
    // The sign stays on the mantissa.
    assertEquals(-1.29, JPlotUtil.getScientificMantissa(-129.234, 1), 1e-9);
    // rounding carries into the power
    assertEquals(3, JPlotUtil.getScientificPower(999.6, 1));

    // a locale with a decimal comma and its own minus sign and exponent
    Locale locale = Locale.getDefault();
    Locale.setDefault(Locale.forLanguageTag("sv-SE"));
    // Restored in finally so the changed default locale does not reach other tests.
    try {
      assertEquals(-5, JPlotUtil.getScientificPower(-0.0000234, 1));
      assertEquals(-2.34, JPlotUtil.getScientificMantissa(-0.0000234, 1), 1e-9);
    } finally {
      Locale.setDefault(locale);
    }
  }

  @Test
  public void quicksortSortsIntsDoublesAndListsInPlace() {
    int[] ints = {5, 8, 2, 9, 1, 5};
    assertArrayEquals(new int[] {1, 2, 5, 5, 8, 9}, JPlotUtil.quicksortMinToMax(ints));
    // Both the returned array and the input come back sorted.
    assertArrayEquals(new int[] {1, 2, 5, 5, 8, 9}, ints);

    double[] doubles = {0.5, -1, 3, 3, 2.25};
    JPlotUtil.quicksortMinToMax(doubles);
    assertArrayEquals(new double[] {-1, 0.5, 2.25, 3, 3}, doubles, 0);

    List<Number> list = new ArrayList<Number>(Arrays.asList(3, 1.5, -2, 7L, 1.5));
    JPlotUtil.quicksortMinToMax(list);
    // Integer, Double and Long values are sorted by value, and each element keeps its own type.
    assertEquals(Arrays.asList(-2, 1.5, 1.5, 3, 7L), list);

    // An empty array is accepted and comes back empty.
    assertArrayEquals(new int[0], JPlotUtil.quicksortMinToMax(new int[0]));

    // already sorted input, as x values mostly come
    int n = 100000;
    // 100000 elements, already in order, must come back unchanged in each of the three forms.
    int[] sortedInts = new int[n];
    double[] sortedDoubles = new double[n];
    List<Number> sortedList = new ArrayList<Number>();
    for (int i = 0; i < n; i++) {
      sortedInts[i] = i;
      sortedDoubles[i] = i;
      sortedList.add(i);
    }
    JPlotUtil.quicksortMinToMax(sortedInts);
    JPlotUtil.quicksortMinToMax(sortedDoubles);
    JPlotUtil.quicksortMinToMax(sortedList);
    for (int i = 0; i < n; i++) {
      assertEquals(i, sortedInts[i]);
      assertEquals(i, sortedDoubles[i], 0);
      assertEquals(i, sortedList.get(i));
    }
  }
}
