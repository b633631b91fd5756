/*
 * Turns SQL text into QsmaSqlEntity trees one statement at a time. parseText splits the text at
 * semicolons outside quotes and comments. tokenize turns one statement into four parallel vectors
 * (kind, text, line, column), and the recursive-descent methods read them through m_pos, from
 * query and condition down to primary. The finished QsmaSqlTopEntity is set up with m_sql when one
 * is set, stored as the tree and handed to the callback before the next statement replaces it. The
 * nested classes are node kinds with their own formatting.
 */
package oracle.qsma;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Recursive-descent parser of the SQL the advisor analyses: queries (joins, subqueries, set
 * operators, hierarchical clauses, GROUP BY, HAVING, ORDER BY), INSERT, UPDATE and DELETE. Each
 * statement, ended by a semicolon, becomes a QsmaSqlTopEntity holding one QsmaSqlExpression and
 * goes to the callback; a statement that cannot be read goes to the callback as a ParseException
 * and parsing resumes after its semicolon. Modes 97 and 98 read a comma list of owner or
 * [owner.]table names ended by "~~" and give them back, in database form, as the source buffer.
 */
public class QsmaSqlParser
{
    /**
     * SQL types of clause nodes. setValidationEntry and isSelectAlias look these up to tell the
     * select list, GROUP BY and ORDER BY apart; CLAUSE_OTHER covers HAVING, VALUES, SET and value
     * lists.
     */
    static final int CLAUSE_SELECT = 20, CLAUSE_GROUP_BY = 21, CLAUSE_ORDER_BY = 22, CLAUSE_OTHER = 23;

    /**
     * EOF is always the last token, and next never moves past it, so reading beyond the end keeps
     * returning EOF.
     */
    private static final int EOF = 0, IDENT = 1, QIDENT = 2, STRING = 3, NUMBER = 4, BIND = 5, OP = 6, HINT = 7;

    private QsmaSql            m_sql;
    private QsmaParserCallback m_callback;
    private QsmaSqlEntity      m_tree;
    /**
     * Holds the trimmed text of the statement being parsed, or the rebuilt name list in modes 97
     * and 98.
     */
    private String             m_source = "";
    private int                m_debug_flags;
    private boolean            m_simple_messages;

    // tokens of the statement being read
    private Vector m_kind, m_text, m_line, m_col;
    /**
     * Index into the four parallel vectors; tokenize resets it to 0 together with the vectors for
     * each statement.
     */
    private int    m_pos;
    /**
     * Created anew for each statement; the finished expression is added to it only after the whole
     * statement has been read.
     */
    private QsmaSqlTopEntity m_top;

    public void setSql(QsmaSql sql) { m_sql = sql; }
    public void setParserCallback(QsmaParserCallback callback) { m_callback = callback; }
    public QsmaSqlEntity getTree() { return m_tree; }
    public String getSourceBuffer() { return m_source; }
    public int getDebugFlags() { return m_debug_flags; }
    public void setDebugFlags(int flags) { m_debug_flags = flags; }
    public void setSimpleMessages(boolean simple) { m_simple_messages = simple; }

    public void parseBuffer(String buffer, int mode, boolean save_insert_sql) throws QsmaException {
        // Modes 97 and 98 bypass the statement parser; only 98 allows owner.table pairs.
        if (mode == 97 || mode == 98)
            parseNames(buffer, mode == 98);
        else
            parseText(buffer, mode);
    }

    public void parseFile(String file_name, int mode, boolean save_insert_sql) throws QsmaException {
        // The whole file is read into memory first, so parsing starts only when reading has
        // succeeded. A read failure becomes a QsmaException whose message takes the file name as
        // its argument.
        StringBuffer sb = new StringBuffer();
        try {
            BufferedReader in = new BufferedReader(new FileReader(file_name));
            try {
                char[] buf = new char[4096];
                int n;
                while ((n = in.read(buf)) > 0)
                    sb.append(buf, 0, n);
            }
            finally {
                // Closed in finally, so the reader is released even when a read fails.
                in.close();
            }
        }
        catch (IOException e) {
            QsmaMessage msg = new QsmaMessage("QSM-00551");
            msg.addArg(file_name);
            throw new QsmaException(msg);
        }
        parseText(sb.toString(), mode);
    }

    public void parseStream(CharStream stream, int mode, boolean save_insert_sql) throws QsmaException {
        StringBuffer sb = new StringBuffer();
        try {
            // The loop ends only when readChar throws IOException, which is taken as the end of
            // the stream; everything read up to then is parsed.
            while (true)
                sb.append(stream.readChar());
        }
        catch (IOException e) {
            // end of the stream
        }
        parseText(sb.toString(), mode);
    }

    /**
     * Reads statements from the console after the prompt, each ended by a semicolon, until the
     * end of the input or "exit".
     */
    public void parseConsole(InputStream is, String prompt, int mode) throws QsmaException {
        BufferedReader in = new BufferedReader(new InputStreamReader(is));
        StringBuffer statement = new StringBuffer();
        try {
            while (true) {
                // The prompt appears only at the start of a statement, not on continuation lines.
                System.out.print(statement.length() == 0 ? prompt : "");
                System.out.flush();
                String line = in.readLine();
                // exit ends the session only as the first line of a statement; later inside a
                // statement it is kept as text.
                if (line == null || (statement.length() == 0 && line.trim().equalsIgnoreCase("exit")))
                    break;
                statement.append(line).append('\n');
                // The buffer is parsed as soon as a trimmed line ends in a semicolon. Text still
                // unfinished at the end of input is not parsed.
                if (line.trim().endsWith(";")) {
                    parseText(statement.toString(), mode);
                    statement.setLength(0);
                }
            }
        }
        catch (IOException e) {
            // I/O errors become a QsmaException with the same message.
            throw new QsmaException(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- statements

    private void parseText(String text, int mode) throws QsmaException {
        // With mode bit 2 set and no semicolon anywhere, each line becomes a statement of its own.
        // For example, two lines without semicolons are parsed as two statements.
        if ((mode & 2) != 0 && text.indexOf(';') < 0)
            text = text.replace('\n', ';');
        int start = 0;
        int line = 1;
        while (start < text.length()) {
            // end is the index of the ending semicolon, or the text length when there is none; the
            // semicolon itself is left out of the statement.
            int end = statementEnd(text, start);
            String statement = text.substring(start, end);
            int statementLine = line;
            for (int i = start; i < end && i < text.length(); i++)
                if (text.charAt(i) == '\n')
                    line++;
            // Steps past the semicolon; when end was the text length, this ends the loop.
            start = end + 1;
            // Statements holding only comments, REM lines or blanks, such as the text after the
            // last semicolon, are skipped without a callback.
            if (stripComments(statement).trim().length() == 0)
                continue;
            m_source = statement.trim();
            try {
                // The tree goes to the callback before the next statement is read, because the
                // next parse replaces m_tree.
                parseStatement(statement, statementLine);
                if (m_callback != null)
                    m_callback.processResults(m_tree);
            }
            catch (ParseException e) {
                // Without a callback, the rethrown error reaches the handlers below and ends
                // parsing. With a callback, the callback decides, and parsing continues with the
                // next statement unless the callback throws.
                try {
                    if (m_callback == null)
                        throw e;
                    m_callback.processError(e);
                }
                catch (QsmaException q) {
                    throw q;
                }
                catch (Exception x) {
                    throw new QsmaException(x.getMessage());
                }
            }
            catch (QsmaException q) {
                throw q;
            }
            catch (Exception x) {
                // Other failures, including those thrown by processResults, end parsing; when the
                // exception has no message, its own text is used.
                throw new QsmaException(String.valueOf(x.getMessage() != null ? x.getMessage() : x.toString()));
            }
        }
    }

    /** The index of the semicolon ending the statement, outside quotes and comments. */
    private static int statementEnd(String text, int i) {
        // A quote is skipped to the next quote of the same kind. A doubled quote simply starts a
        // new scan that ends in the same place: 'it''s' jumps past 'it' and then past 's'. An
        // unterminated quote or comment runs to the end of the text.
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\'' || c == '"') {
                int j = text.indexOf(c, i + 1);
                i = j < 0 ? text.length() : j + 1;
            }
            else if (text.startsWith("--", i)) {
                int j = text.indexOf('\n', i);
                // A line comment resumes at its newline, so a semicolon after -- never ends a
                // statement.
                i = j < 0 ? text.length() : j;
            }
            else if (text.startsWith("/*", i)) {
                int j = text.indexOf("*/", i + 2);
                i = j < 0 ? text.length() : j + 2;
            }
            else if (c == ';')
                return i;
            else
                i++;
        }
        return text.length();
    }

    private static String stripComments(String s) {
        // Used only to test for empty statements: block comments, line comments and REM or REMARK
        // lines (in any case) become blanks.
        return s.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("--[^\n]*", " ").replaceAll("(?im)^\\s*REM(ARK)?\\b[^\n]*", " ");
    }

    private void parseStatement(String statement, int line) throws ParseException {
        // m_tree is replaced only on success, so after an error it still holds the previous
        // statement's tree.
        tokenize(statement, line);
        m_top = new QsmaSqlTopEntity();
        QsmaSqlExpression expression;
        // A leading parenthesis is read as a parenthesised query.
        if (isWord("SELECT") || is("("))
            expression = query(true);
        else if (isWord("INSERT"))
            expression = insert();
        else if (isWord("UPDATE"))
            expression = update();
        else if (isWord("DELETE"))
            expression = delete();
        else
            throw error("SELECT, INSERT, UPDATE or DELETE expected");
        // Every token must be used, so trailing text such as a second statement without a
        // semicolon is an error.
        if (kind() != EOF)
            throw error("unexpected " + text());
        m_top.addChild(expression);
        // Without a QsmaSql the tree can still be dumped, but it cannot be formatted or validated,
        // since those need setup.
        if (m_sql != null)
            m_top.setup(m_sql);
        m_tree = m_top;
    }

    /** Modes 97/98: names as the database keeps them, joined by commas. */
    private void parseNames(String buffer, boolean tables) throws QsmaException {
        // Anything from the first ~~ on is ignored; without ~~ the whole buffer is read.
        int end = buffer.indexOf("~~");
        try {
            tokenize(end < 0 ? buffer : buffer.substring(0, end), 1);
            StringBuffer sb = new StringBuffer();
            while (kind() != EOF) {
                if (sb.length() > 0) {
                    // A comma is required between names, so a, b gives A,B, while a b fails with
                    // ',' expected.
                    expect(",");
                    sb.append(',');
                }
                // Unquoted names come upper-cased from tokenize, and quoted names keep their case.
                // For example, scott."Emp" gives SCOTT.Emp.
                sb.append(dbName());
                if (tables && is(".")) {
                    next();
                    sb.append('.').append(dbName());
                }
            }
            // The result replaces m_source; no tree is built in these modes.
            m_source = sb.toString();
        }
        catch (ParseException e) {
            throw new QsmaException(e.getMessage());
        }
    }

    private String dbName() throws ParseException {
        // Only the token kind is checked, so reserved words are accepted as names here.
        if (kind() != IDENT && kind() != QIDENT)
            throw error("name expected");
        String name = text();
        next();
        return name;
    }

    // ---------------------------------------------------------------- tokens

    private void tokenize(String s, int line) throws ParseException {
        m_kind = new Vector(); m_text = new Vector(); m_line = new Vector(); m_col = new Vector();
        m_pos = 0;
        int i = 0, col = 1;
        while (i < s.length()) {
            char c = s.charAt(i);
            int start = i, startCol = col;
            // A newline resets the column and advances the line count, which starts at the
            // statement's own first line.
            if (c == '\n') { line++; col = 1; i++; continue; }
            if (Character.isWhitespace(c)) { i++; col++; continue; }
            int kind;
            String text;
            // A line comment runs up to its newline, which stays in the text so the line count
            // remains right. REM counts only as the first word on its line, followed by a blank or
            // by the end of the text.
            if (s.startsWith("--", i) || (col == 1 + (i - lineStart(s, i)) && s.regionMatches(true, i, "REM", 0, 3)
                                            && (i + 3 >= s.length() || Character.isWhitespace(s.charAt(i + 3))) && atLineStart(s, i))) {
                while (i < s.length() && s.charAt(i) != '\n') i++;
                continue;
            }
            if (s.startsWith("/*", i)) {
                int j = s.indexOf("*/", i + 2);
                j = j < 0 ? s.length() : j + 2;
                String body = s.substring(i, j);
                for (int k = 0; k < body.length(); k++)
                    if (body.charAt(k) == '\n') line++;
                i = j;
                col += body.length();
                if (body.startsWith("/*+") && !m_text.isEmpty() && "SELECT".equals(m_text.lastElement()))
                    add(HINT, body, line, startCol);
                continue;
            }
            // Unquoted names, keywords included, are upper-cased, so isWord always compares with
            // upper-case text.
            if (Character.isLetter(c) || c == '_' || c == '$' || c == '#') {
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "_$#".indexOf(s.charAt(i)) >= 0)) i++;
                kind = IDENT;
                text = s.substring(start, i).toUpperCase();
            }
            else if (Character.isDigit(c) || (c == '.' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1)))) {
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
                if (i < s.length() && (s.charAt(i) == 'E' || s.charAt(i) == 'e')) {
                    i++;
                    if (i < s.length() && (s.charAt(i) == '+' || s.charAt(i) == '-')) i++;
                    while (i < s.length() && Character.isDigit(s.charAt(i))) i++;
                }
                kind = NUMBER;
                text = s.substring(start, i);
            }
            else if (c == '\'') {
                // The token keeps its quotes and any doubled quotes, so the formatter writes it
                // back unchanged: 'it''s' stays 'it''s'.
                StringBuffer sb = new StringBuffer("'");
                i++;
                while (true) {
                    if (i >= s.length())
                        throw new ParseException("unterminated string", line, startCol);
                    if (s.charAt(i) == '\'') {
                        if (i + 1 < s.length() && s.charAt(i + 1) == '\'') { sb.append("''"); i += 2; continue; }
                        i++;
                        break;
                    }
                    sb.append(s.charAt(i++));
                }
                kind = STRING;
                text = sb.append('\'').toString();
            }
            else if (c == '"') {
                // The quotes are dropped and the case is kept as written.
                int j = s.indexOf('"', i + 1);
                if (j < 0)
                    throw new ParseException("unterminated quoted name", line, startCol);
                kind = QIDENT;
                text = s.substring(i + 1, j);
                i = j + 1;
            }
            else if (c == ':' && i + 1 < s.length() && (Character.isLetterOrDigit(s.charAt(i + 1)) || s.charAt(i + 1) == '_')) {
                i++;
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
                kind = BIND;
                text = s.substring(start + 1, i).toUpperCase();
            }
            else {
                // Multi-character operators are tried first, so <= is not split into < and =, and
                // (+) is read as one token for outer joins.
                String[] ops = {"(+)", "<>", "!=", "^=", "<=", ">=", "||", ":="};
                text = null;
                for (int k = 0; k < ops.length && text == null; k++)
                    if (s.startsWith(ops[k], i))
                        text = ops[k];
                if (text == null) {
                    // A character in neither list stops the statement with its line and column.
                    if ("=<>(),.*+-/@|".indexOf(c) < 0)
                        throw new ParseException("unexpected character " + c, line, startCol);
                    text = String.valueOf(c);
                }
                i += text.length();
                kind = OP;
            }
            col += i - start;
            add(kind, text, line, startCol);
        }
        // The closing EOF token carries the position after the last token, so errors at the end of
        // a statement point there.
        add(EOF, "end of statement", line, col);
    }

    private static int lineStart(String s, int i) {
        // At the first line, lastIndexOf gives -1, so the line start is 0.
        int j = s.lastIndexOf('\n', i - 1);
        return j + 1;
    }

    private static boolean atLineStart(String s, int i) {
        return s.substring(lineStart(s, i), i).trim().length() == 0;
    }

    private void add(int kind, String text, int line, int col) {
        m_kind.addElement(new Integer(kind));
        m_text.addElement(text);
        m_line.addElement(new Integer(line));
        m_col.addElement(new Integer(col));
    }

    private int kind() { return ((Integer) m_kind.elementAt(m_pos)).intValue(); }
    private String text() { return (String) m_text.elementAt(m_pos); }
    private int line() { return ((Integer) m_line.elementAt(m_pos)).intValue(); }
    private int col() { return ((Integer) m_col.elementAt(m_pos)).intValue(); }
    /**
     * next stops at EOF, so kind() and text() keep returning the EOF token once the end is
     * reached.
     */
    private void next() { if (kind() != EOF) m_pos++; }
    private boolean is(String op) { return kind() == OP && text().equals(op); }
    private boolean isWord(String word) { return kind() == IDENT && text().equals(word); }

    /**
     * Looks ahead without moving; offsets past the token list give false.
     */
    private boolean isWordAt(int offset, String word) {
        int p = m_pos + offset;
        return p < m_kind.size() && ((Integer) m_kind.elementAt(p)).intValue() == IDENT && m_text.elementAt(p).equals(word);
    }

    private ParseException error(String expected) {
        // Simple messages leave the position out of the text, but the exception still carries the
        // line and column.
        String where = m_simple_messages ? "" : " (line " + line() + ", column " + col() + ")";
        return new ParseException("SQL parse error" + where + ": " + expected + ", found " + text(), line(), col());
    }

    private void expect(String op) throws ParseException {
        if (!is(op))
            throw error("'" + op + "' expected");
        next();
    }

    private void expectWord(String word) throws ParseException {
        if (!isWord(word))
            throw error(word + " expected");
        next();
    }

    private boolean acceptWord(String word) {
        if (!isWord(word))
            return false;
        next();
        return true;
    }

    // ---------------------------------------------------------------- statements

    private static final String[] RESERVED = {"SELECT", "FROM", "WHERE", "GROUP", "HAVING", "ORDER", "UNION", "INTERSECT",
        "MINUS", "CONNECT", "START", "AND", "OR", "NOT", "IN", "IS", "LIKE", "BETWEEN", "ON", "SET", "VALUES", "INTO", "BY",
        "FOR", "WHEN", "THEN", "ELSE", "END", "AS", "ASC", "DESC", "EXISTS", "ALL", "ANY", "SOME", "DISTINCT", "NULL", "PRIOR"};

    /**
     * A reserved word after an item is never taken as its alias, and primary refuses one as a
     * column name.
     */
    private static boolean reserved(String word) {
        for (int i = 0; i < RESERVED.length; i++)
            if (RESERVED[i].equals(word))
                return true;
        return false;
    }

    /** A query: blocks joined by set operators, then ORDER BY. */
    private QsmaSqlExpression query(boolean top) throws ParseException {
        // The expression records the position of the query's first token.
        QsmaSqlExpression expression = new QsmaSqlExpression(QsmaSqlExpression.VERB_SELECT, line(), col());
        queryBlock(expression);
        // Each set operator becomes a keyword token followed by a separate expression for the next
        // block, all as children of this expression. Only the first block's FROM becomes this
        // expression's table list; columns in later blocks resolve through their own block.
        while (isWord("UNION") || isWord("INTERSECT") || isWord("MINUS")) {
            String op = text();
            next();
            if (acceptWord("ALL"))
                op = op + " ALL";
            expression.addChild(new Token(27, op, true));
            QsmaSqlExpression block = new QsmaSqlExpression(QsmaSqlExpression.VERB_SELECT, line(), col());
            queryBlock(block);
            expression.addChild(block);
        }
        // ORDER BY and FOR UPDATE belong to the whole query and come after all set blocks. An
        // ORDER BY item may carry ASC or DESC, joined to it in a Sequence.
        if (isWord("ORDER")) {
            next();
            expectWord("BY");
            Clause order = new Clause(CLAUSE_ORDER_BY, "ORDER BY");
            do {
                QsmaSqlEntity item = expr();
                if (isWord("ASC") || isWord("DESC")) {
                    item = new Sequence(item, new Token(27, text(), true));
                    next();
                }
                order.addChild(item);
            } while (acceptComma());
            expression.addChild(order);
        }
        // FOR UPDATE needs both words; FOR alone is left unread and then fails in parseStatement
        // as unexpected.
        if (isWord("FOR") && isWordAt(1, "UPDATE")) {
            next();
            next();
            expression.addChild(new Token(27, "FOR UPDATE", true));
        }
        return expression;
    }

    private boolean acceptComma() {
        if (!is(","))
            return false;
        next();
        return true;
    }

    private void queryBlock(QsmaSqlExpression expression) throws ParseException {
        // A parenthesised block becomes a Paren child wrapping a nested query, and then the
        // enclosing expression gets no table list.
        if (is("(")) {
            next();
            QsmaSqlExpression inner = query(false);
            expect(")");
            expression.addChild(new Paren(inner));
            return;
        }
        expectWord("SELECT");
        Clause select = new Clause(CLAUSE_SELECT, "SELECT");
        // tokenize makes HINT tokens only right after a SELECT token. The hint is kept as the
        // clause prefix, ahead of DISTINCT, UNIQUE or ALL.
        if (kind() == HINT) {
            select.setPrefix(text());
            next();
        }
        if (isWord("DISTINCT") || isWord("UNIQUE") || isWord("ALL")) {
            select.setPrefix((select.getPrefix() + " " + text()).trim());
            next();
        }
        do {
            // A bare * becomes an operator token and skips the alias check.
            if (is("*")) {
                next();
                select.addChild(new Token(26, "*", false));
                continue;
            }
            QsmaSqlEntity item = expr();
            // An alias is AS and the name after it, or a following non-reserved name, or a quoted
            // name. For example, in SELECT sal s FROM emp, s becomes a type-28 token paired with
            // sal in a Sequence.
            if (acceptWord("AS") || kind() == IDENT && !reserved(text()) || kind() == QIDENT) {
                item = new Sequence(item, new Token(28, text(), false));
                next();
            }
            select.addChild(item);
        } while (acceptComma());
        expression.addChild(select);
        // FROM is required, so a query without one fails here.
        expectWord("FROM");
        QsmaSqlTableList from = new QsmaSqlTableList("FROM");
        do {
            from.addChild(tableRef(true));
        } while (acceptComma());
        expression.addChild(from);
        // The FROM list is both a child, for formatting, and the table list that validation
        // searches.
        expression.setTableList(from);
        if (acceptWord("WHERE")) {
            QsmaSqlWhere where = new QsmaSqlWhere();
            where.addChild(condition());
            expression.addChild(where);
        }
        // Two passes let START WITH and CONNECT BY come in either order.
        for (int i = 0; i < 2; i++) {
            if (isWord("START") && isWordAt(1, "WITH")) {
                next();
                next();
                QsmaSqlStartWith start = new QsmaSqlStartWith();
                start.addChild(condition());
                expression.addChild(start);
            }
            if (isWord("CONNECT") && isWordAt(1, "BY")) {
                next();
                next();
                QsmaSqlConnectBy connect = new QsmaSqlConnectBy();
                connect.addChild(condition());
                expression.addChild(connect);
            }
        }
        // GROUP BY and then HAVING must follow the hierarchical clauses; ORDER BY is left to
        // query.
        if (isWord("GROUP")) {
            next();
            expectWord("BY");
            Clause group = new Clause(CLAUSE_GROUP_BY, "GROUP BY");
            do {
                group.addChild(expr());
            } while (acceptComma());
            expression.addChild(group);
        }
        if (acceptWord("HAVING")) {
            Clause having = new Clause(CLAUSE_OTHER, "HAVING");
            having.addChild(condition());
            expression.addChild(having);
        }
    }

    /** [owner.]name[@link] [alias], or (subquery) [alias]. */
    private QsmaSqlTableRef tableRef(boolean alias_allowed) throws ParseException {
        QsmaSqlTableRef table = new QsmaSqlTableRef();
        // An inline view becomes a table reference whose only child is the subquery.
        if (is("(")) {
            next();
            table.addChild(query(false));
            expect(")");
        }
        else {
            String name = dbName();
            // With a dot, the first name is the owner; only one owner level is read.
            if (is(".")) {
                next();
                table.setOwnerName(name);
                name = dbName();
            }
            table.setName(name);
            if (is("@")) {
                next();
                StringBuffer link = new StringBuffer(dbName());
                while (is(".")) {
                    next();
                    link.append('.').append(dbName());
                }
                table.setLinkName(link.toString());
            }
        }
        // The alias follows the same rule as a select-list alias, but AS is not accepted here.
        if (alias_allowed && (kind() == IDENT && !reserved(text()) || kind() == QIDENT)) {
            table.setAlias(text());
            next();
        }
        return table;
    }

    private QsmaSqlExpression insert() throws ParseException {
        QsmaSqlExpression expression = new QsmaSqlExpression(QsmaSqlExpression.VERB_INSERT, line(), col());
        expectWord("INSERT");
        expectWord("INTO");
        QsmaSqlTableList into = new QsmaSqlTableList("INSERT INTO");
        into.addChild(tableRef(true));
        expression.addChild(into);
        expression.setTableList(into);
        // The column list is marked with entry type 18 and holds plain column references.
        if (is("(")) {
            next();
            QsmaSqlColumnList columns = new QsmaSqlColumnList();
            columns.setEntryType(18);
            do {
                columns.addChild(column());
            } while (acceptComma());
            expect(")");
            expression.addChild(columns);
        }
        // Without VALUES a subquery must follow; it is added as a nested expression.
        if (acceptWord("VALUES")) {
            expect("(");
            Clause values = new Clause(CLAUSE_OTHER, "VALUES");
            values.setParens(true);
            do {
                values.addChild(expr());
            } while (acceptComma());
            expect(")");
            expression.addChild(values);
        }
        else
            expression.addChild(query(false));
        return expression;
    }

    private QsmaSqlExpression update() throws ParseException {
        QsmaSqlExpression expression = new QsmaSqlExpression(QsmaSqlExpression.VERB_UPDATE, line(), col());
        expectWord("UPDATE");
        QsmaSqlTableList target = new QsmaSqlTableList("UPDATE");
        target.addChild(tableRef(true));
        expression.addChild(target);
        expression.setTableList(target);
        expectWord("SET");
        Clause set = new Clause(CLAUSE_OTHER, "SET");
        // Each assignment is stored as an EQ operator with the target column first and the value
        // second; a subquery value needs parentheses, which primary handles.
        do {
            QsmaSqlEntity column = column();
            expect("=");
            QsmaSqlRelOperator assign = new QsmaSqlRelOperator(QsmaSqlRelOperator.EQ);
            assign.addChild(column);
            assign.addChild(expr());
            set.addChild(assign);
        } while (acceptComma());
        expression.addChild(set);
        if (acceptWord("WHERE")) {
            QsmaSqlWhere where = new QsmaSqlWhere();
            where.addChild(condition());
            expression.addChild(where);
        }
        return expression;
    }

    private QsmaSqlExpression delete() throws ParseException {
        QsmaSqlExpression expression = new QsmaSqlExpression(QsmaSqlExpression.VERB_DELETE, line(), col());
        expectWord("DELETE");
        // FROM is optional after DELETE.
        acceptWord("FROM");
        QsmaSqlTableList target = new QsmaSqlTableList("DELETE FROM");
        target.addChild(tableRef(true));
        expression.addChild(target);
        expression.setTableList(target);
        if (acceptWord("WHERE")) {
            QsmaSqlWhere where = new QsmaSqlWhere();
            where.addChild(condition());
            expression.addChild(where);
        }
        return expression;
    }

    private QsmaSqlColumnRef column() throws ParseException {
        String name = dbName();
        String qualifier = "";
        // Every name before the last dot joins the qualifier. For example, a.b.c gives qualifier
        // A.B and name C.
        while (is(".")) {
            next();
            qualifier = qualifier.length() > 0 ? qualifier + "." + name : name;
            name = dbName();
        }
        return new QsmaSqlColumnRef(qualifier, name);
    }

    // ---------------------------------------------------------------- conditions

    private QsmaSqlEntity condition() throws ParseException {
        QsmaSqlEntity left = andCondition();
        // A single operand is returned unwrapped; two or more share one flat OR node, so a OR b OR
        // c gives one OR with three children.
        if (!isWord("OR"))
            return left;
        QsmaSqlRelOperator or = new QsmaSqlRelOperator(QsmaSqlRelOperator.OR);
        or.addChild(left);
        while (acceptWord("OR"))
            or.addChild(andCondition());
        return or;
    }

    private QsmaSqlEntity andCondition() throws ParseException {
        QsmaSqlEntity left = notCondition();
        if (!isWord("AND"))
            return left;
        QsmaSqlRelOperator and = new QsmaSqlRelOperator(QsmaSqlRelOperator.AND);
        // Each OR operand is parsed here, so AND binds tighter than OR, and its operands are
        // gathered into one flat node the same way.
        and.addChild(left);
        while (acceptWord("AND"))
            and.addChild(notCondition());
        return and;
    }

    private QsmaSqlEntity notCondition() throws ParseException {
        // NOT applies to the next NOT or to one predicate, so NOT a AND b means (NOT a) AND b.
        if (acceptWord("NOT")) {
            QsmaSqlRelOperator not = new QsmaSqlRelOperator(QsmaSqlRelOperator.NOT);
            not.addChild(notCondition());
            return not;
        }
        return predicate();
    }

    private static final String[] COMPARISONS = {"=", "<>", "!=", "^=", "<", ">", "<=", ">="};
    private static final int[] COMPARISON_CODES = {QsmaSqlRelOperator.EQ, QsmaSqlRelOperator.NE, QsmaSqlRelOperator.NE,
        QsmaSqlRelOperator.NE, QsmaSqlRelOperator.LT, QsmaSqlRelOperator.GT, QsmaSqlRelOperator.LE, QsmaSqlRelOperator.GE};

    private QsmaSqlEntity predicate() throws ParseException {
        // EXISTS needs a parenthesised query, kept in a Paren so that it is written with its
        // parentheses.
        if (acceptWord("EXISTS")) {
            QsmaSqlRelOperator exists = new QsmaSqlRelOperator(QsmaSqlRelOperator.EXISTS);
            expect("(");
            exists.addChild(new Paren(query(false)));
            expect(")");
            return exists;
        }
        if (is("(")) {
            // a parenthesised condition, unless it is the start of an expression
            int save = m_pos;
            next();
            try {
                QsmaSqlEntity inner = condition();
                expect(")");
                if (!comparisonAhead())
                    return new Paren(inner);
            }
            catch (ParseException e) {
                // not a condition
            }
            m_pos = save;
        }
        // PRIOR on the left side is kept as a keyword token in front of its operand.
        if (isWord("PRIOR")) {
            next();
            QsmaSqlEntity left = new Sequence(new Token(27, "PRIOR", true), expr());
            return comparison(left);
        }
        return comparison(expr());
    }

    private boolean comparisonAhead() {
        // True when the next token starts a comparison, IN, LIKE, BETWEEN, IS or NOT.
        if (kind() != OP && kind() != IDENT)
            return false;
        for (int i = 0; i < COMPARISONS.length; i++)
            if (is(COMPARISONS[i]))
                return true;
        return isWord("IN") || isWord("LIKE") || isWord("BETWEEN") || isWord("IS") || isWord("NOT");
    }

    private QsmaSqlEntity comparison(QsmaSqlEntity left) throws ParseException {
        for (int i = 0; i < COMPARISONS.length; i++)
            if (is(COMPARISONS[i])) {
                String op = text();
                next();
                // A quantified comparison keeps the operator text and its list. The code is ALL
                // for ALL and ANY otherwise, so SOME becomes ANY.
                if (isWord("ANY") || isWord("SOME") || isWord("ALL")) {
                    QsmaSqlRelOperator quant = new QsmaSqlRelOperator(isWord("ALL") ? QsmaSqlRelOperator.ALL : QsmaSqlRelOperator.ANY);
                    next();
                    quant.setComparison(op);
                    quant.addChild(left);
                    quant.addChild(list());
                    return quant;
                }
                // The code comes from the same index in COMPARISON_CODES, so <>, != and ^= all map
                // to NE.
                QsmaSqlRelOperator rel = new QsmaSqlRelOperator(COMPARISON_CODES[i]);
                rel.addChild(left);
                if (isWord("PRIOR")) {
                    next();
                    rel.addChild(new Sequence(new Token(27, "PRIOR", true), expr()));
                }
                else
                    rel.addChild(expr());
                return rel;
            }
        // NOT here is the infix form (NOT IN, NOT BETWEEN, NOT LIKE). IS is not tried after NOT,
        // so a NOT followed by anything else fails with comparison expected.
        boolean not = acceptWord("NOT");
        if (acceptWord("IN")) {
            QsmaSqlEntity values = list();
            // NOT IN uses one code for lists and subqueries alike, whereas IN picks its code by
            // whether the list's first child is a query.
            QsmaSqlRelOperator in = new QsmaSqlRelOperator(not ? QsmaSqlRelOperator.NOT_IN
                : values.getChild(0) instanceof QsmaSqlExpression ? QsmaSqlRelOperator.IN_QUERY : QsmaSqlRelOperator.IN);
            in.addChild(left);
            in.addChild(values);
            return in;
        }
        if (acceptWord("BETWEEN")) {
            QsmaSqlRelOperator between = new QsmaSqlRelOperator(not ? QsmaSqlRelOperator.NOT_BETWEEN : QsmaSqlRelOperator.BETWEEN);
            between.addChild(left);
            between.addChild(expr());
            // The AND of BETWEEN is used up here; expr stops before AND, so andCondition never
            // sees this one.
            expectWord("AND");
            between.addChild(expr());
            return between;
        }
        if (acceptWord("LIKE")) {
            QsmaSqlRelOperator like = new QsmaSqlRelOperator(not ? QsmaSqlRelOperator.NOT_LIKE : QsmaSqlRelOperator.LIKE);
            like.addChild(left);
            like.addChild(expr());
            return like;
        }
        if (!not && acceptWord("IS")) {
            // IS NULL and IS NOT NULL take only the left operand.
            QsmaSqlRelOperator is = new QsmaSqlRelOperator(acceptWord("NOT") ? QsmaSqlRelOperator.IS_NOT_NULL : QsmaSqlRelOperator.IS_NULL);
            expectWord("NULL");
            is.addChild(left);
            return is;
        }
        throw error("comparison expected");
    }

    /** ( subquery ) or ( expression, ... ). */
    private QsmaSqlEntity list() throws ParseException {
        expect("(");
        Clause values = new Clause(CLAUSE_OTHER, "");
        values.setParens(true);
        // A list that starts with SELECT holds a single subquery; otherwise it holds one or more
        // expressions.
        if (isWord("SELECT"))
            values.addChild(query(false));
        else
            do {
                values.addChild(expr());
            } while (acceptComma());
        expect(")");
        return values;
    }

    // ---------------------------------------------------------------- expressions

    private QsmaSqlEntity expr() throws ParseException {
        QsmaSqlEntity left = term();
        // Additive operators and || build one flat Sequence of operands and operator tokens, left
        // to right, with no nesting. For example, a - b + c gives a, -, b, +, c.
        if (!(is("+") || is("-") || is("||")))
            return left;
        Sequence sum = new Sequence(left);
        while (is("+") || is("-") || is("||")) {
            sum.addChild(new Token(26, text(), false));
            next();
            sum.addChild(term());
        }
        return sum;
    }

    private QsmaSqlEntity term() throws ParseException {
        QsmaSqlEntity left = factor();
        // Each additive operand is a term, so * and / bind tighter than + and -.
        if (!(is("*") || is("/")))
            return left;
        Sequence product = new Sequence(left);
        while (is("*") || is("/")) {
            product.addChild(new Token(26, text(), false));
            next();
            product.addChild(factor());
        }
        return product;
    }

    private QsmaSqlEntity factor() throws ParseException {
        if (is("-") || is("+")) {
            String sign = text();
            next();
            // A sign is written against its operand without a blank, and signs can nest: - -1
            // gives a sign around a signed 1.
            return new Sequence(new Token(26, sign, false), factor()).joined();
        }
        return primary();
    }

    private QsmaSqlEntity primary() throws ParseException {
        switch (kind()) {
        case NUMBER:
        case STRING: {
            // Numbers and strings become literal tokens of type 25 and are written exactly as
            // read.
            Token t = new Token(25, text(), false);
            next();
            return t;
        }
        case BIND: {
            // Bind variables become parameters marked as host variables, named without the colon.
            QsmaSqlParameter p = new QsmaSqlParameter();
            p.setName(text());
            p.setHostVariable(true);
            next();
            return p;
        }
        case OP:
            if (is("(")) {
                next();
                // Inside an expression, a parenthesis holds either a scalar subquery or a nested
                // expression, and both are wrapped in a Paren.
                QsmaSqlEntity inner = isWord("SELECT") ? (QsmaSqlEntity) query(false) : expr();
                expect(")");
                return new Paren(inner);
            }
            throw error("expression expected");
        case IDENT:
            // NULL is handled before the reserved-word check that would refuse it, and CASE starts
            // a CASE expression.
            if (isWord("NULL")) {
                next();
                return new Token(27, "NULL", true);
            }
            if (isWord("CASE"))
                return caseExpression();
            if (reserved(text()))
                throw error("expression expected");
            // fall through
        case QIDENT: {
            // Reached for quoted names and non-reserved words; dotted parts build the qualifier in
            // the same way as in column.
            String name = text();
            next();
            String qualifier = "";
            while (is(".")) {
                next();
                // name.* ends the reference at once as a single operator token.
                if (is("*")) {
                    next();
                    return new Token(26, name + ".*", false);
                }
                qualifier = qualifier.length() > 0 ? qualifier + "." + name : name;
                name = dbName();
            }
            // A name followed by ( is a function call, with any qualifier kept in its name;
            // otherwise the name is a column.
            if (is("(")) {
                next();
                Function f = new Function(qualifier.length() > 0 ? qualifier + "." + name : name);
                // A single * argument becomes one operator token, and empty parentheses give no
                // arguments.
                if (is("*")) {
                    next();
                    f.addChild(new Token(26, "*", false));
                }
                else if (!is(")")) {
                    if (isWord("DISTINCT") || isWord("ALL")) {
                        f.setPrefix(text());
                        next();
                    }
                    do {
                        f.addChild(expr());
                    } while (acceptComma());
                }
                expect(")");
                return f;
            }
            QsmaSqlColumnRef column = new QsmaSqlColumnRef(qualifier, name);
            // (+) right after a column marks it as an outer join.
            if (is("(+)")) {
                next();
                column.setOuterJoin(true);
            }
            return column;
        }
        default:
            throw error("expression expected");
        }
    }

    private QsmaSqlEntity caseExpression() throws ParseException {
        expectWord("CASE");
        Sequence c = new Sequence(new Token(27, "CASE", true));
        // A simple CASE has an operand before the first WHEN, and each WHEN holds a value; a
        // searched CASE has none, and each WHEN holds a condition.
        boolean simple = !isWord("WHEN");
        if (simple)
            c.addChild(expr());
        while (acceptWord("WHEN")) {
            c.addChild(new Token(27, "WHEN", true));
            c.addChild(simple ? expr() : condition());
            expectWord("THEN");
            c.addChild(new Token(27, "THEN", true));
            c.addChild(expr());
        }
        if (acceptWord("ELSE")) {
            c.addChild(new Token(27, "ELSE", true));
            c.addChild(expr());
        }
        expectWord("END");
        c.addChild(new Token(27, "END", true));
        return c;
    }

    // ---------------------------------------------------------------- parse tree nodes of the parser

    /** A literal (25), operator (26), keyword (27) or alias (28). */
    static class Token extends QsmaSqlEntity {
        /**
         * Keywords are written through appendKeyword for case, aliases (type 28) through
         * nameAttributes, and everything else exactly as read.
         */
        private boolean m_keyword;

        Token(int sql_type, String text, boolean keyword) {
            super(sql_type);
            setName(text);
            setTypeName("Token");
            m_keyword = keyword;
        }

        void formatEntity() {
            if (m_keyword)
                appendKeyword(getName());
            else if (getSqlType() == 28)
                appendToken(nameAttributes(getName()));
            else
                appendToken(getName());
        }
    }

    /** Parts written one after another with blanks (arithmetic, CASE, expression and alias). */
    static class Sequence extends QsmaSqlEntity {
        /**
         * Set by joined for signs; otherwise a blank token is appended between parts.
         */
        private boolean m_joined;

        Sequence(QsmaSqlEntity first) {
            // A Sequence is type 30. isSelectAlias relies on an aliased item being a Sequence of
            // exactly two children with the alias second.
            super(30);
            setTypeName("Sequence");
            addChild(first);
        }

        Sequence(QsmaSqlEntity first, QsmaSqlEntity second) {
            this(first);
            addChild(second);
        }

        /** Written without blanks, as a sign and its operand. */
        Sequence joined() {
            m_joined = true;
            return this;
        }

        void formatEntity() {
            for (int i = 0; i < getChildCount(); i++) {
                if (i > 0 && !m_joined)
                    appendToken(" ");
                getChild(i).formatEntity();
            }
        }
    }

    /** A function call: name(arguments). */
    static class Function extends QsmaSqlEntity {
        private String m_prefix = "";

        Function(String name) {
            super(7);
            setTypeName("Function");
            setName(name);
        }

        void setPrefix(String prefix) { m_prefix = prefix; }

        void validate() throws Exception {
            // The validation class checks the function itself before its arguments are validated.
            getValidation().validateFunction(this);
            super.validate();
        }

        void formatEntity() {
            // A qualified name such as pkg.fn is written part by part.
            String[] parts = getName().split("\\.");
            String name = nameAttributes(parts[0]);
            for (int i = 1; i < parts.length; i++)
                name = name + "." + nameAttributes(parts[i]);
            appendToken(name + "(");
            // DISTINCT or ALL is written as a keyword ahead of the arguments.
            if (m_prefix.length() > 0) {
                appendKeyword(m_prefix);
                appendToken(" ");
            }
            for (int i = 0; i < getChildCount(); i++) {
                if (i > 0)
                    appendComma();
                getChild(i).formatEntity();
            }
            appendChar(')');
        }
    }

    /** A subquery or condition in parentheses. */
    static class Paren extends QsmaSqlEntity {
        Paren(QsmaSqlEntity inner) {
            super(31);
            setTypeName("Parentheses");
            addChild(inner);
        }

        void formatEntity() {
            appendChar('(');
            // The left margin is raised by one while the inner part is written and lowered again
            // afterwards.
            adjustMargin(1);
            getChild(0).formatEntity();
            adjustMargin(-1);
            appendChar(')');
        }
    }

    /** A clause: keyword, then its items separated by commas (in parentheses for lists). */
    static class Clause extends QsmaSqlEntity {
        private String  m_keyword;
        private String  m_prefix = "";
        private boolean m_parens;

        Clause(int sql_type, String keyword) {
            super(sql_type);
            m_keyword = keyword;
            // An empty keyword is used for value lists, which are written as bare parenthesised
            // lists and named List in dumps.
            setTypeName(keyword.length() > 0 ? keyword : "List");
        }

        void setPrefix(String prefix) { m_prefix = prefix; }
        String getPrefix() { return m_prefix; }
        void setParens(boolean parens) { m_parens = parens; }

        void formatEntity() {
            if (m_keyword.length() > 0) {
                appendKeyword(m_keyword);
                appendToken(" ");
            }
            if (m_prefix.length() > 0) {
                appendToken(m_prefix.startsWith("/*") ? m_prefix : m_prefix);
                appendToken(" ");
            }
            if (m_parens)
                appendChar('(');
            // The margin is adjusted by the line length minus the current left margin while the
            // items are written, then by the same amount back, so after the clause it is what it
            // was before.
            int margin = getLineLength() - getLeftMargin();
            adjustMargin(margin);
            for (int i = 0; i < getChildCount(); i++) {
                if (i > 0)
                    appendComma();
                getChild(i).formatEntity();
            }
            adjustMargin(-margin);
            if (m_parens)
                appendChar(')');
        }
    }
}
