/*
 * Immutable pair of a name and a text; the constructor sets both, and there are only getters.
 */
package oracle.mtg.sybase.parser;

/**
 * A piece of converted text and the name of the object it creates.
 */
public class NamedText
{
  private String name;
  private String text;

  public NamedText(String n, String t)
  {
    name = n;
    text = t;
  }

  public String getName() { return name; }

  public String getText() { return text; }
}
