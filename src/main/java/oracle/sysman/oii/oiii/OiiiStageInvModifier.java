/*
 * Opens or creates the stage inventory of a store jar and writes it back together with
 * per-component resource entries. The constructor canonicalizes the path and tries to deserialize
 * "stageInventory.ser" through a jar class loader. It falls back to an empty inventory only when
 * the jar file does not exist yet, and then builds an OiixJarModifier on the same path.
 * saveStageInventory serializes the inventory into the jar, merging into any previously loaded
 * version-independent wrapper. It then prunes resource directories of components that are gone and
 * copies resource entries of new components from their own jars. Component jar loaders opened for
 * bundles are recorded so dispose can forget them.
 */
package oracle.sysman.oii.oiii;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarModifier;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceVariants;

public class OiiiStageInvModifier
{
	// Debug support.
	private static final boolean s_debug = false;
	private static final int s_debugCategory = 4096;

   /**
    * reference to the StageInventory instance for this store
    */
	private OiiiStageInventory m_stgInv;

   /**
	 * reference to version independent object which has been
	 * loaded from store
    */
	private OiivVerIndObjectRep m_verIndStgInv;

   /**
    * jar modifier interface for this store
    */
	private OiixJarModifier m_jModifier;

   /**
    * absolute path to the location of the store
    */
	private String m_stgJarLoc;

   /**
    * hashtable to save references to all jar class loaders
    */
	private Hashtable m_oCachedJars;

   /**
    * the class loader to load class/resources from this store
    */
	private OiixJarClassLoader m_jcLoader;

   /**
    * area control for this source location
    */
	private OiiiTargetAreaControl m_oAreaControl;

   /**
    * Method to load the stage inventory instance for the specified store.
	 * If the store doesn't exist, then a new empty stage inventory
	 * instance is created.
    */
	public OiiiStageInvModifier(String stgJarLoc) throws IOException
	{
		// Without an area control, loadCompInitInfo sets resource bundles on the loaded entries
		// directly.
		this(stgJarLoc, null);
	}

   /**
    * Method to load the stage inventory instance for the specified store.
	 * This method also sets the areacontrol for this store.
    */
	public OiiiStageInvModifier(String stgJarLoc, OiiiTargetAreaControl areaControl)
					throws IOException
	{
		// Assigned before loading because loadCompInitInfo, run during the load, reads it.
		m_oAreaControl = areaControl;

		try {
			// If canonicalization fails, the standard form is used, so the path is always set.
			m_stgJarLoc = OiixPathOps.getCanonicalPath(stgJarLoc);
		}
		catch (IOException ex) {
			m_stgJarLoc = OiixPathOps.getStandardForm(stgJarLoc);
		}

		// Any failure while loading becomes an IOException if the file exists. Only a missing file
		// yields a new empty inventory. In that case m_verIndStgInv stays null, so the first save
		// builds a fresh wrapper. m_jcLoader stays null if createLoader itself failed.
		try {
			m_jcLoader = OiixJarClassLoader.createLoader(m_stgJarLoc, false, false);
			loadStageInventory();
		}
		catch (Exception ex) {
			// see if the store jar exists
			File f = new File(m_stgJarLoc);
			if (f.exists()) {
				// file exists, so the failure is an error
				throw new IOException(ex.getMessage());
			}
			else {
				// this must be first time..
				m_stgInv = new OiiiStageInventory();
			}
		}
		// Reached on every path that does not throw, so saveStageInventory can always use the
		// modifier.
		m_jModifier = new OiixJarModifier(m_stgJarLoc);
	}

		/**
	 * Returns the StageInventory for the store.
	 */
	public OiiiStageInventory getStageInventory()
	{
		return m_stgInv;
	}

   /**
    * Method to load the stage inventory object from the specified store.
    */
	private void loadStageInventory() throws IOException, StreamCorruptedException,
					OptionalDataException, ClassNotFoundException
	{
		// Exceptions from here propagate to the constructor's catch, which decides whether they
		// are fatal.
		InputStream is = m_jcLoader.getLocalResourceAsStream("stageInventory.ser");
		if (is == null) {
                    throw new IOException(
                       OiixResourceBundle.getString("S_ERROR_FROMLOC"));

		}

		OiiiObjectInputStream oiStream = new OiiiObjectInputStream(is);
		Object obj = oiStream.readObject();

		// The wrapper is kept so that a later save merges into it. A bare inventory leaves the
		// field null.
		if (obj instanceof OiivVerIndObjectRep) {
			m_verIndStgInv = (OiivVerIndObjectRep) obj;
			m_stgInv = (OiiiStageInventory) m_verIndStgInv.getVerDepVersion();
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
		loadCompInitInfo();
	}

	/**
	 * Populates component inventory entries with the area control or,
	 * when there is none, with their resource bundles.
	 */
	private void loadCompInitInfo() throws IOException
	{
		Enumeration stgEnum = m_stgInv.getAllComps(0);
		OiiiStageCompInvEntry stgComp = null;
		while (stgEnum.hasMoreElements()) {
			stgComp = (OiiiStageCompInvEntry) stgEnum.nextElement();
			// An area control takes precedence: entries that get one skip bundle loading. Without
			// one, an entry keeps its current bundle when lookup returns null.
			if (m_oAreaControl != null) {
				stgComp.setAreaControl(m_oAreaControl);
				continue;
			}
			ResourceBundle compRB = getResourceBundle(stgComp);
			if (compRB == null) {
				continue;
			}
			stgComp.setResourceBundle(compRB);
		}
	}

   /**
	 * Gets the resource bundle from the source jar file for the specified
	 * resource.
	 */
	public ResourceBundle getResourceBundle(OiiiCompInvEntry compEntry)
	{
		return (getResourceBundle(compEntry, null));
	}

	/**
	 * Gets the resource bundle from the source jar file for the specified
	 * resource and specified locale.
	 */
	public ResourceBundle getResourceBundle(OiiiCompInvEntry compEntry, Locale l)
	{
		ResourceBundle jar_rb = null;

		if (compEntry instanceof OiiiStageCompInvEntry) {
			OiiiStageCompInvEntry compEnt = (OiiiStageCompInvEntry) compEntry;

			/*
			 If we can't find any resources, then set it to null.
			 */
			if (compEnt.isMinInstVersionPreX("2.0")) {
				// Older entries are read from this store's own jar through m_jcLoader.
				jar_rb = getCompIDResourceBundle(compEnt, m_jcLoader, l);
			}
			else {
				jar_rb = getCompResourceBundle(compEnt, l);
			}
		}
		return (jar_rb);
	}

   /**
    * Method to load a resource bundle instance (from specified location)
	 * from the specified jar
    */
	private ResourceBundle getCompIDResourceBundle(OiiiStageCompInvEntry compEnt,
					OiixJarClassLoader jcLoader, Locale l)
	{
		PropertyResourceBundle jar_rb = null;
		
		/*
		 If we can't find any resources, then set it to null.
		 */

		String resLoc = compEnt.getJarContentsLoc() + "resources/CompID";

		boolean found = false;
		InputStream is = null;
		// Variants are tried in order and the first existing one ends the loop. Only an
		// IOException while parsing is caught; it leaves the result null but still stops the
		// search.
		Enumeration resVariants = OiixResourceVariants.genResourceVariants(l);
		while (resVariants.hasMoreElements()) {
			String suffix = (String) resVariants.nextElement();
			String resource = resLoc + suffix + ".properties";
			is = jcLoader.getLocalResourceAsStream(resource);
			if (is != null) {
				try {
					found = true;
					jar_rb = new PropertyResourceBundle(is);
					is.close();
				}
				catch (IOException ex) {
					System.out.println("Unable to load resource for " + is);
					ex.printStackTrace();
				}
			}
			if (found) {
				break;
			}
		}
		return (jar_rb);
	}

   /**
	 * Sets up to use a resource bundle for the specified component
	 */
	public ResourceBundle getCompResourceBundle(OiiiStageCompInvEntry compEntry,
					Locale l)
	{
		ResourceBundle jar_rb = null;
		// The component jar is the store jar's parent directory joined with the install definition
		// location and then the jar name, canonicalized where possible.
		String stgDir = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(m_stgJarLoc));
      OiisCompJarInfo jarInfo = compEntry.getCompProperties().getCompJarInfo();
      String resClass = jarInfo.getResourcesClass();
      String resBunJar = jarInfo.getResourceBundleClass();

		try {
			// load the ResourceBundle class 'resourceBundleClass' from compJar
			String compJar = OiixPathOps.concatPath(stgDir, compEntry.getInstallDefnLoc());
			compJar = OiixPathOps.concatPath(compJar, compEntry.getJarName());
			
			try {
				compJar = OiixPathOps.getCanonicalPath(compJar);
			}
			catch (IOException ex) {
				compJar = OiixPathOps.getStandardForm(compJar);
			}

			OiixJarClassLoader jcLoader = null;
			// The table is created on first use. Every call creates a new loader and records it
			// under its path, replacing any earlier one for the same key; dispose walks these keys
			// to forget the loaders.
			if (m_oCachedJars == null) {
				m_oCachedJars = new Hashtable();
			}
         {
            jcLoader = OiixJarClassLoader.createLoader(compJar, true, true);
            m_oCachedJars.put(compJar, jcLoader);
         }
			// The listed failures are printed and the method returns null.
			jar_rb = OiixJarResourceBundle.extractLanguageBundle(jcLoader, resBunJar, l, resClass);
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

		return (jar_rb);
	}


   /**
	 * Method to save the persistent version of the stage inventory
	 * to the store.
	 *
	 * NOTE:
    * This method makes sure that the information about all the
    * components with status NEW gets added to the store jar.
	 */
	public void saveStageInventory()
					throws IOException, OiifbCancelException, OiixJarModifyException
	{
		// The store's class loader holds the jar file open, so it is closed before the modifier
		// rewrites the jar. It is reopened at the end only if one was open; a store that was just
		// created gets no loader.
		boolean jarLoaded = (m_jcLoader == null) ? false : true;
		if (jarLoaded) {
			// prepare to create the new store
			m_jcLoader.closeJarFile();
			m_jcLoader = null;
		}

		// The first save of a new store builds a wrapper. Later saves merge the current inventory
		// into the wrapper that was loaded or last saved, and keep the result for the next merge.
		if (m_verIndStgInv == null) {
			m_verIndStgInv = m_stgInv.getVerIndRep();
		}
		else {
			m_verIndStgInv = m_stgInv.mergeVerIndRep(m_verIndStgInv);
		}

			// generate a serialized version of m_verIndStgInv
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The object is serialized into memory so its bytes can be inserted as a jar entry.
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(m_verIndStgInv);
		oos.flush();
		baos.close();

		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

		// prepare to add stage inventory to the jar...
		m_jModifier.setState(1);
		// The old entry is removed before the new one is inserted. A removal failure is only
		// printed, and the insert is still attempted.
		if (m_jModifier.contains("stageInventory.ser")) {
			try {
				m_jModifier.removeEntry("stageInventory.ser");
			}
			catch (OiixJarModifyException ex) {
				System.err.println(ex.getMessage());
			}
		}

		// add the bytearrayinputstream to jar as a file obj
		m_jModifier.insertEntryFromStream(bais, "stageInventory.ser");

		// update CompID information
		removeDeletedCompsInfo();
		insertCompsInitInfo();

		m_jModifier.setState(2);

		if (jarLoaded) {
			// prepare for future loads
			m_jcLoader = OiixJarClassLoader.createLoader(m_stgJarLoc, false, true);
		}
	}

	/**
	 * Removes the resource entries of components which are no longer
	 * in the stage inventory from the store jar.
	 */
	private void removeDeletedCompsInfo() throws OiixJarModifyException
	{
		Vector currentEntries = m_jModifier.getCurrentEntries();
		int numEntries = currentEntries.size();
		Vector delCompVect = new Vector(10, 5);

		/**
		 * Collect the directories in the jar which hold resources
		 */
		for (int i = 0; i < numEntries; i++) {
			String cMemberName = (String) currentEntries.elementAt(i);
			// Any entry name containing "resources" adds the prefix before its last occurrence, in
			// standard form, as a candidate directory. For example,
			// "c/a/resources/CompID.properties" yields the standard form of "c/a/".
			int index = cMemberName.lastIndexOf("resources");
			if (index != -1) {
				String strDir = cMemberName.substring(0, index);
				strDir = OiixPathOps.getStandardForm(strDir);
				if (!delCompVect.contains(strDir)) {
					delCompVect.addElement(strDir);
				}
			}
		}

		/**
		 * From this list remove the locations of components which are
		 * still in the Stage Inventory
		 */
		Vector allCompsVect = m_stgInv.getAllCompsVect(0);
		int entries = allCompsVect.size();
		for (int i = 0; i < entries; i++) {
			OiiiCompInvEntry compEntry = (OiiiCompInvEntry) allCompsVect.elementAt(i);
			String compInstDir = compEntry.getLocation();
			if (delCompVect.contains(compInstDir)) {
				delCompVect.removeElement(compInstDir);
			}
		}

		/**
		 * Remove the jar entries below the remaining locations
		 */
		int deleteEntries = delCompVect.size();
		String currentComp = null;
		for (int i = 0; i < deleteEntries; i++) {
			currentComp = (String) delCompVect.elementAt(i);
			// Removes every jar entry under each prefix that no remaining component claims.
			m_jModifier.removeEntries(currentComp);
		}
	}

	/**
	 * Inserts the initialization information of all new components
	 * into the store jar.
	 */
	private void insertCompsInitInfo() throws IOException, OiixJarModifyException,
					OiifbCancelException
	{
		Enumeration stgEnum = m_stgInv.getAllComps(0);
		OiiiStageCompInvEntry stgComp = null;
		while (stgEnum.hasMoreElements()) {
			stgComp = (OiiiStageCompInvEntry) stgEnum.nextElement();

			// insert the CompID info.
			if (stgComp.isNewEntry()) {
				String srcLoc = stgComp.getJarContentsLoc();
				String compIDDir = "resources/CompID";
				String resLoc = "resources/";
				String compJar = null;

				// From version "2.0" on, the source jar is install definition location plus jar
				// name, made absolute against the store directory. Its entries go under the
				// package directory from genPackageNameDir; for a package directory "P" they go to
				// "P/resources/CompID" and "P/resources/". Older components copy from compIns.jar
				// in their location into "resources/CompID" and "resources/" at the jar root.
				if (!stgComp.isMinInstVersionPreX("2.0")) {
					compJar = OiixPathOps.concatPath(stgComp.getInstallDefnLoc(),
									stgComp.getJarName());
					compJar = getAbsPath(compJar);
					String pkgName = OiiiTargetAreaControl.genPackageNameDir(stgComp.
									getCompInstallID());
					compIDDir = OiixPathOps.concatPath(pkgName, compIDDir);
					resLoc = OiixPathOps.concatPath(pkgName, resLoc);
				}
				else {
					String compIns = OiixPathOps.concatPath(stgComp.getLocation(),
									"compIns.jar");
					compJar = getAbsPath(compIns);
				}
				// The source prefix passed along is the entry's contents location.
				insertCompInitInfo(compJar, compIDDir, resLoc, srcLoc);
			}
		}
	}

	/**
	 * Utility routine to insert Component Initialization information
	 * from the component jar into this Jar
	 */
	private void insertCompInitInfo(String compJar, String insCompIDLoc,
					String insLangLoc, String srcCompIDLoc) throws IOException,
					OiixJarModifyException, OiifbCancelException
	{
		{ // Mixed CompID & Lang
			// One call copies both the CompID entries and the language entries from the component
			// jar. It reads from the source prefix followed by "resources/".
			m_jModifier.insertEntriesFromJar(compJar,
							insCompIDLoc, insLangLoc,
							srcCompIDLoc +
							"resources/");
		}
	}

	/*
	 * Convert to fully qualified path;
	 */
	private String getAbsPath(String path)
	{
		// A relative path is resolved against the parent directory of the store path fixed in the
		// constructor.
		String absPath = OiixPathOps.getParentDir(m_stgJarLoc);
		absPath = OiixPathOps.concatPath(absPath, OiixPathOps.getStandardForm(path));
		return absPath;
	}

   /**
    * Method to dispose this instance
    */
	public void dispose()
	{
		m_stgInv = null;
		m_verIndStgInv = null;
		m_jModifier = null;
		m_stgJarLoc = null;
		// Closes the store jar if a loader is still open, for example when no save ran.
		if (m_jcLoader != null) {
			m_jcLoader.closeJarFile();
			m_jcLoader = null;
		}
		if (m_oCachedJars != null) {
			// Each recorded component jar path is passed to forgetLoader before the table is
			// cleared.
			Enumeration keyEnum = m_oCachedJars.keys();
         while (keyEnum.hasMoreElements())
         {
            OiixJarClassLoader.forgetLoader((String) keyEnum.nextElement());
         }
			m_oCachedJars.clear();
			m_oCachedJars = null;
		}
	}
}
