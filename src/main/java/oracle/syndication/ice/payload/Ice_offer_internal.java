package oracle.syndication.ice.payload;

/**
 * Ice_offer_internal.
 * Holds offer information: id, description, subscription id,
 * delivery policy and business terms.
 */
public class Ice_offer_internal
{
	// Variables
	protected String					m_szOfferId;
	protected String					m_szOfferDesc;
	protected String					m_szSubscriptionId;
	protected Ice_delivery_policy		m_iceOfferDeliveryPolicy;
	protected Ice_business_term			m_iceOfferBusinessTerm;
	
	/**
	 * Add offer business terms into offer.
	 * @param businessTerm 	business terms element to be added.
	 */
	public void addBusinessTerm(Ice_business_term businessTerm)
	{
		m_iceOfferBusinessTerm = businessTerm;
	}
	
	/**
	 * Add offer delivery policy into offer.
	 * @param deliveryPolicy	delivery policy element to be added.
	 */
	public void addPolicy(Ice_delivery_policy deliveryPolicy)
	{
		m_iceOfferDeliveryPolicy = deliveryPolicy;
	}

	/**
	 * Accessors.
	 */ 
	public String getOfferDescription() { return m_szOfferDesc; }
	public String getOfferSubscriptionId() { return m_szSubscriptionId; }
	public String getOfferId() { return m_szOfferId; }
	public Ice_business_term getOfferBusinessTerm() { return m_iceOfferBusinessTerm; }
	public Ice_delivery_policy getOfferDeliveryPolicy() { return m_iceOfferDeliveryPolicy; }
	
	/**
	 * mutators.
	 */
	public void setOffer_id(String szOfferId) { m_szOfferId = szOfferId; }
	public void setDescription(String szDescription) { m_szOfferDesc = szDescription; }
	public void setSubscription_id(String szSubscription_id) { m_szSubscriptionId = szSubscription_id; }
	
}
