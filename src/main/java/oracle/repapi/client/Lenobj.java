/*
 * Plain holder; the constructor stores the three values as given, without checks.
 */
package oracle.repapi.client;

/**
 * One decoded length of a ResultSet's column-length array: the index just
 * past the bytes read, the number of columns it covers and the length.
 */
public class Lenobj
{
  public int offset;
  public long colbytes;
  public long lenbytes;

  public Lenobj(int offset, long colbytes, long lenbytes)
  {
    this.offset = offset;
    this.colbytes = colbytes;
    this.lenbytes = lenbytes;
  }
}
