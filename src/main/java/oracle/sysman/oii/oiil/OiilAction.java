/*
 * Contract for one action of an action library: plain and saving variants of install and
 * deinstall, where the saving variants take extra vectors for rollback or legacy data, plus a
 * description built from the same inputs.
 */
package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * An action of an action library. Install methods add to the rollback
 * vectors what deinstall needs to undo the action.
 */
public interface OiilAction
{
    public void installAction( Vector inputs, Vector logObjects ) throws OiilActionException;

    public void saveAndInstallAction( Vector inputs, Vector logObjects, Vector rollbackData )
        throws OiilActionException;

    public void deinstallAction( Vector inputs, Vector logObjects ) throws OiilActionException;

    public void saveAndDeinstallAction( Vector inputs, Vector logObjects,
                                        Vector legacyInputs, Vector legacyLogObjects )
        throws OiilActionException;

    public String getDescription( Vector inputs );
}
