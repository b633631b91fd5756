package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * <p>A selection step for tuples.
 * The tuples are represented as a <code>Vector</code> of tuple <code>Vectors</code>.
 * Each tuple is a vector of member <code>Strings</code> that are ordered according
 * to the dimension name order in the step.
 * <p>
 * In addition to the tuples, a tuple step stores a vector of dimension names
 * that the tuple members represent.
 * <p>
 * An empty tuple vector selects no tuples.
 * @see Step
 */
public class TupleStep extends Step {

	// The evaluator class name.
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.TupleStepEvaluator"; //$NON-NLS-1$

	/**
	 * The XML element name.
	 */
	private final static String XML_NAME = "TupleStep"; //$NON-NLS-1$

	/**
	 * The tuple XML property name.
	 */
	private final static String TUPLE_PROPERTY = "Tuple"; //$NON-NLS-1$

	/**
	 * The tuples XML node name.
	 */
	private final static String TUPLE_LIST_PROPERTY = "Tuples"; //$NON-NLS-1$

	/**
	 * The tuple member XML property name.
	 */
	private final static String MEMBER_PROPERTY = "TupleMember"; //$NON-NLS-1$

	/**
	 * The tuple dimension property list name.
	 */
	private final static String DIMENSIONS_LIST_PROPERTY = "TupleDimensions"; //$NON-NLS-1$

	/**
	 * The tuple dimension property name.
	 */
	private final static String DIMENSIONS_PROPERTY = "TupleDimension"; //$NON-NLS-1$

	/**
	 * The shared base member dimension names.
	 */
	private Vector m_baseDimnames;

	/**
	 * The shared base tuple rows.
	 */
	private Vector m_baseTuples;

	/**
	 * The state node name.
	 */
	public final static String STEP_STATE = "T"; //$NON-NLS-1$

	/**
	 * The dimension list state.
	 */
	private final static String DIMENSION_LIST_STATE = "DL"; //$NON-NLS-1$

	/**
	 * The dimension state.
	 */
	private final static String DIMENSION_STATE = "D"; //$NON-NLS-1$

	/**
	 * The tuple list state.
	 */
	private final static String TUPLE_LIST_STATE = "V"; //$NON-NLS-1$

	/**
	 * The tuple state.
	 */
	private final static String TUPLE_STATE = "O"; //$NON-NLS-1$

	/**
	 * The tuple member state.
	 */
	private final static String TUPLE_MEMBER_STATE = "M"; //$NON-NLS-1$

	/**
	 * The <code>Vector</code> of dimension names.
	 */
	private Vector m_vDimnames = new Vector();

	/**
	 * The <code>Vector</code> of tuple <code>Vectors</code>.
	 */
	private Vector m_vTuples = new Vector();

	/**
	 * Creates and initializes an instance of a TupleStep.
	 */
	public TupleStep() {
	}

	/**
	 * Creates and initializes an instance of a TupleStep 
	 * with the dimension names specified. 
	 * 
	 * @param vDimnames The vector of dimension names.
	 * @see #setDimensions(Vector)
	 */
	public TupleStep(Vector vDimnames) {
		// The Vector is stored as given, not copied, and no property change is fired.
		setDimensions(vDimnames);
	}

	/**
	 * Creates and initializes an instance of a TupleStep 
	 * with the dimension names and tuple rows specified. 
	 * 
	 * @param vDimnames The vector of dimension names.
	 * @param tuples The vector of tuple rows.
	 * @see #setDimensions(Vector)
	 * @see #setTuples(Vector)
	 */
	public TupleStep(Vector vDimnames, Vector tuples) {
		// Dimensions are set first so the tuple rows arrive with their column order already in
		// place.
		this(vDimnames);
		setTuples(tuples);
	}

	/**
	 * Compares an <code>Object</code> to this <code>TupleStep</code>. 
	 * <p>
	 * True is returned if and only if the specified <code>Object</code> is a 
	 * non-null TupleStep and the superclass, the dimension names, 
	 * and the tuples are equal.
	 * 
	 * @param o The object to compare.
	 * @return True if and only if the parameter represents the same TupleStep
	 * as this.
	 */
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (!(o instanceof TupleStep))
			return false;
		TupleStep op = (TupleStep) o;
		// Tuples compare row by row in order, so the same rows in a different order make the steps
		// unequal.
		boolean retval = true;
		if (!super.equals(o))
			retval = false;
		else if (!Utility.compareVectors(m_vDimnames, op.m_vDimnames))
			retval = false;
		else if (!_compareVectorOfVectors(m_vTuples, op.m_vTuples))
			retval = false;
		return retval;
	}

	/**
	 * Creates and returns a copy of this <code>TupleStep</code>.
	 * 
	 * @return A copy of this TupleStep.
	 */
	public Object clone() throws CloneNotSupportedException {
		/*
		 * optimize. Don't needlessly notify listeners that a copy has changed
		 * multiple properties.
		 */
		m_propSupport.setNoNotification(true);
		// Notification is turned off on this step before the superclass copy is taken.
		TupleStep retval = (TupleStep) super.clone();
		// The clone holds the same dimension Vector as this step; only the tuple rows are copied
		// below.
		retval.setDimensions(getDimensions());
		/* Copy the rows so they can be modified independently. */
		m_propSupport.setNoNotification(true);
		retval.m_propSupport.setNoNotification(true);
		// Both steps have notification suppressed, so setTuples on the copy fires nothing;
		// afterwards both are switched back on, whatever state this step had before.
		if (m_vTuples != null) {
			retval.setTuples(_copyVectorOfVectors(m_vTuples));
		}
		m_propSupport.setNoNotification(false);
		retval.m_propSupport.setNoNotification(false);
		return retval;
	}

	/**
	 * Copies the contents of another selection step to this selection step. 
	 * @param ss The step to copy from.
	 */
	public void copyFrom(Step ss) {
		super.copyFrom(ss);
		// A step that is not a TupleStep only prints the cast failure, and only the superclass
		// part is copied.
		TupleStep sp = null;
		try {
			sp = (TupleStep) ss;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		if (sp != null) {
			// Both vectors are shared with ss, not copied, so later edits through either step show
			// in both.
			setDimensions(sp.getDimensions());
			setTuples(sp.getTuples());
		}
	}

	/**
	 * Writes this step out as a string. 
	 *
	 * @return A <code>String</code> description of this <code>TupleStep</code>.
	 */
	public String toString() {
		String retVal = super.toString();
		retVal += "\nTuple dims: " + m_vDimnames;  //$NON-NLS-1$
		retVal += "\nTuple array: " + m_vTuples; //$NON-NLS-1$
		return retVal;
	}

	/** 
	 * Returns measure dependency IDs of a dimension name. The measure IDs are
	 * the values of a specified dimension in the tuples of this selection step.
	 * 
	 * @param strDimName The name of the dimension.
	 * @return A <code>Vector</code> of measure IDs, or null if the dimension
	 * is not part of this step.
	 */
	public Vector getMeasureDependencyIDs(String strDimName) {
		// A dimension not in this step gives null rather than an empty Vector.
		int index = getDimensions().indexOf(strDimName);
		if (index == -1) {
			return null;
		}
		Vector vRet = new Vector();
		Enumeration tuples = getTuples().elements();
		Vector vOp = null;
		while (tuples.hasMoreElements()) {
			// Null rows are skipped; every other row needs at least index + 1 members, or
			// elementAt throws.
			vOp = (Vector) tuples.nextElement();
			if (vOp != null) {
				vRet.addElement(vOp.elementAt(index));
			}
		}
		return vRet;
	}

	/**
	 * Returns the dimension names of this tuple step.
	 *
	 * @return A <code>Vector</code> of dimension names (<code>Strings</code>).
	 * @see #setDimensions		
	 */
	public Vector getDimensions() {
		return m_vDimnames;
	}

	/**
	 * Sets the dimension names of this tuple step.
	 *
	 * @param vNames The <code>Vector</code> of dimension names.
	 * @see #getDimensions		
	 */
	public void setDimensions(Vector vNames) {
		// No property change is fired for dimensions, unlike setTuples.
		m_vDimnames = vNames;
	}

	/**
	 * Sets the selected tuples for this tuples step.
	 *
	 * @param vTuples The <code>Vector</code> of tuples.
	 * @see #getTuples		
	 */
	public void setTuples(Vector vTuples) {
		Vector oldvTuples = m_vTuples;
		m_vTuples = vTuples;
		// The caller's Vector becomes the step's own list, with no copy.
		m_propSupport.firePropertyChange(
			TUPLE_LIST_PROPERTY,
			oldvTuples,
			m_vTuples);
	}

	/** 
	 * Returns the selected tuples for this tuples step. The returned vector is of
	 * vectors. Each tuple consists of a vector of Strings whose order is the
	 * order of the dimension names.
	 * 
	 * @return The <code>Vector</code> of tuples. 
	 * @see #setTuples		
	 */
	public Vector getTuples() {
		return m_vTuples;
	}

	/**
	 * Returns a boolean indicating if the tuple step is empty (selects nothing).
	 *
	 * @return boolean True if the tuple step is empty. False otherwise. 
	 */
	public boolean isEmpty() {
		// Needs a non-null tuple list; a step whose tuples were set to null throws here.
		return (getTupleCount() != 0) ? false : true;
	}

	/**
	 * Returns the first tuple of this tuple step.
	 *
	 * @return The tuples vector. 
	 */
	public Vector getFirstTuple() {
		// Vector.firstElement throws NoSuchElementException when there are no tuples.
		return (Vector) m_vTuples.firstElement();
	}

	/**
	 * Returns the number of tuples in this tuples step.
	 *
	 * @return The number of tuples. 
	 */
	public int getTupleCount() {
		return m_vTuples.size();
	}

	/**
	 * Returns a tuple vector at a specific location. Returns null 
	 * if there are not enough elements in the vector.
	 * 
	 * @return The tuple vector.
	 */
	public Vector getTuple(int i) {
		// Only the upper bound is checked; a negative index throws from elementAt.
		if (i >= m_vTuples.size())
			return null;
		return (Vector) m_vTuples.elementAt(i);
	}

	/**
	 * Returns true if the specified tuple is present in this selection step.
	 * 
	 * @return The status of whether the tuple exists.
	 */
	public boolean hasTuple(Vector path) {
		// Loop over all of the tuples to see if the path can be found
		// If it can, return true
		Vector tpath = null;
		Enumeration e = m_vTuples.elements();
		while (e.hasMoreElements()) {
			tpath = (Vector) e.nextElement();
			// Rows match through Utility.compareVectors, not Vector.equals.
			if (Utility.compareVectors(path, tpath)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds a new tuple to this tuples step. The tuple is only added if it is
	 * not already present.
	 * 
	 * @param tuple The tuple <code>Vector</code>.
	 */
	public void addTuple(Vector tuple) {
		// No property change is fired when a row is added.
		if (!hasTuple(tuple)) {
			m_vTuples.addElement(tuple);
		}
	}

	/**
	 * Adds a collection of new tuple vectors to this tuples step. A tuple is
	 * added only if it is not already present.
	 * 
	 * @param vTuples The <code>Vector</code> of tuple vectors.
	 */
	public void addTuples(Vector vTuples) {
		// Each row is checked against the list as it grows, so duplicates within vTuples are added
		// once: [[a,x],[a,x]] adds one row.
		for (int i = 0; i < vTuples.size(); i++) {
			addTuple((Vector) vTuples.elementAt(i));
		}
	}

	/**
	 * Removes a tuple from this tuple step.
	 * 
	 * @param tp The tuple to remove.
	 * @return True if the specified tuple was removed.
	 */
	public boolean removeTuple(Vector tp) {
		for (int i = 0; i < m_vTuples.size(); i++) {
			// Only the first matching row is removed; rows set through setTuples may hold
			// duplicates, which stay.
			if (Utility.compareVectors(tp, (Vector) m_vTuples.elementAt(i))) {
				removeTuple(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes a tuple from the tuple step at a specific location.
	 * 
	 * @param i The index of the tuple to remove.
	 */
	public void removeTuple(int i) {
		// Fires no property change; an index out of range throws from removeElementAt.
		m_vTuples.removeElementAt(i);
	}

	/**
	 * Removes a group of tuples from this tuple step.
	 * 
	 * @param vTuples The <code>Vector</code> of tuples.
	 */
	public void removeTuples(Vector vTuples) {
		for (int i = 0; i < vTuples.size(); i++) {
			removeTuple((Vector) vTuples.elementAt(i));
		}
	}

	/**
	 * Sorts the name vector.
	 * 
	 * @param v The vector of <code>Strings</code>.
	 * @return The sorted vector.
	 */
	public static Vector sortNames(Vector v) {
		// Insertion sort into a new Vector; the input is left unchanged. Elements must be non-null
		// Strings. Duplicates are kept: [b, a, b] gives [a, b, b].
		Vector retVal = new Vector();
		if (v == null) {
			return null;
		} else {
			boolean added = false;
			String newEntry = null;
			for (int i = 0; i < v.size(); i++) {
				added = false;
				newEntry = (String) (v.elementAt(i));
				for (int j = 0; j < retVal.size(); j++) {
					if ((newEntry.compareTo((String) (retVal.elementAt(j)))) <= 0) {
						added = true;
						retVal.insertElementAt(newEntry, j);
						break;
					}
				}
				if (!added)
					retVal.addElement(newEntry);
			}
			return retVal;
		}
	}

	/**
	 * Compares two dimension name sets.
	 * 
	 * @param v1 The first vector of names.
	 * @param v2 The second vector of names.
	 * @return <code>True</code> if the two vector contain the same names.
	 */
	public static boolean compareNames(Vector v1, Vector v2) {
		if ((v1 == null) && (v2 == null))
			return true;
		if ((v1 == null) || (v2 == null))
			return false;
		if (v1.size() != v2.size())
			return false;
		// Order does not matter but duplicate counts do: [a, a, b] and [a, b, b] have equal size
		// yet sort differently, so they compare false.
		Vector v1s = sortNames(v1);
		Vector v2s = sortNames(v2);
		String v1str = null;
		String v2str = null;
		for (int i = 0; i < v1s.size(); i++) {
			v1str = (String) (v1s.elementAt(i));
			v2str = (String) (v2s.elementAt(i));
			if (!(v1str.equals(v2str)))
				return false;
		}
		return true;
	}

	/** 
	 * Returns the name of the viewer class associated with this selection step
	 * class.
	 * @return The viewer class name.
	 */
	public String getViewClassName() {
		// No viewer class is associated with tuple steps.
		return null;
	}

	/**
	 * Returns the evaluator class associated with this selection step
	 * class.
	 * @return The evaluator class, <code>oracle.dss.dataSource.stepEvaluator.TupleStepEvaluator</code>.
	 */
	public Class getEvaluatorClass() throws SelectionException {
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}

	//-------------------------------------------------------------------------
	//  XML Persistence support
	//-------------------------------------------------------------------------

	/** 
	 * Returns an XML representation of this tuple selection step object.
	 *
	 * @param context The persistence context.
	 * @return A representative XML node.
	 */
	public Object getXML(XMLContext context) {
		ObjectNode xmlObj = (ObjectNode) super.getXML(context);

		ContainerNode dimListContainer =
			new ContainerNode(DIMENSIONS_LIST_PROPERTY);
		// Dimension names are written in order, since each tuple's members follow that order.
		Vector dimnames = m_vDimnames;
		int size = dimnames.size();
		for (int i = 0; i < size; i++) {
			dimListContainer.addContainedObject(
				new PropertyNode(
					DIMENSIONS_PROPERTY,
					(String) dimnames.elementAt(i)));
		}
		xmlObj.addContainer(dimListContainer);

		Vector tuples = getTuples();
		ContainerNode tupleListNode = new ContainerNode(TUPLE_LIST_PROPERTY);
		if (tuples != null) {
			Enumeration te = tuples.elements();
			while (te.hasMoreElements()) {
				// A null row is saved as an empty Tuple node and so reloads as an empty row, not
				// null.
				tupleListNode.addContainedObject(
					saveTuple(context, (Vector) te.nextElement()));
			}
		}
		xmlObj.addContainer(tupleListNode);

		return xmlObj;
	}

	/** 
	 * Sets the state of this object from the specified XML object.
	 *
	 * @param context The persistence context.
	 * @param xmlObj The XML object with which to initialize this object.
	 */
	public void setXML(XMLContext context, Object xmlObj) {
		super.setXML(context, xmlObj);

		ObjectNode myNode = (ObjectNode) xmlObj;
		ContainerNode dn =
			(ContainerNode) myNode.getContainer(DIMENSIONS_LIST_PROPERTY);
		// Fields are assigned directly, so no property change is fired while loading.
		m_vDimnames = new Vector();
		Enumeration e = dn.getPropertyNodes(DIMENSIONS_PROPERTY);
		while (e.hasMoreElements()) {
			PropertyNode p = (PropertyNode) e.nextElement();
			m_vDimnames.addElement(p.getValueAsString());
		}

		ContainerNode tupleListNode =
			(ContainerNode) myNode.getContainer(TUPLE_LIST_PROPERTY);
		// Without a Tuples node the current tuples are kept as they are.
		if (tupleListNode != null) {
			m_vTuples = new Vector();
			e = tupleListNode.getPropertyNodes(TUPLE_PROPERTY);
			while (e.hasMoreElements()) {
				ContainerNode ce = (ContainerNode) e.nextElement();
				m_vTuples.addElement(loadTuple(ce));
			}
		}
	}

	/**
	 * Restores a tuple from a XML node.
	 *
	 * @param objNode The XML node from which to load the tuple.
	 * @return The tuple, or null if the node is null.
	 */
	protected Vector loadTuple(ContainerNode objNode) {
		// A null node gives a null row.
		if (objNode != null) {
			Vector tuple = new Vector();
			Enumeration e = objNode.getPropertyNodes(MEMBER_PROPERTY);
			while (e.hasMoreElements()) {
				PropertyNode p = (PropertyNode) e.nextElement();
				tuple.addElement(p.getValueAsString());
			}
			return tuple;
		} else {
			return null;
		}
	}

	/**
	 * Saves a tuple to an XML node.
	 *
	 * @param context The persistence context.
	 * @param tuple The tuple to save.
	 */
	protected ContainerNode saveTuple(XMLContext context, Vector tuple) {
		// A null tuple still yields an empty node, so the row count is kept on save.
		ContainerNode objNode = new ContainerNode(TUPLE_PROPERTY);
		if (tuple != null) {
			String name = null;
			Enumeration e = tuple.elements();
			while (e.hasMoreElements()) {
				name = (String) e.nextElement();
				objNode.addContainedObject(
					new PropertyNode(MEMBER_PROPERTY, name));
			}
			return objNode;
		}
		return objNode;
	}

	public String getTagName() {
		return XML_NAME;
	}

	//-------------------------------------------------------------------------
	//  Internal Utility methods
	//-------------------------------------------------------------------------
	/** 
	 * Copies a vector of vectors, cloning each contained vector.
	 *
	 * @param v1 The vector to copy. May be null.
	 * @return The copy, or null if the vector is null.
	 */
	private Vector _copyVectorOfVectors(Vector v1) {
		if (v1 == null)
			return null;
		Vector retv = new Vector();
		for (int i = 0; i < v1.size(); i++) {
			// Each row is cloned shallowly: the row Vectors are new, the member Strings are
			// shared. Rows must be non-null.
			retv.addElement(((Vector) v1.elementAt(i)).clone());
		}
		return retv;
	}

	/** 
	 * Compares two vectors of vectors.
	 *
	 * @param v1 The left vector to compare. May be null.
	 * @param v2 The right vector to compare. May be null. 
	 * @return True if they are equal or both null.
	 */
	private boolean _compareVectorOfVectors(Vector v1, Vector v2) {
		// Order-sensitive: the same rows in a different order compare false.
		if (v1 == v2)
			return true;
		if ((v1 == null) || (v2 == null))
			return false;
		if (v1.size() != v2.size())
			return false;
		for (int i = 0; i < v1.size(); i++) {
			if (!Utility.compareVectors(
				(Vector) v1.elementAt(i),
				(Vector) v2.elementAt(i)))
				return false;
		}
		return true;
	}

	/**
	 * Restores a state from a XML object.
	 *
	 * @param objNode The XML node from which to load the object.
	 */
	public void setState(ObjectNode objNode) {

		super.setState(objNode);

		ContainerNode node = null;

		// A missing dimension list means the names did not change from the base, so a copy of the
		// base is used; with no base either, dimensions become null.
		node = (ContainerNode) objNode.getContainer(DIMENSION_LIST_STATE);
		Vector vTuplesDims = null;
		if (node != null) {
			vTuplesDims = new Vector();
			Enumeration pe = node.getPropertyNodes(DIMENSION_STATE);
			while (pe.hasMoreElements()) {
				vTuplesDims.addElement(
					((PropertyNode) pe.nextElement()).getValueAsString());
			}
		} else if (m_baseDimnames != null) {
			vTuplesDims = (Vector) m_baseDimnames.clone();
		}
		setDimensions(vTuplesDims);

		// A missing tuple list likewise falls back to a deep copy of the base rows, or null when
		// there is none.
		node = (ContainerNode) objNode.getContainer(TUPLE_LIST_STATE);
		Vector vTuples = null;
		if (node != null) {
			vTuples = new Vector();
			Enumeration e, pe;
			ContainerNode member = null;
			e = node.getPropertyNodes(TUPLE_STATE);
			while (e.hasMoreElements()) {
				member = (ContainerNode) e.nextElement();
				Vector tv = new Vector();
				pe = member.getPropertyNodes(TUPLE_MEMBER_STATE);
				while (pe.hasMoreElements()) {
					tv.addElement(
						((PropertyNode) pe.nextElement()).getValueAsString());
				}
				vTuples.addElement(tv);
			}
		} else if (m_baseTuples != null) {
			vTuples = _copyVectorOfVectors(m_baseTuples);
		}
		// Unlike the dimensions, tuples are set through setTuples, which fires a property change.
		setTuples(vTuples);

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
		// When the superclass reports no change, a fresh node is built with the base index under
		// "B"; it is returned only if a field below differs.
		if (objNode == null) {
			objNode = new ObjectNode(getStateName());
			objNode.addProperty("B", m_baseIndex); //$NON-NLS-1$
		} else {
			isChanged = true;
		}

		// A list is written only when it differs from the base, and its absence tells setState to
		// use the base.
		if (!Utility.compareVectors(m_baseDimnames, m_vDimnames)) {
			isChanged = true;
			ContainerNode node =
				new ContainerNode(DIMENSION_LIST_STATE);
			Vector pnames = m_vDimnames;
			if (pnames != null) {
				String name = null;
				Enumeration vnames = pnames.elements();
				while (vnames.hasMoreElements()) {
					name = (String) vnames.nextElement();
					node.addContainedObject(
						new PropertyNode(DIMENSION_STATE, name));
				}
			}
			objNode.addContainer(node);
		}

		if (!Utility.compareVectors(m_baseTuples, m_vTuples)) {
			isChanged = true;
			ContainerNode node =
				new ContainerNode(TUPLE_LIST_STATE);
			Vector pmems = m_vTuples;
			if (pmems != null) {
				ContainerNode member = null;
				Vector vtpath = null;
				Enumeration pe = null;
				Enumeration vmems = pmems.elements();
				while (vmems.hasMoreElements()) {
					vtpath = (Vector) vmems.nextElement();
					member = new ContainerNode(TUPLE_STATE);
					// A null row is written as an empty Tuple container.
					if (vtpath != null) {
						String str = null;
						pe = vtpath.elements();
						while (pe.hasMoreElements()) {
							str = (String) pe.nextElement();
							member.addContainedObject(
								new PropertyNode(TUPLE_MEMBER_STATE, str));
						}
					}
					node.addContainedObject(member);
				}
			}
			objNode.addContainer(node);
		}

		return (isChanged) ? objNode : null;
	}

	/** 
	 * Resets the base state information to the current state.
	 *
	 * @param baseIndex The base state index to encode.
	 */
	public void setBaseState(int baseIndex) {
		super.setBaseState(baseIndex);
		m_baseDimnames = null;
		if (m_vDimnames != null) {
			// The base copies are independent of the current vectors, so later edits to the
			// current rows do not alter the base.
			m_baseDimnames = (Vector) m_vDimnames.clone();
		}
		m_baseTuples = null;
		if (m_vTuples != null) {
			m_baseTuples = _copyVectorOfVectors(m_vTuples);
		}
	}

	/**
	 * The state and property utility method.
	 * @return The state name.
	 */
	public String getStateName() {
		return STEP_STATE;
	}
}
