/*
 * Reads a TIFF stream and turns the first image file directory into annotation attributes. The
 * first two bytes pick the byte order, then the version and the offset of the first directory are
 * checked. Every 12-byte tag entry of the first directory is read in turn. Values of up to 4 bytes
 * are decoded on the spot; larger ones are only noted and read after the whole directory. All
 * later directories are skipped and only counted. The stream only moves forward, so
 * m_iTiffCurrOffset tracks the file position by hand, and the bytes in front of the directory are
 * kept in a buffer for values stored there.
 */
package oracle.ord.media.annotator.parsers.tiff;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.utils.Comparator;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.VectorSorter;

/**
 Parser for TIFF image files. Only the first image file directory is
   parsed; the following ones are only counted.
 */
public class TiffParser extends Parser {

  /**
   * vendorClassify compares the first two header bytes with these: two MS_Y_TIFF_IDEN0 bytes
   * select little-endian, two MS_Y_TIFF_IDEN1 bytes select big-endian.
   */
  public static final byte           MS_Y_TIFF_IDEN0                = 0x49;
  public static final byte           MS_Y_TIFF_IDEN1                = 0x4d;
  /**
   * tiffHandling rejects the file unless the unsigned short after the byte-order mark equals this
   * value.
   */
  public static final byte           MS_Y_TIFF_VERSION              = 0x2a;
  public static final byte           MS_Y_TIFF_EOF                  = 0x0;

  /**
   * A tag whose value is too large to sit in the entry, kept with the file offset of that value
   * until the whole directory has been read.
   */
  class m_clsTagEntry {

    public m_clsTagEntry( int iTagId, int iDataType, int iDataCount,
                          int iDataOffset ) {

      this.iTagId = iTagId;
      this.iDataType = iDataType;
      this.iDataCount = iDataCount;
      this.iDataOffset = iDataOffset;
    }

    public int iTagId;
    public int iDataType;
    public int iDataCount;
    public int iDataOffset;
  }

  /**
   * Field type codes handled here; calcDataSize gives them 1, 1, 2, 4 and 8 bytes per item, and
   * any other code makes parsing fail.
   */
  private final int                  M_BYTE_TYPE                    = 1;
  private final int                  M_ASCII_TYPE                   = 2;
  private final int                  M_SHORT_TYPE                   = 3;
  private final int                  M_LONG_TYPE                    = 4;
  private final int                  M_RATIONAL_TYPE                = 5;

  /**
   * File offset of the next unread byte of m_madisResource, advanced by hand after every skip or
   * read, since every skip distance is worked out from it.
   */
  private int                        m_iTiffCurrOffset;
  /**
   * File offset of the next directory; 0 ends the chain in tiffHandling.
   */
  private int                        m_iTiffNextIFDOffset;

  /**
   * Progress value sent to the task manager; it rises by 2 per directory and stops at 8, so 10 is
   * kept for the final step.
   */
  private int                        m_iProgress;

  /**
   * Upper limit on how many bytes in front of the first directory makeFrontBuffer keeps.
   */
  private static final int           MS_I_TAGS_BUFFER               = 5000;
  /**
   * File offset that matches the next unread byte of m_disTagsBuffer; readinTagFromByteArray skips
   * relative to it and then moves it forward.
   */
  private int                        m_iTagsOffset;
  private byte[]                     m_yaTagsBuffer;
  private MADataInputStream            m_disTagsBuffer;

  /**
   * Deferred entries of the directory being parsed; tiffBlockHandling creates it and sets it back
   * to null.
   */
  private Vector                     m_vecTagOutside;

  /**
   * Collects the decoded values; TagSwitcher reports on each tag and saveToAnnotation reads the
   * result fields.
   */
  private TiffTagAdapter             m_TagAdapter;

  private void showVector( Vector vecPara ) {

    Enumeration enuEntries = vecPara.elements();

    while( enuEntries.hasMoreElements() ) {

      m_clsTagEntry objTemp = (m_clsTagEntry)enuEntries.nextElement();
    }
  }

  /**
   * Skips exactly iSkipped bytes of m_madisResource or throws. A request of 0 does no I/O and
   * returns 0. A negative request is rejected.
   */
  private int assertedSkipBytes( int iSkipped )
      throws ParserException {

    int iFact = 0;
    int iAttempt = 0;
    int cnt = 0;

    try {

      if( iSkipped < 0 )
        throw new ParserException(
            "In assertedSkipBytes: faultly intended to skip negative number of bytes." );

      // skipBytes may skip fewer bytes than asked, so the loop keeps going; a result of 0 or less
      // is taken as end of file, since it would otherwise loop forever.
      while( iFact < iSkipped ) {
        iAttempt = m_madisResource.skipBytes( iSkipped - iFact );
        cnt += 1;

        if( iAttempt <= 0 ) {

          throw new ParserException( "Encounter the enf of file beyond expectation "
                                     + "in assertedSkipBytes. " );
        }

        iFact += iAttempt;
      }
    } catch( EOFException x ) {
      throw new ParserException( "Encounter the enf of file beyond expectation "
                                 + "in assertedSkipBytes. ", x );
    } catch( IOException x ) {
      throw new ParserException( "IOException raised while reading an array of bytes.",
                                 x );
    }

    return iFact;

  }

  /**
   * Fills iLength bytes of byaBuffer from iOffset onward, calling read until all have arrived, and
   * returns iLength. A read that returns -1 before then is end of file and throws.
   */
  private int assertedReadBytes( byte[] byaBuffer, int iOffset,
                                 int iLength )
      throws ParserException {

    int iAttempt = 0;
    int iFact = 0;
    int cnt = 0;

    try {

      if( iLength < 0 )
        throw new ParserException(
            "In assertedReadBytes: faultly intended to skip negative number of bytes." );

      while( iFact < iLength ) {
        iAttempt = m_madisResource.read( byaBuffer, iOffset + iFact,
                                       iLength - iFact );
        cnt += 1;

        if( iAttempt < 0 ) {

          throw new ParserException( "Encounter the enf of file beyond expectation "
                                     + "in assertedReadBytes. " );
        }

        iFact += iAttempt;
      }
    } catch( IOException x ) {
      throw new ParserException( "IOException raised while reading an array of bytes.",
                                 x );
    }

    return iFact;

  }

  // Buffers the bytes in front of the next IFD (at most the last
  // MS_I_TAGS_BUFFER of them); m_iTagsOffset is the file offset of the
  // buffer start.
  private int makeFrontBuffer( int iTiffNextIF0, int iTiffCurrOffset )
      throws ParserException {

    int iLength = 0;

    if( iTiffNextIF0 < iTiffCurrOffset )
      throw new ParserException(
          "In makeFrontBuffer: the image file directory offset lies before the current position." );

    // Example: current offset 8 and directory at 108 give a 100-byte buffer starting at 8; a
    // directory at 10008 skips 5000 bytes and buffers 5000 bytes starting at 5008.
    if( iTiffNextIF0 - iTiffCurrOffset < MS_I_TAGS_BUFFER ) {
      m_yaTagsBuffer = new byte[ iTiffNextIF0 - iTiffCurrOffset ];

      m_iTagsOffset = iTiffCurrOffset;
    } else {
      m_yaTagsBuffer = new byte[ MS_I_TAGS_BUFFER ];

      assertedSkipBytes( iTiffNextIF0 - iTiffCurrOffset - MS_I_TAGS_BUFFER );
      m_iTagsOffset = iTiffNextIF0 - MS_I_TAGS_BUFFER;
    }

    // After this read the stream sits exactly at the directory offset, which tiffBlockHandling
    // relies on when it sets m_iTiffCurrOffset to that offset.
    iLength = assertedReadBytes( m_yaTagsBuffer, 0, m_yaTagsBuffer.length );

    // The buffer is decoded with the same byte order as the file, so values read from it match
    // those read from the stream.
    m_disTagsBuffer = new MADataInputStream( new ByteArrayInputStream( m_yaTagsBuffer,
                                                                     0,
                                                                     m_yaTagsBuffer.length ),
                                             m_madisResource.isLittleEndian() );

    return iLength;
  }

  /**
   * Returns the byte size of a tag value, count times item size. Example: SHORT with count 2 gives
   * 4 bytes, which still fits in the entry; RATIONAL with count 1 gives 8, which does not.
   */
  private int calcDataSize( int iDataType, int iDataCount )
      throws ParserException {

    int iDataSize;

    // Capping the count at Integer.MAX_VALUE / 8 keeps the largest product, 8 times the count for
    // RATIONAL, inside int range.
    if( iDataCount < 0 || iDataCount > Integer.MAX_VALUE / 8 )
      throw new ParserException( "Invalid data count while parsing the Tiff tag." );

    switch( iDataType ) {
      case M_BYTE_TYPE:
        iDataSize = iDataCount;
        break;
      case M_ASCII_TYPE:
        iDataSize = iDataCount;
        break;
      case M_SHORT_TYPE:
        iDataSize = 2 * iDataCount;
        break;
      case M_LONG_TYPE:
        Status.Trace( new StringBuffer( " in calc: Datatype: " ).append( iDataType )
                      .append( ", DataCount: " ).append( iDataCount )
                      .toString() );
        iDataSize = 4 * iDataCount;
        break;
      case M_RATIONAL_TYPE:
        iDataSize = 8 * iDataCount;
        break;
      default:
        Status.Trace( "In tiffTagValueReading: unrecognized data type." );
        throw new ParserException( "Unrecognized Datatype while parsing the Tiff tag." );
    }

    return iDataSize;
  }

  /**
   * Decodes a value of at most 4 bytes stored in the entry's own 4-byte value field, then leaves
   * the stream at the start of the next entry.
   */
  private Vector readTagDataInside( MADataInputStream madisData, int iDataType,
                                    int iDataCount )
      throws ParserException {

    try {

      Vector vecInterestedValue = new Vector();

      switch( iDataType ) {
        case M_BYTE_TYPE:
          byte yReadData;

          for( int cnt = 0; cnt < iDataCount; cnt++ ) {
            yReadData = madisData.readByte();
            vecInterestedValue.addElement( new Byte( yReadData ) );
          }

          // The value field is always 4 bytes wide, so unused bytes are skipped; with 3 bytes
          // read, 1 byte is skipped.
          assertedSkipBytes( 4 - iDataCount );

          break;

        case M_ASCII_TYPE:

          // The whole 4-byte field is read as the string, whatever the count.
          vecInterestedValue.addElement( madisData.readString( 4 ) );
          break;

        case M_SHORT_TYPE:

          int iReadData;

          for( int cnt = 0; cnt < iDataCount; cnt++ ) {
            iReadData = madisData.readUnsignedShort();
            vecInterestedValue.addElement( new Integer( iReadData ) );
          }

          // Example: one SHORT uses 2 bytes, so the other 2 of the field are skipped; two SHORTs
          // skip nothing.
          assertedSkipBytes( 4 - 2 * iDataCount );

          break;

        case M_LONG_TYPE:

          // Only a count of 1 reaches here, since a larger count is over 4 bytes; the unsigned
          // value is narrowed to int.
          long lTemp = madisData.readUnsignedInt();

          iReadData = new Long( lTemp ).intValue();
          vecInterestedValue.addElement( new Integer( iReadData ) );

          break;

        default:
          Status.Trace( "In tiffTagValueReading: unrecognized data type." );
          throw new ParserException( "Unrecognized Datatype while parsing the Tiff tag." );
      }

      return vecInterestedValue;
    } catch( IOException x ) {
      throw new ParserException( "IOException occurs while reading the data of a tag block.",
                                 x );
    }

  }

  private void readTagDataOutside( int iTagNo, int iDataType, int iDataCount,
                                   int iDataOffset ) {

    m_vecTagOutside.addElement( new m_clsTagEntry( iTagNo, iDataType,
                                                   iDataCount, iDataOffset ) );
  }

  /**
   * Reads the value field of an entry whose tag is wanted. It returns the decoded values when they
   * fit in 4 bytes; otherwise it reads the field as an offset, records a deferred entry and
   * returns null.
   */
  private Vector tiffTagValueReading( int iTagNo, int iDataType, int iDataCount )
      throws ParserException {

    int iOffset = 0;
    Vector vecInterestedValue = null;
    // An invalid count or unknown type throws here, before any byte of the value field is read.
    int iDataSize = calcDataSize( iDataType, iDataCount );

    Status.Trace( new StringBuffer( "in tiffTifValueReading: iDataTyte" )
                  .append( iDataType ).append( ", iDataCount " ).append(
                                                                        iDataCount )
                  .append( ", iDataSize" ).append( iDataSize ).toString() );

    try {

      if( iDataSize <= 4 ) // the value holds inside the tag itself.
      {
        vecInterestedValue = readTagDataInside( m_madisResource, iDataType, iDataCount );
      } else {

        // Only the offset is stored here; the value is read later.
        iOffset = (int)( m_madisResource.readUnsignedInt() );

        // Those 4 bytes have now been read, so the stream is at the next entry just as in the
        // inline case.
        readTagDataOutside( iTagNo, iDataType, iDataCount, iOffset );

      }

      return vecInterestedValue;

    } catch( IOException x ) {

      throw new ParserException( "IOException raised while reading the data in a TIFF field.",
                                 x );

    }
  }

  /**
   * Hands decoded inline values to the adapter. Deferred tags give null here and are passed on
   * later by tiffTagsOutside.
   */
  private void tiffTagValueHandling( int iTagNo, int iDataType, int iDataCount )
      throws ParserException {

    Vector vecInterestedValue = tiffTagValueReading( iTagNo, iDataType,
                                                     iDataCount );

    if( vecInterestedValue != null ) {
      String szWhat = m_TagAdapter.TagSwitcher( iTagNo, vecInterestedValue );

      if( szWhat != null ) {
        // A message starting with 'E' is an error from the adapter and stops parsing; any other
        // message is only traced.
        if( szWhat.charAt( 0 ) == 'E' ) // error
        {
          throw new ParserException( szWhat );
        }

        Status.Trace( szWhat );
      }
    }
  }

  /**
   * Reads one 12-byte entry: tag, type, count and a 4-byte value or offset field. Each branch
   * consumes exactly the last 4 bytes, so the next call starts on the next entry.
   */
  private void tiffTagsHandling()
      throws IOException, ParserException {

    short wTagNo = m_madisResource.readShort();
    short wDataType = m_madisResource.readShort();
    int iDataCount = (int)( m_madisResource.readUnsignedInt() );

    Status.Trace( new StringBuffer( " TagId = " ).append( Integer.toHexString( wTagNo ) )
                  .append( " / DataTyte = " ).append( Integer.toHexString( wDataType ) )
                  .append( " / DataCount = " )
                  .append( Integer.toHexString( iDataCount ) ).toString() );

    // Unwanted tags never reach calcDataSize, so their type and count are not checked.
    if( TiffTagAdapter.TagInterested( wTagNo ) ) {
      tiffTagValueHandling( wTagNo, wDataType, iDataCount );
    } else {

      // Skip the value/offset field of the tag.
      assertedSkipBytes( 4 );
    }
  }

  /**
   * Orders the deferred entries by ascending value offset, because both the buffer and the stream
   * can only be read forward.
   */
  private Vector SortTagsOutside() {

    return VectorSorter.sortVector( m_vecTagOutside, new Comparator() {

      public int compare( Object left, Object right ) {

        m_clsTagEntry temp1 = (m_clsTagEntry)left;
        m_clsTagEntry temp2 = (m_clsTagEntry)right;

        return temp1.iDataOffset - temp2.iDataOffset;
      }
    } );
  }

  private void bufferBlockAfter( Vector vecSorted )
      throws ParserException {

    Enumeration enuEntries = vecSorted.elements();
    m_clsTagEntry objTemp = null;

    int iBlockTop = m_iTiffCurrOffset;
    int iBlockBottom = m_iTiffCurrOffset;

    while( enuEntries.hasMoreElements() ) {
      objTemp = (m_clsTagEntry)enuEntries.nextElement();

      // Assumption that the vector is already sorted.
      if( objTemp.iDataOffset >= m_iTiffCurrOffset ) {
        break;
      }
    }

    if( objTemp != null )
    {
      iBlockTop = objTemp.iDataOffset;
    }

    objTemp = (m_clsTagEntry)vecSorted.lastElement();
    iBlockBottom = objTemp.iDataOffset +
        calcDataSize( objTemp.iDataType, objTemp.iDataCount );

    assertedSkipBytes( iBlockTop - m_iTiffCurrOffset );

    if( iBlockBottom < iBlockTop )
      throw new ParserException(
          "In bufferBlockAfter: invalid extent of the tag data block." );

    m_yaTagsBuffer = new byte[ iBlockBottom - iBlockTop ];

    assertedReadBytes( m_yaTagsBuffer, 0, iBlockBottom - iBlockTop );

    ByteArrayInputStream bais = new ByteArrayInputStream( m_yaTagsBuffer, 0,
                                                          m_yaTagsBuffer.length );
    DataInputStream dis = new DataInputStream( bais );
    m_disTagsBuffer = new MADataInputStream( dis,
                                             m_madisResource.isLittleEndian() );

    m_iTiffCurrOffset = iBlockBottom;
    m_iTagsOffset = m_iTiffCurrOffset;
  }

  /**
   * Decodes a full value of any size from the given stream, the front buffer or the file. It reads
   * count items and skips no padding. A RATIONAL count of n yields 2n Integers, numerators and
   * denominators in turn.
   */
  private Vector readTagDataFromBuff( MADataInputStream madisData, int iDataType,
                                      int iDataCount )
      throws ParserException {

    try {

      Vector vecInterestedValue = new Vector();

      switch( iDataType ) {
        case M_BYTE_TYPE:
          byte yReadData;

          for( int cnt = 0; cnt < iDataCount; cnt++ ) {
            yReadData = madisData.readByte();
            vecInterestedValue.addElement( new Byte( yReadData ) );
          }

          break;
        case M_ASCII_TYPE:
          // Here the count gives the string length in bytes.
          vecInterestedValue.addElement( madisData.readString( iDataCount ) );
          break;
        case M_SHORT_TYPE:
          int iReadData;

          for( int cnt = 0; cnt < iDataCount; cnt++ ) {
            iReadData = madisData.readUnsignedShort();
            vecInterestedValue.addElement( new Integer( iReadData ) );
          }

          break;
        case M_LONG_TYPE:
          long lTemporary;

          for( int cnt = 0; cnt < iDataCount; cnt++ ) {
            // Each unsigned 32-bit value is narrowed to int before it is stored.
            lTemporary = madisData.readUnsignedInt();

            iReadData = new Long( lTemporary ).intValue();

            vecInterestedValue.addElement( new Integer( iReadData ) );
          }

          break;
        case M_RATIONAL_TYPE:
          // Each rational is stored as two unsigned ints (numerator and
          // denominator), added one after the other.

          for( int cnt = 0; cnt < 2 * iDataCount; cnt++ ) {
            lTemporary = madisData.readUnsignedInt();

            iReadData = new Long( lTemporary ).intValue();

            vecInterestedValue.addElement( new Integer( iReadData ) );
          }

          break;

        default:
          Status.Trace( "In tiffTagValueReading: unrecognized data type." );
          throw new ParserException( "Unrecognized Datatype while parsing the Tiff tag." );
      }

      return vecInterestedValue;
    } catch( IOException x ) {
      throw new ParserException( "IOException occurs while reading the data of a tag block.",
                                 x );
    }

  }

  /**
   * Reads a deferred value that lies in front of the directory from the front buffer. Entries must
   * come in ascending offset order, because the buffer is only read forward.
   */
  private void readinTagFromByteArray( m_clsTagEntry objValue )
      throws ParserException {

    Vector vecInterestedValue;

    // Values that begin before the buffered range, or overlap the previous value, cannot be
    // reached any more and are left out.
    if( objValue.iDataOffset < m_iTagsOffset ) {
      Status.Trace( "In readinTagFromByteArray: tag value lies outside the buffered data." );
      return;
    }

    try {
      // Example: m_iTagsOffset 5008 and a value at 5100 skip 92 buffer bytes.
      m_disTagsBuffer.skipBytes( objValue.iDataOffset - m_iTagsOffset );
    } catch( IOException x ) {
      throw new ParserException( "In readinTagFromByteArray: IOException is thrown when skipping bytes" );
    }

    vecInterestedValue = readTagDataFromBuff( m_disTagsBuffer, objValue.iDataType,
                                              objValue.iDataCount );
    // Continuing the example, 16 bytes of data move m_iTagsOffset to 5116, the byte after this
    // value.
    m_iTagsOffset = objValue.iDataOffset +
        calcDataSize( objValue.iDataType, objValue.iDataCount );

    if( vecInterestedValue != null ) {
      String szWhat = m_TagAdapter.TagSwitcher( objValue.iTagId,
                                                vecInterestedValue );

      if( szWhat != null ) {

        if( szWhat.charAt( 0 ) == 'E' ) // error
        {
          throw new ParserException( szWhat );
        }

        Status.Trace( szWhat );
      }
    }
  }

  /**
   * Reads a deferred value that lies after the directory straight from the file stream, skipping
   * forward from m_iTiffCurrOffset.
   */
  private void readinTagFromStream( m_clsTagEntry objValue )
      throws ParserException {

    Vector vecInterestedValue;

    try {
      // The distance is worked out from m_iTiffCurrOffset, so that field must match the real
      // stream position when this is called.
      m_madisResource.skipBytes( objValue.iDataOffset - m_iTiffCurrOffset );
    } catch( IOException x ) {
      throw new ParserException( "In readinTagFromByteArray: IOException is thrown when skipping bytes" );
    }

    vecInterestedValue = readTagDataFromBuff( m_madisResource, objValue.iDataType,
                                              objValue.iDataCount );
    // Keeps m_iTiffCurrOffset at the byte after the value, for the next skip.
    m_iTiffCurrOffset = objValue.iDataOffset +
        calcDataSize( objValue.iDataType, objValue.iDataCount );

    if( vecInterestedValue != null ) {
      String szWhat = m_TagAdapter.TagSwitcher( objValue.iTagId,
                                                vecInterestedValue );

      if( szWhat != null ) {

        if( szWhat.charAt( 0 ) == 'E' ) // error
        {
          throw new ParserException( szWhat );
        }

        Status.Trace( szWhat );
      }
    }
  }

  // Values lying before the current offset are read from the front buffer,
  // the rest from the stream.
  private void tiffTagsOutside()
      throws ParserException {

    // Here m_iTiffCurrOffset is the first byte after the directory, which divides buffered values
    // from values still in the stream.
    Vector vecSorted = SortTagsOutside();

    Enumeration enuEntries = vecSorted.elements();
    m_clsTagEntry objTemp = null;

    while( enuEntries.hasMoreElements() ) {
      objTemp = (m_clsTagEntry)enuEntries.nextElement();

      // Assumption that the vector is already sorted.
      if( objTemp.iDataOffset >= m_iTiffCurrOffset ) {
        break;
      }

      // Setting objTemp to null marks that this entry was handled, so the check after the loop
      // does not read it again.
      readinTagFromByteArray( objTemp );
      objTemp = null;
    }

    if( objTemp != null ) // the object must be just after m_iTiffCurrOffset.
    {
      readinTagFromStream( objTemp );
    }

    // The remaining entries all lie past the current offset and come in ascending order, so each
    // skip is forward.
    while( enuEntries.hasMoreElements() ) {
      objTemp = (m_clsTagEntry)enuEntries.nextElement();

      readinTagFromStream( objTemp );
    }
  }

  /**
   * Parses one directory in order: buffer the bytes in front of it, read every entry, read the
   * next-directory offset, then read the deferred values. The deferred values come last because
   * some lie behind the directory in the stream.
   */
  private void tiffBlockHandling()
      throws IOException, ParserException {

    m_vecTagOutside = new Vector();

    int iTagCount;

    // Make local buffer.
    makeFrontBuffer( m_iTiffNextIFDOffset, m_iTiffCurrOffset );

    // makeFrontBuffer has moved the stream to the directory, so the tracked offset is moved there
    // too.
    m_iTiffCurrOffset = m_iTiffNextIFDOffset;

    // Each directory starts with its entry count, followed by that many 12-byte entries.
    iTagCount = m_madisResource.readUnsignedShort();

    Status.Trace( new StringBuffer( " iTagCount: " ).append( iTagCount ).toString() );

    for( int iCnt = 0; iCnt < iTagCount; iCnt++ ) {
      tiffTagsHandling();
    }

    Status.Trace( " Out of the loop in tiffBlockHandling" );

    // The 4 bytes after the entries hold the next directory offset; 0 means this was the last one.
    m_iTiffNextIFDOffset = new Long( m_madisResource.readUnsignedInt() ).intValue();

    // Example: 10 entries add 2 + 120 + 4 = 126 bytes to the offset of the directory.
    m_iTiffCurrOffset += 2 + 12 * iTagCount + 4;

    // With no deferred entries there is nothing left to read, and the front buffer stays unused.
    if( !m_vecTagOutside.isEmpty() ) {

      tiffTagsOutside();
    }

    // Dropped so the deferred entries of this directory cannot be reached after it is done.
    m_vecTagOutside = null;
  }

  /**
   * Moves past a later directory without decoding it, reading only its entry count and next
   * offset, so the chain can still be followed and counted.
   */
  private void tiffBlockSkipping()
      throws IOException, ParserException {

    int iTagCount;

    // The next offset must not lie before the current position, or the skip is negative and
    // assertedSkipBytes throws.
    assertedSkipBytes( m_iTiffNextIFDOffset - m_iTiffCurrOffset );

    m_iTiffCurrOffset = m_iTiffNextIFDOffset;

    iTagCount = m_madisResource.readUnsignedShort();

    Status.Trace( new StringBuffer( " iTagCount: " ).append( iTagCount ).toString() );

    // The entries are skipped as one block of 12 bytes each.
    assertedSkipBytes( 12 * iTagCount );

    m_iTiffNextIFDOffset = new Long( m_madisResource.readUnsignedInt() ).intValue();

    m_iTiffCurrOffset += 2 + 12 * iTagCount + 4;
  }

  /**
   * Checks the version, then follows the directory chain from the header until an offset of 0,
   * parsing the first directory and skipping the others.
   */
  private void tiffHandling()
      throws ParserException {

    int wVersion;

    try {

      wVersion = m_madisResource.readUnsignedShort();

      // Both sides are 42, the value in the constant.
      if( wVersion != (short)MS_Y_TIFF_VERSION ) {
        Status.Trace( new StringBuffer( "Unexpected version: " ).append( wVersion )
                      .append( " other than " ).append(
                                                       (int)MS_Y_TIFF_VERSION )
                      .toString() );

        throw new ParserException( " The version number is not 0x2a as expected." );
      }

      m_iTiffNextIFDOffset = new Long( m_madisResource.readUnsignedInt() ).intValue();

      // The header is 2 bytes of byte order, 2 of version and 4 of offset, so the stream now sits
      // at file offset 8.
      m_iTiffCurrOffset = 8;

      int iCnt = 0;

      while( m_iTiffNextIFDOffset != 0 ) {
        if( iCnt == 0 ) // only the first block is parsed.
        {
          tiffBlockHandling();

        } else {
          tiffBlockSkipping();
        }

        iCnt++;

        // With m_iProgress starting at 0, the first three directories report 2, 4 and 6, the
        // fourth reports 8 and later ones report nothing.
        if( m_iProgress < 8 ) {
          m_iProgress += 2;

          m_annTaskMan.setTaskCurrent( m_iProgress,
                               " Finish processing a Tiff block." );
        }

      }

      // The number of directories in the chain becomes the image count.
      m_TagAdapter.m_iImageCount = iCnt;

    } catch( IOException x ) {
      throw new ParserException( "IOException raised while reading the TIFF header block information.",
                                 x );
    }
  }

  /**
   * Reads the two byte-order bytes, sets the byte order of m_madisResource and starts
   * tiffHandling; any other pair throws.
   */
  private void vendorClassify()
      throws ParserException {

    byte[] byaBuffer = new byte[ 2 ];

    assertedReadBytes( byaBuffer, 0, 2 );

    if( MS_Y_TIFF_IDEN0 == byaBuffer[ 0 ] &&
        MS_Y_TIFF_IDEN0 == byaBuffer[ 1 ] ) {
      m_TagAdapter.m_szImageFormat = "Tag Image File Format";
      m_TagAdapter.m_szImageVersion = "TIFF/Intel(in little-endian)";
      // Set before tiffHandling, so every multi-byte read after this uses the right byte order, as
      // does each buffer stream made later.
      m_madisResource.setLittleEndian( true );

      m_annTaskMan.setTaskCurrent( 2, " This is a TIFF file, in little-endian." );

      tiffHandling();

    } else if( MS_Y_TIFF_IDEN1 == byaBuffer[ 0 ] &&
               MS_Y_TIFF_IDEN1 == byaBuffer[ 1 ] ) {
      m_TagAdapter.m_szImageFormat = "Tag Image File Format";
      m_TagAdapter.m_szImageVersion = "TIFF/Motorola(in big-endian)";
      m_madisResource.setLittleEndian( false );

      m_annTaskMan.setTaskCurrent( 2, " This is a TIFF file, in big-endian." );

      tiffHandling();

    } else {
      throw new ParserException( "Cannot distinguish the vendor of the Tiff gif." );
    }
  }

  /**
   * Parse a TIFF data stream.
   */
  public void parse() throws ParserException {

    // A fresh adapter per call, so values from an earlier parse do not carry over.
    m_TagAdapter = new TiffTagAdapter();

    // Progress runs from 0 to 10: 1 here, 2 once the byte order is known, up to 8 for directories,
    // and 10 before saving.
    m_annTaskMan.setTask( 0, 10 );

    m_annTaskMan.setTaskCurrent( 1, "Parsing an Tiff image file..." );

    vendorClassify();

    m_annTaskMan.setTaskCurrent( 10, "Finally, post the resutls." );

    saveToAnnotation();

    m_annTaskMan.done();

  }

  /**
   * Copies the adapter's results into the annotation. Values still at -9999 and null strings mean
   * the tag was not found, and those attributes are left out; format, format code, image count and
   * encoding are always set.
   */
  public void saveToAnnotation() {

    // Add media source file format:
    m_annInst.setAttribute( "MEDIA_SOURCE_FILE_FORMAT",
                            m_TagAdapter.m_szImageFormat );
    // Add media source file format code:
    m_annInst.setAttribute( "MEDIA_SOURCE_FILE_FORMAT_CODE",
                            m_TagAdapter.m_szImageVersion );
    // Add image height:
    if( m_TagAdapter.m_lImageHeight != -9999L ) {

      m_annInst.setAttribute( "IMAGE_HEIGHT",
                              new Long( m_TagAdapter.m_lImageHeight ) );
    }

    // Add image width:
    if( m_TagAdapter.m_lImageWidth != -9999L ) {

      m_annInst.setAttribute( "IMAGE_WIDTH",
                              new Long( m_TagAdapter.m_lImageWidth ) );
    }

    // Add image count:
    m_annInst.setAttribute( "IMAGE_COUNT",
                            new Integer( m_TagAdapter.m_iImageCount ) );

    // Image color space:
    if( m_TagAdapter.m_szImageColorSpace != null ) {
      m_annInst.setAttribute( "IMAGE_PIXEL_FORMAT",
                              m_TagAdapter.m_szImageColorSpace );
    }
    // Image bits per pixel:
    if( m_TagAdapter.m_iImageBitsPerPixel != -9999 ) {
      m_annInst.setAttribute( "IMAGE_BITS_PER_PIXEL",
                              new Integer( m_TagAdapter.m_iImageBitsPerPixel ) );
    }

    // Image DPI: Horizontal Resolution
    if( m_TagAdapter.m_dImageHDensity != -9999.0 ) {
      m_annInst.setAttribute( "IMAGE_HORIZONTAL_RES",
                              new Double( m_TagAdapter.m_dImageHDensity ) );
    }
    // Image DPI: Vertical Resolution
    if( m_TagAdapter.m_dImageVDensity != -9999.0 ) {
      m_annInst.setAttribute( "IMAGE_VERTICAL_RES",
                              new Double( m_TagAdapter.m_dImageVDensity ) );
    }

    // Add media format encoding:
    m_annInst.setAttribute( "MEDIA_FORMAT_ENCODING",
                            m_TagAdapter.m_szImageCompressorFullName );
    // Add media format encoding code:
    m_annInst.setAttribute( "MEDIA_FORMAT_ENCODING_CODE",
                            m_TagAdapter.m_szImageCompressor );

    // Add media user data:
    if( m_TagAdapter.m_szImageComment != null ) {
      m_annInst.setAttribute( "MEDIA_USER_DATA",
                              m_TagAdapter.m_szImageComment );
    }
  }

  /**
   * Makes no samples here; it only reports a status message and marks the task done.
   */
  public void extractSamples() throws ParserException {

    m_sStatus.Report( (short) 0,
                      "ImageParser will give thumbnails shortly." );
    m_annTaskMan.done();
  }

}
