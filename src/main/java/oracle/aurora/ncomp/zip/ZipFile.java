/*
 * Opens the file read-only and reads its central directory at once, mapping each entry path to a
 * ZipEntry with its size, time and local header offset; getEntry and entries then serve from that
 * table. Data is read through the synchronized positional read, which the ZipFileInputStream from
 * getInputStream uses, so the seek and the read stay paired when streams share the one
 * RandomAccessFile.
 */
package oracle.aurora.ncomp.zip;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Reads the directory of a zip (or jar) file and the data of its stored
 * (uncompressed) entries, by path.
 */
public class ZipFile implements ZipConstants {

  private RandomAccessFile file;
  private String name;
  /**
   * Maps each entry path to its ZipEntry; a later entry with the same path replaces an earlier
   * one.
   */
  private Hashtable entries = new Hashtable();
  /** Where the central directory starts; entry data lies before it. */
  long cenpos;

  public ZipFile(String name) throws ZipFormatException, IOException {
    this(new File(name));
  }

  public ZipFile(File f) throws ZipFormatException, IOException {
    name = f.getPath();
    file = new RandomAccessFile(f, "r");
    readDirectory();
  }

  private void readDirectory() throws ZipFormatException, IOException {
    long len = file.length();
    byte[] end = new byte[ENDHDR];
    // the end record is the last 22 bytes unless a comment follows it
    long endpos = -1;
    // Scans backwards one byte at a time from the last possible position of the end record, going
    // at most 0xFFFF bytes further, the largest comment a zip can hold; a 100-byte file without a
    // comment matches at the first probe, offset 78.
    for (long p = len - ENDHDR; p >= 0 && p >= len - ENDHDR - 0xFFFF; p--) {
      read(p, end, 0, ENDHDR);
      if (checkSig(end, ENDSIG)) { endpos = p; break; }
    }
    // Files shorter than ENDHDR, or with no end signature in range, fail here.
    if (endpos < 0) throw new ZipFormatException("No END header found in " + name);
    // Offset 10 of the end record is the total entry count and offset 16 is where the central
    // directory starts, both little-endian.
    int count = getWord(end, 10);
    cenpos = getLong(end, 16);
    long pos = cenpos;
    byte[] cen = new byte[CENHDR];
    for (int i = 0; i < count; i++) {
      read(pos, cen, 0, CENHDR);
      if (!checkSig(cen, CENSIG)) throw new ZipFormatException("Invalid CEN header signature");
      // Offsets 28, 30 and 32 give the name, extra field and comment lengths, and the next entry
      // starts after all three, as the last line of the loop computes.
      int nameLen = getWord(cen, 28), extraLen = getWord(cen, 30), commentLen = getWord(cen, 32);
      byte[] n = new byte[nameLen];
      read(pos + CENHDR, n, 0, nameLen);
      // Names are decoded as UTF-8 whatever the entry's flags say.
      ZipEntry e = new ZipEntry(new String(n, "UTF8"));
      // Offset 20 holds the compressed size, which equals the data length only for stored entries.
      e.length = getLong(cen, 20);            // compressed size = stored size
      e.mtime = dosTime(getLong(cen, 12));
      // Offset 42 is the position of the entry's local header, which precedes its data.
      e.locpos = getLong(cen, 42);
      entries.put(e.getPath(), e);
      pos += CENHDR + nameLen + extraLen + commentLen;
    }
  }

  /**
   * Decodes a DOS time and date packed into the low and high 16 bits, with years counted from
   * 1980, months 1-based and seconds stored halved, so they are doubled; the result is in
   * milliseconds in the Calendar's default time zone.
   */
  static long dosTime(long t) {
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.clear();
    c.set((int)((t >> 25) & 0x7f) + 1980, (int)((t >> 21) & 0x0f) - 1, (int)((t >> 16) & 0x1f),
          (int)((t >> 11) & 0x1f), (int)((t >> 5) & 0x3f), (int)((t << 1) & 0x3e));
    return c.getTime().getTime();
  }

  public String getName() { return name; }

  public String getPath() { return name; }

  /** The entry with this path (a/b/C.class), or null. */
  public ZipEntry getEntry(String path) {
    return (ZipEntry)entries.get(path);
  }

  public Enumeration entries() {
    return entries.elements();
  }

  public InputStream getInputStream(ZipEntry e) throws ZipFormatException, IOException {
    return new ZipFileInputStream(this, e);
  }

  /** Reads at pos; returns the count read or -1 at the end. */
  synchronized int read(long pos, byte[] b, int off, int len) throws IOException {
    // The seek and the read form one synchronized step, so a concurrent reader can't move the
    // shared file pointer between them; fewer than len bytes may come back.
    file.seek(pos);
    return file.read(b, off, len);
  }

  /** Reads one byte at the current position. */
  synchronized int read() throws IOException {
    // Reads from wherever the last seek left the pointer, so it is meaningful only right after a
    // positional read by the same caller.
    return file.read();
  }

  public void close() throws IOException {
    file.close();
  }

  static boolean checkSig(byte[] b, int sig) {
    // sig is masked to unsigned 32 bits so that it compares with getLong's non-negative result.
    return getLong(b, 0) == (sig & 0xffffffffL);
  }

  /** Little-endian 16-bit value at off. */
  static int getWord(byte[] b, int off) {
    // b must hold the byte at off + 1; the bytes 0x34 and 0x12 give 0x1234.
    return (b[off] & 0xff) | ((b[off + 1] & 0xff) << 8);
  }

  /** Little-endian 32-bit unsigned value at off. */
  static long getLong(byte[] b, int off) {
    // The low word comes first, and the long cast keeps the high word's shift from overflowing an
    // int, so the bytes 01 00 00 80 give the positive value 0x80000001.
    return (getWord(b, off) | ((long)getWord(b, off + 2) << 16)) & 0xffffffffL;
  }
}
