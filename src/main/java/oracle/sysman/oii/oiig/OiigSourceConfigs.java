package oracle.sysman.oii.oiig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIXmlParser;
import oracle.sysman.oix.oixp.OixpXmlParserCreationException;
import oracle.sysman.oix.oixp.OixpXmlParserFactory;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
*
* Class to maintain a list of sources for information: staging areas and
* server configs, which can be saved to and loaded from a file.
*
*/

public class OiigSourceConfigs implements OixwIXmlWriter {
    /* instance data for this class */
    /* levels for the size of the lists and the default values */
    private static final int DEF_MAX_STGS     = 5;
    private static final int DEF_MAX_SVRS     = 5;

    /**
     * These limits can change after the lists are filled, so only insertStgArea and
     * insertSvrConfig trim to them.
     */
    private int m_maxStgs;
    private int m_maxSvrs;

    /* the vectors for the details */
    private Vector m_stgAreas;
    private Vector m_serverConfigs;

    /* the persistant storage location */
    private String m_persistLoc;


    /* constants */
    public static final String MAIN_TAG          = "SourceConfigs";
    public static final String STG_AREAS_TAG     = "StagingAreas";
    public static final String SVR_CFGS_TAG      = "ServerConfigs";
    public static final String LOC_UNDER_ORAINV  = "oui";
    public static final String FILENAME          = "srcs.lst";


    /**
    * Creates a new OiigSourceConfigs object.
    */
    public OiigSourceConfigs() {
	m_maxStgs = DEF_MAX_STGS;
	m_maxSvrs = DEF_MAX_SVRS;
	// Both lists keep the most recently inserted entry at index 0.
	m_stgAreas = new Vector();
	m_serverConfigs = new Vector();
    }

    /**
    * Creates a new OiigSourceConfigs object from an XML element.
    *
    * @param top The object to initialise from.
    */
    public OiigSourceConfigs(OixpIElement top) {
	// The element is not read. This gives empty lists with the default limits.
	this();
    }


    /**
    * Sets the persistLoc attribute of the OiigSourceConfigs object
    *
    * @param persistLoc The new persistant location
    */
    public void setPersistLoc(String persistLoc) {
	m_persistLoc = persistLoc;
    }

    /**
    * Gets the persistLoc attribute of the OiigSourceConfigs object
    *
    * @return The persistant location
    */
    public String getPersistLoc() {
	return m_persistLoc;
    }


    /**
    * Sets the maxStgs attribute of the OiigSourceConfigs object
    *
    * @param maxStgs The new maxStgs value
    */
    public void setMaxStgs(int maxStgs) {
	m_maxStgs = maxStgs;
    }

    /**
    * Gets the maxStgs attribute of the OiigSourceConfigs object
    *
    * @return The maxStgs value
    */
    public int getMaxStgs() {
	return m_maxStgs;
    }


    /**
    * Sets the maxSvrs attribute of the OiigSourceConfigs object
    *
    * @param maxSvrs The new maxSvrs value
    */
    public void setMaxSvrs(int maxSvrs) {
	m_maxSvrs = maxSvrs;
    }

    /**
    * Gets the maxSvrs attribute of the OiigSourceConfigs object
    *
    * @return The maxSvrs value
    */
    public int getMaxSvrs() {
	return m_maxSvrs;
    }


    /**
    * Adds a Staging area to the end of the list
    *
    * @param stgArea The staging area information to add.
    */
    public void addStgArea(OiigStgAreaInfo stgArea) {
	// Unlike insertStgArea, this makes no duplicate URL check, appends at the end, and drops the
	// entry silently when over the limit.
	if (m_stgAreas.size() < m_maxStgs)
	    m_stgAreas.addElement(stgArea);
    }

    /**
    * Gets the staging area with the URL passed
    *
    * @param searchURL The URL to search for
    *
    * @return The OiigStgAreaInfo, null if no such URL exist.
    */
    public OiigStgAreaInfo getStgArea(String searchURL) {
	OiigStgAreaInfo stgArea = null;
	int stgIndex = -1;
	if ((stgIndex = OiixVectorOps.vectIndexOf(m_stgAreas, searchURL)) != -1)
	    stgArea = (OiigStgAreaInfo)m_stgAreas.elementAt(stgIndex);
	// Null is returned when no entry matches searchURL.
	return stgArea;
    }


    /**
    * Inserts a Staging area info into the first row of the list.   An
    * existing area with the same URL is removed first, and the list is then
    * trimmed to the maximum size.
    *
    * @param stgArea The staging area information to insert.
    */
    public void insertStgArea(OiigStgAreaInfo stgArea) {
	int stgIndex = -1;
	/* first make sure it is not tthere already */
	if ((stgIndex = OiixVectorOps.vectIndexOf(m_stgAreas, stgArea.getURL()))
									!= -1)
	    m_stgAreas.removeElementAt(stgIndex);

	/* insert it then remove all elements down to max size.  This method is
	   used to cope with the inconsitency that can arise as the max size can
	   be changed AFTER reading the file.  */
	m_stgAreas.insertElementAt(stgArea, 0);
	// Removing at index m_maxStgs each time shifts later entries down, so the oldest tail entries
	// go. With max 5 and 6 entries, one pass removes index 5. If max was lowered to 3 after
	// loading 5, inserting gives 6 entries and 3 passes.
	int numElems = m_stgAreas.size();
	for ( int intCountVar = 0; intCountVar < (numElems - m_maxStgs); intCountVar++) {
	    // The loop does nothing when the list is within the limit. m_maxStgs must be at least 1
	    // for the new entry to survive.
	    m_stgAreas.removeElementAt(m_maxStgs);
	}
    }


    /**
    * Gets the staging area URLs.
    *
    * @return Vector of staging area URLs.
    */
    public Vector getStgAreaURLs() {
	Vector allStgAreaURLs = new Vector();
	int numStgAreas = m_stgAreas.size();
	for ( int intCountVar = 0; intCountVar < numStgAreas; intCountVar++) {
	    allStgAreaURLs.addElement(((OiigStgAreaInfo)m_stgAreas.elementAt(intCountVar)).
									getURL());
	}
	return allStgAreaURLs;
    }


    /**
    * Gets the stgAreas attribute of the OiigSourceConfigs object
    *
    * @return The stgAreas vector.
    */
    public Vector getStgAreas() {
	// This returns the live vector. Changes made through it bypass the URL check and the size
	// limit.
	return m_stgAreas;
    }


    /**
    * Adds a Server Config info to the end of the list
    *
    * @param svrCfg The server config information to add.
    */
    public void addSvrConfig(OiigServerConfig svrCfg) {
	// Unlike insertSvrConfig, this makes no duplicate URL check and adds at the end.
	if (m_serverConfigs.size() < m_maxSvrs)
	    m_serverConfigs.addElement(svrCfg);
    }

    /**
    * Gets the server config with the URL passed
    *
    * @param searchURL The URL to search for
    *
    * @return The OiigServerConfig object, null if it does not exist
    */
    public OiigServerConfig getSvrConfig(String searchURL) {
	OiigServerConfig svrCfg = null;
	int svrIndex = -1;
	if ((svrIndex = OiixVectorOps.vectIndexOf(m_serverConfigs, searchURL)) != -1)
	    svrCfg = (OiigServerConfig)m_serverConfigs.elementAt(svrIndex);
	return svrCfg;
    }


    /**
    * Inserts a Server Config info into the first row of the list.   An
    * existing config with the same URL is removed first, and the list is
    * then trimmed to the maximum size.
    *
    * @param svrCfg The Server Config info to insert.
    */
    public void insertSvrConfig(OiigServerConfig svrCfg) {
	int svrIndex = -1;
	/* first make sure it is not there already */
	if ((svrIndex = OiixVectorOps.vectIndexOf(m_serverConfigs, svrCfg.getURL()))
									!= -1)
	    m_serverConfigs.removeElementAt(svrIndex);

	/* insert it then remove all elements down to max size.  This method is
	   used to cope with the inconsitency that can arise as the max size can
	   be changed AFTER reading the file.  */
	m_serverConfigs.insertElementAt(svrCfg, 0);
	int numElems = m_serverConfigs.size();
	// Same trimming as insertStgArea: each pass removes index m_maxSvrs, dropping the oldest
	// entries from the tail.
	for ( int intCountVar = 0; intCountVar < (numElems - m_maxSvrs); intCountVar++) {
	    m_serverConfigs.removeElementAt(m_maxSvrs);
	}
    }


    /**
    * Removes the server config from the vector.
    *
    * @param svrCfg The OiigServerConfig object to remove.
    */
    public void removeSvrConfig(OiigServerConfig svrCfg) {
	// removeElement goes through OiigServerConfig.equals, so the first entry with the same URL and
	// name is removed, not necessarily this very object.
	m_serverConfigs.removeElement(svrCfg);
    }


    /**
    * Gets the publishing server URLs in a vector.
    *
    * @return The vector of server URLs.
    */
    public Vector getPubSvrURLs() {
	Vector allPubSvrURLs = new Vector();
	int numSvrs = m_serverConfigs.size();
	for ( int intCountVar = 0; intCountVar < numSvrs; intCountVar++) {
	    allPubSvrURLs.addElement(((OiigServerConfig)m_serverConfigs.elementAt(intCountVar)).
									getURL());
	}
	return allPubSvrURLs;
    }

    /**
    * Gets the serverConfigs attribute of the OiigSourceConfigs object
    *
    * @return The ServerConfigs vector.
    */
    public Vector getSvrConfigs() {
	// This returns the live vector, not a copy.
	return m_serverConfigs;
    }


    /**
    * Clears all the lists, bothe staging areas and server configs
    */
    public void clearLists() {
	m_serverConfigs.removeAllElements();
	m_stgAreas.removeAllElements();
    }



    /**
    * Returns a string description of the object.
    *
    * @return A string describing the object.
    */
    public String toString() {
	StringBuffer tmpBuf = new StringBuffer();
	tmpBuf.append("SourceConfigs :: \n");
	tmpBuf.append("Staging Areas :: \n");
	tmpBuf.append(OiixVectorOps.objToString(m_stgAreas) + "\n");
	tmpBuf.append("Server Configs :: \n");
	tmpBuf.append(OiixVectorOps.objToString(m_serverConfigs) + "\n");
	return tmpBuf.toString();
    }



    /**
    * Returns the element in an XML element form.
    *
    * @param outDev The output device for the XML form.
    */
    public void writeXmlForm(PrintWriter outDev) throws IOException {
	outDev.println("<" + MAIN_TAG + ">");
	outDev.println("<" + STG_AREAS_TAG + ">");
	// Staging areas are written before server configs, each group inside its own wrapper element.
	OixwXmlWriterOps.writeXmlForm(m_stgAreas, outDev);
	outDev.println("</" + STG_AREAS_TAG + ">");
	outDev.println("<" + SVR_CFGS_TAG + ">");
	OixwXmlWriterOps.writeXmlForm(m_serverConfigs, outDev);
	outDev.println("</" + SVR_CFGS_TAG + ">");
	outDev.println("</" + MAIN_TAG + ">");
    }


    /**
    * Calculates the full path to where the file with the sources should live,
    * under the inventory location passed.
    *
    * @param inventLoc The inventory location.
    *
    * @return The full path to the file.
    */
    public String calcFileLoc(String inventLoc) {
	// The result is inventLoc/oui/srcs.lst, built in standard form and then converted to native
	// form.
	return OiixPathOps.getNativeForm(
		   OiixPathOps.concatPath(OiixPathOps.getStandardForm(inventLoc),
					  LOC_UNDER_ORAINV + "/" + FILENAME));
    }


    /**
    * Loads the Source configs and staging areas from file
    */
    public void loadFromFile() throws IOException {
	FileInputStream inStrm = null;
	try {
	    /*  create a parser */
	    OixpIXmlParser srcListParser = OixpXmlParserFactory.createXmlParser();
	    /* create a file input stream from the file location to be read */
	    inStrm = new FileInputStream(m_persistLoc);
	    srcListParser.setInputStream(inStrm);
	    srcListParser.setHandler(new OiigConfigsXmlHandler(this));
	    // Clearing happens only after the file has opened, so a missing file leaves the current
	    // lists as they were. Whatever the handler adds to this object during parsing then starts
	    // from empty lists.
	    clearLists();
	    srcListParser.readXML();
	}
	catch (OixpXmlParserCreationException e) {
	    e.printStackTrace();
	    // Parser creation failure is reported as an IOException so callers handle one exception
	    // type. Only the message is kept.
	    throw new IOException(e.getMessage());
	}
	finally {
	    // The stream is closed whether parsing succeeds or fails.
	    if (inStrm != null)
		inStrm.close();
	}
    }


    /**
    * Saves the Source configs and staging areas to file.  If the parent
    * directory of the file does not exist, it will be created.
    */
    public void saveToFile() throws IOException {
	FileOutputStream fileOut = null;
	PrintWriter outDev = null;
	try {
	    File fileDesc = new File(m_persistLoc);
	    // m_persistLoc must include a parent directory. getParent returns null for a bare file
	    // name, and new File(null) throws NullPointerException.
	    File dirDesc = new File(fileDesc.getParent());
	    if (!dirDesc.exists())
		dirDesc.mkdirs();
	    fileOut = new FileOutputStream(m_persistLoc);
	    // Auto-flush applies on println, which is the only call writeXmlForm makes here.
	    outDev = new PrintWriter(fileOut, true);
	    writeXmlForm(outDev);
	}
	finally {
	    // Closing the writer also closes fileOut. The second close of the stream has no further
	    // effect.
	    if (outDev != null)
		outDev.close();
	    if (fileOut != null)
		fileOut.close();
	}
    }

}
