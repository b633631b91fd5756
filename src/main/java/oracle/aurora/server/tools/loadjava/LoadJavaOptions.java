/*
 * Wraps the loadjava command-line option table. It hands four fixed option lists to Options, then
 * reads parsed values back through getBoolean and getString. It shapes them into SQL clause
 * fragments, normalized schema names and an upper-cased grantee list. The clause helpers return
 * padded fragments, a lone space when the option is off, so callers can concatenate them straight
 * into DDL text. The grantee list is parsed once and cached.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

public class LoadJavaOptions extends Options
{
  /**
   * Cache filled by the first getGrantNamesAsStrings call; null means not yet computed.
   */
  private String[] grantNamesAsStrings;

  /**
   * Null-terminated; every option this class reads with getBoolean appears in this list.
   */
  private static final String[] oneList =
  {
    "-help", "-resolve", "-definer", "-debug", "-andresolve",
    "-force", "-synonym", "-order", "-nousage", "-noverify",
    "-nowarn", "-recursivejars", "-dresolver", "-oracleresolver",
    "-noserverside", "-unresolvedok", "-jarasresource",
    "-resolveonly", "-compat817",
    null
  };

  /**
   * Null-terminated; every option this class reads with getString appears in this list.
   */
  private static final String[] twoList =
  {
    "-btl", "-localpathprefix", "-resolver", "-grant",
    "-encoding", "-schema", "-tableschema",
    null
  };

  /**
   * Null-terminated pairs of a short spelling followed by its long option, e.g. -R then -resolver.
   */
  private static final String[] substList =
  {
    "-h", "-help",
    "-r", "-resolve",
    "-a", "-andresolve",
    "-f", "-force",
    "-s", "-synonym",
    "-g", "-grant",
    "-e", "-encoding",
    "-R", "-resolver",
    null
  };

  /**
   * Null-terminated triples: a negative option, the option it refers to, then a value that is
   * either Boolean.FALSE or null.
   */
  private static final Object[] expandList =
  {
    "-nodefiner", "-definer", Boolean.FALSE,
    "-noschema", "-schema", null,
    "-nogrant", "-grant", null,
    "-nosynonym", "-synonym", Boolean.FALSE,
    null
  };

  public LoadJavaOptions ()
  {
    this( null );
  }

  public LoadJavaOptions ( Options defaultOpt )
  {
    super( oneList, twoList, substList, expandList, defaultOpt );
  }

  String andresolveClause ()
  {
    String clause = " ";

    if (getBoolean( "-andresolve" ))
      clause = " and resolve ";
    
    return clause;
  }

  String definerClause ()
  {
    String clause = " ";

    if (getBoolean( "-definer" ))
      clause = " authid definer ";
    
    return clause;
  }

  boolean getAndResolve ()
  {
    return getBoolean( "-andresolve" );
  }

  boolean getCreateSynonym ()
  {
    return getBoolean( "-synonym" );
  }

  boolean getDefiners ()
  {
    return getBoolean( "-definer" );
  }

  /**
   * Without -encoding, this falls back to the JVM's file.encoding system property.
   */
  String getEncoding ()
  {
    String encoding = getString( "-encoding" );
    if (encoding == null)
      encoding = System.getProperty( "file.encoding" );
    return encoding;
  }

  boolean getForce ()
  {
    return getBoolean( "-force" );
  }

  /**
   * Parses -grant only on the first call and returns the cached array afterwards, so the log is
   * used only then and later changes to -grant are not seen.
   */
  String[] getGrantNamesAsStrings (LoadJavaLog log)
  {
    if (grantNamesAsStrings == null)
      grantNamesAsStrings = granteesToArray( getGrantees(), log );
    return grantNamesAsStrings;
  }

  String getGrantees ()
  {
    return getString( "-grant" );
  }

  /**
   * Normalizes the -schema value with sqlLex, so scott becomes SCOTT and "Mixed" becomes Mixed.
   */
  String getLoadSchema ()
  {
    return sqlLex( getString( "-schema" ) );
  }

  boolean getResolveOnly ()
  {
    return getBoolean( "-resolveonly" );
  }

  String getResolver ()
  {
    return getString( "-resolver" );
  }

  String getTableSchema ()
  {
    return getString( "-tableschema" );
  }

  /**
   * Splits a grantee list into names; null input or a read failure yields an empty array, never
   * null.
   */
  String[] granteesToArray (String grantees, LoadJavaLog log)
  {
    String[] result = null;

    if (grantees != null)
    {
      try
      {
        Reader r = new StringReader( grantees );
        Vector vNames = new Vector();
  
        StreamTokenizer tokenizer = new StreamTokenizer( r );
        // Every character starts as a word character, then space, tab and comma are carved out as
        // separators and the double quote as a quote delimiter, so a, b splits into two words.
        tokenizer.resetSyntax();
        tokenizer.wordChars( 0, Integer.MAX_VALUE );
        tokenizer.whitespaceChars( 0x20, 0x20 );
        tokenizer.whitespaceChars( 0x09, 0x09 );
        tokenizer.whitespaceChars( 0x2C, 0x2C );
        tokenizer.quoteChar( '\"' );
        tokenizer.eolIsSignificant( false );
  
        int type;
        String u;
  
        // Unquoted words are upper-cased while quoted names keep their case; for scott,"Mixed" bob
        // this yields SCOTT, Mixed, BOB.
        for (type = tokenizer.nextToken(); type != StreamTokenizer.TT_EOF; type = tokenizer.nextToken())
        {
          u = tokenizer.sval;
          if (type == StreamTokenizer.TT_WORD) u = u.toUpperCase();
          if (u != null) vNames.add( u );
        }
  
        result = new String[vNames.size()];
        vNames.copyInto( result );
  
        return result;
      }
      catch (IOException ex)
      {
        log.err( ex, "parsing grant argument: " + getGrantees() );
        result = new String[0];
      }
    }
    else
      result = new String[0];

    return result;
  }

  /**
   * Uses the sqlLex-normalized load schema, whereas tableSchemaAsPrefix passes -tableschema
   * through unchanged.
   */
  String loadSchemaAsPrefix (String name)
  {
    return schemaAsPrefix( getLoadSchema() ) + JdbcOperations.doubleQuote( name );
  }

  String lobTable (String schema)
  {
    return JdbcOperations.lobTable( schema );
  }

  String md5Table (String schema)
  {
    return JdbcOperations.md5Table( schema );
  }

  /**
   * The raw -resolver text is appended with no trailing space.
   */
  String resolverClause ()
  {
    String clause = " ";

    String option = getString( "-resolver" );
    if (option != null)
      clause = " resolver " + option;

    return clause;
  }

  String schemaAsPrefix (String schema)
  {
    return JdbcOperations.schemaAsPrefix( schema );
  }

  /**
   * Returns an empty string rather than a space when no schema is set.
   */
  String schemaClause ()
  {
    String s = getLoadSchema();
    String result = "";

    if (s != null) result = " schema " + s;

    return result;
  }

  /**
   * A leading double quote marks a case-sensitive name: the quotes are stripped and the case is
   * kept. Otherwise the text is upper-cased. A lone " becomes an empty string, and null passes
   * through.
   */
  String sqlLex (String lexeme)
  {
    if ((lexeme != null) && lexeme.startsWith( "\"" ))
    {
      lexeme = lexeme.substring( 1 );
      if (lexeme.endsWith( "\"" ))
        lexeme = lexeme.substring( 0, lexeme.length() - 1 );
    }
    else if (lexeme != null)
      lexeme = lexeme.toUpperCase();

    return lexeme;
  }

  String tableSchemaAsPrefix (String name)
  {
    return JdbcOperations.schemaAsPrefix( getString( "-tableschema" ) ) +
           JdbcOperations.doubleQuote( name );
  }
}
