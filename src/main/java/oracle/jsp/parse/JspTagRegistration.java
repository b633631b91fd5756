/*
 * Records one tag handler registration: the handler class name, an optional TagInfo and a link to
 * the registration it overrides. A removable flag is true unless the boolean constructor is given
 * true.
 */
package oracle.jsp.parse;

import javax.servlet.jsp.tagext.TagInfo;

class JspTagRegistration
{
  public String handlerClass;
  public JspTagRegistration overrides=null;
  public TagInfo taginfo;

  private boolean removable;

  public JspTagRegistration(String newClass)
  {
    handlerClass = newClass;
    removable = true;
    taginfo = null;
  }

  public JspTagRegistration(String newClass, TagInfo ti)
  {
    this(newClass);
    taginfo = ti;
  }

  /**
   * Passing false leaves the registration removable, just as the one-argument constructor does.
   */
  public JspTagRegistration(String newClass, boolean undeletable)
  {
    this(newClass);
    if (undeletable)
      removable = false;
  }

  public boolean isRemovable()
  {
    return removable;
  }
}
