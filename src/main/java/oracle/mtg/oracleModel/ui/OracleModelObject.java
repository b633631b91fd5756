/*
 * Tree node for one model object. Its bottom panel shows the source name and, for text-bearing
 * types, the stored text read from the repository row by row. The type given at construction
 * decides which of the two layouts bottomPanel builds. Integration access must be set before the
 * panel is shown, because the text query goes through its database access.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

/**
 * One object of the Oracle model: its name, owner and source name; views, procedures, packages
 * and triggers also show the text they were mapped to (om_ddltext).
 */
public class OracleModelObject extends WorkbenchSingleTreeNode
{
  private String m_type;
  private String m_srcName;

  public OracleModelObject(String type, String name, String owner, int id, String srcName)
  {
    super(null, name, owner, id);
    m_type = type;
    m_srcName = srcName;
  }

  public String getType()
  {
    return m_type;
  }

  protected EwtComponent bottomPanel()
  {
    EwtContainer rc = new EwtContainer(new BorderLayout());
    Hashtable fields = new Hashtable();
    // The field label comes from the resource bundle shared with OracleModelObjects; a null source
    // name shows as empty.
    fields.put(OracleModelObjects.m_res.getString(oracle.mtg.migrationServer.ResConsts.SOURCE_MODEL_NAME) + ":",
               m_srcName == null ? "" : m_srcName);
    rc.add(textFieldPanel(fields), BorderLayout.NORTH);
    // Other types return here without touching the repository.
    if (!(m_type.equals(OracleModel.VIEW) || m_type.equals(OracleModel.PROCEDURE)
          || m_type.equals(OracleModel.PACKAGE) || m_type.equals(OracleModel.TRIGGER)))
      return rc;
    StringBuffer text = new StringBuffer();
    DatabaseAccess dba = getIntegrationAccess().getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      // Rows come back in sno order and are joined with a newline after each; rows A and B give
      // "A\nB\n".
      PreparedStatement ps = conn.prepareStatement("SELECT text FROM om_ddltext WHERE id = ? ORDER BY sno");
      ps.setInt(1, getId());
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        text.append(rs.getString(1)).append('\n');
      rs.close();
      ps.close();
    }
    catch (Exception e)
    {
      // A failed read raises an alert, and the editor is still shown with whatever text was read
      // before the failure.
      issueAlert(e.toString());
    }
    finally
    {
      // The connection is returned on both success and failure.
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
    CodeEditor editor = codeEditor();
    editor.setText(text.toString());
    editor.setEditable(false);
    rc.add(new ScrollBox(editor, 0, 0), BorderLayout.CENTER);
    return rc;
  }
}
