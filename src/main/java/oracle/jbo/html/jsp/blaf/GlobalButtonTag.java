/*
 * Tag for a global button that lazily makes a GlobalButtonBean in the inherited bean field. When
 * the tag ends, it adds that bean as an indexed child of the nearest enclosing MutableUINodeTag's
 * container and then runs the superclass end step.
 */
package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.JspException;

import oracle.cabo.ui.beans.nav.GlobalButtonBean;

public class GlobalButtonTag     extends LinkTag {
  public GlobalButtonTag()
  {
  }
  
  protected void initialize()
  {
    // Creates the bean only when none exists, so getSource, setSource and doEndTag can each call
    // this in any order and still share one bean.
    if (bean == null)
    {
      bean = new GlobalButtonBean();
    }
  }
  
    /**
     * Obtain the source of the global button.
     * @return source
     */
    public String getSource()
    {
      initialize();
      return ((GlobalButtonBean)bean).getSource();
    }
 
    /**
     * Set the source of the global button
     * @param s
     */
    public void setSource(String s)
    {
      initialize();
      ((GlobalButtonBean)bean).setSource(s);
    }
    
    public int doEndTag() throws JspException {

      try {
        initialize();
        
        MutableUINodeTag mutableUINodeTag = 
          (MutableUINodeTag)findAncestorWithClass(this, 
          Class.forName("oracle.jbo.html.jsp.blaf.MutableUINodeTag"));
        
        // With no such ancestor the bean is not attached to any container.
        if (mutableUINodeTag != null) {
          mutableUINodeTag.getContainer().addIndexedChild(bean);
        }
        return super.doEndTag();
      }
      catch (Throwable t) {
        throw rethrow(t);
      }    
    }    

    // rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
