// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

import java.util.EventObject;

/** A change of a data item: its kind (ADDED, DELETED, REVOKED, SHAPE, VALUE, CURSOR) and the item. */
public class DataItemChangeEvent extends EventObject
{
  public static final int ADDED = 0, DELETED = 1, REVOKED = 2, SHAPE = 3, VALUE = 4, CURSOR = 5;

  private int m_kind;
  private Object m_item;

  public DataItemChangeEvent(Object source, int kind, Object changedItem)
  {
    super(source);
    m_kind = kind;
    m_item = changedItem;
  }

  public int getKind() { return m_kind; }
  public Object getChangedItem() { return m_item; }
}
