package oracle.dss.dataSource.common;

/**
* This event notifies listeners that the data is changing.
*/
public class DataChangingEvent extends DataChangeEvent
{
  public DataChangingEvent(Object source,
                           boolean dataChanged)
  {
    super(source, dataChanged);
  }

  public void merge(MergeEvent evt)
  {
    // Merging only combines the data-changed flags.
    super.merge(evt);
  }
}
