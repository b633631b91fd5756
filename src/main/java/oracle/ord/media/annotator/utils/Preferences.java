package oracle.ord.media.annotator.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/** 
 *  Class Preferences. Holds user preferences and provides ways of 
 *  populating these variables. Utilizes the Properties class for this
 *  so that the properties can be easily stored/read from the hard drive.
 *  This class assumes only Strings in the Properties instance that it 
 *  works on.
 *
 *  A shared instance is published through Preferences.setPreferences()
 *  and obtained through Preferences.getPrefs().
 */
public class Preferences implements PreferenceConstants, Cloneable
{
	/** static variable to hold the Annotator config dir */
	private static String SZ_ANN_HOME;

	/** a reference to the shared instance */
	public static Preferences ms_prefs = null;




	//Initialize SZ_ANN_HOME
	static {
		// This reads a Java system property, not the environment. When it is absent, every path
		// built from SZ_ANN_HOME is relative to the working directory.
		String oracleHome = System.getProperties().getProperty("ORACLE_HOME");
		if(oracleHome != null)
			SZ_ANN_HOME = oracleHome + "/ord/Annotator/";
		else 
			SZ_ANN_HOME = "";
	}


	/** @return the shared Preferences instance, may be null */
	public static Preferences		getPrefs(){
		// Stays null until setPreferences or initPreferences has run.
		return ms_prefs;
	}

	/**
	 */
	public static void	setPreferences(Preferences prefs){
		ms_prefs = prefs;
	}

	/**
	 */
	public static void	initPreferences(){
		ms_prefs = new Preferences();
	}

	public Preferences(Properties prop){
		m_props = prop;
	}

	/**
	 *  Reads in the default preferences and the preferences file
	 *  and creates a Properties instance on these preferences.
	 */
	public Preferences(){
		// Failures are only printed. If the file is missing, m_props still holds the defaults,
		// because they are loaded before the file is opened.
		try {
			readPreferences(SZ_ANN_HOME + SZ_FILE_PREF);	
		} catch(Exception ex){
			System.err.println("### Error: Preferences not instantiated");
			System.err.println(ex + " " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	/** A method to get a property value */
	public String	getProperty(String szProp){
		return m_props.getProperty(szProp);
	}

	/** A method to set the value for a property */
	public void	setProperty(String szProp, Object szValue){
		// A null value removes the key. Properties is a Hashtable and cannot store null.
		if (szProp != null){
			m_props.remove(szProp);
			if (szValue != null)
				m_props.put(szProp, szValue);
		}
	}

	/** private method that stores property data into the properties 
	 *  object instance, global to this class.
	 *  
	 *  @param szFileName The complete path name of the file containing
	 *         the preferences.
	 */
	private void	readPreferences(String szFileName)
		throws IOException
	{
		// Defaults go in first so that any key present in the file overrides them.
		m_props	= new Properties();

		// load the default preference settings into the Properties object
		loadDefaultValues();

		// read the preferrences file and load the values into the Properties 
		//   instance.
		FileInputStream	fileStream = new FileInputStream(szFileName);
		// Values read here for the proxy keys are not applied to the JVM. Call
		// enableHTTPProxyServer() again afterwards to apply them.
		m_props.load(fileStream);
	}


	/**
	 * Overwrites the preferences file under SZ_ANN_HOME.
	 */
	public void		saveToFile(){
		saveToFile(SZ_ANN_HOME + SZ_FILE_PREF);
	}

	/**
	 *  Save the preferences to a file. Overwrites any existing file with
	 *  the same name.
	 */
	private void	saveToFile(String szFileName){
		// The password is not saved in clear text; it is blanked
		//   while storing and restored afterwards.
		String P = m_props.getProperty(SZ_CONN_PASSWORD);
		// The password is stored as an empty value. The finally block puts the session value back
		// even if the write fails. If no password was set, the key ends up removed.
		setProperty(SZ_CONN_PASSWORD, "");

		try {
			FileOutputStream fileStream = new FileOutputStream(szFileName);
			m_props.save(fileStream, new String("Annotator Preferences:"));
			fileStream.close();
		}catch(IOException ex){
			Status.getStatus().ReportError(Status.ERR_LEVEL_ERROR, ex);
		}finally {
			// set the password back to the local value for this session
			setProperty(SZ_CONN_PASSWORD, P);
		}
	}


	/**
	 *  @return A Clone of this object instance
	 */
	public Object clone() throws java.lang.CloneNotSupportedException{
		// Copies the table without re-reading the file. The stored strings are shared between the
		// copies.
		return new Preferences((Properties)m_props.clone());
	}

	/**
	 *  loads a Properties class instance with properties for the Annotator
	 */
	private void	loadDefaultValues(){
		//resource data
		m_props.put(SZ_CONF_DIR, SZ_ANN_HOME + SZ_CONF_DIR_DEF);
		m_props.put(SZ_DESCRIPTORS_DIR, SZ_ANN_HOME + SZ_DESCRIPTORS_DIR_DEF);

		m_props.put(SZ_MIMEMAP_FILE, SZ_MIMEMAP_FILE_DEF);
		m_props.put(SZ_MIMETYPES_FILE, SZ_MIMETYPES_FILE_DEF);

		//connection data
		m_props.put(SZ_CONN_USERNAME, SZ_CONN_USERNAME_DEF);
		m_props.put(SZ_CONN_PASSWORD, SZ_CONN_PASSWORD_DEF);
		m_props.put(SZ_CONN_SERVICE, SZ_CONN_SERVICE_DEF);
		m_props.put(SZ_CONN_JDBCPROT, SZ_CONN_JDBCPROT_DEF);
		m_props.put(SZ_CONN_DRIVER, SZ_CONN_DRIVER_DEF);
		m_props.put(SZ_CONN_DEF_OFM, SZ_CONN_DEF_OFM_DEF);

		//general data
		m_props.put(SZ_GEN_OPEN_SAVE_DIR, SZ_GEN_OPEN_SAVE_DIR_DEF);
		m_props.put(SZ_GEN_MEDIA_DIR, SZ_GEN_MEDIA_DIR_DEF);
		m_props.put(SZ_GEN_OFM_DIR, SZ_GEN_OFM_DIR_DEF);

		//http proxy data
		m_props.put(SZ_USE_HTTP_PROXY, SZ_USE_HTTP_PROXY_DEF);
		m_props.put(SZ_HTTP_PROXY_SRVR, SZ_HTTP_PROXY_SRVR_DEF);
		m_props.put(SZ_HTTP_PROXY_PORT, SZ_HTTP_PROXY_PORT_DEF);
		// This must come after the proxy keys are put, because it reads SZ_USE_HTTP_PROXY and
		// fails if that key is missing.
		enableHTTPProxyServer();

		//default upload block sizes
		m_props.put(SZ_UPLOAD_THIN_BLOB_BLOCK_SIZE, 
				SZ_UPLOAD_THIN_BLOB_BLOCK_SIZE_DEF);
		m_props.put(SZ_UPLOAD_OCI8_BLOB_BLOCK_SIZE,
				SZ_UPLOAD_OCI8_BLOB_BLOCK_SIZE_DEF);
		m_props.put(SZ_UPLOAD_THIN_CLOB_BLOCK_SIZE, 
				SZ_UPLOAD_THIN_CLOB_BLOCK_SIZE_DEF);
		m_props.put(SZ_UPLOAD_OCI8_CLOB_BLOCK_SIZE,
				SZ_UPLOAD_OCI8_CLOB_BLOCK_SIZE_DEF);

		// import/export/upload defaults
		m_props.put(SZ_UPLOAD_ROOT_ANN, SZ_UPLOAD_ROOT_ANN_DEF);
	}

	/**
	 */
	public void	enableHTTPProxyServer(){
		// Relies on the key being present; loadDefaultValues guarantees this. Any value other than
		// "true", in any case, disables the proxy.
		String	szUsePrx = getProperty(SZ_USE_HTTP_PROXY);
		boolean	bUseProxy = false;
		if (szUsePrx.equalsIgnoreCase("true"))
			bUseProxy = true;
		enableHTTPProxyServer(bUseProxy);
	}

	/**
	 *  Turns the use of Proxy Server for HTTP access on/off depending on
	 *  the boolean input.
	 */
	public void	enableHTTPProxyServer(boolean bEnable){
		String szProxyServer;
		String szProxyPort;

		if (bEnable == true){
			setProperty(SZ_USE_HTTP_PROXY, "true");
			szProxyServer = getProperty(SZ_HTTP_PROXY_SRVR);
			szProxyPort = getProperty(SZ_HTTP_PROXY_PORT);

			// These are JVM-wide system properties, so they affect every HTTP connection in the
			// process.
			System.getProperties().put("proxySet", "true");
			System.getProperties().put("proxyHost", szProxyServer);
			System.getProperties().put("proxyPort", szProxyPort);
		}else {
			setProperty(SZ_USE_HTTP_PROXY, "false");
			// proxyHost and proxyPort from an earlier enable stay set; only proxySet changes.
			System.getProperties().put("proxySet", "false");
		}
	}


	private String	decrypt(String szIn){
		int 	iLen = szIn.length();
		byte [] abInternal = szIn.getBytes();
		byte []	abEncrypt = new byte[iLen];
		byte	bVal;

		for (int i = 0; i < iLen; i++){
			bVal = abInternal[i];
			if ((bVal < 0) || (bVal > 0x80))
				return null;
			abEncrypt[i] = (byte)(0x7F - bVal);
		}
		return new String(abEncrypt);
	}

	private String	encrypt(String szIn){
		String	szOut = new String("");
		int 	iLen = szIn.length();
		byte [] abInternal = szIn.getBytes();
		byte []	abEncrypt = new byte[iLen];
		byte	bVal;

		for (int i = 0; i < iLen; i++){
			bVal = abInternal[i];
			if ((bVal < 0) || (bVal > 0x80))
				return null;
			abEncrypt[i] = (byte)(0x7F - bVal);
		}
		return new String(abEncrypt);
	}




	// the token used to look up the values of the property instance
	private Properties	m_props;

} // end of class def'n Preferences
