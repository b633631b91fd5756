/*
 * Converts the attributes of one ice-delivery-rule start tag into an Ice_delivery_rule and gives
 * control back to the parent handler when that tag closes. All the conversion happens in
 * createDeliveryRule. An OSSException from a setter reaches the parser wrapped in a SAXException.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.OSSException;
import oracle.syndication.server.message.builder.ICEElementBuilder;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * ICEDeliveryRuleBuilder ICEDeliveryRuleBuilder creates a DeliveryRule pattern tree from
 * ice-delivery-rule XML element in an XML Stream.
 */
public class ICEDeliveryRuleBuilder extends ICEElementBuilder
{
   protected Ice_delivery_rule m_deliveryRule = null;

   /**
    * Copies each optional attribute into the rule only when it is present, so absent ones keep
    * whatever the Ice_delivery_rule constructor set.
    */
   protected Ice_delivery_rule createDeliveryRule(AttributeList atts)
         throws OSSException
   {
      //Get the attributes
      Ice_delivery_rule deliveryRule = new Ice_delivery_rule();
      String modeLiteral = atts.getValue("mode");
      // 2 is pull, 1 is push
      int mode = 2;
      // The comparison ignores case: mode PUSH or push gives 1, while pull or any other text
      // leaves 2.
      if (modeLiteral.equalsIgnoreCase("push"))
      {
         mode = 1;
      }

      deliveryRule.setMode(mode);

      // Monthday and weekday are each stored as a one-element array holding the single attribute
      // value.
      String[] monthdays = new String[1];
      monthdays[0] = atts.getValue("monthday");
      if (monthdays[0] != null)
      deliveryRule.setMonthday(monthdays);

      String weekday = atts.getValue("weekday");
      if (weekday != null)
      {
         String[] weekdays = new String[1];
         weekdays[0] = weekday;
         deliveryRule.setWeekday(weekdays);
      }

      String startdate = atts.getValue("startdate");
      if (startdate != null)
         deliveryRule.setStartdate(startdate);

      String starttime = atts.getValue("starttime");
      if (starttime != null)
         deliveryRule.setStarttime(starttime);

      String stopdate = atts.getValue("stopdate");
      if (stopdate != null)
         deliveryRule.setStopdate(stopdate);

      String duration = atts.getValue("duration");
      // A duration is applied only when a startdate was also supplied, so a rule with a duration
      // but no startdate gets no duration.
      if (duration != null && startdate != null)
         deliveryRule.setDuration(duration);

      // The interval and update-count attributes are passed on as unconverted strings.
      String mininterval = atts.getValue("min-update-interval");
      if (mininterval != null)
         deliveryRule.setMin_update_interval(mininterval);

      String maxinterval = atts.getValue("max-update-interval");
      if (maxinterval != null)
         deliveryRule.setMax_update_interval(maxinterval);

      String minnumupdates = atts.getValue("min-num-updates");
      if (minnumupdates != null)
         deliveryRule.setMin_num_updates(minnumupdates);

      String maxnumupdates = atts.getValue("max-num-updates");
      if (maxnumupdates != null)
         deliveryRule.setMax_num_updates(maxnumupdates);

      String url = atts.getValue("url");
      if (url != null)
         deliveryRule.setUrl(url);

      return deliveryRule;
   }

   public void endElement(String name)
         throws SAXException
   {
      m_szCurrentElementName = null;
      name = name.intern();
      // Only the closing ice-delivery-rule tag returns control; a parent such as
      // ICEDeliveryPolicyBuilder then reads getDeliveryRule in its own endElement.
      if (name == "ice-delivery-rule" && m_parentHdlr != null)
      { // if my own, the only non-terminal node element return to parent
         m_parentHdlr.endElement(name);
         m_curParser.setDocumentHandler(m_parentHdlr);
      }
   }

   public Ice_delivery_rule getDeliveryRule()
   {
      return m_deliveryRule;
   }

   /**
    * reInit()
    */
   public void reInit(Parser parser)
   {
      m_curParser = parser;
      m_szCurrentElementName = null;
      m_deliveryRule = null;
   }

   public void startElement(String name, AttributeList atts)
         throws SAXException
   {
      m_szCurrentElementName = name.intern();
      if (m_szCurrentElementName == "ice-delivery-rule")
      {
         try
         {
            // The field stays null if a setter throws, since the assignment never completes.
            m_deliveryRule = createDeliveryRule(atts);
         }
         catch (OSSException ex)
         {
            throw new SAXException(ex);
         }
      }
   }
}
