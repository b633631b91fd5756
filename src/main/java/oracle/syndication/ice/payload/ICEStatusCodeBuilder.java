package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * The SAX Parser callback class that constructs
 * the ICE-code element of a payload.
 */
public class ICEStatusCodeBuilder extends ICEElementBuilder
{
  /**
   * Set by startElement on each ice-code start tag and cleared by reInit; null until the first
   * ice-code start tag is seen.
   */
  protected Ice_code m_code       = null;

  /**
   * Intialize the builder implementation to a known
   * ready-to-read state.
   */
  public ICEStatusCodeBuilder( )  { }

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
                // The current name is interned in startElement, so identity comparison with the
                // literal works here.
                if(m_szCurrentElementName ==  "ice-code" )
                {
                        // SAX may deliver one text run in several chunks. Each chunk is appended
                        // to the description built so far, because addData replaces the
                        // description rather than appending to it.
                        if(m_code.hasCodeDescription())
                        {
                                String desc = new String( ch,start,length);
                                String original_desc = m_code.getCodeDescription();
                                desc = original_desc + desc;
                                m_code.addData(desc);
                        }
                        else
                       {
                              m_code.addData(new String(ch,start,length));
                        }
                }
        }
        catch(InvalidContentException e)
        {
                // Wrapped so that content errors surface through the SAX callback signature.
                throw new SAXException(e);
        }
        return;
  }

 /**
  * Creates a payload structure for the start tag.
 */
  protected Ice_code createCode( AttributeList attrList )
            throws InvalidContentException
  {
        String numeric = attrList.getValue("numeric");
        // A missing or non-numeric numeric attribute throws NumberFormatException, which is not
        // converted to SAXException here.
        int num = (new Integer(numeric)).intValue();
        String phrase = attrList.getValue("phrase");
        Ice_code code = new Ice_code(num,phrase);
        String payloadid = attrList.getValue("payload-id");
        // A blank or absent payload-id is left unset, so print omits the attribute.
        if(payloadid !=null && payloadid.trim().length()>0)
                code.setPayload_id(payloadid);
        return code;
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

    // Only the closing ice-code tag returns control, and only when a parent handler exists.
    // Otherwise this builder stays registered.
    if( szElementName ==  "ice-code" && m_parentHdlr != null )
    {
      // Register the old document handler with the parser
      m_parentHdlr.endElement( szElementName );
      // The parent is told about the end tag first. The switch then makes the parent receive all
      // later SAX events.
      m_curParser.setDocumentHandler( m_parentHdlr );
    }
    else
    {
      // no op
    }
  }

  /*
   * Return the parsed code object.
   */
  public Ice_code getCode()
  {
     return m_code;
  }

  /*
   * Reintialize the builder instance for reuse.
   */
   public void reInit( Parser np )
  {
        m_curParser   = np;
        m_szCurrentElementName = null;
        // Clears the previous result so a reused builder never reports an old code.
        m_code        = null;
  }

  /**
   * handle all callbacks for the ICE lead tags.
   */
  public void startElement( String szElementName, AttributeList attrList )
                    throws SAXException
  {
    // Init:
    m_szCurrentElementName = szElementName.intern();

    try
    {
      // startElement interned the name just above, which makes identity comparison with the
      // literal valid.
      if( m_szCurrentElementName == "ice-code" )
      {
        // A later ice-code start tag replaces any code already built.
        m_code =  createCode(attrList);
      }
    }
    catch( InvalidContentException e )
    {
      throw new SAXException( e );
    }
  }
}
