package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * <b> Component Name     </b> OIIS (Installation Internal Support) <br>
 *
 * <b> Package Name       </b> oracle.sysman.oii.oiis <br>
 *
 * <p>
 * PACKAGE FUNCTIONS AND ENVIRONMENT
 * <p>
 *
 * GUI Toolkit  AWT, Swing.
 *
 * <p>
 * Defines class
 * <p>
 * 1. OiisLangFileGroup
 *
 * <p>
 * This class represents a collection of localespecific groups where same files
 * are potentially present with different names and in different locations.
 *
 */


public class OiisLangFileGroup implements Serializable
{
    static final long serialVersionUID = 9128965890055009955L;

    /**
     * Holds OiisFileGroup objects, each named "<m_name>.<locale>", for example "lib.en_US". Lookup
     * by locale depends on that naming.
     */
    private Vector m_fGroups; /* FileGroups */

    /**
     * Cached length of m_name plus the dot, computed on first use. The value -1 means it has not
     * been computed yet.
     */
    private int namelen = -1;
    private String m_name; /* The name of this structure -- mainly to identify the file group in OUI */
    /**
     * The reference to the "parent" file map. Note: This it transient. So 
     * remember to set it if serialized and deserialized.
     */
    private transient OiisFileMap m_fileMapRef;

    /**
     * Constructs an object from the file map representation name.
     *
     * @param name Name of the FileMap object that this instance of the 
     * LanguageFileGroup belongs to.
     */
    public OiisLangFileGroup(String name)
    {
            m_name = name;
            m_fGroups = new Vector();
            m_fileMapRef = null;
    }
    
    /**
     * Sets a reference to the containing object (File Map) and allows it to be 
     * carried over to the child objects.
     */
    public void setFileMapRef(OiisFileMap mapRef)
    {
        // The map reference is transient. After deserialization it is null here and in the
        // children until this is called again.
        m_fileMapRef = mapRef;
        
        // Propagate to the children.
        int fgsize=m_fGroups.size();
        for (int idx = 0; idx < fgsize; ++idx)
        {
            OiisFileGroup filegp = (OiisFileGroup)m_fGroups.elementAt(idx);
            filegp.setFileMapRef(mapRef);
        }
    }

    /**
     * Creates an object with name n and initializes the file groups
     * for locales ll (passed as a parameter)
     */
    public OiisLangFileGroup(String n, Locale[] ll)
    {
        // A locale repeated in ll adds only one group, since addFileGroup skips groups that
        // already exist.
        this(n);
        for (int i = 0; i < ll.length; i++)
        {
            addFileGroup(ll[i]);
        }
    }

    /**
     * Add a file group for the locale; it this is the first file group for the locale
     * it constructs a new one. Else it returns a null value.
     */
    public OiisFileGroup addFileGroup(Locale l)
    {
        // Returns null when a group for the locale already exists; use getFileGroup to obtain that
        // group.
        String name = concoctSubGpName(l);
        OiisFileGroup fg = null;
        // CHECK IF FILE GROUP ALREADY EXISTS... ADD ONLY IF it doesn't
        if (getFileGroup(l) == null)
        {
            fg = new OiisFileGroup(name);
            m_fGroups.addElement(fg);
            // A new group takes whatever map reference this object holds now. That is null if
            // setFileMapRef has not been called yet.
            fg.setFileMapRef(m_fileMapRef);
        }
        return fg;
    }

    /**
     * Returns a file group in this structure that corresponds to the locale passed as argument.
     */
    public OiisFileGroup getFileGroup(Locale l)
    {
        OiisFileGroup fgp = null;
        String name = concoctSubGpName(l);
        int fgSize = m_fGroups.size();
        for (int i = 0; i < fgSize; i++)
        {
            fgp = (OiisFileGroup) m_fGroups.elementAt(i);
            if (fgp.getName().equals(name))
            {
                return fgp;
            }
        }
        return null;
    }

    /**
     * Get all the FileGroups as a vector
     */
    public Vector getFileGroups()
    {
        return m_fGroups;
    }

    /**
     * Return the size of the fileGroups represented by this data structure
     * for a particular set of locales. If 'ls' is null then sum up the
     * size of all the file groups -- else just sum up the size value
     * for those filegroups whose locale where you mention. Example these
     * sets {<eng,esp,fra>, <eng,esp>, <esp,fra>} would each return
     * three different sizes -- usually the last one returning the least
     */
    public int getSize(Vector ls)
    {
        int size = 0;
        int fgSize = m_fGroups.size();
        for (int i = 0; i < fgSize; i++)
        {
            OiisFileGroup fg = (OiisFileGroup) m_fGroups.elementAt(i);
            // A group whose name carries no parseable locale gets a null locale. It is counted
            // only when ls is null or contains null.
            Locale l = extractSubGpLocale(fg.getName());
            if ((ls == null) || ls.contains(l))
            {
                size += fg.getSize();
            }
        }
        return size;
    }

    /**
     * This overload does not override Object.equals. Collections, and callers that hold the
     * argument as an Object, still compare by identity.
     */
    public boolean equals(OiisLangFileGroup lg)
    {
        if (lg == null)
        {
            return false;
        } else
        {
            if (m_name.equals(lg.getName()))
            {
                return OiixVectorOps.vectorsEqual(m_fGroups, (lg
                                                   .getFileGroups()));
            }
        }
        return false;
    }

    /**
     * Compares the name of this group with the given string.
     */
    public boolean equals(String s)
    {
        return m_name.equals(s);
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * Return the names of the sub groups of the fileGroup represented by this object
     */
    public Enumeration getSubGroupNames()
    {
        Vector names = new Vector();
        Enumeration e = m_fGroups.elements();
        while (e.hasMoreElements())
        {
            OiisFileGroup fg = (OiisFileGroup) e.nextElement();
            names.addElement(extractSubGpName(fg.getName()));
        }
        return names.elements();
    }

    /**
     * Return the list of locales that are valid for the fileGroup represented by this object
     */
    public Enumeration getSubGroupLocales()
    {
        Vector locales = new Vector();
        Enumeration e = m_fGroups.elements();
        while (e.hasMoreElements())
        {
            OiisFileGroup fg = (OiisFileGroup) e.nextElement();
            locales.addElement(extractSubGpLocale(fg.getName()));
        }
        return locales.elements();
    }

    private String extractSubGpName(String completeName)
    {
        if (namelen == -1)
        {
            // For m_name "lib", namelen is 4, so "lib.en_US" yields "en_US".
            namelen = (new String(m_name + ".")).length();
        }
        return completeName.substring(namelen);
    }

    private Locale extractSubGpLocale(String completeName)
    {
        if (namelen == -1)
        {
            namelen = (new String(m_name + ".")).length();
        }
        // Splits the suffix on underscores: "lib.en_US" gives Locale("en","US") and "lib.ja_JP_X"
        // gives Locale("ja","JP","X"). A language-only name such as "lib.ja" has no underscore and
        // yields null.
        int loc1 = completeName.indexOf("_", namelen);
        if (loc1 > -1) // if there is an _ after the fileName
        {
            String lang = completeName.substring(namelen, loc1);

            int loc2 = completeName.indexOf("_", loc1 + 1);
            if (loc2 > -1)
            {
                String country = completeName.substring(loc1 + 1, loc2);
                String var = completeName.substring(loc2 + 1);
                return new Locale(lang, country, var);
            }
            String country = completeName.substring(loc1 + 1); /* to the end */
            return new Locale(lang, country);
        }
        return null; /*
                      * no recognizlable locale format NOTE: this is exactly
                      * opposite to e.g. of libfoobar_ja in which we would like
                      * to return a new locale("ja","") or even new locale("ja")
                      */
    }

    private String concoctSubGpName(Locale l)
    {
        // For m_name "lib" and Locale.US the result is "lib.en_US", the form that
        // extractSubGpLocale parses back.
        return new StringBuffer(String.valueOf(this.m_name)).append(".").append(l.toString()).
                toString();
    }

    /**
     * String representation of the object.
     */
    public String toString()
    {
        StringBuffer r = new StringBuffer();
        Enumeration e = getSubGroupLocales();
        int i = 0;
        while (e.hasMoreElements())
        {
            Locale l = (Locale) e.nextElement();
            OiisFileGroup fg = (OiisFileGroup) m_fGroups.elementAt(i++);
            r.append(new StringBuffer("[ \"").append(l).append("\" -> ").append(
                            fg.toString()).append(" ]").toString());
        }
        return r.toString();
    }
}
