/*
 * Node class for the Oracle model's tablespaces: it passes OracleModel.TABLESPACE and the
 * TABLESPACES resource key to OracleModelObjects.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The tablespaces of the Oracle model. */
public class OracleModelTablespaces extends OracleModelObjects
{
  public OracleModelTablespaces()
  {
    super(OracleModel.TABLESPACE, ResConsts.TABLESPACES);
  }
}
