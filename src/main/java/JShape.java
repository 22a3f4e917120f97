/*
 * Abstract base for a shape drawn inside a JPlot, holding per-series styling (line types and
 * colours, patterns, fill flags and fill colours, backgrounds) plus label and variation-bar
 * options. Subclasses supply contains, repaint and update, and draw through g2, which stays null
 * until setGraphics is called. The per-series arrays start out null, so each indexed getter or
 * setter throws IndexOutOfBoundsException until the matching whole-array setter has stored an
 * array. Most setters call setOptionChanged(true) after storing a value, and all public methods
 * synchronize on the shape instance.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

public abstract class JShape extends ElementInPlot {

  protected JPlot plot;
  protected Graphics2D g2;
  /**
   * linesTypes and patterns are indexed by series and stay null until setLinesTypes or
   * setPatterns; linesSize and varBarSize are kept at 1 or more by their setters.
   */
  protected int linesSize, linesTypes[], patterns[], varBarSize;
  protected boolean filledOn[], varOn, labelInTipOn;
  /**
   * The two accepted values of labelsPos; setLabelsPos turns any other value into OVER_SHAPE.
   */
  public static final int OVER_SHAPE = 0, UNDER_AXIS = 1;

  // Filled option
  protected Color firstFilledColors[], secondFilledColors[], bgColors[], linesColors[],
      labelsColors[];
  // Labels option
  protected Font labelsFont;
  protected boolean labelsOn;
  protected int labelsPos;
  protected double rotateLabels;
  protected int spaceBetweenLabelAndBase;
  protected String tipText;
  /**
   * Left at the int default 0 by the constructor; setStepChangingLinePatternInMultiData accepts
   * only values of 0 or more.
   */
  protected int stepChangingLinePatternInMultiData;

  /**
   * Rejects a null plot so later code can use plot without a check; the option arrays are not
   * created here and stay null.
   */
  protected JShape(JPlot plot) throws IllegalArgumentException {
    if (plot == null)
      throw new IllegalArgumentException();

    this.plot = plot;
    g2 = null;
    // Set default options
    linesSize = 1;
    labelsFont = new Font("Arial", Font.PLAIN, 12);
    varOn = false;
    varBarSize = 6;
    labelInTipOn = false;
    labelsOn = false;
    labelsPos = OVER_SHAPE;
    rotateLabels = 0;
    spaceBetweenLabelAndBase = 6;
  }

  // Verifica daca coordonatele (x, y) sunt in forma care se deseneaza
  public abstract boolean contains(double x, double y);

  /**
   * A null array gives IndexOutOfBoundsException here, and an index past its end gives the
   * ArrayIndexOutOfBoundsException from the array access, so callers see one exception type for
   * both cases.
   */
  public synchronized Color getBgColor(int seriesIndex) throws IndexOutOfBoundsException {
    if (bgColors == null)
      throw new IndexOutOfBoundsException();

    return bgColors[seriesIndex];
  }

  public synchronized Color getFirstFilledColor(int seriesIndex) throws IndexOutOfBoundsException {
    if (firstFilledColors == null)
      throw new IndexOutOfBoundsException();

    return firstFilledColors[seriesIndex];
  }

  public synchronized Color getSecondFilledColor(int seriesIndex) throws IndexOutOfBoundsException {
    if (secondFilledColors == null)
      throw new IndexOutOfBoundsException();

    return secondFilledColors[seriesIndex];
  }

  public synchronized int getSizeOfVarBar() {
    return varBarSize;
  }

  public synchronized Color getLinesColor(int seriesIndex) throws IndexOutOfBoundsException {
    if (linesColors == null)
      throw new IndexOutOfBoundsException();

    return linesColors[seriesIndex];
  }

  /**
   * Unlike the other colour getters, labelsColors is indexed per data item rather than per series.
   */
  public synchronized Color getLabelsColor(int dataIndex) throws IndexOutOfBoundsException {
    if (labelsColors == null)
      throw new IndexOutOfBoundsException();

    return labelsColors[dataIndex];
  }

  public synchronized Font getLabelsFont() {
    return labelsFont;
  }

  public synchronized int getLabelsPos() {
    return labelsPos;
  }

  public synchronized int getLinesSize() {
    return linesSize;
  }

  public synchronized int getLinesType(int seriesIndex) throws IndexOutOfBoundsException {
    if (linesTypes == null)
      throw new IndexOutOfBoundsException();

    return linesTypes[seriesIndex];
  }

  public synchronized int getPattern(int seriesIndex) throws IndexOutOfBoundsException {
    if (patterns == null)
      throw new IndexOutOfBoundsException();

    return patterns[seriesIndex];
  }

  public synchronized JPlot getPlot() {
    return plot;
  }

  public synchronized double getRotateLabel() {
    return rotateLabels;
  }

  // Returneaza textul tipText
  public synchronized String getTipText() {
    // No method in this class assigns tipText, so this returns null unless a subclass sets it.
    return tipText;
  }

  public synchronized boolean isFilledOn(int seriesIndex) throws IndexOutOfBoundsException {
    if (filledOn == null)
      throw new IndexOutOfBoundsException();

    return filledOn[seriesIndex];
  }

  public synchronized boolean isLabelsOn() {
    return labelsOn;
  }

  public synchronized boolean isShowLabelsInTip() {
    return labelInTipOn;
  }

  public synchronized boolean isVarBarOn() {
    return varOn;
  }

  // Repaint content
  protected abstract void repaint();

  public synchronized void setBgColor(int index, Color color) throws IndexOutOfBoundsException {
    if (bgColors == null)
      throw new IndexOutOfBoundsException();

    bgColors[index] = color;
    setOptionChanged(true);
  }

  /**
   * Stores the caller's array itself, not a copy, so later writes to that array change the colours
   * without a new setOptionChanged call.
   */
  public synchronized void setBgColors(Color colors[]) {
    bgColors = colors;
    setOptionChanged(true);
  }

  // Seteaza valoarea din filledOn (optiunea de umplere pentru indexul index) cu valoarea value
  public synchronized void setFilledOn(int index, boolean value) throws IndexOutOfBoundsException {
    if (filledOn == null)
      throw new IndexOutOfBoundsException();

    filledOn[index] = value;
    setOptionChanged(true);
  }

  // Seteaza vectorul filledOn, in care se gasesc optiunile de umplere
  public synchronized void setFilledOn(boolean filledOn[]) {
    this.filledOn = filledOn;
    setOptionChanged(true);
  }

  // Seteaza o valoare din firstFilledColors
  public synchronized void setFirstFilledColor(int index, Color color) throws
      IndexOutOfBoundsException {
    if (firstFilledColors == null)
      throw new IndexOutOfBoundsException();

    firstFilledColors[index] = color;
    setOptionChanged(true);
  }

  public synchronized void setFirstFilledColors(Color colors[]) {
    firstFilledColors = colors;
    setOptionChanged(true);
  }

  // Seteaza obiectul grafic g2
  protected synchronized void setGraphics(Graphics g) {
    // The cast requires a Graphics2D instance; any other Graphics throws ClassCastException.
    // Setting graphics does not mark an option as changed.
    g2 = (Graphics2D) g;
  }

  public synchronized void setLabelsColor(int index, Color color) throws IndexOutOfBoundsException {
    if (labelsColors == null)
      throw new IndexOutOfBoundsException();

    labelsColors[index] = color;
    setOptionChanged(true);
  }

  public synchronized void setLabelsColors(Color colors[]) {
    labelsColors = colors;
    setOptionChanged(true);
  }

  public synchronized void setLabelsFont(Font font) {
    labelsFont = font;
    setOptionChanged(true);
  }

  public synchronized void setLabelsFont(String name, int style, int size) {
    labelsFont = new Font(name, style, size);
    setOptionChanged(true);
  }

  // Seteaza unghiul de rotatie al etichetelor
  public synchronized void setRotateLabels(double angle) {
    rotateLabels = angle;
    setOptionChanged(true);
  }

  // Seteaza labelInTipOn
  public synchronized void setShowLabelInTipOn(boolean labelInTipOn) {
    // Unlike most setters here, this one does not call setOptionChanged.
    this.labelInTipOn = labelInTipOn;
  }

  // Seteaza cu cate bare sa se schimbe pattern-ul de linie in cazul in care sunt mai multe date
  public synchronized void setStepChangingLinePatternInMultiData(int value) throws IllegalArgumentException {
    if (value < 0)
      throw new IllegalArgumentException();
    // The comparison only avoids a redundant write; no change is flagged either way.
    if (stepChangingLinePatternInMultiData != value)
      stepChangingLinePatternInMultiData = value;
  }

  // Seteaza dimensiunea barei de variatie
  public synchronized void setSizeOfVarBar(int size) throws IllegalArgumentException {
    // Sizes below 1 are rejected, e.g. 0 throws IllegalArgumentException and the old size stays.
    if (size < 1)
      throw new IllegalArgumentException();

    varBarSize = size;
    setOptionChanged(true);
  }

  // Arata bara de variatie sau nu
  public synchronized void setVarBarOn(boolean on) {
    varOn = on;
    setOptionChanged(true);
  }

  public synchronized void setLabelsOn(boolean labelsOn) {
    this.labelsOn = labelsOn;
    setOptionChanged(true);
  }

  public synchronized void setLabelsPos(int labelsPos) {
    // Any value other than the two constants falls back to OVER_SHAPE, e.g. 5 is stored as
    // OVER_SHAPE, and the change is flagged in both branches.
    if (labelsPos != OVER_SHAPE && labelsPos != UNDER_AXIS)
      this.labelsPos = OVER_SHAPE;
    else this.labelsPos = labelsPos;

    setOptionChanged(true);
  }

  public synchronized void setLinesColor(int index, Color color) throws
      IndexOutOfBoundsException {
    if (linesColors == null)
      throw new IndexOutOfBoundsException();

    linesColors[index] = color;
    setOptionChanged(true);
  }

  // Seteaza vectorul linesColors
  public synchronized void setLinesColors(Color colors[]) {
    linesColors = colors;
    setOptionChanged(true);
  }

  // Seteaza LineSize
  public synchronized void setLinesSize(int size) throws IllegalArgumentException {
    if (size < 1)
      throw new IllegalArgumentException();

    // Only a real change is flagged: setting 3 when linesSize is already 3 leaves the option state
    // untouched.
    if (linesSize != size) {
      linesSize = size;
      setOptionChanged(true);
    }
  }

  public synchronized void setLinesType(int index, int type) throws IndexOutOfBoundsException {
    if (linesTypes == null)
      throw new IndexOutOfBoundsException();

    linesTypes[index] = type;
    setOptionChanged(true);
  }

  /**
   * Whole-array setters like this one replace the null default, after which the indexed
   * setLinesType and getLinesType work.
   */
  public synchronized void setLinesTypes(int lines[]) {
    linesTypes = lines;
    setOptionChanged(true);
  }

  // Seteaza vectorul pattern
  public synchronized void setPatterns(int pat[]) {
    patterns = pat;
    setOptionChanged(true);
  }

  public synchronized void setPattern(int index, int value) throws IndexOutOfBoundsException {
    if (patterns == null)
      throw new IndexOutOfBoundsException();

    patterns[index] = value;
    setOptionChanged(true);
  }

  // Seteaza plot-ul in care se deseneaza
  public synchronized void setPlot(JPlot plot) throws IllegalArgumentException {
    // Same null rule as the constructor; the new plot is stored without flagging a change.
    if (plot == null)
      throw new IllegalArgumentException();

    this.plot = plot;
  }

  // Update forma actuala
  protected abstract void update();
}
