/*
 * Lists packages; with no info table, the per-user filter matches the package's own owner.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.oracleModel.server.OracleModel;

/** The packages of a user of the Oracle model. */
public class OracleModelPackages extends OracleModelObjects
{
  public OracleModelPackages()
  {
    super(OracleModel.PACKAGE, ResConsts.PACKAGES);
  }
}
