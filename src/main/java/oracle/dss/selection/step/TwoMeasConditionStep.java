package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.QDR;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * A condition selection step that requires two measures.  It compares two measures with each other.
 * <p>
 * The second measure (the compare measure) may be qualified by a comparison QDR.
 * <p>
 * @see oracle.dss.selection.step.Step
 * @see oracle.dss.selection.step.MeasConditionStep
 * @see oracle.dss.util.QDR
 */

public abstract class TwoMeasConditionStep extends MeasConditionStep {

	/**
	 * The comparison measure XML property name.
	 */
	private final static String CMP_MEASURE_PROPERTY = "ComparisonMeasure"; //$NON-NLS-1$
	/**
	 * The comparison measure QDR XML property name.
	 * @see #getComparisonQDR
	 */
	private final static String CMP_QDR_PROPERTY = "ComparisonQDR"; //$NON-NLS-1$

	/**
	 * The shared base comparison measure information.
	 */
	private String m_baseCmpMeasure;

	/**
	 * The shared base comparison measure QDR.
	 */
	private QDR m_baseCmpQDR;

	/**
	 * The comparison measure state.
	 */
	private final static String CMP_MEASURE_STATE = "CM"; //$NON-NLS-1$

	/**
	 * The comparison measure QDR state.
	 */
	private final static String CMP_QDR_STATE = "CQ"; //$NON-NLS-1$

	/**
	 * The comparison measure.
	 */
	private String m_strCmpMeasure;

	/**
	 * The comparison measure QDR.
	 */
	private QDR m_cmpQDR;

	/**
	 * Constructs a default TwoMeasConditionStep object.
	 */
	public TwoMeasConditionStep() {
		super();
	}

	/**
	 * Constructs a TwoMeasConditionStep object with the specified measure.
	 * @param strPID the unique name of the measure.
	 */
	public TwoMeasConditionStep(String strPID) {
		super(strPID);
	}

	/**
	 * Compares an <code>Object</code> to this <code>TwoMeasConditionStep</code>. 
	 * <p>
	 * True is returned if and only if the specified <code>Object</code> is a 
	 * non-null TwoMeasConditionStep and the superclass, the comparison measure
	 * and the comparison QDR are equal.
	 * 
	 * @param o The object to compare.
	 * @return True if and only if the parameter represents the same TwoMeasConditionStep
	 * as this.
	 */
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (!(o instanceof TwoMeasConditionStep))
			return false;
		TwoMeasConditionStep op = (TwoMeasConditionStep) o;
		boolean retval = true;
		if (!super.equals(o))
			retval = false;
		else if (!Utility.compareObj(m_strCmpMeasure, op.m_strCmpMeasure))
			retval = false;
		else if (!Utility.compareObj(m_cmpQDR, op.m_cmpQDR))
			retval = false;

		return retval;
	}

	/**
	 * Copies the contents of another selection step to this selection step. 
	 * @param ss The step to copy from.
	 */
	public void copyFrom(Step ss) {
		super.copyFrom(ss);
		TwoMeasConditionStep sp = null;
		try {
			// A step that is not a TwoMeasConditionStep only prints the cast failure, and only the
			// superclass part is copied.
			sp = (TwoMeasConditionStep) ss;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		if (sp != null) {
			setCmpMeasure(sp.getCmpMeasure());
			// The QDR object is shared with ss, not cloned.
			setComparisonQDR(sp.getComparisonQDR());
		}
	}

	/** 
	 * Returns measure dependency IDs of a dimension name. The comparison
	 * measure is added to the IDs returned by the superclass.
	 * 
	 * @param strDimName The name of the dimension.
	 * @return A <code>Vector</code> of measure IDs.
	 */
	public Vector getMeasureDependencyIDs(String strDimName) {
		// The comparison measure is appended even when it is null. The Vector returned by the
		// superclass is changed in place and must not be null.
		Vector vRet = super.getMeasureDependencyIDs(strDimName);
		vRet.addElement(m_strCmpMeasure);
		return vRet;
	}

	/**
	 * Sets the unique ID of the measure to be compared to the condition measure's values.
	 * 
	 * @param strPID The unique ID of the comparison measure.
	 * @see #getCmpMeasure
	 */
	public void setCmpMeasure(String strPID) {
		String oldStrPID = m_strCmpMeasure;
		m_strCmpMeasure = strPID;
		m_propSupport.firePropertyChange(
			CMP_MEASURE_PROPERTY,
			oldStrPID,
			m_strCmpMeasure);
	}

	/**
	 * Gets the unique ID of the measure intended for comparison with the condition measure values.
	 * 
	 * @return The unique ID of the measure.
	 * @see #setCmpMeasure
	 */
	public String getCmpMeasure() {
		return m_strCmpMeasure;
	}

	/** 
	 * Sets the qualification for the comparison measure.
	 * <p>
	 * The default is no QDR for the comparison measure.
	 * 
	 * @param qdr The QDR qualification for the condition's comparison measure.
	 * @see #getComparisonQDR
	 */
	public void setComparisonQDR(QDR qdr) {
		QDR oldQDR = m_cmpQDR;
		m_cmpQDR = qdr;
		m_propSupport.firePropertyChange(
			CMP_QDR_PROPERTY,
			oldQDR,
			m_cmpQDR);
	}

	/** 
	 * Gets the qualification for the condition's comparison measure.
	 * 
	 * @return The QDR for the condition's comparison measure.
	 * @see #setComparisonQDR
	 */
	public QDR getComparisonQDR() {
		return m_cmpQDR;
	}

	//-------------------------------------------------------------------------
	//  XML Persistence support
	//-------------------------------------------------------------------------

	/** 
	 * Returns an XML representation of this TwoMeasConditionStep selection step object.
	 * The comparison measure is stored as a property; the comparison QDR is stored
	 * only when it is set.
	 *
	 * @param context The persistence context.
	 * @return A representative XML node.
	 */
	public Object getXML(XMLContext context) {
		ObjectNode xmlObj = (ObjectNode) super.getXML(context);
		xmlObj.addProperty(CMP_MEASURE_PROPERTY, getCmpMeasure());

		if (m_cmpQDR != null) {
			xmlObj.addProperty(
				CMP_QDR_PROPERTY,
				(ObjectNode) m_cmpQDR.getXML(context));
		}
		return xmlObj;
	}

	/** 
	 * Sets the state of this object from the specified XML object. The intended tags and values are described
	 * for the method <code>getXML(XMLContext)</code>.
	 *
	 * @param context The persistence context.
	 * @param xmlObj The XML object with which to initialize this object.
	 * @see #getXML
	 */
	public void setXML(XMLContext context, Object xmlObj) {
		super.setXML(context, xmlObj);

		ObjectNode myNode = (ObjectNode) xmlObj;
		try {
			// If the comparison measure property is missing, the exception also skips the QDR, and
			// both keep their previous values.
			String comparisonMeasure =
				Selection.getXMLStringProperty(
					myNode.getPropertyValueAsString(CMP_MEASURE_PROPERTY));
			setCmpMeasure(comparisonMeasure);
			QDR cmpQDR = new QDR();
			myNode =
				(ObjectNode) myNode.getPropertyValueAsObjectNode(
					CMP_QDR_PROPERTY,
					true);
			// A null node means no QDR was saved; the current QDR is then left unchanged.
			if (myNode == null)
				return;
			cmpQDR.setXML(context, myNode);
			setComparisonQDR(cmpQDR);
		} catch (NoSuchPropertyException e) {
			e.printStackTrace();
		}
	}

	//-------------------------------------------------------------------------
	//  Methods supporting Selection shared state persistence support
	//-------------------------------------------------------------------------

	/**
	 * Restores a state from a XML object.
	 *
	 * @param objNode The XML node from which to load the object.
	 */
	public void setState(ObjectNode objNode) {
		super.setState(objNode);

		String str = null;

		try {
			// A missing measure entry means it did not change from the base, so the base measure
			// is restored.
			str = objNode.getPropertyValueAsString(CMP_MEASURE_STATE);
			str = Selection.getXMLStringProperty(str);
			setCmpMeasure(str);
		} catch (NoSuchPropertyException e) {
			setCmpMeasure(m_baseCmpMeasure);
		}

		try {
			str = objNode.getPropertyValueAsString(CMP_QDR_STATE);
			str = Selection.getXMLStringProperty(str);
			QDR qdr = null;
			if (str != null) {
				qdr = new QDR();
				qdr.setDimMemberPairs(str);
			}
			// An equal QDR is not set again, so no property change is fired for it.
			if (Utility.compareObj(qdr, m_cmpQDR))
				return;
			setComparisonQDR(qdr);
		} catch (NoSuchPropertyException e) {
			// With no QDR entry, a clone of the base QDR is used so later edits do not reach the
			// base; with no base it becomes null.
			QDR qdr = null;
			if (m_baseCmpQDR != null) {
				qdr = (QDR) m_baseCmpQDR.clone();
			}
			setComparisonQDR(qdr);
		}
	}

	/**
	 * Returns a state copy in XML format, if the selection step has changed.
	 *
	 * @param baseIndex The base state index to encode.
	 * @return A representative XML node.
	 */
	public ObjectNode getState(int baseIndex) {

		boolean isChanged = false;

		ObjectNode objNode = super.getState(baseIndex);
		if (objNode == null) {
			objNode = new ObjectNode(getStateName());
			// When the superclass reports no change, a fresh node is built with the base index
			// under "B"; it is returned only if a field below differs.
			objNode.addProperty("B", m_baseIndex); //$NON-NLS-1$
		} else {
			isChanged = true;
		}

		if (!Utility.compareObj(m_strCmpMeasure, m_baseCmpMeasure)) {
			objNode.addProperty(CMP_MEASURE_STATE, m_strCmpMeasure);
			isChanged = true;
		}

		// Written only when the QDR differs from the base; a null QDR is written as an empty entry,
		// which setState reads back as null.
		if (!Utility.compareObj(m_cmpQDR, m_baseCmpQDR)) {
			objNode.addProperty(CMP_QDR_STATE, (m_cmpQDR != null) ? m_cmpQDR.getDimMemberPairs() : "");
			isChanged = true;
		}

		return (isChanged) ? objNode : null;
	}

	/**
	 * Resets the base state information to the current state.
	 * @param baseIndex The base state index to encode.
	 */
	public void setBaseState(int baseIndex) {
		super.setBaseState(baseIndex);
		// Strings are immutable, so the measure can be shared; the QDR is cloned so edits to the
		// current QDR leave the base unchanged.
		m_baseCmpMeasure = m_strCmpMeasure;
		m_baseCmpQDR = null;
		if (m_cmpQDR != null) {
			m_baseCmpQDR = (QDR) m_cmpQDR.clone();
		}
	}
}
