package oracle.AQ;

/** AQDriver is the interface that must be implemented by all the drivers.
 * It completely defines the expected behavior of every driver.
*/
public interface AQDriver
{
  /** A check must be implemented by every driver,
  *   to ensure it is being provide correct connection info.
  *  For example, Oracle driver must determine if the Object provided
  *   is a JDBC connection.
  */
  public boolean acceptsObject(Object conn)
       throws AQException;

  /** This is a factory method that is implemented in every driver.
  *   It is considered best practice that an application must get an
  *   AQSession object from the driver.
  */
  public AQSession createAQSession(Object conn)
       throws AQException;
}
