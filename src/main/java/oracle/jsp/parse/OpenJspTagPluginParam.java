/*
 * Describes jsp:param to the parser: a required identifier name and a required value that may be a
 * request-time expression, with no body, and getScopeSensitive answering false.
 */
package oracle.jsp.parse;

/** jsp:param inside jsp:include, jsp:forward or jsp:plugin: a name and a value. */
public class OpenJspTagPluginParam extends OpenJspTagHandler {
  private static OpenJspAVDesc[] avList = {
    new OpenJspAVDesc("name", 4, true),
    new OpenJspAVDesc("value", 12, true),
  };

  public OpenJspAVDesc[] getAVDescriptions() {
    return avList;
  }

  public boolean allowsBody() {
    return false;
  }

  protected boolean getScopeSensitive() {
    return false;
  }
}
