// Stand-in for the maker's XSQL page processor interface oracle.xml.xsql.XSQLConnectionManagerFactory.
package oracle.xml.xsql;

public interface XSQLConnectionManagerFactory
{
  XSQLConnectionManager create();
}
