package oracle.ds.engine.pa.http;

import java.net.HttpURLConnection;

import oracle.ds.engine.pa.DSProtocolException;

/**
 *   Class DSHTTPCookie2109, represents a cookie using the
 *     Version 1 representation of cookies.
 */
 public class DSHTTPCookie2109 extends DSHTTPCookie {

	 /**
	  * The comment field of a cookie header
	  */
	  private String m_szComment;
	  /**
	   * The max-age field of a cookie header
	   */
	   private String m_szMaxAge;
	   /**
	    * The version field of a cookie header
	    */
	    private String m_szVersion;

	    /**
	     * Constructor  DSHTTPCookie2109, it creates an instance of an 
	     *              DSHTTPCookie2109 object.
	     */
	     public DSHTTPCookie2109() {
	    	 // Empty strings rather than null, so that toString prints blank fields for attributes
	    	 // that were never set.
	    	 this.m_szComment = "";
	    	 this.m_szMaxAge = "";
	    	 this.m_szVersion = "";
	     }
	     /**
	      * This method returns the comment attribute
	      * @return String  A string representation of a comment. 
	      */
	      public String getComment() {
	    	  return this.m_szComment;
	      }
	      /**
	       * This method returns the max-age attribute
	       * @return String    The string that contains the max-age 
	       * attribute value. 
	       */
	       public String getMaxAge() {
	    	   return this.m_szMaxAge;
	       }
	       /**
	        * This method returns the version attribute
	        * @return String The string that contains the version attribute value.
	        */
	        public String getVersion() {
	        	return this.m_szVersion;
	        }
	        /**
	         * Cookies of this type are never treated as expired.
	         * @return boolean False, always.
	         */
	         public boolean hasExpired() {
	        	 // Max-Age is stored but never read here. Because of that, the manager never drops
	        	 // these cookies as expired.
	        	 return false;
	         }
	         /**
	          * This method defines if a cookie is valid
	          * @return boolean <b>true</b> if the cookie is valid.<br>
	          * <b>false</b> otherwise.
	          */
	          public boolean isValid(HttpURLConnection conn) {
	        	  // This only delegates, so it has the same side effects of filling in domain and
	        	  // path as the base class.
	        	  return super.isValid(conn);
	          }
	          /**
	           * This can set the value of the cookie's attributes.
	           *    Implemented in DSHTTPCookieNS and DSHTTPCookie2109.<br>
	           *             This method must be overridden.
	           * @param szName  The name of the attribute.
	           * @param szValue  The attribute's value.
	           * @param adaptor  The HTTP Protocol Adaptor.
	           * @throws oracle.ds.engine.pa.DSProtocolException  
	           *         If the attribute is unknown.
	           */
	           public void setAttribute(String szName, String szValue, DSHTTPProtocolAdaptor adaptor) throws DSProtocolException {
	        	   // Names match exactly and case-sensitively, unlike DSHTTPCookieNS. "Secure"
	        	   // sets the flag whatever its value is. Any other name, including a lower-case
	        	   // variant of these, throws error 44. valueOf never creates this class, so only
	        	   // callers that build it directly reach this code.
	        	   if (szName.equals("Comment")) m_szComment = szValue; 
	        	   else if (szName.equals("Domain")) m_szDomain = szValue; 
	        	   else if (szName.equals("Max-Age")) m_szMaxAge = szValue; 
	        	   else if (szName.equals("Path")) m_szPath = szValue; 
	        	   else if (szName.equals("Version")) m_szVersion = szValue; 
	        	   else if (szName.equals("Secure")) m_bSecure = true; 
	        	   else throw new DSProtocolException(44, adaptor);
	           }
	           /**
	            * This provides all of the cookie's characteristics
	            *    in a String object.
	            * @return String representing the cookie's
	            *         characteristics.
	            */
	            public String toString() {
	            	String sz = super.toString();
	            	sz = new StringBuffer(String.valueOf(sz)).append(" Comment: ").append(this.m_szComment).append("\n").toString();
	            	sz = new StringBuffer(String.valueOf(sz)).append(" Max-Age: ").append(this.m_szMaxAge).append("\n").toString();
	            	sz = new StringBuffer(String.valueOf(sz)).append(" Version: ").append(this.m_szVersion).append("\n").toString();
	            	return sz;
	            }
 }
