// Stand-in for the management console SDK (client.omsClient): TaskDependencies
package oracle.sysman.emSDK.client.omsClient;

public class TaskDependencies implements java.io.Serializable
{
  private SingleTaskDependency m_dependency;

  public TaskDependencies(SingleTaskDependency dependency)
  {
    m_dependency = dependency;
  }

  public SingleTaskDependency getDependency()
  {
    return m_dependency;
  }
}
