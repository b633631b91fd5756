// Stand-in for the management console SDK (common.registry): TaskDefinition
package oracle.sysman.emSDK.common.registry;

/**
 * Registration of a task: name, descriptor class, task class, target types, object name.
 */
public class TaskDefinition
{
  public String   name;
  public String   descriptorClass;
  public String   taskClass;
  public String[] targetTypes;
  public String   objectName;

  public TaskDefinition(String name, String descriptorClass, String taskClass,
                        String[] targetTypes, String objectName)
  {
    this.name = name;
    this.descriptorClass = descriptorClass;
    this.taskClass = taskClass;
    this.targetTypes = targetTypes;
    this.objectName = objectName;
  }
}
