package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import oracle.sql.BFILE;
import oracle.sql.BLOB;

/** The
 * <CODE>OrdHttpJspResponseHandler</CODE>
 * class handles HTTP responses from within JSPs. Use methods such as
 * <CODE>sendImage</CODE>
 * to send the contents of ORD objects to a web browser.
 */
public class OrdHttpJspResponseHandler
  extends OrdHttpResponseHandler
{
  /**
   * Stays null until a page context is supplied; every send method in this class throws
   * IllegalStateException while it is null.
   */
  private PageContext               pageContext;


/** Creates a new instance not bound to a specific servlet request/response.
  * Use
  * <CODE>setPageContext()</CODE>
  * to relate this handler to a JSP page context before you
  * attempt to send data to the output stream.
  */
public OrdHttpJspResponseHandler()
{
  super();
  pageContext = null;
}


/** Creates a new instance bound to a specific page context.
  * The servlet request and response associated with the page context will 
  * be used for all responses.
  * 
  * @param pageContext  The <CODE>PageContext</CODE> from which to obtain the
  * servlet request and response information.
  * 
  */
public OrdHttpJspResponseHandler(PageContext pageContext)
{
  // Casts the page's request and response to their HTTP types, so a non-HTTP page context fails
  // here with ClassCastException and a null one with NullPointerException.
  super((HttpServletRequest)pageContext.getRequest(), 
        (HttpServletResponse)pageContext.getResponse());
  this.pageContext = pageContext;
}


/**
 * Discards whatever the JSP has buffered so far, such as template text, so it does not come before
 * the binary content. JspWriter.clear throws IOException if that buffer has already been flushed
 * to the client.
 */
private void clearOutput()
  throws OrdHttpResponseException, IOException
{
  if (pageContext != null) {
    pageContext.getOut().clear();
  } else {
    throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_PAGE_CONTEXT));
  }
}


/** Sends audio content. 
  */
public void sendAudio(OrdAudio audio)
  throws ServletException, SQLException, IOException
{
  // Clearing has to happen before the base class writes headers or body. Otherwise buffered page
  // text would end up mixed into the media bytes.
  clearOutput();
  super.sendAudio(audio);
}


/** Sends document content. 
  */
public void sendDoc(OrdDoc doc)
  throws ServletException, SQLException, IOException
{
  clearOutput();
  super.sendDoc(doc);
}


/** Sends image content. 
  */
public void sendImage(OrdImage image)
  throws ServletException, SQLException, IOException
{
  clearOutput();
  super.sendImage(image);
}


/** Sends content to the servlet response stream.
  * <p>
  * Snapshot checking is performed if the
  * <CODE>lastModified</CODE>
  * value is non-null.
  * 
  * @param mimeType The mime type of the data returned.
  * @param length The length of the data returned.
  * @param content A reference to an instance of
  * <CODE>InputStream</CODE>
  * from which to read the data.
  * @param lastModified Use this value to determine whether snapshot checking is
  * supported and if not, where to get a value to perform snapshot checking.
  */
public void sendResponse(String    mimeType, 
                         int       length,
                         InputStream content,
                         Timestamp lastModified)
  throws ServletException, IOException
{
  // Same rule for every overload here: clear the JSP buffer first, then let the base class send.
  clearOutput();
  super.sendResponse(mimeType, length, content, lastModified);
}


/** Sends content to the servlet response stream.
  * <p>
  * Snapshot checking is performed if the
  * <CODE>lastModified</CODE>
  * value is non-null.
  * 
  * @param mimeType The mime type of the data returned.
  * @param length The length of the data returned.
  * @param content A reference to an instance of
  * <CODE>BFILE</CODE>
  * containing data to send to the client.
  * @param lastModified Use this value to determine whether snapshot checking is
  * supported and if not, where to get a value to perform snapshot checking.
  */
public void sendResponse(String    mimeType, 
                         int       length,
                         BFILE     content,
                         Timestamp lastModified)
  throws ServletException, SQLException, IOException
{
  clearOutput();
  super.sendResponse(mimeType, length, content, lastModified);
}


/** Sends content to the servlet response stream.
  * <p>
  * Snapshot checking is performed if the lastModified value is non-null.
  * 
  * @param mimeType The mime type of the data returned.
  * @param length The length of the data returned.
  * @param content A reference to an instance of
  * <CODE>BLOB</CODE>
  * containing data to send to the client.
  * @param lastModified Use this value to determine whether snapshot checking is
  * supported and if not, where to get a value to perform snapshot checking.
  */
public void sendResponse(String    mimeType, 
                         int       length,
                         BLOB      content,
                         Timestamp lastModified)
  throws ServletException, SQLException, IOException
{
  clearOutput();
  super.sendResponse(mimeType, length, content, lastModified);
}


/** Sends video content. 
  */
public void sendVideo(OrdVideo video)
  throws ServletException, SQLException, IOException
{
  clearOutput();
  super.sendVideo(video);
}


/** Changes the page context bound to this response handler. */
public void setPageContext(PageContext pageContext)
{
  // A null context fails on this first line, before any field changes. Request and response are
  // replaced before the context, so all three describe the same page once the method returns.
  setServletRequest((HttpServletRequest)pageContext.getRequest());
  setServletResponse((HttpServletResponse)pageContext.getResponse());
  this.pageContext = pageContext;
}

}
