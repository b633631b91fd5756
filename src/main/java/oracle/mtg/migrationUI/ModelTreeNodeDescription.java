/*
 * Delegates child-description lookups straight to the application's project client. The database
 * type, tree id and parent name pass through unchanged, and any MigrationException propagates to
 * the caller.
 */
package oracle.mtg.migrationUI;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.TreeNodeDesc;

/** Tree node descriptions of the source and Oracle models, read from the repository. */
public class ModelTreeNodeDescription implements TreeNodeDescription
{
  public TreeNodeDesc[] getTreeNodeDescriptions(int dbType, int treeId, String parent)
    throws MigrationException
  {
    return MigrationApp.APP.getProjectClient().getTreeNodeDescriptions(dbType, treeId, parent);
  }
}
