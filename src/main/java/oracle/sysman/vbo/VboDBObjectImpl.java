/*
 * Binds a model object to a database session and fills its attributes from dictionary queries. A
 * caller first picks a path. initCreating is for an object not yet in the database. initExisting
 * stores the session and name and then calls init(flags). loadRow and loadPairs are the helpers
 * that put query results into both attribute sets. compare narrows the base class's differences by
 * the three ignore options, and revert restores the name the object was read under together with
 * its original attributes.
 */
package oracle.sysman.vbo;

import java.util.Locale;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * An object of a database, read from its dictionary through a session.
 */
public class VboDBObjectImpl extends VboObjectImpl
{
  /**
   * This field is null until setSession or one of the init methods sets it. loadRow and loadPairs
   * dereference it directly, while compareDBVersionTo answers 0 when it is null.
   */
  private VdbAutoCommitSession m_session;

  public VdbAutoCommitSession getSession()
  {
    return m_session;
  }

  /** Reads from then on through a session of the database the server's session is open on. */
  public void setSession(VboDBServer server, VdbIDLSession session) throws VdbSQLException
  {
    try
    {
      // Copies the user, password, service and role of the given session into new credentials, so
      // the object reads through a session of its own rather than the one passed in.
      m_session = new VdbSession(new VxxTargetCredentials(session.getUsername(), session.getPassword(),
                                                          session.getService(), session.getRole(), null));
    }
    catch (VdbLostConnectionException e)
    {
      // A lost connection is rethrown as the only checked exception this method declares, keeping
      // the reason and database error number.
      throw new VdbSQLException(e.reason, e.oracleError);
    }
  }

  /** A new object, not yet in the database (or one filled from stored attributes). */
  public void initCreating(Locale locale, VdbAutoCommitSession session)
  {
    if (locale != null)
      setLocale(locale);
    m_session = session;
    // No init(flags) runs here, unlike initExisting, so the attribute sets stay as they are or as
    // initFromAttributes later fills them.
    setCreating(true);
  }

  /** Reads an existing object; the original attributes are those read, as with initExisting. */
  public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession session, String name, int flags)
    throws VboInitFailureException
  {
    initExisting(locale, session, name, flags);
  }

  /** Reads an existing object of the session's database. */
  public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int flags)
    throws VboInitFailureException
  {
    if (locale != null)
      setLocale(locale);
    m_session = session;
    setCreating(false);
    setName(name);
    // The name is remembered before init, so revert can restore it even after mapSchemaNames or an
    // applied difference renames the object.
    m_readName = name;
    // init runs last, once the session and name are in place, because the reads go through
    // m_session and report getName() on failure.
    init(flags);
  }

  /**
   * Runs a dictionary query with string binds and loads the columns of its single row as the
   * named attributes; fails with error 2 when there is no row.
   */
  protected void loadRow(String sql, String[] binds, String[] attrs) throws VboInitFailureException
  {
    VdbStatement stmt = m_session.createStatement(sql);
    // Parameters are bound in array order, so binds must list values in the order of the
    // placeholders in sql.
    for (int i = 0; i < binds.length; i++)
      stmt.bindParameter(binds[i]);
    try
    {
      VdbResultSet rs = m_session.executeQuery(stmt);
      // Only the first row is read and any further rows are ignored. No row at all means the
      // object is absent, which is reported as error 2 with its name as data.
      if (!rs.next())
        throw new VboInitFailureException(2, "Object not found in the source database", new String[] { getName() });
      // Column i+1 feeds attrs[i], so attrs must name the selected columns in order. Each string
      // goes into both the original and the current set.
      for (int i = 0; i < attrs.length; i++)
        loadAttribute(attrs[i], rs.getString(i + 1));
      rs.close();
    }
    catch (VdbSQLException e)
    {
      // Database errors become init failures carrying the database error number and reason, with
      // empty data.
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    finally
    {
      // The statement is closed on every path, including the not-found throw.
      stmt.close();
    }
  }

  /** Loads each row of a query as an attribute: the first column names it, the second is its value. */
  protected void loadPairs(String sql, String[] binds) throws VboInitFailureException
  {
    VdbStatement stmt = m_session.createStatement(sql);
    for (int i = 0; i < binds.length; i++)
      stmt.bindParameter(binds[i]);
    try
    {
      VdbResultSet rs = m_session.executeQuery(stmt);
      int n = 0;
      // Counts rows while loading. A name that repeats overwrites its earlier value, since both
      // sets are keyed by name.
      for (; rs.next(); n++)
        loadAttribute(rs.getString(1), rs.getString(2));
      rs.close();
      // The empty check comes after rs.close(), so an empty result still releases the result set
      // before error 2 is thrown.
      if (n == 0)
        throw new VboInitFailureException(2, "Object not found in the source database", new String[] { getName() });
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

  /** Modes of the SQL an object gives: the changes to it, or its whole definition. */
  public static final short SHOW_SQL = 1;
  public static final short DEFINITION = 2;

  /** Compares the version of the object's database with version (e.g. "8.1"): <0, 0, >0. */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    // Only a VdbSession can report its version. Any other session, or none, compares as equal (0),
    // so a 0 cannot be told apart from a real match on, say, "8.1".
    return m_session instanceof VdbSession ? ((VdbSession)m_session).compareDatabaseProductVersionTo(version) : 0;
  }

  /** Gives the object the schema the deployment's schema map puts it in. */
  public void mapSchemaNames(oracle.sysman.vbz.vbzu.VbzuSchemaMap map)
  {
    String n = getName();
    int dot = n == null ? -1 : n.indexOf('.');
    // Only the part before the first dot is mapped. For example, "A.T" with A mapped to B becomes
    // "B.T". A null name, one without a dot, or one starting with a dot (dot 0) is left as is.
    if (dot > 0)
      setName(map.applyMap(n.substring(0, dot)) + n.substring(dot));
  }

  /**
   * All three options default to false, so compare returns the base differences unchanged until a
   * setter turns one on.
   */
  private boolean m_ignoreStorageAttrs = false;
  private boolean m_ignoreTablespace = false;
  private boolean m_logicalSQLCompare = false;

  /** Storage attributes (extents, PCTFREE, ...) are left out of comparisons. */
  public void setIgnoreStorageAttrs(boolean ignore)
  {
    m_ignoreStorageAttrs = ignore;
  }

  /** The tablespace is left out of comparisons and of the SQL that creates the object. */
  public void setIgnoreTablespaceInCompareAndCreateSQL(boolean ignore)
  {
    m_ignoreTablespace = ignore;
  }

  /** Stored SQL text (views, PL/SQL) is compared ignoring case and spacing. */
  public void setDoLogicalSQLCompare(boolean logical)
  {
    m_logicalSQLCompare = logical;
  }

  /**
   * These are the attributes dropped together when storage attributes are ignored. An attribute
   * not in this list still shows in comparisons.
   */
  private static final oracle.sysman.vbz.vbzu.VbzuDiffAttribute[] STORAGE_ATTRS = {
    oracle.sysman.vbz.vbzu.VbzuDiffAttribute.INIEXTENT, oracle.sysman.vbz.vbzu.VbzuDiffAttribute.NEXTEXTENT,
    oracle.sysman.vbz.vbzu.VbzuDiffAttribute.MINEXTENT, oracle.sysman.vbz.vbzu.VbzuDiffAttribute.MAXEXTENT,
    oracle.sysman.vbz.vbzu.VbzuDiffAttribute.PCTINCREASE, oracle.sysman.vbz.vbzu.VbzuDiffAttribute.PCTFREE,
    oracle.sysman.vbz.vbzu.VbzuDiffAttribute.PCTUSED, oracle.sysman.vbz.vbzu.VbzuDiffAttribute.INITRANS,
    oracle.sysman.vbz.vbzu.VbzuDiffAttribute.MAXTRANS, oracle.sysman.vbz.vbzu.VbzuDiffAttribute.FREELISTS,
    oracle.sysman.vbz.vbzu.VbzuDiffAttribute.FREELIST_GROUPS, oracle.sysman.vbz.vbzu.VbzuDiffAttribute.BUFFERPOOL };

  /** The differences to the other object, without those the ignore options leave out. */
  public oracle.sysman.vbz.vbzu.VbzuDiffCollection compare(VboObjectImpl other)
  {
    // Starts from every difference the base class finds and then only removes entries; nothing is
    // added.
    oracle.sysman.vbz.vbzu.VbzuDiffCollection d = super.compare(other);
    if (m_ignoreTablespace)
      drop(d, oracle.sysman.vbz.vbzu.VbzuDiffAttribute.TABLESPACE);
    // The flag is part of the loop condition, so with it off the loop body never runs.
    for (int i = 0; m_ignoreStorageAttrs && i < STORAGE_ATTRS.length; i++)
      drop(d, STORAGE_ATTRS[i]);
    if (m_logicalSQLCompare)
    {
      // Only the BODY entry is normalised. For example, old "select  x\n from t" and new "SELECT x
      // FROM T" both become "SELECT X FROM T", and the entry is removed. If either side is null,
      // the entry is kept.
      oracle.sysman.vbz.vbzu.VbzuDiffEntry e = d.getScalarDiffEntry(oracle.sysman.vbz.vbzu.VbzuDiffAttribute.BODY);
      if (e != null && e.getOldValue() != null && e.getNewValue() != null
          && logical(e.getOldValue().toString()).equals(logical(e.getNewValue().toString())))
        d.remove(e);
    }
    return d;
  }

  private static String logical(String sql)
  {
    // Trims the text, collapses every run of whitespace into one space and upper-cases it with the
    // default locale; text inside quoted literals is folded as well.
    return sql.trim().replaceAll("\\s+", " ").toUpperCase();
  }

  private static void drop(oracle.sysman.vbz.vbzu.VbzuDiffCollection d, oracle.sysman.vbz.vbzu.VbzuDiffAttribute a)
  {
    // Removes only the scalar entry for the attribute, if there is one; a missing entry is not an
    // error.
    oracle.sysman.vbz.vbzu.VbzuDiffEntry e = d.getScalarDiffEntry(a);
    if (e != null)
      d.remove(e);
  }

  /** The name the object was read under. */
  private String m_readName;

  /** Back to the attributes and name as read, undoing the differences applied. */
  public void revert()
  {
    // Falls back to the present name when the object was not read through initExisting, as after
    // initCreating.
    String name = m_readName != null ? m_readName : getName();
    // initFromAttributes copies the original set into both sets and may take a name from its
    // "name" attribute. Calling setName afterwards makes the read name win.
    initFromAttributes(getOrigAttr());
    setName(name);
  }
}
