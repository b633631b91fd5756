// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

import java.util.EventListener;

/** Told when a data item changes (value, shape, rows added or deleted, cursor moved, revoked). */
public interface DataItemChangeListener extends EventListener
{
  public void dataItemChanged(DataItemChangeEvent event);
}
