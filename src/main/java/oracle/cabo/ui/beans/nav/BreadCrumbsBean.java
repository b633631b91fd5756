package oracle.cabo.ui.beans.nav;

/**
 * List of clickable links, separated by arrows or other symbols,
 *	identifying the path through a hierarchical groups of pages.
 *
 * @see oracle.cabo.ui.beans.nav.LinkContainerBean
 */
public class BreadCrumbsBean extends LinkContainerBean
{
  public BreadCrumbsBean()
  {
    // Uses the "breadCrumbs" tag. Links are added through the inherited addLink methods.
    super(false, "breadCrumbs");
  }

  protected BreadCrumbsBean(
    boolean   placeholder,
    String    tagName
    )
  {
    super(false, tagName);
  }



}
