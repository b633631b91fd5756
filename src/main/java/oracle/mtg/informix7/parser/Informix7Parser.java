/*
 * Converts one source object's text by first loading that object's parser options, then building
 * an informix7 parser, running the production for the object kind and returning the emitted Oracle
 * text. Every parse method goes through _parser, so the options are in place before NOCOMMENTS is
 * read. Procedures also return the GLOBAL variables collected in the tree root, triggers return an
 * empty list and views return only a string.
 */
package oracle.mtg.informix7.parser;

import java.util.Vector;

import oracle.mtg.migrationServer.ServiceAccess;

/**
 * Converts the text of Informix 7 stored procedures, triggers and views to Oracle, with the
 * parser options the repository holds for the object.
 */
public class Informix7Parser implements ParserOptionConstants
{
  // object types of the parser options
  static final int PROCEDURE = 1, TRIGGER = 2, VIEW = 3;

  /**
   * May be null; the option loading in _parser is then skipped.
   */
  private ServiceAccess m_serviceAccess;

  public Informix7Parser(ServiceAccess serviceAccess)
  {
    m_serviceAccess = serviceAccess;
  }

  /** @return the procedure as Oracle PL/SQL (pvt) and the GLOBAL variables it defines */
  public ParseReturnClass parseStoredProcedure(int srcDbId, byte[] text, int targetObjId,
                                               String name, String owner, int srcObjId)
    throws ParseException
  {
    // The byte text is decoded with the platform default charset by this String constructor.
    informix7 parser = _parser(new String(text), srcDbId, srcObjId, PROCEDURE);
    parser.Procedure();
    ParseReturnClass ret = new ParseReturnClass(new NamedText(name, parser.emitProcedure()), null, null);
    // Hands over the live list that Define filled while parsing; it is not copied.
    ret.gvariables = parser.root.g.globals;
    return ret;
  }

  public ParseReturnClass parseTriggerText(int srcDbId, String text, int targetObjId,
                                           String name, String owner, int srcObjId)
    throws ParseException
  {
    informix7 parser = _parser(text, srcDbId, srcObjId, TRIGGER);
    parser.Trigger();
    ParseReturnClass ret = new ParseReturnClass(new NamedText(name, parser.emitTrigger()), null, null);
    // Triggers report no global variables, but the list is never null.
    ret.gvariables = new Vector();
    return ret;
  }

  /** @return the view as a CREATE OR REPLACE VIEW statement */
  public String parseViewText(int srcDbId, String text, int targetObjId, String name, String owner,
                              int srcObjId)
    throws ParseException
  {
    // Views build no tree; View returns the finished statement directly.
    return _parser(text, srcDbId, srcObjId, VIEW).View();
  }

  private informix7 _parser(String text, int srcDbId, int srcObjId, int objectType)
    throws ParseException
  {
    // The options are loaded before the parser is built, so the NOCOMMENTS read below sees this
    // object's settings.
    if (m_serviceAccess != null)
      ParserOptions.initialise(m_serviceAccess, srcDbId, srcObjId, objectType);
    informix7 parser = new informix7(text);
    // Only an option value of exactly 1 turns comments off; any other value keeps them.
    parser.nocomments = ParserOptions.getParserOption(NOCOMMENTS) == 1 ? 1 : 0;
    return parser;
  }
}
