package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sql.BFILE;
import oracle.sql.BLOB;

/** The
 * <CODE>OrdHttpResponseHandler</CODE>
 * handles HTTP responses for servlets and JSPs. Use methods such as
 * <CODE>sendImage</CODE>
 * to send the contents of ORD objects to a web browser.
 */
public class OrdHttpResponseHandler
{
/**
 * The default buffer size - 32K.
 */
public final static int DEFAULT_BUFFER_SIZE = 32768;

private HttpServletRequest      request;
private HttpServletResponse     response;
private int                     bufferSize;
private boolean                 multiBuffering;

private static final String     HTTP_IF_MODIFIED_SINCE  = "If-Modified-Since";
private static final String     HTTP_LAST_MODIFIED      = "Last-Modified";
private static final String     SOURCE_TYPE_FILE        = "FILE";
private static final String     SOURCE_TYPE_HTTP        = "HTTP";
private static final String     APPLICATION_OCTET_STREAM
                                                        = "application/octet-stream";

/**
 * Creates a new instance that has not been bound to a specific
 * servlet request/response. It is up to the caller to call
 * the setServletRequest and setServletResponse methods to
 * set a specific request and response before returning content
 * to the client.
 */
public OrdHttpResponseHandler()

{
  this(null, null);
}


/**
 * Creates a new instance bound to a specific servlet request and response.
 * The servlet request and response supplied will be used for all client write operations.
 * 
 * @param request The servlet request that generated the client request
 * @param response The servlet response to use to send data back to the client.
 */
public OrdHttpResponseHandler(HttpServletRequest request, HttpServletResponse response)

{
  this.request      = request;
  this.response     = response;
  bufferSize        = DEFAULT_BUFFER_SIZE;
  multiBuffering    = false;
}


/**
 * Returns true and sets status 304 when the client's If-Modified-Since is at or after
 * lastModified; otherwise sets Last-Modified and returns false. HTTP dates carry whole seconds, so
 * a lastModified of 12:00:00.500 against a header of 12:00:00 counts as newer and the content is
 * sent again.
 */
private boolean cacheIsUpToDate(Timestamp lastModified)
  throws OrdHttpResponseException
{
  if (request == null)
    throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_REQUEST));

  // getDateHeader returns -1 when the header is absent and throws IllegalArgumentException when it
  // cannot be parsed as a date.
  long ims = request.getDateHeader(HTTP_IF_MODIFIED_SINCE);
  if (ims != -1) {  // Header was set
    if (ims >= lastModified.getTime()) {
      response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
      return true;
    }
  }
  response.setDateHeader(HTTP_LAST_MODIFIED, lastModified.getTime());
  return false;
}


/** Sends audio content.
  */
public void sendAudio(OrdAudio audio)
  throws ServletException, SQLException, IOException
{
  if (audio == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
  // Content can only be read through a database connection, so an object without one is rejected
  // before any header is written.
  if (audio.conn == null)
    throw new OrdHttpResponseException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);
  if (audio.isLocal()) {
    // Audio and video pass length 0 for stream content, which means no Content-Length header and
    // reading until end of stream.
    sendResponse(audio.getMimeType(), 0, audio.getContentReadOnly(), audio.getUpdateTime());
  } else {
    // A null source type throws NullPointerException at equalsIgnoreCase. Type names are matched
    // without regard to case.
    String sourceType = audio.getSourceType();
    if (sourceType.equalsIgnoreCase(SOURCE_TYPE_FILE)) {
      BFILE content = audio.getBFILE();
      sendResponse(audio.getMimeType(), 0, content, audio.getUpdateTime());
    } else if (sourceType.equalsIgnoreCase(SOURCE_TYPE_HTTP)) {
      // Pass these requests right through to the target HTTP server.
      response.sendRedirect(new StringBuffer("http://").append(audio.getSourceLocation())
                            .append("/").append(audio.getSourceName()).toString());
    } else {
      // The unrecognized type itself is appended to the message as error information.
      throw new OrdHttpResponseException(OrdHttpMessage.UNRECOGNIZED_SOURCE_TYPE, sourceType);
    }
  }
}


/** Sends document content.
  */
public void sendDoc(OrdDoc doc)
  throws ServletException, SQLException, IOException
{
  if (doc == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
  if (doc.conn == null)
    throw new OrdHttpResponseException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);

  if (doc.isLocal()) {
    // Documents and images pass their stored content length, so the response carries
    // Content-Length and the copy stops after that many bytes.
    sendResponse(doc.getMimeType(), doc.getContentLength(), doc.getContentReadOnly(), doc.getUpdateTime());
  } else {
    String sourceType = doc.getSourceType();
    if (sourceType.equalsIgnoreCase(SOURCE_TYPE_FILE)) {
      BFILE content = doc.getBFILE();
      sendResponse(doc.getMimeType(), doc.getContentLength(), content, doc.getUpdateTime());
    } else if (sourceType.equalsIgnoreCase(SOURCE_TYPE_HTTP)) {
      // Pass these requests right through to the target HTTP server.
      response.sendRedirect(new StringBuffer("http://").append(doc.getSourceLocation())
                            .append("/").append(doc.getSourceName()).toString());
    } else {
      throw new OrdHttpResponseException(OrdHttpMessage.UNRECOGNIZED_SOURCE_TYPE, sourceType);
    }
  }
}


/** Returns image content. 
  */
public void sendImage(OrdImage image)
  throws ServletException, SQLException, IOException
{
  if (image == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
  if (image.conn == null)
    throw new OrdHttpResponseException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);

  if (image.isLocal()) {
    sendResponse(image.getMimeType(), image.getContentLength(), image.getContentReadOnly(), image.getUpdateTime());
  } else {
    String sourceType = image.getSourceType();
    if (sourceType.equalsIgnoreCase(SOURCE_TYPE_FILE)) {
      BFILE content = image.getBFILE();
      sendResponse(image.getMimeType(), image.getContentLength(), content, image.getUpdateTime());
    } else if (sourceType.equalsIgnoreCase(SOURCE_TYPE_HTTP)) {
      // Pass these requests right through to the target HTTP server.
      response.sendRedirect(new StringBuffer("http://").append(image.getSourceLocation())
                            .append("/").append(image.getSourceName()).toString());
    } else {
      throw new OrdHttpResponseException(OrdHttpMessage.UNRECOGNIZED_SOURCE_TYPE, sourceType);
    }
  }
}


/**
 * Sends content to the servlet response stream.
 * Snapshot checking is performed if the
 * <CODE>lastModified</CODE>
 * value is non-null.
 * 
 * @param mimeType The mime type of the data returned.
 * @param length The length of the data returned.
 * @param content A reference to an instance of
 * <CODE>InputStream</CODE>
 * from which to read the data.
 * @param lastModified If this value is not
 * <CODE>null</CODE>,
 * it is compared with the client's If-Modified-Since header.
 * 
 * @see #sendAudio
 * @see #sendDoc
 * @see #sendImage
 * @see #sendResponse(String,int,oracle.sql.BFILE,java.sql.Timestamp)
 * @see #sendResponse(String,int,oracle.sql.BLOB,java.sql.Timestamp)
 * @see #sendResponseBody(int,InputStream)
 * @see #sendResponseBody(int,BLOB)
 * @see #sendResponseBody(int,BFILE)
 * @see #sendVideo
 */
public void sendResponse(String    mimeType, 
                         int       length,
                         InputStream content,
                         Timestamp lastModified)
  throws ServletException, IOException
{
  if (content == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INPUTSTREAM));
  if (response == null)
    throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));
  // On a 304 the method returns without setting a content type or length and without writing a
  // body.
  if (lastModified != null) {
    if (cacheIsUpToDate(lastModified))
      return;
  }

  // Headers must be set before the body, because writing the body can commit the response.
  setTypeLengthHeaders(mimeType, length);
  sendResponseBody(length, content);
}


/**
 * Sends content to the servlet response stream.
 * Snapshot checking is performed if the lastModified value is non-null.
 * 
 * @param mimeType The mime type of the data returned.
 * @param length The length of the data returned.
 * @param content A reference to an instance of {@link oracle.sql.BFILE BFILE}
 *  containing data to send to the client.
 * @param lastModified If this value is not
 * <CODE>null</CODE>,
 * it is compared with the client's If-Modified-Since header.
 * 
 * @see #sendAudio
 * @see #sendDoc
 * @see #sendImage
 * @see #sendResponse(String,int,oracle.sql.BLOB,java.sql.Timestamp)
 * @see #sendResponse(String,int,InputStream,java.sql.Timestamp)
 * @see #sendResponseBody(int,InputStream)
 * @see #sendResponseBody(int,BLOB)
 * @see #sendResponseBody(int,BFILE)
 * @see #sendVideo
 */
public void sendResponse(String    mimeType, 
                         int       length,
                         BFILE     content,
                         Timestamp lastModified)
  throws ServletException, SQLException, IOException
{
  if (content == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BFILE));
  if (response == null)
    throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));
  if (lastModified != null) {
    if (cacheIsUpToDate(lastModified))
      return;
  }

  // Zero means "unknown" here and is replaced with the LOB's own length, narrowed to int.
  if (length == 0)
    length = (int)content.length();

  setTypeLengthHeaders(mimeType, length);
  sendResponseBody(length, content);
}


/**
 * Sends content to the servlet response stream.
 * Snapshot checking is performed if the lastModified value is non-null.
 * 
 * @param mimeType The mime type of the data returned.
 * @param length The length of the data returned.
 * @param content A reference to an instance of
 * <CODE>BLOB</CODE>
 * containing data to send to the client.
 * @param lastModified If this value is not
 * <CODE>null</CODE>,
 * it is compared with the client's If-Modified-Since header.
 * 
 * @see #sendAudio
 * @see #sendDoc
 * @see #sendImage
 * @see #sendResponse(String,int,oracle.sql.BFILE,java.sql.Timestamp)
 * @see #sendResponse(String,int,InputStream,java.sql.Timestamp)
 * @see #sendResponseBody(int,InputStream)
 * @see #sendResponseBody(int,BLOB)
 * @see #sendResponseBody(int,BFILE)
 * @see #sendVideo
 */
public void sendResponse(String    mimeType, 
                         int       length,
                         BLOB      content,
                         Timestamp lastModified)
  throws ServletException, SQLException, IOException
{
  if (content == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BLOB));
  if (response == null)
    throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));
  if (lastModified != null) {
    if (cacheIsUpToDate(lastModified))
      return;
  }

  if (length == 0)
    length = (int)content.length();

  setTypeLengthHeaders(mimeType, length);
  sendResponseBody(length, content);
}


/**
 * This method transfers the content to the servlet response stream
 * with logic to handle error conditions.
 * @param length
 * @param content
 * @throws ServletException
 * @throws IOException
 */
public void sendResponseBody(int length, InputStream content)
  throws ServletException, IOException
{
  if (content == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INPUTSTREAM));
  if (response == null)
    throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));
  // Zero is allowed and means copy until end of stream; a positive length stops the copy once that
  // many bytes are written.
  if (length < 0)
    throw new IllegalArgumentException();

  boolean readingContent = false;
  try {
    OutputStream out = response.getOutputStream();

    // Use the content length or bufferSize, whichever is smaller.
    int targetBufSize   = length > 0 ? length : bufferSize;
    if (targetBufSize > bufferSize)
      targetBufSize   = bufferSize;
    int bytesRead       = 0;
    int bytesToWrite    = length;
    byte[] buffer       = new byte[targetBufSize];

    while (true) {
      // The flag records whether an IOException came from reading the content or from writing to
      // the client.
      readingContent = true;
      bytesRead = content.read(buffer);
      readingContent = false;
      if (bytesRead <= 0)
        break;
      out.write(buffer, 0, bytesRead);
      // Only counts down when a length was given; with length 0 the loop ends when read returns -1
      // or 0.
      if (bytesToWrite > 0) {
        bytesToWrite -= bytesRead;
        if (bytesToWrite == 0) {
          // All bytes written.
          break;
        }
      }
    }
  } catch (IOException e) {
    // Errors reading the content are rethrown; errors writing to the
    // client are ignored.
    if (readingContent)
      throw e;
  } finally {
    // Closes the content stream on every path, including when a client write error is swallowed.
    content.close();
  }
}


/**
 * This method transfers the content to the servlet response stream
 * with logic to handle error conditions.
 * @param length
 * @param content
 * @throws ServletException
 * @throws SQLException
 * @throws IOException
 */
public void sendResponseBody(int length, BFILE content)
  throws ServletException, SQLException, IOException
{
  if (content == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BFILE));
  if (response == null)
    throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));

  // The BFILE has to be open before its stream is read. It is closed in finally, even when the
  // transfer throws.
  content.openFile();
  try {
    sendResponseBody(length, content.getBinaryStream());
  } finally {
    content.closeFile();
  }
}


/**
 * This method transfers the content to the servlet response stream
 * with logic to handle error conditions.
 * @param length
 * @param content
 * @throws ServletException
 * @throws SQLException
 * @throws IOException
 */
public void sendResponseBody(int length, BLOB content)
  throws ServletException, SQLException, IOException
{
  if (content == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BLOB));
  if (response == null)
    throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));

  // The stream is closed by the InputStream overload once the copy ends.
  sendResponseBody(length, content.getBinaryStream());
}


/** Returns video content. 
  */
public void sendVideo(OrdVideo video)
  throws ServletException, SQLException, IOException
{
  if (video == null)
    throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
  if (video.conn == null)
    throw new OrdHttpResponseException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);

  // The loop never runs twice: each branch ends in break or throw, so it acts as a block with
  // early exits.
  while (true) {
    if (video.isLocal()) {
      sendResponse(video.getMimeType(), 0, video.getContentReadOnly(), video.getUpdateTime());
      break;
    }
    String sourceType = video.getSourceType();
    if (sourceType.equalsIgnoreCase(SOURCE_TYPE_FILE)) {
      BFILE content = video.getBFILE();
      sendResponse(video.getMimeType(), 0, content, video.getUpdateTime());
      break;
    }
    if (sourceType.equalsIgnoreCase(SOURCE_TYPE_HTTP)) {
      // Pass these requests right through to the target HTTP server.
      response.sendRedirect(new StringBuffer("http://").append(video.getSourceLocation())
                            .append("/").append(video.getSourceName()).toString());
      break;
    }
    throw new OrdHttpResponseException(OrdHttpMessage.UNRECOGNIZED_SOURCE_TYPE,
                                       sourceType);
  }
}


/**
 * Sets the size of the transfer buffer. The default buffer size is defined by
 * <CODE>DEFAULT_BUFFER_SIZE</CODE>.
 * 
 * @param bufSize
 * @throws IllegalArgumentException
 */
public void setBufferSize(int bufSize)
  throws IllegalArgumentException
{
  // Zero and negative sizes are rejected. The new size applies only to transfers started
  // afterwards.
  if (bufSize > 0)
    bufferSize = bufSize;
  else
    throw new IllegalArgumentException();
}


/** Changes the client request handled by this instance.
  * 
  * @param req  The instance of 
  * <CODE>HttpServletRequest</CODE>
  * describing the request to handle.
  */
public void setServletRequest(HttpServletRequest req)
{
  request = req;
}


/** Changes the client response handled by this instance.
  * 
  * @param resp  The instance of 
  * <CODE>HttpServletResponse</CODE>
  * describing the response to handle.
  */
public void setServletResponse(HttpServletResponse resp)
{
  response = resp;
}


/**
 * A null or empty mime type becomes application/octet-stream. Length 0 sets no Content-Length
 * header. A negative length throws IllegalArgumentException, but only after the content type has
 * already been set.
 */
private void setTypeLengthHeaders(String mimeType, int length)
{
  // Set mime type for the response
  if (mimeType == null || mimeType.length() == 0) {
    mimeType = APPLICATION_OCTET_STREAM;
  }
  response.setContentType(mimeType);

  // Set content length for the response
  if (length > 0) {
    response.setContentLength(length);
  } else if (length < 0) {
    throw new IllegalArgumentException();
  }
}
}
