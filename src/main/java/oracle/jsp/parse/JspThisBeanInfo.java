/*
 * Describes the implicit objects of a page as get properties. It loads each class named in a list
 * of type and name pairs. Then, depending on the page directive, it may remove "session" and add
 * "exception". The default get and set properties are always null.
 */
package oracle.jsp.parse;

/**
 * Like JspBeanInfo, but describes the implicit objects available to a
 * JSP page.
 */
public class JspThisBeanInfo extends JspBeanInfo
{
  /**
   * Pairs run type first, then name; for example index 0 is HttpSession and index 1 is "session".
   */
  private static final String pageObjects[] =
  {
   "javax.servlet.http.HttpSession", "session",
   "javax.servlet.http.HttpServletRequest", "request",
   "javax.servlet.http.HttpServletResponse", "response",
   "javax.servlet.ServletContext", "application",
   "javax.servlet.jsp.PageContext", "pageContext",
   "javax.servlet.jsp.JspWriter", "out",
   "javax.servlet.ServletConfig", "config",
   "java.lang.Object", "page"
  };
  /**
   * Construct the instance object from the passed set of pairs of
   * type classes and object names.
   */
  public JspThisBeanInfo(String pagePath, String className,
                         String pageObjects[], JspParseState pstate)
  {
    super(pagePath, className);

    // With a null list neither the loading nor the session and exception steps run.
    if (pageObjects != null)
    {
      // The try wraps the whole loop, so a throw while loading one entry also skips every later
      // entry, while a null class skips only that entry.
      try
      {
        for (int i=0; i<pageObjects.length; i+=2)
        {
          Class cl = JspUtils.loadClass(pageObjects[i], pstate);
          if (cl != null)
            addGet(pageObjects[i+1], new JspBeanPropertyInfo(pageObjects[i+1], cl));
        }
      }
      // Classes that cannot be loaded are ignored.
      catch (Throwable t){}

      // Remove session from the list of page objects if applicable
      if (!JspUtils.translateBoolean(pstate.getDirectiveAttrValue("page",
                                                                  "session"),
                                                                  true))
        removeObject("session");

      if (JspUtils.translateBoolean(pstate.getDirectiveAttrValue("page",
                                                                 "isErrorPage"),
                                                                 true))
        addObject("exception", "java.lang.Exception", pstate);
    }
  }

  /**
   * Uses the built-in list of the eight standard implicit objects.
   */
  public JspThisBeanInfo(String pagePath, String className, JspParseState pstate)
  {
    this(pagePath, className, pageObjects, pstate);
  }

  /**
   * No default get property is offered for the implicit objects.
   */
  public JspBeanPropertyInfo getDefaultGetProperty(boolean generating)
  {
    return null;
  }

  public JspBeanPropertyInfo getDefaultSetProperty(boolean generating)
  {
    return null;
  }

  public void addObject(String objName, String objClassName,
                        JspParseState pstate)
  {
    // A class that fails to load (null) is not added.
    Class cl = JspUtils.loadClass(objClassName, pstate);
    if (cl != null)
      addGet(objName, new JspBeanPropertyInfo(objName, cl));
  }

  public void removeObject(String objName)
  {
    removeCachedGet(objName);
  }
}
