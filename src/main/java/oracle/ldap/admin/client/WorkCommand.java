/*
 * Wraps one admin command as background work: getName reads its label, a status integer is kept
 * for the caller, and doWork acts only on commands whose parent handles commands. It reads the
 * command's result property and either opens the result in a standalone editor or shows a note
 * that the background command is done.
 */
package oracle.ldap.admin.client;

import oracle.ldap.admin.client.common.AdminAlert;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

class WorkCommand 
    implements IWorkCommand 
{
    private static String BACKGROUND_CMD_COMPLETE_MSG      =
    "Background command is complete !";

    /**
     * getName returns null while this is null.
     */
    IAdminProp m_cmdProp;
    /**
     * Changed only through setStatus; this class never reads it itself.
     */
    int         m_status;
    public WorkCommand( IAdminProp cmd )
    {
        m_cmdProp = cmd;
    }

    private void init()
    {
        m_cmdProp = null;
        m_status   = 0;
    }

    public String getName()
        throws PropertyException
    {
        if ( m_cmdProp != null )
        {
            return( (String) m_cmdProp.getProp(1114113) );
        }
        return( null );
    }


    public int getStatus()
    {
        return( m_status );
    }

    public void setStatus( int status )
    {
        m_status = status;
    }

    public void doWork()
        throws PropertyException
    {
        // Any other kind of command, or one whose parent is not an ICommandParent, makes doWork do
        // nothing.
        if ( m_cmdProp instanceof CommandProp 
             && ((CommandProp)m_cmdProp).getParent() instanceof ICommandParent )
        {
            // the result of this command, if any, is displayed
            IAdminProp newtrd = (IAdminProp)
                m_cmdProp.getProp(4784643);
            if ( newtrd != null )
            {
                // launch the displayer.
                AdminUtil.editStandalone(newtrd, m_cmdProp, AdminExec.getFrame() );
            }
            else
            {
                // no result
                new ErrorAlert( AdminExec.getFrame(), ClientLang.getStrBgCmdDone(),
                                (String)m_cmdProp.getProp(1114113),
                                AdminAlert.TYPE_NOTE, AdminAlert.BUTTON_YES);
            }
        }
    }
}
