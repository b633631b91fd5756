package oracle.ops.mgmt.database;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

  /**
   * The ParallelServerConfig class represents an OPS database and all of the
   * instances associated with it.
   */
public class ParallelServerConfig implements Serializable
{
  /**
   * Fixed serial version keeps serialized forms compatible. Change it only when the serialized
   * fields change incompatibly.
   */
  static final long serialVersionUID = -3978031128330243030L;

  private String m_opsName;          // name for the OPS set

  /**
   * Oracle Home for the database
   */
  private String m_oracleHome;

  /**
   * Filename of the SPFile, if any.
   */
  private String m_spFilename;

  private Vector m_instances;        // Instances for this OPS set
  private String[] m_env;            // Environment for the OPS system

  /**
   * The instances vector is kept by reference and must hold only Instance objects, because the
   * enumerate and lookup methods cast every element.
   */
  public ParallelServerConfig(String opsName, Vector instances, String[] env, String oracleHome)
  {
    m_opsName = opsName;
    m_instances = instances;
    m_env = env;
    m_oracleHome = oracleHome;
  }
  
  public ParallelServerConfig(String opsName, Vector instances, String[] env, String oracleHome, String spFile)
  {
      this(opsName, instances, env, oracleHome);
      m_spFilename = spFile;
  }
  

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public void setOracleHome(String home)
  {
    m_oracleHome = home;
  }
  
  public String getSPFile()
  {
      return m_spFilename;
  }
  
  public void setSPFile(String fileName)
  {
      m_spFilename = fileName;
  }

  public String[] getEnvironment()
  {
    return m_env;
  }

  public void setEnvironment(String[] env)
  {
    m_env = env;
  }

  public String getName()
  {
    return m_opsName;
  }

  public void setName(String name)
  {
    m_opsName = name;
  }

  public Vector getInstances()
  {
    return m_instances;
  }

  public void setInstances(Vector instances)
  {
    m_instances = instances;
  }

  /**
   * Names come back in vector order, so index i matches getIndexOf and enumerateNodes. Throws if
   * instances is null.
   */
  public String[] enumerateInstances()
  {
    String[] result = new String[m_instances.size()];
    for(int i = 0; i < m_instances.size(); i++)
    {
      result[i] = ((Instance)m_instances.elementAt(i)).getName();
    }
    return result;
  }

  public String[] enumerateNodes()
  {
    String[] nodeList = new String[m_instances.size()];

    for(int i = 0; i < m_instances.size(); ++i)
    {
      nodeList[i] = ((Instance)m_instances.elementAt(i)).getNode();
    }
    return nodeList;
  }

  /**
   * Returns an enumeration of the instances that are in this configuration.
   *
   * @return Enumeration
   */
  public Enumeration getInstanceEnumerator()
  {
    return m_instances.elements();
  }

  /**
   * Returns the number of instances in this configuration.
   *
   * @return int
   */
  public int getInstanceCount()
  {
      return m_instances.size();
  }

  /**
   * Returns the first instance whose node matches, ignoring case. A node hosting several instances
   * yields only the first. A null node throws.
   */
  public String getInstanceName(String node)
  {
    for(int i = 0; i < m_instances.size(); ++i)
    {
      if( node.equalsIgnoreCase( ( (Instance)m_instances.elementAt(i)).getNode() ) )
      {
        return (( (Instance)m_instances.elementAt(i)).getName() );
      }
    }
    return null;
  }

  /**
   * Reverse lookup by instance name, ignoring case. The first match wins, and null comes back if
   * none matches.
   */
  public String getNode(String instance)
  {
    for(int i = 0; i < m_instances.size(); ++i)
    {
      if( instance.equalsIgnoreCase( ( (Instance)m_instances.elementAt(i)).getName() ) )
      {
        return (( (Instance)m_instances.elementAt(i)).getNode() );
      }
    }
    return null;
  }

  /**
   * Returns the index of an instance within the list of known instances.
   * @param instName Instance to search for (case insensitive)
   * @return int index of instance, or -1 if no match
   */
  public int getIndexOf(String instName)
  {
    String[] instList = enumerateInstances();

    for (int index = 0; index < instList.length; index++)
    {
        // A null name in the list throws here. A null instName simply matches nothing and gives
        // -1.
        if (instList[index].equalsIgnoreCase(instName))
            return index;
    }

    return -1;
  }

  /**
   * Returns the Instance object for a given name (case insensitive).
   * Returns null if no match is found.
   */
  public Instance getInstance(String instName)
  {
      int index = getIndexOf(instName);

      if (index < 0)
          return null;

      return (Instance) m_instances.elementAt(index);
  }

  /**
   * Sets the Instance within the config that has a matching name.
   * (case insensitive). If one isn't found, adds this as a new
   * Instance.
   */
  public void setInstance(Instance instance)
  {
      // Replacing keeps the position, so indexes from enumerateInstances stay valid. A new
      // instance goes at the end.
      int index = getIndexOf(instance.getName());

      if (index < 0)
          m_instances.addElement(instance);
      else
          m_instances.setElementAt(instance, index);
  }
}
