/*
 * Encodes and decodes unsigned little-endian integers used as length prefixes, either on a data
 * stream or in a byte array at an offset. The fixed-width methods take their byte count from the
 * caller. The self-describing form writes a header byte holding the count (1, 2, 4 or 8) ahead of
 * the value. Its readers also accept a header with the high bit set, which adds a column-count
 * value. ResultSetFactory writes two-byte column lengths with the array form and reads them back
 * through the stream readers.
 */
package oracle.repapi.client;

import java.io.DataInputStream;
import java.io.DataOutputStream;

final public class LengthinBytes
{
  /**
   * Reads numlenbytes bytes lowest first, masking each to 0..255 so sign bits never spill: bytes
   * 0x34 0x12 give 0x1234 (4660). A count of zero or less reads nothing and returns 0.
   */
  final public static long GetLength(DataInputStream ds,
                                     byte numlenbytes)
    throws java.io.IOException
  {
  long length=(long)0;
  int i=0;

    for (i=0;i<numlenbytes;i++)
      length |= ((long)ds.readByte() & (long)0xFF) << i*8;

  return(length);
  }

  /**
   * Same decoding from an array. The first Lenobj argument is offset+numlenbytes, the index just
   * past the bytes consumed.
   */
  final public static Lenobj GetLength(byte [] lbyte,
                                       int offset,
                                       byte numlenbytes)
  {
  Lenobj lo = new Lenobj(numlenbytes+offset,(long)0,(long)0);
  short i=0;

    for (i=0;i<numlenbytes;i++,offset++)
      lo.lenbytes |= ((long)lbyte[offset] & (long)0xFF) << i*8;

    return(lo);
  }

  /**
   * With the high bit clear, the header's low nibble counts length bytes, so 0x02 0x10 0x00 yields
   * lenbytes 16. With it set, the low nibble counts column-count bytes and the next byte's low
   * nibble counts length bytes: 0x81 0x01 0x03 0x05 yields colbytes 3 and lenbytes 5.
   */
  final public static Lenobj GetLength(DataInputStream ds)
    throws java.io.IOException
  {
  byte numcolbytes=ds.readByte();

    if (numcolbytes < 0)
    {
    byte numlenbytes=0;

      numcolbytes &= 0xF;
      numlenbytes = (byte)(ds.readByte() & 0xF);
      Lenobj lo = new Lenobj(0,(long)0,(long)0);

      for (short i=0;i<numcolbytes;i++)
        lo.colbytes |= ((long)ds.readByte() & (long)0xFF) << i*8;

      for (short i=0;i<numlenbytes;i++)
          lo.lenbytes |= ((long)ds.readByte() & (long)0xFF) << i*8;

      return(lo);
    }
    else
    {
    byte numlenbytes = (byte)(numcolbytes & 0xF);
    Lenobj lo = new Lenobj(0,(long)0,(long)0);

      for (short i=0;i<numlenbytes;i++)
        lo.lenbytes |= ((long)ds.readByte() & (long)0xFF) << i*8;

    return(lo);
    }
  }

  /**
   * Offset is moved past the header before the first Lenobj argument is computed, so that argument
   * points just past the whole encoding.
   */
  final public static Lenobj GetLength(byte [] lbyte,
                                       int offset)
  {
  byte numcolbytes=0;

  if (lbyte[offset] < 0)
  {
  byte numlenbytes=0;

    numcolbytes = (byte)(lbyte[offset++] & 0xF);
    numlenbytes = (byte)(lbyte[offset++] & 0xF);
    Lenobj lo = new Lenobj(numcolbytes+numlenbytes+offset,(long)0,(long)0);

    for (short i=0;i<numcolbytes;i++,offset++)
      lo.colbytes |= ((long)lbyte[offset] & (long)0xFF) << i*8;

    for (short i=0;i<numlenbytes;i++,offset++)
        lo.lenbytes |= ((long)lbyte[offset] & (long)0xFF) << i*8;

    return(lo);
  }
  else
  {
  byte numlenbytes = (byte)(lbyte[offset++] & 0xF);
  Lenobj lo = new Lenobj(numlenbytes+offset,(long)0,(long)0);

    for (short i=0;i<numlenbytes;i++,offset++)
      lo.lenbytes |= ((long)lbyte[offset] & (long)0xFF) << i*8;

  return(lo);
  }
  }

  /**
   * Writes the low 1, 2, 4 or 8 bytes, lowest first. A count of 3 writes four bytes and 5 to 7
   * write eight, because the branches test only >1, >2 and >4.
   */
  final public static void PutLength(DataOutputStream ds,
                                     long number,
                                     byte numbytes)
    throws java.io.IOException
  {
    ds.write((byte)(number & 0x000000FF));

    if (numbytes > 1)
    {
      ds.write((byte)((number & 0x0000FF00) >> 8));

      if (numbytes > 2)
      {
        ds.write((byte)((number & 0x00FF0000) >> 16));
        ds.write((byte)((number & 0xFF000000) >> 24));

        if (numbytes > 4)
        {
          ds.write((byte)((number & 0x000000FF00000000L) >> 32));
          ds.write((byte)((number & 0x0000FF0000000000L) >> 40));
          ds.write((byte)((number & 0x00FF000000000000L) >> 48));
          ds.write((byte)((number & 0xFF00000000000000L) >> 56));
        }
      }
    }
  }

  /**
   * Returns how many bytes were stored, for callers to add to their offset; numbytes 2 and number
   * 300 store 0x2C 0x01 and return 2.
   */
  final public static byte PutLength(byte [] lbyte,
                                     int offset,
                                     long number,
                                     byte numbytes)
  {
  byte retbyte=0;

    lbyte[offset+retbyte++] = (byte)(number & 0x000000FF);

    if (numbytes > 1)
    {
      lbyte[offset+retbyte++] = (byte)((number & 0x0000FF00) >> 8);

      if (numbytes > 2)
      {
        lbyte[offset+retbyte++] = (byte)((number & 0x00FF0000) >> 16);
        lbyte[offset+retbyte++] = (byte)((number & 0xFF000000) >> 24);

        if (numbytes > 4)
        {
          lbyte[offset+retbyte++] = (byte)((number & 0x000000FF00000000L) >> 32);
          lbyte[offset+retbyte++] = (byte)((number & 0x0000FF0000000000L) >> 40);
          lbyte[offset+retbyte++] = (byte)((number & 0x00FF000000000000L) >> 48);
          lbyte[offset+retbyte++] = (byte)((number & 0xFF00000000000000L) >> 56);
        }
      }
    }

    return(retbyte);
  }

  /**
   * Uses the smallest of 1, 2, 4 or 8 bytes that holds a non-negative number and returns header
   * plus value bytes. 300 exceeds Byte.MAX_VALUE but not Short.MAX_VALUE, so it writes 2, 0x2C,
   * 0x01 and returns 3. A negative number writes nothing and returns 0.
   */
  final public static byte PutLength(DataOutputStream ds,
                                     long number)
    throws java.io.IOException
  {

    if (number > Integer.MAX_VALUE)
    {
      ds.write((byte)8);

      ds.write((byte)(number & 0x00000000000000FFL));
      ds.write((byte)((number & 0x000000000000FF00L) >> 8));
      ds.write((byte)((number & 0x0000000000FF0000L) >> 16));
      ds.write((byte)((number & 0x00000000FF000000L) >> 24));

      ds.write((byte)((number & 0x000000FF00000000L) >> 32));
      ds.write((byte)((number & 0x0000FF0000000000L) >> 40));
      ds.write((byte)((number & 0x00FF000000000000L) >> 48));
      ds.write((byte)((number & 0xFF00000000000000L) >> 56));

      return(9);
    }
    else if (number > Short.MAX_VALUE)
    {
      ds.write((byte)4);

      ds.write((byte)(number & 0x00000000000000FFL));
      ds.write((byte)((number & 0x000000000000FF00L) >> 8));
      ds.write((byte)((number & 0x0000000000FF0000L) >> 16));
      ds.write((byte)((number & 0x00000000FF000000L) >> 24));

      return(5);
    }
    else if (number > Byte.MAX_VALUE)
    {
      ds.write((byte)2);

      ds.write((byte)(number & 0x00000000000000FFL));
      ds.write((byte)((number & 0x000000000000FF00L) >> 8));

      return(3);
    }
    else if (number >= 0)
    {
      ds.write((byte)1);

      ds.write((byte)(number & 0x00000000000000FFL));

      return(2);
    }

    return(0);
  }

  /**
   * Value bytes go from offset+1, and the count is stored at offset once it is known; the return
   * includes that header byte. 300 stores 2, 0x2C, 0x01 and returns 3, while a negative number
   * stores only a zero count and returns 1.
   */
  final public static byte PutLength(byte [] lbyte,
                                     int offset,
                                     long number)
  {
  byte retbyte=0;

    if (number >= 0)
    {
      lbyte[offset+1+retbyte++] = (byte)(number & 0x00000000000000FFL);

      if (number > Byte.MAX_VALUE)
      {
        lbyte[offset+1+retbyte++] = (byte)((number & 0x000000000000FF00L) >> 8);

        if (number > Short.MAX_VALUE)
        {
          lbyte[offset+1+retbyte++] = (byte)((number & 0x0000000000FF0000L) >> 16);
          lbyte[offset+1+retbyte++] = (byte)((number & 0x00000000FF000000L) >> 24);

          if (number > Integer.MAX_VALUE)
          {
            lbyte[offset+1+retbyte++] = (byte)((number & 0x000000FF00000000L) >> 32);
            lbyte[offset+1+retbyte++] = (byte)((number & 0x0000FF0000000000L) >> 40);
            lbyte[offset+1+retbyte++] = (byte)((number & 0x00FF000000000000L) >> 48);
            lbyte[offset+1+retbyte++] = (byte)((number & 0xFF00000000000000L) >> 56);
          }
        }
      }
    }

    lbyte[offset] = retbyte;

    return((byte)(retbyte+1));
  }
}
