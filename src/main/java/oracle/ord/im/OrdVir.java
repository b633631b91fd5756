/*
 * Wraps the ORDSYS.ORDVir database object, pairing an image with a signature byte array held in
 * the struct of OrdVirBase. Server operations call the matching underscore method of OrdVirBase,
 * and _takeOver makes this instance adopt the struct of the object it returns, so callers keep
 * their reference while its contents change. The image attribute and data methods forward to the
 * image that getImage() returns at call time and never touch the signature. The signature stays as
 * stored until analyze runs again, so copy and process steps can leave it describing an older
 * image.
 */
package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.BLOB;

/**
 * The ORDSYS.ORDVir object type: an image with its visual signature. The
 * image methods act on the image; analyze computes the signature on the
 * server.
 */
public class OrdVir extends OrdVirBase
{
  /** The connection of the object; null for one not read from a database. */
  public OracleConnection conn;

  public OrdVir()
  {
  }

  public OrdImage getImage() throws SQLException
  { return get_Image(); }

  public void setImageObject(OrdImage image) throws SQLException
  { set_Image(image); }

  public OracleConnection getConnection()
  { return conn; }

  public byte[] getSignature() throws SQLException
  { return get_Signature(); }

  public void setSignature(byte[] signature) throws SQLException
  { set_Signature(signature); }

  /** Makes this a copy of the image and signature of other. */
  public void copyObject(OrdVir other) throws SQLException
  {
    // The image goes first, then the signature read from other, so this object ends with the same
    // pair as other; no server call is made and nothing is recomputed.
    set_Image(other.get_Image());
    set_Signature(other.get_Signature());
  }

  /** Copies the image (attributes and data) and the signature to dest. */
  public void copy(OrdVir dest) throws SQLException
  {
    // dest must already hold an image, because the attributes and data are written into
    // dest.getImage() rather than into a new object.
    getImage().copy(dest.getImage());
    // The signature bytes are set on dest as they are, so dest matches this object without running
    // analyze.
    dest.set_Signature(get_Signature());
  }

  /** Copies to dest, then processes its image (its signature no longer holds). */
  public void processCopy(String command, OrdVir dest) throws SQLException
  {
    // Copying first keeps this object's image unchanged and processes only dest; dest's copied
    // signature then still describes the unprocessed image until analyze is called on dest.
    copy(dest);
    dest.process(command);
  }

  // on the server

  private void _takeOver(OrdVirBase result)
  {
    // A null result leaves the current struct in place; otherwise this object takes over the
    // result's struct reference, so later getters read the server's answer.
    if (result != null)
      _struct = result._struct;
  }

  /** Computes the signature of the image. */
  public void analyze() throws SQLException         { _takeOver(_analyze()); }

  public void deleteContent() throws SQLException   { _takeOver(_deleteContent()); }

  public void importData(byte[][] ctx) throws SQLException { _takeOver(_importData(ctx)); }

  public void process(String command) throws SQLException  { _takeOver(_process(command)); }

  public void setProperties() throws SQLException   { _takeOver(_setProperties()); }

  public void setProperties(String description) throws SQLException
  { _takeOver(_setProperties(description)); }

  /** Converts the image to the file format (as "GIFF"); 0 when done. */
  public int convert(String format) throws SQLException
  {
    // The format is appended to a process command, so "GIFF" gives "fileFormat=GIFF"; the method
    // returns 0 every time it finishes, and a failure reaches the caller only as the SQLException
    // thrown by process.
    process("fileFormat=" + format);
    return 0;
  }

  // image attributes and data

  public void importFrom(byte[][] ctx, String type, String location, String name)
    throws SQLException
  { getImage().importFrom(ctx, type, location, name); }

  /**
   * Like the other image methods below, this one calls getImage() anew on each call and acts on
   * that image, leaving the signature as it is.
   */
  public void export(byte[][] ctx, String type, String location, String name)
    throws SQLException
  { getImage().export(ctx, type, location, name); }

  public boolean loadDataFromInputStream(InputStream in) throws SQLException, IOException
  { return getImage().loadDataFromInputStream(in); }

  public boolean loadDataFromFile(String fileName) throws SQLException, IOException
  { return getImage().loadDataFromFile(fileName); }

  public boolean loadDataFromByteArray(byte[] data) throws SQLException, IOException
  { return getImage().loadDataFromByteArray(data); }

  public BLOB getContent() throws SQLException       { return getImage().getContent(); }
  public void setContent(BLOB content) throws SQLException { getImage().setContent(content); }
  public byte[] getDataInByteArray() throws SQLException, IOException
  { return getImage().getDataInByteArray(); }
  public int getContentLength() throws SQLException  { return getImage().getContentLength(); }
  public void setContentLength(int n) throws SQLException { getImage().setContentLength(n); }
  public String getMimeType() throws SQLException    { return getImage().getMimeType(); }
  public void setMimeType(String m) throws SQLException { getImage().setMimeType(m); }
  public Timestamp getUpdateTime() throws SQLException { return getImage().getUpdateTime(); }
  public void setUpdateTime(Timestamp t) throws SQLException { getImage().setUpdateTime(t); }
  public void setFormat(String f) throws SQLException { getImage().setFormat(f); }
  public void setContentFormat(String f) throws SQLException { getImage().setContentFormat(f); }
  public void setCompressionFormat(String f) throws SQLException { getImage().setCompressionFormat(f); }
  public void setHeight(int n) throws SQLException   { getImage().setHeight(n); }
  public void setWidth(int n) throws SQLException    { getImage().setWidth(n); }
  public void setLocal() throws SQLException         { getImage().setLocal(); }
  public void clearLocal() throws SQLException       { getImage().clearLocal(); }
  public void setSource(String type, String location, String name) throws SQLException
  { getImage().setSource(type, location, name); }
}
