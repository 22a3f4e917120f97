/*
 * Shows a 400 by 400 frame holding one panel, prints the panel's width after a pause, then shrinks
 * the frame, re-adds the panel, re-validates and prints the width again.
 */
import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Temp {
  public static void main(String[] args) {
    JFrame jFrame1 = new JFrame("Test");
    jFrame1.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });

    JPanel jPanel1 = new JPanel();
    jFrame1.getContentPane().setLayout(new BorderLayout());
    jFrame1.getContentPane().add(jPanel1, BorderLayout.CENTER);

    jFrame1.setSize(400, 400);
    jFrame1.show();

    try{
      // The pause lets the shown frame lay out before the first read; an interrupt only shortens
      // it.
      Thread.sleep(3000);
    }catch(Exception exc) {}

    System.out.println("panel.getWidth() = " + jPanel1.getWidth());

    jFrame1.setSize(200, 200);
    jFrame1.getContentPane().remove(jPanel1);
    jFrame1.getContentPane().add(jPanel1, BorderLayout.CENTER);

    jFrame1.getContentPane().validate();

    System.out.println("panel.getWidth() = " + jPanel1.getWidth());
  }
}
