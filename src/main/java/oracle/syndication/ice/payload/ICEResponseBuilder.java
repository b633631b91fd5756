/*
 * Handles the subtree of one ice-response element and assembles an Ice_response from its children.
 * The ice-response start event creates the response through createResponse. Each ice-code,
 * ice-catalog, ice-subscription, ice-offer or ice-package child gets a lazily created sub-builder,
 * which receives the start event and becomes the parser's document handler. At the child's end
 * event, the sub-builder's result is appended to the response. At the ice-response end, the parent
 * receives the event and is made the document handler again.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Builder for the ice-response child elements
 *
 */
public class ICEResponseBuilder extends ICEElementBuilder
{
    /**
     * Set on the ice-response start and cleared by reInit; the parent reads it at the ice-response
     * end.
     */
    protected Ice_response m_response = null;

    // sub-builders
        protected ICEStatusCodeBuilder m_codeBuilder = null;

        /**
         * Like the other sub-builders, this is created on the first matching element and reused
         * through reInit afterwards.
         */
        protected ICECatalogBuilder m_catalogBuilder = null;

        protected ICESubscriptionBuilder m_subscriptionBuilder = null;

        /**
         * Separate from the request builder's offer builder, so an offer inside a response does
         * not share state with one inside a request.
         */
        protected ICEOfferBuilder m_singleOfferBuilder = null;

        protected ICEPackageBuilder m_packageBuilder = null;

    /**
     * Only the response-id attribute is read; if it is absent, null goes to the constructor.
     */
    protected Ice_response createResponse(AttributeList attrlist)
        throws InvalidContentException
    {
        String id = attrlist.getValue("response-id");

        return new Ice_response(id);
    }

    public void endElement(String name)
        throws SAXException
    {

        m_szCurrentElementName = null;
        String elmName = name.intern();
        try
        {
            // Checked first, but this closing tag cannot match any other branch, so the order
            // changes nothing. If there is no parent, the closing tag is ignored.
            if (elmName == "ice-response" &&
				m_parentHdlr != null)
            {
              // The parent collects the response before control moves back to it.
              m_parentHdlr.endElement(elmName);
              // After the switch, events for the next sibling of ice-response go to the parent.
              m_curParser.setDocumentHandler(m_parentHdlr);
            }

            else if (elmName == "ice-code")
            {
                // The sub-builder is read at the child's end event, after it has processed the
                // whole child element.
                m_response.addNode(m_codeBuilder.getCode());
            }

            else if (elmName == "ice-catalog")
            {
                m_response.addNode(m_catalogBuilder.getCatalog());
            }

            else if (elmName == "ice-subscription")
            {
                m_response.addNode(m_subscriptionBuilder.getSubscription());
            }

            else if (elmName == "ice-offer")
            {
                m_response.addNode(m_singleOfferBuilder.getSingleOffer());
            }

            else if (elmName == "ice-package")
            {
                m_response.addNode(m_packageBuilder.getPackage());
            }
        }

        catch (InvalidContentException e)
        {
            // Content errors are wrapped because endElement may throw only SAXException.
            throw new SAXException(e);
        }
    }

    public Ice_response getResponse()
    {
        return m_response;
    }

    /**
     * Takes the current parser and drops the previous response, but keeps the sub-builders for the
     * next ice-response.
     */
    public void reInit(Parser parser)
    {
        m_curParser = parser;
        m_szCurrentElementName = null;

        // set the ICEResponse to be null
        m_response = null;
    }

    public void startElement(String name, AttributeList attrlist)
        throws SAXException
    {
        // Interned so that the == tests below match the literals. This happens before the try
        // block, since interning throws no InvalidContentException.
        m_szCurrentElementName = name.intern();

        try
        {
            // <ice-response> element
            if (m_szCurrentElementName == "ice-response")
            {
                    // This start event comes from the parent, which forwards it when it hands
                    // control to this builder.
                    m_response = createResponse(attrlist);
            }

            // <ice-code> child element
            else if (m_szCurrentElementName == "ice-code")
            {
                // init links the new sub-builder to this one as its parent; an existing
                // sub-builder is only reset.
                if (m_codeBuilder == null)
                {
                   ICEStatusCodeBuilder ptr =
                       ICEElementBuilderFactory.getFactory()
                       .createStatusCodeBuilder();

                   m_codeBuilder = ptr;
                   m_codeBuilder.init(m_fVersion, this, m_curParser);
                }
                else
                {
                   m_codeBuilder.reInit(m_curParser);
                }

                // The parser has already delivered this event here, so it is forwarded before the
                // handler switch. The sub-builder then receives every following event of the
                // element.
                m_codeBuilder.startElement(name, attrlist);
                m_curParser.setDocumentHandler(m_codeBuilder);
            }

                    // <ice-catalog> child element
                    else if (m_szCurrentElementName == "ice-catalog")
                    {
                        if (m_catalogBuilder == null)
                        {
                            ICECatalogBuilder ptr =
                                ICEElementBuilderFactory.getFactory().
                                createCatalogBuilder();

                            m_catalogBuilder = ptr;
                            m_catalogBuilder.init(m_fVersion, this, m_curParser);
                        }
                        else
                            m_catalogBuilder.reInit(m_curParser);

                        m_catalogBuilder.startElement(name, attrlist);
                        m_curParser.setDocumentHandler(m_catalogBuilder);
                    }

                    // <ice-subscription> child element
                    else if (m_szCurrentElementName == "ice-subscription")
                    {
                        if (m_subscriptionBuilder == null)
                        {
                            ICESubscriptionBuilder ptr =
                                ICEElementBuilderFactory.getFactory().
                                createSubscriptionBuilder();

                            m_subscriptionBuilder = ptr;
                            m_subscriptionBuilder.init(m_fVersion, this, m_curParser);
                        }
                        else
                            m_subscriptionBuilder.reInit(m_curParser);

                        m_subscriptionBuilder.startElement(name, attrlist);
                        m_curParser.setDocumentHandler(m_subscriptionBuilder);
                    }

                    // <ice-offer> child element
                    else if (m_szCurrentElementName == "ice-offer")
                    {
                        if (m_singleOfferBuilder == null)
                        {
                            ICEOfferBuilder ptr =
                                ICEElementBuilderFactory.getFactory().
                                createOfferBuilder();

                            m_singleOfferBuilder = ptr;
                            m_singleOfferBuilder.init(m_fVersion, this, m_curParser);
                        }
                        else
                            m_singleOfferBuilder.reInit(m_curParser);

                        m_singleOfferBuilder.startElement(name, attrlist);
                        m_curParser.setDocumentHandler(m_singleOfferBuilder);
                    }

            // <ice-package> child element
            else if (m_szCurrentElementName == "ice-package")
            {
                if (m_packageBuilder == null)
                {
                    ICEPackageBuilder ptr =
                                             ICEElementBuilderFactory.
                                                  getFactory().
                                                  createPackageBuilder();

                    m_packageBuilder = ptr;
                    m_packageBuilder.init (m_fVersion, this,  m_curParser);
                }


                else
                 m_packageBuilder.reInit (m_curParser);

                m_packageBuilder.startElement (name, attrlist);
                m_curParser.setDocumentHandler (m_packageBuilder);
            }
        }

        catch (InvalidContentException e)
        {
            // Start events with other names match no branch and are ignored without error.
            throw new SAXException(e);
        }

    }

}
