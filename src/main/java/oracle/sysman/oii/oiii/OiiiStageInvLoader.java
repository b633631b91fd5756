/*
 * Reads the stage inventory out of a store jar and acts as the area control for its component
 * entries. The constructor opens a jar class loader on the store and deserializes
 * "stageInventory.ser". While that read runs, a progress thread may keep a listener updated. A
 * version-independent wrapper, if present, is unwrapped, and then every component entry is pointed
 * back at this loader. Resource bundles are later found either in a CompID properties file inside
 * the store jar or in a bundle class from the component jar, reached through the source access set
 * with setSourceAccess. dispose releases the inventory and closes the jar.
 */
package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.InputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixProgressRun;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceVariants;

class OiiiStageInvLoader extends OiiiTargetAreaControl
{
   /**
    * reference to the StageInventory instance for
    * this store
    */
	private OiiiStageInventory m_stgInv;

   /**
    * The class loader to load class/resources
    * from jar file
    */
	private OiixJarClassLoader m_jcLoader;

   /**
    * Progress GUI information.
    */
	private OiixProgressListener m_progressListener;
	
	// Debug support.
	private static final boolean s_debug = false;
	private static final int s_debugCategory = 4096;

  /**
    * Source access instance for this store
    */
   private OiiiSourceAccess m_sourceAccess;

	/**
	 * With no listener, the full constructor never starts the progress thread.
	 */
	public OiiiStageInvLoader(String stgJarLoc)
					throws IOException, StreamCorruptedException, OptionalDataException,
								 ClassNotFoundException
	{
		this(stgJarLoc, null);
	}

	public OiiiStageInvLoader(String stgJarLoc, OiixProgressListener progListener)
					throws IOException, StreamCorruptedException, OptionalDataException,
								 ClassNotFoundException
	{
		super(stgJarLoc);

		// The loader must exist before initStageInventory, which reads the serialized inventory
		// through it. It stays open until dispose closes its jar file.
		m_jcLoader = OiixJarClassLoader.createLoader(stgJarLoc, false, true);
		m_progressListener = progListener;
		initStageInventory();
		// The listener is only needed while the inventory is read, so it is dropped and no later
		// call reports through it.
		m_progressListener = null;
	}

   /**
	 * Allows a reference to the source access manager to be saved.
	 */
	public void setSourceAccess(OiiiSourceAccess sourceAccess)
	{
		// getCompResourceBundle dereferences this value without a null check, so it must be set
		// before any newer-format bundle is requested.
		m_sourceAccess = sourceAccess;
	}   

   /**
	 * Returns the source access manager.
	 */
	public OiiiSourceAccess getSourceAccess()
	{
		return m_sourceAccess;
	}   
   
   /**
	 * Returns the StageInventory for the store.
	 */
	public OiiiStageInventory getStageInventory()
	{
		// After a successful construction this is non-null until dispose clears it, because
		// initStageInventory either assigns it or throws out of the constructor.
		return m_stgInv;
	}

   /**
	 * Read in and initialize the stage inventory instance from
	 * the jar file.
    */
	private void initStageInventory() throws IOException, StreamCorruptedException,
					OptionalDataException, ClassNotFoundException
	{
		// A missing entry fails here with a localized IOException, before any progress thread
		// exists.
		InputStream is = m_jcLoader.getLocalResourceAsStream("stageInventory.ser");
		if (is == null) {
                    throw new IOException(
                       OiixResourceBundle.getString("S_ERROR_FROMLOC"));
		}

		Object obj = null;
		OiixProgressRun oiRun = null;
		Thread oiThread = null;
		Throwable objectEx = null;
		// A separate thread runs OiixProgressRun so the listener keeps being updated while
		// readObject blocks this thread.
		if (m_progressListener != null) {
			m_progressListener.setStatus(OiixResourceBundle.getString("S_STGINV_PROG_MSG"));

			// Unknown size specified by 100L hard-coded
			m_progressListener.setTotalBytes(100L);
			oiRun = new OiixProgressRun(m_progressListener, 38, 1000);
			oiThread = new Thread(oiRun);
			oiThread.start();
		}

		// Any failure is only captured here, so that the progress thread can be stopped first;
		// throwing at once would leave that thread running.
		try {
			OiiiObjectInputStream oiStream = new OiiiObjectInputStream(is);
			obj = oiStream.readObject();
		}
		catch (Exception ex) {
			objectEx = ex;
		}

		if (m_progressListener != null) {
			try {
				// Updates are switched off and join waits for the thread to end. Errors here are
				// only printed, so they never hide the outcome of the read.
				oiRun.setUpdateProgress(false);
				oiThread.join();
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// An IOException, including its subclasses StreamCorruptedException and
		// OptionalDataException, is rethrown as is. A ClassNotFoundException is rethrown as is.
		// Any other exception becomes an IOException that keeps only its message.
		if (objectEx != null) {
			if (objectEx instanceof IOException) {
				throw (IOException) objectEx;
			}
			else {
				if (objectEx instanceof StreamCorruptedException) {
					throw (StreamCorruptedException) objectEx;
				}
				else {
					if (objectEx instanceof OptionalDataException) {
						throw (OptionalDataException) objectEx;
					}
					else {
						if (objectEx instanceof ClassNotFoundException) {
							throw (ClassNotFoundException) objectEx;
						}
						else {
							throw new IOException(objectEx.getMessage());
						}
					}
				}
			}
		}

		// The stored object is either a wrapper, which is unwrapped and cast, or a bare inventory.
		// Anything else, including null, is rejected with an IOException.
		if (obj instanceof OiivVerIndObjectRep) {
			OiivVerIndObjectRep verIndRep = (OiivVerIndObjectRep) obj;
			m_stgInv = (OiiiStageInventory) verIndRep.getVerDepVersion();
		}
		else {
			if (obj instanceof OiiiStageInventory) {
				m_stgInv = (OiiiStageInventory) obj;
			}
			else {
				throw new IOException(
						OiixResourceBundle.getString("S_UNKNOWN_STAGE_CLASS"));
			}
		}
		// This must come after m_stgInv is assigned, since it walks that inventory's components.
		loadCompInitInfo();
	}

	/**
	 * Sets this loader as the area control of every component
	 * inventory entry.
	 */
	private void loadCompInitInfo() throws IOException
	{
		Enumeration stgEnum = m_stgInv.getAllComps(0);
		OiiiStageCompInvEntry stgComp = null;
		while (stgEnum.hasMoreElements()) {
			// Every element is cast, so an element of another type ends construction with a
			// ClassCastException.
			stgComp = (OiiiStageCompInvEntry) stgEnum.nextElement();
			stgComp.setAreaControl(this);
		}
	}

   /**
	 * Gets the resource bundle from the source jar file for the specified
	 * resource.
	 */
	public ResourceBundle getResourceBundle(OiiiCompInvEntry compEntry)
	{
		// Passes a null locale to the two-argument form.
		return (getResourceBundle(compEntry, null));
	}

	/**
	 * Gets the resource bundle from the source jar file for the specified
	 * resource and specified locale.
	 */
	public ResourceBundle getResourceBundle(OiiiCompInvEntry compEntry, Locale l)
	{
		ResourceBundle jar_rb = null;

		// Entries that are not stage entries get null. Entries whose minimum installer version is
		// before "2.0" read CompID properties from the store jar; all others load a bundle class
		// from the component jar.
		if (compEntry instanceof OiiiStageCompInvEntry) {
			OiiiStageCompInvEntry compEnt = (OiiiStageCompInvEntry) compEntry;

			/*
			 If we can't find any resources, then set it to null.
			 */
			if (compEnt.isMinInstVersionPreX("2.0")) {
				jar_rb = getCompIDResourceBundle(compEnt, l);
			}
			else {
				jar_rb = getCompResourceBundle(compEnt, l);
			}
		}
		return (jar_rb);
	}

   /**
	 * Gets the resource bundle for the specified component from the
	 * component jar loader of the source access.
	 */
	public ResourceBundle getCompResourceBundle(OiiiStageCompInvEntry compEntry,
					Locale l)
	{
		ResourceBundle jar_rb = null;
		compEntry.getCompInstallID();
      OiisCompJarInfo jarInfo = compEntry.getCompProperties().getCompJarInfo();
      String resClass = jarInfo.getResourcesClass();
      String resBunJar = jarInfo.getResourceBundleClass();

		try {
			// The component jar's class loader is taken from the source access. Each of the listed
			// failures is printed and leaves the result null, so callers must handle a null
			// bundle.
			jar_rb = OiixJarResourceBundle.extractLanguageBundle(
					m_sourceAccess.getCompJarLoader(compEntry).getJarClassLoader(),
					resBunJar, l, resClass);
		}
		catch (ClassNotFoundException ex) {
			ex.printStackTrace();
			System.err.println(ex.getMessage());
		}
		catch (InstantiationException ex) {
			ex.printStackTrace();
			System.err.println(ex.getMessage());
		}
		catch (IllegalAccessException ex) {
			ex.printStackTrace();
			System.err.println(ex.getMessage());
		}
		catch (IOException ex) {
			ex.printStackTrace();
			System.err.println(ex.getMessage());
		}
      catch (OiifbCancelException ex)
		{
			ex.printStackTrace();
			System.err.println(ex.getMessage());
		}

		return (jar_rb);
	}

   /**
    * Get resource bundle for specified component from the
    * store jar file
	 * 
	 *    location (eg: resources/CompID<locale info>.properties);
    */
	public ResourceBundle getCompIDResourceBundle(OiiiCompInvEntry compEntry,
					Locale l)
	{
		PropertyResourceBundle jar_rb = null;

		if (compEntry instanceof OiiiStageCompInvEntry) {
			// The path is built as contents location + "resources/CompID" + variant suffix +
			// ".properties". For example, location "x/" and suffix "S" give
			// "x/resources/CompIDS.properties".
			String resLoc = ((OiiiStageCompInvEntry) compEntry).getJarContentsLoc() + "resources/CompID";

			boolean found = false;
			InputStream is = null;
			Enumeration resVariants = OiixResourceVariants.genResourceVariants(l);
			// Variants are tried in the order genResourceVariants yields them. found is set before
			// parsing, so a stream that exists but fails to parse still ends the search, and null
			// is returned.
			while (resVariants.hasMoreElements()) {
				String suffix = (String) resVariants.nextElement();
				String resource = resLoc + suffix + ".properties";
				is = m_jcLoader.getLocalResourceAsStream(resource);
				if (is != null) {
					try {
						found = true;
						jar_rb = new PropertyResourceBundle(is);
						is.close();
					}
					catch (Exception ex) {
						System.out.println("Unlabe to load resource for " + is);
						ex.printStackTrace();
					}
				}
				if (found) {
					break;
				}
			}
		}
		// Null also when the entry is not a stage entry or when no variant exists in the jar.
		return (jar_rb);
	}

   /**
    * Method to dispose this instance
    */
	public void dispose()
	{
		// The inventory is disposed before the reference is dropped, so its own cleanup still
		// runs.
		if (m_stgInv != null) {
			m_stgInv.dispose();
			m_stgInv = null;
		}
		m_progressListener = null;
		m_sourceAccess = null;
		if (m_jcLoader != null) {
			m_jcLoader.closeJarFile();
		}
	}
}
