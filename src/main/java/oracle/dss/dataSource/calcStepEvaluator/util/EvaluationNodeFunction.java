package oracle.dss.dataSource.calcStepEvaluator.util;

import java.util.Vector;

import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.calcStepEvaluator.CalcStepEvaluatorUtil;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * this class contains a function in a tree of EvaluationNodes created by a CalcStepEvaluator
 */
public class EvaluationNodeFunction extends EvaluationNode 
{
  //
  // data members
  //
  
  /**
   * undefined function
   */
  public static final int FUNCTION_UNDEFINED          =   -1;
  
  /**
   * difference function
   */
  public static final int FUNCTION_DIFFERENCE         =   1;
  
  /**
   * index function
   */
  public static final int FUNCTION_INDEX              =   2;
  
  /**
   * percentDifference function
   */
  public static final int FUNCTION_PERCENT_DIFFERENCE =   3;
  
  /**
   * percentMarkup function
   */
  public static final int FUNCTION_PERCENT_MARKUP     =   4;
  
  /**
   * ratio function
   */
  public static final int FUNCTION_RATIO              =   5;
  
  /**
   * share function
   */
  public static final int FUNCTION_SHARE              =   6;
   
  /**
   * function for this node
   */
  protected int m_nFunction;
  
  /**
   * argument vector for the function represented
   */
  protected Vector m_vArguments;
  
  //
  // methods
  
  /**
   * EvaluationNodeFunction
   * default constructor
   */
  public EvaluationNodeFunction()
  {
    super();
    
    //populating variables
    
    m_nFunction = FUNCTION_UNDEFINED;
  }
  
  /**
   * EvaluationNodeFunction
   * constructor
   * @param function function for this node
   * @param queryServer QueryServer to plug into the node
   * @see #FUNCTION_UNDEFINED
   * @see #FUNCTION_DIFFERENCE
   * @see #FUNCTION_INDEX
   * @see #FUNCTION_PERCENT_DIFFERENCE
   * @see #FUNCTION_PERCENT_MARKUP
   * @see #FUNCTION_RATIO
   * @see #FUNCTION_SHARE
   */
  public EvaluationNodeFunction(int function, QueryServer queryServer)
  {
    // No arguments are set here; evaluate returns null until at least one is added with
    // addArgument.
    super();
    
    setFunction(function);
    setQueryServer(queryServer);
  }
  
  /**
   * getFunction
   * @return function for this node
   * @see #FUNCTION_UNDEFINED
   * @see #FUNCTION_DIFFERENCE
   * @see #FUNCTION_INDEX
   * @see #FUNCTION_PERCENT_DIFFERENCE
   * @see #FUNCTION_PERCENT_MARKUP
   * @see #FUNCTION_RATIO
   * @see #FUNCTION_SHARE
   */
  public int getFunction()
  {
    return m_nFunction;
  }
  
  /**
   * setFunction
   * @param function function for this node
   * @see #FUNCTION_UNDEFINED
   * @see #FUNCTION_DIFFERENCE
   * @see #FUNCTION_INDEX
   * @see #FUNCTION_PERCENT_DIFFERENCE
   * @see #FUNCTION_PERCENT_MARKUP
   * @see #FUNCTION_RATIO
   * @see #FUNCTION_SHARE
   */
  public void setFunction(int function)
  {
    m_nFunction = function;
  }
  
  /**
   * addArgument
   */
  public void addArgument(EvaluationNode node)
  {
    // The argument vector is created on first use, so a node that never had an argument added
    // keeps it null.
    if (m_vArguments == null)
    {
      m_vArguments = new Vector();
    }
    
    // Arguments keep insertion order, which evaluate relies on: the first one is the base that
    // every later one is combined with.
    m_vArguments.addElement(node);
  }
  
  /**
   * getFunction
   * @param syntax function string
   * @return function for the syntax sting
   * @see #FUNCTION_UNDEFINED
   * @see #FUNCTION_DIFFERENCE
   * @see #FUNCTION_INDEX
   * @see #FUNCTION_PERCENT_DIFFERENCE
   * @see #FUNCTION_PERCENT_MARKUP
   * @see #FUNCTION_RATIO
   * @see #FUNCTION_SHARE
   */
  public static int getFunction(String syntax)
  {
    int nFunction = FUNCTION_UNDEFINED;
    
    //declare strings
    
    String nodeName = null;
    String htmlDecoratorName = null;
    
    //get the function name from the syntax attribute
    
    Vector stringList = CalcStepEvaluatorUtil.getAttributeNameList("syntax", syntax);
    
    // Exactly one name must come back from the syntax attribute; none or several yield
    // FUNCTION_UNDEFINED.
    if ((stringList == null) || (stringList.size() != 1))
    {
      //should not get here for a proper input of this method
      
      return nFunction;
    }
    
    nodeName = (String)stringList.elementAt(0);
    
    if ((nodeName == null) || (nodeName.length() == 0))
    {
      //should not get here for a proper input of this method
      
      return nFunction;
    }
    
    // Names match ignoring case, so DIFFERENCE and Difference both give FUNCTION_DIFFERENCE.
    if (nodeName.equalsIgnoreCase("difference"))
    {
      nFunction = FUNCTION_DIFFERENCE;
    }
    else if (nodeName.equalsIgnoreCase("index"))
    {
      nFunction = FUNCTION_INDEX;
    }
    else if (nodeName.equalsIgnoreCase("percentDifference"))
    {
      nFunction = FUNCTION_PERCENT_DIFFERENCE;
    }
    else if (nodeName.equalsIgnoreCase("percentMarkup"))
    {
      nFunction = FUNCTION_PERCENT_MARKUP;
    }
    else if (nodeName.equalsIgnoreCase("ratio"))
    {
      nFunction = FUNCTION_RATIO;
    }
    else if (nodeName.equalsIgnoreCase("share"))
    {
      nFunction = FUNCTION_SHARE;
    }
    else
    {
      //should not get here for a proper input of this method
      
      nFunction = FUNCTION_UNDEFINED;
    }
    
    return nFunction;
  }
  
  /**
   * evaluate
   * @return Source object produced by evaluating the node
   */
  public Source evaluate()
  {
    // A vector that exists but is empty also yields null, since the loop never runs.
    NumberSource source = null;
    
    //validate members
    
    if (m_vArguments == null)
    {
      //cannot do anything without arguments in the vector
      
      return source;
    }
    
    // lets pass the members down the chain
    
    for (int i = 0; i < m_vArguments.size(); i++)
    {
      EvaluationNode node = (EvaluationNode)m_vArguments.elementAt(i);
      NumberSource sourceArg = (NumberSource)node.evaluate();
      
      // Results fold left: the running source is combined with each next argument in turn, so
      // difference over a, b, c gives a - b - c. A null argument result while nothing is
      // accumulated lets the next argument start the fold.
      if (source == null)
      {
        source = sourceArg;
      }
      else if (sourceArg == null)
      {
        //cannot do anything without the argument's source - return
        
        return null;
      }
      else
      {
        switch (m_nFunction)
        {
          case FUNCTION_DIFFERENCE:
            source = source.minus(sourceArg);
            break;
          case FUNCTION_PERCENT_DIFFERENCE:
          {
            NumberSource sourceConstant = m_queryServer.getDataProvider().createConstantSource(100);
            
            // Percent difference is relative to the running value: running 120 and argument 100
            // give (120 - 100) * 100 / 120, about 16.67. This case needs a query server to create
            // the constant.
            source = (source.minus(sourceArg).times(sourceConstant)).div(source);
            
            break;
          }
          case FUNCTION_PERCENT_MARKUP:
          {
            NumberSource sourceConstant = m_queryServer.getDataProvider().createConstantSource(100);
            
            // Percent markup is relative to the argument: running 120 and argument 100 give (120 -
            // 100) * 100 / 100 = 20.
            source = (source.minus(sourceArg).times(sourceConstant)).div(sourceArg);
            
            break;
          }
          case FUNCTION_RATIO:
            // Ratio over several arguments divides in order: 24, 4, 2 give 24 / 4 / 2 = 3.
            source = source.div(sourceArg);
            break;
          default:
            //other functions leave the first argument's source unchanged
        }
      }
    }
    
    return source;
  }

  
}
