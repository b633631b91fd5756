/*
 * Parses a globals file, a restricted kind of JspParseTagFile. Only directives, declarations,
 * comments, the four session and application event tags, and OpenJspTagHandler tags with a scope
 * attribute are valid in it. Text is accepted only when it is whitespace. For the length of parse,
 * each event tag is registered under both the "ojsp:" and "event:" prefixes. The registrations are
 * removed afterwards even when the parse throws. The Class objects used in the checks are loaded
 * on first use and cached in static fields.
 */
package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ResourceBundle;

public class JspParseTagGlobalsFile extends JspParseTagFile
{
  private static final String MSG_FILE="oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs=ResourceBundle.getBundle(MSG_FILE);

  // Pairs of entries: the event handler tag id, followed by the name of
  // its handler class.
  private static final String[] globalEvents =
                            {"session_OnStart",
                             "oracle.jsp.parse.OpenJspTagSessionStart",
                             "session_OnEnd",
                             "oracle.jsp.parse.OpenJspTagSessionEnd",
                             "application_OnStart",
                             "oracle.jsp.parse.OpenJspTagAppStart",
                             "application_OnEnd",
                             "oracle.jsp.parse.OpenJspTagAppEnd"
                            };

  public JspParseTagGlobalsFile(BufferedReader in)
  {
    super(in);
  }

  public String getTagName()
  {
    return "Globals_File_Parser";
  }

  /**
   * Returns the static array itself; even indexes hold event names and odd indexes their handler
   * classes.
   */
  public String[] getGlobalEvents()
  {
    return globalEvents;
  }

  public boolean isTagValidInBody(JspParseState pstate, String tagid,
                                  Class tagclass, JspParseTag body)
  {
    // isAssignableFrom accepts subclasses too, so any tag class derived from JspParseTagDirective
    // passes.
    if ((directiveTagClass != null ? directiveTagClass : (directiveTagClass=classForName("oracle.jsp.parse.JspParseTagDirective"))).isAssignableFrom(tagclass))
      return true;

    if ((declarationTagClass != null ? declarationTagClass : (declarationTagClass=classForName("oracle.jsp.parse.JspParseTagDeclaration"))).isAssignableFrom(tagclass))
      return true;

    if ((commentTagClass != null ? commentTagClass : (commentTagClass=classForName("oracle.jsp.parse.JspParseTagComment"))).isAssignableFrom(tagclass))
      return true;

    // loop through couplets of global events and compare passed tag with
    // globalevent.  return true if found.
    String[] events = getGlobalEvents();
    // Only names at even indexes are compared, and endsWith matches both prefixes, so
    // "ojsp:session_OnEnd" and "event:session_OnEnd" are both accepted.
    for (int i=0; i<events.length; i+=2)
      if (tagid.endsWith(events[i]))
        return true;

    // A tag handler is allowed only when it carries a scope attribute; body is cast only after the
    // class check has passed.
    if ((openTagHandlerClass!=null?openTagHandlerClass:(openTagHandlerClass=classForName("oracle.jsp.parse.OpenJspTagHandler"))).isAssignableFrom(tagclass)
        && ((OpenJspTagHandler)body).findAV("scope")!=null)
      return true;

    return false;
  }

  public void addTagToBody(JspParseState pstate, JspParseTag parser)
    throws JspParseException
  {
    // Whitespace-only text is dropped without being added, while any other text ends the parse
    // with an error.
    if (parser instanceof JspParseTagText)
    {
      // only whitespace text is allowed
      if (!JspUtils.isTagWhitespace(parser))
        throw new JspParseException(pstate, msgs.getString("temp_text_in_globals"));
    }
    else
      super.addTagToBody(pstate, parser);
  }

  public void parse(JspParseState pstate) throws IOException, JspParseException
  {
    // since global events are being parsed, register their handlers
    String[] events = getGlobalEvents();
    for (int i=0; i<events.length; i+=2)
    {
      // events[i+1] is the handler class for the event name at i, and both prefixed ids map to the
      // same class.
      pstate.registerTagHandler("ojsp:"+events[i], events[i+1]);
      // temp parse handler
      pstate.registerTagHandler("event:"+events[i], events[i+1]);
    }

    try
    {
      super.parse(pstate);
    }
    finally
    {
      // remove global event tags
      for (int i=0; i<events.length; i+=2)
      {
        // Runs in the finally block, so the event handlers do not stay registered after this file
        // even when parsing fails.
        pstate.unRegisterTagHandler("ojsp:"+events[i]);
        pstate.unRegisterTagHandler("event:"+events[i]);
      }
    }
  }

  /**
   * Same conversion as in JspParseTagDirective, with the cache fields declared below.
   */
  static Class classForName(String clname)
  {
    try
    {
      return Class.forName(clname);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  static Class declarationTagClass;
  static Class directiveTagClass;
  static Class commentTagClass;
  static Class openTagHandlerClass;
}
