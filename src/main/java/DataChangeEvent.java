/*
 * An event that carries nothing but the object that raised it.
 */
import java.io.Serializable;
import java.util.EventObject;

public class DataChangeEvent extends EventObject implements Serializable{

	public DataChangeEvent(Object source) {
		// EventObject throws IllegalArgumentException when the source is null.
		super(source);
	}

}
