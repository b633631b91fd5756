package oracle.dss.dataSource.calcStepEvaluator.util;

import oracle.dss.dataSource.QueryServer;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * this class contains a subformula (i.e. an arithmetic calculation) in a tree of EvaluationNodes created by
 * a CalcStepEvaluator
 */
public class EvaluationNodeBinaryOperator extends EvaluationNode 
{
  //
  // data members
  //
  
  /**
   * undefined operator
   */
  public static final int OPERATOR_UNDEFINED     =  -1;
  
  /**
   * addition operator
   */
  public static final int OPERATOR_ADD            =  0;
  
  /**
   * subtraction operator
   */
  public static final int OPERATOR_SUBTRACT      =  1;
  
  /**
   * multiplication operator
   */
  public static final int OPERATOR_MULTIPLY      =  2;
  
  /**
   * division operator
   */
  public static final int OPERATOR_DIVIDE        =  3;
  
  /**
   * EvaluationNode on left hand side
   */
  EvaluationNode m_evaluationNodeLeft;
  
  /**
   * EvaluationNode on right hand side
   */
  EvaluationNode m_evaluationNodeRight;
  
  /**
   * operator for this binary operation
   */
  int m_nOperator;
  
  //
  // methods
  //
  
  /**
   * EvaluationNodeBinaryOperator
   * default constructor
   */
  public EvaluationNodeBinaryOperator()
  {
    // The operator starts undefined, so evaluate returns null until setOperator is called with one
    // of the OPERATOR constants.
    super();
    
    //populating variables
    
    m_nOperator = OPERATOR_UNDEFINED;
  }
  
  /**
   * EvaluationNodeBinaryOperator
   * constructor
   * @param obj value of node
   * @param objClass class of value
   */
  public EvaluationNodeBinaryOperator(Object obj, Class objClass)
  {
    super(obj, objClass);
    
    //populating variables
    
    m_nOperator = OPERATOR_UNDEFINED;
  }
  
  /**
   * EvaluationNodeBinaryOperator
   * constructor
   * @param obj value of node
   * @param objClass class of value
   * @param queryServer reference to the QueryServer
   */
  public EvaluationNodeBinaryOperator(Object obj, Class objClass, QueryServer queryServer)
  {
    super(obj, objClass);
    
    //populating variables
    
    m_nOperator = OPERATOR_UNDEFINED;
    
    setQueryServer(queryServer);
  }
  
  /**
   * getEvaluationNodeLeft
   * @return reference to EvaluationNode on left hand side
   */
  public EvaluationNode getEvaluationNodeLeft()
  {
    return m_evaluationNodeLeft;
  }

  /**
   * setEvaluationNodeLeft
   * @param evaluationNode reference to EvaluationNode that is on left hand side
   */
  public void setEvaluationNodeLeft(EvaluationNode evaluationNode)
  {
    m_evaluationNodeLeft = evaluationNode;
  }
  
  /**
   * getEvaluationNodeRight
   * @return reference to EvaluationNode on right hand side
   */
  public EvaluationNode getEvaluationNodeRight()
  {
    return m_evaluationNodeRight;
  }

  /**
   * setEvaluationNodeRight
   * @param evaluationNode reference to EvaluationNode that is on right hand side
   */
  public void setEvaluationNodeRight(EvaluationNode evaluationNode)
  {
    m_evaluationNodeRight = evaluationNode;
  }
  
  /**
   * getOperator
   * @return operator of this node
   */
  public int getOperator()
  {
    return m_nOperator;
  }
  
  /**
   * setOperator
   * @param operator operator for this node
   * @see #OPERATOR_ADD
   * @see #OPERATOR_SUBTRACT
   * @see #OPERATOR_MULTIPLY
   * @see #OPERATOR_DIVIDE
   */
  public void setOperator(int operator)
  {
    // Values outside OPERATOR_ADD to OPERATOR_DIVIDE are stored as given, and evaluate then
    // returns null.
    m_nOperator = operator;
  }
  
  /**
   * evaluate
   * @return Source object produced by evaluating the node
   */
  public Source evaluate()
  {
    NumberSource source = null;
    
    //validate members
    
    if ((m_evaluationNodeLeft == null) || (m_evaluationNodeRight == null))
    {
      //cannot do anything without left and right nodes - return
      
      return source;
    }
    
    // lets pass the members down the chain
    
    NumberSource sourceLeft = (NumberSource)m_evaluationNodeLeft.evaluate();
    // Both children are evaluated, each recursively down its own subtree, before the operator is
    // checked, and each result must be a NumberSource for the casts to hold.
    NumberSource sourceRight = (NumberSource)m_evaluationNodeRight.evaluate();
    
    if ((sourceLeft == null) || (sourceRight == null))
    {
      //cannot do anything without left and right sources - return
      
      return source;
    }
    
    // perform the operation on the two nodes
    
    switch (m_nOperator)
    {
      // The left child is always the receiver, so order matters for subtract and divide: left 12
      // and right 4 give 8 for minus and 3 for div.
      case OPERATOR_ADD:
        source = sourceLeft.plus(sourceRight);
        break;
      case OPERATOR_SUBTRACT:
        source = sourceLeft.minus(sourceRight);
        break;
      case OPERATOR_MULTIPLY:
        source = sourceLeft.times(sourceRight);
        break;
      case OPERATOR_DIVIDE:
        source = sourceLeft.div(sourceRight);
        break;
      default:
        //undefined operator - result stays null
    }
    
    return source;
  }
}
