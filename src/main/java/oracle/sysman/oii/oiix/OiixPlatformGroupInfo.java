/*
 * Records a platform group's members as Integers and sorts them by sign: non-negative values are
 * platforms, negative ones are nested groups resolved through OiixPlatform.getPlatGroupInfo.
 * allContainedPlats expands the nesting recursively, and containsPlat tests membership against
 * that expansion.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

/**
 * A platform group: its (negative) ID, common name and members. A member is
 * a platform ID, or a negative ID that names a nested group.
 */
class OiixPlatformGroupInfo
{
    private int     m_groupID;
    private String  m_commonName;
    private Vector  m_members = new Vector( 5, 5 );

    OiixPlatformGroupInfo( int groupID, String commonName )
    {
        m_groupID = groupID;
        m_commonName = commonName;
    }

    public int getGroupID()
    {
        return m_groupID;
    }

    public String getCommonName()
    {
        return m_commonName;
    }

    public void addElement( int id )
    {
        m_members.addElement( new Integer( id ) );
    }

    // platforms (and nested groups) taken apart
    public Vector containedPlats()
    {
        return select( true );
    }

    public Vector containedPlatGroups()
    {
        return select( false );
    }

    private Vector select( boolean plats )
    {
        Vector v = new Vector();
        for ( int i = 0; i < m_members.size(); i++ )
        {
            Integer id = (Integer) m_members.elementAt( i );
            // Members 3, -2, 7 give containedPlats [3, 7] and containedPlatGroups [-2], keeping
            // the order of addition.
            if ( ( id.intValue() >= 0 ) == plats )
                v.addElement( id );
        }
        return v;
    }

    // all platforms, nested groups expanded
    public Vector allContainedPlats()
    {
        Vector v = containedPlats();
        Vector groups = containedPlatGroups();
        for ( int i = 0; i < groups.size(); i++ )
        {
            OiixPlatformGroupInfo g =
                OiixPlatform.getPlatGroupInfo( ((Integer) groups.elementAt( i )).intValue() );
            // Groups the lookup does not know are skipped, and a group listing itself is not
            // expanded again. If group -2 holds 5, the example group expands to [3, 7, 5]; a
            // platform reached through two groups appears twice.
            if ( g != null && g != this )
                v.addAll( g.allContainedPlats() );
        }
        return v;
    }

    public boolean containsPlat( int platID )
    {
        // Recomputes the full expansion on every call.
        return allContainedPlats().contains( new Integer( platID ) );
    }
}
