/*
 * Lists stored procedures; with no info table, the per-user filter matches the procedure's own
 * owner.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The stored procedures of a user of the Oracle model. */
public class OracleModelStoredProcedures extends OracleModelObjects
{
  public OracleModelStoredProcedures()
  {
    super(OracleModel.PROCEDURE, ResConsts.PROCEDURES);
  }
}
