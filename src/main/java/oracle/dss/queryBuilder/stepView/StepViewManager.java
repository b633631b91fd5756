/*
 * Hands out one StepView per step class, creating it by reflection from the view class name the
 * step reports. The view is cached under the step's own class name, so all steps of one class
 * share a view instance. The view class needs a public constructor taking a QueryBuilder. If the
 * name is null, or the lookup, construction or cast fails, the error goes to the QueryBuilder's
 * error handler and a plain StepView is used.
 */
package oracle.dss.queryBuilder.stepView;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.Step;

public class StepViewManager
{
  /**
   * Constructs a StepViewManager that manages an associated QueryBuilder.
   */
  public StepViewManager( QueryBuilder qb )
  {
    m_queryBuilder = qb;
    m_stepViewTable = new Hashtable();
  }

  /**
   * Returns a StepView according to the type of the specified step.
   */
  public StepView getStepView( Step step )
  {
    StepView sv = null;
    String className = step.getClass().getName();
    // A cache hit skips reflection; the put below then stores the same instance again.
    if (m_stepViewTable.containsKey(className))
      sv = (StepView)m_stepViewTable.get(className);
    else
      sv = instantiateStepView(step.getViewClassName());
    if (sv != null)
      m_stepViewTable.put(className, sv);
    return sv;
  }

  /**
   * Create a StepView according to the specified class name. 
   */
  private StepView instantiateStepView( String className )
  {
    StepView sv = null;
    Class svClass = null;
    if (className != null)
    {
      try
      {
        svClass = Class.forName( className);
      }
      catch ( ClassNotFoundException e )
      {
        m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "instantiateStepView");
      }
      if (svClass != null)
      {
        // The QueryBuilder Class object is resolved once and kept in a static field for later
        // calls.
        Class qbClass = ((queryBuilderClass != null) ? queryBuilderClass : (queryBuilderClass = loadClass("oracle.dss.queryBuilder.QueryBuilder")));
        Class [] paramTypes = { qbClass };
        Constructor constructor = null;
        try
        {
          constructor = svClass.getConstructor( paramTypes );
        }
        catch ( NoSuchMethodException e )
        {
          m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "instantiateStepView");
        }
        if (constructor != null)
        {
          Object [] param = { m_queryBuilder };
          try
          {
            // Exceptions thrown by the view's constructor, and a ClassCastException from a class
            // that is not a StepView, are both caught here.
            sv = (StepView)constructor.newInstance( param );
          }
          catch ( Exception e )
          {
            m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "instantiateStepView");
          }
        }
      }
    }
    if (sv == null)
      sv = new StepView( m_queryBuilder );
    return sv;
  }

  static Class queryBuilderClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className );
    }
    catch ( ClassNotFoundException e )
    {
      // Turns the checked exception into an unchecked Error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private QueryBuilder m_queryBuilder;
  private Hashtable m_stepViewTable;
}
