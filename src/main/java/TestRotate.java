/*
 * A white panel draws a horizontal line from (100,200) to (200,200). It then draws a string 10
 * pixels above the line, rotated by 45 degrees and shifted left by half its width. This exercises
 * how an AffineTransform places rotated text.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TestRotate extends JPanel{
  public TestRotate(){
    setBackground(Color.white);
  }

  public void paintComponent(Graphics g){
    super.paintComponent(g);
    int pixelX = 100;
    int pixelY = 200;
    int offset = 10;
    String text = "Test draw string";
    Graphics2D g2 = (Graphics2D)g;
    FontMetrics fontMetrics = g2.getFontMetrics();
    g2.draw(new Line2D.Double(pixelX,pixelY,pixelX*2,pixelY));
    AffineTransform af = new AffineTransform();
    // The transform is translate then rotate. Each point is therefore first rotated about (100 +
    // text width, 190) and then moved left by half the text width.
    af.translate(-fontMetrics.stringWidth(text)/2,0);
    // A positive angle in Java2D turns from +X toward +Y, which on screen slants the text downward
    // to the right.
    af.rotate( Math.toRadians(45),pixelX + fontMetrics.stringWidth(text),pixelY-offset);
    // transform concatenates onto the Graphics' current transform, so the change applies to
    // everything drawn later in this paint call.
    g2.transform(af);
    g2.drawString(text, pixelX, pixelY - offset);
  }

  public static void main(String[] args){
    JFrame frame = new JFrame("Test Plot");
    frame.addWindowListener
            (new WindowAdapter(){
              public void windowClosing(WindowEvent event){
                System.exit(0);
              }
            }
    );

    frame.getContentPane().add(new TestRotate());
    frame.setSize(400, 400);
    frame.show();
  }
}
