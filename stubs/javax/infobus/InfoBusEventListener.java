// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

import java.beans.PropertyChangeListener;

/** A member of an InfoBus. */
public interface InfoBusEventListener extends PropertyChangeListener
{
}
