package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Custom step.
 * Holds a custom expression, its label type and a selection as operands.
 * 
 * @see CalcValue
 * @see Selection
 * @see CalcStep
 */
public class CustomStep extends CalcStep
    implements Cloneable, Serializable, Persistable {

    /**
     * Class names are returned as strings and resolved elsewhere; the evaluator is loaded by name
     * through _getEvaluatorClass, so a typo only surfaces at run time.
     */
    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.CustomStepView"; //$NON-NLS-1$
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.CustomStepEvaluator"; //$NON-NLS-1$

    protected CalcValue m_customExpression;
    protected CalcValue m_labelType;
    protected CalcValue m_selection;

    /**
     * These property names are written by getXML and read back by setXML, so renaming one stops
     * previously saved XML from restoring that operand.
     */
    private static final String CALCSTEP_CUSTOMEXPRESSION = "CustomExpression";
    private static final String CALCSTEP_CUSTEXPRLABELTYPE = "CustomExpressionLabelType";
    private static final String CALCSTEP_CUSTOMEXPRESSION_SELECTION = "CustomExpressionSelection";
  
    /**
     * Only the selection operand is searched for measure dependencies; the expression and label
     * type contribute none.
     */
    public Vector getMeasureDependencyIDs(String calcId) {
        return getCalcValueMeasureDependencyIDs(m_selection, calcId);
    }
    /**
     * Clones the calc step and assigns its operand values to the clone.
     */
    public Object clone() {
        // Operands that are null here are skipped, because passing null to a setter would clear
        // the clone's field instead of leaving it.
        CustomStep obj = (CustomStep)super.clone();
        obj.m_customExpression = null;
        obj.m_labelType = null;
        obj.m_selection = null;
        if( m_customExpression != null ) obj.setCustomExpressionCalcValue(m_customExpression);
        if( m_labelType != null ) obj.setCustomExpressionLabelTypeCalcValue(m_labelType);
        if( m_selection != null ) obj.setSelectionCalcValue( m_selection );
        return obj;
    }

    /**
     * Checks for value equivalence.
     */
    public boolean equals(Object obj) {
        CustomStep move;
        if( obj == null ) return false;
		
        if( obj instanceof CustomStep == false ) return false;
		
        move = (CustomStep)obj;
	
        // The base step's state is compared first, then the three operands in the same order they
        // are serialized.
        if( !super.equals(obj) ) return false;
		if( !Utility.compareObj(m_customExpression, move.getCustomExpressionCalcValue()) )
			return false;
		
		if( !Utility.compareObj(m_labelType, move.getCustomExpressionLabelTypeCalcValue()) )
			return false;
		
		if( !Utility.compareObj(m_selection, move.getSelectionCalcValue()) )
			return false;
			
		return true;
    }

    /**
     * Gets the operand custom expression CalcValue.
     * @return an assigned CalcValue or null CalcValue
     */
    public CalcValue getCustomExpressionCalcValue() {
      return m_customExpression;
    }

    /**
     * Gets the operand custom expression value if it represents a String.
     * @return the String value of the custom expression or null if not a String type
     * @see oracle.dss.selection.calcStep.CalcValue#getType
     */
    public String getCustomExpression() {
      String strRet = null;
			
      if( m_customExpression == null )
	  		return strRet;
			
      // The type must be exactly String.class; any other type yields null, the same as an unset
      // operand.
      if( String.class == m_customExpression.getType() )
	  		strRet = (String)m_customExpression.getValue();
			
      return strRet;
    }

    /**
     * Gets the operand custom expression label type CalcValue.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getCustomExpressionLabelTypeCalcValue() {
      return m_labelType;
    }

    /**
     * Gets the operand custom expression label type value if it represents a String.
     * @return the String value of the custom expression label type or null if not a String type
     * @see oracle.dss.selection.calcStep.CalcValue#getType
     */
    public String getCustomExpressionLabelType() {
      String strRet = null;
			
      if( m_labelType == null )
	  		return strRet;
			
      if( String.class == m_labelType.getType() )
	  		strRet = (String)m_labelType.getValue();
			
      return strRet;
    }

    /**
     * Gets the operand selection CalcValue.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getSelectionCalcValue() {
	      return m_selection;
    }

    /**
     * Gets the operand selection value if it represents a selection.
     * @return the Selection value of the custom expression selection or null if not a selection type
     * @see oracle.dss.selection.calcStep.CalcValue#getType
     */
    public Selection getSelection() {
    	  Selection selRet = null;
			
    	  if( m_selection == null )
    	  	return selRet;
			
    	  // The type check is identity on the Class object, so a CalcValue typed with a subclass
    	  // of Selection returns null here.
    	  if( Selection.class == m_selection.getType() )
    	  	selRet = (Selection)m_selection.getValue();
    	 		
    	  return selRet;
    }

    /**
     * Assigns the custom expression CalcValue.
     */
    public void setCustomExpressionCalcValue( CalcValue cv ) {
		// Passing null clears the operand rather than being ignored.
		if( cv == null ) {
			this.m_customExpression = null;
			return;
		}
		// The first assignment creates a new CalcValue from cv, so the step never holds the
		// caller's instance.
		if( this.m_customExpression == null )
		  this.m_customExpression = new CalcValue( cv );
		else {
		  // Later assignments overwrite type and value in place, so a CalcValue obtained earlier
		  // from the getter sees the new operand.
		  this.m_customExpression.setType( cv.getType() );
		  this.m_customExpression.setValue( cv.getValue() );
		}
    }

    /**
     * Assigns the custom expression by using a String value.
     */
    public void setCustomExpression( String strValue ) {
	      if( strValue == null ) {
		    m_customExpression = null;
		    return;
      }
      // The type is forced to String.class so getCustomExpression will return this value.
      if( m_customExpression == null ) m_customExpression = new CalcValue( new String(strValue),String.class );
      else {
		    m_customExpression.setType( String.class );
		    m_customExpression.setValue( new String(strValue) );
      }
    }

    /**
     * Assigns the custom expression label type CalcValue.
     */
    public void setCustomExpressionLabelTypeCalcValue( CalcValue cv ) {
    	  if( cv == null ) {
    	  	this.m_labelType = null;
    	  	return;
    	  }
    	  // Same pattern as the custom expression: a new CalcValue on first set, in-place update
    	  // afterwards.
    	  if( this.m_labelType == null )
    	  	this.m_labelType = new CalcValue( cv );
    	  else {
    	  	this.m_labelType.setType( cv.getType() );
    	  	this.m_labelType.setValue( cv.getValue() );
    	  }
    }

    /**
     * Assigns the label type for the custom expression.
     */
    public void setCustomExpressionLabelType( String strValue ) {
    	  if( strValue == null ) {
    	  	m_labelType = null;
    	  	return;
    	  }
    	  if( m_labelType == null )
    	  	m_labelType = new CalcValue( new String(strValue),String.class );
    	  else {
    	  	m_labelType.setType( String.class );
    	  	m_labelType.setValue( new String(strValue) );
    	  }
	  
    }

	/**
	 * Assigns the selection CalcValue.
	 */
    public void setSelectionCalcValue( CalcValue cv ) {
    	  if( cv == null ) {
    	  	this.m_selection = null;
    	  	return;
    	  }
    	  // A new CalcValue on first set, in-place update afterwards, so earlier getter results
    	  // stay live.
    	  if( this.m_selection == null )
    	  	this.m_selection = new CalcValue( cv );
    	  else {
    	  	this.m_selection.setType( cv.getType() );
    	  	this.m_selection.setValue( cv.getValue() );
    	  }
    }

    /**
     * Assigns a selection.
     */
    public void setSelection( Selection sel ) {
    	  if( sel == null ) {
    	  	m_selection = null;
    	  	return;
    	  }
    	  if( m_selection == null )
    	  	m_selection = new CalcValue( sel, Selection.class );
    	  else {
    	  	// The type is forced to Selection.class, which getSelection requires exactly.
    	  	m_selection.setType( Selection.class );
    	  	m_selection.setValue( sel );
    	  }
    }

    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    public String getEvaluatorClassName() {
        return EVALUATOR_CLASS_NAME;
    }

    public Class getEvaluatorClass() throws SelectionException {
        return _getEvaluatorClass( getEvaluatorClassName() );
    }

    /**
     * Returns the XML object representation of the CustomStep data. 
     * @see oracle.dss.util.persistence.Persistable#setXML
     * @see oracle.dss.util.persistence.XMLContext
     * @see oracle.dss.util.xml.ObjectNode      
     */
    public Object getXML( XMLContext ctx ) {
        Object xmlNode = null;
        ObjectNode stepElem;

        // Returns null when the base step produced no node, or when adding any operand fails; a
        // partially filled node is never returned.
        stepElem = (ObjectNode) super.getXML( ctx );

        if( stepElem == null ) {
            return xmlNode;
        }

        try {
			/*
			 * Add in the custom expression CalcValue.
			 */
			stepElem.addProperty( CALCSTEP_CUSTOMEXPRESSION, getCalcValueXML( ctx, m_customExpression ) );
			// All three properties are always added, whether or not the operand is set;
			// getCalcValueXML receives the null.
			stepElem.addProperty( CALCSTEP_CUSTEXPRLABELTYPE, getCalcValueXML( ctx, m_labelType ) );
			/*
			 * Add in the selection CalcValue.
			 */
			stepElem.addProperty( CALCSTEP_CUSTOMEXPRESSION_SELECTION, getCalcValueXML( ctx, m_selection ) );

			xmlNode = stepElem;
        } catch (Exception e) {
            e.printStackTrace();
            xmlNode = null;
        }

        return xmlNode;
    }

    /**
     * Sets data for the CustomStep from the XML Object. 
     * @see oracle.dss.util.persistence.Persistable#getXML
     * @see oracle.dss.util.persistence.XMLContext
     * @see oracle.dss.util.xml.ObjectNode
     */
    public void setXML( XMLContext ctx, Object xmlInfo ) {
        
        ObjectNode node = null, propNode = null;

        // The base state is restored outside the try, so its exceptions reach the caller, while
        // failures below are only printed.
        super.setXML( ctx, xmlInfo );

        try {
            node = (ObjectNode) xmlInfo;
			/*
			 * Set the custom expression CalcValue
			 */
			propNode = node.getPropertyValueAsObjectNode( CALCSTEP_CUSTOMEXPRESSION );
			// Fields are assigned directly, replacing the CalcValue objects rather than updating
			// them as the setters do.
			m_customExpression = getXMLCalcValue( ctx, propNode );
			// If an earlier lookup throws, this and later operands keep the values they had before
			// setXML was called.
			propNode = node.getPropertyValueAsObjectNode( CALCSTEP_CUSTEXPRLABELTYPE );
			m_labelType = getXMLCalcValue( ctx, propNode );
			/*
			 * Set the selection CalcValue
			 */
			propNode = node.getPropertyValueAsObjectNode( CALCSTEP_CUSTOMEXPRESSION_SELECTION );
			m_selection = getXMLCalcValue( ctx, propNode );
        }
        catch( NoSuchPropertyException e ) { e.printStackTrace(); }
        catch( Exception x ) { x.printStackTrace(); }
    }
}
