/*
 * Maps the ORDSYS.ORDIMAGE object type, with eight attributes, onto the shared MutableStruct
 * machinery of OrdMediaObject. Its property and processing methods run on the database server and
 * then refresh this object from the returned value. copy builds a duplicate in another OrdImage on
 * the client side. It copies the attribute values, rebuilds the destination's own source record,
 * and then streams the image bytes into the destination's BLOB.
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
 * The ORDSYS.ORDImage object type: an image, its size and formats.
 */
public class OrdImage extends OrdMediaObject
{
  public static final String _SQL_NAME = "ORDSYS.ORDIMAGE";
  public static final int _SQL_TYPECODE = Types.STRUCT;

  static final String[] _attrNames = { "source", "height", "width", "contentLength",
    "fileFormat", "contentFormat", "compressionFormat", "mimeType" };
  static int[] _sqlType = { Types.STRUCT, Types.INTEGER, Types.INTEGER, Types.INTEGER,
    Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };
  /**
   * The source entry is the only one with a factory, so a fetched image yields an OrdSource for
   * its source attribute and plain values for the rest.
   */
  static CustomDatumFactory[] _factory = { OrdSource.getFactory(), null, null, null,
    null, null, null, null };
  static final OrdImage _OrdImageFactory = new OrdImage();

  public static CustomDatumFactory getFactory()
  {
    return _OrdImageFactory;
  }

  public OrdImage()
  {
    // All eight slots start as null, so the int getters return 0 until values are set or fetched.
    _struct = new MutableStruct(new Object[8], _sqlType, _factory);
  }

  String sqlName()                 { return _SQL_NAME; }
  String[] attrNames()             { return _attrNames; }
  int[] sqlTypes()                 { return _sqlType; }
  CustomDatumFactory[] factories() { return _factory; }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
      return null;
    OrdImage o = new OrdImage();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    o._ctx = new _Ctx(((STRUCT)d).getConnection());
    o.conn = (oracle.jdbc.driver.OracleConnection)o._ctx.getConnection();
    return o;
  }

  public int getHeight() throws SQLException          { return intAttr("height"); }
  public void setHeight(int height) throws SQLException { setIntAttr("height", height); }
  public int getWidth() throws SQLException           { return intAttr("width"); }
  public void setWidth(int width) throws SQLException { setIntAttr("width", width); }
  public int getContentLength() throws SQLException   { return intAttr("contentLength"); }
  public void setContentLength(int len) throws SQLException { setIntAttr("contentLength", len); }
  /**
   * This image type stores its format under fileFormat, so this override is needed. The inherited
   * getFormat looks up "format", which is not in _attrNames and would raise
   * IllegalArgumentException.
   */
  public String getFormat() throws SQLException       { return (String)attr("fileFormat"); }
  public void setFormat(String format) throws SQLException
  {
    setAttr("fileFormat", format);
    // Changing the format stamps the source's update time with the current time.
    setUpdateTime(null);
  }
  public String getContentFormat() throws SQLException { return (String)attr("contentFormat"); }
  public void setContentFormat(String f) throws SQLException { setAttr("contentFormat", f); }
  public String getCompressionFormat() throws SQLException { return (String)attr("compressionFormat"); }
  public void setCompressionFormat(String f) throws SQLException { setAttr("compressionFormat", f); }

  /** Reads the properties of the image from its data (on the server). */
  public void setProperties() throws SQLException
  { callProcedure("setProperties()", new Object[0]); }

  /** Sets the properties of a foreign image as described (on the server). */
  public void setProperties(String description) throws SQLException
  { callProcedure("setProperties(?)", new Object[]{description}); }

  /** Runs image processing commands (as "scale=0.5") on the image (on the server). */
  public void process(String command) throws SQLException
  { callProcedure("process(?)", new Object[]{command}); }

  /** Copies the image to dest, then processes the copy. */
  public void processCopy(String command, OrdImage dest) throws SQLException
  {
    // The copy comes first, so the server processes dest and leaves this image's data as it was.
    copy(dest);
    dest.process(command);
  }

  /** Copies the attributes and the data of the image to dest. */
  public void copy(OrdImage dest) throws SQLException
  {
    // dest's own source record and BLOB are saved here because copyObject below replaces every
    // attribute of dest, source included, with this image's values.
    OrdSource destSource = dest.getSourceObject();
    oracle.sql.BLOB destContent = dest.getContent();
    dest.copyObject(this);
    // Putting dest's own source back means the field updates below change dest's record rather
    // than the one copyObject brought over.
    dest.setSourceObject(destSource);
    destSource.setSrcType(getSourceType());
    destSource.setSrcLocation(getSourceLocation());
    destSource.setSrcName(getSourceName());
    destSource.setLocal(isLocal());
    destSource.setUpdateTime(getUpdateTime());
    // This keeps dest's original BLOB as the target for the image bytes.
    dest.setContent(destContent);
    try
    {
      // The whole image is read into memory. It is null when this image has no BLOB, and then
      // dest's content stays as it was.
      byte[] data = getDataInByteArray();
      // Loading marks dest local and stamps a new update time, replacing the flag and time set
      // just above.
      if (data != null)
        dest.loadDataFromByteArray(data);
    }
    catch (java.io.IOException e)
    {
      // The IOException becomes an SQLException, so copy declares only SQLException.
      throw new SQLException("Cannot copy image data: " + e.getMessage());
    }
  }
}
