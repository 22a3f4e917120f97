import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * <P>This class allows the storage of datapoints, names and labels.</P>
 * 
 * <P>An entry consists of a name and the data. Names and labels are
 * just <CODE>String</CODE>s. The data can either be for one-dimension or it can
 * represent two-dimesional values. In the later case there has to be
 * provided <CODE>double</CODE>-values for x and y simultaneously as
 * <CODE>List</CODE>s, <CODE>int</CODE>- or <CODE>double</CODE>-arrays
 * for both axes.</P> 
 *
 */
public class JPlotData implements Serializable {
  protected int count;
  /**
   * In one-dimensional mode each entry uses one slot. In two-dimensional mode entry i uses two
   * slots: x at 2*i and y at 2*i+1. So data.size() is always even there, and getSize() halves it.
   */
  protected Vector data;
  protected Vector varLeft;
  protected Vector varRight;
  protected Vector names;
  protected Vector labels;
  protected double[][] stackedData;
  protected double max;
  protected double min;
  protected double maxStacked;
  protected double minStacked;
  protected double maxX;
  protected double maxY;
  protected double minX;
  protected double minY;
  protected int dataLength;
  protected int workingDataIndex;
  /**
   * The mode applies to the whole object. The add methods only change it while data is empty.
   * After clear() it keeps its last value until the next add.
   */
  protected boolean twoD;
  protected boolean dataChangedFlag;
  protected JPlot plot;

  /**
   * Creates an empty JPlotData.
   */
  public JPlotData() {
	plot = null;
	
    count = 0;
    twoD = false;

    workingDataIndex = -1;
    dataChangedFlag = true;
    stackedData = null;

    // This is only the starting capacity. The vectors grow as entries are added.
    final int capacity = 10;
    data = new Vector(capacity);
    names = new Vector(capacity);
    labels = new Vector(capacity);
    varLeft = new Vector(capacity);
    varRight = new Vector(capacity);
  }

  /**
   * Creates a new JPlotData with one 1-dimensional data entry.
   * 
   * @param d data of the new input
   * @throws IllegalArgumentException if <code>d</code> is null
   */
  public JPlotData(Object d) throws IllegalArgumentException {
    this();
    add(d);
  }

  /**
   * Creates a new JPlotData with one 1-dimensional data entry and additional labels.
   * 
   * @param d data of the new input
   * @param labels labels to be displayed
   * @throws IllegalArgumentException if <code>d</code> is null
   */
  public JPlotData(Object d, String[] labels) throws IllegalArgumentException {
    this();
    add(d, labels);
  }

  /**
   * Creates a new JPlotData with one 1-dimensional data entry.
   * 
   * @param name name of the input
   * @param d data of the new input
   */
  public JPlotData(String name, Object d) {
    this();
    add(name, d);
  }

  /**
   * Creates a new JPlotData with one 1-dimensional data entry and additional labels.
   * 
   * @param name name of the new input
   * @param d data of the new input
   * @param labels labels to be displayed
   */
  public JPlotData(String name, Object d, String[] labels) {
    this();
    add(name, d, labels);
  }

  /**
   * Creates a new JPlotData with one 2-dimensional data entry.
   * 
   * @param x data of the first axis of the new input
   * @param y data of the second axis of the new input
   */
  public JPlotData(Object x, Object y) {
    this();
    add(x, y);
  }

  /**
   * Creates a new JPlotData with one 2-dimensional data entry and additional labels.
   * 
   * @param x data of the first axis of the new input
   * @param y data of the second axis of the new input
   * @param labels labels to be displayed
   */
  public JPlotData(Object x, Object y, String[] labels) {
    this();
    add(x, y, labels);
  }

  /**
   * Creates a new JPlotData with one 2-dimensional data entry.
   * 
   * @param name name of the new input
   * @param x data of the first axis of the new input
   * @param y data of the second axis of the new input
   */
  public JPlotData(String name, Object x, Object y) {
    this();
    add(name, x, y);
  }

  /**
   * Creates a new JPlotData with one 2-dimensional data entry and additional labels.
   * 
   * @param name name of the new input
   * @param x data of the first axis of the new input
   * @param y data of the second axis of the new input
   * @param labels labels to be displayed
   */
  public JPlotData(String name, Object x, Object y, String[] labels) {
    this();
    add(name, x, y, labels);
  }

  /**
   * Adds data to JPlotData.
   *
   * @param d data of the new input
   * @throws IllegalArgumentException if <code>d</code> is null
   *   or if <code>isSupported(d) == false</code> 
   *   or if <code>isTwoDimensionPlot() == true</code>
   */
  public synchronized void add(Object d) throws IllegalArgumentException {
    // The counter rises before any validation. A rejected add still uses up a number, so with one
    // stored entry the next default name may be "data 3". The counter never goes down on remove or
    // clear.
    count++;

    add("data " + Integer.toString(count), d, null);
  }

  /**
   * Adds data to JPlotData with additional labels.
   *
   * @param d data of the new input
   * @param labels labels to be displayed
   * @throws IllegalArgumentException if <code>d</code> is null
   *   or if <code>isSupported(d) == false</code>
   *   or if <code>isTwoDimensionPlot() == true</code>
   */
  public synchronized void add(Object d, String[] labels) {
    count++;

    add("data " + Integer.toString(count), d, labels);
  }

  /**
   * Adds data to JPlotData with an associated name.
   *
   * @param s name of the input
   * @param d data of the new input
   * @throws IllegalArgumentException if <code>s</code>
   *   or <code>d</code> is null 
   *   or if <code>isSupported(d) == false</code>
   *   or if <code>isTwoDimensionPlot() == true</code>
   */
  public synchronized void add(String s, Object d) throws IllegalArgumentException {
    add(s, d, (String[]) null);
  }

  /**
   * Adds data to JPlotData with an associated name.
   *
   * @param s name of the input
   * @param d data of the new input
   * @param labels labels to be displayed
   * @throws IllegalArgumentException if <code>s</code>
   *   or <code>d</code> is null
   *   or if <code>isSupported(d) == false</code>
   *   or if <code>isTwoDimensionPlot() == true</code>
   */
  public synchronized void add(String s, Object d, String[] labels) throws IllegalArgumentException {
    if(s == null)        throw new IllegalArgumentException();
    if(d == null)        throw new IllegalArgumentException();

    boolean correct = false;
    // A one-dimensional entry is accepted only in one-dimensional mode or when nothing is stored
    // yet. That way the mode can change only while data is empty.
    if(twoD == false) {
      correct = true;
    }
    else {
      if(data.isEmpty()) {
        correct = true;
      }
    }
    if(correct == false) throw new IllegalArgumentException();
    if(isSupported(d) == false)  throw new IllegalArgumentException();

    twoD = false;

    // Data, name and label are appended together, so the same index refers to the same entry in
    // all three vectors.
    data.add(d);
    addName(s);
    addLabels(labels);

    setDataChangedFlag(true);
  }

  /**
   * Adds data to JPlotData to display in 2-dimensional plot.
   *
   * @param x data of the first axis of the new input
   * @param y data of the second axis of the new input
   * @throws IllegalArgumentException if <code>x</code>
   *   or <code>y</code> is null
   *   or if <code>isSupported(x) == false</code>
   *   or if <code>isSupported(y) == false</code>
   *   or if <code>isTwoDimensionPlot() == false</code>
   */
  public synchronized void add(Object x, Object y) throws IllegalArgumentException {
    count++;

    add("data " + Integer.toString(count), x, y, null);
  }

  /**
   * Adds data to JPlotData to display in 2-dimensional plot and
   * additional labels.
   *
   * @param x data of the first axis of the new input
   * @param y data of the second axis of the new input
   * @param labels labels to be displayed
   * @throws IllegalArgumentException if <code>x</code>
   *   or <code>y</code> is null
   *   or if <code>isSupported(x) == false</code>
   *   or if <code>isSupported(y) == false</code>
   *   or if <code>isTwoDimensionPlot() == false</code>
   */
  public synchronized void add(Object x, Object y, String[] labels) throws IllegalArgumentException {
    count++;

    add("data " + Integer.toString(count), x, y, labels);
  }

  /**
   * Adds data to JPlotData to display in 2-dimensional plot and
   * additional labels.
   *
   * @param s name of the new input
   * @param x data of the first axis of the new input
   * @param y data of the second axis of the new input
   * @throws IllegalArgumentException if <code>s</code>
   *   or <code>x</code> is null
   *   or if <code>isSupported(x) == false</code>
   *   or if <code>isSupported(y) == false</code>
   *   or if <code>isTwoDimensionPlot() == false</code>
   */
  public synchronized void add(String s, Object x, Object y) throws IllegalArgumentException {
    add(s, x, y, null);
  }

  /**
   * Adds data to JPlotData to display in 2-dimensional plot and
   * additional labels.
   *
   * @param s name of the new input
   * @param x data of the first axis of the new input
   * @param y data of the second axis of the new input
   * @param labels labels to be displayed
   * @throws IllegalArgumentException if <code>s</code>
   *   or <code>x</code> is null
   *   or if <code>isSupported(x) == false</code>
   *   or if <code>isSupported(y) == false</code>
   *   or if <code>isTwoDimensionPlot() == false</code>
   */
  public synchronized void add(String s, Object x, Object y, String[] labels) throws IllegalArgumentException {
    if(s == null)        throw new IllegalArgumentException();
    if(x == null)        throw new IllegalArgumentException();
    if(y == null)        throw new IllegalArgumentException();

    boolean correct = false;
    // A two-dimensional entry is accepted only in two-dimensional mode or when data is empty. Both
    // checks run before anything is stored, so a rejected call leaves the vectors unchanged.
    if(twoD == true) {
      correct = true;
    }
    else {
      if(data.isEmpty()) {
        correct = true;
      }
    }
    if(correct == false) throw new IllegalArgumentException();
    if(isSupported(x) == false)  throw new IllegalArgumentException();
    if(isSupported(y) == false)  throw new IllegalArgumentException();

    // x goes in first so it lands on the even slot and y on the odd slot that follows it.
    data.add(x);
    data.add(y);
    twoD = true;

    addName(s);
    addLabels(labels);

    setDataChangedFlag(true);
  }

  /*
   * Appends the labels of a new entry.
   *
   * @param labels labels to be displayed
   */
  protected synchronized void addLabels(String[] labels) {
    // A null is stored when no labels are given. This keeps the labels vector the same length as
    // names.
    this.labels.add(labels);
  }

  /*
   * Appends the name of a new entry.
   *
   * @param name name of the input
   */
  protected synchronized void addName(String name) {
    names.add(name);
  }

  /**
   * Removes all entries and resets the JPlotData.
   */
  public synchronized void clear() {
    // twoD and the name counter are kept, so default names continue from the last number used.
    data.clear();
    names.clear();
    labels.clear();
    varLeft.clear();
    varRight.clear();
    workingDataIndex = -1;
    setDataChangedFlag(true);
  }
  
  /**
   * Returns the index of the current working data. Starting with zero.
   *
   * @return index of the current working data (starting with <code>0</code>)
   * 
   * @see #next()
   */
  public synchronized int getIndeOfWorkingData() {
    // -1 means no working entry is selected.
    return workingDataIndex;    
  }

  /**
   * Returns the label inside a specified label list.
   *
   * @param name name of the label list
   * @param i number of the label in the label list
   * 
   * @return the corresponding label as <code>String</code>
   *
   * @throws IndexOutOfBoundsException if the label lsit <code>name</code>
   *  does not have an entry at <code>i</code>
   * @throws IllegalArgumentException if there is no entry under the
   *  specified name
   */
  public synchronized String getLabel(String name, int i) throws IndexOutOfBoundsException, IllegalArgumentException {
    int index = indexOf(name);

    if(index == -1) throw new IllegalArgumentException();

    return getLabel(index, i);
  }

  /**
   * Returns the label from the corresponding label list.
   *
   * @param index number of entry
   * @param i number of the label in the label list
   *
   * @return <code>i</code>-th label of list <code>index</code>
   *  as <code>String</code>
   *
   * @throws IndexOutOfBoundsException if the label list <code>index</code>
   *  does not have an <code>i</code>-th entry
   *
   * @see #indexOf(java.lang.String)
   */
  public synchronized String getLabel(int index, int i) throws IndexOutOfBoundsException {
    return ((String[])labels.get(index))[i];
  }

  /**
   * Returns the list of labels from the corresponding
   * position.
   *
   * @param i position
   *
   * @return labels as <code>String[]</code>
   *
   * @see #indexOf(java.lang.String)
   */
  public synchronized String[] getLabels(int i) {
    return (String[])labels.get(i);
  }

  /**
   * Returns the number of elements in lists of data.
   * 
   * @return the length of the lists.
   */
  public synchronized int getLength() {
    /**
     * Returns the smallest size of all lists.
     */
    if(isEmpty()) {
      dataLength = 0;
    }
    else {
      // The cached length is reused only while the changed flag is false. Within this class that
      // flag is cleared only through setDataChangedFlag(false).
      if(dataChangedFlag) {
        int min = Integer.MAX_VALUE;

        for(int i = 0; i < data.size(); i++) {
          Object d = data.get(i);
          // Each data object is locked while it is read. Outside code that holds the same array's
          // or list's monitor therefore cannot change it partway through the scan.
          synchronized(d) {
            if(d instanceof int[]) {
              // The result is the shortest list over all slots, including both axes in
              // two-dimensional mode. For example, lengths 5, 3 and 4 give 3. Values past that
              // length are ignored by every method that uses getLength().
              min = (min>((int[])d).length)?((int[])d).length:min;
            }
            else if(d instanceof double[]) {
              min = (min>((double[])d).length)?((double[])d).length:min;
            }
            else {
              min = (min>((List)d).size())?((List)d).size():min;
            }
          }
        }
        dataLength = min;
      }
    }

    return dataLength;
  }

  /**
   * Returns the maximum value of all entries.
   * 
   * @return the maximum value
   */
  public synchronized double getMax() throws UnsupportedOperationException {
    if(isTwoDimensionPlot()) throw new UnsupportedOperationException();

    // An empty object reports 0.0 rather than the starting bound of the scan.
    if(data.isEmpty()) {
      max = 0.0;
    }
    else {
      if(dataChangedFlag) {
        // The scan starts at -Double.MAX_VALUE rather than Double.MIN_VALUE, because
        // Double.MIN_VALUE is the smallest positive double. Starting there would turn an
        // all-negative maximum into a tiny positive number.
        double max = -Double.MAX_VALUE;

        for(int i = 0; i < data.size(); i++) {
          Object d = data.get(i);
          synchronized(d) {
            double xy = JPlotUtil.getMaxValue(d);
            max = (max<xy)?xy:max;
          }
        }
        this.max = max;
      }
    }

    return max;
  }

  /**
   * Returns the maximum value of sum of a stacked bar plot.
   * 
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == true</code>
   */
  public synchronized double getMaxStacked() throws UnsupportedOperationException {
    if(isTwoDimensionPlot()) throw new UnsupportedOperationException();

    stackedData = getStackedData();
    // Row size-1 holds the sum of every entry at each position, so its maximum is the height of
    // the tallest stack. An empty object has no rows and reports 0.0, as getMax does.
    maxStacked = stackedData == null ? 0.0 : JPlotUtil.getMaxValue(stackedData[stackedData.length-1]);

    return maxStacked;
  }

  /**
   * Returns maximum value of x-axis.
   *
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == false</code>
   */
  public synchronized double getMaxX() throws UnsupportedOperationException {
    if(isTwoDimensionPlot() == false) throw new UnsupportedOperationException();

    if(isEmpty()) {
      maxX = 0.0;
    }
    else {
      if(isDataChanged()) {
        double max = -Double.MAX_VALUE;

        for(int i = 0; i < getSize(); i++) {
          Object d = data.get(2*i);
          synchronized(d) {
            double x = JPlotUtil.getMaxValue(d);
            max = (max<x)?x:max;
          }
        }
        maxX = max;
      }
    }

    return maxX;
  }

  /**
   * Returns maximum value of y-axis.
   *
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == false</code>
   */
  public synchronized double getMaxY() throws UnsupportedOperationException {
    if(isTwoDimensionPlot() == false) throw new UnsupportedOperationException();

    if(isEmpty()) {
      maxY = 0.0;
    }
    else {
      if(isDataChanged()) {
        double max = -Double.MAX_VALUE;

        for(int i = 0; i < getSize(); i++) {
          Object d = data.get(2*i+1);
          synchronized(d) {
            double y = JPlotUtil.getMaxValue(d);
            max = (max<y)?y:max;
          }
        }
        maxY = max;
      }
    }

    return maxY;
  }

  /**
   * Returns the minimum value of all entries.
   * 
   * @return the minimum value
   */
  public synchronized double getMin() throws UnsupportedOperationException {
    if(isTwoDimensionPlot()) throw new UnsupportedOperationException();

    if(isEmpty()) {
      min = 0.0;
    }
    else {
      if(dataChangedFlag) {
        double min = Double.MAX_VALUE;

        for(int i = 0; i < data.size(); i++) {
          Object d = data.get(i);
          synchronized(d) {
            double xy = JPlotUtil.getMinValue(d);
            min = (min>xy)?xy:min;
          }
        }
        this.min = min;
      }
    }

    return min;
  }

  /**
   * Returns the minimum value of sum of a stacked bar plot.
   * 
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == true</code>
   */
  public synchronized double getMinStacked() throws UnsupportedOperationException {
    if(isTwoDimensionPlot()) throw new UnsupportedOperationException();
 
    minStacked = getMin();

    return minStacked;
  }

  /**
   * Returns minimum value of x-axis.
   *
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == false</code>
   */
  public synchronized double getMinX() throws UnsupportedOperationException {
    if(isTwoDimensionPlot() == false) throw new UnsupportedOperationException();

    if(isEmpty()) {
      minX = 0.0;
    }
    else {
      if(isDataChanged()) {
        double min = Double.MAX_VALUE;
        for(int i = 0; i < getSize(); i++) {
          Object d = data.get(2*i);
          synchronized(d) {
            double x = JPlotUtil.getMinValue(d);
            min = (min>x)?x:min;
          }
        }
        minX = min;
      }
    }

    return minX;
  }

  /**
   * Returns minimum value of y-axis.
   * 
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == false</code>
   */
  public synchronized double getMinY() throws UnsupportedOperationException {
    if(isTwoDimensionPlot() == false) throw new UnsupportedOperationException();

    if(isEmpty()) {
      minY = 0.0;
    }
    else {
      if(isDataChanged()) {
        double min = Double.MAX_VALUE;

        for(int i = 0; i < getSize(); i++) {
          Object d = data.get(2*i+1);
          synchronized(d) {
            double y = JPlotUtil.getMinValue(d);
            min = (min>y)?y:min;
          }
        }
        minY = min;
      }
    }

    return minY;
  }

  /**
   * Returns name of the corresponding position.
   * 
   * @param i position
   * @return name at position <code>i</code>
   */
  public synchronized String getName(int i) throws IndexOutOfBoundsException {
    return (String)names.get(i);
  }

  /*
   * Returns the value at position <code>i</code>
   * of the list <code>o</code>.
   *
   * @param i position
   * @param o list
   *
   * @return value at <code>i</code> in <code>o</code>, or NaN if there is none
   */
  protected double getValueInObject(int i, Object o) {
    // NaN is also returned for a type that is not int[], double[] or List.
    double value = Double.NaN;

    if(o instanceof int[]) {
      if(i < ((int[])o).length)
        value = ((int[])o)[i];
    }
    else if(o instanceof double[]) {
      if(i < ((double[])o).length)
        value = ((double[])o)[i];
    }
    else if(o instanceof List) {
      if(i < ((List)o).size())
        value = ((Number)((List)o).get(i)).doubleValue();
    }

    return value;
  }

  /**
   * Returns the value of the left variances list of entry <code>i</code>
   * at position <code>j</code>.
   * 
   * @param i position
   * @param j sub position
   * @return value at <code>j</code> in the left variances list of entry <code>i</code>,
   *  or NaN if there is none
   * 
   * @see #setValueRegion(int,java.lang.Object,java.lang.Object)
   */
  public synchronized double getVarLeft(int i, int j) {
    double value = Double.NaN;

    // If entry i has no variances or position j is past their end, the result is NaN rather than
    // an exception.
    if(i < varLeft.size()) {
      Object o = varLeft.get(i);
      if(o != null) {
        value = getValueInObject(j, o);
      }
    }

    return value;
  }

  /**
   * Returns the value of the right variances list of entry <code>i</code>
   * at position <code>j</code>.
   * 
   * @param i position
   * @param j sub position
   * @return value at <code>j</code> in the right variances list of entry <code>i</code>,
   *  or NaN if there is none
   * 
   * @see #setValueRegion(int,java.lang.Object,java.lang.Object)
   */
  public synchronized double getVarRight(int i, int j) {
    double value = Double.NaN;

    if(i < varRight.size()) {
      Object o = varRight.get(i);
      if(o != null) {
        value = getValueInObject(j, o);
      }
    }

    return value;
  }

  /**
   * Number of sets of data provided.
   * 
   * @return number of data contained in this JPlotData
   */
  public synchronized int getSize() {
    if(twoD)
      return data.size()/2;
    
    return data.size();
  }

  /**
   * Returns the lists of data summed up for displaying stacked
   * bar plots. The <code>i</code>-th list contains the sum of the
   * lists <code>0</code> to <code>i</code>, so the first list only contains
   * the values of the first list and the last list contains the sum of all lists.
   *
   * <P>All lists are of the same type and length.</P>
   * 
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == true</code>
   *  or if there are negative values
   */
  public synchronized double[][] getStackedData() throws UnsupportedOperationException {
    if(isTwoDimensionPlot()) throw new UnsupportedOperationException();
    // This needs getMin() >= 0, so any negative value anywhere makes this method and
    // getMaxStacked() throw.
    if(isNonNegative() == false) throw new UnsupportedOperationException();

    if(data.isEmpty()) {
      stackedData = null;
    }
    else {
      if(dataChangedFlag) {
        // Only the first getLength() positions are summed, so every row has the shortest entry's
        // length. For example, entries [1,2,9] and [3,4] give rows [1,2] and [4,6].
        int l = getLength();
        int size = getSize();

        stackedData = new double[size][];

        for(int i = 0; i < size; i++) {
          stackedData[i] = new double[l];
        }

        for(int i = 0; i < size; i++) {
          for(int j = 0; j < l; j++) {
            stackedData[i][j] = 0.0;
          }
        }

        // Row i is rebuilt from entries 0 to i instead of adding to row i-1. The cost is about
        // size*size/2 passes over the data.
        for(int i = 0; i < size; i++) {
          for(int j = 0; j <= i; j++) {
            for(int k = 0; k < l; k++) {
              // In one-dimensional mode getValue returns an Integer, a Double or a list element.
              // isSupported() has already checked that list elements are Numbers, so the cast to
              // Number is expected to hold.
              stackedData[i][k] += ((Number)getValue(j,k)).doubleValue();
            }
          }
        }
      }
    }

    return stackedData;
  }

  /**
   * Returns i-th value of the current working data list.
   * 
   * @param i number of value
   * 
   * @return i-th value
   *
   * @see #getIndeOfWorkingData()
   */
  public synchronized double getStackedValue(int i) throws IndexOutOfBoundsException, UnsupportedOperationException {
    // The working index starts at -1 and returns to -1 after clear() or when next() wraps. It has
    // to be set with next() or setWorkingDataIndex() before this is called.
    return getStackedValue(workingDataIndex, i);
  }

  /**
   * Returns <code>i</code>-th value of the list at position <code>s</code>.
   * 
   * @param s name of the list
   * @param i number of value
   * 
   * @return <code>i</code>-th value of list named <code>s</code>
   *
   * @see #getIndeOfWorkingData()
   */
  public synchronized double getStackedValue(String s, int i) throws IndexOutOfBoundsException, IllegalArgumentException, UnsupportedOperationException {
      int index = indexOf(s);

      if(index == -1) throw new IllegalArgumentException();

      return getStackedValue(index, i);
  }

  /**
   * Returns the value at position <code>j</code>
   * of the <code>i</code>-th list in case of stacked bar plots (sum of i lists).
   * 
   * @param i position
   * @param j sub position
   * @return value of <code>j</code> in <code>i</code>
   * 
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == true</code>
   * @throws IndexOutOfBoundsException if <code>j</code> is out of range of the list
   */
  public synchronized double getStackedValue(int i, int j) throws IndexOutOfBoundsException, UnsupportedOperationException {
    if(twoD) throw new UnsupportedOperationException();

    // The cached matrix is reused while the flag is false.
    if(isDataChanged()) stackedData = getStackedData();
    
    return stackedData[i][j];
  }

  /**
   * Returns the <code>i</code>-th value of
   * the current working data list.
   * 
   * @param i number of value
   * 
   * @return <code>i</code>-th value of the current working data list
   *
   * @see #getIndeOfWorkingData()
   */
  public synchronized Object getValue(int i) throws IndexOutOfBoundsException {
    // Same precondition as getStackedValue(int): a working index of -1 makes the data lookup
    // throw.
    return getValue(workingDataIndex, i);
  }

  /**
   * Returns the value at position <code>i</code>
   * of the list at position <code>s</code> (note that for 2-D
   * plots the <code>i</code>-th x- and y-values will be returned as <code>double[]</code>).
   * 
   * @param s name of the list
   * @param i number of value
   * 
   * @return <code>i</code>-th value of list named <code>s</code>
   *
   * @see #getIndeOfWorkingData()
   * 
   * @throws IndexOutOfBoundsException if <code>i</code> is out of range of the list
   */
  public synchronized Object getValue(String s, int i) throws IndexOutOfBoundsException, IllegalArgumentException {
      int index = indexOf(s);

      if(index == -1) throw new IllegalArgumentException();

      return getValue(index, i);
  }

  /**
   * Returns the value at position <code>j</code>
   * of the <code>i</code>-th list (note that for 2-D
   * plots the <code>j</code>-th x- and y-values will be returned as <code>double[]</code>).
   * 
   * @param i position
   * @param j sub position
   * @return value of <code>j</code> in <code>i</code>
   * 
   * @throws IndexOutOfBoundsException if <code>j</code> is out of range of the list
   */
  public synchronized Object getValue(int i, int j) throws IndexOutOfBoundsException {
    // In two-dimensional mode the result is a new double[2] holding {x, y}, converted from int,
    // double or Number as needed.
    if(twoD) {
      double[] value = new double[2];

      Object x = data.get(2*i);
      Object y = data.get(2*i+1);
      synchronized(x) {
        if(x instanceof int[])
         value[0] = ((int[])x)[j];
        else if(x instanceof double[])
         value[0] = ((double[])x)[j];
        else
         value[0] = ((Number)((List)x).get(j)).doubleValue();
      }

      synchronized(y) {
        if(y instanceof int[])
          value[1] = ((int[])y)[j];
        else if(y instanceof double[])
          value[1] = ((double[])y)[j];
        else
          value[1] = ((Number)((List)y).get(j)).doubleValue();
      }

      return value;
    }

    // In one-dimensional mode the boxed type follows the storage. int[] gives an Integer, double[]
    // gives a Double, and a List gives its own element unchanged. Callers should cast to Number.
    Object value = data.get(i);
    synchronized(value) {
      if(value instanceof int[])
         return new Integer(((int[])value)[j]);
      else if(value instanceof double[])
        return new Double(((double[])value)[j]);

      return ((List)value).get(j);
    }
  }

  /**
   * If this plot is in two-dimensional mode, the minimum distance between two values will be calculated.
   *
   * @return minimal distance between two values
   *
   * @throws UnsupportedOperationException if size is not one
   * @throws UnsupportedOperationException if <code>isTwoDimensionPlot() == false</code>
   *
   */
  public synchronized double getXMinSpace() throws UnsupportedOperationException {
    // Only one two-dimensional entry is allowed, and only its x list (slot 0) is measured.
    if(isTwoDimensionPlot() == false || getSize() != 1) throw new UnsupportedOperationException();

    Object o = data.get(0);
    final int l = getLength();
    double result = Double.MAX_VALUE;

    // With zero or one usable point there is no gap, and 0.0 is returned.
    if(l > 1) {
      double temp = 0.0;
      if(o instanceof int[]) {
        // The values are copied before sorting so the stored x data keeps its order. Only the
        // first getLength() values are copied, which is the shorter of x and y.
        int sortedData[] = new int[l];
        for(int i = 0; i < l; i++) {
          sortedData[i] = ((int[])o)[i];
        }
        JPlotUtil.quicksortMinToMax(sortedData);
        // After sorting, neighbouring values give the smallest gap. For example, x = [5, 1, 3]
        // sorts to [1, 3, 5] and gives 2.0. A repeated x value gives 0.0.
        for(int i = 1; i < l; i++) {
          temp = sortedData[i]-sortedData[i-1];
          result = (temp < result ? temp : result);
        }
      }
      else if (o instanceof double[]) {
        double sortedData[] = new double[l];
        for(int i = 0; i < l; i++) {
          sortedData[i] = ((double[])o)[i];
        }
        JPlotUtil.quicksortMinToMax(sortedData);
        for(int i = 1; i < l; i++) {
          temp = sortedData[i]-sortedData[i-1];
          result = (temp < result ? temp : result);
        }
      }
      else {
        Vector sortedData = new Vector(l);
        for(int i = 0; i < l; i++) {
          sortedData.add(((List)o).get(i));
        }
        JPlotUtil.quicksortMinToMax(sortedData);

        double a = 0.0;
        double b = 0.0;
        for(int i = 1; i < l; i++) {
          a = ((Number)sortedData.get(i-1)).doubleValue();
          b = ((Number)sortedData.get(i)).doubleValue();
          temp = b-a;
          result = (temp < result ? temp : result);
        }
      }
    }
    else result = 0.0;

    return result;
  }

  /**
   * Returns the index of plot with name <code>s</code>.
   * 
   * @param s name of the input
   * @return the number of the data list
   */
  public synchronized int indexOf(String s) {
    // Names are not required to be unique. The first entry with a matching name wins, so a later
    // duplicate can only be reached by its position.
    return names.indexOf(s);
  }

  /**
   * Returns <code>true</code> if the data was changed.
   */
  public synchronized boolean isDataChanged() {
    return dataChangedFlag;
  }

  /**
   * Returns <code>true</code> if there are no labels provided.
   * 
   * @return <code>true</code> if there are no labels, <code>false</code> otherwise.
   */
  public synchronized boolean isLabelsEmpty() {
    int i = 0;
    
    // Only entries added with a non-null label array are counted.
    for(int iter = 0; iter < labels.size(); iter++) {
      if(labels.get(iter) != null)
        i++;
    }

    return (i == 0);
  }

  /**
   * Returns <code>true</code> if there is no data provided.
   * 
   * @return <code>true</code> if there is no data, <code>false</code> otherwise.
   */
  public synchronized boolean isEmpty() {
    return data.isEmpty();
  }

  /**
   * Checks for non-negative values.
   * @return <code>true</code> if no value is negative
   */
  public synchronized boolean isNonNegative() {
    if(isTwoDimensionPlot()) {
      if(getMinX() < 0.0) return false;
      if(getMinY() < 0.0) return false;
    }
    else {
      // With no data getMin() gives 0.0, so an empty object counts as non-negative.
      if(getMin() < 0.0) return false;
    }

    return true;
  }

  /**
   * Checks for positive values (neither 0 or negative values).
   * @return <code>true</code> if all values are positive
   */
  public synchronized boolean isPositive() {
    if(isTwoDimensionPlot()) {
      if(getMinX() > 0.0 && getMinY() > 0.0) return true;
    }
    else {
      // With no data the minimum is 0.0, so an empty object is not positive.
      if(getMin() > 0.0) return true;
    }

    return false;
  }

  /**
   * Returns information if data is provided in a supported
   * class format (either <code>int[]</code>, <code>double[]</code> or <code>List</code>).
   *
   * @return <code>true</code> if data is provided supported
   */
  public static synchronized boolean isSupported(Object o) {
    boolean supported = true;

    // null and any other type are rejected. An empty List is accepted. A List is rejected if any
    // element, including a null element, is not a Number.
    if(o instanceof int[] || o instanceof double[] || o instanceof List) {
      if(o instanceof List) {
        for(int i = 0; i < ((List)o).size(); i++) {
          if(((List)o).get(i) instanceof Number == false) {
            return false;
          }
        }
      }
    }
    else {
      supported = false;
    }
    
    return supported;
  }

  /**
   * Returns <code>true</code> if this plot is a two-dimensional plot.
   * 
   * @return <code>twoD</code>
   */
  public boolean isTwoDimensionPlot() {
    return twoD;
  }

  /**
   * This method is useful for iteration.
   * It starts with <code>0</code> and counts up to the maximum
   * number of available data sets. After this it returns <code>-1</code> and
   * starts counting up again (like an overflow on integer values).
   * 
   * @return the current looped index
   */
  public synchronized int next() {
    workingDataIndex++;
  
    // The index counts 0 .. getSize()-1 and then wraps to -1. With two entries, successive calls
    // give 0, 1, -1, 0. A loop can run while next() != -1.
    if(workingDataIndex >= getSize())
      workingDataIndex = -1;

    return workingDataIndex;
  }

  /**
   * Removes entry with name <code>s</code>.
   * 
   * @param s name of the input
   * @return <code>true</code> if the entry was found
   */
  public synchronized boolean remove(String s) {
    int i = indexOf(s);

    if(i == -1) return false;

    remove(i);

    return true;
  }

  /**
   * Removes entry at position <code>i</code>.
   * 
   * @param i number to remove
   */
  public synchronized void remove(int i) throws IndexOutOfBoundsException {
    names.remove(i);
    labels.remove(i);
    // An entry's variances go with it; an entry past the end of the variance lists has none.
    if(i < varLeft.size()) varLeft.remove(i);
    if(i < varRight.size()) varRight.remove(i);

    if(twoD) {
      synchronized(data) {
        // Entry i owns the slots 2*i and 2*i+1. The y slot is removed first so that 2*i still
        // points at the x list. Removing 2*i first would shift y down into 2*i, and the second
        // call would then delete the next entry's x.
        data.remove(2*i+1);
        data.remove(2*i);
      }
    }
    else {
      synchronized(data) {
        data.remove(i);
      }
    }

    setDataChangedFlag(true);
  }

  /**
   * Sets the provided data in JPlotData to <code>Object</code>
   * <code>o</code>.
   *
   * @param i position
   * @param o data to be provided
   * @throws IllegalArgumentException if <code>o</code> is not supported
   */
  public synchronized void set(int i, Object o) throws IllegalArgumentException, IndexOutOfBoundsException {
    // Index i addresses the data vector directly. In two-dimensional mode that is a raw slot: even
    // slots hold x lists and odd slots hold y lists. The mode is not checked here.
    if(isSupported(o) == false) throw new IllegalArgumentException();

    data.set(i,o);
    setDataChangedFlag(true);
  }

  /**
   * Sets the provided x- and y- data in JPlotData to <code>Object</code>
   * <code>x</code> and <code>y</code>. Only applicable if <code>isTwoDimensionPlot() == true</code> 
   *
   * @param i position
   * @param x data to be provided for x-axis
   * @param y data to be provided for y-axis
   * @throws IllegalArgumentException if <code>x</code> or <code>y</code>
   *  is not supported
   */
  public synchronized void set(int i, Object x, Object y) throws IllegalArgumentException, IndexOutOfBoundsException {
    if(isSupported(x) == false) throw new IllegalArgumentException();
    if(isSupported(y) == false) throw new IllegalArgumentException();

    data.set(2*i,x);
    data.set(2*i+1,y);
    setDataChangedFlag(true);
  }

  /**
   * Sets X and Y data of name <code>s</code> in two-dimensional plots.
   * 
   * @param s name of the data set
   * @param x x data 
   * @param y y data
   */
  public synchronized void set(String s, Object x, Object y) throws IllegalArgumentException, IndexOutOfBoundsException {
    if(isSupported(x) == false) throw new IllegalArgumentException();
    if(isSupported(y) == false) throw new IllegalArgumentException();

    int i = indexOf(s);

    if(i == -1) throw new IllegalArgumentException(); 

    set(i, x, y);

    setDataChangedFlag(true);
  }

  /**
   * Sets the data changed flag and informs all instances of JPlot 
   * of this event.
   * 
   * @param dataChangedFlag if set to true it will update data values otherwise
   *  the latest values will be returned
   */
  public synchronized void setDataChangedFlag(boolean dataChangedFlag) {
    this.dataChangedFlag = dataChangedFlag;

    if(dataChangedFlag) {
      DataChangeEvent e = new DataChangeEvent(this);
      // Every JPlot in JPlot.instances is notified, not only one showing this data. Listeners run
      // while this object's monitor is held. They may call back into this object on the same
      // thread, but any other thread blocks until they return.
      for(int i = 0; i < JPlot.instances.size(); i++) {
        ((JPlot)JPlot.instances.get(i)).fireDataChangePerformed(e);
      }
    }
  }

  /**
   * Sets <code>newName</code> to the entry at position <code>i</code>.
   *
   * @param i position
   * @param newName new name
   */
  public synchronized void setName(int i, String newName) throws IndexOutOfBoundsException {
    names.set(i, newName); 
  }

  /*
   * Does nothing.
   */
  protected void setValueInObject(int i, Object a) {
  }

  /**
   * Sets the value region of a point <code>i</code>.
   * 
   * <P>So it is possible to display measurements errors or the standard
   * deviations.</P>
   *                      
   * @param i number of the entry
   * @param left lower value(s)
   * @param right higher value(s)
   * 
   * @throws IllegalArgumentException if <code>i</code>
   *                      is out of range or <code>left</code> or <code>right</code>
   *                      is null
   */
  public synchronized void setValueRegion(int i, Object left, Object right) {
    if(isSupported(left) == false) throw new IllegalArgumentException();
    if(isSupported(right) == false) throw new IllegalArgumentException();
    if(i >= getSize()) throw new IllegalArgumentException();

    // grow the variance lists so that entry i exists
    if(varLeft.size() <= i) varLeft.setSize(i+1);
    if(varRight.size() <= i) varRight.setSize(i+1);

    // setSize pads any skipped entries with null, and getVarLeft and getVarRight report NaN for
    // those entries. Storing a region does not raise the changed flag.
    varLeft.set(i,left);
    varRight.set(i,right);
  }

  /**
   * Sets the value of position <code>i</code> in the list
   * named <code>s</code> to <code>value</code>.
   * Not applicable in 2-d-mode.
   * 
   * @param s name of the list
   * @param i position in the list
   * @param value new value
   * @throws IndexOutOfBoundsException if <code>i</code> is out of range of the list
   * @throws IllegalArgumentException if <code>s</code> is not a valid list name
   */
  public synchronized void setValue(String s, int i, double value) throws IndexOutOfBoundsException, IllegalArgumentException, UnsupportedOperationException {
    int index = indexOf(s);

    if(index == -1) throw new IllegalArgumentException();

    setValue(index, i, value);
  }

  /**
   * Sets the value of position <code>j</code> in the current
   * working list to <code>value</code>.
   * Note that this works only for 1-d plots!
   * 
   * @param j position in the list
   * @param value new value
   * @throws IndexOutOfBoundsException if <code>j</code> is out of range of the list
   * 
   * @see #getIndeOfWorkingData()
   */
  public synchronized void setValue(int j, double value) throws IndexOutOfBoundsException, IllegalArgumentException {
    setValue(workingDataIndex, j, value);
  }

  /**
   * Sets the value of position <code>j</code> in the
   * <code>i</code>-th list to <code>value</code>.
   * @param i position in the list
   * @param j position in array
   * @param value value to set
   * @throws IndexOutOfBoundsException if <code>i</code> is out of range of the list
   */
  public synchronized void setValue(int i, int j, double value) throws IndexOutOfBoundsException, UnsupportedOperationException {
    if(twoD) throw new UnsupportedOperationException();
    
    Object o = data.get(i);
    synchronized(o) {
      // For int[] the double is cast to int, which truncates toward zero: 2.7 becomes 2 and -2.7
      // becomes -2. A List element is replaced by a Double, so a list can end up holding mixed
      // Number types.
      if(o instanceof int[])
        ((int[])o)[j] = (int)value;
      else if(o instanceof double[])
        ((double[])o)[j] = value;
      else if(o instanceof List)
        ((List)o).set(j,new Double(value));
    }
    setDataChangedFlag(true);
  }

  /**
   * Sets the value at position <code>j</code> in the list
   * named <code>s</code> to <code>x</code>, respective to <code>y</code>.
   * Looks for a list named <code>s</code> and sets the value
   * of position <code>j</code> to <code>x</code> and <code>y</code>.
   * Note that this only works for 2-d plots.
   * 
   * @param s name of the list
   * @param j position in the list
   * @param x value to be set to x
   * @param y value to be set to y
   * @throws IndexOutOfBoundsException if <code>j</code> is out of range of the list
   * @throws IllegalArgumentException if <code>s</code> is not a list name
   */
  public synchronized void setValue(String s, int j, double x, double y) throws IndexOutOfBoundsException, IllegalArgumentException, UnsupportedOperationException {
    int index = indexOf(s);

    if(index == -1) throw new IllegalArgumentException();

    setValue(index, j, x, y);
  }

  /**
   * Sets the value at position <code>j</code> in the current
   * working list to <code>x</code>, respective to <code>y</code>.
   * Note that this only works for 2-d plots.
   * 
   * @param j position in the list
   * @param x value to be set to x
   * @param y value to be set to y
   * @throws IndexOutOfBoundsException if <code>j</code> is out of range of the list
   * 
   * @see #getIndeOfWorkingData()
   */
  public synchronized void setValue(int j, double x, double y) throws IndexOutOfBoundsException, IllegalArgumentException, UnsupportedOperationException {
    setValue(workingDataIndex, j, x, y);
  }

  /**
   * Sets the <code>j</code>-th x value to <code>x</code> and <code>j</code>-th
   * y value to <code>y</code> of list <code>i</code>, only for two-dimensional plots.
   *
   * @param i index of the list
   * @param j index of value
   * @param x new x value
   * @param y new y value
   */
  public synchronized void setValue(int i, int j, double x, double y) throws IndexOutOfBoundsException, IllegalArgumentException, UnsupportedOperationException {
    // Both axes at position j are written, each under its own object's lock, and listeners are
    // notified once after both writes.
    if(twoD == false) throw new UnsupportedOperationException();

    Object ox = data.get(2*i);
    Object oy = data.get(2*i+1);

    synchronized(ox) {
      if(ox instanceof int[])
        ((int[])ox)[j] = (int)x;
      else if(ox instanceof double[])
        ((double[])ox)[j] = x;
      else
        ((List)ox).set(j,new Double(x));
    }
    synchronized(oy) {
      if(oy instanceof int[])
        ((int[])oy)[j] = (int)y;
      else if(oy instanceof double[])
        ((double[])oy)[j] = y;
      else
        ((List)oy).set(j,new Double(y));
    }
    setDataChangedFlag(true);
  }

  /**
   * Sets the index for the current working data set. Note that this is useful when using
   * iterations.
   * 
   * @param index index of the new working data list
   * 
   * @see #next()
   */
  public synchronized void setWorkingDataIndex(int index) {
    workingDataIndex = index;
  }

  /**
   * Returns the data of the provided object as a string.
   * 
   * @param d data to be converted as List (many elements) or a single element
   * @return a string including the data
   */
  protected synchronized String toString(Object d) {
    String result = "";

    if(d instanceof int[]) {
      // Arrays are printed only up to getLength(), the shortest entry, so longer arrays appear cut
      // short. Lists are printed whole through their own toString().
      for(int i = 0; i < getLength(); i++) {
        result += Integer.toString(((int[])d)[i]) + " ";
      }
    }
    else if(d instanceof double[]) {
      for(int i = 0; i < getLength(); i++) {
        result += Double.toString(((double[])d)[i]) + " ";
      }
    }
    else {
      result += d.toString();
    }

    return result;
  }

  /**
   * Returns all data values and names of JPlotData.
   * @return all data values of JPlotData
   */
  public synchronized String toString() {
    String result = "";

    if(data.isEmpty()) return "Empty";
    else {
      if(twoD) {
        for(int i = 0; i < getSize(); i++) {
          result += getName(i) + ":" + '\n' + "   x = ";
          Object o = data.get(2*i);
          synchronized(o) {
            result += toString(o);
          }
          result += "\n   y = ";
          Object y;
          synchronized(o) {
            y = data.get(2*i+1);
          }
          result += toString(y);
          result += '\n';
        }
      }
      else {
        for(int i = 0; i < getSize(); i++) {
          result += getName(i) + ":" + '\n' + "     ";
          Object o = data.get(i);
          synchronized(o) {
            result += toString(o);
          }
          result += '\n';
        }
      }
    }

    return result;
  }

  /**
   * Updates the cached values, if the data has changed.
   * 
   * @see #setDataChangedFlag(boolean)
   * @see #isDataChanged()
   */
  public synchronized void update() {
    if(isDataChanged()) {
      // The length is computed first because getStackedData() sizes its rows from it.
      dataLength = getLength();

      if(isTwoDimensionPlot()) {
        maxX = getMaxX();
        maxY = getMaxY();
        minX = getMinX();
        minY = getMinY();
      }
      else {
        max = getMax();
        min = getMin();
        // The stacked values throw when any value is negative. In that case the stacked caches
        // keep whatever they last held, while max and min are still refreshed.
        try {
          maxStacked = getMaxStacked();
          minStacked = getMinStacked();
          stackedData = getStackedData();
        }
        catch(UnsupportedOperationException e) {}
      }
    }
  }
}
