/*
 * Helpers for loading XML files into Oracle DOM documents, optionally validated against a DTD
 * under ORACLE_HOME. Further helpers transform a document with an XSL stylesheet given as text and
 * insert ROWSET/ROW data into a database table. File paths are turned into file URLs by _fileToURL
 * before parsing. Parse and I/O failures surface as plain Exceptions carrying a message, with SAX
 * parse errors formatted to show their location.
 */
package oracle.mtg.msaccess.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.text.DecimalFormat;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;
import oracle.xml.sql.dml.OracleXMLSave;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLUtils 
{

  public static XMLDocument processXmlFile(String file, boolean validate) throws Exception {
    DOMParser parser = null;
    XMLDocument retval = null;

    try {
      URL url = _fileToURL(new File(file));
      parser = new DOMParser();
      if (validate) {
        String oh = System.getProperty("ORACLE_HOME");
        String path = oh + File.separator + "Omwb" + File.separator
                          + "msaccess_exporter" + File.separator + "schema.dtd";
        // The DTD is parsed first and its doctype installed on the parser, so the later parse of
        // the data file is validated against schema.dtd.
        parser.parseDTD(_fileToURL(new File(path)), null);
        parser.setDoctype(parser.getDoctype());
      }

      parser.setValidationMode(validate);

      parser.parse(url);
      retval = parser.getDocument();
    } catch (SAXParseException saxe) {
      throw new Exception(_formatParseError(saxe));
    } catch (SAXException sax) {
      throw new Exception(sax.getMessage());
    } catch (FileNotFoundException ff) {
      throw new Exception(ff.getMessage());
    } catch (MalformedURLException mue) {
      throw new Exception(mue.getMessage());
    } catch (IOException ioe) {
      throw new Exception(ioe.getMessage());
    }

    return retval;
  }

  /**
   * The stylesheet argument holds XSL source text, not a path. A null stylesheet returns the input
   * document itself. Otherwise the resulting fragment is appended to a fresh document.
   */
  public static XMLDocument applyStylesheet(XMLDocument data, String stylesheet) throws XSLException {
    XMLDocument retval = null;
    if (stylesheet != null) {
      XSLStylesheet sty = null;
      StringReader sr = new StringReader(stylesheet);
      sty = new XSLStylesheet(sr, null);
      XSLProcessor p = new XSLProcessor();
      XMLDocumentFragment docfrag = p.processXSL(sty, data);
    
      retval = new XMLDocument();
      retval.appendChild(docfrag);
    } else {
      retval = data;
    }

    return retval;
  }

  /**
   * Returns without touching the database when no ROW element exists. The target table comes from
   * the table_name attribute of a ROWSET that is either the root or a direct child of the root.
   */
  public static void serialiseToDatabase(Connection c, XMLDocument xml) throws XSLException {
    // insert the document's rows into the db.
    String tablename = null;
    XMLElement rowset = null;
    NodeList ref = XSLT.select(xml, "//ROW");
    if (ref == null || ref.getLength() == 0) {
      return;
    }

    ref = XSLT.select(xml, "/ROWSET");
    // For example, with a root of <DATA><ROWSET table_name="EMP">, /ROWSET matches nothing, so the
    // ROWSET child of DATA is used and rows go into EMP.
    if (ref != null && ref.getLength() == 0) {
      rowset = (XMLElement)xml.getDocumentElement();
      ref = rowset.selectNodes("ROWSET");
    }

    rowset = (XMLElement)ref.item(0);
    tablename = rowset.valueOf("@table_name");
    
    OracleXMLSave save = new OracleXMLSave(c, tablename);
    // The whole document is passed to insertXML, and n is the number of rows it reports inserted.
    save.setIgnoreCase(true);
    int n = save.insertXML(xml);
    System.out.println("successfully inserted " + n + " rows into " + tablename);
  }

  private static String _formatParseError(SAXParseException saxe) {
    StringBuffer str = new StringBuffer();
    int line = saxe.getLineNumber();
    int columnNumber = saxe.getColumnNumber();
    String systemId = saxe.getSystemId();
    String message = saxe.getMessage();

    str.append("XML parse error ");

    if (systemId != null)
      str.append("in " + systemId);

    str.append(" at line " + line);
    str.append(", character " + columnNumber);
    str.append( " : " + message);

    return str.toString();
  }

  /**
   * On Windows, C:\data\x.xml becomes /C:/data/x.xml, giving file:/C:/data/x.xml. Where the
   * separator is already '/', only the leading-slash rule can apply.
   */
  private static URL _fileToURL(File path) throws MalformedURLException {
    String name = path.getAbsolutePath();

    // use forward slashes and make sure the path starts with one
    String os = System.getProperty("file.separator");
    if (os != null && os.length() == 1)
      name = name.replace(os.charAt(0), '/');

    if (name.length() > 0 && name.charAt(0) != '/')
      name = '/' + name;

    URL url = null;
    url =  new URL("file", null, name);

    if (url == null) {
      throw (new MalformedURLException("url for " + name + " is null !"));
    }

    return url;
  }

  /**
   * Zero-pads to at least five digits, so 42 gives "00042" and 123456 stays "123456".
   */
  private String _formatted(long number) {
    DecimalFormat df = new DecimalFormat();
    df.applyPattern("00000");
    return df.format(number).toString();
  }
}
