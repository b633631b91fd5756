/*
 * Handles commands raised from the toolbar by reading each command's numeric code. Codes 0, 2, 3,
 * 5, 6 and 7 show an error alert that names the command, code 9 opens the help index, and any
 * other code is ignored. The method always returns null.
 */
package oracle.ldap.admin.client;

import java.awt.Frame;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.help.AdminHelp;

public class ToolbarParent extends AdminProp implements ICommandParent
{
    // the frame is set at creation time
    Frame   m_frame;

    public ToolbarParent( Frame frame ) 
    {
        super();
        m_frame = frame;
    }

    public IAdminProp doCommand( IAdminProp cmd )
        throws PropertyException 
    {
        String message;
        // If the code property is missing, intValue throws NullPointerException to the caller.
        Integer intVal = (Integer) cmd.getProp( 2687496 );
        switch ( intVal.intValue() )
        {
        case 0:
        case 2:
        case 3:
        case 5:
        case 6:
        case 7:
            // not supported from the toolbar
            message = (String)cmd.getProp( 1114113 ) + " not yet implemented";
            new ErrorAlert(AdminUtil.getFrame(m_frame), message );
            break;
        case 9:
            AdminHelp.showIndex();
            break;
        }
        return( null );
    }    
}
