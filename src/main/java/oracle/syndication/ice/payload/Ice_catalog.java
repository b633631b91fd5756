package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

//-----------------------------------------------------------------------------
// CG IMPLEMENTATION FILE
//
// Implementation class for Ice_catalog
//-----------------------------------------------------------------------------
public class Ice_catalog  extends CGNode implements Printable 
{
  /**
   * CG generated constructor for Ice_catalog.
   */
  Ice_catalog() 
  {
    super("ice-catalog");
    super.isValidating = true;
  }

  /**
   * Only the last contact added is kept for getCatalogContact and print.
   */
  void addNode( Ice_contact node ) throws InvalidContentException 
  {
    super.addNode(node);
    m_iceCatContact = node;
  }

  void addNode( Ice_offer_group node ) throws InvalidContentException 
  {
    super.addNode(node);
    // Offer groups keep insertion order, and print writes them in that order.
    m_liOfferGroups.add(node);
  }

  /*
   * Get the method to obtain the embedded contact information of the catalog.
   */
  public Ice_contact getCatalogContact()
   {
         return  m_iceCatContact;
    }

  /*
   * Get the method to obtain the catalog name.
   */
   public String getCatalogName()
   {
     return m_szCatalogName;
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
   * Get the method to obtain the offer group list of the catalog.
   */
  public List getOfferGroups()
   {
         // Returns the internal list directly, so a caller's changes show up in later prints.
         return m_liOfferGroups;
    }

  /**
   * Writes the contact first and then each offer group, indented two spaces deeper than the
   * catalog tags.
   */
  public void print( String szPad, Writer writer ) 
              throws IOException
  {
    StringBuffer szOut = new StringBuffer(szPad);
        szOut.append("<ice-catalog name=\"");
        szOut.append(m_szCatalogName);
        szOut.append("\">\n");
        writer.write(szOut.toString());
    // A contact is required here. With none added, m_iceCatContact is null and this throws
    // NullPointerException.
    m_iceCatContact.print(szPad+"  ", writer);

        int offCount = m_liOfferGroups.size();

        for(int i=0; i < offCount; i++)
      ( (Ice_offer_group)m_liOfferGroups.get(i)).print(szPad+"  ", writer);

        szOut = new StringBuffer(szPad);
        szOut.append("</ice-catalog>\n");
    writer.write( szOut.toString() );
  }

  /**
   * A null name prints as the text null.
   */
  void setName(String name) 
  {
    super.setAttribute("name",name);
    m_szCatalogName = name;
  }

  protected Ice_contact     m_iceCatContact;
  protected ArrayList     m_liOfferGroups = new ArrayList();
  protected String      m_szCatalogName;
}
