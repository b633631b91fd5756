/*
 * Debug flags editor that DSEEntry creates for an entry's debug-flag attribute; it answers a few
 * display properties itself and passes the rest to ProcDebugFlags.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class DebugFlags extends ProcDebugFlags
{
    public DebugFlags(Entry e, int attr, int flags, boolean cb) 
    {
        super( e, attr, flags, cb);
    }


    public Object getProp( int propId )
        throws PropertyException
    {
        // A few ids get fixed values; every other id goes to ProcDebugFlags.
        switch( propId )
        {
            case 1049370:
                return RootList.getHelpBaseFileName();
            case 1048745:
                return "debug_flags";
            case 1114113:
                return LDAPLang.getStrDebugFlags();
            case 2163836:
                 return new Integer(100);
            case 1638408:
                return "images/msprpms.gif";
            default:
                return super.getProp( propId );
        }
    }

    public void setProp(int propId, Object data) throws PropertyException {
        super.setProp( propId, data );
    }

    public void saveChanges( int flags )
        throws SaveChangeException
    {
        // commit all the changes!
        super.saveChanges( flags );
        // After ProcDebugFlags saves, the owning entry is saved with the same flags as well, and
        // any failure there is rethrown as SaveChangeException.
        try
        {
            m_entry.saveChanges( flags );
        } catch( Exception e ) {
            throw new SaveChangeException( e );
        }
    }
}
