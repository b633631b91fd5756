package oracle.ord.im;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sql.BLOB;

/**
 * This class represents a file that was uploaded from a web client. 
 * It includes the actual file contents and additional context information
 * about the file uploaded.
 * <p>
 * The object instances of this class are created by 
 * <code>OrdHttpUploadFormData</code> when it parses uploaded file data.
 * The attributes of an <code>OrdHttpUploadFile</code> object are set by
 * the creator object. The contents of the file are supplied by the caller
 * and then read by the creator from network internally. The creator 
 * (<code>OrdHttpUploadFormData</code>) provides access methods, including
 * <code>getInputStream</code> for applications to read the file contents. 
 * <code>OrdHttpUploadForm</code> stores the information about an uploaded 
 * file, contents of which are sent by the client using 
 * <code>multipart/form-data</code> protocol.
 * 
 * @see OrdHttpUploadFormData
 */
public class OrdHttpUploadFile 
{
  private String             originalFileName;
  private String             simpleFileName;
  private String             contentType;
  private int                contentLength;
  private InputStream        contentsInputStream;
  private OrdVectoredByteArray contentsInMem;
  private File               contentsTempFile;
  private Vector             fileInputStreams;

  private static final int FILE_BUF_SIZE = 65536; // read buffer size for files
  private static final int LOB_BUF_SIZE  = 32000; // buffer size to load LOB
  private static final char[] SEPARATORS = { 
  				'\\', '/', ':', ']'  }; // for simple file name

  /** 
   * Constructor of this object. Only used internally. Call methods of this 
   * class, after connecting a request stream.
   *
   * @param originalFileName  original file name on the client machine
   * @param contentType  content type (MIME type) of the file uploaded
   * @param contentsInputStream  stream of the file contents sent by the client
   */
  OrdHttpUploadFile( String originalFileName, String contentType,
                            InputStream contentsInputStream )
  {
    this.originalFileName = originalFileName;
    this.contentType      = contentType;
    this.contentLength    = 0;
    // Calculate a simple file name, which is used to set a property if necessary.
    this.simpleFileName = originalFileName;
    // Each separator is applied in turn, keeping only what follows its last occurrence. For
    // example, "C:\docs\a.txt" becomes "a.txt", and "DISK:[DIR]B.DAT" becomes "[DIR]B.DAT" after
    // the ':' pass and "B.DAT" after the ']' pass. A null originalFileName fails here with a
    // NullPointerException.
    for( int i=0; i < SEPARATORS.length; i++ )
    {
  	int p = simpleFileName.lastIndexOf( SEPARATORS[i] );
	if( p >= 0 )
	    simpleFileName = simpleFileName.substring( p+1 );
    }

    this.contentsInputStream = contentsInputStream;
    this.contentsInMem       = null;
    this.contentsTempFile    = null;
  } // OrdHttpUploadFile()

  /**
   * Return the length of this file in bytes.
   * 
   * <p>The length is computed by <code>OrdHttpUploadFormData</code> 
   * when it reads the file contents.
   *
   * @return length of the file in bytes 
   */
  public int getContentLength()
  {
    return this.contentLength;
  } // getContentLength()

  /** 
   * Return an input stream to read an uploaded file.
   *
   * @return the input stream to read the file from
   * @throws  IllegalStateException if no file contents is uploaded 
   */
  public InputStream getInputStream()
         throws IOException
  {
    // Sources are tried in order: memory, then temp file, then the raw request stream.
    // readFromPostData always clears the raw stream, so once it has run and release() has been
    // called, this method always throws IllegalStateException.
    if( this.contentsInMem != null )
      return this.contentsInMem.getInputStream();
    else if( this.contentsTempFile != null )
    {
      // Every call opens a new stream on the temp file, so several readers may be open at once.
      // Each one is recorded so that release() can close any the caller left open.
      FileInputStream fis = new FileInputStream( contentsTempFile );
      // Keep track of the streams opened on the temp file so that
      // release() can close them.
      if( fileInputStreams == null )
      {
        // allocate for 4 streams initially
        fileInputStreams = new Vector( 4 );
      }     
      fileInputStreams.addElement( fis );
      return fis;
    }
    else if( this.contentsInputStream != null )
    {
      // Before readFromPostData runs, the same request stream object is returned on every call, so
      // its contents can be consumed only once.
      return this.contentsInputStream;
    }
    else
      throw new IllegalStateException( OrdHttpMessage.getMessage( 3 ) );
  } // getInputStream()

  /** 
   * Get the MIME type of the uploaded file. The MIME type is provided by
   * the client. If it is not correctly set by the client, then it may be
   * null or an incorrect one.
   *
   * @return the MIME type of the uploaded file
   */
  public String getMimeType()
  {
    return this.contentType;
  } // getMimeType()

  /** 
   * Get the original file name of the uploaded file. This is the complex
   * file name, before stripping off the directory and other context 
   * information.
   *
   * @return the original file name of the uploaded file
   */
  public String getOriginalFileName()
  {
    return this.originalFileName;
  } // getOriginalFileName()
   
  /** 
   * Get the simple file name of the uploaded file with all the directory
   * and other contextual information stripped off.
   *
   * @return the simple file name of the uploaded file
   */
  public String getSimpleFileName()
  {
    return this.simpleFileName;
  } // getSimpleFileName()
   
  /**
   * Load an uploaded file as an audio object and store in a database table.
   * <p>The <code>OrdAudio</code> object specified must be initialized
   * before calling this method.
   *
   * @param audio <code>OrdAudio</code> object to load this uploaded file to
   * @throws <code>NullPointerException</code> if audio is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadAudio( OrdAudio audio )
         throws SQLException, IOException
  {
    // Defaults to a single 64-byte source buffer and no source-reference parsing.
    loadAudio( audio, new byte[1][64], false );
  } // loadAudio()
   
  /**
   * Load the uploaded file as an audio object, and get audio attributes.
   * <p>The <code>OrdAudio</code> object specified must be initialized
   * before calling this method.
   *
   * @param audio <code>OrdAudio</code> object to load this uploaded file into
   * @param source	array to hold source information
   * @param refParse	<code>true</code> indicates parsing a source reference, 
   *			<code>false</code> indicates not
   * @throws <code>NullPointerException</code> if audio is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadAudio( OrdAudio audio, byte[][] source, boolean refParse )
         throws SQLException, IOException
  {
    if( audio == null )
      throw new NullPointerException( OrdHttpMessage.getMessage( 9 ) );
    // This is checked before any stream is obtained, so a missing connection leaves the uploaded
    // contents unread.
    if( audio.conn == null )
      throw new OrdHttpUploadException( 10 );

    // The stream is obtained outside the try, so a failure here leaves nothing to close.
    InputStream is = this.getInputStream();
    try
    {
      audio.loadDataFromInputStream( is );
      // If the properties cannot be set, populate the basic ones directly.
      try
      {
        // Only an SQLException from setProperties is absorbed; failures of the load itself
        // propagate. The fallback sets just the client-supplied MIME type, which may be null, and
        // the update time.
        audio.setProperties( source, refParse );
      }
      catch( SQLException e1 )
      {
        audio.setMimeType( this.getMimeType() );
        audio.setUpdateTime(null);
      }
    }
    finally
    {
      // The stream is closed on success or failure. A temp-file stream closed here stays in
      // fileInputStreams, and release() closes it again, ignoring any error.
      is.close();
    }
  } // loadAudio()
   
  /**
   * Load an uploaded file into a BLOB column of a database table.
   * <p>The <code>BLOB</code> object specified must be initialized
   * before calling this method.
   *
   * @param blob <code>BLOB</code> object to load this uploaded file to
   * @throws <code>NullPointerException</code> if blob is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadBlob( BLOB blob )
         throws SQLException, IOException
  {
    if( blob == null )
      throw new NullPointerException( OrdHttpMessage.getMessage( 11 ) );

    InputStream  is = null;
    OutputStream os = null;
    try
    {
      is = this.getInputStream();
      os = blob.getBinaryOutputStream();
      // Exactly contentLength bytes are copied, in chunks of at most LOB_BUF_SIZE. For 70000 bytes
      // with full reads that is 32000, 32000, then 6000. A length of 0 writes nothing but still
      // opens and closes the BLOB stream.
      int length = this.getContentLength(); 
      int bufSize = LOB_BUF_SIZE;
      byte[] data = new byte[bufSize];
      int len;
      while (length > 0)
      {
        // read size of at most bufSize
        if (bufSize > length)
            bufSize = length;
        // read may return fewer bytes than requested. bufSize only ever shrinks, and the loop runs
        // until the remaining count reaches zero.
        len = is.read( data, 0, bufSize );  
	os.write( data, 0, len );
	length -= len;
      }
    }
    finally
    {
      if( is != null ) is.close();
      if( os != null ) os.close();
    }
  } // loadBlob()
   
  /**
   * Load an uploaded file into a DOC column of a database table.
   * <p>The <code>OrdDoc</code> object specified must be initialized
   * before calling this method.
   *
   * @param doc <code>OrdDoc</code> object to load this uploaded file to
   * @throws <code>NullPointerException</code> if doc is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadDoc( OrdDoc doc )
         throws SQLException, IOException
  {
    loadDoc( doc, new byte[1][64], false );
  } // loadDoc()
   
  /**
   * Load an uploaded file into a DOC column of a database table, and
   * get document attributes.
   * <p>The <code>OrdDoc</code> object specified must be initialized
   * before calling this method.
   *
   * @param doc <code>OrdDoc</code> object to load this uploaded file into
   * @param source	array to hold source information
   * @param refParse	<code>true</code> indicates parsing a source reference, 
   *			<code>false</code> indicates not
   * @throws <code>NullPointerException</code> if doc is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadDoc( OrdDoc doc, byte[][] source, boolean refParse )
         throws SQLException, IOException
  {
    if( doc == null )
      throw new NullPointerException( OrdHttpMessage.getMessage( 9 ) );
    if( doc.conn == null )
      throw new OrdHttpUploadException( 10 );

    InputStream is = this.getInputStream();
    try
    {
      doc.loadDataFromInputStream( is );
      // If the properties cannot be set, populate the basic ones directly.
      try
      { 
        doc.setProperties( source, refParse );
      }
      catch( SQLException e1 )
      { 
        // Unlike the audio and video fallbacks, this one also records the content length counted
        // during upload.
        doc.setMimeType( this.getMimeType() );
        doc.setContentLength( this.getContentLength() );
        doc.setUpdateTime(null);
      }
    }
    finally
    {
      is.close();
    }
  } // loadDoc()
   
  /**
   * Load an uploaded file as an image object into a RAW column of a 
   * database table.
   * <p>The <code>OrdImage</code> object specified must be initialized
   * before calling this method.
   *
   * @param image <code>OrdImage</code> object to load this uploaded 
   * file into
   * @throws <code>NullPointerException</code> if image is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadImage( OrdImage image )
         throws SQLException, IOException
  {
    if( image == null )
      throw new NullPointerException( OrdHttpMessage.getMessage( 9 ) );
    if( image.conn == null )
      throw new OrdHttpUploadException( 10 );

    InputStream is = this.getInputStream();
    try
    {
      image.loadDataFromInputStream( is );
      // If the properties cannot be set, populate the basic ones directly.
      try
      { 
        // This overload calls setProperties with no arguments. On SQLException the MIME type,
        // length and update time are set directly, as in loadDoc.
        image.setProperties();
      }
      catch( SQLException e1 )
      { 
        image.setMimeType( this.getMimeType() );
        image.setContentLength( this.getContentLength() );
        image.setUpdateTime(null);
      }
    }
    finally
    {
      is.close();
    }
  } // loadImage()

  /**
   * Load an uploaded file as an image object into a BLOB column of a 
   * database table.
   * <p>The <code>OrdImage</code> object specified must be initialized
   * before calling this method.
   *
   * @param image    <code>OrdImage</code> object to load this uploaded 
   *		     file into
   * @param mimetype MimeType of the image 
   * @throws <code>NullPointerException</code> if image is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadImage( OrdImage image, String mimetype)
         throws SQLException, IOException
  {
    if( image == null )
      throw new NullPointerException( OrdHttpMessage.getMessage( 9 ) );
    if( image.conn == null )
      throw new OrdHttpUploadException( 10 );

    InputStream is = this.getInputStream();
    try
    {
      image.loadDataFromInputStream( is );
      // There is no fallback here. An SQLException from setProperties(mimetype) propagates after
      // the data has already been loaded.
      image.setProperties( mimetype );
    }
    finally
    {
      is.close();
    }
  } // loadImage()

  /**
   * Load an uploaded file as a VIR (visual information) object, set its
   * properties and analyze it for its image signature.
   * <p>The <code>OrdVir</code> object specified must be initialized
   * before calling this method.
   *
   * @param vir <code>OrdVir</code> object to load this uploaded file into
   * @throws <code>NullPointerException</code> if vir is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadVir( OrdVir vir )
         throws SQLException, IOException
  {
    loadVir( vir, null );
  } // loadVir()

  /**
   * As loadVir(vir), setting the properties with the given command
   * (none when null).
   */
  public void loadVir( OrdVir vir, String command )
         throws SQLException, IOException
  {
    if( vir == null )
      throw new NullPointerException( OrdHttpMessage.getMessage( 9 ) );
    if( vir.conn == null )
      throw new OrdHttpUploadException( 10 );

    InputStream is = this.getInputStream();
    try
    {
      vir.loadDataFromInputStream( is );
      try
      {
        if( command == null )
          vir.setProperties();
        else
          vir.setProperties( command );
      }
      catch( SQLException e1 )
      {
        vir.setMimeType( this.getMimeType() );
        vir.setContentLength( this.getContentLength() );
        vir.setUpdateTime(null);
      }
      vir.analyze();
    }
    finally
    {
      is.close();
    }
  } // loadVir()

  /** 
   * Load an uploaded file as a video object into a database table
   * and get video attributes.
   * <p>The <code>OrdVideo</code> object specified must be initialized
   * before calling this method.
   *
   * @param video <code>OrdVideo</code> object to load this uploaded 
   * file into
   * @throws <code>NullPointerException</code> if video is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadVideo( OrdVideo video )
         throws SQLException, IOException
  {
    loadVideo( video, new byte[1][64], false );
  } // loadVideo()
    
  /** 
   * Load an uploaded file as a video object into a database table
   * and get video attributes.
   * <p>The <code>OrdVideo</code> object specified must be initialized
   * before calling this method.
   *
   * @param video <code>OrdVideo</code> object to load this uploaded 
   *		  file into
   * @param source	array to hold source information
   * @param refParse	<code>true</code> indicates parsing a source reference, 
   *			<code>false</code> indicates not
   * @throws <code>NullPointerException</code> if video is <code>null</code>
   * @throws <code>SQLException</code> if an error occurs during the load
   * @throws <code>IOException</code> if an error occurs reading file contents
   */
  public void loadVideo( OrdVideo video, byte[][] source, boolean refParse )
         throws SQLException, IOException
  {
    if( video == null )
      throw new NullPointerException( OrdHttpMessage.getMessage( 9 ) );
    if( video.conn == null )
      throw new OrdHttpUploadException( 10 );

    InputStream is = this.getInputStream();
    try
    {
      video.loadDataFromInputStream( is );
      // If the properties cannot be set, populate the basic ones directly.
      try
      {
        video.setProperties( source, refParse );
      }
      catch( SQLException e1 )
      {
        video.setMimeType( this.getMimeType() );
        video.setUpdateTime(null);
      }
    }
    finally
    {
      is.close();
    }
  } // loadVideo()
   
  /** 
   * Called internally by <code>OrdHttpUploadFormData</code> to read file 
   * contents. Must be called after connecting the stream.
   *
   * @param contentLength length of the file data in bytes to read
   * @param maxMemory maximum amount of data to keep in memory
   * @param tempFileDir directory on which to temporary store the file if
   * it is too large
   * @return number of bytes of the file contents read into memory
   * @throws IOException  if an input or output exception occurred
   */
  int readFromPostData( int contentLength, int maxMemory, String tempFileDir )
	  throws IOException
  {
     int fileRead = 0;
     try
     {
       // A limit of 0 skips memory entirely. contentsInMem stays null, so saveAsTempFile counts
       // contentLength up from the constructor's 0.
       if( maxMemory == 0 )
       {
         // No memory allowed; store the contents directly in a temp file.
         saveAsTempFile( tempFileDir );
       }
       else
       {
         // Try to store the contents of this file in memory. 
         // Use a vectored byte array to store data in memory.
         this.contentsInMem = new OrdVectoredByteArray();
         // This returns false when the part exceeds maxMemory. The bytes read so far stay in
         // contentsInMem and are written to the temp file ahead of the rest of the stream. The
         // contentLength argument is used only on this in-memory path.
         if( this.contentsInMem.readFromInputStream( 
                         this.contentsInputStream, 
                         contentLength, maxMemory ) )
         {
           this.contentLength = this.contentsInMem.getLength();
           // The return value counts only bytes kept in memory; it stays 0 whenever the contents
           // went to a temp file.
           fileRead = this.contentLength;
         }
         else
         {
           // File is too large to store in memory, save it in a temp file.
           // saveAsTempFile() also empties and deallocate this.contentsInMem,
           // if it contains some data.
           saveAsTempFile( tempFileDir );
         }
       }
     }
     finally
     {
       // Cleared even when an exception escapes, so getInputStream never hands out the request
       // stream after this point.
       this.contentsInputStream = null; // done with stream connection
     }
     return fileRead;
  } // readFromPostData()

  /** 
   * Deallocate resources allocated by this object. Must be called by 
   * <code>OrdHttpUploadFormData.release()</code> to cleanup resources 
   * allocated by this object.
   * <p>Calling this method loses access to the uploaded file after 
   * the call. Must be called to release resources allocated by this 
   * object.
   */
  public void release()
  {
    // Each resource is nulled after it is freed, so a second call does nothing.
    if( this.contentsInMem != null )
    {
      this.contentsInMem.release();
      this.contentsInMem = null;
    }
    if( this.contentsTempFile != null )
    {
      // Open readers are closed before the file is deleted. Close errors are ignored, so every
      // stream and the file are still processed.
      if( fileInputStreams != null )
      {
        for( int i=0; i < fileInputStreams.size(); i++ )
        {
          FileInputStream fis = (FileInputStream) fileInputStreams.elementAt( i );
          if( fis != null )
          {
            try { fis.close(); } catch ( IOException e ) {/* ignore exception */ }
          }
        }  
        fileInputStreams.removeAllElements();
        fileInputStreams = null;
      }
      this.contentsTempFile.delete();
      this.contentsTempFile = null; 
    }
  } // release()
   
  /** Store uploaded file contents in a temporary file. */
  private void saveAsTempFile( String tempFileDir )
  	throws IOException
  {
    // Temp file names follow the scheme ora<hex time><letter>.tmp
    String timeId = Long.toHexString( System.currentTimeMillis() & 0xffffL );

    // Only the low 16 bits of the clock are used, giving 1 to 4 hex digits. Up to 26 names are
    // tried with suffixes 'a' to 'z', for example "ora1a2ba.tmp" through "ora1a2bz.tmp". If all of
    // them exist, exception 111 is thrown. A null tempFileDir makes the name relative to the
    // working directory.
    for( int i=0; i < 26; i++ )
    {
      String tmpName = "ora" + timeId + (char) ( 97 + i ) + ".tmp";
      this.contentsTempFile = new File( tempFileDir, tmpName );
      if( this.contentsTempFile.createNewFile() )
        break;
      this.contentsTempFile = null;
    }
    if( this.contentsTempFile == null )
    { throw  new OrdHttpUploadException ( 111 );
    }

    FileOutputStream fos = null;
    boolean writtenOK = false;
    try
    {
      // Data is written in arrival order: bytes already buffered in memory first, then whatever
      // remains unread in the request stream.
      fos = new FileOutputStream( this.contentsTempFile );
      // Consume the memory first.
      if( this.contentsInMem != null )
      {
        // contentLength is reset to the buffered byte count here, then grows with each chunk read
        // below.
        this.contentLength = this.contentsInMem.getLength();
        this.contentsInMem.writeToOutputStream( fos );
        this.contentsInMem.release();
        this.contentsInMem = null;
      }

      // Now consume the input stream till exhaustion.
      byte[] fileBuf = new byte[FILE_BUF_SIZE];
      int fileRead;
      // Reads until read returns 0 or -1, not up to any stated length.
      while( ( (fileRead = this.contentsInputStream.read(fileBuf, 0, fileBuf.length)) > 0 ) )
      {
        fos.write( fileBuf, 0, fileRead );
        this.contentLength += fileRead;
      }
      writtenOK = true;
    }
    finally
    {
      // The stream is closed before a failed file is deleted.
      if( fos != null )  
       fos.close(); 
      // if could not write successfully, get rid of this temp file.
      if( !writtenOK )
      {
        this.contentsTempFile.delete();
        this.contentsTempFile = null;
      }
    }  
  } // saveAsTempFile()
} // class OrdHttpUploadFile
