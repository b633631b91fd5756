/*
 * Plain holder of one MTG_DEPENDENCY row; DependencyManagerImpl.addDependency overwrites
 * dependencyId with a sequence value before the insert.
 */
package oracle.mtg.migrationServer;

/**
 * That an Oracle model object (entity) depends on another (dependentOn), with the relationship id
 * of MTG_DEPENDENCY_REL (e.g. 32, a stored procedure on a table or view).
 */
public class Dependency
{
  public int dependencyId;
  public int entityId;
  public int dependentOn;
  public int relationship;

  public Dependency(int dependencyId, int entityId, int dependentOn, int relationship)
  {
    this.dependencyId = dependencyId;
    this.entityId = entityId;
    this.dependentOn = dependentOn;
    this.relationship = relationship;
  }
}
