/*
 * Callback interface through which listeners receive an OptionChangeEvent.
 */
import java.util.EventListener;

public interface OptionChangeListener extends EventListener {

  public void optionChanged(OptionChangeEvent evt);
}
