/*
 * Builds an Ice_header from an ice-header element whose ice-sender and ice-receiver children are
 * each parsed by a reused child builder. On a child's start tag, that child becomes the parser's
 * document handler. When the header itself closes, the sender is added to it, and so is the
 * receiver if one appeared in this header, before control returns to the parent.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * ICEHeaderBuilder ICEHeaderBuilder creates an Header tree from ice-header
 * XML Stream
 */

public class ICEHeaderBuilder extends ICEElementBuilder
{

   protected Ice_header m_header = null;
   protected ICESenderBuilder m_senderBuilder = null;
   protected ICEReceiverBuilder m_receiverBuilder = null;
   /**
    * Set when an ice-receiver starts and cleared at each ice-header start, so a receiver builder
    * kept from an earlier header is not added to a header without an ice-receiver.
    */
   private boolean m_bReceiverSeen = false;

   protected Ice_header createHeader()
   {
      return new Ice_header();
   }

   public void endElement(String name) throws SAXException
   {
      m_szCurrentElementName = null;
      // Uses equals, since name is not interned here. Nodes are collected only when the header
      // itself closes, not as each child returns.
      if (name.equals("ice-header"))
      {
         try
         {
            m_senderBuilder.getSender();
            m_header.addNode(m_senderBuilder.getSender());
            // The sender is always added before the receiver, which fixes their order inside the
            // header.
            if (m_receiverBuilder != null && m_bReceiverSeen)
            {
               m_header.addNode(m_receiverBuilder.getReceiver());
            }
         }
         catch (InvalidContentException ice)
         {
            throw new SAXException(ice);
         }

         if (m_parentHdlr != null)
         {
            m_parentHdlr.endElement(name);
            m_curParser.setDocumentHandler(m_parentHdlr);
         }
      }
   }

   /**
    * @return oracle.syndication.ice.payload.Ice_header
    */
   public Ice_header getHeader()
   {
      return m_header;
   }

   /**
    * reInit()
    */
   public void reInit(Parser parser)
   {
      m_curParser = parser;
      m_szCurrentElementName = null;
      m_header = null;
   }

   public void startElement(String name, AttributeList atts)
         throws SAXException
   {
      //start of header
      m_szCurrentElementName = name.intern();
      if (m_szCurrentElementName == "ice-header")
      {
         m_header = createHeader();
         m_bReceiverSeen = false;
      } //end if
      //start of sender
      else if (m_szCurrentElementName == "ice-sender")
      {
         if (m_senderBuilder == null)
         {
            m_senderBuilder = ICEElementBuilderFactory.getFactory().createSenderBuilder();
            m_senderBuilder.init(m_fVersion, this, m_curParser);
         }
         else
         {
            m_senderBuilder.reInit(m_curParser);
         }

         // The start tag is forwarded because the parser delivered it here before the handler
         // switch, so the child would not otherwise see it.
         m_senderBuilder.startElement(name, atts);
         m_curParser.setDocumentHandler(m_senderBuilder);
      } //end sender
      //start of receiver
      else if (m_szCurrentElementName == "ice-receiver")
      {
         if (m_receiverBuilder == null)
         {
            m_receiverBuilder = ICEElementBuilderFactory.getFactory().createReceiverBuilder();
            m_receiverBuilder.init(m_fVersion, this, m_curParser);
         }
         else
         {
            m_receiverBuilder.reInit(m_curParser);
         }

         m_bReceiverSeen = true;
         m_receiverBuilder.startElement(name, atts);
         m_curParser.setDocumentHandler(m_receiverBuilder);
      } //end receiver
   }
}
