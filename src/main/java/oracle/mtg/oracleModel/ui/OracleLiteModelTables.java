/*
 * Overrides the table factory so the listing query inherited from OracleModelTables builds
 * mobile-database table nodes instead.
 */
package oracle.mtg.oracleModel.ui;

/** The tables of the Oracle model when the destination is the mobile database. */
public class OracleLiteModelTables extends OracleModelTables
{
  protected OracleModelTable newTable(String name, String owner, int id, String srcName)
  {
    return new OracleLiteModelTable(name, owner, id, srcName);
  }
}
