/*
 * Keeps a media object's attributes in a MutableStruct whose layout each subclass supplies, and
 * resolves attribute names to positions by a linear search. The media bytes live in the nested
 * OrdSource, created on first access; the load methods fill its BLOB and mark the object local.
 * Server-side methods go through call, which needs conn and binds the whole object into a PL/SQL
 * block. It then replaces _struct with the object the server returns, so client edits made earlier
 * reach the server and server changes appear afterwards.
 */
package oracle.ord.im;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

/**
 * What the ORDSYS media object types (ORDImage, ORDAudio, ORDVideo,
 * ORDDoc) share: the attributes, kept in a MutableStruct and read and set
 * here; the data, kept by the ORDSource attribute (in its BLOB when local);
 * and the calls of the type's methods that only the database server can run
 * (setting properties from the media, processing, import and export), made
 * in a PL/SQL block that passes the object in and back.
 */
abstract class OrdMediaObject implements CustomDatum, CustomDatumFactory
{
  /** The connection of the object; null for one not read from a database. */
  public OracleConnection conn;

  /**
   * Each subclass constructor creates this struct, create assigns a new one, and call replaces it
   * after every server round trip.
   */
  protected MutableStruct _struct;
  /**
   * This is set only by create, from the connection of the fetched STRUCT.
   */
  protected _Ctx _ctx;

  /** The connection context of an object read from the database. */
  static class _Ctx
  {
    private Connection mConn;

    _Ctx(Connection conn)
    {
      mConn = conn;
    }

    Connection getConnection()
    {
      return mConn;
    }
  }

  /** The SQL name of the type, its attribute names in order, types and factories. */
  abstract String sqlName();

  abstract String[] attrNames();

  abstract int[] sqlTypes();

  abstract CustomDatumFactory[] factories();

  /**
   * The struct is converted under the subclass's SQL type name, and call binds the object through
   * this conversion.
   */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _struct.toDatum(c, sqlName());
  }

  /** Makes this a copy of the attributes of other. */
  public void copyObject(OrdMediaObject other) throws SQLException
  {
    // The copy runs by position over this type's attribute count, so other is expected to have the
    // same layout.
    for (int i = 0; i < attrNames().length; i++)
      _struct.setAttribute(i, other._struct.getAttribute(i));
  }

  protected Object attr(String name) throws SQLException
  {
    return _struct.getAttribute(index(name));
  }

  protected void setAttr(String name, Object value) throws SQLException
  {
    _struct.setAttribute(index(name), value);
  }

  protected int intAttr(String name) throws SQLException
  {
    Object o = attr(name);
    // A null or non-numeric value reads as 0, so an unset int attribute and a real zero look the
    // same.
    return (o instanceof Number) ? ((Number)o).intValue() : 0;
  }

  protected void setIntAttr(String name, int value) throws SQLException
  {
    setAttr(name, new Integer(value));
  }

  private int index(String name)
  {
    // The search is linear over a handful of names and is case-sensitive.
    String[] names = attrNames();
    for (int i = 0; i < names.length; i++)
      if (names[i].equals(name))
        return i;
    // An unknown name fails at run time with this exception, not as an SQLException.
    throw new IllegalArgumentException(sqlName() + " has no attribute " + name);
  }

  // source and data

  public OrdSource getSourceObject() throws SQLException
  {
    // The cast relies on the source factory, which makes the fetched attribute an OrdSource.
    OrdSource source = (OrdSource)attr("source");
    // An object with no source record gets an empty one stored in it, so the source accessors
    // never see null here.
    if (source == null)
    {
      source = new OrdSource();
      setAttr("source", source);
    }
    return source;
  }

  public void setSourceObject(OrdSource source) throws SQLException
  { setAttr("source", source); }

  public BLOB getContent() throws SQLException
  { return getSourceObject().getLocalData(); }

  /** The local data, not to be written through. */
  public BLOB getContentReadOnly() throws SQLException
  { return getSourceObject().getLocalData(); }

  public void setContent(BLOB content) throws SQLException
  { getSourceObject().setLocalData(content); }

  public byte[] getDataInByteArray() throws SQLException, IOException
  {
    BLOB content = getContent();
    // LOB positions start at 1, so this reads from the first byte through the whole length; it is
    // null when there is no BLOB.
    return (content == null) ? null : content.getBytes(1, (int)content.length());
  }

  public boolean isLocal() throws SQLException
  { return getSourceObject().isLocal(); }

  public void setLocal() throws SQLException
  { getSourceObject().setLocal(true); }

  public void clearLocal() throws SQLException
  { getSourceObject().setLocal(false); }

  public String getSourceType() throws SQLException
  { return getSourceObject().getSrcType(); }

  public String getSourceLocation() throws SQLException
  { return getSourceObject().getSrcLocation(); }

  public String getSourceName() throws SQLException
  { return getSourceObject().getSrcName(); }

  /** Sets where the data is outside the database; the object is then not local. */
  public void setSource(String type, String location, String name) throws SQLException
  {
    OrdSource source = getSourceObject();
    source.setSrcType(type);
    source.setSrcLocation(location);
    source.setSrcName(name);
    source.setLocal(false);
    source.setUpdateTime(null);
  }

  public Timestamp getUpdateTime() throws SQLException
  { return getSourceObject().getUpdateTime(); }

  /** null sets the current time. */
  public void setUpdateTime(Timestamp time) throws SQLException
  { getSourceObject().setUpdateTime(time); }

  /** The file of a source of type FILE, from the database server. */
  public BFILE getBFILE() throws SQLException
  { return (BFILE)callFunction("getBFILE()", new Object[0], OracleTypes.BFILE); }

  public String getMimeType() throws SQLException
  { return (String)attr("mimeType"); }

  public void setMimeType(String mimeType) throws SQLException
  {
    setAttr("mimeType", mimeType);
    setUpdateTime(null);
  }

  public String getFormat() throws SQLException
  { return (String)attr("format"); }

  public void setFormat(String format) throws SQLException
  {
    setAttr("format", format);
    setUpdateTime(null);
  }

  public CLOB getComments() throws SQLException
  { return (CLOB)attr("comments"); }

  public void setComments(CLOB comments) throws SQLException
  { setAttr("comments", comments); }

  /** Empties the local data. */
  public void deleteContent() throws SQLException
  {
    // The content becomes a new empty LOB rather than null, so getContent still returns a BLOB
    // afterwards.
    setContent(BLOB.empty_lob());
    setUpdateTime(null);
  }

  /**
   * Reads the stream into the local data, which the object then keeps.
   * @return whether anything was read
   */
  public boolean loadDataFromInputStream(InputStream in) throws SQLException, IOException
  {
    // With no BLOB yet, an empty LOB is attached first so there is something to write into.
    BLOB content = getContent();
    if (content == null)
    {
      content = BLOB.empty_lob();
      setContent(content);
    }
    // Truncating to 0 first makes the stream replace old data instead of overwriting only its
    // start.
    content.truncate(0);
    long total = 0;
    OutputStream out = content.setBinaryStream(1);
    try
    {
      byte[] buf = new byte[32768];
      // The loop stops when read returns -1 at the end of the stream. total counts the bytes
      // written, so a 70000-byte stream takes three reads of 32768, 32768 and 4432.
      for (int n; (n = in.read(buf)) > 0; total += n)
        out.write(buf, 0, n);
    }
    finally
    {
      // The stream is closed even when a read or write fails, and this close is what completes the
      // write.
      out.close();
    }
    // Both steps run only after a successful write: the data is now in the database, and the
    // source is stamped with the current time.
    setLocal();
    setUpdateTime(null);
    // An empty stream still truncates the old data and marks the object local, but returns false.
    return total > 0;
  }

  public boolean loadDataFromFile(String fileName) throws SQLException, IOException
  {
    InputStream in = new FileInputStream(fileName);
    try
    {
      return loadDataFromInputStream(in);
    }
    finally
    {
      // The file is closed whatever the load does; a missing file fails in the FileInputStream
      // constructor before this block is entered.
      in.close();
    }
  }

  public boolean loadDataFromByteArray(byte[] data) throws SQLException, IOException
  {
    return loadDataFromInputStream(new java.io.ByteArrayInputStream(data));
  }

  // methods run by the database server

  public void importData(byte[][] ctx) throws SQLException
  { callProcedure("importData(?)", new Object[]{ctx}); }

  public void importFrom(byte[][] ctx, String type, String location, String name)
    throws SQLException
  { callProcedure("importFrom(?,?,?,?)", new Object[]{ctx, type, location, name}); }

  public void export(byte[][] ctx, String type, String location, String name)
    throws SQLException
  { callProcedure("export(?,?,?,?)", new Object[]{ctx, type, location, name}); }

  /** openSource of the subclasses, which declare their own exceptions. */
  int callOpenSource(byte[] userArg, byte[][] ctx) throws SQLException
  { return ((Number)callFunction("openSource(?,?)", new Object[]{userArg, ctx}, Types.INTEGER)).intValue(); }

  public int closeSource(byte[][] ctx) throws SQLException
  { return ((Number)callFunction("closeSource(?)", new Object[]{ctx}, Types.INTEGER)).intValue(); }

  public int trimSource(byte[][] ctx, int newLen) throws SQLException
  { return ((Number)callFunction("trimSource(?,?)", new Object[]{ctx, new Integer(newLen)}, Types.INTEGER)).intValue(); }

  /** @return the number of bytes written */
  public int writeToSource(byte[][] ctx, int startPos, int numBytes, byte[] buffer)
    throws SQLException
  {
    // Offsets and counts travel as Integer objects, and buffer is sent as an input value while ctx
    // is exchanged in and out.
    return ((Number)callFunction("writeToSource(?,?,?,?)",
      new Object[]{ctx, new Integer(startPos), new Integer(numBytes), buffer}, Types.INTEGER)).intValue();
  }

  public byte[] processSourceCommand(byte[][] ctx, String cmd, String arguments, byte[][] result)
    throws SQLException
  {
    // The result array is also a byte[][], so call handles it like ctx: its element 0 is sent in
    // and replaced with the server's value.
    return (byte[])callFunction("processSourceCommand(?,?,?,?)",
                                new Object[]{ctx, cmd, arguments, result}, Types.VARBINARY);
  }

  /** Runs the procedure method call (as "m(?,?)") of the object. */
  protected void callProcedure(String call, Object[] args) throws SQLException
  {
    // Types.NULL is the marker call uses for "no return value".
    call(call, args, Types.NULL);
  }

  /** Runs the function method call of the object and returns its value, of resultType. */
  protected Object callFunction(String call, Object[] args, int resultType) throws SQLException
  {
    return call(call, args, resultType);
  }

  /**
   * DECLARE obj type := ?; cN RAW(4000) := ?; (one per IN OUT context
   * argument) BEGIN [? :=] obj.call; ? := obj; ? := cN; END;
   */
  private Object call(String call, Object[] args, int resultType) throws SQLException
  {
    // Only objects made by create have a connection, so a newly constructed object can't run
    // server methods.
    if (conn == null)
      throw new SQLException(sqlName() + " object has no database connection");

    StringBuffer declare = new StringBuffer("DECLARE obj ").append(sqlName()).append(" := ?;");
    StringBuffer callText = new StringBuffer();
    List contexts = new ArrayList();
    List inArgs = new ArrayList();
    int arg = 0;
    // Each ? in call consumes the next entry of args in order, so call must hold exactly as many ?
    // as args has entries.
    for (int i = 0; i < call.length(); i++)
    {
      char c = call.charAt(i);
      if (c != '?')
      {
        callText.append(c);
        continue;
      }
      Object value = args[arg++];
      // A byte[][] argument becomes an IN OUT variable cN holding its element 0; every other
      // argument stays a plain bind placeholder.
      if (value instanceof byte[][])
      {
        declare.append(" c").append(contexts.size()).append(" RAW(4000) := ?;");
        callText.append('c').append(contexts.size());
        contexts.add(value);
      }
      else
      {
        callText.append('?');
        inArgs.add(value);
      }
    }

    // For example, closeSource(ctx) on an ORDDOC builds DECLARE obj ORDSYS.ORDDOC := ?; c0
    // RAW(4000) := ?; BEGIN ? := obj.closeSource(c0); ? := obj; ? := c0; END; with five
    // placeholders.
    StringBuffer sql = new StringBuffer(declare).append(" BEGIN ");
    if (resultType != Types.NULL)
      sql.append("? := ");
    sql.append("obj.").append(callText).append("; ? := obj;");
    for (int i = 0; i < contexts.size(); i++)
      sql.append(" ? := c").append(i).append(';');
    sql.append(" END;");

    CallableStatement stmt = conn.prepareCall(sql.toString());
    try
    {
      // Binding follows the order of ? in the SQL text: the object, each context, the result if
      // any, the plain arguments, the returned object, and then each returned context. In the
      // closeSource example these are positions 1 to 5.
      int pos = 1;
      stmt.setObject(pos++, toDatum(conn));
      for (int i = 0; i < contexts.size(); i++)
        stmt.setBytes(pos++, ((byte[][])contexts.get(i))[0]);
      int resultPos = 0;
      if (resultType != Types.NULL)
        stmt.registerOutParameter(resultPos = pos++, resultType);
      for (int i = 0; i < inArgs.size(); i++)
      {
        Object value = inArgs.get(i);
        // Arguments that are themselves CustomDatum, such as an OrdImage, are converted to their
        // database form before binding.
        stmt.setObject(pos++, (value instanceof CustomDatum)
                              ? ((CustomDatum)value).toDatum(conn) : value);
      }
      int objPos = pos++;
      // The returned object must be registered with the type name for the driver to rebuild it as
      // a STRUCT.
      stmt.registerOutParameter(objPos, Types.STRUCT, sqlName());
      int ctxPos = pos;
      for (int i = 0; i < contexts.size(); i++)
        stmt.registerOutParameter(pos++, Types.VARBINARY);

      stmt.execute();

      oracle.jdbc.OracleCallableStatement ostmt = (oracle.jdbc.OracleCallableStatement)stmt;
      // The struct is rebuilt from the returned object, so attributes the server set show through
      // the accessors from now on.
      _struct = new MutableStruct(ostmt.getSTRUCT(objPos), sqlTypes(), factories());
      // Element 0 of each context array is overwritten, so callers see the updated context in the
      // array they passed.
      for (int i = 0; i < contexts.size(); i++)
        ((byte[][])contexts.get(i))[0] = stmt.getBytes(ctxPos + i);
      // A BFILE result is read with the driver's typed getter and not with getObject.
      if (resultType == OracleTypes.BFILE)
        return ostmt.getBFILE(resultPos);
      return (resultType != Types.NULL) ? stmt.getObject(resultPos) : null;
    }
    finally
    {
      // The statement is closed on success and on failure alike.
      stmt.close();
    }
  }
}
