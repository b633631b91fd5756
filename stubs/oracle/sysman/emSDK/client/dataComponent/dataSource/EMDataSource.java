// Stand-in for the management console SDK (client.dataComponent.dataSource): EMDataSource
package oracle.sysman.emSDK.client.dataComponent.dataSource;

/**
 * Table data of the console's multi-column widget.
 */
public class EMDataSource extends DataSource
{
  public EMDataSource(String[] columns, String[][] rows)
  {
    super(columns, rows);
  }
}
