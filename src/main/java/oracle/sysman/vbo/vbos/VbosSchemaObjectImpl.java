/*
 * Gives objects named schema.object their two name parts and shared loading helpers.
 * initAttributesTable reads a whole scope of a dictionary view into attribute sets for bulk setup.
 * loadSource concatenates stored PL/SQL source into the text attribute that getText returns. Both
 * helpers close their statement in every case and turn SQL or connection failures into
 * VboInitFailureException.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * An object owned by a schema; its name is schema.object.
 */
public class VbosSchemaObjectImpl extends VboDBObjectImpl
{
  public String getSchemaName()
  {
    String n = getName();
    int dot = n == null ? -1 : n.indexOf('.');
    // Splits at the first dot: SCOTT.EMP gives SCOTT, A.B.C gives A, and a name without a dot, or
    // a null name, gives null.
    return dot < 0 ? null : n.substring(0, dot);
  }

  public String getObjectName()
  {
    String n = getName();
    int dot = n == null ? -1 : n.indexOf('.');
    // Everything after the first dot, so A.B.C gives B.C; without a dot this is the whole name,
    // and null for a null name.
    return dot < 0 ? n : n.substring(dot + 1);
  }

  /**
   * Reads the attributes of all objects of a dictionary view in the scope at once: the select
   * list cols (after the owner and name columns) gives attrs. Keys are schema followed by name.
   */
  protected static void initAttributesTable(Hashtable table, VbzuScopeSpec spec, VdbAutoCommitSession s,
                                            String view, String ownerCol, String nameCol, String cols,
                                            String[] attrs) throws VboInitFailureException
  {
    // The constant 1 = 1 gives a WHERE clause that the scope predicate, joined by AND, can follow.
    // Owner and name are columns 1 and 2, so attribute i reads column i + 3.
    VdbStatement stmt = s.createStatement("select " + ownerCol + ", " + nameCol + ", " + cols + " from " + view
      + " where 1 = 1" + VbzuScopeEnum.getNamesAndSchemasPredicateWhere(spec, false, nameCol, ownerCol, "AND", false));
    try
    {
      VdbResultSet rs = s.executeQuery(stmt);
      while (rs.next())
      {
        VboAttributesObject a = new VboAttributesObject();
        a.put("name", rs.getString(1) + "." + rs.getString(2));
        for (int i = 0; i < attrs.length; i++)
          a.put(attrs[i], rs.getString(i + 3));
        // Keys join owner and name with no separator, while the name attribute keeps the dot; a
        // repeated key replaces the earlier entry.
        table.put(rs.getString(1) + rs.getString(2), a);
      }
      rs.close();
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    finally
    {
      stmt.close();
    }
  }

  /** The PL/SQL source of the object from sys.dba_source, as the attribute "text". */
  protected void loadSource(String type) throws VboInitFailureException
  {
    VdbAutoCommitSession s = getSession();
    VdbStatement stmt = s.createStatement("select text from sys.dba_source where owner = ? and name = ? "
                                          + "and type = ? order by line");
    stmt.bindParameter(getSchemaName());
    stmt.bindParameter(getObjectName());
    stmt.bindParameter(type);
    try
    {
      StringBuffer text = new StringBuffer();
      VdbResultSet rs = s.executeQuery(stmt);
      int lines = 0;
      while (rs.next())
      {
        // Lines are appended in line order, with nothing added between them.
        text.append(rs.getString(1));
        lines++;
      }
      rs.close();
      // Zero lines means no such object of this type, reported as code 2 with the full name. This
      // exception is not one of the caught types, so it passes straight out.
      if (lines == 0)
        throw new VboInitFailureException(2, "Object not found in the source database", new String[] { getName() });
      loadAttribute("text", text.toString());
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    finally
    {
      stmt.close();
    }
  }

  public String getText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return getStringAttribute("text");
  }

  /** Renames the object within its schema. */
  public void setObjectName(String name)
  {
    String schema = getSchemaName();
    // Keeps the schema part: SCOTT.EMP renamed to EMP2 becomes SCOTT.EMP2, and a name with no
    // schema is simply replaced.
    setName(schema == null ? name : schema + "." + name);
  }
}
