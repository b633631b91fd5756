// Stand-in for the XML SQL utility's OracleXMLSave: inserts the ROW elements of a ROWSET document
// into a table, each child element of a ROW being a column.
package oracle.xml.sql.dml;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OracleXMLSave
{
  private final Connection _conn;
  private final String _table;
  private boolean _ignoreCase;

  public OracleXMLSave(Connection conn, String table)
  {
    _conn = conn;
    _table = table;
  }

  /** Element names match columns regardless of case (they are upper-cased). */
  public void setIgnoreCase(boolean ignore)
  {
    _ignoreCase = ignore;
  }

  /** @return the number of rows inserted */
  public int insertXML(Document doc)
  {
    NodeList rows = doc.getElementsByTagName("ROW");
    int n = 0;
    try
    {
      for (int r = 0; r < rows.getLength(); r++)
      {
        List<String> cols = new ArrayList<String>();
        List<String> vals = new ArrayList<String>();
        for (Node c = rows.item(r).getFirstChild(); c != null; c = c.getNextSibling())
        {
          if (!(c instanceof Element))
            continue;
          String name = c.getNodeName();
          cols.add(_ignoreCase ? name.toUpperCase() : "\"" + name + "\"");
          vals.add(c.getTextContent());
        }
        StringBuilder sql = new StringBuilder("INSERT INTO " + _table + " (");
        StringBuilder q = new StringBuilder(") VALUES (");
        for (int i = 0; i < cols.size(); i++)
        {
          sql.append(i == 0 ? "" : ", ").append(cols.get(i));
          q.append(i == 0 ? "?" : ", ?");
        }
        PreparedStatement ps = _conn.prepareStatement(sql.append(q).append(")").toString());
        for (int i = 0; i < vals.size(); i++)
          ps.setString(i + 1, vals.get(i));
        n += ps.executeUpdate();
        ps.close();
      }
    }
    catch (SQLException e)
    {
      throw new RuntimeException(e.getMessage(), e);
    }
    return n;
  }
}
