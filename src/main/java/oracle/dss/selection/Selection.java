/*
 * Keeps a selection for one dimension, or for a set of tuple dimensions: an ordered list of steps,
 * an optional sort specification and drill step, and name, description and hierarchy strings. It
 * listens to its own steps, so their events are passed on as "Steps" events, and QDR changes
 * update the asymmetry flag and the list of dependent dimensions. Full persistence runs through
 * getXML/setXML. Calc steps and favorite-step selections are handed out as aggregate components
 * and put back by setPersistableComponents after setXML. A compact state form records only the
 * differences from a snapshot taken by setBaseState. getState writes it and setState applies it,
 * so setBaseState must run first for those differences to mean anything.
 */
package oracle.dss.selection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.DrillLevelStep;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.FamilyLevelStep;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.NullStep;
import oracle.dss.selection.step.RangeStep;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.dss.selection.step.TupleStep;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.dss.selection.step.TwoMeasNumStep;
import oracle.dss.util.QDR;
import oracle.dss.util.Utility;
import oracle.dss.util.VectorClone;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.persistence.XMLizable;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Implements PropertyChangeListener so that it can observe its own steps, sort spec and drill step
 * and pass their changes on to its own listeners.
 */
public class Selection implements Serializable, Cloneable, VectorClone, Persistable, XMLizable, PropertyChangeListener
{
  private static final String XML_NAME = "Selection";
  private static final String NAME_PROPERTY = "Name";
  private static final String DESCRIPTION_PROPERTY = "Description";
  private static final String DIMENSION_PROPERTY = "Dimension";
  private static final String DIMENSIONS_LIST_PROPERTY = "TupleDimensions";
  private static final String DIMENSIONS_PROPERTY = "TupleDimension";
  private static final String HIERARCHY_PROPERTY = "Hierarchy";
  private static final String STEP_LIST_PROPERTY = "Steps";
  /**
   * Ordered list of Step objects. Positions matter: getXML records them as aggregate sequence
   * numbers, and the state form refers to steps by base and current index.
   */
  private Vector m_StepCollection;
  private String m_name;
  private String m_description;
  /**
   * Stored upper case by the constructor and setDimension; isForDimension depends on that.
   */
  private String m_dimension;
  /**
   * Tuple dimensions. isTupleSelection needs this list to be non-empty, and getXML walks it
   * without a null check.
   */
  private Vector m_vDimensions;
  private String m_hierarchy;
  private SortSpec m_sortSpec;
  private DrillStep m_drillStep;
  /**
   * Set by updateAsymmetryInformation when a step's QDR has a member of type 1 on another
   * dimension; reset only by updateAsymmetryInformationForAll.
   */
  private boolean m_bIsAsymmetric;
  /**
   * Names of the other dimensions the steps depend on, each added once; null until the first
   * dependency is found.
   */
  private Vector m_vDimensionDependencies;
  /**
   * When true, setXMLAsString turns on reader validation against the Selection DTD before parsing.
   */
  private boolean m_validateXML;
  protected PropertySupport m_propSupport;
  protected transient PersistableAttributes m_attrs;
  /**
   * Parallel to m_aggObject. Holds the step index for each aggregate component, and getXML
   * rebuilds both vectors on every call.
   */
  protected transient Vector m_aggNumber;
  protected transient Vector m_aggObject;
  protected transient MetadataPrinter m_metadataPrinter;
  /**
   * Read here only by shouldClearDrillStep, equals and clone.
   */
  protected boolean m_shouldClearDrillStep;
  /**
   * Base snapshot fields are written by setBaseState and read back when building or applying the
   * state form.
   */
  private String m_baseDimension;
  private String m_baseHierarchy;
  private String m_baseName;
  private String m_baseDescription;
  private Vector m_baseDimensions;
  private Vector m_baseSteps;
  /**
   * Base indexes of steps removed by removeStep since the last setBaseState; written as "R" in the
   * state form.
   */
  private Vector m_removedBaseSteps;
  /**
   * Short keys for the compact state form. "S" names both the state node and the step container,
   * which does not clash because one is an element name and the other a container name.
   */
  public static final String DIMENSION_STATE = "D";
  private static final String SELECTION_STATE = "S";
  private static final String NAME_STATE = "N";
  private static final String DESCRIPTION_STATE = "DE";
  private static final String HIERARCHY_STATE = "H";
  private static final String TUPLE_DIMENSIONS_LIST_STATE = "T";
  private static final String TUPLE_DIMENSION_STATE = "TD";
  private static final String STEP_LIST_STATE = "S";
  private static final String REMOVED_STEPS_STATE = "R";
  private static final String DRILL_STEP_STATE = "DS";

  /**
   * Starts with empty step and tuple-dimension lists, a default metadata printer, no sort spec or
   * drill step, and drill-step clearing turned on.
   */
  public Selection()
  {
    this.m_StepCollection = new Vector();

    this.m_bIsAsymmetric = false;

    this.m_validateXML = false;
    this.m_propSupport = new PropertySupport(this);

    this.m_aggNumber = new Vector();
    this.m_aggObject = new Vector();
    this.m_metadataPrinter = new DefaultMetadataPrinter();

    this.m_shouldClearDrillStep = true;

    this.m_vDimensions = new Vector();
  }

  /**
   * The dimension must not be null, since it is upper-cased at once.
   */
  public Selection(String dimension)
  {
    this();
    this.m_dimension = dimension.toUpperCase();
  }

  /**
   * The vector is stored by reference through setDimensions, so later changes to it by the caller
   * show up here.
   */
  public Selection(Vector dimensions)
  {
    this();
    setDimensions(dimensions);
  }

  public void setDimension(String dimension)
  {
    // Null is allowed and stored as null; any other value is upper-cased, e.g. "geography" becomes
    // "GEOGRAPHY".
    this.m_dimension = dimension != null ? dimension.toUpperCase() : null;
  }

  public String getDimension()
  {
    return this.m_dimension;
  }

  /**
   * Returns the single dimension name when it is set and non-empty, otherwise the tuple dimension
   * vector. For example, dimension "" with tuple dimensions [A, B] returns the vector.
   */
  public Object getDim()
  {
    String dimension = getDimension();
    if ((dimension != null) && (!dimension.equals("")))
      return dimension;
    return getDimensions();
  }

  public void setDimensions(Vector dimensions)
  {
    // Stored by reference and may be null; setStateAsObjectNode also sets null when neither state
    // nor base holds dimensions.
    this.m_vDimensions = dimensions;
  }

  public Vector getDimensions()
  {
    return this.m_vDimensions;
  }

  /**
   * True only when the tuple dimension list is non-empty, there is at least one step, and every
   * step is a TupleStep. An empty step list gives false.
   */
  public boolean isTupleSelection()
  {
    if ((getDimensions() != null) && (getDimensions().size() > 0) && (getStepCount() > 0))
    {
      for (int i = 0; i < getStepCount(); i++)
        if (!(getStep(i) instanceof TupleStep))
          return false;
    }
    else
      return false;
    return true;
  }

  public boolean isForDimension(String dimension)
  {
    // Only the argument is upper-cased, because m_dimension is already stored that way; a null
    // argument throws NullPointerException.
    return dimension.toUpperCase().equals(this.m_dimension);
  }

  public void setName(String name)
  {
    // The old value is kept so that the "Name" event carries both values; setDescription follows
    // the same pattern.
    String oldName = this.m_name;
    this.m_name = name;

    this.m_propSupport.firePropertyChange("Name", oldName, this.m_name);
  }

  public String getName()
  {
    return this.m_name;
  }

  public void setDescription(String description)
  {
    String oldDescription = this.m_description;
    this.m_description = description;

    this.m_propSupport.firePropertyChange("Description", oldDescription, this.m_description);
  }

  public String getDescription()
  {
    return this.m_description;
  }

  /**
   * The hierarchy is pushed down to every step and to the drill step before the event is fired.
   * updateAsymmetryInformation clears the hierarchy through the one-argument form, which always
   * fires.
   */
  public void setHierarchy(String hierarchy, boolean fireEvent)
  {
    String oldHierarchy = this.m_hierarchy;
    this.m_hierarchy = hierarchy;

    for (int i = 0; i < getStepCount(); i++)
      getStep(i).setHierarchy(hierarchy);

    if (this.m_drillStep != null)
      this.m_drillStep.setHierarchy(hierarchy);

    if (fireEvent)
      this.m_propSupport.firePropertyChange("Hierarchy", oldHierarchy, this.m_hierarchy);
  }

  public void setHierarchy(String hierarchy)
  {
    setHierarchy(hierarchy, true);
  }

  public String getHierarchy()
  {
    return this.m_hierarchy;
  }

  public Step getStep(int index)
  {
    // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0..size-1.
    return (Step)this.m_StepCollection.elementAt(index);
  }

  /**
   * Implemented as remove then insert, so toIndex refers to positions after the removal. For [a,
   * b, c], moving 0 to 2 first gives [b, c], then [b, c, a]. The removal also records the step's
   * base index as removed.
   */
  public void moveStep(int fromIndex, int toIndex)
  {
    Step step = (Step)this.m_StepCollection.elementAt(fromIndex);
    if (step != null)
    {
      removeStep(step);
      addStep(step, toIndex);
    }
  }

  public int getStepCount()
  {
    return this.m_StepCollection.size();
  }

  /**
   * A null step leaves the list unchanged, but the "Steps" event still fires, with equal old and
   * new sizes. A non-null step gets this object as its listener, and asymmetry is updated from its
   * QDR alone, without a full rescan.
   */
  public int addStep(Step step)
  {
    int oldSize = this.m_StepCollection.size();

    if (step != null)
    {
      step.addPropertyChangeListener(this);
      this.m_StepCollection.addElement(step);
      updateAsymmetryInformation(step.getQDR());
    }
    int newSize = this.m_StepCollection.size();

    this.m_propSupport.firePropertyChange("Steps", new Integer(oldSize), new Integer(newSize));

    return newSize;
  }

  /**
   * The index must lie in 0..size or insertElementAt throws, and the step must not be null. The
   * event fires only when the size actually changed.
   */
  public int addStep(Step step, int index)
  {
    int oldSize = this.m_StepCollection.size();

    step.addPropertyChangeListener(this);
    this.m_StepCollection.insertElementAt(step, index);

    updateAsymmetryInformation(step.getQDR());
    int newSize = this.m_StepCollection.size();

    if (newSize != oldSize)
      this.m_propSupport.firePropertyChange("Steps", new Integer(oldSize), new Integer(newSize));

    return newSize;
  }

  /**
   * An index out of range removes nothing, but asymmetry is still recomputed over all remaining
   * steps. A removal can clear the flag or dependencies, which the incremental update cannot do.
   */
  public int removeStep(int index)
  {
    int oldSize = this.m_StepCollection.size();

    if ((index >= 0) && (index < oldSize))
    {
      Step step = (Step)this.m_StepCollection.elementAt(index);
      if (step != null)
        step.removePropertyChangeListener(this);
      this.m_StepCollection.removeElementAt(index);

      // A base index other than -1 means the step came from the base snapshot. Recording it lets
      // getStateAsObjectNode write "R", so that applyStepsState leaves that base step out.
      int baseIndex = step.getBaseIndex();
      if (baseIndex != -1)
      {
        if (this.m_removedBaseSteps == null)
          this.m_removedBaseSteps = new Vector();
        this.m_removedBaseSteps.addElement(new Integer(baseIndex));
      }

    }

    updateAsymmetryInformationForAll();
    int newSize = this.m_StepCollection.size();

    if (newSize != oldSize)
      this.m_propSupport.firePropertyChange("Steps", new Integer(oldSize), new Integer(newSize));

    return newSize;
  }

  public int removeStep(Step step)
  {
    // indexOf returns -1 when the step is not present, which removeStep(int) treats as a no-op
    // apart from the asymmetry rescan.
    return removeStep(this.m_StepCollection.indexOf(step));
  }

  /**
   * Clears the steps, resets asymmetry and clears the drill step. Unlike removeStep, it adds
   * nothing to m_removedBaseSteps.
   */
  public void removeAllSteps()
  {
    removeQuerySteps();
    updateAsymmetryInformationForAll();
    setDrillStep(null);
  }

  public void removeQuerySteps()
  {
    int size = this.m_StepCollection.size();

    // The event fires only when there was at least one step, reporting the old size and 0.
    if (size > 0)
    {
      this.m_StepCollection.removeAllElements();
      this.m_propSupport.firePropertyChange("Steps", new Integer(size), new Integer(0));
    }
  }

  /**
   * The listener moves from the old spec to the new one. The event name is the new spec's tag
   * name, so sortSpec must not be null.
   */
  public void setSortSpec(SortSpec sortSpec)
  {
    Specification oldSortSpec = this.m_sortSpec;
    if (oldSortSpec != null)
      oldSortSpec.removePropertyChangeListener(this);
    this.m_sortSpec = sortSpec;
    this.m_sortSpec.addPropertyChangeListener(this);

    this.m_propSupport.firePropertyChange(sortSpec.getTagName(), oldSortSpec, this.m_sortSpec);
  }

  public SortSpec getSortSpec()
  {
    return this.m_sortSpec;
  }

  public void setShouldClearDrillStep(boolean shouldClearDrillStep)
  {
    this.m_shouldClearDrillStep = shouldClearDrillStep;
  }

  public boolean shouldClearDrillStep()
  {
    return this.m_shouldClearDrillStep;
  }

  public void setDrillStep(DrillStep drillStep)
  {
    Step oldDrillStep = this.m_drillStep;
    if (oldDrillStep != null)
      oldDrillStep.removePropertyChangeListener(this);
    this.m_drillStep = drillStep;

    // The event name is the new drill step's tag name, or null when the drill step is being
    // cleared.
    this.m_propSupport.firePropertyChange(drillStep != null ? drillStep.getTagName() : null, oldDrillStep, this.m_drillStep);
  }

  public DrillStep getDrillStep()
  {
    return this.m_drillStep;
  }

  /**
   * Creates the drill step lazily from the current dimension and hierarchy. If drilling leaves it
   * empty, it is dropped, so getDrillStep returns null and no drill state is written. No event is
   * fired here.
   */
  public void drill(String member, String parent, int drillType, int index, String value)
  {
    if (this.m_drillStep == null)
      this.m_drillStep = new DrillStep(getDimension(), getHierarchy());
    this.m_drillStep.drill(member, parent, drillType, index, value);
    if (this.m_drillStep.isEmpty())
      this.m_drillStep = null;
  }

  public void addDrillLevelStep(DrillLevelStep step)
  {
    addStep(step);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    this.m_propSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    this.m_propSupport.removePropertyChangeListener(listener);
  }

  /**
   * Clears this object's listeners and also those registered on the sort spec.
   */
  public void removeAllPropertyChangeListeners()
  {
    this.m_propSupport.removeAllPropertyChangeListeners();

    if (this.m_sortSpec != null)
      this.m_sortSpec.removeAllPropertyChangeListeners();
  }

  public boolean equals(Object o)
  {
    if ((o == null) || (!(o instanceof Selection)))
      return false;

    Selection selection = (Selection)o;
    // Compares the current contents, including the asymmetry data and the drill-clearing flag. The
    // base snapshot fields and removed-step indexes are not part of equality.
    return (Utility.compareObj(this.m_name, selection.m_name)) && (Utility.compareObj(this.m_description, selection.m_description)) && (Utility.compareVectors(this.m_vDimensions, selection.m_vDimensions)) && (Utility.compareObj(this.m_dimension, selection.m_dimension)) && (Utility.compareObj(this.m_hierarchy, selection.m_hierarchy)) && (this.m_bIsAsymmetric == selection.m_bIsAsymmetric) && (this.m_shouldClearDrillStep == selection.m_shouldClearDrillStep) && (Utility.compareObj(this.m_sortSpec, selection.m_sortSpec)) && (Utility.compareObj(this.m_drillStep, selection.m_drillStep)) && (Utility.compareVectors(this.m_vDimensionDependencies, selection.m_vDimensionDependencies)) && (Utility.compareVectors(this.m_StepCollection, selection.m_StepCollection));
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    // Turns off this object's notifications while the copy is built.
    this.m_propSupport.setNoNotification(true);
    Selection selection = null;
    try
    {
      // Uses the runtime class, so a subclass needs an accessible no-argument constructor. Any
      // failure is reported as CloneNotSupportedException.
      selection = (Selection)getClass().newInstance();
    }
    catch (Exception e)
    {
      throw new CloneNotSupportedException();
    }
    if (this.m_attrs != null)
    {
      selection.m_attrs = ((PersistableAttributes)this.m_attrs.clone());
    }

    // The copy gets its own PropertySupport, so listeners of the original are not carried over.
    selection.m_propSupport = new PropertySupport(selection);
    selection.m_name = this.m_name;
    selection.m_description = this.m_description;
    selection.m_dimension = this.m_dimension;
    selection.m_hierarchy = this.m_hierarchy;
    selection.m_bIsAsymmetric = this.m_bIsAsymmetric;
    selection.m_shouldClearDrillStep = this.m_shouldClearDrillStep;
    if (this.m_vDimensions != null)
      selection.m_vDimensions = ((Vector)this.m_vDimensions.clone());
    // Steps are copied through Utility.cloneVector rather than shared, so edits to the copy's
    // steps do not reach the original's list entries.
    selection.m_StepCollection = Utility.cloneVector(this.m_StepCollection);
    if (this.m_sortSpec != null)
      selection.m_sortSpec = ((SortSpec)this.m_sortSpec.clone());
    if (this.m_drillStep != null)
      try
      {
        // If the drill step cannot be cloned, the trace is printed and the copy is left without a
        // drill step.
        selection.m_drillStep = ((DrillStep)this.m_drillStep.clone());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    if (this.m_vDimensionDependencies != null)
      selection.m_vDimensionDependencies = ((Vector)this.m_vDimensionDependencies.clone());
    selection.m_baseDimension = this.m_baseDimension;
    selection.m_baseHierarchy = this.m_baseHierarchy;
    selection.m_baseName = this.m_baseName;
    selection.m_baseDescription = this.m_baseDescription;
    if (this.m_baseSteps != null)
      selection.m_baseSteps = Utility.cloneVector(this.m_baseSteps);
    if (this.m_baseDimensions != null)
      selection.m_baseDimensions = ((Vector)this.m_baseDimensions.clone());
    if (this.m_removedBaseSteps != null)
      selection.m_removedBaseSteps = ((Vector)this.m_removedBaseSteps.clone());
    // Without this, the copy would not pass on step changes or update its asymmetry data from
    // them.
    selection._listenToSteps();
    this.m_propSupport.setNoNotification(false);
    return selection;
  }

  /**
   * Registers this object as listener on every step, the sort spec and the drill step. clone uses
   * it on the copy.
   */
  private void _listenToSteps()
  {
    Enumeration enumeration = this.m_StepCollection.elements();
    while (enumeration.hasMoreElements())
    {
      Step step = (Step)enumeration.nextElement();
      step.addPropertyChangeListener(this);
    }
    if (this.m_sortSpec != null)
      this.m_sortSpec.addPropertyChangeListener(this);
    if (this.m_drillStep != null)
      this.m_drillStep.addPropertyChangeListener(this);
  }

  public boolean isAsymmetric()
  {
    // Recomputed from all steps on every call, so the result reflects the current QDRs even after
    // steps were removed.
    updateAsymmetryInformationForAll();
    return this.m_bIsAsymmetric;
  }

  public Vector getDependentDimensions()
  {
    updateAsymmetryInformationForAll();
    return this.m_vDimensionDependencies;
  }

  /**
   * A "QDR" change can only add asymmetry, through the incremental update. Every event, whatever
   * its name, is fired again under "Steps", with the source property name passed along.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    if (event.getPropertyName().equals("QDR"))
    {
      QDR qdr = (QDR)event.getNewValue();
      updateAsymmetryInformation(qdr);
    }
    this.m_propSupport.firePropertyChange("Steps", event.getOldValue(), event.getNewValue(), event.getPropertyName());
  }

  /**
   * For each QDR dimension other than this selection's own, a member of type 1 marks the selection
   * asymmetric and records that dimension once. It also clears the hierarchy, which clears it on
   * every step and fires a "Hierarchy" event. A null QDR changes nothing.
   */
  private void updateAsymmetryInformation(QDR qdr)
  {
    if (qdr != null)
    {
      String dimension = getDimension();
      Enumeration enumeration = qdr.getDimensions();
      while (enumeration.hasMoreElements())
      {
        String otherDimension = (String)enumeration.nextElement();
        if (!otherDimension.equals(dimension))
        {
          if (qdr.getDimMember(otherDimension).getType() == 1)
          {
            this.m_bIsAsymmetric = true;
            if (this.m_vDimensionDependencies == null)
              this.m_vDimensionDependencies = new Vector();
            if (!this.m_vDimensionDependencies.contains(otherDimension))
              this.m_vDimensionDependencies.addElement(otherDimension);
            setHierarchy(null);
          }
        }
      }
    }
  }

  /**
   * Resets the flag and the dependency list, then replays every step's QDR. The drill step and
   * sort spec are not consulted.
   */
  private void updateAsymmetryInformationForAll()
  {
    this.m_bIsAsymmetric = false;
    this.m_vDimensionDependencies = null;
    Enumeration enumeration = this.m_StepCollection.elements();
    while (enumeration.hasMoreElements())
    {
      Step step = (Step)enumeration.nextElement();
      updateAsymmetryInformation(step.getQDR());
    }
  }

  public void initialize(Hashtable hashtable)
  {
  }

  public AggregateInfo[] getPersistableComponents()
  {
    // Valid only after getXML has filled the parallel vectors. With no components recorded it
    // returns null rather than an empty array.
    if (this.m_aggNumber.size() > 0)
    {
      AggregateInfo[] infos = new AggregateInfo[this.m_aggNumber.size()];
      for (int i = 0; i < infos.length; i++)
        infos[i] = new AggregateInfo((Persistable)this.m_aggObject.elementAt(i), (Integer)this.m_aggNumber.elementAt(i));
      return infos;
    }
    return null;
  }

  /**
   * Must run after setXML, because it relies on the step positions that setXML created. A
   * Selection component is attached to the FavoriteStep at its sequence index. A CalcStep
   * component replaces the NullStep placeholder at that index.
   */
  public void setPersistableComponents(AggregateInfo[] infos)
  {
    if (infos == null)
      return;
    Object step = null;
    for (int i = 0; i < infos.length; i++)
    {
      int sequence = infos[i].getSequenceInfo();
      Persistable persistable = infos[i].getPersistable();
      if ((persistable instanceof Selection))
      {
        step = getStep(sequence);
        if ((step instanceof FavoriteStep))
          ((FavoriteStep)step).setSelection((Selection)persistable);
      }
      if ((persistable instanceof CalcStep))
      {
        step = getStep(sequence);
        if ((step instanceof NullStep))
        {
          try
          {
            CalcStep calcStep = ((CalcStep)persistable).getInstance();
            // setElementAt replaces the step directly: no listener is registered on the calc step,
            // no event fires and asymmetry is not updated.
            this.m_StepCollection.setElementAt(calcStep, sequence);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
    }
  }

  public Object getXML(XMLContext context)
  {
    // Starts the component lists afresh, so getPersistableComponents reflects only the most recent
    // getXML call.
    this.m_aggNumber = new Vector();
    this.m_aggObject = new Vector();
    ObjectNode node = new ObjectNode("Selection");

    node.addProperty("Name", getName());
    node.addProperty("Description", getDescription());
    node.addProperty("Dimension", getDimension());
    node.addProperty("Hierarchy", getHierarchy());

    // Each tuple dimension becomes a "TupleDimension" property inside the "TupleDimensions"
    // container, in list order.
    ContainerNode container = new ContainerNode("TupleDimensions");
    for (int i = 0; i < this.m_vDimensions.size(); i++)
    {
      PropertyNode propertyNode = new PropertyNode("TupleDimension", (String)this.m_vDimensions.elementAt(i));
      container.addContainedObject(propertyNode);
    }
    node.addContainer(container);

    container = new ContainerNode("Steps");
    for (int i = 0; i < getStepCount(); i++)
    {
      Step step = getStep(i);
      // A favorite step is still written inline, but its selection is recorded as a component
      // under the step's index. For steps [MemberStep, CalcStep, FavoriteStep with a selection],
      // m_aggNumber becomes [1, 2].
      if ((step instanceof FavoriteStep))
      {
        FavoriteStep favoriteStep = (FavoriteStep)step;
        if (favoriteStep.getSelection() != null)
        {
          this.m_aggNumber.addElement(new Integer(i));
          this.m_aggObject.addElement(favoriteStep.getSelection());
        }
        container.addContainedObject((ObjectNode)favoriteStep.getXML(context));
      }
      else if ((step instanceof CalcStep))
      {
        // calculated steps are persisted as separate components
        this.m_aggNumber.addElement(new Integer(i));
        this.m_aggObject.addElement(step);
        container.addContainedObject(new ObjectNode("CalcStep"));
      }
      else
      {
        container.addContainedObject((ObjectNode)step.getXML(context));
      }
    }
    node.addContainer(container);

    // The sort spec and drill step are written only when present; setXML looks them up by tag name
    // and treats them as optional.
    if (this.m_sortSpec != null)
    {
      node.addProperty((ObjectNode)this.m_sortSpec.getXML(context));
    }

    if (this.m_drillStep != null)
    {
      node.addProperty((ObjectNode)this.m_drillStep.getXML(context));
    }

    return node;
  }

  /**
   * Empty strings in the stored name, description, dimension and hierarchy become null. Each
   * setter fires its event. Steps are appended through addStep, so they are added after any steps
   * already present, and listeners and asymmetry data are set up as they load.
   */
  public void setXML(XMLContext context, Object o)
  {
    try
    {
      ObjectNode node = (ObjectNode)o;
      setName(getXMLStringProperty(node.getPropertyValueAsString("Name")));
      setDescription(getXMLStringProperty(node.getPropertyValueAsString("Description")));
      setDimension(getXMLStringProperty(node.getPropertyValueAsString("Dimension")));
      setHierarchy(getXMLStringProperty(node.getPropertyValueAsString("Hierarchy")));
      ContainerNode dimensionsNode = node.getContainer("TupleDimensions");
      this.m_vDimensions = new Vector();
      Enumeration enumeration = dimensionsNode.getPropertyNodes("TupleDimension");
      while (enumeration.hasMoreElements())
      {
        PropertyNode propertyNode = (PropertyNode)enumeration.nextElement();
        this.m_vDimensions.addElement(propertyNode.getValueAsString());
      }
      enumeration = node.getContainer("Steps").getContainedObject();
      while (enumeration.hasMoreElements())
      {
        ObjectNode stepNode = (ObjectNode)enumeration.nextElement();
        if (stepNode.getName().equals("CalcStep"))
        {
          // placeholder, replaced in setPersistableComponents
          addStep(new NullStep());
        }
        else
        {
          // The "Type" property holds a class name. A class that cannot be found, cannot be
          // instantiated or is not a Step is skipped after its trace is printed, and the remaining
          // steps still load.
          String type = stepNode.getPropertyValueAsString("Type");
          try
          {
            // only step classes may be instantiated from the stored type name
            Class stepClass = Class.forName(type, false, Selection.class.getClassLoader());
            if (Step.class.isAssignableFrom(stepClass))
            {
              Step step = (Step)stepClass.newInstance();
              step.setXML(context, stepNode);
              addStep(step);
            }
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
      SortSpec sortSpec = new SortSpec();
      // A null node leaves the current sort spec untouched. The drill step below is handled the
      // same way.
      ObjectNode sortSpecNode = node.getPropertyValueAsObjectNode(sortSpec.getTagName(), true);
      if (sortSpecNode != null)
      {
        sortSpec.setXML(context, sortSpecNode);
        setSortSpec(sortSpec);
      }
      DrillStep drillStep = new DrillStep();
      ObjectNode drillStepNode = node.getPropertyValueAsObjectNode(drillStep.getTagName(), true);
      if (drillStepNode != null)
      {
        drillStep.setXML(context, drillStepNode);
        setDrillStep(drillStep);
      }
    }
    catch (NoSuchPropertyException e)
    {
      e.printStackTrace();
    }
  }

  public String getTagName()
  {
    return "Selection";
  }

  public String getXMLAsString()
  {
    // Uses a null XML context; any failure is printed and null is returned.
    String xml = null;
    try
    {
      XMLObjectWriter writer = new XMLObjectWriter();
      writer.writeObjectNode((ObjectNode)getXML(null));
      xml = writer.toString();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return xml;
  }

  public boolean setXMLAsString(String xml)
    throws BIPersistenceException
  {
    // Returns true only when parsing and setXML both completed. A DTD setup error is printed, and
    // parsing still goes ahead.
    boolean result = false;
    try
    {
      XMLObjectReader reader = new XMLObjectReader(xml);
      if (this.m_validateXML)
        try
        {
          reader.setValidationMode(true);
          reader.setDTD("/oracle/dss/selection/Selection.dtd", "Selection");
        }
        catch (BIParseException e)
        {
          System.out.println("BIParseException: " + e.getMessage());
          System.out.println("Syntax error in DTD in line number " + e.getLineNumber() + ", column number " + e.getColumnNumber());
        }
      setXML(null, reader.readObjectNode());
      result = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Caches one attributes object and merges the caller's values into it. It then always overwrites
   * the object type, the first sub type with the dimension, and the version with 1.
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attributes)
  {
    if (this.m_attrs == null)
      this.m_attrs = new PersistableAttributes();
    if (attributes != null)
      this.m_attrs.merge(attributes);
    this.m_attrs.setObjectType("Selection");
    this.m_attrs.setCompSubType1(getDimension());
    this.m_attrs.setObjectTypeVersion(1);
    return this.m_attrs;
  }

  public void setPersistableAttributes(PersistableAttributes attributes)
  {
    this.m_attrs = attributes;
  }

  public void setXMLValidated(boolean validateXML)
  {
    this.m_validateXML = validateXML;
  }

  public boolean isXMLValidated()
  {
    return this.m_validateXML;
  }

  /**
   * A null printer falls back to a new default printer. The chosen printer goes to the current
   * steps, the sort spec and the drill step; steps added later do not receive it here.
   */
  public void setMetadataPrinter(MetadataPrinter printer)
  {
    if (printer != null)
      this.m_metadataPrinter = printer;
    else
      this.m_metadataPrinter = new DefaultMetadataPrinter();
    Enumeration enumeration = this.m_StepCollection.elements();
    Step step;
    while (enumeration.hasMoreElements())
    {
      step = (Step)enumeration.nextElement();
      step.setMetadataPrinter(this.m_metadataPrinter);
    }
    if (this.m_sortSpec != null)
      this.m_sortSpec.setMetadataPrinter(this.m_metadataPrinter);
    if (this.m_drillStep != null)
      this.m_drillStep.setMetadataPrinter(this.m_metadataPrinter);
  }

  public String toString()
  {
    String str = "----------------BEGIN SELECTION----------------\n";

    // Dimension and hierarchy names are resolved through the metadata printer. Dependency and
    // tuple lists go through dumpList, which prints "null" for a missing list.
    str = str + "Selection Name: " + this.m_name + "; Dimension: " + this.m_metadataPrinter.getMetadataName(this.m_dimension, this.m_metadataPrinter.getDimensionType()) + "; Hierarchy: " + this.m_metadataPrinter.getMetadataName(this.m_hierarchy, this.m_metadataPrinter.getHierarchyType()) + "\nDependent: " + this.m_bIsAsymmetric + "; Dependent dimensions: " + dumpList(this.m_vDimensionDependencies, this.m_metadataPrinter, this.m_metadataPrinter.getDimensionType()) + "\nTuple Dims: " + dumpList(this.m_vDimensions, this.m_metadataPrinter, this.m_metadataPrinter.getDimensionType());

    str = str + "\n---- Steps ----";

    Enumeration enumeration = this.m_StepCollection.elements();
    while (enumeration.hasMoreElements())
    {
      str = str + enumeration.nextElement().toString() + "\n";
    }

    SortSpec sortSpec = getSortSpec();
    if (sortSpec != null)
    {
      str = str + "\n---- Sort Specification ----";
      str = str + "\n--- Condition sort steps ---";
      for (int i = 0; i < sortSpec.getConditionSortStepCount(); i++)
      {
        ConditionSortStep conditionSortStep = sortSpec.getConditionSortStepAt(i);
        if (conditionSortStep != null)
          str = str + conditionSortStep.toString() + "\n";
      }
      str = str + "\n--- Member sort steps ---";
      for (int i = 0; i < sortSpec.getMemberSortStepCount(); i++)
      {
        MemberSortStep memberSortStep = sortSpec.getMemberSortStepAt(i);
        if (memberSortStep != null)
          str = str + memberSortStep.toString() + "\n";
      }
    }

    DrillStep drillStep = getDrillStep();
    if (drillStep != null)
      str = str + "\n---- Drill Step ----" + drillStep.toString();
    str = str + "\n-----------------END SELECTION-----------------";

    return str;
  }

  public static String getXMLStringProperty(String value)
  {
    // Maps the empty string to null and returns other values, including null, unchanged.
    if ((value != null) && (value.equals("")))
      value = null;
    return value;
  }

  /**
   * Prints "null" for a null list. Each element is resolved by the printer when one is given,
   * otherwise by toString. Without a printer, [A, null] prints as "[A, null]".
   */
  public static String dumpList(Vector list, MetadataPrinter printer, String type)
  {
    if (list == null)
      return "null";
    int last = list.size() - 1;
    StringBuffer buffer = new StringBuffer();
    Enumeration enumeration = list.elements();
    buffer.append("[");
    String name = null;

    for (int i = 0; i <= last; i++)
    {
      Object element = enumeration.nextElement();
      if (printer != null)
      {
        if (element == null)
          name = "null";
        else
          name = printer.getMetadataName(element.toString(), type);
      }
      else if (element == null)
        name = "null";
      else
        name = element.toString();
      buffer.append(name);
      if (i < last)
        buffer.append(", ");
    }
    buffer.append("]");
    return buffer.toString();
  }

  public int getStepIndex(Step step)
  {
    // Returns -1 when the step is not in the list.
    return this.m_StepCollection.indexOf(step);
  }

  public String getStateName()
  {
    return "S";
  }

  /**
   * Applies a state node on top of the base snapshot. Each string property comes from the node
   * when present, otherwise from its base value. A null node therefore resets name, description,
   * dimension, hierarchy, tuple dimensions, steps, sort spec and drill step to their base state.
   */
  public void setStateAsObjectNode(ObjectNode node)
  {
    setStringStateProperty("N", node);
    setStringStateProperty("DE", node);
    setStringStateProperty("D", node);
    setStringStateProperty("H", node);

    ContainerNode dimensionsNode = null;
    if (node != null)
      dimensionsNode = node.getContainer("T");
    if (dimensionsNode != null)
    {
      this.m_vDimensions = new Vector();
      Enumeration enumeration = dimensionsNode.getPropertyNodes("TD");
      while (enumeration.hasMoreElements())
      {
        PropertyNode propertyNode = (PropertyNode)enumeration.nextElement();
        this.m_vDimensions.addElement(propertyNode.getValueAsString());
      }
    }
    else if (this.m_baseDimensions != null)
    {
      setDimensions((Vector)this.m_baseDimensions.clone());
    }
    else {
      setDimensions(null);
    }

    // Base indexes listed under "R" are the base steps the state says were removed; null when the
    // key is absent.
    Vector removedSteps = retrieveVector(node, "R");
    ContainerNode stepsNode = null;
    if (node != null)
      stepsNode = node.getContainer("S");
    if (stepsNode != null)
    {
      // The rebuilt list is assigned directly: no listeners are registered, no "Steps" event fires
      // and asymmetry is not updated.
      this.m_StepCollection = applyStepsState(stepsNode, this.m_baseSteps, removedSteps);
    }
    else if ((!Utility.compareVectors(this.m_baseSteps, this.m_StepCollection)) && (this.m_baseSteps != null))
    {
      try
      {
        this.m_StepCollection = Utility.cloneVector(this.m_baseSteps);
      }
      catch (CloneNotSupportedException e)
      {
        e.printStackTrace();
      }
    }

    // The sort spec and drill step are created if missing, so that a null state can still reset
    // them to their own base.
    if (this.m_sortSpec == null)
      this.m_sortSpec = new SortSpec();
    ObjectNode sortSpecNode = null;
    if (node != null)
      sortSpecNode = node.getPropertyValueAsObjectNode(this.m_sortSpec.getTagName(), true);
    this.m_sortSpec.setState(sortSpecNode);

    if (this.m_drillStep == null)
      this.m_drillStep = new DrillStep(getDimension(), getHierarchy());
    String drillState = null;
    if (node != null)
      try
      {
        drillState = node.getPropertyValueAsString("DS");
      }
      catch (NoSuchPropertyException e)
      {
      }
    this.m_drillStep.setState(drillState);
  }

  /**
   * Returns null when nothing differs from the base snapshot. The dimension is always written but
   * does not count as a change, so a state holding only the dimension is never returned.
   */
  public ObjectNode getStateAsObjectNode()
  {
    ObjectNode node = new ObjectNode(getStateName());

    boolean changed = false;

    node.addProperty("D", getDimension());

    if (getStringStateProperty("N", node))
      changed = true;
    if (getStringStateProperty("DE", node))
      changed = true;
    if (getStringStateProperty("H", node))
      changed = true;

    if (!Utility.compareVectors(this.m_vDimensions, this.m_baseDimensions))
    {
      ContainerNode dimensionsNode = new ContainerNode("T");
      Enumeration enumeration = this.m_vDimensions.elements();
      while (enumeration.hasMoreElements())
      {
        PropertyNode propertyNode = new PropertyNode("TD", (String)enumeration.nextElement());
        dimensionsNode.addContainedObject(propertyNode);
      }
      node.addContainer(dimensionsNode);
      changed = true;
    }

    if ((this.m_removedBaseSteps != null) && (this.m_removedBaseSteps.size() > 0))
    {
      node.addProperty("R", convertToString(this.m_removedBaseSteps));
      changed = true;
    }
    // When the list differs from the base, each step writes its own state, passing its current
    // index. Steps whose state is null are left out, and applyStepsState later fills those
    // positions from the base steps.
    if (!Utility.compareVectors(this.m_baseSteps, this.m_StepCollection))
    {
      ContainerNode stepsNode = new ContainerNode("S");
      for (int i = 0; i < getStepCount(); i++)
      {
        Step step = getStep(i);
        ObjectNode stepState = step.getState(i);
        if (stepState != null)
        {
          stepsNode.addContainedObject(stepState);
        }
      }
      node.addContainer(stepsNode);
      changed = true;
    }

    if (this.m_sortSpec != null)
    {
      ObjectNode sortSpecState = this.m_sortSpec.getState();
      if (sortSpecState != null)
      {
        node.addProperty(sortSpecState);
        changed = true;
      }
    }

    if (this.m_drillStep != null)
    {
      String drillState = this.m_drillStep.getState();
      if (drillState != null)
      {
        node.addProperty("DS", drillState);
        changed = true;
      }
    }
    ObjectNode result = null;
    if (changed)
      result = node;
    return result;
  }

  /**
   * Snapshots the current values as the base. Each step is told its index before the list is
   * cloned, so the clones and the live steps carry their base index for later state comparison. If
   * cloning fails, m_baseSteps stays null.
   */
  public void setBaseState()
  {
    this.m_baseName = this.m_name;
    this.m_baseDescription = this.m_description;
    this.m_baseDimension = this.m_dimension;
    this.m_baseHierarchy = this.m_hierarchy;

    this.m_baseDimensions = null;
    if (this.m_vDimensions != null)
      this.m_baseDimensions = ((Vector)this.m_vDimensions.clone());

    this.m_baseSteps = null;
    if (this.m_StepCollection != null)
    {
      int stepCnt = this.m_StepCollection.size();
      for (int i = 0; i < stepCnt; i++)
      {
        Step step = getStep(i);
        if (step != null)
          step.setBaseState(i);
      }
      try
      {
        this.m_baseSteps = Utility.cloneVector(this.m_StepCollection);
      }
      catch (CloneNotSupportedException e)
      {
      }
    }

    this.m_removedBaseSteps = null;
    if (this.m_sortSpec != null)
      this.m_sortSpec.setBaseState();

    // The drill step's base index is always 0, since there is only one.
    if (this.m_drillStep != null)
      this.m_drillStep.setBaseState(0);
  }

  public String getState()
  {
    // Stays null when nothing differs from the base or the writer fails, and setState treats null
    // as "reset to base".
    String state = null;
    ObjectNode node = getStateAsObjectNode();
    if (node != null)
    {
      try
      {
        XMLObjectWriter writer = new XMLObjectWriter();
        writer.writeObjectNode(node);
        state = writer.toString();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return state;
  }

  public void setState(String state)
  {
    // A null or blank string resets the selection to its base snapshot rather than leaving it
    // unchanged.
    if ((state == null) || (state.trim().equals("")))
    {
      setStateAsObjectNode(null);
    }
    else
    {
      try
      {
        XMLObjectReader reader = new XMLObjectReader(state);
        setStateAsObjectNode((ObjectNode)reader.readObjectNode());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Sends a state key to its setter, so "D" is upper-cased and "H" is pushed to the steps and
   * fires an event. An unknown key is ignored.
   */
  private void setStringProperty(String key, String value)
  {
    if (key.equals("N"))
      setName(value);
    else if (key.equals("DE"))
      setDescription(value);
    else if (key.equals("D"))
      setDimension(value);
    else if (key.equals("H"))
      setHierarchy(value);
  }

  private String getStringProperty(String key)
  {
    String value = null;
    if (key.equals("N"))
      value = this.m_name;
    else if (key.equals("DE"))
      value = this.m_description;
    else if (key.equals("D"))
      value = this.m_dimension;
    else if (key.equals("H"))
      value = this.m_hierarchy;
    return value;
  }

  private String getBaseStringProperty(String key)
  {
    String value = null;
    if (key.equals("N"))
      value = this.m_baseName;
    else if (key.equals("DE"))
      value = this.m_baseDescription;
    else if (key.equals("D"))
      value = this.m_baseDimension;
    else if (key.equals("H"))
      value = this.m_baseHierarchy;
    return value;
  }

  /**
   * A key present in the node is applied even when its value is null. Only a missing key falls
   * back to the base value.
   */
  private void setStringStateProperty(String key, ObjectNode node)
  {
    String value = null;
    if (node != null)
      try
      {
        value = node.getPropertyValueAsString(key);
        setStringProperty(key, value);
        return;
      }
      catch (NoSuchPropertyException e)
      {
      }
    value = getBaseStringProperty(key);
    setStringProperty(key, value);
  }

  /**
   * Writes the current value under the key only when it differs from the base value, and reports
   * whether it did.
   */
  private boolean getStringStateProperty(String key, ObjectNode node)
  {
    String baseValue = getBaseStringProperty(key);
    String value = getStringProperty(key);
    boolean changed = false;
    if (!Utility.compareObj(baseValue, value))
    {
      node.addProperty(key, value);
      changed = true;
    }
    return changed;
  }

  // Rebuilds the step list from the base steps, the stored step states and the removed base step indexes.
  protected static Vector applyStepsState(ContainerNode node, Vector baseSteps, Vector removedSteps)
  {
    // Steps are rebuilt in stored order; each stored node describes the step at its current index
    // "C".
    Enumeration enumeration = node.getContainedObject();
    int i = 0;
    Vector steps = new Vector();
    while (enumeration.hasMoreElements())
    {
      ObjectNode stepNode = (ObjectNode)enumeration.nextElement();
      int baseIndex = -1;
      int currentIndex = -1;
      try
      {
        // "B" is the step's index in the base snapshot and "C" its current index. A missing
        // property leaves -1; if "B" is found and "C" is missing, only "B" is set.
        baseIndex = stepNode.getPropertyValueAsInteger("B");
        currentIndex = stepNode.getPropertyValueAsInteger("C");
      }
      catch (NoSuchPropertyException e)
      {
      }
      // Positions before "C" that no stored node covered belong to unchanged base steps, so clones
      // of those base steps fill them. With an empty list and C = 2, base steps 0 and 1 are cloned
      // in, then this step lands at 2.
      i = steps.size();
      if (currentIndex > i)
        for (int m = i; m < currentIndex; m++)
        {
          if (baseSteps == null)
            continue;
          Step baseStep = (Step)baseSteps.elementAt(m);
          if (baseStep == null)
            continue;
          try
          {
            steps.addElement(baseStep.clone());
          }
          catch (CloneNotSupportedException e)
          {
            e.printStackTrace();
          }
        }

      Step step = null;
      // A negative base index means a step added after the snapshot, built from its node name.
      // Otherwise the base step is cloned and the state is applied over it. An unknown name gives
      // null, and that node is dropped.
      if (baseIndex < 0)
      {
        step = instantiateNewStepFromState(stepNode);
      }
      else if (baseSteps != null)
      {
        Step baseStep = (Step)baseSteps.elementAt(baseIndex);
        try
        {
          step = (Step)baseStep.clone();
        }
        catch (CloneNotSupportedException e)
        {
          e.printStackTrace();
        }
      }
      if (step != null)
      {
        step.setState(stepNode);
        steps.addElement(step);
      }
    }
    Object baseStep;
    // Base steps past the rebuilt length are appended as they are, without cloning, unless their
    // index is listed as removed. With 4 base steps, 2 rebuilt steps and removed [3], base step 2
    // is appended and 3 is skipped.
    if (baseSteps != null)
    {
      for (i = steps.size(); i < baseSteps.size(); i++)
      {
        baseStep = (Step)baseSteps.elementAt(i);
        if ((removedSteps == null) || (!removedSteps.contains(new Integer(i))))
          steps.addElement(baseStep);
      }
    }
    return steps;
  }

  protected static Step instantiateNewStepFromState(ObjectNode node)
  {
    // Maps the short state node names to new, empty step instances, including the condition and
    // member sort steps. An unmatched name returns null.
    String name = node.getName();
    if (name.equals("A"))
      return new AllStep();
    if (name.equals("AT"))
      return new AttributeStep();
    if (name.equals("DL"))
      return new DrillLevelStep();
    if (name.equals("FL"))
      return new FamilyLevelStep();
    if (name.equals("FM"))
      return new FamilyStep();
    if (name.equals("F"))
      return new FavoriteStep();
    if (name.equals("FI"))
      return new FirstLastStep();
    if (name.equals("MT"))
      return new MatchStep();
    if (name.equals("MVR"))
      return new MeasValRangeStep();
    if (name.equals("MV"))
      return new MeasValStep();
    if (name.equals("M"))
      return new MemberStep();
    if (name.equals("R"))
      return new RangeStep();
    if (name.equals("RT"))
      return new RangeTimeStep();
    if (name.equals("TB"))
      return new TopBottomStep();
    if (name.equals("TBS"))
      return new TopBottomSumStep();
    if (name.equals("T"))
      return new TupleStep();
    if (name.equals("TMNR"))
      return new TwoMeasNumRangeStep();
    if (name.equals("TMN"))
      return new TwoMeasNumStep();
    if (name.equals("CS"))
      return new ConditionSortStep();
    if (name.equals("MS"))
      return new MemberSortStep();
    return null;
  }

  protected static String convertToString(Vector list)
  {
    // Joins the elements' toString values with commas and no spaces, e.g. [1, 4] becomes "1,4"; an
    // empty list gives "".
    StringBuffer buffer = new StringBuffer();
    Enumeration enumeration = list.elements();
    while (enumeration.hasMoreElements())
    {
      buffer.append(enumeration.nextElement().toString());
      if (enumeration.hasMoreElements())
        buffer.append(",");
    }
    return buffer.toString();
  }

  protected static Vector retrieveVector(ObjectNode node, String key)
  {
    // Parses a comma-separated list into Integers and skips tokens that are not numbers, so
    // "1,x,4" gives [1, 4]. A null node or missing key gives null.
    Vector list = null;
    if (node != null)
      try
      {
        String value = node.getPropertyValueAsString(key);
        StringTokenizer tokenizer = new StringTokenizer(value, ",");
        list = new Vector();

        while (tokenizer.hasMoreTokens())
        {
          try
          {
            list.addElement(new Integer((String)tokenizer.nextToken()));
          }
          catch (NumberFormatException e)
          {
          }
        }
      }
      catch (NoSuchPropertyException e)
      {
      }
    return list;
  }
}
