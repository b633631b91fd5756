package oracle.dss.queryBuilder.stepView;

import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;

/**
 * FirstLastStepView is a concrete implementation of ConditionStepView for the FirstLastStep type.
 */
public class FirstLastStepView extends ConditionStepView
{

  /**
   * The type of descriptor.
   */
  public final static String FIRST_LAST_TYPE = "LAST";
	

  /**
   * The number of values requested.
   */
  public final static String NUM_VALUES = "3";
	

  /**
   * The level to pivot with.
   */
  public final static String FIRST_LAST_LEVEL = "BRANDS";

  /**
   * Hyperlinked field which specifies number of values requested.
   */
  private HyperLinkField m_numberEditor;
  
  /**
   * Combo which specifies type of descriptor (first/last).
   */
  private HyperLinkCombo m_firstLastEditor;
  
  /**
   * FirstLastStepView Constructor.
   * @param queryBuilder   The Query Builder to which this Step belongs.
   */
  public FirstLastStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);
    // These constants are field keys that getFieldDesc and registerControl match on, not default
    // values.
    registerField(FIRST_LAST_TYPE);
    registerField(NUM_VALUES);
    registerField(FIRST_LAST_LEVEL);
  }
    
  /**
   * Return handle to JPanel containing option controls for the step.
   * @return null, this step has no option controls
   */ 
  public JPanel getOptionsPnl() {
    // Null tells the caller this step has no options panel.
    return null;
  }
  
  /**
   * Return the intl string used for order when more than one condition
   * in on a list.
   * @return the intl string used for order when more than one condition
   *         in on a list.
   */
  protected String getConditionOrder() 
  {
    return m_strFirstLastOrder;
  }

 /** 
  * Whether the level appears inside or outside the step. 
  */
  protected boolean isLevelOutsideStep()
  {
    // False keeps the level inside the step description rather than outside it.
    return false;
  }
  
  /**
   * Return the intl string used for the order of the step in the medium state.
   * @return the condition order used when no level is shown.
   */
  protected String getMediumStepOrder() {
    return m_mediumCondNoLevelOrder;
  }

  /**
   * Return the intl string used for the order of the step in the long state.
   * @return the condition order used when no level is shown.
   */
  protected String getLongStepOrder() {
    return m_longCondNoLevelOrder;
  }

  /**
   * Sets up the hierarchy-level, first/last and number controls.
   * The sole responsibility of this method is to construct the control, NOT 
   * to populate it (see updateControls).
   */
  protected void initConditionControls()
  {
    // The hierarchy-level control.
    m_hierLevelComp = new HierLevelComponent(m_queryBuilder, 0);
    m_hierLevelComp.setHyperLink(true);

    // Listens to hierarchy/level changes.
    m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());

    // Define the panel for the qualifier (edit area).
    m_qdrEditPnl = new JPanel();
    // Zero rows lets the grid grow to any number of rows, two columns wide.
    m_qdrEditPnl.setLayout(new GridLayout(0, 2));

    ComboListener selListener = new ComboListener();
    FieldListener fieldListener = new FieldListener();

    // Define the cursor for making a selection from a list.
    m_firstLastEditor = new HyperLinkCombo();
    m_firstLastEditor.setItems(m_typeItems);
    m_firstLastEditor.addItemListener(selListener);

    // Custom edit control - the cursor is responsible for basic validation.
    NumberTextField numberField = new NumberTextField(5);
    // getNumber then yields an Integer, which FieldListener relies on when it casts the value.
    numberField.setDataType(Integer.class);
    m_numberEditor = new HyperLinkField(numberField);
    // The count is committed only when the field loses focus, not on each keystroke.
    m_numberEditor.addFieldFocusListener(fieldListener);

    // The FIRST_LAST_TYPE field editor for this case is a simple (list) cursor.
    registerControl(FIRST_LAST_TYPE, m_firstLastEditor);

    // The NUM_VALUES field editor for this case is a "number" text field cursor.
    registerControl(NUM_VALUES, m_numberEditor);

    // The FIRST_LAST_LEVEL field editor for this case is a multi-level cursor.
    registerControl(FIRST_LAST_LEVEL, m_hierLevelComp);
  }

  /**
   * Update the controls appropriately based on the current step
   * configuration and state.
   */
  protected void updateControls()
  {
    // Let the super class update the common controls.
    super.updateControls();

    // The hierarchy-level control.
    associateLabel(m_hierLevelComp, DefaultBuilderContext.getIntlString(FIRST_LAST_LEVEL));
    m_hierLevelComp.setConditionStep((ConditionStep) m_step);
    m_hierLevelComp.setVisible(true);
    m_hierLevelComp.setEnabled(true);

    // Remove the "More..." item when the step is not selected.
    if(!m_blnSelected)
      m_hierLevelComp.removeItem(m_strMore); 

    // Update the step description for the level cursor.
    updateFieldDesc(FIRST_LAST_LEVEL, getFieldDesc(FIRST_LAST_LEVEL, m_step));

    // The FIRST_LAST_TYPE field editor is a list cursor.
    String strFirstLast = getFieldDesc(FIRST_LAST_TYPE, m_step);
    // The combo is set from the step here; ComboListener writes selections back to the step, so
    // this path should not raise item events.
    m_firstLastEditor.setSelectedItemSilently(strFirstLast);
    updateFieldDesc(FIRST_LAST_TYPE, strFirstLast);

    // The NUM_VALUES field editor for this case is a "number" text field cursor.
    String strNumberValue = getFieldDesc(NUM_VALUES, m_step);
    m_numberEditor.setText(strNumberValue);
    updateFieldDesc(NUM_VALUES, strNumberValue);
  }

  /**
   * Return the display description string associated with the specified field
   * and step.
   * @param fieldName the name of the field in the step.
   * @param step the underlying step implementation.
   * @return the String description associated with the field and its value
   * in the step.
   */
  protected String getFieldDesc(String fieldName, Step step)
  {
    String strValue = null;
    // The step must be a FirstLastStep, or this cast throws ClassCastException.
    FirstLastStep firstLastStep = (FirstLastStep) step;

    // Fields are matched by name, so fieldName must not be null, and the three field keys must
    // stay distinct.
    if(fieldName.equals(FIRST_LAST_TYPE))
    {
      int firstLastType = firstLastStep.getFirstLastType();
      // Type codes at or beyond the item count produce a null description rather than an
      // out-of-bounds read.
      if (firstLastType < m_typeItems.length)
        strValue = m_typeItems[firstLastType];
    }
    else if(fieldName.equals(NUM_VALUES))
    {
      Integer i = firstLastStep.getNumValues();
      // A step without a count yields a null description.
      if (i != null)
        strValue = i.toString();
    }
    else if(fieldName.equals(FIRST_LAST_LEVEL))
    {
      strValue = HierLevelComponent.getLevelsDescription(firstLastStep);
    }
    else
      strValue = super.getFieldDesc(fieldName, step);
    return strValue;
  }

  /**
   * Fill in the introductory message of the first/last step.
   * @return the intro message specific for the first/last step.
   */
  protected String getStepDescription()
  {
    return DefaultBuilderContext.getIntlString("introFirstLastDlg");
  }

  
  /**
   * Applies the hierarchy and first selected level of the event to the step.
   */
  public void updateStepHierLevel(HierLevelEvent e,ConditionStep step)
  {
    // Generate the Step Description when a hierarchy and level are selected
    // from Qualifier Combo Box.
    step.setHierarchy(e.getHierarchy());
    Vector levels = e.getLevels();
    // With no levels in the event, the step keeps its existing levels and only the hierarchy
    // changes.
    if (levels != null && levels.size() > 0)
    {
      // Only the first selected level is used.
      Vector firstLastPivotLevels = new Vector();
      // Only the first selected level is kept, even if several were chosen.
      firstLastPivotLevels.addElement(levels.elementAt(0));
      step.setLevels(firstLastPivotLevels);
    }
    // Only the step shown in this view has its level control and field text resynced; any other
    // step just gets its description regenerated.
    if (step.equals(m_step))
    {
      // Sync up the combo box.
      m_hierLevelComp.setConditionStep(step);
      updateLevelDesc(e);
    }
    else
    {
      generateDesc(step);
    }
  }
  
  /**
   * Update the level field description from the first level display name
   * of the event and regenerate the step description.
   */
  private void updateLevelDesc(HierLevelEvent e)
  {
    String strDesc = null;
    Vector displayNames = e.getLevelDisplayNames();
    if (displayNames != null && displayNames.size() > 0)
    {
      // A missing display name leaves the level field description null.
      strDesc = (String) displayNames.elementAt(0);
    }
    updateFieldDesc(FIRST_LAST_LEVEL,strDesc);
    generateDesc();
  }
 
  /**
   * Handle the listeners of the levels combo box.
   */
  private class LocalHierLevelListener implements HierLevelListener
  {
    public void hierLevelChanged(HierLevelEvent e)
    {
      updateLevelDesc(e);
    }
  }
  
  /**
   * Handle the listeners of the selection combo box.
   */
  private class ComboListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      // A change of selection fires DESELECTED for the old item and SELECTED for the new one; only
      // the latter writes to the step, so it is written once.
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo combo = (HyperLinkCombo)e.getSource();
        String strFirstLast = (String) e.getItem();
        // The combo index is stored directly as the first/last type, so the items must stay in
        // type order: 0 is the first entry and 1 is the last entry.
        int selectedIndex = combo.getSelectedIndex();

        // The field cursors list belongs to the class (vs. the step), so 
        // only update the step.
        try
        {
          ((FirstLastStep) m_step).setFirstLastType(selectedIndex);
        }
        catch(InvalidStepArgException ex)
        {
          System.out.println(ex);
        }
        // Update the description.
        updateFieldDesc(FirstLastStepView.FIRST_LAST_TYPE, strFirstLast);
        // The step description is regenerated only when the combo is in hyperlink mode.
        if(combo.isHyperLink())
          generateDesc();       
      }
    }
  }

  /**
   * The FirstLast qualifier (number of values) can be updated as a text field. 
   * The cursor is responsible for basic validation.
   */ 
  private class FieldListener extends FocusAdapter
  {
      public void focusLost(FocusEvent e)
      {
        NumberTextField editor = (NumberTextField)e.getSource();
        Object objValue = editor.getNumber();
        // An empty or unparsable entry gives null, and the step keeps its previous count.
        if (objValue != null)
        {
          ((FirstLastStep) m_step).setNumValues((Integer) objValue);
          // Declare dirty on the field and update the control.
          updateFieldDesc(FirstLastStepView.NUM_VALUES, objValue.toString());
          generateDesc();
        }
    }
  }

  /**
   * Return all records in the selected segment that are in the 
   * top/bottom number of values by a specific order.
   */
  private static String m_strFirstLastOrder; // "orderFirstLast"

  /**
   * Display names of the first and last types.
   */
  private static String m_strFirst; // "firstLastType0"
  private static String m_strLast; // "firstLastType1"

  /**
   * Static initializer for intl strings used by the FirstLast step.
   */
  static 
  {
    m_strFirstLastOrder     = DefaultBuilderContext.getIntlString("orderFirstLast");
    m_strFirst              = DefaultBuilderContext.getIntlString("firstLastType0");
    m_strLast               = DefaultBuilderContext.getIntlString("firstLastType1");
  }
 
  /**
   * This array must stay below the static block: static initializers run in textual order, so
   * placed above it the array would hold two nulls.
   */
  private static String m_typeItems[] = { m_strFirst, m_strLast };

}
