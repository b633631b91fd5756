package oracle.ord.media.annotator.handlers.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import oracle.ord.media.annotator.AnnotatorException;

/**
 * This is a helper class for Filters to use and resolve URL and mime types.
 */
public class URLHelper
{
  private String m_szURL;    // File based URL
  private String m_szRawURL; // as it was passed on the constructor
  private URL m_url;
  private MimeTypeMap m_mimeTypeMap;

  /**
   * Constructs a new URLHelper given a URL
   * @param url URL
   */
  public URLHelper(URL url) throws AnnotatorException
  {
    m_szRawURL = url.toString();
    String szProtocol = url.getProtocol();
    if (szProtocol.equalsIgnoreCase("file")) {
      // File URLs get native separators turned into '/' and are parsed again. m_szURL then keeps
      // only "file:" plus the path, e.g. "file:C:\d\a.gif" becomes "file:C:/d/a.gif".
      m_szURL = urlConvert(new StringBuffer(szProtocol).append(":").
                           append(url.getFile()).toString());
      try {
      	m_url = new URL(m_szURL);
      } catch (IOException e) {
      	throw new AnnotatorException(e);
      }
      m_szURL = new StringBuffer(szProtocol).append(":").
        append(m_url.getFile()).toString();
    } else {
      m_szURL = m_szRawURL;
      try {
      	m_url = new URL(m_szURL);
      } catch (IOException e) {
      	throw new AnnotatorException(e);
      }
    }
    m_mimeTypeMap = new MimeTypeMap();
  } // construcotr

  /**
   * Constructs a new URLHelper given de URL as a String object
   * @param szURL a string representatio of the URL
   */
  public URLHelper(String szURL) throws AnnotatorException
  {
    m_szRawURL = szURL;
    m_szURL = urlConvert(szURL);
    try {
      m_url = new URL(m_szURL);
    } catch (IOException e) {
      throw new AnnotatorException(e);
    }
    m_szURL = new StringBuffer(m_url.getProtocol()).
        append(":").
        append(m_url.getFile()).toString();
    m_mimeTypeMap = new MimeTypeMap();
  } // constructor

  // *********************************************************************
  // PUBLIC METHODS
  // *********************************************************************

  /**
   * Returns the string representation of the URL
   * @return string URL
   */
  public String getURLString() {
    return m_szRawURL;
  } // getURLString

  /**
   * Returns the URL
   * @return URL
   */
  public URL getURL() {
    return m_url;
  } // getURL

  /**
   * Returns the fileName only (no URL(s) included).
   */
  public String getFileName() {
    // Without a '/' the whole stored URL is returned.
    int iIndex = m_szURL.lastIndexOf("/");
    if (iIndex == -1)
      return m_szURL;
    else
      return m_szURL.substring(iIndex+1);
  }

  /**
   * Returns the directory or empty string when no directory is present.
   */
  public String getDirectory()
  {
    int iDirInc = 0; // directory prefix
    int iBeginIndx = 0;

    // The prefix tests are case-sensitive and run on the raw URL, while the file branch slices the
    // converted one.
    if (m_szRawURL.startsWith("file")) {
      iDirInc = m_szURL.indexOf(":") + 1;
      iBeginIndx += iDirInc;
      int iLastIndex = m_szURL.lastIndexOf("/");
      if (iBeginIndx == -1 || iLastIndex <= 0 || iLastIndex <= iBeginIndx)
        return "";
      else {
        // One extra char. on windows for C: case
        if (System.getProperty("os.name").startsWith("Windows"))
          return m_szURL.substring(iBeginIndx+1, iLastIndex);
        else
          return m_szURL.substring(iBeginIndx, iLastIndex);
      }
    } else if (m_szRawURL.startsWith("http")) { // http:// &/or https://
      int iHttp = m_szRawURL.indexOf(":") + 3;
      iBeginIndx += iHttp;
      int iLastIndex = m_szRawURL.lastIndexOf("/");
      if (iLastIndex < iBeginIndx)
        return ""; // no path after the host
      return m_szRawURL.substring(iBeginIndx, iLastIndex);
    }
    return "";
  } // getDirectory

  /**
   * Returns the real protocol in use
   */
  public String getProtocol() throws IOException
  {
    return new URL(m_szRawURL).getProtocol();
  } // getProtocol

  /** 
   * Returns the mime-type of this resource.
   *
   * @return mime-type
   * @exception IOException can be thrown for any reason
   */
  public String getMimeType() throws IOException
  {
    if (m_url == null)
      throw new IOException("Underlying URL is null");

    // This opens a connection to the raw URL, which for http means a network request.
    URLConnection conn = new URL(m_szRawURL).openConnection();
    String szMIME;
    try {
      szMIME = conn.getContentType();
    } finally {
      releaseConnection(conn);
    }
    // The extension table is only the fallback, used when the connection reports no type or
    // content/unknown.
    if (szMIME == null || szMIME.equals("content/unknown"))
      szMIME = m_mimeTypeMap.getContentTypeFor(m_szRawURL);
    if (szMIME == null)
      throw new IOException("Can't find mime-type for "+m_szRawURL);
    return szMIME;
  }

  private static void releaseConnection(URLConnection conn) {
    if (conn instanceof HttpURLConnection) {
      ((HttpURLConnection) conn).disconnect();
      return;
    }
    try {
      conn.getInputStream().close();
    } catch (IOException e) {
      // nothing was left open
    }
  }

  /** 
   * Performs all necessary URL converions.
   * All file system separators converted to '/'.
   */
  private String urlConvert(String szURLConv) {
    // Only the first character of the separator is replaced; where it is already '/', the string
    // is returned unchanged.
    return szURLConv.replace(System.getProperty("file.separator").
                             charAt(0), '/');
  }
}
