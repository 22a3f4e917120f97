import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JPanel;
import javax.swing.RepaintManager;

/**
 * A plot component embeded with a set of plot elements including JAxisX, JAxisY, JGrid, etc..
 * JPlot is the container of all the plot elements in the system.
 *
 */
public class JPlot extends JPanel
{	
  // Pool of all instances of JPlot
  public static final Vector instances = new Vector(5);
   
  // Plot option flags
  public static final int OPTION_CLUSTERED 	   =	 		0;
  public static final int OPTION_STACKED 		   =			 	1;
  public static final int OPTION_STACKED_PERCENT = 	2;
  
  // Plot options
  protected int plotOption; 
  
  // JPlot Elements
  protected JShape shape;
  protected JAxisX x_Axis;
  protected JAxisY y_Axis;   
  protected JPlotData data;
  protected JLegend legend;
  protected JTitle title;
  protected JGrid grid;  

  // JPlot Parameters
  protected Point[] viewPort = new Point[2];
  protected double[] relativeMargins = new double[4];
  protected boolean relativeMarginOn; 
  protected Insets fixedMargin; 
  protected double[] posLegend = new double[2];
  protected double[] posTitle = new double[2];
  protected boolean noEnoughRegionToDraw;
  protected boolean toolTipOn;
  protected boolean x_AxisOn, y_AxisOn;
  protected Object antiAlias;
  protected JPlot plot; 
  
  // @completelyRepaint
  // Set if all element in JPlot will be repainted completely once.
  protected boolean completelyRepaint = false; 
  
  /**
   * Error message displayed when UnsupportedOperationException caught. 
   */
  protected String errorMsg = ""; 
   
  /**
   * Default Constructor.
   */
  public JPlot()
  {
  	// plot must be set before the elements are built, since each element receives it. At the end
  	// of construction every new plot adds itself to the shared instances pool.
  	super();
  	plot = this; 
  	
  	// Initialize plot elements
  	data = new JPlotData();
  	shape = new JLine2D(plot);
  	title = new JTitle(plot); 
	  grid = new JGrid(plot); 
	  legend = new JLegend(plot);
	  y_Axis = new JAxisY(plot); 
  	x_Axis = new JAxisX(plot);
  	
	  // Initialize some parameters 
	  plotOption = OPTION_CLUSTERED;
  	relativeMarginOn = true; 
  	toolTipOn = true; 
  	x_AxisOn = true;
  	y_AxisOn = true; 
  	antiAlias = RenderingHints.VALUE_ANTIALIAS_ON;
  	setBackground(Color.white); 
  	
  	// Initialize the relative margins
  	relativeMargins[0] = 0.2;    // top
  	relativeMargins[1] = 0.1;    // left
  	relativeMargins[2] = 0.1;    // bottom
  	relativeMargins[3] = 0.2;    // right
  	fixedMargin = new Insets(0,0,0,0); 
  		
  	// Initialize the position parameters of JLegend
  	// and JTitle 
  	posLegend[0] = 1.0 - relativeMargins[3] + 0.02; 
  	posLegend[1] = 1.0 - relativeMargins[2]; 
  	posTitle[0] = 0.5; 
  	posTitle[1] = 0.1; 
  	
  	noEnoughRegionToDraw = false;  
  	
    // Add this instance to "instances"
    instances.add(this); 
   
  }
  
  public void addOptionChangeListener(OptionChangeListener l)
  {
  	// listenerList stores (class, listener) pairs.
  	listenerList.add(OptionChangeListener.class, l);
  }
  
  public void removeOptionChangeListener(OptionChangeListener l)
  {
  	listenerList.remove(OptionChangeListener.class, l);
  }
   
  /**
   * Repaint this plot; the argument is ignored.
   * @param tw boolean
   */
  public void repaint(boolean tw)
  { 
  	repaint(); 
  }
  
  protected void fireOptionChangePerformed(OptionChangeEvent e)
  {
  	// Only events from this plot's own elements are forwarded. A source that is not an
  	// ElementInPlot causes a ClassCastException here.
  	if(!this.isEmbededElement((ElementInPlot)(e.getSource())))
  		return; 
  	
  	Object[] listeners = listenerList.getListenerList();
  	// Walks the pairs from the end, so the listener added last is notified first.
  	for(int i=listeners.length-2; i>=0; i-=2) 
  	{
  		if(listeners[i] == OptionChangeListener.class)
  		{
  			((OptionChangeListener)listeners[i+1]).optionChanged(e);
  		}
  	}	
  }
  
  /**
   * Judge whether the source plot element in this plot is embeded in this
   * plot.
   * @param p ElementInPlot
   * @return boolean
   */
  protected boolean isEmbededElement(ElementInPlot p)
  {
  	if (p == shape)
  		return true; 
  	else if (p == x_Axis)
  		return true;
  	else if (p == y_Axis)
  		return true; 
  	else if (p == title)
  		return true; 
  	else if (p == grid)
  		return true;  
  	else if (p == legend)
  		return true; 
  		
  	return false; 
  }
  
  public void addDataChangeListener(DataChangeListener l)
  {
  	listenerList.add(DataChangeListener.class, l);
  }
  
  public void removeDataChangeListener(DataChangeListener l)
  {
  	listenerList.remove(DataChangeListener.class, l);
  }
   
  protected void fireDataChangePerformed(DataChangeEvent e)
  {
  	JPlotData dat = (JPlotData)(e.getSource());
  	// Only events from the data currently attached to this plot are forwarded. After setData,
  	// events from the old data are dropped.
  	if(dat != this.data)
  		return; 
  		
  	Object[] listeners = listenerList.getListenerList();
  	for(int i=listeners.length-2; i>=0; i-=2) 
  	{
  		if (listeners[i] == DataChangeListener.class)
  		{
  			((DataChangeListener)listeners[i+1]).dataChanged(e);
  		}
  	}
  }
  
  /**
   * Update the tool tip for a given point and decide if this component
   * contains the point.
   * @param x the x coordinate of the point
   * @param y the y coordinate of the point
   * @return boolean value.
   */
  public boolean contains(int x, int y)
  {
  	int count = 0;
  	
  	if(toolTipOn)
  	{
  		if(null==shape)
  			this.setToolTipText(null);
  		else
  		{
  			// Holds the shape's lock so the hit test and the tip text come from the same state.
  			synchronized(shape)
  			{
  				if(this.shape.contains(x, y))
		     	this.setToolTipText(this.shape.getTipText());
  				else
  		   	this.setToolTipText(null);
  			}
  		}
	  }
  	else
	    this.setToolTipText(null);
  
  	// The tooltip text is set as a side effect. The return value is the component's own bounds
  	// test, not whether the shape was hit.
  	return super.contains(x,y);
  }

  /**
   * Return the data which will be plotted.
   * @return the data which will be plotted.
   */
  public JPlotData getData()
  {
    return this.data;
  }
  
  /**
   * Get the error message displayed in the plotting region when 
   * UnsupportedOperationException caught.
   * @return the error message.
   */
  public String getErrorMsg()
  {
  	return this.errorMsg; 
  }

  /**
   * Return the grid of this plot.
   * @return the grid of this plot.
   */
  public JGrid getGrid()
  {
    return this.grid;
  }


  /**
   * Return the legend of this plot.
   * @return the legend of this plot.
   */
  public JLegend getLegend()
  {
    return this.legend;
  }
  
  /**
   * Get the margin of this plot. The margins are changed when you resize this plot no matter 
   * it's relative margins or fixed margins option. 
   * @return the margin of this plot.
   */
  public Insets getMargin()
  {
  	// viewPort holds the two corners, not the margins, so the margins are derived back from the
  	// size. For width 500 and corners at x=50 and x=400, left is 50 and right is 100. This needs
  	// setViewPort to have run, because the corners are null until the first paint gets past its
  	// early returns.
  	int top = this.viewPort[0].y;
  	int left = this.viewPort[0].x; 
  	int bottom = this.getHeight()-this.viewPort[1].y;
  	int right = this.getWidth()-this.viewPort[1].x; 
  	
    return new Insets(top, left, bottom, right); 
  }

  /**
   * Return the current plot option.
   * @return the current plot option.
   */
  public int getPlotOption()
  {
    return this.plotOption;
  }
  
  /**
   * Return the plot width of this plot.
   * @return The plot width of this plot.
   */
   public int getPlotWidth()
   {
   	  Insets insets = this.getMargin(); 
   	  // For the example above, 500 - 50 - 100 gives a plot width of 350.
   	  return this.getWidth()-insets.left-insets.right;
   }
   
   /**
    * Return the plot height of this plot.
    * @return The plot height of this plot.
    */
   public int getPlotHeight()
   {
   	 Insets insets = this.getMargin(); 
   	 return this.getHeight()-insets.top-insets.bottom;
   }
   
   /**
    * Return the position of the legend in the JPlot.
    * @return the position of the legend in the JPlot.
    */
   public Point getPosLegend()
   {
   	 // For a 500x300 plot with the default fractions, the legend is placed at (410, 270).
   	 return new Point((int)(this.getWidth()*posLegend[0]),
   			              (int)(this.getHeight()*posLegend[1]));
   }
   
   /**
    * Return the position of the title in the JPlot.
    * @return the position of the title in the JPlot.
    */
   public Point getPosTitle()
   {
   	 int x = this.getWidth()/2;
   	 // Uses half the top margin, not posTitle. For height 300 and a top margin of 0.2, y is 30.
   	 int y = this.getMargin().top/2; 
   	 return new Point(x, y); 
   }
  
   /**
    * Return the shape of this plot.
    * @return the shape of this plot.
    */
   public JShape getShape()
   {
    return this.shape;
   }
  
   /**
    * Return title of this plot.
    * @return title of this plot.
    */
   public JTitle getTitle()
   {
     return this.title;
   }
   
   /**
    * Get the point at upper left corner of the plotting region in this plot.
    * @return A point at upper left corner of the plotting region in this plot.
    */
   public Point getUpperLeftPoint()
   {
   	  Insets insets = this.getMargin(); 
   	  int x = insets.left;
   	  int y = insets.top;
   	  return new Point(x, y);
   }
   
   /**
    * Return the view port of this plot.
    * @return the view port of this plot.
    */
   public Point[] getViewPort()
   {
   	 // Returns the internal array, so changing it changes the layout until the next setViewPort.
   	 return this.viewPort;
   }
   
   /**
    * Return the x axis of this plot.
    * @return the x axis of this plot.
    */
   public JAxisX getXAxis()
   {
     return this.x_Axis;
   }
   
   public JAxisY getYAxis()
   {
   	 return this.y_Axis;
   }
  
  /**
   * Repaint the JPlot.
   * @param g Graphics
   */
  public void paintComponent(Graphics g)
  {
    // Repaint the background of the component
  	super.paintComponent(g);

  	// If the plot is not showing, return
    if(!isShowing())
    {

      return;
    }

  	// Set the View Port of this JPlot, which also finds whether there is room to draw
  	setViewPort(); 
  	
    // If there's no enough place to draw this component, return 
    if(noEnoughRegionToDraw)
    {
    
      return;
    }
    
 
    
    // If data or shape is null, return
  	if(data == null || shape == null)
  	{
  		
      return; 
    }
   
  	// If the data is empty, return
  	if(data.isEmpty())
  	{
   		
  	  return; 
  	}
  	
    // If the height or width of the JPlot equals zero, return
    int h = this.getHeight(); 
    int w = this.getWidth(); 
    if(h==0||w==0)
    {
    	
      return; 
    }
      
    // Judge wheter the value of elements is changed
    boolean opx = false, 
            opy = false, 
            opt = false, 
            opl = false, 
            opg = false, 
            ops = false;
  	
    // Each element's option flag is read and reset in the same pass, so a change is reported once
    // per paint cycle.
    if(shape.isOptionChanged())
    {
      ops = true;
      shape.setOptionChanged(false);
    }
  	
    if(x_Axis!=null && x_Axis.isOptionChanged())
    {
      opx = true;
      x_Axis.setOptionChanged(false); 
    }
    
    if(y_Axis!=null && y_Axis.isOptionChanged())
    {
      opy = true; 
    	y_Axis.setOptionChanged(false);
    }
      
    if(title!=null && title.isOptionChanged())
    {
      opt = true; 
    	title.setOptionChanged(false); 
    }
    
    if (legend!=null && legend.isOptionChanged())
    {    
      opl = true;
      legend.setOptionChanged(false);
    }
    
    if (grid!=null && grid.isOptionChanged())
    {
      opg = true;
      grid.setOptionChanged(false);
    }
    
  	// Monitor the repaint threading
    Graphics2D g2 = (Graphics2D) g; 
  	// A changed option or changed data does not rebuild here. This pass paints the old cached
  	// image so the screen is not left blank, sets completelyRepaint, and asks the RepaintManager
  	// for another full pass. That pass skips this branch because completelyRepaint is true, and
  	// falls through to the rebuild below. The element flags were already cleared above, so they do
  	// not trigger this branch again.
  	if((data.isDataChanged() || ops || opx || opy || opt || opl || opg) && (!completelyRepaint))
  	{
  		RepaintManager currentManager = RepaintManager.currentManager(this);
  	  completelyRepaint = true; 
  		if(backupImage != null)
  			g2.drawImage(backupImage, null, 0, 0);
  		currentManager.markCompletelyDirty(this);
  	}
  	else
  	{    		
    	// The cached image is reused only when no full repaint is pending, the size matches the
    	// last rebuild, and an image exists. Any resize forces a rebuild.
    	if((!completelyRepaint) && oldWidth == w && oldHeight == h && backupImage != null) 
    	{
    		g2.drawImage(backupImage, null, 0, 0);
    	}
    	else 
    	{	
    		// Rebuild: the elements are painted twice, once to the screen and once into a fresh
    		// cache image of the current size. The data-changed flag is cleared only after both,
    		// so the next pass can reuse the cache.
    		backupImage = (BufferedImage)createImage(w, h); 	
    		Graphics2D bg = backupImage.createGraphics();
    	    // Fills the cache image with the background first, as super.paintComponent(g) did for
    	    // the screen.
    	    super.paintComponent(bg);	
    		data.update(); 
    		paintElementsInPlot(g2); 
    		paintElementsInPlot(bg);  		
    		bg.dispose();
    		data.setDataChangedFlag(false);
    		
    		completelyRepaint = false; 
    		
        oldWidth = w;
        oldHeight = h; 
    	}
  	}  	
  }
  
  protected void paintElementsInPlot(Graphics2D g)
  {
    int h = this.getHeight(); 
    int w = this.getWidth();
      
    // Set the Rendering Hint of this Graphics
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antiAlias);   
      
    // Update all the JPlot Elements before painting
      try
      {
    	  // Any UnsupportedOperationException from the checks stops painting of all elements. The
    	  // errorMsg field is centred in the component, or the exception's own message while
    	  // errorMsg is empty.
    	  this.update(); 
    	}
    	catch (UnsupportedOperationException e)
    	{
    	  String msg = errorMsg.length() > 0 ? errorMsg : e.getMessage();
    	  int w0 = g.getFontMetrics().stringWidth(msg);
    	  g.drawString(msg, (w-w0)/2, h/2);
    	  return; 
    	}
    	   	
      // The axes are updated after this.update(), so the base-axis choice made there is already
      // applied.
      if(y_Axis!=null)
      {
        y_Axis.update();
      }
      
      if(x_Axis!=null)
      {
        x_Axis.update();
      }
    	
    	// Paint the grid lines
    	if(grid!=null)
  	  {
        // The grid is painted first so the axes, shape, legend and title draw over it.
        grid.setGraphics(g);
  	    grid.repaint(); 
  	  }
  	  
  	  // Set the graphics of all components and then repaint them
    	if(y_Axis!=null)
    	  y_Axis.setGraphics(g); 
    	// The axes get the graphics even when they are switched off. Only the repaint depends on
    	// x_AxisOn and y_AxisOn.
    	if(x_Axis!=null)
        x_Axis.setGraphics(g); 
 	    if(y_Axis!=null && y_AxisOn)
 	    {
      	y_Axis.repaint(); 
 	    }
    	if(x_Axis!=null && x_AxisOn)
    	{
        x_Axis.repaint();
    	}
	    if(shape!=null)
	    {
	    	shape.setGraphics(g);
        shape.repaint();
	    }
      if (legend!=null) 
      {
        legend.setGraphics(g); 
        legend.repaint();
      }
      if(title!=null)
      {
        title.setGraphics(g);
        title.repaint();
      }
  }
   
   /**
   	 * Generate the plotting, jpeg format.
   	 * @param oContainer OutputStream
   	 */
   	public void saveJpeg(OutputStream oContainer) throws IOException
   	{
   		saveJpeg(oContainer, 1.0f);
   	}
   		 
    /**
     * Generate the plotting, jpeg format, with quality. 0f is the lowest quality 
     * and 1f is highest quality.
     * @param oContainer OutputStream
     * @param quality Quality
     */
   	public void saveJpeg(OutputStream oContainer, float quality) throws IOException
   	{	
   		// createImage needs the component to be displayable. The image takes the component's
   		// current size.
   		BufferedImage tempBufferedImage = (BufferedImage)createImage(this.getWidth(), this.getHeight());
   		this.paintAll(tempBufferedImage.getGraphics());
   			 
   		// Get the JPEGParam; 
    	JPEGEncodeParam enParam = JPEGCodec.getDefaultJPEGEncodeParam(tempBufferedImage);	 
   		
    	// The second argument forces a baseline-compatible encoding. The quality runs from 0 to 1,
    	// with 1 as the default overload.
    	enParam.setQuality(quality, true);
   	
    	JPEGImageEncoder jpeg = JPEGCodec.createJPEGEncoder(oContainer, enParam);
   		
    	jpeg.encode(tempBufferedImage);
   		// The caller's stream is closed after encoding.
   		oContainer.close();
   	}
   			
   	public void savePostscript(OutputStream oContainer) throws IOException
   	{
   	  StreamPrintServiceFactory spsf = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0];
   	  StreamPrintService ps = spsf.getPrintService(oContainer);
   	  // One page: the plot painted into the page's imageable area, scaled to fit it.
   	  Book book = new Book();
   	  book.append(new Printable() {
   	    public int print(Graphics g, PageFormat pf, int pageIndex)
   	    {
   	      Graphics2D g2 = (Graphics2D) g;
   	      g2.translate(pf.getImageableX(), pf.getImageableY());
   	      double scale = Math.min(pf.getImageableWidth()/getWidth(), pf.getImageableHeight()/getHeight());
   	      g2.scale(scale, scale);
   	      paintAll(g2);
   	      return PAGE_EXISTS;
   	    }
   	  }, new PageFormat());
   	  try
   	  {
   	    ps.createPrintJob().print(new SimpleDoc(book, DocFlavor.SERVICE_FORMATTED.PAGEABLE, null), null);
   	  }
   	  catch (PrintException e)
   	  {
   	    throw new IOException(e);
   	  }
   	  ps.dispose();
 	  }
   	
    /**
   	 * Set Anti-aliasing of this plot.
   	 * @param l boolean
   	 */
   	public void setAntiAlias(boolean l)
   	{
   		this.antiAlias = l ?  RenderingHints.VALUE_ANTIALIAS_ON : 
   			                    RenderingHints.VALUE_ANTIALIAS_OFF; 
   		completelyRepaint = true; 
   	}
   	
  /**
   * Set the data of this plot with a given JPlotData.
   * @param data JPlotData
   */
  public synchronized void setData(JPlotData data)
  {
    this.data = data;
  }
    
  /**
   * Add one dimensional data. If you want to add two-dimensional data 
   * (both the x values and y values are given), please call the other 
   * addData method of this class.
   * @param y the y values for one group.
   */
  public synchronized void addData(Object y)
  {
    // Data is created on demand if it was set to null.
    if(data==null)
    {
      data = new JPlotData(); 
    }
    
    data.add(y); 
  }
  
  /**
   * Add double dimensional data.
   * @param x the x values for one group.
   * @param y the y values for one group.
   */
  public synchronized void addData(Object x, Object y)
  {
    if(data == null)
    {
      data = new JPlotData();
    }
    
    data.add(x, y); 
  }
  
  /**
   * Set one dimensional data.
   * @param index int
   * @param y the y values for one group.
   */
	public synchronized void setData(int index, Object y)
	{
		if(data == null)
		{
			data = new JPlotData(); 
		}
			
	  data.set(index, y); 
	}
		
  /**
   * Set double dimensional data.
   * @param index int
   * @param x the x values for one group.
   * @param y the y values for one group.
   */
	public synchronized void setData(int index, Object x, Object y)
	{
		if(data == null)
		{
			data = new JPlotData();
		}
		
		data.set(index, x, y); 
	}
	
	 /**
   * Remove the data at the "index" of this plot's JPlotData. 
   * @param index int
   * @throws IndexOutOfBoundsException       
   */
  public synchronized void removeData(int index) throws IndexOutOfBoundsException
  {
    // With no data, removal reports an index error, the same as an out-of-range index.
    if(data==null)
      throw new IndexOutOfBoundsException(); 
    data.remove(index);
  }
	 
	/**
   * Set the error message of this plot displayed in 
   * this plot's plotting region when UnsupportedOperationException caught.
   * @param errMsg String
   */
  public synchronized void setErrorMsg(String errMsg)
  {
  	this.errorMsg = errMsg; 
  }

  /**
   * Set the shape of this plot.
   * @param shape JShape
   */
  public synchronized void setShape(JShape shape)
  {
    this.shape = shape;
    completelyRepaint = true; 
  }
  
  /**
   * Set the X axis of this plot.
   * @param x_Axis JAxisX
   */
  public synchronized void setXAxis(JAxisX x_Axis)
  {
    this.x_Axis = x_Axis;
  }
  
  /**
   * Set whether x axis in this plot 
   * in this plot is on. 
   * @param x_AxisOn boolean
   */
  public synchronized void setXAxisOn(boolean x_AxisOn)
  {
    this.x_AxisOn = x_AxisOn;
    completelyRepaint = true; 
  }
  
  /**
   * Set the Y axis of this plot.
   * @param y_Axis JAxisY
   */
  public synchronized void setYAxis(JAxisY y_Axis)
  {
    this.y_Axis = y_Axis;
  }
    
  /**
   * Set whether y axis in this plot is on.
   * @param y_AxisOn boolean
   */
  public synchronized void setYAxisOn(boolean y_AxisOn)
  {
    this.y_AxisOn = y_AxisOn;
    completelyRepaint = true; 
  }
  
  /**
   * Set the legend of this plot.
   * @param legend JLegend
   */
  public synchronized void setLegend(JLegend legend)
  {
    this.legend = legend;
  }
  
  /**
   * Set the grid of this plot.
   * @param grid JGrid
   */
  public synchronized void setGrid(JGrid grid)
  {
    this.grid = grid;
  }
      
  /**
   * Set the plot option of this plot.
   * @param plotOption int
   * @throws IllegalArgumentException 
   */
  public synchronized void setPlotOption(int plotOption)
                                        throws IllegalArgumentException
  {
  	// Only the three OPTION_ constants are accepted.
  	if(plotOption!=OPTION_CLUSTERED 
  		  && plotOption!=OPTION_STACKED
  		  && plotOption!=OPTION_STACKED_PERCENT)
    {
      throw new IllegalArgumentException();
    }
  		
  	this.plotOption = plotOption;
  	completelyRepaint = true; 
  }
  
   /**
   * Set the title of this plot.
   * @param title JTitle
   */
  public synchronized void setTitle(JTitle title)
  {
    this.title = title;
  }
  
  /**
   * Set the hint area on whether enable when the mouse 
   * moves on a shape of this plot. 
   * @param b boolean
   */
  public synchronized void setToolTipOn(boolean b)
  {
  	this.toolTipOn = b; 
  }
   
  /**
   * Set the relative margins of this plot.
   * @param top double
   * @param left double
   * @param bottom double
   * @param right double
   * @throws IllegalArgumentException
   */
  public synchronized void setRelativeMargins(double top, double left, 
                                              double bottom, double right)
                                              throws IllegalArgumentException
  {
    // Each margin must be non-negative and each opposite pair at most 1. A pair summing to exactly
    // 1 is accepted and leaves a zero-size region.
    if(left+right>1||top+bottom>1||
       left<0||top<0||right<0||bottom<0)
    {
      throw new IllegalArgumentException(); 
    } 
    
    this.relativeMargins[0] = top; 
    this.relativeMargins[1] = left; 
    this.relativeMargins[2] = bottom; 
    this.relativeMargins[3] = right; 
    completelyRepaint = true; 
  }
  
  /**
   * Set the fixed margins of this plot.
   * @param margins Insets
   */
  public synchronized void setFixedMargins(Insets margins)
  {
    this.fixedMargin = margins; 
    // A null margins value switches back to relative margins. Any other value turns relative
    // margins off. setRelativeMargins does not switch relative mode back on.
    relativeMarginOn = margins ==null ? true : false; 
    completelyRepaint = true; 
  }
  
  /**
   * Set and change the view port of this plot.
   */
  protected synchronized void setViewPort()
  {
  	int left, right, top, bottom; 
 	  
  	if(relativeMarginOn)
  	{
  	  // Relative mode: the view port corners are fractions of the current size. For width 500,
  	  // left 0.1 and right 0.2, the corners are at x=50 and x=400.
  	  left = (int)(this.getWidth()*(relativeMargins[1]));
  	  top = (int)(this.getHeight()*(relativeMargins[0]));
  	  right = (int)(this.getWidth()*(1-relativeMargins[3]));
  	  bottom = (int)(this.getHeight()*(1-relativeMargins[2]));
  	}
  	else
  	{
  		left = fixedMargin.left;
  		top = fixedMargin.top; 
  		right = this.getWidth()-fixedMargin.right;
  		bottom = this.getHeight()-fixedMargin.bottom; 
    }
  	
  	// In either mode the flag is true when the margins leave no positive width or height.
  	if(left<right && top<bottom )
  		noEnoughRegionToDraw = false; 
  	else
  		noEnoughRegionToDraw = true; 
  	  	
  	this.viewPort[0] = new Point(left, top); 
  	this.viewPort[1] = new Point(right, bottom);
  }
  
  /**
   * Update this JPlot before paint it.
   * @exception UnsupportedOperationException
   */
  protected void update() throws UnsupportedOperationException
  {
    if(data==null || shape==null)
      return;     
    
    if(data.isEmpty())
      return; 
          
    // Checks the data against the shape and plot option, and sets which axis is the base. A pie
    // needs exactly one group of one-dimensional, non-negative values. Both axes are set as base.
    if(shape instanceof JPie2D)
    {
    	if(x_Axis != null)
  	    x_Axis.setAsBase(true);
    	if(y_Axis!=null)
    	  y_Axis.setAsBase(true);
      if(data.isTwoDimensionPlot())
        throw new UnsupportedOperationException(
      	    "Error! You can not use JPie2D to plot a two-dimension data (x, y).");
        
      if(data.getSize()!=1)
        throw new UnsupportedOperationException(
      	    "Error! You can not plot your multi-group data using JPie2D.");
          
      if(!data.isNonNegative())
        throw new UnsupportedOperationException(
          "Error! There is at least one of negative value in your data. You can not use JPie2D.");
    }
    else if(!data.isTwoDimensionPlot())
    {
  	  // One-dimensional data: x is the base axis and y carries the values, so y is required. The
  	  // stacked options also need every value to be non-negative.
  	  if(x_Axis != null)
  	    x_Axis.setAsBase(true);
  	   
  	  if(y_Axis!=null)
  	    y_Axis.setAsBase(false);
  	  else 
  		  throw new UnsupportedOperationException("Error! y_Axis is null.");
        
      if(plotOption==OPTION_STACKED || plotOption==OPTION_STACKED_PERCENT)
      {
         if(!data.isNonNegative())
         throw new UnsupportedOperationException(
           "Error! There is at least one of negative value in your data. You can not use options like STACKED and STACKED_PERCENT.");
      }
    }
    else
    {
      // Two-dimensional data: both axes carry values, both are required, and only OPTION_CLUSTERED
      // is accepted.
      if(x_Axis != null)       
        x_Axis.setAsBase(false);
      else
        throw new UnsupportedOperationException("Error! x_Axis is null."); 
      
      if(y_Axis!=null)
        y_Axis.setAsBase(false);
      else 
        throw new UnsupportedOperationException("Error! y_Axis is null."); 
        
      if(plotOption==OPTION_STACKED)
      {
      	throw new UnsupportedOperationException(
          "Error! You can not set your plot option as STACKED when your data is two-dimenstion.");
      }
     else if(plotOption==OPTION_STACKED_PERCENT)
     {
     	  throw new UnsupportedOperationException(
          "Error! You can not set your plot option as STACKED_PERCENT when your data is two-dimenstion.");
     }
    }
  }
  
  /**
   * Cache of the last full paint. The zero sizes make the first non-empty paint always rebuild it.
   */
  protected BufferedImage backupImage = null; 
  protected int oldWidth = 0; 
  protected int oldHeight = 0; 

}
