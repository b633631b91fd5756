package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Step for selecting the ancestors, children, descendants, or
 * parents of selected members in a dimension.
 */
public class FamilyStep extends BasicFamilyStep 
{

/** Select children operator, as being set or got. */
static final public int OP_CHILDREN = 0;
/** Select parent operator, as being set or got. */
static final public int OP_PARENT = 1;
/** Select siblings operator, as being set or got. */
static final public int OP_SIBLINGS = 2;
/** Select ancestors operator, as being set or got. */
static final public int OP_ANCESTORS = 3;
/** Select descendants operator, as being set or got. */
static final public int OP_DESCENDANTS = 4;
/** Select last descendants operator, as being set or got. */
static final public int OP_LASTDESCENDANTS = 5;

private static String VIEW_CLASS_NAME      = "oracle.dss.queryBuilder.stepView.FamilyStepView";
private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.FamilyStepEvaluator";

private static final String XML_NAME = "FamilyStep";
private static final String OPERATOR_PROPERTY = "FamilyOp";

private static final String XML_OP_CHILDREN="OP_CHILDREN";
private static final String XML_OP_PARENT="OP_PARENT";
private static final String XML_OP_SIBLINGS="OP_SIBLINGS";
private static final String XML_OP_ANCESTORS="OP_ANCESTORS";
private static final String XML_OP_DESCENDANTS="OP_DESCENDANTS";
private static final String XML_OP_LASTDESCENDANTS="OP_LASTDESCENDANTS";

/**
 * Defaults to OP_CHILDREN. The defined codes run from OP_CHILDREN (0) through OP_LASTDESCENDANTS
 * (5).
 */
protected int 	m_familyOp     = OP_CHILDREN;

// Used to optimize for persistent state
private int 		m_baseFamilyOp = -1;

/** The state name of the FamilyStep class. */
public static final String STEP_STATE = "FM";

/**
 * State stores the operator as its integer code, while XML stores its name. Renumbering the OP_
 * constants therefore changes the meaning of saved state, but not of XML.
 */
private static final String OPERATOR_STATE = "O";


// Constructors
/**
 * Constructs a new FamilyStep object.
 */
public FamilyStep() 
{
	super();
};

/**
 * Constructs a new FamilyStep object with the specified name.
 *
 * @param name name to be associated with this step
 */
public FamilyStep(String name) 
{
    super(name);
};


/**
 * Constructs a new FamilyStep object with the given family operator and
 * member names.
 *
 * @param name name to be associated with this step
 * @param familyOp the family operator that defines the target level to be selected
 * @param memberIDs instances of the members to be selected
 */
public FamilyStep(String name, int familyOp, Vector memberIDs) 
{
    super(name, memberIDs);

    // Goes through the setter so that a property change fires.
    setFamilyOp(familyOp);
};

/**
 * Constructs a new FamilyStep object with the fully specified parameters.
 *
 * @param name name to be associated with this step
 * @param hierarchy the hierarchy associated with this step
 * @param familyOp the family operator that defines the target level to be selected
 * @param memberIDs instances of the members to be included/excluded
 * @param include whether to include or exclude the members
 */
public FamilyStep(String name, String hierarchy, int familyOp, Vector memberIDs, 
                  boolean include) 
{
    super(name, memberIDs, include);

    setHierarchy(hierarchy);
    setFamilyOp(familyOp);
};

/**
 * Compares this FamilyStep object with another.
 *
 * @param obj the object to be compared
 * @return <code>true</code> if the objects are equal, <code>false</code> otherwise
 */
public boolean equals(Object obj) 
{
    boolean bEqual = false;
    // Equality also requires the same operator.
    if ((obj != null) && (obj instanceof FamilyStep)) 
	{
		FamilyStep step = (FamilyStep)obj;
		if (super.equals(obj) && (m_familyOp == step.m_familyOp))
			bEqual = true;
    }
    return bEqual;
};

/**
 * Copies a FamilyStep into this one.
 *
 * @param step the FamilyStep to be copied
 */
public void copyFrom(Step step) 
{
    super.copyFrom(step);

    FamilyStep famStep = null;
    // A step of another type fails the cast and its trace is printed. Only the inherited fields
    // are then copied.
    try 
	{
		famStep = (FamilyStep)step;
    } 
	catch (ClassCastException e) 
	{
      e.printStackTrace();
    }

    if (famStep != null) 
	{
		setFamilyOp(famStep.getFamilyOp());
    }
};

/**
 * Identifies this FamilyStep object in a string format.
 *
 * @return a string representing the FamilyStep
 */
public String toString() 
{
    String strStep	= super.toString();
    String strOp = "";
    // An operator outside 0..5 prints as an empty string.
    switch (m_familyOp) 
	{
        case OP_CHILDREN:
            strOp = "CHILDREN";
            break;
        case OP_PARENT:
            strOp = "PARENT";
            break;
        case OP_SIBLINGS:
            strOp = "SIBLINGS";
            break;
        case OP_ANCESTORS:
            strOp = "ANCESTORS";
            break;
        case OP_DESCENDANTS:
            strOp = "DESCENDANTS";
            break;
        case OP_LASTDESCENDANTS:
            strOp = "LASTDESCENDANTS";
            break;
    }
    strStep	+= "\nFamily operator: " + strOp;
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
public Vector getMeasureDependencyIDs(	String strDimensionID)
{
	// This step has no measure dependencies of its own.
	return null;
}

/**
 * Set the family operator.
 * 
 * @param iOp the new operator
 */
public void setFamilyOp(int iOp) 
{
    // The old value is kept before assignment so that listeners receive both old and new values,
    // boxed as Integer.
    Integer old = new Integer(m_familyOp);
    m_familyOp = iOp;
    m_propSupport.firePropertyChange(OPERATOR_PROPERTY, old, new Integer(m_familyOp));
};

/**
 * Get the family operator.
 *
 * @return the operator
 */
public int getFamilyOp() 
{
    return m_familyOp;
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
	elem.addProperty(OPERATOR_PROPERTY, convertOperatorIntToString(getFamilyOp()));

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
	try
	{
		// get this object's properties
		setFamilyOp(convertOperatorStringToInt(elem.getPropertyValueAsString(OPERATOR_PROPERTY)));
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


/**
 * Converts an operator string to its int equivalent defined by this class.
 * 
 * @param strOp Operator name
 * @return operator code
 */
protected int convertOperatorStringToInt(String strOp)
{
	// strOp must not be null, since equals is called on it. Any unrecognised name yields -1.
	int iOp = -1;
	if (strOp.equals(XML_OP_CHILDREN))
		iOp = OP_CHILDREN;
	else if (strOp.equals(XML_OP_PARENT))
		iOp = OP_PARENT;
	else if (strOp.equals(XML_OP_SIBLINGS))
		iOp = OP_SIBLINGS;
	else if (strOp.equals(XML_OP_ANCESTORS))
		iOp = OP_ANCESTORS;
	else if (strOp.equals(XML_OP_DESCENDANTS))
		iOp = OP_DESCENDANTS;
	else if (strOp.equals(XML_OP_LASTDESCENDANTS))
		iOp = OP_LASTDESCENDANTS;
	return iOp;
}

/**
 * Converts an int operator defined by this class to a string.
 * 
 * @param iOp the operator
 * @return the string equivalent of the operator
 */
protected String convertOperatorIntToString(int iOp)
{
	// Any code outside 0..5, including -1, is written as OP_CHILDREN, so an unknown operator
	// becomes children after an XML round trip.
	String strOp = XML_OP_CHILDREN;
	switch (iOp)
	{
		case OP_CHILDREN:
			strOp = XML_OP_CHILDREN;
			break;
		case OP_PARENT:
			strOp = XML_OP_PARENT;
			break;
		case OP_SIBLINGS:
			strOp = XML_OP_SIBLINGS;
			break;
		case OP_ANCESTORS:
			strOp = XML_OP_ANCESTORS;
			break;
		case OP_DESCENDANTS:
			strOp = XML_OP_DESCENDANTS;
			break;
		case OP_LASTDESCENDANTS:
			strOp = XML_OP_LASTDESCENDANTS;
			break;
	}
	return strOp;
}


/** Sets the persistent state values. 
 * 
 * @param node The node used to set all the persistent states of the object.
 */
public void setState(ObjectNode node)
{
    // Have superclass do its thing
    super.setState(node);
    // Details
    try
    {   setFamilyOp(node.getPropertyValueAsInteger(OPERATOR_STATE));
    }
    catch (NoSuchPropertyException e)
    {   setFamilyOp(m_baseFamilyOp);
    }
}


/** Returns the persistent state values. 
 * 
 * @param index the display index within the composite Selection object.
 * @return An ObjectNode object containing the persistent state of the object or null if no persistent state exists.
 */
public ObjectNode getState(int index)
{
    // Get state from superclass
    ObjectNode node = super.getState(index);

    // The operator is written only when it differs from the base. Returns null if neither the
    // superclass nor the operator changed.
    boolean bDiffer=false;
    if (node==null)
    {   // Base state
        node  = new ObjectNode(getStateName());
        node.addProperty("B", m_baseIndex);
    }
    else
    {   bDiffer = true;
    }
    // m_baseFamilyOp starts at -1, which matches no operator, so the operator is always written
    // until setBaseState runs.
    if (m_familyOp!=m_baseFamilyOp)
    {
        // Other details
        node.addProperty(OPERATOR_STATE, m_familyOp);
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
    // Baseline for getState diffs, and for setState when the operator property is absent.
    m_baseFamilyOp 	= m_familyOp;
}


    /** 
     * Get the state name of <b>FamilyStep</b>.
     * 
     * @return The state name of <b>FamilyStep</b>
     */
    public String getStateName()
    {
       return STEP_STATE;
    }
   
  
   
    

}
