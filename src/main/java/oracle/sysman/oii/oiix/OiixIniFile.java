package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Vector;

/**
 * OiixIniFile. Reads/writes profile files(*.ini) and keeps all key-value pairs
 * in the memory. Use setProfileString and getProfileString to set or retrieve the
 * values.
 */

public class OiixIniFile {
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 16777216;

    /**
     * Walks m_Contents by index. m_nCurrent is always one past the item last returned, and inserts
     * shift it to stay on the same item.
     */
    class OiixIniFileIterator implements OiixIterator {
        private int m_nCurrent;  // starts at 0
        private boolean m_bSectionsOnly;
        public OiixIniFileIterator(boolean bSectionsOnly) {
            m_bSectionsOnly = bSectionsOnly;
        }
        
        public Object nextItem() {
            // Has no bounds check, so call hasMoreItems() first. In sections-only mode, that call
            // is also what skips past non-section items.
            return m_Contents.elementAt(m_nCurrent++);
        }
        
        public boolean hasMoreItems() {
            if ( !m_bSectionsOnly ) {
                if (m_nCurrent >= m_Contents.size()) {
                    return false;
                }
                return true;
            } else {
                // Advances m_nCurrent past non-sections, so they are skipped for good.
                while (m_nCurrent < m_Contents.size()) {
                    if (((m_Contents.elementAt(m_nCurrent)) instanceof OiixIniSection)) {
                        return true;
                    }
                    m_nCurrent++;
                }
                return false;
            }
        }
        
        public void insertBefore(Object o) {
            if ( o instanceof OiixIniObject ) {
                
                // Continue traversing from the same object after inserting the new one
                
                if ( m_nCurrent == 0 ) {
                    // At the begining of the list
                    // now inserting the new element to the begin of the list
                    m_Contents.insertElementAt(o, 0);
                } else {
                    // Inserts before the item last returned. For example, after returning index 2,
                    // the new item takes index 2 and the counter moves from 3 to 4, so the next
                    // call still returns the item that followed.
                    m_Contents.insertElementAt(o, m_nCurrent-1);
                }
                ++m_nCurrent;
            } else {
                throw new IllegalArgumentException("Not a valid INI element");
            }
        }
        
        public void insertAfter(Object o) {
            if ( o instanceof OiixIniObject ) {
                // Insert right after the current object; it is returned next
                m_Contents.insertElementAt(o, m_nCurrent);
            } else {
                throw new IllegalArgumentException("Not a valid section element");
            }
        }
        
        public void remove() {
            // Removes the item most recently returned by nextItem().
            m_Contents.removeElementAt(--m_nCurrent);
        }
        
    } // End of inner class
    
    /**
     * Line separator.
     */
    public final static String NEW_LINE = System.getProperty("line.separator");
    
    /**
     * Entire file contents
     */
    private Vector m_Contents;
    
    private int m_currentContext;
    private boolean m_bPreserveFormat, m_bLoggingEnabled;
    
    /**
     * These codes record what the previous line was. Consecutive comment or raw lines then merge
     * into one block, and continuation lines extend the last pair.
     */
    private final static int SECTION = 1, COMMENT = 2, RAW_TEXT = 3, VARIABLE = 4;
    
    /**
     * The absolute file name of this INI file
     */
    private String m_sFileName;
    
    /**
     * Constructor
     */
    public OiixIniFile(String sFileName) {
        this(sFileName, false);
    }
    
    /**
     * Constructor
     */
    public OiixIniFile(String sFileName, boolean bPreserveFormat) {
        m_Contents = new Vector();
        m_currentContext = -1;
        m_bPreserveFormat = false;
        m_bLoggingEnabled = false;
        m_sFileName = sFileName;
        m_bPreserveFormat = bPreserveFormat;
    }
    
    public void setLoggingEnabled(boolean bEnabled) {
        // Apply to this file only
        m_bLoggingEnabled = bEnabled;
    }
    
    /**
     * Replaces the current file header with sText
     *
     * @param sText the new file header.  There should be no '\n' before the first
     * line of the file header, and there should be a '\n' after each line
     * including the last line
     * @see toString()
     */
    public void setHeader(String sText) {
        int idx = 0;
        
        // The file is parsed lazily with format preserved so that comments survive. A read failure
        // is ignored, and the header is then set on empty contents.
        if (m_Contents == null || m_Contents.isEmpty()) {
            try {
                // Force parsing of this file to find the header
                m_bPreserveFormat = true;
                readIniFile();
            }catch (IOException ignored) {
            }
        }
        
        
        // The header ends at the first section; without a section nothing is removed
        for (int i = 0; i<m_Contents.size(); i++) {
            // For example, [comment, raw text, section] gives idx 2, so two items are removed.
            if (m_Contents.elementAt(i) instanceof OiixIniSection) {
                idx = i;
                break;
            }
        }
        
        // Remove all the preceding items
        for (int i=0; i<idx; i++) {
            m_Contents.removeElementAt(0);
        }
        
        // Now add the supplied text as the header comment line
        m_Contents.insertElementAt(new OiixIniComment(sText), 0);
    }
    
    /**
     * Gets the file header
     *
     * @return the current file header
     * @see setHeader(String)
     */
    public String getHeader() {
        String sHeader = "";
        OiixIterator iterator;
        
        if (m_Contents == null || m_Contents.isEmpty()) {
            try {
                // Force parsing of this file to find the header
                m_bPreserveFormat = true;
                readIniFile();
            }catch (IOException ignored) {
            }
        }
        
        iterator = getIterator(false);
        while (iterator.hasMoreItems()) {
            Object o = iterator.nextItem();
            if (o instanceof OiixIniSection) {
                // Getting ahead of ourselves
                break;
            }
            // Every item is followed by NEW_LINE. The result is "" when the file starts with a
            // section or is empty.
            sHeader += (o.toString()) + NEW_LINE;
        }
        return sHeader;
    }
    
    /**
     * Gets the variable names in section sSectionName.  If the section sSectionName does not exist, returns null
     *
     * @param sSectionName the name of the ini section
     * @throws IOException if the attempt to read the contents fails
     * @return the Vector of variable names in the requested section
     */
    public Vector getVarsInSection(String sSectionName) throws IOException {
        OiixIniSection sec = getSection(sSectionName);
        if (sec == null) {
            return null;
        }
        Vector v = new Vector();
        OiixIterator i = sec.getIterator(true);
        while (i.hasMoreItems()) {
            // The cast assumes the section's sections-only iterator yields only OiixIniPair items.
            v.addElement(((OiixIniPair) (i.nextItem())).getName());
        }
        return v;
    }
    
    /**
     * Gets the value of an OiixIniPair
     *
     * If OiixIniFile is not already parsed,
     * it will be parsed first and then return the corresponding value.
     * If there is no such OiixIniPair, defaultValue will be returned.
     *
     * @param sSectionName a case-insensitive section name.  This should not contain the
     * enclosing square brackets in the INI file
     * @param sPairName the name of the variable.
     *        If the variable has not been initialized, returns defaultValue
     * @param sDefaultValue the value to return if there is no such key-value pair
     * @throws IOException if the attempt to read the ini file fails
     * @return the value as a string
     */
    public String getProfileString(String sSectionName, String sPairName , String sDefaultValue) throws IOException {
        String sValue = null;
        
        // Parsed only while contents are empty, so a file already read is not read again. Unlike
        // the setters, an IOException propagates here.
        if (m_Contents == null || m_Contents.isEmpty()) {
            // Force parsing of this file
            m_bPreserveFormat = true;
            readIniFile();
        }
        
        OiixIniPair pair = getPair(sSectionName, sPairName);
        if (pair == null) {
            sValue = sDefaultValue;
        } else {
            sValue = pair.getValue();
        }
        return sValue;
    }
    
    /**
     * Sets the variable sPairName in section sSectionName to the supplied value.
     *
     * The section and the pair will be added if not part of the file.
     * Requires that the file be parsed.
     *
     * @param sSectionName name of the section.
     * @param sPairName name of the key-value pair.
     * @param sValue value of the key-value pair
     */
    public void setProfileString(String sSectionName, String sPairName, String sValue) {
        if (m_Contents == null || m_Contents.isEmpty()) {
            try {
                // Force parsing of this file
                m_bPreserveFormat = true;
                readIniFile();
            }catch (IOException ignored) {
            }
        }
        OiixIniPair pair = getPair(sSectionName, sPairName);
        if (pair != null) {
            // set value
            pair.setValue(sValue);
        } else {
            // add pair
            try {
                // addPair declares OiixIniParsingException but never throws it.
                addPair(sSectionName, sPairName, sValue);
            }catch (OiixIniParsingException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Sets the variable sPairName in section sSectionName to the supplied value
     * and, if given, its description comment.
     *
     * <p>
     * If the Section or the Pair do not exist, then they are added at the end of the file.
     *
     * @param sSectionName name of the section
     * @param sPairName Name of the variable for which the description is set
     * @param sValue value of the key-value pair
     * @param sPairDescription New description comment.
     */
    public void setProfileString(String sSectionName, String sPairName,
    String sValue, String sPairDescription) {
        
        setProfileString(sSectionName, sPairName, sValue);
        // The section exists here because setProfileString either updated the pair or added the
        // section and the pair.
        OiixIniSection section = getSection(sSectionName);
        if ( sPairDescription != null && sPairDescription.length() != 0 ) {
            section.setPairDesc(sPairName,sPairDescription);
        }
    }
    
    /**
     * Writes out the file.
     *
     * It writes to m_sFileName, which is the path provided when
     * constructing the OiixIniFile.
     * @throws IOException if the attempt to write the contents fails
     */
    public void writeFile() throws IOException {
        writeFileTo(m_sFileName);
    }
    
    /**
     * Writes out the file at a specific file.
     * @throws IOException if the attempt to write the contents fails
     */
    public void writeFileTo(String newFile) throws IOException {
        // Overwrites the file in the platform default encoding. write() already ends each item
        // with NEW_LINE, and one more is written here, so every top-level item is followed by an
        // empty line.
        FileOutputStream fos = new FileOutputStream(new File(newFile));
        OutputStreamWriter osw = new OutputStreamWriter(fos);
        BufferedWriter bw = new BufferedWriter(osw);
        OiixIterator i = getIterator(false);
        while (i.hasMoreItems()) {
            ((OiixIniObject)i.nextItem()).write(bw);
            bw.write(NEW_LINE);
        }
        bw.close();
        osw.close();
        fos.close();
    }
    
    /**
     * Saves the current contents to a file identified by the constructor parameter
     * m_sFileName.  This should only be called after the contents have been parsed
     * or the file created.
     */
    public void writeIniFile() throws IOException {
        writeFile();
    }
    
    
    /**
     * Appends the object passed in the end of the iniFile contents
     *
     * @param o an object to append.  It should not be an OiixIniPair
     */
    public void addItem(OiixIniObject o) {
        // Pairs belong inside a section and are rejected at the top level.
        if (o instanceof OiixIniPair) {
            throw new IllegalArgumentException("Not a valid INI item");
        } else {
            m_Contents.addElement(o);
        }
    }
    
    
    /**
     * Adds a section to the end of the file
     *
     * @param sName the name of the section to add
     * @return the OiixIniSection object created
     */
    public OiixIniSection addSection(String sName) {
        // Returns an existing section matched case-insensitively, so no duplicate section is
        // added.
        OiixIniSection section = getSection(sName);
        if (section == null) {
            section = new OiixIniSection(sName);
            m_Contents.addElement(section);
        }
        return section;
    }
    
    /**
     * Finds a section in the file
     *
     * The section is searched through a not case sensitive search.
     *
     * @param sName the name of the case-insensitive section to find
     * @return the OiixIniSection object found, null if not found
     */
    public OiixIniSection getSection(String sName) {
        OiixIterator i = getIterator(true);
        while (i.hasMoreItems()) {
            OiixIniSection section = (OiixIniSection) (i.nextItem());
            // The first match wins when the file holds several sections whose names differ only in
            // case.
            if (section.getName().equalsIgnoreCase(sName)) {
                return section;
            }
        }
        return null;
    }
    
    /**
     * Finds a section and then adds a key-value pair to that section.
     *
     * @param sSectionName the name of the section to add
     * @param sPairName is the name of the OiixIniPair to add to the section
     * @param sValue is the value of the OiixIniPair to add to the section
     * @throws OiixIniParsingException (not thrown by this method)
     */
    public void addPair(String sSectionName, String sPairName, String sValue) throws
    OiixIniParsingException {
        OiixIniSection section = getSection(sSectionName);
        if (section == null) {
            section = addSection(sSectionName);
        }
        // Pairs added in code are built with the format flag true, whatever this file's own
        // setting is.
        section.addItem(new OiixIniPair(sPairName, sValue, true));
    }
    
    /**
     * Gets a key-value pair from the ini file based on sectionName and pairName.
     * @return the OiixIniObject for the specified pair, or null
     * */
    public OiixIniPair getPair(String sSectionName, String sPairName) {
        OiixIniPair pair = null;
        OiixIniSection section = getSection(sSectionName);
        if (section == null) return null;
        
        pair = section.getPair(sPairName);
        return pair;
    }
    
    /**
     * Returns a key-value pair's value.
     *
     * @param sSectionName the name of the section
     * @param sPairName the name of the var
     * @return the value, or null if the section or the pair is not found
     */
    public String getValue(String sSectionName, String sPairName) {
        String sValue = null;
        
        OiixIniPair pair = getPair(sSectionName, sPairName);
        if (pair != null) {
            sValue = pair.getValue();
        }
        return sValue;
    }
    
    /**
     * Parses the ini file that was passed in the constructor
     * line by line and then constructs the object model (OiixIniSection and OiixIniPairs).
     * @throws OiixIniParsingException if there is an error in the input data
     * @throws IOException if the attempt to read the contents fails
     */
    public void readFile() throws IOException, OiixIniParsingException {
        
        // Replaces the contents outright, discarding any unsaved in-memory changes.
        m_Contents = new Vector();
        FileInputStream fis = new FileInputStream(new File(m_sFileName));
        InputStreamReader isr = new InputStreamReader(fis);
        BufferedReader br = new BufferedReader(isr);
        String line = null;
        OiixIniComment comment = null;
        OiixIniRawText rawText = null;
        OiixIniPair pair = null;
        OiixIniObject o = null;
        int nLineNo = 0;
        
        // 'section' is null before the current line. At the beginning it is
        // also null which means the file starts with no section at all
        OiixIniSection section = null;
        
        while ( ( line = br.readLine() ) != null ) {
            nLineNo++;
            // The raw line is kept so that continuation lines are stored with their original
            // spacing.
            String untouchedLine = new String(line);
            line = line.trim();
            // The test runs on the trimmed line, but the name between the brackets is not trimmed:
            // "[ a ]" gives " a ".
            if ( line.startsWith("[") && line.endsWith("]") ) {
                // This is a section
                String sSectionName = line.substring(1, line.length()-1);
                section = new OiixIniSection(sSectionName, nLineNo);
                addItem(section);
                m_currentContext = SECTION;
            } else if ( line.startsWith("#") ) {
                // This is a comment line
                if ( !m_bPreserveFormat ) {
                    // We are not required to preserve format,
                    // so we won't even store this line
                    m_currentContext = COMMENT;
                } else if ( m_currentContext == COMMENT && comment != null ) {
                    // More comment lines coming (a comment block)
                    comment.addLine(line);
                } else {
                    // A comment line after a non-comment line,
                    // so create a new comment item
                    comment = new OiixIniComment(line, nLineNo);
                    // Comments before the first section stay at the top level, and those form the
                    // header.
                    if ( section != null ) {
                        // We are inside a section
                        section.addItem(comment);
                    } else {
                        addItem(comment);
                    }
                    m_currentContext = COMMENT;
                }
            } else if ( m_currentContext == VARIABLE && pair != null && !pair.isValueFinal() ) {
                // More paired values coming
                pair.addValueLine(untouchedLine);
            } else if ( line.indexOf('=') != -1  ) {
                // This is a pair
                int idx = line.indexOf('=');
                // The line is split at the first '=': "a=b=c" gives name "a" and value "b=c".
                // Spaces around '=' are kept, so "a = b" gives "a " and " b".
                String name = line.substring(0,idx);
                String value = line.substring(idx+1);
                // A pair appearing before any section is not stored.
                if ( section != null ) {
                    // normal inside section situation
                    pair = new OiixIniPair(name, value, m_bPreserveFormat, nLineNo);
                    section.addItem(pair);
                }
                m_currentContext = VARIABLE;
            } else {
                            // This is a non-comment line
                    if ( !m_bPreserveFormat ) {
                            // We are not required to preserve format,
                            // so we won't even store this line
                            m_currentContext = RAW_TEXT;
                    } else if ( m_currentContext == RAW_TEXT && rawText != null ) {
                            // More consecutive raw text lines coming
                            rawText.addLine(line);
                    } else {
                            // create a new rawtext instance when a raw text line
                            // follows a non-raw-text line
                    rawText = new OiixIniRawText(line, nLineNo);
                            // Raw text before the first section stays at the top level, like
                            // comments.
                            if ( section != null ) {
                                    // We are inside a section
                                    section.addItem(rawText);
                            } else {
                                    addItem(rawText);
                            }
                            m_currentContext = RAW_TEXT;
                    }
            }
        } // while
        br.close();
        isr.close();
        fis.close();
    }
    
    /**
     * Parses the ini file that was passed in the constructor
     * line by line and then constructs the object model (OiixIniSection and OiixIniPairs).
     *
     * Unlike readFile, this method ignores parsing exceptions.
     * @throws IOException if the attempt to read the contents fails
     */
    private void readIniFile() throws IOException {
        // Parsing errors are printed and swallowed, leaving whatever was read before the failure.
        try {
            readFile();
        }catch (OiixIniParsingException e) {
            e.printStackTrace();
            return;
        }
    }
    
    /**
     * Returns an iterator traversing the file.
     * @param bSectionsOnly return an iterator traversing only the OiixIniSection objects
     */
    public OiixIterator getIterator(boolean bSectionsOnly) {
        return new OiixIniFileIterator(bSectionsOnly);
    }
    
    public final static void main(String args[]) {
        if ( args.length == 0 ) {
            return;
        }
        
        try {
            OiixIniFile iniFile = new OiixIniFile(args[0], false);
            // getProfileString parses first and forces preserve format on, so the ".copy" output
            // also keeps comments and raw text.
            iniFile.getProfileString("SESSION", "UNIX_GROUP_NAME", "");
            iniFile.readFile();
            iniFile.writeFileTo(args[0]+".copy");
            iniFile = new OiixIniFile(args[0], true);
            iniFile.readFile();
            iniFile.writeFileTo(args[0]+".copy.preserveFormat");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (OiixIniParsingException e2) {
            e2.printStackTrace();
        }
    }
}
