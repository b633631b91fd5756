package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.jbo.html.DataSource;

/**
 * Data provider for the "bc4j:" scheme, backed by request-scoped DataSource attributes.
 */
public class BC4JDataProviderTag extends TagSupport  implements DataProvider 
{
  /**
   * Shared instance whose page context is whatever was set last, so callers set it and query it
   * under one lock.
   */
  static BC4JDataProviderTag provider = new BC4JDataProviderTag();
  protected BC4JDataProviderTag()
  {
  }
  
  public static BC4JDataProviderTag getInstance()
  {
    return provider;
  }
  /**
   * The wrapper is cached in request scope as name+"_dobj", so the rest of the request reuses it.
   * Other schemes or a missing DataSource give null.
   */
  public DataObject getDataObject(RenderingContext context, String scheme, String arg2)
  {
    if (scheme.equalsIgnoreCase("bc4j:"))
    {
      // lookup attribute
      RowSetDataObjectList dataObject = (RowSetDataObjectList)super.pageContext.getAttribute(arg2+"_dobj", PageContext.REQUEST_SCOPE);
      // found it so return it
      if (dataObject != null) return dataObject;
      
      // we could not find it so try to find it and wrap it.
      DataSource dataSource = 
         (DataSource)super.pageContext.getAttribute(arg2, PageContext.REQUEST_SCOPE);
        // was the source found? 
        if (dataSource!=null)
        {
          // yes so do the wrapping and save it at the expected name                
           RowSetDataObjectList newDataObject = new RowSetDataObjectList(dataSource.getRowSet());
           super.pageContext.setAttribute(arg2+"_dobj",newDataObject,PageContext.REQUEST_SCOPE);
           return newDataObject;
        }
    }
    return null;
  }
  public void init(RenderingContext context)
  {
  }
  public void cleanup(RenderingContext context)
  {
  }
  public int doStartTag() throws JspException
  {
    return super.doStartTag();
  }
}
