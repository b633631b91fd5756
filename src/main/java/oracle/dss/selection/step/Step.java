package oracle.dss.selection.step;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.selection.DefaultMetadataPrinter;
import oracle.dss.selection.MetadataPrinter;
import oracle.dss.selection.PropertySupport;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.Utility;
import oracle.dss.util.VectorClone;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.persistence.XMLizable;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base class for selection steps. A Step holds an action, a dimension,
 * a hierarchy, a QDR and enabled/valid flags, and can be persisted to XML
 * and to a state node relative to a stored base state.
 */
public abstract class Step implements Cloneable, Serializable, VectorClone, XMLizable
{
	/**
	 * Step action: select.
	 */
	public static final int SELECT = 0;
	/**
	 * Step action: add.
	 */
	public static final int ADD = 1;
	/**
	 * Step action: keep.
	 */
	public static final int KEEP = 2;
    /**
     * Step action: remove.
     */
	public static final int REMOVE = 3;
    /**
     * Description length: short.
     */
	public static final int SHORT = 0;
    /**
     * Description length: medium.
     */
	public static final int MEDIUM = 1;
    /**
     * Description length: long.
     */
	public static final int LONG = 2;

	// default view & evaluation classes only referenced with names
	private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.StepView";
	private static String EVALUATOR_CLASS_NAME = null;

    // XML tag names
	private static final String XML_NAME = "Step";
    public static final String TYPE_PROPERTY = "Type";
	private static final String ACTION_PROPERTY = "Action";
	private static final String DIMENSION_PROPERTY = "Dimension";
	private static final String HIERARCHY_PROPERTY = "Hierarchy";
    private static final String ENABLED_PROPERTY = "IsEnabled";
    private static final String VALID_PROPERTY = "IsValid";

    // Names for possible XML values
    private static final String XML_SELECT = "SELECT";
    private static final String XML_ADD = "ADD";
    private static final String XML_KEEP = "KEEP";
    private static final String XML_REMOVE = "REMOVE";

    // base state parameters
    protected int m_baseIndex = -1;
    private int m_baseAction;
    private String m_baseDimension;
    private String m_baseHierarchy;
    private boolean m_baseEnabled = true;
    private boolean m_baseValid = true;
    private QDR m_baseQDR;

	/** true if first step */
	private transient boolean m_firstStep = false;

    // historical state stuff
	private static final String STEP_STATE = "S";
	public static final String BASE_STATE_INDEX = "B";
	public static final String CURRENT_STATE_INDEX = "C";
	private static final String ACTION_STATE = "A";
	private static final String DIMENSION_STATE = "D";
	private static final String HIERARCHY_STATE = "H";
    private static final String ENABLED_STATE = "E";
	private static final String VALID_STATE = "VD";
	private static final String QDR_STATE = "Q";

    /** Delimiter character for passing list information in the state. */
    protected static final String LIST_DELIMITER = "*";

	/** The associated step action; Add, Keep, etc */
	protected int m_intAction;
	/** The associated dimension name */
	protected String m_strDimension;
	/** The associated hierarchy name */
	protected String m_strHierarchy;
	/** The short description for this Step */
	protected String m_shortDesc;
	/** The medium description for this Step */
	protected String m_mediumDesc;
	/** The long description for this Step */
	protected String m_longDesc;
	/** The associated dimension/member map */
	protected QDR m_qdr;
	/** The display QDR */
	protected QDR m_dispqdr;
	/** The dimension/member map description */
	protected String m_strQDRDesc;
	/** The enabled flag */
	protected boolean m_bEnabled = true;
    /** The valid flag */
	protected boolean m_bValid = true;

    /**
     * helper class for supporting property changes
     */
    protected PropertySupport m_propSupport = new PropertySupport(this);

	/**
	 * This is the metadata printer for getting the metadata in a human readable form.
	 */
	protected transient MetadataPrinter m_metadataPrinter = new DefaultMetadataPrinter ();

	/**
	 * Null constructor for Step.
	 */
	public Step ()
	{
	}

	/**
	 * Step object creation
	 * @param dimension the dimension name
	 */
	public Step (String dimension)
	{
		// Field initializers have already run, so m_propSupport exists when this fires.
		setDimension (dimension);
	}

	/**
	 * Creates and returns a copy of this object.
	 */
	public Object clone () throws CloneNotSupportedException
	{
        // super.clone copies the m_propSupport reference, so until line 164 the copy and this Step
        // share one PropertySupport; muting it first keeps the copy's setup from reaching this
        // Step's listeners.
        m_propSupport.setNoNotification(true); // do not want to propagate this change at all
		Step car = (Step) super.clone ();
        car.m_propSupport.setNoNotification(true); // make sure that notification off
        // The copy gets its own PropertySupport, so events it fires later are not delivered to
        // listeners registered on this Step.
        car.m_propSupport = new PropertySupport(car); // since cloning must get its own
		// The copy gets its own QDR instances, so editing its member lists does not change this
		// Step's.
		if (m_qdr != null)
			car.setQDR ((QDR) m_qdr.clone ());
		if (m_dispqdr != null)
			car.setDispQDR ((QDR) m_dispqdr.clone ());
        // Set directly rather than through a setter, so no property event fires. Only m_baseQDR
        // needs cloning; the other base fields are primitives or Strings.
        if (m_baseQDR != null)
            car.m_baseQDR = (QDR)m_baseQDR.clone(); // just the member lists
        // Notifications on this Step are turned back on only after every setter on the copy has
        // run.
        m_propSupport.setNoNotification (false); // turn back on
		return car;
	}

	/**
	 * Compare with a given object
	 */
	public boolean equals (Object other)
	{
		if (other == null || (other instanceof Step) == false)
			return false;

		// Descriptions, the QDR description, the base state and the first-step flag are not
		// compared. Two steps that differ only in those are equal.
		Step other_step = (Step) other;
		if (m_intAction != other_step.m_intAction
			||!Utility.compareObj (m_strDimension, other_step.m_strDimension)
			||!Utility.compareObj (m_strHierarchy, other_step.m_strHierarchy)
			||!Utility.compareObj (m_qdr, other_step.m_qdr)
			||!Utility.compareObj (m_dispqdr, other_step.m_dispqdr)
            ||m_bEnabled != other_step.m_bEnabled
			||m_bValid != other_step.m_bValid
			)
			return false;

		return true;
	}

	/**
	 * Copies data to this object from a given one.
	 * @param src Step the source object
	 */
	public void copyFrom (Step src)
	{
		// An out-of-range action on src leaves this step's action unchanged. The error is printed
		// and copying goes on.
		try
		{
			setAction (src.getAction ());
		}
		catch (InvalidStepArgException e)
		{
			e.printStackTrace ();
		}
		setDimension (src.getDimension ());
		setHierarchy (src.getHierarchy ());
		setDescription (Step.SHORT, src.getDescription (Step.SHORT));
		setDescription (Step.MEDIUM, src.getDescription (Step.MEDIUM));
		setDescription (Step.LONG, src.getDescription (Step.LONG));
		// The QDR objects are shared with src, not cloned, so later edits through either step show
		// in both.
		setQDR (src.getQDR ());
		setDispQDR (src.getDispQDR ());
		setQDRDescription (src.getQDRDescription ());
		// isEnabled() is already false when the source is invalid. setValid(false) on the next
		// line would clear the flag anyway.
		setEnabled (src.isEnabled ()); // copy out the enabled flag
		setValid(src.isValid()); // copy out the valid flag
	}

    /**
     * Add a property change listener.
     */
    public void addPropertyChangeListener (PropertyChangeListener lis)
    {
        m_propSupport.addPropertyChangeListener (lis);
    }

    /**
     * Remove a property change listener.
     */
    public void removePropertyChangeListener (PropertyChangeListener lis)
    {
        m_propSupport.removePropertyChangeListener (lis);
    }

	/**
	 * Sets the metadata printer that is being used for this dataset.
	 * @param metadataPrinter the metadata printer
	 */
	public void setMetadataPrinter (MetadataPrinter metadataPrinter)
	{
		if (metadataPrinter != null)
			m_metadataPrinter = metadataPrinter;
		else
			m_metadataPrinter = new DefaultMetadataPrinter ();
	}

	/**
	 * Return the object's string representation
	 */
	public String toString ()
	{
		String result = "\nStep: " + getClass ().getName () + "; ";
		String action = "";

		switch (m_intAction)
		{
			case SELECT :
				action = "SELECT";
				break;
			case ADD :
				action = "ADD";
				break;
			case KEEP :
				action = "KEEP";
				break;
			case REMOVE :
				action = "REMOVE";
				break;
		}
        result += "\nEnabled: " + m_bEnabled + " Valid: " + m_bValid + " Action: "+ action + "; Dimension: " + m_metadataPrinter.getMetadataName (m_strDimension, m_metadataPrinter.getDimensionType ()) +
						  "; Hierarchy: " + m_metadataPrinter.getMetadataName (m_strHierarchy, m_metadataPrinter.getHierarchyType ());
		if (m_qdr != null)
			result += "\nQDR: " + QDRtoString (m_qdr);

		return result;
	}

	/**
	 * Gets a list of dependant sub-measure IDs for a given measure.  This is used
	 * when getting a Data oriented Measure.
	 * @return Vector list of sub-members or null on error
	 */
	public abstract Vector getMeasureDependencyIDs (String measure_dim);

	/**
	 * Gets a list of dependant IDs for this step, useful for Parent Context related thing
	 * @return Vector list of sub-members or null on none
	 */
	public Vector getDependentIDs ()
	{
		return null;
	};

	/**
	 * Sets dependant IDs for this step, useful for Parent Context related thing
	 * @param dep_ids Vector list of IDs
	 */
	public void setDependentIDs (Vector dep_ids)
	{
	};

	/**
	 * Helper method for Step classes to append a list to another.
	 * @param target_ids Vector list of IDs to be added to
	 * @param src_ids Vector list to be added to the target list
	 */
	protected Vector appendVector (Vector target_ids, Vector src_ids)
	{
		// Whichever list is non-null is returned itself, not a copy. When only src_ids is
		// non-null, later appends to the result change src_ids.
		if (src_ids == null && target_ids != null)
			return target_ids;
		else if (target_ids == null && src_ids != null)
			return src_ids;
		else if (target_ids == null && src_ids == null)
			return null;

		// take the list and append to the other
		Enumeration ids = src_ids.elements ();
		// target_ids is modified in place. Duplicates are kept.
		for (; ids.hasMoreElements ();)
			target_ids.addElement (ids.nextElement ());

		return target_ids;
	}

	/**
	 * Gets a list of dependant sub-measure IDs for a given measure of a given Selection.  This is used
	 * when getting a Data oriented Measure.
	 * @param selection Selection containing all steps
	 * @param measure_dim the dimension name of the measure
	 * @return Vector list of sub-members or null on error
	 */
	protected Vector getSelectionMeasureDependencyIDs (Selection selection, String measure_dim)
	{
		int count = selection.getStepCount ();
		Vector ids = null;
		Enumeration new_ids = null;
		Step lstep;

		// get all the members in the steps
		for (int j = 0; j < count; j++)
		{
			lstep = selection.getStep (j);
			// Null steps are skipped. The result stays null until some step returns a non-null
			// list, so null means no step contributed.
			if(lstep == null) continue;
			Vector qdr_ids = lstep.getMeasureDependencyIDs (measure_dim);
			if (qdr_ids != null)
			{
				new_ids = qdr_ids.elements ();
				if (ids == null)
					ids = new Vector ();
				for (; new_ids.hasMoreElements ();)
					ids.addElement (new_ids.nextElement ());
			}
		}

		return ids;
	}

	/**
	 * Gets a list of dependant sub-measure IDs for a given measure of a given dimension's QDR.  This is used
	 * when getting a Data oriented Measure.
	 * @param qdr QDR to hunt through for the summarized measure IDs
	 * @param measure_dim the dimension name of the measure
	 * @return Vector list of sub-members or null on error
	 */
	protected Vector getQDRMeasureDependencyIDs (QDR qdr, String measure_dim)
	{
		if(qdr == null) return null;

		// get the dependant measure IDs
		QDRMember member = qdr.getDimMember (qdr.getMeasureDim ());
		if (member == null)
			return null;

		Vector measure_ids = new Vector ();
		Enumeration ids = null;
		// Any member type other than a single member or a member list gives null rather than an
		// empty list.
		switch (member.getType ())
		{
			case 0 : // single member
				measure_ids.addElement (member.getData ());
				break;
			case 3 : // member list
				ids = ((Vector) member.getData ()).elements ();
				for (; ids.hasMoreElements ();)
					measure_ids.addElement (ids.nextElement ());
				break;
			default :
				measure_ids = null;
				break;
		} // end of switch statement

		return measure_ids;
	}

	/**
	 * Shows an human readable of a qdr.
	 * @param qdr the QDR read
	 * @return the resulting string
	 */
	protected String QDRtoString (QDR qdr)
	{
		if (qdr == null)
		{
			return "null";
		}

		boolean first = true;
		QDRMember val;
		final StringBuffer result = new StringBuffer ();

		final String measure_dim = qdr.getMeasureDim ();
		if (measure_dim != null)
		{
			result.append (m_metadataPrinter.getMetadataName (measure_dim, m_metadataPrinter.getMeasureType ()));
			result.append ("(");
		}

		Enumeration dimension_list = qdr.getDimensions ();
		// A QDR without a dimension enumeration yields null, even when a measure prefix was
		// already built.
		if(dimension_list == null) return null;
		while (dimension_list.hasMoreElements ())
		{
			String dimension = (String) dimension_list.nextElement ();
			val = qdr.getDimMember (dimension);

			if (first == false)
			{
				result.append (", ");
			}
			first = false;

			// Names come from the metadata printer. With a printer that returns names unchanged,
			// measure Sales with Time 'Jan' gives "Sales(Time 'Jan')".
			result.append (m_metadataPrinter.getMetadataName (dimension, m_metadataPrinter.getDimensionType ()));

			if (val != null)
			{
				result.append (" ");

				// single members are quoted
				if (val.getType () == 0)
				{
					result.append ("'");
					result.append (val.toString ());
					result.append ("'");
				}
				else
					result.append (val.toString ());
			}
		}

		if (measure_dim != null)
		{
			result.append (")");
		}

		return result.toString ();
	}

	/**
	 * Sets the action for this step.
	 * @param act_type the action type
	 */
	public void setAction (int act_type) throws InvalidStepArgException
	{
		// Only the four action constants, 0 to 3, are accepted.
		if ((act_type != SELECT) && (act_type != ADD) && (act_type != KEEP) && (act_type != REMOVE))
		{
			throw new InvalidStepArgException (Integer.toString (act_type));
		}

		// set the action to the new type
		int oldAction = m_intAction;
		m_intAction = act_type;
        // The old value is boxed before the field changes, so listeners see the previous action.
        m_propSupport.firePropertyChange (ACTION_PROPERTY, new Integer(oldAction), new Integer(m_intAction));
	}

	/**
	 * Returns the Action this step represents.
	 * @return int Action this step represents
	 */
	public int getAction ()
	{
		return m_intAction;
	}

	/**
	 * Sets the dimension for this step.
	 * @param dim_name the dimension name
	 */
	public void setDimension (String dim_name)
	{
		String oldDim = m_strDimension;
		m_strDimension = dim_name;
        m_propSupport.firePropertyChange (DIMENSION_PROPERTY, oldDim, m_strDimension);
	}

	/**
	 * Returns the Dimension associated with this step.
	 * @return String Dimension associated - null if there is none
	 */
	public String getDimension ()
	{
		return m_strDimension;
	}

	/**
	 * Sets the Hierarchy for this step.
	 * @param hier_name the hierarchy name
	 */
	public void setHierarchy (String hier_name)
	{
		String oldHier = m_strHierarchy;
		m_strHierarchy = hier_name;
        m_propSupport.firePropertyChange (HIERARCHY_PROPERTY, oldHier, m_strHierarchy);
	}

	/**
	 * Returns the hierarchy associated with this step.
	 * @return String for the associated hierarchy - null if there is none
	 */
	public String getHierarchy ()
	{
		return m_strHierarchy;
	}

	/**
	 * Returns the class name used for views of this step.
	 * @return String of the view class name
	 */
	public String getViewClassName ()
	{
		return VIEW_CLASS_NAME;
	}

	/**
	 * Gets the class for this dataservice evaluator step.
	 */
	public Class getEvaluatorClass () throws SelectionException
	{
		return _getEvaluatorClass (EVALUATOR_CLASS_NAME);
	}

	/**
	 * Gets the description for this Step.
	 * @param desc_type SHORT, LONG or MEDIUM only
	 * @return String of the description
	 */
	public String getDescription (int desc_type)
	{
		switch (desc_type)
		{
			case MEDIUM :
				return m_mediumDesc;
			case LONG :
				return m_longDesc;
			case SHORT :
				return m_shortDesc;
			// Any unknown type falls back to the short description.
			default :
				return m_shortDesc;
		}
	}

	/**
	 * Sets the description for this step.
	 * @param desc_type SHORT, LONG or MEDIUM only
	 * @param desc the description
	 */
	public void setDescription (int desc_type, String desc)
	{
		// Unknown types are ignored. Unlike the other setters, description changes fire no
		// property event.
		switch (desc_type)
		{
			case MEDIUM :
				m_mediumDesc = desc;
				break;
			case LONG :
				m_longDesc = desc;
				break;
			case SHORT :
				m_shortDesc = desc;
				break;
		}
	}

	/**
	 * Sets the QDR Description for this Step.
	 * @param desc_qdr the QDR Description
	 */
	public void setQDRDescription (String desc_qdr)
	{
		String oldQDRDesc = m_strQDRDesc;
		m_strQDRDesc = desc_qdr;
        m_propSupport.firePropertyChange ("QDRDescription", oldQDRDesc, m_strQDRDesc);
	}

	/**
	 * Sets the QDR for this step.
	 * @param qdr the new QDR
	 */
	public void setQDR (QDR qdr)
	{
		QDR oldQDR = m_qdr;
		m_qdr = qdr;
        m_propSupport.firePropertyChange ("QDR", oldQDR, m_qdr);
	}

	/**
	 * Returns the QDR associated with this step.
	 * @return QDR set with this step
	 */
	public QDR getQDR ()
	{
		return m_qdr;
	}

	/**
	 * Sets the display QDR for this step.
	 * @param dispQDR the new display QDR
	 */
	public void setDispQDR (QDR dispQDR)
	{
		QDR oldQDR = m_dispqdr;
		m_dispqdr = dispQDR;
        m_propSupport.firePropertyChange ("DispQDR", oldQDR, m_dispqdr);
	}

	/**
	 * Returns the display QDR associated with this step.
	 * @return QDR
	 */
	public QDR getDispQDR ()
	{
		return m_dispqdr;
	}

	/**
	 * Returns the QDR Description.
	 * @return String of QDR Description
	 */
	public String getQDRDescription ()
	{
		return m_strQDRDesc;
	}

	/**
	 * Sets this Step object enabled or disabled.
	 * @param enable Enabled flag
	 */
	public void setEnabled (boolean enable)
	{
		boolean oldEnabled = m_bEnabled;
		m_bEnabled = enable;
        m_propSupport.firePropertyChange (ENABLED_PROPERTY, new Boolean(oldEnabled), new Boolean(m_bEnabled));
	}

	/**
	 * Returns an enabled flag for this Step.
	 * @return boolean if enabled or disabled
	 */
	public boolean isEnabled ()
	{
		// Validity overrides the stored flag: an invalid step always reports disabled, even when
		// m_bEnabled is true.
		if (m_bEnabled == true && isValid()) return true;
		else return false;
	}

    /**
     * Sets this Step object valid or invalid.
     *
     * @param valid Valid flag
     */
    public void setValid (boolean valid)
    {
        boolean oldValid = m_bValid;
		m_bValid = valid;
        m_propSupport.firePropertyChange(VALID_PROPERTY, new Boolean(oldValid), new Boolean(m_bValid));
		// Setting valid back to true does not re-enable the step. The enabled flag must be
		// restored separately.
		if( valid == false){
			System.out.println("no longer enabled...");
			setEnabled(false);
		}
    }

	/**
	 * Returns a valid flag for this Step.
	 * @return boolean if valid or not
	 */
	public boolean isValid ()
	{
		return m_bValid;
	}

	/**
	 * Sets this Step as in index 0.
	 */
	public void setFirstStep ()
	{
		m_firstStep = true;
	}

	/**
	 * Returns true if step is the first step.
	 */
	public boolean isFirstStep ()
	{
		return m_firstStep;
	}

	/**
	 * Gets the class for this dataserver evaluator step.
	 */
	protected Class _getEvaluatorClass (String evaluator_class_name) throws SelectionException
	{
		try
		{
			// Any lookup failure, including a null name, is rethrown as a SelectionException that
			// carries the original cause.
			return Class.forName (evaluator_class_name);
		}
		catch (Exception e)
		{
			throw new SelectionException (e.getMessage (), e);
		}
	}

	/**
	 * Get the XML data that represents the view object.
	 * @param context for XML generation
	 */
	public Object getXML (XMLContext context)
	{
		ObjectNode step_node = new ObjectNode (getTagName ());

		// set the class
		step_node.addProperty (TYPE_PROPERTY, getClass ().getName ());

		// set these Step properties
		step_node.addProperty (ENABLED_PROPERTY, isEnabled ());
        // ENABLED_PROPERTY holds isEnabled(), which already includes validity. It is not the raw
        // m_bEnabled flag that getState compares.
        step_node.addProperty (VALID_PROPERTY, isValid ());
		step_node.addProperty (ACTION_PROPERTY, convertActionIntToString (getAction ()));
		step_node.addProperty (DIMENSION_PROPERTY, getDimension ());
		step_node.addProperty (HIERARCHY_PROPERTY, getHierarchy ());

		// set the QDR for this Step
		if (m_qdr != null)
			step_node.addContainer ((ContainerNode) m_qdr.getXML (context));

		return step_node;
	}

	/**
	 * Set all the View type info when creating from XML.
	 * @param context for XML generation
	 */
	public void setXML (XMLContext context, Object root_node_obj)
	{
		QDR qdr;
		ObjectNode root_node = (ObjectNode) root_node_obj;
		// A missing property aborts the remaining reads. Values already applied stay applied, for
		// example enabled and valid when the dimension is absent.
		try
		{
			String val;

            // get the enabled attribute
            setEnabled (root_node.getPropertyValueAsBoolean (ENABLED_PROPERTY));

            // get the valid attribute
            setValid (root_node.getPropertyValueAsBoolean (VALID_PROPERTY));

			// get the dimension XML
            this.setDimension(Selection.getXMLStringProperty(root_node.getPropertyValueAsString (DIMENSION_PROPERTY)));

            // get the hierarchy XML
            this.setHierarchy(Selection.getXMLStringProperty(root_node.getPropertyValueAsString (HIERARCHY_PROPERTY)));

			// get the action
			val = root_node.getPropertyValueAsString (ACTION_PROPERTY);
			// An unknown action string maps to -1, which setAction rejects. The step keeps its
			// previous action.
			try
			{
                setAction (convertActionStringToInt (val));
			}
			catch (InvalidStepArgException ia)
			{
				ia.printStackTrace ();
			}

			// get the QDR for this Step if there is one
			qdr = new QDR ();
			ContainerNode item = root_node.getContainer (qdr.getTagName ());
			// With no QDR container the current QDR is left in place rather than cleared.
			if (item == null)
				return;
			qdr.setXML (context, (Object) item);
			setQDR (qdr);
		}
		catch (NoSuchPropertyException e)
		{
			e.printStackTrace ();
		}
	}

	/**
	 * Returns the tag name to use when reading/writing XML from this view
	 * @return String tag name
	 */
	public String getTagName ()
	{
		return XML_NAME;
	}

	/**
	 * Converts the Action type int to a human readable form
	 */
	protected String convertActionIntToString (int actionType)
	{
		// An unknown action int is written as SELECT.
		String action = XML_SELECT;

		switch (actionType)
		{
			case SELECT :
				action = XML_SELECT;
				break;
			case ADD :
				action = XML_ADD;
				break;
			case KEEP :
				action = XML_KEEP;
				break;
			case REMOVE:
				action = XML_REMOVE;
				break;
		}

		return action;
	}

	/**
	 * Converts a action string to an int
	 */
	protected int convertActionStringToInt (String actionType)
	{
		// actionType must be non-null. Only the exact upper-case names match; anything else
		// returns -1.
		if (actionType.equals (XML_SELECT))
			return SELECT;
		else if (actionType.equals (XML_ADD))
			return ADD;
		else if (actionType.equals (XML_KEEP))
			return KEEP;
		else if (actionType.equals (XML_REMOVE))
			return REMOVE;
		return -1;
	}

	/**
	 * Return state name - top level node when state information is put to XML.
	 * @return name of state node
	 */
	public String getStateName ()
	{
		return STEP_STATE;
	}

	/**
	 * Sets state for this step from xml state node. Values missing from the
	 * node are taken from the base state.
	 */
	public void setState (ObjectNode stepState)
	{
		boolean state;
		int intval;
		String strval;

        // if specific state not specified then use base state
        try
        {
            // Each property missing from the node falls back to the value captured by
            // setBaseState, so a node holding only changed values restores the full step.
            intval = stepState.getPropertyValueAsInteger(ACTION_STATE);
        }
        catch (NoSuchPropertyException ne)
        {
			intval = m_baseAction;
        }
		try
		{
			setAction(intval);
		}
		catch (InvalidStepArgException e)
		{
			e.printStackTrace();
		}

		try
		{
			// Flags are stored as integers; any value above 0 counts as true.
			state = (stepState.getPropertyValueAsInteger(ENABLED_STATE) > 0);
		}
		catch (NoSuchPropertyException ne)
		{
			state = m_baseEnabled;
		}
		// Enabled is applied before valid so that an invalid state forces the step disabled.
		setEnabled(state);

		try
		{
			state = (stepState.getPropertyValueAsInteger(VALID_STATE) > 0);
		}
		catch (NoSuchPropertyException ne)
		{
			state = m_baseValid;
		}
		setValid(state);

        try
        {
            setDimension(Selection.getXMLStringProperty(stepState.getPropertyValueAsString(DIMENSION_STATE)));
        } catch (NoSuchPropertyException ne)
        {
            setDimension(m_baseDimension);
        }

        try
		{
			setHierarchy(Selection.getXMLStringProperty(stepState.getPropertyValueAsString(HIERARCHY_STATE)));
		}
        catch (NoSuchPropertyException ne)
		{
			setHierarchy(m_baseHierarchy);
		}

		try
		{
			strval = Selection.getXMLStringProperty(stepState.getPropertyValueAsString(QDR_STATE));
			QDR qdr = new QDR ();
			qdr.setDimMemberPairs(strval);
            // An unchanged QDR returns early, so no QDR event fires. This is safe only because the
            // QDR is the last value restored.
            if( Utility.compareObj(qdr, m_qdr)) return;
			setQDR(qdr);
		}
		catch (NoSuchPropertyException ne)
		{
			QDR qdr = null;
			// The base QDR is cloned so that later edits to the restored QDR cannot change the
			// base.
			if( m_baseQDR != null) qdr = (QDR)m_baseQDR.clone();
			setQDR(qdr);
		}
	}

	/**
	 * Get state for this step in XML form.- caller should check IsEnabled.
	 * @return  ObjectNode with state or null if state is same as base state
	 */
	public ObjectNode getState(int index)
	{
        boolean isChanged = false;
        ObjectNode stepState = new ObjectNode (getStateName());

        // The base index is always written, even when nothing else differs. The current index is
        // written only when it differs from the base.
        stepState.addProperty(BASE_STATE_INDEX, m_baseIndex);
        if( index != m_baseIndex) // if base != current then add current
        {
            stepState.addProperty(CURRENT_STATE_INDEX, index);
            isChanged = true;
        }

        // store action, enabled, valid, dimension, hierarchy & qdr if different from base values
		if (m_intAction != m_baseAction)
        {
            isChanged = true;
			stepState.addProperty(ACTION_STATE, m_intAction);
        }
		if (m_bEnabled != m_baseEnabled)
        {
            isChanged = true;
			// The raw flag is stored, not isEnabled(), so restoring it through setState reproduces
			// m_bEnabled exactly.
			stepState.addProperty(ENABLED_STATE, (m_bEnabled) ? 1 : 0);
        }
		if (m_bValid != m_baseValid)
        {
            isChanged = true;
			stepState.addProperty(VALID_STATE, (m_bValid) ? 1 : 0);
        }
		if( !Utility.compareObj(m_strDimension, m_baseDimension))
        {
            isChanged = true;
            stepState.addProperty(DIMENSION_STATE, m_strDimension);
        }
		if( !Utility.compareObj( m_strHierarchy, m_baseHierarchy))
        {
            isChanged = true;
            stepState.addProperty(HIERARCHY_STATE, m_strHierarchy);
        }
		// A QDR cleared to null is not recorded. setState on this node then falls back to a clone
		// of the base QDR.
		if( !Utility.compareObj( m_qdr, m_baseQDR) && m_qdr != null)
        {
            isChanged = true;
            stepState.addProperty(QDR_STATE, m_qdr.getDimMemberPairs());
        }
        // null means the step at this index matches its base state in every field.
        if( isChanged )
            return stepState;
        else
            return null;
	}

	/**
	 * Stores the current values of this step as its base state.
	 */
	public void setBaseState(int index)
	{
        // m_baseIndex stays -1 until this is called. Until then getState compares against default
        // base values.
        m_baseIndex = index;
		m_baseAction = m_intAction;
		m_baseEnabled = m_bEnabled;
		m_baseValid = m_bValid;
		m_baseDimension = m_strDimension;
		m_baseHierarchy = m_strHierarchy;
		m_baseQDR = null;
		// Cloned so that later edits to m_qdr show up as differences in getState.
		if( m_qdr != null) m_baseQDR = (QDR)m_qdr.clone();
	}

    /**
     * get the base index
     */
    public int getBaseIndex()
    {
        return m_baseIndex;
    }

	/**
	 * Take the difference between two vectors - removing new elements from old
	 */
	protected Vector diffVectors(Vector old_list, Vector new_list)
	{
		// When either list is null, old_list itself is returned rather than a copy.
		if( old_list == null || new_list == null) return old_list; // NO DIFF...
		Vector diff_list = new Vector();
		for( Enumeration ef = old_list.elements(); ef.hasMoreElements();)
		{
			Object o = ef.nextElement();
			// Matching uses equals. Every occurrence in the old list is dropped when the new list
			// contains it: old [a,b,c,b] minus new [b] gives [a,c].
			if( new_list.contains(o) == false)
				diff_list.addElement(o);
		}

		return diff_list;
	}

	/**
	 * Store a vector node; returns false if the list is null or empty
	 */
	protected boolean storeVector(ObjectNode stepState, Vector list, String vectorName, String itemName)
	{
		// Nothing is added to the node for an empty list, so retrieveVector later returns null for
		// it, not an empty Vector.
		if( list == null || list.size() <= 0) return false;
        ContainerNode vectorNode = new ContainerNode(vectorName);
		for( Enumeration e = list.elements(); e.hasMoreElements();)
		{
			Object o = (Object)e.nextElement();
            // A null element is stored as a null value so that list positions are kept.
            vectorNode.addContainedObject(new PropertyNode(itemName, (o == null) ? null : o.toString()));
		}
        stepState.addContainer(vectorNode);
		return true;
	}

	/**
	 * Retrieve an item list from the state node
	 * @param stepState ObjectNode containing step state
	 * @param itemName 	String containing the item name for this list
	 * @return Vector of Strings or Null if no vector item found in node.
	 */
	protected Vector retrieveVector(ObjectNode stepState, String vectorName, String itemName)
	{
		String s;
		Vector v = null;

        ContainerNode item = stepState.getContainer(vectorName);
        // null means no container was stored. An empty Vector means a container was present but
        // held no items of itemName.
        if( item != null)
        {
            v = new Vector();
            for( Enumeration e = item.getPropertyNodes(itemName); e.hasMoreElements();)
            {
                PropertyNode inode = (PropertyNode)e.nextElement();
                s = inode.getValueAsString();
                v.addElement(s);
            }
            return v;
        }

		return v;
    }

	/**
	 * Converts a vector into a delimited string
	 * @param list Vector list to convert
	 */
	protected static String convertVectorToString(Vector list, String delim)
	{
		StringBuffer strval = null;
		Object o;
		// A null or empty list gives null, not an empty string.
		if( list != null && list.size() > 0)
		{
			strval = new StringBuffer();
			for( Enumeration e=list.elements(); e.hasMoreElements(); )
			{
				o = e.nextElement();
				// A null element still gets its delimiter, leaving an empty slot: [a, null, b]
				// with "*" gives "a**b".
				if (o != null)
				{
					strval.append(o.toString()); // store this property
				}
				if(e.hasMoreElements())
				{
					strval.append(delim);
				}
			}
			return strval.toString();

		}
		return null;
	}

	/**
	 * Converts a delimited string into a vector
	 * @param strval1 String to convert
	 */
	protected static Vector convertStringToVector(String strval1)
	{
		 Vector vecval1 = null;
		 // A null string gives null. An empty string gives an empty Vector.
		 if( strval1 != null)
		 {
			String strval2;
			// Splits only on LIST_DELIMITER, whatever delimiter was used to build the string.
			// StringTokenizer skips empty tokens, so "a**b" comes back as [a, b], and an element
			// containing "*" is split in two.
			StringTokenizer items = new StringTokenizer( strval1, Step.LIST_DELIMITER);
			vecval1 = new Vector();
			for( ;items.hasMoreTokens();)
			{
				strval2 = items.nextToken();
				vecval1.addElement(strval2);
			}
		 }
		return vecval1;
	}
}
