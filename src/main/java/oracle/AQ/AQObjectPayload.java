package oracle.AQ;

/**
 *  Interface defining what actions have to be possible to client.
 */
public interface AQObjectPayload
{
  /**
   * Retrieves the payload data object associated with this object payload.
   */
  public Object getPayloadData() throws AQException;

  /**
   * Sets the payload data object.
   */
  public void setPayloadData(Object object_data) throws AQException;
  
}
