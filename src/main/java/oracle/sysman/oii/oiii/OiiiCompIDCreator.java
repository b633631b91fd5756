/*
 * Reads a stored comp ID and its additional info vector from a version independent object
 * repository and returns the matching install ID. Type 2 with non-empty info gives an
 * OiiiPatchInstallID, type 4 gives an OiiiPatchSetInstallID, and anything else gives the pooled
 * comp ID.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * Rebuilds install IDs stored in version independent form as a plain comp
 * ID plus its additional info (see OiiiCompInstallID.getAdditionalInfo).
 */
public class OiiiCompIDCreator
{
    public static OiiiCompInstallID getInstallID(OiivVerIndObjectRep rep, String idName, String moreInfoName)
    {
        OiiiCompInstallID cid = (OiiiCompInstallID) rep.getObjectForName(idName);
        // No stored ID under idName gives null.
        if (cid == null)
            return null;
        Vector moreInfo = (Vector) rep.getObjectForName(moreInfoName);
        if (moreInfo != null)
            moreInfo = OiivVerIndObjectRep.getVerDepFormOfVect(moreInfo);
        switch (cid.getCompType())
        {
            case 2:
                if (moreInfo != null && moreInfo.size() > 0)
                    return OiiiPatchInstallID.createInstallID(cid, moreInfo);
                // Type 2 with no info falls through to the pooled plain ID.
                break;
            case 4:
                return OiiiPatchSetInstallID.createInstallID(cid, moreInfo);
        }
        return OiiiCompIDPool.getInstance().get(cid);
    }
}
