/*
 * Builds an Ice_offer_group from one ice-offer-group element and adds the Ice_offer produced for
 * each nested ice-offer. Each offer is handled by an offer builder created on first use and reused
 * through reInit. This builder forwards the ice-offer start tag to it and switches the parser to
 * it, and that builder passes its end tag back here, where the finished offer is added. A counter
 * of open groups rejects a second group start while one is open.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEOfferGroupBuilder extends ICEElementBuilder
{
    protected Ice_offer_group m_offerGroup = null;    
    protected ICEOfferBuilder m_singleOfferBuilder = null;
    /**
     * Holds the number of offer groups currently open, either 0 or 1. reInit resets it to 0, and
     * the group end tag lowers it when a parent is present.
     */
    protected int m_iGropuNumber = 0;
    
    public ICEOfferGroupBuilder()
     {}   
    
    protected Ice_offer_group createOfferGroup(AttributeList attribs)
        throws InvalidContentException
    {
        String szDesc = attribs.getValue("description");
        return new Ice_offer_group(szDesc);
    }
    
    public void endElement(String szElem)
        throws SAXException
    {
        try
        {
            szElem = szElem.intern();  
            m_szCurrentElementName = null;

            if(szElem == "ice-offer")   
                m_offerGroup.addNode(m_singleOfferBuilder.getSingleOffer());
            else if((szElem == "ice-offer-group") && (m_parentHdlr != null))
            {
                // Send ended event to parent
                // reset Parser handler to parent handler
                 //the group number will be decreased to the original value ---0
                m_iGropuNumber --;
                m_parentHdlr.endElement(szElem);
                m_curParser.setDocumentHandler(m_parentHdlr);
            }
        }catch(InvalidContentException e)
        {throw new SAXException(e);}
    }
    
    public Ice_offer_group getOfferGroup()
    {
        return m_offerGroup;    
    }
    
    
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_offerGroup = null;
        m_iGropuNumber = 0;
    }
    
    
    public void startElement(String szElem, AttributeList attribs)
        throws SAXException
    {

        m_szCurrentElementName = szElem.intern();    
        try
        {
            if(m_szCurrentElementName == "ice-offer-group"){
                    // only one offer group may be open at a time
                    if(m_iGropuNumber < 1)
                    {
                       m_offerGroup = createOfferGroup(attribs);
                       m_iGropuNumber ++;               
                    }
                    else
                    {
                      // For example, a second ice-offer-group start tag while the counter is 1
                      // aborts parsing with a SAXException wrapping an ICEPayloadException with
                      // code 503.
                      throw new SAXException(new ICEPayloadException(503));
                    }
             }
            else if ( m_szCurrentElementName == "ice-offer" )
            {
                // A new offer builder gets this builder as its parent, while a reused one only has
                // its parser refreshed and its offer and DOM fields cleared.
                if ( m_singleOfferBuilder == null )
                {
                    m_singleOfferBuilder = ICEElementBuilderFactory.getFactory().createOfferBuilder();
                    m_singleOfferBuilder.init(this.m_fVersion, this, this.m_curParser);
                }
                else
                    m_singleOfferBuilder.reInit(m_curParser);
                
                // pass this element to offer builder
                m_singleOfferBuilder.startElement(szElem, attribs);
                m_curParser.setDocumentHandler(m_singleOfferBuilder);
            }
        } catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
    }

}
