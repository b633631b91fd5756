package oracle.aurora.ncomp.zip;

import java.io.IOException;
import java.io.InputStream;

class ZipFileInputStream extends InputStream implements ZipConstants
{
  private ZipFile zipFile;
  private ZipEntry zipEntry;
  private long pos;
  private long count;

  /**
   * Opens a stream over the stored data of the given entry.
   *
   * @throws ZipFormatException
   * @throws IOException
   */
  public ZipFileInputStream (ZipFile zipFile, ZipEntry zipEntry) throws ZipFormatException, IOException
    {
      this.zipFile = zipFile;
      this.zipEntry = zipEntry;
      init ();
    }

  private void init () throws ZipFormatException, IOException
    {
      // The fixed part of a local header is 30 bytes; the name and extra field follow it.
      byte[] header = new byte[30];

      zipFile.read (zipEntry.locpos, header, 0, 30);
      if (!ZipFile.checkSig (header, LOCSIG))
	throw new ZipFormatException ("Invalid LOC header signature");

      // The word at offset 8 is the compression method; only stored (0) entries are read, so the
      // stored length is the byte count.
      if (ZipFile.getWord (header, 8) != 0)
	throw new ZipFormatException ("Compressed entries not supported");

      // Bit 0 of the flag word at offset 6 marks encryption.
      if ((ZipFile.getWord (header, 6) & 1) == 1)
	throw new ZipFormatException ("Encrypted entries not supported");

      count = zipEntry.length;
      // data starts after the fixed header, the file name and the extra field
      pos = zipEntry.locpos + 30L +
            ZipFile.getWord (header, 26) +
            ZipFile.getWord (header, 28);
      // Entry data must end at or before the central directory.
      if (pos + count > zipFile.cenpos)
	throw new ZipFormatException ("Invalid LOC header format");
    }

  /**
   * Read a byte
   *
   * @throws ZipFormatException
   * @throws IOException
   */
  public synchronized int read () throws ZipFormatException, IOException
    {
      byte[] one = new byte[1];
      if (read (one, 0, 1) == -1)
	return -1;
      return one[0] & 0xff;
    }

  /**
   * Read bytes
   *
   * @throws ZipFormatException
   * @throws IOException
   */
  public synchronized int read (byte buf[], int off, int len) throws ZipFormatException, IOException
    {
      if (count == 0)
	return -1;

      // Clamp to the bytes left in the entry; the cast cannot overflow because count is below len
      // here.
      if (len > count)
	len = (int)count;

      int n = zipFile.read (pos, buf, off, len);
      if (n == -1)
	throw new ZipFormatException ("Invalid LOC header");
      
      pos += n;
      count -= n;
      return n;
    }

  /**
   * Skip bytes
   */
  public synchronized long skip (long n)
    {
      if (n > count)
	n = count;

      pos += n;
      count -= n;

      return n;
    }
}
