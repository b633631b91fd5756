package oracle.dss.dataSource.calcStepEvaluator.util;

import oracle.dss.calculation.parser.Token;

/**
 * this class is the state machine used by a CalcStepEvaluator to build EvaluationNodes
 */
public class EvaluationStateMachine 
{
  //
  // data members
  //
  
  /**
   * possible state constants
   */
  public static final int STATE_UNDEFINED  =  0;
  
  /**
   * possible state constants
   */
  public static final int STATE_OPERAND    =  1;
  
  /**
   * possible state constants
   */
  public static final int STATE_OPERATOR   =  2;
  
  /**
   * possible state constants
   */
  public static final int STATE_EXPRESSION =  3;
  
  /**
   * possible state constants
   */
  public static final int STATE_END        =  4;
  
  /**
   * possible state constants
   */
  public static final int STATE_ERROR      =  5;
  
  /**
   * The table is sized by these counts, so state and class constants must stay contiguous from
   * zero.
   */
  private static final int STATE_COUNT     =  (STATE_ERROR + 1);
  
  // constants for classes
  
  /**
   * constant used to encapsulate a group of tokens passed by parser
   */
  public static final int CLASS_UNDEFINED  =  0;
  
  /**
   * constant used to encapsulate a group of tokens passed by parser
   */
  public static final int CLASS_OPERAND    =  1;
  
  /**
   * constant used to encapsulate a group of tokens passed by parser
   */
  public static final int CLASS_OPERATOR   =  2;
  
  /**
   * constant used to encapsulate a group of tokens passed by parser
   */
  public static final int CLASS_FUNCTION   =  3;
  
  /**
   * constant used to encapsulate a group of tokens passed by parser
   */
  public static final int CLASS_END        =  4;
  
  /**
   * constant used to encapsulate a group of tokens passed by parser
   */
  public static final int CLASS_IGNORE     =  5;
  
  private static final int CLASS_COUNT     =  (CLASS_IGNORE + 1);
  
  /**
   * the current state of the machine
   */
  private int m_nState;
  
  /**
   * state transition table
   */
  private int[][] m_nStateTable;
  
  //
  // methods
  //
  
  /**
   * EvaluationStateMachine
   * constructor
   */
  public EvaluationStateMachine()
  {
    super();
    
    m_nState = STATE_UNDEFINED;
    // The machine starts in STATE_UNDEFINED; for a + b followed by an end token it moves through
    // OPERAND, OPERATOR, EXPRESSION and END.
    m_nStateTable = getStateTable();
  }
  
  /**
   * getState
   * @return current state of the machine
   * @see #STATE_UNDEFINED
   * @see #STATE_OPERAND
   * @see #STATE_OPERATOR
   * @see #STATE_EXPRESSION
   * @see #STATE_END
   * @see #STATE_ERROR
   */
  public int getState()
  {
    return m_nState;
  }
  
  /**
   * setState
   * @param state next state of the machine
   * @see #STATE_UNDEFINED
   * @see #STATE_OPERAND
   * @see #STATE_OPERATOR
   * @see #STATE_EXPRESSION
   * @see #STATE_END
   * @see #STATE_ERROR
   */
  public void setState(int state)
  {
    // No range check is done here; an out-of-range state makes getNextState return STATE_ERROR.
    m_nState = state;
  }
  
  /**
   * getNextState
   * @param nextToken Token used to transit the machine
   * @return the next state based on the Token and the table
   * @see #STATE_UNDEFINED
   * @see #STATE_OPERAND
   * @see #STATE_OPERATOR
   * @see #STATE_EXPRESSION
   * @see #STATE_END
   * @see #STATE_ERROR
   */
  public int getNextState(Token nextToken)
  {
    // This only looks up the next state; the current state changes only when the caller passes the
    // result to setState.
    int nState = STATE_ERROR;
    
    try
    {
      // Once built, the cached table is returned, so this call does not rebuild it.
      m_nStateTable = getStateTable();
      
      int nNextClass = getClass(nextToken);
      
      // An index outside the table throws, and the catch turns that into STATE_ERROR.
      nState = m_nStateTable[m_nState][nNextClass];
    }
    catch (Exception e)
    {
      nState = STATE_ERROR;
    }
    
    return nState;
  }
  
  /**
   * getStateString
   * @param state state of machine
   * @return string representation of the numeric state
   */
  public String getStateString(int state)
  {
    String stateString = null;
    
    switch (state)
    {
      case STATE_UNDEFINED:
        stateString = "STATE_UNDEFINED";
        break;
      case STATE_OPERAND:
        stateString = "STATE_OPERAND";
        break;
      case STATE_OPERATOR:
        stateString = "STATE_OPERATOR";
        break;
      case STATE_EXPRESSION:
        stateString = "STATE_EXPRESSION";
        break;
      case STATE_END:
        stateString = "STATE_END";
        break;
      case STATE_ERROR:
        stateString = "STATE_ERROR";
        break;
      default:
        //should not get here for valid states
        
        stateString = "STATE_UNKNOWN";
    }
    return stateString;
  }
  
  protected int getClass(Token nextToken)
  {
    // A null token or an unlisted kind falls into CLASS_UNDEFINED, which the table ignores only
    // before the first operand and treats as an error everywhere else.
    int nClass = CLASS_UNDEFINED;
    
    if (nextToken == null)
    {
      return nClass;
    }
    
    // group parser token kinds into classes
    switch (nextToken.kind)
    {
      case 5:
        nClass = CLASS_END;
        break;
      case 6:
      case 7:
      case 85:
        nClass = CLASS_OPERAND;
        break;
      case 28:
      case 29:
      case 30:
      case 31:
        nClass = CLASS_OPERATOR;
        break;
      case 36:
      case 37:
      case 38:
      case 78:
        nClass = CLASS_FUNCTION;
        break;
      default:
        //should not get here for valid parse tokens
    }
    
    return nClass;
  }
  
  private int[][] getStateTable()
  {
    // Every cell is set below; an unset cell would default to 0, which is STATE_UNDEFINED.
    if (m_nStateTable == null)
    {
      //declare the table
      
      m_nStateTable = new int[STATE_COUNT][CLASS_COUNT];
      
      m_nStateTable[STATE_UNDEFINED][CLASS_UNDEFINED]  =  STATE_UNDEFINED;
      m_nStateTable[STATE_UNDEFINED][CLASS_OPERAND]    =  STATE_OPERAND;
      m_nStateTable[STATE_UNDEFINED][CLASS_OPERATOR]   =  STATE_ERROR;
      // A function token leads to STATE_ERROR from every state in this table.
      m_nStateTable[STATE_UNDEFINED][CLASS_FUNCTION]   =  STATE_ERROR;
      m_nStateTable[STATE_UNDEFINED][CLASS_END]        =  STATE_END;
      // CLASS_IGNORE keeps the current state in every state except END and ERROR.
      m_nStateTable[STATE_UNDEFINED][CLASS_IGNORE]     =  STATE_UNDEFINED;
      
      m_nStateTable[STATE_OPERAND][CLASS_UNDEFINED]    =  STATE_ERROR;
      // Two operands in a row need an operator between them, so this is an error.
      m_nStateTable[STATE_OPERAND][CLASS_OPERAND]      =  STATE_ERROR;
      m_nStateTable[STATE_OPERAND][CLASS_OPERATOR]     =  STATE_OPERATOR;
      m_nStateTable[STATE_OPERAND][CLASS_FUNCTION]     =  STATE_ERROR;
      m_nStateTable[STATE_OPERAND][CLASS_END]          =  STATE_END;
      m_nStateTable[STATE_OPERAND][CLASS_IGNORE]       =  STATE_OPERAND;
      
      m_nStateTable[STATE_OPERATOR][CLASS_UNDEFINED]   =  STATE_ERROR;
      m_nStateTable[STATE_OPERATOR][CLASS_OPERAND]     =  STATE_EXPRESSION;
      m_nStateTable[STATE_OPERATOR][CLASS_OPERATOR]    =  STATE_ERROR;
      m_nStateTable[STATE_OPERATOR][CLASS_FUNCTION]    =  STATE_ERROR;
      // An end token right after an operator leaves the expression incomplete, so it gives
      // STATE_ERROR.
      m_nStateTable[STATE_OPERATOR][CLASS_END]         =  STATE_ERROR;
      m_nStateTable[STATE_OPERATOR][CLASS_IGNORE]      =  STATE_OPERATOR;
      
      m_nStateTable[STATE_EXPRESSION][CLASS_UNDEFINED] =  STATE_ERROR;
      m_nStateTable[STATE_EXPRESSION][CLASS_OPERAND]   =  STATE_ERROR;
      m_nStateTable[STATE_EXPRESSION][CLASS_OPERATOR]  =  STATE_OPERATOR;
      m_nStateTable[STATE_EXPRESSION][CLASS_FUNCTION]  =  STATE_ERROR;
      m_nStateTable[STATE_EXPRESSION][CLASS_END]       =  STATE_END;
      m_nStateTable[STATE_EXPRESSION][CLASS_IGNORE]    =  STATE_EXPRESSION;
      
      // STATE_END accepts nothing further: any token, even one of the ignored class, gives
      // STATE_ERROR.
      m_nStateTable[STATE_END][CLASS_UNDEFINED]        =  STATE_ERROR;
      m_nStateTable[STATE_END][CLASS_OPERAND]          =  STATE_ERROR;
      m_nStateTable[STATE_END][CLASS_OPERATOR]         =  STATE_ERROR;
      m_nStateTable[STATE_END][CLASS_FUNCTION]         =  STATE_ERROR;
      m_nStateTable[STATE_END][CLASS_END]              =  STATE_ERROR;
      m_nStateTable[STATE_END][CLASS_IGNORE]           =  STATE_ERROR;
      
      // STATE_ERROR is absorbing; once reached, no token leaves it.
      m_nStateTable[STATE_ERROR][CLASS_UNDEFINED]      =  STATE_ERROR;
      m_nStateTable[STATE_ERROR][CLASS_OPERAND]        =  STATE_ERROR;
      m_nStateTable[STATE_ERROR][CLASS_OPERATOR]       =  STATE_ERROR;
      m_nStateTable[STATE_ERROR][CLASS_FUNCTION]       =  STATE_ERROR;
      m_nStateTable[STATE_ERROR][CLASS_END]            =  STATE_ERROR;
      m_nStateTable[STATE_ERROR][CLASS_IGNORE]         =  STATE_ERROR;
    }
    
    return m_nStateTable;
  }
}
