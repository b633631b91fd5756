/*
 * A MarlinBean with local name "pageButtonBar"; its buttons are added as indexed children.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * A row of page-level buttons (its indexed children).
 */
public class PageButtonBarBean extends MarlinBean
{
  public PageButtonBarBean()
  {
    super("pageButtonBar");
  }
}
