package oracle.dss.dataSource.calcStepEvaluator.util;

import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.calcStepEvaluator.CalcStepEvaluatorUtil;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.olapi.data.source.Source;

/**
 * this class represents a node in an tree of EvaluationNodes created by CalcStepEvaluator
 */
public class EvaluationNode extends CalcValue 
{
  //
  // data members
  //
  
  /**
   * reference to a QueryServer object
   * @see QueryServer
   */
  QueryServer m_queryServer;
  
  //
  // methods
  //
  
  /**
   * EvaluationNode
   * default constructor
   */
  public EvaluationNode()
  {
    super();
    
    //no code here.. use setters to populate variables
  }
  
  /**
   * EvaluationNode
   * constructor
   * @param obj value of node
   * @param objClass class of value
   */
  public EvaluationNode(Object obj, Class objClass)
  {
    super(obj, objClass);
    
    //no code here.. use setters to populate variables
  }
  
  /**
   * EvaluationNode
   * constructor
   * @param obj value of node
   * @param objClass class of value
   * @param queryServer reference to the QueryServer
   */
  public EvaluationNode(Object obj, Class objClass, QueryServer queryServer)
  {
    super(obj, objClass);
    
    // Until a query server is set, evaluate returns null.
    setQueryServer(queryServer);
  }
  
  /**
   * getQueryServer
   * @return reference to QueryServer
   */
  public QueryServer getQueryServer()
  {
    return m_queryServer;
  }
  
  /**
   * setQueryServer
   * @param queryServer reference to QueryServer
   */
  public void setQueryServer(QueryServer queryServer)
  {
    m_queryServer = queryServer;
  }
  
  /**
   * evaluate
   * @return Source object produced by evaluating the node
   */
  public Source evaluate()
  {
    // A null result means the node could not be evaluated, either because no query server is set
    // or because building the operand source failed.
    Source source = null;
        
    if (m_queryServer == null)
    {
      //cannot do anything without a query server connection - return
      
      return source;
    }
    
    try
    {
      // Any exception raised while building the operand source is swallowed, so callers see only a
      // null Source and never the cause.
      source = CalcStepEvaluatorUtil.getOperandSource(this, getQueryServer());
    }
    catch (Exception e)
    {
      //ignore - return null
      
      return source;
    }
     
    return source;
  }
  
}
