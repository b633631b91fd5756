/*
 * Lists foreign keys, limited per user through om_forn_key_info's fk_id and the owner of the key's
 * table.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The foreign keys on the tables of a user of the Oracle model. */
public class OracleModelForeignKeys extends OracleModelObjects
{
  public OracleModelForeignKeys()
  {
    super(OracleModel.FORNKEY, ResConsts.FKS, "om_forn_key_info", "fk_id");
  }
}
