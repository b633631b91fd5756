/*
 * Lists check constraints; the info table and id column passed make the per-user query keep those
 * on tables the user owns.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The check constraints on the tables of a user of the Oracle model. */
public class OracleModelConstraints extends OracleModelObjects
{
  public OracleModelConstraints()
  {
    super(OracleModel.CONSTRAINT, ResConsts.CHECKS, "om_check_info", "check_id");
  }
}
