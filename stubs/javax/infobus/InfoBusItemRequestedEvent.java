// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

import java.util.EventObject;

/** A consumer asking for the data item of a name; a producer answers with setDataItem. */
public class InfoBusItemRequestedEvent extends EventObject
{
  private String m_name;
  private Object m_item;

  public InfoBusItemRequestedEvent(Object source, String dataItemName)
  {
    super(source);
    m_name = dataItemName;
  }

  public String getDataItemName() { return m_name; }
  public Object getDataItem() { return m_item; }
  public void setDataItem(Object item) { m_item = item; }
}
