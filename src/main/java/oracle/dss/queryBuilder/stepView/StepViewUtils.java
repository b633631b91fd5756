package oracle.dss.queryBuilder.stepView;

import java.awt.Container;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Helpers that split template text into tokens, then substitute each token or lay it out as a
 * control.
 */
public class StepViewUtils
{
  /**
   * Generate a new String by replacing the items with other Strings defined in a Hashtable.
   * @param txt the text to be processed.
   * @param delimiters the delimters for breaking the text into items.
   * @param replacements a Hashtable contains (key, value) pairs and key contained in each item in the text will
   * be replaced by the associated value.
   * @return String the newly generated text by items replacement.
   */
  public static String generateDesc(String txt, String delimiters, Hashtable replacements)
  {
    StringBuffer buf = new StringBuffer();
    String token = null;
    // Delimiters are dropped rather than returned as tokens. For example, "Top {N} items" with
    // delimiters "{}" and N mapped to 5 gives "Top 5 items".
    StringTokenizer tokenizer = new StringTokenizer(txt, delimiters);
    while (tokenizer.hasMoreTokens())
    {
      token = tokenizer.nextToken();
      // Only a whole token matches. A key inside a longer token, such as "N" in "Name", is left
      // unchanged.
      if (replacements.containsKey(token))
        buf.append(replacements.get(token));
      else
        buf.append(token);
    }
    return buf.toString();
  }

  /**
   * Generate a new String from an existing String by replacing the item with other String.
   * @param txt the text to be processed.
   * @param delimiters the delimters for breaking the text into items.
   * @param keyItem The item to be replaced.
   * @param valueText The replacing text.
   * @return String the newly generated text formed by the replacement.
   */
  public static String generateDesc(String txt, String delimiters, String keyItem, String valueText)
  {
    StringBuffer buf = new StringBuffer();
    String token = null;
    StringTokenizer tokenizer = new StringTokenizer(txt, delimiters);
    while (tokenizer.hasMoreTokens())
    {
      token = tokenizer.nextToken();
      // A null keyItem never matches, so the text is only stripped of its delimiters.
      if (token.equals(keyItem))
        buf.append(valueText);
      else
        buf.append(token);
    }
    return buf.toString();
  }

  /**
   * Add controls to a container in sequence determined by items in a string.
   * @param parent The parent container to contain the controls.
   * @param txt The text string of the items which controls associated to.
   * @param delimiters The delimters for breaking the text into items.
   * @param controls A Hashtable of items and controls associations. If no mapping of an item
   * is defined in the Hashtable, then a JLabel is created and added to the container.
   */
  public static void orderControls(Container parent, String txt,
      String delimiters, Hashtable controls)
  {
    String token = null;
    // Each token becomes one child, in text order. A mapped JComponent is added itself and an
    // unmapped token becomes a JLabel. A mapped value that is not a JComponent adds nothing.
    StringTokenizer tokenizer = new StringTokenizer(txt, delimiters);
    while (tokenizer.hasMoreTokens())
    {
      token = tokenizer.nextToken();

      // if token is a blank then skip it and move on to the next token
      if (token.equals(" "))
        continue;

      // A token of exactly one space never reaches this point; longer runs of blanks still become
      // labels.
      if (controls.containsKey(token))
      {
        Object obj = controls.get(token);
        if (obj instanceof JComponent)
        {
          JComponent jcomp = (JComponent)obj;
          // Every child is left-aligned so that children line up in layouts that honour
          // alignmentX.
          jcomp.setAlignmentX(JComponent.LEFT_ALIGNMENT);
          parent.add(jcomp);
        }
      }
      else
      {
        JComponent jcomp = new JLabel(token);
        jcomp.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        parent.add(jcomp);
      }
    }
  }

  /**
   * Convnert a text with "{KEY}" pattern to a pattern recognized by MessageFormat.
   *
   * @param msgPattern The text string of the message pattern.
   * @param delimiters The delimters for breaking the text into items.
   * @param keys a vector of the keys.
   * @return String the converted pattern.
   */
  public static String generateFormatPattern(String msgPattern, String delimiters, Vector keys)
  {
    // Each token equal to keys[i] becomes "{i}" for MessageFormat. For example, keys [TOP, 10]
    // with "Show {TOP} {10}" and delimiters "{}" give "Show {0} {1}".
    StringTokenizer tokenizer = new StringTokenizer(msgPattern, delimiters);
    String token;
    StringBuffer buf = new StringBuffer();
    boolean isKeyFound = false;
    int n = keys.size();

    while (tokenizer.hasMoreTokens())
    {
      token = tokenizer.nextToken();
      isKeyFound = false;
      // The loop does not stop at the first match, so a key listed twice appends two placeholders.
      for (int i = 0; i < n; i++)
      {
        if (token.equals(keys.elementAt(i)))
        {
          buf.append("{").append(i).append("}");
          isKeyFound = true;
        }
      }
      // Non-key text is copied verbatim, including any quote or brace characters that
      // MessageFormat treats specially.
      if (!isKeyFound)
        buf.append(token);
    }
    return buf.toString();
  }
}
