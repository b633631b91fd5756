/*
 * Converts in one pass over tokens. _start tokenizes the text and resets all per-parse state, and
 * each public entry point consumes the CREATE header. _statements and _statement then convert
 * statements recursively, while _expression copies tokens up to a stop and rewrites each one
 * through _rewrite. Declarations, parameters and package text collect in instance buffers and are
 * assembled at the end, so an instance handles one parse at a time. Parse options are read from
 * the repository through _option.
 */
package oracle.mtg.sybase.parser;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;

/**
 * Converts the T-SQL text of Sybase stored procedures, triggers and views to Oracle PL/SQL and
 * SQL. Procedures become functions when they return a value (or when the parse options of the
 * object say so); result sets become REF CURSOR parameters of a package type.
 */
public class SybaseParser
{
  // object types of the parse options (SYB_PARSE_OPTIONS_PREF.OBJECT_TYPE)
  static final int PROCEDURE = 0, TRIGGER = 1, VIEW = 2;

  /**
   * Padded with spaces so that indexOf(" " + word + " ") matches whole words only. T-SQL needs no
   * semicolons, so _statementStart and _atStatementEnd use this list to find where a statement
   * ends.
   */
  private static final String STATEMENT_WORDS = " SELECT INSERT UPDATE DELETE DECLARE IF ELSE WHILE BEGIN END"
    + " RETURN PRINT RAISERROR EXEC EXECUTE SET BREAK CONTINUE COMMIT ROLLBACK OPEN FETCH CLOSE DEALLOCATE"
    + " TRUNCATE CREATE DROP ";
  /**
   * After one of these words an opening parenthesis keeps its space and is not joined as a call.
   * For example, IN ( stays apart, while NVL( closes up.
   */
  private static final String NO_CALL_WORDS = " IN AND OR NOT EXISTS VALUES AS WHERE ON SELECT FROM IS THEN"
    + " ELSE WHEN INTO SET BY HAVING UNION ";

  // written in capitals in the converted text
  private static final String KEYWORDS = " SELECT FROM WHERE AND OR NOT IS NULL UPDATE SET INSERT INTO VALUES DELETE"
    + " IN EXISTS LIKE BETWEEN ORDER BY GROUP HAVING UNION ALL DISTINCT AS ON CASE WHEN THEN ELSE END ASC DESC"
    + " OPEN FETCH CLOSE COUNT SUM MIN MAX AVG UPPER LOWER ";

  private ServiceAccess m_serviceAccess;

  // the text being converted, split into tokens
  private Vector m_tokens;
  /**
   * Index of the next unread token; _peek reads it and _next advances it.
   */
  private int m_pos;
  private boolean m_trigger;
  /**
   * Used in error messages and in the package name of cursor types; for procedures it is replaced
   * by the parsed name.
   */
  private String m_name;
  /**
   * Each declaration begins with a newline and two spaces, so the buffer can be appended straight
   * after AS or DECLARE.
   */
  private StringBuffer m_decls;
  private StringBuffer m_params;
  /**
   * Stays null until the first result-set SELECT, and only then is a package produced.
   */
  private StringBuffer m_pkg;
  /**
   * Numbers the cursor parameters, so the second result set is RC2.
   */
  private int m_cursors;
  /**
   * Set by any RETURN that carries a value, which decides FUNCTION or PROCEDURE when the option is
   * 2.
   */
  private boolean m_returnsValue;
  /**
   * Makes StoO_selcnt be declared only once, however many EXISTS tests there are.
   */
  private boolean m_selcnt;
  // qualifier of variable references (the procedure's name and a dot), or none
  private String m_prefix;
  // the count statement of the last EXISTS condition
  private String m_count;

  // the repository table of the parse options
  private String m_optionsTable = "SYB_PARSE_OPTIONS_PREF";

  public SybaseParser(ServiceAccess serviceAccess)
  {
    m_serviceAccess = serviceAccess;
  }

  /** A parser reading its parse options from another table (SQL Server 6: SYSPARSE_OPTIONS_PREF). */
  public SybaseParser(ServiceAccess serviceAccess, String optionsTable)
  {
    m_serviceAccess = serviceAccess;
    m_optionsTable = optionsTable;
  }

  /** @return the procedure (or function) as PL/SQL (pvt) and the package of its cursor types (pkg) */
  public ParseReturnClass parseStoredProcedure(int srcDbId, byte[] text, int targetObjId,
                                               String name, String owner, int srcObjId)
    throws ParseException
  {
    // The bytes are decoded with the platform's default charset.
    _start(new String(text), name, false);
    _expectWords("CREATE");
    if (!_word("PROC") && !_word("PROCEDURE"))
      throw _error("CREATE PROCEDURE");
    _next();
    String procName = _objectName();
    m_name = procName;
    // A semicolon after the name is skipped together with the token that follows it.
    if (_is(";"))
    {
      _next();
      _next();
    }
    // The parameter list may or may not be in parentheses.
    boolean paren = _is("(");
    if (paren)
      _next();
    // Parameters continue as long as the next token starts with @.
    while (_peek().startsWith("@"))
    {
      String param = _var(_next());
      if (_word("AS"))
        _next();
      String type = _type(false);
      String mode = "IN";
      String dflt = null;
      // A default is one token, or a minus sign joined to the next token, so = -1 gives -1.
      if (_is("="))
      {
        _next();
        dflt = _next();
        if (dflt.equals("-"))
          dflt += _next();
      }
      if (_word("OUTPUT") || _word("OUT"))
      {
        _next();
        mode = "IN OUT";
      }
      // For example, @n int = 5 OUTPUT becomes n IN OUT NUMBER DEFAULT 5, because parameter types
      // take no size.
      _param(param + " " + mode + " " + type + (dflt == null ? "" : " DEFAULT " + _literal(dflt)));
      if (!_is(","))
        break;
      _next();
    }
    if (paren)
      _expect(")");
    // WITH and the one token after it are skipped and produce no output.
    if (_word("WITH"))
    {
      _next();
      _next();
    }
    _expectWords("AS");
    // variables are qualified with the procedure's name, so that they are not taken for columns
    if (_option(srcDbId, srcObjId, PROCEDURE, "VARIABLE_PREFIX", 1) == 1)
      m_prefix = procName + ".";
    StringBuffer body = _statements(1, false);
    int fnOption = _option(srcDbId, srcObjId, PROCEDURE, "FUNCTION_PROCEDURE", 2);
    // Option 0 forces a function. Option 2 makes a function only when some RETURN carried a value.
    // Any other value, for example 1, gives a procedure.
    boolean function = fnOption == 0 || (fnOption == 2 && m_returnsValue);
    String head = "CREATE OR REPLACE " + (function ? "FUNCTION " : "PROCEDURE ") + procName
      + (m_params.length() == 0 ? "" : "(" + m_params + ")") + (function ? " RETURN NUMBER" : "") + " AS";
    // An empty body becomes NULL. In a function, every bare RETURN at the start of a line becomes
    // RETURN 0, so that each exit returns a NUMBER.
    String plsql = head + m_decls + "\nBEGIN" + (body.length() == 0 ? "\n  NULL;"
      : function ? body.toString().replaceAll("(\n *)RETURN;", "$1RETURN 0;") : body.toString())
      + "\nEND " + procName + ";";
    // The package holds only the REF CURSOR type that _select adds.
    NamedText pkg = m_pkg == null ? null
      : new NamedText(procName + "Pkg", "CREATE OR REPLACE PACKAGE " + procName + "Pkg AS" + m_pkg + "\nEND;");
    return new ParseReturnClass(new NamedText(procName, plsql), pkg, null);
  }

  /** @return the trigger as a row trigger of Oracle (pvt) */
  public ParseReturnClass parseTriggerText(int srcDbId, String text, int targetObjId,
                                           String name, String owner, int srcObjId)
    throws ParseException
  {
    _start(text, name, true);
    _expectWords("CREATE");
    _expectWords("TRIGGER");
    // Database and owner parts are dropped from both the trigger name and the table name.
    String trigName = _objectName();
    _expectWords("ON");
    String table = _objectName();
    _expectWords("FOR");
    StringBuffer events = new StringBuffer();
    // The events are joined with OR, so FOR INSERT, UPDATE gives INSERT OR UPDATE; commas are
    // optional.
    while (_word("INSERT") || _word("UPDATE") || _word("DELETE"))
    {
      events.append(events.length() == 0 ? "" : " OR ").append(_next().toUpperCase());
      if (_is(","))
        _next();
    }
    if (events.length() == 0)
      throw _error("INSERT, UPDATE or DELETE");
    _expectWords("AS");
    StringBuffer body = _statements(1, false);
    // The trigger is always AFTER and FOR EACH ROW. A DECLARE section appears only when there are
    // declarations.
    String plsql = "CREATE OR REPLACE TRIGGER " + trigName + "\nAFTER " + events + " ON " + table
      + "\nFOR EACH ROW" + (m_decls.length() == 0 ? "" : "\nDECLARE" + m_decls) + "\nBEGIN"
      + (body.length() == 0 ? "\n  NULL;" : body.toString()) + "\nEND;";
    return new ParseReturnClass(new NamedText(trigName, plsql), null, null);
  }

  /** @return the view as a CREATE OR REPLACE VIEW statement */
  public String parseViewText(int srcDbId, String text, int targetObjId, String name, String owner,
                              int srcObjId)
    throws ParseException
  {
    _start(text, name, false);
    _expectWords("CREATE");
    _expectWords("VIEW");
    StringBuffer head = new StringBuffer("CREATE OR REPLACE VIEW ").append(_objectName());
    // The column list is copied as it stands, parentheses included, up to AS.
    if (_is("("))
      head.append(" ").append(_expression(new String[] {"AS"}));
    _expectWords("AS");
    // The query ends at a later statement word or a semicolon; the first SELECT does not stop it,
    // because it has no previous token.
    String query = _expression(new String[0]);
    if (_is(";"))
      _next();
    // Anything left after the query, such as a second statement, is rejected.
    if (m_pos < m_tokens.size())
      throw _error("end of view");
    return head + " AS\n" + query;
  }

  //==========================================================================
  // statements
  //==========================================================================

  /** Converts statements until END (inBlock) or the end of the text. */
  private StringBuffer _statements(int depth, boolean inBlock) throws ParseException
  {
    StringBuffer out = new StringBuffer();
    // Outside a block, END is not a stop, so a stray END reaches _statement and is reported there.
    while (m_pos < m_tokens.size() && !(inBlock && _word("END")))
      _statement(out, depth);
    if (inBlock)
      _expectWords("END");
    return out;
  }

  /** Converts one statement (a BEGIN .. END block counts as one). */
  private void _statement(StringBuffer out, int depth) throws ParseException
  {
    String w = _peek().toUpperCase();
    // Stray semicolons produce no output.
    if (w.equals(";"))
    {
      _next();
    }
    else if (w.equals("BEGIN"))
    {
      _next();
      // BEGIN TRAN and its optional name produce no output.
      if (_word("TRAN") || _word("TRANSACTION"))
      {
        _next();
        _skipName();
        return;
      }
      // The block's statements keep the depth of the block; an empty block becomes NULL so the
      // PL/SQL stays valid.
      StringBuffer block = _statements(depth, true);
      out.append(block.length() == 0 ? _line(depth, "NULL;") : block.toString());
    }
    else if (w.equals("DECLARE"))
    {
      _next();
      // A DECLARE not followed by @ is a cursor. DECLARE c CURSOR FOR select becomes CURSOR c IS
      // select in the declarations.
      if (!_peek().startsWith("@"))
      {
        String cursor = _next();
        _expectWords("CURSOR");
        _expectWords("FOR");
        m_decls.append("\n  CURSOR ").append(cursor).append(" IS ").append(_expression(null)).append(";");
        return;
      }
      // Declares a list of variables with their sizes. @a int, @b varchar(10) gives a NUMBER(10)
      // and b VARCHAR2(10); these names are never prefixed.
      do
      {
        if (_is(","))
          _next();
        String var = _var(_next());
        if (_word("AS"))
          _next();
        m_decls.append("\n  ").append(var).append(" ").append(_type(true)).append(";");
      }
      while (_is(","));
    }
    else if (w.equals("IF") || w.equals("WHILE"))
    {
      _next();
      // Cleared so that only an EXISTS in this condition is seen. _condition may write the count
      // statement into out before the IF or WHILE line.
      m_count = null;
      String cond = _condition(out, depth);
      String count = m_count;
      StringBuffer inner = new StringBuffer();
      // The body is exactly one statement; a BEGIN .. END block counts as one.
      _statement(inner, depth + 1);
      if (w.equals("WHILE"))
      {
        // the EXISTS count is taken again for the next test
        if (count != null)
          inner.append(_line(depth + 1, count));
        out.append(_line(depth, "WHILE " + cond + " LOOP")).append(inner).append(_line(depth, "END LOOP;"));
        return;
      }
      // An ELSE branch is taken only when ELSE directly follows the body.
      out.append(_line(depth, "IF " + cond + " THEN")).append(inner);
      if (_word("ELSE"))
      {
        _next();
        out.append(_line(depth, "ELSE"));
        _statement(out, depth + 1);
      }
      out.append(_line(depth, "END IF;"));
    }
    else if (w.equals("RETURN"))
    {
      _next();
      // A RETURN with nothing before the end of the statement stays bare.
      if (_atStatementEnd())
        out.append(_line(depth, "RETURN;"));
      else
      {
        m_returnsValue = true;
        out.append(_line(depth, "RETURN " + _expression(null) + ";"));
      }
    }
    else if (w.equals("PRINT"))
    {
      _next();
      out.append(_line(depth, "DBMS_OUTPUT.PUT_LINE(" + _expression(null) + ");"));
    }
    else if (w.equals("RAISERROR"))
    {
      // Converts RAISERROR to RAISE_APPLICATION_ERROR. A leading number n becomes 20000 + n %
      // 1000, so 50001 gives -20001; without a number the code is -20000. Only the message is
      // kept, and the remaining arguments are skipped.
      _next();
      boolean paren = _is("(");
      if (paren)
        _next();
      String number = "20000";
      if (!_peek().startsWith("'") && !_peek().startsWith("\""))
      {
        if (!_peek().matches("[0-9]+"))
          throw _error("an error number");
        number = String.valueOf(20000 + Integer.parseInt(_next()) % 1000);
      }
      if (_is(","))
        _next();
      // When the message is missing, an empty literal is used.
      String message = _atStatementEnd() ? "''" : _literal(_next());
      while (!_atStatementEnd() && !(paren && _is(")")))
        _next();
      if (paren)
        _expect(")");
      out.append(_line(depth, "RAISE_APPLICATION_ERROR(-" + number + ", " + message + ");"));
    }
    else if (w.equals("EXEC") || w.equals("EXECUTE"))
    {
      // Converts EXEC to a call. EXEC @r = p @a = 1, @b OUTPUT gives r := p(a => 1, b) when there
      // is no variable prefix. Names before => and the target take no prefix.
      _next();
      String target = null;
      if (_peek().startsWith("@") && _peek(1).equals("="))
      {
        target = _var(_next());
        _next();
      }
      String proc = _objectName();
      StringBuffer args = new StringBuffer();
      while (!_atStatementEnd())
      {
        if (_is(","))
          _next();
        if (_peek().startsWith("@") && _peek(1).equals("="))
        {
          args.append(args.length() == 0 ? "" : ", ").append(_var(_next())).append(" => ");
          _next();
        }
        else
          args.append(args.length() == 0 ? "" : ", ");
        // Each argument ends at a comma, at OUTPUT or OUT, or at the end of the statement; OUTPUT
        // itself is dropped.
        args.append(_expression(new String[] {",", "OUTPUT", "OUT"}));
        if (_word("OUTPUT") || _word("OUT"))
          _next();
      }
      String call = proc + (args.length() == 0 ? "" : "(" + args + ")");
      out.append(_line(depth, (target == null ? "" : target + " := ") + call + ";"));
    }
    else if (w.equals("SET"))
    {
      _next();
      if (_peek().startsWith("@"))
      {
        // The target takes no prefix, but the assigned expression does through _rewrite.
        String var = _var(_next());
        _expect("=");
        out.append(_line(depth, var + " := " + _expression(null) + ";"));
      }
      else
        _skipToStatementEnd();   // session options (NOCOUNT, ROWCOUNT ...) have no equivalent
    }
    else if (w.equals("SELECT"))
    {
      // _select decides for itself between an assignment and a result set.
      _select(out, depth);
    }
    else if (w.equals("BREAK"))
    {
      _next();
      // BREAK leaves the enclosing loop through EXIT.
      out.append(_line(depth, "EXIT;"));
    }
    else if (w.equals("COMMIT") || w.equals("ROLLBACK"))
    {
      _next();
      if (_word("TRAN") || _word("TRANSACTION") || _word("WORK"))
      {
        _next();
        _skipName();
      }
      // w is already in upper case, so the output is COMMIT or ROLLBACK without any transaction
      // name.
      out.append(_line(depth, w + ";"));
    }
    else if (w.equals("DEALLOCATE"))
    {
      // DEALLOCATE and its cursor name produce no output.
      _skipToStatementEnd();
    }
    else if (w.equals("INSERT") || w.equals("UPDATE") || w.equals("DELETE") || w.equals("TRUNCATE")
             || w.equals("OPEN") || w.equals("FETCH") || w.equals("CLOSE"))
    {
      // INSERT, UPDATE, DELETE, TRUNCATE and the cursor statements are copied through _expression
      // up to the next statement word.
      out.append(_line(depth, _expression(null) + ";"));
    }
    else
      throw _error("a statement");
  }

  /**
   * SELECT @v = expr, ... [FROM ...] assigns (SELECT .. INTO when it reads a table); any other
   * SELECT returns a result set, opened on a REF CURSOR parameter.
   */
  private void _select(StringBuffer out, int depth) throws ParseException
  {
    int start = m_pos;
    _next();
    // Looks ahead one token. If the form is not @v =, the position is rewound so the whole SELECT
    // is read as a query.
    if (!(_peek().startsWith("@") && _peek(1).equals("=")))
    {
      m_pos = start;
      String query = _expression(null);
      // The check comes after the query has been read, so the error names the token that follows
      // it.
      if (m_trigger)
        throw _error("no result set in a trigger");
      // One REF CURSOR type, RCT1, is created once and shared by every result set of the
      // procedure.
      if (m_pkg == null)
        m_pkg = new StringBuffer("\n  TYPE RCT1 IS REF CURSOR;");
      String rc = "RC" + (++m_cursors);
      // Each result set adds a parameter such as RC1 IN OUT pPkg.RCT1 for a procedure named p.
      _param(rc + " IN OUT " + m_name + "Pkg.RCT1");
      out.append(_line(depth, "OPEN " + rc + " FOR " + query + ";"));
      return;
    }
    Vector vars = new Vector(), values = new Vector();
    while (true)
    {
      vars.addElement(_var(_next()));
      _expect("=");
      // Each value ends at a comma or at FROM.
      values.addElement(_expression(new String[] {",", "FROM"}));
      if (!_is(","))
        break;
      _next();
    }
    // SELECT @a = x, @b = y FROM t becomes SELECT x, y INTO a, b FROM t; the FROM clause runs to
    // the end of the statement.
    if (_word("FROM"))
    {
      StringBuffer sel = new StringBuffer("SELECT ");
      for (int i = 0; i < values.size(); i++)
        sel.append(i == 0 ? "" : ", ").append(values.elementAt(i));
      sel.append(" INTO ");
      for (int i = 0; i < vars.size(); i++)
        sel.append(i == 0 ? "" : ", ").append(vars.elementAt(i));
      out.append(_line(depth, sel + " " + _expression(null) + ";"));
    }
    else
      for (int i = 0; i < vars.size(); i++)
        out.append(_line(depth, vars.elementAt(i) + " := " + values.elementAt(i) + ";"));
  }

  /** The condition of IF/WHILE; [NOT] EXISTS (query) is counted into StoO_selcnt first. */
  private String _condition(StringBuffer out, int depth) throws ParseException
  {
    int start = m_pos;
    // NOT is consumed only in front of EXISTS; otherwise the position is rewound and NOT stays in
    // the expression.
    boolean not = _word("NOT");
    if (not)
      _next();
    if (_word("EXISTS"))
    {
      _next();
      // With an empty stop list, the parenthesised query ends only at a statement word at depth 0
      // or at a semicolon.
      String query = _expression(new String[0]);
      if (!m_selcnt)
        m_decls.append("\n  StoO_selcnt INTEGER;");
      m_selcnt = true;
      // Kept in m_count so that a WHILE can take the count again at the end of its body.
      m_count = "SELECT COUNT(*) INTO StoO_selcnt FROM DUAL WHERE EXISTS " + query + ";";
      out.append(_line(depth, m_count));
      // NOT EXISTS tests = 0, and EXISTS tests > 0.
      return "StoO_selcnt " + (not ? "= 0" : "> 0");
    }
    m_pos = start;
    // In a trigger, UPDATE(col) becomes UPDATING('col'), but only when it opens the condition.
    if (_word("UPDATE") && _peek(1).equals("("))
    {
      _next();
      _next();
      String col = _next();
      _expect(")");
      return "UPDATING('" + col + "')";
    }
    return _expression(new String[0]);
  }

  //==========================================================================
  // expressions: the tokens up to the end of the statement, rewritten one by one
  //==========================================================================

  /**
   * Converts tokens until a word of stops at parenthesis depth 0 (null: the end of the
   * statement).
   */
  private String _expression(String[] stops) throws ParseException
  {
    StringBuffer out = new StringBuffer();
    // depth counts parentheses, and cases counts CASE against END. Stops apply only at depth 0
    // outside any CASE, so the END of a CASE does not end the expression.
    int depth = 0, cases = 0;
    String prev = "", prev2 = "";
    // In an INSERT a SELECT does not end the statement, so INSERT .. SELECT stays whole. VALUES at
    // depth 0 clears this flag, so a later SELECT starts a new statement.
    boolean insert = _word("INSERT");
    while (m_pos < m_tokens.size())
    {
      String t = _peek();
      String u = t.toUpperCase();
      if (depth == 0)
      {
        if (u.equals("CASE"))
          cases++;
        else if (cases > 0 && u.equals("END"))
          cases--;
        else if (cases == 0 && (_statementStart(u, prev, insert) || stops != null && _in(u, stops) || u.equals(";")))
          break;
      }
      _next();
      if (t.equals("("))
        depth++;
      else if (t.equals(")"))
      {
        if (--depth < 0)
          throw _error("balanced parentheses");
      }
      // _rewrite is called after the token is consumed, so its _peek sees the following token and
      // it may consume more, as for GETDATE and CONVERT.
      String r = _rewrite(t, prev);
      // No space is put before a comma, a closing parenthesis or a dot, or after an opening
      // parenthesis or a dot. A parenthesis after a name closes up as a call, unless the name is
      // in NO_CALL_WORDS or follows INTO, as in INSERT INTO t (a).
      boolean space = out.length() > 0 && !t.equals(",") && !t.equals(")") && !t.equals(".")
        && !prev.equals("(") && !prev.equals(".")
        && !(t.equals("(") && Character.isLetter(prev.charAt(0)) && NO_CALL_WORDS.indexOf(" " + prev.toUpperCase() + " ") < 0 && !prev2.equalsIgnoreCase("INTO"));
      out.append(space ? " " : "").append(r);
      prev2 = prev;
      prev = t;
      if (depth == 0 && u.equals("VALUES"))
        insert = false;
    }
    // An expression that runs to the end of the text with parentheses still open is rejected.
    if (depth != 0)
      throw _error("')'");
    return out.toString();
  }

  private boolean _statementStart(String u, String prev, boolean insert)
  {
    // The first token never stops the expression, so an expression may itself begin with SELECT or
    // UPDATE.
    if (prev.length() == 0 || STATEMENT_WORDS.indexOf(" " + u + " ") < 0)
      return false;
    String p = prev.toUpperCase();
    // SELECT after UNION or ALL, or inside an INSERT, belongs to the same statement.
    if (u.equals("SELECT") && (insert || p.equals("UNION") || p.equals("ALL")))
      return false;
    if (u.equals("SET") && _afterUpdate())
      return false;
    return true;
  }

  // the SET of UPDATE table SET
  private boolean _afterUpdate()
  {
    // Looks back at the four tokens before the current one. In UPDATE dbo.t SET, SET is at index 4
    // and UPDATE is found at index 0.
    for (int i = m_pos - 1; i >= 0 && i >= m_pos - 4; i--)
      if (((String) m_tokens.elementAt(i)).equalsIgnoreCase("UPDATE"))
        return true;
    return false;
  }

  /** One token in Oracle terms. */
  private String _rewrite(String t, String prev) throws ParseException
  {
    String u = t.toUpperCase();
    // Only @@ROWCOUNT and @@ERROR are mapped; any other global variable is an error.
    if (t.startsWith("@@"))
    {
      if (u.equals("@@ROWCOUNT"))
        return "SQL%ROWCOUNT";
      if (u.equals("@@ERROR"))
        return "SQLCODE";
      throw _error("a supported global variable, not " + t);
    }
    if (t.startsWith("@"))
      return m_prefix + _var(t);
    if (t.startsWith("\""))
      return _literal(t);
    // A plus sign becomes || when the token before or after it is a quoted string, so 'a' + @b
    // becomes 'a' || b.
    if (u.equals("+") && (prev.startsWith("'") || prev.startsWith("\"") || _peek().startsWith("'") || _peek().startsWith("\"")))
      return "||";
    if (u.equals("!<"))
      return ">=";
    if (u.equals("!>"))
      return "<=";
    // In a trigger, inserted.col and deleted.col become :new.col and :old.col.
    if (m_trigger && _peek().equals(".") && (u.equals("INSERTED") || u.equals("DELETED")))
      return u.equals("INSERTED") ? ":new" : ":old";
    // Functions are mapped only when a parenthesis follows the name.
    if (_peek().equals("("))
    {
      if (u.equals("GETDATE"))
      {
        // The empty argument list is consumed as well, leaving only SYSDATE.
        _next();
        _expect(")");
        return "SYSDATE";
      }
      if (u.equals("ISNULL"))
        return "NVL";
      if (u.equals("DATALENGTH") || u.equals("CHAR_LENGTH") || u.equals("LEN"))
        return "LENGTH";
      if (u.equals("SUBSTRING"))
        return "SUBSTR";
      if (u.equals("CONVERT"))
      {
        _next();
        String type = _type(true);
        String fn = type.startsWith("VARCHAR2") || type.startsWith("CHAR") ? "TO_CHAR"
          : type.startsWith("DATE") ? "TO_DATE" : "TO_NUMBER";
        _expect(",");
        m_tokens.insertElementAt("(", m_pos);
        return fn;
      }
    }
    // Keywords come out in upper case, and any other token keeps its case.
    return KEYWORDS.indexOf(" " + u + " ") >= 0 ? u : t;
  }

  //==========================================================================
  // names, types, values
  //==========================================================================

  private String _var(String t)
  {
    // Strips a single leading @ only.
    return t.startsWith("@") ? t.substring(1) : t;
  }

  private String _literal(String t)
  {
    // A double-quoted token becomes a single-quoted literal: doubled double quotes are undoubled
    // and single quotes are doubled, so "it's" becomes 'it''s'.
    if (t.startsWith("\""))
      return "'" + t.substring(1, t.length() - 1).replace("\"\"", "\"").replace("'", "''") + "'";
    // A variable loses its @ but takes no prefix, and any other token is returned unchanged.
    if (t.startsWith("@"))
      return _var(t);
    return t;
  }

  /** [db.][owner.]name: the owner and database parts are left out. */
  private String _objectName() throws ParseException
  {
    String name = _next();
    // Only the last part is kept, so db..t and dbo.t both give t.
    while (_is("."))
    {
      _next();
      if (_is("."))
        _next();
      name = _next();
    }
    return name;
  }

  private void _skipName()
  {
    // Skips at most one token, and none when the statement has already ended.
    if (m_pos < m_tokens.size() && !_atStatementEnd())
      _next();
  }

  /** A T-SQL datatype as Oracle's; parameters take no length (withSize false). */
  private String _type(boolean withSize) throws ParseException
  {
    // The sizes are copied token by token, parentheses included, so (10,2) stays (10,2). A type
    // not listed is returned in lower case without its size.
    String t = _next().toLowerCase();
    String size = "";
    if (_is("("))
    {
      while (!_is(")") && m_pos < m_tokens.size())
        size += _next();
      size += _next();
    }
    String ora;
    if (size.length() > 0 && !withSize)
      size = "";
    if (t.equals("int") || t.equals("integer") || t.equals("smallint") || t.equals("tinyint"))
      return withSize ? (t.startsWith("int") ? "NUMBER(10)" : t.equals("smallint") ? "NUMBER(5)" : "NUMBER(3)") : "NUMBER";
    else if (t.equals("bit"))
      return withSize ? "NUMBER(1)" : "NUMBER";
    else if (t.equals("numeric") || t.equals("decimal"))
      ora = "NUMBER";
    else if (t.equals("money") || t.equals("smallmoney"))
      return withSize ? (t.equals("money") ? "NUMBER(19,4)" : "NUMBER(10,4)") : "NUMBER";
    else if (t.equals("float") || t.equals("real") || t.equals("double"))
      return "FLOAT";
    else if (t.equals("char") || t.equals("varchar") || t.equals("nchar") || t.equals("nvarchar"))
      ora = "VARCHAR2";
    else if (t.equals("sysname"))
      return withSize ? "VARCHAR2(30)" : "VARCHAR2";
    else if (t.equals("datetime") || t.equals("smalldatetime"))
      return "DATE";
    else if (t.equals("text"))
      return "CLOB";
    else if (t.equals("image"))
      return "BLOB";
    else if (t.equals("binary") || t.equals("varbinary"))
      ora = "RAW";
    else
      return t;
    // numeric(10,2) becomes NUMBER(10,2), while char with no size becomes VARCHAR2(1) and numeric
    // with no size becomes NUMBER.
    return withSize ? ora + (size.length() == 0 && !ora.equals("NUMBER") ? "(1)" : size) : ora;
  }

  private void _param(String p)
  {
    // Parameters are joined with commas in the order they are added, whether they are declared or
    // created by result sets.
    m_params.append(m_params.length() == 0 ? "" : ", ").append(p);
  }

  /**
   * A parse option of the object (FUNCTION_PROCEDURE ...): the object's row, else the row of its
   * type, else the default row; dflt without a repository.
   */
  private int _option(int srcDbId, int srcObjId, int objectType, String column, int dflt)
  {
    if (m_serviceAccess == null)
      return dflt;
    DatabaseAccess dba = m_serviceAccess.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      // Only the values are bound; the column and table names are joined into the SQL text.
      PreparedStatement ps = conn.prepareStatement("SELECT " + column + " FROM " + m_optionsTable + " "
        + "WHERE (SOURCE_DB_ID = ? AND OBJECT_ID = ? AND OBJECT_TYPE = ?)");
      // The object's own row is tried first, then the row for the whole type with OBJECT_ID 0; the
      // first match wins.
      int[][] keys = {{srcDbId, srcObjId, objectType}, {srcDbId, 0, objectType}};
      for (int i = 0; i < keys.length; i++)
      {
        for (int k = 0; k < 3; k++)
          ps.setInt(k + 1, keys[i][k]);
        ResultSet rs = ps.executeQuery();
        if (rs.next())
          return rs.getInt(1);
      }
      // A row whose OBJECT_TYPE is null holds the defaults for everything.
      ResultSet rs = conn.createStatement().executeQuery(
        "SELECT " + column + " FROM " + m_optionsTable + " WHERE OBJECT_TYPE IS NULL");
      return rs.next() ? rs.getInt(1) : dflt;
    }
    catch (Exception e)
    {
      // Any failure, including a missing table or column, returns dflt. The finally block still
      // releases the connection.
      return dflt;
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  //==========================================================================
  // tokens
  //==========================================================================

  private void _start(String text, String name, boolean trigger) throws ParseException
  {
    // Everything is reset, so one instance can convert many objects in turn.
    m_tokens = _tokenize(text);
    m_pos = 0;
    m_name = name;
    m_trigger = trigger;
    m_decls = new StringBuffer();
    m_params = new StringBuffer();
    m_pkg = null;
    m_cursors = 0;
    m_returnsValue = false;
    m_selcnt = false;
    // An empty prefix makes _rewrite add nothing before variable names.
    m_prefix = "";
  }

  /** Words (with @, @@, # and $), numbers, quoted strings and operators; comments are dropped. */
  static Vector _tokenize(String s) throws ParseException
  {
    Vector v = new Vector();
    int i = 0, n = s.length();
    while (i < n)
    {
      char c = s.charAt(i);
      int j = i + 1;
      if (Character.isWhitespace(c))
      {
        i++;
        continue;
      }
      // A -- comment runs up to the newline but not through it.
      if (c == '-' && j < n && s.charAt(j) == '-')
      {
        while (j < n && s.charAt(j) != '\n')
          j++;
        i = j;
        continue;
      }
      if (c == '/' && j < n && s.charAt(j) == '*')
      {
        int end = s.indexOf("*/", j + 1);
        if (end < 0)
          throw new ParseException("Unterminated comment");
        i = end + 2;
        continue;
      }
      // A doubled quote stays inside the token, and the token keeps its quotes, so 'it''s' is one
      // token.
      if (c == '\'' || c == '"')
      {
        while (true)
        {
          if (j >= n)
            throw new ParseException("Unterminated string");
          if (s.charAt(j) == c)
          {
            if (j + 1 < n && s.charAt(j + 1) == c)
              j++;
            else
              break;
          }
          j++;
        }
        j++;
      }
      else if (Character.isLetterOrDigit(c) || c == '@' || c == '#' || c == '_' || c == '$')
      {
        while (j < n && (Character.isLetterOrDigit(s.charAt(j)) || "@#_$".indexOf(s.charAt(j)) >= 0
                         || Character.isDigit(c) && s.charAt(j) == '.'))
          j++;
      }
      else if (j < n && ("<>".indexOf(c) >= 0 && "=>".indexOf(s.charAt(j)) >= 0
                         || c == '!' && "=<>".indexOf(s.charAt(j)) >= 0))
        j++;
      v.addElement(s.substring(i, j));
      i = j;
    }
    return v;
  }

  private String _peek()
  {
    return _peek(0);
  }

  private String _peek(int ahead)
  {
    // An empty string is returned past the end, so callers need no bounds checks; it matches no
    // word.
    return m_pos + ahead < m_tokens.size() ? (String) m_tokens.elementAt(m_pos + ahead) : "";
  }

  private String _next()
  {
    // Past the end this returns an empty string and does not advance.
    return m_pos < m_tokens.size() ? (String) m_tokens.elementAt(m_pos++) : "";
  }

  private boolean _is(String t)
  {
    return _peek().equals(t);
  }

  private boolean _word(String w)
  {
    return _peek().equalsIgnoreCase(w);
  }

  private static boolean _in(String u, String[] words)
  {
    for (int i = 0; i < words.length; i++)
      if (u.equalsIgnoreCase(words[i]))
        return true;
    return false;
  }

  private boolean _atStatementEnd()
  {
    // A semicolon is not consumed here; a statement word also marks the end.
    return m_pos >= m_tokens.size() || _is(";") || STATEMENT_WORDS.indexOf(" " + _peek().toUpperCase() + " ") >= 0;
  }

  private void _skipToStatementEnd()
  {
    // The current token is always consumed first, so a statement's own keyword, such as
    // DEALLOCATE, is not taken for its end.
    _next();
    while (!_atStatementEnd())
      _next();
  }

  private void _expect(String t) throws ParseException
  {
    if (!_is(t))
      throw _error("\"" + t + "\"");
    _next();
  }

  private void _expectWords(String w) throws ParseException
  {
    if (!_word(w))
      throw _error(w);
    _next();
  }

  private ParseException _error(String expected)
  {
    // Token numbers are 1-based; a message reads, for example, p: expected AS but found "x" (token
    // 5).
    return new ParseException(m_name + ": expected " + expected + " but found "
                              + (m_pos < m_tokens.size() ? "\"" + _peek() + "\"" : "the end of the text")
                              + " (token " + (m_pos + 1) + ")");
  }

  private static String _line(int depth, String text)
  {
    // Every line begins with its own newline plus two spaces per depth, so the pieces join
    // directly.
    StringBuffer sb = new StringBuffer("\n");
    for (int i = 0; i < depth; i++)
      sb.append("  ");
    return sb.append(text).toString();
  }
}
