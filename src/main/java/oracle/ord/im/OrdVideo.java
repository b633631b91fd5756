/*
 * Adds typed accessors and the server-side video methods to the ORDSYS.ORDVIDEO layout in
 * OrdVideoBase. Every attribute is found by name in OrdVideoBase's attribute list. Objects fetched
 * through OrdVideoBase's factory are built as OrdVideo, so they have these methods. Server calls
 * update this object's attributes and return context and result bytes through the byte[][]
 * arguments.
 */
package oracle.ord.im;

import java.sql.SQLException;
import java.sql.Types;

/**
 * The ORDSYS.ORDVideo object type: video, its frames and encoding.
 */
public class OrdVideo extends OrdVideoBase
{
  /**
   * The inherited constructor has already built the fourteen-slot struct, so nothing is left to do
   * here.
   */
  public OrdVideo()
  {
  }

  /**
   * These names must match entries of OrdVideoBase._attrNames exactly, or the lookup raises
   * IllegalArgumentException.
   */
  public String getDescription() throws SQLException { return (String)attr("description"); }
  public void setDescription(String d) throws SQLException { setAttr("description", d); }
  public int getWidth() throws SQLException { return intAttr("width"); }
  public void setWidth(int n) throws SQLException { setIntAttr("width", n); }
  public int getHeight() throws SQLException { return intAttr("height"); }
  public void setHeight(int n) throws SQLException { setIntAttr("height", n); }
  public int getFrameResolution() throws SQLException { return intAttr("frameResolution"); }
  public void setFrameResolution(int n) throws SQLException { setIntAttr("frameResolution", n); }
  public int getFrameRate() throws SQLException { return intAttr("frameRate"); }
  public void setFrameRate(int n) throws SQLException { setIntAttr("frameRate", n); }
  public int getVideoDuration() throws SQLException { return intAttr("videoDuration"); }
  public void setVideoDuration(int n) throws SQLException { setIntAttr("videoDuration", n); }
  public int getNumberOfFrames() throws SQLException { return intAttr("numberOfFrames"); }
  public void setNumberOfFrames(int n) throws SQLException { setIntAttr("numberOfFrames", n); }
  public String getCompressionType() throws SQLException { return (String)attr("compressionType"); }
  public void setCompressionType(String c) throws SQLException { setAttr("compressionType", c); }
  public int getNumberOfColors() throws SQLException { return intAttr("numberOfColors"); }
  public void setNumberOfColors(int n) throws SQLException { setIntAttr("numberOfColors", n); }
  public int getBitRate() throws SQLException { return intAttr("bitRate"); }
  public void setBitRate(int n) throws SQLException { setIntAttr("bitRate", n); }

  /** The length of the local data. */
  public int getContentLength() throws SQLException
  {
    // ORDVideo has no contentLength attribute, so the length comes from the local BLOB. No BLOB
    // gives 0.
    oracle.sql.BLOB content = getContent();
    return (content == null) ? 0 : (int)content.length();
  }

  public void setKnownAttributes(String format, int width, int height, int frameResolution,
                                 int frameRate, int videoDuration, int numberOfFrames,
                                 String compressionType, int numberOfColors, int bitRate)
    throws SQLException
  {
    // The format is set directly because the inherited setFormat would also stamp the time; the
    // single stamp at the end covers all ten changes.
    setAttr("format", format);
    setWidth(width);
    setHeight(height);
    setFrameResolution(frameResolution);
    setFrameRate(frameRate);
    setVideoDuration(videoDuration);
    setNumberOfFrames(numberOfFrames);
    setCompressionType(compressionType);
    setNumberOfColors(numberOfColors);
    setBitRate(bitRate);
    setUpdateTime(null);
  }

  /** Reads the properties of the video from its data (on the server). */
  public void setProperties(byte[][] ctx) throws SQLException
  { callProcedure("setProperties(?)", new Object[]{ctx}); }

  /** As setProperties(ctx), also putting the properties in the comments. */
  public void setProperties(byte[][] ctx, boolean setComments) throws SQLException
  { callProcedure("setProperties(?,?)", new Object[]{ctx, new Integer(setComments ? 1 : 0)}); }

  /**
   * Both ctx and result go to the server as IN OUT values, and element 0 of each is replaced with
   * what the server returns.
   */
  public byte[] processVideoCommand(byte[][] ctx, String cmd, String arguments, byte[][] result)
    throws SQLException
  {
    return (byte[])callFunction("processVideoCommand(?,?,?,?)",
                                new Object[]{ctx, cmd, arguments, result}, Types.VARBINARY);
  }
}
