/*
 * Drives JFuncPlot's mouse menu and its axis dialog on a shown plot. Printing is checked twice.
 * One run points the print output at a temp file through a system property and reads it back as a
 * JPEG. The other switches RejectingPrinter on, so the job fails and an error dialog must appear.
 * The y-axis dialog is opened by a synthetic left click on the axis, filled in and confirmed on
 * the event thread. The axis is then checked for the new region, or checked to be unchanged when
 * the input is refused.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** JFuncPlot's mouse menu and axis dialog. */
public class FuncPlotTest extends ShownPlot {

  private JFuncPlot shown() throws Exception {
    // A shown JFuncPlot with four values serves as the base for every test here.
    JFuncPlot plot = new JFuncPlot();
    plot.addData(new double[] {1, 3, 2, 5});
    show(plot);
    return plot;
  }

  @Test
  public void printItemPrintsTheShownPlotAsJpeg() throws Exception {
    final JFuncPlot plot = shown();
    File file = File.createTempFile("printed", ".jpg");
    // Only the path is kept. Deleting the file means that anything read back later was written by
    // the print.
    file.delete();
    // Print output is routed to this path for the length of the test.
    System.setProperty("stubs.printer.file", file.getPath());
    try {
      // The item is clicked on the event thread, as a user's click would be.
      onEdt(() -> {
        plot.printMenu.doClick();
        return null;
      });
      // Printing runs on JFuncPlot.PrintThread, so every live one is joined, for up to ten seconds
      // each, before the file is read.
      for (Thread t : Thread.getAllStackTraces().keySet())
        if (t instanceof JFuncPlot.PrintThread)
          t.join(10000);
      BufferedImage image = ImageIO.read(file);
      assertNotNull("nothing printed", image);
      // The printed image must have the component's size.
      assertEquals(plot.getWidth(), image.getWidth());
      assertEquals(plot.getHeight(), image.getHeight());
    } finally {
      // Cleared in finally so that later prints are not redirected.
      System.clearProperty("stubs.printer.file");
      file.delete();
    }
  }

  @Test
  public void printItemReportsARejectedJobAndLeavesTheWindowWorking() throws Exception {
    final JFuncPlot plot = shown();
    // This makes RejectingPrinter offer its service, whose jobs throw PrintException.
    RejectingPrinter.on = true;
    try {
      // The click is queued rather than waited for, so the test thread stays free to find and
      // close the error dialog while the click is still running.
      SwingUtilities.invokeLater(() -> plot.printMenu.doClick());
      // This fails the test if no showing dialog titled Error appears.
      closeErrorMessage();
    } finally {
      // The flag is static, so it is reset in finally for the other tests.
      RejectingPrinter.on = false;
    }
  }

  /** A left click on the y axis opens its dialog. */
  private JFuncPlot.ConfigAxis openYAxisDialog(final JFuncPlot plot) throws Exception {
    // The click lands at the axis's x1, halfway between y1 and y2.
    return onEdt(() -> {
      JAxisY y = plot.getYAxis();
      plot.mouseClicked(new MouseEvent(plot, MouseEvent.MOUSE_CLICKED, 0, 0, y.getX1(),
          (y.getY1() + y.getY2()) / 2, 1, false, MouseEvent.BUTTON1));
      // The dialog is picked out of all windows by its type and because it is showing.
      for (Window w : Window.getWindows())
        if (w instanceof JFuncPlot.ConfigAxis && w.isShowing())
          return (JFuncPlot.ConfigAxis) w;
      return null;
    });
  }

  private static void fill(JFuncPlot.ConfigAxis dialog, String max) {
    // Sets the name to Y, turns autoscale off and enters the region 0..max with step 2.
    dialog.name.setText("Y");
    dialog.autoScale.setSelected(false);
    dialog.min.setText("0");
    dialog.max.setText(max);
    dialog.step.setText("2");
  }

  @Test
  public void axisDialogAppliesTheRegionItShows() throws Exception {
    final JFuncPlot plot = shown();
    final JFuncPlot.ConfigAxis dialog = openYAxisDialog(plot);
    // The dialog opens showing the axis's current max, in Double.toString form.
    assertEquals(Double.toString(plot.getYAxis().getMax()), dialog.max.getText());
    onEdt(() -> {
      fill(dialog, "10");
      dialog.ok.doClick();
      return null;
    });
    // Repainting lets the axis rebuild its tick marks from the new region.
    paint(plot);

    JAxisY y = plot.getYAxis();
    assertEquals("Y", y.getName());
    assertFalse(y.isAutoScale());
    assertEquals(0, y.getMin(), 0);
    assertEquals(10, y.getMax(), 0);
    assertEquals(2, y.getStep(), 0);
    // The labels are parsed back to numbers so the check does not depend on how they are
    // formatted.
    String[] labels = y.getMajorTickmarksLabel();
    double[] values = new double[labels.length];
    for (int i = 0; i < labels.length; i++)
      values[i] = Double.parseDouble(labels[i]);
    // Going from 0 to 10 in steps of 2 gives six ticks.
    assertArrayEquals(new double[] {0, 2, 4, 6, 8, 10}, values, 0);
    // OK closed the dialog.
    assertFalse(dialog.isShowing());
  }

  @Test
  public void axisDialogRefusesAnEmptyRegionAndChangesNothing() throws Exception {
    final JFuncPlot plot = shown();
    JAxisY y = plot.getYAxis();
    // These values are saved so the refused input can be shown to leave them unchanged.
    double min = y.getMin(), max = y.getMax(), step = y.getStep();
    final JFuncPlot.ConfigAxis dialog = openYAxisDialog(plot);
    onEdt(() -> {
      // A max of 0 equals the min of 0, which makes an empty region.
      fill(dialog, "0");
      return null;
    });
    // Queued for the same reason as the print click: the test thread must stay free to close the
    // error dialog.
    SwingUtilities.invokeLater(() -> dialog.ok.doClick());
    closeErrorMessage();

    // The name Y and the autoscale change entered in the same form are not applied either.
    assertEquals(null, y.getName());
    assertEquals(true, y.isAutoScale());
    assertEquals(min, y.getMin(), 0);
    assertEquals(max, y.getMax(), 0);
    assertEquals(step, y.getStep(), 0);
  }

  /** Waits for the error dialog that OK opens and closes it. */
  private static void closeErrorMessage() throws Exception {
    // Polls up to 100 times at 100 ms, about ten seconds in all.
    for (int i = 0; i < 100; i++) {
      JDialog error = onEdt(() -> {
        for (Window w : Window.getWindows())
          if (w instanceof JDialog && "Error".equals(((JDialog) w).getTitle()) && w.isShowing())
            return (JDialog) w;
        return null;
      });
      if (error != null) {
        onEdt(() -> {
          error.dispose();
          return null;
        });
        return;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no error message shown");
  }
}
