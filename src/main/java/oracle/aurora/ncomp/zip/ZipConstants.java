/*
 * Holds the zip record signatures and the fixed sizes, in bytes, of the local, central and end
 * headers, which ZipFile uses while reading.
 */
package oracle.aurora.ncomp.zip;

/** Signatures and fixed header lengths of the zip format. */
interface ZipConstants {
  int LOCSIG = 0x04034b50;   // local file header
  int CENSIG = 0x02014b50;   // central directory entry
  int ENDSIG = 0x06054b50;   // end of central directory
  int LOCHDR = 30;
  int CENHDR = 46;
  int ENDHDR = 22;
}
