/*
 * Node class for a user's views: it passes OracleModel.VIEW and the VIEWS resource key to
 * OracleModelObjects.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The views of a user of the Oracle model. */
public class OracleModelViews extends OracleModelObjects
{
  public OracleModelViews()
  {
    super(OracleModel.VIEW, ResConsts.VIEWS);
  }
}
