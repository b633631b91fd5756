package oracle.cabo.ui.beans;

import oracle.cabo.ui.UINode;

/**
 *  Bean for &lt;StyleSheet&gt;.
 *
 */
public class StyleSheetBean extends MarlinBean
{
  public StyleSheetBean()
  {
    super("styleSheet");
  }

  protected StyleSheetBean(boolean createChildBean, String beanName)
  {
    super(beanName);
  }

  /**
   *  Returns a single shared style sheet bean.
   */
  public static StyleSheetBean sharedInstance()
  {
    // Every caller gets the same object, built once when the class loads, so a change made through
    // a cast would reach every user.
    return _sInstance;
  }

  private static final StyleSheetBean _sInstance = new StyleSheetBean();
}
