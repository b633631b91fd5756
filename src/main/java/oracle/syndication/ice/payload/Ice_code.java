/*
 * Models a status-code element: a numeric code and phrase held both as attributes and in fields,
 * an optional payload id, and optional description text. The status getters implement the
 * ICEStatusCode interface. addData forwards text to the node and also replaces the stored
 * description, so a caller that receives text in pieces, as the SAX builder does, must join the
 * earlier text itself before calling it. print rebuilds the element from the fields and uses a
 * self-closing tag when there is no description.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.syndication.ICEStatusCode;
import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

//-----------------------------------------------------------------------------
// CG IMPLEMENTATION FILE
//
// Implementation class for Ice_code
//-----------------------------------------------------------------------------
public class Ice_code  extends CGNode implements Printable, ICEStatusCode
{
  /**
   * CG generated constructor for Ice_code.
   */
  Ice_code( int numeric, String phrase ) throws InvalidContentException
  {
        super("ice-code");
        try 
        {
                setNumeric( numeric );
                setPhrase ( phrase );
        }
        catch (IllegalArgumentException iae) 
        {
                throw new InvalidContentException("Invalid Attribute value specified");
        }
        super.isValidating = true;
  }

  /**
   * User-defined constructor for Ice_code.
   */
  Ice_code
  ( String cdata, int numeric, String phrase )
               throws InvalidContentException
  {
        this( numeric, phrase );
        // This is the addData overridden in this class, so the description field is set along with
        // the node data.
        addData( cdata );
        try 
        {
                setNumeric( numeric );
                setPhrase ( phrase );
        }
        catch (IllegalArgumentException iae) 
        {
                throw new InvalidContentException("Invalid Attribute value specified");
        }
        super.isValidating = true;
  }

  protected void addData( String cdata ) throws InvalidContentException
  {
        super.addData(cdata);
        // The description is overwritten, not appended: calling with "a" and then "b" leaves "b".
        m_szCodeDescription = cdata;
  }

  /*
   * Get the method to obtain the code description.
   */
  public String getCodeDescription()
  {
        return m_szCodeDescription;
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

  /**
   * ICEStatusCode interface implementation.
   */
  public int getICEStatusCode()
  {
        return m_iStatusCode;
  }

  public String getICEStatusPayloadId()
  {
        return m_szPayloadId;
  }

  public String getICEStatusPhrase()
  {
        return m_szPhrase;
  }

   public boolean hasCodeDescription()
   {
           // True once addData has stored non-null text.
           return (m_szCodeDescription != null );
  }

  public void print( String szPad, Writer writer ) throws IOException
  {
        StringBuffer szOut = new StringBuffer(szPad);

        szOut.append("<ice-code numeric=\"");
        szOut.append(m_iStatusCode);
        szOut.append("\" phrase=\"");
        szOut.append(m_szPhrase);
        szOut.append("\"");
        // Blank or whitespace-only payload ids are left out, which matches the check the
        // status-code builder makes before calling setPayload_id.
        if(m_szPayloadId != null && m_szPayloadId.trim().length() > 0)
        {
                szOut.append(" payload-id=" + "\"" + m_szPayloadId + "\"");
        }
        // With numeric 200, phrase OK and no description, the output is <ice-code numeric="200"
        // phrase="OK"/> and a newline. Otherwise, the description goes on its own line, indented
        // two spaces more than szPad.
        if(m_szCodeDescription == null ){
                szOut.append("/>\n");
        }
        else
        {
                szOut.append(">\n");
                szOut.append(szPad + "  ");
                szOut.append(m_szCodeDescription);
                szOut.append("\n  ");
                szOut.append(szPad + "</ice-code>\n");
        }

        writer.write( szOut.toString() );
  }

  void setNumeric( int numeric )
  {
        // The attribute holds the decimal text of the code, and m_iStatusCode keeps the int
        // returned by getICEStatusCode.
        super.setAttribute( "numeric", Integer.toString(numeric) );
        m_iStatusCode = numeric;
  }

   void setPayload_id( String payloadId )
  {
        super.setAttribute( "payload-id", payloadId );
        m_szPayloadId = payloadId;
  }

  void setPhrase( String phrase )
  {
        super.setAttribute( "phrase", phrase );
        m_szPhrase = phrase;
  }
  /**
   * Holds -1 until the constructor sets the real code; the payload id and description stay null
   * unless they are set.
   */
  protected int m_iStatusCode   = -1;
  protected String m_szPhrase   = null;
  protected String m_szPayloadId  = null;
  protected String m_szCodeDescription= null;
}
