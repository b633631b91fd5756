package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;

/**
 * TopBottomStepView is the view  manages the UI and embedded functionalities of the
 * TopBottomStep.
 */
public class TopBottomStepView extends MeasConditionStepView
{
  /**
   * Constructs the TopBottomStepView class.
   * The TopBottomStepView provides UI and embedded functionalities to manage a TopBottomStep.
   * @param qb the QueryBuilder which manages an instance of the TopBottomStepView.
   */
  public TopBottomStepView(QueryBuilder qb)
  {
    super(qb);

    // These keys must match those passed to registerControl and handled in getFieldDesc.
    registerField(TYPE);
    registerField(POSITION);
  }


  /**
     * Initialize the controls for editing the measure and top/bottom conditions. Controls added
     * by the base class are reused for this subclass.
     */
  protected void initConditionControls()
  {
    // The base controls are built first; the type combo and the position field are added after
    // them.
    super.initConditionControls();

    ComboListener comboListener = new ComboListener();
    FieldListener fieldListener = new FieldListener(this);

    m_typeEditor = new HyperLinkCombo(m_typeItems);
    m_typeEditor.addItemListener(comboListener);

    // Five columns wide and unsigned. The numeric type is chosen in updateControls from the step's
    // percent mode.
    NumberTextField txtfield = new NumberTextField(5);
    txtfield.setSigned(false);
    m_posEditor = new HyperLinkField(txtfield);
    m_posEditor.addFieldFocusListener(fieldListener);
    // With the percent toggle shown, the position can be either a count or a percentage.
    m_posEditor.setPercentVisible(true);

    registerControl(TYPE, m_typeEditor);
    registerControl(POSITION, m_posEditor);
  }

  /**
   * Returns a String which describes the order of the conditions for constructing the description
   * of a TopBottomStep.
   * @return the order of the conditions.
   */
  protected String getConditionOrder()
  {
    return m_strTopBotOrder;
  }

  /**
     * Get the description of a condition based on the key and the associated step.
     * The key is one of the condition identity defined in StepView.
     * @param key the identity of the condition. For those not handled in this subclass, it is handled
     * by the base class.
     * @param step the associated step.
     * @return the condition description
     */
  protected String getFieldDesc(String key, Step step)
  {
    String desc = null;
    TopBottomStep topbotStep = (TopBottomStep)step;
    if (key.equals(TYPE))
    {
      int type = topbotStep.getTopBottomType();
      // The type indexes the three localized items; a type of 3 or more leaves the description
      // null.
      if (type < m_typeItems.length)
        desc = m_typeItems[type];
    }
    else if (key.equals(POSITION))
    {
      Number pos = topbotStep.getPosition();
      if (pos != null)
      {
        desc = pos.toString();
        // For example, position 10 in percent mode gives "10" followed by the localized percent
        // suffix.
        if (topbotStep.isPercent())
          desc += m_strPercent;
      }
    }
    else
     desc = super.getFieldDesc(key, step);
  
    return desc;
  }

  /**
     * Update the values of the conditions to the controls. This method does not update the step, it only synchronize the step conditions
     * to the controls.
     */
  protected void updateControls()
  {
    super.updateControls();

    // m_step must be a TopBottomStep.
    TopBottomStep step = (TopBottomStep)m_step;

    String text = getFieldDesc(TYPE, step);
    m_typeEditor.setSelectedItemSilently(text);
    updateFieldDesc(TYPE, text);

    NumberTextField txtfield = (NumberTextField)m_posEditor.getTxtField();
    // Percent positions are edited as Float and plain positions as Integer.
    if (step.isPercent())
      txtfield.setDataType(Float.class);
    else
      txtfield.setDataType(Integer.class);

    Number num = step.getPosition();
    // A null position leaves the field's current text unchanged.
    if (num != null)
      m_posEditor.setText(num.toString());
    m_posEditor.setPercent(step.isPercent());
    updateFieldDesc(POSITION, getFieldDesc(POSITION, step));
  }

  /**
     * Query the property of the current context to determine whether the measure's data type supported by this subclass.
     * This overriden method accept Integer, Short, Float and Double so that the TopBottomStep can be applied to
     * Integer, Short, Float and Double measures.
     * @param measType the data type of a measure.
     * @return true if the measure type is supported for this subclass.
     */
  protected boolean isSupportedMeasureType(String measType)
  {
    // Names must match exactly, including case; any other type, such as Long, is rejected.
    if (measType.equals("Integer") || measType.equals("Short") ||
        measType.equals("Float") || measType.equals("Double"))
      return true;
    else
      return false;
  }

  /**
     * Returns a String which describe the intention of the step.
     * @return the description of the intention of the step.
     */
  protected String getStepDescription()
  {
    return m_strTopBotDesc;
  }

  private HyperLinkCombo m_typeEditor;
  private HyperLinkField m_posEditor;

  private class ComboListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      // Changing the selection also fires DESELECTED for the old item; only SELECTED is acted on.
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo combo = (HyperLinkCombo)e.getSource();
        String item = (String)e.getItem();

        // get the selected index
        int index = combo.getSelectedIndex();
        try
        {
          ((TopBottomStep)m_step).setTopBottomType(index);
        }
        catch (InvalidStepArgException ex)
        {
          // An invalid index is reported, but the description is still updated with the chosen
          // item.
          m_queryBuilder.getErrorHandler().error(ex, getClass().getName(), "itemStateChanged");
        }
        // update the combo text into the associated item
        updateFieldDesc(TYPE, item);

        // do not generate desc if selection didn't
        // come from UI
        if (combo.isHyperLink())
          generateDesc();
      }
    }
  }

  /**
   * Static, so it holds an explicit view reference. The step changes only when the field yields a
   * number; an empty field leaves the step as it was.
   */
  private static class FieldListener extends FocusAdapter
  {
    public void focusLost(FocusEvent e)
    {
      NumberTextField comp = (NumberTextField)e.getSource();

      Number  num = comp.getNumber();
      if (num != null)
      {
        ((TopBottomStep)outer.m_step).setPosition(num);
        ((TopBottomStep)outer.m_step).setPercent(outer.m_posEditor.isPercent());
      
        // generate description if field matches
        if (comp.equals(outer.m_posEditor.getTxtField()))
        {
          // The description is refreshed only for events from this view's position field.
          outer.updateFieldDesc(POSITION, outer.getFieldDesc(POSITION, outer.m_step));
          outer.generateDesc();
        }
      }
    }

    FieldListener(TopBottomStepView topbotStepView)
    {
      super();
      outer = topbotStepView;
    }

    private TopBottomStepView outer;
  }

  /**
   * Localized strings are loaded once when the class loads. The order of m_typeItems matches the
   * type index that the step stores.
   */
  static private String m_strTopBotOrder = DefaultBuilderContext.getIntlString("orderTopBot");
  static private String m_typeItem0 = DefaultBuilderContext.getIntlString("topBotType0");
  static private String m_typeItem1 = DefaultBuilderContext.getIntlString("topBotType1");
  static private String m_typeItem2 = DefaultBuilderContext.getIntlString("topBotType2");
  static private String[] m_typeItems = { m_typeItem0, m_typeItem1, m_typeItem2 };

  static private String m_strTopBotDesc = DefaultBuilderContext.getIntlString("introTopBottomDlg");

  /** control for top/bottom type */ public static final String TYPE = "TOP";
  /** control for top/bottom position */ public static final String POSITION = "10";

  static  Class floatClass;
  static Class integerClass;
}
