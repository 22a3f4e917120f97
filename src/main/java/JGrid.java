import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.Line2D;

/**
 * Grid is the object to paint grids for axis. To manipulate Grid, we need to
 * define how we get the graphics.
 * Only horizontal and vertical grid lines are supported.
 * */
public class JGrid extends ElementInPlot{
	protected Color fg;
	protected int lineType;
	protected int lineSize;
	
	protected boolean gridOn;
	protected boolean xGridOn;
	protected boolean yGridOn;
	
	protected Graphics2D g2;
	protected JPlot plot;

	public JGrid(JPlot plot) {
		super();
		this.plot = plot;
		fg=Color.lightGray;
		lineType = JLineType.DASH;
		lineSize=1;
		
		gridOn = true;
		xGridOn = true;
		yGridOn = true;
	
		g2 = null;
	}
	/**
	 * @return the fg
	 */
	public Color getColor() {
		return fg;
	}
	/**
	 * @return the lineSize
	 */
	public int getLineSize() {
		return lineSize;
	}
	/**
	 * @return the lineType
	 */
	public int getLineType() {
		return lineType;
	}
	
	public boolean getGridOn(){
		return gridOn;
	}

	/**
	 * Draws nothing until a plot and a graphics context are set and the grid is on. The stroke and
	 * colour of g2 are saved and restored, so other elements paint unaffected.
	 */
	public void repaint() {
		if (plot==null)
			return;
		if (g2==null)
			return;
		if (!gridOn) return;
		
		Stroke s = g2.getStroke();
		Color c = g2.getColor();
		
		Insets margin = plot.getMargin();
		g2.setColor(fg);
		g2.setStroke(JLineType.getDash(lineType, lineSize));
		if (gridOn){
			JAxis axis = plot.getXAxis();
			double[] xi = axis.getMajorTickmarksValue();
			// No vertical lines when the x axis has no major tick values or is set as base.
			if (xGridOn && xi!=null && !axis.isSetAsBase()){
				Point[] viewPort = plot.getViewPort();
				for(int i=0;i<xi.length;i++){
					int ix =(int) axis.getPos(xi[i]);
					Line2D.Double d = new Line2D.Double(ix, viewPort[1].y, ix, viewPort[0].y);
					g2.draw(d);
					if (axis.getMinorTickmarksOption()!=JAxis.OFF){
						// Minor lines split each major step evenly. For example, step 10 with 4
						// minor ticks gives 10/5 = 2, so lines fall at +2, +4, +6 and +8.
						double subTickStep = axis.getStep()/(axis.getNumOfMinorTickmarks()+1);
						for(int j=0;j<axis.getNumOfMinorTickmarks();j++){
							int ixj = (int)axis.getPos(xi[i]+subTickStep*(j+1));
							// Minor lines past the right end of the x axis are not drawn.
							if (ixj>axis.getX2())
								break;
							d.setLine(ixj, viewPort[1].y, ixj, viewPort[0].y);
							g2.draw(d);
						}
					}
				}
			}
			
			axis = plot.getYAxis();
			xi = axis.getMajorTickmarksValue();
			if (yGridOn && xi!=null && !axis.isSetAsBase()){
				for(int i=0;i<xi.length;i++){
					int iy =(int) axis.getPos(xi[i]);
					Line2D.Double d = new Line2D.Double(margin.left, iy, plot.getWidth()-margin.right, iy);
					g2.draw(d);
					if (axis.getMinorTickmarksOption()!=JAxis.OFF){
						double subTickStep = axis.getStep()/(axis.getNumOfMinorTickmarks()+1);
						for(int j=0;j<axis.getNumOfMinorTickmarks();j++){
							int iyj = (int)axis.getPos(xi[i]+subTickStep*(j+1));
							// Screen y grows downward, so a minor position above Y2 lies beyond
							// the axis end.
							if (iyj<axis.getY2())
								break;
							d.setLine(margin.left, iyj, plot.getWidth()-margin.right, iyj);							
							g2.draw(d);
						}
					}
				}
			}
		}

		g2.setColor(c);
		g2.setStroke(s);
	}
	/**
	 * @param lineColor the fg to set
	 */
	public void setColor(Color lineColor) {
		this.fg = lineColor;
		setOptionChanged(true);
	}
	/**
	 * @param lineType the lineType to set
	 * @throws IllegalArgumentException
	 */
	public void setLineType(int lineType) throws IllegalArgumentException {
		// Only the JLineType codes are accepted.
		if (lineType < 0 || lineType >= JLineType.TOTAL_TYPE)
			throw new IllegalArgumentException();
		this.lineType = lineType;		
		setOptionChanged(true);
	}
	/**
	 * @param lineSize the lineSize to set
	 * @throws IllegalArgumentException
	 */
	public void setLineSize(int lineSize) throws IllegalArgumentException{
		// Width must be at least 1.
		if (lineSize <1)
			throw new IllegalArgumentException();
		this.lineSize = lineSize;
		setOptionChanged(true);
	}
	/**
	 * @param xGridOn the xGridOn to set
	 */
	public void setXGridOn(boolean xGridOn) {
		this.xGridOn = xGridOn;
		setOptionChanged(true);
	}
	/**
	 * @param yGridOn the yGridOn to set
	 */
	public void setYGridOn(boolean yGridOn) {
		this.yGridOn = yGridOn;
		setOptionChanged(true);
	}
	
	public void setGridOn(boolean gridOn){
		this.gridOn = gridOn;
		setOptionChanged(true);
	}
	/**
	 * @param g2 the g2 to set
	 */
	public void setGraphics(Graphics2D g2) {
		this.g2 = g2;			
	}
	
}
