// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

/** A named item of data published on an InfoBus. */
public interface DataItem
{
  public Object getProperty(String name);

  public InfoBusEventListener getSource();

  public void release();
}
