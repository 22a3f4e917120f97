/*
 * Draws one legend entry per series, or per slice for pies, using the plot's legend position,
 * shape and data, and stacks the entries upward from that point. The icon depends on the shape
 * type: a filled or patterned box for columns and pies, or a short line with an optional mark for
 * lines. Each entry's text sits to the right of its icon, centred on it vertically. setGraphics
 * must supply the Graphics2D before repaint, and the font, colour, paint and stroke it had are
 * restored afterwards.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

/**
 * JLegend paint legend at the position specified in Plot. There are four
 * parameters that we could use to configure
 * JLegend: (1)iconWidth: width of the icon (2)iconHeight: height of the icon
 * (3)spaceLegends: space between legends (4)spaceIconAndText: gap between icon and
 * legend text
 * */
public class JLegend extends ElementInPlot{
	protected JPlot plot;
	protected Graphics2D g2;	
	protected int iconWidth;
	protected int iconHeight;
	protected int spaceLegends;
	protected int spaceIconAndText;
	protected Font font;	
	protected boolean legendOn;
	// color for the legend text
	protected Color labelsColor;
	/**
	 * When true, each label takes the shape's first filled colour for its index instead of
	 * labelsColor.
	 */
	protected boolean usingDefaultColor;
	
	public JLegend(JPlot plot) throws IllegalArgumentException{
		setPlot(plot);
		iconWidth = 15;
		iconHeight = 15;
		spaceLegends = 5;
		spaceIconAndText = 5;
		font = new Font("Arial", Font.PLAIN, 11);
		legendOn = true;
		usingDefaultColor = true;
		labelsColor = Color.black;
	}
	
	public synchronized int getIconHeight(){
		return iconHeight;
	}
	
	public synchronized int getIconWidth(){
		return iconWidth;
	}
	
	/**
	 * idx is the entry index: the series for columns and lines, the slice for pies.
	 */
	public synchronized Color getLabelsColor(int idx){	
		if (usingDefaultColor)
			return plot.getShape().getFirstFilledColor(idx);
		else
			return labelsColor;				
	}
	
	public synchronized boolean isUsingDefaultLabelsColor(){
		return usingDefaultColor;
	}
	
	/**
	 * Draws nothing when the legend is off, or when there is no plot, no shape, or no non-empty
	 * data.
	 */
	protected synchronized void repaint(){		
		if (!legendOn) return;
		if (plot == null) return;
		JShape shape = plot.getShape();
		if (shape==null) return;
		JPlotData data = plot.getData();
		if (data==null) return;
		if (data.isEmpty()) return;
		// Column and line entries loop up to size; pie entries loop up to length.
		int size = data.getSize();
		int length = data.getLength();
		
		Font oldFont = g2.getFont();
		Color oldColor = g2.getColor();
		Paint oldPaint = g2.getPaint();
		Stroke oldStroke = g2.getStroke();		
		
		g2.setFont(font);
		int ascent =g2.getFontMetrics().getAscent();
		
		if (shape instanceof JColumn2D){
			for(int i=0;i<size;i++){
				int x = plot.getPosLegend().x;
				// Entry i sits (iconHeight+spaceLegends)*i above the first entry. With the
				// defaults 15 and 5, entry 0's top is at posLegend.y-15 and entry 2's top is at
				// posLegend.y-55.
				int y = plot.getPosLegend().y-(getIconHeight()+spaceLegends)*i-getIconHeight();
				Rectangle r = new Rectangle(x, y, getIconWidth(), getIconHeight()); //icon

				// A filled series gets a two-colour fill pattern. An unfilled one gets an outlined
				// box with its pattern drawn over the background colour.
				if (shape.isFilledOn(i)){
					Color hi = shape.getFirstFilledColor(i);
					Color lo = shape.getSecondFilledColor(i);
					int pattern = shape.getPattern(i);
					
					JFilledPattern.setFirstFgColor(hi);
					JFilledPattern.setSecondFgColor(lo);
					JFilledPattern.fill(g2, pattern, r);
				}
				else{
					Color hi = shape.getFirstFilledColor(i);
					Color lo = shape.getBgColor(i);
					int pattern = shape.getPattern(i);
					
					g2.setPaint(hi);
					g2.draw(r);					
					JDrawnPattern.setFgColor(hi);
					JDrawnPattern.setBgColor(lo);
					JDrawnPattern.draw(g2, pattern, r);										
				}				
				// The border is drawn over either icon in the series line colour and dash, 1 pixel
				// wide.
				g2.setColor(shape.getLinesColor(i));
				g2.setStroke(JLineType.getDash(shape.getLinesType(i), 1));
				g2.draw(r);
				//draw legend
				g2.setColor(getLabelsColor(i));
				String s = data.getName(i);
				x += getIconWidth()+spaceIconAndText;
				// The baseline goes (iconHeight+ascent)/2 below the icon top to centre the text;
				// with a 15-pixel icon and an ascent of 11 that is 13 pixels.
				y += (getIconHeight()+ascent)/2;
				g2.drawString(s, x, y);
			}
		}
		else if (shape instanceof JLine2D){
			JLine2D shape2D = (JLine2D)shape;
			for(int i=0; i<size;i++){
				Color c = shape2D.getFirstFilledColor(i);
				float width = 1.0f;
				int type = shape2D.getLinesType(i);
				boolean scatter = shape2D.isMarksOn();
				boolean filled = shape2D.isFilledOn(i);
				int marks = shape2D.getMarksType(i);
				int marksSize = shape2D.getMarksSize();
				
				g2.setColor(c);
				g2.setStroke(JLineType.getDash(type, width));
				
				int x = plot.getPosLegend().x;
				// A line entry's y is the middle of its icon slot, so the line crosses the slot's
				// centre.
				int y = plot.getPosLegend().y-(getIconHeight()+spaceLegends)*i-getIconHeight()/2;
				int x2 = x + getIconWidth();
				int y2 = y;
				Line2D.Double line = new Line2D.Double(x, y, x2, y2);
				g2.draw(line);				
				// The mark sits at the line's midpoint. It is filled only for filled series and is
				// always outlined with a 1-pixel solid stroke.
				if (scatter){
					GeneralPath gp = JMark.getPathOfMark(marks, marksSize, (x+x2)/2, y); 
					if (filled)
						g2.fill(gp);
					g2.setStroke(new BasicStroke(1));
					g2.draw(gp);
				}
					
				//draw legend
				g2.setColor(getLabelsColor(i));
				// Dropping the baseline by half the ascent centres the text on the line.
				y2 += ascent/2;
				String s = data.getName(i);
				x = x2 + spaceIconAndText;				
				g2.drawString(s, x, y2);
			}
		}
		else if (shape instanceof JPie2D){
			// Pie entries are indexed by slice, and their text comes from the labels of series 0.
			for(int i=0;i<length;i++){
				int x = plot.getPosLegend().x;
				int y = plot.getPosLegend().y-(getIconHeight()+spaceLegends)*i-getIconHeight();
				Rectangle r = new Rectangle(x, y, getIconWidth(), getIconHeight()); //icon

				if (shape.isFilledOn(i)){
					Color hi = shape.getFirstFilledColor(i);
					Color lo = shape.getSecondFilledColor(i);
					int pattern = shape.getPattern(i);
					
					JFilledPattern.setFirstFgColor(hi);
					JFilledPattern.setSecondFgColor(lo);
					JFilledPattern.fill(g2, pattern, r);
				}
				else{
					Color hi = shape.getFirstFilledColor(i);
					Color lo = shape.getBgColor(i);
					int pattern = shape.getPattern(i);
					
					g2.setPaint(hi);
					g2.draw(r);					
					JDrawnPattern.setFgColor(hi);
					JDrawnPattern.setBgColor(lo);
					JDrawnPattern.draw(g2, pattern, r);										
				}	
				//draw legend: a slice is named by its label. A slice with no label (no labels, a
				// shorter array or a null entry) fails the lookup or the draw and gets no text.
				g2.setColor(getLabelsColor(i));
				x += getIconWidth()+spaceIconAndText;
				y += (getIconHeight()+ascent)/2;
				try {
					g2.drawString(data.getLabel(0, i), x, y);
				} catch (Exception e) {}
			}
		}
		
		// Restores the caller's graphics state, so later painting on the shared Graphics2D is
		// unaffected by the legend's settings.
		g2.setFont(oldFont);
		g2.setColor(oldColor);
		g2.setPaint(oldPaint);
		g2.setStroke(oldStroke);
	}
	/**
	 * @param g2 the g2 to set
	 */
	protected synchronized void setGraphics(Graphics2D g2) {
		this.g2 = g2;		
	}
	/**
	 * Each setter flags the change through setOptionChanged.
	 */
	public synchronized void setIconWidth(int iconWidth){
		this.iconWidth=iconWidth;
		setOptionChanged(true);
	}
	
	public synchronized void setIconHeight(int iconHeight){
		this.iconHeight=iconHeight;
		setOptionChanged(true);
	}	
	
	public synchronized void setLabelsColor(Color color){
		labelsColor=color;
		setOptionChanged(true);
	}	
	
	public synchronized void setLegendOn(boolean turnOn){
		legendOn = turnOn;
		setOptionChanged(true);
	}
	
	public synchronized void setUsingDefaultLabelsColor(boolean isTrue){
		usingDefaultColor = isTrue;
		setOptionChanged(true);
	}
	
	/**
	 * A null plot is refused, so the constructor throws for a null plot.
	 */
	public synchronized void setPlot(JPlot plot) throws IllegalArgumentException{
		if (plot==null)
			throw new IllegalArgumentException();
		this.plot=plot;
	}

}
