/*
 * Links objects that read and write themselves as XML to an optional XSL transformation step.
 * writeAndProcessXML asks the object for its node and, when a stylesheet is given, runs it through
 * processXSL and returns the detached root of the result. processAndReadXML transforms an incoming
 * element first and then passes the result to readXML. The child and sibling helpers scan DOM
 * nodes for the first one of a given node type.
 */
package oracle.jbo.common;

import oracle.jbo.JboException;
import oracle.jbo.XMLInterface;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helper class for performing XML manipulation

 */
public class JboXMLUtil
{

  public static Node writeAndProcessXML(XMLInterface xmlI, 
                                        int level,
                                        long flags, 
                                        XSLStylesheet xsl)
  {
    // Get XML node
    Node top = xmlI.writeXML(level, flags);    
    // Process through XSL if and only if requested
    if (xsl != null)
    {
      XMLDocument tmpDoc = new XMLDocument();
      // The node is placed in a throwaway document because the processor works on a whole
      // document.
      tmpDoc.appendChild(top);
      // Get transformed document
      XMLDocument resDoc = processXSL(tmpDoc,xsl);
      Diagnostic.ASSERT(resDoc != null, "XSL Transformation returned a null document.");
      // Return processed document element
      top = resDoc.getDocumentElement();
      Diagnostic.ASSERT(top != null, "XSL Transformation returned a null document element.");    
      // The root is detached from the result document so the caller gets a parentless node it can
      // append into its own tree.
      Node parent = top.getParentNode();
      // Detach document element from the transformed document
      parent.removeChild(top);
    }
    return top;
  }

  public static void processAndReadXML(XMLInterface xmlI, 
                                       Element top,
                                       int flags,
                                       XSLStylesheet xsl )
  {
    if (xsl != null)
    {
      XMLDocument tmpDoc = new XMLDocument();      
      // Detach from parent
      Node parent = top.getParentNode();
      // The element is removed from the caller's tree and is not put back afterwards; top must
      // have a parent, or this call throws.
      parent.removeChild(top);
      // Append to temporary
      tmpDoc.appendChild(top);
      // Process document
      XMLDocument procDoc = processXSL(tmpDoc,xsl);
      top = procDoc.getDocumentElement();
    }
    // Read top element into requested object
    xmlI.readXML(top,flags);     
  }

  /**
   * Applies the stylesheet to the document and returns the result
   * wrapped in a new document.
   */
  static XMLDocument processXSL(XMLDocument doc, XSLStylesheet xsl)
  { 
    XMLDocument result = null;
    try
    {
      XSLProcessor process = new XSLProcessor();
      // Apply XSL
      Node procNode = process.processXSL(xsl,doc);
      result = new XMLDocument();
      // The processor's output node is wrapped in a new document so callers can take its document
      // element.
      result.appendChild(procNode);
    } 
    catch (XSLException xe)
    {
      // Turns the checked XSL failure into an unchecked JboException, so the public helpers
      // declare no exceptions.
      throw new JboException(xe);
    }
    return result;
  }
  

  /**
   * Returns the first child found of the specified type.
   */
  public static Node getFirstChildByType(Node n, short type)
  {
    NodeList nl = n.getChildNodes();
    int size = nl.getLength();
    for (int i=0; i < size; i++)
    {
      Node child = nl.item(i);
      if (child.getNodeType() == type)
      {
        return child;
      }
    }
    return null;
  }

  /**
   * Returns the next sibling found of the specified type.
   */
  public static Node getNextSiblingByType(Node n, short type)
  {
    Node sibling = n.getNextSibling();
    // Returns null when no later sibling has the type.
    while ((sibling != null) && (sibling.getNodeType() != type))
    {
      sibling = sibling.getNextSibling();
    }
    return sibling;
  }
}
