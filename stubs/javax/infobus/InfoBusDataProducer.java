// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

/** A member that publishes data items when asked for them by name. */
public interface InfoBusDataProducer extends InfoBusEventListener
{
  public void dataItemRequested(InfoBusItemRequestedEvent event);
}
