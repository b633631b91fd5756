/*
 * Reads and writes the adaptor parameters of one service body in a service descriptor XML file, at
 * ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:<body>/ds:ADAPTOR/ds:PARAMETERS. Export parses the
 * descriptor, takes the first child of that PARAMETERS element and prints it to a separate file.
 * Set parses the descriptor and a parameters file, places the parsed parameters under PARAMETERS
 * (creating that element under ADAPTOR when absent), then rewrites the descriptor in place. Both
 * file-level methods catch every exception and print the stack trace plus the text gathered in the
 * StringWriter passed to parser setup.
 */
package oracle.ds.registry.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;

import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

public class AdaptorParamsUtils
{


  public static void exportAdatporParams(String sInputFileName, String sOutputFileName, String sBodyName)
  {
	  StringWriter sw=new StringWriter();
      XMLDocument doc = null;
      XMLNode regExpt = null;
      try 
      {
         // The StringWriter is handed to the parser setup so whatever it collects can be printed
         // in the catch block.
         DOMParser p = getDOMParser(sw);
         
         //Open for parsing the file.
         FileInputStream fisInData  = new FileInputStream(sInputFileName);
         p.parse(fisInData);
         XMLDocument docLocal = p.getDocument();
         fisInData.close();
         XMLNode xnOutParams = getAdatporParams(docLocal, sBodyName);
         FileOutputStream fosOutFile = new FileOutputStream(sOutputFileName);

         xnOutParams.print(new PrintStream(fosOutFile, true));
         fosOutFile.close();
      }
      catch(Exception e)
      {
         e.printStackTrace(System.err);
         // Prints the collected parser text after the stack trace, so parse diagnostics appear
         // next to the failure.
         System.err.println(sw.toString());
      }
  }
  public static XMLNode getAdatporParams(XMLNode root, String sBodyName) throws XSLException
  {
     // The path is relative to root, so root must be the document or a node above
     // SERVICE_DESCRIPTOR. For example, sBodyName "LDAP" selects
     // ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:LDAP/ds:ADAPTOR/ds:PARAMETERS.
     XMLNode xnParams = (XMLNode)root.selectSingleNode(getAdatporParamsXPath(sBodyName), XMLUtils.getSystemNSResolver());
     //no PARAMETERS element found
     try
     {
       // Only the first child is returned. When no PARAMETERS element matches, xnParams is null
       // and the caught NullPointerException turns that into a null result.
       return (XMLNode)xnParams.getFirstChild();
     }
     catch(NullPointerException npe)
     {
       return null;
     }
  }
  public static String getAdatporParamsXPath(String sBodyName) throws XSLException
  {
    // sBodyName is inserted as-is into the path.
    return new StringBuffer().append("ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:").append(sBodyName).append("/ds:ADAPTOR/ds:PARAMETERS").toString();
  }
  public static String getAdatporXPath(String sBodyName) throws XSLException
  {
    return new StringBuffer().append("ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:").append(sBodyName).append("/ds:ADAPTOR").toString();
  }
  private static DOMParser getDOMParser(StringWriter sw) throws IOException// Initialize the parser.
  {
    DOMParser parser = new DOMParser();
    XMLUtils.initDOMParserWithDefaults(parser, sw);
    return parser;
  }
  public static void main(String[] args)
  {
	  // Only "set" (any case) selects import. Any other first argument exports. Both branches read
	  // args[1] to args[3], so at least four arguments are required.
	  boolean bSetAdaptorParams = args[0].equalsIgnoreCase("set");
	  if(bSetAdaptorParams)
	  {
	    String sServiceDesc = args[1];
	    String sAdaptorParams = args[2];
	    String sBodyName = args[3];
		AdaptorParamsUtils.setAdaptorParams(sServiceDesc, sAdaptorParams, sBodyName);
	  }
	  else
	  {
	    String sServiceDesc = args[1];
	    String sAdaptorParams = args[2];
	    String sBodyName = args[3];
		AdaptorParamsUtils.exportAdatporParams(sServiceDesc, sAdaptorParams, sBodyName);
	  }
  }
  public static void setAdaptorParams(String sServiceDesc, String sImportParamsF, String sBodyName)
  {
	  StringWriter sw=new StringWriter();
	  XMLNode xnLDAPAdaptorParams = null;
	  XMLDocument xdOutDoc = null;
	  XMLDocument docLocal = null;
	  try 
	  {
        DOMParser p = getDOMParser(sw);
         
         //Open for parsing the file.
        FileInputStream fisInData  = new FileInputStream(sServiceDesc);
        // One parser is reused for both files. xdOutDoc is captured here, before the second parse
        // makes getDocument return the parameters document.
        p.parse(fisInData);
        xdOutDoc = p.getDocument();
        
        fisInData.close();

        // load params
        fisInData  = new FileInputStream(sImportParamsF);
        p.parse(fisInData);
        docLocal = p.getDocument();
        fisInData.close();
        
        setAdaptorParams(xdOutDoc, docLocal, sBodyName);
        
        // The descriptor is overwritten only after both input streams are closed.
        FileOutputStream fosOutFile = new FileOutputStream(sServiceDesc);
        xdOutDoc.print(new PrintStream(fosOutFile, true));
        fosOutFile.close();
      }
      catch(Exception e)
      {
         e.printStackTrace(System.err);
         System.err.println(sw.toString());
      }
  }
  public static void setAdaptorParams(XMLNode root, XMLNode xnParams, String sBodyName) throws XSLException
  {
     XMLNode xnParamsElement = (XMLNode)root.selectSingleNode(getAdatporParamsXPath(sBodyName), XMLUtils.getSystemNSResolver());
     
     if(xnParamsElement == null)
     {
       XMLNode xnAdaptorElement = (XMLNode)root.selectSingleNode(getAdatporXPath(sBodyName), XMLUtils.getSystemNSResolver());
       // A new PARAMETERS element gets the ds prefix and the namespace the system resolver maps to
       // ds, so the next lookup by the same path finds it.
       xnParamsElement = new XMLElement("PARAMETERS", 
                                         "ds", 
                                         XMLUtils.getSystemNSResolver().resolveNamespacePrefix("ds"));
       xnAdaptorElement.appendChild(xnParamsElement);
     }
     // With the file entry point, xnParams is the whole parsed parameters document.
     XMLUtils.moveNode(xnParamsElement, xnParams);
  }
}
