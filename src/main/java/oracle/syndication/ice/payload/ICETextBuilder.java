package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * The SAX Parser callback class that constructs
 * the ICE-text element of an ICE payload.
 */
public class ICETextBuilder extends ICEElementBuilder
{
  /**
   * Created fresh on each ice-text start tag and cleared by reInit.
   */
  protected Ice_text m_textContent       = null;

  /**
   * Constructs a ICETextBuilder instance.
   */
  public ICETextBuilder( )
  {
  }

  // The following methods are SAX Callback defs.

  /**
   * Remember the text state of the payload.
   * This is used during parsing.
   */
  public void characters( char[] ch, int start, int length )
              throws SAXException
  {
    try
    {
      // Text outside an ice-text element, or arriving before its start tag, is dropped.
      if( m_szCurrentElementName == "ice-text")
      {
         // Each chunk is added separately, in arrival order. Chunks are not merged into one string
         // first.
         if( m_textContent != null )
                   m_textContent.addData(new String( ch,start,length) );
      }
    }
    catch( InvalidContentException e )
    {
      throw new SAXException( e );
    }
  }

  /**
   * Handles the end element from individual start tags.
   */
  public void endElement( String szElementName )
                    throws SAXException
  {
    // Set the current element name to null
    m_szCurrentElementName = null;

    // Intern the element name
    szElementName = szElementName.intern();

    // Equivalent to the identity checks in startElement, because both strings are interned.
    if(szElementName.equals( "ice-text" ) && (m_parentHdlr != null) )
    {
      // Register the old document handler with the parser
      m_parentHdlr.endElement( szElementName );
      // The parent gets the end tag before being re-registered for later events.
      m_curParser.setDocumentHandler( m_parentHdlr );
    }
    else
    {
      // no op
    }
  }

  /**
   * Return the parsed text in an Ice_text object.
   */
  public Ice_text getText()
      {
         return m_textContent;
  }

  /**
   * Reiniatilize the builder instance for re-use.
   */
  public void reInit( Parser np )
  {
        m_curParser   = np;
        m_szCurrentElementName = null;
        m_textContent = null;
  }

  /**
   * handle all callbacks for the ICE lead tags.
   */
  public void startElement( String szElementName, AttributeList attrList )
                    throws SAXException
  {
    // Init:
        m_szCurrentElementName = szElementName.intern();

        if( m_szCurrentElementName == "ice-text" )
        {
          // Each ice-text start tag discards any text gathered for an earlier one.
          m_textContent =  new Ice_text();
        }
  }
}
