package oracle.dss.dataSource.common;

/**
* DataChangeEvent is fired when the data changed.
*/
public abstract class DataChangeEvent extends QueryEvent implements MergeEvent
{
  protected boolean data;

  public DataChangeEvent(Object source, boolean dataChanged)
  {
    super(source);
    data = dataChanged;
  }

  /**
  * Checks if the data get changed.
  * @return true  if the underlying data get changed.
  */
  public boolean isDataChanged()
  {
    return data;
  }

  public void merge(MergeEvent evt)
  {
    // The merged flag is true if either event changed data. evt must be a DataChangeEvent.
    data = ((DataChangeEvent)evt).data || data;
  }
}
