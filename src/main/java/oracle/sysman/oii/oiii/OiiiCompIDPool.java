package oracle.sysman.oii.oiii;

import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixObjectPool;
import oracle.sysman.oii.oiix.OiixSet;

/**
 * This class pools the OiiiCompInstallID. Certain portions of the State Management has some duplicates
 * We will reduce the duplication and hence maintain a pool of unique objects.
 *
 *  To make sure, the coding is as it should be, an erroneous attempt to call get with the incorrect kind of ID
 *  would throw a runtime error.
 *
 */
public class OiiiCompIDPool extends OiixObjectPool
{

    /**
     * Patch install IDs are pooled in m_patchIDSet and all other IDs in m_compIDSet. addElement
     * picks the set by type.
     */
    private OiixSet    m_compIDSet;
    private OiixSet    m_patchIDSet;

    private static OiiiCompIDPool m_pool = null;

    private OiiiCompIDPool()
    {
        try
        {
            m_compIDSet =   new OiixSet("oracle.sysman.oii.oiii.OiiiCompInstallID",
                                        OiiiCompIDComparator.getComparator());
            m_patchIDSet = new OiixSet("oracle.sysman.oii.oiii.OiiiPatchInstallID");
        }
        catch (OiixInvalidDataException idde)
        {
            m_compIDSet = null;

            idde.printStackTrace();
        }
    }

    /**
     *
     * @return static instance of OiiiCompIDPool
     */
    public static OiiiCompIDPool getInstance()
    {
        // The single pool is created on the first call.
        if (m_pool == null)
            m_pool = new OiiiCompIDPool();
        return m_pool;
    }

    /**
     * One should not call this signature as it is unclear what type of OiiiCompInstallID is
     * being obtained
     *
     * @param installID passes down the OiiiCompInstallID which unicasts to the correct get.
     * @return the "correct" OiiiCompInstallID owing to the pool mechanism.
     */
    public Object get (Object installID)
    {
        // Anything other than an OiiiCompInstallID is rejected with IllegalArgumentException.
        if (installID instanceof OiiiCompInstallID)
            return get((OiiiCompInstallID)installID);
        else
            throw new IllegalArgumentException("Illegal object type: "+  installID.getClass().getName());
    }

    /**
     *
     * @param compInstallID passes down the OiiiCompInstallID which unicasts to the correct get.
     * @return the "correct" OiiiCompInstallID owing to the pooling mechanism.
     */
    public OiiiCompInstallID get(OiiiCompInstallID compInstallID)
    {
        OiiiCompInstallID returnObj = null;

        // a patch ID that is not yet an OiiiPatchInstallID gets converted into one
        if (compInstallID.getCompType() == OiiiCompType.PATCH)
        {
            if (!(compInstallID instanceof OiiiPatchInstallID))
            {
                // The caller's object has its comp type changed to 1 before it is wrapped, so the
                // argument is modified.
                compInstallID.setCompType(1);
                compInstallID = new OiiiPatchInstallID(compInstallID,
                                                        compInstallID.getVersion(),
                                                        compInstallID.getPlatforms(),
                                                        false);
            }
        }
        else if (compInstallID.getCompType() == OiiiCompType.PATCH_SET)
        {
            // Only the name and version are carried into the new OiiiPatchSetInstallID.
            compInstallID = new OiiiPatchSetInstallID(compInstallID.getName(),
                                                        compInstallID.getVersion(),
                                                        false);
        }
        try
        {
            // The platform list is optimized before the ID is added to a set.
            compInstallID.optimizePlatList();
            returnObj = (OiiiCompInstallID)addElement(compInstallID);

        }
        catch (OiixInvalidDataException idde)
        {
            //This should never occur
            throw new IllegalArgumentException(
                "Invalid object type: " + compInstallID.getClass().getName());
        }

        //If an equal ID is already pooled, keep the pooled one and just update its information
        if (returnObj != compInstallID)
            updateID(returnObj, compInstallID);

        // Callers must use the returned object, which may be a pooled instance rather than the
        // argument.
        return returnObj;
    }

    /**
     * WARNING:
     * Use this with care. Any calls to get with objects will always produce new objects.
     */
    public void clearPool()
    {
        // Objects handed out earlier stay usable, but later get calls no longer return them.
        m_compIDSet.removeAllElements();
        m_patchIDSet.removeAllElements();
    }
    /**
     *
     * Utility method involved in getting the latest of all inf keeping in sync.
     *
     * @param pooledCompID The pooled object whose information gets updated
     * @param compInstallID The incoming ID which refreshes the inf stored in pooledCompID
     */
    private void updateID(OiiiCompInstallID pooledCompID, OiiiCompInstallID compInstallID)
    {
        if (pooledCompID instanceof OiiiPatchInstallID &&
            compInstallID instanceof OiiiPatchInstallID)
        {
            OiiiVersion baseVersion = ((OiiiPatchInstallID)compInstallID).getBaseVersion();
            OiiiVersion compVersion = ((OiiiPatchInstallID)compInstallID).getCompVersion();
            OiiiVersion insertionVersion = ((OiiiPatchInstallID)compInstallID).getVersion();

            // Base and comp versions are copied only when the incoming ID's own version is later
            // than them.
            if (insertionVersion.laterThan(baseVersion))
             ((OiiiPatchInstallID)pooledCompID).setBaseVersion(baseVersion);

            if (insertionVersion.laterThan(compVersion))
             ((OiiiPatchInstallID)pooledCompID).setCompVersion(compVersion);

            ((OiiiPatchInstallID)pooledCompID).setCompPlatforms(((OiiiPatchInstallID)compInstallID).getCompPlatforms());

        }

        // The replace version only moves forward. For example, a pooled 1.0 is raised by an
        // incoming 2.0 and never lowered.
        OiiiVersion existingRepVersionPool = pooledCompID.getReplaceVersion();
        OiiiVersion newRepVersion = compInstallID.getReplaceVersion();
        if (newRepVersion.laterThan(existingRepVersionPool))
            pooledCompID.setReplaceVersion(newRepVersion);

        //Ensure original pooledCompID has highest value for oracleHomeType
        if (compInstallID.getOracleHomeType() >
                    pooledCompID.getOracleHomeType())
            pooledCompID.setOracleHomeType(compInstallID.getOracleHomeType());
    }

    private Object addElement(Object obj) throws OiixInvalidDataException
    {
        Object returnObj;
        if (obj instanceof OiiiPatchInstallID)
            returnObj = m_patchIDSet.addElement(obj);
        else
            returnObj = m_compIDSet.addElement(obj);

        return returnObj;
    }
}
