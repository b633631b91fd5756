package oracle.dss.selection.step;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Step for selecting members in a dimension that are defined in another selection
 * that is stored as a favorite in the Selection Manager.
 */
public class FavoriteStep extends Step implements Cloneable, Serializable
{
private static String VIEW_CLASS_NAME		= "oracle.dss.queryBuilder.stepView.FavoriteStepView";
private static String EVALUATOR_CLASS_NAME	= "oracle.dss.dataSource.stepEvaluator.FavoriteStepEvaluator";

private static final String XML_NAME = "FavoriteStep";
private static final String SELECTION_NAME_PROPERTY = "SelectionName";

/** The ID of the referenced selection. */
private String		m_strSelectionID;

/** The referenced selection. */
private Selection	m_selection;

/**
 * Selection ID at the last setBaseState. getState writes the ID only when it differs, and setState
 * restores it when the property is absent.
 */
private String	m_baseSelectionID;

/** The state name of the FavoriteStep class. */
public static final String STEP_STATE = "F";
private static final String SELECTION_ID_STATE = "S";

// Constructors
/**
 * Constructs a new FavoriteStep object.
 */
public FavoriteStep() 
{
	super();
};

/**
 * Constructs a new FavoriteStep object with the specified name.
 *
 * @param name name to be associated with this step
 */
public FavoriteStep(String name) 
{
    super(name);
};

/**
 * Constructs a new FavoriteStep object with the given name and
 * a dependent selection.
 *
 * @param name name to be associated with this step
 * @param selection the dependent selection
 */
public FavoriteStep(String name, Selection selection) 
{
    super(name);
    setSelection(selection);
};

/**
 * Constructs a new FavoriteStep object with the given name and
 * Selection ID.
 *
 * @param name name to be associated with this step
 * @param strSelectionID ID of the dependent selection
 */
public FavoriteStep(String name, String strSelectionID) 
{
    super(name);
    setSelectionID(strSelectionID);
};

/**
 * Compares this FavoriteStep object with another.
 *
 * @param obj the object to be compared
 * @return <code>true</code> if the objects are equal, <code>false</code> otherwise
 */
public boolean equals(Object obj) 
{
    boolean bEqual = false;
    if ((obj != null) && (obj instanceof FavoriteStep)) 
	{
		FavoriteStep step = (FavoriteStep)obj;
		// Both the ID and the in-memory Selection must match.
		if (super.equals(obj) && Utility.compareObj(m_strSelectionID, step.m_strSelectionID) && Utility.compareObj(m_selection, step.m_selection))
			bEqual = true;
    }
    return bEqual;
};

/**
 * Creates a FavoriteStep object with the same property values as this one.
 *
 * @return a cloned FavoriteStep object
 * @throws CloneNotSupportedException
 */
public Object clone() throws CloneNotSupportedException 
{
	// Make sure we turn off notification for the conversion
	m_propSupport.setNoNotification(true);
	
	FavoriteStep step = (FavoriteStep)super.clone();

	// Make sure we turn off notifications for the transient copy
    m_propSupport.setNoNotification(true);
    // The clone's notifications are turned off before setSelection below, which would otherwise
    // fire a Selection property change on it.
    step.m_propSupport.setNoNotification(true);

	// Give the clone its own copy of the in-memory selection
	if (m_selection != null)
		step.setSelection((Selection)m_selection.clone());

	// Now, turn notifications back on for instance and transient copy
    m_propSupport.setNoNotification(false);
    // Notifications are re-enabled on both objects only after the clone holds its own Selection
    // copy.
    step.m_propSupport.setNoNotification(false);
	
	return step;
};

/**
 * Copies a FavoriteStep into this one.
 *
 * @param step the FavoriteStep to be copied
 */
public void copyFrom(Step step) 
{
    super.copyFrom(step);

    FavoriteStep favoriteStep = null;
    try 
	{
		favoriteStep = (FavoriteStep)step;
    } 
	catch (ClassCastException e) 
	{
      e.printStackTrace();
    }

    if (favoriteStep != null) 
	{
		setSelectionID(favoriteStep.getSelectionID());
		// Unlike clone, this stores the same Selection instance, so both steps share it.
		setSelection(favoriteStep.getSelection());
    }
};

/**
 * Identifies this FavoriteStep object in a string format.
 *
 * @return a string representing the FavoriteStep
 */
public String toString() 
{
    String str = super.toString();
    // Only the ID is shown; the Selection object is not printed.
    str	+= "\nSelection ID: " + m_strSelectionID;
    return str;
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
	// Returns null unless a Selection is attached and this step's dimension equals strDimensionID.
	// In that case the attached Selection supplies the measure IDs.
	Vector vMeasures = null;
	
	// Sanity checks
	if (m_selection != null && getDimension().equals(strDimensionID))
	{
		vMeasures = getSelectionMeasureDependencyIDs(m_selection, strDimensionID);
	}
	
	return vMeasures;
}

/**
 * Sets the name of the Selection ID that is used inside the step.
 *
 * @param strSelectionID name of the new selection
 */
public void setSelectionID(String strSelectionID) 
{
    String old = m_strSelectionID;
    m_strSelectionID = strSelectionID;
    // The change event uses the same name as the XML property.
    m_propSupport.firePropertyChange(SELECTION_NAME_PROPERTY, old, m_strSelectionID);
};

/**
 * Gets the name of the Selection ID that is used inside the step.
 *
 * @return the selection ID
 */
public String getSelectionID() 
{
    return m_strSelectionID;
};

/**
 * Sets the Selection to be used in this step.
 * 
 * @param selection the new selection
 */
public void setSelection(Selection selection)
{
	Selection old = m_selection;
	m_selection = selection;
	
	m_propSupport.firePropertyChange("Selection", old, m_selection);
}

/**
 * Gets the selection used in this step.
 * 
 * @return the selection
 */
public Selection getSelection()
{
	return m_selection;
}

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
	elem.addProperty(SELECTION_NAME_PROPERTY, getSelectionID());

	// Only the selection ID is written. The attached Selection object is not, and setXML leaves it
	// unchanged.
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
	// A missing SelectionName prints a trace and keeps the current ID.
	try
	{
		setSelectionID(Selection.getXMLStringProperty(elem.getPropertyValueAsString(SELECTION_NAME_PROPERTY)));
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

/** Set the persistent state values. 
 * 
 * @param node The node used to set all the peristent states of the object.
 */
public void setState(ObjectNode node)
{
    // Have superclass do its thing
    super.setState(node);

    // A missing ID property means the ID matched the base when it was saved, so the base ID is
    // restored.
    try
    {
        // Details
        setSelectionID(Selection.getXMLStringProperty(node.getPropertyValueAsString(SELECTION_ID_STATE)));
    }
    catch (NoSuchPropertyException e)
    {   setSelectionID(m_baseSelectionID);
    }
}


/** Returns the persistent state values. 
 * 
 * @return An ObjectNode object containing the persistent state of the object or null if no persistent state exists.
 * @param index the display index within the composite Selection object.
 */
public ObjectNode getState(int index)
{
    // Get state from superclass
    ObjectNode node = super.getState(index);


    boolean bDiffer=false;
    if (node==null)
    {   // Base state
        // With no superclass state, a fresh node carries only the base index B. It is returned
        // only if the ID differs.
        node  = new ObjectNode(getStateName());
        node.addProperty("B", m_baseIndex);
    }
    else
    {   bDiffer = true;
    }

    // S is written only when the ID differs from the base.
    if (!Utility.compareObj(m_strSelectionID, m_baseSelectionID))
    {   // Selection ID
        node.addProperty(SELECTION_ID_STATE, m_strSelectionID);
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

    m_baseSelectionID 	= m_strSelectionID;
}


/** 
 * Get the state name of <b>FavoriteStep</b>.
 * 
 * @return The state name of <b>FavoriteStep</b>
 */
public String getStateName()
{
   return STEP_STATE;
}



}
