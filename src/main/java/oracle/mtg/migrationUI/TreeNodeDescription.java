/*
 * Lookup of child descriptions by database type, tree id and parent node name;
 * ModelTreeNodeDescription is one implementation.
 */
package oracle.mtg.migrationUI;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.TreeNodeDesc;

/** Gives the child node descriptions of a tree node. */
public interface TreeNodeDescription
{
  public TreeNodeDesc[] getTreeNodeDescriptions(int dbType, int treeId, String parent)
    throws MigrationException;
}
