package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.TopLevel;

/**
 * Top-level macro that gathers the remaining statements of the input into a main.
 */
class CODE_TopLevel
  extends ParserExtension
{
  Scripting scripting;

  public
  CODE_TopLevel()
  {};

  public
  CODE_TopLevel(ParserExtension pkg)
  {
    init(pkg);
  }

  public Object
  expand()
  {
    StatementStack tmp = new StatementStack(10);

    // collect statements until the input runs out or fails to parse
    try
      {
        // A syntax error, which the parser has already reported, ends collection and the
        // statements parsed so far are kept. Any other exception is passed on to the caller.
        while (getParser().more())
          {
            tmp.push(getParser().parseStatement());
          };
      }
    catch (SyntaxError e)
      {
      }
    catch (Exception e)
      {
        throw new RuntimeException(e);
      }

    // The collected statements become one compound statement, which MAIN_TopLevel turns into the
    // top-level result.
    CompoundStatement cs = new CompoundStatement
      (0, new StatementStack(1)
       .push(tmp.toArray())
       .toArray());

    // plug this into the main
    return (TopLevel) new MAIN_TopLevel(this).expand(cs);
  };

  public ParserExtension
  init(String val, Scripting topleveldefinitions)
  {
    scripting = topleveldefinitions;
    ParserExtensionMap topLevelMap = topleveldefinitions.getParser().getTopLevelMap();
    init(val, topLevelMap);
    topLevelMap.bind(val,this);
    return this;
  };

  public Object
  parse(Identifier id) throws IOException, SyntaxError
  {
    parser.scan(); /* swallow keyword and get curleft() */
    // expand consumes input until it runs out, so this keyword takes everything after it.
    return expand(); /* pick up the right curleft() and parse */
  };

  };
