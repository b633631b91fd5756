/*
 * Builds an Ice_offer_internal from the SAX events of one ice-offer element and attaches each
 * delivery policy and business term nested in it. On a child start tag the builder creates or
 * reuses a child builder, forwards the tag to it and makes it the parser's document handler. The
 * child later passes its end tag back here, where its finished object is fetched and added. At the
 * ice-offer end tag, control returns to any parent handler.
 */
package oracle.syndication.ice.payload;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.syndication.server.message.builder.ICEPayloadparserFactory;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEInternalOfferBuilder extends ICEElementBuilder
{
    protected Ice_offer_internal m_singleOffer = null;
    /**
     * Child builders are created on first use and reused through reInit for later siblings. Their
     * results are therefore read in endElement, before the next sibling's start tag resets them.
     */
    protected ICEDeliveryPolicyBuilder m_deliveryPolicyBuilder = null;
    protected ICEBusinessTermBuilder m_businessTermBuilder = null;
    
    /**
     * The description is always set, even when the attribute is absent, while subscription-id and
     * offer-id are set only when present.
     */
    protected Ice_offer_internal createSingleOffer(AttributeList attribs)
        throws InvalidContentException
    {
        String szDesc = attribs.getValue("description");
        String szSubId = attribs.getValue("subscription-id");
        String szOfferId = attribs.getValue("offer-id");
        
        Ice_offer_internal aSingleOffer = new Ice_offer_internal();
        aSingleOffer.setDescription(szDesc);
        if(szSubId != null)
            aSingleOffer.setSubscription_id(szSubId);
        
        if(szOfferId != null)
              aSingleOffer.setOffer_id(szOfferId);
        
        return aSingleOffer;
    }
    
    public void endElement(String szElem)
        throws SAXException
    {
        // Interning lets the == tests below match the string literals.
        szElem = szElem.intern();  
        m_szCurrentElementName = null;

        if(szElem == "ice-delivery-policy")
            m_singleOffer.addPolicy(m_deliveryPolicyBuilder.getDeliveryPolicy());
        else if ( szElem == "ice-business-term" )
            m_singleOffer.addBusinessTerm(m_businessTermBuilder.getBusinessTerm());
        else if((szElem == "ice-offer") && (m_parentHdlr != null))
        {
            // The parent is told first, and then the parser is pointed back at it so that the
            // following events reach the parent.
            m_parentHdlr.endElement(szElem);
            m_curParser.setDocumentHandler(m_parentHdlr);
        }
    }
    
    /**
     * For example, C:\data\offer.xml becomes /C:/data/offer.xml after the separator swap and the
     * added leading slash, which gives file:/C:/data/offer.xml.
     */
    static URL fileToURL(File file) {
      String path = file.getAbsolutePath();
      String fSep = System.getProperty("file.separator");
      if (fSep != null && fSep.length() == 1)
           path = path.replace(fSep.charAt(0), '/');
      if (path.length() > 0 && path.charAt(0) != '/')
           path = '/' + path;
      try {
           return new URL("file", null, path);
      } catch (MalformedURLException e)  {
           // According to the spec this could only happen if the file
           // protocol were not recognized.
           throw new Error("unexpected MalformedURLException");
      }
 }
 
 public Ice_offer_internal getSingleOfferInternal()
     {return m_singleOffer;}
    
    public static void main(String[] args) throws Exception
    {
        Parser p = ICEPayloadparserFactory.create(0);
        ICEInternalOfferBuilder builder = new ICEInternalOfferBuilder();
        p.setDocumentHandler(builder);
        // With a null parent the ice-offer end tag is not forwarded anywhere, and the offer stays
        // readable after parsing.
        builder.init((float)1.0, null, p);
        
        p.parse(fileToURL(new File(args[0])).toString());
        Ice_offer_internal offer = builder.getSingleOfferInternal();
        System.err.println(" Offer internal object : "+offer);
    }
    
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_singleOffer = null;
    }
    
    public void startElement(String szElem, AttributeList attribs)
        throws SAXException
    {
        try{
            m_szCurrentElementName = szElem.intern();  
            
            if(m_szCurrentElementName == "ice-offer")
            {
                m_singleOffer = createSingleOffer(attribs);
            }/* End Ice-offer */
            else if(m_szCurrentElementName == "ice-delivery-policy")
            {
                // A new child builder gets this builder as its parent, while a reused one only has
                // its parser refreshed and its result cleared.
                if(m_deliveryPolicyBuilder == null)
                {
                   m_deliveryPolicyBuilder = ICEElementBuilderFactory.getFactory().createDeliveryPolicyBuilder();
                   m_deliveryPolicyBuilder.init(m_fVersion, this, m_curParser);
                }
                else
                {
                    m_deliveryPolicyBuilder.reInit(m_curParser);                    
                }
                // The start tag is forwarded by hand because the child was not yet the handler
                // when the parser delivered it.
                m_deliveryPolicyBuilder.startElement(szElem, attribs);
                m_curParser.setDocumentHandler(m_deliveryPolicyBuilder);
            }
            else if(m_szCurrentElementName == "ice-business-term")
            {
                if(m_businessTermBuilder == null)
                {
                   m_businessTermBuilder = ICEElementBuilderFactory.getFactory().createBusinessTermBuilder();
                   m_businessTermBuilder.init(m_fVersion, this, m_curParser);
                }
                else
                {
                    m_businessTermBuilder.reInit(m_curParser);                    
                }
                m_businessTermBuilder.startElement(szElem, attribs);
                m_curParser.setDocumentHandler(m_businessTermBuilder);
            }
        }catch(InvalidContentException e)
        {
            // Wrapping lets content errors pass through the SAX callback's checked exception.
            throw new SAXException(e);    
        }
    }
 
    
    
}
