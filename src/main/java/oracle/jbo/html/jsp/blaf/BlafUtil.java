package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.nav.NavigationBarBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataProvider;
import oracle.jbo.html.DataSource;

/**
 * Static helpers that bind request-scoped DataSource attributes to UIX beans.
 */
public class BlafUtil
{
  /**
   * A static utility class for getting access to a rendering context for the servlet environment
   */
  public static ServletRenderingContext getCaboRenderingContext(PageContext pageContext)
  {
    // get the rendering context
    ServletRenderingContext context = (ServletRenderingContext)pageContext.getAttribute("cabo_context", PageContext.REQUEST_SCOPE);
    
    // did we find it?
    if (context == null)
    {
      // no rendering context was found so create one
      context = new ServletRenderingContext(pageContext);

      // add it to the pageContext
      pageContext.setAttribute("cabo_context", context, PageContext.REQUEST_SCOPE);

      // add our Data Provider for JBO
      BC4JDataProviderTag dataProvider = new BC4JDataProviderTag();
      dataProvider.setPageContext(pageContext);
      context.addDataProvider(dataProvider);
    }
    // One context per request. The first call stores it under "cabo_context" and registers a fresh
    // provider instance; later calls in the same request get the stored one.
    return context;
  }
  
  /**
   * Extracts a DataObjectList from the named DataSource found in the PageContext. If no DataSource
   * was found then this method will return NULL.
   */
  public static DataObjectList getCaboDataSource(PageContext pageContext, String provider, String name)
  {
    // Makes sure the request's rendering context exists before the provider is queried.
    ServletRenderingContext caboContext = getCaboRenderingContext(pageContext);

    DataObjectList bc4jDS = null;

    // get access to the bean's underlying data provider so it can do its work
    DataProvider dataProvider = BC4JDataProviderTag.getInstance();

    // the shared provider holds the page context, so access to it must be serialized
    synchronized (dataProvider)
    {
      // set the pageContext into the provider
      BC4JDataProviderTag.getInstance().setPageContext(pageContext);

      // get the DataObjectList implementation of the data source
      bc4jDS = (DataObjectList)BC4JDataProviderTag.getInstance().getDataObject(caboContext, provider, name);
    }    
    // Null when the provider is not "bc4j:" or no DataSource of that name is in request scope.
    return bc4jDS;
  }

  
  /**
   * A static utility for getting the DataSource from the PageContext and configuring the passed in bean to
   * work a with that DataSource.
   */
  public static void configureNavigatorBarFromDataSource(PageContext pageContext, String name, NavigationBarBean navigatorBar)
  {
    // This name is what the "source" request parameter must carry for a jump to reach this bar.
    String navigatorName = name + "_Nav";

    // assign the name to the NavagationBarBean
    navigatorBar.setName(navigatorName);

    // get the DataSource from the page context
    DataSource bc4jDS = (DataSource)pageContext.getAttribute(name, PageContext.REQUEST_SCOPE);

    // were we passed a jump request?
    String source = pageContext.getRequest().getParameter("source");
    // A jump applies only when "source" names this bar, ignoring case. "value" must then parse as
    // an int, else NumberFormatException. It becomes the range start, with the current row at the
    // top of the range.
    if ((bc4jDS != null) && (source != null) && (navigatorName.equalsIgnoreCase(pageContext.getRequest().getParameter("source"))))
    {
      // turn the requested value from the string to an int
      int index = Integer.parseInt(pageContext.getRequest().getParameter("value"));

      // set the requested index as the range start
      bc4jDS.getRowSet().setRangeStart(index);  
      // make the current row at the start of this range 
      bc4jDS.getRowSet().setCurrentRowAtRangeIndex(0);  
    }
    
    // did we find the datasource?
    if (bc4jDS != null)
    {
      // yep! so now extract what we need to configure the navigation bean
      int range = bc4jDS.getRowSet().getRangeSize();
      // Passed unshifted, unlike the table value, which adds one.
      int index = bc4jDS.getRowSet().getCurrentRowIndex();
      // Narrowed from long, so the maximum is right only while the estimate fits in an int.
      int rowCount = (int)bc4jDS.getRowSet().getEstimatedRowCount();

      // minimum is always one
      navigatorBar.setMinValue(1);
      // Use estimated row count
      navigatorBar.setMaxValue(rowCount);
      // the block size is the range size
      navigatorBar.setBlockSize(range);
      // set the current row's index position as the value
      navigatorBar.setValue(index);
    }
  }
  
  /**
   * Gets the DataSource from the PageContext and configures the passed in table bean to page through it.
   */
  public static void configureTableFromDataSource(PageContext pageContext, String name, TableBean tableBean)
  {
    //generate the scrollbar's name    
    String scrollerName = name+"_TableNav";        
    // assign the name which must be unique within the page    
    tableBean.setName(scrollerName);        
    
    // get the DataSource from the page context
    DataSource bc4jDS = (DataSource )pageContext.getAttribute(name, PageContext.REQUEST_SCOPE);

    // were we passed a jump request?
    String source = pageContext.getRequest().getParameter("source");
    // Same jump rule as the navigation bar, but matched against the "_TableNav" name.
    if ((bc4jDS != null) && (source != null) && (scrollerName.equalsIgnoreCase(pageContext.getRequest().getParameter("source"))))
    {
      // turn the requested value from the string to an int
      int index = Integer.parseInt(pageContext.getRequest().getParameter("value"));

      // set the requested index as the range start
      bc4jDS.getRowSet().setRangeStart(index);  
      // make the current row at the start of this range 
      bc4jDS.getRowSet().setCurrentRowAtRangeIndex(0);  
    }
    
    // did we find the datasource?
    if (bc4jDS != null)
    {
      // yep! so now extract what we need to configure the scrollbar bean
      int range = bc4jDS.getRowSet().getRangeSize();
      // Shifted to count from one to match the minimum of 1: row index 0 shows as 1, and index 9
      // as 10.
      int index = bc4jDS.getRowSet().getCurrentRowIndex()+1;
      // Narrowed from long, so the maximum is right only while the estimate fits in an int.
      int rowCount = (int)bc4jDS.getRowSet().getEstimatedRowCount();

      // minimum is always one
      tableBean.setMinValue(1);
      // Use estimated row count
      tableBean.setMaxValue(rowCount);
      // the block size is the range size
      tableBean.setBlockSize(range);
      // set the current row's index position as the value
      tableBean.setValue(index);
    }    
  }
}
