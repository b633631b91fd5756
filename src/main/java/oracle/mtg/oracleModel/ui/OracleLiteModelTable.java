/*
 * Builds a model table node exactly as OracleModelTable does, passing every argument through
 * unchanged.
 */
package oracle.mtg.oracleModel.ui;

/** A table of the Oracle model when the destination is the mobile database. */
public class OracleLiteModelTable extends OracleModelTable
{
  public OracleLiteModelTable(String name, String owner, int id, String srcName)
  {
    super(name, owner, id, srcName);
  }
}
