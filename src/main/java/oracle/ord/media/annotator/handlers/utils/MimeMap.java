package oracle.ord.media.annotator.handlers.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.VectorSorter;

/**
 * MimeMap is an addapter class which maps mime types to annotation names,
 * parser names, and player names. The mapping is read from and saved to
 * the mime map file of the configuration directory.
 */
public class MimeMap
{
    /** Hashtable of the mime types mapping */
    private ClonableHashtable m_htMap;
    /** Map file */
    private File m_f;
    /** Map file last modification timestamp */
    private long m_lLastModifed;

    /**
     * Subclass to add cloning functionality to Hashtable
     */
    private static class ClonableHashtable extends Hashtable
    {
        /**
         * Set once by the constructor and read nowhere in this class.
         */
        private MimeMap mimeMap;

        /**
         * Overrides Hashtable clone method to just wrap it
         * @return shallow copy
         */
        public Object clone()
        {
            // Shallow copy: the returned table is still a ClonableHashtable, which the cast in
            // MimeMap.clone relies on, and its MapHolder values are shared with the original.
            return super.clone();
        }

        /**
         * Constructs a Clonable MimeMap object
         */
        ClonableHashtable(MimeMap parsers)
        {
            mimeMap = parsers;
            mimeMap = parsers;
        }
    } // ClonableHashtable

    /**
     * Subclass which groups annotation, parser and player names
     */
    private static class MapHolder implements Cloneable
    {
        private String m_szAnnotation;
        private String m_szParser;
        private String m_szPlayer;

        public String getAnnotationName() {
            return m_szAnnotation;
        }

        public String getParserName() {
            return m_szParser;
        }

        public String getPlayerName() {
            return m_szPlayer;
        }

        public MapHolder(String szAnnotation, String szParser, String szPlayer)
        {
            m_szAnnotation = szAnnotation;
            m_szParser = szParser;
            m_szPlayer = szPlayer;
        }

        public Object clone()
        {
            // MapHolder has no setters, so a copy holding the same three strings cannot be told
            // apart from the original.
            return new MapHolder(m_szAnnotation, m_szParser, m_szPlayer);
        }
    } // MapHolder

    /**
     * Creates MimeMap object
     */
    public MimeMap() throws AnnotatorException {
        try {
            m_htMap = new ClonableHashtable(this);
            // Any failure to locate or read the map file, including a missing file, is rethrown as
            // AnnotatorException.
            readMIMEMappings();
        } catch (Exception e) {
            throw new AnnotatorException(e);
        }
    } // MimeMap

    /**
     * Reads mime map
     */
    private void readMIMEMappings() throws IOException {
        Preferences prefs = Preferences.getPrefs();
        // file location and modification date
        String szConfDir = prefs.getProperty(PreferenceConstants.SZ_CONF_DIR);
        String szMimeMapFile = 
            prefs.getProperty(PreferenceConstants.SZ_MIMEMAP_FILE);
        m_f = new File(new StringBuffer(String.valueOf(szConfDir)).
            append(File.separator).append(szMimeMapFile).toString());
        // The timestamp is taken before reading, so a file changed after this point is newer and
        // will be reloaded by checkForUpdates.
        m_lLastModifed = m_f.lastModified();

        FileReader fileReader = new FileReader(m_f);
        BufferedReader bfr = new BufferedReader(fileReader);
        int iNumLine = 0;
        while (bfr.ready()) {
            String szLine = bfr.readLine();
            // The count includes blank and comment lines, so reported line numbers match the file.
            iNumLine++;
            // '#' marks a comment only in the first column; an indented '#' line is parsed as a
            // mapping.
            if (szLine.trim().length() == 0 || szLine.charAt(0) == '#')
                continue; // skip empty and comment lines
            StringTokenizer tokenizer = new StringTokenizer(szLine);
            // Lines with fewer than three tokens are reported and skipped; the rest of the file
            // still loads.
            if (tokenizer.countTokens() < 3) { // no annotation or parser names
                Status.getStatus().Report((short) 0, 
                    new StringBuffer("Systax error at line #").
                        append(iNumLine).append(" of ").append(szMimeMapFile).
                        append(" file: Missing token.").toString());
                continue;
            }

            String szMime = tokenizer.nextToken();
            String szAnnotation = tokenizer.nextToken();
            String szParser = tokenizer.nextToken();
            String szPlayer = null;
            if (tokenizer.hasMoreElements()) {
                szPlayer = tokenizer.nextToken();
                // Everything after the parser token becomes the player name, rejoined with single
                // spaces, e.g. "a b  c" becomes "a b c". Without a fourth token the player is
                // null.
                while (tokenizer.hasMoreElements())
                    szPlayer = new StringBuffer(szPlayer).append(" ").
                        append(tokenizer.nextToken()).toString();
            }
            // A MIME type listed twice keeps the entry from its later line.
            m_htMap.put(szMime, new MapHolder(szAnnotation, szParser, szPlayer));
        }
    } // readMIMEMappings

    /**
     * Saves MIME Mappings
     */
    public void saveMIMEMappings() throws IOException {
        FileWriter fileWriter = new FileWriter(m_f);
        // Entries are written in sorted MIME order, tab-separated; a null player name is written
        // as an empty field.
        Enumeration enm = VectorSorter.sortStringVector(m_htMap.keys());
        while (enm.hasMoreElements()) {
            String szMime = (String)enm.nextElement();
            if (szMime.trim().length() == 0)
                continue; // skip empty entries
            MapHolder map = (MapHolder)m_htMap.get(szMime);
            fileWriter.write(new StringBuffer(szMime).append("\t").
                append(map.getAnnotationName()).append("\t").
                append(map.getParserName()).append("\t").
                append(map.getPlayerName() == null ? "" : map.getPlayerName()).
                append("\n").toString());
        } // while
        fileWriter.close();
        // Taking the timestamp after our own write keeps checkForUpdates from reloading the file
        // just saved.
        m_lLastModifed = m_f.lastModified();
    } // saveMIMEMappings

    /* Returns true if the map handles the mime type */
    public boolean handlesMIME(String szMime) {
        checkForUpdates();
        return m_htMap.containsKey(szMime);
    }

    /**
     * Returns the annotation name for a given mime type
     */
    public String getAnnotationName(String szMime) {
        checkForUpdates();
        MapHolder mapHolder = (MapHolder)m_htMap.get(szMime);
        if (mapHolder == null)
            return null;
        return mapHolder.getAnnotationName();
    } // getAnnotationName

    /**
     * Returns the parser name for a given mime type
     */
    public String getParserName(String szMime) {
        checkForUpdates();
        MapHolder mapHolder = (MapHolder)m_htMap.get(szMime);
        if (mapHolder == null)
            return null;
        return mapHolder.getParserName();
    } // getParserName

    /**
     * Returns the player name for a given mime type
     */
    public String getPlayerName(String szMime) {
        checkForUpdates();
        MapHolder mapHolder = (MapHolder)m_htMap.get(szMime);
        if (mapHolder == null)
            return null;
        return mapHolder.getPlayerName();
    } // getPlayerName

    /**
     * Sets annotation, parser, and player names for a given mime type
     * If mime does not exists, a new entry is created
     */
    public void setMimeMap(String szMime, String szAnnotation, 
        String szParser, String szPlayer)
    {
        MapHolder map = new MapHolder(szAnnotation, szParser, szPlayer);
        // This changes only memory; checkForUpdates drops it if the file changes before
        // saveMIMEMappings is called.
        m_htMap.put(szMime, map);
    } // setMimeMap

    /**
     * Returns an enumeration of all mime types
     */
    public Enumeration getMimeTypes() {
        checkForUpdates();
        return m_htMap.keys();
    } // getMimeTypes

    /**
     * Return the number of mime types
     */
    public int getMimeTypesCount() {
        checkForUpdates();
        return m_htMap.size();
    } // getMimeTypesCount

    /**
     * Returns an enumeration of the installed parsers
     */
    public Enumeration getParsers() {
        // create an internal vector
        Vector vParser = new Vector();
        // The parsers come out in table order, not sorted, and this method does not check the file
        // for updates first.
        Enumeration enm = m_htMap.keys();
        while (enm.hasMoreElements()) {
            String szMime = (String)enm.nextElement();
            if (szMime.trim().length() == 0)
                continue; // skip empty entries
            MapHolder map = (MapHolder)m_htMap.get(szMime);
            String szParser = map.getParserName();
            if (!vParser.contains(szParser)) // avoid duplicates
                vParser.addElement(szParser);
        } // while

        return vParser.elements();
    } // getParsers

    /**
     * "Clones" this object.
     */
    public Object clone()
    {
        try {
            // The new MimeMap reads the file itself, so a read failure here ends in the catch and
            // returns null. Its table is then swapped for a copy of this one, so unsaved edits
            // carry over.
            MimeMap mimeMapClone = new MimeMap();
            mimeMapClone.m_htMap = (ClonableHashtable)m_htMap.clone();
            return mimeMapClone;
        } catch (Exception e) {
            Status status = Status.getStatus();
            AnnotatorException ae = 
                new AnnotatorException("Cannot clone the MimeMap", e);
            if (status != null)
                status.ReportError((short) 1, ae);
            return null;
        }
    } // clone

    /**
     * Removes a MIME type and its corresponding names
     */
    public void removeMimeType(String szMime) {
        m_htMap.remove(szMime);
    }

    private void checkForUpdates() {
        try {
            // no updates
            if (m_f.lastModified() <= m_lLastModifed)
                return;
            // refresh mime map
            m_htMap.clear();
            readMIMEMappings();
        } catch (IOException e) {
            Status.getStatus().ReportError((short) 1, 
                new AnnotatorException("Error while refreshing MimeMap settings", 
                    e));
        }
    } // checkForUpdates
} // MimeMap
