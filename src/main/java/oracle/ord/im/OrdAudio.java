/*
 * Java mapping of a database object type that holds audio metadata and a source. Three parallel
 * tables give each attribute's name, SQL type and, for nested structs, the factory that builds its
 * Java object. The shared factory instance turns a fetched STRUCT into a new OrdAudio that keeps
 * that STRUCT's connection. Getters and setters reach attributes by name through the inherited
 * helpers, and the remaining methods call procedures and functions of the type on the server.
 */
package oracle.ord.im;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

/**
 * The ORDSYS.ORDAudio object type: audio and its encoding.
 */
public class OrdAudio extends OrdMediaObject
{
  public static final String _SQL_NAME = "ORDSYS.ORDAUDIO";
  public static final int _SQL_TYPECODE = Types.STRUCT;

  /**
   * Index i of _attrNames, _sqlType and _factory describes the same attribute; all three need 11
   * entries to match the slots made in the constructor, and changing the order of one alone
   * mismatches names and types.
   */
  static final String[] _attrNames = { "description", "source", "format", "mimeType", "comments", "encoding", "numberOfChannels", "samplingRate", "sampleSize", "compressionType", "audioDuration" };
  static int[] _sqlType = { Types.VARCHAR, Types.STRUCT, Types.VARCHAR, Types.VARCHAR, Types.CLOB, Types.VARCHAR, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER };
  /**
   * Only source, the STRUCT attribute, has a factory; the null entries belong to the other,
   * non-struct attributes.
   */
  static CustomDatumFactory[] _factory = { null, OrdSource.getFactory(), null, null, null, null, null, null, null, null, null };
  /**
   * Shared instance returned by getFactory; its create builds new objects rather than filling this
   * one.
   */
  static final OrdAudio _OrdAudioFactory = new OrdAudio();

  public static CustomDatumFactory getFactory()
  {
    return _OrdAudioFactory;
  }

  public OrdAudio()
  {
    // Eleven empty slots, one for each attribute, so a new object starts with every attribute
    // null.
    _struct = new MutableStruct(new Object[11], _sqlType, _factory);
  }

  String sqlName()                 { return _SQL_NAME; }
  String[] attrNames()             { return _attrNames; }
  int[] sqlTypes()                 { return _sqlType; }
  CustomDatumFactory[] factories() { return _factory; }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A null datum gives null; otherwise a new object is built around the STRUCT and given the
    // STRUCT's connection in both _ctx and conn.
    if (d == null)
      return null;
    OrdAudio o = new OrdAudio();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    o._ctx = new _Ctx(((STRUCT)d).getConnection());
    o.conn = (oracle.jdbc.driver.OracleConnection)o._ctx.getConnection();
    return o;
  }

  public String getDescription() throws SQLException { return (String)attr("description"); }
  public void setDescription(String d) throws SQLException { setAttr("description", d); }
  public String getEncoding() throws SQLException { return (String)attr("encoding"); }
  public void setEncoding(String e) throws SQLException { setAttr("encoding", e); }
  /**
   * Integer attributes go through intAttr and setIntAttr, matching their INTEGER entries in
   * _sqlType.
   */
  public int getNumberOfChannels() throws SQLException { return intAttr("numberOfChannels"); }
  public void setNumberOfChannels(int n) throws SQLException { setIntAttr("numberOfChannels", n); }
  public int getSamplingRate() throws SQLException { return intAttr("samplingRate"); }
  public void setSamplingRate(int n) throws SQLException { setIntAttr("samplingRate", n); }
  public int getSampleSize() throws SQLException { return intAttr("sampleSize"); }
  public void setSampleSize(int n) throws SQLException { setIntAttr("sampleSize", n); }
  public String getCompressionType() throws SQLException { return (String)attr("compressionType"); }
  public void setCompressionType(String c) throws SQLException { setAttr("compressionType", c); }
  public int getAudioDuration() throws SQLException { return intAttr("audioDuration"); }
  public void setAudioDuration(int n) throws SQLException { setIntAttr("audioDuration", n); }

  /** The length of the local data. */
  public int getContentLength() throws SQLException
  {
    oracle.sql.BLOB content = getContent();
    // A missing BLOB counts as length 0; the long length is narrowed to int.
    return (content == null) ? 0 : (int)content.length();
  }

  public void setKnownAttributes(String format, String encoding, int numberOfChannels,
                                 int samplingRate, int sampleSize, String compressionType,
                                 int audioDuration) throws SQLException
  {
    // format is written by attribute name because this class has no setter for it.
    setAttr("format", format);
    setEncoding(encoding);
    setNumberOfChannels(numberOfChannels);
    setSamplingRate(samplingRate);
    setSampleSize(sampleSize);
    setCompressionType(compressionType);
    setAudioDuration(audioDuration);
    setUpdateTime(null);
  }

  /** Reads the properties of the audio from its data (on the server). */
  public void setProperties(byte[][] ctx) throws SQLException
  { callProcedure("setProperties(?)", new Object[]{ctx}); }

  /** As setProperties(ctx), also putting the properties in the comments. */
  public void setProperties(byte[][] ctx, boolean setComments) throws SQLException
  { callProcedure("setProperties(?,?)", new Object[]{ctx, new Integer(setComments ? 1 : 0)}); }

  public int openSource(byte[] userArg, byte[][] ctx) throws Exception
  { return callOpenSource(userArg, ctx); }

  public byte[] processAudioCommand(byte[][] ctx, String cmd, String arguments, byte[][] result)
    throws SQLException
  {
    // The function result is requested as VARBINARY and cast to a byte array.
    return (byte[])callFunction("processAudioCommand(?,?,?,?)",
                                new Object[]{ctx, cmd, arguments, result}, Types.VARBINARY);
  }
}
