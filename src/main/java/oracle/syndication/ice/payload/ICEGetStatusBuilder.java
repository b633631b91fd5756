package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * ICEGetStatusBuilder ICEGetStatusBuilder creates an ICE Get Status objects from its XML
 * stream
 */

public class ICEGetStatusBuilder extends ICEElementBuilder
{

   protected Ice_get_status m_gs = null;

   /**
    * subscription-id is copied as read, including null when absent.
    */
   protected Ice_get_status createGS(AttributeList atts)
         throws InvalidContentException
   {
      Ice_get_status gs = new Ice_get_status();
      String subid = atts.getValue("subscription-id");
      gs.setSubscription_id(subid);
      return gs;
   }

   public void endElement(String name)
         throws SAXException
   {
      m_szCurrentElementName = null;
      name = name.intern();
      // Only the closing ice-get-status tag returns control to the parent.
      if (name == "ice-get-status" && m_parentHdlr != null)
      { // if my own, the only non-terminal node element return to parent
         m_parentHdlr.endElement(name);
         m_curParser.setDocumentHandler(m_parentHdlr);
      }
   }

   public Ice_get_status getGS()
   {
      return m_gs;
   }

   /**
    * reInit()
    */
   public void reInit(Parser parser)
   {
      m_curParser = parser;
      m_szCurrentElementName = null;
      m_gs = null;
   }

   public void startElement(String name, AttributeList atts)
         throws SAXException
   {
      try
      {
         m_szCurrentElementName = name.intern();
         if (m_szCurrentElementName == "ice-get-status")
         {
            m_gs = createGS(atts);
         }
      }
      catch (InvalidContentException e)
      {
         // A creation failure is reported to the parser as a SAXException.
         throw new SAXException(e);
      }
   }

}
