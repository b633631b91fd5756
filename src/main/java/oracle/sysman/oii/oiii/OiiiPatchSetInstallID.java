/*
 * Install ID of type 4 built from only a name and a version: empty platforms, the version reused
 * as replacement version, the multiple home type and the default release level. createInstallID
 * turns a stored comp ID into the pooled patch set ID. getIDAsCompID goes back to a plain comp ID
 * of type 4 with the same fields.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * Install ID of a patch set (component type 4): a name and a version, for
 * all platforms.
 */
public class OiiiPatchSetInstallID extends OiiiCompInstallID
{
    static final long serialVersionUID = 1L;

    public OiiiPatchSetInstallID(String name, OiiiVersion version, boolean allowClassifiedVersion)
    {
        super(name, version, new Vector(), version, 4, OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME, true,
              OiiiReleaseLevels.DefaultReleaseLevel(), allowClassifiedVersion);
    }

    // the pooled patch set ID of a stored plain comp ID (no additional info)
    public static OiiiPatchSetInstallID createInstallID(OiiiCompInstallID installID, Vector addInfo)
    {
        return (OiiiPatchSetInstallID) OiiiCompIDPool.getInstance().get(
            new OiiiPatchSetInstallID(installID.getName(), installID.getVersion(), false));
    }

    public OiiiCompInstallID getIDAsCompID()
    {
        return new OiiiCompInstallID(getName(), getVersion(), getPlatforms(), getReplaceVersion(), 4,
                                     getOracleHomeType(), isOracleHomeComp(), getReleaseLevel(), false);
    }
}
