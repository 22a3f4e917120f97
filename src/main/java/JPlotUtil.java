import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class JPlotUtil {

  /**
   * Natural log ratio. Zero gives negative infinity and a negative value gives NaN. Exact powers
   * can come out a hair off, e.g. 1000 may give just under 3.
   */
  public static double log10(double value) {
    return Math.log(value) / Math.log(10.0);
  }

  /**
   *
   * @param list Lista cu valori
   * @param beginIndex int indice in list de la care se cauta valoarea maxima
   * @param endIndex int indice pana la care se cauta valoarea maxima
   * @throws IndexOutOfBoundsException indicii pe lista list nu sunt corecti
   * @throws IllegalArgumentException beginIndex > endIndex
   * @return double
   * Afla valoarea numerica maxima dintr-o lista de obiecte
   */
  public static double getMaxValue(List list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException, IllegalArgumentException {
    // Starts at the lowest finite double so any Number beats it. Non-Number and null elements are
    // skipped, so a range with no Number at all returns this value.
    double maxValue = -Double.MAX_VALUE;

    // Both bounds are inclusive. An empty list passes endIndex -1 and lands on the
    // IllegalArgumentException below.
    if (beginIndex < 0 || endIndex >= list.size())
      throw new IndexOutOfBoundsException();
    if (beginIndex > endIndex)
      throw new IllegalArgumentException();

    for (int i = beginIndex; i <= endIndex; i++) {
      Object obj = list.get(i);
      // Mixed Number types are compared through doubleValue, so a long above 2^53 can lose
      // precision.
      if (obj instanceof Number)
        maxValue = (maxValue < ( ( (Number) obj).doubleValue())) ? ( (Number) obj).
            doubleValue() : maxValue;
    }

    return maxValue;
  }

  // Obtine valoarea maxima dintr-un array de obiecte de tip Number
  public static double getMaxValue(Object obj) throws IndexOutOfBoundsException,
      IllegalArgumentException {
    // Dispatch by runtime type, with int[] results widened to double. Any other type, null
    // included, gives IllegalArgumentException.
    if (obj instanceof int[])
      return getMaxValue( (int[]) obj, 0, ( (int[]) obj).length - 1);
    if (obj instanceof double[])
      return getMaxValue( (double[]) obj, 0, ( (double[]) obj).length - 1);
    if (obj instanceof List)
      return getMaxValue( (List) obj, 0, ( (List) obj).size() - 1);
    throw new IllegalArgumentException();
  }

  // Obtine valoarea maxima dintre indicii startIndex si endIndex dintr-un array de obiecte de tip Number
  public static double getMaxValue(Object obj, int startIndex, int endIndex) throws
      IllegalArgumentException {
    // Same dispatch as above, with the caller's inclusive bounds passed through unchecked.
    if (obj instanceof int[])
      return getMaxValue( (int[]) obj, startIndex, endIndex);
    if (obj instanceof double[])
      return getMaxValue( (double[]) obj, startIndex, endIndex);
    if (obj instanceof List)
      return getMaxValue( (List) obj, startIndex, endIndex);
    throw new IllegalArgumentException();
  }

  // Obtine valoarea maxima din obj. N.B.: list.size() == 0 -> IllegalArgument !!!
  public static double getMaxValue(List list) {
    return getMaxValue(list, 0, list.size() - 1);
  }

  // Obtine valoarea maxima din intervalul [beginIndex, endIndex]
  public static int getMaxValue(int[] list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException, IllegalArgumentException {
    // The zero is overwritten by list[beginIndex] before any comparison, so an all-negative range
    // still returns its true maximum.
    int maxValue = 0;

    if (beginIndex < 0 || endIndex >= list.length)
      throw new IndexOutOfBoundsException();
    if (beginIndex > endIndex)
      throw new IllegalArgumentException();

    if (list != null) {
      maxValue = list[beginIndex];
    }
    else throw new IllegalArgumentException();

    for (int i = beginIndex; i <= endIndex; i++) {
      maxValue = (maxValue < list[i]) ? list[i] : maxValue;
    }

    return maxValue;
  }

  // Obtine valoarea maxima din list. N.B.: list.length == 0 -> IllegalArgument !!!
  public static int getMaxValue(int[] list) {
    return getMaxValue(list, 0, list.length - 1);
  }

  // Obtine valoarea maxima din intervalul [beginIndex, endIndex].
  public static double getMaxValue(double[] list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException, IllegalArgumentException {
    // No comparison with NaN is true. A NaN at beginIndex is therefore kept to the end, and a NaN
    // anywhere else is never picked.
    double maxValue = 0;

    if (beginIndex < 0 || endIndex >= list.length)
      throw new IndexOutOfBoundsException();
    if (beginIndex > endIndex)
      throw new IllegalArgumentException();

    if (list != null) {
      maxValue = list[beginIndex];
    }
    else throw new IllegalArgumentException();

    for (int i = beginIndex; i <= endIndex; i++) {
      maxValue = (maxValue < list[i]) ? list[i] : maxValue;
    }

    return maxValue;
  }

  // Obtine valoarea maxima din list. N.B.: list.length == 0 -> IllegalArgument !!!
  public static double getMaxValue(double[] list) {
    return getMaxValue(list, 0, list.length - 1);
  }

  // Obtine valoarea minima din intervalul [beginIndex, endIndex] dintr-o lista de elemente
  public static double getMinValue(List list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException, IllegalArgumentException {
    // Mirror of getMaxValue(List, int, int): returns the highest finite double when the range
    // holds no Number.
    double minValue = Double.MAX_VALUE;

    if (beginIndex < 0 || endIndex >= list.size())
      throw new IndexOutOfBoundsException();
    if (beginIndex > endIndex)
      throw new IllegalArgumentException();

    for (int i = beginIndex; i <= endIndex; i++) {
      Object obj = list.get(i);
      if (obj instanceof Number)
        minValue = (minValue > ( ( (Number) obj).doubleValue())) ? ( (Number) obj).
            doubleValue() : minValue;
    }

    return minValue;
  }

  // Obtine valoarea minima dintr-un array de obiecte de tip Number
  public static double getMinValue(Object obj) throws IndexOutOfBoundsException,
      IllegalArgumentException {
    if (obj instanceof int[])
      return getMinValue( (int[]) obj, 0, ( (int[]) obj).length - 1);
    if (obj instanceof double[])
      return getMinValue( (double[]) obj, 0, ( (double[]) obj).length - 1);
    if (obj instanceof List)
      return getMinValue( (List) obj, 0, ( (List) obj).size() - 1);
    throw new IllegalArgumentException();
  }

  // Obtine valoarea minima dintre indicii startIndex si endIndex dintr-un array de obiecte de tip Number
  public static double getMinValue(Object obj, int startIndex, int endIndex) throws
      IndexOutOfBoundsException, IllegalArgumentException {
    if (obj instanceof int[])
      return getMinValue( (int[]) obj, startIndex, endIndex);
    if (obj instanceof double[])
      return getMinValue( (double[]) obj, startIndex, endIndex);
    if (obj instanceof List)
      return getMinValue( (List) obj, startIndex, endIndex);
    throw new IllegalArgumentException();
  }

  // Obtine valoarea minima din intervalul [beginIndex, endIndex]
  public static int getMinValue(int[] list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException, IllegalArgumentException {
    int minValue = 0;

    if (beginIndex < 0 || endIndex >= list.length)
      throw new IndexOutOfBoundsException();
    if (beginIndex > endIndex)
      throw new IllegalArgumentException();

    if (list != null) {
      minValue = list[beginIndex];
    }
    else throw new IllegalArgumentException();

    for (int i = beginIndex; i <= endIndex; i++) {
      minValue = (minValue > list[i]) ? list[i] : minValue;
    }

    return minValue;
  }

  // Obtine valoarea minima din list. N.B.: list.length == 0 -> IllegalArgument !!!
  public static int getMinValue(int[] list) {
    return getMinValue(list, 0, list.length - 1);
  }

  // Obtine valoarea minima din intervalul [beginIndex, endIndex].
  public static double getMinValue(double[] list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException, IllegalArgumentException {
    double minValue = 0;

    if (beginIndex < 0 || endIndex >= list.length)
      throw new IndexOutOfBoundsException();
    if (beginIndex > endIndex)
      throw new IllegalArgumentException();

    if (list != null) {
      minValue = list[beginIndex];
    }
    else throw new IllegalArgumentException();

    for (int i = beginIndex; i <= endIndex; i++) {
      minValue = (minValue > list[i]) ? list[i] : minValue;
    }

    return minValue;
  }

  // Obtine valoarea minima din list. N.B.: list.length == 0 -> IllegalArgument !!!
  public static double getMinValue(double[] list) {
    return getMinValue(list, 0, list.length - 1);
  }

  // Obtine puterea lui 10 pentru a scrie un numar sub forma stiintifica
  // Ex: 354.0 = 3.54E2
  public static int getScientificPower(double number, int decimalsOnRight) throws
      IllegalArgumentException {
    // The pattern has decimalsOnRight integer zeros, e.g. 1 gives "0.00E0" and 2 gives "00.00E0".
    // DecimalFormat shifts the exponent to fill those integer digits. The root locale's symbols
    // give the '.', '-' and 'E' that the parsing below reads, whatever the default locale.
    if (decimalsOnRight < 1)
      throw new IllegalArgumentException();

    String str = "";

    for (int i = 0; i < decimalsOnRight; i++)
      str += "0";
    str += ".00E0";

    DecimalFormat format = new DecimalFormat(str, DecimalFormatSymbols.getInstance(Locale.ROOT));
    str = format.format(number);

    // 354 with 1 gives "3.54E2" and returns 2; with 2 it gives "35.40E1" and returns 1. Negative
    // exponents appear as "E-3" and parse to -3. Rounding can move the power, e.g. 999.6 with 1
    // gives "1.00E3" and returns 3.
    return Integer.parseInt(str.substring(str.indexOf("E") + 1));
  }

  // Obtine mantisa unui numar sub forma stiintifica. Ex: 354 = 3.54E2
  // getScientificMantissa(354) = 3.54
  public static double getScientificMantissa(double number, int decimalsOnRight) throws
      IllegalArgumentException {
    if (decimalsOnRight < 1)
      throw new IllegalArgumentException();

    String str = "";

    for (int i = 0; i < decimalsOnRight; i++)
      str += "0";
    str += ".00E0";

    DecimalFormat format = new DecimalFormat(str, DecimalFormatSymbols.getInstance(Locale.ROOT));
    str = format.format(number);

    // Uses the same pattern as getScientificPower, so the two results pair up: 354 with 1 gives
    // 3.54 and 2, i.e. 3.54 * 10^2. A negative number keeps its sign here.
    return Double.parseDouble(str.substring(0, str.indexOf("E")));
  }

  // Sorteaza crescator (quicksort) intregul vector
  public static int[] quicksortMinToMax(int[] list) throws IndexOutOfBoundsException,
      IllegalArgumentException {
    // An empty array passes endIndex -1 and comes back unchanged from the range checks.
    return quicksortMinToMax(list, 0, list.length - 1);
  }

  /**
   * Sorts list[beginIndex..endIndex] (inclusive) ascending in place and returns the same array.
   * The pivot is taken out, and the first slot becomes a hole that partition keeps moving.
   */
  public static int[] quicksortMinToMax(int[] list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException,
      IllegalArgumentException {
    if (list == null)
      return null;
    if (beginIndex < 0 || endIndex >= list.length)
      throw new IndexOutOfBoundsException();
    if (beginIndex >= endIndex)
      return list;

    // The middle element is the pivot, and the first one takes its place, so sorted input splits
    // in halves instead of recursing once per element.
    int middle = (beginIndex + endIndex) >>> 1;
    int pivot = list[middle];
    list[middle] = list[beginIndex];
    // Afterwards every value left of lower is below the pivot and every value right of it is at
    // least the pivot, so equal values go right.
    int lower = partition(list, pivot, beginIndex, endIndex);

    // The recursive calls skip lower, since the pivot already sits in its final place.
    list[lower] = pivot;
    quicksortMinToMax(list, beginIndex, lower - 1);
    quicksortMinToMax(list, lower + 1, endIndex);

    return list;
  }

  // Partitioneaza list[beginIndex, endIndex] in jurul pivotului si
  // intoarce pozitia in care trebuie asezat pivotul
  private static int partition(int[] list, int pivot, int beginIndex, int endIndex) {
    // [5,8,2,9,1] with pivot 5: 1 fills slot 0, then 8 fills slot 4, then 2 fills slot 1. The hole
    // ends at 2, and the caller writes 5 there, giving [1,2,5,9,8].
    int lower = beginIndex;
    int upper = endIndex;
    while (lower < upper) {
      // Each pass moves one value below the pivot from the right into the hole at lower, then one
      // value at least the pivot from the left into the new hole at upper.
      upper = extendLargeRegion(list, pivot, lower, upper);
      lower = extendSmallRegion(list, pivot, lower + 1, upper);
      // Slot upper now holds a value at least the pivot, so it leaves the scan. When
      // extendSmallRegion finds nothing, lower already equals upper and this ends the loop.
      upper--;
    }
    return lower;
  }

  // Reflecta extinderea regiunii valorilor mai mari ca pivot
  // se incearca valori mai mici ca pivot
  private static int extendLargeRegion(int[] list, int pivot, int lower, int upper) {
    // Returns the index the moved value came from, which becomes the new hole. Returns lower when
    // no value below the pivot lies in (lower, upper].
    int result = lower;
    for (int i = upper; i > lower; i--) {
      if (list[i] < pivot) {
        list[lower] = list[i];
        result = i;
        break;
      }
    }
    return result;
  }

  // Reflecta extinderea regiunii valorilor mai mici ca pivot
  // se incearca valori mai mari ca pivot
  private static int extendSmallRegion(int[] list, int pivot, int lower, int upper) {
    // Returns the index the moved value came from as the new hole, or upper when every value in
    // [lower, upper) is below the pivot.
    int result = upper;
    for (int i = lower; i < upper; i++) {
      if (list[i] >= pivot) {
        list[upper] = list[i];
        result = i;
        break;
      }
    }
    return result;
  }

  // Sorteaza crescator (quicksort) intregul vector
  public static double[] quicksortMinToMax(double[] list) throws IndexOutOfBoundsException,
      IllegalArgumentException {
    return quicksortMinToMax(list, 0, list.length - 1);
  }

  public static double[] quicksortMinToMax(double[] list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException,
      IllegalArgumentException {
    if (list == null)
      return null;
    if (beginIndex < 0 || endIndex >= list.length)
      throw new IndexOutOfBoundsException();
    if (beginIndex >= endIndex)
      return list;

    // Same scheme as the int[] version.
    int middle = (beginIndex + endIndex) >>> 1;
    double pivot = list[middle];
    list[middle] = list[beginIndex];
    int lower = partition(list, pivot, beginIndex, endIndex);

    list[lower] = pivot;
    quicksortMinToMax(list, beginIndex, lower - 1);
    quicksortMinToMax(list, lower + 1, endIndex);

    return list;
  }

  // Partitioneaza list[beginIndex, endIndex] in jurul pivotului si
  // intoarce pozitia in care trebuie asezat pivotul
  private static int partition(double[] list, double pivot, int beginIndex, int endIndex) {
    int lower = beginIndex;
    int upper = endIndex;
    while (lower < upper) {
      upper = extendLargeRegion(list, pivot, lower, upper);
      lower = extendSmallRegion(list, pivot, lower + 1, upper);
      upper--;
    }
    return lower;
  }

  // Reflecta extinderea regiunii valorilor mai mari ca pivot
  // se incearca valori mai mici ca pivot
  private static int extendLargeRegion(double[] list, double pivot, int lower, int upper) {
    int result = lower;
    for (int i = upper; i > lower; i--) {
      if (list[i] < pivot) {
        list[lower] = list[i];
        result = i;
        break;
      }
    }
    return result;
  }

  // Reflecta extinderea regiunii valorilor mai mici ca pivot
  // se incearca valori mai mari ca pivot
  private static int extendSmallRegion(double[] list, double pivot, int lower, int upper) {
    int result = upper;
    for (int i = lower; i < upper; i++) {
      if (list[i] >= pivot) {
        list[upper] = list[i];
        result = i;
        break;
      }
    }
    return result;
  }

  // Sorteaza crescator (quicksort) intreaga lista de obiecte Number
  public static List quicksortMinToMax(List list) throws IndexOutOfBoundsException,
      IllegalArgumentException {
    return quicksortMinToMax(list, 0, list.size() - 1);
  }

  public static List quicksortMinToMax(List list, int beginIndex, int endIndex) throws
      IndexOutOfBoundsException,
      IllegalArgumentException {
    if (list == null)
      return null;
    if (beginIndex < 0 || endIndex >= list.size())
      throw new IndexOutOfBoundsException();
    if (beginIndex >= endIndex)
      return list;

    // Every element in the range must be a Number, otherwise a ClassCastException is thrown.
    // Values compare by doubleValue, the original pivot object is put back, and the list must
    // support set.
    int middle = (beginIndex + endIndex) >>> 1;
    Number pivot = (Number) list.get(middle);
    list.set(middle, list.get(beginIndex));
    int lower = partition(list, pivot.doubleValue(), beginIndex, endIndex);

    list.set(lower, pivot);
    quicksortMinToMax(list, beginIndex, lower - 1);
    quicksortMinToMax(list, lower + 1, endIndex);

    return list;
  }

  // Partitioneaza list[beginIndex, endIndex] in jurul pivotului si
  // intoarce pozitia in care trebuie asezat pivotul
  private static int partition(List list, double pivot, int beginIndex, int endIndex) {
    int lower = beginIndex;
    int upper = endIndex;
    while (lower < upper) {
      upper = extendLargeRegion(list, pivot, lower, upper);
      lower = extendSmallRegion(list, pivot, lower + 1, upper);
      upper--;
    }
    return lower;
  }

  // Reflecta extinderea regiunii valorilor mai mari ca pivot
  // se incearca valori mai mici ca pivot
  private static int extendLargeRegion(List list, double pivot, int lower, int upper) {
    int result = lower;
    for (int i = upper; i > lower; i--) {
      if (((Number) list.get(i)).doubleValue() < pivot) {
        list.set(lower, list.get(i));
        result = i;
        break;
      }
    }
    return result;
  }

  // Reflecta extinderea regiunii valorilor mai mici ca pivot
  // se incearca valori mai mari ca pivot
  private static int extendSmallRegion(List list, double pivot, int lower, int upper) {
    int result = upper;
    for (int i = lower; i < upper; i++) {
      if (((Number) list.get(i)).doubleValue() >= pivot) {
        list.set(upper, list.get(i));
        result = i;
        break;
      }
    }
    return result;
  }
}
