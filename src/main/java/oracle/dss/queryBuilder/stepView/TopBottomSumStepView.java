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
import oracle.dss.selection.step.TopBottomSumStep;

/**
 * TopBottomSumStepView is the view which manages the UI and embedded functionalities for
 * TopBottomSumStep.
 */
public class TopBottomSumStepView extends MeasConditionStepView
{
  /**
   * Constructs the TopBottomSumeStepView class.
   * @param qb the QueryBuilder which managed the TopBottomSumStepView.
   */
  public TopBottomSumStepView(QueryBuilder qb)
  {
    super(qb);

    // These keys must match those passed to registerControl and handled in getFieldDesc.
    registerField(TYPE);
    registerField(POSITION);
  }

  /**
     * Generate the UI controls for editing the measure and conditions. This method should handle the
     * UI arrangements and interactions between controls.
     */
  protected void initConditionControls()
  {
    super.initConditionControls();

    ComboListener comboListener = new ComboListener();
    FieldListener fieldListener = new FieldListener(this);
    // combo for selecting the top/bottom type
    m_typeEditor = new HyperLinkCombo(m_typeItems);
    m_typeEditor.addItemListener(comboListener);

    // text field for selecting the top/bottom number.
    NumberTextField txtfield = new NumberTextField(5);
    // Always Float here, unlike TopBottomStepView, which switches between Float and Integer by
    // percent mode.
    txtfield.setDataType( Float.class );
    txtfield.setSigned(false);
    m_posEditor = new HyperLinkField(txtfield);
    m_posEditor.addFieldFocusListener(fieldListener);

    registerControl(TYPE, m_typeEditor);
    registerControl(POSITION, m_posEditor);

  }

  /**
   * Returns a String which describes the order of the conditions for constructing the description
   * of a TopBottomSumStep.
   * @return the order of the conditions.
   */
  protected String getConditionOrder()
  {
    return m_strTopBotSumOrder;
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
    TopBottomSumStep topbotStep = (TopBottomSumStep)step;
    if (key.equals(TYPE))
    {
      int type = topbotStep.getTopBottomType();
      if (type < m_typeItems.length)
        desc = m_typeItems[type];
    }
    else if (key.equals(POSITION))
    {
      // The position's string form; for example, a Float of 100 gives "100.0".
      desc = topbotStep.getPosition().toString();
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
    // m_step must be a TopBottomSumStep.
    TopBottomSumStep step = (TopBottomSumStep)m_step;

    super.updateControls();

    String text = getFieldDesc(TYPE, step);
    m_typeEditor.setSelectedItemSilently(text);
    updateFieldDesc(TYPE, text);

    text = getFieldDesc(POSITION, step);
    // The same text goes into both the field and the description.
    m_posEditor.setText(text);
    updateFieldDesc(POSITION, text);
  }

  /**
     * Query the property of the current context to determine whether the measure's data type supported by this subclass.
     * This overriden method accept Float, Double, Integer and Short since TopBottomSumStep can be applied to all these types.
     * @param measType the data type of a measure.
     * @return true if the measure type is supported for this subclass.
     */
  protected boolean isSupportedMeasureType(String measType)
  {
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
    return DefaultBuilderContext.getIntlString("introTopBottomSumDlg");
  }

  private HyperLinkCombo m_typeEditor;
  private HyperLinkField m_posEditor;

  private class ComboListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo combo = (HyperLinkCombo)e.getSource();
        String item = (String)e.getItem();

        // get the selected index
        int index = combo.getSelectedIndex();
        try
        {
          ((TopBottomSumStep)m_step).setTopBottomType(index);
        }
        catch (InvalidStepArgException ex)
        {
          m_queryBuilder.getErrorHandler().error(ex, getClass().getName(), "itemStateChanged");
        }

        // Unlike TopBottomStepView, the type description here changes only for selections made
        // through the hyperlink combo.
        if (combo.isHyperLink())
        {
          updateFieldDesc(TYPE, item);
          generateDesc();
        }
      }
    }
  }

  private static class FieldListener extends FocusAdapter
  {
    public void focusLost(FocusEvent e)
    {
      NumberTextField comp = (NumberTextField)e.getSource();

      Number  num = comp.getNumber();
      // An empty field leaves the step and its position description unchanged, but the full
      // description is still regenerated.
      if (num != null)
      {
        ((TopBottomSumStep)outer.m_step).setPosition((Float)num);
        outer.updateFieldDesc(POSITION, num.toString());
      }

      // generate description if field matches
      if (comp.equals(outer.m_posEditor.getTxtField()))
      {
        outer.generateDesc();
      }
    }

    FieldListener(TopBottomSumStepView topbotStepView)
    {
      super();
      outer = topbotStepView;
    }

    private TopBottomSumStepView outer;
  }

  static private String m_strTopBotSumOrder = DefaultBuilderContext.getIntlString("orderTopBotSum");
  static private String m_typeItem0 = DefaultBuilderContext.getIntlString("topBotSumType0");
  static private String m_typeItem1 = DefaultBuilderContext.getIntlString("topBotSumType1");
  /**
   * Only two type items, so a type of 2 or more gives a null description.
   */
  static private String[] m_typeItems = { m_typeItem0, m_typeItem1 };

  /** control for top/bottom sum type */ public static final String TYPE = "TOP";
  /** control for top/bottom sum position */ public static final String POSITION = "12";
  /**
   * Loaded on first use and shared by all instances.
   */
  static  Class floatClass;

  

}
