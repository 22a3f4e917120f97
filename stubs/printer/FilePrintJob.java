/*
 * Stand-in printer for machines with none: a print job of FilePrintService that writes the
 * document's bytes to the file named by the system property stubs.printer.file (default
 * printed.jpg in the working directory).
 */
package printer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.print.Doc;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;

public class FilePrintJob implements DocPrintJob {

  private final PrintService service;

  FilePrintJob(PrintService service) {
    this.service = service;
  }

  /**
   * Ignores the request attributes, such as copies or sides, and writes the bytes once, where a
   * real print job applies them.
   */
  public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
    String file = System.getProperty("stubs.printer.file", "printed.jpg");
    try (InputStream in = doc.getStreamForBytes(); OutputStream out = new FileOutputStream(file)) {
      in.transferTo(out);
    } catch (IOException e) {
      throw new PrintException(e);
    }
  }

  public PrintService getPrintService() {
    return service;
  }

  public PrintJobAttributeSet getAttributes() {
    return new HashPrintJobAttributeSet();
  }

  /**
   * Listeners are dropped and never called.
   */
  public void addPrintJobListener(PrintJobListener listener) {
  }

  public void removePrintJobListener(PrintJobListener listener) {
  }

  public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
  }

  public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
  }
}
