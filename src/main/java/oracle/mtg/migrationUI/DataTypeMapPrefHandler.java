/*
 * Shows one row per source type of the project's database type, each with a choice of target types
 * read from MTG_SOURCE_DATA_TYPE_MAP, and writes the choices back. Three Vectors run in parallel
 * by position: the source type name, its LWChoice, and the rows behind the choice's items, so item
 * i of a choice is row i. getUI and revert fill them through _load; apply writes them through
 * saveDataTypeMappings.
 */
package oracle.mtg.migrationUI;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.mtg.migrationServer.DataTypeMap;
import oracle.mtg.migrationServer.DatabaseAccess;

/**
 * The data type map page: for each source type of the project's plug-in a choice of the Oracle
 * types it may map to (MTG_SOURCE_DATA_TYPE_MAP); the selected one is used when mapping.
 */
public class DataTypeMapPrefHandler extends PreferenceHandlerBase implements ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  private Vector m_sourceTypes = new Vector();   // String
  private Vector m_choices = new Vector();       // LWChoice of the Oracle types, as "TYPE(p,s)"
  /**
   * Each String[] holds the type, the precision or length, and the scale as strings; the last two
   * may be null.
   */
  private Vector m_rows = new Vector();          // String[][] oracle type, precision, scale

  public String getLabel()
  {
    return res.getString(DATA_TYPES);
  }

  public EwtComponent getUI()
  {
    EwtContainer panel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    panel.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    // Every call reloads. Only the first load builds the choices; later loads just reselect.
    _load();
    for (int i = 0; i < m_sourceTypes.size(); i++)
    {
      LWLabel label = new LWLabel((String)m_sourceTypes.elementAt(i));
      GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 50, 0, GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.WEST);
      gbl.setConstraints(label, gbc);
      panel.add(label);
      LWChoice choice = (LWChoice)m_choices.elementAt(i);
      GridBagHelper.buildConstraints(gbc, 1, i, 1, 1, 50, 0, GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.WEST);
      gbl.setConstraints(choice, gbc);
      panel.add(choice);
    }
    EwtContainer rc = new EwtContainer(new java.awt.BorderLayout());
    rc.add(new ScrollBox(panel, 0, 0));
    return rc;
  }

  public void apply()
  {
    saveDataTypeMappings();
  }

  public void revert()
  {
    _load();
  }

  /** Marks the chosen Oracle type of each source type as the selected mapping. */
  public void saveDataTypeMappings()
  {
    DatabaseAccess dba = m_integration.getDatabaseAccess();
    Connection conn = null;
    try
    {
      int dbType = _dbType();
      conn = dba.getRepositoryConnection();
      // Runs one UPDATE per source type, setting selected to 1 on the chosen row and 0 on the
      // others. COALESCE turns a null precision or scale into -1 on both sides, so "NUMBER(10,0)"
      // sends NUMBER, 10, 0, and a chosen "DATE", sent as -1, -1, matches the row whose precision
      // and scale are null.
      PreparedStatement ps = conn.prepareStatement(
        "UPDATE MTG_SOURCE_DATA_TYPE_MAP SET selected = CASE WHEN oracle_type = ?"
        + " AND COALESCE(precision_or_length, -1) = ? AND COALESCE(scale, -1) = ? THEN 1 ELSE 0 END"
        + " WHERE db_type = ? AND source_type = ?");
      for (int i = 0; i < m_sourceTypes.size(); i++)
      {
        String[][] types = (String[][])m_rows.elementAt(i);
        int sel = ((LWChoice)m_choices.elementAt(i)).getSelectedIndex();
        // A choice with nothing selected leaves that source type's stored flags as they are.
        if (sel < 0)
          continue;
        ps.setString(1, types[sel][0]);
        ps.setInt(2, types[sel][1] == null ? -1 : Integer.parseInt(types[sel][1]));
        ps.setInt(3, types[sel][2] == null ? -1 : Integer.parseInt(types[sel][2]));
        ps.setInt(4, dbType);
        ps.setString(5, (String)m_sourceTypes.elementAt(i));
        ps.executeUpdate();
      }
      ps.close();
      if (!conn.getAutoCommit())
        conn.commit();
      // DataTypeMap.loadTypes runs after the commit, on the same connection, so it reads the saved
      // flags.
      DataTypeMap.loadTypes(conn, dbType);
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : DataTypeMapPrefHandler.saveDataTypeMappings() " + e);
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  private int _dbType() throws Exception
  {
    return m_integration.getProjectService().getProjectInfo().dbtype;
  }

  /** Reads the map into the choices; each choice selects the selected mapping. */
  private void _load()
  {
    DatabaseAccess dba = m_integration.getDatabaseAccess();
    Connection conn = null;
    // Empty choices mean a first load, which builds the UI objects. A later load (revert) reuses
    // choice i for the i-th source type it reads.
    boolean fresh = m_choices.size() == 0;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT source_type, oracle_type, precision_or_length, scale, selected"
        + " FROM MTG_SOURCE_DATA_TYPE_MAP WHERE db_type = ? ORDER BY source_type, oracle_type");
      ps.setInt(1, _dbType());
      ResultSet rs = ps.executeQuery();
      String current = null;
      Vector rows = null;
      int index = -1;
      int selected = 0;
      // Rows come ordered by source type, so a change of source type, or the end of the rows,
      // closes the current group and passes it to _set. Rows (CHAR, CHAR, 0), (INT, INTEGER, 0),
      // (INT, NUMBER, 1) give CHAR at index 0 with item 0 selected, and INT at index 1 with item 1
      // selected.
      while (true)
      {
        boolean more = rs.next();
        if (!more || !rs.getString(1).equals(current))
        {
          if (current != null)
            _set(index, current, rows, selected, fresh);
          if (!more)
            break;
          current = rs.getString(1);
          rows = new Vector();
          index++;
          selected = 0;
        }
        // selected is the position within the group of the row flagged 1; it stays 0, the first
        // row, when none is flagged.
        if (rs.getInt(5) == 1)
          selected = rows.size();
        rows.addElement(new String[] {rs.getString(2), rs.getString(3), rs.getString(4)});
      }
      rs.close();
      ps.close();
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : DataTypeMapPrefHandler._load() " + e);
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  private void _set(int index, String sourceType, Vector rows, int selected, boolean fresh)
  {
    String[][] types = new String[rows.size()][];
    rows.copyInto(types);
    LWChoice choice;
    if (fresh)
    {
      choice = new LWChoice();
      // An item label puts precision and scale in brackets when present: NUMBER, 10, 0 gives
      // "NUMBER(10,0)"; NUMBER, 10, null gives "NUMBER(10)"; DATE, null, null gives "DATE".
      for (int i = 0; i < types.length; i++)
        choice.add(types[i][0] + (types[i][1] == null ? "" : "(" + types[i][1]
                   + (types[i][2] == null ? "" : "," + types[i][2]) + ")"));
      m_sourceTypes.addElement(sourceType);
      m_choices.addElement(choice);
      m_rows.addElement(types);
    }
    else
      choice = (LWChoice)m_choices.elementAt(index);
    choice.select(selected);
  }
}
