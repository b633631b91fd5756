/*
 * Maps the database object type ORDSYS.ORDVIR, a struct with an OrdImage attribute and a
 * byte-array attribute, to a Java object and runs eight stored SQLJ statements on it. Each
 * instance keeps its attribute values in a MutableStruct and the connection it uses in a _Ctx. The
 * shared factory rebuilds instances from STRUCT values that the driver reads. Each SQL method
 * binds the object itself as parameter 1, runs one profile entry chosen by its index, and returns
 * a new object read back from that parameter, so the receiver itself is left unchanged.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Properties;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.profile.RTStatement;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

/**
 * Acts both as the value object and, through the shared _OrdVirBaseFactory instance, as the
 * factory that the driver calls to turn STRUCT values into instances.
 */
public class OrdVirBase implements CustomDatum, CustomDatumFactory {

  // Constants
  public static final String _SQL_NAME = "ORDSYS.ORDVIR";
  public static final int _SQL_TYPECODE = 2002;

  // Connection Context
  protected _Ctx _ctx;

  // Class instance data
  protected MutableStruct _struct;
  /**
   * Per-attribute type codes passed to every MutableStruct, in attribute order: index 0 is the
   * image, index 1 the signature.
   */
  static int[] _sqlType = { 2002, -2 };
  /**
   * Per-attribute factories: slot 0 is filled with OrdImage's factory in the static block so the
   * image attribute decodes as OrdImage, and slot 1 is left null because the signature is a plain
   * byte array.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[2];
  /**
   * Built in the static block after _factory[0] is set, so the factory's own struct already sees
   * the image factory.
   */
  static final OrdVirBase _OrdVirBaseFactory;

  /**
   * Lazily cached Class object used as the target type when reading parameter 1 back; filled on
   * first use by classForName.
   */
  static Class ordVirBaseClass;


  public static CustomDatumFactory getFactory()
  {
    return _OrdVirBaseFactory;
  }


  /** SQLj object constructor
   */
  public OrdVirBase()
  {
    // Two empty attribute slots; both attributes start as null until set or read from the
    // database.
    this._struct = new MutableStruct(new Object[2], OrdVirBase._sqlType, OrdVirBase._factory);

    try {
        // If there is no usable default context, _ctx stays null and construction still succeeds;
        // any SQL method then raises the null-connection-context error instead.
        _ctx = new _Ctx( DefaultContext.getDefaultContext());
    } catch (Exception e) {   // No default context, so do not throw an exception.
        _ctx = null;          // Defer throwing SQLException until context is needed.
    }
  }


  /** SQLj object constructor
   */
  public OrdVirBase(ConnectionContext ctx) throws SQLException
  {
    this._struct = new MutableStruct(new Object[2], OrdVirBase._sqlType, OrdVirBase._factory);
    // A null ctx falls back to the default context, and unlike the no-argument constructor a
    // failure here is thrown to the caller.
    _ctx = new _Ctx( ctx==null ? DefaultContext.getDefaultContext() : ctx);
  }


  /** SQLj object constructor
   */
  public OrdVirBase(Connection conn) throws SQLException
  {
    this._struct = new MutableStruct(new Object[2], OrdVirBase._sqlType, OrdVirBase._factory);
    _ctx = new _Ctx(conn);
  }


  /** CustomDatum interface support
   */
  public Datum toDatum(OracleConnection cx) throws SQLException
  {
    // Replaces the stored context with one wrapping the connection doing the conversion, so later
    // SQL methods on this object run on that connection.
    _ctx = new _Ctx(cx);
    return _struct.toDatum(cx,_SQL_NAME);
  }


  /** CustomDatumFactory interface support
   */
  public CustomDatum create(Datum d, int _sqlType) throws SQLException
  {
    // A SQL NULL value maps to a Java null rather than to an object with empty attributes.
    if (d == null )
      return null;
    // The no-argument constructor first builds an empty struct and may try the default context;
    // both are then overwritten below.
    OrdVirBase obj = new OrdVirBase();
    obj._struct = new MutableStruct((STRUCT) d, obj._sqlType, _factory);
    // Binds the new object to the connection the STRUCT came from, so its SQL methods work without
    // further setup.
    obj._ctx = new _Ctx(((STRUCT) d).getConnection());
    return obj;
  }


  /** get attribute number 0 - IMAGE
   */
  OrdImage get_Image() throws SQLException
    { return (OrdImage) _struct.getAttribute(0);}


  /** set attribute number 0 - IMAGE
   */
  void set_Image(OrdImage IMAGE) throws SQLException
  { _struct.setAttribute(0,IMAGE);}


  /**  get attribute number 1 - SIGNATURE
   */
  byte[] get_Signature() throws SQLException
    { return (byte[]) _struct.getAttribute(1);}


  /**  set attribute number 1 - SIGNATURE
   */
  void set_Signature(byte[] SIGNATURE) throws SQLException
    { _struct.setAttribute(1,SIGNATURE); }


  /** Static nested class to save SQLj contexts - implements ConnectionContext interface
   */
  static class _Ctx extends ConnectionContextImpl implements ConnectionContext{
    /** Get-Connection constructor
     */
    public _Ctx(Connection conn) throws SQLException{super(profiles, conn);}

    /** Explicit Connection Context constructor
     */
    public _Ctx(String u, String un, String pw, boolean ac) throws SQLException {super(profiles, u, un, pw, ac);}

    /** Explicit Connection Context constructor
     */
    public _Ctx(String u, Properties p, boolean ac) throws SQLException {super(profiles, u, p, ac);}

    /** Explicit Connection Context constructor
     */
    public _Ctx(String url, boolean ac) throws SQLException {super(profiles, url, ac);}

    /** Explicit Connection Context constructor
     */
    public _Ctx(ConnectionContext ctx) throws SQLException {super(profiles, ctx);}

    public Dictionary getTypeMap() {
          return m_typeMap;
    }
    /**
     * Always null: no type map is ever stored here.
     */
    private static Dictionary m_typeMap = null;

    /**
     * Builds the default context lazily from the runtime's default connection; it returns null if
     * there is none or if wrapping it throws SQLException, which is swallowed, and then tries
     * again on the next call.
     */
    public static _Ctx getDefaultContext()
    {
        if (defaultContext == null)
        {
            Connection defaultConnection=
              RuntimeContext.getRuntime().getDefaultConnection();
            if (defaultConnection != null)
              try {defaultContext = new _Ctx(defaultConnection);} catch (SQLException s){}
        }
        return defaultContext;
    }

    public static void setDefaultContext( _Ctx context )
    {
        defaultContext = context;
    }

    private static _Ctx defaultContext = null;

    public static Object getProfileKey(Loader loader, String profileType_)
        throws SQLException
    {
        return profiles.getProfileKey(loader, profileType_);
    }

    /**
     * One group per class, shared by all _Ctx instances and by the profile key lookup below.
     */
    private static final ProfileGroup profiles = new ProfileGroup();

    public static Profile getProfile(Object key)
    {
        return profiles.getProfile(key);
    }
  }


  /** analyze    */
  OrdVirBase _analyze() throws SQLException
  {
    // Every SQL method starts the same way: it needs a non-null connection context and execution
    // context, or the matching SQLJ runtime error is raised before any statement is prepared.
    ConnectionContext defCtx = _ctx;

    if (defCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext execCtx = defCtx.getExecutionContext();

    if (execCtx == null)
      RuntimeRefErrors.raise_NULL_EXEC_CTX();

    // Holds the execution context lock from registering through releasing, so one statement at a
    // time uses it.
    synchronized (execCtx)
    {
      RTStatement stmt = execCtx.registerStatement(defCtx,
                           OrdVirBase_SJProfileKeys.getKey(0), 0);
      try
      {
        // Parameter 1 is both input and output: the current object goes in and the updated value
        // comes back through it.
        stmt.setObject(1, this);
        execCtx.executeUpdate();
        OrdVirBase __result =
          (OrdVirBase)stmt.getObject(1,
                                (OrdVirBase.ordVirBaseClass != null)
                                 ? OrdVirBase.ordVirBaseClass
                                 : (OrdVirBase.ordVirBaseClass
                                     =  OrdVirBase.classForName("oracle.ord.im.OrdVirBase")));
        return __result;
      }
      finally
      {
        // Runs on success and on failure so the registered statement never stays bound to the
        // execution context.
        execCtx.releaseStatement();
      }
     }
  }


  /** delete_content    */
  OrdVirBase _deleteContent() throws SQLException
  {
    ConnectionContext defCtx = _ctx;

    if (defCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext execCtx = defCtx.getExecutionContext();

    if (execCtx == null)
      RuntimeRefErrors.raise_NULL_EXEC_CTX();

    synchronized (execCtx)
    {

      RTStatement stmt =
        execCtx.registerStatement(defCtx, OrdVirBase_SJProfileKeys.getKey(0), 1);
      try
      {
        stmt.setObject(1, this);
        execCtx.executeUpdate();
        OrdVirBase __result =
          (OrdVirBase)stmt.getObject(1,
                                (OrdVirBase.ordVirBaseClass != null)
                                  ? OrdVirBase.ordVirBaseClass
                                  : (OrdVirBase.ordVirBaseClass
                                      = OrdVirBase.classForName("oracle.ord.im.OrdVirBase")));
        return __result;
      }
      finally
      {
        execCtx.releaseStatement();
      }
     }
  }


  /** export    */
  OrdVirBase _export(byte[][] ctx,
                     String command,
                     String mimetype,
                     String location) throws SQLException
  {
    ConnectionContext defCtx = _ctx;

    if (defCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext execCtx = defCtx.getExecutionContext();

    if (execCtx == null)
      RuntimeRefErrors.raise_NULL_EXEC_CTX();

    byte[][] arg1 = ctx;
    // ctx must be non-null with at least one element; only element 0 is sent, and it is
    // overwritten with the value returned by the call.
    byte[] arg2 = arg1[0];
    String arg3 = command;
    String arg4 = mimetype;
    String arg5 = location;
    synchronized (execCtx)
    {
      RTStatement stmt =
        execCtx.registerStatement(defCtx, OrdVirBase_SJProfileKeys.getKey(0), 2);
      try
      {
        stmt.setObject(1, this);
        stmt.setBytes(2, arg2);
        stmt.setString(3, arg3);
        stmt.setString(4, arg4);
        stmt.setString(5, arg5);
        execCtx.executeUpdate();
        OrdVirBase __result =
          (OrdVirBase)stmt.getObject(1,
                                (OrdVirBase.ordVirBaseClass != null)
                                  ? OrdVirBase.ordVirBaseClass
                                  : (OrdVirBase.ordVirBaseClass
                                      = OrdVirBase.classForName("oracle.ord.im.OrdVirBase")));
        // Writes back into the caller's array, so after a call such as ctx = {b}, ctx[0] holds
        // whatever the statement returned for parameter 2, possibly null.
        arg1[0] = stmt.getBytes(2);
        return __result;
      }
      finally
      {
        execCtx.releaseStatement();
      }
     }
  }


  /** import_data    */
  OrdVirBase _importData(byte[][] dataSource) throws SQLException
  {
    ConnectionContext defCtx = _ctx;

    if (defCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext execCtx = defCtx.getExecutionContext();

    if (execCtx == null)
      RuntimeRefErrors.raise_NULL_EXEC_CTX();

    byte[][] arg1 = dataSource;
    // Same in/out holder as in _export: element 0 goes in as parameter 2 and is replaced by the
    // value that comes back.
    byte[] arg2 = arg1[0];
    synchronized (execCtx)
    {
      RTStatement stmt =
        execCtx.registerStatement(defCtx, OrdVirBase_SJProfileKeys.getKey(0), 3);
      try
      {
        stmt.setObject(1, this);
        stmt.setBytes(2, arg2);
        execCtx.executeUpdate();
        OrdVirBase __result =
          (OrdVirBase)stmt.getObject(1,
                                (OrdVirBase.ordVirBaseClass != null)
                                  ? OrdVirBase.ordVirBaseClass
                                  : (OrdVirBase.ordVirBaseClass
                                      = OrdVirBase.classForName("oracle.ord.im.OrdVirBase")));
        arg1[0] = stmt.getBytes(2);
        return __result;
      }
      finally
      {
        execCtx.releaseStatement();
      }
     }
  }


  /** import_from    */
  OrdVirBase _importFrom(byte[][] ctx,
                         String command,
                         String mimetype,
                         String location) throws SQLException
  {
    ConnectionContext defCtx = _ctx;

    if (defCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext execCtx = defCtx.getExecutionContext();

    if (execCtx == null)
      RuntimeRefErrors.raise_NULL_EXEC_CTX();

    byte[][] arg1 = ctx;
    // Element 0 of ctx is sent and then replaced after execution, like _export, but this runs
    // entry 4.
    byte[] arg2 = arg1[0];
    String arg3 = command;
    String arg4 = mimetype;
    String arg5 = location;
    synchronized (execCtx)
    {
      RTStatement stmt =
        execCtx.registerStatement(defCtx, OrdVirBase_SJProfileKeys.getKey(0), 4);
      try
      {
        stmt.setObject(1, this);
        stmt.setBytes(2, arg2);
        stmt.setString(3, arg3);
        stmt.setString(4, arg4);
        stmt.setString(5, arg5);
        execCtx.executeUpdate();
        OrdVirBase __result =
          (OrdVirBase)stmt.getObject(1,
                                (OrdVirBase.ordVirBaseClass != null)
                                  ? OrdVirBase.ordVirBaseClass
                                  : (OrdVirBase.ordVirBaseClass
                                      = OrdVirBase.classForName("oracle.ord.im.OrdVirBase")));
        arg1[0] = stmt.getBytes(2);
        return __result;
      }
      finally
      {
        execCtx.releaseStatement();
      }
     }
  }


  /** process    */
  OrdVirBase _process(String command) throws SQLException
  {
    ConnectionContext defCtx = _ctx;

    if (defCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext execCtx = defCtx.getExecutionContext();

    if (execCtx == null)
      RuntimeRefErrors.raise_NULL_EXEC_CTX();

    synchronized (execCtx)
    {
      RTStatement stmt =
        execCtx.registerStatement(defCtx, OrdVirBase_SJProfileKeys.getKey(0), 5);
      try
      {
        stmt.setObject(1, this);
        // The command text is passed to the statement unchanged; no checking happens on the Java
        // side.
        stmt.setString(2, command);
        execCtx.executeUpdate();
        OrdVirBase __result =
          (OrdVirBase)stmt.getObject(1,
                                (OrdVirBase.ordVirBaseClass != null)
                                  ? OrdVirBase.ordVirBaseClass
                                  : (OrdVirBase.ordVirBaseClass
                                      = OrdVirBase.classForName("oracle.ord.im.OrdVirBase")));
        return __result;
      }
      finally
      {
        execCtx.releaseStatement();
      }
     }
  }


  /** set_properties    */
  OrdVirBase _setProperties() throws SQLException
  {
    ConnectionContext defCtx = _ctx;

    if (defCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext execCtx = defCtx.getExecutionContext();

    if (execCtx == null)
      RuntimeRefErrors.raise_NULL_EXEC_CTX();

    synchronized (execCtx)
    {
      // Entry 6 is the form with no arguments; the overload below runs entry 7 with a parameters
      // string.
      RTStatement stmt =
        execCtx.registerStatement(defCtx, OrdVirBase_SJProfileKeys.getKey(0), 6);
      try
      {
        stmt.setObject(1, this);
        execCtx.executeUpdate();
        OrdVirBase __result =
          (OrdVirBase)stmt.getObject(1,
                                (OrdVirBase.ordVirBaseClass != null)
                                  ? OrdVirBase.ordVirBaseClass
                                  : (OrdVirBase.ordVirBaseClass
                                      = OrdVirBase.classForName("oracle.ord.im.OrdVirBase")));
       return __result;
      }
      finally
      {
        execCtx.releaseStatement();
      }
     }
  }


  /** set_properties    */
  OrdVirBase _setProperties(String parameters) throws SQLException
  {
    ConnectionContext defCtx = _ctx;

    if (defCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();

    ExecutionContext execCtx = defCtx.getExecutionContext();

    if (execCtx == null)
      RuntimeRefErrors.raise_NULL_EXEC_CTX();

    String arg1 = parameters;
    synchronized (execCtx)
    {
      RTStatement stmt =
        execCtx.registerStatement(defCtx, OrdVirBase_SJProfileKeys.getKey(0), 7);
      try
      {
        stmt.setObject(1, this);
        // The parameters string goes in as parameter 2 of entry 7.
        stmt.setString(2, arg1);
        execCtx.executeUpdate();
        OrdVirBase __result =
          (OrdVirBase)stmt.getObject(1,
                                (OrdVirBase.ordVirBaseClass != null)
                                  ? OrdVirBase.ordVirBaseClass
                                  : (OrdVirBase.ordVirBaseClass
                                      = OrdVirBase.classForName("oracle.ord.im.OrdVirBase")));
        return __result;
      }
      finally
      {
        execCtx.releaseStatement();
      }
     }
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class
   * surfaces as an Error instead of a SQLException.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Order matters here: _factory[0] must be set before the shared factory instance is built,
   * because the constructor hands _factory to its MutableStruct.
   */
  static
  {
    _factory[0] = OrdImage.getFactory();
    _OrdVirBaseFactory = new OrdVirBase();
  }
}
