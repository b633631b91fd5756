// Stand-in for the maker's XSQL page processor interface oracle.xml.xsql.XSQLConnectionManager:
// gives out the connection a page names.
package oracle.xml.xsql;

import java.sql.SQLException;

public interface XSQLConnectionManager
{
  XSQLConnection getConnection(String name, XSQLPageRequest req) throws SQLException;
  void releaseConnection(XSQLConnection c, XSQLPageRequest req);
}
