// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

/** Raised by a rowset (see RowsetAccess). */
public class ColumnNotFoundException extends Exception
{
  public ColumnNotFoundException(String message)
  {
    super(message);
  }
}
