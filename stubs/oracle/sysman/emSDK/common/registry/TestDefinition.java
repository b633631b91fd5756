// Stand-in for the management console SDK (common.registry): TestDefinition
package oracle.sysman.emSDK.common.registry;

/**
 * Registration of an event test: like a task, with the test's result and parameter classes.
 */
public class TestDefinition
{
  public String   name;
  public String   descriptorClass;
  public String   taskClass;
  public String[] targetTypes;
  public Object   resultClass;
  public Object   parameterClass;
  public Object   unitsClass;
  public Object   helpClass;
  public String   objectName;

  public TestDefinition(String name, String descriptorClass, String taskClass,
                        String[] targetTypes, Object resultClass, Object parameterClass,
                        Object unitsClass, Object helpClass, String objectName)
  {
    this.name = name;
    this.descriptorClass = descriptorClass;
    this.taskClass = taskClass;
    this.targetTypes = targetTypes;
    this.resultClass = resultClass;
    this.parameterClass = parameterClass;
    this.unitsClass = unitsClass;
    this.helpClass = helpClass;
    this.objectName = objectName;
  }
}
