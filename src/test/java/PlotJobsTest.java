/*
 * Runs the jobs the demos do on a shown plot: tooltips of a line chart, column heights, JPEG
 * export at two qualities, PostScript export, and the option and data change listeners. The
 * exports run on the event thread through onEdt and write into byte buffers, which are then
 * decoded or searched.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/** The jobs the demos do: line and column charts, JPEG and PostScript export and the change listeners. */
public class PlotJobsTest extends ShownPlot {

  @Test
  public void lineChartTipNamesTheSeriesAndValueUnderTheMouse() throws Exception {
    JPlot plot = new JPlot();
    plot.addData(new double[] {1, 2, 3});
    plot.addData(new double[] {3, 1, 2});
    show(plot);

    JLine2D line = (JLine2D) plot.getShape();
    // category 1 of the second series, value 1
    int x = line.getSpace() * 2 + plot.getXAxis().getX1();
    // The second series has 1 at category 1, while the first series has 2 there, so this point
    // hits only the second series.
    int y = (int) plot.getYAxis().getPos(1);
    plot.contains(x, y);
    assertEquals("<html>data 2: 1.0", plot.getToolTipText());

    // 40 pixels higher is off every mark, so no tooltip is set.
    plot.contains(x, y - 40);
    assertEquals(null, plot.getToolTipText());
  }

  @Test
  public void columnHeightsAreProportionalToTheValues() throws Exception {
    JPlot plot = new JPlot();
    plot.setShape(new JColumn2D(plot));
    plot.addData(new int[] {1, 2, 4});
    plot.getYAxis().setAutoScaleOn(false);
    // A fixed region starting at 0 makes the heights proportional to the values.
    plot.getYAxis().setRegion(0, 5, 1);
    show(plot);

    List cols = ((JColumn2D) plot.getShape()).getColList();
    assertEquals(3, cols.size());
    double h1 = ((Rectangle2D.Double) cols.get(0)).height;
    // The first column is tall enough for the 2-pixel tolerance below to stay small beside it.
    assertTrue(h1 > 20);
    assertEquals(2 * h1, ((Rectangle2D.Double) cols.get(1)).height, 2);
    assertEquals(4 * h1, ((Rectangle2D.Double) cols.get(2)).height, 2);
  }

  @Test
  public void saveJpegWritesThePlotAtItsSizeAndHonoursTheQuality() throws Exception {
    final JPlot plot = new JPlot();
    plot.addData(new double[] {1, 3, 2, 5});
    show(plot);

    byte[] best = jpeg(plot, 1.0f);
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(best));
    assertEquals(plot.getWidth(), image.getWidth());
    assertEquals(plot.getHeight(), image.getHeight());
    // The lower quality must give a smaller file.
    assertTrue(jpeg(plot, 0.1f).length < best.length);
  }

  @Test
  public void savePostscriptWritesOnePageDocument() throws Exception {
    final JPlot plot = new JPlot();
    plot.addData(new double[] {1, 3, 2, 5});
    show(plot);

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    onEdt(() -> {
      plot.savePostscript(out);
      return null;
    });
    // Each byte is read as one character, so the ASCII header and operators can be searched.
    String ps = out.toString("ISO-8859-1");
    assertTrue(ps.startsWith("%!PS"));
    assertTrue(ps.contains("%%Page: 1 1"));
    assertTrue(ps.contains("showpage"));
  }

  private byte[] jpeg(final JPlot plot, final float quality) throws Exception {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    onEdt(() -> {
      plot.saveJpeg(out, quality);
      return null;
    });
    return out.toByteArray();
  }

  @Test
  public void listenersHearTheirOwnPlotsChanges() throws Exception {
    JPlot plot = new JPlot();
    plot.addData(new double[] {1, 2, 3});
    // A second plot whose changes the listeners on plot must not hear.
    JPlot other = new JPlot();
    other.addData(new double[] {4, 5, 6});

    final List<Object> options = new ArrayList<Object>();
    final List<Object> data = new ArrayList<Object>();
    // Each listener records the source of every event it hears.
    plot.addOptionChangeListener(e -> options.add(e.getSource()));
    plot.addDataChangeListener(e -> data.add(e.getSource()));

    plot.getTitle().setText("title");
    plot.getYAxis().setName("Y");
    other.getTitle().setText("other");
    // The title and the y axis each fire one option event, in that order, and other's title change
    // is not heard.
    assertEquals(List.of(plot.getTitle(), plot.getYAxis()), options);

    // Changing a value fires a data event whose source is plot's JPlotData; the change on other is
    // not heard.
    plot.getData().setValue(0, 1, 7);
    other.getData().setValue(0, 1, 7);
    assertEquals(List.of(plot.getData()), data);
  }
}
