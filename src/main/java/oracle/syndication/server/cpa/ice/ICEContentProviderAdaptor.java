/*
 * Defines the ICE operations a content provider adaptor must supply, on top of the inherited init
 * and destroy lifecycle. Each operation receives request details such as a subscription id,
 * sender, offer, or item and sequence ids. It returns an ICEContentProviderResponse that exposes
 * the reply as a string and as a DOM node, and it reports failures as OSSException.
 */
package oracle.syndication.server.cpa.ice;

import java.util.List;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_get_events;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_offer_internal;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.server.cpa.OSSContentProviderAdaptor;

public interface ICEContentProviderAdaptor extends OSSContentProviderAdaptor
{
    public ICEContentProviderResponse cancelSubscription(String subscriptionID, Ice_sender sender) 
      throws OSSException;
    
    public ICEContentProviderResponse changeSubscription(String subscriptionID, Ice_sender sender) 
      throws OSSException;
    
    /**
     * Unlike most operations here, this one receives only a provider id string and no sender.
     */
    public ICEContentProviderResponse getCatalog(String cpid)
      throws OSSException;
    
    public ICEContentProviderResponse getEvents(Ice_get_events event, Ice_sender sender) 
      throws OSSException;
    
    public ICEContentProviderResponse getPackage(Ice_sender sender, Ice_offer_internal offer)
      throws OSSException;
    
    /**
     * The sequence ids arrive as an untyped List.
     */
    public ICEContentProviderResponse getSequence(String itemID, String subscriptionID, 
      List sequenceIDList) throws OSSException;
    
    public ICEContentProviderResponse getStatus(String subscriptionID, Ice_sender sender)
      throws OSSException;
    
    public ICEContentProviderResponse repairItem(String itemID, String sequenceID, String subscriptionID)
      throws OSSException;
    
    public ICEContentProviderResponse subscribe(Ice_sender sender, Ice_offer offer)
      throws OSSException;
}
