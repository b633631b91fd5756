// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

/** A window of rows of a data item. */
public interface DataItemView
{
  public ArrayAccess getView(int rows);

  public void setViewStart(int row);

  public int getViewStart();

  public void scrollView(int rows);
}
