/*
 * Base for tables of library elements. It holds the elements in insertion order in a Vector,
 * together with the ID of the library they belong to. Elements are looked up by position or by
 * internal name, and setResourceBundle hands one bundle to each element already stored. The
 * installer version is read from and written to the library ID, so the version accessors need a
 * non-null ID.
 */
package oracle.sysman.oii.oiil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;

public abstract class OiilLibElemTable implements Serializable
{
    static final long      serialVersionUID   = -644299229098394917L;
    /**
     * Instance initializers run before the constructor body, so this is 20 when the vector is
     * created.
     */
    int startTableSize = 20;
    Vector libElemInfoTable;
    OiiiLibraryID lid;
 
    // when missing after deserialization it defaults to "1.5.0.0.0"
    String m_sInstVer;
    private int m_libType = 0;

    // ------------------------------------------
    public  OiilLibElemTable( ) 
    {
    }

    // ------------------------------------------
    public OiilLibElemTable( OiiiLibraryID lid )
    {
        this();

        this.lid = lid;
        // Only this constructor creates the vector and sets the ID. The no-argument constructor
        // leaves both null.
        libElemInfoTable = new Vector( startTableSize );
    }

   /**
    * Sets the OiilLibElemTable type.
    *    
    * @param libType 0 for action tables, 1 for logging tables
    */

    public void setLibType( int libType ) 
    {
        m_libType = libType;
    }

    public int getLibType() 
    {
        return m_libType;
    }

    public OiiiLibraryID getLibraryID()
    {
        return lid;
    }

    // ------------------------------------------
    public int getTableSize()
    {
        return libElemInfoTable.size();
    }

    // ------------------------------------------
    public OiilLibElemInfo getTableElement( int libElemNum )
    {
        return( (OiilLibElemInfo) libElemInfoTable.elementAt( libElemNum ) );
    }


    // ------------------------------------------ 
    public void addTableElement( OiilLibElemInfo ge )
    {
        libElemInfoTable.addElement( ge );
    }

    // ------------------------------------------
    public OiilLibElemInfo getTableElement( String intName )
    {
        Enumeration en = libElemInfoTable.elements(); 
        while ( en.hasMoreElements() )
        {
            OiilLibElemInfo ge = (OiilLibElemInfo) en.nextElement();
            // Linear scan that returns the first element whose internal name equals intName, or
            // null when none does. The comparison is case-sensitive.
            if ( intName.equals( ge.getInternalName() ) ) return ge;
        }
        return null;
    }

    // ------------------------------------------
    public Enumeration getAllElements()
    {
        return libElemInfoTable.elements();
    }


    public void setResourceBundle( OiixJarResourceBundle bundle )
    {
        // Only elements present now receive the bundle. Elements added later need it set
        // separately.
        Enumeration elems = libElemInfoTable.elements();
        while ( elems.hasMoreElements() )
        {
            OiilLibElemInfo elem = (OiilLibElemInfo)elems.nextElement();
            elem.setBundle( bundle );
        }
    }

    public String getInstVer()
    {
        // Reads the version from the library ID, not from m_sInstVer.
        return lid.getInstVer().toString();
    }

    public OiiiVersion getInstVerObject()
    {
	return lid.getInstVer();
    }
 
    // ------------------------------------------
    public void setInstVer( String instVer )
    {
        lid.setInstVer( instVer );  // set into library id
    }

    // ------------------------------------------
    private void readObject(ObjectInputStream in)
            throws ClassNotFoundException, IOException 
    {
        // Restores the serialized fields first, so the null check below sees what the stream held.
        in.defaultReadObject();

        // impose any validations or modifications
        if ( m_sInstVer == null ) m_sInstVer = "1.5.0.0.0" ;
    }

} // end of OiilLibElemTable abstract class
