/*
 * Holds a delivery policy: optional start and stop datetimes parsed from text, and an ordered list
 * of delivery rules. The class does not extend a node class, so it keeps no attributes. print
 * builds the element straight from the fields, writing each date only when it is set, then each
 * rule in insertion order, indented two spaces further.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.syndication.OSSException;
import oracle.syndication.util.iso8601.ISODatetime;

//-----------------------------------------------------------------------------
// CG IMPLEMENTATION FILE
//
// Implementation class for Ice_delivery_policy
//-----------------------------------------------------------------------------
public class Ice_delivery_policy implements Printable 
{
  /**
   * CG generated constructor for Ice_delivery_policy.
   */
  Ice_delivery_policy() 
  {
  }

  void addRule( Ice_delivery_rule rule ) 
  {
        m_deliveryrules.add(rule);
  }

  /*
   * Get the method to obtain the embedded delivery-rules.
   */
  public List getDeliveryRules()
   {
     // Returns the list object itself, so changes a caller makes appear in later prints.
     return m_deliveryrules;
    }

  /*
   * Get the delivery-policy start-date.
   */
  public ISODatetime getStartdate()
  {
        return m_startdate;
  }

  /*
   * Get the delivery-policy stop-date.
   */
   
    public ISODatetime getStopdate()
   {
         return m_stopdate;
  }

  public void print( String szPad, Writer writer ) 
              throws IOException
  {
    StringBuffer szOut = new StringBuffer(szPad);
        szOut.append("<ice-delivery-policy");
        // A null date means its attribute is left out of the start tag.
        if(m_startdate != null)
                szOut.append(" startdate=\"" + m_startdate.toString() + "\"" );

        if(m_stopdate != null)
                szOut.append(" stopdate=\"" + m_stopdate.toString()  + "\"");

        szOut.append(">\n");

    writer.write( szOut.toString() );

        int delRuleCount = m_deliveryrules.size();
        for(int i=0; i<delRuleCount; i++)
    ( (Ice_delivery_rule)m_deliveryrules.get(i) ).print( szPad+"  ", writer );

        szOut = new StringBuffer(szPad);
        szOut.append("</ice-delivery-policy>\n");
        writer.write(szOut.toString());
  }

    void setStartdate( String start ) throws OSSException
    {
        // Parsing happens when the value is set, so a malformed date throws OSSException here, and
        // the field keeps its earlier value because the assignment never happens.
        m_startdate = ISODatetime.parseDatetime(start);
  }
  void setStopdate( String stop ) throws OSSException 
  {
    m_stopdate = ISODatetime.parseDatetime(stop);
  }

  protected ISODatetime m_startdate         = null;
  protected ISODatetime m_stopdate          = null;
  protected ArrayList m_deliveryrules       = new ArrayList();

}
