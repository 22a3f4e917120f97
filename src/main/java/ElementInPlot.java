public abstract class ElementInPlot {
	/**
	 * True at creation, so a new element counts as changed before any setter runs.
	 */
	protected boolean optionChangedFlag = true;

	//this method is the interface for the subclass to get the read-only attributes flag "optionChangedFlag".
	protected boolean isOptionChanged(){
		return optionChangedFlag;
	}

	//this method is the interface for the subclass to set the read-only attributes flag "optionChangedFlag"
	//and fire the "optionChanged" event
	protected synchronized void setOptionChanged(boolean changed){
		optionChangedFlag = changed;
		if ( changed == true ){
			OptionChangeEvent myEvent = new OptionChangeEvent(this);

			// Every JPlot in instances is notified, not just this element's own plot. Setting the
			// flag to false notifies nobody.
			for ( int i = 0; i < JPlot.instances.size(); i ++ ) {
				((JPlot)JPlot.instances.get(i)).fireOptionChangePerformed(myEvent);
			}
		}
	}
}
