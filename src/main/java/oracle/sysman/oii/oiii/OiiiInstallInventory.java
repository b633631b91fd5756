package oracle.sysman.oii.oiii;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * A subclass of OiiiAreaInventory, this class is specialized to
 * represent the inventory for the install area.
 **/
public class OiiiInstallInventory extends OiiiAreaInventory
    // implement the Serializable interface so the class can
    // be stored to hard disk
    implements Serializable, OiivVerIndMergeCapable  {
    
    // serialVersionUID necessary for serialization support
    static final long serialVersionUID = -3768606528773232507L;

    private static final boolean   s_debug = false;

    private static final int s_debugCategory = 4096;

    /**
     * Holds one OiiiOracleHomeInfo per home, in version-dependent form. Each home's getIndex() is
     * the index of its comps list in the base class, not its position in this vector.
     */
    private Vector         m_oracleHomes;

    /** Default constructor, simply calls parent. */
    public OiiiInstallInventory() {
        super();
        m_oracleHomes             = new Vector();
    }
    
    /** Constructor from an object representing the persistent inventory
        in verion independent form. */
    public OiiiInstallInventory ( OiivVerIndObjectRep pInvRep ) {
        super( pInvRep );
        m_oracleHomes             = 
            OiivVerIndObjectRep.getVerDepFormOfVect( (Vector) pInvRep.getObjectForName(
                "oracleHomes"));
    }
    
    /**
     * Constructor from an object representing the persistent inventory
     * in version independent form, that then sets the area control.
     * <P>
     *
     *@param pInvRep    A OiivVerIndObjectRep represeting the persistent
     *                  form of the inventory
     *
     *@param pAreaControl   The OiiiAreaControl for this inventory
     */
    public OiiiInstallInventory ( OiivVerIndObjectRep pInvRep, 
                                  OiiiTargetAreaControl pAreaControl ) {

        // There is no explicit super call, so the parent's no-argument constructor runs and no
        // base fields are read from pInvRep. Only the home list comes from it.
        Vector lTmpVect = new Vector();
        // If pInvRep is null we are dealing with a raw inventory that wasn't 
        // initialized from a specialized file.  In that case fall back to
        // an empty list.
        if ( pInvRep != null ) {
            lTmpVect = (Vector) pInvRep.getObjectForName( 
                                  "oracleHomes");
        }

        m_oracleHomes             = 
            OiivVerIndObjectRep.getVerDepFormOfVect( lTmpVect );
        
        // saveInventory casts the area control to OiiiInstallAreaControl, so an inventory that is
        // saved must be given one of that type here.
        setAreaControl( pAreaControl );
    }

    /**
     * Returns object representing the persistent inventory
     * in version independent form.
     ** <P>
     *
     *@return  Version independent form of inventory
     */
    public OiivVerIndObjectRep getVerIndRep() {
        // The key "oracleHomes" must match the one the constructors read, or the home list is lost
        // on reload.
        OiivVerIndObjectRep lInvRep = super.getVerIndRep();
        
        lInvRep.addNVPair(  "oracleHomes", 
                            OiivVerIndObjectRep.getVerIndepFormOfVect( m_oracleHomes ) );

        return lInvRep;
    }

    /**
     * Merges the version independent object representation of the data
     * in this object into another version independent object representation.
     *<P>
     *Oracle home entries are merged by their 'location' field.
     *<P>
     *
     *@param  pIndRepToMergeInto version independent obj rep representing a persistent
     *                           inventory loaded previously
     *
     *@return merged verion independent object rep
     */

    public OiivVerIndObjectRep mergeVerIndRep( OiivVerIndObjectRep pIndRepToMergeInto ) {


        OiivVerIndObjectRep lMergedObjRep;

        // Use the base class routine
        lMergedObjRep = super.mergeVerIndRep( pIndRepToMergeInto, getOracleHomes() );

        // This list comes from the rep after the base merge. The homes in memory are merged into
        // it, matched on their "location" field, and the result is written back under the same
        // key.
        Vector  lOHs    = (Vector) lMergedObjRep.getObjectForName( 
                                                      "oracleHomes" );

        // Merge the m_oracleHomes
        OiivVerIndObjectRep.mergeVDVectIntoVIVect( 
                m_oracleHomes, 
                lOHs,
                "location");

        // Set the updated version into the merged version.
        lMergedObjRep.setNVPair( "oracleHomes", lOHs ); 

        return lMergedObjRep;
    }
    
    /**
     * Persists the inventory represented by the version independent object
     * representation passed specially for the data in this inventory.  This means:
     * <P>
     * 1) Storing the oracleHomeInfo
     * <P>
     * 2) Passing the indices of all dirty Oracle homes on to the base class save
     * <P>
     *@param pVerIndObjRep The verIndObjRep that this persist form is based off of.
     *
     *@exception IOException is thrown if there is an problem accessing the 
     *           persistent store
     *@exception OiifbCancelException is thrown if the flush to file is cancelled
     */
    public void saveInventory( OiivVerIndObjectRep pVerIndObjRep ) 
        throws IOException,
               OiifbCancelException {

        // Get the currently stored OH List.
        Vector lCurrentOHList = (Vector) pVerIndObjRep.getObjectForName( 
                                       "oracleHomes" );
        
        //
        // Persist the OH List
        //
        
        // Construct the oracle home list as a version independent object rep
        OiivVerIndObjectRep lOHListVIRep = new OiivVerIndObjectRep();
        // The wrapper rep names the list's own class, not this inventory. The home list goes to
        // its own "OracleHomesList" file before the base class saves the comps lists.
        lOHListVIRep.setClassName( lCurrentOHList.getClass().getName() );
        lOHListVIRep.addNVPair( 
            "oracleHomes",
            OiivVerIndObjectRep.getVerIndepFormOfVect( lCurrentOHList ) );
        
        // save the OH list.
        ((OiiiInstallAreaControl) m_areaControl).writeObjToFile( 
            "OracleHomesList", lOHListVIRep );
            
        //
        // Collect the indices of the dirty Oracle homes.
        //
        Vector            lOracleHomes = getOracleHomes();
        OiiiOracleHomeInfo  lOHInfo;
        // Holds comp-list indices taken from getIndex(), not positions in the home vector. Only
        // dirty homes are included, so clean homes are not handed to the base save as changed.
        Vector            lChangeDirtIndices = new Vector();
        
        for ( int index = 0; index < lOracleHomes.size() ; index++ ) {
            lOHInfo = (OiiiOracleHomeInfo) lOracleHomes.elementAt( index );

            if ( lOHInfo.isDirty() ) {
                int lOHIndex = lOHInfo.getIndex();
                
                // Add the comps list index to our list of dirty indices
                lChangeDirtIndices.addElement( new Integer( lOHIndex ));
            }
        }
        
        // The home list passed down comes from pVerIndObjRep, not from m_oracleHomes.
        super.saveInventory( 
            pVerIndObjRep, 
            OiivVerIndObjectRep.getVerDepFormOfVect( lCurrentOHList ),
            lChangeDirtIndices );
    }

    /** For each pair of patch and base comp inv entries in the specified 
        vector found, store reference to baseInv entry in patch and vice 
        versa. */
    protected void setupRefsForVect( int pOHIndex ) {
        OiiiCompInstallID            lTmpCompID;
        OiiiInstallPatchInvEntry     lPatchInvEntry;
        OiiiInstallCompInvEntry      lBasePatchInvEntry;
        OiiiCompInvEntry             lTmpInvEntry;

        // The base-entry link in a patch is transient, so after loading it must be rebuilt here.
        // The lookup uses only the comps list of pOHIndex. A patch whose base comp is not
        // installed in that home keeps a null base entry.
        Vector lAllCompsVect      = getAllCompsVect( pOHIndex );
        int  lTmpCompsVectSize  = lAllCompsVect.size();

        for ( int i = 0 ; i < lTmpCompsVectSize ; i++ ) {
            // Every entry in the list is cast to OiiiInstallCompInvEntry, so the list may hold
            // only install comp entries.
            lTmpInvEntry = (OiiiInstallCompInvEntry) lAllCompsVect.elementAt( i );

            if ( lTmpInvEntry instanceof OiiiInstallPatchInvEntry ) {
                lPatchInvEntry         = (OiiiInstallPatchInvEntry) lTmpInvEntry;

                // Get patch's base comp
                lTmpCompID     = lPatchInvEntry.getBaseID();

                // Find its installed comp
                lBasePatchInvEntry =
                    (OiiiInstallCompInvEntry) getCompInvEntry( lTmpCompID, pOHIndex );

                // If the base comp is installed
                if ( lBasePatchInvEntry != null ) {
                    // Set reference in patch
                    lPatchInvEntry.setBaseInvEntry( lBasePatchInvEntry );

                    // Set reverse reference in base entry
                    lBasePatchInvEntry.setPatchInvEntry( lPatchInvEntry );
                }
            }
        }
    }

    /**
     * Returns the home's comps-list index, not its position in m_oracleHomes.
     */
    public int addNewOracleHome( String pOracleHome) {
        return addOracleHome(pOracleHome).getIndex();
    }

    public OiiiOracleHomeInfo addOracleHome( String pOracleHome) {
        // A home already known under this path is returned as is, with no new comps list. Calling
        // this twice with the same path therefore adds only one home.
        int lOrclHomeIdx = OiiiOracleHomeInfo.getOHIndex( m_oracleHomes, pOracleHome);


        OiiiOracleHomeInfo lAndOrclHInfo = null;

        if ( lOrclHomeIdx == -1) { // Not Found, add
            // Record the necessary information in oraHomes
            int lNewCompListIdx = addNewCompsList();

            lAndOrclHInfo = new OiiiOracleHomeInfo(lNewCompListIdx, pOracleHome);
            m_oracleHomes.addElement(lAndOrclHInfo);
        } else { // Found
            lAndOrclHInfo = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(lOrclHomeIdx);
        }

        return lAndOrclHInfo;
    }

    /**
     * Returns the live vector, so changes made by the caller change this inventory.
     */
    public Vector getOracleHomes() {
        return m_oracleHomes;
    }

    public String getOracleHomeLocation(int pOrigIndex) {
        String lOrclHome = null;

        // The home is found by its comp-list index, passed as an Integer. The result is null when
        // no home matches.
        int lOrclHomeIdx = OiixVectorOps.vectIndexOf( m_oracleHomes,
                                                 new Integer(pOrigIndex)
                                               ); 
        if ( lOrclHomeIdx != -1)
            lOrclHome = ((OiiiOracleHomeInfo) m_oracleHomes.elementAt(lOrclHomeIdx)). getLocation();

        return lOrclHome;
    }

    public OiiiInstallCompInvEntry getInstallCompInvEntry ( OiiiCompInstallID pCompID, int pOrigIndex ) {
        return (OiiiInstallCompInvEntry) getCompInvEntry( pCompID, pOrigIndex );
    }

    public OiiiInstallCompInvEntry getInstallCompInvEntry ( OiiiCompInstallID pCompID ) {
        // With no home given, index 0 is used.
        return getInstallCompInvEntry( pCompID, 0 );
    }

    // Marks the Oracle home of the given comp dirty.  For comps that are not
    // Oracle home comps, the homes of all its referencers and dependees are
    // marked dirty as well.

    public void setModifiedHomesDirty( OiiiInstallCompInvEntry pCompentry, int pOOH) {

        OiiiCompInstallID lCompToOOHID = pCompentry.getCompInstallID();

        // Look up the comp's Oracle home by the original OH index passed in.
        int lIndex = OiixVectorOps.vectIndexOf( m_oracleHomes,
                                                 new Integer(pOOH)
                                              );
        if ( lIndex != -1) 
            ((OiiiOracleHomeInfo) m_oracleHomes.elementAt( lIndex)).setDirty(true);

        // Oracle home comps only mark their own home dirty.
        if ( lCompToOOHID.isOracleHomeComp())
            return;

        // Both vectors hold OiiiCompIdOhPair entries. Each one found in a home other than index 0
        // marks that home dirty, and indices that match no home are ignored.
        Vector lChkCompDepRefs = pCompentry.getReferencers();
        Vector lChkCompDepDees = pCompentry.getDependees();
        int    lDepOOH      ;
        for (int i = 0; i < lChkCompDepRefs.size(); i++) {
            lDepOOH = ((OiiiCompIdOhPair) lChkCompDepRefs.elementAt(i)).getOHIndex();
            // An OH index of 0 is skipped
            if ( lDepOOH != 0) {
                lIndex = OiixVectorOps.vectIndexOf( m_oracleHomes,
                                                 new Integer(lDepOOH)
                                              );
                if ( lIndex != -1) 
                    ((OiiiOracleHomeInfo) m_oracleHomes.elementAt( lIndex)).setDirty(true);
            }
        }

        for (int i = 0; i < lChkCompDepDees.size(); i++ ) {
            lDepOOH = ((OiiiCompIdOhPair) lChkCompDepDees.elementAt(i)).getOHIndex();
            // An OH index of 0 is skipped
            if ( lDepOOH != 0) {
                lIndex = OiixVectorOps.vectIndexOf( m_oracleHomes,
                                                 new Integer(lDepOOH)
                                              );
                if ( lIndex != -1) 
                    ((OiiiOracleHomeInfo) m_oracleHomes.elementAt( lIndex)).setDirty(true);
            }
        }

        return;
    }

    public void logInvToLogFile() {
        StringBuffer  lInvSB = new StringBuffer();
        String        lLogPrefix = OiiolTextLogger.getLogLevelStr( OiiolTextLogger.LOG_BASIC);

        lInvSB.append( OiixResourceBundle.getString("S_TL_CUR_INV"));

        // The index 0 list is always logged in full under its own heading. The loop below lists
        // comps only for homes that are dirty.
        Vector             lCompts = getAllCompsVect( 0);

        if ( lCompts != null) {
            lInvSB.append( lLogPrefix + OiixResourceBundle.getString("S_TL_IND_PRODS"));

	    for(int j=0; j < lCompts.size(); j++ ) {
                OiiiCompInvEntry lCompEntry = (OiiiCompInvEntry) lCompts.elementAt(j);
	        lInvSB.append( lLogPrefix + "\t\t" + lCompEntry.getFullDisplayName());
	    }
        }

        Vector             lOracleHomes = getOracleHomes();
        OiiiOracleHomeInfo   lOHInfo;
        Vector             lCompsVect = null;
        String             lOHName = null;

        for ( int index = 0; index < lOracleHomes.size() ; index++ ) {
            lOHInfo = (OiiiOracleHomeInfo) lOracleHomes.elementAt( index );

            lOHName = lOHInfo.getName();
            // A null or blank name falls back to the location, so each home line names something.
            if (( lOHName == null ) || (lOHName.trim().length() == 0)) {
                lOHName = lOHInfo.getLocation();
            }

            lInvSB.append(lLogPrefix + "\t" + OiixResourceBundle.getString("S_TL_OHOME") + lOHName );
         
            if ( ! lOHInfo.isDirty() ) {
            // The original inventory has not been changed in this home.
                lInvSB.append( lLogPrefix + "\t\t"+ OiixResourceBundle.getString("S_TL_OH_NOT_CHANGED"));
            } else {
                int lOHIndex = lOHInfo.getIndex();

                // Add the contents of the comps list to the log text
                lCompsVect = getAllCompsVect(lOHIndex);

                OiiiCompInvEntry lCompEntry;

	        if (lCompsVect != null) {
	            for(int j=0; j < lCompsVect.size(); j++ ) {

					lCompEntry = (OiiiCompInvEntry) lCompsVect.elementAt(j);
					lInvSB.append( lLogPrefix + "\t\t" + 
                                       lCompEntry.getFullDisplayName());
	            }
	        }
            }
        }

        lInvSB.append(OiiolTextLogger.NEW_LINE);
        // The whole inventory goes out in one appendText call at LOG_BASIC level.
        OiiolTextLogger.appendText( new String( lInvSB), OiiolTextLogger.LOG_BASIC );
    }

    /** main() for testing. */
    public static void main( String[] pArgs) {
        try {
            if (pArgs.length != 1) {
                System.err.println( "Usage : OiiiInstallInventory <inv file>");
            } else { // Correct number of arguments 
                String                 lPathName = pArgs[0];

                // Read in the inventory
                FileInputStream        lInvFis = new FileInputStream( lPathName);
                ObjectInputStream      lInvObjInStr = new ObjectInputStream( lInvFis);

                // The file must hold a Java-serialized OiiiInstallInventory. Any other class fails
                // the cast and lands in the catch below.
                OiiiAreaInventory        lInvToDump =
                    (OiiiInstallInventory) lInvObjInStr.readObject();

                // Now use toString() to dump the content
                System.out.println( lInvToDump.toString());

                // Close the stream
                lInvObjInStr.close();
                lInvFis.close();
            } // Correct number of arguments 
        } catch (Exception e) {
            System.err.println( "Exception " + e + " occurred" );
            e.printStackTrace();
        }   
    }

}
