// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

/** A data item holding an n-dimensional array of values. */
public interface ArrayAccess
{
  public int[] getDimensions();

  public Object getItemByCoordinates(int[] coords);

  public void setItemByCoordinates(int[] coords, Object value);

  public ArrayAccess subdivide(int[] start, int[] end);
}
