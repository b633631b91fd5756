/*
 * getContents returns WebServerMsg_de's own array, so the base bundle and the German one always
 * share one table of texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the WebServerMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the German ones.
 */
public class WebServerMsg extends ListResourceBundle implements WebServerMsgID
{
  public Object[][] getContents()
  {
    return WebServerMsg_de.contents;
  }
}
