/*
 * Lists primary keys, limited per user through om_prim_key_info's pk_id and the owner of the key's
 * table.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The primary keys on the tables of a user of the Oracle model. */
public class OracleModelPrimaryKeys extends OracleModelObjects
{
  public OracleModelPrimaryKeys()
  {
    super(OracleModel.PRIMKEY, ResConsts.PKS, "om_prim_key_info", "pk_id");
  }
}
