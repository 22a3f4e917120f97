import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.text.DecimalFormat;

/**
 * <p>This class represents an axis in a plot.  This is an abstract class and its subclasses must implement the mapping
 * between the data value and a position in an axis.</p>
 */

public abstract class JAxis extends ElementInPlot {
/**
 * Tickmarks options: the tickmarks can be <code>OFF</code>, <code>OUTSIDE</code>, <code>INSIDE</code>
 * or <code>CROSS</code> the axis.
 */
	public static final int OFF=0, OUTSIDE=1, INSIDE=2, CROSS=3;



/***************Declaration of class members**********************/

	/******axis options*****/
	/**Tickmarks attributes: */
	/**Tickmarks present option.
	 */
	protected static int DEFAULT_TICKMARKS_OPTION = OUTSIDE;
	/**
	 * Instance fields copy the non-final static defaults at construction, so changing a DEFAULT_
	 * value affects only axes created afterwards.
	 */
	protected int majorTickmarksOption = DEFAULT_TICKMARKS_OPTION;
	protected int minorTickmarksOption = DEFAULT_TICKMARKS_OPTION;

	/**Number of minor tickmarks between major tickmarks.*/
	protected static int DEFAULT_NUM_OF_MINOR_TICKMARKS = 3;
	protected int numOfMinorTickmarks = DEFAULT_NUM_OF_MINOR_TICKMARKS;

	/**Length of tickmarks*/
	protected static int DEFAULT_MAJOR_TICKMARKS_SIZE = 6;
	protected int majorTickmarksSize = DEFAULT_MAJOR_TICKMARKS_SIZE;
	protected static int DEFAULT_MINOR_TICKMARKS_SIZE = 3;
	protected int minorTickmarksSize = DEFAULT_MINOR_TICKMARKS_SIZE;

	/**Array to store the values where the tickmarks are. All other attributes about tickmarks are related with this field. */
	protected double[] majorTickmarksArray;

	/**The preferred pixels between two major tickmarks. It doesn't mean that there must be the preferred number of pixels
	 * between two major tickmarks. It is to just calculate the steps.	*/
	protected static int DEFAULT_PREFERRED_SPACE = 60;
	protected int preferredSpace = DEFAULT_PREFERRED_SPACE;


	/**Labels attributes: */
	protected boolean showLabelsOn = true;
	/**
	 * These are the valid values for labelsDirection and nameDirection. Both fields start at 0,
	 * which is PARELLEL.
	 */
	public static final int PARELLEL=0, VERTICAL=1;

	/**Labels Font: */
	protected static Font DEFAULT_LABELS_FONT = new Font("Arial", Font.PLAIN, 10);
	protected Font labelsFont = DEFAULT_LABELS_FONT;

	/**Labels Color: */
	protected static Color DEFAULT_LABELS_COLOR = Color.black;
	protected Color labelsColor = DEFAULT_LABELS_COLOR;

	/**Labels Direction: */
	protected int labelsDirection;

	/**Digits after the decimal point: */
	protected int decimalCount = 0;
	/**
	 * While this is true, changeArrayToLabels overwrites decimalCount and setDecimalCount fires no
	 * change event.
	 */
	protected boolean decimalCountAuto = true;
	/**Whether the labels are shown in scientific notation. It is by default off.*/
	protected boolean scientificNotation = false;

	/**Labels array: */
	protected String[] majorTickmarksLabel;

	/**Distance from labels to axis: */
	protected static int DEFAULT_SPACE_LABELS_AND_AXIS = 5;
	protected int spaceLabelsAndAxis = DEFAULT_SPACE_LABELS_AND_AXIS;


	/**Name attributes: */
	/**< String name of the axis*/
	protected String name = null;

	protected boolean showNameOn = true;

	/**< the font used for the name of the axis*/
	protected static Font DEFAULT_NAME_FONT = new Font("Arial", Font.PLAIN, 11);
	protected Font nameFont = DEFAULT_NAME_FONT;

	/**< color for name of axis*/
	protected static Color DEFAULT_NAME_COLOR = Color.black;
	protected Color nameColor = DEFAULT_NAME_COLOR;

	/**Name direction: */
	protected int nameDirection;

	protected static double DEFAULT_NAME_RELATIVE_POS = 1.05;
	/**Relative position of the name in the direction parallel to the axis*/
	protected double nameRelativePos = DEFAULT_NAME_RELATIVE_POS;

	/**Distance from name to axis: */
	protected static int DEFAULT_SPACE_NAME_AND_AXIS = 10;
	protected int spaceNameAndAxis = DEFAULT_SPACE_NAME_AND_AXIS;


	/**Axis attributes: */
	protected Line2D.Double line;

	/**< size (thickness) of the axis*/
	protected static int DEFAULT_SIZE = 1;
	protected int size = DEFAULT_SIZE;

	/**< foreground color (for the symbol)*/
	protected static Color DEFAULT_FG = Color.black;
	protected Color fg = DEFAULT_FG;

	/**< pattern of the axis*/
	protected static int DEFAULT_PATTERN = 0;
	protected int pattern = DEFAULT_PATTERN;

	/**
	 * Every value other than LINEAR is treated as logarithmic by the positivity rules in
	 * adjustMax, adjustMin and adjustValueRegion.
	 */
	public static final int LINEAR=0, LOG=1, LOG10=2;
	protected static int DEFAULT_SCALE_TYPE = LINEAR;
	protected int scaleType = DEFAULT_SCALE_TYPE;



//	Let prefix x denote X axis and y denote Y axis.
	/**Top coordinate of the axis, with to get the top corner (x1, y1)*/
	protected int x1,y1;

	/**Bottom coordinate of the axis, with to get the bottom corner (x2, y2)*/
	protected int x2,y2;

	/**Min data value in the axis*/
	protected double fixedMin = 0.0;
	protected boolean fixedMinOn = false;

	/**Max data value in the axis*/
	protected double fixedMax = 0.0;
	protected boolean fixedMaxOn = false;

	/**
	 * While this is true, setMin, setMax and setStep store their values without firing a change
	 * event.
	 */
	protected boolean autoScale = true;

	/**Start data value in the axis*/
	protected double min;

	/**End data value in the axis*/
	protected double max;

	/**The steps (defined as the logical distance between two successive labels on the axis)*/
	protected double step;

	protected static double DEFAULT_EXTENSION_REGION = 0.1;
	/**
	 * This is the fraction of the data span added as margin at each auto-scaled end. A value of 0
	 * adds none, and setExtensionRegion rejects negatives.
	 */
	protected double extensionRegion = DEFAULT_EXTENSION_REGION;

	/**Axis length (parallel to the axis in pixel)*/
	protected int length;
	protected int preLength;


	/**The plot the axis is in*/
	protected JPlot plot;

	/**The <code>Graphics2D</code> used in the axis*/
	protected Graphics2D g2;

	protected boolean axisOn = true;
	protected boolean setAsBase;
	protected boolean changedPosOn = false;

	//the position at another axis used to show the JAxis
	protected double posAtAnotherAxis;

/***************Methods*****************/

	/**
	 * constructor
	 *@param plot JPlot -- the plot the axis is in
	 * @see JPlot
	 */
	public JAxis(JPlot plot) throws IllegalArgumentException{
		this(plot, null);
	}

	/**
	 * constructor
	 *@param plot JPlot -- the plot the axis is in
	 *@param name the name of the axis
	 * @see JPlot
	 */
	public JAxis(JPlot plot, String name) throws IllegalArgumentException{
		super();
		// A plot is required, since adjustValueRegion and findProperScale call it without a null
		// check. The name may stay null.
		if ( plot == null ) {
			throw new IllegalArgumentException();
		}
		this.plot = plot;
		this.name = name;
	}

	/**
	 * Increase max to get consistent value
	 */
	protected synchronized void adjustMax(){
		int exponent;
		//The no. of digits to cut; finally, 10^power.
		exponent = JPlotUtil.getScientificPower(max, 2);
		// The mantissa is truncated toward zero and one unit is added. Max therefore always rises,
		// even when it already sits on a whole unit: a mantissa of 3 or 3.4 at power 2 both give
		// 400.
		max = ((int)JPlotUtil.getScientificMantissa(max, 2) + 1) * Math.pow(10, exponent);

		//on a log scale the max must be > 0.
		if(scaleType != LINEAR){
			// Any type other than LINEAR counts as logarithmic here, and a max of zero or below
			// becomes 100.
			max = (max > 0) ? max : 100;
		}
	}

	protected synchronized void adjustMin(double originalMin){
		int exponent;

		// The exponent is taken from max, while startPower and startMantissa come from min.
		exponent = JPlotUtil.getScientificPower(max, 1);
		int startPower = JPlotUtil.getScientificPower(min, 1);
		double startMantissa = JPlotUtil.getScientificMantissa(min, 1);

		if(min > 0){
			// A positive min whose power is more than one below max's power snaps to 0, as with
			// powers 0 and 2. Otherwise it drops one unit below its truncated mantissa: a mantissa
			// of 5.7 at power 1 gives 40.
			if ( exponent > startPower+1) {
				min = 0.0;
			} else {
				min = ((int)startMantissa - 1) * Math.pow(10, startPower);
			}
		}
		else
			min = (min == 0.0)? 0.0 : ((int)startMantissa - 1)*Math.pow(10, startPower);

		//on a log scale the min must be > 0.
		if(scaleType != LINEAR && min <= 0){
			// originalMin is the data's own min, before the widening and the rounding above.
			if(originalMin <= 0 && max > 0)
				min = max/10;
			else if(originalMin <= 0 && max <= 0)
				min = 10;
			else
				min = originalMin/10;
		}
	}

	/**
	 * Adjust the value region to get consistent values
	 */
	protected synchronized void adjustValueRegion(){
		final double dataMin = min;
		// When both ends are fixed, the fixed values are used as given, with no margin and no
		// rounding.
		if ( fixedMinOn && fixedMaxOn ) {
			min = fixedMin;
			max = fixedMax;
		} else if ( fixedMinOn ){
			// When only fixedMin is on, min is fixedMin as given and just max gets the margin and
			// rounding.
			min = fixedMin;
			max = max + (max - min)* extensionRegion;
			adjustMax();
		} else if ( fixedMaxOn ){
			min = min - (max - min)* extensionRegion;
			adjustMin(dataMin);
			max = fixedMax;
		} else {
			// The margin is extensionRegion times the span at each end; a span of 100 at 0.1 moves
			// each end by 10 before rounding. Min is rounded before max is widened, so max's
			// margin uses the already widened span.
			min = min - (max - min)* extensionRegion;
			adjustMin(dataMin);
			max = max + (max - min)* extensionRegion;
			adjustMax();
		}

		//when the plotOption is non-Cartesian the min can not be less than 0.
		if(plot.getPlotOption() != JPlot.OPTION_CLUSTERED){
			min = 0;
			//since max must be > min >= 0
			if (max <= min){
				max = 10;
			}
		}

		//on a log scale the max and min must be > 0. log(-1) is impossible.
		if(scaleType != LINEAR){
			if (max <= 0){
				max = 10;
			}
			// These log checks run last, so they override fixed values too. For example, a max of
			// 10 gives a min of 0.1.
			if (min <= 0){
				min = max/100;
			}
		}
	}

	public abstract boolean contains(double x, double y);

	/**
	 * This method must be overwritten in direct subclass. This method
	 * is used to find the value region of the axis.
	 */
	protected abstract void findValueRegion();

	/**
	 * To find user wanted scale values based on original values.
	 */
	protected synchronized double[] findLinearScale(){
		int width = length;

		// resolution changes on different device.
		// reference algorithm to use preferredScale
		int numScale = width / preferredSpace;	//reference numScale, may be different
		// avoid the devided by 0 error when strong resolution.
		numScale = numScale==0 ? 1 : numScale;
		int currentPower = JPlotUtil.getScientificPower(numScale, 1);
		double temp;
		double currentMantissa = JPlotUtil.getScientificMantissa( max - min, currentPower + 2 );
		// The span's mantissa is divided by the interval count and rounded; for example, 7.5 over
		// 5 rounds to 2. A result of 0 becomes 1, so the step is never zero before the power of
		// the span is applied.
		temp = (int)Math.round( (currentMantissa/numScale) );
		step = (temp == 0)? 1 : temp;
		step *= Math.pow( 10, JPlotUtil.getScientificPower(max - min, currentPower + 2) );

		//get size of the tickmarks array.
		int count = 0;
		// This counts min, min+step and so on, up to and including max. The array entries are then
		// recomputed from the index.
		for( double i = min; i <= max; i += step)
			count ++;
		double[] scaleArray = new double[count];
		for(int i = 0; i < scaleArray.length; i ++)
			scaleArray[i] = min + step*i;
		return scaleArray;
	}

	/**
	 * To find user wanted scale values based on original values. Here we adjust min, max separately
	 * so that min can be negative or positive.
	 */
	protected synchronized void findProperScale(){
		if ( !autoScale ) {
			//get size of the tickmarks array.
			int count = 0;
			// Manual mode uses min, max and step exactly as the caller set them. Step must be
			// above zero, or this counting loop never ends.
			for( double i = min; i <= max; i += step)
				count ++;

			majorTickmarksArray = new double[count];
			majorTickmarksLabel = new String[count];
			// Each tick is computed as min + step*i rather than as a running sum. The label array
			// gets the same length, so changeArrayToLabels reuses it.
			for(int i = 0; i < majorTickmarksArray.length; i ++)
				majorTickmarksArray[i] = min + step*i;
		} else {
			// Order matters here. findValueRegion sets the raw min and max, adjustValueRegion
			// widens and rounds them, and findLinearScale then derives step and the ticks from
			// that result.
			findValueRegion();
			adjustValueRegion();
			majorTickmarksArray = findLinearScale();
		}

		// This must follow the tick computation. In auto mode the label decimals come from the
		// step that findLinearScale has just stored.
		changeArrayToLabels(majorTickmarksArray);
	}

	/**
	 * change the array of values of the major tickmarks into labels, according to
	 * 1. scientific notation flag
	 * 2. decimal count
	*/
	protected synchronized void changeArrayToLabels(double[] array){
		String s = "";
		int deci = 0;
		// In auto mode decimalCount is overwritten with one more digit than the step's negative
		// power. A step power of 1 gives 1 decimal and a power of -2 gives 3, so the count is
		// never 0 in auto mode.
		if (decimalCountAuto){
			deci = JPlotUtil.getScientificPower(step, 1);
			//when the dicimal point right follows the number, always 1 more digit.
			decimalCount = (deci >= 0) ? 0 : Math.abs(deci);
			decimalCount +=	1;
		}
		// With 2 decimals the pattern is "#.00", or "0.00E0" in scientific notation. With no
		// decimals it is "#" or "0E0".
		if (decimalCount != 0){
			if (scientificNotation){
				s = "0.";
				for (int j = 0; j < decimalCount; j ++)
					s += "0";
				s += "E0";
			} else {
				s = "#.";
				for (int j = 0; j < decimalCount; j ++)
					s += "0";
			}
		} else {
			s = (scientificNotation) ? "0E0" : "#";
		}

		DecimalFormat format = new DecimalFormat(s);
		// The label array is reused when its length matches the tickmark array and is replaced
		// otherwise, so both always end up the same length.
		if ( majorTickmarksLabel != null ) {
			if ( majorTickmarksLabel.length != majorTickmarksArray.length ) {
				majorTickmarksLabel = new String[majorTickmarksArray.length];
			}
		} else {
			majorTickmarksLabel = new String[majorTickmarksArray.length];
		}

		for (int index = 0; index < majorTickmarksLabel.length; index++){
			// Exact zero is written as "0", because a "#.0" pattern would print ".0".
			if ( majorTickmarksArray[index] == 0.0 ) {
				majorTickmarksLabel[index] = "0";
			} else {
				majorTickmarksLabel[index] = format.format(majorTickmarksArray[index]);
			}
		}
	}

	/**
	* Gets the fixed minimus value of the axis.
	*@return the fixed minimus value in the axis.
	*/
	public synchronized double getFixedMin(){
		return fixedMin;
	}

	/**
	* Gets the axis color.
	*@return the axis color.
	*/
	public synchronized Color getColor(){
		return fg;
	}

	/**
	* Gets the decimal count shown on the axis.
	*/
	public int getDecimalCount(){
		return decimalCount;
	}


	public static double getDefaultExtensionRegion(){
		return DEFAULT_EXTENSION_REGION;
	}

	public static Color getDefaultFg(){
		return DEFAULT_FG;
	}

	public static Color getDefaultLabelsColor(){
		return DEFAULT_LABELS_COLOR;
	}

	public static Font getDefaultLabelsFont(){
		return DEFAULT_LABELS_FONT;
	}


	public static int getDefaultMajorTickmarksSize(){
		return DEFAULT_MAJOR_TICKMARKS_SIZE;
	}

	public static int getDefaultMinorTickmarksSize(){
		return DEFAULT_MINOR_TICKMARKS_SIZE;
	}

	public static Color getDefaultNameColor(){
		return DEFAULT_NAME_COLOR;
	}

	public static Font getDefaultNameFont(){
		return DEFAULT_NAME_FONT;
	}

	public static double getDefaultNameRelativePos(){
		return DEFAULT_NAME_RELATIVE_POS;
	}

	public static int getDefaultNumOfMinorTickmarks(){
		return DEFAULT_NUM_OF_MINOR_TICKMARKS;
	}

	public static int getDefaultPattern(){
		return DEFAULT_PATTERN;
	}

	public static int getDefaultPreferredSpace(){
		return DEFAULT_PREFERRED_SPACE;
	}

	public static int getDefaultScaleType(){
		return DEFAULT_SCALE_TYPE;
	}

	public static int getDefaultSize(){
		return DEFAULT_SIZE;
	}


	public static int getDefaultSpaceLabelsAndAxis(){
		return DEFAULT_SPACE_LABELS_AND_AXIS;
	}

	public static int getDefaultSpaceNameAndAxis(){
		return DEFAULT_SPACE_NAME_AND_AXIS;
	}

	public static int getDefaultTickmarksOption(){
		return DEFAULT_TICKMARKS_OPTION;
	}

/**Gets the extension region value related with procedure adjustValueRegion().
 * @return	The extension region parameter.
 */
	public synchronized double getExtensionRegionPara(){
		return extensionRegion;
	 }

	/**
	* Get the fixed maximus value of the axis.
	*@return the fixed maximus value in the axis.
	*/
	public synchronized double getFixedMax(){
		return fixedMax;
	}

	/**Gets the font of the labels.
	* @return	Labesl font.
	*/
	public synchronized Font getLabelsFont(){
		return labelsFont;
	}

	/**Gets the length of the axis.
	* @return	the length of the axis
	*/
	public synchronized	int	getLength(){
		return length;
	}

	/**Gets the <code>Line2D</code> instance of the axis.
	* @return	the coordinates of the axis
	*/
	public synchronized	Line2D.Double getLine(){
		return line;
	}

	public synchronized Color getLabelsColor(){
		return labelsColor;
	}

	public synchronized int getLabelsDirection(){
		return labelsDirection;
	}

	/**Gets the label array of the major tickmarks referred on the scale.
	* @return	majorTickmarksLabel.
	*/
	public synchronized String[] getMajorTickmarksLabel(){
		// This returns the internal array rather than a copy, so edits by the caller change the
		// axis labels.
		return majorTickmarksLabel;
	}

	/**Get the array of values of the major tickmarks referred on the scale.
	* @return	majorTickmarksArray.
	*/
	public synchronized double[] getMajorTickmarksValue(){
		// This returns the internal array rather than a copy, so edits by the caller change the
		// tick values.
		return majorTickmarksArray;
	}

	public synchronized int	getMajorTickmarksOption(){
		return	majorTickmarksOption;
	}

	/**
	* Get the length of major tickmarks on the axis.
	*@return the length of major tickmarks on the axis
	*/
	public synchronized int getMajorTickmarksSize(){
		return majorTickmarksSize;
	}

	/**Get the maximus value of the axis.
	* @return 	the max value.
	*/
	public synchronized	double	getMax(){
		return max;
	}

	/**Gets the minimus value of the axis.
	* @return	min.
	*/
	public synchronized	double	getMin(){
		return min;
	}

	public synchronized int	getMinorTickmarksOption(){
		return	minorTickmarksOption;
	}

	/**
	* Get the length of minor tickmarks on the axis.
	*@return the length of minor tickmarks on the axis
	*/
	public synchronized int getMinorTickmarksSize(){
		return minorTickmarksSize;
	}

	/**Gets the name of the axis.
	* @return	the name.
	*/
	public synchronized String getName(){
		return name;
	}

	/**Gets the font of the name.
	* @return	Name font.
	*/
	public synchronized Font getNameFont(){
		return nameFont;
	}

	/**Gets the color of the name.
	* @return	Name color.
	*/
	public synchronized Color getNameColor(){
		return nameColor;
	}


	/**Gets the name direction of the axis referred to the direction of the axis itself.
	* @return	Name direction.
	*/
	public synchronized int getNameDirection(){
		return nameDirection;
	}




	public synchronized int getNumOfMinorTickmarks(){
		return numOfMinorTickmarks;
	}


	/**
	* Get the relative location of the name in the direction parallel to the axis.
	*@return the relative location of the name in the direction parallel to the axis
	*/
	public synchronized double getNameRelativePos(){
		return nameRelativePos;
	}

	/**
	* Get the pattern of the axis.
	*@return the pattern of the axis.
	*/
	public synchronized int getPattern(){
		return pattern;
	}


	public abstract double getPos(double value);

	public synchronized double getPosAtAnotherAxis(){
		return posAtAnotherAxis;
	}

	/**Gets the scale type of the axis.
	* @return	Scale type.
	*/
	public synchronized int getScaleType(){
		return scaleType;
	}

	/**
	* Get the size(thickness) in pixels of the axis.
	*@return the size in pixels of the axis.
	*/
	public synchronized int getSize(){
		return size;
	}

	public synchronized double getStep(){
		return step;
	}

	/**Get the X1 Y1 of the axis , the meaning of which are top.x top.y(coordinate of top point in pixel)
	 * of X axis, left.x left.y(coordinate of left point in pixel) of Y axis.
	* @return	x1 or y1.
	*/
	public synchronized	int	getX1(){
		return x1;
	}

	public synchronized	int	getX2(){
		return x2;
	}

	public synchronized	int	getY1(){
		return y1;
	}

	public synchronized	int	getY2(){
		return y2;
	}

	/**Gets the flag indicating whether the axis is in the autoScale mode.
	* @return	the flag.
	*/
	public synchronized	boolean	isAutoScale(){
		return autoScale;
	}

	/**Gets the changedPosOn.
	* @return	the changedPosOn.
	*/
	public synchronized	boolean	isChangedPos(){
		return changedPosOn;
	}

/**Gets the flag indicating whether the fixedMin is turned on or not.
* @return	fixedMinOn
*/
	 public synchronized boolean isFixedMinOn(){
		return fixedMinOn;
	}

	public synchronized boolean isLabelOn(){
		return showLabelsOn;
	}

	/**Gets the flag indicating whether the fixedMax is turned on or not.
* @return	fixedMaxOn
*/
	 public synchronized boolean isFixedMaxOn(){
		return fixedMaxOn;
	}

	/**Gets the flag indicating whether the name is on or off.
	* @return	the flag.
	*/
	public synchronized	boolean	isNameOn(){
		return showNameOn;
	 }

 	public synchronized	boolean	isSetAsBase(){
		return setAsBase;
	 }


	 /**
	 * Update graphics according to the layou of this axis.
	 */
	protected abstract void repaint();



/**Sets the axis region.
* @param the edge be the minimus value must be strictly less than the maximus value, step must be > 0.
* @exception IllegalArgumentException -- throws invalid step size exception.
*/
	 public synchronized void setRegion(double min, double max, double step) throws IllegalArgumentException{
				// This fires a change event even when the values are unchanged, and it leaves
				// autoScale as it is.
				if ( min >= max || step <= 0.0 ) {
			throw new IllegalArgumentException();
				}
	  this.min = min;
	  this.max = max;
	  this.step = step;

	  setOptionChanged(true);
	}


	public synchronized void setAsBase(boolean setAsBase){
		if ( this.setAsBase != setAsBase ) {
			this.setAsBase = setAsBase;
			setOptionChanged(true);
		}
	}


	protected synchronized void setGraphics(Graphics2D g2){
      this.g2 = g2;
	}


	/**
	* Sets the position of an axis at another axis.
	*/
	public synchronized void setPosAtAnotherAxis(double pos){
		// This fires a change event on every call, even if pos is unchanged.
		posAtAnotherAxis = pos;
			setOptionChanged(true);
	}

		/**
	 * set the minimum value of the axis.
		 *@param   fixedMin -- the minimum value of the axis.
	 */
  	public synchronized void setFixedMin(double fixedMin){
    	// This also switches fixedMinOn on, and every call fires a change event.
    	this.fixedMin = fixedMin;
		fixedMinOn = true;
		setOptionChanged(true);
	}

	/**
	 * Set the maximum value of the axis.
		 *@param   fixedMax -- the maximum value of the axis.
	 */
  	public synchronized void setFixedMax(double fixedMax){
    	// This also switches fixedMaxOn on, and every call fires a change event.
    	this.fixedMax = fixedMax;
		fixedMaxOn = true;
		setOptionChanged(true);
	}



	/**
	* Turns the automatic decimal count of the labels on or off.
	*@param	isTurnedOn - determines whether the automatic decimal count will be turned on or off.
	*/
	public void setAutoDecimalCountOn(boolean isTurnedOn){
		if ( decimalCountAuto != isTurnedOn ) {
			decimalCountAuto = isTurnedOn;
			setOptionChanged(true);
		}
	}

	/**
	* When turned on, the axis will automatically adjust the min, step and max
	* value of the axis.
	*@param	isTurnedOn - determines whether the auto scale mode will be turned on or off.
	*/
	public synchronized void setAutoScaleOn(boolean isTurnedOn){
		if ( autoScale != isTurnedOn ) {
			autoScale = isTurnedOn;
				setOptionChanged(true);
		}
	}

	/**set the decimal count on axis.
	 */
	public void setDecimalCount(int decimalCount)
	{
		// This fires only when the automatic decimal count is off, since otherwise
		// changeArrayToLabels overwrites the value.
		if ( this.decimalCount != decimalCount ) {
			this.decimalCount = decimalCount;
			if ( !decimalCountAuto ) {
				setOptionChanged(true);
			}
		}
	}
	/**
	* Set the extension region value of the value region. The default value is 0.1.
	*@param extensionRegion -- the extension region value of the value region, must be >= 0.
	*/
	public synchronized void setExtensionRegion(double extensionRegion) throws IllegalArgumentException{
		if(extensionRegion < 0){
			throw new IllegalArgumentException();
		}
		if ( this.extensionRegion != extensionRegion ) {
			this.extensionRegion = extensionRegion;
			setOptionChanged(true);
		}
	}

	/**
	* Set the size (thickness), in pixels, of the axis. If the size is less than 1, throws an exception.
	*@param size -- the thickness in pixels of the axis, must be >= 1
	*/
	public synchronized void setSize(int size) throws IllegalArgumentException{
		if(size < 1){
			throw new IllegalArgumentException();
		}
		if ( this.size != size ) {
			this.size = size;
			setOptionChanged(true);
		}
	}

	/**
	 * set the distance of the step in axis.
	 *@param  step -- the step
	 */
	public void setStep(double step)
	{
		// Unlike most setters this is not synchronized, and it fires only when autoScale is off.
		if ( this.step != step ) {
			this.step = step;
			if ( !autoScale ) {
				setOptionChanged(true);
			}
		}
	}

	/**
	* Set the scale type of the axis.
	*@param scaleType -- the scale type of the axis.
	*/
	public synchronized void setScaleType(int scaleType){
		// Unknown scale types are ignored without an error.
		if ( (scaleType == LINEAR || scaleType == LOG || scaleType == LOG10) &&
			this.scaleType != scaleType ) {
			this.scaleType = scaleType;
			setOptionChanged(true);
		}
	}

	/**
	* Sets the option for the major tickmarks.
	*@param tickmarksOption The only valid options of tickmarks are:
	*<li><code>JAxis.OFF</code></li>
	*<li><code>JAxis.OUTSIDE</code></li>
	*<li><code>JAxis.INSIDE</code></li>
	*<li><code>JAxis.CROSS</code></li>
*/
	public synchronized void setMajorTickmarksOption(int tickmarksOption){
		// Unknown options are ignored without an error, and an unchanged option fires nothing.
		if ( (tickmarksOption == OFF || tickmarksOption == OUTSIDE ||
			tickmarksOption == INSIDE || tickmarksOption == CROSS) &&
			 this.majorTickmarksOption != tickmarksOption) {
			this.majorTickmarksOption = tickmarksOption;
			setOptionChanged(true);
		}
	}

	/**
	* Sets the option for the minor tickmarks.
	*@param tickmarksOption The only valid options of minor tickmarks are:
	*<li><code>JAxis.OFF</code></li>
	*<li><code>JAxis.OUTSIDE</code></li>
	*<li><code>JAxis.INSIDE</code></li>
	*<li><code>JAxis.CROSS</code></li>
*/
	public synchronized void setMinorTickmarksOption(int tickmarksOption){
		if ( (tickmarksOption == OFF || tickmarksOption == OUTSIDE ||
			tickmarksOption == INSIDE || tickmarksOption == CROSS) &&
			 this.minorTickmarksOption != tickmarksOption ){
			this.minorTickmarksOption = tickmarksOption;
			setOptionChanged(true);
		}
	}

	/**
	* Set the length of major tickmarks on the axis. It must be >= 0.
	*@param size The length of major tickmarks on the axis.
	*/
	public synchronized void setMajorTickmarksSize(int size) throws IllegalArgumentException{
		if(size < 0 ){
			throw new IllegalArgumentException();
		}
		if ( majorTickmarksSize != size ) {
			majorTickmarksSize = size;
			setOptionChanged(true);
		}
	}

	/**
	 * set the max value of the axis.
	 *@param  max
	 */
	public void setMax(double max){
		// This is not synchronized, and it fires only when autoScale is off.
		if ( this.max != max ) {
			this.max = max;
			if ( !autoScale ) {
				setOptionChanged(true);
			}
		}
	}

	/**
	 * set the min value of the axis.
	 *@param  min
	 */
	public void setMin(double min)
	{
		// This is not synchronized, and it fires only when autoScale is off.
		if ( this.min != min ) {
			this.min = min;
			if ( !autoScale ) {
				setOptionChanged(true);
			}
		}
	}

	/**
	* Set the length of minor tickmarks on the axis. It must be >= 0.
	*@param size The length of minor tickmarks on the axis.
	*/
	public synchronized void setMinorTickmarksSize(int size) throws IllegalArgumentException{
		if(size < 0 ){
			throw new IllegalArgumentException();
		}
		if ( minorTickmarksSize != size ) {
			minorTickmarksSize = size;
				setOptionChanged(true);
		}
	}

/**
* Set the label direction(orientation) referred to the axis itself.
@param labelsDirection
*/
	public synchronized void setLabelsDirection(int labelsDirection){
	   if ((labelsDirection == PARELLEL || labelsDirection == VERTICAL) &&
			this.labelsDirection != labelsDirection ) {
			this.labelsDirection = labelsDirection;
			setOptionChanged(true);
		}
	}
	   /**
		*Set the font for the labels on the plot axis.It can't be null.
		*@param font -- the font instance referred to the labels.
	*/
	public synchronized void setLabelsFont(Font font) throws IllegalArgumentException{
		if ( font == null ){
		   throw new IllegalArgumentException();
		}
		// labelsFont is never null, because the default is a Font and null is rejected above.
		if ( !labelsFont.equals(font) ) {
			labelsFont = font;
			setOptionChanged(true);
		}
	}

/**Sets the flag indicating whether to show the labels. "true" is default.
* @param	the flag of whether	the labels shown or not.
*/
	public void setLabelsOn(boolean isTurnedOn){
		if ( showLabelsOn != isTurnedOn ) {
			showLabelsOn = isTurnedOn;
			setOptionChanged(true);
		}
	}

/**Sets the name of the axis.
* @param	the name of the axis
*/
	public synchronized void setName(String newName){
		boolean dataIsChanged = false;
		// This comparison handles null. A change between null and a name, or between two different
		// names, fires once; equal values fire nothing.
		if ( name == null ) {
			if ( newName != null ) {
				dataIsChanged = true;
			}
		} else if ( newName == null ) {
			dataIsChanged = true;
		} else if ( !name.equals(newName) ) {
			dataIsChanged = true;
		}

		if ( dataIsChanged ) {
			this.name = newName;
			setOptionChanged(true);
		}
	}

	   public synchronized void setNameDirection(int nameDirection){
	  if ((nameDirection == PARELLEL || nameDirection == VERTICAL)
			&& this.nameDirection != nameDirection ) {
		this.nameDirection = nameDirection;
			setOptionChanged(true);
		  }
	}




	   public synchronized void setNumOfMinorTickmarks(int num) throws IllegalArgumentException{
	  // Zero is accepted and negatives throw.
	  if(num < 0){
		throw new IllegalArgumentException();
	  }
		if ( numOfMinorTickmarks != num ) {
			numOfMinorTickmarks = num;
				setOptionChanged(true);
		}
	 }

	/**Updates the axis information.
	*/
   protected abstract void update();
}
