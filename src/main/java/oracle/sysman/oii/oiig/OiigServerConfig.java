package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
*
* Class to hold details about a publishing server.
*/

public class OiigServerConfig implements OixwIXmlWriter {
    /* instance data for this class */
    private String m_url;
    private String m_name;
    private OiigAuthDetails m_authDets;
    private OiigInvUploadAttrs m_uploadAttrs;
    private OiigConfigAttrs m_confAttrs;     /* configuration attributes */

    /* constants */
    public static final String CONFIG_TAG          = "ServerConfig";
    private static final String URL_ATTR           = "URL";
    private static final String NAME_ATTR          = "Name";



    /**
    * Creates a new OiigServerConfig object.
    *
    * @param url  The location of the server.
    * @param name The name of the server.
    */
    public OiigServerConfig(String url, String name) {
	m_url = url;
	m_name = name;
	// confAttrs is always created here, so setConfAttr, getConfAttr, getConfAttrNames and
	// writeXmlForm use it without a null check. Callers of setConfAttrs must not pass null.
	m_confAttrs = new OiigConfigAttrs();
    }

    /**
    * Creates a new OiigServerConfig object from the XML element description.
    *
    * @param top  The top level XML element describing server config.
    */
    public OiigServerConfig(OixpIElement top) {
	// Only the URL and Name attributes are read by this constructor. Auth details and upload
	// attributes stay null, and the config attributes start empty.
	this(top.getAttribValue(URL_ATTR),
	     top.getAttribValue(NAME_ATTR));
    }



    /**
    * Gets the URL attribute of the OiigServerConfig object
    *
    * @return The URL value
    */
    public String getURL() {
	return m_url;
    }

    /**
    * Sets the URL attribute of the OiigServerConfig object
    *
    * @param url The new URL value
    */
    public void setURL(String url) {
	m_url = url;
    }

    /**
    * Gets the name attribute of the OiigServerConfig object
    *
    * @return The name value
    */
    public String getName() {
	return m_name;
    }

    /**
    * Sets the name attribute of the OiigServerConfig object
    *
    * @param name The new name value
    */
    public void setName(String name) {
	m_name = name;
    }


    /**
    * Sets the AuthDets attribute of the OiigServerConfig object
    *
    * @param authDets The new AuthDets value
    */
    public void setAuthDets(OiigAuthDetails authDets) {
	m_authDets = authDets;
    }


    /**
    * Sets the UploadAttrs attribute of the OiigServerConfig object
    *
    * @param uploadAttrs The new UploadAttrs value
    */
    public void setUploadAttrs(OiigInvUploadAttrs uploadAttrs) {
	m_uploadAttrs = uploadAttrs;
    }


    /**
    * Sets the ConfAttrs attribute of the OiigServerConfig object
    *
    * @param confAttrs The new ConfAttrs value
    */
    public void setConfAttrs(OiigConfigAttrs confAttrs) {
	m_confAttrs = confAttrs;
    }


    /**
    * Gets the authDets attribute of the OiigServerConfig object
    *
    * @return The authDets value
    */
    public OiigAuthDetails getAuthDets() {
	return m_authDets;
    }

    /**
    * Gets the uploadAttrs attribute of the OiigServerConfig object
    *
    * @return The uploadAttrs value
    */
    public OiigInvUploadAttrs getUploadAttrs() {
	return m_uploadAttrs;
    }

    /**
    * Gets the confAttrs attribute of the OiigServerConfig object
    *
    * @return The confAttrs value
    */
    public OiigConfigAttrs getConfAttrs() {
	return m_confAttrs;
    }

    /**
    * Sets a configuration attribute.
    *
    * @param name  The name of the attribute
    * @param value The value of the attribute
    */
    public void setConfAttr(String name, String value) {
	m_confAttrs.setAttribute(name, value);
    }

    /**
    * Gets a configuration attribute.
    *
    * @param name The name of the attribute required
    * @return   The attribute value, null if it does not exist
    */
    public String getConfAttr(String name) {
	return m_confAttrs.getAttribute(name);
    }

    /**
    * Gets a list of the names of all the configuration attributes.
    *
    * @return The enumeration of configuration attribute names.
    */
    public Enumeration getConfAttrNames() {
	return m_confAttrs.getAttrNames();
    }



    /**
    * Returns a string description of the object.
    *
    * @return A string describing the object.
    */
    public String toString() {
	// Unset parts print as "null". The text ends with a space and a newline.
	return "[" + CONFIG_TAG + " : " + m_url + ", " + m_name + ", "
		   + m_authDets + ", " + m_uploadAttrs + ", " + m_confAttrs + "] \n";
    }

    /**
    * Checks if two Server Config entries are the same.
    *
    * @param compareSvrCfg  The second entry
    *
    * @return Whether the two server configs are the same.
    */
    public boolean equals(OiigServerConfig compareSvrCfg) {
	/* note for this class only the URL and Name are compared; two entries
	*  for the same server, one with authentication details and one
	*  without, are treated as equal. */
	if ((m_url.equals(compareSvrCfg.getURL()))
	&&  (m_name.equals(compareSvrCfg.getName())))
	    return true;
	else
	    return false;
    }


    /**
    * Checks if two Server Config entries are the same.
    *
    * @param compareUrl  The URL of the entry
    *
    * @return Whether the two URLs are the same.
    */
    public boolean equals(String compareUrl) {
	// A plain URL string matches a config on URL alone, and the name is ignored. This throws
	// NullPointerException if m_url is null.
	return m_url.equals(compareUrl);
    }


    /**
    * Checks if two Server Config entries are the same.
    *
    * @param cmpTo  The object representing the entry
    *
    * @return Whether the two objects are the same.
    */
    public boolean equals(Object cmpTo) {
	// Vector.indexOf and removeElement call equals(Object), so this dispatch decides list
	// matching. A config matches another config by URL and name, and matches a String by URL.
	// String.equals never returns true for a config, so a URL match holds only when the config is
	// the receiver.
	if (cmpTo != null) {
	    if (cmpTo instanceof OiigServerConfig)
		return equals((OiigServerConfig)cmpTo);
	    if (cmpTo instanceof String)
		return equals((String)cmpTo);
	}
	// Any other type falls back to identity comparison.
	return super.equals(cmpTo);
    }



    /**
    * Returns the element in an XML element form.
    *
    * @param outDev The output device for the XML form.
    */
    public void writeXmlForm(PrintWriter outDev) throws IOException {
	// URL and name are escaped because they are written inside quoted attributes.
	outDev.println("<" + CONFIG_TAG + " " + URL_ATTR + "=\""
		       + OixwXmlWriterOps.encodeSplChars(m_url) + "\" "
		       + NAME_ATTR + "=\""
		       + OixwXmlWriterOps.encodeSplChars(m_name) + "\">");
	// Auth details and upload attributes are optional and are omitted when null. Config attributes
	// are always written, after them, so child order is auth, upload, config.
	if (m_authDets != null)
	    m_authDets.writeXmlForm(outDev);
	if (m_uploadAttrs != null)
	    m_uploadAttrs.writeXmlForm(outDev);
	m_confAttrs.writeXmlForm(outDev);
	outDev.println("</" + CONFIG_TAG + ">");
    }
}
