import java.lang.reflect.Proxy;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

/**
 * A printer that takes any job and rejects it without reading a byte, as an offline printer may.
 * The tests' META-INF/services lists it ahead of the stand-in printer; it is offered only while
 * {@link #on} is set.
 */
public class RejectingPrinter extends PrintServiceLookup {

  static volatile boolean on;

  private final DocPrintJob job = (DocPrintJob) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] {DocPrintJob.class}, (proxy, method, args) -> {
        if (method.getName().equals("print"))
          throw new PrintException("printer offline");
        return null;
      });

  private final PrintService service = (PrintService) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] {PrintService.class},
      (proxy, method, args) -> method.getName().equals("createPrintJob") ? job : null);

  public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
    return getPrintServices();
  }

  public PrintService[] getPrintServices() {
    return on ? new PrintService[] {service} : new PrintService[0];
  }

  public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
    return new MultiDocPrintService[0];
  }

  public PrintService getDefaultPrintService() {
    return null;
  }
}
