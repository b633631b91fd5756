/*
 * Builds an Ice_get_package request from an ice-get-package start tag during SAX parsing and hands
 * control back to the parent handler when that tag closes. A creation failure here is printed with
 * its stack trace rather than being passed to the parser as a SAXException.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * ICEGetPackageReqBuilder ICEGetPackageReqBuilder creates a Get Package request object from
 * its XML Stream
 */
public class ICEGetPackageReqBuilder extends ICEElementBuilder
{

   protected Ice_get_package m_getPackageRequest = null;

   /**
    * The current-state and subscription-id values go to the constructor and may be null when
    * absent; parameter is set only when present.
    */
   protected Ice_get_package createGetPackageRequest(AttributeList atts)
         throws InvalidContentException
   {
      String currentState = atts.getValue("current-state");
      String parameter = atts.getValue("parameter");
      String subid = atts.getValue("subscription-id");
      Ice_get_package getPackage = new Ice_get_package(currentState, subid);
      if (parameter != null)
         getPackage.setParameter(parameter);

      return getPackage;
   }

   public void endElement(String name)
         throws SAXException
   {
      m_szCurrentElementName = null;
      name = name.intern();
      if (name == "ice-get-package" && m_parentHdlr != null)
      { // if my own, the only non-terminal node element return to parent
         m_parentHdlr.endElement(name);
         m_curParser.setDocumentHandler(m_parentHdlr);
      }
   }

   public Ice_get_package getGetPackageRequest()
   {
      return m_getPackageRequest;
   }

   /**
    * reInit()
    */
   public void reInit(Parser parser)
   {
      m_curParser = parser;
      m_szCurrentElementName = null;
      m_getPackageRequest = null;
   }

   public void startElement(String name, AttributeList atts)
         throws SAXException
   {
      try
      {
         m_szCurrentElementName = name.intern();
         if (m_szCurrentElementName == "ice-get-package")
         {
            m_getPackageRequest = createGetPackageRequest(atts);
         }

         // Runs after every start tag this handler receives, echoing the request's subscription id
         // and current state to standard error.
         System.err.println("Ice_get_package object created : \n\t SubscriptionId: " +
               m_getPackageRequest.getSubscriptionId() + "\n\t CurrentState: " +
               m_getPackageRequest.getCurrentState());

      }
      catch (InvalidContentException e)
      {
         // Parsing carries on after a failure, and the request field keeps the value it had
         // before.
         e.printStackTrace();
      }
   }

}
