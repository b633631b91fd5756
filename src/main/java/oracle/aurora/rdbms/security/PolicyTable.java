/*
 * Implements a Java security Policy backed by a database table of grant and restrict rows, and
 * answers permission checks per schema and per Permission class. Rows are read over one JDBC
 * Connection, either by SQL queries (JdbcQuery with JdbcQueryIterator) or by filtering an
 * in-memory list of all rows (FilterQuery). A RowCache built from that list, optionally shared
 * through a VersionedObject, feeds the checks. A lookup goes from getPermissionsFor to one
 * SchemaPermissions per user, then to one TypePermissions per Permission class, and each is built
 * once and kept until refresh discards the caches and advances timeStamp. Updater writes rows,
 * publishes a new shared cache, commits and refreshes, and Selecter runs ad-hoc queries.
 */
package oracle.aurora.rdbms.security;

import java.lang.reflect.Constructor;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.vm.Id;
import oracle.aurora.vm.IdManager;
import oracle.aurora.vm.IdNotFoundException;

/**
 * PolicyTable acts as the local manager for a database Policy Table.
 * It provides a {@link PermissionCollection} for each subject (User
 * or Role) that can be tested by the policy manager.  It caches
 * information from the table for faster access, with a timestamp to
 * alert callers if the table has changed.  The {@link PolicyTableProxy}
 * provides access to the <code>PolicyTable</code>.
 */
public class PolicyTable extends Policy {

  /**
   * Schema-qualified table name, built in the constructor as schemaName + "." + tableName, and
   * spliced into every SQL statement this class builds.
   */
  private String tableName;
  /** The schema-qualified name of the sequence that supplies the
   * row keys.
   */
  private String sequenceName;
  /**
   * Every refresh replaces this with a new empty map, so SchemaPermissions built before a refresh
   * are not handed out afterwards.
   */
  private Map schemaCache;  /* @key Id @value SchemaPermissions */
  /**
   * The one Connection used for every query, update and commit; it is opened in the constructor
   * and never reassigned.
   */
  private Connection connection;
  private IdManager manager;
  /**
   * Filled on first use by publicSchema. When PUBLIC cannot be found it holds the manager's
   * invalid Id, so the lookup is not repeated.
   */
  private Id publicSchema_;
  /**
   * Filled on first use by systemSchema with the owner of PolicyTablePermission, or the invalid Id
   * when that owner cannot be found.
   */
  private Id systemSchema_;
  /**
   * All rows as loaded by allRows. Null means not loaded yet, and computeRowCache and refresh
   * reset it to force a new read of the table.
   */
  private Collection all; // @elements Row
  /**
   * The RowCache read by every TypePermissions. It stays null until getRowCache fetches or builds
   * it, and refresh resets it.
   */
  private RowCache rowCache;
  /**
   * Set only when the constructor is given a shared name. It lets a RowCache published by commit
   * be reused instead of reading the table again.
   */
  private MyVersionedObject sharedRowCache;
  /**
   * The latest SQLException recorded by noteError. Most methods here catch SQL failures and carry
   * on, so callers read failures back through getLastError or getLastErrorAndClear.
   */
  private SQLException error;

  /**
   * Text and statement of the single PreparedStatement kept between put and get. The two fields
   * are set and cleared together.
   */
  private String lastStatementString;
  private PreparedStatement lastStatement;
  /**
   * Becomes true when the first TypePermissions is constructed, and from then on getTimeStamp no
   * longer ticks on each call.
   */
  private boolean usingRowCache;

  /**
   * Advanced by tick and refresh. Callers compare successive values to see that the table state
   * has moved on.
   */
  private long timeStamp;
  /**
   * One PolicyTableProxy per subject, created on demand by getProxy.
   */
  private HashMap proxies; /* @key Id @value PolicyTableProxy */

  /* classes loaded on first use by loadClass */
  static Class policyTablePermissionClass;
  /**
   * Both class fields start null and are loaded through loadClass on first use, then reused.
   */
  static Class stringClass;

  /** Construct a PolicyTable.
   *
   * @param mgr the IdManager used to resolve schema Ids
   * @param connect_name the JDBC URL of the Connection that has access
   * to the table.
   * @param schemaName the schema that qualifies the table and sequence
   * names
   * @param tableName name of the policy table
   * @param sequenceName see {@link #sequenceName}.
   * @param sharedRowCacheName string name of VersionedObject for RowCache
   */
  public PolicyTable(IdManager mgr, String connect_name,
                     String schemaName,
                     String tableName, String sequenceName,
                     String sharedRowCacheName) throws SQLException {
    manager = mgr;
    // The qualified names are fixed here. Every SQL string uses them, including the sequence's
    // nextval and currval in insert.
    this.tableName = schemaName + "." + tableName;
    this.sequenceName = schemaName + "." + sequenceName;
    // The connection must be open before refresh and the first query. A failure propagates as
    // SQLException, and no table is built.
    connection = DriverManager.getConnection(connect_name);
    if (sharedRowCacheName != null) {
      // The shared cache lives in the same schema that qualifies the table and sequence names.
      sharedRowCache = new MyVersionedObject(Schema.lookup(schemaName),
                                             sharedRowCacheName);
    }
    // refresh creates schemaCache and proxies. Both must exist before any permission lookup or
    // getProxy call.
    refresh();
  }

  /** All the rows in the PolicyTable.
   * @return Iterator iterating over elements of type row
   */
  synchronized Iterator allRows() {
    // Reads every row once, using a where-clause that is true for all rows, and keeps the list
    // until all is reset. Each caller gets a new iterator over the same list.
    if (all == null) {
      Query query = new JdbcQuery() {
          public String whereClause() {
            return "1 = 1";
          }
        };
      QueryIterator qi = query.rows();
      all = new LinkedList();
      // The JDBC iterator closes its ResultSet and statement as soon as hasNext returns false, so
      // no explicit close is needed after this loop.
      while (qi.hasNext()) {
        Row r = qi.nextRow();
        all.add(r);
      }
    }
    return all.iterator();
  }

  /** check if the table has changed, and refresh if so.
   */
  void check() {
    if (tableHasChanged()) {
      refresh();
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so the lazily cached class fields can be
   * filled inside expressions that declare no checked exception.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public synchronized void clearLastError() {
    error = null;
  }

  /** Compute the RowCache for this PolicyTable.
   *
   * @return RowCache
   */
  RowCache computeRowCache() {
    // Clearing all makes allRows read the table again, so the new RowCache reflects the current
    // rows rather than the earlier list.
    all = null;
    return new RowCache(allRows());
  }

  private static int debugLevel() {
    return PolicyTableManager.getDebugLevel();
  }


  /** get the {@link PreparedStatement} stored by {@link #put}, if its
   * text matches.
   *
   * <P>Only one statement is kept; it is handed over and forgotten
   * on a match.
   *
   * @param queryString the PreparedStatement text must match exactly
   * @return the PreparedStatement stored by {@link #put(String,
   * PreparedStatement)}, or <CODE>null</CODE> if nothing useful has
   * been retained.
   */
  synchronized PreparedStatement get(String queryString) {
    PreparedStatement result = null;
    if ((lastStatementString != null)
        && lastStatementString.equals(queryString)) {
      result = lastStatement;
      // Clearing the fields on a match hands the statement to the caller, so a later put or
      // refresh will not close a statement the caller is still using.
      lastStatementString = null;
      lastStatement = null;
    }
    return result;
  }


  /** look up an Id by name; <CODE>null</CODE> if it is not found. */
  private Id getId(String name) {
    // IdNotFoundException is caught, so an unknown name yields null instead of an exception.
    Id id = null;
    try {
      id = manager.getId(name);
    } catch (IdNotFoundException e) {}
    return id;
  }

  /** get the last error. leaves the error intact. */
  public synchronized SQLException getLastError() {
    return error;
  }

  /** get the last error and clear it. */
  public synchronized SQLException getLastErrorAndClear() {
    SQLException result = error;
    error = null;
    return result;
  }

  public IdManager getManager() {
    return manager;
  }

  /**
   * If the codeSource is a SchemaCodeSource it returns the current
   * policy for the schema. Otherwise it returns the policy of PUBLIC.
   */
  public PermissionCollection
  getPermissions(CodeSource codeSource) {
    PermissionCollection pc;
    // Any other CodeSource, including null, gets the PUBLIC schema's permissions, because
    // instanceof is false for null.
    if (codeSource instanceof SchemaCodeSource) {
      pc = getPermissions((SchemaCodeSource)codeSource);
    } else {
      pc = getPermissionsFor(publicSchema());
    }
    return pc;
  }

  /** get permissions corresponding to a SchemaCodeSource's user.
   */
  public PermissionCollection
  getPermissions(SchemaCodeSource codeSource) {
    return getPermissionsFor(codeSource.getUser());
  }

  /** get the permission collection for a user and the type of a
   * permission.
   */
  public PermissionCollection
  getPermissions(Id user, Permission permission) {
    // The per-user SchemaPermissions builds a TypePermissions for the permission's class the first
    // time that class is asked for, and caches it.
    return getSchemaPermissionsFor(user).getTypePermissionsFor(permission);
  }


  /** get the permission collection for a user, cached per user.
   */
  public PermissionCollection getPermissionsFor(Id user) {
    // The SchemaPermissions is itself the PermissionCollection, and its implies delegates by
    // Permission class.
    return getSchemaPermissionsFor(user);
  }

  public PolicyTableProxy getProxy(Id subject) {
    // The getter always returns this table. Proxies outlive refresh because refresh creates the
    // map only while it is still null.
    PolicyTableProxy proxy = (PolicyTableProxy) proxies.get(subject);
    if (proxy == null) {
      final PolicyTable self = this;
      PolicyTableProxy.TableGetter getter = new PolicyTableProxy.TableGetter() {
          public PolicyTable table(){ return self; } };
      proxy = new PolicyTableProxy(subject, getter);
      proxies.put(subject, proxy);
    }
    return proxy;
  }

  /** Get the RowCache for this PolicyTable, computing it if
   * necessary. This cache is shared between all {@link TypePermissions}
   * of this PolicyTable.
   */
  synchronized RowCache getRowCache() {
    // tick runs before the cache is obtained. A configured shared cache is tried first, and the
    // table is read through computeRowCache only when that yields nothing.
    if (rowCache == null) {
      tick();
      if (sharedRowCache != null) {
        rowCache = (RowCache)sharedRowCache.get();
      }
      if (rowCache == null) {
        rowCache = computeRowCache();
      }
    }
    return rowCache;
  }

  /** Get the SchemaPermissions for a particular user.
   */
  synchronized SchemaPermissions
  getSchemaPermissionsFor(Id user) {
    // check runs before the lookup, so a refresh it triggers has already replaced schemaCache.
    check();
    SchemaPermissions schemaPermissions = (SchemaPermissions) schemaCache.get(user);
    if (schemaPermissions == null) {
      // Creating a SchemaPermissions does no row reading; rows are read per Permission class in
      // getTypePermissionsFor.
      schemaPermissions = new SchemaPermissions(this, user);
      schemaCache.put(user, schemaPermissions);
    }
    return schemaPermissions;
  }

  public String getSequenceName() {
    return sequenceName;
  }

  public String getTableName() {
    return tableName;
  }

  /** Get time-stamp for this PolicyTable. Unless the RowCache is in
   * use, the timeStamp is incremented on each call.
   */
  public long getTimeStamp() {
    // Until a TypePermissions exists, each call advances the stamp, so a stamp of 5 gives 6 and
    // then 7 on two calls. Afterwards the value changes only through tick or refresh.
    if (! usingRowCache) {
      tick();
    }
    return timeStamp;
  }

  synchronized void noteError(SQLException ex) {
    // Prints the trace and keeps the exception, overwriting any earlier one that was not yet read.
    ex.printStackTrace();
    error = ex;
  }

  static void output(String m) {
    System.out.println(m);
    System.out.flush();
  }

  /** Locate and return the Id of the PUBLIC schema, caching it.
   */
  Id publicSchema() {
    // A failed lookup caches the invalid Id as well, so later calls do not ask the manager again.
    if (publicSchema_ == null) {
      try {
        publicSchema_ = manager.getId("PUBLIC");
      } catch (IdNotFoundException e) {
        publicSchema_ = manager.invalidId();
      }
    }
    return publicSchema_;
  }

  /** see {@link PolicyTable#get}. A failure to close the previous
   * PreparedStatement is recorded by {@link #noteError}.
   */
  synchronized void put(String queryString, PreparedStatement statement) {
    // Only one statement is kept, so the one being replaced is closed first. A close failure is
    // recorded and does not stop the replacement.
    if (lastStatement != null) {
      try {
        lastStatement.close();
      } catch (SQLException e3) {
        noteError(e3);
      }
    }
    lastStatementString = queryString;
    lastStatement = statement;
  }

  /** Force a reload of the policy table caches.
   *
   */
  public synchronized void refresh() {
    // tick and the final increment together advance timeStamp by two, for example from 4 to 6.
    tick();
    // Closes and forgets any retained PreparedStatement.
    put(null, null);
    all = null;
    rowCache = null;
    if (sharedRowCache != null) {
      // The shared VersionedObject is refreshed along with the local caches, before the next
      // getRowCache reads from it.
      sharedRowCache.refresh();
    }
    schemaCache = new HashMap();
    // The proxies map is created only once, so proxies handed out earlier stay registered across
    // refreshes.
    if (proxies == null) {
      proxies = new HashMap();
    }
    timeStamp++;
  }

  /** Locate and return the Id of the Schema that owns
   * PolicyTablePermission, caching it.
   */
  Id systemSchema() {
    // The owner of PolicyTablePermission serves as the system schema. bedrock compares an insert's
    // type against this schema and class name.
    if (systemSchema_ == null) {
      try {
        systemSchema_ =
          manager.owner(policyTablePermissionClass != null ?
                        policyTablePermissionClass :
                        (policyTablePermissionClass =
                         loadClass("oracle.aurora.rdbms.security" +
                                   ".PolicyTablePermission")));
      } catch (IdNotFoundException e) {
        systemSchema_ = manager.invalidId();
      }
    }
    return systemSchema_;
  }

  /** Check if the table has changed. Currently always false.
   * <b>NOT SYNCHRONISED</b> because all called methods are synchronised.
   */
  boolean tableHasChanged() {
    return false;
  }

  /** increment the timeStamp. just for readability. */
  void tick() {
    timeStamp++;
  }

  /** the data in a Row. */
  public static class RowData implements JdbcStrings, RowConstants {
    /** either {@link RowConstants#GRANT GRANT} or {@link
     * RowConstants#RESTRICT RESTRICT} */
    public int kind;
    /** the Id of the grantee: the user or role */
    public long schema;
    /** the Id of the schema for the Permission Type (i.e. the Schema
     * that owns the Permission Type)*/
    public long type_schema;
    /** the full class name of the Permission Type */
    public String type_name;
    /** the <code>name</code> field, as described in the SQL Permission
     * policy table.
     */
    public String name;
    /** the <code>action</code> field, as described in the SQL Permission
     * policy table.
     */
    public String action;
    /** either {@link RowConstants#ACTIVE ACTIVE} or {@link
     * RowConstants#INACTIVE INACTIVE}*/
    public int status;
    /** A Key for the row. */
    public long key;

    /**
     * Leaves every field at its default for the Row constructor that reads a ResultSet, which
     * fills them in afterwards.
     */
    protected RowData() {};

    /** RowData constructor.
     */
    public RowData(int kind,
                   long schema,
                   long type_schema,
                   String type_name,
                   String name,
                   String action,
                   int status,
                   long key ) {
      this.kind = kind;
      this.schema = schema;
      this.type_schema = type_schema;
      this.type_name = type_name;
      this.name = name;
      this.action = action;
      this.status = status;
      this.key = key;
    }

    /** copy constructor */
    public RowData(RowData rhs) {
      // A null source leaves the numeric fields at zero and the strings at null.
      if (rhs != null) {
        kind = rhs.kind;
        schema = rhs.schema;
        type_schema = rhs.type_schema;
        type_name = rhs.type_name;
        name = rhs.name;
        action = rhs.action;
        status = rhs.status;
        key = rhs.key;
      }
    }

    /**
     * One switch names both kind and status codes, since the four RowConstants values are
     * distinct. An unknown code prints as its number, so 7 gives "7".
     */
    String enumConstant(int kind) {
      String result;
      switch (kind) {
      case GRANT:
        result = "GRANT";
        break;
      case RESTRICT:
        result = "RESTRICT";
        break;
      case ACTIVE:
        result = "ACTIVE";
        break;
      case INACTIVE:
        result = "INACTIVE";
        break;
      default:
        result = Integer.toString(kind);
      }
      return result;
    }

    /**
     * Only KIND_COLUMN and STATUS_COLUMN are int-valued. Any other column number yields 0.
     */
    public int getInt (int column) {
      int result = 0;
      switch (column) {
      case KIND_COLUMN:
        result = kind;
        break;
      case STATUS_COLUMN:
        result = status;
        break;
      }
      return result;
    }

    /**
     * Widens the int columns as well, so matchQ can read every numeric column through this one
     * method. A column not listed gives 0.
     */
    public long getLong (int column) {
      long result = 0;
      switch (column) {
      case KIND_COLUMN:
        result = kind;
        break;
      case SCHEMA_COLUMN:
        result = schema;
        break;
      case TYPE_SCHEMA_COLUMN:
        result = type_schema;
        break;
      case STATUS_COLUMN:
        result = status;
        break;
      case KEY_COLUMN:
        result = key;
        break;
      }
      return result;
    }

    /**
     * Returns the string columns by their JdbcStrings number. Numeric or unknown columns give
     * null.
     */
    public String getString (int column) {
      String result = null;
      switch (column) {
      case TYPE_NAME_COLUMN:
        result = type_name;
        break;
      case NAME_COLUMN:
        result = name;
        break;
      case ACTION_COLUMN:
        result = action;
        break;
      }
      return result;
    }

    /**
     * Builds the Permission by reflection. With no action, a public constructor taking (String
     * name) is tried first. If there is an action, or that attempt fails, a (String name, String
     * action) constructor is tried. Each reflective failure is swallowed and only the final null
     * result raises InstantiationException.
     */
    protected Permission instantiate(Class permissionClass)
    throws InstantiationException {
      Object instantiation = null;

      if (instantiation == null && action == null) {
        // without an action, try the (name) constructor first
        try {
          // stringClass is loaded once and then kept in the outer class's static field.
          Class[] pClasses = {
            stringClass != null ? stringClass :
            (stringClass = loadClass("java.lang.String"))
          };
          Object[] pValues = { name };
          Constructor pConstructor =
            permissionClass.getConstructor(pClasses);
          instantiation = pConstructor.newInstance(pValues);
        } catch (Exception e) {}
      }
      if (instantiation == null) {
        try {
          // Both parameter types are String. By the second element, the first has already set
          // stringClass.
          Class[] pClasses = {
            stringClass != null ? stringClass :
            (stringClass = loadClass("java.lang.String")),
            stringClass != null ? stringClass :
            (stringClass = loadClass("java.lang.String"))
          };
          Object[] pValues = {name, action};
          Constructor pConstructor =
            permissionClass.getConstructor(pClasses);
          instantiation = pConstructor.newInstance(pValues);
        } catch (Exception e) {}
      }
      if (instantiation == null) {
        throw new InstantiationException(
                                         "could not create specified " + "Permission: " + permissionClass
                                         + ", name " + name
                                         + ", action " + action
                                         );
      }
      return (Permission) instantiation;
    }

    public String toString() {
      // Kind and status print through enumConstant, for example <GRANT, 42, 7, pkg.P, name, null,
      // ACTIVE, 3>.
      return
        "<" + enumConstant(kind) +
        ", " + schema +
        ", " + type_schema +
        ", " + type_name +
        ", " + name +
        ", " + action +
        ", " + enumConstant(status) +
        ", " + key +
        ">";
    }
  }  // RowData

  /** The data in a row, together with a type and an instance of that
   * type.
   */
  public class Row extends RowData {
    /**
     * Built on the first call to instantiate and reused afterwards. A Row copied through
     * Row(RowData) starts without it.
     */
    private Permission instantiation;

    /** A constructor from the individual column values.
     */
    public Row(int kind, long schema,
               long type_schema, String type_name,
               String name, String action, int status, long key) {
      super(kind, schema, type_schema, type_name, name, action, status, key);
    }

    /** Row constructor */
    public Row (ResultSet resultSet) {
      super();
      try {
        // Positions follow the order of JdbcStrings.columns: kind, grantee, type schema, type
        // name, name, action, status, key.
        kind = resultSet.getInt(1);
        schema = resultSet.getLong(2);
        type_schema = resultSet.getLong(3);
        type_name = resultSet.getString(4);
        name = resultSet.getString(5);
        action = resultSet.getString(6);
        status = resultSet.getInt(7);
        key = resultSet.getLong(8);
      } catch (SQLException e) {
        // The error is kept on the table and the row is marked INACTIVE, so addRow ignores it
        // instead of granting or restricting with partial data.
        noteError(e);
        status = INACTIVE; // ignore row
      }
    }

    /** copy constructor. don't fill in instantiation.
     */
    public Row(RowData rhs) {
      super(rhs);
    }

    public TypeDescriptor getTypeDescriptor() throws IdNotFoundException {
      // Resolves type_schema through the manager on each call, and throws IdNotFoundException when
      // the number names no schema.
      return new TypeDescriptor(type_schema, type_name);
    }


    /** instantiate the Row as a Permission.
     */
    public Permission instantiate()
      throws InstantiationException {

      // Both resolution failures are rewrapped as InstantiationException, so callers such as
      // TypePermissions.addRow handle one exception type and skip the row.
      if (instantiation == null) {
        try {
          instantiation = instantiate(permissionClass());
        } catch (IdNotFoundException ex) {
          throw new InstantiationException(ex.toString());
        } catch (ClassNotFoundException ex) {
          throw new InstantiationException(ex.toString());
        }
      }
      return instantiation;
    }

    public Class permissionClass()
      throws IdNotFoundException, ClassNotFoundException {
      // The class is looked up by name inside its owning schema, so classes of the same name in
      // different schemas stay distinct.
      return getTypeDescriptor().classForName();
    }
  } // row

  /** The permissions of one schema, kept per Permission type. */
  static class SchemaPermissions extends PermissionCollection {
    private final PolicyTable table;

    /** mapping from Permission type to its {@link TypePermissions}.
     *
     * @key Class a Permission type @value
     * TypePermissions; a PermissionCollection.
     */
    Map typeCache;
    /**
     * The user these permissions belong to. It is passed on to each TypePermissions it creates.
     */
    Id schema;

    SchemaPermissions(PolicyTable table, Id schema) {
      this.table = table;
      this.schema = schema;
      typeCache = new HashMap();
      // Marked read-only at once, because permissions come only from the table rows.
      setReadOnly();
    }

    /** Can't actually add Permissions dynamically: sub-PermissionCollection may
     * have been constructed. */
    public void add(Permission firewall) {}

    public Enumeration elements() {
      throw new Error("Not yet Implemented");
    }

    /** returns the TypePermissions for the type of implicand.
     */
    synchronized TypePermissions getTypePermissionsFor(Permission implicand) {
      // Keyed by the exact runtime class, so each subclass of a permission type gets its own
      // TypePermissions and row query.
      Class pClass = implicand.getClass();
      TypePermissions result = (TypePermissions) typeCache.get(pClass);
      if (result == null) {
        // Grants are collected in the permission's own collection type so its implies rules apply.
        // A null from newPermissionCollection falls back to a general Permissions.
        PermissionCollection permissionCollector =
          implicand.newPermissionCollection();
        if (permissionCollector == null) {
          permissionCollector = new Permissions();
        }
        result = new TypePermissions(table, schema, pClass,
                                     permissionCollector);
        typeCache.put(pClass, result);
      }
      return result;
    }

    public boolean implies(Permission implicand) {
      // Every check goes to the per-class TypePermissions. The first check for a class reads that
      // class's rows.
      boolean result = getTypePermissionsFor(implicand).implies(implicand);
      return result;
    }

    public String toString() {
      return "SchemaPermissions:" + schema;
    }

  }  // SchemaPermissions

  /** the permissions for a particular schema and a particular
   * Permission type.
   *
   */
  static class TypePermissions extends PermissionCollection {
    private final PolicyTable table;
    Id schema;
    /** the Permission type of this collection
     */
    Class permissionClass;
    /** A collection of all Grant rows for this Type and Schema.
     */
    PermissionCollection grantAccum;
    /**
     * Grant permissions gathered while rows are added. initLists copies them into grantList for
     * the restriction check in implies.
     */
    Vector grantVector;
    /** Grant rows for this Type and Schema
     */
    Permission[] grantList;
    /** Restrict rows for this Type and Schema, while accumulating.
     */
    Vector restrictVector;
    /** Restrict rows for this Type and Schema.
     */
    Permission[] restrictList;

    TypePermissions(PolicyTable table, Id schema, Class permissionClass,
                    PermissionCollection permissionCollector) {
      this.table = table;
      this.schema = schema;
      this.permissionClass = permissionClass;
      // Grants also go into the collector chosen by SchemaPermissions, which answers the first
      // test in implies.
      grantAccum = permissionCollector;
      grantVector = new Vector();
      restrictVector = new Vector();
      // Marks the table as serving from its row cache, which stops getTimeStamp from ticking, then
      // loads the rows. Construction therefore sets grantList and restrictList before implies can
      // run.
      table.usingRowCache = true;
      initFromRowCache();
    }

    /** Can't actually add Permissions dynamically ...we will have
     * needed to construct sub-PermissionCollections */
    public void add(Permission firewall) {}

    /** add one row to the accumulators.
     */
    void addRow(Row r) {
      try {
        addRow(r, r.instantiate());
      } catch (InstantiationException ex) {
        // rows whose Permission cannot be created are skipped
      }
    }

    /** add one row and a corresponding instantiated permission to the
     * accumulators . Used by both addition paths.
     */
    void addRow(RowData r, Permission instantiation) {
      // Only ACTIVE rows count, and any kind other than GRANT is treated as a restriction. Each
      // grant goes both into grantAccum and into grantVector.
      if (r.status == RowConstants.ACTIVE) {
        if (r.kind == RowConstants.GRANT) {
          grantAccum.add(instantiation);
          grantVector.add(instantiation);
        } else {
          restrictVector.add(instantiation);
        }
      }
    }

    /** add one RowInCache to the accumulators.
     */
    void addRow(RowCache.RowInCache r) {
      try {
        addRow(r, r.instantiate());
      } catch (InstantiationException ex) {
        // rows whose Permission cannot be created are skipped
      }
    }

    /** add all the rows of an iterator to the accumulators. The
     * elements are RowCache.RowInCache.
     */
    void addRowsInCache(Iterator rows) {
      while (rows.hasNext()) {
        // Each element must be a RowCache.RowInCache, or the cast throws ClassCastException.
        RowCache.RowInCache nextRow = (RowCache.RowInCache) rows.next();
        addRow(nextRow);
      }
    }

    public Enumeration elements() {
      throw new Error("Not yet Implemented");
    }

    public boolean implies(Permission implicand) {
      boolean result = grantAccum.implies(implicand);
      for (int xRestrict = 0;
           xRestrict < restrictList.length && result;
           xRestrict++) {
        Permission restriction = restrictList[xRestrict];
        if (restriction.implies(implicand)) {
          boolean satisfied = false;
          for (int xGrant = 0;
               xGrant < grantList.length && !satisfied;
               xGrant++) {
            Permission grant = grantList[xGrant];
            satisfied = restriction.implies(grant) && grant.implies(implicand);
          }
          if (! satisfied) {
            result = false;
          }
        }
      }
      // Debug output depends on PolicyTableManager's level. A denial prints a message at level 1,
      // prints a stack trace at 2, and from 3 up also prints the grants. A success prints only
      // above 3.
      int dLevel = PolicyTable.debugLevel();
      if (dLevel > 0) {
        if (result) {
          if (dLevel > 3) {
            output(this + " implies " + implicand);
          } else if (dLevel > 4) {
            output(this + "(" + grantAccum + ") implies " + implicand);
          }
        } else {
          String msg = this + " does not imply " + implicand;
          switch (dLevel) {

          case 1: {
            output(msg);
            break;
          }
          case 2: {
            (new Exception(msg)).printStackTrace();
            break;
          }

          default: {
            output("failed: grants " + grantAccum);
            (new Exception(msg)).printStackTrace();
          }
          }  // switch
        }
      }
      return result;
    }

    /** get info from table by a JDBC query.
     */
    void initFromQuery() {
      // Query-based path: it selects rows for the schema, its groups and PUBLIC for this class
      // through QuerySchemaAndType, then fills the lists.
      Query qu = table.new QuerySchemaAndType(schema, permissionClass);
      QueryIterator queryRows = qu.rows();
      while (queryRows.hasNext()) {
        Row r = queryRows.nextRow();
        addRow(r);
      }
      initLists();
    }


    /** get info from table by first making sure we have a {@link
     * RowCache}.
     */
    void initFromRowCache() {
      // Gathers the RowCache rows for the schema's own number and then for each of its groups, all
      // for this Permission class.
      RowCache rc = table.getRowCache();
      addRowsInCache(rc.rows(schema.getNumber(), permissionClass));
      Id[] groupIds = schema.getGroups();
      for (int xGroup = 0; xGroup < groupIds.length; xGroup++) {
        Id groupId = groupIds[xGroup];
        addRowsInCache(rc.rows(groupId.getNumber(), permissionClass));
      }
      initLists();
    }

    /** copy the accumulated vectors into the lists */
    void initLists() {
      // implies reads only these arrays, so this copy must run after every row has been added.
      int gLen = grantVector.size();
      grantList = new Permission[gLen];
      grantVector.toArray(grantList);
      int rLen = restrictVector.size();
      restrictList = new Permission[rLen];
      restrictVector.toArray(restrictList);
    }

    /**
     * Debug listing: the header line, then grantAccum and each grant and restriction, with the
     * prefix widened by two spaces.
     */
    public String toMultiLineString(String pfx) {
      StringBuffer buf = new StringBuffer();
      buf.append(pfx).append(this.toString()).append("\n");
      pfx = pfx + "  ";
      buf.append(pfx).append("grantAccum = " + grantAccum).append("\n");
      for (int x = 0; x < grantList.length; x++) {
        buf.append(pfx).append("grantList[" + x + "] " + grantList[x]).append("\n");
      }
      for (int x = 0; x < restrictList.length; x++) {
        buf.append(pfx).append("restrictList[" + x + "] " + restrictList[x]).append("\n");
      }
      return buf.toString();
    }

    public String toString() {
      // Names the table, schema and Permission class, for example in debug output.
      return
        table.tableName + "[" + schema + "," + permissionClass + "]";
    }
  } /* TypePermissions. */

  /** selects the rows of a schema, its groups and PUBLIC for one
   * Permission type.
   */
  class QuerySchemaAndType extends FilterQuery {

    Id schema;
    HashSet relevant;
    Class permissionClass;
    long type_schema;
    String type_name;

    /**
     * When the class's owner cannot be found, construction still succeeds, with type_schema -1 and
     * a placeholder type name.
     */
    QuerySchemaAndType(Id schema, Class permissionClass) {
      this.schema = schema;
      this.permissionClass = permissionClass;
      try {
        TypeDescriptor td =
          new TypeDescriptor(permissionClass);
        type_schema = td.getSchemaNumber();
        type_name = td.getName();
      } catch (IdNotFoundException e) {
        type_schema = -1;
        type_name = "<InvalidName>";
      }
    }

    /**
     * A row passes only if its type schema and name match this class and its grantee number
     * resolves to an Id in the relevant set. A grantee number that cannot be resolved fails the
     * row.
     */
    protected boolean check(Row r) {
      boolean type_ok =
        (type_schema == r.type_schema && type_name.equals(r.type_name));
      boolean schema_ok = false;
      if (type_ok) {
        try {
          Id rowSchema = manager.getId(r.schema);
          schema_ok = getRelevant().contains(rowSchema);
        } catch (IdNotFoundException e) {}
      }
      return type_ok && schema_ok;
    }

    /** The set of schema Id's
     * that can grant in this case.
     */
    HashSet getRelevant() {
      // Built once and shared by check and whereClause: the schema itself, PUBLIC and every group
      // of the schema.
      if (relevant == null) {
        relevant = new HashSet();
        relevant.add(schema);
        relevant.add(publicSchema());
        Id[] roles = schema.getGroups();
        for (int xRole = 0; xRole < roles.length; xRole++) {
          relevant.add(roles[xRole]);
        }
      }
      return relevant;
    }

    /**
     * Builds a clause such as grantee# in (42, 1) and type_name = 'pkg.P' and type_schema# = 7.
     * The order of the numbers follows HashSet iteration.
     */
    protected String whereClause() {
      HashSet relevant = getRelevant();
      StringBuffer schemaTest = new StringBuffer("grantee# in (");
      Iterator it = relevant.iterator();
      boolean first = true;
      while (it.hasNext()) {
        if (first) {
          first = false;
        } else {
          schemaTest.append(", ");
        }
        Id nextId = (Id)it.next();
        schemaTest.append(Long.toString(nextId.getNumber()));
      }
      schemaTest.append(")");
      String w =
        schemaTest + " and "
        + JdbcStrings.TYPE_NAME + " = '" + type_name + "' and "
        +  JdbcStrings.TYPE_SCHEMA + " = " + type_schema;
      return w;
    }
  }

  /** Base class over Queries, for either JDBC or non-JDBC.
   */
  public abstract class Query {
    /** Check existence of matching records. Subclasses may optimise.
     */
    boolean exists() {
      // Closes the iterator after peeking, so the statement and result set are not left open.
      QueryIterator it = rows();
      boolean hasOne = it.hasNext();
      it.close();
      return hasOne;
    }

    /** enumerate the rows matching the Query.
     */
    abstract QueryIterator rows();
  }

  /** assumes query is a filter over AllRows.
   */
  public abstract class FilterQuery extends Query {
    /** check the filter on a particular row.
     */
    protected abstract boolean check(Row r);

    /** the implementation. some Queries may support a faster method.
     */
    public QueryIterator rows() {
      // Filters the list from allRows in memory instead of querying. close has nothing to release.
      return new FilterQueryIterator(allRows()) {
          public boolean check(Row r) {
            return FilterQuery.this.check(r);
          }

          public void close() {}
        };
    }
  } /* FilterQuery */

  /** a Query run as an sql/jdbc query against the policy table.
   */
  public abstract class JdbcQuery extends Query {

    String stmtString;

    /** the implementation. some Queries may support a faster method.
     */
    public QueryIterator rows() {
      // Each call prepares a new PreparedStatement. The JDBC iterator takes ownership and closes
      // it when the results end or it is closed.
      PreparedStatement s = statement();
      return new JdbcQueryIterator(s, statementString());
    }

    /** get a newly prepared PreparedStatement for this query; on
     * failure, one that selects no rows.
     */
    public PreparedStatement statement() {
      String s = statementString();
      // Prepares while holding the table's lock, since every query shares the one Connection.
      synchronized (PolicyTable.this) {
        PreparedStatement stmt = null;
        if (stmt == null) {
          try {
            stmt = connection.prepareStatement(s);
          } catch (SQLException ex) {
            // On failure the error is recorded and a statement that selects no rows is returned,
            // so callers get an empty iterator instead of an exception. Error is thrown only if
            // that fallback also fails.
            noteError(ex);
            try {
              stmt = connection.prepareStatement("select * from dual where 1 = 0 ");
            } catch (SQLException ex2) {
              throw new Error("could not create any PreparedStatement");
            }
          }
        }
        return stmt;
      }
    }

    /** avoid recalculating this more than once */
    String statementString() {
      // Built once per query instance from the fixed column list, the qualified table name and
      // whereClause.
      if (stmtString == null) {
        stmtString =
          "select "
          + JdbcStrings.columns
          +" from " + tableName
          + " where " + whereClause();
      }
      return stmtString;
    }

    /** Must be overriden to return the where-clause of the SQL query.
     */
    protected abstract String whereClause();
  }

  /**
   * Column names, order and 1-based positions shared by the SELECT list, Row's ResultSet reading
   * and matchQ. The positions must match the order in columns.
   */
  public interface JdbcStrings {
    /** The sql-format list of the columns we use, in a fixed order.
     */
    String columns = "kind#, grantee#, type_schema#, type_name, " +
      "name, action, status#, key";

    /** column numbers in the query result ...not table */
    int KIND_COLUMN = 1;
    int SCHEMA_COLUMN = 2;
    int TYPE_SCHEMA_COLUMN = 3;
    int TYPE_NAME_COLUMN = 4;
    int NAME_COLUMN = 5;
    int ACTION_COLUMN = 6;
    int STATUS_COLUMN = 7;
    int KEY_COLUMN = 8;
    /**
     * Bounds the loops and array sizes that are indexed by column number.
     */
    int LAST_COLUMN = 8;

    /** the actual column names */
    String KIND = "kind#";
    String SCHEMA = "grantee#";
    String TYPE_SCHEMA = "type_schema#";
    String TYPE_NAME = "type_name";
    String NAME = "name";
    String ACTION = "action";
    String STATUS = "status#";
    String KEY = "key";

    /**
     * Index 0 is empty so that indices line up with the 1-based column numbers.
     */
    String[] columnNames = {"", KIND, SCHEMA, TYPE_SCHEMA, TYPE_NAME,
                            NAME, ACTION, STATUS, KEY};
    /**
     * Marks the numeric columns, which matchQ writes without quotes. Index 0 stays false.
     */
    boolean[] isInt = createIsInt();

    /** fill in isInt */
    static boolean[] createIsInt() {
      boolean[] ints = new boolean[LAST_COLUMN + 1];
      ints[KIND_COLUMN] = true;
      ints[SCHEMA_COLUMN] = true;
      ints[TYPE_SCHEMA_COLUMN] = true;
      ints[STATUS_COLUMN] = true;
      ints[KEY_COLUMN] = true;
      return ints;
    }
  }

  public interface RowConstants {
    /**
     * GRANT and RESTRICT fill kind, while ACTIVE and INACTIVE fill status. The values do not
     * overlap, so enumConstant can name either field.
     */
    int GRANT = 0;
    int RESTRICT = 1;
    int ACTIVE = 2;
    int INACTIVE = 3;
  }

  public interface QueryIterator extends Iterator {
    void close();
    Row nextRow();
  }

  /**
   * an iterator over the rows of another iterator that pass check.
   */

  public abstract class FilterQueryIterator implements QueryIterator {
    /**
     * A row already found to pass check but not yet returned. Null means nothing is buffered.
     */
    private Row next;
    private Iterator it;
    public FilterQueryIterator(Iterator it) { this.it = it; }

    /** the filter applied to each row.
     */
    abstract boolean check(Row r);
    public abstract void close();

    /**
     * Advances the source only until one passing row is buffered, so repeated hasNext calls do not
     * skip rows.
     */
    public boolean hasNext() {
      setNext();
      return next != null;
    }

    public Object next() {
      return nextRow();
    }

    /**
     * Works without a prior hasNext because it calls setNext itself. Clearing next lets the
     * following call move on.
     */
    public Row nextRow() {
      setNext();
      if (next == null) { throw new NoSuchElementException(); }
      Row result = next;
      next = null;
      return result;
    }

    public void remove() { throw new UnsupportedOperationException(); }

    private void setNext() {
      while (next == null && it.hasNext()) {
        Row r = (Row) it.next();
        if (check(r)) {
          next = r;
        }
      }
    }

  } /* FilterQueryIterator */

  /** An hasNext/next/nextRow iterator over a ResultSet. The result set
   * is closed when hasNext returns false or it is closed.
   */
  public class JdbcQueryIterator implements QueryIterator {

    PreparedStatement statement;
    String statementString;
    ResultSet resultSet;
    boolean atRow;

    JdbcQueryIterator(PreparedStatement s, String ss) {
      statement = s;
      statementString = ss;
      try {
        // A failed execute leaves resultSet null, so hasNext reports false at once and the error
        // stays on the table.
        resultSet = s.executeQuery();
      } catch (SQLException ex) {
        noteError(ex);
      }
      atRow = false;
    }

    /** all objects get this sort of closing
     */
    public void close() {
      finalize();
    }

    /** called on all close or when this instance gets to the end of the
     * ResultSet
     */
    public void finalize() {
      // Closes the result set and its statement only once. Setting resultSet to null makes later
      // calls do nothing and makes hasNext report false.
      if (resultSet != null) {
        try {
          resultSet.close();
          statement.close();
        } catch (SQLException e2) {}
        resultSet = null;
      }
      atRow = false;
    }

    public boolean hasNext() {
      try {
        // atRow records that the cursor sits on a row not yet read, so repeated hasNext calls do
        // not move past it. Reaching the end closes everything.
        if (! atRow && resultSet != null) {
          if (resultSet.next()) {
            atRow = true;
          } else {
            finalize();
          }
        }
      } catch (SQLException ex) {
        finalize();
        noteError(ex);
      }
      return resultSet != null;
    }

    public Object next() {
      return nextRow();
    }

    /** doesn't call hasNext(): the caller must have done so.
     */
    public Row nextRow() throws NoSuchElementException {
      // Throws unless hasNext has just placed the cursor on a row. The row is read at that
      // position, and the next hasNext advances the cursor.
      if (! atRow) { throw new NoSuchElementException(); }
      atRow = false;
      Row r = new Row(resultSet);
      return r;
    }

    public void remove() { throw new UnsupportedOperationException(); }
  } // queryIterator

  /** Class for committing updates to a PolicyTable. An insert is only
   * allowed if the updater holds the matching PolicyTablePermission,
   * or owns the Permission Type the PolicyTablePermission is about.
   */
  public class Updater implements JdbcStrings {

    Id updater;
    PermissionCollection updatePermissions;

    public Updater(Id updater) {
      this.updater = updater;
      // The updater's permissions are fetched once here and used for every insert through this
      // Updater.
      updatePermissions = getSchemaPermissionsFor(updater);
      // Readies the shared cache so that commit can later replace it.
      if (sharedRowCache != null) { sharedRowCache.prepareForReplace(); }
    }

    /** is this a valid Permission to be writing? It is if it is a
     * PolicyTablePermission about a type owned by the updater.
     */
    boolean bedrock(TypeDescriptor type, String name) {
      // A PolicyTablePermission name has the form typeSpec#rest. The part before '#' is parsed as
      // a TypeDescriptor, and the updater passes if it is the owner of that type's schema. For
      // example, the name 42:pkg.P#read passes when the updater's Id is schema 42. Any parse or
      // lookup failure leaves ok false.
      boolean ok = false;
      TypeDescriptor bedrockType =
        new TypeDescriptor(systemSchema(),
                           "oracle.aurora.rdbms.security.PolicyTablePermission");
      if (type.equals(bedrockType)) {
        try {
          int xHash = name.indexOf('#');
          if (xHash >= 0) {
            // the implied type
            TypeDescriptor onType = new TypeDescriptor(name.substring(0, xHash));
            Id owner = onType.getSchema();
            ok = updater.equals(owner);
          }
        } catch (IdNotFoundException ex) {
        } catch (ClassNotFoundException ex) {
        }
      }
      return ok;
    }

    public void commit() {
      try {
	// With a shared cache, a new RowCache is computed over this connection and published before
	// the commit.
	if (sharedRowCache != null) {
	  RowCache r = computeRowCache();
          sharedRowCache.replace(r);
	}
        connection.commit();
        // refresh clears the local caches, so later checks rebuild from the current rows.
        refresh();
      } catch (SQLException ex) {
        noteError(ex);
      }
    }

    public boolean delete(long key) {
      // Deletes by key with a Statement that try-with-resources closes. A failure is recorded and
      // false returned.
      boolean ok = true;
      try {
        String del =
          "delete from "
          + tableName
          + " where "
          + KEY + " = " + key;
        try (Statement statement = connection.createStatement()) {
          statement.execute(del);
        }
      } catch (SQLException ex) {
        noteError(ex);
        ok = false;
      }
      return ok;
    }

    public boolean disable(long key) {
      // Marks the row INACTIVE instead of removing it, so addRow ignores it while enable can bring
      // it back.
      boolean ok = true;
      try {
        String update =
          "update "
          + tableName +
          " set " + STATUS + " = " + RowConstants.INACTIVE
          + " where "
          + KEY + " = " + key;
        try (Statement statement = connection.createStatement()) {
          statement.executeUpdate(update);
        }
      } catch (SQLException ex) {
        noteError(ex);
        ok = false;
      }
      return ok;
    }


    public boolean enable(long key) {
      // Sets the status back to ACTIVE, so addRow counts the row again once the caches are
      // rebuilt.
      boolean ok = true;
      try {
        String update =
          "update "
          + tableName +
          " set " + STATUS + " = " + RowConstants.ACTIVE
          + " where "
          + KEY + " = " + key;
        try (Statement statement = connection.createStatement()) {
          statement.executeUpdate(update);
        }
      } catch (SQLException ex) {
        noteError(ex);
        ok = false;
      }
      return ok;
    }

    /** do the insertion
     *
     */
    public long insert(int kind,
                       Id schema,
                       TypeDescriptor type,
                       String name,
                       String action) {
      // The statement variable is shared by both SQL steps, so the finally block closes whichever
      // one is still open after a failure.
      PreparedStatement statement = null;
      long key;
      try {
        // The updater needs PolicyTablePermission "typeSpec#name" or must own the type via
        // bedrock. For type 42:pkg.P and name read, that is "42:pkg.P#read". The SecurityException
        // is not caught here.
        Permission required =
          new PolicyTablePermission(type.unparse() + "#" + name);
        if (! updatePermissions.implies(required) && ! bedrock(type, name)) {
          throw new SecurityException("policy table update " + type + ", " + name);
        }
        // The key comes from the sequence's nextval. The other seven values are bound in column
        // order, and status is always ACTIVE.
        String insertCommand =
          "insert into "
          + tableName + "( "
          + columns + ") "
          + "values (?, ?, ?, ?, ?, ?, ?, "
          + sequenceName + ".nextval"
          + " ) ";
        statement = connection.prepareStatement(insertCommand);
        statement.setInt(1, kind);
        statement.setLong(2, schema.getNumber());
        statement.setLong(3, type.getSchemaNumber());
        statement.setString(4, type.getName());
        statement.setString(5, name);
        statement.setString(6, action);
        statement.setInt(7, RowConstants.ACTIVE);
        statement.executeUpdate();
        statement.close();
        // currval returns the value this session just drew with nextval, which is the new row's
        // key.
        String seq = "select " + sequenceName + ".currval" + " from dual";
        statement = connection.prepareStatement(seq);
        ResultSet r = statement.executeQuery();

        // Get the "current" key.
        r.next();
        key = r.getLong(1);
        statement.close();
      } catch (SQLException e2) {
        noteError(e2);
        // -1 signals failure, and the exception is available through getLastError.
        key = -1;
      } finally {
        if (statement != null) {
          try {
            statement.close();
          } catch (SQLException e4) {}
        }
      }
      return key;
    }

    /** insert by Id of the Type's Schema.
     */
    public long insert(int kind,
                       Id schema,
                       Id typeSchema,
                       String typeName,
                       String name,
                       String action) {
      return insert(kind, schema, new TypeDescriptor(typeSchema, typeName),
                    name, action);
    }

  } /* end Updater */

  /** Class for selecting members of PolicyTables. The return types
   * will be Iterators of some sort.  */
  public class Selecter implements JdbcStrings {

    /** are there any rows in the table matching the where-clause?
     */
    public boolean exists(String what) {
      Query q = new JdbcQuery() {
          // The caller's text is used as the where-clause exactly as given.
          protected String whereClause() { return what; }
        };
      return q.exists();
    }

    /** are there any rows matching the columns of row selected by
     * flags? Bit (1 << column) selects a column.
     */
    public boolean exists(Row row, int flags) {
      // Column numbers are those of JdbcStrings. For example, flags (1 << 2) | (1 << 5) = 36 match
      // on grantee# and name.
      Query q = new JdbcQuery() {
          protected String whereClause() { return matchQ(row, flags); }
        };
      return q.exists();
    }

    /** iterator over rows with the designated columns as supplied.
     */
    QueryIterator match(Row row, int flags) {
      Query q = new JdbcQuery() {
          protected String whereClause() { return matchQ(row, flags); }
        };
      return q.rows();
    }

    /** match string from flag fields.
     */
    String matchQ(Row row, int flags) {
      // Numeric columns are compared unquoted through getLong. String columns use "is null" for a
      // null value, or else a quoted literal. With flags 36, grantee 42 and a null name, this
      // gives "grantee# = 42 and name is null ". Flags 0 give an empty string.
      StringBuffer where = new StringBuffer();
      for (int x = 1; x <= LAST_COLUMN; x++) {
        if ((flags & (1 << x)) != 0) {
          if (where.length() != 0) { where.append(" and "); }
          where.append(columnNames[x]);
          if (isInt[x]) {
            where.append(" = " + row.getLong(x));
          } else if (row.getString(x) == null) {
            where.append(" is null ");
          } else {
            where.append(" = " + "'");
            // quotes are doubled to keep the value inside the SQL literal
            where.append(row.getString(x).replace("'", "''"));
            where.append("'");
          }
        }
      }
      return where.toString();
    }

    /** iterator over rows which the where-clause designated.
     */
    public QueryIterator select(String where) {
      Query q = new JdbcQuery() {
          // The given where text is placed after "where" unchanged.
          protected String whereClause() { return where; }
        };
      return q.rows();
    }
  }

  /** Describes the Type of the Permission of interest: its owning
   * schema and class name.
   */
  public class TypeDescriptor {

    private Id schema;

    private String className;

    public TypeDescriptor(long schema, String className)
      throws IdNotFoundException {
      // Resolves the schema number through the manager, and throws IdNotFoundException when it
      // names no schema.
      init(manager.getId(schema), className);
    }

    public TypeDescriptor(Class permissionClass) throws IdNotFoundException {
      className = permissionClass.getName();
      // Takes the schema that owns the loaded class.
      schema = manager.owner(permissionClass);
    }

    /** parse a spec of the form "schemaNumber:className",
     * "schemaName:className" or "className".
     */
    public TypeDescriptor(String trimmedSpec)
      throws IdNotFoundException, ClassNotFoundException {
      parse(trimmedSpec);
    }

    /** construct from the name of the Type's schema.
     */
    public TypeDescriptor(String typeSchemaName, String typeName)
      throws IdNotFoundException {
      init(typeSchemaName, typeName);
    }

    /** construct from the Id of the Type's schema.
     */
    public TypeDescriptor(Id typeSchema, String typeName) {
      init(typeSchema, typeName);
    }
    public Class classForName() throws ClassNotFoundException {
      // Loads the class by name from the owning schema.
      return getSchema().lookupClass(className);
    }

    public boolean equals(Object rhs) {
      // Two descriptors are equal when both the schema Id and the class name match. hashCode
      // combines the same two values.
      boolean result = false;
      if (rhs instanceof TypeDescriptor) {
        TypeDescriptor rhsT = (TypeDescriptor) rhs;
        result =
          schema.equals(rhsT.schema) && className.equals(rhsT.className);
      }
      return result;
    }

    public String getName() { return className; }

    public Id getSchema() { return schema; }

    public long getSchemaNumber() { return schema.getNumber(); }

    public int hashCode() {
      return schema.hashCode() + className.hashCode();
    }

    void init(String schemaName, String className)
    throws IdNotFoundException {
      this.schema = manager.getId(schemaName);
      this.className = className;
    }
    void init(Id typeSchema, String className) {
      this.schema = typeSchema;
      this.className = className;
    }

    /**
     * Accepts three forms. A leading digit before a colon means a schema number, as in 42:pkg.P.
     * Any other colon means a schema name, as in OWNER:pkg.P. With no colon, the class is loaded
     * by name and its owner is used. In every case the number is finally resolved back to an Id.
     */
    void parse(String t) throws IdNotFoundException, ClassNotFoundException {
      int xColon = t.indexOf(":");
      String cName;
      long sNumber;
      if (xColon > 0 && Character.isDigit(t.charAt(0))) {
        cName = t.substring(xColon + 1);
        // Parsed with Integer.parseInt, so the prefix must be a decimal number within int range.
        sNumber = Integer.parseInt(t.substring(0, xColon));
      } else if (xColon >= 0) {
        cName = t.substring(xColon + 1);
        String ownerName = t.substring(0, xColon);
        Id owner = manager.getId(ownerName);
        sNumber = owner.getNumber();
      } else {
        Class typeClass = Class.forName(t);
        Id owner = manager.owner(typeClass);
        cName = t;
        sNumber = owner.getNumber();
      }
      className = cName;
      schema = manager.getId(sNumber);
    }

    public String toString() {
      // Uses the Id's own string form. unparse gives the numeric form instead.
      return schema + ":" + className;
    }

    public String unparse() {
      // Produces the numeric form that parse accepts, such as 42:pkg.P. insert uses it to name the
      // PolicyTablePermission it requires.
      return schema.getNumber() + ":" + className;
    }
  }  // TypeDescriptor

  /** A thin wrapper around the VersionedObject that shares the
   * RowCache.
   */
  static class MyVersionedObject {
    /**
     * Every method passes straight through to this VersionedObject. PolicyTable uses only get,
     * prepareForReplace, refresh and replace.
     */
    VersionedObject vo;

    MyVersionedObject(Schema schema, String name) {
      vo = new VersionedObject(schema, name);
    }

    Object get() {
      return vo.get();
    }

    void prepareForReplace() {
      vo.prepareForReplace();
    }

    void refresh() {
      vo.refresh();
    }

    void replace(Object newObject) {
      vo.replace(newObject);
    }
  }

}
