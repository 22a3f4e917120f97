import java.awt.Color;

/**
 * The default colours of a shape's series, nine distinct ones that callers cycle through by index
 * % 9.
 */
public class JColor {

  protected static final Color[] colors = {
      Color.blue, Color.red, Color.green.darker(), Color.orange, Color.magenta,
      Color.cyan.darker(), Color.pink, Color.yellow.darker(), Color.darkGray};

  /**
   * Returns default colour number i, from 0 to 8.
   */
  public static Color getColor(int i) {
    return colors[i];
  }
}
