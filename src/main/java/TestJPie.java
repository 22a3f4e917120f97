/*
 * Shows a pie chart of five random values labelled "label 1" to "label 5", and prints the data
 * object to the console.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class TestJPie {
  public static void main(String args[]){
    JFrame frame = new JFrame("Test for Plot");
    frame.addWindowListener
            (new WindowAdapter(){
              public void windowClosing(WindowEvent event){
                System.exit(0);
              }
            }
            );

    JPlot plot = new JPlot();

    int size = 5;

    double data[] = new double[size];
    int id[] = new int[size];
    String label[]= new String[size];

    for(int i = 0; i<data.length; i++){
      data[i] = Math.random();
      id[i] = i;
      // Labels count from 1 while the loop index counts from 0, so index 0 gets "label 1".
      label[i] = "label "+Integer.toString(i+1);
    }

    JPlotData dataControler = new JPlotData(data, label);

    plot.setData(dataControler);
    // The pie shape is set after the data has been given to the plot.
    plot.setShape(new JPie2D(plot));
    System.out.println(dataControler);

    frame.getContentPane().add(plot);
    frame.setSize(400, 400);
    frame.show();
  }
}
