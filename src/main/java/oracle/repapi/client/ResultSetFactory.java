package oracle.repapi.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Vector;

import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ResultSet;

import org.omg.CORBA.Any;

/**
 * Utility class for creating various types of ResultSets
 * 
 */
public class ResultSetFactory
{
  /**
   * Shared zero-length arrays for the empty fields of every ResultSet built here.
   */
  private static final short [] ZLENSHORT = new short[0];
  private static final long [] ZLENLONG = new long[0];
  private static final Any [] ZLENANY = new Any[0];
  /**
   * Byte widths of DataOutputStream.writeInt and writeShort, and of the seven-byte date encoding
   * below.
   */
  private static final int INTSIZE = 4;
  private static final int SHORTSIZE = 2;
  private static final int DATESIZE = 7;

  /**
   * Accepts a Vector of data rows to be converted into a single ResultSet.
   * Each element of the colValV Vector is an Object[] that contains the data
   * for a single row. Uses the static method createSingleRow to create the
   * ResultSet for each row, takes the data from those ResultSets and adds it
   * to a new ResultSet to create a single ResultSet containing all of the
   * rows.
   * 
   * @param columnPositions The positions of the columns in the ResultSet
   * @param colValV the data rows in a Vector of Object[]
   * @param utf should we use UTF encoding for the strings
   * @return a single ResultSet containing all of the rows in columValV
   * @throws IOException IO exceptions
   * @throws UDException
   */
  public static ResultSet createMultipleRows(short[] columnPositions, Vector colValV, boolean utf) throws IOException
  {
    // The same rs and cd are reused for every row, so after the loop they hold the last row's
    // header fields and descriptor, which the combined set copies.
    ResultSet returnRS = null;
    Object [] colVal = null;
    ResultSet rs = new ResultSet();
    ColumnDelineator cd = new ColumnDelineator();

    int rowlen[] = new int[colValV.size()];
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);

    ByteArrayOutputStream lenbaos = new ByteArrayOutputStream();
    DataOutputStream lendos = new DataOutputStream(lenbaos);

    for (int i=0; i<colValV.size(); i++)
    {
      colVal = (Object []) colValV.elementAt(i);
      rs = createSingleRow(columnPositions, colVal, utf, rs, cd);

      dos.write(rs.buf,0,rs.buf.length);
      
      // Each row's length array starts with the same bytes-per-length byte. Keeping only the first
      // gives one header followed by every row's lengths, the normalized layout decodeLengths
      // reads.
      if (i==0)
        lendos.write(rs.cold.len,0,rs.cold.len.length);
      else
        lendos.write(rs.cold.len,1,rs.cold.len.length-1);

      // Rows sit back to back in buf, and rowlen records each row's size so they can be split
      // apart.
      rowlen[i] = rs.buf.length;
    }

    byte [] buf          = baos.toByteArray();
    rs.cold.len          = lenbaos.toByteArray();

    returnRS = new ResultSet(rs.snapid,
                             rs.tranid,
                             rs.flags,
                             (short)colValV.size(),
                             rowlen,
                             rs.cold,
                             buf.length,
                             buf,
                             new Any[0]);
    return returnRS;
  }

  /**
   * Creates a single ResultSet containing a single row of data based on the
   * columnPositions and columnValues arguments.  ColumnPositions contains
   * an array of integers with column numbers matching the order of it's
   * corresponding data value in columnValues.  The number of elements in
   * columnPositions must match the number of elements in columnValues.  If
   * columnPositions or columnValues is null or empty, null is returned.
   * 
   * @param columnPositions The positions of the columns in the ResultSet
   * @param columnValues the data row in an Object[]
   * @return a ResultSet containing the single row represented by ColumnValues
   * @throws IOException IO exceptions
   * @throws UDException
   */
  public static ResultSet createSingleRow(short[] columnPositions, Object [] columnValues) throws IOException
  {
    ResultSet rs = new ResultSet();
    ColumnDelineator cd = new ColumnDelineator();

    // default to non-UTF string encoding
    return createSingleRow(columnPositions,
                           columnValues,
                           false,
                           rs,
                           cd);
  }

  /**
   * Creates a single ResultSet containing a single row of data based on the
   * columnPositions and columnValues arguments.  ColumnPositions contains
   * an array of integers with column numbers matching the order of it's
   * corresponding data value in columnValues.  The number of elements in
   * columnPositions must match the number of elements in columnValues.  If
   * columnPositions or columnValues is null or empty, null is returned.
   * 
   * @param columnPositions The positions of the columns in the ResultSet
   * @param columnValues the data row in an Object[]
   * @return a ResultSet containing the single row represented by ColumnValues
   * @throws IOException IO exceptions
   * @throws UDException
   */
  public static ResultSet createSingleRow(short[] columnPositions, Object [] columnValues, boolean utf) throws IOException
  {
    ResultSet rs = new ResultSet();
    ColumnDelineator cd = new ColumnDelineator();

    return createSingleRow(columnPositions,
                           columnValues,
                           utf,
                           rs,
                           cd);
  }

  /**
   * Creates a single ResultSet containing a single row of data based on the
   * columnPositions and columnValues arguments.  ColumnPositions contains
   * an array of integers with column numbers matching the order of it's
   * corresponding data value in columnValues.  The number of elements in
   * columnPositions must match the number of elements in columnValues.  If
   * columnPositions or columnValues is null or empty, null is returned.
   * 
   * @param columnPositions The positions of the columns in the ResultSet
   * @param columnValues the data row in an Object[]
   * @param rs The ResultSet object to populate for a return value
   * @param cd The Column Delineator object to populate.
   * @return a ResultSet containing the single row represented by ColumnValues
   * @throws IOException IO exceptions
   * @throws UDException
   */
  public static ResultSet createSingleRow(short[] columnPositions, Object [] columnValues, boolean utf, ResultSet rs, ColumnDelineator cd) throws IOException
  {
    byte [] rowData      = null;
    byte [] lengthInBytes;

    // If one of the input arguments is null or empty, then return a null object
    if (columnPositions == null || columnPositions.length == 0)
      return null;

    // if there are no values, return a null object
    if (columnValues == null || columnValues.length == 0)
      return null;

    // One header byte plus two bytes per length slot. An int[] or short[] value takes a slot per
    // element, so the total number of slots must not exceed columnPositions.length.
    lengthInBytes = new byte[1+(2*columnPositions.length)];

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);

    // The first byte holds the number of bytes used for each column length
    lengthInBytes[0] = 2;
    int idx = 1;
    int lengthOfColumn=0;

    // Each column length is written in two bytes; a UTF string also
    // carries its own two-byte length prefix in the row data.
    for (int i=0; i<columnValues.length; i++)
    {
      if (columnValues[i] instanceof String)
      {
        int dsize = dos.size();

        if (utf)
          dos.writeUTF((String)columnValues[i]);
        else
          dos.writeBytes((String)columnValues[i]);

        // Measured as the stream's growth, so the UTF prefix counts toward the column length.
        lengthOfColumn = dos.size() - dsize;
        // Lengths are written in two bytes, so anything above 65535 keeps only its low 16 bits.
        idx += LengthinBytes.PutLength(lengthInBytes, idx, lengthOfColumn,
                                       (byte)2);
      }
      else if (columnValues[i] instanceof byte[])
      {
        lengthOfColumn = ((byte[])columnValues[i]).length;
        idx += LengthinBytes.PutLength(lengthInBytes, idx, lengthOfColumn,
                                       (byte)2);
        dos.write(((byte[])columnValues[i]), 0, lengthOfColumn);
      }
      else if (columnValues[i] instanceof int[])
      {
        int ilen = ((int [])columnValues[i]).length;

        for (int j=0; j<ilen; j++)
        {
          idx += LengthinBytes.PutLength(lengthInBytes, idx, INTSIZE,
                                         (byte)2);
          dos.writeInt(((int [])columnValues[i])[j]);
        }
      }
      else if (columnValues[i] instanceof short[])
      {
        int slen = ((short [])columnValues[i]).length;

        for (int j=0; j<slen; j++)
        {
          idx += LengthinBytes.PutLength(lengthInBytes, idx, SHORTSIZE,
                                         (byte)2);
          dos.writeShort(((short [])columnValues[i])[j]);
        }
      }
      else if (columnValues[i] instanceof java.util.GregorianCalendar)
      {
        // For example, a YEAR of 2010 gives a century byte of 120 and a year byte of 110.
        idx += LengthinBytes.PutLength(lengthInBytes, idx, DATESIZE, (byte)2);
        // The date is written as seven bytes in this order:
        // 1.  century + 100
        // 2.  year within century + 100
        // 3.  month + 1
        // 4.  day
        // 5.  hour (24 hour format)
        // 6.  minutes
        // 7.  seconds
        dos.writeByte(((java.util.GregorianCalendar)columnValues[i]).get(Calendar.YEAR)/100 + 100);
        dos.writeByte(((java.util.GregorianCalendar)columnValues[i]).get(Calendar.YEAR)%100 + 100);
        // Calendar.MONTH is zero-based, hence +1 to give 1 to 12.
        dos.writeByte(((java.util.GregorianCalendar)columnValues[i]).get(Calendar.MONTH)+1);
        dos.writeByte(((java.util.GregorianCalendar)columnValues[i]).get(Calendar.DAY_OF_MONTH));
        dos.writeByte(((java.util.GregorianCalendar)columnValues[i]).get(Calendar.HOUR_OF_DAY));
        dos.writeByte(((java.util.GregorianCalendar)columnValues[i]).get(Calendar.MINUTE));
        dos.writeByte(((java.util.GregorianCalendar)columnValues[i]).get(Calendar.SECOND));
      }
      else
      {
        // Nothing has been stored into rs or cd yet, so an unsupported type leaves both untouched.
        throw new UDException();
      }
    }

    rowData = baos.toByteArray();

    cd.lobflg    = ZLENSHORT;
    cd.pos       = columnPositions;
    cd.lob_offset= ZLENLONG;
    cd.len       = lengthInBytes;

    // The flags value 8192 below is 0x2000, the normalized bit that decodeLengths tests.
    rs.snapid    = 0;
    rs.tranid    = 0;
    // column lengths are normalized
    rs.flags     = 8192;

    rs.numrows   = 1;
    rs.rowlen    = new int[1];
    rs.rowlen[0] = rowData.length;
    rs.cold      = cd;
    rs.siz       = rowData.length;
    rs.buf       = rowData;
    rs.xtensions = ZLENANY;

    return rs;
  }

  /**
   * Takes a byte array containing the length encoded lengths for the columns
   * inside a byte array, and returns the lengths of the columns in an int[]
   * @param rs The ResultSet containing the lenghs
   * @param numCols The number of columns in the ResultSet
   * @return an int[] containg the length of each column
   * @throws IOException IO exception
   */
  public static int[] decodeLengths(ResultSet rs, int numCols) throws IOException
  {
    // 0x2000 marks normalized column lengths
    boolean normalized =
      (rs.flags & 0x2000) > 0 ? true : false;

    // The flag chooses between the fixed-width layout and the self-describing one.
    return decodeLengths(numCols, rs.cold.len, normalized);
  }

  /**
   * This method decodes the lengths of the elements in the length encoding
   * byte array, which may be normalized.
   * 
   * @param numCols the number of columns in the ResultSet (or row)
   * @param len The value within cold.len of the ResultSet
   * @param normalized A flag that says we encoded length normalized
   * @return decoded lengths.
   * @throws IOException IO Exception
   */
  public static int[] decodeLengths(int numCols, byte [] len, boolean normalized) throws IOException
  {
    // Normalized means one header byte whose low nibble is the width of every length, followed by
    // numCols lengths. For example, {2, 5, 0, 4, 0} with numCols 2 gives {5, 4}. Otherwise each
    // entry is read by LengthinBytes.GetLength, and its length applies to colbytes consecutive
    // columns.
    Lenobj lobj = null;

    ByteArrayInputStream bais = new ByteArrayInputStream(len);
    DataInputStream dis = new DataInputStream(bais);
    int [] columnSize = new int[numCols];

    if (normalized)
    {
      byte numLenBytes = (byte) (dis.readByte() & 0xF);

      for (int i=0; i<numCols; i++)
      {
        // The int cast truncates lengths above Integer.MAX_VALUE.
        columnSize[i] = (int)LengthinBytes.GetLength(dis, numLenBytes);
      }
    }
    else
    {
      lobj = null;

      for (int i=0;
           i<numCols;
           i+=lobj.colbytes)
      {
        lobj = LengthinBytes.GetLength(dis);

        // A colbytes of 0 means the entry covers one column; this also keeps the outer loop
        // advancing.
        if (lobj.colbytes == 0)
          lobj.colbytes = 1;

        // A repeat count past the remaining columns throws ArrayIndexOutOfBoundsException, and
        // running out of bytes throws EOFException.
        for (int j=0; j<lobj.colbytes; j++)
          columnSize[i+j] = (int)lobj.lenbytes;
      }
    }
    return columnSize;
  }

  /**
   * Grabs an array of bytes and returns an int of the four bytes that are
   * located between offset and offset+3, taking into account negative numbers.
   * 
   * @param buf buffer containing the integer
   * @param offset offset into the buffer where the integer lies
   * @return the integer value
   */
  public static int getIntegerColumn(byte [] buf, int offset) 
  {
    // Big-endian, matching setIntegerColumn and DataOutputStream.writeInt. For example, FF FF FF
    // FE gives -2.
    int tmpint = ((int)buf[offset] & 0xFF);
    tmpint     = tmpint << 24;
    tmpint    += (((int)buf[offset+1] & 0xFF) << 16);
    tmpint    += (((int)buf[offset+2] & 0xFF) << 8);
    tmpint    += ((int)buf[offset+3] & 0xFF);

    return tmpint;
  }

  /**
   * Reads a String column from the stream, either UTF encoded or as
   * length raw bytes.
   * 
   * @param dis The stream containing the column
   * @param length The length of the column
   * @param utf Whether the column is UTF encoded
   * @return The column value
   * @throws IOException IO Exceptions
   */
  public static String getStringColumn(DataInputStream dis, int length, boolean utf) throws IOException
  {
    if (utf)
    {
      // readUTF takes its size from the two-byte prefix, so length is not used here.
      return new String(dis.readUTF());
    }
    else
    {
      byte [] tmp_array = new byte[length];
      dis.readFully(tmp_array);
      // Raw bytes are decoded with the platform default charset.
      return new String(tmp_array);
    }
  }

  /**
   * Grabs an array of bytes and returns a String with the data between
   * offset and offset + length.
   * 
   * @param buf The buffer containing the column
   * @param offset The start of the column in the buffer
   * @param length The length of the column
   * @param utf Whether the column is UTF encoded
   * @return The column value
   * @throws IOException IO Exceptions
   */
  public static String getStringColumn(byte [] buf, int offset, int length, boolean utf) throws IOException
  {
    if (utf == true)
    {
      ByteArrayInputStream bis = new ByteArrayInputStream(buf, offset, length);
      DataInputStream dis = new DataInputStream(bis);

      return new String(dis.readUTF());
    }
    else
    {
      // Decoded with the platform default charset, as in the stream form above.
      return new String(buf, offset, length);
    }
  }

  /**
   * Places an array of bytes into the input buffer at specified offset containing the value of value.
   * 
   * @param buf buffer where the integer will get placed
   * @param offset offset into the buffer where the integer will get placed
   * @param value the integer value to place in the buffer at position offset
   */
  public static void setIntegerColumn(byte [] buf, int offset, int value)
  {
    // The byte cast keeps only the low 8 bits, so the top byte needs no mask.
    buf[offset] = (byte) (value >> 24);
    buf[offset+1] = (byte) ((value >> 16) & 0xFF);
    buf[offset+2] = (byte) ((value >> 8) & 0xFF);
    buf[offset+3] = (byte) (value&0xFF);
  }

  /**
   * 
   * Accepts a ResultSet and the position number of a column within the
   * ResultSet.  Modifies the corresponding column with a new value.
   * The column data is updated with the ColumnValue. ColumnNumber is relative
   * to 1.
   * 
   * @param rs The ResultSet that we will be updating
   * @param columnNumber The number to the column to update
   * @param columnValue the data value to be set in the ResultSet
   * @throws IOException IO Exception
   */
  public static void updateSingleRow(ResultSet rs, int columnNumber,
                                     Object columnValue) throws IOException
  {
    updateSingleRow(rs, columnNumber, columnValue, false);
  }

  /**
   * 
   * Accepts a ResultSet and the position number of a column within the
   * ResultSet.  Modifies the corresponding column with a new value.
   * The column data is updated with the ColumnValue. ColumnNumber is relative
   * to 1.
   * 
   * @param rs The ResultSet that we will be updating
   * @param columnNumber The number to the column to update
   * @param columnValue the data value to be set in the ResultSet
   * @param utfconv Should we use UTF encoding?
   * @throws IOException IO Exception
   */
  public static void updateSingleRow(ResultSet rs, int columnNumber,
                                     Object columnValue, boolean utfconv) throws IOException
  {
    // Every length of every row is decoded, so columnNumber counts through all rows' columns in
    // order.
    int [] columnSize = decodeLengths(rs, rs.numrows*rs.cold.pos.length);
    int numCols = columnSize.length;
    int offset  = 0;
    int rowOffset = 0;
    int changedRow = 0;
    int sizeChange = 0;

    // A length written by PutLength(byte[], int, long) takes at most 5 bytes (count plus four) for
    // values up to Integer.MAX_VALUE. Unused trailing bytes stay zero and are never read, since
    // decoding stops after numCols.
    byte [] columnLengths = new byte[5*numCols];
    ByteArrayOutputStream baos = new ByteArrayOutputStream(rs.buf.length);
    DataOutputStream dos = new DataOutputStream(baos);

    // populate the column length array
    for (int i=0; i<numCols; i++)
    {
      if (i+1 == columnNumber)
      {
        // here is where we put the replacement column value
        // once we see the column position that needs replaced
        int dsize = dos.size();

        // A value that is neither byte[] nor String writes nothing, leaving an empty column.
        if (columnValue instanceof byte[])
          dos.write((byte[])columnValue);
        else if (columnValue instanceof String)
        {
          if (utfconv)
            dos.writeUTF((String)columnValue);
          else
            dos.writeBytes((String)columnValue);
        }

        int collen = dos.size() - dsize;
        changedRow = i / rs.cold.pos.length;
        sizeChange = collen - columnSize[i];
        offset += LengthinBytes.PutLength(columnLengths, offset, collen);
      }
      else
      {
        // populate the length bytes for the column size
        offset += LengthinBytes.PutLength(columnLengths, offset, columnSize[i]);

        // populate the row data stream with the other column info
        dos.write(rs.buf, rowOffset, columnSize[i]);
      }
      // Advancing by the old size, even for the replaced column, keeps the following columns
      // copied from the right place.
      rowOffset += columnSize[i];
    }

    // once we're here we need to update the input ResultSet object
    // with the new row value and adjust all of the various flags
    rs.flags = 0;
    // The new lengths use the self-describing form, which is why flags was cleared just above;
    // decodeLengths must not treat them as normalized. Every other flag bit is cleared as well.
    rs.cold.len = columnLengths;
    rs.buf = baos.toByteArray();
    rs.siz = rs.buf.length;
    rs.rowlen[changedRow] += sizeChange;
    return;
  }
}
