package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * CompId, Oh index pair
 * The comp ID matching depends upon the comparator used in the OiiiCompInstallID
 *
 */
public class OiiiCompIdOhPair
    implements Serializable, OiivVerIndCapable
{
    /**
     * Changing this value makes previously serialized pairs unreadable.
     */
    static final long serialVersionUID = 7017210981878717213L;

    private final OiiiCompInstallID m_compID;
    private final int m_ohIndex;
    private int m_depType;
    /**
     * Transient fields come back as 0 or false after Java deserialization. m_storedInInv is then
     * false, so wasCreatedInThisSession reports true.
     */
    private transient int m_compType;
    private transient boolean m_bDeinstall;
    /**
     * The hash is computed once from the OH index and m_compID.toString(). It agrees with equals
     * only while equal IDs print the same text.
     */
    private int m_hashCode;
    private transient boolean m_storedInInv = false;




    public
    OiiiCompIdOhPair(OiiiCompInstallID compID, int ohIndex)
    {
        m_compID = compID;
        m_ohIndex = ohIndex;
        // This must run after m_compID and m_ohIndex are set, because calcHashCode reads both.
        m_hashCode = calcHashCode();
        //Dependency Type is not known at construction
        m_depType = 3;
        m_compType = 4;
    }


    public
    OiiiCompIdOhPair( OiiiCompIdOhPairIDL obj )
    {
        m_compID = new OiiiCompInstallID( obj.m_compID );
        m_ohIndex = obj.m_ohIndex;
        m_hashCode = calcHashCode();
        //Dependency Type is not known at construction
        m_depType = 3;
    }


    public Object
    toIDL()
    {
        // Only the comp ID and OH index go into the IDL form. Dep type, comp type and the
        // deinstall flag are dropped, and the IDL constructor resets dep type to 3.
        return ( new OiiiCompIdOhPairIDL( ( OiiiCompInstallIDIDL ) m_compID.toIDL(),
                                            m_ohIndex ) );
    }


    /*
     * Creates the pair from its version independent representation,
     * as read from the inventory.
     *
     * @param verIndOhCompPair version independent representation of the pair
     */
    public
    OiiiCompIdOhPair( OiivVerIndObjectRep verIndOhCompPair )
    {
        // Pairs read from the inventory are not treated as created in this session.
        m_storedInInv = true;
        m_compID = OiiiCompIDCreator.getInstallID( verIndOhCompPair,
                                            "compID",
                                            "compIDMoreInfo" );
        // ohIndex and depType must be stored as Integer objects; any other type causes a
        // ClassCastException.
        m_ohIndex = ((Integer) verIndOhCompPair.getObjectForName("ohIndex")).intValue();
        m_depType = ((Integer) verIndOhCompPair.getObjectForName(
                                                    "depType")).intValue();
        m_hashCode = calcHashCode();

        m_compType = 4;
    }

    public
    OiivVerIndObjectRep
    getVerIndRep()
    {

        // These names must match the ones read by the inventory constructor and compared in
        // compareKeyValue.
        OiivVerIndObjectRep verIndOhCompPair = new OiivVerIndObjectRep();
        verIndOhCompPair.setClassName( this.getClass().getName() );

        //fill in the rep from the various fields in our class

        verIndOhCompPair.addNVPair( "compID",
                                    m_compID.getIDAsCompID() );
        verIndOhCompPair.addNVPair( "compIDMoreInfo",
                        OiivVerIndObjectRep.getVerIndepFormOfVect(
                            m_compID.getAdditionalInfo() ) );
        verIndOhCompPair.addNVPair( "ohIndex",
                                    new Integer( m_ohIndex ) );
        verIndOhCompPair.addNVPair( "depType",
                                    new Integer( m_depType ) );
        return ( verIndOhCompPair );
    }


    /*
     * Some objects when created in a session are only stored in the inventory
     * at the END OF SESSION
     */
    public boolean
    wasCreatedInThisSession()
    {
        if (m_storedInInv)
            return false;
        return true;
    }


    /*
     * Compares the key value pair with the same key with this object.
     *
     * @param key for the key value pair which is to be matched.
     * @param keyVal for the key value pair which is to matched.
     */
    public boolean
    compareKeyValue( String key, Object keyVal )
    {
        boolean result = false;
        // Unknown keys never match. For ohIndex and depType, keyVal must be an Integer.
        if ( key.equals( "compID" ) )
        {
            result = m_compID.equals( keyVal );
        }
        else if ( key.equals( "ohIndex" ) )
        {
            if ( ( ( Integer ) keyVal ).intValue() != m_ohIndex )
                result = false;
            else
                result = true;
        }
        else if ( key.equals( "depType" ) )
        {
            if ( ( ( Integer ) keyVal ).intValue() != m_depType )
                result = false;
            else
                result = true;
        }
        else
        {
            result = false;
        }
        return result;
    }


    private int
    calcHashCode()
    {
        // For example, OH index 2 with an ID that prints as X gives "2::X".
        return new StringBuffer().append(m_ohIndex)
            .append("::").append(m_compID.toString()).toString().hashCode();
    }


    public void
    optimizePlatList()
    {
        m_compID.optimizePlatList();
    }


    public int
    getOHIndex()
    {
        return m_ohIndex;
    }


    public OiiiCompInstallID
    getCompID()
    {
        return m_compID;
    }


    public int
    getDepType()
    {
        return(m_depType);
    }


    public void
    setDepType( int newDepType )
    {
        m_depType = newDepType;
    }


    public int
    getCompInstallType()
    {
        return(m_compType);
    }


    public void
    setCompInstallType( int newCompType )
    {
        m_compType = newCompType;
    }


    public boolean
    isDeinstalled()
    {
        return(m_bDeinstall);
    }


    public void
    setDeinstalled( boolean deinstalled )
    {
        m_bDeinstall = deinstalled;
    }


    public boolean
    equals(OiiiCompIdOhPair other)
    {
        if (other != null)
        {
            // Equality ignores dep type, comp install type and the deinstall flag.
            return(m_compID.equals(other.getCompID()) && m_ohIndex == other.getOHIndex());
        }
        return(false);
    }


    public boolean
    equals(Object other)
    {
        if (other != null)
        {
            if (other instanceof OiiiCompIdOhPair)
                return(equals((OiiiCompIdOhPair)other));
            else
                return(super.equals(other));
        }
        return(false);
    }


    public int
    hashCode()
    {
        return( m_hashCode );
    }


    public String
    toString()
    {
        return (new StringBuffer().append(m_ohIndex)
                .append("::").append(m_compID.toString()).toString());
    }


    /**
     * Given a vector of compIDs, returns a vector of CompIdOhPairs.
     * Assumes all elements of the vector are valid OiiiCompInstallIDs.
     */
    public static Vector
    createCompIdOhVector(Vector extractedCompInstallIDs, int ohIndex)
    {
        Vector result = new Vector();
        int len = extractedCompInstallIDs.size();
        OiiiCompInstallID installID = null;

        for (int index=0; index < len; index++)
        {
            installID =  (OiiiCompInstallID)
                    (extractedCompInstallIDs.elementAt(index));
            int compOhIndex = ohIndex;
            if (!installID.isOracleHomeComp())
            {
                //don't even bother with OH index, it's meaningless
                compOhIndex = 0;
            }
            // Each pair starts with dep type 3 and comp install type 4.
            result.addElement(new OiiiCompIdOhPair(installID, compOhIndex));
        }
        return(result);
    }


    /**
     * Given a vector of compIDs, depType and ohIndex, returns
     *     a vector of CompIdOhPairs.
     * Assumes all elements of the vector are valid OiiiCompInstallIDs.
     */
    public static Vector
    createCompIdOhVector(   Vector extractedCompInstallIDs,
                            Vector depType,
                            Vector compInstallType,
                            int ohIndex)
    {
        // The three vectors are read in parallel by index. depType and compInstallType need an
        // Integer at every index of extractedCompInstallIDs.
        Vector result = new Vector();
        int len = extractedCompInstallIDs.size();
        OiiiCompInstallID installID = null;
        OiiiCompIdOhPair  compIdOhPair = null;

        for (int index=0; index < len; index++)
        {
            installID =  (OiiiCompInstallID)
                (extractedCompInstallIDs.elementAt(index));
            int compOhIndex = ohIndex;
            if (!installID.isOracleHomeComp())
            {
                //don't even bother with OH index, it's meaningless
                compOhIndex = 0;
            }
            compIdOhPair = new OiiiCompIdOhPair(installID,
                                                compOhIndex);
            compIdOhPair.setDepType(
                ((Integer)depType.elementAt(index)).intValue());
            compIdOhPair.setCompInstallType(
                ((Integer)compInstallType.elementAt(index)).intValue());
            result.addElement(compIdOhPair);
        }
        return(result);
    }
}
