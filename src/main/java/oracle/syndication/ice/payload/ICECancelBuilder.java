/*
 * Builds an Ice_cancel from the attributes of an ice-cancel start tag during SAX parsing and
 * returns control to the parent handler when that element closes. Other element names are ignored,
 * because both handlers act only on ice-cancel.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * ICECancelBuilder ICECancelBuilder creates a ICECancel object from its XML Stream
 */
public class ICECancelBuilder extends ICEElementBuilder
{

   protected Ice_cancel m_cancel = null;

   /**
    * Passes the xml:lang, reason and subscription-id attribute values straight to the constructor;
    * any attribute that is absent arrives as null.
    */
   protected Ice_cancel createCancelSubscription(AttributeList atts)
         throws InvalidContentException
   {
      String lang = atts.getValue("xml:lang");
      String reason = atts.getValue("reason");
      String subscriptionId = atts.getValue("subscription-id");
      return new Ice_cancel(lang, reason, subscriptionId);
   }

   public void endElement(String name)
         throws SAXException
   {
      m_szCurrentElementName = null;
      name = name.intern();
      if (name == "ice-cancel" && m_parentHdlr != null)
      { // if my own, the only non-terminal node element return to parent
         // The parent sees the close tag before it is reinstated as the parser's document handler,
         // so the events that follow go to it again.
         m_parentHdlr.endElement(name);
         m_curParser.setDocumentHandler(m_parentHdlr);
      }
   }

   public Ice_cancel getCancelSubscription()
   {
      return m_cancel;
   }

   /**
    * reInit()
    */
   public void reInit(Parser parser)
   {
      m_curParser = parser;
      m_szCurrentElementName = null;
      m_cancel = null;
   }

   public void startElement(String name, AttributeList atts)
         throws SAXException
   {
      m_szCurrentElementName = name.intern();
      if (m_szCurrentElementName == "ice-cancel")
      {
         try
         {
            m_cancel = createCancelSubscription(atts);
         }
         catch (InvalidContentException exc)
         {
            throw new SAXException(exc);
         }
      }
   }

}
