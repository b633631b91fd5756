package oracle.ord.im;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletRequest;

/** 
 * This class buffers an HTTP servlet request message that holds
 * posted form data, which have been submitted by the client 
 * using HTML FORM submission. 
 * <p>
 * The object instances of this class are used for
 * parsing <code>multipart/form-data</code> type servlet requests,
 * which are used to upload files from web clients.
 * If the servlet request does not contain file data, this class 
 * behaves the same way as a normal <code>ServletRequest</code> class
 * when it parses form data.
 */
public class OrdHttpUploadFormData 
{

  private ServletRequest request;
  private int    contentLength;
  private String contentType;  // MIME content type
  private boolean isUpload;    // whether this request is upload request
  private boolean isParsed;    // has the request been parsed yet?
  private OrdHttpUploadForm form;
  private int    maxMemory;
  private String tempFileDir;
  private String characterEncoding;

  /**
   * Default in-memory limit: 268435455 bytes, that is 0x0FFFFFFF, one byte under 256 MiB.
   */
  private static final int MAX_MEMORY = 268435455;
  private static final String JAVA_IO_TMPDIR    = "java.io.tmpdir";

  /** Constructs an instance with no servlet request. */ 
  public OrdHttpUploadFormData()
  {
    init();
  } // OrdHttpUploadFormData()

  /**
   * Constructs an instance and initializes with a servlet request
   * to be parsed.
   *
   * @param request  servlet request to be parsed for form data
   */ 
  public OrdHttpUploadFormData( ServletRequest request )
  {
    init();
    setServletRequest(request);
  } // OrdHttpUploadFormData()

  /**
   * A non-upload request needs only an associated request. An upload request must also be parsed
   * and must still hold a form, which release() removes.
   */
  private void checkState()
  {
    if( this.request == null )
      throw new IllegalStateException(OrdHttpMessage.getMessage( 1 ) );
    if( isUpload )
    {
      if( ! isParsed )
        throw new IllegalStateException(OrdHttpMessage.getMessage( 7 ) );
      if( this.form == null )
        throw new IllegalStateException(OrdHttpMessage.getMessage( 8 ) );
    }
  } // checkState()

  /** 
   * Sets the character encoding that is used when parsing the form data.
   *
   * @param characterEncoding  the character encoding of the form data
   */
  public void enableParameterTranslation( String characterEncoding )
  {
    this.characterEncoding = characterEncoding;
    return;
  }	

  /** 
   * Gets an uploaded file by parameter name. 
   *
   * @param name  the name of a parameter for a file, issued by client
   * @return the file specified for the parameter name
   * @throws IllegalStateException is thrown when a form-data has not
   * been set to this object by calling <code>setServletRequest</code>
   */
  public OrdHttpUploadFile getFileParameter( String name )
  {
    // For non-upload requests, file lookups return null (or an empty enumeration), while text
    // lookups go straight to the servlet request.
    checkState();
    if( isUpload )
      return this.form.getFileParameter(name);
    else
      return null;
  } // getFileParameter()

  /** 
   * Gets parameter names of uploaded files. 
   *
   * @return the enumeration of parameter names of files
   * @throws IllegalStateException is thrown when a form-data has not
   * been set to this object by calling <code>setServletRequest</code>
   */
  public Enumeration getFileParameterNames()
  {
    checkState();
    if( isUpload )
      return this.form.getFileParameterNames();
    else
    {
      // Return an empty Enumeration.
      Vector dummyVector = new Vector(0,0);
      return dummyVector.elements();
    }
  } // getFileParameterNames()

  /** 
   * Gets uploaded files by parameter name.
   *
   * @param name  the name of a parameter for a file, issued by client
   * @return an array of files specified for the parameter name
   * @throws IllegalStateException is thrown when a form-data has not
   * been set to this object by calling <code>setServletRequest</code>
   */
  public OrdHttpUploadFile[] getFileParameterValues( String name )
  {
    checkState();
    if( isUpload )
      return this.form.getFileParameterValues(name);
    else
      return null;
  } // getFileParameterValues()

  /** 
   * Gets text parameter by parameter name. 
   *
   * @param name  the name of a parameter
   * @return the (first element of the) array of string attributes for 
   * the parameter name
   * @throws IllegalStateException is thrown when a form-data has not
   * been set to this object by calling <code>setServletRequest</code>
   */
  public String getParameter( String name )
  {
    checkState();
    if( isUpload )
      return this.form.getParameter(name);
    else
      return this.request.getParameter( name );
  } // getParameter()

  /** 
   * Gets all the parameter names. 
   *
   * @return the enumeration of all the parameter names
   * @throws IllegalStateException is thrown when a form-data has not
   * been set to this object by calling <code>setServletRequest</code> 
   */
  public Enumeration getParameterNames()
  {
    checkState();
    if( isUpload )
      // for requests whose form data have already been parsed.
      return this.form.getParameterNames();
    else
      return this.request.getParameterNames();
  } // getParameterNames()

  /**
   * Gets text parameters by parameter name.
   *
   * @param name  the name of a parameter, issued by client
   * @return an array of string attributes for the parameter name
   * @throws IllegalStateException is thrown when a form-data has not
   * been set to this object by calling <code>setServletRequest</code> 
   */
  public String[] getParameterValues( String name )
  {
    checkState();
    if( isUpload )
      return this.form.getParameterValues(name);
    else
      return this.request.getParameterValues( name );
  } // getParameterValues() 

  /** 
   * Called by the constructors to initialize values of attributes.
   */ 
  private void init()
  {
    this.request = null;
    this.contentLength = 0;
    this.contentType = null;
    this.isUpload = false;
    this.isParsed = false;
    this.form = null;
    this.maxMemory = MAX_MEMORY;
    this.tempFileDir = null;
    this.characterEncoding = null;
  } // init()

  /** 
   * Gets <code>boolean</code> value of whether the parsed servlet 
   * request is an upload request.
   *
   * @return the <code>boolean</code> value of whether the parsed 
   * servlet request is an upload request
   * @throws IllegalStateException is thrown when a form-data has not
   * been set to this object by calling <code>setServletRequest</code> 
   */
  public boolean isUploadRequest()
  {
    // Unlike the other getters this does not require parsing, so it can be used to decide whether
    // parseFormData is needed.
    if( this.request == null )
        throw new IllegalStateException( OrdHttpMessage.getMessage( 1 ) );
    return this.isUpload;
  } // isUploadRequest()

  /**
   * Parses form-data in the servlet request. 
   * Call this method after calling <code>setServletRequest()</code>.
   * If the servlet request is NOT an upload request, this method does
   * nothing. If the servlet request has been parsed before, this method
   * has no effect.
   *
   * @throws IOException   if it fails in parsing or 
   * while reading file contents from an input stream
   */
  public void parseFormData()
    throws IOException
  {
    // isParsed is set only after the parser returns, so a failed parse leaves it false and a
    // second call would read the request stream again. The parser adds parts into the form, which
    // is already seeded with the request's own parameters.
    if( isUploadRequest()  &&  !this.isParsed )
    {
      OrdMultipartParser mpParser = new OrdMultipartParser();
      mpParser.parseFormData( this.request.getInputStream(), 
          this.contentLength, this.contentType, 
          this.maxMemory, this.tempFileDir, characterEncoding, this.form );
      this.isParsed = true;
    }
  } // parseFormData()

  /**
   * Deallocates resources allocated for this object, including the
   * uploaded files.
   * <p>Calling this method loses access to the uploaded files after 
   * the call. Always call this method to release resources allocated 
   * by this object.
   */ 
  public void release()
  {
    // The request and the upload flags are kept, so for an upload request checkState fails with
    // message 8 from here on.
    if( this.form != null )
    {
      this.form.release();
      this.form = null;
    }
  } // release()

  /**
   * Sets the maximum amount of data that is to be read into memory.
   * The data that exceeds this limit is saved in a temporary file
   * in the given directory. If the directory is <code>null</code>,
   * the system property java.io.tmpdir is used. By default, the
   * maximum memory is 268435455.
   *
   * @param maxMemory Maximum memory to be used. The value must be
   * 		    an integer value >= 0
   * @param dir       Temporary directory where to store file contents.
   * @throws IllegalArgumentException if maxMemory is negative or no
   * directory is available
   */
  public void setMaxMemory( int maxMemory, String dir )
  {
    // 0 is allowed and sends all file contents straight to temp files.
    if( maxMemory < 0 )
      throw new IllegalArgumentException();
    
    // Without a directory, the java.io.tmpdir system property is used. The directory is only
    // recorded here; it is not checked.
    if( dir == null )
      dir = System.getProperty( JAVA_IO_TMPDIR );
    if( dir == null )
      throw new IllegalArgumentException();

    this.tempFileDir = dir;
    this.maxMemory = maxMemory;
  } // setMaxMemory()

  /**
   * Associates this object with a servlet request. The servlet request
   * must be an upload request in order for this object to parse its
   * form data. Call <code>isUploadRequest()</code> to check if this is
   * an upload request or not.
   *
   * @param request  a servlet request to be associated with this object
   * @see OrdHttpUploadFormData#isUploadRequest
   */
  public void setServletRequest( ServletRequest request )
  {
    // Associating the same request again keeps its parsed state and form.
    if (request == this.request) return;
    if( this.request != null )
    {
      // Switching requests frees the previous form and resets every setting, including maxMemory,
      // tempFileDir and the character encoding. Those must be set again after this call.
      this.release();
      this.init();
    }
    // A null request leaves the object unassociated, so later getters throw IllegalStateException.
    if (request == null) return;

    this.request = request;
    // check if this is an upload request. Look for Content-Type header and
    // see if it contains multipart/form-data. If so, the request is parsed
    // by this object; otherwise the servlet container parses it.
    this.contentLength = request.getContentLength();
    // A length of 0 marks a non-upload request whatever its content type. The servlet value -1,
    // meaning unknown, still goes on to the content-type check.
    if( this.contentLength == 0 )
      // no form data to parse
      return;
    this.contentType = request.getContentType();
    if( (this.contentType != null)  &&  
       (OrdMultipartUtil.checkMultipartFormData( this.contentType ) ) )
    {
      // This is a multipart/form-data request.
      this.isUpload = true;
      // The form is created here, before parsing, and seeded with the request's parameters.
      this.form = new OrdHttpUploadForm( request );
    } 
  } // setServletRequest()

} // class OrdHttpUploadFormData
