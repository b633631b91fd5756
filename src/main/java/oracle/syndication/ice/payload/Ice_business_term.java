/*
 * Models a business-term element whose type attribute is one of four names mapped from the integer
 * constants below. setType alone checks the range, sets the node attribute and stores both the
 * integer and the name. Both constructors go through it and turn its IllegalArgumentException into
 * InvalidContentException. print emits a self-closing tag that carries only the type attribute.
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
// Implementation class for Ice_business_term
//-----------------------------------------------------------------------------
public class Ice_business_term  extends CGNode implements Printable 
{
 
  
  /**
   *  Constant for Business Term "credit"
   */
  public static final int TYPE_CREDIT = 1;
  
  /**
   *  Constant for Business Term "liscensing"
   */
   
  public static final int TYPE_LISCENSING = 2;
  
  /**
   *  Constant for Business Term "payment"
   */
  public static final int TYPE_PAYMENT = 3;
  
  /**
   *  Constant for Business Term "reporting"
   */
  public static final int TYPE_REPORTING = 4;

  
  
  /**
   * CG generated constructor for Ice_business_term.
   */
  Ice_business_term(int type) throws InvalidContentException 
  {
    super("ice-business-term");
    
    try 
    {
      // Any type outside TYPE_CREDIT to TYPE_REPORTING, such as 0 or 5, makes setType throw, which
      // surfaces here as InvalidContentException.
      setType ( type );
    }
    catch (IllegalArgumentException iae) {
      throw new InvalidContentException("Invalid Attribute value specified");
    }
    super.isValidating = true;
  }

  /**
   * User-defined constructor for Ice_business_term.
   */
  Ice_business_term(String cdata, int type) 
                            throws InvalidContentException 
  {
    // Delegating to the one-argument constructor validates the type and sets the attribute before
    // the character data is added.
    this( type );
    super.addData( cdata );

    try 
    {
      // setType runs again with the same value, which leaves the same attribute and fields.
      setType ( type );
    }
    catch (IllegalArgumentException iae) {
      throw new InvalidContentException("Invalid Attribute value specified");
    }
    super.isValidating = true;
  }

  protected void addData(String cdata) throws InvalidContentException 
  {
    super.addData(cdata);
  }

  /*
   * Get the business term type.
   */
   
   public int getBusinessType()
   {
	// Holds -1 only until setType succeeds, so any constructed instance holds a value from 1 to 4.
	return m_iBusinessType;
   }

  /*
   * Get the business term name.
   */
   public String getBusinessTypeAsString()
  {
        return m_szBusinessType;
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

        szOut.append("<ice-business-term type=\"");
        // This is the name stored by setType; for example, type 3 prints type="payment".
        szOut.append(m_szBusinessType);
        szOut.append("\"");
        szOut.append("/>");
        writer.write(szOut.toString());
  }

  void setType( int type ) throws IllegalArgumentException
  { 
    String attrVal = null;
    // The range check compares against the first and last constants, so it depends on the four
    // types being the consecutive values 1 through 4. With that check in place, the default branch
    // below is never reached.
    if( type > Ice_business_term.TYPE_REPORTING ||
        type < Ice_business_term.TYPE_CREDIT )
    {
        throw new IllegalArgumentException();
    }
    
    switch( type )
    {
      case Ice_business_term.TYPE_CREDIT:
        attrVal = "credit";    
        setAttribute( "type", attrVal );
        m_szBusinessType = attrVal;
        break;

     case Ice_business_term.TYPE_LISCENSING:
        attrVal = "liscensing";    
        setAttribute( "type", attrVal );
        m_szBusinessType = attrVal;
        break;
   
    case Ice_business_term.TYPE_PAYMENT:
        attrVal = "payment";    
        setAttribute( "type", attrVal );
        m_szBusinessType = attrVal;
        break;

    case Ice_business_term.TYPE_REPORTING:
        attrVal = "reporting";    
        setAttribute( "type", attrVal );
        m_szBusinessType = attrVal;
        break;
    
    default:
        break;
    }

    // This assignment follows the range check, so a rejected type throws before it and never
    // changes m_iBusinessType.
    m_iBusinessType = type;
  }
  protected int m_iBusinessType = -1;   
  protected String m_szBusinessType;
}
