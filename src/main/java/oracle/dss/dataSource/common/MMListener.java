/*
 * Forwards metadata manager attach and detach events to one QueryManagerCommon, calling
 * informQueriesOfMetadataManager with true on attach and false on detach.
 */
package oracle.dss.dataSource.common;

import oracle.dss.metadataManager.common.MetadataManagerAdapter;
import oracle.dss.metadataManager.common.MetadataManagerEvent;

/**
 * This class listens for MetadataManager attach/detach from MainManager
 */
public class MMListener extends MetadataManagerAdapter
{
  private QueryManagerCommon m_qm;

  /**
   * The manager is stored unchecked, so a null one only fails, with a NullPointerException, when
   * an event arrives.
   */
  public MMListener(QueryManagerCommon qm)
  {
    m_qm = qm;
  }

  public void attached(MetadataManagerEvent ev)
  {
    m_qm.informQueriesOfMetadataManager(true);
  }

  public void detached(MetadataManagerEvent ev)
  {
    m_qm.informQueriesOfMetadataManager(false);
  }
}
