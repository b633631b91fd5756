package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * Inventory entry for a patch. It records the ID of the comp it patches and, optionally, the patch
 * set already applied.
 */
public class OiiiInstallPatchInvEntry extends OiiiInstallCompInvEntry
                                      implements OiivVerIndMergeCapable {
    
    /**
     * Persisted as the pair "baseID" plus "baseIDMoreInfo", and rebuilt from both by
     * OiiiCompIDCreator.getInstallID.
     */
    private OiiiCompInstallID              m_baseID;              

    // Comp Inv Entry being patched.
    private transient OiiiInstallCompInvEntry      m_baseInvEntry;
    // Note: The above entry is transient and is restored by the setupRefsForVect()
    //       method in OiiiInstallInventory

    // already patched patch set
    private OiiiCompIdOhPair   m_pSetIDOH;   



    /** Constructor that sets the fields for this object to the
      * parameters passed in.
      */
    public OiiiInstallPatchInvEntry(OiiiPatchInstallID  pID, String pName, 
                                Vector  pDeps, Vector pPlats, String pVerNum ) {
        
        // Leaves the base ID and patch set pair null. getVerIndRep dereferences the base ID, so
        // setBaseID must be called before this entry is persisted.
        super( pID, pName, pDeps, pPlats, pVerNum );
    }


    /** Constructor which can recreate it self based on a version
      * independent object representation representation of this 
      * object.
      */
    public OiiiInstallPatchInvEntry( OiivVerIndObjectRep pObjRep ) {
        super( pObjRep );

        m_baseID = OiiiCompIDCreator.getInstallID( pObjRep, "baseID", 
                                                            "baseIDMoreInfo");
        Object lTPSetIDOH;
        lTPSetIDOH   = pObjRep.getObjectForName( "pSetIDOH");
        // "pSetIDOH" may be absent, a version-independent rep, or already a pair object. All three
        // forms are accepted.
        if ( lTPSetIDOH != null ) {
            if (lTPSetIDOH instanceof OiivVerIndObjectRep) {
                OiivVerIndObjectRep lTOrRep = (OiivVerIndObjectRep) lTPSetIDOH;
                m_pSetIDOH = new OiiiCompIdOhPair( lTOrRep );
            } else
                m_pSetIDOH = (OiiiCompIdOhPair) lTPSetIDOH;
        }
    }


    /** Returns an OiivVerIndObjectRep representing the version indepedent 
        coordinates of this object in the form of a vector that can be used by
        the object representation constructor. */
    public OiivVerIndObjectRep getVerIndRep() {

        OiivVerIndObjectRep     pObjRep = super.getVerIndRep();

        // The rep is recorded under the parent class name. The patch fields go in as extra pairs
        // on it.
        pObjRep.setClassName( 
            "oracle.sysman.oii.oiii.OiiiInstallCompInvEntry");
            
        // store the base ID
        pObjRep.addNVPair( "baseID",
                           m_baseID.getIDAsCompID() );
        
        // store additional compID information for a patch
        pObjRep.addNVPair( "baseIDMoreInfo",
                           OiivVerIndObjectRep.getVerIndepFormOfVect( 
                                             m_baseID.getAdditionalInfo() ) );

        // The patch set pair is written only when set, so readers must allow the key to be
        // missing.
        if (m_pSetIDOH != null ) {
            pObjRep.addNVPair( "pSetIDOH", m_pSetIDOH.getVerIndRep());
        }

        return pObjRep;
    }

    /** Returns whether a name value pair matches a certain object. */
    public boolean compareKeyValue( String pKey, Object pValue) {
        if ( pKey.equals("baseID") == true ) {
            return m_baseID.equals( pValue );
        } else if ( pKey.equals("pSetIDOH") == true ) {
            return m_pSetIDOH != null && m_pSetIDOH.equals(pValue);
        } else {
            return super.compareKeyValue( pKey, pValue);
        }
    }
    

    /**
     * Merges the version independent object representation of the data
     * in this object into another version independent object representation.
     *<P>
     *
     *@param  pIndRepToMergeInto version independent obj rep representing a persistent
     *                           inventory loaded previously
     *
     *@return merged verion independent object rep
     */

    public OiivVerIndObjectRep mergeVerIndRep( OiivVerIndObjectRep pIndRepToMergeInto ) {

        // setNVPair is used because the earlier inventory's rep may already hold these keys. The
        // values from this object overwrite them.
        OiivVerIndObjectRep lObjRep = super.mergeVerIndRep( pIndRepToMergeInto);

        // Add extra information to the basic object representation
        // that is being used to store the inventory gathered so far
        lObjRep.setNVPair( "baseID",
                                 m_baseID.getIDAsCompID() );
        // store additional compID information for a patch
        lObjRep.setNVPair( "baseIDMoreInfo",
                    OiivVerIndObjectRep.getVerIndepFormOfVect( 
                                        m_baseID.getAdditionalInfo() ) );
        if (m_pSetIDOH != null ) {
            lObjRep.setNVPair( "pSetIDOH", m_pSetIDOH.getVerIndRep());
        }
        return lObjRep;
    }
        
    public void setBaseID( OiiiCompInstallID pBaseID) {
        m_baseID = pBaseID;
    }

    public OiiiCompInstallID getBaseID() {
        return m_baseID;
    }

    public void setBaseInvEntry( OiiiInstallCompInvEntry pBaseEntry) {
        m_baseInvEntry = pBaseEntry;
    }

    public OiiiInstallCompInvEntry getBaseInvEntry() {
        return m_baseInvEntry;
    }

    public void setPSetIDOH(OiiiPatchSetInstallID pID, int pOH) {
        // Replaces any earlier pair. pOH is the Oracle home index that goes with the patch set ID.
        m_pSetIDOH = new OiiiCompIdOhPair(pID, pOH);
    }

    public OiiiCompIdOhPair getPSetIDOH() {
        return m_pSetIDOH;
    }
}
