/*
 * Turns a SAX ice-business-term start tag into an Ice_business_term and, at the matching end tag,
 * hands control back to the parent handler. A parent installs this builder as the parser's
 * document handler. startElement builds the term from the type attribute. endElement forwards the
 * close tag to the parent and reinstates it as the handler, after which the parent can read the
 * result through getBusinessTerm.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * ICEBusinessTermBuilder ICEBusinessTermBuilder creates a DBusiness Terms pattern tree from
 * ice-business-terms XML element in an XML Stream.
 */
public class ICEBusinessTermBuilder extends ICEElementBuilder
{
   protected Ice_business_term m_businessTerm = null;

   /**
    * Maps the type attribute to a code, ignoring case: credit gives 1, liscensing 2, payment 3 and
    * reporting 4. Any other value keeps the default 1, so "Payment" yields 3 and "other" yields 1.
    */
   protected Ice_business_term createBusinessTerm(AttributeList atts)
         throws InvalidContentException
   {
      String typeLiteral = atts.getValue("type");
      int type = 1;
      if (typeLiteral.equalsIgnoreCase("credit"))
      {
         type = 1;
      }
      else if (typeLiteral.equalsIgnoreCase("liscensing"))
      {
         type = 2;
      }
      else if (typeLiteral.equalsIgnoreCase("payment"))
      {
         type = 3;
      }
      else if (typeLiteral.equalsIgnoreCase("reporting"))
      {
         type = 4;
      }

      return new Ice_business_term(type);
   }

   public void endElement(String name)
         throws SAXException
   {
      m_szCurrentElementName = null;
      // Interning lets the == checks against string literals compare by identity.
      name = name.intern();
      if (name == "ice-business-term" && m_parentHdlr != null)
      { // if my own, the only non-terminal node element return to parent
         m_parentHdlr.endElement(name);
         m_curParser.setDocumentHandler(m_parentHdlr);
      }
   }

   public Ice_business_term getBusinessTerm()
   {
      return m_businessTerm;
   }

   /**
    * reInit()
    */
   public void reInit(Parser parser)
   {
      m_curParser = parser;
      m_szCurrentElementName = null;
      m_businessTerm = null;
   }

   public void startElement(String name, AttributeList atts)
         throws SAXException
   {
      try
      {
         m_szCurrentElementName = name.intern();
         if (m_szCurrentElementName == "ice-business-term")
         {
            m_businessTerm = createBusinessTerm(atts);
            return;
         }
      }
      catch (InvalidContentException exc)
      {
         throw new SAXException(exc);
      }
   }

}
