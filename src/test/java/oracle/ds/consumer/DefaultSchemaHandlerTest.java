/*
 * Feeds a fixed request schema to DefaultSchemaHandler through a dynamic-proxy DService and checks
 * that the HTML form it writes names the nested field by its full path.
 */
package oracle.ds.consumer;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Proxy;

import oracle.ds.registry.DService;
import org.junit.Test;

/** The consumer's form of a service: the request schema's root element and its fields. */
public class DefaultSchemaHandlerTest
{
  /**
   * ITEMS reaches ITEM only by ref, and its first child is an empty annotation placed before the
   * complexType.
   */
  static final String SCHEMA = "<schema xmlns=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:shop:items:in\">"
    + "<element name=\"ITEMS\"><annotation/><complexType><sequence><element ref=\"ITEM\"/></sequence></complexType></element>"
    + "<element name=\"ITEM\"><complexType><sequence><element name=\"NAME\" type=\"string\"/></sequence></complexType></element>"
    + "</schema>";

  /** The root holds the other element behind an annotation: the form still gets that element's field. */
  @Test(timeout = 20000)
  public void formFieldsFollowReferencesPastAnnotations() throws Exception
  {
    // Every DService method except getRequestSchema returns null, so the form can depend only on
    // the schema reader; a method with a primitive return type would make the proxy throw instead.
    DService svc = (DService)Proxy.newProxyInstance(DService.class.getClassLoader(), new Class[] { DService.class },
      (p, m, a) -> m.getName().equals("getRequestSchema") ? new StringReader(SCHEMA) : null);
    StringWriter w = new StringWriter();
    new DefaultSchemaHandler("urn:shop:items", "/form", svc).schemaToHTMLForm(new PrintWriter(w, true));
    // The name /ITEMS/ITEM/NAME shows that the ref was followed from the root into ITEM.
    assertTrue(w.toString(), w.toString().contains("NAME=\"/ITEMS/ITEM/NAME\""));
  }
}
