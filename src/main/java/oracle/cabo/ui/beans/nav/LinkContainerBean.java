package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Base class that provides support for link containers.
 *
 * @see oracle.cabo.ui.beans.MarlinBean
 */
public class LinkContainerBean extends MarlinBean
{
  public LinkContainerBean(String prefix)
  {
    super(prefix);
  }

  public LinkContainerBean(String prefix, String name)
  {
    super(prefix, name);
  }

  protected LinkContainerBean(
    boolean   placeholder,
    String    tagName
    )
  {
    // Delegates to the public one-argument constructor, passing the subclass's tag name as the
    // prefix.
    this(tagName);
  }


  public final LinkBean addLink(
    String text,
    String destination)
  {
    // Links added this way start unselected.
    return addLink(text, destination, false);
  }

  public final LinkBean addLink(
    String text,
    String destination,
    boolean selected)
  {
    // The new link is appended after any existing indexed children. It is returned so the caller
    // can set more attributes.
    LinkBean linkBean = new LinkBean(text, destination);
    linkBean.setSelected(selected);

    addLink(linkBean);

    return linkBean;
  }

  public final void addLink(LinkBean    linkBean)
  {
    addIndexedChild(linkBean);
  }

  /**
   * Returns the LinkBean representing the
   *  specified index of this LinkContainerBean.
   */
  public final LinkBean getLink(int index)
  {
    // The cast fails with ClassCastException if a non-LinkBean was added as an indexed child by
    // other means.
    return (LinkBean) getIndexedChild(index);
  }

  /**
   * Removes the LinkBean representing the specified
   *  index of this LinkContainerBean.
   */
  public final LinkBean removeLink(int index)
  {
    return (LinkBean) removeIndexedChild(index);
  }
}
