/*
 * Static holder of one session shared by all callers. setSession must run before
 * getRetryInterface, which builds a new install error dialog on the stored session each time it is
 * called.
 */
package oracle.sysman.oii.oiif.oiifb;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifd.OiifdInstallErrorDlg;

/**
 * Gives code below the UI layer the dialogs of the current session.
 */
public class OiifbUIManager
{
    private static OiicPullSession s_session;

    public static void setSession(OiicPullSession session)
    {
        s_session = session;
    }

    public static OiicPullSession getSession()
    {
        return s_session;
    }

    // the install error dialog of the session, with a retry button
    public static OiifbIRetry getRetryInterface(String message)
    {
        return new OiifdInstallErrorDlg(s_session, message);
    }
}
