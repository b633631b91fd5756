/*
 * Node class for the model's users: it passes OracleModel.USER and the USERS resource key to
 * OracleModelObjects; nothing else is overridden.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The users (schemas) of the Oracle model; each user's objects hang under it. */
public class OracleModelUsers extends OracleModelObjects
{
  public OracleModelUsers()
  {
    super(OracleModel.USER, ResConsts.USERS);
  }
}
