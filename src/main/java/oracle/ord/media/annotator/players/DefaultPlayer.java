/*
 * Starts an external viewer for an annotation's media by building an argument array from the
 * stored command and the annotation's MEDIA_SOURCE_URL attribute, then launching it through
 * Runtime.exec.
 */
package oracle.ord.media.annotator.players;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ord.media.annotator.annotations.Annotation;

/**
 * Plays media with an external program: the player command line of the
 * mime map, given the media's URL as last argument (or in place of "%s").
 */
public class DefaultPlayer implements Player
{
  private String m_szCommand;

  public DefaultPlayer(String szCommand)
  {
    m_szCommand = szCommand;
  }

  public void play(Annotation ann) throws PlayerException
  {
    String szUrl = (String) ann.getAttribute("MEDIA_SOURCE_URL");
    Vector vctArgs = new Vector();
    boolean bPlaced = false;
    // Splits on whitespace only, so "viewer %s -q" gives viewer, URL, -q; a token like --file=%s
    // is not replaced because only whole tokens are compared.
    StringTokenizer st = new StringTokenizer(m_szCommand);
    while (st.hasMoreTokens())
    {
      String szArg = st.nextToken();
      if (szArg.equals("%s"))
      {
        szArg = szUrl;
        bPlaced = true;
      }
      vctArgs.addElement(szArg);
    }
    // With no %s token the URL is appended, so "viewer" becomes viewer, URL.
    if (!bPlaced)
      vctArgs.addElement(szUrl);

    String[] aszArgs = new String[vctArgs.size()];
    vctArgs.copyInto(aszArgs);
    try
    {
      // Returns as soon as the process is started; the player is not waited for.
      Runtime.getRuntime().exec(aszArgs);
    }
    catch (IOException e)
    {
      throw new PlayerException("Cannot start player <" + m_szCommand + ">", e);
    }
  }
}
