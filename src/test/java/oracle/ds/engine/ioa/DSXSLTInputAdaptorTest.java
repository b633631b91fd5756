/*
 * Parses small documents, runs DSXSLTInputAdaptor.applyXSLT on them with or without a parameter
 * document, and checks the printed result. The second test reuses one adaptor so that a later call
 * without parameters must use the stylesheet parsed in the first call.
 */
package oracle.ds.engine.ioa;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.ds.context.DefaultAdaptorContext;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import org.junit.Test;

/** The XSLT input adaptor transforms a request with the stylesheet of its parameters. */
public class DSXSLTInputAdaptorTest
{
  /**
   * The XSLT element of these parameters embeds a stylesheet that copies the text of the root
   * element in into an out element, so "<in>one</in>" becomes an out element holding one.
   */
  static final String PARAMS = "<XSLT_IA_PARAMS xmlns=\"http://www.oracle.com/ds/2000/XSLT_IA_PARAMS\"><XSLT>"
    + "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
    + "<xsl:template match=\"/\"><out><xsl:value-of select=\"/in\"/></out></xsl:template></xsl:stylesheet>"
    + "</XSLT></XSLT_IA_PARAMS>";

  /**
   * Parses with the same XML parser whose document and node types applyXSLT takes and returns.
   */
  static XMLDocument doc(String xml) throws Exception
  {
    DOMParser p = new DOMParser();
    p.parse(new StringReader(xml));
    return p.getDocument();
  }

  static String text(XMLNode n) throws Exception
  {
    StringWriter w = new StringWriter();
    n.print(new PrintWriter(w));
    return w.toString();
  }

  /**
   * Sets a context named XSLTUSER on a new adaptor, as every test does before calling applyXSLT.
   */
  static DSXSLTInputAdaptor adaptor()
  {
    DSXSLTInputAdaptor a = new DSXSLTInputAdaptor();
    a.setAdaptorContext(new DefaultAdaptorContext("XSLTUSER", a));
    return a;
  }

  @Test
  public void passesTheRequestThroughWithoutAStylesheet() throws Exception
  {
    // With no parameter reader and no earlier stylesheet, the input comes back untransformed.
    assertTrue(text(adaptor().applyXSLT(doc("<in>abc</in>"), null, null, null, null)).contains("<in>abc</in>"));
  }

  @Test
  public void keepsTheStylesheetForTheNextRequest() throws Exception
  {
    DSXSLTInputAdaptor a = adaptor();
    assertTrue(text(a.applyXSLT(doc("<in>one</in>"), new StringReader(PARAMS), null, null, null)).contains(">one</out>"));
    // no new parameters: the parsed ones are used again
    assertTrue(text(a.applyXSLT(doc("<in>two</in>"), null, null, null, null)).contains(">two</out>"));
  }
}
