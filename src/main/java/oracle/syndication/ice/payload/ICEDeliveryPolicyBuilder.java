/*
 * Builds an Ice_delivery_policy from an ice-delivery-policy element and its nested
 * ice-delivery-rule elements during SAX parsing. Each rule start tag is passed to a reused
 * ICEDeliveryRuleBuilder, which becomes the parser's document handler. When that rule closes, the
 * rule builder calls endElement here, which appends the finished rule to the policy.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.OSSException;
import oracle.syndication.server.message.builder.ICEElementBuilder;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * ICEDeliveryPolicyBuilder ICEDeliveryPolicyBuilder creates a Delivery Policy pattern tree
 * from ice-delivery-policy XML element in an XML Stream.
 */
public class ICEDeliveryPolicyBuilder extends ICEElementBuilder
{
   protected Ice_delivery_policy m_deliveryPolicy = null;
   protected ICEDeliveryRuleBuilder m_deliveryRuleBuilder = null;

   /**
    * Missing or empty startdate and stopdate attributes are skipped. If a setter rejects a date
    * with OSSException, a message goes to standard error and the policy is still returned without
    * that date. If startdate fails, stopdate is never tried.
    */
   protected Ice_delivery_policy createDeliveryPolicy(AttributeList atts)
   {
      String startdate = atts.getValue("startdate");
      String stopdate = atts.getValue("stopdate");

      Ice_delivery_policy deliveryPolicy = new Ice_delivery_policy();

      try
      {
         if (startdate != null && startdate.length() > 0)
            deliveryPolicy.setStartdate(startdate);
         if (stopdate != null && stopdate.length() > 0)
            deliveryPolicy.setStopdate(stopdate);
      }
      catch (OSSException ex1)
      {
         System.err.println("Invalid ISO-8601 date/time format : ");
      }
      return deliveryPolicy;
   }

   public void endElement(String name)
         throws SAXException
   {
      m_szCurrentElementName = null;
      name = name.intern();
      // Rules are added in the order their end tags arrive.
      if (name == "ice-delivery-rule")
      {
         m_deliveryPolicy.addRule(m_deliveryRuleBuilder.getDeliveryRule());
      }
      else if (name == "ice-delivery-policy" && m_parentHdlr != null)
      { // if my own, the only non-terminal node element return to parent
         m_parentHdlr.endElement(name);
         m_curParser.setDocumentHandler(m_parentHdlr);
      }
   }

   public Ice_delivery_policy getDeliveryPolicy()
   {
      return m_deliveryPolicy;
   }

   /**
    * reInit()
    */
   public void reInit(Parser parser)
   {
      m_curParser = parser;
      m_szCurrentElementName = null;
      m_deliveryPolicy = null;
   }

   public void startElement(String name, AttributeList atts)
         throws SAXException {
      m_szCurrentElementName = name.intern();
      if (m_szCurrentElementName == "ice-delivery-policy") {
         m_deliveryPolicy = createDeliveryPolicy(atts);
      } else if (m_szCurrentElementName == "ice-delivery-rule") {
         // The rule builder is made once with this builder as its parent and reinitialized for
         // every later rule.
         if (m_deliveryRuleBuilder == null) {
            m_deliveryRuleBuilder = ICEElementBuilderFactory.getFactory().createDeliveryRuleBuilder();
            m_deliveryRuleBuilder.init(m_fVersion, this, m_curParser);
         } else
            m_deliveryRuleBuilder.reInit(m_curParser);
         m_deliveryRuleBuilder.startElement(name, atts);
         m_curParser.setDocumentHandler(m_deliveryRuleBuilder);
      }
   }

}
