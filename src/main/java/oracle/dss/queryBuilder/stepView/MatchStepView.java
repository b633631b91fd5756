/*
 * Edits a match step, which checks labels against text, in the query builder's step dialog. A
 * combo picks one of four localized match operators, a text field holds the match text, and an
 * options panel picks the label type and match case. User changes go from the listeners into the
 * MatchStep held in m_step, then into the field descriptions and the generated description. Going
 * the other way, updateControls copies the step's values back into the controls.
 * initConditionControls must run first because it builds every control and the options panel.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.ItemSelectable;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.Step;

public class MatchStepView extends ConditionStepView
{
  private static final int MAX_COLUMNS = 10;
  private JPanel m_optionsPnl;
  /**
   * The order matters: ComboListener stores the selected index as the step's label type, and
   * updateOptions uses that type as an index back into this array.
   */
  private static String[] m_strLabelTypes;
  private static String m_strUse;
  private static String m_strMatchCase;
  private HyperLinkCombo m_hllLabelTypes;
  private JCheckBox m_chkMatchCase;
  private HyperLinkCombo m_matchTypeEditor;
  private JTextField m_txtMatchText;
  private HyperLinkField m_matchTextEditor;
  private ComboListener m_comboListener;
  private static String m_strMatchOrder = DefaultBuilderContext.getIntlString("orderMatch");
  /**
   * Holds four localized operators, indexed by the step's match type code, so their order must
   * match those codes.
   */
  private static String[] m_MatchOpList = null;
  private static String m_strMatchText;
  protected static String m_titleOptions;
  /**
   * MATCH_TYPE and MATCH_TEXT are keys that tie a registered field to its control and its
   * getFieldDesc branch.
   */
  public static final String MATCH_TYPE = "CONTAINS";
  public static final String MATCH_TEXT = "ABC";

  public MatchStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);
    registerField(MATCH_TYPE);
    registerField(MATCH_TEXT);
  }

  /**
   * Loads all localized texts once per class, before any instance builds controls from them.
   */
  static
  {
    String matchOp0 = DefaultBuilderContext.getIntlString("matchOp0");
    String matchOp1 = DefaultBuilderContext.getIntlString("matchOp1");
    String matchOp2 = DefaultBuilderContext.getIntlString("matchOp2");
    String matchOp3 = DefaultBuilderContext.getIntlString("matchOp3");
    String[] matchOps;
    matchOps = m_MatchOpList = new String[4];
    matchOps[0] = matchOp0;
    matchOps[1] = matchOp1;
    matchOps[2] = matchOp2;
    matchOps[3] = matchOp3;
    m_strMatchText = DefaultBuilderContext.getIntlString("matchText");
    m_titleOptions = DefaultBuilderContext.getIntlString("titleOptions");

    String strAny = DefaultBuilderContext.getIntlString("strAny");
    String strValue = DefaultBuilderContext.getIntlString("strValue");
    String strLongLabels = DefaultBuilderContext.getIntlString("strLongLabels");
    String strMediumLabels = DefaultBuilderContext.getIntlString("strMediumLabels");
    String strShortLabels = DefaultBuilderContext.getIntlString("strShortLabels");

    m_strLabelTypes = new String[5];
    m_strLabelTypes[0] = strAny;
    m_strLabelTypes[1] = strValue;
    m_strLabelTypes[2] = strLongLabels;
    m_strLabelTypes[3] = strMediumLabels;
    m_strLabelTypes[4] = strShortLabels;

    m_strUse = DefaultBuilderContext.getIntlString("strUse");
    m_strMatchCase = DefaultBuilderContext.getIntlString("strMatchCase");
  }

  /**
   * Relies on m_comboListener already existing, so it must be called only after
   * initConditionControls creates that listener.
   */
  private void createOptionsPnl() {
    m_optionsPnl = new JPanel(new BorderLayout());
    m_optionsPnl.setAlignmentX(0.0F);

    JPanel panel = new JPanel();
    // Axis 1 stacks the label-type row above the match-case check box; axis 0 below lays the row
    // out left to right.
    panel.setLayout(new BoxLayout(panel, 1));
    panel.setAlignmentX(0.0F);

    OptionListener optionListener = new OptionListener();

    JPanel labelTypePanel = new JPanel();
    labelTypePanel.setLayout(new BoxLayout(labelTypePanel, 0));

    JLabel useLabel = new JLabel(StringUtils.stripMnemonic(m_strUse));
    useLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strUse));
    labelTypePanel.add(useLabel);
    labelTypePanel.add(Box.createHorizontalStrut(10));

    // The label-type combo shares ComboListener with the match-type combo, and the listener tells
    // them apart by the event source.
    m_hllLabelTypes = new HyperLinkCombo(m_strLabelTypes);
    m_hllLabelTypes.setHyperLink(false);
    m_hllLabelTypes.addItemListener(m_comboListener);

    useLabel.setLabelFor(m_hllLabelTypes);
    labelTypePanel.add(m_hllLabelTypes);

    labelTypePanel.add(Box.createHorizontalGlue());

    labelTypePanel.setAlignmentX(0.0F);

    m_chkMatchCase = new JCheckBox(StringUtils.stripMnemonic(m_strMatchCase));
    m_chkMatchCase.setMnemonic(StringUtils.getMnemonicKeyCode(m_strMatchCase));
    m_chkMatchCase.setBorder(new EmptyBorder(0, 0, 0, 0));
    m_chkMatchCase.addItemListener(optionListener);

    panel.add(labelTypePanel);
    panel.add(m_chkMatchCase);

    m_optionsPnl.add(panel, "Center");
  }

  public JPanel getOptionsPnl()
  {
    return m_optionsPnl;
  }

  /**
   * Creates the listener before createOptionsPnl so that the label-type combo gets a non-null
   * listener too.
   */
  protected void initConditionControls()
  {
    super.initConditionControls();

    m_matchTypeEditor = new HyperLinkCombo(m_MatchOpList);

    m_txtMatchText = new JTextField(m_strMatchText, 10);
    m_matchTextEditor = new HyperLinkField(m_txtMatchText);

    m_comboListener = new ComboListener();
    m_matchTypeEditor.addItemListener(m_comboListener);

    m_matchTextEditor.addFieldFocusListener(new FieldListener(this));

    registerControl(MATCH_TYPE, m_matchTypeEditor);

    registerControl(MATCH_TEXT, m_matchTextEditor);

    createOptionsPnl();
  }

  protected void updateControls()
  {
    super.updateControls();
    MatchStep matchStep = (MatchStep)m_step;

    String desc = getFieldDesc(MATCH_TYPE, matchStep);
    // The silent setter updates the match-type combo's display without calling setMatchType again.
    m_matchTypeEditor.setSelectedItemSilently(desc);
    updateFieldDesc(MATCH_TYPE, desc);

    desc = getFieldDesc(MATCH_TEXT, matchStep);
    m_matchTextEditor.setText(desc);
    updateFieldDesc(MATCH_TEXT, desc);

    updateOptions();
  }

  /**
   * Copies the step's label type and match case into the options panel and enables both controls
   * only when the view is enabled.
   */
  private void updateOptions()
  {
    MatchStep matchStep = (MatchStep)m_step;
    int labelType = matchStep.getLabelType();
    boolean matchCase = matchStep.getMatchCase();

    // A label type of 5 or more has no name, so the combo keeps its current selection.
    if (labelType < m_strLabelTypes.length)
    {
      String labelTypeName = m_strLabelTypes[labelType];
      m_hllLabelTypes.setSelectedItem(labelTypeName);
    }

    m_chkMatchCase.setSelected(matchCase);
    m_hllLabelTypes.setEnabled(m_blnEnabled);
    m_chkMatchCase.setEnabled(m_blnEnabled);
  }

  /**
   * The options panel is added only while m_blnDlgUpdated is false, which keeps it from being
   * added a second time.
   */
  protected void updateStepEditDlg()
  {
    super.updateStepEditDlg();
    if (!m_blnDlgUpdated)
      m_stepEditDlg.addOptions(m_optionsPnl);
  }

  protected String getStepDescription()
  {
    return DefaultBuilderContext.getIntlString("introMatchDlg");
  }

  protected String getConditionOrder()
  {
    return m_strMatchOrder;
  }

  /**
   * Returns the display text for a field and passes unknown keys to the base class. For example,
   * match type 2 gives m_MatchOpList[2], match type 4 or higher gives null, and the match text is
   * returned as stored.
   */
  protected String getFieldDesc(String field, Step step)
  {
    String desc = null;
    MatchStep matchStep = (MatchStep)step;

    if (field.equals(MATCH_TYPE))
    {
      int matchType = matchStep.getMatchType();

      if (matchType < m_MatchOpList.length)
        desc = m_MatchOpList[matchType];
    }
    else if (field.equals(MATCH_TEXT))
    {
      desc = matchStep.getMatchText();
    }
    else
    {
      desc = super.getFieldDesc(field, step);
    }
    return desc;
  }

  /**
   * Writes the selected index of either combo into the step, so the index is the code.
   */
  private class ComboListener
    implements ItemListener
  {
    ComboListener()
    {
    }

    public void itemStateChanged(ItemEvent event)
    {
      String item;
      // A value of 1 is ItemEvent.SELECTED, so deselection events from the same change are
      // ignored.
      if (event.getStateChange() == 1)
      {
        HyperLinkCombo source = (HyperLinkCombo)event.getSource();
        item = (String)event.getItem();
        int selectedIndex = source.getSelectedIndex();

        if (source.equals(MatchStepView.this.m_matchTypeEditor))
        {
          try {
            ((MatchStep)MatchStepView.this.m_step).setMatchType(selectedIndex);
          } catch (InvalidStepArgException e) {
            // A rejected match type is reported through the builder's error handler, and the field
            // description is still set to the chosen item afterwards.
            MatchStepView.this.m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "itemStateChanged");
          }

          MatchStepView.this.updateFieldDesc(MatchStepView.MATCH_TYPE, item);

          // Unlike the label-type combo, the match-type combo rebuilds the description only in
          // hyperlink mode.
          if (source.isHyperLink())
            MatchStepView.this.generateDesc();
        }
        else if (source.equals(MatchStepView.this.m_hllLabelTypes))
        {
          ((MatchStep)MatchStepView.this.m_step).setLabelType(selectedIndex);
          MatchStepView.this.generateDesc();
        }
      }
    }
  }

  /**
   * Static nested class that reaches the view through the owner passed to its constructor, not
   * through an enclosing instance.
   */
  private static class FieldListener extends FocusAdapter
  {
    private MatchStepView owner = null;

    FieldListener(MatchStepView view) {
      this.owner = view;
    }

    /**
     * Commits the text only when focus leaves the field, so typing alone does not change the step.
     */
    public void focusLost(FocusEvent event)
    {
      JTextField source = (JTextField)event.getSource();
      String text = owner.m_txtMatchText.getText();
      // Empty text is ignored and the step keeps its earlier match text, so this field cannot
      // clear the text.
      if ((text == null) || (text.length() <= 0)) {
        return;
      }
      ((MatchStep)owner.m_step).setMatchText(text);

      owner.updateFieldDesc(MatchStepView.MATCH_TEXT, text);
      owner.generateDesc();
    }
  }

  private class OptionListener
    implements ItemListener
  {
    OptionListener()
    {
    }

    /**
     * Runs on both check and uncheck because it does not test the state change, and it writes
     * isSelected to the step without rebuilding the description.
     */
    public void itemStateChanged(ItemEvent event)
    {
      ItemSelectable itemSelectable = event.getItemSelectable();
      MatchStep matchStep = (MatchStep)m_step;

      if (itemSelectable == m_chkMatchCase)
      {
        boolean matchCase = m_chkMatchCase.isSelected();
        matchStep.setMatchCase(matchCase);
      }
    }
  }
}
