package oracle.qsma;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
   The entry point to QSM.

**/
public class QsmaSql implements QsmaBaseSql, QsmaSqlEntityFlags {


    private QsmaSqlParser m_parser;
    private int           m_next_id;
    private StringBuffer  m_formatted;
    private String        m_newline;
    private String        m_space;
    private String        m_prefix;
    private int           m_flags;
    private int           m_left_margin;
    private int           m_right_margin;
    private int           m_line_length;

    private QsmaSqlValidation m_validation_class;

    private String        m_version;
    private QsmaSqlEntity m_tree;

    private boolean m_html;
    private boolean m_pretty;

    /**
     * These are shared by all instances and filled once, lazily, by loadSystemEntities under the
     * class lock taken by isSystemEntity.
     */
    private static Vector    m_exclusions;
    private static Hashtable m_exclusion_owners;
    private static boolean   m_loaded;

    /**
       Construct
    **/
    public QsmaSql() {
        m_parser = new QsmaSqlParser();
	    m_next_id = 0;

        m_validation_class = new QsmaSqlValidationTarget();

        m_formatted = new StringBuffer();

        m_line_length  = 0;
        m_right_margin = 0;
        m_left_margin  = 0;
        m_flags        = 0;

        // setup newline and space
        m_newline = System.getProperty("line.separator");
        m_space   = " ";
        m_prefix  = "";

        // set up flags
        if (QsmaProperties.getBoolean("qsma.pretty", true))
            m_flags |= FLAGS_PRETTY_PRINTING;

        if (QsmaProperties.getBoolean("qsma.lcase_names", true))
            m_flags |= FLAGS_LCASE_NAMES;

        if (QsmaProperties.getBoolean("qsma.lcase_keywords", false))
            m_flags |= FLAGS_LCASE_KEYWORDS;

        if (QsmaProperties.getBoolean("qsma.add_alias", false))
            m_flags |= FLAGS_ADD_ALIAS;

        if (QsmaProperties.getBoolean("qsma.ignore_ambig", true))
            m_flags |= FLAGS_IGNORE_AMBIG;

        if (QsmaProperties.getBoolean("qsma.fixup_alias", false))
            m_flags |= FLAGS_FIXUP_ALIAS;

        if (QsmaProperties.getBoolean("qsma.optimize", false))
            m_flags |= FLAGS_OPTIMIZE;

        if (QsmaProperties.getBoolean("qsma.ignore_columns", false))
            m_flags |= FLAGS_IGNORE_COLUMNS;

        if (QsmaProperties.getBoolean("qsma.fixup_schema", false))
            m_flags |= FLAGS_FIXUP_SCHEMA;

        if (QsmaProperties.getBoolean("qsma.remove_optional_keywords", false))
            m_flags |= FLAGS_REM_OPT_KEYWORDS;

        if (QsmaProperties.getBoolean("qsma.replace_select_list", false))
            m_flags |= FLAGS_REPLACE_SELECT_LIST;

        // HTML is never enabled from properties, so the platform line separator and a single blank
        // stay in force until setFlag or setFlags is called.
        m_pretty = (m_flags & FLAGS_PRETTY_PRINTING) > 0;

        m_html = false;

        m_version = "";
    }

    /**
       Adjust the margin

       @param  adjustment The adjustment
    **/
    public void adjustMargin(int adjustment) {
        // Margins change only in pretty mode; a negative adjustment larger than the margin stops
        // at column 0.
        if (m_pretty) {
            m_left_margin += adjustment;

            if (m_left_margin < 0)
                m_left_margin = 0;
        }
    }

    /**
       Append a character to the buffer

       @param  token The character to append
    **/
    public void appendChar(char token) {
        appendToken(String.valueOf(token));
    }

    /**
       Append a comma to the buffer
    **/
    public void appendComma() {
        // The comma is written directly, without margin padding or a wrap check, and counted as
        // two columns even when not pretty-printing.
        m_formatted.append(", ");
        m_line_length += 2;
    }

    /**
       Append a token to the buffer

       @param  token The token to append
    **/
    public void appendToken(String token) {
        appendToken(token, token.length());
    }

    /**
       Append a token to the buffer

       @param  token  The token to append
       @param  length How long it is
    **/
    public void appendToken(String token, int length) {
        // Outside pretty mode the token is appended as is and no column is tracked.
        if (m_pretty) {
            // A token is wrapped only once the line holds text past the left margin, so a token
            // that starts a line is never moved even when it overflows.
            if (m_right_margin != 0  &&  m_line_length > m_left_margin) {
                // The wrap column is the first multiple of the right margin at or beyond the left
                // margin: right 40 and left 90 give 40, then 80, then 120.
                int max = m_right_margin; 

                while (max < m_left_margin)
                    max += m_right_margin;

                if (max < (m_line_length + length)) {
                    // After a break, a caller-supplied length that differs from the token's own
                    // length is recomputed from the trimmed token; a matching one is kept as
                    // passed.
                    boolean wrap = length == token.length();

                    newLine(0);

                    // Leading blanks are dropped so the wrapped token starts at the margin.
                    token = QsmaString.trimLeading(token);

                    if (! wrap)
                        length = token.length();
                }
            }

            // Indentation counts one column per m_space, which in HTML mode is two
            // non-breaking-space entities.
            while (m_line_length < m_left_margin) {
                m_formatted.append(m_space);
                m_line_length++;
            }
 
           m_formatted.append(token);
           m_line_length += length;
        }
        else
            m_formatted.append(token);
    }

    /**
       Build possible index lists

       @exception QsmaException
    **/
    public void buildCandidateIndexes() throws QsmaException {
        ((QsmaSqlTopEntity)m_tree).buildCandidateIndexes();
    }
 
    /**
       Check the length of the current buffer

       @param  length Length to check
    **/
    public void checkLength(int length) {
        if (m_pretty) {
            // A right margin of 0 means no limit; otherwise break before a token would cross it,
            // e.g. column 75 plus a length of 10 against a margin of 80.
            if (m_right_margin != 0  && (length + m_line_length) > m_right_margin)
                newLine(0);
        }
    }

    /**
       Clear flags

       @param  flag The flag to clear
    **/
    public void clearFlag(int flag) {
        // m_pretty and the HTML formatting strings derive from m_flags and are refreshed here;
        // unlike setFlag, the parser's simple-message setting is left as it was.
        m_flags &= ~flag;
        m_pretty = (m_flags & FLAGS_PRETTY_PRINTING) > 0;
        setupFormatting();
    }

    /**
       Dump the entity tree to the console
    **/
    public void dump() {
        // The tree is bound to this instance before dumping, as in format and validate.
        setup(m_tree);
        m_tree.dump(0);
    }

    /**
       Format the entity tree

       @param  left_margin  The left margin
       @param  right_margin The right margin

       @return string Formated SQL
    **/
    public String format(int left_margin, int right_margin) {
    	return format(m_tree, left_margin, right_margin);
    }

    /**
       Format the entity tree

       @param  left_margin  The left margin
       @param  right_margin The right margin
       @param  tree         The entity tree to format 

       @return string Formated SQL
    **/
    public String format(QsmaSqlEntity tree, int left_margin, int right_margin) {
        // The working buffer is saved and restored so a format call made during another leaves the
        // outer text intact; margins and column are not restored.
        StringBuffer temp = m_formatted;

	    m_formatted = new StringBuffer(m_prefix);
	    m_left_margin = left_margin;
	    m_right_margin = right_margin;
        // The buffer starts with the prefix, so the column starts at its length.
        m_line_length = m_prefix.length();

        setup(tree);
        tree.formatEntity();

        String formatted = m_formatted.toString();

	    m_formatted = temp;

	    return formatted;
	} 

    /**
       Get parser debug flags

       @return int parser debug flags
    **/
    public int getDebugFlags() {
        return m_parser.getDebugFlags();
    }

    /**
       Return flags

       @return int Flags
    **/
    public int getFlags() {
        return m_flags;
    }

    /**
       Return the left margin

       @return int Left margin
    **/
    public int getLeftMargin() {
        return m_left_margin;
    }

    /**
       Return the current line length

       @return int Line length
    **/
    public int getLineLength() {
        return m_line_length;
    }

    /**
       Get the next parse tree id

       @return int Next parse tree id
    **/
    public int getNextId() {
	    // Pre-increment: the first id handed out is 1.
	    return ++m_next_id;
    }

    /**
       Return the prefix

       @return string Prefix
    **/
    String getPrefix() {
        return m_prefix;
    }

    /**
       Return the right margin

       @return int Right margin
    **/
    public int getRightMargin() {
        return m_right_margin;
    }
 
    /**
       Return the top level entity in the parse tree

       @return QsmaSqlEntity Parse tree
    **/
    public QsmaSqlEntity getTree() {
        return m_tree;
    }

    /**
       Return the user specified validation class

       @return QsmaSqlValidation Validation class
    **/
    public QsmaSqlValidation getValidationClass() {
        return m_validation_class;
    }

    /**
       Return the version information

       @return string Version
    **/
    String getVersion() {
        return m_version;
    } 

    /**
       Determine if a flag is set

       @param  flag The flag
       @return boolean True if set
    **/
    public boolean isFlagSet(int flag) {
        // With a mask of several bits this is true if any one of them is set; the test relies on
        // every flag being below the sign bit.
        return (m_flags & flag) > 0;
    }

    /**
       Determine if a query references non user entities

       @param  owner Owner of entity
       @param  name  Name of entity
       @return boolean True if it's a system entity
    **/
    public synchronized static boolean isSystemEntity(String owner, String name) {
        // The static tables are loaded on first use; the method is synchronized so concurrent
        // first calls fill them once. owner and name must not be null.
        if (! m_loaded)
           loadSystemEntities();

        // Owners stored in this table are excluded for every name, including an empty one.
        if (m_exclusion_owners.containsKey(owner))
            return true;

        // An empty name can only match through the owner table above; it never matches an entry in
        // the list.
        boolean bl_zlct = (name.length() == 0);
        Enumeration e = m_exclusions.elements();
        QsmaSqlExclusion se;
        int idx;
        int len_o = owner.length();
        int len_n = name.length();

        while (e.hasMoreElements()) {
            se = (QsmaSqlExclusion) e.nextElement();

            // A wild owner matches by prefix, so an entry with an empty wild owner matches every
            // owner. All comparisons are case-sensitive.
            if (se.getOwnerWild()) {
                idx = se.getOwnerLength();

                if (len_o < idx  ||
                    ! owner.substring(0,idx).equals(se.getOwner()))
                    continue;
            }
            else
                if (! owner.equals(se.getOwner()))
                    continue;

            if (! bl_zlct) {
                if (se.getNameWild()) {
                    idx = se.getNameLength();

                    if (len_n >= idx  &&
                        name.substring(0,idx).equals(se.getName()))
                        return true;
                    else
                        continue;
                }
                else
                    if (name.equals(se.getName()))
                        return true;
                    else
                        continue;
            }
        }

        return false;
    }

    /**
     * Each comma-separated entry is OWNER.NAME or NAME, where % ends a prefix and anything after
     * the first % is ignored. SYS.% gives owner SYS with any name; DUAL gives any owner with name
     * DUAL; V$% gives any owner with names starting V$.
     */
    private static void loadSystemEntities() {
        if (m_loaded)
            return;

        // hardcode our own exclusions
        StringBuffer sb = new StringBuffer();

        sb.append("SYS.%,DBSNMP.%,MDSYS.%,MTSSYS.%,DUAL,MVIEW%,");
        sb.append("ORDPLUGINS.%,ORDSYS.%,OUTLN.%,CTXSYS.%,V$%,GV$%");
        
        m_exclusions = new Vector();
        m_exclusion_owners = new Hashtable();

        // pick up any exclusions from the properties
        String sql_exclusions =
            QsmaProperties.getString("qsma.sql_exclusions", "").toUpperCase();

        // Property entries are upper-cased and appended after the built-in ones; blanks are not
        // trimmed, so spaces around commas become part of an owner or name.
        if (sql_exclusions.length() != 0) {
            sb.append(",");
            sb.append(sql_exclusions);
        }
        
        String e = sb.toString();

        // Empty entries such as ,, yield no token and are skipped.
        StringTokenizer st = new StringTokenizer(e, ",", false);
        QsmaSqlExclusion se;
        int idx;
        String owner;
        String name;

        while (st.hasMoreTokens()) {
            e = st.nextToken();
            se = new QsmaSqlExclusion();
            idx = e.indexOf('.');

            if (idx >= 0) {
                // Only the first dot splits owner from name; any further dots stay in the name.
                owner = e.substring(0, idx);
                name = e.substring(idx + 1);
                idx = owner.indexOf('%');

                if (idx >= 0) {
                    se.setOwner(owner.substring(0, idx));
                    se.setOwnerWild(true);
                }
                else {
                    se.setOwner(owner);
                    se.setOwnerWild(false);
                }
            }
            else {
                se.setOwner("");
                se.setOwnerWild(true);
                name = e;
            }

            idx = name.indexOf('%');

            if (idx >= 0) {
                se.setName(name.substring(0, idx));
                se.setNameWild(true);
            }
            else {
                se.setName(name);
                se.setNameWild(false);
            }

            // An exact owner with a bare wild name goes into the owner table; a repeated owner
            // keeps its first entry. Every other combination goes into the list.
            if (! se.getOwnerWild()  &&  se.getNameWild()  &&  se.getName().length() == 0) {
                if (! m_exclusion_owners.containsKey(se.getOwner())) {
                    m_exclusion_owners.put(se.getOwner(), se.getName());
                }
            }
            else
                m_exclusions.addElement(se);
        }

        m_loaded = true;
    }

    /**
       Begin a new line

       @param  margin_adjustment Margin of new line
    **/
    public void newLine(int margin_adjustment) {
        // In pretty mode every new line repeats the prefix and the column restarts at its length;
        // margin padding is added by the next appendToken. Otherwise the break is a single blank
        // and the adjustment is ignored.
        if (m_pretty) {
            adjustMargin(margin_adjustment);
    	    m_formatted.append(m_newline);
         	m_formatted.append(m_prefix);
            m_line_length = m_prefix.length();
        }
        else
            appendToken(" ");
    }
 
    /**
       If the last character in the buffer is not a blank or open 
       parenthesis, a blank is added
    **/
    public void optionalBlank() {
        // This avoids a doubled blank or a blank right after an opening parenthesis, and adds none
        // to an empty buffer. Outside pretty mode a blank is always added.
        if (m_pretty) {
        	int len = m_formatted.length();

            if (len != 0) {
                char c = m_formatted.charAt(len - 1);

                if (! Character.isSpaceChar(c)  &&  c != '(')
                    appendToken(" ");
            }
        }
        else
            appendToken(" ");
    }

    /**
       Begin a new line if we're not already on a new line

       @param  margin_adjustment Margin of new line
    **/
    public void optionalNewLine(int margin_adjustment) {
        if (m_pretty) {
            // The line counts as already started when nothing is written or the column equals the
            // left margin; then only the margin moves. Outside pretty mode nothing is written.
            if (m_formatted.length() == 0  ||
                m_line_length == m_left_margin) {
                if (margin_adjustment != 0)
                    adjustMargin(margin_adjustment);

            }
            else
                newLine(margin_adjustment);
        }
    }

    /**
       Parse a QSL buffer

       @param  buffer String to parse
       @param  recurse Recursion setting passed to the parser
       @param  save_insert_sql True if we should keep SQL for INSERT statement with sub query

       @exception QsmaException
    **/
    public void parseBuffer(String buffer, int recurse, boolean save_insert_sql)
	throws QsmaException {
	// An empty buffer is ignored and leaves the current tree in place; otherwise a missing
	// terminating semicolon is added before parsing.
	if (buffer.length() > 0) {
	    // need to terminate it
	    if (buffer.charAt(buffer.length() - 1) != ';')
		buffer = buffer + ";";

        m_parser.setSql(new QsmaSql());
	    m_parser.parseBuffer(buffer, recurse, save_insert_sql);
	    m_tree = m_parser.getTree();
	}
    }

    /**
       Parse a single SQL statement from a stream

       @param  is      The input stream
       @param  name    Name of the source
       @param  recurse Recursion setting passed to the parser
       @exception QsmaException
    **/
    public void parseConsole(InputStream is, String name, int recurse)
	throws QsmaException {
        m_parser.setSql(new QsmaSql());
	    m_parser.parseConsole(is, name, recurse);
	    m_tree = m_parser.getTree();
    }

    /**
       Parse a QSL buffer

       @param  file_name Name of file to parse
       @param  recurse   Recursion setting passed to the parser
       @param  save_insert_sql True if we should keep SQL for INSERT statement with sub query

       @exception QsmaException
    **/
    public void parseFile(String file_name, int recurse, boolean save_insert_sql)
	throws QsmaException {
	    m_parser.setSql(new QsmaSql());
	    m_parser.parseFile(file_name, recurse, save_insert_sql);
	    m_tree = m_parser.getTree();
    }

    /**
       We have a stream of QSL tokens parse the tree

       @param  stream The stream of QSL tokens
       @param  recurse   Recursion setting passed to the parser
       @param  save_insert_sql True if we should keep SQL for INSERT statement with sub query

       @exception QsmaException
    **/
    public void parseStream(CharStream stream, int recurse, boolean save_insert_sql)
	throws QsmaException {
        m_parser.setSql(new QsmaSql());
	    m_parser.parseStream(stream, recurse, save_insert_sql);
	    m_tree = m_parser.getTree();
    }

    /**
       Pretty print the sql stored in the parse tree

       @param  left_margin Left margin
       @param  right_margin Right margin

       @exception QsmaException
    **/
    public String prettyPrint(int left_margin, int right_margin)
        throws QsmaException {
        // The pretty flag stays set on this instance after the call returns.
        setFlag(FLAGS_PRETTY_PRINTING);
        m_parser.setSimpleMessages(true);
        return format(left_margin, right_margin);
    }

    /**
       Pretty print the sql specified

       @param  sql SQL to format
       @param  left_margin Left margin
       @param  right_margin Right margin

       @exception QsmaException
    **/
    public String prettyPrint(String sql, int left_margin, int right_margin)
        throws QsmaException {
        setFlag(FLAGS_PRETTY_PRINTING);
        m_parser.setSimpleMessages(true);
        parseBuffer(sql, 4, false);
        return format(left_margin, right_margin);
    }

    /**
       Set parser debug flags

       @param  flags The flags to set
    **/
    public void setDebugFlags(int flags) {
        m_parser.setDebugFlags(flags);
    }

    /**
       Set a flag

       @param  flag The flag to set
    **/
    public void setFlag(int flag) {
        m_flags |= flag;

        // This keeps the derived mode, the formatting strings and the parser message setting in
        // step with the new flags.
        m_pretty = (m_flags & FLAGS_PRETTY_PRINTING) > 0;
        setupFormatting();
        m_parser.setSimpleMessages((m_flags & FLAGS_SIMPLE_MESSAGES) > 0);
    }

    /**
       Set flags

       @param  flags The flags to set
    **/
    public void setFlags(int flags) {
        // This replaces every flag, including the property defaults set by the constructor.
        m_flags = flags;

        m_pretty = (m_flags & FLAGS_PRETTY_PRINTING) > 0;
        setupFormatting();
        m_parser.setSimpleMessages((m_flags & FLAGS_SIMPLE_MESSAGES) > 0);
    }

    /**
       Set the left margin

       @param  left_margin The left margin
    **/
    public void setLeftMargin(int left_margin) {
        m_left_margin = left_margin;
    }

    /**
       Set the parser callback class

       @param  parser_callback The parser callback class
    **/
    public void setParserCallback(QsmaParserCallback parser_callback) {
        m_parser.setParserCallback(parser_callback);
        // The callback receives this instance as its parameter 0.
        parser_callback.setParameter(this, 0);
    }

    /**
       Set the prefix

       @param  prefix The prefix
    **/
    void setPrefix(String prefix) {
        m_prefix = prefix;
    }

    /**
       Set the right margin

       @param  right_margin The right margin
    **/
    public void setRightMargin(int right_margin) {
        m_right_margin = right_margin;
    }

    /**
       Set the top level entity in the parse tree

       @param  tree The hierarchical parse tree
    **/
    public void setTree(QsmaSqlEntity tree) {
        m_tree = tree;
    }

    /**
       Set the user specified validation class

       @param  validation_class The validation class
    **/
    public void setValidationClass(QsmaSqlValidation validation_class) {
        m_validation_class = validation_class;
    }

    /**
       Set the version information

       @param  version The version
    **/
    void setVersion(String version) {
        m_version = version;
    } 

    /**
       Set up the parse tree for an operation

       @param  entity The entity to set up
    **/
    private void setup(QsmaSqlEntity entity) {
        entity.setup(this);
    }

    private void setupFormatting() {
        // In HTML mode a line break is <br> and one column of indentation is two &nbsp; entities.
        if ((m_flags & FLAGS_HTML) > 0) {
            m_html    = true;
            m_newline = "<br>";
            m_space   = "&nbsp;&nbsp;";
        }
        else {
            m_html    = false;
            m_newline = System.getProperty("line.separator");
            m_space   = " ";
        }
    }

    /**
       Parse a QSL buffer

       @param  buffer    A string containing SQL
       @param  recursion Recursion setting passed to the parser
    **/
    public QsmaSqlEntity subParse(String buffer, int recursion)
        throws QsmaException {
        // The buffer is parsed in a separate instance with a default callback, so this instance's
        // tree is untouched. The result is then bound to this instance so it formats and validates
        // with these settings. An empty buffer leaves that instance's tree null, so the buffer
        // must be non-empty.
        QsmaSql qsi = new QsmaSql();

        qsi.setParserCallback(new QsmaParserCallback());
        qsi.parseBuffer(buffer, recursion, false);
        QsmaSqlEntity parse_tree = qsi.getTree();
        parse_tree.setup(this);
        
        return parse_tree;
    }
    
    /**
       Validate the parse tree

       @exception Exception
    **/
    public void validate() throws Exception {
        // Counts and the object list are cleared first so results from an earlier validation do
        // not accumulate.
        m_validation_class.setValidCount(0);
        m_validation_class.setInvalidCount(0);
        m_validation_class.getObjects().removeAllElements();

        setup(m_tree);
        m_tree.validate();
    }

}
