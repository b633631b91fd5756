// Stand-in for the network configuration API (oracle.net.config): the network files of an
// Oracle home ($ORACLE_HOME/network/admin) by type, and reading and writing their entries.
// Types: 1 tnsnames.ora, 2 sqlnet.ora, 3 names.ora, 4 listener.ora, 5 ldap.ora.
package oracle.net.config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;

public class Config
{
  public static final int TNSNAMES = 1;
  public static final int SQLNET   = 2;
  public static final int NAMES    = 3;
  public static final int LISTENER = 4;
  public static final int LDAP     = 5;

  private static final String[] s_names =
    { null, "tnsnames.ora", "sqlnet.ora", "names.ora", "listener.ora", "ldap.ora" };

  private String[] m_files = new String[s_names.length];

  public Config(String oracleHome)
  {
    String admin = oracleHome + File.separator + "network" + File.separator + "admin" + File.separator;
    for (int i = 1; i < s_names.length; i++)
      m_files[i] = admin + s_names[i];
  }

  public void setFilename(int type, String fileName)
  {
    m_files[type] = fileName;
  }

  public String getFilename(int type)
  {
    return m_files[type];
  }

  /** The entries of the file, in order; a missing file has none. */
  public Vector readEntries(int type) throws SOExceptionConfig
  {
    File f = new File(m_files[type]);
    if (!f.exists())
      return new Vector();
    try
    {
      return NVNode.parseFile(new String(Files.readAllBytes(f.toPath())));
    }
    catch (IOException e)
    {
      throw new SOExceptionConfig(e.getMessage());
    }
  }

  /** The entry named name (ignoring case), or null. */
  public NVNode getEntry(int type, String name) throws SOExceptionConfig
  {
    Vector v = readEntries(type);
    for (int i = 0; i < v.size(); i++)
      if (((NVNode)v.elementAt(i)).name.equalsIgnoreCase(name))
        return (NVNode)v.elementAt(i);
    return null;
  }

  /** Replaces the entry of that name, or appends it; a null value removes it. */
  public void putEntry(int type, String name, NVNode value) throws SOExceptionConfig
  {
    Vector v = readEntries(type);
    int at = -1;
    for (int i = 0; i < v.size(); i++)
      if (((NVNode)v.elementAt(i)).name.equalsIgnoreCase(name))
        at = i;
    if (value == null)
    {
      if (at >= 0)
        v.removeElementAt(at);
    }
    else if (at >= 0)
      v.setElementAt(value, at);
    else
      v.addElement(value);
    try
    {
      File f = new File(m_files[type]);
      if (f.getParentFile() != null)
        f.getParentFile().mkdirs();
      FileWriter w = new FileWriter(f);
      for (int i = 0; i < v.size(); i++)
      {
        NVNode n = (NVNode)v.elementAt(i);
        w.write(n.name + " =");
        if (n.atom != null)
          w.write(" " + n.atom);
        for (int j = 0; j < n.children.size(); j++)
          w.write("\n  " + n.children.elementAt(j));
        w.write("\n\n");
      }
      w.close();
    }
    catch (IOException e)
    {
      throw new SOExceptionConfig(e.getMessage());
    }
  }
}
