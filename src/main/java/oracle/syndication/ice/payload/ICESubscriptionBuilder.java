package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/*
 * The SAX parser callback class that construcs
 * the <i>subscription</i> element of a ICE payload.
 */
public class ICESubscriptionBuilder extends ICEElementBuilder
{
  protected Ice_subscription m_subscription = null;
  protected ICEOfferBuilder  m_singleOfferBuilder  = null;
 /**
  * Intialize the builder implementation to a known
  * ready-to-read state.
  */
  public ICESubscriptionBuilder( )
  {
  }

  /**
   * Creates the structure for this element.
   */
   protected Ice_subscription createSubscription( AttributeList attrList )
            throws InvalidContentException
  {
    // subscription-id is passed on without a null check. current-state is optional.
    String sub_id = attrList.getValue("subscription-id");
     Ice_subscription sub = new Ice_subscription(sub_id);
     String cur_state = attrList.getValue("current-state");
     if (cur_state != null )
       sub.setCurrent_state(cur_state);
     return sub;
   }


  /**
   * Handles the end element from individual start tags.
   */
   public void endElement( String szElementName )
                    throws SAXException
   {
    // Set the current element name to null
    m_szCurrentElementName = null;

    // Intern the element name
    szElementName = szElementName.intern();
    try
    {
    // Closing the subscription hands later events back to the parent handler.
    if( szElementName ==  "ice-subscription" && m_parentHdlr != null )
    {
      // Register the old document handler with the parser
      m_parentHdlr.endElement( szElementName );
      m_curParser.setDocumentHandler( m_parentHdlr );
    }
    else if(szElementName == "ice-offer")
    {
        // The nested offer builder has finished an ice-offer, and its offer is attached here. This
        // requires that ice-subscription started first, or m_subscription is null.
        m_subscription.addNode
               ( m_singleOfferBuilder.getSingleOffer() );
    }
    else
    {
      // no op
    }
    }
    catch(InvalidContentException e)
    {
       throw new SAXException(e);
    }
  }

  /*
   * Return the parsed subscription object.
   */
   public Ice_subscription getSubscription()
   {
       return m_subscription;
    }

  /*
   * Reintialize the builder instance for reuse.
   */
   public void reInit( Parser np )
  {
    m_curParser   = np;
    m_szCurrentElementName = null;
    m_subscription= null;
  }

  /**
   * handle all callbacks for the ICE lead tags.
   */
   public void startElement( String szElementName, AttributeList attrList )
                    throws SAXException
  {
    try
    {
             m_szCurrentElementName = szElementName.intern();

             if( m_szCurrentElementName == "ice-subscription" )
             {
                 m_subscription = createSubscription(attrList);
             }
             else if(m_szCurrentElementName == "ice-offer")
             {
                // The offer builder is created on the first offer and reused with reInit for later
                // offers in this and later parses.
                if(m_singleOfferBuilder == null)
                {
                         m_singleOfferBuilder =
               ICEElementBuilderFactory.getFactory().createOfferBuilder();
                m_singleOfferBuilder.init(m_fVersion,this,m_curParser);
              }
                else
                       m_singleOfferBuilder.reInit(m_curParser);

              // This start tag was already delivered to this builder, so it is forwarded by hand.
              // Without it the offer builder would miss its own start tag.
              m_singleOfferBuilder.startElement(szElementName,attrList);
                    // All following events go to the offer builder until it hands control back.
                    m_curParser.setDocumentHandler(m_singleOfferBuilder);
             }
             else
             {
                    // no op
             }
    }
    catch( InvalidContentException e )
    {
      throw new SAXException( e );
    }
  }
}
