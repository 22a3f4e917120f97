/*
 * Opens a window that shows three random five-point series as a stacked line plot. The Y axis is
 * fixed to 0 to 3 in steps of 1, with no decimals. A registered option listener repaints the plot.
 * After the frame is shown, the X axis size is set to 2, 3, 4 and then 5, one step every two
 * seconds.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class TestJLine {
  public static void main(String args[]) {
    JFrame frame = new JFrame("Test for Plot");
    frame.addWindowListener(
            new WindowAdapter() {
              public void windowClosing(WindowEvent event) {
                System.exit(0);
              }
            }
    );

    final JPlot plot = new JPlot();
    plot.getShape().setStepChangingLinePatternInMultiData(0);
    System.out.println("set 0");

    // The range, step and decimal count are set by hand, and auto-scaling and the automatic
    // decimal count are switched off.
    plot.getYAxis().setMin(0);
    plot.getYAxis().setMax(3);
    plot.getYAxis().setStep(1);
    plot.getYAxis().setAutoScaleOn(false);
    plot.getYAxis().setAutoDecimalCountOn(false);
    plot.getYAxis().setDecimalCount(0);
    DataChangeListener dcl = new DataChangeListener() {
      public void dataChanged(DataChangeEvent event) {
        plot.repaint();
      }
    };
    // Each option change triggers a repaint, so axis changes made later become visible without
    // another call.
    OptionChangeListener ocl = new OptionChangeListener() {
      public void optionChanged(OptionChangeEvent event) {
        plot.repaint();
      }
    };
    plot.addOptionChangeListener(ocl);

    plot.getXAxis().setName("X");
    plot.getYAxis().setName("Y");

    int size = 5;
    double data[] = new double[size];
    double data2[] = new double[size];
    double data3[] = new double[size];
    double data4[] = new double[size];
    double data5[] = new double[size];
    double data6[] = new double[size];
    double data7[] = new double[size];
    double data8[] = new double[size];
    // data gets 0, 100, … 400, and the other arrays get values in [0, 1).
    for (int i = 0; i < data.length; i++) {
      data[i] = i * 100;
      data2[i] = Math.random();
      data3[i] = Math.random();
      data4[i] = Math.random();
      data5[i] = Math.random();
      data6[i] = Math.random();
      data7[i] = Math.random();
      data8[i] = Math.random();
    }

    // The plot receives only data2, data3 and data4.
    JPlotData dataControler = new JPlotData(data2);
    dataControler.add(data3);
    dataControler.add(data4);

    plot.setData(dataControler);
    plot.setPlotOption(JPlot.OPTION_STACKED);

    frame.getContentPane().add(plot);
    frame.setSize(400, 400);
    frame.show();

    // The loop runs four times, for i = 2 to 5. Each pass waits two seconds and prints a separator
    // line before the X axis size is changed.
    for (int i = 2; i < 6; i++) {
      try {
        Thread.sleep(2000);
      }
      catch (Exception e) {}
      System.out.println("--------------------");
      plot.getXAxis().setSize(i);
    }
  }
}
