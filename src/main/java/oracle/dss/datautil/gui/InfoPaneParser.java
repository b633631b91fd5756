package oracle.dss.datautil.gui;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

import oracle.dss.customPane.CustomDocument;
import oracle.dss.customPane.CustomPaneParser;

/**
 * InfoPane document parser.
 */
public class InfoPaneParser implements CustomPaneParser
{
  //
  // Private classes
  //

  /**
   * InfoPane token. This class supports varying attributes to the simple text
   * that belongs to the token.
   * 
   */
  private class InfoPaneToken
  {
    /**
     * Starts empty; the constructor adds the token name.
     */
    protected SimpleAttributeSet m_attribs = new SimpleAttributeSet(SimpleAttributeSet.EMPTY);

    /**
     * Constructor
     */
    public InfoPaneToken()
    {
      super();
      // Every link copies this set, so each one carries TokenName "InfoToken". InfoPane's click
      // listener checks for that value.
      setName(INFO_TOKEN);
    }

    public boolean addAttribute(Object name, Object value)
    {
      setAttribute(name, value);
      return true;
    }

    public int getAttributeCount()
    {
      return m_attribs.getAttributeCount();
    }

    public AttributeSet getAttributes()
    {
      return m_attribs;
    }

    /**
     * Gets the name of this token.
     */
    public String getName()
    {
      // Check the name
      if (m_attribs.isDefined(ATTRIB_TOKEN_NAME))
        return (String) m_attribs.getAttribute(ATTRIB_TOKEN_NAME);

      // Defaults to null
      return null;
    }

    public boolean removeAttribute(Object name)
    {
      m_attribs.removeAttribute(name);
      return true;
    }

    public Object getAttribute(Object name)
    {
      return m_attribs.getAttribute(name);
    }

    /**
     * Removing first keeps at most one value per name, so a repeated call replaces the value.
     */
    public boolean setAttribute(Object name, Object value)
    {
      // Remove old value if it exists
      if (m_attribs.isDefined(name))
        m_attribs.removeAttribute(name);

      // Store the value
      m_attribs.addAttribute(name, value);
      return true;
    }

    /**
     * Sets the name of this token.
     */
    public boolean setName(String name)
    {
      // Validate name
      if (name == null)
        return false;

      // Store the name
      setAttribute(ATTRIB_TOKEN_NAME, name);
      return true;
    }
  }

  //
  // Public constants
  //

  /** The token name attribute name. */
  public static final String ATTRIB_TOKEN_NAME = "TokenName";

  /** The ID attribute name. */
  public static final String ATTRIB_TOKEN_ID = "ID";

  /** The document expression. */
  public static final String INFO_TOKEN = "InfoToken";

  /** The opening identifier delimiter. */
  public static final String BEGIN_DELIMITER = "<";

  /** The closing identifier delimiter. */
  public static final String END_DELIMITER = ">";

  //
  // Instance variables
  //

  /** The <code>InfoToken</code>. */
  private InfoPaneToken m_infoPaneToken;

  //
  // Public methods
  //

  /**
   * Constructor for <code>InfoPaneParser</code>
   */
  public InfoPaneParser()
  {
    super();

    // Initialize the information pane token
    m_infoPaneToken = new InfoPaneToken();
  }

  public Vector getAttributeNameList(Object startPos, Object endPos)
  {
    return null;
  }

  public boolean getSyntaxOnly()
  {
    return false;
  }

  public AttributeSet getKeyAttributes(String key)
  {
    // This returns the live attribute set, not a copy. invokeParser relies on it being a
    // SimpleAttributeSet.
    if (key.equals(INFO_TOKEN))
      return m_infoPaneToken.getAttributes();

    // Defaults to null
    return null;
  }

  public Object getKeyAttributeValue(String key, Object attr)
  {
    return null;
  }

  public AttributeSet getKeyList()
  {
    return null;
  }

  public CustomDocument parse(String str)
  {
    // Initialize the document
    CustomDocument doc = new CustomDocument();

    // Parse the initial document
    invokeParser(str, doc);

    return doc;
  }

  /**
   * Re-tokenizes the whole current text, so any existing attributes are rebuilt from scratch.
   */
  public int parse(CustomDocument doc)
  {
    int argCount = -1;

    // Get the document string
    String str = null;
    try
    {
      str = doc.getText(0, doc.getLength());
    }
    catch (BadLocationException shouldNotHappen)
    {
      return 0;
    }

    // Clear the document
    try
    {
      // The document is cleared before parsing, because invokeParser appends at the end.
      doc.remove(0, doc.getLength());
    }
    catch (BadLocationException shouldNotHappen)
    {
      return 0;
    }

    // Parse the updated document
    invokeParser(str, doc);

    return argCount;
  }

  public void setSyntaxOnly(boolean bool)
  {
    return;
  }

  public boolean updateAttribute(Object startArg, Object endArg, Object key, Object data, int replace)
  {
    return false;
  }

  public boolean updateAttributeSet(Object startArg, Object endArg, AttributeSet attribs, int replace)
  {
    return false;
  }

  public boolean updateKeyAttribute(String key, Object attr, Object data, int replace)
  {
    return false;
  }

  public boolean updateKeyAttributeSet(String key, AttributeSet attribs, int replace)
  {
    return false;
  }

  //
  // Private methods
  //

  /**
   * Parses initial document text.
   *
   * @param str the string to parse
   * @param doc the document to parse into
   *
   * @see oracle.dss.customPane.CustomDocument
   */
  private int invokeParser(String str, CustomDocument doc)
  {
    // Splits on '<' and '>' and keeps them as tokens. For "Click <Help> here" the tokens are
    // "Click ", "<", "Help", ">", " here". The ID "Help" is not displayed: " here", the text after
    // '>', is inserted carrying ID "Help".
    StringTokenizer stk;
    String token, token2;
    SimpleAttributeSet infoTokenAttribs = null;

    // Iterate through the information pane
    stk = new StringTokenizer(str, (BEGIN_DELIMITER + END_DELIMITER), true);
    while (stk.hasMoreTokens())
    {
      // Get the next token
      token = stk.nextToken();

      // Have we found the opening delimiter
      if ((token.equals(BEGIN_DELIMITER)) && (stk.hasMoreTokens()))
      { 
        // Get the next token
        token2 = stk.nextToken();

        // Eliminate the <>
        if ((token2.equals(END_DELIMITER)) || !stk.hasMoreTokens())
          continue;

        // Scan for closing delimiters
        if ((stk.nextToken()).equals(END_DELIMITER) == true)
        {
          // Create the attribute set for text
          infoTokenAttribs = (SimpleAttributeSet) m_infoPaneToken.getAttributes(); 
          // A copy is made so each link carries its own ID without changing the shared token set.
          SimpleAttributeSet newAttribs = new SimpleAttributeSet(infoTokenAttribs);
          newAttribs.addAttribute(ATTRIB_TOKEN_ID, token2);

          // Display the string of tokens
          if (stk.hasMoreTokens())
          {
            // Display the next string token with attributes
            doc.insertStringEx(doc.getLength(), stk.nextToken(), newAttribs);
          }
        }
        // A trailing "<" with nothing after it falls through and is inserted as plain text.
        continue;
      }
      doc.insertString(doc.getLength(), token);
    }
    return 1;
  }
}
