// Stand-in for the database server's media types ORDSYS.ORDImage, ORDAudio, ORDVideo and ORDDoc
// (with ORDSource): their methods, called by the client classes in blocks
//   DECLARE obj ORDSYS.ORDImage := ?; [cN RAW(4000) := ?;] BEGIN [? :=] obj.m(args); ? := obj; [? := cN;] END;
// are done here in Java on the object's attributes (registered with OracleProcedures). A table
// column of one of the types is an H2 domain of the serialized attributes, made with the first
// CREATE TABLE naming one; ORDSYS.ORDImage.init() (...) in an INSERT or UPDATE is the empty object.
// Properties are read with javax.imageio (images), javax.sound.sampled (audio) and from the AVI
// header (video). FILE sources are files in the directory given by the system property
// oracle.jdbc.directory.<ALIAS> (as for BFILE), or the alias taken as a path.
package oracle.ord.db;

import java.awt.geom.AffineTransform;
import java.awt.image.*;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.sql.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import oracle.jdbc.driver.OracleProcedures;
import oracle.jdbc.driver.OracleProcedures.Call;
import oracle.jdbc.driver.OracleValues;
import oracle.sql.*;

public final class OrdDatabase
{
  /** The attributes of each type, in order. */
  static final Map<String, List<String>> TYPES = new HashMap<String, List<String>>();

  static
  {
    TYPES.put("ORDSOURCE", Arrays.asList("localData", "srcType", "srcLocation", "srcName", "updateTime", "local"));
    TYPES.put("ORDIMAGE", Arrays.asList("source", "height", "width", "contentLength", "fileFormat",
      "contentFormat", "compressionFormat", "mimeType"));
    TYPES.put("ORDAUDIO", Arrays.asList("description", "source", "format", "mimeType", "comments", "encoding",
      "numberOfChannels", "samplingRate", "sampleSize", "compressionType", "audioDuration"));
    TYPES.put("ORDVIDEO", Arrays.asList("description", "source", "format", "mimeType", "comments", "width", "height",
      "frameResolution", "frameRate", "videoDuration", "numberOfFrames", "compressionType", "numberOfColors", "bitRate"));
    TYPES.put("ORDDOC", Arrays.asList("source", "format", "mimeType", "contentLength", "comments"));
    OracleProcedures.registerStatement("^DECLARE\\s+obj\\s+ORDSYS\\.(ORD\\w+)\\s*:=\\s*\\?\\s*;((?:\\s*c\\d+\\s+RAW\\s*\\(\\s*\\d+\\s*\\)\\s*:=\\s*\\?\\s*;)*)"
      + "\\s*BEGIN\\s+(\\?\\s*:=\\s*)?obj\\.(\\w+)\\s*\\((.*?)\\)\\s*;\\s*\\?\\s*:=\\s*obj\\s*;((?:\\s*\\?\\s*:=\\s*c\\d+\\s*;)*)\\s*END\\s*;?$",
      OrdDatabase::method);
    OracleProcedures.registerStatement("^create\\s+table\\b.*\\bordsys\\s*\\.\\s*ord\\w+.*$", OrdDatabase::createTable);
    OracleProcedures.registerStatement("^(insert|update)\\b.*\\bordsys\\s*\\.\\s*ord\\w+\\s*\\.\\s*init\\s*\\(\\s*\\).*$", OrdDatabase::init);
  }

  private OrdDatabase() {}

  private static SQLException error(String msg)
  {
    return new SQLException("ORA-29400: data cartridge error\n" + msg, "99999", 29400);
  }

  /** An object value: its type and attributes as plain values (the source's as a nested Obj). */
  static final class Obj
  {
    final String type;
    final Object[] a;

    Obj(String type, Object[] a)
    {
      this.type = type;
      this.a = a;
    }

    static Obj of(String type, Object v, Connection c) throws SQLException
    {
      List<String> names = TYPES.get(type);
      Object[] a = new Object[names.size()];
      Object[] in = v == null ? new Object[0] : v instanceof STRUCT ? ((STRUCT)v).getAttributes() : (Object[])v;
      System.arraycopy(in, 0, a, 0, Math.min(in.length, a.length));
      Obj o = new Obj(type, a);
      if (names.contains("source"))
        o.set("source", of("ORDSOURCE", o.get("source") == null ? init("ORDSOURCE") : o.get("source"), c));
      return o;
    }

    Object get(String n) { return a[TYPES.get(type).indexOf(n)]; }
    void set(String n, Object v) { a[TYPES.get(type).indexOf(n)] = v; }
    Obj src() { return (Obj)get("source"); }

    byte[] data()
    {
      Object d = src().get("localData");
      return d == null ? new byte[0] : (byte[])d;
    }

    void setData(byte[] d)
    {
      src().set("localData", d);
      src().set("local", new java.math.BigDecimal(1));
      src().set("updateTime", new Timestamp(System.currentTimeMillis()));
    }

    /** The value to hand back, with its LOBs as oracle.sql values. */
    STRUCT toSTRUCT(Connection c) throws SQLException
    {
      Object[] v = a.clone();
      List<String> names = TYPES.get(type);
      for (int i = 0; i < v.length; i++)
        if (v[i] instanceof Obj)
          v[i] = ((Obj)v[i]).toSTRUCT(c);
        else if (names.get(i).equals("localData"))
          v[i] = new BLOB((byte[])v[i]);
        else if (names.get(i).equals("comments") && v[i] != null)
          v[i] = new CLOB(v[i].toString());
      return new STRUCT(new StructDescriptor("ORDSYS." + type, c), c, v);
    }
  }

  /** The attributes of TYPE.init(): an empty local source, the rest null. */
  static Object[] init(String type)
  {
    Object[] a = new Object[TYPES.get(type).size()];
    if (type.equals("ORDSOURCE"))
    {
      a[0] = new byte[0];
      a[4] = new Timestamp(System.currentTimeMillis());
      a[5] = new java.math.BigDecimal(1);
    }
    else if (TYPES.get(type).contains("source"))
      a[TYPES.get(type).indexOf("source")] = init("ORDSOURCE");
    return a;
  }

  // statements

  private static void createTable(Call c) throws SQLException
  {
    try (Statement st = c.connection.createStatement())
    {
      st.execute("CREATE SCHEMA IF NOT EXISTS ORDSYS");
      for (String t : TYPES.keySet())
        st.execute("CREATE DOMAIN IF NOT EXISTS ORDSYS." + t + " AS JAVA_OBJECT");
      st.execute(c.sql);
      c.setResult(0);
    }
  }

  private static final Pattern INIT = Pattern.compile("(?i)\\bordsys\\s*\\.\\s*(ord\\w+)\\s*\\.\\s*init\\s*\\(\\s*\\)|\\?|'(?:[^']|'')*'");

  private static void init(Call c) throws SQLException
  {
    StringBuffer sql = new StringBuffer();
    List<Object> binds = new ArrayList<Object>();
    Matcher m = INIT.matcher(c.sql);
    int k = 0;
    while (m.find())
    {
      if (m.group().startsWith("'"))
        continue;
      if (m.group(1) != null && !TYPES.containsKey(m.group(1).toUpperCase()))
        throw new SQLException("PLS-00302: component " + m.group(1) + " must be declared");
      binds.add(m.group(1) == null ? OracleValues.toJdbc(c.get(k++), c.connection) : init(m.group(1).toUpperCase()));
      m.appendReplacement(sql, "?");
    }
    m.appendTail(sql);
    try (PreparedStatement st = c.connection.prepareStatement(sql.toString()))
    {
      for (int i = 0; i < binds.size(); i++)
        if (binds.get(i) instanceof Object[])
          st.setObject(i + 1, binds.get(i), Types.JAVA_OBJECT);
        else
          st.setObject(i + 1, binds.get(i));
      c.setResult(st.executeUpdate());
    }
  }

  /** obj.m(args) of the block; binds: obj, contexts, [result], the ? arguments, obj out, context outs. */
  private static void method(Call c) throws SQLException
  {
    Matcher m = c.match;
    String type = m.group(1).toUpperCase();
    if (!TYPES.containsKey(type) || type.equals("ORDSOURCE"))
      throw new SQLException("PLS-00201: identifier 'ORDSYS." + m.group(1) + "' must be declared");
    int contexts = m.group(2).split(":=", -1).length - 1;
    int pos = 1 + contexts + (m.group(3) != null ? 1 : 0);
    List<Object> args = new ArrayList<Object>();
    for (String a : m.group(5).trim().isEmpty() ? new String[0] : m.group(5).split(","))
    {
      a = a.trim();
      if (a.equals("?"))
        args.add(c.get(pos++));
      else if (a.matches("(?i)c\\d+"))
        args.add(c.get(1 + Integer.parseInt(a.substring(1))));
      else
        throw new SQLException("unsupported argument " + a);
    }
    Obj o = Obj.of(type, c.get(0), c.connection);
    Object result = call(o, m.group(4).toLowerCase(), args.toArray());
    if (m.group(3) != null)
      c.set(1 + contexts, result);
    c.set(pos, o.toSTRUCT(c.oracleConnection));
    for (int i = 0; i < contexts; i++)
      c.set(pos + 1 + i, c.get(1 + i));
  }

  private static Object call(Obj o, String name, Object[] args) throws SQLException
  {
    boolean image = o.type.equals("ORDIMAGE");
    // Only the methods named in these cases are carried out here. Any other method raises
    // ORA-29400 in this stub, for example getMimeType, which every one of the server's media types
    // has, or ORDImage's getHeight and getWidth. On the server, those methods return the
    // attribute.
    switch (name)
    {
      case "getcontent":
        return new BLOB(o.data());
      case "getbfile":
        if (!"FILE".equalsIgnoreCase((String)o.src().get("srcType")))
          throw error("the source is not a file");
        return new BFILE((String)o.src().get("srcLocation"), (String)o.src().get("srcName"));
      case "deletecontent":
        o.setData(new byte[0]);
        return null;
      case "importdata":
      case "importfrom":
        if (name.equals("importfrom"))
        {
          o.src().set("srcType", args[1]);
          o.src().set("srcLocation", args[2]);
          o.src().set("srcName", args[3]);
        }
        o.setData(read((String)o.src().get("srcType"), (String)o.src().get("srcLocation"), (String)o.src().get("srcName")));
        if (image || flag(args, name.equals("importfrom") ? 4 : 1))
          properties(o, false);
        return null;
      case "export":
        write((String)args[1], (String)args[2], (String)args[3], o.data());
        return null;
      case "setproperties":
        if (image && args.length == 1)
          foreign(o, (String)args[0]);
        else
          properties(o, !image && flag(args, 1));
        return null;
      case "process":
        if (image)
        {
          process(o, (String)args[0]);
          return null;
        }
    }
    throw error("method " + name + " of ORDSYS." + o.type + " is not supported");
  }

  private static boolean flag(Object[] args, int i)
  {
    return args.length > i && args[i] != null && ((Number)args[i]).intValue() != 0;
  }

  // sources

  private static File file(String dir, String name)
  {
    return new File(System.getProperty("oracle.jdbc.directory." + dir.toUpperCase(), dir), name);
  }

  private static byte[] read(String type, String location, String name) throws SQLException
  {
    try
    {
      if ("FILE".equalsIgnoreCase(type))
        return Files.readAllBytes(file(location, name).toPath());
      if ("HTTP".equalsIgnoreCase(type))
        try (InputStream in = new java.net.URL("http://" + location + "/" + name).openStream())
        {
          return in.readAllBytes();
        }
    }
    catch (IOException e)
    {
      throw error("cannot read " + type + " source " + location + "/" + name + ": " + e);
    }
    throw error("unsupported source type " + type);
  }

  private static void write(String type, String location, String name, byte[] data) throws SQLException
  {
    if (!"FILE".equalsIgnoreCase(type))
      throw error("unsupported export type " + type);
    try
    {
      Files.write(file(location, name).toPath(), data);
    }
    catch (IOException e)
    {
      throw error("cannot write " + location + "/" + name + ": " + e);
    }
  }

  // properties

  static final String[][] IMAGE_FORMATS = {
    { "jpeg", "JFIF", "JPEG" }, { "png", "PNGF", "DEFLATE" }, { "gif", "GIFF", "GIFLZW" },
    { "bmp", "BMPF", "NONE" }, { "tiff", "TIFF", "NONE" }, { "wbmp", "WBMP", "NONE" } };

  private static String[] imageFormat(String s)
  {
    for (String[] f : IMAGE_FORMATS)
      if (f[0].equalsIgnoreCase(s) || f[1].equalsIgnoreCase(s))
        return f;
    return null;
  }

  /** The properties of the data; for a document, of whatever media it holds. */
  private static void properties(Obj o, boolean comments) throws SQLException
  {
    byte[] d = o.data();
    String[] p = imageProperties(d);
    if (p == null)
      p = audioProperties(d);
    if (p == null)
      p = videoProperties(d);
    if (p == null && o.type.equals("ORDDOC"))
      p = new String(d, 0, Math.min(d.length, 5)).equals("%PDF-") ? new String[] { "format", "PDF", "mimeType", "application/pdf" } : null;
    if (p == null)
      throw error("unsupported or corrupted input format");
    String kind = p[0].equals("height") ? "ORDIMAGE" : p[0].equals("encoding") ? "ORDAUDIO" : p[0].equals("width") ? "ORDVIDEO" : "ORDDOC";
    if (!o.type.equals("ORDDOC") && !o.type.equals(kind))
      throw error("the data is not of the type " + o.type);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < p.length; i += 2)
    {
      String n = o.type.equals("ORDIMAGE") || !p[i].equals("fileFormat") ? p[i] : "format";
      if (TYPES.get(o.type).contains(n))
        o.set(n, p[i + 1] == null || !p[i + 1].matches("\\d+") || n.equals("format") ? p[i + 1] : (Object)Integer.valueOf(p[i + 1]));
      text.append(n).append('=').append(p[i + 1]).append('\n');
    }
    if (TYPES.get(o.type).contains("contentLength"))
      o.set("contentLength", d.length);
    if (comments)
      o.set("comments", text.toString());
  }

  private static String[] imageProperties(byte[] d) throws SQLException
  {
    try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(d)))
    {
      Iterator<ImageReader> it = ImageIO.getImageReaders(in);
      if (!it.hasNext())
        return null;
      ImageReader r = it.next();
      r.setInput(in);
      String[] f = imageFormat(r.getFormatName());
      String mime = r.getOriginatingProvider().getMIMETypes()[0];
      ColorModel cm = r.getImageTypes(0).next().getColorModel();
      String content = cm.getPixelSize() == 1 ? "MONOCHROME" : cm.getPixelSize() + "BIT"
        + (cm instanceof IndexColorModel ? "LUTRGB" : cm.getNumColorComponents() == 1 ? "GREYSCALE" : "RGB") + (cm.hasAlpha() ? "A" : "");
      String[] p = { "height", "" + r.getHeight(0), "width", "" + r.getWidth(0), "fileFormat", f == null ? r.getFormatName().toUpperCase() : f[1],
        "contentFormat", content, "compressionFormat", f == null ? null : f[2], "mimeType", mime };
      r.dispose();
      return p;
    }
    catch (IOException | RuntimeException e)
    {
      return null;
    }
  }

  private static String[] audioProperties(byte[] d)
  {
    try
    {
      AudioFileFormat f = AudioSystem.getAudioFileFormat(new ByteArrayInputStream(d));
      javax.sound.sampled.AudioFormat a = f.getFormat();
      String t = f.getType() == AudioFileFormat.Type.WAVE ? "WAVE" : f.getType() == AudioFileFormat.Type.AU ? "AUFF" : "AIFF";
      String mime = t.equals("WAVE") ? "audio/x-wav" : t.equals("AUFF") ? "audio/basic" : "audio/x-aiff";
      String enc = a.getEncoding().toString();
      return new String[] { "encoding", enc, "fileFormat", t, "mimeType", mime, "numberOfChannels", "" + a.getChannels(),
        "samplingRate", "" + Math.round(a.getSampleRate()), "sampleSize", "" + a.getSampleSizeInBits(), "compressionType", enc,
        "audioDuration", "" + (f.getFrameLength() < 0 ? 0 : Math.round(f.getFrameLength() / a.getFrameRate())) };
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** An AVI file: its main header (avih) and the video stream's codec (in strh after "vids"). */
  private static String[] videoProperties(byte[] d)
  {
    if (d.length < 64 || !new String(d, 0, 4).equals("RIFF") || !new String(d, 8, 4).equals("AVI "))
      return null;
    ByteBuffer b = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
    int avih = indexOf(d, "avih"), vids = indexOf(d, "vids");
    if (avih < 0)
      return null;
    int usPerFrame = b.getInt(avih + 8), frames = b.getInt(avih + 24);
    int rate = usPerFrame == 0 ? 0 : Math.round(1000000f / usPerFrame);
    return new String[] { "width", "" + b.getInt(avih + 40), "height", "" + b.getInt(avih + 44), "fileFormat", "AVI",
      "mimeType", "video/x-msvideo", "frameRate", "" + rate, "numberOfFrames", "" + frames,
      "videoDuration", "" + (rate == 0 ? 0 : frames / rate), "bitRate", "" + 8 * b.getInt(avih + 12),
      "compressionType", vids < 0 || vids + 8 > d.length ? null : new String(d, vids + 4, 4).trim() };
  }

  private static int indexOf(byte[] d, String s)
  {
    byte[] p = s.getBytes();
    outer:
    for (int i = 0; i + p.length <= d.length; i++)
    {
      for (int j = 0; j < p.length; j++)
        if (d[i + j] != p[j])
          continue outer;
      return i;
    }
    return -1;
  }

  /** setProperties(description) of an image the server cannot read: the attributes as given. */
  private static void foreign(Obj o, String description) throws SQLException
  {
    for (Map.Entry<String, String> e : commands(description).entrySet())
    {
      String n = e.getKey().equalsIgnoreCase("fileFormat") ? "fileFormat" : e.getKey();
      if (!TYPES.get("ORDIMAGE").contains(n) || n.equals("source"))
        continue;
      o.set(n, e.getValue().matches("\\d+") ? (Object)Integer.valueOf(e.getValue()) : e.getValue());
    }
    o.set("contentLength", o.data().length);
  }

  /** name=value pairs of a command; a value runs to the next name=. */
  private static Map<String, String> commands(String s) throws SQLException
  {
    Map<String, String> m = new LinkedHashMap<String, String>();
    Matcher x = Pattern.compile("(\\w+)\\s*=\\s*(.*?)\\s*(?=\\b\\w+\\s*=|$)").matcher(s == null ? "" : s.trim());
    while (x.find())
      m.put(x.group(1), x.group(2));
    if (m.isEmpty())
      throw error("invalid command: " + s);
    return m;
  }

  /** process(command): image operations on the data, then its properties again. */
  private static void process(Obj o, String command) throws SQLException
  {
    BufferedImage img;
    try
    {
      img = ImageIO.read(new ByteArrayInputStream(o.data()));
    }
    catch (IOException e)
    {
      img = null;
    }
    if (img == null)
      throw error("unsupported or corrupted input format");
    String[] out = imageFormat((String)o.get("fileFormat"));
    for (Map.Entry<String, String> e : commands(command).entrySet())
    {
      String k = e.getKey().toLowerCase();
      double[] v = numbers(k.equals("fileformat") || k.equals("contentformat") ? "" : e.getValue());
      int w = img.getWidth(), h = img.getHeight();
      if (k.equals("fileformat"))
      {
        out = imageFormat(e.getValue());
        if (out == null)
          throw error("unsupported file format " + e.getValue());
      }
      else if (k.equals("contentformat"))
      {
        String c = e.getValue().toUpperCase();
        int t = c.startsWith("MONO") ? BufferedImage.TYPE_BYTE_BINARY : c.contains("GR") ? BufferedImage.TYPE_BYTE_GRAY : BufferedImage.TYPE_INT_RGB;
        img = redraw(img, w, h, t, null);
      }
      else if (k.equals("scale") || k.equals("xscale") || k.equals("yscale"))
        img = scaled(img, k.equals("yscale") ? w : w * v[0], k.equals("xscale") ? h : h * v[0]);
      else if (k.equals("fixedscale") && v.length == 2)
        img = scaled(img, v[0], v[1]);
      else if (k.equals("maxscale") && v.length == 2)
      {
        double f = Math.min(1, Math.min(v[0] / w, v[1] / h));
        img = scaled(img, w * f, h * f);
      }
      else if (k.equals("cut") && v.length == 4)
        img = img.getSubimage((int)v[0], (int)v[1], (int)Math.min(v[2], w - v[0]), (int)Math.min(v[3], h - v[1]));
      else if (k.equals("rotate") && v.length == 1)
      {
        double r = Math.toRadians(v[0]), s = Math.abs(Math.sin(r)), c = Math.abs(Math.cos(r));
        int nw = (int)Math.round(w * c + h * s), nh = (int)Math.round(w * s + h * c);
        AffineTransform t = new AffineTransform();
        t.translate(nw / 2.0, nh / 2.0);
        t.rotate(r);
        t.translate(-w / 2.0, -h / 2.0);
        img = redraw(img, nw, nh, BufferedImage.TYPE_INT_ARGB, t);
      }
      else if (k.equals("flip") || k.equals("mirror"))
        img = redraw(img, w, h, BufferedImage.TYPE_INT_ARGB, k.equals("flip")
          ? new AffineTransform(1, 0, 0, -1, 0, h) : new AffineTransform(-1, 0, 0, 1, w, 0));
      else if (!k.equals("compressionquality") && !k.equals("compressionformat"))
        throw error("unsupported process command " + e.getKey());
    }
    if (out == null)
      out = IMAGE_FORMATS[1];
    if ((out[0].equals("jpeg") || out[0].equals("bmp")) && img.getColorModel().hasAlpha())
      img = redraw(img, img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB, null);
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    try
    {
      if (!ImageIO.write(img, out[0], b))
        throw error("cannot write the image as " + out[1]);
    }
    catch (IOException e)
    {
      throw error("cannot write the image: " + e);
    }
    o.setData(b.toByteArray());
    properties(o, false);
  }

  private static double[] numbers(String s) throws SQLException
  {
    String[] p = s.trim().isEmpty() ? new String[0] : s.trim().split("\\s+");
    double[] v = new double[p.length];
    try
    {
      for (int i = 0; i < p.length; i++)
        v[i] = Double.parseDouble(p[i]);
    }
    catch (NumberFormatException e)
    {
      throw error("invalid number in " + s);
    }
    return v;
  }

  private static BufferedImage scaled(BufferedImage img, double w, double h)
  {
    int nw = Math.max(1, (int)Math.round(w)), nh = Math.max(1, (int)Math.round(h));
    return redraw(img, nw, nh, BufferedImage.TYPE_INT_ARGB,
      AffineTransform.getScaleInstance((double)nw / img.getWidth(), (double)nh / img.getHeight()));
  }

  private static BufferedImage redraw(BufferedImage img, int w, int h, int type, AffineTransform t)
  {
    BufferedImage n = new BufferedImage(w, h, type);
    java.awt.Graphics2D g = n.createGraphics();
    g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    if (type == BufferedImage.TYPE_INT_RGB)
    {
      g.setColor(java.awt.Color.WHITE);
      g.fillRect(0, 0, w, h);
    }
    g.drawImage(img, t == null ? new AffineTransform() : t, null);
    g.dispose();
    return n;
  }
}
