/*
 * Stand-in printer for machines with none: a javax.print.PrintServiceLookup, registered in
 * META-INF/services, that offers one FilePrintService to PrintServiceLookup.lookupPrintServices.
 */
package printer;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

public class FilePrintServiceLookup extends PrintServiceLookup {

  private final PrintService service = new FilePrintService();

  public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
    boolean fits = (flavor == null || service.isDocFlavorSupported(flavor))
        && service.getUnsupportedAttributes(flavor, attributes) == null;
    return fits ? getPrintServices() : new PrintService[0];
  }

  public PrintService[] getPrintServices() {
    return new PrintService[] {service};
  }

  public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
    return new MultiDocPrintService[0];
  }

  /**
   * Reports no default printer, though getPrintServices offers one.
   */
  public PrintService getDefaultPrintService() {
    return null;
  }
}
