package oracle.ops.mgmt.database;

import java.io.Serializable;

/**
 * The Instance class has data members and methods for keeping track of an
 * instance's node, its name, and its environment
 */

public class Instance implements Serializable
{
  public String m_node;
  public String m_instname;
  public String[] m_env;

  /**
   * Stores the arguments as given, so env is kept by reference and later changes to the caller's
   * array show through getEnv.
   */
  public Instance(String name, String node, String[] env)
  {
    m_instname = name;
    m_node     = node;
    m_env      = env;
  }

  public String getNode()
  {
    return m_node;
  }

  public void setNode(String node)
  {
    m_node = node;
  }

  public String getName()
  {
    return m_instname;
  }

  public void setName(String name)
  {
    m_instname = name;
  }

  public String[] getEnv()
  {
    return m_env;
  }

  public void setEnv(String[] env)
  {
    m_env = env;
  }
}
