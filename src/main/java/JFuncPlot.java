/*
 * A plot panel that adds mouse interaction to JPlot. A left click on the x or y axis opens a
 * dialog that edits that axis. A right click opens a popup menu that prints the plot or saves it
 * as a JPEG. Printing paints the panel into an image and writes it as JPEG into a pipe, while a
 * separate thread reads that pipe and passes the stream to the first matching print service. main
 * shows a demo frame with a clustered 2D column chart built from partly random data.
 */
import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import javax.imageio.ImageIO;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.Sides;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class JFuncPlot extends JPlot implements MouseListener{	
	
	/**
	 * Holds the Print and Save As Jpeg items and is shown at the cursor on a right click.
	 */
	protected JPopupMenu popupMenu;
	protected JMenuItem saveAs;
	protected JMenuItem printMenu;
	/**
	 * The anonymous listeners below use this field as the dialog parent, because inside a listener
	 * `this` refers to the listener, not the panel.
	 */
	protected JFuncPlot instance = this;
	
    /**
     * Builds the popup menu and registers the panel as its own mouse listener; without that call
     * no axis dialog or menu would ever open.
     */
    public JFuncPlot() {
		super();
		popupMenu = new JPopupMenu();
		printMenu = new JMenuItem("Print");
		printMenu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				print();
			}			
		});
		saveAs = new JMenuItem("Save As Jpeg");
		saveAs.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				JFileChooser fc = new JFileChooser();				
				// Any result other than approve, such as cancel or an error, leaves everything
				// untouched.
				if(fc.showDialog(instance, "Save")==JFileChooser.APPROVE_OPTION){
					try{
						File file = fc.getSelectedFile();					
						// Opening the stream creates or truncates the chosen file. Any IOException
						// from opening or writing is shown in an error dialog, and the file is
						// closed either way.
						FileOutputStream fos = new FileOutputStream(file);
						try{
							saveJpeg(fos);
						}finally{
							fos.close();
						}
					}
					catch(IOException ioe){
						JOptionPane.showMessageDialog(instance, "Error when saving figure! "+ioe.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		});
		popupMenu.add(printMenu);
		popupMenu.add(saveAs);
		addMouseListener(this);		
	}	
	
	/**
	 * Edits one axis's name, auto-scale flag and min, max and step. The fields are filled from the
	 * axis when the dialog opens, and nothing is written back until OK succeeds; Cancel just
	 * disposes the dialog.
	 */
	static class ConfigAxis extends JDialog{
		private JAxis axis;
		private int width;
		private int height;
		private final JFuncPlot funcPlot;
		/** The axis's settings as the dialog shows and edits them. */
		final JTextField name, min, max, step;
		final JCheckBox autoScale;
		final JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
		public ConfigAxis(JFuncPlot funcPlot, JAxis axis){
			super();
			this.funcPlot = funcPlot;
			this.axis=axis;
			setSize(400, 400);
			name = new JTextField(axis.getName());
			autoScale = new JCheckBox("Automatic scaling", axis.isAutoScale());
			min = new JTextField(Double.toString(axis.getMin()));
			max = new JTextField(Double.toString(axis.getMax()));
			step = new JTextField(Double.toString(axis.getStep()));
			JPanel fields = new JPanel(new GridLayout(0, 2));
			fields.add(new JLabel("Name"));
			fields.add(name);
			fields.add(new JLabel(""));
			fields.add(autoScale);
			fields.add(new JLabel("Min"));
			fields.add(min);
			fields.add(new JLabel("Max"));
			fields.add(max);
			fields.add(new JLabel("Step"));
			fields.add(step);
			JPanel buttons = new JPanel();
			buttons.add(ok);
			buttons.add(cancel);
			getContentPane().add(fields, BorderLayout.NORTH);
			getContentPane().add(buttons, BorderLayout.SOUTH);
			ok.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					apply();
				}
			});
			cancel.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					dispose();
				}
			});
		}

		/**
		 * The region is checked first, by setRegion itself, so a refused one or text that is not
		 * a number changes nothing.
		 */
		void apply(){
			// All three fields are parsed even when auto-scale is ticked, so a non-number blocks
			// OK in either mode. NumberFormatException is an IllegalArgumentException, so the same
			// handler covers it.
			try{
				double lo = Double.parseDouble(min.getText());
				double hi = Double.parseDouble(max.getText());
				double st = Double.parseDouble(step.getText());
				if (!autoScale.isSelected())
					axis.setRegion(lo, hi, st);
			}
			catch(IllegalArgumentException iae){
				JOptionPane.showMessageDialog(this, "Error in the axis settings! Min, max and step must be numbers, min below max and step above 0.", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// These run only after the region step succeeded, so a rejected entry keeps the dialog
			// open with the name and flag unchanged.
			axis.setName(name.getText());
			axis.setAutoScaleOn(autoScale.isSelected());
			funcPlot.repaint();
			dispose();
		}
	}
	
	/**
	 * Hit test for clicks. The x axis is checked first, so a point inside both axis areas yields
	 * the x axis; a point over neither yields null.
	 */
	public Object aimedObj(int x, int y){
		if (getXAxis().contains(x, y))
			return getXAxis();
		else if (getYAxis().contains(x, y))
			return getYAxis();
		else
			return null;
	}
	
	/**
	 * Reading side of the print pipe. The job runs on this thread because a piped writer blocks
	 * once the buffer fills until a reader drains it, so reading and writing on one thread could
	 * hang.
	 */
	static class PrintThread extends Thread{
		private PipedInputStream jpgStream;
		private final JFuncPlot funcPlot;
		public PrintThread(JFuncPlot funcPlot, PipedOutputStream jpgOs){
			super();
			this.funcPlot=funcPlot;
			try{
				jpgStream = new PipedInputStream(jpgOs);
			}catch(IOException ioe){}
		}
		public void run(){
			DocFlavor flavor = DocFlavor.INPUT_STREAM.JPEG;
			SimpleDoc jpg = new SimpleDoc(jpgStream, flavor, null); 
			PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
			aset.add(new Copies(1));    	
			aset.add(MediaSizeName.NA_LETTER); 
			aset.add(Sides.DUPLEX);
			// Only services that accept a JPEG stream with one copy, letter size and duplex are
			// looked up. The first match is used; with no match nothing is printed, and the closed
			// pipe below makes print() report it.
			PrintService[] ps = PrintServiceLookup.lookupPrintServices(flavor, aset); 
			if (ps.length>0){
				DocPrintJob job = ps[0].createPrintJob();
				try{
					// The job pulls the JPEG from the pipe while print() is still writing it.
					job.print(jpg, aset);    
				}
				catch(PrintException pe){}
			}
			// The reading end is closed even when no job has read it, so the writer in print()
			// fails instead of waiting on a full pipe for good.
			try{
				jpgStream.close();
			}catch(IOException ioe){}
		}
	}
		
	/**
	 * Takes a snapshot of the panel at its current width and height by painting it into an
	 * off-screen image, then streams that image as JPEG to the print thread.
	 */
	public void print(){		
    		try{
    			BufferedImage jpg = (BufferedImage)createImage(getWidth(), getHeight());
    			Graphics g = jpg.getGraphics();
    			paintAll(g);
    			PipedOutputStream jpgOs = new PipedOutputStream();
    			// the pipe must be connected and read before the image is written into it
    			new PrintThread(this, jpgOs).start();
    			// Blocks whenever the pipe is full until the print thread reads. If the reader has
    			// already closed, the write throws an IOException, which is shown in the error
    			// dialog.
    			ImageIO.write(jpg, "jpg", jpgOs);
    			// Closing marks the end of the stream, so the print job's read can finish.
    			jpgOs.close();
    		}
    		catch(IOException ioe){    			
    			JOptionPane.showMessageDialog(this, "Error when printing figure! "+ioe.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
    		}
	}

	/**
	 * Only buttons 1 and 3 act, and button 1 acts only over an axis; other clicks just print the
	 * click count.
	 */
	public void mouseClicked(MouseEvent e) {
		System.out.println(e.getClickCount());
		if (e.getButton()==MouseEvent.BUTTON1){			
			Object obj = aimedObj(e.getX(), e.getY());
			if (obj!=null && obj instanceof JAxis){
				JAxis axis = (JAxis) obj;
				// Each click opens a new dialog bound to that axis; OK in that dialog repaints
				// this plot.
				new ConfigAxis(this, axis).show();
			}						
		}
		if (e.getButton()==MouseEvent.BUTTON3){
			popupMenu.show(this, e.getX(), e.getY());
		}
	}

	/**
	 * Required by MouseListener and left empty, since only clicks are handled.
	 */
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame("Test for Plot");
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){
				System.exit(0);
			}
		});
		JPlot plot = new JFuncPlot();	
		int length = 10;
		
		double[] areas = new double[length];
		double[] means = new double[length];
		double[] numbers = new double[length];
		int[] years = new int[length];
		int[] feb = new int[length];
		int start=5;		
		// With start 5 and length 10, numbers and years run 10, 12, …, 28 (i=0 gives (5+0)*2=10,
		// i=9 gives 28), and feb runs -5 to 4.
		for(int i=0;i<areas.length;i++){
			areas[i] = Math.random();
			means[i] = Math.random();
			numbers[i]=(start+i)*2;
			years[i] = (start+i)*2;
			feb[i]=-start+i;
		}
		// Labels for the feb series: four entries for ten values, and the third is null.
		String[] ss = {"labels1", "labels2", null, "labels4"};				
//		 2D Columns
		JPlotData data = new JPlotData(years);	
		data.add(feb, ss);
		data.add(numbers);
		data.add(areas);
		plot.setData(data);		
		plot.getTitle().setText("JPlot title");
		plot.setShape(new JColumn2D(plot));
		plot.setPlotOption(JPlot.OPTION_CLUSTERED);				
		frame.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();		
		gbc.gridx=0;
		gbc.gridy=0;
		gbc.fill=GridBagConstraints.BOTH;
		gbc.weightx=0.5;
		gbc.weighty=1.0;
		frame.getContentPane().add(plot, gbc);
		gbc.gridx++;		
		frame.setSize(400,400);
		frame.show();
		// Prints the image formats ImageIO can read to standard output after the frame is shown.
		String[] ssreader = ImageIO.getReaderFormatNames();
		for(int i=0; i<ssreader.length;i++)
			System.out.println(ssreader[i]);
    	}
}
