package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Step for selecting the children, parents, siblings, ancestors or
 *  descendants of members at a particular level of a dimension hierarchy.
 */
public class FamilyLevelStep extends BasicFamilyStep 
{

private static String  VIEW_CLASS_NAME      = "oracle.dss.queryBuilder.stepView.FamilyLevelStepView";
private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.FamilyLevelStepEvaluator";

private static final String XML_NAME = "FamilyLevelStep";
private static final String IS_RANGE_PROPERTY = "IsRange";
private static final String INCLUDE_SIBLINGS_PROPERTY = "IncludeSiblings";

private boolean m_range = false;
private boolean m_siblings = false;

/**
 * Baseline flags captured by setBaseState. getState writes range and siblings only when they
 * differ from these, and setState falls back to them when a property is absent.
 */
private boolean m_baseIsRange = false;
private boolean m_baseIncludeSiblings = false;

/** The state name of the FamilyLevelStep class. */
public static final String STEP_STATE = "FL";
private static final String IS_RANGE_STATE = "R";
private static final String INCLUDE_SIBLINGS_STATE = "IS";

// Constructors
/**
 * Constructs a new FamilyLevelStep object.
 */
public FamilyLevelStep() 
{
	super();
};

/**
 * Constructs a new FamilyLevelStep object with the specified name.
 *
 * @param name name to be associated with this step
 */
public FamilyLevelStep(String name) 
{
	super(name);
};

/**
 * Constructs a new FamilyLevelStep object with the specified parameters.
 *
 * @param name name to be associated with this step
 * @param levelIDs the IDs of the levels to be selected or excluded with this step
 */
public FamilyLevelStep(String name, Vector levelIDs) 
{
    super(name, levelIDs);
};

/**
 * Constructs a new FamilyLevelStep object with the specified parameters.
 *
 * @param name name to be associated with this step
 * @param hierarchy the hierarchy associated with this step
 * @param levelIDs the IDs of the levels to be selected or excluded with this step
 * @param memberIDs the IDs of the members associated with this step
 * @param include whether to include or exclude the members associated with this step
 */
public FamilyLevelStep(String name, String hierarchy, Vector levelIDs, Vector memberIDs, 
                       boolean include) 
{
    // Hierarchy and levels are set after the superclass has stored the name, members and include
    // flag.
    super(name, memberIDs, include);
	
    setHierarchy(hierarchy);
    setLevels(levelIDs);
};

/**
 * Constructs a new FamilyLevelStep object with the specified parameters.
 *
 * @param name name to be associated with this step
 * @param hierarchy the hierarchy associated with this step
 * @param levelID the ID of the level to be selected or excluded with this step
 * @param memberIDs the IDs of the members associated with this step
 * @param include whether to include or exclude the members associated with this step
 * @param isRange whether these are the selected members or a range from the selected members
 * @param bInclude whether to include siblings of the selected members in the selection
 */
public FamilyLevelStep(String name, String hierarchy, String levelID, Vector memberIDs, 
                       boolean include, boolean isRange, boolean bInclude) 
{
    super(name, memberIDs, include);

    setHierarchy(hierarchy);
    // A single level ID is wrapped in a one-element Vector; a null levelID still gives one null
    // entry.
    Vector levelIDs = new Vector();
    levelIDs.addElement(levelID);
    setLevels(levelIDs);
    setRange(isRange);
    setSiblings(bInclude);
};

/**
 * Compares this FamilyLevelStep object with another.
 *
 * @param obj the object to be compared
 * @return <code>true</code> if the objects are equal, <code>false</code> otherwise
 */
public boolean equals(Object obj) 
{
    boolean bEqual = false;
    if ((obj != null) && (obj instanceof FamilyLevelStep)) 
	{
		FamilyLevelStep step = (FamilyLevelStep)obj;
		// Besides the inherited fields, equality requires matching range and siblings flags.
		if (super.equals(obj) && (m_range == step.m_range) && (m_siblings == step.m_siblings))
			bEqual = true;
    }
    return bEqual;
};

/**
 * Copies a FamilyLevelStep into this one.
 *
 * @param step the FamilyLevelStep to be copied
 */
public void copyFrom(Step step) 
{
    super.copyFrom(step);

    FamilyLevelStep famStep = null;
    // If step is not a FamilyLevelStep, the cast fails and the trace is printed. Only the
    // inherited fields set by super.copyFrom are then copied.
    try 
	{
		famStep = (FamilyLevelStep)step;
    } 
	catch (ClassCastException e) 
	{
      e.printStackTrace();
    }

    if (famStep != null) 
	{
		setRange(famStep.isRange());
		setSiblings(famStep.includeSiblings());
    }
};

/**
 * Identifies this FamilyLevelStep object in a string format.
 *
 * @return a string representing the FamilyLevelStep
 */
public String toString() 
{
    String strStep	= super.toString();
    strStep	+= "\nIs Range: " + isRange();
    strStep	+= "; Include siblings: " + includeSiblings();
    return strStep;
};

/**
 * Return a Vector of Measure IDs that are needed by this Step.  This Step itself might
 * have no Measure dependencies (such as a DimensionStep), but it might redirect
 * to another Selection with a Measure-dependent Step (such as a FavoriteStep).
 * 
 * @param strDimensionID The dimension ID for this Step
 * @return A Vector of Measure IDs, or <code>null</code> if none
 */
public Vector getMeasureDependencyIDs(String strDimensionID)
{
	// This step never redirects to another Selection, so it has no measure dependencies.
	return null;
}

/**
 * Sets the range of this FamilyLevelStep object.
 *
 * @param isRange whether these are the selected members or a range from the selected members
 */
public void setRange(boolean isRange) 
{
    m_range = isRange;
};

/**
 * Gets the range of this FamilyLevelStep object.
 *
 * @return whether the targeted members of this FamilyLevelStep are the selected members or a range from the selected members
 */
public boolean isRange() 
{
    return m_range;
};

/**
 * Sets whether or not to include siblings of this FamilyLevelStep object.
 *
 * @param bInclude whether to include siblings of the selected members in the selection
 */
public void setSiblings(boolean bInclude) 
{
    m_siblings = bInclude;
};

/**
 * Gets whether or not to include siblings of this FamilyLevelStep object.
 *
 * @return whether to include siblings of the selected members in the selection
 */
public boolean includeSiblings() 
{
    return m_siblings;
};

/**
 * Get the fully-qualified View class name of this object.
 * 
 * @return the view class name
 */
public String getViewClassName()
{
	return VIEW_CLASS_NAME;
}

/**
 * Get the Evaluator class of this object.
 * 
 * @return the evaluator class
 */
public Class getEvaluatorClass() throws SelectionException
{
	return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
}


/** Get the XML representation of this object.
 * 
 * @return the XML representation of this object
 * @param context the object managing the overall XML output
 */
public Object getXML(XMLContext context)
{
	// ask superclass to add its properties
	ObjectNode elem = (ObjectNode)super.getXML(context);
	
	// now add our properties
	elem.addProperty(IS_RANGE_PROPERTY, isRange());
	// Flags are written as booleans in XML, but as 1 or 0 integers in getState.
	elem.addProperty(INCLUDE_SIBLINGS_PROPERTY, includeSiblings());

	return elem;
}

/**
 * Sets the properties of this object from the XML representation.
 * 
 * @param context the object managing the overall XML output
 * @param obj the XML node defining the properties
 */
public void setXML(XMLContext context, Object obj)
{
	// ask superclass to do its thing
	super.setXML(context, obj);
	
	ObjectNode elem = (ObjectNode)obj;
	// Both flags are read in one try block. If IsRange is absent, the exception also skips
	// IncludeSiblings, and both keep their current values.
	try
	{
		// get this object's properties
		Boolean	b;

		b = elem.getPropertyValueAsBoolean(IS_RANGE_PROPERTY);
		setRange(b.booleanValue());

		b = elem.getPropertyValueAsBoolean(INCLUDE_SIBLINGS_PROPERTY);
		setSiblings(b.booleanValue());
	}
	catch (NoSuchPropertyException e)
	{
		e.printStackTrace();
	}
}

/**
 * Get the XML name of this element.
 *
 * @return the XML element name
 */
public String getTagName()
{
	return XML_NAME;
}


/** Sets the persistent state values. 
 * 
 * @param node The node used to set all the persistent states of the object.
 */
public void setState(ObjectNode node)
{
    // Have superclass do its thing
    super.setState(node);
    

    // Any stored integer above zero means true. An absent property means the value matched the
    // base when it was saved, so it is restored from m_baseIsRange.
    try
    {
        // Details
        setRange((node.getPropertyValueAsInteger(IS_RANGE_STATE)>0)? true:false);
    }
    catch (NoSuchPropertyException e)
    {   setRange(m_baseIsRange);
    }

    try
    {
        // Details
        setSiblings((node.getPropertyValueAsInteger(INCLUDE_SIBLINGS_STATE)>0)? true:false);
    }
    catch (NoSuchPropertyException e)
    {   setSiblings(m_baseIncludeSiblings);
    }
}


/** Returns the persistent state values. 
 * 
 * @param index the display index within the composite Selection object.
 * @return An ObjectNode object containing the persistent state of the object or null if no persistent state exists.
 */
public ObjectNode getState(int index)
{
    // Only differences from the base state are written. For example, with base range false,
    // current range true and siblings unchanged, the node gets R=1 and is returned. With nothing
    // changed and no superclass state, null is returned.
    boolean bDiffer=false;

    // Get state from superclass
    ObjectNode node = super.getState(index);

    if (node==null)
    {   // Base state
        // The node takes getStateName(), so a DrillLevelStep writes DL here. The base index is
        // recorded under B.
        node  = new ObjectNode(getStateName());
        node.addProperty("B", m_baseIndex);
    }
    else
    {   bDiffer = true;
    }

    // Range
    if (m_baseIsRange!=m_range)
    {   node.addProperty(IS_RANGE_STATE, (m_range)? 1:0);
        bDiffer = true;
    }

    // Details
    if (m_baseIncludeSiblings!=m_siblings)
    {   node.addProperty(INCLUDE_SIBLINGS_STATE, (m_siblings)? 1:0);
        bDiffer = true;
    }


    return (bDiffer)? node:null;
}

/** Sets the default state for optimizing persistent state.
 * @param index The display index within the composite Selection object.
 */
public void setBaseState(int index)
{
    super.setBaseState(index);
    // Snapshots the current flags as the baseline that getState diffs against and setState
    // restores.
    m_baseIsRange = m_range;
    m_baseIncludeSiblings = m_siblings;
}


/** 
 * Get the state name of <b>FamilyLevelStep</b>.
 * 
 * @return The state name of <b>FamilyLevelStep</b>
 */
public String getStateName()
{
   return STEP_STATE;
}


}
