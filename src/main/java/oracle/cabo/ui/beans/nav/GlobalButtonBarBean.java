/*
 * A MarlinBean with local name "globalButtonBar"; its buttons are added as indexed children.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * A row of global buttons (its indexed children).
 */
public class GlobalButtonBarBean extends MarlinBean
{
  public GlobalButtonBarBean()
  {
    super("globalButtonBar");
  }
}
