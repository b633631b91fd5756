/*
 * Lists indexes, limited per user through om_index_info's index_id and the owner of the indexed
 * table.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The indexes on the tables of a user of the Oracle model. */
public class OracleModelIndexes extends OracleModelObjects
{
  public OracleModelIndexes()
  {
    super(OracleModel.INDEX, ResConsts.INDEXES, "om_index_info", "index_id");
  }
}
