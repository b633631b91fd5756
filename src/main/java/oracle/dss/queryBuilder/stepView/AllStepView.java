/*
 * Presents an AllStep as a condition step whose only extra field is a hierarchy-and-level picker
 * registered under ALL_LEVEL. The constructor registers the field, initConditionControls binds the
 * inherited m_hierLevelComp to it and attaches a listener, and updateControls loads the step into
 * that component and refreshes the field text. Level changes on the shown step flow through
 * updateLevelDesc, which rewrites the ALL_LEVEL text and regenerates the step description.
 */
package oracle.dss.queryBuilder.stepView;

import javax.swing.JPanel;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.Step;

/**
 * <B>Purpose: </B>Implementation of <tt>ConditionStepView</tt> corresponding to <tt>
 * AllStep</tt>.<p>
 *
 * @see oracle.dss.queryBuilder.QueryBuilder
 */
public class AllStepView extends ConditionStepView
{

  /**
   * Localized order string read once at class load and shared by every instance; getConditionOrder
   * returns it.
   */
  private static String m_strAllOrder;
  static{
    m_strAllOrder = DefaultBuilderContext.getIntlString("orderAll");
  }
  /**
   * <tt>ALL_LEVEL</tt> field name constant.
   */
  public static final String ALL_LEVEL = "BRANDS";

  public JPanel getOptionsPnl()
  {
    return null;
  }

  protected String getConditionOrder()
  {
    return m_strAllOrder;
  }

  protected boolean isLevelOutsideStep()
  {
    return false;
  }
  protected String getMediumStepOrder()
  {
        return AllStepView.m_mediumCondNoLevelOrder;
  }

  protected String getLongStepOrder()
  {
        return AllStepView.m_longCondNoLevelOrder;
  }

  protected void initConditionControls()
  {
    super.initConditionControls();
    registerControl(ALL_LEVEL, m_hierLevelComp);
    // The listener only refreshes the ALL_LEVEL text and the description; it does not write
    // hierarchy or levels into the step.
    m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());
  }

  protected void updateControls()
  {
    super.updateControls();
    String strLabelText = DefaultBuilderContext.getIntlString(ALL_LEVEL);
    associateLabel(m_hierLevelComp, strLabelText);
    // When not selected, the picker is loaded with this step and shown with the hierarchy choice
    // disabled; when selected, only the hierarchy choice is re-enabled.
    if (!m_blnSelected)
    {
      m_hierLevelComp.setConditionStep((ConditionStep) m_step);
      m_hierLevelComp.setVisible(true);
      m_hierLevelComp.setEnabled(true);
      m_hierLevelComp.setHierarchyEnabled(false);
    }
    else
    {
      m_hierLevelComp.setHierarchyEnabled(true);
    }

    updateFieldDesc(ALL_LEVEL, getFieldDesc(ALL_LEVEL, m_step));
  }

  protected String getFieldDesc(String fieldName, Step step)
  {
  String strDesc = null;
    // Any Step passed here must be an AllStep, or the cast throws ClassCastException.
    AllStep allStep = (AllStep) step;
    if (fieldName.equals(ALL_LEVEL))
    {
      strDesc = HierLevelComponent.getLevelsDescription(allStep);
    }
    else
      strDesc = super.getFieldDesc(fieldName, step);
    return strDesc;
  }

  protected String getStepDescription()
  {
    return DefaultBuilderContext.getIntlString("introAllDlg");
  }

  public void updateStepHierLevel(HierLevelEvent event, ConditionStep step)
  {
    step.setHierarchy(event.getHierarchy());
    java.util.Vector uniqueID = event.getLevels();
    step.setLevels(uniqueID);
    // Only the step this view shows refreshes the picker and the ALL_LEVEL text; any other step
    // just has its own description regenerated.
    if (step.equals(m_step))
    {
      m_hierLevelComp.setConditionStep(step);
      updateLevelDesc(event);
    }
    else
    {
      generateDesc(step);
    }
  }

  private void updateLevelDesc(HierLevelEvent event)
  {
    // Uses the levels' display names, not the IDs stored in the step, so the text matches what the
    // picker shows.
    String strLevel = QueryBuilderUtils.getCommaDelimitedString(event.getLevelDisplayNames());
    updateFieldDesc(ALL_LEVEL, strLevel);
    generateDesc();
  }

  /**
   * Private <tt>HierLevelListener</tt> class that listens for hierarchy and level
   * changes. Once they change, the level description is refreshed.
   */
  private class LocalHierLevelListener implements HierLevelListener
  {
    public void hierLevelChanged(HierLevelEvent event)
    {
      updateLevelDesc(event);
    }
  }

  /**
   * Constructs an <tt>AllStepView</tt> with <tt>QueryBuilder</tt> reference.
   * @param qb <tt>QueryBuilder</tt> reference
   */
  public AllStepView(QueryBuilder qb)
  {
    super(qb);

    registerField(ALL_LEVEL);
  }
}
