/*
 * Opens a window that shows a clustered column chart of eight series, the first two holding ints.
 * After three seconds it repaints the plot and writes it as PostScript to a fixed file. The
 * printout of the data object goes to the console right after the frame is shown.
 */
import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFrame;

public class TestJColumn {
  public static void main(String args[]){
    JFrame frame = new JFrame("Test for Plot");
    frame.addWindowListener
            (new WindowAdapter(){
              public void windowClosing(WindowEvent event){
                System.exit(0);
              }
            }
            );

    final JPlot plot = new JPlot();
    int size = 10;
    double data[] = new double[size];
    double data2[] = new double[size];
    double data3[] = new double[size];
    int data4[] = new int[size];
    int data5[] = new int[size];
    // With offset 5, data3 and data4 run over the even numbers 10, 12, … 28, and data5 runs from
    // -5 to 4.
    int offset = 5;
    for(int i = 0; i<data.length; i++){
      data[i] = Math.random();
      data2[i] = Math.random();
      data3[i] = (offset+i)*2;
      data4[i] = (offset+i)*2;
      data5[i] = (-offset+i);
    }
    // Only four labels are given for the ten-point series, and the third is null.
    String label1[] = new String[4];
    label1[0] = "labels1";
    label1[1] = "labels2";
    label1[2] = null;
    label1[3] = "labels4";
    JPlotData dataControler = new JPlotData(data4);
    dataControler.add(data5, label1);
    dataControler.add(data3);
    dataControler.add(data);
    dataControler.add(data2);
    dataControler.add(data3);
    dataControler.add(data);
    dataControler.add(data2);
    plot.setData(dataControler);
    plot.getTitle().setText("JPlot title");

    plot.setShape(new JColumn2D(plot));
    // The column shape is set before the clustered option, and both are set after the data.
    plot.setPlotOption(JPlot.OPTION_CLUSTERED);

    frame.getContentPane().setLayout(new BorderLayout());
    frame.getContentPane().add(plot,BorderLayout.CENTER);

    frame.setSize(400,400);
    frame.show();

    System.out.println(dataControler);

    // A failed or interrupted sleep is ignored, so the repaint and the save still happen.
    try{Thread.sleep(3000);}catch(Exception e){}
    plot.repaint();
    try{
      // This is an absolute Windows path. Any IOException is caught here and reported on the
      // console instead of ending the program.
      FileOutputStream outStream = new FileOutputStream("D:\\JavaDev\\JPlot\\figure.ps");
      plot.savePostscript(outStream);
      outStream.close();
    }catch(IOException e){
      System.out.println("Error when saving figure! "+e.getMessage());
    }
  }

}
