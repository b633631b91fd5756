package oracle.dss.dataSource.common;

import java.util.BitSet;

import oracle.dss.util.DataAccess;

/**
* DataChangedEvent notifies listeners that the data changed.
*/
public class DataChangedEvent extends DataChangeEvent implements CursorCarryingEvent
{
  protected BitSet edges;
  protected DataAccess dataAccess;

  /**
  * Create a new DataChangedEvent object with all edges marked as changed.
  * @param source Object
  * @param dataAccess DataAccess
  */
  public DataChangedEvent(Object source,
                          DataAccess dataAccess)
  {
    super(source, true);
    // Marks edges 0, 1 and 2 as changed.
    edges = new BitSet(3);
    edges.set(1);
    edges.set(0);
    edges.set(2);
    this.dataAccess = dataAccess;
  }

  /**
  * Create a new DataChangedEvent object.
  * @param source Object
  * @param dataChanged boolean
  * @param edges  Bitmask of edges whose metadata changed
  * @param dataAccess DataAccess
  */
  public DataChangedEvent(Object source,
                          boolean dataChanged,
                          BitSet edges,
                          DataAccess dataAccess)
  {
    super(source, dataChanged);
    // The BitSet is stored as given. merge ORs into it, so the caller's set changes too.
    this.edges = edges;
    this.dataAccess = dataAccess;
  }

  /**
  * Return a bitmask of changed edges.
  * @return a bitmask of changed edges
  */
  public BitSet getMetadataChanged()
  {
    return edges;
  }
  
  /**
  * Set a new data access interface.
  * @param dataAccess DataAccess
  */
  public void setDataAccess(DataAccess dataAccess)
  {
    this.dataAccess = dataAccess;
  }

  /**
  * Get data access interface.
  * @return data access interface
  */
  public DataAccess getDataAccess()
  {
    return dataAccess;
  }

  public void merge(MergeEvent evt)
  {
    DataChangedEvent de = (DataChangedEvent)evt;
    super.merge(de);
    // Union of changed edges. For example, {0} merged with {2} gives {0, 2}.
    edges.or(de.edges);
  }
}
