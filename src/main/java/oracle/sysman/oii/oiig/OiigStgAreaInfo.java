package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
*
* Class to hold details about a staging area.
*/

public class OiigStgAreaInfo implements OixwIXmlWriter {
    /* instance data for this class */
    private String m_url;

    /* constants */
    public static final String STGAREA_TAG         = "StgArea";
    private static final String URL_ATTR           = "URL";



    /**
    * Creates a new OiigStgAreaInfo object.
    *
    * @param url  The location for the staging area
    */
    public OiigStgAreaInfo(String url) {
	m_url = url;
    }


    /**
    * Creates a new OiigStgAreaInfo object from an XML element
    *
    * @param top  The XML element to initialise from.
    */
    public OiigStgAreaInfo(OixpIElement top) {
	this(top.getAttribValue(URL_ATTR));
    }


    /**
    * Gets the URL attribute of the OiigStgAreaInfo object
    *
    * @return The URL value
    */
    public String getURL() {
	return m_url;
    }


    /**
    * Sets the URL attribute of the OiigStgAreaInfo object
    *
    * @param url The new URL value
    */
    public void setURL(String url) {
	m_url = url;
    }


    /**
    * Returns a string description of the object.
    *
    * @return A string describing the object.
    */
    public String toString() {
	return "[" + STGAREA_TAG + " : " + m_url + "] \n";
    }


    /**
    * Checks if two Staging Area objects are the same.
    *
    * @param compareUrl  The second object
    *
    * @return Whether the two objects are the same.
    */
    public boolean equals(String compareUrl) {
	// Only the URL is compared. This throws NullPointerException if m_url is null.
	return m_url.equals(compareUrl);
    }


    /**
    * Checks if two Staging Area objects are the same.
    *
    * @param cmpTo  The second object
    *
    * @return Whether the two objects are the same.
    */
    public boolean equals(Object cmpTo) {
	// Only a String is matched by URL. Another OiigStgAreaInfo with the same URL falls back to
	// identity, so Vector.removeElement with a different object for the same URL finds nothing.
	if ((cmpTo != null) && (cmpTo instanceof String)) {
	    return equals((String)cmpTo);
	}
	return super.equals(cmpTo);
    }


    /**
    * Returns the element in an XML element form.
    *
    * @param outDev The output device for the XML form.
    */
    public void writeXmlForm(PrintWriter outDev) throws IOException {
	// The element is self-closing and the URL is escaped for the quoted attribute.
	outDev.println("<" + STGAREA_TAG + " " + URL_ATTR + "=\"" +
			OixwXmlWriterOps.encodeSplChars(m_url) + "\" />");
    }

}
