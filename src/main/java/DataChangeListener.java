import java.util.EventListener;

public interface DataChangeListener extends EventListener {

  /**
   * getSource() on the event returns the JPlotData whose values changed.
   */
  public void dataChanged(DataChangeEvent evt);
}
