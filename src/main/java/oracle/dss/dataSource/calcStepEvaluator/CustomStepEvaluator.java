/*
 * Builds an OLAP Source for a custom calculation step and can parse expression text into a small
 * evaluation tree. During one parse, CustomStepState registers itself as the calc parser's token
 * listener. calcTokenAvailable maps each reported token to a node, and processEvaluationNode
 * attaches that node to the root in m_evaluationNode; evaluateExpression then evaluates the root.
 * The generator returns the state's selection when no base is set, and the cumulative generator
 * returns an empty source. Token text gathered for debugging lives in static fields that every
 * instance shares.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import java.util.Vector;

import oracle.dss.calculation.parser.CalcEngine;
import oracle.dss.calculation.parser.CalcEngineUtil;
import oracle.dss.calculation.parser.CalcTokenEvent;
import oracle.dss.calculation.parser.CalcTokenListener;
import oracle.dss.calculation.parser.Token;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.calcStepEvaluator.util.EvaluationNode;
import oracle.dss.dataSource.calcStepEvaluator.util.EvaluationNodeBinaryOperator;
import oracle.dss.dataSource.calcStepEvaluator.util.EvaluationNodeFunction;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.datautil.DataUtils;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.selection.calcStep.CustomStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/** Step evaluator for custom calculation steps.
 */
public class CustomStepEvaluator extends StepEvaluator {
    /**
     * Concatenated token images from parses; it is static, so every CustomStepState appends to and
     * resets the same buffer.
     */
    private static StringBuffer m_stringBufferOutput = null;
    /**
     * Expression most recently handed to invokeParser, kept so debugOutputTokens can compare it
     * with the concatenated token images.
     */
    private static String m_strExpression = null;

    /** @undocumented */
	public static final boolean DEBUG = true;
	
    /**
     * Builds both generators on the same data provider as the evaluator and wraps the step in a
     * new CustomStepState.
     */
    public CustomStepEvaluator(DataProvider dataProvider,
                                QueryServer server,
                                Step step,
                                QueryMultiStepTemplate queryMultiStepTemplate) {
       this(dataProvider, new CustomCalcGenerator(dataProvider), 
             new CustomCalcCumulativeGenerator(dataProvider), 
               new CustomStepState(server, step, queryMultiStepTemplate));
    }

    public CustomStepEvaluator(DataProvider dataProvider, 
                               CustomCalcGenerator calcGenerator,
                               CustomCalcCumulativeGenerator cumulativeGenerator,
                               CustomStepState state) {
      super(dataProvider, calcGenerator, cumulativeGenerator, state);
    }

	/** @undocumented */
	public static class CustomStepState extends StepEvaluatorState implements CalcTokenListener {
	  /**
	   * Collects nodes through addEvaluationNode, created lazily on the first add.
	   */
	  private Vector m_vEvaluationNodes = null;
      /**
       * Root of the evaluation tree built by processEvaluationNode; it carries over between parses
       * on the same state.
       */
      private EvaluationNode m_evaluationNode = null;

      public CustomStepState(
                        QueryServer server,
                        Step step,
                        QueryMultiStepTemplate queryMultiStepTemplate ) {
        super( server, step, queryMultiStepTemplate );
      }

      /** @undocumented */
	  public Source getSelection(DataProvider dp) {
        return getCustomStepSource(dp);
      }

	  /**
	   * Called by the parser once per token; tokens that getEvaluationNode maps to no node leave
	   * the tree unchanged.
	   */
	  public void calcTokenAvailable(CalcTokenEvent ce) {
        Token t = ce.getToken();
        EvaluationNode evaluationNode = getEvaluationNode(t);
        if (evaluationNode != null){
          processEvaluationNode(evaluationNode);
        }
		// When DEBUG is on, every token image except kind 5 is appended to the shared debug
		// buffer.
		if (DEBUG){
          if (t.kind != 5){
            debugAddToken(t);
          }
        }
  	  }

	  /**
	   * Returns null when the step or its expression is missing; otherwise returns a constant 0
	   * source without parsing the expression.
	   */
	  protected Source getCustomStepSource(DataProvider dp){
		CustomStep customStep = (CustomStep)(getStep());
		if (customStep == null){
		  return null;
		}		
		if (customStep.getCustomExpression() == null){
		  return null;
		}
		return dp.createConstantSource(0);
      }
	  
	  /**
	   * Returns null only when the provider or the expression is null; a failed parse or a null
	   * evaluation result yields a constant 100 source.
	   */
	  protected Source evaluateExpression(DataProvider dp, String strExpression){
        Source srcReturn = null;
			
        if (dp == null || strExpression == null){
        	return srcReturn;
        }
		
		if (invokeParser(strExpression)){
		  srcReturn = (Source)(m_evaluationNode.evaluate());
        }
		if (srcReturn == null){
  	      srcReturn = dp.createConstantSource(100);
		}
      	return srcReturn;
      }
	  
	  /**
	   * Returns true when the parser's statement completes and false when no engine is available
	   * or any Throwable is raised while parsing.
	   */
	  protected boolean invokeParser(String strExpression){
        String strIgnoreCaseEnd = new String(strExpression);
        // The end-of-syntax token text is appended so the parser sees a terminated statement; if
        // no such attribute exists, the text is parsed as given.
        String defaultEnd = (String)CalcStepEvaluatorUtil.getTokenAttributeValue("end", "syntax");
        if (defaultEnd != null){
          strIgnoreCaseEnd = strIgnoreCaseEnd.concat(defaultEnd);
        }  

        CalcEngine calcLanguage = CalcEngineUtil.getCalcEngine(strIgnoreCaseEnd);
        if (calcLanguage == null){
          return false;
        }

	    // Registration must come before statement() so each token reaches calcTokenAvailable while
	    // the statement is being parsed.
	    CalcEngine.addCalcTokenListener(this);
	    m_strExpression = strExpression;
	    try {
	  	  CalcEngine.statement();
	  	  return true;
 	    }
 	    catch (Throwable t2) {
 	  	  return false;
        }
		finally {
		  // Removing the listener in finally means a later parse on the engine no longer calls
		  // back into this state, whether or not parsing succeeded.
		  CalcEngine.removeCalcTokenListener(this);
		}
      }
	  
      private void addEvaluationNode(EvaluationNode evaluationNode){
        if (m_vEvaluationNodes == null){
          m_vEvaluationNodes = new Vector();
        }	
        m_vEvaluationNodes.addElement(evaluationNode);
      }
	  
	  /**
	   * Tokens that are null or have a null image are skipped.
	   */
	  private void debugAddToken(Token t){
        if (t == null || t.image == null){
        	return;
        }	
        if (m_stringBufferOutput == null){
          m_stringBufferOutput = new StringBuffer(128);
        }	
        m_stringBufferOutput = m_stringBufferOutput.append(t.image);
      }
	  
	  /**
	   * Labels the buffer as successful when the concatenated images equal the stored expression,
	   * prints it, then empties the buffer so the next parse starts fresh.
	   */
	  private void debugOutputTokens(){
        String strKey = "          ";	  	
        if ((m_strExpression).equals(m_stringBufferOutput.toString())){
          m_stringBufferOutput.insert(0, strKey + "CustomStepEvaluator Successful:  ");
        }
        else {
          m_stringBufferOutput.insert(0, strKey + "CustomStepEvaluator Failure:  ");
        }
  	    System.out.println(m_stringBufferOutput.toString());
  	    m_stringBufferOutput.setLength(0);
      }
	  
  	  /**
  	   * Returns null for any token kind not listed, so that token adds nothing to the tree.
  	   */
  	  private EvaluationNode getEvaluationNode(Token t){
        EvaluationNode evaluationNode = null;
        int operator = -1;
        switch (t.kind){
		  // Numeric images become typed constant nodes; new Float and new Long throw
		  // NumberFormatException for an image that is not a valid number.
		  case 6:
           	     evaluationNode = 
			  	       new EvaluationNode(new Float(t.image), Float.class, getQuery());  
		         break;
		  case 7:
           	     evaluationNode = 
			  	       new EvaluationNode(new Long(t.image), Long.class, getQuery());  
      	         break;
          // operator tokens fall through; the first matching case sets the operator
       	  case 28:
	             if (operator == -1){
                   operator = 0;
	             }		
      	  case 29:
	             if (operator == -1){
                   operator = 3;
	             }		
    	  case 30:
	             if (operator == -1){
                   operator = 2;
	             }		
   	      case 31: 	  
	             if (operator == -1){
                   operator = 1;
	             }		
				 // For kind 29, operator starts at -1, so the kind 29 case sets it to 3 and the
				 // later checks leave it alone; a kind 31 token reaches only its own case and gets
				 // 1.
				 evaluationNode = 
			  	   new EvaluationNodeBinaryOperator(t, EvaluationNodeBinaryOperator.class, getQuery());  
				 ((EvaluationNodeBinaryOperator)evaluationNode).setOperator(operator);
                 break; 
		  // The token image selects the function the node will apply.
		  case 78:
           	     evaluationNode = 
			  	       new EvaluationNodeFunction(EvaluationNodeFunction.getFunction(t.image), getQuery());  
		         break;
		  // The name parsed from the image is looked up as a measure; if the lookup fails, the
		  // node wraps a null QDR.
		  case 84:   
		       String strImage = CalcStepEvaluatorUtil.parseName(t.image);					 
			   QDR qdr = getMeasureQDR(strImage, "dimShortName"); 
           	   evaluationNode = 
			  	   new EvaluationNode(qdr, QDR.class, getQuery());  
		       break;
		  // The raw token is kept as the node's value, tagged with QDR.class.
		  case 85:
          	     evaluationNode = 
			  	       new EvaluationNode(t, QDR.class, getQuery());  
		         break;	  
          default:
		         break;	  
		}
        return evaluationNode;	 
      }	  
	 
      /**
       * Folds a new node into the tree and returns the current root. Tracing 2 + 3: node 2 becomes
       * the root, + takes 2 as its left child and becomes the root, then 3 is set as the right
       * child of +. A further operator takes the whole tree as its left child, so a + b * c groups
       * as (a + b) * c.
       */
      private EvaluationNode processEvaluationNode(EvaluationNode evaluationNode){
        if (m_evaluationNode != null){
          // An operator always becomes the new root, with the previous root as its left operand.
          if (evaluationNode instanceof EvaluationNodeBinaryOperator){
       	    ((EvaluationNodeBinaryOperator)evaluationNode).setEvaluationNodeLeft(m_evaluationNode);
	        m_evaluationNode = evaluationNode;
  		  }		
          else if (m_evaluationNode instanceof EvaluationNodeBinaryOperator){			
  		    ((EvaluationNodeBinaryOperator)m_evaluationNode).setEvaluationNodeRight(evaluationNode);  
		  }				
          else if (m_evaluationNode instanceof EvaluationNodeFunction){			
  		    ((EvaluationNodeFunction)m_evaluationNode).addArgument(evaluationNode);  
		  }				
        }
  	    else {
	      // The first node of an empty tree becomes the root, whatever its kind.
	      m_evaluationNode = evaluationNode;
	    }
        return m_evaluationNode;	 
      }
		 
	  /**
	   * Returns null when the query, either argument or the metadata manager is missing, when
	   * either lookup finds nothing, or when any exception is thrown.
	   */
	  private QDR getMeasureQDR(String name, String strDimension){
        QDR qdr = null;
		
        if (m_query == null){
          return null;
        }
        if (name == null || strDimension == null){
          return null;
        }
        MetadataManagerImpl mmi =
           m_query.getMetadataManagerImpl();

        if (mmi == null){
          return null;
        }
        
	   	MDObject mdMeasureDimension = null;
	  	MDObject mdMeasure = null;
	  	
		try {
          String dbTable = m_query.getDatabaseString();
 	      mdMeasureDimension = mmi.getMeasureDimension(dbTable);
 	      // The dimension name passed in is first mapped to the metadata manager's id form before
 	      // the measure is looked up.
 	      mdMeasure = mmi.getMeasure(name, DataUtils.mapToMetadataManagerId(strDimension));
    	  if (mdMeasureDimension != null && mdMeasure != null){
            // The measure dimension's unique id fills both of the first two QDR arguments, and the
            // measure's unique id fills the third.
            qdr = new QDR( mdMeasureDimension.getUniqueID(), 
                          mdMeasureDimension.getUniqueID(), 
                          mdMeasure.getUniqueID());
  	      }
		}
		catch (Exception ex) {
		  return null;
		}
        return qdr;
      } 
	} 
	    
	 /** @undocumented
	  *
	  */
	public static class CustomCalcGenerator extends StepEvaluatorGenerator {

	  public CustomCalcGenerator(DataProvider dp) {
		super(dp);
	  }
			
	  /**
	   * With no base set, the source comes straight from the state's selection; otherwise the
	   * superclass builds it.
	   */
	  public Source generateSource(MetadataState state) {
	    CustomStepState cstate = (CustomStepState)state;
	    if (cstate.getBase() == null) {
		  return cstate.getSelection(getDataProvider());
	    }
	    else {
	      return super.generateSource(state);
	    }
	  }
	}
	
	/** @undocumented
	 *
	 */
	
	public static class CustomCalcCumulativeGenerator extends StepEvaluatorCumulativeGenerator {
	  public CustomCalcCumulativeGenerator(DataProvider dp) {
        super(dp);
      }
			
      /**
       * Cumulative generation ignores the state and returns the provider's empty source.
       */
      public Source generateSource(MetadataState state) {
        return getDataProvider().getEmptySource();
      }
	}
}
