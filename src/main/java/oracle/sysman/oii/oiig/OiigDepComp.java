/*
 * Holds a component record and writes it out as a DepComp XML element: its names, description,
 * version, type, top-level flag, index, a list of home location strings, and lists of associated
 * patch and patch-set numbers. The element constructor rebuilds a record from the element's
 * attributes by delegating to the field constructor, so both paths share one initialisation and
 * both start with empty patch lists. Home locations travel as one attribute: combineEls joins them
 * with ';' on writing, and parseEls splits them on reading. Patch numbers are written as child
 * elements only when their lists are non-empty, and the element constructor reads only attributes.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * OiigDepComp class
 */

public class OiigDepComp implements OiigSetContent, OixwIXmlWriter
{
    private String                       m_internalName;
    private String                       m_displayName;
    private String                       m_description;
    private OiiiVersion                     m_version;
    /**
     * Position number written as the Index attribute and shown first in toString.
     */
    private long                           m_index;
    /**
     * Vector of String home locations; addOHomeLoc needs it non-null, while writeXmlForm turns
     * null into an empty OHomeLocs attribute.
     */
    private Vector                       m_ohomes;
    private int                          m_compType;
    private boolean                      m_topLevel;
    private Vector                       m_assocPatches;    // 0 or more
    private Vector                       m_assocPatchSets;  // 0 or more

    // tag constants
    public static final String           DEPCOMP_TAG        = "DepComp";
    public static final String           ASSOC_PATCHES_TAG  = "AssocPatches";
    public static final String           ASSOC_PATCHSETS_TAG= "AssocPatchSets";

    // Attribute keys
    private static final String          INTNAME_ATTR       = "InternalName";
    private static final String          DISPNAME_ATTR      = "DisplayName";
    private static final String          DESC_ATTR         = "Description";
    private static final String          VERSION_ATTR       = "Version";
    private static final String          COMPTYPE_ATTR      = "CompType";
    private static final String          TOPLEVEL_ATTR      = "TopLevel";
    private static final String          OHOMELOCS_ATTR     = "OHomeLocs";
    private static final String          INDEX_ATTR         = "Index";


    // Ctor for 'fresh' objects
    public OiigDepComp( String    intName,
                        String    dispName,
                        String    descStr,
                        OiiiVersion  ver,
                        int       componentType,
                        boolean   topLevel,
                        Vector    ohomes,           // 0..* OraHomes
                        long      index )
    {
        m_internalName      = intName;
        m_displayName       = dispName;
        m_description       = descStr;
        m_version           = ver;
        m_compType          = componentType;
        m_topLevel          = topLevel;
        // Stored as given, so later changes to the caller's vector show up here too.
        m_ohomes            = ohomes;
        m_index             = index;

        // Patch lists always start empty, even when rebuilding from XML, so callers add ids after
        // construction.
        m_assocPatches      = new Vector();
        m_assocPatchSets    = new Vector();
    }

    // Ctor for rebuilding a component from its XML element
    public OiigDepComp(OixpIElement el)
    {
        // CompType and Index go through parseInt/parseLong, which throw NumberFormatException on
        // non-numeric text. TopLevel goes through Boolean.valueOf, so anything but "true" in any
        // case gives false. OHomeLocs must not be null, since parseEls cannot tokenize null.
        this( el.getAttribValue(INTNAME_ATTR),
              el.getAttribValue(DISPNAME_ATTR),
              el.getAttribValue(DESC_ATTR),
              new OiiiVersion(el.getAttribValue(VERSION_ATTR)),
              Integer.parseInt(el.getAttribValue(COMPTYPE_ATTR)),
              Boolean.valueOf(el.getAttribValue(TOPLEVEL_ATTR)).booleanValue(),
              parseEls(el.getAttribValue(OHOMELOCS_ATTR)), // ';'-separated OraHomes
              Long.parseLong(el.getAttribValue(INDEX_ATTR)) );
    }

    // getters of the various elements
    public String getInternalName() { return m_internalName; }
    public String getDisplayName()  { return m_displayName;  }
    public String getDescription() { return m_description; }
    public OiiiVersion getVersion()    { return m_version;      }
    public int    getCompType()     { return m_compType;     }
    public boolean isTopLevel()     { return m_topLevel;     }
    /**
     * Getters return the live vectors, so a caller's changes alter this component.
     */
    public Vector getOHomeLocs()   { return m_ohomes;    }
    public long   getIndex()        { return m_index; }
    public Vector getAssocPatches()  { return m_assocPatches;  }
    public Vector getAssocPatchSets(){ return m_assocPatchSets;}

    // setters
    public void setInternalName(String internalName)
    {
        m_internalName = internalName;
    }

    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }

    public void setDescription(String descStr)
    {
        m_description = descStr;
    }

    public void setVersion(OiiiVersion ver)
    {
        m_version = ver;
    }

    public void setCompType(int compType)
    {
        m_compType = compType;
    }

    public void setTopLevel(boolean topLevel)
    {
        m_topLevel = topLevel;
    }

    public void setOHomeLocs(Vector ohomes)
    {
        m_ohomes = ohomes;
    }

    public void addOHomeLoc(String ohome)
    {
        // Vector.contains compares with equals, so adding "/a" twice keeps one entry; it throws if
        // the list was set to null.
        if (!m_ohomes.contains(ohome))
            m_ohomes.addElement(ohome);
    }

    public void setIndex(long index)
    {
        m_index = index;
    }

    public void setAssocPatches(Vector assocPatches)
    {
        m_assocPatches= assocPatches;
    }

    public void addAssocPatch(long patch)
    {
        // Boxes the id as a Long; it throws if the list was set to null through setAssocPatches.
        m_assocPatches.addElement(new Long(patch));
    }

    public void setAssocPatchSets(Vector assocPatchSets)
    {
        m_assocPatchSets= assocPatchSets;
    }

    public void addAssocPatchSet(long patchSet)
    {
        m_assocPatchSets.addElement(new Long(patchSet));
    }

    public String toString()
    {
        // m_version must be non-null here, since getVerString is called on it.
        return "\n[Comp " + m_index                       + ": " +
               "IntName = " + m_internalName              + ": " +
               "Ver = "     + m_version.getVerString()           + ": " +
               "DispName = " + m_displayName              + ": " +
               "Description = " + m_description                + ": " +
               "CompType = " + m_compType                 + ": " +
               "TopLevel = " + m_topLevel                 + ": " +
               "AssocPatches = " + m_assocPatches         + ": " +
               "AssocPatchSets = " + m_assocPatchSets + "]";
    }

    // Writes this component as a DepComp element; string attributes are escaped
    public void writeXmlForm(PrintWriter s) throws IOException
    {
        // Names and description pass through encodeSplChars as free text, while the version,
        // numbers and flag are written raw. OHomeLocs is joined without escaping, so a location
        // containing ';' comes back as two entries when read.
        s.println( "<"    + DEPCOMP_TAG     + " "
                         + INTNAME_ATTR    + "=" + "\"" + OixwXmlWriterOps.encodeSplChars(m_internalName) + "\" "
                         + DISPNAME_ATTR   + "=" + "\"" + OixwXmlWriterOps.encodeSplChars(m_displayName) + "\" "
                         + DESC_ATTR       + "=" + "\"" + OixwXmlWriterOps.encodeSplChars(m_description) + "\" "
                         + VERSION_ATTR    + "=" + "\"" + m_version.getVerString()             + "\" "
                         + COMPTYPE_ATTR   + "=" + "\"" + m_compType                        + "\" "
                         + TOPLEVEL_ATTR   + "=" + "\"" + m_topLevel                        + "\" "
                         + OHOMELOCS_ATTR  + "=" + "\"" + combineEls(m_ohomes)              + "\" "
                         + INDEX_ATTR      + "=" + "\"" + m_index                           + "\">");
        // A null or empty list writes no child element, so a component without patches produces
        // only its start and end tags.
        if ((m_assocPatches != null) && !m_assocPatches.isEmpty()){
            s.println("<"   + ASSOC_PATCHES_TAG
                      + ">" + OiigXmlOps.stringWithNumVect(m_assocPatches)
                      + "</"+ ASSOC_PATCHES_TAG + "> ");
           }
        if ((m_assocPatchSets != null) && !m_assocPatchSets.isEmpty()){
            s.println("<"   + ASSOC_PATCHSETS_TAG
                      + ">" + OiigXmlOps.stringWithNumVect(m_assocPatchSets)
                      + "</"+ ASSOC_PATCHSETS_TAG + "> ");
        }
        s.println("</" + DEPCOMP_TAG + ">");
    }

    /**
     * Puts ';' between entries but not after the last: ["/a","/b","/c"] gives "/a;/b;/c", one
     * entry gives just that entry, and null or empty gives "". Each entry is cast to String, so a
     * non-String element throws ClassCastException.
     */
    private static String combineEls(Vector ohomes)
    {
        StringBuffer sb1 = new StringBuffer();
        int arrSz = (ohomes != null) ? ohomes.size() : 0;

        for (int ii=0; ii < arrSz-1; ++ii)
            sb1.append((String)ohomes.elementAt(ii)).append(";");

        if (arrSz > 0)
            sb1.append((String)ohomes.elementAt(arrSz-1));

        return sb1.toString();
    }

    /**
     * StringTokenizer skips empty tokens, so "/a;;/b;" yields ["/a", "/b"] and "" yields an empty
     * vector; a null argument throws NullPointerException.
     */
    private static Vector parseEls(String byteStream)
    {
        StringTokenizer strtok = new StringTokenizer(byteStream, ";");
        Vector decomp = new Vector();

        while (strtok.hasMoreTokens())
        {
            decomp.addElement(strtok.nextToken());
        }

        return decomp;
    }
}
