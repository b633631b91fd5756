/*
 * Both callbacks receive an IncrementalFetchEvent carrying the row count, the fetch increment and
 * a consumed flag set through consume.
 */
package oracle.dss.table;

import oracle.dss.gridView.GridViewDataListener;

/**
 * Told when a table asks for more rows (incremental fetch). A listener that consumes the
 * requesting event stops the fetch.
 */
public interface TableDataListener extends GridViewDataListener
{
  public void viewIncrementalFetchRequesting(IncrementalFetchEvent event);

  public void viewIncrementalFetchRequested(IncrementalFetchEvent event);
}
