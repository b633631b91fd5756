// Stand-in for the management console SDK (client.dataComponent.multiColumnWidget): EMMultiColumnWidget
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Container;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;

/**
 * Multi-column widget over a data source the tool keeps adding rows to.
 */
public class EMMultiColumnWidget extends MultiColumnWidget
{
  public EMMultiColumnWidget(EMDataSource data, Container owner)
  {
    super(data, new ArrayOneDDataSource(data.getColumnNames()), null, owner);
  }

  /**
   * The table always shows scroll bars as needed.
   */
  public void setHDisplayPolicy(int policy)
  {
  }

  public void setVDisplayPolicy(int policy)
  {
  }
}
