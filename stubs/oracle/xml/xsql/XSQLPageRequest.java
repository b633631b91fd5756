// Stand-in for the maker's XSQL page processor interface oracle.xml.xsql.XSQLPageRequest: one
// request for a page.
package oracle.xml.xsql;

public interface XSQLPageRequest
{
}
