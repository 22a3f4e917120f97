/*
 * A double-buffered panel fills its whole area with a diagonal JFilledPattern. It then paints two
 * adjoining pie slices and a text string on top, and is shown as the only cell of a GridBagLayout
 * frame.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Arc2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TestPlot extends JPanel{
  Image image = Toolkit.getDefaultToolkit().getImage("d:\\sample.jpg");
  public TestPlot(){
    // Passing true asks JPanel to use double buffering.
    super(true);
  }

  public void paintComponent(Graphics g){
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D)g;
    // The pattern fills the full component bounds first, so the slices and text drawn afterwards
    // sit on top of it.
    JFilledPattern.fill(g2, JFilledPattern.CORNER_RIGHTDOWN_TO_LEFTUP,new Rectangle2D.Double(0,0,getWidth(),getHeight()));
    g2.setPaint(Color.red);
    // The arc is bounded by a 100×50 box at (100,100). Angles are in degrees counterclockwise from
    // three o'clock, so red covers 90° to 135° and blue covers 135° to 180°; the two slices share
    // the 135° edge.
    g2.fill(new Arc2D.Double(100,100,100,50,90,45,Arc2D.PIE));
    g2.setPaint(Color.blue);
    g2.fill(new Arc2D.Double(100,100,100,50,135,45,Arc2D.PIE));
    // The text baseline starts at the top-left corner of the arc's bounding box.
    g2.drawString("pos",100,100);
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
    Container panel = frame.getContentPane();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints cstrs = new GridBagConstraints();
    cstrs.gridx = 0;
    cstrs.gridy = 0;
    // This is the grid's only component and it has non-zero weights, so with fill BOTH it takes
    // all the extra space and grows with the window.
    cstrs.weightx = 0.4;
    cstrs.weighty = 0.4;

    cstrs.fill = GridBagConstraints.BOTH;
    panel.add(new TestPlot(),cstrs);
    frame.setSize(400, 400);
    frame.show();
  }

}
