/*
 * Draws an optional title string centred on the point the plot reports from getPosTitle, in bold
 * 13-point Arial black by default; setGraphics must supply g2 before repaint draws anything.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;

public class JTitle extends ElementInPlot {

  protected String text;
  protected JPlot plot;
  protected Font font;
  protected Graphics2D g2;
  protected Color fg;

  // Constructors
  public JTitle(JPlot plot) {
    this(plot, null);
  }

  public JTitle(JPlot plot, String text) {
    setPlot(plot);
    this.text = text;
    font = new Font("Arial", Font.BOLD, 13);
    fg = Color.black;
  }

  // Deseneaza continutul
  protected void repaint() {
    if (text == null || g2 == null || plot == null || text.length() == 0)
      return;

    Font oldFont = g2.getFont();
    Color oldColor = g2.getColor();
    g2.setFont(font);
    g2.setColor(fg);

    Point pos = plot.getPosTitle();
    FontMetrics fm = g2.getFontMetrics();

    // Half the text width shifts x left and half the ascent moves the baseline down, e.g. width 80
    // at pos.x 200 starts drawing at 160.
    g2.drawString(text, pos.x - (fm.stringWidth(text) / 2), pos.y + (fm.getAscent() / 2));

    // Restoring the saved font and colour keeps the title's style off later drawing on the shared
    // g2.
    g2.setFont(oldFont);
    g2.setColor(oldColor);
  }

  // Seteaza referinta la plot
  public void setPlot(JPlot plot) {
    if (plot == null)
      throw new IllegalArgumentException();

    this.plot = plot;
  }

  // Seteaza textul titlului
  public void setText(String text) {
    this.text = text;
    setOptionChanged(true);
  }

  // Seteaza obiectul grafic
  protected void setGraphics(Graphics2D g2) {
    this.g2 = g2;
  }

  // Seteaza fontul
  public void setFont(Font font) {
    this.font = font;
    setOptionChanged(true);
  }

  // Seteaza culoarea
  public void setColor(Color color) {
    fg = color;
    setOptionChanged(true);
  }
}
