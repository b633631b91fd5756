// Stand-in for the management console SDK (common.tasks): TaskInputFile
package oracle.sysman.emSDK.common.tasks;

/**
 * A file a task sends along to the agent.
 */
public class TaskInputFile implements java.io.Serializable
{
  private String m_name;
  private byte[] m_contents;

  public TaskInputFile(String name, byte[] contents)
  {
    m_name = name;
    m_contents = contents;
  }

  public String getName()
  {
    return m_name;
  }

  public byte[] getContents()
  {
    return m_contents;
  }
}
