package oracle.jbo.server.xml;

import java.util.HashMap;
import java.util.Iterator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.jbo.common.CharacterEncodingMapping;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.server.MetaObjectManager;
import oracle.xml.parser.v2.AttrDecl;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.ElementDecl;

public class XMLOutputStream implements JTStorageOutput {
    public static String NEW_LINE;
    public static final String LT_STR = "&#60;";
    public static final String GT_STR = "&#62;";
    public static final String AMP_STR = "&#38;";
    public static final String APOS_STR = "&#39;";
    public static final String QUOT_STR = "&#34;";
    public static final String SPACE_STR = " ";
    public static final int MAX_CONT_STRING_SIZE = 255;
    public static final int MAX_STRING_LINE = 60;
    public static final int LT = 60;
    public static final int GT = 62;
    public static final int AMP = 38;
    public static final int APOS = 39;
    public static final int QUOT = 34;
    public static final int SPACE_CHAR = 32;
    String mIndentStr;
    StringBuffer mBuffer;
    private FileWriter mFOS;
    private String mXMLFileName;
    private DTAttrsHolder mDTAttrs;
    private static boolean mDefAttributes = false;
    private static DTD mDTD = null;
    private ElementDecl mCurElemDecl;
    
    public XMLOutputStream() {
        this.mIndentStr = "";
        this.mBuffer = null;
        this.mFOS = null;
        this.mXMLFileName = null;
        this.mDTAttrs = null;
        this.mCurElemDecl = null;
        // The DTD is shared by all instances and loaded by the first one. If loading fails it
        // stays null, default-value suppression is off, and the next constructor tries again.
        if (XMLOutputStream.mDTD == null) {
            try {
                MetaObjectManager.getParser();
                XMLOutputStream.mDTD = JboXMLDoc.getJboDTD();
            }
            catch (Exception ex) {
                XMLOutputStream.mDTD = null;
            }
        }
    }

    
    public void prologue(final JTPersistable object) {
        if (this.mDTAttrs == null) {
            this.mDTAttrs = new DTAttrsHolder();
        }
        else {
            // A pending holder here means a child object is starting before its parent was closed.
            // The parent's underscore-prefixed values are written out first, and the child gets
            // its own holder.
            this.mDTAttrs.writeToXML(this);
            this.mDTAttrs = new DTAttrsHolder();
        }
        String objFullName = object.getFullName();
        if (objFullName != null) {
            objFullName = this.stripParentName(objFullName);
        }
        final String objPersistName = object.getPersistStmt(0).toString();
        if (XMLOutputStream.mDTD != null) {
            this.mCurElemDecl = XMLOutputStream.mDTD.findElementDecl(objPersistName);
        }
        // The start tag is not closed here, because attributes follow. The Name attribute uses
        // only the part after the last dot.
        this.mBuffer.append(this.mIndentStr).append("<").append(objPersistName);
        this.setIndentation();
        if (objFullName != null && objFullName.length() > 0) {
            this.mBuffer.append(XMLOutputStream.NEW_LINE).append(this.mIndentStr).append("Name=\"").append(objFullName).append("\"");
        }
    }
    
    public void epilogue(final JTPersistable object) {
        if (this.mDTAttrs != null) {
            this.mDTAttrs.writeToXML(this);
            this.mDTAttrs = null;
        }
        // Indentation is reduced before the closing tag so that it lines up with its start tag.
        this.resetIndentation();
        this.mBuffer.append(this.mIndentStr).append("</").append(object.getPersistStmt(0));
        this.mBuffer.append(">").append(XMLOutputStream.NEW_LINE);
    }
    
    public boolean writeObject(final String fieldName, final Object value, final int valueType) {
        // A valueType of 2 is never written by any of the write methods, which return false for
        // it.
        if (valueType == 2) {
            return false;
        }
        if (value instanceof JTPersistable) {
            try {
                ((JTPersistable)value).writeObject(this);
                return true;
            }
            catch (JTPersistenceException jex) {
                return false;
            }
        }
        // Values that are not JTPersistable are skipped but still report success.
        return true;
    }
    
    public boolean writeTable(final JTPersistable object, final String fieldName, final HashMap value, final int valueType) {
        return this.writeTable(object, fieldName, "Property", "Name", "Value", value, valueType);
    }
    
    public boolean writeTable(final JTPersistable object, final String fieldName, final Hashtable value, final int valueType) {
        return this.writeTable(object, fieldName, "Property", "Name", "Value", JboEnvUtil.convertHashTableToHashMap(value), valueType);
    }
    
    public boolean writeTable(final JTPersistable object, final String fieldName, final String propField, final String nameField, final String valueField, final Hashtable value, final int valueType) {
        return this.writeTable(object, fieldName, propField, nameField, valueField, JboEnvUtil.convertHashTableToHashMap(value), valueType);
    }
    
    public boolean writeTable(final JTPersistable object, final String fieldName, final String propField, final String nameField, final String valueField, final HashMap value, final int valueType) {
        // A null or empty map writes nothing and still returns true.
        if (value != null && value.size() > 0) {
            this.mBuffer.append(this.mIndentStr).append("<").append(fieldName).append(">").append(XMLOutputStream.NEW_LINE);
            this.setIndentation();
            final Iterator valueKeys = value.keySet().iterator();
            while (valueKeys.hasNext()) {
                // Keys and values must be Strings, because other types fail the cast.
                final String key = (String)valueKeys.next();
                final String valueElement = (String)value.get(key);
                this.mBuffer.append(this.mIndentStr).append("<").append(propField).append(" ").append(nameField).append(" =\"").append(key).append("\" ").append(valueField).append(" =\"").append(valueElement).append("\" />").append(XMLOutputStream.NEW_LINE);
            }
            this.resetIndentation();
            this.mBuffer.append(this.mIndentStr).append("</").append(fieldName).append(">").append(XMLOutputStream.NEW_LINE);
            return true;
        }
        return true;
    }
    
    public boolean writeString(final String fieldName, String value, final int valueType) {
        if (value == null || fieldName == null) {
            return false;
        }
        if (valueType == 2) {
            return false;
        }
        value = createEscapes(value, false);
        // Names starting with '_' are held in mDTAttrs until the next prologue or epilogue, so
        // prologue must have run first. An empty fieldName fails at charAt(0).
        if (fieldName.charAt(0) == '_') {
            this.mDTAttrs.insert(fieldName, value);
            return true;
        }
        // The value is compared after escaping. An attribute whose escaped value equals the DTD
        // default for the current element is left out of the output.
        if (this.isDefaultValue(fieldName, value)) {
            return true;
        }
        this.mBuffer.append(XMLOutputStream.NEW_LINE).append(this.mIndentStr).append(fieldName).append("=\"").append(value).append("\"");
        return true;
    }
    
    private boolean isDefaultValue(final String attrName, final String value) {
    	// Suppression needs both the loaded DTD and a declaration for the element that prologue
    	// found.
    	if ((XMLOutputStream.mDTD != null) && (this.mCurElemDecl != null)) {
    		final AttrDecl attrDecl = this.mCurElemDecl.findAttrDecl(attrName);
    		if (attrDecl != null) {
    			final String defVal = attrDecl.getDefaultValue();
    			if (defVal != null && defVal.equals(value)) {
    				return true;
    			}
    		}
    	}
    	return false;
    }
    
    public boolean writeUserString(final String fieldName, String value, final int valueType) {
        if (value == null || fieldName == null) {
            return false;
        }
        if (valueType == 2) {
            return false;
        }
        // User strings are escaped but never wrapped, and they are not checked against DTD
        // defaults.
        value = createEscapes(value, true);
        if (fieldName.charAt(0) == '_') {
            this.mDTAttrs.insert(fieldName, value);
            return true;
        }
        this.mBuffer.append(XMLOutputStream.NEW_LINE).append(this.mIndentStr).append(fieldName).append("=\"").append(value).append("\"");
        return true;
    }
    
    public boolean writeStringArray(final String fieldName, final Iterator value, final int valueType) {
        if (value == null || fieldName == null) {
            return false;
        }
        if (valueType == 2) {
            return false;
        }
        if (fieldName.charAt(0) != '_') {
            this.mBuffer.append(this.mIndentStr).append("<AttrArray Name=\"").append(fieldName).append("\">").append(XMLOutputStream.NEW_LINE);
            this.setIndentation();
            while (value.hasNext()) {
                String valueStr = "";
                final Object valueObj = value.next();
                // Persistable items are written by full name, and null items become an empty
                // Value.
                if (valueObj instanceof JTPersistable) {
                    valueStr = ((JTPersistable)valueObj).getFullName();
                }
                else if (valueObj != null) {
                    valueStr = valueObj.toString();
                }
                this.mBuffer.append(this.mIndentStr).append("<Item Value=\"").append(valueStr).append("\" />").append(XMLOutputStream.NEW_LINE);
            }
            this.resetIndentation();
            this.mBuffer.append(this.mIndentStr).append("</AttrArray>").append(XMLOutputStream.NEW_LINE);
            return true;
        }
        this.mDTAttrs.insert(fieldName, value);
        return true;
    }
    
    public boolean writeStringArray(final String fieldName, final Enumeration value, final int valueType) {
        if (value == null || fieldName == null) {
            return false;
        }
        if (valueType == 2) {
            return false;
        }
        if (fieldName.charAt(0) != '_') {
            this.mBuffer.append(this.mIndentStr).append("<AttrArray Name=\"").append(fieldName).append("\">").append(XMLOutputStream.NEW_LINE);
            this.setIndentation();
            while (value.hasMoreElements()) {
                String valueStr = "";
                final Object valueObj = value.nextElement();
                if (valueObj instanceof JTPersistable) {
                    valueStr = ((JTPersistable)valueObj).getFullName();
                }
                else if (valueObj != null) {
                    valueStr = valueObj.toString();
                }
                this.mBuffer.append(this.mIndentStr).append("<Item Value=\"").append(valueStr).append("\" />").append(XMLOutputStream.NEW_LINE);
            }
            this.resetIndentation();
            this.mBuffer.append(this.mIndentStr).append("</AttrArray>").append(XMLOutputStream.NEW_LINE);
            return true;
        }
        this.mDTAttrs.insert(fieldName, value);
        return true;
    }
    
    public boolean writeInt(final String fieldName, final int value, final int valueType) {
        return this.writeString(fieldName, String.valueOf(value), valueType);
    }
    
    public boolean writeShort(final String fieldName, final short value, final int valueType) {
        return this.writeString(fieldName, String.valueOf(value), valueType);
    }
    
    public boolean writeLong(final String fieldName, final long value, final int valueType) {
        return this.writeString(fieldName, String.valueOf(value), valueType);
    }
    
    public boolean writeFloat(final String fieldName, final float value, final int valueType) {
        return this.writeString(fieldName, String.valueOf(value), valueType);
    }
    
    public boolean writeDouble(final String fieldName, final double value, final int valueType) {
        return this.writeString(fieldName, String.valueOf(value), valueType);
    }
    
    public boolean writeBoolean(final String fieldName, final boolean value, final int valueType) {
        return this.writeString(fieldName, String.valueOf(value), valueType);
    }
    
    public boolean writeByte(final String fieldName, final byte value, final int valueType) {
        return this.writeString(fieldName, String.valueOf(value), valueType);
    }
    
    public boolean writeChar(final String fieldName, final char value, final int valueType) {
        return true;
    }
    
    public int getStorageType() {
        return 0;
    }
    
    public void openConnection(final String pathName, final String packageName) throws JTPersistenceException {
        try {
            this.mXMLFileName = pathName;
            // Creating the FileWriter truncates or creates the file immediately. Content reaches
            // it only on closeConnection or commit.
            this.mFOS = new FileWriter(pathName);
            this.mBuffer = new StringBuffer(1024);
            this.writeFileHeader(packageName);
        }
        catch (IOException ioex) {
            throw new JTPersistenceException(ioex);
        }
    }
    
    public void closeConnection() throws JTPersistenceException {
        try {
            if (!this.isConnectionOpen()) {
                throw new JTPersistenceException(oracle.jbo.CSMessageBundle.class, "25307", null);
            }
            // mFOS is nulled only inside this branch, which is what makes isConnectionOpen false
            // afterwards. After openConnection the buffer always holds at least the header.
            if (this.mBuffer.length() > 0) {
                this.mFOS.write(this.mBuffer.toString());
                this.mFOS.flush();
                this.mFOS.close();
                this.mFOS = null;
            }
        }
        catch (IOException e) {
            throw new JTPersistenceException(e);
        }
    }
    
    public boolean isConnectionOpen() {
        if (this.mFOS == null) {
            return false;
        }
        return true;
    }
    
    public Object getConnection() {
        return this.mFOS;
    }
    
    public void commit() throws JTPersistenceException {
        if (this.isConnectionOpen()) {
            // Closing writes the buffer to disk. Reopening then truncates the same file and starts
            // a new buffer whose DOCTYPE root is JTXMLTags.PACKAGE.
            this.closeConnection();
            this.openConnection(this.mXMLFileName, JTXMLTags.PACKAGE);
        }
        else {
            throw new JTPersistenceException(oracle.jbo.CSMessageBundle.class, "25307", null);
        }
    }
    
    public void rollback() throws JTPersistenceException {
        if (this.isConnectionOpen()) {
            // The buffered output is dropped without being written. The file is reopened, which
            // truncates it, and the buffer restarts with a new header.
            this.openConnection(this.mXMLFileName, JTXMLTags.PACKAGE);
        }
        else {
            throw new JTPersistenceException(oracle.jbo.CSMessageBundle.class, "25307", null);
        }
    }
    
    public void setIndentation() {
        this.mIndentStr += "   ";
    }
    
    public void resetIndentation() {
        final int len = this.mIndentStr.length();
        // The indentation unit is three spaces. Below three characters nothing is removed, so
        // unbalanced calls cannot make the indentation negative.
        if (len > 3) {
            this.mIndentStr = this.mIndentStr.substring(0, len - 3);
        }
        else if (len == 3) {
            this.mIndentStr = "";
        }
    }
    
    static {
        // The value falls back to "\r\n" when the property is absent.
        XMLOutputStream.NEW_LINE = System.getProperty("line.separator");
        if (XMLOutputStream.NEW_LINE == null) {
            XMLOutputStream.NEW_LINE = "\r\n";
        }
    }
    
    private boolean mDoneTrace = false;
    private static String sIanaEncoding = null;
    
    public void writeFileHeader(final String packageName) throws JTPersistenceException {
        // The DOCTYPE root is packageName, and the system identifier is the latest XML version
        // string.
        this.mBuffer.append("<?xml version=\"1.0\" encoding='").append(this.getIanaEncoding()).append("'?>").append(XMLOutputStream.NEW_LINE).append("<!DOCTYPE ").append(packageName).append(" SYSTEM \"").append(JboXMLVersion.getLatestXMLVersion()).append("\">").append(XMLOutputStream.NEW_LINE).append(XMLOutputStream.NEW_LINE);
        if (!this.mDoneTrace) {
            this.mBuffer.toString();
            this.mDoneTrace = true;
        }
    }
    
    public void writeObject(final JTPersistable object) throws JTPersistenceException {
        this.prologue(object);
        object.writeContents(this);
        // The start tag is left open by prologue so that writeContents can append attributes. This
        // closes it, and it must come after writeContents and before any child element.
        this.mBuffer.append(" >").append(XMLOutputStream.NEW_LINE);
        try {
            object.writeChildren(this);
        }
        catch (Exception e) {
            System.out.println("ERROR: " + e.toString() + " occurred while writing children of " + object.getClass().getName() + " " + object.getFullName());
            if (e instanceof JTPersistenceException) {
                throw (JTPersistenceException)e;
            }
            throw new JTPersistenceException(e);
        }
        this.epilogue(object);
    }
    
    public void writeUserObject(final String fieldName, String value) throws JTPersistenceException {
        // The value is copied verbatim inside CDATA without escaping, on its own line between the
        // tags.
        this.mBuffer.append(this.mIndentStr).append("<").append(fieldName).append("><![CDATA[").append(XMLOutputStream.NEW_LINE);
        this.mBuffer.append(value);
        this.mBuffer.append(XMLOutputStream.NEW_LINE).append(this.mIndentStr).append("]]></").append(fieldName);
        this.mBuffer.append(">").append(XMLOutputStream.NEW_LINE);
    }
    
    public void writeComment(String value) throws JTPersistenceException {
        if (value != null && value.length() > 0) {
            // Character 10 is '\n'. Only one trailing newline is removed, so a value ending in
            // "\r\n" keeps its '\r'. A null or empty value writes nothing.
            final int lastEnd = value.lastIndexOf(10);
            if (lastEnd == value.length() - 1) {
                value = value.substring(0, lastEnd);
            }
            this.mBuffer.append(this.mIndentStr).append("<!--").append(value).append("-->").append(XMLOutputStream.NEW_LINE).append(XMLOutputStream.NEW_LINE);
        }
    }
    
    private String stripParentName(final String fullName) {
        // Character 46 is '.'. For example, "pkg.sub.Dept" gives "Dept", and a name ending in '.'
        // gives "".
        final int dotPos = fullName.lastIndexOf(46);
        if (dotPos == -1) {
            return fullName;
        }
        return fullName.substring(dotPos + 1);
    }
    
    public void saveAs(final String filePath) throws JTPersistenceException {
        try {
            final FileWriter fw;
            
            fw = new FileWriter(filePath);
            fw.write(this.mBuffer.toString());
            fw.flush();
            fw.close();
        }
        catch (IOException ioe) {
            throw new JTPersistenceException(ioe);
        }
    }
    
    public void saveAsRunTimeXML(final String filePath) throws JTPersistenceException {
        try {
            final FileWriter fw;
            // Only the saved copy loses its design-time parts. mBuffer itself is left unchanged.
            final StringBuffer outBuff = removeDesignTime(this.mBuffer);
            
            fw = new FileWriter(filePath);
            fw.write(outBuff.toString());
            fw.flush();
            fw.close();
        }
        catch (IOException ioe) {
            throw new JTPersistenceException(ioe);
        }
    }
    
    // Drops every token from <DesignTime> through </DesignTime>, tags included.
    public static StringBuffer removeDesignTime(final StringBuffer sb) {
        // Delimiters are returned as tokens, so whitespace outside the removed region is kept
        // exactly. A tag is matched only as a whole whitespace-separated token, in any case. The
        // first closing tag ends removal, so nested regions are not tracked.
        final StringTokenizer st = new StringTokenizer(sb.toString(), " \t\r\n", true);
        final StringBuffer outSB = new StringBuffer(sb.length());
        boolean insideDT = false;
        while (st.hasMoreTokens()) {
            final String token = st.nextToken();
            if (token.equalsIgnoreCase("<DesignTime>")) {
                insideDT = true;
            }
            else if (token.equalsIgnoreCase("</DesignTime>")) {
                insideDT = false;
            }
            else if (!insideDT) {
                outSB.append(token);
            }
        }
        return outSB;
    }
    
    public void saveToOutputStream(final OutputStream outStream) throws JTPersistenceException {
        try {
            // getBytes uses the platform default charset. The header's declared encoding also
            // comes from file.encoding, so the two agree.
            outStream.write(this.mBuffer.toString().getBytes());
            outStream.flush();
        }
        catch (IOException ioe) {
            throw new JTPersistenceException(ioe);
        }
    }
    
    /**
     * This opens only a buffer and no file, so isConnectionOpen reflects whatever mFOS already
     * was.
     */
    public void openConnection(final String packageName) throws JTPersistenceException {
        try {
            this.mBuffer = new StringBuffer(1024);
            this.writeFileHeader(packageName);
        }
        catch (Exception ex) {
            throw new JTPersistenceException(ex);
        }
    }
    
    public String breakStr(final String strValue) {
        // Every token is preceded by a space, so the result starts with a space. Spaces are not
        // counted toward line length. For tokens of length 30, 25 and 10, the running total
        // reaches 65 at the third token, so a line break goes before it. The counter then restarts
        // at 0 without counting that token.
        final StringTokenizer tknizr = new StringTokenizer(strValue, " ");
        final StringBuffer newValueBuff = new StringBuffer(strValue.length());
        int currLineSize = 0;
        while (tknizr.hasMoreTokens()) {
            final String token = tknizr.nextToken();
            currLineSize += token.length();
            if (currLineSize > 60) {
                newValueBuff.append(XMLOutputStream.NEW_LINE);
                currLineSize = 0;
            }
            newValueBuff.append(" ").append(token);
        }
        return newValueBuff.toString();
    }
    
    protected static String createEscapes(final String origStr, final boolean userData) {
        char in_char = '\0';
        int aSize = 0;
        int currLineSize = 0;
        boolean needToBreak = false;
        aSize = origStr.length();
        // Wrapping applies only to values of 255 characters or more. The counter counts source
        // characters, so an escaped character counts as one. For example, in a 300-character value
        // whose first space is at index 70, a line break follows that space.
        if (aSize >= 255) {
            needToBreak = true;
        }
        final StringBuffer buff = new StringBuffer(aSize + 255);
        for (int idx = 0; idx < aSize; ++idx) {
            ++currLineSize;
            in_char = origStr.charAt(idx);
            // The case labels are the character codes of the constants LT, GT, AMP, APOS, QUOT and
            // SPACE_CHAR. Because the switch uses literals, editing those constants alone changes
            // no output.
            switch (in_char) {
                case 60: {
                    buff.append("&#60;");
                    continue;
                }
                case 62: {
                    buff.append("&#62;");
                    continue;
                }
                case 38: {
                    buff.append("&#38;");
                    continue;
                }
                case 39: {
                    buff.append("&#39;");
                    continue;
                }
                case 34: {
                    buff.append("&#34;");
                    continue;
                }
                case 32: {
                    buff.append(" ");
                    // Long non-user values are wrapped at spaces after 60 characters.
                    if (needToBreak && !userData && currLineSize > 60) {
                        buff.append(XMLOutputStream.NEW_LINE);
                        currLineSize = 0;
                        continue;
                    }
                    continue;
                }
                default: {
                    buff.append(in_char);
                    continue;
                }
            }
        }
        return buff.toString();
    }
    
    public static URL createURL(final String fileName) throws IOException {
        URL url = null;
        try {
            final File xmlFile = new File(fileName);
            final String fname = xmlFile.getAbsolutePath();
            final String fileSep = System.getProperty("file.separator");
            String xmlName = fname;
            if (fileSep.length() == 1) {
                final char fileSepChar = fileSep.charAt(0);
                if (fileSepChar != '/') {
                    xmlName = xmlName.replace(fileSepChar, '/');
                }
                if (xmlName.charAt(0) != '/') {
                    xmlName = '/' + xmlName;
                }
            }
            xmlName = "file://" + xmlName;
            url = new URL(xmlName);
        }
        catch (MalformedURLException uex) {
            // On failure the method returns null after printing, rather than throwing.
            System.out.println("Cannot create url for: " + fileName);
            uex.printStackTrace();
        }
        Diagnostic.println("URL for XML file is: '" + url + "'");
        return url;
    }
    
    public void saveToOutputStream(final Writer strWriter) throws JTPersistenceException {
        try {
            strWriter.write(this.mBuffer.toString());
            strWriter.flush();
        }
        catch (IOException ioe) {
            throw new JTPersistenceException(ioe);
        }
    }
    
    /**
     * The mapped name is cached statically for all instances. An unknown encoding leaves the cache
     * null, so every header attempt throws 25305 again.
     */
    private String getIanaEncoding() throws JTPersistenceException {
        if (XMLOutputStream.sIanaEncoding == null) {
            final String sysEncoding = System.getProperty("file.encoding");
            XMLOutputStream.sIanaEncoding = CharacterEncodingMapping.convertJdkToIana(sysEncoding);
            if (XMLOutputStream.sIanaEncoding == null) {
                Diagnostic.println("Error: unknown file.encoding: '" + sysEncoding + "'");
                throw new JTPersistenceException(oracle.jbo.CSMessageBundle.class, "25305", new Object[] { sysEncoding });
            }
            Diagnostic.println("Translated local JDK character encoding: '" + sysEncoding + "' --> XML standard name: '" + XMLOutputStream.sIanaEncoding + "'");
        }
        return XMLOutputStream.sIanaEncoding;
    }
}
