/*
 * Changes settings on a plot that is already shown and checks its next paint: stacking rescales
 * the y axis, turning the grid off fires an option change and removes light-grey pixels, a shape
 * replaced and then set back paints as before, and margins that left no room can be dropped to
 * bring the chart back. Screen comparisons paint the component into a fresh image.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Settings changed on a plot that is already shown appear at its next paint. */
public class ShownSettingsTest extends ShownPlot {

  private JPlot shownColumns() throws Exception {
    JPlot plot = new JPlot();
    plot.setShape(new JColumn2D(plot));
    // Two equal series of 4, 5 and 6, so stacking them reaches 12.
    plot.addData(new int[] {4, 5, 6});
    plot.addData(new int[] {4, 5, 6});
    plot.setAntiAlias(false);
    return show(plot);
  }

  @Test
  public void stackingAShownChartRescalesItsAxis() throws Exception {
    JPlot plot = shownColumns();
    // Unstacked, the largest value is 6, so the axis stays below 12.
    assertTrue(plot.getYAxis().getMax() < 12);

    plot.setPlotOption(JPlot.OPTION_STACKED);
    paint(plot);
    // The stacked sums reach 12, which pushes the axis max above it.
    assertTrue(plot.getYAxis().getMax() > 12);
  }

  /**
   * Counts pixels of exactly Color.lightGray; with anti-aliasing off, these are taken as grid
   * pixels.
   */
  private static int gridPixels(BufferedImage image) {
    int count = 0;
    for (int x = 0; x < image.getWidth(); x++)
      for (int y = 0; y < image.getHeight(); y++)
        if (image.getRGB(x, y) == Color.lightGray.getRGB())
          count++;
    return count;
  }

  @Test
  public void turningTheGridOffIsHeardAndErasesIt() throws Exception {
    JPlot plot = shownColumns();
    assertTrue(gridPixels(plot.backupImage) > 100);

    final List<Object> heard = new ArrayList<Object>();
    plot.addOptionChangeListener(e -> heard.add(e.getSource()));
    plot.getGrid().setGridOn(false);
    // Exactly one event is heard, and its source is the grid.
    assertEquals(List.of(plot.getGrid()), heard);

    paint(plot);
    assertEquals(0, gridPixels(plot.backupImage));
  }

  /** What the plot shows on screen now, as the window's next paint draws it. */
  private static int[] onScreen(final JPlot plot) throws Exception {
    return onEdt(() -> {
      BufferedImage shot = new BufferedImage(plot.getWidth(), plot.getHeight(), BufferedImage.TYPE_INT_RGB);
      // Painting into an offscreen image gives what the window's next paint shows.
      plot.paint(shot.getGraphics());
      return shot.getRGB(0, 0, shot.getWidth(), shot.getHeight(), null, 0, shot.getWidth());
    });
  }

  @Test
  public void aShapeSetAgainIsDrawnAgain() throws Exception {
    JPlot plot = new JPlot();
    plot.addData(new int[] {4, 5, 6});
    show(plot);
    JShape line = plot.getShape();
    // The line chart's pixels, kept before the shape is switched.
    int[] lines = onScreen(plot);

    plot.setShape(new JColumn2D(plot));
    paint(plot);
    plot.setShape(line);
    paint(plot);
    // The same line shape object, set again, must give identical pixels.
    assertArrayEquals(lines, onScreen(plot));
  }

  @Test
  public void theChartComesBackWhenMarginsThatLeftNoRoomAreDropped() throws Exception {
    JPlot plot = shownColumns();
    int[] chart = onScreen(plot);

    // Margins of 300 on every side of a 400 by 400 window leave the chart no room.
    plot.setFixedMargins(new Insets(300, 300, 300, 300));
    paint(plot);
    plot.setFixedMargins(null);
    paint(plot);
    // Once the margins are dropped, the chart must return pixel for pixel.
    assertArrayEquals(chart, onScreen(plot));
  }
}
