package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class provides the functionality to read body of a multipart
 * entity from a multipart input stream. A multipart entity is composed
 * of a set of headers, followed by an empty line, followed by the actual
 * contents (referred to as the ``body''):
 * <pre>
 *   header1: header1-value
 *   header2: header2-value; header2-entity=header2-entity-value
 *   header3: header3-value; header3-entity=header3-entity-value;
 *            header3-entity=header3-entity-value
 *            ...
 *
 *   body     contents of the entity, terminated by the multipart delimiter.
 *            The last entity ends with the multipart delimiter
 *            followed by "--" followed by the line delimiters. For example,
 *            if the multipart delimiter is "7d58e5ef0848", then the delimiter
 *            string at the end of the entity will be "--7d58e5ef0848--".
 * </pre>
 * A multipart input stream typically contains one or more multipart entities.
 * The same delimiter is used to separate entities and to delimit the closure
 * of the set of entities.
 * <p>
 * This class assumes that the first body entity immediately follows the 
 * first multipart delimiter. Therefore, it assumes a character sequence of
 * "\r\n--" followed by the multipart delimiter immediately before the body.
 * For subsequent body entities, the delimter is expected to be:
 * "\r\n--" followed by the multipart delimiter followed by "\r\n".
 * <p>
 * For more information on multipart/form-data request, see  
 * <a href=ftp://ftp.ietf.org/rfc/rfc2045.txt>MIME (Multipurpose Internet 
 * Mail Extensions)</a>.
 *
 */
class OrdMultipartBodyInputStream extends InputStream
{
  private OrdMultipartInputStream mpIn;

  private byte[] delimiter;   // delimter of a multipart entity
  private int    delimiterLen;
  private int    delimiterOffset;
  private int    delimiterMatched; // number of bytes matched with delimiter
  private int    lastByteRead;

  private byte[] aByte;
	// one-byte array that is used for reading a byte

  private boolean endOfData;
	// whether we are at the end of entity body

  private static final int CR = (int) '\r';
  private static final int LF = (int) '\n';
  private static final int DASH = (int) '-';  // '-' is used to delimit a multipart entity

  private static final String CONTENT_TYPE_HEADER = "Content-Type";
  private static final String BOUNDARY_ENTITY = "boundary";

  /** Creates a multipart body input stream to read multipart entities.
   * The <code>Content-Type</code> header must be set to
   * <code>multipart/form-data</code>. It must have a header-entity 
   * <code>boundary</code>.
   * 
   * @param mpInput the multipart input stream to read entities
   * @param contentType the <code>Content-Type</code> header of an HTTP 
   * servlet request
   * @exception OrdHttpUploadException thrown if content-type is invalid
   */
  OrdMultipartBodyInputStream( OrdMultipartInputStream mpInput, String contentType ) 
    throws OrdHttpUploadException
  {
    this.mpIn = mpInput;
    this.aByte = new byte[1];

    // The boundary must be the first parameter after the media type, because entity 0 holds the
    // bare value. For example, with "multipart/form-data; boundary=xyz", entity 1 is "boundary"
    // with value "xyz".
    OrdMultipartHeader mpHeader = new OrdMultipartHeader( CONTENT_TYPE_HEADER, contentType, true );
    // extract boundary entity
    String headerEntity = mpHeader.getHeaderEntity( 1 );
    String boundaryName = mpHeader.getHeaderEntityValue( 1 );
    if( headerEntity == null || !headerEntity.equalsIgnoreCase( BOUNDARY_ENTITY )
       || (boundaryName == null) )
      throw new OrdHttpUploadException( 101, mpHeader.getHeader() );

    // The delimiter is CR LF, "--", then the boundary, so "xyz" gives the 7 bytes "\r\n--xyz".
    this.delimiterLen = 4 + boundaryName.length();
    this.delimiter = new byte[delimiterLen];
    this.delimiter[0] = CR;
    this.delimiter[1] = LF;
    this.delimiter[2] = DASH;
    this.delimiter[3] = DASH;
    OrdMultipartUtil.copyStringToByteArray( boundaryName, this.delimiter, 4 );
  } // OrdMultipartBodyInputStream

  /** Checks whether the buffer starts with the delimiter without its leading CR LF. */
  boolean checkDelimiter( byte[] buf, int len )
  {
    // Compares from delimiter index 2, the "--boundary" form that opens the stream with no
    // preceding line break.
    int len2 = this.delimiterLen - 2;
    if (len < len2) return false;
    int i       = 0;
    int j       = 2;
    for( ; i < len2; i++,j++)
      if (buf[i] != this.delimiter[j])
         return( false );
    return ( true );
  } // checkDelimiter()

  /** Closes this multipart entity.
   * 
   * @throws IOException if an I/O error occurs
   */
  public void close()
    throws IOException
  {
    // Draining up to the delimiter leaves the underlying stream positioned at the next part's
    // headers.
    if( !endOfData ) {
      byte[] buf = new byte[512];
      while (!endOfData)
        read( buf, 0, buf.length );
    }
  } // close

  /**
   * Makes the stream available for reading.
   */
  void open()
  {
    // Must be called before each part; it resets the matching state and clears endOfData.
    this.delimiterOffset = 0;
    this.delimiterMatched = 0;
    this.lastByteRead = -1;
    this.endOfData = false;
  } // open
  

  /** Reads the next byte of this multi-part entity.
   * @return the byte read
   */
  public int read()
    throws IOException
  {
    int ret = -1;
    if( read( this.aByte, 0, 1 ) > 0)
      ret = this.aByte[0] & 0xFF;  // we want an integer, not a byte
    return ret;
  } // read()

  /** Reads the contents of this multi-part entity.
   *
   * @param buf the output buffer
   * @param offset the offset into the output buffer to start copying data
   * @param length desired number of bytes to read
   * @returns the actual number of bytes read
   */
  public int read( byte[] buf, int offset, int length)
    throws IOException
  {
    int len = length;
    if ( this.endOfData ) return ( -1 );
    while( length > 0 )   
    {
      // Bytes that matched a prefix of the delimiter before a mismatch are data. Since they equal
      // the delimiter's bytes, they are copied straight from the array, possibly across several
      // calls.
      if ( this.delimiterMatched > 0 )   
      {
        // Bytes partly matching the delimiter turned out to be data; copy them out.
        int copyLen;
        if (this.delimiterMatched > length)
          copyLen = length;
        else
          copyLen = this.delimiterMatched;
        System.arraycopy(this.delimiter, this.delimiterOffset, buf, offset, copyLen);
        length -= copyLen;
        offset += copyLen;
        this.delimiterMatched -= copyLen;
        this.delimiterOffset += copyLen;
      }   
      else   
      {
        // lastByteRead holds a byte already taken from the underlying stream but not yet
        // delivered; -1 means none is pending.
        if ( this.lastByteRead == -1 )
          this.lastByteRead = this.mpIn.read();
        while ( length > 0 && this.lastByteRead != CR )
        {
          buf[offset++] = (byte)this.lastByteRead;
          length--;
          this.lastByteRead = this.mpIn.read();
        }
        // If the buffer fills, the pending byte, which may be a CR, stays in lastByteRead for the
        // next call.
        if ( length==0 )
          break;
        this.delimiterOffset = 0;
        // The CR just seen is the delimiter's first byte. The byte that breaks the match stays in
        // lastByteRead and is examined again, so it may begin a new match.
        this.delimiterMatched = 1;
        for (;;)
        {
          this.lastByteRead = this.mpIn.read();
          if (this.lastByteRead != this.delimiter[this.delimiterMatched])
              break;
          this.delimiterMatched++;
          if (this.delimiterMatched >= delimiterLen) break;
        }
        // After a full delimiter, an optional "--" (the closing delimiter) must be followed by CR
        // LF. Any other byte raises exception 110 with its hex value, and a CR without LF raises
        // 109. The closing marker is consumed but not recorded.
        if ( this.delimiterMatched >= this.delimiterLen )
        {
          this.lastByteRead = this.mpIn.read();
          if ( this.lastByteRead == DASH )
          {
            this.lastByteRead = this.mpIn.read();
            if ( this.lastByteRead != DASH )
            {
              throw new OrdHttpUploadException(110,
                          "0x" + Integer.toHexString( this.lastByteRead ));
            }
            this.lastByteRead = this.mpIn.read();
          }
          if ( this.lastByteRead == CR )
          {
             this.lastByteRead = this.mpIn.read();
             if ( this.lastByteRead != LF )
               throw new OrdHttpUploadException( 109 );
          }
          else
          {
             throw new OrdHttpUploadException( 110, "0x" + Integer.toHexString( this.lastByteRead ));
          }
          this.lastByteRead = -1;
          // From here on, reads return -1 until open() is called. This call returns the bytes
          // copied so far, which is 0 when the delimiter comes first.
          this.endOfData = true;
          break;
        }
      }
    }
    return (len - length);
  } // read()
} // class OrdMultipartBodyInputStream
