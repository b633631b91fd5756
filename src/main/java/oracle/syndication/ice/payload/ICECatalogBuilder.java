/*
 * Assembles an Ice_catalog tree from an ice-catalog element by handing each nested ice-contact and
 * ice-offer-group element to a child builder. On a child's start tag, this builder creates or
 * reinitializes that child, forwards the tag to it and makes it the parser's document handler. The
 * child later calls endElement here with its own name, where the finished node is added to the
 * catalog. Both child builders are created once and reused for each later occurrence.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * ICECatalogBuilder ICECatalogBuilder creates an ICE Catalog objects from its XML stream
 */

public class ICECatalogBuilder extends ICEElementBuilder
{

   protected Ice_catalog m_catalog = null;
   /**
    * Created on the first ice-contact and kept across elements and across reInit, which resets
    * only the catalog.
    */
   protected ICEOfferContactBuilder m_contactBuilder = null;
   protected ICEOfferGroupBuilder m_offerGroupBuilder = null;

   protected Ice_catalog createCatalog(AttributeList atts)
         throws InvalidContentException
   {
      Ice_catalog catalog = new Ice_catalog();
      String sCatalogName = atts.getValue("name");
      if (sCatalogName != null)
      {
         catalog.setName(sCatalogName);
      }
      return catalog;
   }

   public void endElement(String name)
         throws SAXException
   {
      m_szCurrentElementName = null;
      name = name.intern();
      try
      {
         if (name == "ice-catalog" && m_parentHdlr != null)
         { // if my own, the only non-terminal node element return to parent
            m_parentHdlr.endElement(name);
            m_curParser.setDocumentHandler(m_parentHdlr);
         }
         else if (name == "ice-contact")
         {
            // Reached when the contact builder returns control, so the contact it just finished is
            // appended in document order.
            m_catalog.addNode(m_contactBuilder.getOfferContact());
         }
         else if (name == "ice-offer-group")
         {
            m_catalog.addNode(m_offerGroupBuilder.getOfferGroup());
         }
      }
      catch (InvalidContentException exc)
      {
         throw new SAXException(exc);
      }
   }

   public Ice_catalog getCatalog()
   {
      return m_catalog;
   }

   /**
    * reInit()
    */
   public void reInit(Parser parser)
   {
      m_curParser = parser;
      m_szCurrentElementName = null;
      m_catalog = null;
   }

   public void startElement(String name, AttributeList atts)
         throws SAXException
   {
      m_szCurrentElementName = name.intern();
      try
      {
         if (m_szCurrentElementName == "ice-catalog")
         {
            m_catalog = createCatalog(atts);
         }
         else if (m_szCurrentElementName == "ice-contact")
         {
            // A new child is bound to this builder as its parent through init; a reused child only
            // needs the current parser.
            if (m_contactBuilder == null)
            {
               m_contactBuilder = ICEElementBuilderFactory.getFactory().createContactBuilder();
               m_contactBuilder.init(m_fVersion, this, m_curParser);
            }
            else
               m_contactBuilder.reInit(m_curParser);
            // The child must receive the start tag itself, because the parser delivered it here
            // before the handler switch.
            m_contactBuilder.startElement(name, atts);
            m_curParser.setDocumentHandler(m_contactBuilder);
         }
         else if (m_szCurrentElementName == "ice-offer-group")
         {
            if (m_offerGroupBuilder == null)
            {
               m_offerGroupBuilder = ICEElementBuilderFactory.getFactory().createOfferGroupBuilder();
               m_offerGroupBuilder.init(m_fVersion, this, m_curParser);
            }
            else
               m_offerGroupBuilder.reInit(m_curParser);
            m_offerGroupBuilder.startElement(name, atts);
            m_curParser.setDocumentHandler(m_offerGroupBuilder);
         }
      }
      catch (InvalidContentException exc)
      {
         throw new SAXException(exc);
      }
   }

}
