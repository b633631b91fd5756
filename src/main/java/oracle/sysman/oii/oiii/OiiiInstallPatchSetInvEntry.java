package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Inventory entry for a patch set, holding the IDs of the patches applied under it.
 */
public class OiiiInstallPatchSetInvEntry extends OiiiInstallCompInvEntry
                                         implements OiivVerIndMergeCapable {
                                      
    /**
     * Holds install IDs in memory. On disk each patch is a two-element vector [comp ID, more-info
     * vector], written by getVerIndPatches and read back by getPatchInfo.
     */
    private Vector                             m_patches;

    // Order of each pair of entries for patches:
    private static final int ID_POS = 0;
    private static final int MORE_INFO_POS = 1;

    private static final int TOTAL_FIELDS = 2;

    /** Constructor that sets the fields for this object to the
      * parameters passed in.
      */
    public OiiiInstallPatchSetInvEntry(OiiiPatchSetInstallID pID, String pName)  {
        // Built with no dependencies and a null version. The platform list is then set to the
        // current platform only.
        super(pID, pName, new Vector(), new Vector(), null  ); 

        // Create a Vector for OiixPlatform.getCurrentPlatform()
        Integer       lPlat = new Integer(OiixPlatform.getCurrentPlatform());
        Vector        lPlatList = new Vector(1);
        lPlatList.addElement( lPlat);

        setPlatforms( lPlatList );

        m_patches = new Vector();
    }

    /** Constructor which can recreate it self based on a version
      * independent object representation representation of this 
      * object.
      */
    public OiiiInstallPatchSetInvEntry( OiivVerIndObjectRep pObjRep ) {
        super( pObjRep );

        Vector  lTVect = (Vector) pObjRep.getObjectForName( "patches");
        m_patches = getPatchInfo( lTVect );
    }


    /** Returns an OiivVerIndObjectRep representing the version indepedent 
        coordinates of this object in the form of a vector that can be used by
        the object representation constructor. */
    public OiivVerIndObjectRep getVerIndRep() {

        OiivVerIndObjectRep     pObjRep = super.getVerIndRep();

        pObjRep.setClassName( 
            "oracle.sysman.oii.oiii.OiiiInstallCompInvEntry");

        pObjRep.addNVPair( "patches", getVerIndPatches() );

        return pObjRep;
    }

    /** Returns whether a name value pair matches a certain object. */
    public boolean compareKeyValue( String pKey, Object pValue) {
        // pValue is in stored pair form, so it is converted to install IDs before comparing with
        // m_patches.
        if ( pKey.equals("patches") == true ) {
            Vector  lTmpVect = getPatchInfo( (Vector)pValue );

            return OiixVectorOps.vectorsEqual( m_patches, lTmpVect );
        } else {
            return super.compareKeyValue( pKey, pValue);
        }
    }
    

    /**
     * Merges the version independent object representation of the data
     * in this object into another version independent object representation.
     *<P>
     *
     *@param  pObjRepToMergeInto version independent obj rep representing a persistent
     *                           inventory loaded previously
     *
     *@return merged verion independent object rep
     */

    public OiivVerIndObjectRep mergeVerIndRep( OiivVerIndObjectRep pObjRepToMergeInto ) {

        OiivVerIndObjectRep lObjRep = super.mergeVerIndRep( pObjRepToMergeInto );

        lObjRep.setNVPair( "patches", getVerIndPatches() );

        return lObjRep;
    }

    /** The parameter is a vector of pairs. The first value of the pair is the
        CompInstallID.  The second value of the pair is a vector representing
        the MoreInfo information for a given patch.  This routine returns a
        vector of the matching patch or patch set install IDs.  A vector that
        already holds CompInstallIDs is returned as is.
    */

    private Vector getPatchInfo(Vector pPoT) {
        Vector      lOPoT;
        Vector      lTmpDataVect;
        Object      lTmpData;
        OiiiCompInstallID  lTmpCompID;
        OiiiPatchInstallID lTmpPatchID;
        OiiiPatchSetInstallID lTmpPatchSetID;

        int  lSize = pPoT.size();
        lOPoT      = new Vector(lSize);

        for (int i=0; i < lSize; i++) {
            lTmpData = pPoT.elementAt(i);

            // As soon as any element is already an install ID, the input vector itself is returned
            // and any IDs converted so far are dropped. Already converted input therefore passes
            // through unchanged.
            if ( lTmpData instanceof OiiiCompInstallID )
                return pPoT;

            lTmpDataVect = (Vector) pPoT.elementAt(i);

            lTmpCompID = (OiiiCompInstallID) lTmpDataVect.elementAt(ID_POS);
            lTmpData   = lTmpDataVect.elementAt(MORE_INFO_POS);
            // The more-info vector is converted before being handed to createInstallID.
            lTmpData   = OiivVerIndObjectRep.getVerIndepFormOfVect( (Vector) lTmpData );

            // Per the case comments, type 2 builds a patch ID and type 4 a patch set ID. Any other
            // type is kept as the plain comp ID.
            switch (lTmpCompID.getCompType()) {
                case 2: // patch
                    lTmpPatchID = (OiiiPatchInstallID)
                        OiiiPatchInstallID.createInstallID( lTmpCompID, (Vector) lTmpData );
                    lOPoT.addElement(lTmpPatchID);
                    break;
                case 4: // patch set
                    lTmpPatchSetID = 
                        OiiiPatchSetInstallID.createInstallID( lTmpCompID, (Vector) lTmpData );
                    lOPoT.addElement(lTmpPatchSetID);
                    break;
                default:
                    lOPoT.addElement(lTmpCompID);
            }
        }

        return lOPoT;
    }

    /** Get version independent form of patches and return. */
    public Vector getVerIndPatches() {
        Vector               lPatchEntryVect;
        OiiiPatchInstallID   lTmpPatchInstallID;
        OiiiCompInstallID    lTmpCompInstallID;
        Vector               lTmpAddInfo;
        int                  lPatchesSize = m_patches.size();

        Vector               lOPoT = new Vector( lPatchesSize );

        for (int i=0; i < lPatchesSize; i++) {
            // Every element of m_patches must be an OiiiPatchInstallID, or this cast fails.
            lTmpPatchInstallID =
                (OiiiPatchInstallID) m_patches.elementAt(i);
            
            lTmpCompInstallID =
                lTmpPatchInstallID.getIDAsCompID();
 
            lTmpAddInfo =
                OiivVerIndObjectRep.getVerIndepFormOfVect(
                    lTmpPatchInstallID.getAdditionalInfo() );
                
            lPatchEntryVect = new Vector(TOTAL_FIELDS);

            // setElementAt throws for an index at or past the size, so the vector is sized to two
            // first. This puts ID_POS at 0 and MORE_INFO_POS at 1.
            lPatchEntryVect.setSize(TOTAL_FIELDS); 
            lPatchEntryVect.setElementAt(lTmpCompInstallID, ID_POS);
            lPatchEntryVect.setElementAt(lTmpAddInfo, MORE_INFO_POS);

            lOPoT.addElement( lPatchEntryVect); 
        }
    
        return lOPoT;
    }

    public Vector getPatches() {
        return m_patches;
    }

    /**
     * Stores the caller's vector itself, so later changes by the caller show here.
     */
    public void setPatches(Vector pPoT) {
        m_patches = pPoT;
    }

    public void removePatch(OiiiPatchInstallID pID) {
        // Only the first matching entry is removed. An ID that is not present is ignored.
        int lIndex = OiixVectorOps.vectIndexOf( m_patches, pID);

        if ( lIndex != -1)
            m_patches.removeElementAt(lIndex);
    }

    public void addPatch(OiiiPatchInstallID pID) {
        int lIndex = OiixVectorOps.vectIndexOf( m_patches, pID);

        // Duplicates are skipped, so adding the same ID twice keeps one entry.
        if ( lIndex == -1)
            m_patches.addElement( pID);
    }

    public boolean hasNoPatches() {
        return m_patches.isEmpty();
    }

}
