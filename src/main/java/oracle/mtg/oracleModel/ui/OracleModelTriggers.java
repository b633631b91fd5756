/*
 * Node class for a user's triggers: it passes OracleModel.TRIGGER and the TRIGGERS resource key to
 * OracleModelObjects.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The triggers of a user of the Oracle model. */
public class OracleModelTriggers extends OracleModelObjects
{
  public OracleModelTriggers()
  {
    super(OracleModel.TRIGGER, ResConsts.TRIGGERS);
  }
}
