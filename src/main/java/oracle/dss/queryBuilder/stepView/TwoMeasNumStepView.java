/*
 * Builds and drives the editor for a step that compares two measures with an operator and can add
 * a numeric offset, optionally as a percent. The static block loads localized operator labels
 * once; every instance shares them. initConditionControls creates the operator combo, the offset
 * panel and its checkbox, and registers them under the OPERATOR and OFFSET keys. The listeners
 * write each user choice into m_step, cast to TwoMeasNumStep, and then rebuild that field's text
 * through getFieldDesc and updateFieldDesc. updateControls copies the step's state back into the
 * controls.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasNumStep;

public class TwoMeasNumStepView extends TwoMeasConditionStepView
{
  private HyperLinkCombo m_opEditor;
  private HyperLinkCombo m_numOpEditor;
  private HyperLinkField m_offsetEditor;
  private NumberTextField m_numberEditor;
  private JCheckBox m_offsetChkBox;
  private JPanel m_offsetPnl;
  private static String m_strStepDesc;
  public static final String OPERATOR = ">";
  public static final String OFFSET = "+10%";
  private static String m_strOffset;
  private static String m_strTwoMeasNumOrder;
  /**
   * Position in this array is the comparison-operator code kept in the step; getFieldDesc and
   * measureTypeChanged index it directly, and codes 4 and 5 are the ones allowed for boolean
   * measures.
   */
  protected static OperatorDisplay[] m_opItems;
  private static OperatorDisplay[] m_boolOpItems;
  /**
   * Position is the numeric-operator code kept in the step; the percent list holds the first two
   * entries, so codes 0 and 1 mean the same thing in both lists.
   */
  private static String[] m_numOpItems;
  private static String[] m_numOpItemsPercent;

  static
  {
    m_strTwoMeasNumOrder = DefaultBuilderContext.getIntlString("orderTwoMeasNum");

    String symbol0 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol0");
    String symbol1 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol1");
    String symbol2 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol2");
    String symbol3 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol3");
    String symbol4 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol4");
    String symbol5 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol5");
    String symbolAndDesc0 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc0");
    String symbolAndDesc1 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc1");
    String symbolAndDesc2 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc2");
    String symbolAndDesc3 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc3");
    String symbolAndDesc4 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc4");
    String symbolAndDesc5 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc5");

    OperatorDisplay operator0 = new OperatorDisplay(symbol0, symbolAndDesc0);
    OperatorDisplay operator1 = new OperatorDisplay(symbol1, symbolAndDesc1);
    OperatorDisplay operator2 = new OperatorDisplay(symbol2, symbolAndDesc2);
    OperatorDisplay operator3 = new OperatorDisplay(symbol3, symbolAndDesc3);
    OperatorDisplay operator4 = new OperatorDisplay(symbol4, symbolAndDesc4);
    OperatorDisplay operator5 = new OperatorDisplay(symbol5, symbolAndDesc5);

    m_opItems = new OperatorDisplay[] { operator0, operator1, operator2, operator3, operator4, operator5 };

    // Only the last two operators apply to boolean measures
    m_boolOpItems = new OperatorDisplay[] { operator4, operator5 };

    String numOp0 = DefaultBuilderContext.getIntlString("twoMeasNumOp0");
    String numOp1 = DefaultBuilderContext.getIntlString("twoMeasNumOp1");
    String numOp2 = DefaultBuilderContext.getIntlString("twoMeasNumOp2");
    String numOp3 = DefaultBuilderContext.getIntlString("twoMeasNumOp3");
    m_numOpItems = new String[] { numOp0, numOp1, numOp2, numOp3 };
    m_numOpItemsPercent = new String[] { numOp0, numOp1 };

    m_strOffset = DefaultBuilderContext.getIntlString("twoMeasNumOffset");
    m_strStepDesc = DefaultBuilderContext.getIntlString("introTwoMeasNumDlg");
  }

  public TwoMeasNumStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);
    // getFieldDesc uses these keys to pick the description.
    registerField(OPERATOR);
    registerField(OFFSET);
  }

  protected void initConditionControls()
  {
    super.initConditionControls();

    // The listener is attached before any items are set, so filling the combo later can already
    // write an operator into the step.
    this.m_opEditor = new HyperLinkCombo();
    this.m_opEditor.addItemListener(new CmpOperatorListener());
    registerControl(OPERATOR, this.m_opEditor);

    this.m_offsetPnl = new JPanel();
    // BoxLayout.X_AXIS lays out the operator, a 3-pixel gap and the value in one row.
    this.m_offsetPnl.setLayout(new BoxLayout(this.m_offsetPnl, BoxLayout.X_AXIS));

    this.m_numOpEditor = new HyperLinkCombo(m_numOpItems);
    this.m_numOpEditor.addItemListener(new NumOperatorListener());

    // Five columns wide; the Float data type makes getNumber return a Float, which FieldListener
    // casts without a check.
    this.m_numberEditor = new NumberTextField(5);
    this.m_numberEditor.setDataType(Float.class);

    this.m_offsetEditor = new HyperLinkField(this.m_numberEditor);
    this.m_offsetEditor.addFieldFocusListener(new FieldListener(this));
    this.m_offsetEditor.setPercentVisible(true);

    this.m_offsetPnl.add(this.m_numOpEditor);
    this.m_offsetPnl.add(Box.createHorizontalStrut(3));
    this.m_offsetPnl.add(this.m_offsetEditor);

    // The label text has its mnemonic marker removed, and the mnemonic key comes from the same
    // localized string.
    this.m_offsetChkBox = new JCheckBox(StringUtils.stripMnemonic(m_strOffset));
    this.m_offsetChkBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_strOffset));
    this.m_offsetChkBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Clearing the checkbox turns the offset off.
        boolean selected = e.getStateChange() == ItemEvent.SELECTED;
        TwoMeasNumStepView.this.m_numOpEditor.setEnabled(selected);
        TwoMeasNumStepView.this.m_offsetEditor.setEnabled(selected);
        TwoMeasNumStepView.this.m_offsetPnl.revalidate();
        ((TwoMeasNumStep)TwoMeasNumStepView.this.m_step).setOffsetCalculated(selected);
        TwoMeasNumStepView.this.updateFieldDesc(OFFSET, TwoMeasNumStepView.this.getFieldDesc(OFFSET, TwoMeasNumStepView.this.m_step));
        TwoMeasNumStepView.this.generateDesc();
      }
    });
    // Only the panel is registered under OFFSET; the checkbox is placed beside it in
    // addConditionControlsToDlg.
    registerControl(OFFSET, this.m_offsetPnl);
  }

  protected String getConditionOrder()
  {
    return m_strTwoMeasNumOrder;
  }

  protected void updateControls()
  {
    super.updateControls();

    TwoMeasNumStep step = (TwoMeasNumStep)this.m_step;

    // If setSelected changes the checkbox state, the checkbox listener also runs and writes the
    // same flag back to the step.
    this.m_offsetChkBox.setSelected(step.isOffsetCalculated());
    updateOffsetPanel(step.isOffsetCalculated());

    // A null offset leaves whatever text the field already shows.
    Float offset = step.getOffsetNum();
    if (offset != null)
    {
      this.m_offsetEditor.setText(offset.toString());
    }
    if (step.isPercent())
    {
      // Items are replaced before setSelectedIndex, so the step's numeric-operator code is applied
      // to the list that matches percent mode.
      this.m_numOpEditor.setItems(m_numOpItemsPercent);
      this.m_offsetEditor.setPercent(true);
    }
    else
    {
      this.m_numOpEditor.setItems(m_numOpItems);
      this.m_offsetEditor.setPercent(false);
    }
    this.m_numOpEditor.setSelectedIndex(step.getNumOperator());
    updateFieldDesc(OFFSET, getFieldDesc(OFFSET, this.m_step));
  }

  protected void placeControls()
  {
    super.placeControls();
    updateOffsetPanel(((TwoMeasNumStep)this.m_step).isOffsetCalculated());
  }

  /**
   * removeAll always clears the row; it is rebuilt only when the offset is on, so an off offset
   * leaves an empty panel.
   */
  private void updateOffsetPanel(boolean offsetCalculated)
  {
    this.m_offsetPnl.removeAll();
    if (offsetCalculated)
    {
      this.m_offsetPnl.add(this.m_numOpEditor);
      this.m_offsetPnl.add(Box.createHorizontalStrut(3));
      this.m_offsetPnl.add(this.m_offsetEditor);
      this.m_offsetPnl.revalidate();
    }
    this.m_offsetPnl.revalidate();
  }

  /**
   * OPERATOR gives the symbol for the step's operator, or null if the code is past the array.
   * OFFSET gives "" when no offset is calculated. Otherwise it is the operator label, then a space
   * and the number, then the inherited percent text. For example, code 1, offset 10.0 and percent
   * give m_numOpItems[1] + " 10.0" + m_strPercent. Any other key goes to the parent class.
   */
  protected String getFieldDesc(String fieldID, Step step)
  {
    String desc = null;

    TwoMeasNumStep twoMeasNumStep = (TwoMeasNumStep)step;
    if (fieldID.equals(OPERATOR))
    {
      int i = twoMeasNumStep.getCmpOperator();
      if (i < m_opItems.length)
        desc = m_opItems[i].getSymbol();
    }
    else if (fieldID.equals(OFFSET))
    {
      desc = "";
      if (twoMeasNumStep.isOffsetCalculated())
      {
        int j = twoMeasNumStep.getNumOperator();
        // m_numOpItems is used even in percent mode; this works because the percent list is its
        // first two entries.
        if (j < m_numOpItems.length)
        {
          desc = m_numOpItems[j];
        }
        Float offset = twoMeasNumStep.getOffsetNum();
        if (offset != null)
          desc = desc + " " + offset.toString();
        if (twoMeasNumStep.isPercent())
          desc = desc + m_strPercent;
      }
    }
    else
    {
      desc = super.getFieldDesc(fieldID, step);
    }
    return desc;
  }

  /**
   * With an offset on, only Integer, Short, Float and Double types are accepted, so "Boolean" is
   * rejected. With no offset, every type passes.
   */
  protected boolean isSupportedMeasureType(String type)
  {
    if (((TwoMeasNumStep)this.m_step).isOffsetCalculated())
    {
      if ((type.equals("Integer")) || (type.equals("Short")) || (type.equals("Float")) || (type.equals("Double")))
      {
        return true;
      }

      return false;
    }

    return true;
  }

  protected void measureTypeChanged()
  {
    int i = ((TwoMeasNumStep)this.m_step).getCmpOperator();
    // For a Boolean measure the combo shows only the two boolean operators, and any other code
    // falls back to 4. The step itself is not written here.
    if ((this.m_curMeasure != null) && (this.m_curMeasure.getDataType().equals("Boolean")))
    {
      this.m_opEditor.setItems(m_boolOpItems);
      if ((i != 4) && (i != 5))
      {
        i = 4;
      }
    }
    else
    {
      this.m_opEditor.setItems(m_opItems);
    }
    // The item is chosen by object rather than by index, because in boolean mode the combo's
    // positions 0 and 1 stand for codes 4 and 5.
    if ((i > -1) && (i < m_opItems.length))
    {
      this.m_opEditor.setSelectedItem(m_opItems[i]);
    }
  }

  protected String getStepDescription()
  {
    return m_strStepDesc;
  }

  /**
   * Each short-step control goes to the edit dialog. When qualifiers are visible, the two measure
   * editors are paired with their qualifier panels, and the sync checkbox follows the compare
   * measure. The offset row is given all its editors first, whatever the step's offset flag is,
   * and is placed next to its checkbox.
   */
  protected void addConditionControlsToDlg()
  {
    Enumeration controls = this.m_vShortStepControls.elements();
    while (controls.hasMoreElements())
    {
      JComponent control = (JComponent)controls.nextElement();
      if ((control.equals(this.m_measureEditor)) && (this.m_queryBuilder.isQualifierVisible()))
      {
        this.m_stepEditDlg.addControl(control, this.m_qdrEditPnl);
      }
      else if ((control.equals(this.m_cmpMeasureEditor)) && (this.m_queryBuilder.isQualifierVisible()))
      {
        this.m_stepEditDlg.addControl(control, this.m_cmpQdrEditPnl);
        this.m_stepEditDlg.addControls(null, null, this.m_syncChkBox);
      }
      else if (control.equals(this.m_offsetPnl))
      {
        updateOffsetPanel(true);
        this.m_stepEditDlg.addControls(this.m_offsetChkBox, this.m_offsetPnl, null);
      }
      else
      {
        this.m_stepEditDlg.addControl(control, null);
      }
    }
  }

  /**
   * Turns a selected operator into the step's operator code and refreshes the OPERATOR text.
   */
  private class CmpOperatorListener
    implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo combo = (HyperLinkCombo)e.getSource();
        Object item = e.getItem();
        if ((item instanceof OperatorDisplay))
        {
          String str = ((OperatorDisplay)item).getSymbol();
          // The boolean operators are matched by symbol, since the combo may show only those two
          int i;
          // The combo index alone is wrong in boolean mode. For example, choosing the second of
          // the two items gives index 1, but the symbol matches m_opItems[5], so the code is 5.
          if (str.equals(TwoMeasNumStepView.m_opItems[4].getSymbol()))
          {
            i = 4;
          }
          else if (str.equals(TwoMeasNumStepView.m_opItems[5].getSymbol()))
          {
            i = 5;
          }
          else
          {
            i = TwoMeasNumStepView.this.m_opEditor.getSelectedIndex();
          }
          try
          {
            ((TwoMeasNumStep)TwoMeasNumStepView.this.m_step).setCmpOperator(i);
          }
          catch (InvalidStepArgException ex)
          {
            // An invalid code is reported, but the description below is still updated with the
            // chosen symbol.
            TwoMeasNumStepView.this.m_queryBuilder.getErrorHandler().error(ex, getClass().getName(), "itemStateChanged");
          }

          TwoMeasNumStepView.this.updateFieldDesc(OPERATOR, str);
          // The full step description is rebuilt only when the combo is in hyperlink mode.
          if (combo.isHyperLink())
          {
            TwoMeasNumStepView.this.generateDesc();
          }
        }
      }
    }
  }

  /**
   * A static class, so it holds its view in an explicit field rather than as an enclosing
   * instance.
   */
  private static class FieldListener extends FocusAdapter
  {
    private TwoMeasNumStepView m_view;

    FieldListener(TwoMeasNumStepView view)
    {
      this.m_view = view;
    }

    public void focusLost(FocusEvent e)
    {
      TwoMeasNumStep step = (TwoMeasNumStep)this.m_view.m_step;
      Object number = ((NumberTextField)e.getSource()).getNumber();
      // When the field gives no number, the step keeps its previous offset and percent flag.
      if (number != null)
      {
        step.setOffsetNum((Float)number);
        // The percent flag is copied into the step together with the number, and only when the
        // field loses focus.
        step.setPercent(this.m_view.m_offsetEditor.isPercent());
        this.m_view.updateFieldDesc(OFFSET, this.m_view.getFieldDesc(OFFSET, this.m_view.m_step));
        this.m_view.generateDesc();
      }
    }
  }

  /**
   * Stores the selected numeric operator and refreshes the OFFSET text.
   */
  private class NumOperatorListener
    implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo combo = (HyperLinkCombo)e.getSource();
        String str = (String)e.getItem();
        // The index is used as the code directly, since both lists share the same leading entries.
        int i = combo.getSelectedIndex();
        try
        {
          ((TwoMeasNumStep)TwoMeasNumStepView.this.m_step).setNumOperator(i);
        }
        catch (InvalidStepArgException ex)
        {
          TwoMeasNumStepView.this.m_queryBuilder.getErrorHandler().error(ex, getClass().getName(), "itemStateChanged");
        }

        TwoMeasNumStepView.this.updateFieldDesc(OFFSET, TwoMeasNumStepView.this.getFieldDesc(OFFSET, TwoMeasNumStepView.this.m_step));
        if (combo.isHyperLink())
        {
          TwoMeasNumStepView.this.generateDesc();
        }
      }
    }
  }
}
