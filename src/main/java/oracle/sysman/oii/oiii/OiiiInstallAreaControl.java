/*
 * Keeps an install area's inventory on disk, with a singleton created by initAreaControl: it
 * creates the area directory, checks the platform INI file against the running platform, and loads
 * the inventory. Loading is lazy: only the Oracle homes list is read from the Contents directory,
 * and each serialized list is read through loadObject. Saving builds a version-independent
 * representation, merges it with the in-memory inventory, and writes it out. It then rewrites the
 * platform file, calls the environment updater and clears every home's dirty flag. The static
 * controls stay null until initAreaControl succeeds.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceVariants;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Instances come only from initAreaControl because the constructor is private; construction
 * already reads the platform file and the homes list.
 */
public class OiiiInstallAreaControl extends OiiiTargetAreaControl
{
    
    
    /**
     * The INI file name, plus the section and key under which the numeric platform ID is stored as
     * text.
     */
    public final static String PLATFORM_FILE_NAME  = "install.platform";
    public final static String SECTION_NAME  = "Platform";
    public final static String VARIABLE_NAME = "ID";
    
    /**
     * Unit for disk-space checks: writeObjToFile asks for 102400 bytes, and saveInstallInventory
     * asks for four times that, 409600 bytes.
     */
    public final static int INV_FILE_SIZE      = 1024 * 100;
    
    

	/**
	 * Set by initAreaControl or directly through setInventoryAreaControl, so it may hold a
	 * different object than s_instAreaControl.
	 */
	protected static OiiiTargetAreaControl s_invAreaControl;
    
    
    private static final boolean s_debug = false;
    private static final int s_debugCategory =	4096;    
    
    
    /** 
     *  The name of the ser file that contains serialized Java object denoting 
     *  the inventory
     */
    public final static String INSTALL_INV_FILENAME  = "install.inventory";
    /**
     * Base names of serialized files under Contents. CompsList and PatchesList get a home index
     * appended, so home 3 uses CompsList3.ser and the null home uses CompsList0.ser.
     */
    public final static String OHOME_FILENAME  = "OracleHomesList";
    public final static String COMPS_LIST_FILENAME  = "CompsList";
    public final static String PATCHES_LIST_FILENAME  = "PatchesList";
    public final static String LIBS_FILENAME  = "LibsList";
    
    
    private final static String FILE_EXTENSION  = ".ser";
 
    /** Location of Inventory contents relative to its root. */
    private static final String INV_LOC = "Contents";
   
    /**
     * Null until initAreaControl runs. It is reset to null when construction throws IOException.
     */
    private static OiiiInstallAreaControl s_instAreaControl = null;
    
    /**
     * Not serialized. saveInstallInventory calls it without a null check, so setInvEnvUpdater must
     * be called before any save.
     */
    private transient OiiiInventoryEnvUpdater m_invEnvUpdater;
    
    
    
    private OiiiInstallAreaControl(String areaRoot) throws IOException    
    {
        super(areaRoot);
        // Runs after super(areaRoot) so that getAreaRoot and the location helpers already point at
        // the new root.
        loadInstallInventory();
    }
    
    public void loadInstallInventory() throws IOException
    {
        // Null means the platform file did not match; the area inventory is then left unset.
        OiiiAreaInventory areaInventory = initInstallInv();
        if(areaInventory != null)
        {
            // The back-link is set before the inventory is published, so the inventory can reach
            // this control for file locations.
            areaInventory.setAreaControl(this);
            setAreaInventory(areaInventory);
        }
        
    }
        
    // Returns the object stored in file with extension .ser
    // where objectName is the name  without extension .ser;
    public Object loadObject(String objectName)
    {
          // The file sits under the Contents directory, for example objectName "LibsList" reads
          // Contents/LibsList.ser.
          String fileName = genFileInvLoc( objectName + FILE_EXTENSION );
          FileInputStream fis = null;
          ObjectInputStream in = null;
          Object obj = null;
          try 
          {           
            fis = new FileInputStream(fileName);
            in = new OiiiObjectInputStream(fis);
            obj = in.readObject();
            in.close();    
            return obj; 
        }
        catch(Exception eIO)
        {
            // Any failure, including a missing file or a class that cannot be read, is logged with
            // the file name and turns into a null result. Callers treat null as empty data.
            String message = 
			MessageFormat.format(OiixResourceBundle.getString("S_LOG_INV_READ_ERROR"), new String[]{fileName});
            OiiolTextLogger.appendText(message, 0);
        }
        
        return null;
    }
     
    
         
      private OiiiInstallInventory loadPartialInstallInv()
      {
                  
          // Reads OracleHomesList.ser. A failed read passes null straight to the inventory
          // constructor.
          OiivVerIndObjectRep vi_ohomes = (OiivVerIndObjectRep)
          loadObject(OHOME_FILENAME);
          OiiiInstallInventory inventory = 
          new OiiiInstallInventory(vi_ohomes,this);
          // Sizes the lazy-load bookkeeping by the number of homes; component lists are not read
          // here.
          inventory.initPartialLoad(inventory.getOracleHomes().size());
          return inventory;
      }      
    
     
         /**
          * Returns true unconditionally, so initInstallInv takes the lazy path and sets
          * m_bPartialLoad.
          */
         private boolean shouldPartialLoad()
        {
        // Currently we always partial load (or lazy load!!)
        return true;
    }
    
         

	
    
    
      
    private OiiiInstallInventory initInstallInv() throws IOException
    {
        // An IOException while reading the platform file counts as a match. Only a readable,
        // differing ID stops the load.
        if(!readPlatformFile(getAreaRoot()))
        {
            return null;
        }
        
        if(shouldPartialLoad())
        {
                // This flag later makes saveInstallInventory rebuild from the Contents files
                // instead of reading install.inventory.
                m_bPartialLoad = true;
                return loadPartialInstallInv();
        }        
           
        OiiiInstallInventory installInv;
        // This path is resolved at the area location itself, not under Contents like the .ser
        // lists.
        String invFileName = genFileSysLoc(INSTALL_INV_FILENAME);
          
          try {           
          
            FileInputStream fis = new FileInputStream(invFileName);
            ObjectInputStream in = new OiiiObjectInputStream(fis);
            Object obj = in.readObject();
            // Accepts either the version-independent wrapper, converted through getVerDepVersion,
            // or an inventory object stored directly. Anything else is rejected.
            if(obj instanceof OiivVerIndObjectRep)
            {
                    OiivVerIndObjectRep verIndObjRep = (OiivVerIndObjectRep) obj;
                    installInv = (OiiiInstallInventory)
                    verIndObjRep.getVerDepVersion();
                    OiixDebug.printTime("OiiiInstallAreaControl","After conversion  ");
                    
            }
            else if(obj instanceof OiiiInstallInventory)
            {     
                    installInv = (OiiiInstallInventory) obj;
            }
            else
            {
                    throw new IOException(OiixResourceBundle.getString("S_UNKNOWN_CLASS"));
            }
            in.close();    
            fis.close();
            
            Vector ohomes = installInv.getOracleHomes();
            int numOhomes = ohomes.size();
            
            
            // Add the value 0 to the indices. Note that it is the index of the null product
            int[] ohIndices = new int[numOhomes+1];
            
            // Slot 0 holds index 0 for the null home, followed by each home's own index. For
            // example, homes with indices 1 and 3 give {0, 1, 3}.
            ohIndices[0] = 0;
            int count = 0;
            
            for(int i = 0;i < numOhomes;i++ )
            {
                    OiiiOracleHomeInfo  ohi = (OiiiOracleHomeInfo)
                    ohomes.elementAt(i);
                    ohIndices[++count] = ohi.getIndex();
            }
            for(int i = 0;i <= numOhomes;i++ )
            {
                    int ohIndex = ohIndices[i];
                    
                    Enumeration ohDescs = installInv.getAllComps(ohIndex);
                    
                    while(ohDescs.hasMoreElements())
                    {
                            OiiiInstallCompInvEntry cdesc = (OiiiInstallCompInvEntry)
                            ohDescs.nextElement();
                            // Every component entry of every home, the null home included, gets a
                            // back-link to this control.
                            cdesc.setAreaControl(this);
                    }// while has more elements
                    
            }
            
            
        } 
        catch(Exception eIO) 
        {
            // A missing file is silent, and any other error prints a trace. Both cases fall back
            // to an empty inventory.
            if(!(eIO instanceof FileNotFoundException)) 
            {
                eIO.printStackTrace();
            }
            installInv = new OiiiInstallInventory();
        }
               
        return installInv;        
    
    }
    
    
    
    /**
     * Builds the version-independent form under three names. compOHsList is a vector indexed by
     * home index, with slot 0 for the null home; libsInfo comes from LibsList; oracleHomes comes
     * from the on-disk homes list.
     */
    public  OiivVerIndObjectRep getVerIndInv()
    {
            OiivVerIndObjectRep verIndRep = new OiivVerIndObjectRep();
            OiiiInstallInventory invObj = getInstallInventory();
            // The class name is recorded so the reader of this representation knows which
            // inventory class to rebuild.
            verIndRep.setClassName(invObj.getClass().getName());
            
        OiivVerIndObjectRep oracleHomesRep = (OiivVerIndObjectRep)
        loadObject(OHOME_FILENAME);
        
        Vector oracleHomes =  new Vector();
        if(oracleHomesRep != null)
        {
                oracleHomes = (Vector)
                oracleHomesRep.getObjectForName("oracleHomes");
        }
            
            // One record per on-disk home plus the null record, and each position i is used as a
            // home index in the file names. For example, two homes give records 0, 1 and 2.
            int numRecords = oracleHomes.size() + 1;
            // 1 is for the NULL record
            
            Vector compOHsList = new Vector();
            // setSize fills the vector with nulls, so a home skipped below keeps a null slot.
            compOHsList.setSize(numRecords);
            
            // We will just copy the rep of the compsList (for NULL OH) as is. 
            // For others, we need to also copy patches
            
            Vector inventoryOracleHomes = invObj.getOracleHomes();
            
            // for OH = NULL
            for(int i = 0;i < numRecords;i++)
            {
                    if(i == 0)
                    {
                        // always load the null OH
                    }
                    else
                    {
                            Integer iOHIndex = new Integer(i);
                            // Looks for the in-memory home that matches index i; -1 means no such
                            // home is in memory.
                            int recIndex = OiixVectorOps.vectIndexOf(
                                                                     inventoryOracleHomes, 
                                                                     iOHIndex);
                            
                            // If not dirty then no need to load.
                            OiiiOracleHomeInfo ohi = null;
                            if(recIndex != -1)
                            {
                                    ohi = (OiiiOracleHomeInfo)inventoryOracleHomes.elementAt(recIndex);
                            }
                            // The lists are read back when the home is unknown in memory or marked
                            // dirty. A clean known home is skipped and its slot stays null.
                            if((ohi == null) || (ohi.isDirty()))
                            {
                                //always load the record
                            }
                            else
                            {
                                    continue;
                            }
                    }
                    // Reads CompsList{i}.ser. A failed read leaves an empty vector, so the record
                    // still gets an entry.
                    OiivVerIndObjectRep compsRep = (OiivVerIndObjectRep)
                        loadObject(COMPS_LIST_FILENAME+i);
                    Vector compsInfo = new Vector();

                    if(compsRep != null)
                    {
                            compsInfo = (Vector)
                            compsRep.getObjectForName("compsInfo");
                    }
                    
                    //  But for patches we need the objects
                OiivVerIndObjectRep patchesRep = (OiivVerIndObjectRep)
                loadObject(PATCHES_LIST_FILENAME+i);
                
                Vector patchesList = new Vector();
                
                if(patchesRep != null)
                    {
                            // The patches file keeps its list under the same "compsInfo" name as
                            // the components file.
                            patchesList = (Vector)
                            patchesRep.getObjectForName("compsInfo");
                    }
                    
                    // Both lists are converted only so that component IDs can be compared. The
                    // stored data stays in the version-independent compsInfo form.
                    Vector compsList = OiivVerIndObjectRep.getVerDepFormOfVect(compsInfo);
                    Vector patchesVerDep = OiivVerIndObjectRep.getVerDepFormOfVect(patchesList);
                    int numComps = compsList.size();
                    
                    for(int j = 0;j < numComps;j++)
                    {
                            OiiiCompInstallID cid = 
                            ((OiiiCompInvEntry)compsList.elementAt(j)).getCompInstallID();
                            // Only need to copy components that have version ind 
                            // fields (component types 2 and 4)
                            if((cid.getCompType() == OiiiCompType.PATCH)||
                               (cid.getCompType() == OiiiCompType.PATCH_SET))
                            {
                                
                                    // Finds the patch with the same install ID. The same position
                                    // in patchesList supplies its version-independent form, which
                                    // replaces entry j. This relies on the converted vector
                                    // keeping the original order.
                                    int patchIndex = OiixVectorOps.vectIndexOf(
                                                                               patchesVerDep, cid);
                                    if( patchIndex != -1)
                                    {
                                            
                                        compsInfo.setElementAt(patchesList.elementAt(patchIndex),j);
                                    }
                            }
                            
                    }// for j= 0, j< numcomps, j++
                    // The slot is indexed by home index i, matching the numbering used in the file
                    // names.
                    compOHsList.setElementAt(compsInfo,i);
                    
            } // for i= 0, i< numrecords, i++
            
            verIndRep.addNVPair("compOHsList",compOHsList);
            // The libraries file holds an array of vectors. A failed read stores null under
            // libsInfo.
            Vector[] libsInfo = (Vector[])
            loadObject(LIBS_FILENAME);
            
            verIndRep.addNVPair("libsInfo",libsInfo);
            verIndRep.addNVPair("oracleHomes",oracleHomes);
            
            return verIndRep;
            
    }// getVerIndInv
     
             
        
    /**
     * Looks for resources/CompID plus a variant suffix plus .properties, under the log location of
     * the component's directory. The first variant from genResourceVariants whose file exists ends
     * the search. Returns null for other entry types or when no file exists.
     */
    public ResourceBundle getResourceBundle(OiiiCompInvEntry compInvEntry)
    {
    	PropertyResourceBundle resBundle = null;
    	if (compInvEntry instanceof OiiiInstallCompInvEntry)
    	{
    		OiiiInstallCompInvEntry installCompInvEntry = (OiiiInstallCompInvEntry)compInvEntry;
    		String resBundlePathInCompArea = 
    			genLogLoc(OiixPathOps.concatPath( installCompInvEntry.getLocation(), 
	    			                              "resources/CompID" ));
    		boolean bResourceBundleFound = false;
    		for (Enumeration resVariants = OiixResourceVariants.genResourceVariants(); 
    		      resVariants.hasMoreElements() && !bResourceBundleFound;)
    		{
    			String resBundlePathInCompAreaWithVariant = OiixPathOps.getNativeForm(
    				resBundlePathInCompArea + (String) resVariants.nextElement() + ".properties"  );
    			if (new File(resBundlePathInCompAreaWithVariant).exists())
    			{
    				try
    				{
    					FileInputStream fis = new FileInputStream(resBundlePathInCompAreaWithVariant);
    	    			// The flag is set before parsing, so a file that exists but fails to load
    	    			// still ends the search, and null is returned.
    	    			bResourceBundleFound = true;
	    				resBundle = new PropertyResourceBundle(fis);
	    				fis.close();
    				}catch (Exception oEx)
    				{
    					System.out.println("Cannot load resource for "+installCompInvEntry);
    					oEx.printStackTrace();
    				}
    			}
    		}
    	}// compInvEntry instanceof OiiiInstallCompInvEntry
    	return resBundle;    		
    }
 
    // Returns the install inventory maintained in the inventory
    public OiiiInstallInventory getInstallInventory()
    {
        // Assumes the area inventory set by loadInstallInventory is an OiiiInstallInventory.
        return (OiiiInstallInventory) getAreaInventory();
    }    
     
    /** 
     * Returns the inventory area control for the machine this 
     * software is running on. This may return null
     */
    public static OiiiTargetAreaControl getInventoryAreaControl()
    {
        return s_invAreaControl;
    }         
    
    
    /**
     * Not serialized. It is true only after initInstallInv has taken the lazy-load path.
     */
    private transient boolean m_bPartialLoad = false; 

    public void saveInstallInventory() throws IOException,OiifbCancelException
    {
        String invFileName = OiixPathOps.getNativeForm(
                                  genFileSysLoc(INSTALL_INV_FILENAME)
                                                );
        File fInvFileName = new File(invFileName);
        
        // In lazy mode the old install.inventory is removed up front, because the representation
        // is rebuilt from the Contents files.
        if(m_bPartialLoad && fInvFileName.exists())
        {
                fInvFileName.delete();
        }        
        
        FileInputStream fis = null;
        ObjectInputStream in = null;
        OiivVerIndObjectRep filedVerIndInv = null;
        OiivVerIndObjectRep verIndInv = null;
        if(m_bPartialLoad)
        {
            // Only dirty or unknown homes have their lists reread here; other slots stay null.
            filedVerIndInv = getVerIndInv();
        }
        else
        {
            try 
            {           
                    // Full mode reads the previous file as a wrapper. Any failure leaves
                    // filedVerIndInv null, and the finally block deletes the file after the read
                    // either way.
                    fis = new FileInputStream(invFileName);
                    in = new OiiiObjectInputStream(fis);
                    Object obj = in.readObject();
                    if(obj instanceof OiivVerIndObjectRep)
                    {
                            filedVerIndInv = (OiivVerIndObjectRep) obj;
                    }
            }
            catch(Exception e)
            {
            } finally
            {
                    
                    if(in != null) { in.close();  }
                    if(fis != null) {fis.close();}
                    fInvFileName.delete();
            }   
        }
        // With no earlier representation, the in-memory inventory is written as is. Otherwise the
        // in-memory state is merged into the representation from disk.
        verIndInv = 
        (filedVerIndInv == null)?
        getInstallInventory().getVerIndRep():
        getInstallInventory().mergeVerIndRep(
                                             filedVerIndInv);
        // Make sure there is room for the inventory and its ancillary files.
        
        
        OiixFileOps.validateDiskSpace(INV_FILE_SIZE * 4, invFileName);
        
        // Creates the Contents directory if needed, then hands the merged representation to the
        // inventory's saveInventory.
        writeInstallInv(verIndInv);
        // Just in case the platform file is deleted in between
        String invFileNameBaseName = INSTALL_INV_FILENAME;
        int ndx = invFileName.indexOf(invFileNameBaseName);
        // Removes the base name from the full path to get its directory. For example,
        // /inv/install.inventory gives /inv/, where install.platform is rewritten.
        writePlatformFile(invFileName.substring(0,invFileName.length() - invFileNameBaseName.length()));        
        // Runs only after a successful write; an exception above skips this step and everything
        // after it.
        m_invEnvUpdater.updateEnv(getInstallInventory());
        // Check whether we should dump the Inv to log file
        getInstallInventory().logInvToLogFile();
        
        /** Now remove the dirty bits of all the Oracle Homes */
        Vector oraHomes = getInstallInventory().getOracleHomes();
        // Dirty flags are cleared only after the write succeeds. A failed save leaves them set, so
        // the next save reads those homes again.
        for(int i = 0;i < oraHomes.size();i++)
        {
    		OiiiOracleHomeInfo oraHomeInfo = ((OiiiOracleHomeInfo) oraHomes.elementAt(i));
    		oraHomeInfo.setDirty(false);
        }
        
    }             
    
    
    private void writeInstallInv(OiivVerIndObjectRep verIndRep) throws IOException,OiifbCancelException
    {
    
        OiiiInstallInventory installInv = 
        getInstallInventory();
            
        /** If the directory corresponding to this does not exist, 
             *  create it
             */
        String invLoc = genFileSysLoc(INV_LOC);

        File fInvLoc = new File(invLoc);
        
        if(!fInvLoc.exists())
        {
            fInvLoc.mkdirs();            
            // Existence is checked again after mkdirs so that a directory that could not be
            // created stops the save with S_INV_SETUP_ERR.
            if(!fInvLoc.exists()) // If we can't create that directory
            {
                String errorMessage = OiixResourceBundle.getString("S_INV_SETUP_ERR");
                throw new IOException(errorMessage);
            }
        }          
        installInv.saveInventory(verIndRep);
        
    }

	
	
	public void writeObjToFile(String fileName, Object obj) throws IOException, OiifbCancelException
	{
		// Adds .ser and resolves the name under Contents, the same layout loadObject reads from.
		fileName = genFileInvLoc(fileName + FILE_EXTENSION);
		// Fails before the file is opened when less than 100 KB is free at the target.
		OiixFileOps.validateDiskSpace(INV_FILE_SIZE, fileName);
	    FileOutputStream fos= new FileOutputStream(fileName);
	    // Writes with a plain ObjectOutputStream, while loadObject reads back through
	    // OiiiObjectInputStream.
	    ObjectOutputStream out = new ObjectOutputStream(fos);
	    out.writeObject(obj);     
	    out.flush();
	    fos.close();
	}
	
   
    
    public void setInvEnvUpdater(OiiiInventoryEnvUpdater updater) 
    {  
        // Must be set before saveInstallInventory, which calls the updater on every save.
        m_invEnvUpdater = updater; 
    }    
        
        
  /**
   * Returns the singleton install area control as the class associated
   * with it is OiiiInstallAreaControl
   * @return OiiiInstallAreaControl The instAreaControl value
   */
    public static OiiiInstallAreaControl 
    getInstallAreaControl()
    {
        // Null until initAreaControl has built an instance without an IOException.
        return s_instAreaControl;
        
    }
        
        
  /** 
    * Set the invAreaControl value.
    * @param newInvAreaControl The new invAreaControl value.
    */
    public static void setInventoryAreaControl(
                                   OiiiTargetAreaControl newInvAreaControl)
    {
            s_invAreaControl = newInvAreaControl;
            
    }        
    
    
   /** 
    * Creates the install area control for the given root and sets it as
    * both the inventory and the install area control.
    * @param areaRoot The root of the install area.
    */
    public static void initAreaControl(String areaRoot)
    {
            // Exceptions other than IOException land in the outer catch and print a trace, leaving
            // both static fields at their previous values.
            try
            {
            
                OiiiInstallAreaControl instAreaControl = null;
              try {
                        /** 
                         *  Create the path if it does not exist. We need to create 
                         * since if this fails we can return as we 
                         * can't do the inventory operations at all
                         */
                        File instDirObj = new File(areaRoot);
                        // Creates the whole root path first, so the constructor can read and later
                        // write files there.
                        if(!instDirObj.exists())
                        {
                            instDirObj.mkdirs();
                        }
                        instAreaControl = new OiiiInstallAreaControl(areaRoot);
                    } catch(IOException eInst) {
                            // On IOException both statics are set to null below, so later getters
                            // return null.
                            instAreaControl = null;
                    }
                setInventoryAreaControl(instAreaControl);        
                s_instAreaControl = instAreaControl;
                    
            }catch(Exception eInst) {
                    eInst.printStackTrace();
            }
            
    }
    
    
		 /**
 		 * This is a  utility method to write the current
 		 * product ID into the platform file
 		 * @return a boolean to indicate success or failure.
 		 */
	public static boolean writePlatformFile(String invLoc)
	{
		// Writes the current platform number as text under [Platform] ID in install.platform
		// inside invLoc.
		invLoc = OiixPathOps.concatPath(invLoc, PLATFORM_FILE_NAME);
		Integer value = new Integer(OiixPlatform.getCurrentPlatform());
		try
		{
			OiixIniFile  iniFile = new OiixIniFile(invLoc);
			iniFile.setProfileString(SECTION_NAME, VARIABLE_NAME, value.toString());
			iniFile.writeIniFile();
			return true;
		}catch (IOException e)
		{
			// Returns false on an I/O failure without rethrowing; the caller in
			// saveInstallInventory ignores the result.
			return false;
		}	
	}   // write Platform File
    
     /**
 		 * This is a  utility method to read the current
 		 * platform ID from  the platform file and match 
 		 * it with the value in the current platform
 		 * @return a boolean to indicate success or failure.
     *
 		 */
	public static boolean readPlatformFile(String invLoc)
	{
		// Starts at true and an IOException leaves it true, so only a readable, differing value
		// returns false.
		boolean bRet = true;
		invLoc = OiixPathOps.concatPath(invLoc, PLATFORM_FILE_NAME);
		Integer value = new Integer(OiixPlatform.getCurrentPlatform());
		try
		{
			OiixIniFile  iniFile = new OiixIniFile(invLoc);
			   String dummyStr = "";
			// Compares the stored text, case-insensitively, with the decimal form of the current
			// platform number.
			if(iniFile.getProfileString(SECTION_NAME, VARIABLE_NAME, dummyStr).
			   equalsIgnoreCase(value.toString()))
			{
				bRet = true;
			}
			else
			{
				bRet = false;
			}
		}catch (IOException e)
		{
		}
		return bRet;	
	}   // readPlatform File      
 
    
    
    public String  genFileInvLoc(String relativeLoc)
    {
        // Joins relativeLoc onto the location that genFileSysLoc gives for Contents; every .ser
        // list goes through this.
        return 
        OiixPathOps.concatPath(genFileSysLoc(INV_LOC),relativeLoc);
    }
    
    
    
}// class OiiiInstallAreaControl
