package oracle.dss.dataSource.common;

import java.beans.PropertyChangeEvent;

import javax.infobus.InfoBusDataProducer;
import javax.infobus.InfoBusItemRequestedEvent;

/**
 * ProducerProxy is a class that maintains a reference to an
 * InfoBus producer, to which it forwards control.
 */

public class ProducerProxy implements InfoBusDataProducer
{
	/** pointer to actual producer */
	private InfoBusDataProducer m_parent;

	/** 
	 * Constructor that establishes a pointer to a producer.
	 */

	public ProducerProxy(InfoBusDataProducer parent)
	{
		// Every callback is forwarded to this producer unchanged.
		m_parent = parent;
	}  

	/**
	 * Forwards the data item request to the actual producer.
	 */

	public void dataItemRequested(InfoBusItemRequestedEvent evt)
	{
		// The event is passed on as is; this proxy adds no handling of its own.
		m_parent.dataItemRequested(evt);
	}  

    /**
     * Forwards the property change to the actual producer.
     */
  
    public void propertyChange(PropertyChangeEvent pce)
    {
      m_parent.propertyChange(pce); // forward event
    }  
  
}
