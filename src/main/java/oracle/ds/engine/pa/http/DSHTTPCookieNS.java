package oracle.ds.engine.pa.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.ds.engine.pa.DSProtocolException;
import oracle.ds.engine.pa.DSRfcDateParser;

/**
 *   Class DSHTTPCookieNS, is the Netscape version of DSHTTPCookie 
 *             (version 0).
 */
 public class DSHTTPCookieNS extends DSHTTPCookie {
	  
	 /**
	  * The expiry date of the cookie
	  */
	 private Date m_dExpires;
	 /**
	  * Format of the date in the cookie header
	  */
	 private SimpleDateFormat m_sdf;

	 /**
	  * This is the constructor that creates a DSHTTPCookieNS
	  */
	 public DSHTTPCookieNS() {
		 this.m_dExpires = null;
		 // Used only to format expiry dates for display; parsing goes through DSRfcDateParser.
		 // Locale.US keeps day and month names in English. Each instance has its own formatter, so
		 // no formatter is shared between cookies.
		 this.m_sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy kk:mm:ss z", Locale.US);
	 }
	 /**
	  * This is the constructor that creates a 
	  *             DSHTTPCookieNS taking two parameters
	  * @param szName the name of the cookie
	  * @param szValue the value for the cookie
	  */
	 public DSHTTPCookieNS(String szName, String szValue) {
		 // Used for cookies taken from a request Cookie header, which have no path, domain or
		 // expiry.
		 this.m_szName = szName;
		 this.m_szValue = szValue;
		 this.m_dExpires = null;
		 this.m_sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy kk:mm:ss z", Locale.US);
	 }
	 /**
	  * This returns the expires field formatted with a 
	  * SimpleDateFormat
	  * @return String	representing the date
	  */
	 public String getExpires() {
		 if (this.m_dExpires == null) return null;
		 return this.m_sdf.format(this.m_dExpires);
	 }
	 /**
	  * This determines if the cookie has expired.
	  * @return boolean true if the cookie has expired
	  */
	 public boolean hasExpired() {
		 // With no expires attribute this is a session cookie and is never treated as expired.
		 if (this.m_dExpires == null) return false; // end of session cookie
		 Date now = new Date();
		 return this.m_dExpires.before(now);
	 }
	 /**
	  * This method checks the attributes from the Netscape type of 
	  * cookie
	  * @param szName  Name if the attribute
	  * @param szValue  Value for the attribute
	  */
	 public void setAttribute(String szName, String szValue, DSHTTPProtocolAdaptor adaptor) throws DSProtocolException {
		 // Attribute names are matched case-insensitively. Secure sets the flag whatever its value
		 // is.
		 if (szName.equalsIgnoreCase("domain")) {
			 m_szDomain = szValue;
		 } else if (szName.equalsIgnoreCase("path")) {
			 m_szPath = szValue;
		 } else if (szName.equalsIgnoreCase("secure")) {
			 m_bSecure = true;
		 } else if (szName.equalsIgnoreCase("httponly")) {
			 // Only limits script access in a browser; there is nothing to keep here.
		 } else if (szName.equalsIgnoreCase("expires")) {
			 // Cleared first, so a failed parse leaves it null. The thrown error still rejects the
			 // whole header in valueOf.
			 m_dExpires = null;
			 try {
				 m_dExpires = DSRfcDateParser.parse(szValue);
			 }	catch (ParseException e) {
				 throw new DSProtocolException(44, adaptor, e);
			 }
		 } else throw new DSProtocolException(44, adaptor);
	 }
	 /**
	  * This method shows the contents of the class
	  * @return String 	returns a string showing the cookie fields
	  */
	 public String toString() {
		 String sz = super.toString() + " Expires: ";
		 if (this.m_dExpires == null) sz = new String(sz + "End of Session \n");
		 else sz = new String(sz + this.m_sdf.format(this.m_dExpires) + "\n");
		 return sz;
	 }
}
