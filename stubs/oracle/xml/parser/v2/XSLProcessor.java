/* Stand-in for the maker's XML parser: runs an XSLStylesheet over a document (javax.xml.transform). */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Map;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public class XSLProcessor
{
  private boolean warnings = true;
  private PrintWriter err;

  public XSLProcessor()
  {
  }

  public void showWarnings(boolean on)
  { warnings = on; }

  public void setErrorStream(OutputStream out) throws IOException
  { err = new PrintWriter(out, true); }

  /** The result as a fragment of a new document. */
  public XMLDocumentFragment processXSL(XSLStylesheet xsl, Node doc) throws XSLException
  {
    XMLDocumentFragment frag = (XMLDocumentFragment)new XMLDocument().createDocumentFragment();
    transform(xsl, doc, new DOMResult(frag));
    return frag;
  }

  public void processXSL(XSLStylesheet xsl, Node doc, PrintWriter out) throws XSLException, IOException
  {
    transform(xsl, doc, new StreamResult(out));
    out.flush();
  }

  public void processXSL(XSLStylesheet xsl, Node doc, OutputStream out) throws XSLException
  { transform(xsl, doc, new StreamResult(out)); }

  private void transform(XSLStylesheet xsl, Node doc, Result res) throws XSLException
  {
    try
    {
      Transformer t = xsl.templates.newTransformer();
      for (Map.Entry<String, String> p : xsl.params.entrySet())
        t.setParameter(p.getKey(), XSLStylesheet.paramValue(p.getValue()));
      t.setErrorListener(new ErrorListener() {
        public void warning(TransformerException e)
        {
          if (warnings && err != null)
            err.println("Warning: " + e.getMessageAndLocation());
        }
        public void error(TransformerException e) throws TransformerException { throw e; }
        public void fatalError(TransformerException e) throws TransformerException { throw e; }
      });
      t.transform(new DOMSource(doc), res);
    }
    catch (TransformerException e)
    {
      throw new XSLException(e);
    }
  }
}
