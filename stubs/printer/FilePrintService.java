/*
 * Stand-in printer for machines with none: a PrintService that takes JPEG streams, one copy of
 * letter size printed on both sides, and whose jobs write the document's bytes to a file.
 */
package printer;

import java.util.ArrayList;
import java.util.List;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.Sides;
import javax.print.event.PrintServiceAttributeListener;

public class FilePrintService implements PrintService {

  private static final List<Attribute> SUPPORTED =
      List.of(new Copies(1), MediaSizeName.NA_LETTER, Sides.DUPLEX);

  public String getName() {
    return "File printer";
  }

  public DocPrintJob createPrintJob() {
    return new FilePrintJob(this);
  }

  public DocFlavor[] getSupportedDocFlavors() {
    return new DocFlavor[] {DocFlavor.INPUT_STREAM.JPEG};
  }

  public boolean isDocFlavorSupported(DocFlavor flavor) {
    return DocFlavor.INPUT_STREAM.JPEG.equals(flavor);
  }

  public Class<?>[] getSupportedAttributeCategories() {
    List<Class<?>> categories = new ArrayList<Class<?>>();
    for (Attribute a : SUPPORTED)
      categories.add(a.getCategory());
    return categories.toArray(new Class<?>[0]);
  }

  public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
    for (Attribute a : SUPPORTED)
      if (a.getCategory() == category)
        return true;
    return false;
  }

  /**
   * Answers from the fixed list by equality alone and ignores the flavor and the other attributes,
   * so only one copy, letter size and duplex pass.
   */
  public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
    return SUPPORTED.contains(attribute);
  }

  public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
    if (attributes == null)
      return null;
    AttributeSet unsupported = new HashAttributeSet();
    for (Attribute a : attributes.toArray())
      if (!isAttributeValueSupported(a, flavor, attributes))
        unsupported.add(a);
    return unsupported.isEmpty() ? null : unsupported;
  }

  /**
   * Gives null even for the supported categories, where a real service returns their default
   * value; getSupportedAttributeValues below also gives null.
   */
  public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
    return null;
  }

  public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
    return null;
  }

  public PrintServiceAttributeSet getAttributes() {
    return new HashPrintServiceAttributeSet();
  }

  public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
    return null;
  }

  public ServiceUIFactory getServiceUIFactory() {
    return null;
  }

  public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
  }

  public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
  }
}
