/*
 * Builds an in-memory tree of mute XMLBranch nodes from SAX callbacks, so nothing is written while
 * parsing. startElement makes a node carrying the element's attributes and hangs it under the
 * current node, or makes it the root. endElement climbs back to the parent, and characters appends
 * text to the current node. m_currentBranch is the cursor these callbacks share and move, and
 * after parsing getRoot returns the top node for walking with elements() and getData().
 */
package oracle.dss.persistence.administration;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.ParserFactory;

public class XMLBranchHandler extends HandlerBase
{
  private XMLBranch m_rootBranch;
  private XMLBranch m_currentBranch;

  static public void main(String argv[]) throws IOException 
  {
    if (argv.length != 1) 
       {
         System.err.println ("Usage: cmd filename");
         System.exit (1);
       }

    try
      {
          Parser parser = ParserFactory.makeParser ("oracle.xml.parser.v2.SAXParser");

          XMLBranchHandler pnh = new XMLBranchHandler();
          parser.setDocumentHandler(pnh);
          parser.parse(fileToURL(new File(argv[0])).toString());
      
          pnh.getRoot().printAll();
      } 
    catch (Throwable t)
      {
          t.printStackTrace ();
      }

    System.exit (0);
  }


  public void startDocument() throws SAXException
  {
    if(m_currentBranch != null)
      m_currentBranch.close();
    
    m_currentBranch = null;
  }

  public void endDocument() throws SAXException
  {
    if(m_currentBranch != null)
      m_currentBranch.close();

    m_currentBranch = null;
  }

  public void startElement(String name, AttributeList atts) throws SAXException
  {
    XMLBranch pn = createXMLBranchHandler(name, atts);

    // The first element seen has no current node above it, so it becomes the root; addChild also
    // sets the parent link that endElement climbs.
    if(m_currentBranch != null)
      m_currentBranch.addChild(pn);
    else
      m_rootBranch = pn;

    m_currentBranch = pn;
  }

  public void endElement(String name) throws SAXException
  {
    // The root has no parent, so after the last end tag the cursor is null again.
    m_currentBranch = m_currentBranch.getParent();
  }

  public void characters(char buf [], int offset, int len) throws SAXException
  {
    String text= new String(buf, offset, len);
    // A parser may deliver one run of text in several calls, so text is appended rather than set;
    // whitespace between tags lands here too.
    m_currentBranch.addData(text);
  }


  static URL fileToURL(File file) 
  {
    String path = file.getAbsolutePath();
    String fSep = System.getProperty("file.separator");
        
    // Example: C:\docs\a.xml becomes C:/docs/a.xml, then /C:/docs/a.xml, giving the URL
    // file:/C:/docs/a.xml.
    if (   (fSep != null) && (fSep.length() == 1) )
      path = path.replace(fSep.charAt(0), '/');
    
    if (   (path.length() > 0) 
           && (path.charAt(0) != '/') )
      path = '/' + path;

    try {
      return new URL("file", null, path);
    } catch (MalformedURLException e) {
      throw new Error("unexpected MalformedURLException");
    }
  }
  
  public XMLBranch createXMLBranchHandler(String name, AttributeList atts)
  {
    XMLBranch returnBranch = XMLBranch.getInstance(name);

    if(atts == null) return returnBranch;

    for(int i = 0; i < atts.getLength(); i++)
    {
      String aName = atts.getName(i);
      String aVal = atts.getValue(i);
      returnBranch.setAttribute(aName, aVal);
    }
    return returnBranch;
  }

  public XMLBranch getRoot() 
  { return m_rootBranch; }
  
  public XMLBranch getCurrentBranch() 
  { return m_currentBranch; }
}
