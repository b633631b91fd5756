/*
 * Marlin node named "body"; the protected constructor takes any name.
 */
package oracle.cabo.ui.mobile.beans;

public class BodyBean extends MarlinBean
{
  public BodyBean()
  {
    super("body");
  }

  protected BodyBean (
    boolean internal, String name
    )
  {
    super(name);
  }

}
