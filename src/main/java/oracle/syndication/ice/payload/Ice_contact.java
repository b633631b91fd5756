/*
 * Models a contact element with description, name and a url attribute whose value is held in the
 * email-id field. Each setter writes the node attribute and its matching field, and print rebuilds
 * the element from those fields alone. The constructor sets only description and name; url is set
 * through setUrl.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

//-----------------------------------------------------------------------------
// CG IMPLEMENTATION FILE
//
// Implementation class for Ice_contact
//-----------------------------------------------------------------------------
public class Ice_contact  extends CGNode implements Printable 
{
  /**
   * CG generated constructor for Ice_contact.
   */
  Ice_contact( String description, String name ) 
                             throws InvalidContentException 
  {
    super("ice-contact");
    
    try 
    {
      setDescription ( description );
      setName ( name );
    }
    catch (IllegalArgumentException iae) {
      throw new InvalidContentException("Invalid Attribute value specified");
    }
    super.isValidating = true;
  }

  /*
   * Get the method to obtain the contact description.
   */
   public String getContactDescription()
   {
         return m_szContactDesc;
    }

     public String getContactEmailId()
     {
           return     m_szContactEmailId;
        }

  public String getContactName()
   {
         return m_szContactName;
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

  public void print( String szPad, Writer writer ) 
              throws IOException
  {
    StringBuffer szOut = new StringBuffer(szPad);

        szOut.append("<ice-contact description=\"");
        szOut.append(m_szContactDesc);
        szOut.append("\" name=");
        szOut.append("\"");
        szOut.append(m_szContactName);
        szOut.append("\" url=");
        szOut.append("\"");
        // If no url has been set, a single space is written, so the url attribute is always
        // present, as url=" ".
        szOut.append(m_szContactEmailId == null ? " " : m_szContactEmailId);
        szOut.append("\"/>\n");
    writer.write( szOut.toString() );
  }

  void setDescription( String description ) 
  {
    super.setAttribute( "description", description );
    m_szContactDesc = description;
  }

  void setName( String name ) 
  {
    super.setAttribute( "name", name );
    m_szContactName = name;
  }

  /**
   * Stores the value under the url attribute, and getContactEmailId returns it.
   */
  void setUrl( String emailId )
  {
        super.setAttribute( "url", emailId );
        m_szContactEmailId = emailId;
  }
  /**
   * These fields match the node attributes, so the getters and print need no attribute lookup;
   * each stays null until its setter runs.
   */
  protected String m_szContactDesc;
  protected String m_szContactName;
  protected String  m_szContactEmailId;
  }
