import java.awt.BorderLayout;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.Timeout;

/**
 * Base of the tests that need a plot on screen: shows it in a real JFrame, as the demos do, and
 * paints it until JPlot's two-pass repaint has rebuilt its image.
 */
public abstract class ShownPlot {

  /** A paint or job that blocks the event thread fails its test instead of hanging the run. */
  @Rule
  public Timeout timeout = Timeout.seconds(20);

  protected JPlot show(final JPlot plot) throws Exception {
    onEdt(() -> {
      JFrame frame = new JFrame("test");
      frame.getContentPane().setLayout(new BorderLayout());
      frame.getContentPane().add(plot, BorderLayout.CENTER);
      frame.setSize(400, 400);
      frame.setVisible(true);
      return null;
    });
    paint(plot);
    return plot;
  }

  /** A changed option takes one pass to notice and the next to rebuild; the first rebuild may size the shape's arrays and flag it again. */
  protected void paint(final JPlot plot) throws Exception {
    onEdt(() -> {
      for (int i = 0; i < 6; i++)
        plot.paintImmediately(0, 0, plot.getWidth(), plot.getHeight());
      return null;
    });
  }

  protected static <T> T onEdt(final Callable<T> job) throws Exception {
    final AtomicReference<T> result = new AtomicReference<T>();
    final AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(job.call());
      } catch (Exception e) {
        failure.set(e);
      }
    });
    if (failure.get() != null)
      throw failure.get();
    return result.get();
  }

  /** Queued rather than waited for, so a test that left the event thread stuck still ends. */
  @After
  public void closeWindows() {
    SwingUtilities.invokeLater(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }
}
