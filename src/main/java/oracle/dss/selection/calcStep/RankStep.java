package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.QDR;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Ranking calc step.
 * Ranks members in dimension relative to a specified measure.
 * 
 * @see CalcStep
 */
public class RankStep extends CalcStep 
  implements Cloneable, Serializable, Persistable {

    /**
     * Designates all levels of a hierarchy as the operand value.
     */
    public static final String ALL_LEVELS = "AllLevels"; 
    /**
     * Specifies list as the hierarchy inclusion type.
     */
    public static final String LIST_HIERARCHY = "List"; 
    /**
     * Specifies whether the data is to be ranked in increasing value.
     */
    public static final String RANKORDER_ASCENDING = "Ascending"; //$NON-NLS-1$
    /**
     * Specifies whether the data is to be ranked in decreasing value.
     */
    public static final String RANKORDER_DESCENDING = "Descending"; //$NON-NLS-1$
	/**
	 * Specifies whether the within type is a total.
	 */
    public static final String WITHINTYPE_TOTAL = "Total"; //$NON-NLS-1$
    /**
     * Specifies whether the within type is a parent
     */
    public static final String WITHINTYPE_PARENT = "Parent"; //$NON-NLS-1$
    /**
     * Specifies the within type is a level.
     */
    public static final String WITHINTYPE_LEVEL = "Level"; //$NON-NLS-1$
    
    /**
     * Resolved by name at run time; see getEvaluatorClass.
     */
    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.RankStepView"; //$NON-NLS-1$
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.RankStepEvaluator"; //$NON-NLS-1$

    protected CalcValue m_rankDimension;
    protected CalcValue m_rankHierarchy;
    protected CalcValue m_rankLevel;
    protected CalcValue m_rankWithin;
    protected CalcValue m_rankWithinType;
    protected CalcValue m_rankMeasure;
    protected CalcValue m_rankOrder;

    /**
     * Operand tag used in the XML Object DOM representation.
     */
    private static final String CALCSTEP_RANKDIMENSIONOPERAND = "RankDimension";
    /**
     * Stored XML depends on these names; setOperandElement must map each operand number to the
     * same name that addOperandElement writes.
     */
    private static final String CALCSTEP_HIERARCHYOPERAND     = "Hierarchy";
    private static final String CALCSTEP_LEVELOPERAND         = "Level";
    private static final String CALCSTEP_WITHINOPERAND        = "Within";
    private static final String CALCSTEP_WITHINTYPEOPERAND    = "WithinType";
    private static final String CALCSTEP_MEASUREOPERAND       = "Measure";
    private static final String CALCSTEP_RANKORDEROPERAND     = "RankOrder";

    /**
     * Always returns exactly one element, the ID of the rank measure, which setDependentIDs
     * expects back at index 0.
     */
    public Vector getDependentIDs() {
      Vector idVec = new Vector();
      idVec.addElement(getMeasureID(getRankMeasure()));
      return idVec;
    }

    public void setDependentIDs(Vector ids) {
      // A null or empty vector leaves the measure unchanged; only the first ID is used, and any
      // further ones are ignored.
      if( ids == null || ids.isEmpty() )
        return;
      updateCalcValue(getRankMeasure(), (String)ids.elementAt(0));
    }
    /**
     * Rewrites the data of the measure dimension's member in a QDR value to id. Members of the
     * other dimensions that qualify the measure keep their data. Non-QDR values and null arguments
     * are left untouched.
     */
    public void updateCalcValue( CalcValue cv, String id ) {
        if( cv == null || id == null )
            return;
        Object o = cv.getValue();
        if( !(o instanceof QDR) )
            return;
        QDR qdr = (QDR)o;
        Enumeration e = qdr.getDimensions();
        while( e.hasMoreElements() ) {
            String dim = (String)e.nextElement();
            if( dim.equals(qdr.getMeasureDim()) )
                qdr.getDimMember(dim).setData(id);
        }
    }
    public Vector getMeasureDependencyIDs(String calcId) {
        return getCalcValueMeasureDependencyIDs(m_rankMeasure, calcId);
    }
     /**
      * Returns null if the base clone returns null. Each operand is copied through its setter only
      * when set, since passing null would clear the clone's field.
      */
     public Object clone() {
        Object obj = null;
        RankStep step = (RankStep)super.clone();

        if( step == null ) 
            return obj;

        step.m_rankDimension = step.m_rankHierarchy = step.m_rankLevel = step.m_rankWithin = null;
        step.m_rankWithinType = step.m_rankMeasure = step.m_rankOrder = null;

        if( m_rankDimension != null ) 
            step.setRankDimension( m_rankDimension );

        if( m_rankHierarchy != null ) 
              step.setRankHierarchy( m_rankHierarchy );

        if( m_rankLevel != null ) 
            step.setRankLevel( m_rankLevel );

        if( m_rankWithin != null ) 
            step.setRankWithin( m_rankWithin );

        if( m_rankWithinType != null )
            step.setRankWithinType( m_rankWithinType );

        if( m_rankMeasure != null )
            step.setRankMeasure( m_rankMeasure );

        if( m_rankOrder != null )
            step.setRankOrder( m_rankOrder );
        
        obj = step;        
        return obj;
    }

    public boolean equals( Object obj ) {
        boolean retVal = false;

        if( obj == null ) return retVal;
        if( obj instanceof RankStep == false ) return retVal;

        RankStep step = (RankStep)obj;
        // The base step is compared first, then every operand in declaration order; all seven must
        // match.
        if( !super.equals(obj) ) return retVal;
        if( Utility.compareObj(m_rankDimension, step.getRankDimension()) == false ) return retVal;
        if( Utility.compareObj(m_rankHierarchy, step.getRankHierarchy()) == false ) return retVal;
        if( Utility.compareObj(m_rankLevel, step.getRankLevel()) == false ) return retVal;
        if( Utility.compareObj(m_rankWithin, step.getRankWithin()) == false ) return retVal;
        if( Utility.compareObj(m_rankWithinType, step.getRankWithinType()) == false ) return retVal;
        if( Utility.compareObj(m_rankMeasure, step.getRankMeasure()) == false ) return retVal;
        if( Utility.compareObj(m_rankOrder, step.getRankOrder()) == false ) return retVal;

        retVal = true;
        return retVal;
    }

    public Class getEvaluatorClass() throws SelectionException {
        return _getEvaluatorClass( getEvaluatorClassName() );
    }

    public String getEvaluatorClassName() {
        return EVALUATOR_CLASS_NAME;
    }

    /**
     * Gets the CalcValue for the operand rank dimension.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getRankDimension() {
        return m_rankDimension;
    }

    /**
     * Gets the CalcValue for the operand rank hierarchy.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getRankHierarchy() {
        return m_rankHierarchy;
    }

    /**
     * Gets the CalcValue for the operand rank level.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getRankLevel() {
        return m_rankLevel;
    }

    /**
     * Gets the CalcValue for the operand rank within.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getRankWithin() {
        return m_rankWithin;
    }

    /**
     * Gets the CalcValue for the operand within type.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getRankWithinType() {
        return m_rankWithinType;
    }

    /**
     * Gets the CalcValue for the operand rank measure.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getRankMeasure() {
        return m_rankMeasure;
    }
    
    /**
     * Gets the CalcValue for the operand rank order.
     * @return an assigned CalcValue or a null CalcValue
     */
    public CalcValue getRankOrder() {
        return m_rankOrder;
    }

    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    /**
     * Assigns a new rank dimension value to the operand.
     * @param cv CalcValue <code>null</code> implies nulling the value held
     */
    public void setRankDimension( CalcValue cv ) {
        // cv is null here, so this clears the operand; the same applies to every rank setter
        // below.
        if( cv == null ) {
            m_rankDimension = cv;
            return;
        }
        // The first set creates a new CalcValue from cv; later sets update type and value in
        // place, so references from the getter stay current.
        if( m_rankDimension == null ) 
            m_rankDimension = new CalcValue( cv );
        else {           
            m_rankDimension.setType( cv.getType() );
            m_rankDimension.setValue( cv.getValue() );
        }
    }

    /**
     * Assigns a new rank hierarchy value to the operand.
     * @param cv CalcValue <code>null</code> implies nulling the value held
     */
    public void setRankHierarchy( CalcValue cv ) {
        if( cv == null ) {
            m_rankHierarchy = cv;
            return;
        }
        if( m_rankHierarchy == null ) 
            m_rankHierarchy = new CalcValue( cv );
        else {           
            m_rankHierarchy.setType( cv.getType() );
            m_rankHierarchy.setValue( cv.getValue() );
        }
    }

    /**
     * Assigns a new rank level value to the operand.
     * @param cv CalcValue <code>null</code> implies nulling the value held
     */
    public void setRankLevel( CalcValue cv ) {
        if( cv == null ) {
            m_rankLevel = cv;
            return;
        }
        if( m_rankLevel == null ) 
            m_rankLevel = new CalcValue( cv );
        else {           
            m_rankLevel.setType( cv.getType() );
            m_rankLevel.setValue( cv.getValue() );
        }
    }

    /**
     * Assigns a new rank within value to the operand.
     * @param cv CalcValue <code>null</code> implies nulling the value held
     */
    public void setRankWithin( CalcValue cv ) {
        if( cv == null ) {
            m_rankWithin = cv;
            return;
        }
        if( m_rankWithin == null ) 
            m_rankWithin = new CalcValue( cv );
        else {           
            m_rankWithin.setType( cv.getType() );
            m_rankWithin.setValue( cv.getValue() );
        }
    }

    /**
     * Assigns a new within type value to the operand.
     * @param cv CalcValue <code>null</code> implies nulling the value held
     */
    public void setRankWithinType( CalcValue cv ) {
        if( cv == null ) {
            m_rankWithinType = cv;
            return;
        }
        if( m_rankWithinType == null ) 
            m_rankWithinType = new CalcValue( cv );
        else {           
            m_rankWithinType.setType( cv.getType() );
            m_rankWithinType.setValue( cv.getValue() );
        }
    }

    /**
     * Assigns a new rank measure value to the operand.
     * @param cv CalcValue <code>null</code> implies nulling the value held
     */
    public void setRankMeasure( CalcValue cv ) {
        if( cv == null ) {
            m_rankMeasure = cv;
            return;
        }
        if( m_rankMeasure == null ) 
            m_rankMeasure = new CalcValue( cv );
        else {           
            m_rankMeasure.setType( cv.getType() );
            m_rankMeasure.setValue( cv.getValue() );
        }
    }
    
    /**
     * Assigns a new rank order value to the operand.
     * @param cv CalcValue <code>null</code> implies nulling the value held
     */
    public void setRankOrder( CalcValue cv ) {
        if( cv == null ) {
            m_rankOrder = cv;
            return;
        }
        if( m_rankOrder == null )
            m_rankOrder = new CalcValue( cv );
        else {           
            m_rankOrder.setType( cv.getType() );
            m_rankOrder.setValue( cv.getValue() );
        }
    }
    /**
     * Returns the XML object representation of the RankStep data. 
     * @see oracle.dss.util.persistence.Persistable#setXML
     * @see oracle.dss.util.persistence.XMLContext
     * @see oracle.dss.util.xml.ObjectNode
     */
    public Object getXML( XMLContext ctx ) {
        Object xmlNode = null;
        ObjectNode stepElem;

        stepElem = (ObjectNode) super.getXML( ctx );

        if( stepElem == null ) {
            return xmlNode;
        }

        try {
            // The operand numbers are the keys shared with addOperandElement and
            // setOperandElement. If any operand's XML cannot be built, an exception skips the rest
            // and the whole step serializes to null.
            addOperandElement( ctx, stepElem, 3 );  // rank dimension
            addOperandElement( ctx, stepElem, 7 );  // hierarchy
            addOperandElement( ctx, stepElem, 4 );  // level
            addOperandElement( ctx, stepElem, 8 );  // within
            addOperandElement( ctx, stepElem, 9 );  // within type
            addOperandElement( ctx, stepElem, 2 );  // measure
            addOperandElement( ctx, stepElem, 14 ); // rank order
            xmlNode = stepElem;
        } catch (Exception e) {
            e.printStackTrace();
            xmlNode = null;
        }
        return xmlNode;
    }

   /**
     * Sets data for the RankStep from the XML Object.
     *  
     * @see oracle.dss.util.persistence.Persistable#getXML
     * @see oracle.dss.util.persistence.XMLContext
     * @see oracle.dss.util.xml.ObjectNode
     */
    public void setXML( XMLContext ctx, Object xmlInfo ) {
        ObjectNode node = null;

        super.setXML( ctx, xmlInfo );

        try {
            // Operands are restored one at a time in this order; an exception stops the sequence
            // and leaves the later operands as they were, while earlier ones are already replaced.
            node = (ObjectNode) xmlInfo;
            setOperandElement( ctx, node, 3 );  // rank dimension
            setOperandElement( ctx, node, 7 );  // hierarchy
            setOperandElement( ctx, node, 4 );  // level
            setOperandElement( ctx, node, 8 );  // within
            setOperandElement( ctx, node, 9 );  // within type
            setOperandElement( ctx, node, 2 );  // measure
            setOperandElement( ctx, node, 14 ); // rank order
        }
        catch( NoSuchPropertyException e ) { e.printStackTrace(); }
        catch( Exception x ) { x.printStackTrace(); }

    }

    /**
     * Adds the XML of the operand identified by the operand number
     * as a property of the given node.
     * @param ctx XMLContext
     * @param node ObjectNode
     * @param operandNumber int
     * @exception IllegalArgumentException if node is null
     * @exception Exception if the operand XML could not be created
     */
    protected void addOperandElement(XMLContext ctx, ObjectNode node,
                                     int operandNumber) throws Exception {

        ObjectNode opElement = null;
        CalcValue opValue = null;
        String propName = null;

        // Maps the operand number to its field; an unrecognised number leaves opValue null.
        switch (operandNumber) {
            case 3: {
                opValue = m_rankDimension;
                break;
            }
            case 7: {
                opValue = m_rankHierarchy;
                break;
            }
            case 4: {
                opValue = m_rankLevel;
                break;
            }
            case 8: {
                opValue = m_rankWithin;
                break;
            }
            case 9: {
                opValue = m_rankWithinType;
                break;
            }
            case 2: {
                opValue = m_rankMeasure;
                break;
            }
            case 14: {
                opValue = m_rankOrder;
                break;
            }
        }

        // The node is checked only after the operand lookup, but before anything is written to it.
        if (node == null) {
            throw new IllegalArgumentException();
        }

        // A null result from getCalcValueXML throws, which makes getXML discard the whole node.
        opElement = getCalcValueXML(ctx, opValue);

        if (opElement == null) {
            throw new Exception();
        }

        /* Set the property name based on the operand corresponding to the   */
        /* constant value. Then add the property to the XML node Object      */

        switch (operandNumber) {
            case 7: {
                propName = CALCSTEP_HIERARCHYOPERAND;
                break;
            }
            case 4: {
                propName = CALCSTEP_LEVELOPERAND;
                break;
            }
            case 2: {
                propName = CALCSTEP_MEASUREOPERAND;
                break;
            }
            case 3: {
                propName = CALCSTEP_RANKDIMENSIONOPERAND;
                break;
            }
            case 8: {
                propName = CALCSTEP_WITHINOPERAND;
                break;
            }
            case 9: {
                propName = CALCSTEP_WITHINTYPEOPERAND;
                break;
            }
            case 14: {
                propName = CALCSTEP_RANKORDEROPERAND;
                break;
            }
            // An unrecognised operand number adds nothing; it reaches this branch only when the
            // XML above was produced.
            default: {
                return;
            }
        }

        node.addProperty(propName, opElement);

    }

    /** 
     * Set an operand ObjectNode element value based on specified operand 
     * numeric constant. 
     * 
     * @param ctx XMLContext
     * @param node ObjectNode
     * @param operandNumber int
     * @exception IllegalArgumentException if node is null
     */
    protected void setOperandElement(XMLContext ctx, ObjectNode node,
                                     int operandNumber) throws Exception {

        ObjectNode opElement = null;
        CalcValue opValue = null;
        String propName = null;

        if (node == null) {
            throw new IllegalArgumentException();
        }

        /* Set the property name based on the operand corresponding to the   */
        /* constant value. Then get the property from the XML node Object      */

        switch (operandNumber) {
            case 7: {
                propName = CALCSTEP_HIERARCHYOPERAND;
                break;
            }
            case 4: {
                propName = CALCSTEP_LEVELOPERAND;
                break;
            }
            case 2: {
                propName = CALCSTEP_MEASUREOPERAND;
                break;
            }
            case 3: {
                propName = CALCSTEP_RANKDIMENSIONOPERAND;
                break;
            }
            case 8: {
                propName = CALCSTEP_WITHINOPERAND;
                break;
            }
            case 9: {
                propName = CALCSTEP_WITHINTYPEOPERAND;
                break;
            }
            case 14: {
                propName = CALCSTEP_RANKORDEROPERAND;
                break;
            }
            default: {
                break;
            }
        }

        // With an unrecognised operand number, propName stays null and getXMLCalcValue is called
        // with a null element, but no field is assigned.
        if (propName != null) {
            opElement = node.getPropertyValueAsObjectNode(propName);
        }
        opValue = getXMLCalcValue(ctx, opElement);

        // Fields are replaced directly with the deserialized object; the in-place update done by
        // the setters does not apply here.
        switch (operandNumber) {
            case 7: {
                m_rankHierarchy = opValue;
                break;
            }
            case 4: {
                m_rankLevel = opValue;
                break;
            }
            case 2: {
                m_rankMeasure = opValue;
                break;
            }
            case 3: {
                m_rankDimension = opValue;
                break;
            }
            case 8: {
                m_rankWithin = opValue;
                break;
            }
            case 9: {
                m_rankWithinType = opValue;
                break;
            }
            case 14: {
                m_rankOrder = opValue;
                break;
            }
            default: {
                break;
            }
        }

    }
    /* (non-Javadoc)
     * @see oracle.dss.selection.calcStep.CalcStep#getBaseMeasures()
     */
    public String getBaseMeasures() {
        // The rank measure is the only base measure this step reports.
        return getMeasureID(this.getRankMeasure());
    }
}
