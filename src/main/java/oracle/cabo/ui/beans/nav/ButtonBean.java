package oracle.cabo.ui.beans.nav;

/**
 * The Button bean.	This bean contains an HREF URL expression and
 *	optional inline text.  This bean has type {@code button}.
 *
 * @see oracle.cabo.ui.beans.nav.LinkBean
 */
public class ButtonBean extends LinkBean
{
  public ButtonBean()
  {
    // Uses the "button" tag. The text and destination constructors run this first, so the tag is
    // set before any attribute.
    super(false, "button");
  }

  public ButtonBean(
    String text)
  {
    this();
    setText(text);
  }

  public ButtonBean(
    String text,
    String destination)
  {
    this();
    setText(text);
    setDestination(destination);
  }

  protected ButtonBean(
    boolean   placeholder,
    String    tagName
    )
  {
    super(false, tagName);
  }



}
