// Stand-in for the console's dependency viewer (oracle.sysman.vto.vtox): the objects a database
// object depends on and those that depend on it, read from the dictionary.
package oracle.sysman.vto.vtox;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoxDependency extends VtoObject
{
  private String m_name;
  private int    m_type;
  private String m_text;

  public VtoxDependency(int type, String name, VdbIDLSession session, VboDBServer server,
                        ApplicationAdapter adapter, Object extra, EMSelectionManager selection)
    throws VtoCreationFailureException
  {
    m_type = type;
    m_name = name;
    String owner = null, obj = name;
    if (name.indexOf('.') > 0)
    {
      owner = name.substring(0, name.indexOf('.'));
      obj = name.substring(name.indexOf('.') + 1);
    }
    StringBuffer sb = new StringBuffer();
    try
    {
      String sql = "select referenced_type, referenced_owner, referenced_name from sys.dba_dependencies"
        + " where name = ? and type = ?" + (owner != null ? " and owner = ?" : "");
      append(sb, "Depends on", session.executeQueryWithBinds(sql, binds(obj, type, owner)));
      sql = "select type, owner, name from sys.dba_dependencies"
        + " where referenced_name = ? and referenced_type = ?" + (owner != null ? " and referenced_owner = ?" : "");
      append(sb, "Used by", session.executeQueryWithBinds(sql, binds(obj, type, owner)));
    }
    catch (VdbSQLException e)
    {
      throw new VtoCreationFailureException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VtoCreationFailureException(e.reason);
    }
    m_text = sb.toString();
  }

  private static String[] binds(String name, int type, String owner)
  {
    String t = VxxTypeConstants.typeIndextoName(type);
    return owner == null ? new String[] { name, t } : new String[] { name, t, owner };
  }

  private static void append(StringBuffer sb, String head, String[][] rows)
  {
    sb.append(head).append(":\n");
    for (int i = 0; i < rows.length; i++)
      sb.append("  ").append(rows[i][0]).append(' ')
        .append(rows[i][1] == null ? "" : rows[i][1] + ".").append(rows[i][2]).append('\n');
  }

  public String getText()
  {
    return m_text;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDisplayName()
  {
    return VxxTypeConstants.typeIndextoName(m_type) + " " + m_name;
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    if (pageIndex != 0)
      return null;
    return new VtoPropertyPage("Dependencies")
    {
      protected void onCreatePage()
      {
        LWTextArea t = new LWTextArea(m_text);
        t.setEditable(false);
        add(t, BorderLayout.CENTER);
      }
    };
  }

  public String getType()
  {
    return "dependency";
  }
}
