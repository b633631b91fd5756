/*
 * Supplies the builders that turn ICE XML elements into payload objects, through one shared
 * instance that callers reach with getFactory. Each create method returns a new builder on which
 * init has not yet been called. Callers such as ICECatalogBuilder then call init with the version,
 * themselves as parent and the parser, before forwarding the first start tag.
 */
package oracle.syndication.ice.payload;

/**
 * ICEElementBuilderFactory Default ICEElementBuilder Factory
 */
public class ICEElementBuilderFactory
{
   /**
    * Created eagerly when the class is initialized, so getFactory never returns null and needs no
    * locking.
    */
   static private ICEElementBuilderFactory m_factory = new ICEElementBuilderFactory();

   /**
    * Package-private, so code outside this package cannot construct a factory directly.
    */
   ICEElementBuilderFactory()
   {
   }

   /**
    * Like every create method here, returns a separate new instance on each call. Reuse across
    * elements is up to the caller, and the parent builders do this by keeping the instance in a
    * field.
    */
   public ICEBusinessTermBuilder createBusinessTermBuilder()
   {
      return new ICEBusinessTermBuilder();
   }

   public ICECancelBuilder createCancelBuilder()
   {
      return new ICECancelBuilder();
   }

   public ICECatalogBuilder createCatalogBuilder()
   {
      return new ICECatalogBuilder();
   }

   public ICEOfferContactBuilder createContactBuilder()
   {
      return new ICEOfferContactBuilder();
   }

   public ICEDeliveryPolicyBuilder createDeliveryPolicyBuilder()
   {
      return new ICEDeliveryPolicyBuilder();
   }

   public ICEDeliveryRuleBuilder createDeliveryRuleBuilder()
   {
      return new ICEDeliveryRuleBuilder();
   }

   public ICEGetStatusBuilder createGSBuilder()
   {
      return new ICEGetStatusBuilder();
   }

   public ICEGetPackageReqBuilder createGetPackageReqBuilder()
   {
      return new ICEGetPackageReqBuilder();
   }

   public ICEHeaderBuilder createHeaderBuilder()
   {
      return new ICEHeaderBuilder();
   }

   public ICEItemContentBuilder createItemContentBuilder()
   {
      return new ICEItemContentBuilder();
   }

   public ICEItemGroupBuilder createItemGroupBuilder()
   {
      return new ICEItemGroupBuilder();
   }

   public ICEItemRefBuilder createItemRefBuilder()
   {
      return new ICEItemRefBuilder();
   }

   public ICENopBuilder createNopBuilder()
   {
      return new ICENopBuilder();
   }

   public ICENotifyBuilder createNotifyBuilder()
   {
      return new ICENotifyBuilder();
   }

   public ICEOfferBuilder createOfferBuilder()
   {
      return new ICEOfferBuilder();
   }

   public ICEOfferGroupBuilder createOfferGroupBuilder()
   {
      return new ICEOfferGroupBuilder();
   }

   public ICEPackageBuilder createPackageBuilder()
   {
      return new ICEPackageBuilder();
   }

   public ICEReceiverBuilder createReceiverBuilder()
   {
      return new ICEReceiverBuilder();
   }

   public ICERequestBuilder createRequestBuilder()
   {
      return new ICERequestBuilder();
   }

   public ICEResponseBuilder createResponseBuilder()
   {
      return new ICEResponseBuilder();
   }

   public ICESenderBuilder createSenderBuilder()
   {
      return new ICESenderBuilder();
   }

   public ICEStatusCodeBuilder createStatusCodeBuilder()
   {
      return new ICEStatusCodeBuilder();
   }

   public ICESubscriptionBuilder createSubscriptionBuilder()
   {
      return new ICESubscriptionBuilder();
   }

   public ICETextBuilder createTextBuilder()
   {
      return new ICETextBuilder();
   }

   /**
    * Returns the same instance on every call.
    */
   static public ICEElementBuilderFactory getFactory()
   {
      return m_factory;
   }

}
