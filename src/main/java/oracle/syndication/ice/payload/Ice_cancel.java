package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

//-----------------------------------------------------------------------------
// CG IMPLEMENTATION FILE
//
// Implementation class for Ice_cancel
//-----------------------------------------------------------------------------
public class Ice_cancel  extends CGNode implements Printable 
{
  /**
   * CG generated constructor for Ice_cancel.
   */
  Ice_cancel( String lang, String reason, String id ) 
                            throws InvalidContentException 
  {
    super("ice-cancel");
    
    // Each setter keeps a field and the node attribute in step, so the getters and print agree
    // with the DOM attributes.
    try {
      setXml_lang ( lang );
      setReason ( reason );
      setSubscription_id ( id );
    }
    catch (IllegalArgumentException iae) {
      throw new InvalidContentException("Invalid Attribute value specified");
    }
    super.isValidating = true;
  }

  /*
   * Get the method to obtain the cancellation reason.
   */
   public String getCancelReason()
   {
         return m_szReason;
    }

  /*
   * Get the method to obtain the cancellation subscription-id.
   */
   public String getCancelSubscriptionId()
   {
        return m_szSubscriptionId;
   }

  /**
   * CG generated method to obtain DTD info.
   */
  public DTD getDTDNode() 
  {
    return Ice_payload.ms_globalDTD;
  }

  /**
   * CG generated method to obtain root Doc object.
   */
  public Ice_payload getDocument() 
  {
    return (Ice_payload) super.getCGDocument();
  }

  /*
   * Get the method to obtain the xml:lang of the cancellation terms.
   */
   public String getXMLLanguage()
   {
         return m_szXMLLang;
    }

  /**
   * Attribute values are written as stored, without escaping. A null field is written as the text
   * null.
   */
  public void print( String szPad, Writer writer ) 
              throws IOException
  {
    StringBuffer szOut = new StringBuffer(szPad);

        szOut.append("<ice-cancel xml:lang=\"");
        szOut.append(m_szXMLLang);
        szOut.append("\" reason=\"");
        szOut.append(m_szReason);
        szOut.append("\" subscription-id=\"");
        szOut.append(m_szSubscriptionId);
        // The element is self-closing and ends with a newline.
        szOut.append("\"/>\n");
    writer.write( szOut.toString() );
  }

  void setReason( String reason ) 
  {
    m_szReason = reason;
    super.setAttribute( "reason", reason );
  }

  void setSubscription_id( String id ) 
  {
    m_szSubscriptionId = id;
    super.setAttribute( "subscription-id", id );
  }

  void setXml_lang( String lang ) 
  {
    m_szXMLLang = lang;
    // The attribute name keeps its xml: prefix.
    super.setAttribute( "xml:lang", lang );
  }
  protected String m_szReason;
  protected String m_szSubscriptionId;
  protected String m_szXMLLang;
  }
