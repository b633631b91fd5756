/*
 * Handles the subtree of one ice-request element and assembles an Ice_request from its children.
 * The ice-request start event creates the request. Each child element kind gets a lazily created
 * sub-builder, which receives the start event and becomes the parser's document handler. At the
 * child's end event, the sub-builder's result is appended to the request. At the ice-request end,
 * the event goes to the parent builder, which collects the request, and then the parent is
 * restored as document handler. Start elements of other names are ignored.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * The builder for the ICERequest parser
 * 
 */

public class ICERequestBuilder extends ICEElementBuilder
{
    /**
     * Set by the ice-request start event and cleared by reInit; the parent reads it through
     * getRequest when ice-request ends.
     */
    protected   Ice_request m_request = null;

    // subelement builders

    protected ICEGetPackageReqBuilder   m_getpkgBuilder = null;

    /**
     * Separate from the offer builder that ICEResponseBuilder keeps; each class creates its own
     * instance.
     */
    protected ICEOfferBuilder           m_offerBuilder  = null;


    protected ICEPackageBuilder         m_pkgBuilder   = null;

    protected ICECancelBuilder          m_cancelBuilder = null;

    protected ICENopBuilder             m_nopBuilder    = null;

    protected ICENotifyBuilder          m_notifyBuilder = null;

    protected ICEGetStatusBuilder       m_gsBuilder     = null;


    /**
     * Only the request-id attribute is read; if it is absent, null is passed to the constructor.
     */
    protected Ice_request createRequest (AttributeList attrlist)
        throws InvalidContentException
    {
        String id = attrlist.getValue ("request-id");
        return new Ice_request (id);
    }

     public void endElement(String name)
       throws SAXException
     {
         m_szCurrentElementName = null;
         String elmName = name.intern ();

         try
         {
          // ice-get-catalog has no sub-builder and no branch in startElement, so its node is
          // created here without any of its attributes.
          if (elmName == "ice-get-catalog")
          {
            m_request.addNode (new Ice_get_catalog ());
          }

          else if (elmName == "ice-get-package")
          {
            // The sub-builder is read only at this end event, after it has seen the element's
            // whole subtree.
            m_request.addNode (m_getpkgBuilder.getGetPackageRequest ());
          }

          else if (elmName == "ice-offer")
          {
            m_request.addNode (m_offerBuilder.getSingleOffer ());
          }

          else if (elmName == "ice-package")
          {
              m_request.addNode (m_pkgBuilder.getPackage ());
          }

          else if (elmName == "ice-cancel")
          {
              m_request.addNode (m_cancelBuilder.getCancelSubscription ());
          }

          else if (elmName == "ice-nop")
          {
            m_request.addNode (m_nopBuilder.getNop());
          }

          else if (elmName == "ice-notify")
          {
            m_request.addNode (m_notifyBuilder.getNotify());
          }

          else if (elmName == "ice-get-status")
          {
              m_request.addNode (m_gsBuilder.getGS ());
          }

          else if (elmName == "ice-request" &&
                   m_parentHdlr != null)
          {
            // give control back to the payload handler
            m_parentHdlr.endElement (elmName);
            // Every later event goes to the parent. m_request keeps its value until reInit runs
            // for the next ice-request.
            m_curParser.setDocumentHandler (m_parentHdlr);
          }
         }

         catch (InvalidContentException e)
         {
           e.printStackTrace ();
           throw new SAXException (e);
         }
       }

     public Ice_request getRequest ()
     {
       return m_request;
     }

     /**
      * Called by the parent before each reuse. It takes the current parser and drops the previous
      * request, but keeps the sub-builders.
      */
     public void reInit (Parser parser)
     {
       m_curParser  = parser;
       m_szCurrentElementName = null;

       //set the request to be null.
       m_request = null;
     }


     public void startElement (String name, AttributeList attrlist)
       throws SAXException
     {
       try
       {
         // Interned so that == against the literals below matches equal names.
         m_szCurrentElementName = name.intern ();

         //<ice-request>
         if (m_szCurrentElementName == "ice-request")
         {
           // This start event comes from the parent, which forwards it when it hands control to
           // this builder.
           m_request =  createRequest (attrlist);
         }

         //<ice-get-package>
         else if (m_szCurrentElementName == "ice-get-package")
         {
           // Created on first use; init links the new builder back to this one as its parent.
           // Later ice-get-package elements reuse it through reInit.
           if (m_getpkgBuilder == null)
           {
             ICEGetPackageReqBuilder ptr =
                                           ICEElementBuilderFactory.getFactory().
                                           createGetPackageReqBuilder();

             m_getpkgBuilder = ptr;
             m_getpkgBuilder.init (m_fVersion, this, m_curParser);
           }

           else
            m_getpkgBuilder.reInit (m_curParser);

           // The start event is forwarded before the handler switch because the parser has already
           // delivered it here.
           m_getpkgBuilder.startElement (name, attrlist);
           // From here on, events go to the sub-builder until it returns control.
           m_curParser.setDocumentHandler (m_getpkgBuilder);
         }


         //<ice-offer>
         else if (m_szCurrentElementName == "ice-offer")
         {
           if (m_offerBuilder == null)
           {
               ICEOfferBuilder ptr = ICEElementBuilderFactory.
                                                        getFactory().
                                                        createOfferBuilder ();

               m_offerBuilder = ptr;
               m_offerBuilder.init (m_fVersion, this,  m_curParser);

           }

           else
            m_offerBuilder.reInit (m_curParser);

           m_offerBuilder.startElement (name, attrlist);
           m_curParser.setDocumentHandler (m_offerBuilder);
         }

         //<ice-package>
         else if (m_szCurrentElementName == "ice-package")
         {
           if (m_pkgBuilder == null)
           {
             ICEPackageBuilder ptr = ICEElementBuilderFactory.
                                                         getFactory().createPackageBuilder();

             m_pkgBuilder = ptr;
             m_pkgBuilder.init (m_fVersion, this,  m_curParser);
           }

           else
            m_pkgBuilder.reInit (m_curParser);

           m_pkgBuilder.startElement (name, attrlist);
           m_curParser.setDocumentHandler (m_pkgBuilder);
         }


         //<ice-cancel>
         else if (m_szCurrentElementName == "ice-cancel")
         {
           if (m_cancelBuilder == null)
           {
             ICECancelBuilder ptr = ICEElementBuilderFactory.
                                                        getFactory().createCancelBuilder();

             m_cancelBuilder = ptr;
             m_cancelBuilder.init (m_fVersion, this,  m_curParser);
           }

           else
            m_cancelBuilder.reInit (m_curParser);

           m_cancelBuilder.startElement (name, attrlist);
           m_curParser.setDocumentHandler (m_cancelBuilder);
         }

         //<ice-notify>
         else if (m_szCurrentElementName == "ice-notify")
         {
           if (m_notifyBuilder == null)
           {
             ICENotifyBuilder ptr = ICEElementBuilderFactory.
                                                        getFactory().createNotifyBuilder();

             m_notifyBuilder = ptr;
             m_notifyBuilder.init (m_fVersion, this,  m_curParser);
           }

           else
            m_notifyBuilder.reInit (m_curParser);

           m_notifyBuilder.startElement (name, attrlist);
           m_curParser.setDocumentHandler (m_notifyBuilder);
         }

         //<ice-get-status>
         else if (m_szCurrentElementName == "ice-get-status")
         {
           if (m_gsBuilder == null)
           {
             ICEGetStatusBuilder ptr = ICEElementBuilderFactory.
                                         getFactory().createGSBuilder();

             m_gsBuilder = ptr;
             m_gsBuilder.init (m_fVersion, this,  m_curParser);
           }

           else
            m_gsBuilder.reInit (m_curParser);

           m_gsBuilder.startElement (name, attrlist);
           m_curParser.setDocumentHandler (m_gsBuilder);
         }

         //<ice-nop>
         else if (m_szCurrentElementName == "ice-nop")
         {
           if (m_nopBuilder == null)
           {
             ICENopBuilder ptr = ICEElementBuilderFactory.
                                                 getFactory().createNopBuilder();

             m_nopBuilder = ptr;
             m_nopBuilder.init (m_fVersion, this,  m_curParser);
           }

           else
            m_nopBuilder.reInit (m_curParser);

           m_nopBuilder.startElement (name, attrlist);
           m_curParser.setDocumentHandler (m_nopBuilder);
         }


       } // end of try
       catch (InvalidContentException e)
       {
         // In this method, as in endElement, content errors are printed and rethrown.
         e.printStackTrace ();
         throw new SAXException (e);
       }
     }

}
