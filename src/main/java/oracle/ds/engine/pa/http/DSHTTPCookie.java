package oracle.ds.engine.pa.http;

import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.pa.DSProtocolException;

/**
 *   Class to store cookies information, method to parse
 *   cookies headers and return a instance of DSHTTPCookie
 */

public abstract class DSHTTPCookie implements DSEngineExceptionConstants {
	
	/**
	 * The value for the path attribute.  This is during
	 *             the cookie processing
	 */
	 protected String m_szPath;
	 /**
	  *  Domain attribute, used during the cookie processing
	  */
	  protected String m_szDomain;

	  /**
	   *  A flag that indicates if the cookie is secure
	   */
	   protected boolean m_bSecure;
	   /**
	    * The name of the cookie
	    */
	    protected String m_szName;
	    /**
	     * The value of the cookie
	     */
	     protected String m_szValue;
	     /**
	      *  The constructor, creates a instance of DSHTTPCookie.
	      */
	      protected DSHTTPCookie() {
	    	  // Name and value start as empty strings. Path and domain start as null, and isValid
	    	  // and toStringForRequest treat null as unset.
	    	  this.m_szName = "";
	    	  this.m_szValue = "";
	      }
	      /**
	       * This method returns a hashtable, with the attributes
	       *  read from the Set-cookie header.
	       * @param st The instance of a StringTokenizer object.
	       * @param adaptor The instance of an DSHTTPProtocolAdaptor object
	       * @return Hashtable	a hashtable with attributes
	       * @throws oracle.ds.engine.pa.DSProtocolException on error.
	       */
	      private static java.util.Hashtable getAttributes(StringTokenizer st, DSHTTPProtocolAdaptor adaptor) throws DSProtocolException {
	    	  // A token left after the cookie's own pair may be a bare flag such as "secure", which
	    	  // gets an empty value; blank tokens are skipped. A repeated attribute name keeps its last value. The table has no order, so
	    	  // attributes are applied in an unspecified order.
	    	  Hashtable ht = new Hashtable();
	    	  while (st.hasMoreTokens()) {
	    		  StringBuffer name = new StringBuffer();
	    		  StringBuffer value = new StringBuffer();
	    		  getNameValuePair(st, name, value, adaptor);
	    		  if (name.length() > 0) ht.put(name.toString(), value.toString());
	    	  }
	    	  return ht;
	      }
	      /**
	       * This method returns the cookie's domain attribute.
	       * @return String cookie's domain attribute.
	       */
	      public String getDomain() {
	    	  return this.m_szDomain;
	      }
	      /**
	       * This method returns the cookie's name.
	       * @return String cookie's name.
	       */
	      public String getName() {
	    	  return this.m_szName;
	      }
	      /**
	       * This method returns the next name-value pair in a
	       *  token (string)
	       * @param st The instance of a StringTokenizer object
	       * @param szName name of the attribute.
	       * @param szValue value of the attribute.
	       * @param adaptor The instance of an DSHTTPProtocolAdaptor object to 
	       * be stored in the DSProtocolException
	       * @exception oracle.ds.engine.pa.DSProtocolException on error.
	       */
	      private static void getNameValuePair(StringTokenizer st, StringBuffer szName, StringBuffer szValue, DSHTTPProtocolAdaptor adaptor) throws DSProtocolException {
	    	  // Only the first '=' splits the token, so "k=a=b" gives value "a=b". The name is
	    	  // trimmed but the value is not. Both parts are URL-decoded, so "id=a%20b+c" gives "a
	    	  // b c". A token without '=' gives the whole token as the name and an empty value. A
	    	  // decoding failure is rejected with error 44.
	    	  if (!st.hasMoreTokens()) throw new DSProtocolException(44, adaptor);
	    	  String tk = st.nextToken();
	    	  int idx = tk.indexOf('=');
	    	  if (idx == -1) idx = tk.length();
	    	  String t_szName = tk.substring(0, idx).trim();
	    	  String t_szValue = (idx < tk.length()) ? tk.substring(idx + 1) : "";
	    	  try {
	    		  szName.append(URLDecoder.decode(t_szName));
	    		  szValue.append(URLDecoder.decode(t_szValue));
	    	  } catch (Exception e) {
	    		  throw new DSProtocolException(44, adaptor, e);
	    	  }
	      }
	      /**
	       * This method returns the cookie's path attribute.
	       * @return String cookie's path attribute.
	       */
	      public String getPath() {
	    	  return this.m_szPath;
	      }
	      /**
	       * This method returns the cookie's value.
	       * @return String cookie's value.
	       */
	      public String getValue() {
	    	  return this.m_szValue;
	      }
	      /**
	       * This method tests if the cookie expired.
	       * @return boolean True has expirered, False is still valid.
	       */
	      public abstract boolean hasExpired();
	      /**
	       * This returns a boolean value indicating if the cookie is
	       * secure.
	       * @return boolean <b>True</b> if cookie is secure, otherwise false.
	       */
	      public boolean isSecure() {
	    	  return this.m_bSecure;
	      }
	      /**
	       * This checks if the cookie matches the connection provided.
	       * Missing domain and path are taken from the connection URL;
	       * a given domain must match the host of the connection URL.
	       * @param conn HttpURLConnection representing
	       * the instance of an HttpURLConnection (connection) 
	       * @return boolean True if the cookie is valid, otherwise false.
	       */
	      public boolean isValid(HttpURLConnection conn) {
	    	  if ((m_szDomain == null) || (m_szDomain.trim().length() == 0)) {
	    		  String t_szDomain = conn.getURL().getHost();
	    		  if (t_szDomain.length() == 0) return false;
	    		  if (! t_szDomain.startsWith(".")) t_szDomain = new String(new StringBuffer(".").append(t_szDomain).toString());
	    		  m_szDomain = t_szDomain;
	    	  } else {
	    		  String t_szHost = conn.getURL().getHost();
	    		  if (t_szHost.length() == 0) return false;
	    		  if (! t_szHost.startsWith(".")) t_szHost = new StringBuffer(".").append(t_szHost).toString();
	    		  String t_szDomain = m_szDomain.trim();
	    		  if (! t_szDomain.startsWith(".")) t_szDomain = new StringBuffer(".").append(t_szDomain).toString();
	    		  if (t_szDomain.length() < 2) return false;
	    		  if ((t_szDomain.indexOf('.', 1) == -1) && (! t_szHost.equalsIgnoreCase(t_szDomain))) return false;
	    		  if (! t_szHost.toLowerCase().endsWith(t_szDomain.toLowerCase())) return false;
	    		  m_szDomain = t_szDomain;
	    	  }
	    	  if ((m_szPath == null) || (m_szPath.trim().length() == 0)) {
	    		  String t_szPath = conn.getURL().getFile();
	    		  if (t_szPath.length() == 0) t_szPath = "/";
	    		  if (! t_szPath.startsWith("/")) t_szPath = new String(new StringBuffer("/").append(t_szPath).toString());
	    		  int idx = t_szPath.lastIndexOf('/');
	    		  if (idx == 0) m_szPath = "/";
	    		  else m_szPath = t_szPath.substring(0, idx);
	    	  }
	    	  return true;
	      }
	      /**
	       * This can set the value of any of the cookie's attributes.
	       *  Implemented in DSHTTPCookieNS and DSHTTPCookie2109.
	       *             This method must be overridden.
	       * @param szName name of the attribute.
	       * @param szValue value of the attribute.
	       * @param adaptor The instance of a DSHTTPProtocolAdaptor object 
	       * to be stored in the DSProtocolException
	       * @exception oracle.ds.engine.pa.DSProtocolException on error.
	       */
	      public abstract void setAttribute(String szName, String szValue, DSHTTPProtocolAdaptor adaptor) throws DSProtocolException;
	      /**
	       * This is a convenience method, that sets the
	       *             name passed in the parameter. 
	       * @param szName name of the cookie.
	       */
	      public void setName(String szName) {
	    	  m_szName = szName;
	      }
	      /**
	       * This is a convenience method, that sets the
	       *             value passed in the parameter. 
	       * @param szValue value of the cookie.
	       */
	      public void setValue(String szValue) {
	    	  m_szValue = szValue;
	      }
	      /**
	       * This provides all of the cookie's characteristics
	       * in a String object.
	       * @return String representing the cookie's
	       *         characteristics.
	       */
	      public String toString() {
	    	  StringBuffer sb = new StringBuffer();
	    	  sb.append("Cookie:\n").append("----------------\n");
	    	  sb.append(new StringBuffer("    Name: ").append(m_szName).append("\n").toString());
	    	  sb.append(new StringBuffer("   Value: ").append(m_szValue).append("\n").toString());
	    	  sb.append(new StringBuffer("    Path: ").append(m_szPath).append("\n").toString());
	    	  sb.append(new StringBuffer("  Domain: ").append(m_szDomain).append("\n").toString());
	    	  sb.append(new StringBuffer("  Secure: ").append(m_bSecure).append("\n").toString());
	    	  return sb.toString();
	      }
	      /**
	       * This provides the required cookie's characteristics
	       * for sending a request in a Cookie header.
	       * @return String representing the minimum cookie's
	       *         characteristics.
	       */
	      public String toStringForRequest() {
	    	  // Produces, for example, "sid=42;$Path=/app;$Domain=.example.com;". An unset path is
	    	  // sent as "/", and the $Domain part is left out when the domain is null.
	    	  StringBuffer sb = new StringBuffer();
	    	  String path = getPath();
	    	  if (path == null) path = "/";
	    	  sb.append(getName()).append("=").append(getValue()).append(";").append("$Path=").append(path).append(";");
	    	  if (getDomain() != null) sb.append("$Domain=").append(getDomain()).append(";");
	    	  return sb.toString();
	      }
	      /**
	       * This is a convenience method
	       * @param szHeaderValue The the value from the cookie header  
	       *        representing the instance of a String object.
	       * @return DSHTTPCookie representing the instance of a DSHTTPCookie object.
	       * @throws oracle.ds.engine.pa.DSProtocolException on error.
	       */
	      public static DSHTTPCookie valueOf(String szHeaderValue) throws DSProtocolException {
	    	  // The adaptor is null here, so any DSProtocolException thrown carries no adaptor.
	    	  return valueOf(szHeaderValue, null);
	      }
	      /**
	       * This method uses the value of an instance of StringTokenizer 
	       * to return a instance of DSHTTPCookie object. It uses the method
	       *   getNameValuePair() and getAttributes().
	       * @param szHeaderValue The the value from the cookie header 
	       *        representing the instance of a String object.
	       * @param adaptor The instance of DSHTTPProtocolAdaptor object 
	       * to be stored in the DSProtocolException
	       * @return oracle.ds.engine.pa.http.DSHTTPCookie representing 
	       * the instance of a DSHTTPCookie object.
	       * @throws oracle.ds.engine.pa.DSProtocolException on error.
	       */
	      public static DSHTTPCookie valueOf(String szHeaderValue, DSHTTPProtocolAdaptor adaptor) throws DSProtocolException {
	    	  // The first ';'-separated token is the cookie's own name=value pair, and the rest
	    	  // are attributes. The result is always a DSHTTPCookieNS, so its setAttribute rules
	    	  // decide which attributes are accepted. An unknown attribute makes the whole header
	    	  // fail.
	    	  StringBuffer szName = new StringBuffer();
	    	  StringBuffer szValue = new StringBuffer();
	    	  Hashtable ht = new Hashtable();
	    	  StringTokenizer st = new StringTokenizer(szHeaderValue, ";", false);
	    	  getNameValuePair(st, szName, szValue, adaptor);
	    	  ht = getAttributes(st, adaptor);
	    	  DSHTTPCookie cookie = new DSHTTPCookieNS();
	    	  cookie.setName(szName.toString());
	    	  cookie.setValue(szValue.toString());
	    	  Enumeration e1 = ht.keys();
	    	  while (e1.hasMoreElements()) {
	    		  String nm = (String) e1.nextElement();
	    		  String vl = (String) ht.get(nm);
	    		  cookie.setAttribute(nm, vl, adaptor);
	    	  }
	    	  return cookie;
	      }
}
