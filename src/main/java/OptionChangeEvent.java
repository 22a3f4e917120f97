/*
 * Event object carrying only its source, for OptionChangeListener callbacks.
 */
import java.io.Serializable;
import java.util.EventObject;

public class OptionChangeEvent extends EventObject implements Serializable {

  public OptionChangeEvent(Object source) {
    super(source);
  }
}
