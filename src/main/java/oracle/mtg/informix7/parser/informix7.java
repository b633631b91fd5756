/*
 * Converts the text of one Informix SPL procedure, trigger or view into Oracle PL/SQL in two
 * passes. The constructor tokenizes the whole input into a chain hung off a blank token. The
 * productions walk that chain through next, at, consume, expect and scan, and turn runs of tokens
 * into Oracle text with sql, split and type. Each construct is bracketed by open and close, which
 * store its converted head in handyValue and leave nested statements as its children;
 * emitProcedure or emitTrigger then walks the finished tree from root into declaration, body and
 * exception sections. Procedure or Trigger must run before the matching emit method, and the
 * fields returning, globals, correlation, triggerBody and action change how later tokens are
 * converted.
 */
package oracle.mtg.informix7.parser;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Parser of Informix 7 SPL: stored procedures, triggers and views. The productions build a tree
 * of SimpleNodes through the JJTree state; each node keeps its converted Oracle PL/SQL text in
 * handyValue, and the emit methods write the tree out as one PL/SQL unit.
 */
public class informix7 implements informix7TreeConstants, informix7Constants, ResConsts
{
  /**
   * Supplies the MANUAL_CONVERSION and GLOB_AS_VAR messages that are written into the output.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.informix7.parser.Informix7ParserRes");

  /**
   * close passes true to closeNodeScope, and the emit methods rely on each closed node ending up
   * as a child of the node open around it.
   */
  protected JJTinformix7State jjtree = new JJTinformix7State();
  /** The last token consumed. */
  public Token token;
  public INFORMIX7_Start root;
  /**
   * Set to 1 by Informix7Parser to leave source comments out of the output; open copies it into
   * root.g.
   */
  int nocomments = 0;

  /**
   * Its size decides the shape of the unit. Exactly one type gives a FUNCTION; any other count
   * gives a PROCEDURE, with OUT parameters when there are two or more. Return reads it too.
   */
  private Vector returning = new Vector();    // Oracle types of RETURNING
  /**
   * sql prefixes any identifier in this list with globalPkg., so a DEFINE GLOBAL must come before
   * the variable's uses.
   */
  private Vector globals = new Vector();      // upper-case names of the GLOBAL variables
  /**
   * Filled from REFERENCING; sql prefixes these names with ':' only while triggerBody is set.
   */
  private Vector correlation = new Vector();  // upper-case correlation names of a trigger
  private boolean triggerBody = false;
  /**
   * While set, statements end at ',' or ')' instead of ';', which both end() and ends() follow.
   */
  private boolean action = false;             // statements of a trigger's action list
  /**
   * Counts FOREACH loops in the unit so each gets its own record name: omwb_rec, then omwb_rec2,
   * omwb_rec3.
   */
  private int foreach = 0;

  public informix7(String text) throws ParseException
  {
    token = new Token();
    // The blank first token means parsing starts with next() equal to the first real token, and
    // the last token in the chain has kind EOF.
    token.next = new informix7TokenManager(text).tokenize();
  }

  // ---------------------------------------------------------------- productions

  /** CREATE PROCEDURE|FUNCTION name (params) [RETURNING types;] statements END PROCEDURE */
  public INFORMIX7_Start Procedure() throws ParseException
  {
    // Opening the start node also creates root, which the lines below write into.
    SimpleNode start = open(JJTINFORMIX7_START);
    expect("CREATE");
    // FUNCTION and PROCEDURE are parsed the same way; the output kind depends only on the
    // RETURNING list.
    boolean function = at("FUNCTION");
    if (!function)
      expect("PROCEDURE");
    else
      consume();
    String name = consume().image;
    // emitProcedure writes this name after the closing END.
    root.g.procName = name;
    expect("(");
    Vector params = new Vector();
    // Each parameter is a name followed by type tokens that run up to ',', ')' or DEFAULT.
    while (!at(")"))
    {
      String param = consume().image;
      Token from = scan(new String[] {",", ")", "DEFAULT"});
      // Oracle parameters take no size, so for example "p CHAR(10)" becomes "p CHAR".
      String type = paramType(type(from, token));
      if (at("DEFAULT"))
      {
        consume();
        from = scan(new String[] {",", ")"});
        // The default expression is appended after the type, for example "n NUMBER DEFAULT 0".
        type += " DEFAULT " + sql(from, token);
      }
      params.addElement(param + " " + type);
      if (at(","))
        consume();
    }
    expect(")");
    if (at("RETURNING") || at("RETURNS"))
    {
      consume();
      do
      {
        // The loop condition only peeks at the separating comma, so each following pass consumes
        // it first.
        if (at(","))
          consume();
        Token from = scan(new String[] {",", ";"});
        returning.addElement(paramType(type(from, token)));
      }
      while (at(","));
    }
    // The ';' after the RETURNING list is optional.
    if (at(";"))
      consume();
    statements(new String[] {"END"});
    expect("END");
    // Whatever follows the closing END, such as PROCEDURE and ';', is skipped up to end of input.
    while (next().kind != EOF)
      consume();
    // Two or more return types become OUT parameters; for example RETURNING INT, CHAR(5) adds
    // omwb_ret1 OUT NUMBER(10) and omwb_ret2 OUT CHAR.
    if (returning.size() > 1)
      for (int i = 0; i < returning.size(); i++)
        params.addElement("omwb_ret" + (i + 1) + " OUT " + returning.elementAt(i));
    String list = params.size() == 0 ? "" : "(" + join(params, ", ") + ")";
    // A single return type gives a FUNCTION with a RETURN clause. No type or several types give a
    // PROCEDURE, and its parameter list is left out when empty.
    close(start, returning.size() == 1 ? "FUNCTION " + name + list + " RETURN " + returning.elementAt(0)
                                       : "PROCEDURE " + name + list);
    return root;
  }

  /**
   * CREATE TRIGGER name event ON table [REFERENCING ...] sections, where a section is
   * BEFORE|FOR EACH ROW|AFTER [WHEN (condition)] (action, ...). Each section becomes a trigger.
   */
  public INFORMIX7_Start Trigger() throws ParseException
  {
    SimpleNode start = open(JJTINFORMIX7_START);
    expect("CREATE");
    expect("TRIGGER");
    String name = consume().image;
    root.g.procName = name;
    // The event word is upper-cased; an OF column list is appended to it below, giving for example
    // "UPDATE OF a, b".
    String event = consume().image.toUpperCase();
    if (at("OF"))
    {
      consume();
      Token from = scan(new String[] {"ON"});
      event += " OF " + sql(from, token);
    }
    expect("ON");
    String table = consume().image;
    // A dotted name such as owner.table is rebuilt by appending each '.' and the name that follows
    // it.
    while (at(".") )
      table += consume().image + consume().image;
    String referencing = "";
    if (at("REFERENCING"))
    {
      consume();
      // Each OLD or NEW alias, with an optional AS, is kept for the output clause and remembered
      // in upper case for the ':' prefix.
      while (at("OLD") || at("NEW"))
      {
        String which = consume().image.toUpperCase();
        if (at("AS"))
          consume();
        String alias = consume().image;
        correlation.addElement(alias.toUpperCase());
        referencing += " " + which + " AS " + alias;
      }
    }
    int section = 0;
    // Each section becomes a JJTBLOCK child of the start node, and emitTrigger writes one Oracle
    // trigger per child. Sections continue until end of input or a ';'.
    while (next().kind != EOF && !at(";"))
    {
      SimpleNode block = open(JJTBLOCK);
      String timing;
      boolean row = false;
      // FOR EACH ROW becomes an AFTER row trigger; BEFORE and AFTER give statement-level triggers.
      if (at("FOR"))
      {
        consume();
        expect("EACH");
        expect("ROW");
        timing = "AFTER";
        row = true;
      }
      else if (at("BEFORE") || at("AFTER"))
        timing = consume().image.toUpperCase();
      else
        throw error("BEFORE, FOR EACH ROW or AFTER");
      String when = "";
      if (at("WHEN"))
      {
        consume();
        expect("(");
        Token from = scan(new String[] {")"});
        when = "\nWHEN (" + sql(from, token) + ")";
        expect(")");
      }
      expect("(");
      // triggerBody is set only for row sections, so correlation names get ':' only there; action
      // makes each action end at ',' or ')'.
      triggerBody = row;
      action = true;
      while (!at(")"))
      {
        statement();
        if (at(","))
          consume();
      }
      action = false;
      triggerBody = false;
      expect(")");
      section++;
      // The first section keeps the trigger's name and later ones get _2, _3 and so on; for
      // example BEFORE (...) FOR EACH ROW (...) on trigger t gives triggers t and t_2. REFERENCING
      // is written only for row sections.
      close(block, "CREATE OR REPLACE TRIGGER " + name + (section > 1 ? "_" + section : "") + "\n" + timing
            + " " + event + " ON " + table + (row && referencing.length() > 0 ? "\nREFERENCING" + referencing : "")
            + (row ? "\nFOR EACH ROW" : "") + when);
    }
    // The start node's value is only the trigger name; emitTrigger takes each trigger's head from
    // its section.
    close(start, name);
    return root;
  }

  /** CREATE VIEW name [(columns)] AS select [WITH CHECK OPTION] */
  public String View() throws ParseException
  {
    expect("CREATE");
    expect("VIEW");
    // Everything between VIEW and AS, which is the name and any column list, is copied as the
    // head.
    Token from = scan(new String[] {"AS"});
    String head = sql(from, token);
    expect("AS");
    // The query runs from here to a ';' or end of input, and is converted as one token range.
    from = next();
    while (next().kind != EOF && !at(";"))
      consume();
    return "CREATE OR REPLACE VIEW " + head + " AS " + sql(from, token);
  }

  /** Statements up to one of the given words (or the end of the input). */
  void statements(String[] ends) throws ParseException
  {
    // Stops in front of an end word without consuming it, so the caller can expect it; end of
    // input also stops.
    while (next().kind != EOF)
    {
      for (int i = 0; i < ends.length; i++)
        if (at(ends[i]))
          return;
      statement();
    }
  }

  void statement() throws ParseException
  {
    // The first word, upper-cased, chooses the kind of statement.
    String word = next().image.toUpperCase();
    // A lone ';' is consumed and produces no node.
    if (word.equals(";"))
    {
      consume();
      return;
    }
    if (word.equals("DEFINE"))
    {
      Define();
      return;
    }
    if (word.equals("IF"))
    {
      If();
      return;
    }
    if (word.equals("WHILE") || word.equals("FOR") || word.equals("FOREACH"))
    {
      Loop(word);
      return;
    }
    // BEGIN opens a nested block unless it is BEGIN WORK, which is handled below as a transaction
    // statement.
    if (word.equals("BEGIN") && !at(1, "WORK"))
    {
      SimpleNode n = open(JJTBLOCK);
      consume();
      statements(new String[] {"END"});
      expect("END");
      // end() takes the ';' after END, or in an action list leaves the ',' or ')' in place.
      end();
      close(n, "");
      return;
    }
    // Only ON followed by EXCEPTION starts a handler; any other ON falls through to the
    // manual-conversion case.
    if (word.equals("ON") && at(1, "EXCEPTION"))
    {
      OnException();
      return;
    }
    // Every simple statement becomes a leaf JJTSTATEMENT node whose value is its finished Oracle
    // text.
    SimpleNode n = open(JJTSTATEMENT);
    String text;
    if (word.equals("LET"))
      text = Let();
    else if (word.equals("RETURN"))
      text = Return();
    else if (word.equals("CALL") || (word.equals("EXECUTE") && at(1, "PROCEDURE")))
      text = Call();
    else if (word.equals("EXIT"))
    {
      consume();
      // The loop kind after EXIT is dropped, because Oracle EXIT leaves the innermost loop.
      if (at("FOR") || at("WHILE") || at("FOREACH"))
        consume();
      text = "EXIT;";
    }
    else if (word.equals("RAISE"))
    {
      consume();
      expect("EXCEPTION");
      // The third argument becomes the message. Otherwise the first is built into one, so for
      // example RAISE EXCEPTION -746, 0, 'bad' gives RAISE_APPLICATION_ERROR(-20000, 'bad').
      Token from = scan(ends());
      Vector args = split(from, token);
      text = "RAISE_APPLICATION_ERROR(-20000, "
             + (args.size() > 2 ? ((String)args.elementAt(2)) : "'Informix error ' || " + args.elementAt(0)) + ");";
    }
    else if (word.equals("BEGIN") || (word.equals("COMMIT") || word.equals("ROLLBACK")) && at(1, "WORK"))
    {
      boolean begin = word.equals("BEGIN");
      consume();
      consume();
      // Both the keyword and WORK are consumed, so COMMIT WORK becomes COMMIT and BEGIN WORK
      // becomes a NULL statement.
      text = begin ? "NULL; -- BEGIN WORK" : word + ";";
    }
    else if (word.equals("CREATE") || word.equals("DROP") || word.equals("ALTER") || word.equals("GRANT")
             || word.equals("REVOKE") || word.equals("RENAME"))
    {
      Token from = scan(ends());
      // Statements that define or change objects are run as dynamic SQL, with every single quote
      // doubled to fit inside the literal.
      text = "EXECUTE IMMEDIATE '" + sql(from, token).replace("'", "''") + "';";
    }
    else if (word.equals("SELECT") || word.equals("INSERT") || word.equals("UPDATE") || word.equals("DELETE")
             || word.equals("LOCK") || word.equals("COMMIT") || word.equals("ROLLBACK"))
    {
      Token from = scan(ends());
      text = sql(from, token) + ";";
    }
    else
    {
      Token from = scan(ends());
      // Anything else is kept as raw source inside a comment, followed by NULL so the block still
      // compiles.
      text = "/* " + res.getString(MANUAL_CONVERSION) + " " + text(from, token) + " */\nNULL;";
    }
    end();
    close(n, text);
  }

  /** DEFINE [GLOBAL] name, ... type [DEFAULT value]; */
  void Define() throws ParseException
  {
    SimpleNode n = open(JJTDEFINE);
    consume();
    boolean global = at("GLOBAL");
    if (global)
      consume();
    Vector names = new Vector();
    names.addElement(consume().image);
    while (at(","))
    {
      consume();
      names.addElement(consume().image);
    }
    // The type runs up to DEFAULT or ';', and the default up to ';'.
    Token from = scan(new String[] {"DEFAULT", ";"});
    String type = type(from, token);
    String init = "";
    if (at("DEFAULT"))
    {
      consume();
      from = scan(new String[] {";"});
      init = " := " + sql(from, token);
    }
    end();
    String text = "";
    for (int i = 0; i < names.size(); i++)
    {
      String name = (String)names.elementAt(i);
      // A global is only recorded and leaves a comment line. Locals get one declaration per name,
      // so DEFINE a, b INT DEFAULT 0; gives "a NUMBER(10) := 0;" and "b NUMBER(10) := 0;".
      if (global)
      {
        globals.addElement(name.toUpperCase());
        root.g.globals.addElement(new GlobalVariable(name, type + init));
      }
      else
        text += (text.length() == 0 ? "" : "\n") + name + " " + type + init + ";";
    }
    close(n, global ? "-- " + res.getString(GLOB_AS_VAR) : text);
  }

  /** LET a, b = e1, e2;  LET a, b = (SELECT x, y FROM ...); */
  String Let() throws ParseException
  {
    consume();
    Token from = scan(new String[] {"="});
    Vector targets = split(from, token);
    expect("=");
    from = scan(ends());
    Token to = token;
    // A value that is a whole parenthesized SELECT becomes SELECT ... INTO the targets;
    // before(from, to) drops the closing parenthesis.
    if (from.image.equals("(") && from.next.image.equalsIgnoreCase("SELECT") && to.image.equals(")"))
      return selectInto(from.next, before(from, to), join(targets, ", "));
    // Targets are paired with values by position and missing values become NULL, so LET a, b = 1;
    // gives a := 1; b := NULL;.
    Vector values = split(from, to);
    String text = "";
    for (int i = 0; i < targets.size(); i++)
      text += (i == 0 ? "" : "\n") + targets.elementAt(i) + " := " + (i < values.size() ? values.elementAt(i) : "NULL") + ";";
    return text;
  }

  /** RETURN [e1, ...] [WITH RESUME]; */
  String Return() throws ParseException
  {
    consume();
    Vector values = new Vector();
    if (!at(";"))
    {
      // The value list ends at ';' or at WITH RESUME.
      Token from = scan(new String[] {";", "WITH"});
      values = split(from, token);
    }
    String resume = "";
    if (at("WITH"))
    {
      consume();
      expect("RESUME");
      // Oracle has no WITH RESUME, so it is kept as a comment above the return.
      resume = "/* WITH RESUME: " + res.getString(MANUAL_CONVERSION) + " */\n";
    }
    // With one return type only the first value is returned. With several, each value is assigned
    // to its OUT parameter first, so RETURN 1, 'x' gives omwb_ret1 := 1; omwb_ret2 := 'x';
    // RETURN;.
    if (returning.size() <= 1)
      return resume + (values.size() == 0 ? "RETURN;" : "RETURN " + values.elementAt(0) + ";");
    String text = resume;
    for (int i = 0; i < values.size(); i++)
      text += "omwb_ret" + (i + 1) + " := " + values.elementAt(i) + ";\n";
    return text + "RETURN;";
  }

  /** CALL p(args) [RETURNING a, ...];  EXECUTE PROCEDURE p(args) [INTO a, ...]; */
  String Call() throws ParseException
  {
    // EXECUTE PROCEDURE uses two keyword tokens and CALL one.
    if (consume().image.equalsIgnoreCase("EXECUTE"))
      consume();
    String name = consume().image;
    String args = "";
    if (at("("))
    {
      consume();
      if (!at(")"))
      {
        Token from = scan(new String[] {")"});
        args = sql(from, token);
      }
      expect(")");
    }
    Vector targets = new Vector();
    if (at("RETURNING") || at("INTO"))
    {
      consume();
      Token from = scan(ends());
      targets = split(from, token);
    }
    // One target makes a function call assignment. Several targets are appended as extra arguments
    // to match the OUT parameters, so EXECUTE PROCEDURE p(1) INTO a, b gives p(1, a, b);.
    if (targets.size() == 1)
      return targets.elementAt(0) + " := " + name + "(" + args + ");";
    for (int i = 0; i < targets.size(); i++)
      args += (args.length() == 0 ? "" : ", ") + targets.elementAt(i);
    return name + (args.length() == 0 ? "" : "(" + args + ")") + ";";
  }

  /** IF c THEN ... [ELIF c THEN ...] [ELSE ...] END IF; */
  void If() throws ParseException
  {
    // Statements before the first ELIF or ELSE become direct children of the IF node; each branch
    // becomes a child node that carries its ELSIF or ELSE head.
    SimpleNode n = open(JJTIF);
    consume();
    Token from = scan(new String[] {"THEN"});
    String cond = sql(from, token);
    expect("THEN");
    statements(new String[] {"ELIF", "ELSE", "END"});
    while (at("ELIF") || at("ELSE"))
    {
      boolean elif = at("ELIF");
      SimpleNode branch = open(elif ? JJTELIF : JJTELSE);
      consume();
      String head = "ELSE";
      if (elif)
      {
        from = scan(new String[] {"THEN"});
        head = "ELSIF " + sql(from, token) + " THEN";
        expect("THEN");
      }
      statements(new String[] {"ELIF", "ELSE", "END"});
      close(branch, head);
    }
    // END IF is required, then end() takes the ';'.
    expect("END");
    expect("IF");
    end();
    close(n, "IF " + cond + " THEN");
  }

  /**
   * WHILE c ... END WHILE;  FOR v = a TO b [STEP s] ... END FOR;
   * FOREACH [cursor [WITH HOLD] FOR] SELECT ... INTO v, ... FROM ...; ... END FOREACH;
   */
  void Loop(String word) throws ParseException
  {
    SimpleNode n = open(JJTLOOP);
    consume();
    String head;
    if (word.equals("WHILE"))
    {
      // WHILE may end at ';' or, with lines set, at a statement keyword on a new line, since the
      // ';' is optional there.
      Token from = scan(new String[] {";"}, true);
      head = "WHILE " + sql(from, token) + " LOOP";
    }
    else if (word.equals("FOR"))
    {
      String var = consume().image;
      if (!at("="))
        throw error("=");
      consume();
      Token from = scan(new String[] {"TO"});
      String low = sql(from, token);
      expect("TO");
      // The upper bound also ends at a line-starting keyword, because the ';' after the range is
      // optional.
      from = scan(new String[] {"STEP", ";"}, true);
      String high = sql(from, token);
      String step = "1";
      if (at("STEP"))
      {
        consume();
        from = scan(new String[] {";"}, true);
        step = sql(from, token);
      }
      // The step is compared with spaces removed because sql may write it as "- 1". A step of -1
      // swaps the bounds under REVERSE; any other step other than 1 is kept as a comment, for
      // example FOR i IN 1..10 LOOP -- STEP 2.
      head = step.replace(" ", "").equals("-1") ? "FOR " + var + " IN REVERSE " + high + ".." + low + " LOOP"
             : "FOR " + var + " IN " + low + ".." + high + " LOOP"
               + (step.equals("1") ? "" : " -- STEP " + step + ": " + res.getString(MANUAL_CONVERSION));
    }
    else
    {
      // A cursor name, with an optional WITH HOLD, is skipped up to its FOR.
      if (!at("SELECT"))
      {
        scan(new String[] {"FOR"});
        expect("FOR");
      }
      // from is the SELECT keyword, so the select list runs from from.next to the token before
      // INTO.
      Token from = next();
      scan(new String[] {"INTO"});
      Token selectList = from.next;
      Token listEnd = token;
      expect("INTO");
      Token into = scan(new String[] {"FROM"});
      Vector vars = split(into, token);
      // The rest, from FROM up to ';' or a new statement line, is copied after the aliased select
      // list.
      Token rest = scan(new String[] {";"}, true);
      Vector cols = split(selectList, listEnd);
      String rec = "omwb_rec" + (++foreach == 1 ? "" : "" + foreach);
      String select = "SELECT ";
      String assign = "";
      // Each column gets an alias, omwb_c1, omwb_c2 and so on, and is assigned to the INTO
      // variable at the same position. The INTO list must be at least as long as the select list,
      // or elementAt throws.
      for (int i = 0; i < cols.size(); i++)
      {
        select += (i == 0 ? "" : ", ") + cols.elementAt(i) + " omwb_c" + (i + 1);
        assign += "\n" + vars.elementAt(i) + " := " + rec + ".omwb_c" + (i + 1) + ";";
      }
      // For example FOREACH SELECT a, b INTO x, y FROM t gives FOR omwb_rec IN (SELECT a omwb_c1,
      // b omwb_c2 FROM t) LOOP with x := omwb_rec.omwb_c1; y := omwb_rec.omwb_c2; on the next
      // lines.
      head = "FOR " + rec + " IN (" + select + " " + sql(rest, token) + ") LOOP" + assign;
    }
    if (at(";"))
      consume();
    statements(new String[] {"END"});
    expect("END");
    // The word after END, such as WHILE, FOR or FOREACH, is consumed without checking it.
    consume();
    end();
    close(n, head);
  }

  /** ON EXCEPTION [IN (codes)] [SET a [, b]] ... END EXCEPTION [WITH RESUME]; */
  void OnException() throws ParseException
  {
    SimpleNode n = open(JJTON_EXCEPTION);
    consume();
    consume();
    // Any IN list of error codes is skipped, so every handler becomes WHEN OTHERS.
    if (at("IN"))
    {
      consume();
      expect("(");
      scan(new String[] {")"});
      expect(")");
    }
    String head = "WHEN OTHERS THEN";
    // The first SET variable receives SQLCODE and the third, if present, SQLERRM; the second is
    // not assigned. The list also stops at statement keywords because its ';' is optional.
    if (at("SET"))
    {
      consume();
      Token from = scan(new String[] {";", "LET", "IF", "RETURN", "CALL", "RAISE", "END"});
      Vector vars = split(from, token);
      head += "\n" + vars.elementAt(0) + " := SQLCODE;";
      if (vars.size() > 2)
        head += "\n" + vars.elementAt(2) + " := SQLERRM;";
    }
    if (at(";"))
      consume();
    statements(new String[] {"END"});
    expect("END");
    expect("EXCEPTION");
    if (at("WITH"))
    {
      consume();
      expect("RESUME");
    }
    end();
    close(n, head);
  }

  // ---------------------------------------------------------------- output

  /** The procedure as a CREATE OR REPLACE statement. */
  public String emitProcedure()
  {
    StringBuffer decls = new StringBuffer(), body = new StringBuffer(), exc = new StringBuffer();
    // Top-level DEFINEs fill decls, handlers fill exc and everything else fills body, all indented
    // one level.
    block(root, 1, decls, body, exc);
    // The declarations follow AS directly, and an EXCEPTION part is written only when a handler
    // exists.
    return "CREATE OR REPLACE " + root.handyValue + " AS" + decls + "\nBEGIN" + body
           + (exc.length() == 0 ? "" : "\nEXCEPTION" + exc) + "\nEND " + root.g.procName + ";";
  }

  /** The trigger; a trigger of several sections gives one trigger each, separated by "/". */
  public String emitTrigger()
  {
    StringBuffer out = new StringBuffer();
    // Every child of root is one section built by Trigger, and each is written as a complete
    // trigger.
    for (int i = 0; i < root.jjtGetNumChildren(); i++)
    {
      SimpleNode section = (SimpleNode)root.jjtGetChild(i);
      StringBuffer decls = new StringBuffer(), body = new StringBuffer(), exc = new StringBuffer();
      block(section, 1, decls, body, exc);
      // The second and later triggers are preceded by a "/" line. DECLARE appears only when the
      // section has definitions.
      out.append(i == 0 ? "" : "\n/\n").append(section.handyValue)
         .append(decls.length() == 0 ? "" : "\nDECLARE" + decls).append("\nBEGIN").append(body)
         .append(exc.length() == 0 ? "" : "\nEXCEPTION" + exc).append("\nEND;");
    }
    return out.toString();
  }

  /**
   * Sorts the children of one block into the three buffers; a handler's own statements go one
   * level deeper under its WHEN head.
   */
  private void block(SimpleNode parent, int depth, StringBuffer decls, StringBuffer body, StringBuffer exc)
  {
    for (int i = 0; i < parent.jjtGetNumChildren(); i++)
    {
      SimpleNode n = (SimpleNode)parent.jjtGetChild(i);
      if (n.id == JJTDEFINE)
        lines(decls, comments(n, true) + n.handyValue, depth);
      else if (n.id == JJTON_EXCEPTION)
      {
        lines(exc, comments(n, false) + n.handyValue, depth);
        for (int c = 0; c < n.jjtGetNumChildren(); c++)
          emit((SimpleNode)n.jjtGetChild(c), exc, depth + 1);
      }
      else
        emit(n, body, depth);
    }
    // A block needs at least one statement, so an empty body gets NULL.
    if (body.length() == 0)
      lines(body, "NULL;", depth);
  }

  private void emit(SimpleNode n, StringBuffer out, int depth)
  {
    if (n.id == JJTSTATEMENT)
    {
      lines(out, comments(n, true) + n.handyValue, depth);
      return;
    }
    // A nested block is laid out first, then framed with BEGIN, or with DECLARE and then BEGIN
    // when it has its own definitions.
    if (n.id == JJTBLOCK)
    {
      StringBuffer decls = new StringBuffer(), body = new StringBuffer(), exc = new StringBuffer();
      block(n, depth + 1, decls, body, exc);
      lines(out, comments(n, false) + (decls.length() == 0 ? "BEGIN" : "DECLARE"), depth);
      out.append(decls);
      if (decls.length() > 0)
        lines(out, "BEGIN", depth);
      out.append(body);
      if (exc.length() > 0)
        lines(out, "EXCEPTION", depth);
      out.append(exc);
      lines(out, "END;", depth);
      return;
    }
    // For IF and loop nodes the first line of the head goes at this depth and any further lines go
    // one level deeper, such as the FOREACH assignments.
    String head = n.handyValue;
    int nl = head.indexOf('\n');
    lines(out, comments(n, false) + (nl < 0 ? head : head.substring(0, nl)), depth);
    if (nl >= 0)
      lines(out, head.substring(nl + 1), depth + 1);
    for (int i = 0; i < n.jjtGetNumChildren(); i++)
    {
      SimpleNode c = (SimpleNode)n.jjtGetChild(i);
      // ELSIF and ELSE heads line up with their IF, and their statements go one level in.
      if (c.id == JJTELIF || c.id == JJTELSE)
      {
        lines(out, comments(c, false) + c.handyValue, depth);
        for (int j = 0; j < c.jjtGetNumChildren(); j++)
          emit((SimpleNode)c.jjtGetChild(j), out, depth + 1);
      }
      else
        emit(c, out, depth + 1);
    }
    // Only IF nodes end with END IF; every other compound node here ends with END LOOP.
    lines(out, n.id == JJTIF ? "END IF;" : "END LOOP;", depth);
  }

  /** The comments of a node: all of a simple one's, those before the first token of a compound one. */
  private String comments(SimpleNode n, boolean whole)
  {
    // No comments are written when they are turned off or the node never saw a token.
    if (nocomments == 1 || n.first_token == null)
      return "";
    root.g.tabs = 0;
    // Simple nodes take all their comments; compound ones only those in front of their first
    // token, so comments inside are left to their children.
    String text = whole ? n.getComments()
                  : n.first_token.specialToken == null ? "" : n.tabOutComment(n.getSpecialCommentText(n.first_token.specialToken));
    // The first character of the comment text is dropped and a newline added, so the node's own
    // text starts on the next line.
    return text.length() == 0 ? "" : text.substring(1) + "\n";
  }

  private static void lines(StringBuffer out, String text, int depth)
  {
    if (text.length() == 0)
      return;
    String[] lines = text.split("\n");
    for (int i = 0; i < lines.length; i++)
    {
      out.append('\n');
      for (int d = 0; d < depth; d++)
        out.append("  ");
      out.append(lines[i]);
    }
  }

  // ---------------------------------------------------------------- conversion of tokens

  private static final String[] NO_CALL = {"IN", "AND", "OR", "NOT", "IF", "WHILE", "THEN", "VALUES", "WHERE",
    "AS", "ON", "FROM", "EXISTS", "SELECT", "INTO", "RETURN", "ELSE", "ELSIF", "BY", "WHEN", "SET", "TABLE"};
  /**
   * Words after CURRENT that are dropped when it becomes SYSDATE.
   */
  private static final String[] QUALIFIERS = {"YEAR", "MONTH", "DAY", "HOUR", "MINUTE", "SECOND", "FRACTION", "TO"};

  /** The tokens from..to (inclusive) as Oracle SQL. */
  String sql(Token from, Token to)
  {
    StringBuffer sb = new StringBuffer();
    Token prev = null;
    // scan returns null when nothing lay before the stop word, which gives an empty string here.
    if (from == null)
      return "";
    // Walks from from up to and including to, which must be reachable through next.
    for (Token t = from; ; t = t.next)
    {
      String img = t.image, up = img.toUpperCase();
      // A double-quoted string becomes a single-quoted one, with doubled inner double quotes
      // undone and single quotes doubled, so "it's" becomes 'it''s'.
      if (t.kind == STRING_LITERAL && img.startsWith("\""))
        img = "'" + img.substring(1, img.length() - 1).replace("\"\"", "\"").replace("'", "''") + "'";
      else if (img.equals("=="))
        img = "=";
      else if (t.kind == IDENTIFIER && (prev == null || !prev.image.equals(".")))
      {
        if (up.equals("TODAY"))
          img = "TRUNC(SYSDATE)";
        else if (up.equals("CURRENT"))
        {
          // For example CURRENT YEAR TO FRACTION(3) becomes SYSDATE; the qualifiers are skipped,
          // including a parenthesized precision.
          img = "SYSDATE";
          while (t != to && (in(t.next.image, QUALIFIERS) || (t.image.equalsIgnoreCase("FRACTION") && t.next.image.equals("("))))
          {
            t = t.next;
            if (t.image.equals("("))
              while (t != to && !t.image.equals(")"))
                t = t.next;
          }
        }
        else if (up.equals("MATCHES"))
        {
          // The pattern's literal % and _ are escaped before * and ? become % and _. For example
          // "a*_?" gives LIKE 'a%\__' ESCAPE '\'. ESCAPE is added only when the source held a
          // literal % or _.
          img = "LIKE";
          if (t != to && t.next.kind == STRING_LITERAL)
          {
            t = t.next;
            String p = t.image.substring(1, t.image.length() - 1).replace("%", "\\%").replace("_", "\\_");
            img += " '" + p.replace('*', '%').replace('?', '_').replace("'", "''") + "'";
            if (p.indexOf('%') >= 0 || p.indexOf('_') >= 0)
              img += " ESCAPE '\\'";
          }
        }
        else if (globals.contains(up))
          img = "globalPkg." + img;
        else if (triggerBody && correlation.contains(up) && t != to && t.next.image.equals("."))
          img = ":" + img;
      }
      // A space goes before every token except , ) ; and . and never after ( . or :. A function
      // name stays next to its "(", so f ( a , b ) becomes f(a, b), while IN ( keeps its space.
      if (prev != null && !img.equals(",") && !img.equals(")") && !img.equals(";") && !img.equals(".")
          && !prev.image.equals("(") && !prev.image.equals(".") && !prev.image.equals(":")
          && !(img.equals("(") && prev.kind == IDENTIFIER && !in(prev.image, NO_CALL)))
        sb.append(' ');
      sb.append(img);
      prev = t;
      if (t == to)
        break;
    }
    return sb.toString();
  }

  /** The source text of the tokens from..to, joined by spaces. */
  static String text(Token from, Token to)
  {
    // Used for statements that cannot be converted: it keeps every image as written and changes
    // nothing.
    StringBuffer sb = new StringBuffer();
    for (Token t = from; t != null; t = t.next)
    {
      sb.append(sb.length() == 0 ? "" : " ").append(t.image);
      if (t == to)
        break;
    }
    return sb.toString();
  }

  /** An Informix data type as an Oracle one. */
  String type(Token from, Token to)
  {
    String name = from.image.toUpperCase();
    // LIKE t.col becomes t.col%TYPE.
    if (name.equals("LIKE"))
      return sql(from.next, to) + "%TYPE";
    // For REFERENCES BYTE or TEXT the following word is the type.
    if (name.equals("REFERENCES"))
      name = from.next.image.toUpperCase();
    String size = "";
    // The first parenthesized group in the range is kept without spaces, so DECIMAL(10, 2) gives
    // (10,2) and then NUMBER(10,2).
    for (Token t = from.next; t != null && t != to.next; t = t.next)
      if (t.image.equals("("))
      {
        size = sql(t, to).replace(" ", "");
        size = size.substring(0, size.indexOf(')') + 1);
        break;
      }
    if (name.equals("INT") || name.equals("INTEGER") || name.equals("SERIAL"))
      return "NUMBER(10)";
    if (name.equals("SMALLINT"))
      return "NUMBER(5)";
    if (name.equals("INT8") || name.equals("SERIAL8"))
      return "NUMBER(19)";
    if (name.equals("DECIMAL") || name.equals("DEC") || name.equals("NUMERIC"))
      return "NUMBER" + size;
    // MONEY without a size defaults to two decimals.
    if (name.equals("MONEY"))
      return size.length() == 0 ? "NUMBER(16,2)" : "NUMBER" + size;
    if (name.equals("FLOAT") || name.equals("DOUBLE") || name.equals("SMALLFLOAT") || name.equals("REAL"))
      return "FLOAT";
    if (name.equals("CHAR") || name.equals("CHARACTER") || name.equals("NCHAR"))
      return "CHAR" + size;
    if (name.equals("VARCHAR") || name.equals("NVARCHAR"))
      return "VARCHAR2" + size;
    if (name.equals("LVARCHAR"))
      return "VARCHAR2(2000)";
    if (name.equals("DATE") || name.equals("DATETIME") || name.equals("INTERVAL"))
      return "DATE";
    if (name.equals("TEXT"))
      return "CLOB";
    if (name.equals("BYTE"))
      return "BLOB";
    if (name.equals("BOOLEAN"))
      return "NUMBER(1)";
    // Unknown types are copied through sql unchanged apart from token conversion.
    return sql(from, to);
  }

  /** A parameter's type has no size. */
  static String paramType(String type)
  {
    return type.indexOf('(') < 0 ? type : type.substring(0, type.indexOf('('));
  }

  /** select-list INTO targets FROM ... */
  private String selectInto(Token from, Token to, String targets)
  {
    // The INTO clause goes in front of the first FROM outside parentheses. For example (SELECT x,
    // y FROM t) with targets a, b gives SELECT x, y INTO a, b FROM t;.
    int depth = 0;
    for (Token t = from; t != to; t = t.next)
    {
      if (t.image.equals("("))
        depth++;
      else if (t.image.equals(")"))
        depth--;
      if (depth == 0 && t.next.image.equalsIgnoreCase("FROM"))
        return sql(from, t) + " INTO " + targets + " " + sql(t.next, to) + ";";
    }
    // Without a top-level FROM the query is written as it stands.
    return sql(from, to) + ";";
  }

  /** The expressions of from..to split at top-level commas, each converted. */
  private Vector split(Token from, Token to)
  {
    Vector parts = new Vector();
    if (from == null)
      return parts;
    // Commas count only outside parentheses, so f(a, b), c splits into "f(a, b)" and "c".
    int depth = 0;
    Token start = from;
    for (Token t = from; ; t = t.next)
    {
      if (t.image.equals("("))
        depth++;
      else if (t.image.equals(")"))
        depth--;
      else if (depth == 0 && t.image.equals(","))
      {
        parts.addElement(sql(start, before(start, t)));
        start = t.next;
      }
      if (t == to)
        break;
    }
    // The part after the last comma, or the whole range when there is no comma.
    parts.addElement(sql(start, to));
    return parts;
  }

  // ---------------------------------------------------------------- token handling

  private Token next()
  {
    return token.next;
  }

  private boolean at(String word)
  {
    // Compares without case and never matches at end of input.
    return next().kind != EOF && next().image.equalsIgnoreCase(word);
  }

  private boolean at(int ahead, String word)
  {
    Token t = next();
    // ahead counts tokens past next(), so at(1, "WORK") tests the token after the next one.
    for (int i = 0; i < ahead && t.kind != EOF; i++)
      t = t.next;
    return t.kind != EOF && t.image.equalsIgnoreCase(word);
  }

  private Token consume() throws ParseException
  {
    // No production can read past the end of input; running out is reported as a parse error.
    if (next().kind == EOF)
      throw error("more input");
    token = next();
    return token;
  }

  private Token expect(String word) throws ParseException
  {
    if (!at(word))
      throw error(word);
    return consume();
  }

  /** Ends a statement: a ';', or in a trigger's action list the ',' or ')' that follows. */
  private void end() throws ParseException
  {
    // Outside an action list a ';' is required. Inside one, the ',' or ')' is left for Trigger's
    // loop to handle.
    if (at(";"))
      consume();
    else if (!action)
      throw error(";");
  }

  private String[] ends()
  {
    return action ? new String[] {",", ")"} : new String[] {";"};
  }

  /** Consumes tokens up to one of the words at parenthesis depth 0; @return the first consumed. */
  private Token scan(String[] stops) throws ParseException
  {
    // Callers use the returned token together with token, the last one consumed, as the range for
    // sql or split.
    return scan(stops, false);
  }

  /** As scan; with lines, a statement keyword at the start of a line also stops (WHILE c without ;). */
  private Token scan(String[] stops, boolean lines) throws ParseException
  {
    // Returns null when a stop word is next straight away, because nothing was consumed.
    Token first = null;
    int depth = 0;
    while (true)
    {
      // Running out of input is reported as a missing first stop word.
      if (next().kind == EOF)
        throw error(stops[0]);
      if (depth == 0)
      {
        for (int i = 0; i < stops.length; i++)
          if (at(stops[i]))
            return first;
        // For example in "WHILE x < 10" with LET on the next line, the scan stops before LET even
        // though no ';' came.
        if (lines && first != null && next().beginLine > token.endLine && in(next().image, STARTS))
          return first;
      }
      if (at("("))
        depth++;
      else if (at(")"))
      {
        // A ')' with no matching '(' in the scanned range is an error, except where ')' is itself
        // a stop word, as in action lists and argument lists.
        if (depth == 0)
          throw error(stops[0]);
        depth--;
      }
      consume();
      if (first == null)
        first = token;
    }
  }

  private static final String[] STARTS = {"LET", "IF", "FOR", "FOREACH", "WHILE", "RETURN", "CALL", "EXECUTE",
    "SELECT", "INSERT", "UPDATE", "DELETE", "DEFINE", "RAISE", "EXIT", "BEGIN", "END"};

  /** The token before t, looking from from. */
  private static Token before(Token from, Token t)
  {
    // t must come after from in the chain and must differ from it.
    Token p = from;
    while (p.next != t)
      p = p.next;
    return p;
  }

  private static boolean in(String word, String[] words)
  {
    for (int i = 0; i < words.length; i++)
      if (words[i].equalsIgnoreCase(word))
        return true;
    return false;
  }

  private static String join(Vector v, String sep)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < v.size(); i++)
      sb.append(i == 0 ? "" : sep).append(v.elementAt(i));
    return sb.toString();
  }

  private ParseException error(String expected)
  {
    Token t = next();
    // Shows the token that was not expected and its position, or the EOF image when the input has
    // run out.
    return new ParseException("Encountered \"" + (t.kind == EOF ? tokenImage[EOF] : t.image) + "\" at line "
                              + t.beginLine + ", column " + t.beginColumn + ". Was expecting: " + expected);
  }

  // ---------------------------------------------------------------- tree building

  private SimpleNode open(int id)
  {
    SimpleNode n;
    if (id == JJTINFORMIX7_START)
    {
      // Opening a start node replaces root, and the comment setting is copied into its shared
      // state.
      n = root = new INFORMIX7_Start(this, id);
      root.g.nocomments = nocomments;
    }
    else
      n = new SimpleNode(this, id);
    jjtree.openNodeScope(n);
    // The first token not yet consumed. comments looks at the comments just before it.
    n.first_token = next();
    return n;
  }

  private void close(SimpleNode n, String text)
  {
    // The last token consumed, so the node covers first_token through last_token.
    n.last_token = token;
    n.handyValue = text;
    jjtree.closeNodeScope(n, true);
  }
}
