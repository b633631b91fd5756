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
  protected static OperatorDisplay[] m_opItems;
  private static OperatorDisplay[] m_boolOpItems;
  private static String[] m_numOpItems;
  private static String[] m_numOpItemsPercent;

  static
  {
    m_strTwoMeasNumOrder = DefaultBuilderContext.getIntlString("orderTwoMeasNum");

    String str0 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol0");
    String str1 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol1");
    String str2 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol2");
    String str3 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol3");
    String str4 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol4");
    String str5 = DefaultBuilderContext.getIntlString("twoMeasOpSymbol5");
    String str6 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc0");
    String str7 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc1");
    String str8 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc2");
    String str9 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc3");
    String str10 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc4");
    String str11 = DefaultBuilderContext.getIntlString("twoMeasOpSymbolAndDesc5");

    OperatorDisplay localOperatorDisplay1 = new OperatorDisplay(str0, str6);
    OperatorDisplay localOperatorDisplay2 = new OperatorDisplay(str1, str7);
    OperatorDisplay localOperatorDisplay3 = new OperatorDisplay(str2, str8);
    OperatorDisplay localOperatorDisplay4 = new OperatorDisplay(str3, str9);
    OperatorDisplay localOperatorDisplay5 = new OperatorDisplay(str4, str10);
    OperatorDisplay localOperatorDisplay6 = new OperatorDisplay(str5, str11);

    m_opItems = new OperatorDisplay[] { localOperatorDisplay1, localOperatorDisplay2, localOperatorDisplay3, localOperatorDisplay4, localOperatorDisplay5, localOperatorDisplay6 };

    // Only the last two operators apply to boolean measures
    m_boolOpItems = new OperatorDisplay[] { localOperatorDisplay5, localOperatorDisplay6 };

    String str12 = DefaultBuilderContext.getIntlString("twoMeasNumOp0");
    String str13 = DefaultBuilderContext.getIntlString("twoMeasNumOp1");
    String str14 = DefaultBuilderContext.getIntlString("twoMeasNumOp2");
    String str15 = DefaultBuilderContext.getIntlString("twoMeasNumOp3");
    m_numOpItems = new String[] { str12, str13, str14, str15 };
    // The percent list is a prefix of m_numOpItems, so a stored index names the same operator in
    // both lists and getFieldDesc can always read from the full list.
    m_numOpItemsPercent = new String[] { str12, str13 };

    m_strOffset = DefaultBuilderContext.getIntlString("twoMeasNumOffset");
    m_strStepDesc = DefaultBuilderContext.getIntlString("introTwoMeasNumDlg");
  }

  public TwoMeasNumStepView(QueryBuilder paramQueryBuilder)
  {
    super(paramQueryBuilder);
    // These keys match OPERATOR and OFFSET, and getFieldDesc uses them to pick the description.
    registerField(">");
    registerField("+10%");
  }

  protected void initConditionControls()
  {
    super.initConditionControls();

    this.m_opEditor = new HyperLinkCombo();
    this.m_opEditor.addItemListener(new CmpOperatorListener());
    registerControl(">", this.m_opEditor);

    this.m_offsetPnl = new JPanel();
    // Axis 0 is BoxLayout.X_AXIS, which lays out the operator, a 3-pixel gap and the value in one
    // row.
    this.m_offsetPnl.setLayout(new BoxLayout(this.m_offsetPnl, 0));

    this.m_numOpEditor = new HyperLinkCombo(m_numOpItems);
    this.m_numOpEditor.addItemListener(new NumOperatorListener());

    this.m_numberEditor = new NumberTextField(5);
    this.m_numberEditor.setDataType(Float.class);

    this.m_offsetEditor = new HyperLinkField(this.m_numberEditor);
    this.m_offsetEditor.addFieldFocusListener(new FieldListener(this));
    this.m_offsetEditor.setPercentVisible(true);

    this.m_offsetPnl.add(this.m_numOpEditor);
    this.m_offsetPnl.add(Box.createHorizontalStrut(3));
    this.m_offsetPnl.add(this.m_offsetEditor);

    // The label shows the text without its mnemonic marker, and the mnemonic key is taken from
    // that marker.
    this.m_offsetChkBox = new JCheckBox(StringUtils.stripMnemonic(m_strOffset));
    this.m_offsetChkBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_strOffset));
    this.m_offsetChkBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent paramItemEvent)
      {
        // A state change of 1 is ItemEvent.SELECTED, so clearing the checkbox turns the offset
        // off.
        boolean bool = paramItemEvent.getStateChange() == 1;
        TwoMeasNumStepView.this.m_numOpEditor.setEnabled(bool);
        TwoMeasNumStepView.this.m_offsetEditor.setEnabled(bool);
        TwoMeasNumStepView.this.m_offsetPnl.revalidate();
        ((TwoMeasNumStep)TwoMeasNumStepView.this.m_step).setOffsetCalculated(bool);
        TwoMeasNumStepView.this.updateFieldDesc("+10%", TwoMeasNumStepView.this.getFieldDesc("+10%", TwoMeasNumStepView.this.m_step));
        TwoMeasNumStepView.this.generateDesc();
      }
    });
    registerControl("+10%", this.m_offsetPnl);
  }

  protected String getConditionOrder()
  {
    return m_strTwoMeasNumOrder;
  }

  protected void updateControls()
  {
    super.updateControls();

    TwoMeasNumStep localTwoMeasNumStep = (TwoMeasNumStep)this.m_step;

    this.m_offsetChkBox.setSelected(localTwoMeasNumStep.isOffsetCalculated());
    updateOffsetPanel(localTwoMeasNumStep.isOffsetCalculated());

    Float localFloat = localTwoMeasNumStep.getOffsetNum();
    if (localFloat != null)
    {
      this.m_offsetEditor.setText(localFloat.toString());
    }
    // The item list must be set before setSelectedIndex, because the stored index refers to the
    // list that is loaded.
    if (localTwoMeasNumStep.isPercent())
    {
      this.m_numOpEditor.setItems(m_numOpItemsPercent);
      this.m_offsetEditor.setPercent(true);
    }
    else
    {
      this.m_numOpEditor.setItems(m_numOpItems);
      this.m_offsetEditor.setPercent(false);
    }
    this.m_numOpEditor.setSelectedIndex(localTwoMeasNumStep.getNumOperator());
    updateFieldDesc("+10%", getFieldDesc("+10%", this.m_step));
  }

  protected void placeControls()
  {
    super.placeControls();
    updateOffsetPanel(((TwoMeasNumStep)this.m_step).isOffsetCalculated());
  }

  private void updateOffsetPanel(boolean paramBoolean)
  {
    // Only a calculated offset shows its operator and value; otherwise the panel is left empty.
    this.m_offsetPnl.removeAll();
    if (paramBoolean)
    {
      this.m_offsetPnl.add(this.m_numOpEditor);
      this.m_offsetPnl.add(Box.createHorizontalStrut(3));
      this.m_offsetPnl.add(this.m_offsetEditor);
      this.m_offsetPnl.revalidate();
    }
    this.m_offsetPnl.revalidate();
  }

  protected String getFieldDesc(String paramString, Step paramStep)
  {
    String localObject = null;

    TwoMeasNumStep localTwoMeasNumStep = (TwoMeasNumStep)paramStep;
    if (paramString.equals(">"))
    {
      int i = localTwoMeasNumStep.getCmpOperator();
      // An operator index past the table leaves the description null.
      if (i < m_opItems.length)
        localObject = m_opItems[i].getSymbol();
    }
    else if (paramString.equals("+10%"))
    {
      // With no offset calculated the description is empty, not null.
      localObject = "";
      if (localTwoMeasNumStep.isOffsetCalculated())
      {
        // For example, operator text "op", an offset of 10 and the percent flag give "op 10.0"
        // followed by the percent string.
        int j = localTwoMeasNumStep.getNumOperator();
        if (j < m_numOpItems.length)
        {
          localObject = m_numOpItems[j];
        }
        Float localFloat = localTwoMeasNumStep.getOffsetNum();
        if (localFloat != null)
          localObject = localObject + " " + localFloat.toString();
        if (localTwoMeasNumStep.isPercent())
          localObject = localObject + m_strPercent;
      }
    }
    else
    {
      localObject = super.getFieldDesc(paramString, paramStep);
    }
    return localObject;
  }

  /**
   * A calculated offset needs arithmetic, so only Integer, Short, Float and Double measures
   * qualify; without an offset every type is accepted.
   */
  protected boolean isSupportedMeasureType(String paramString)
  {
    if (((TwoMeasNumStep)this.m_step).isOffsetCalculated())
    {
      if ((paramString.equals("Integer")) || (paramString.equals("Short")) || (paramString.equals("Float")) || (paramString.equals("Double")))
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
    if ((this.m_curMeasure != null) && (this.m_curMeasure.getDataType().equals("Boolean")))
    {
      this.m_opEditor.setItems(m_boolOpItems);
      // A boolean measure allows only operators 4 and 5; any other stored operator is shown as 4.
      if ((i != 4) && (i != 5))
      {
        i = 4;
      }
    }
    else
    {
      this.m_opEditor.setItems(m_opItems);
    }
    // Selecting the item fires CmpOperatorListener, which writes the operator back to the step.
    if ((i > -1) && (i < m_opItems.length))
    {
      this.m_opEditor.setSelectedItem(m_opItems[i]);
    }
  }

  protected String getStepDescription()
  {
    return m_strStepDesc;
  }

  protected void addConditionControlsToDlg()
  {
    Enumeration localEnumeration = this.m_vShortStepControls.elements();
    while (localEnumeration.hasMoreElements())
    {
      JComponent localJComponent = (JComponent)localEnumeration.nextElement();
      // The measure editors are placed with their qualifier panels only while qualifiers are
      // visible; otherwise they are added like any other control.
      if ((localJComponent.equals(this.m_measureEditor)) && (this.m_queryBuilder.isQualifierVisible()))
      {
        this.m_stepEditDlg.addControl(localJComponent, this.m_qdrEditPnl);
      }
      else if ((localJComponent.equals(this.m_cmpMeasureEditor)) && (this.m_queryBuilder.isQualifierVisible()))
      {
        this.m_stepEditDlg.addControl(localJComponent, this.m_cmpQdrEditPnl);
        this.m_stepEditDlg.addControls(null, null, this.m_syncChkBox);
      }
      else if (localJComponent.equals(this.m_offsetPnl))
      {
        // In the dialog the panel is always filled, and the checkbox only enables or disables its
        // editors.
        updateOffsetPanel(true);
        this.m_stepEditDlg.addControls(this.m_offsetChkBox, this.m_offsetPnl, null);
      }
      else
      {
        this.m_stepEditDlg.addControl(localJComponent, null);
      }
    }
  }

  private class CmpOperatorListener
    implements ItemListener
  {
    public void itemStateChanged(ItemEvent paramItemEvent)
    {
      if (paramItemEvent.getStateChange() == 1)
      {
        HyperLinkCombo localHyperlinkCombo = (HyperLinkCombo)paramItemEvent.getSource();
        Object localObject = paramItemEvent.getItem();
        if ((localObject instanceof OperatorDisplay))
        {
          String str = ((OperatorDisplay)localObject).getSymbol();
          // The boolean operators are matched by symbol, since the combo may show only those two
          int i;
          // In the boolean-only combo the selected index is 0 or 1, so the symbol is matched back
          // to its position in the full list (4 or 5) before it is stored on the step.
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
            // The combo index equals the m_opItems position only when the full operator list is
            // shown.
            i = TwoMeasNumStepView.this.m_opEditor.getSelectedIndex();
          }
          try
          {
            ((TwoMeasNumStep)TwoMeasNumStepView.this.m_step).setCmpOperator(i);
          }
          catch (InvalidStepArgException localInvalidStepArgException)
          {
            // A rejected operator is reported, but the field description is still updated with the
            // chosen symbol.
            TwoMeasNumStepView.this.m_queryBuilder.getErrorHandler().error(localInvalidStepArgException, getClass().getName(), "itemStateChanged");
          }

          TwoMeasNumStepView.this.updateFieldDesc(">", str);
          // The full step description is rebuilt only while the combo is in hyperlink mode.
          if (localHyperlinkCombo.isHyperLink())
          {
            TwoMeasNumStepView.this.generateDesc();
          }
        }
      }
    }
  }

  private static class FieldListener extends FocusAdapter
  {
    private TwoMeasNumStepView m_view;

    FieldListener(TwoMeasNumStepView paramView)
    {
      this.m_view = paramView;
    }

    public void focusLost(FocusEvent paramFocusEvent)
    {
      TwoMeasNumStep localTwoMeasNumStep = (TwoMeasNumStep)this.m_view.m_step;
      // The cast to Float relies on the Float data type set on the editor; a null number leaves
      // the step unchanged.
      Object localObject = ((NumberTextField)paramFocusEvent.getSource()).getNumber();
      if (localObject != null)
      {
        localTwoMeasNumStep.setOffsetNum((Float)localObject);
        // The percent flag is saved only together with a number.
        localTwoMeasNumStep.setPercent(this.m_view.m_offsetEditor.isPercent());
        this.m_view.updateFieldDesc("+10%", this.m_view.getFieldDesc("+10%", this.m_view.m_step));
        this.m_view.generateDesc();
      }
    }
  }

  private class NumOperatorListener
    implements ItemListener
  {
    public void itemStateChanged(ItemEvent paramItemEvent)
    {
      if (paramItemEvent.getStateChange() == 1)
      {
        HyperLinkCombo localHyperlinkCombo = (HyperLinkCombo)paramItemEvent.getSource();
        String str = (String)paramItemEvent.getItem();
        // The index is taken from whichever list is loaded, and both lists share their first two
        // entries.
        int i = localHyperlinkCombo.getSelectedIndex();
        try
        {
          ((TwoMeasNumStep)TwoMeasNumStepView.this.m_step).setNumOperator(i);
        }
        catch (InvalidStepArgException localInvalidStepArgException)
        {
          TwoMeasNumStepView.this.m_queryBuilder.getErrorHandler().error(localInvalidStepArgException, getClass().getName(), "itemStateChanged");
        }

        TwoMeasNumStepView.this.updateFieldDesc("+10%", TwoMeasNumStepView.this.getFieldDesc("+10%", TwoMeasNumStepView.this.m_step));
        if (localHyperlinkCombo.isHyperLink())
        {
          TwoMeasNumStepView.this.generateDesc();
        }
      }
    }
  }
}
