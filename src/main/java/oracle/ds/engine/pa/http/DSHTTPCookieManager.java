package oracle.ds.engine.pa.http;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.Context;
import oracle.ds.context.ContextUser;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.Debugger;
import oracle.ds.engine.DSConsumerSessionManager;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.InvalidSessionException;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.ds.utils.IOUtils;

/**
 *   This class provides methods to manage cookies. 
 *   It provides methods to read cookies from HttpURLConnection headers,  
 *            and add to the session cookies hashtable. 
 *   Also, provides methods to write cookies from the session, to 
 *            a connection cookie header.
 */
 public class DSHTTPCookieManager implements ContextUser, DSEngineExceptionConstants, DebugControlConstants {
	  
	 /**
	  * The context.
	  */
	 protected Context m_ctx;
	 /**
	  * The reference to Debugger.
	  */
	 protected Debugger m_dbg;
	 private DSHTTPProtocolAdaptor m_httpPA;
	 private static final String ms_CookieHeader = "Set-Cookie";

	 /**
	  * This is the constructor of the DSHTTPCookieManager
	  * 
	  * @param httpPA  An instance of a DSHTTPProtocolAdaptor.
	  */
	 public DSHTTPCookieManager(DSHTTPProtocolAdaptor httpPA) {
		 // m_dbg stays null until setContext receives a non-null context. Every public method logs
		 // through it, so that must happen before use.
		 this.m_ctx = null;
		 this.m_dbg = null;
		 this.m_httpPA = httpPA;
	 }
	 /**
	  * This method will add a cookie to a sessionCookies Vector 
	  * This method will replace cookies that have the same name and 
	  * path. 
	  * 
	  * @param sessionCookies  This is the vector of cookies
	  * @param cookie  An instance of a DSHTTPCookie
	  */
	 private void addCookie(Vector sessionCookies, DSHTTPCookie cookie) {
		 // The vector already holds one domain, so a match needs the same name and path. Only the
		 // first match is removed. The old cookie is removed even when the new one has expired, so
		 // an expired Set-Cookie deletes an existing cookie without storing a replacement.
		 boolean replace = false;
		 DSHTTPCookie oldCookie = null;
		 Enumeration e = sessionCookies.elements();
		 while (e.hasMoreElements()) {
			 oldCookie = (DSHTTPCookie) e.nextElement();
			 if ((oldCookie.getPath().equals(cookie.getPath())) 
					 && (oldCookie.getName().equals(cookie.getName()))) {
				 replace = true;
				 break;
			 }
		 } 
		 if ((replace == true) && (oldCookie != null)) {
			 sessionCookies.removeElement(oldCookie);
		 }
		 if (!(cookie.hasExpired())) {
			 sessionCookies.addElement(cookie);
			 m_dbg.verbose(new StringBuffer("DSHTTPCM.addCookie. Accepted cookie: ")
			 		.append(cookie.getName()).toString());
		 } else {
			 m_dbg.verbose(new StringBuffer("DSHTTPCM.addCookie. Rejected cookie:")
			 		.append(cookie.getName()).append(" as expired").toString());
		 }
	 }
	 /**
	  * This method builds the cookie string to send to 
	  * the server in a 'Cookie' header.
	  * 
	  * @param cookies  An array of DSHTTPCookie objects.
	  * @return String with cookie name, value pairs separated
	  *    by a semicolon (;).
	  */
	 private String buildCookieString(Object[] cookies) {
		 // Only name=value pairs are written, joined by "; ", for example "a=1; b=2". The $Path
		 // and $Domain parts of toStringForRequest are not included.
		 StringBuffer sz = new StringBuffer();
		 for (int i = 0; i < cookies.length; i++) {
			 DSHTTPCookie cookie = (DSHTTPCookie) cookies[i];
			 sz.append(cookie.getName()).append("=").append(cookie.getValue());
			 if (i != cookies.length - 1) sz.append("; ");
		 } 
		 return sz.toString();
	 }
	 /**
	  * This method returns a hashtable with non expired cookies.
	  *     If cookies expired, it removes them.
	  * 
	  * @param htCookies The hashtable containing the cookies
	  * @param szDomain  The domain to search for
	  * @param szPath    The path to search for
	  * @param bSecure   Whether the request uses https; secure cookies match only then
	  * @return Hashtable
	  */
	 private Hashtable getMatchingCookies(Hashtable htCookies, String szDomain, String szPath, boolean bSecure) {
		 Hashtable ht = new Hashtable();
		 Enumeration e1 = htCookies.keys();
		 while (e1.hasMoreElements()) {
			 String keyDomain = (String) e1.nextElement();
			 if (szDomain.endsWith(keyDomain)) {
				 Vector v = (Vector) htCookies.get(keyDomain);
				 // iterate over a copy so expired cookies can be removed from v
				 Enumeration e2 = ((Vector) v.clone()).elements();
				 while (e2.hasMoreElements()) {
					 DSHTTPCookie c = (DSHTTPCookie) e2.nextElement();
					 if ((szPath.startsWith(c.getPath())) && (!c.isSecure() || bSecure)) {
						 if (!c.hasExpired()) ht.put(c.getName(), c);
						 else v.removeElement(c);
					 } 
				 } 
			 } 
		 }
		 return ht;
	 }
	 /**
	  * This method gets a session from SessionManager and
	  * processes any 'Set-Cookie' headers received, adding them 
	  * to the session cookies list.
	  * It basically, searches for the 'Set-Cookie' headers and stores them
	  * in the session's cookie storage. Each session has a unique
	  * cookie storage.
	  * 
	  * @param msg  The DSRequestMessage belonging to the DSConsumer
	  * @param conn  An instance of an HttpURLConnection
	  * @param szSessionID The session id represented by a String
	  * @throws DSProtocolException 
	  *            Cookie parsing errors, session failures.
	  */
	 public synchronized void getSession(DSRequestMessage msg, HttpURLConnection conn, String szSessionID) throws DSProtocolException {
		 // synchronized, so that reading and writing a session's cookie table through this manager
		 // does not interleave with setSession.
		 Hashtable cookies = getSessionStorage(msg, szSessionID);
		 if (cookies == null) {
			 m_dbg.verbose("DSHTTPCM.getSession. No session, No cookies!");
			 return;
		 } 
		 // Each domain key is the dot-prefixed form set by isValid, which is the form
		 // getMatchingCookies tests with endsWith.
		 Vector processedCookies = processCookieHeaders(conn);
		 Enumeration e1 = processedCookies.elements();
		 while (e1.hasMoreElements()) {
			 DSHTTPCookie cookie = (DSHTTPCookie) e1.nextElement();
			 Vector v = (Vector) cookies.get(cookie.getDomain());
			 if (v == null) {
				 v = new Vector();
				 cookies.put(cookie.getDomain(), v);
			 } 
			 addCookie(v, cookie);
		 } 
		 traceSessionCookies(cookies);
	 }
	 /**
	  * This method gets the hashtable with all of the cookies 
	  * in the session storage, by using the SessionManager.
	  * 
	  * @param msg The DSRequestMessage belonging to the DSConsumer.
	  * @param szSessionID The id to search for in a string format.
	  * @return Hashtable The hashtable of a session represented
	  *    by a Hashtable.
	  * @throws DSProtocolException 
	  *        Any errors while getting the session
	  */
	 private Hashtable getSessionStorage(DSRequestMessage msg, String szSessionID) throws DSProtocolException {
		 try {
			 // A null return means there is no session, and callers skip cookie handling.
			 // InvalidSessionException becomes error 6, carrying the session ID.
			 Hashtable cookies = DSConsumerSessionManager.getInstance().getConsumerSessionContext(msg, m_httpPA, szSessionID);
			 return cookies;
		 } catch (InvalidSessionException se) {
			 throw new DSProtocolException(6, this.m_httpPA, se, se.getSessionID());
		 } 
	 }
	 /**
	  * This method merges cookies in the session storage
	  *      with predefined cookies.
	  *      Predefined cookies are also in the session storage. 
	  *      Cookies in a request header overwrite cookies 
	  *      in the session.
	  * 
	  * @param szCookieHeaderValue  The value of the request's Cookie header.
	  * @param sessionCookies The hashtable of session cookies by name.
	  */
	 private void mergeCookieHeaderAndSession(String szCookieHeaderValue, Hashtable sessionCookies) {
		 // Tokens without '=' are logged and skipped. A value from the request header replaces the
		 // value of the session cookie with that name. setValue changes the cookie object held in
		 // session storage, so the override persists for later requests. New names become
		 // path-less DSHTTPCookieNS cookies, which are held only in this per-request table.
		 StringTokenizer st = new StringTokenizer(szCookieHeaderValue, ";", false);
		 while (st.hasMoreTokens()) {
			 String tk = st.nextToken();
			 int i = tk.indexOf('=');
			 if (i == -1) {
				 m_dbg.terse("Warning: DSHTTPCM.mergeCookieHeaderAndSession InvalidPreDefCookieHeader");
				 continue;
			 } 
			 String szName = tk.substring(0, i).trim();
			 String szValue = tk.substring(i + 1);
			 DSHTTPCookie cookie = (DSHTTPCookie) sessionCookies.get(szName);
			 if (cookie != null) { //exists, modify value
				 cookie.setValue(szValue);
			 } else { // add the cookie
				 cookie = new DSHTTPCookieNS(szName, szValue);
				 sessionCookies.put(szName, cookie);
			 } 
		 } 
	 }
	 /**
	  * This method extracts all of the cookie headers from a 
	  *      HttpURLConnection and converts them into DSHTTPCookie objects. 
	  * 
	  * @param conn An instance of an HttpURLConnection
	  * @return Vector the valid cookies found in the headers
	  * @throws DSProtocolException 
	  *        Parsing errors.
	  */
	 private Vector processCookieHeaders(HttpURLConnection conn) throws DSProtocolException {
		 //get all cookies in the new headers
		 Vector processedCookies = new Vector();
		 // Index 0 is the status line and has no key, and the loop ends at the first null key. A
		 // header that fails to parse or validate is logged and skipped, so one bad cookie does
		 // not fail the response.
		 int i = 1; /* First header has no key */
		 String key, value;
		 for (key = null, value=null; (key = conn.getHeaderFieldKey(i)) != null; i++) {
			 if (key.equalsIgnoreCase(ms_CookieHeader)) {
				 value = conn.getHeaderField(i);
				/* Grok all the cookie parameters for new cookies */
				try {
					DSHTTPCookie cookie = DSHTTPCookie.valueOf(value, this.m_httpPA);
					if (cookie.isValid(conn)) {
						m_dbg.trace(new StringBuffer("DSHTTPCM.processCookieHeaders Processed cookie ")
								.append(cookie.getName())
								.append("=<").append(cookie.getValue())
								.append(">").toString());
							processedCookies.addElement(cookie);
					} else 	m_dbg.verbose(new StringBuffer("DSHTTPCM.processCookieHeaders Rejected cookie ")
							.append(cookie.getName())
								.append(" as not valid").toString());
				} catch (DSProtocolException e) { 
					m_dbg.verbose(new StringBuffer("Warning: DSHTTPCM.processCookieHeaders Ignoring one cookie ")
						.append(e).toString());
					IOUtils.traceStackTrace(m_dbg, e);
					continue;
				} 
			 } 
		 } 
		 return processedCookies;
	 }
	 /**
	  * This is called automatically by the context mechanism.
	  *  It saves the reference to the Context.
	  * 
	  * @param ctx The reference to Context.
	  */
	 public void setContext(Context ctx) {
		 // A null context leaves the previous debugger in place.
		 this.m_ctx = ctx;
		 if (ctx != null) this.m_dbg = ctx.getDebugger();
	 }
	 /**
	  * This is the method to write cookies of the session cookies
	  *      list to a HttpURLConnection Header. 
	  * 
	  * @param msg The DSRequestMessage belonging to the DSConsumer
	  * @param conn The HttpURLConnection 
	  * @param szSessionID The session id
	  * @throws oracle.ds.engine.pa.DSProtocolException
	  *                Session errors or Cookie creation
	  */
	 public synchronized void setSession(DSRequestMessage msg, HttpURLConnection conn, String szSessionID) throws DSProtocolException {
		 Hashtable cookies = getSessionStorage(msg, szSessionID);
		 if (cookies == null) {
			 m_dbg.verbose("DSHTTPCM.getSession. No session, No cookies!");
			 return;
		 } 
		 // Host and path get the same '.' and '/' prefixes that isValid gives to stored cookies.
		 // Without them the endsWith and startsWith tests would not line up.
		 String szDomain = conn.getURL().getHost();
		 if (!szDomain.startsWith(".")) szDomain = new String(new StringBuffer(String.valueOf('.')).append(szDomain).toString());
		 String szPath = conn.getURL().getFile();
		 if (!szPath.startsWith("/")) szPath = new String(new StringBuffer(String.valueOf('/')).append(szPath).toString());
		 Hashtable htMatchingCookies = getMatchingCookies(cookies, szDomain, szPath, "https".equalsIgnoreCase(conn.getURL().getProtocol()));
		 // Any Cookie property already set on the connection is merged in and then replaced by the
		 // combined header.
		 String szCookies = conn.getRequestProperty("Cookie");
		 //process this into the same hashtable
		 if (szCookies != null && szCookies.trim().length() != 0) {
			 mergeCookieHeaderAndSession(szCookies, htMatchingCookies);
		 } 
		 // Longest path first. For example, "/a/b" (length 4) sorts before "/a" (length 2),
		 // because 2 - 4 = -2.
		 Comparator pathSizeComparator = new CookiePathComparator();
		 Object[] aryCookies = htMatchingCookies.values().toArray();
		 Arrays.sort(aryCookies, pathSizeComparator);
		 szCookies = buildCookieString(aryCookies);
		 m_dbg.verbose(new StringBuffer("DSHTTPCM.setSession. Setting Cookie Header: <")
				.append(szCookies).append(">").toString());
		 conn.setRequestProperty("Cookie", szCookies);
	 }
	 /**
	  * This method is used for tracing and debugging. Logs all of 
	  *      the session cookies.
	  * 
	  * @param htCookies The Hashtable containing the session cookies.
	  */
	 private void traceSessionCookies(Hashtable htCookies) {
		 
		 // Skipped below output level 2, so that it does not call toString on every cookie.
		 if (m_dbg.getOutputLevel() < 2) return;
		 Enumeration e1 = htCookies.elements();
		 while (e1.hasMoreElements()) {
			 Vector v = (Vector) e1.nextElement();
			 Enumeration e2 = v.elements();
			 while (e2.hasMoreElements()) {
				 DSHTTPCookie cookie = (DSHTTPCookie) e2.nextElement();
				 m_dbg.trace(cookie.toString());
			 } 
		 } 
	 }
	 /**
	  * This is a Comparator class used to compare cookie paths
	  *                  to sort the cookie in descending array. This is
	  *                  in order to assist in getting the most significant value
	  *                  for a cookie name during the creation of a cookie strings.<br>
	  *           Examples: /top/child/grandchild should be placed before /top/child.<br>  
	  */
	 private class CookiePathComparator implements Comparator {
		  /**
		   * Constructor  of CookiePathComparator, which is a 
		   *           private class.
		   */
		  CookiePathComparator() {
		  }
		  /**
		   * This method compares the cookie paths by length.
		   * @param szObjWhoAsks   The first cookie to be compared.
		   * @param szObjAnswerer  The second cookie to be compared.
		   * @return int a negative value if the first path is longer,
		   *         a positive value if it is shorter, 0 if equally long.
		   *         Cookies without a path are placed last.
		   */
		  public int compare(Object szObjWhoAsks, Object szObjAnswerer) {
			  // Null paths sort after every non-null path. Among the non-null paths, the longer
			  // one sorts first.
			  DSHTTPCookie cookieA = (DSHTTPCookie) szObjWhoAsks;
			  DSHTTPCookie cookieB = (DSHTTPCookie) szObjAnswerer;
			  String szPathA = cookieA.getPath();
			  String szPathB = cookieB.getPath();
			  if ((szPathA == null) && (szPathB != null)) return 1;
			  if ((szPathA != null) && (szPathB == null)) return -1;
			  if ((szPathA == null) && (szPathB == null)) return 0;
			  return szPathB.length() - szPathA.length();
		  }
	 }
}
