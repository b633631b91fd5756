/*
 * Edits a time lag or lead calculation step in a Swing panel through three mutually exclusive
 * radio buttons: a one-year offset, a one-period offset, or a custom count of a chosen time unit
 * taken from a spin box and a combo box. initStepViewMembers creates the widgets, initStepViewData
 * fills the unit combo, and initStepViewUI lays them out under the base class content.
 * updateData(true) copies the step's count and unit into the widgets, and updateData(false) writes
 * the selected choice back into the step. getTimePeriodPanel uses the widgets without null checks,
 * so initStepViewMembers must have run before it.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bali.ewt.spinBox.SpinBox;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeLagLeadStep;
import oracle.dss.util.Parameter;

/**
 * Adds the lag/lead period choice to the time step view it extends; the step being edited is
 * always re-read from getPanelContent rather than cached.
 */
public class TimeLagLeadStepView extends TimeCalcStepView
{
  /**
   * The default maximum number of periods.
   */
  private static final int MAXIMUM_PERIODS_DEFAULT = 1000;
  /**
   * The default minimum number of periods.
   */
  private static final int MINIMUM_PERIODS_DEFAULT = 1;
  /**
   * The width of the number-of-periods spin box.
   */
  private static final int SPINBOX_NUMBEROFPERIODS_WIDTH = 64;

  /**
   * The maximum number of periods.
   */
  protected int m_nMaximumPeriods = 1000;
  /**
   * The minimum number of periods.
   */
  protected int m_nMinimumPeriods = 1;

  /**
   * UI data.
   */
  protected JComboBox m_cboTimePeriod;
  /**
   * getTimePeriodPanel puts these three buttons into one ButtonGroup, so selecting one clears the
   * others; updateTimeData decides the step contents by which of them is selected.
   */
  protected JRadioButton m_btnYearTime;           
  protected JRadioButton m_btnPeriodTime;         
  protected JRadioButton m_btnCustomTime;         
  /**
   * Its minimum and maximum are copied from the period limits only when the spin box is created,
   * so changing the limits afterwards does not affect a spin box that already exists.
   */
  protected NumericSpinBox m_spinNumOfPeriods;
  /**
   * Time period listener.
   */
  protected TimePeriodListener m_timePeriodListener = new TimePeriodListener(); 

  /**
   * One shared instance is registered on all three radio buttons; it only forwards the event so
   * the handling stays in the overridable processTimePeriodSelection.
   */
  private class TimePeriodListener
    implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      processTimePeriodSelection(event);
    }    
  }  

  public TimeLagLeadStepView()
  {
    super();
  }

  public int getMaximumPeriods()
  {
    return m_nMaximumPeriods;
  }

  public int getMinimumPeriods()
  {
    return m_nMinimumPeriods;
  }

  /**
   * Zero or negative values are rejected with false and the old limit is kept; the new maximum is
   * not checked against the minimum.
   */
  public boolean setMaximumPeriods(int nMax)
  {
    if (nMax <= 0)
      return false;
    m_nMaximumPeriods = nMax;
    return true;
  }

  /**
   * Same rule as the maximum: values below 1 return false and leave the field unchanged.
   */
  public boolean setMinimumPeriods(int nMin)
  {
    if(nMin <= 0)
      return false;
    m_nMinimumPeriods = nMin;
    return true;
  }

  /**
   * The base class data is handled first and a failure there skips the lag/lead part; true copies
   * the step into the widgets, false copies the widgets into the step.
   */
  public boolean updateData(boolean bFullUpdate)
  {
    boolean bDataSatisfied = false;

    //update base data
    bDataSatisfied = super.updateData(bFullUpdate);
    if(!bDataSatisfied)
      return bDataSatisfied;
    //update specific data
    bDataSatisfied = updateTimeData(bFullUpdate); 
    return bDataSatisfied;
  }

  protected JPanel getTimePeriodPanel()
  { 
    JComponent comLabel = null;
    JPanel pnlLine = null;
    JPanel pnlBoxYearTime = null;
    JPanel pnlBoxBody = null;
    Dimension dimCurr = null;
    BuilderContext calcContext = null;
    String strPeriodTitle = null;

    calcContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    // With no calculation builder context there is no panel, and initStepViewUI then reports
    // failure.
    if(calcContext == null)
      return null; 
    // The builder size only sets the combo width below; the view's preferred size is the fallback
    // when the context gives no size.
    dimCurr = calcContext.getSize();
    if(dimCurr == null)
      dimCurr = getPreferredSize();

    pnlBoxYearTime = new JPanel();
    pnlBoxYearTime.setLayout(new BoxLayout(pnlBoxYearTime,BoxLayout.Y_AXIS));

    strPeriodTitle = getPeriodTitle();
    comLabel = new JLabel(strPeriodTitle,SwingConstants.LEFT);
    comLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    pnlBoxBody = new JPanel();
    pnlBoxBody.setLayout(new BoxLayout(pnlBoxBody, BoxLayout.Y_AXIS));
    pnlBoxBody.setAlignmentX(Component.LEFT_ALIGNMENT);

    //leave space on left as if there is a checkbox
    Dimension dimCheckBoxIndent = new Dimension(PANEL_INDENT.width - 5,0);
    //year time
    pnlLine = new JPanel();
    pnlLine.setLayout(new BoxLayout(pnlLine, BoxLayout.X_AXIS));
    pnlLine.setAlignmentX(Component.LEFT_ALIGNMENT);
    // Each row indents its button by the same rigid area so the three choices line up as if a
    // checkbox sat to their left.
    m_btnYearTime.setAlignmentY(Component.CENTER_ALIGNMENT);
    pnlLine.add(Box.createRigidArea(dimCheckBoxIndent));
    pnlLine.add(m_btnYearTime);
    pnlBoxBody.add(pnlLine);

    //period time
    pnlLine = new JPanel();
    pnlLine.setLayout(new BoxLayout(pnlLine, BoxLayout.X_AXIS));
    pnlLine.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_btnPeriodTime.setAlignmentY(Component.CENTER_ALIGNMENT);
    pnlLine.add(Box.createRigidArea(dimCheckBoxIndent));
    pnlLine.add(m_btnPeriodTime);
    pnlBoxBody.add(pnlLine);

    //custom time
    pnlLine = new JPanel();
    pnlLine.setLayout(new BoxLayout(pnlLine, BoxLayout.X_AXIS));
    pnlLine.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_btnCustomTime.setAlignmentY(Component.CENTER_ALIGNMENT);
    ((JComponent)m_spinNumOfPeriods).setAlignmentY(Component.CENTER_ALIGNMENT);
    ((JComponent)m_spinNumOfPeriods).setPreferredSize(new Dimension(SPINBOX_NUMBEROFPERIODS_WIDTH, ((JComponent)m_spinNumOfPeriods).getPreferredSize().height));
    ((JComponent)m_spinNumOfPeriods).setMinimumSize(((JComponent)m_spinNumOfPeriods).getPreferredSize());
    ((JComponent)m_spinNumOfPeriods).setMaximumSize(((JComponent)m_spinNumOfPeriods).getPreferredSize());

    m_cboTimePeriod.setAlignmentY(Component.CENTER_ALIGNMENT);
    if(dimCurr != null) 
    {
      // The combo takes a quarter of the builder width, for example 400 pixels wide gives a 100
      // pixel combo.
      m_cboTimePeriod.setPreferredSize(new Dimension(dimCurr.width/4, m_cboTimePeriod.getPreferredSize().height));
      m_cboTimePeriod.setMinimumSize(m_cboTimePeriod.getPreferredSize());
      m_cboTimePeriod.setMaximumSize(m_cboTimePeriod.getPreferredSize());
    }

    pnlLine.add(Box.createRigidArea(dimCheckBoxIndent));
    pnlLine.add(m_btnCustomTime);
    // A 1 pixel gap after the button and a 4 pixel gap before the combo keep the custom row
    // compact.
    pnlLine.add(Box.createRigidArea(new Dimension(1, 0)));
    pnlLine.add(m_spinNumOfPeriods);
    pnlLine.add(Box.createRigidArea(new Dimension(4, 0)));
    pnlLine.add(m_cboTimePeriod);
    pnlBoxBody.add(pnlLine);

    // The group is referenced only by the buttons' models; it is what makes the three choices
    // exclusive.
    ButtonGroup btnGroup = new ButtonGroup();
    btnGroup.add(m_btnYearTime);
    btnGroup.add(m_btnPeriodTime);
    btnGroup.add(m_btnCustomTime);
   
    pnlBoxYearTime.add(comLabel);
    pnlBoxYearTime.add(pnlBoxBody);
   
    return pnlBoxYearTime;
  }

  protected boolean initStepViewData()
  {
    boolean bDataSatisfied = false;
    CalcStep calcStepTemp = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(calcStepTemp == null)
      return bDataSatisfied;
    // Any step that is not a TimeLagLeadStep is refused before the base class data is initialized.
    if(!(calcStepTemp instanceof TimeLagLeadStep))
      return bDataSatisfied;
    //init base data
    bDataSatisfied = super.initStepViewData();
    if(!bDataSatisfied)
      return bDataSatisfied;
    //init specific data
    bDataSatisfied = initTimePeriodData(); 
    return bDataSatisfied;
  }
  
  protected boolean initStepViewMembers()
  {
    boolean bMemberInit = false;

    bMemberInit = super.initStepViewMembers();
    if(!bMemberInit)
      return bMemberInit;
    //init specific data members

    if(m_btnYearTime == null)
    {
      m_btnYearTime = new JRadioButton(getYearTimeTitle());
      m_btnYearTime.addActionListener(m_timePeriodListener);
    }
    if(m_btnPeriodTime == null)
    {
      m_btnPeriodTime = new JRadioButton(getPeriodTimeTitle());
      m_btnPeriodTime.addActionListener(m_timePeriodListener);
    }
    if(m_btnCustomTime == null)
    {
      // The custom button has no text; the spin box and combo placed beside it serve as its label.
      m_btnCustomTime = new JRadioButton();
      m_btnCustomTime.addActionListener(m_timePeriodListener);
    }
    if(m_spinNumOfPeriods == null)
    {
      m_spinNumOfPeriods = new NumericSpinBox();
      m_spinNumOfPeriods.setMinimum(getMinimumPeriods());
      m_spinNumOfPeriods.setMaximum(getMaximumPeriods());
    }
    if(m_cboTimePeriod == null)
    {
      m_cboTimePeriod = new JComboBox();
      m_cboTimePeriod.setEnabled(true);
      m_cboTimePeriod.setEditable(false);
    }

    return true;
  }

  protected boolean initStepViewUI()
  {
    boolean bViewInit = false;
    JComponent comTemp = null;

    bViewInit = super.initStepViewUI();
    if(!bViewInit)
      return bViewInit;

    comTemp = getTimePeriodPanel();
    if(comTemp == null)
      return false;
    comTemp.setAlignmentX(Component.LEFT_ALIGNMENT);
    // A 10 pixel vertical gap separates the period panel from the base class content added before
    // it.
    add(Box.createRigidArea(new Dimension(0,10)));
    add(comTemp);
    return true;

  }

  protected void processTimePeriodSelection(ActionEvent event)
  {
    Object objOpt = null;

    if(event != null)
      objOpt = event.getSource();
    if(objOpt == null)
      return;
    // Year and period fix the count at one, so the custom spin box and combo are disabled; only
    // the custom button enables them, and events from other sources change nothing.
    if(objOpt == m_btnYearTime)
    {
      //no actual selection needed
      updateCustomPeriodState(false);
      return;
    }
    else if(objOpt == m_btnPeriodTime)
    {
      updateCustomPeriodState(false);
      return;
    }
    else if(objOpt == m_btnCustomTime)
    {
      updateCustomPeriodState(true);
    }
  }

  /**************************************************************
   *   Protected Services
   *************************************************************/
  protected boolean updateTimeData(boolean bFullUpdate)
  {
    CalcStep csTemp = null;
    Parameter pPeriod = null;
    CalcValue cvPeriod = null;
    CalcValue cvNumOfPeriods = null;
    int nPeriodIndex = -1;
    Vector vectTemp = null;
    TimePeriodMember timeMember = null;

    // Without a TimeLagLeadStep or any of the widgets nothing is read or written and false is
    // returned.
    csTemp = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(csTemp == null)
      return false;
    if(m_btnYearTime == null || m_btnPeriodTime == null || m_btnCustomTime == null 
       || m_spinNumOfPeriods == null || m_cboTimePeriod == null)
      return false;
    if(!(csTemp instanceof TimeLagLeadStep))
      return false;

    if(bFullUpdate)
    {      
      // A missing count defaults to 1 and a missing or non-String period defaults to "year"; a
      // count of a type other than Integer comes back as -1.
      cvNumOfPeriods = ((TimeLagLeadStep)csTemp).getNumberOfPeriods();
      int nPeriods = 1;
      if(cvNumOfPeriods != null)
        nPeriods = getIntegerValue(cvNumOfPeriods);
      pPeriod = ((TimeLagLeadStep)csTemp).getPeriod();
      String szPeriod = "year";
      if(pPeriod != null && String.class == pPeriod.getType())
        szPeriod = (String)pPeriod.getValue();
      //update data if can be updated
      m_spinNumOfPeriods.setIntValue(nPeriods);
      vectTemp = new Vector();
      Utils.buildListContents(m_cboTimePeriod, vectTemp);
      // The combo is first pointed at the "period" entry, or index 0 if there is none, so year and
      // period selections show that unit while the custom controls are disabled.
      nPeriodIndex = getSelectedIndex(vectTemp, "period");
      if(nPeriodIndex < 0)
        nPeriodIndex = 0;
      m_cboTimePeriod.setSelectedIndex(nPeriodIndex);
      // Matching ignores case: count 1 with "year" picks the year button, count 1 with "Period"
      // picks the period button, and anything else, such as 3 with "month" or 1 with "quarter",
      // picks custom and selects that unit (month is index 3 in the list built by
      // initTimePeriodData); a unit not in the combo falls back to index 0.
      if(nPeriods == 1 && szPeriod.equalsIgnoreCase("year"))
      {
        m_btnYearTime.setSelected(true);
        updateCustomPeriodState(false);
      }
      else if(nPeriods == 1 && szPeriod.equalsIgnoreCase("period"))
      {
        m_btnPeriodTime.setSelected(true);
        updateCustomPeriodState(false);
      }
      else
      {
        m_btnCustomTime.setSelected(true);
        nPeriodIndex = getSelectedIndex(vectTemp, szPeriod);
        if(nPeriodIndex < 0)
          nPeriodIndex = 0;
        m_cboTimePeriod.setSelectedIndex(nPeriodIndex);
      }
    }
    else
    {
      //update object if can be updated
      if(m_btnYearTime.isSelected())
      {
        ((TimeLagLeadStep)csTemp).setNumberOfPeriods(buildIntegerValue(1));
        ((TimeLagLeadStep)csTemp).setPeriod(new CalcValue("year",String.class));
      }
      else if(m_btnPeriodTime.isSelected())
      {
        ((TimeLagLeadStep)csTemp).setNumberOfPeriods(buildIntegerValue(1));
        ((TimeLagLeadStep)csTemp).setPeriod(new CalcValue("period",String.class));
      }
      else if(m_btnCustomTime.isSelected())
      {
        // A negative spin value gives a null count, since buildIntegerValue returns null below
        // zero.
        cvNumOfPeriods = buildIntegerValue(m_spinNumOfPeriods.getIntValue());
        try
        {
          // If no item is selected the period is written as null; any exception while reading the
          // selection clears both the count and the period.
          timeMember = (TimePeriodMember)m_cboTimePeriod.getSelectedItem();
          if(timeMember != null)
            cvPeriod = new CalcValue(timeMember.getTimePeriodId(), String.class);
        }
        catch(Exception ex)
        {
          cvPeriod = null;
          cvNumOfPeriods = null;
        }
        ((TimeLagLeadStep)csTemp).setNumberOfPeriods(cvNumOfPeriods);
        ((TimeLagLeadStep)csTemp).setPeriod(cvPeriod);
      }
    }

    return true;
  }

  /**
   * Build integer value by a primitive <code>int</code>.
   * @param nValue  the primitive <code>int</code>.
   * @return the <code>CalcValue</code>.
   */
  private CalcValue buildIntegerValue(int nValue)
  {
    CalcValue cvResult = null;
    // Zero is accepted; only negative values give null.
    if(nValue < 0)
      return cvResult;
    cvResult = new CalcValue(new Integer(nValue), Integer.class);
    return cvResult;
  }
  /**
   * Get the primitive <code>int</code> from an integer value.
   * @param cvValue  the <code>CalcValue</code>.
   * @return  the primitive <code>int</code>.
   */
  private int getIntegerValue(CalcValue cvValue)
  {
    // -1 stands for both a null value and a non-Integer type, so callers cannot tell these apart
    // from a stored -1.
    if(cvValue == null)
      return -1;
    if(Integer.class == cvValue.getType())
      return ((Integer)cvValue.getValue()).intValue();
    return -1;
  }
  /**
   * Get period name for period time line. 
   * @return  period name for period time line.
   */
  private String getPeriodTimeTitle()
  {
    CalcStep csTemp = null;
    int nType = -1;
    String strPeriodTitle = null;
    String strKey = null;
    csTemp = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(csTemp == null)
      return null;
    nType = csTemp.getType();
    // The step type picks the resource key for the period button label; a type outside the four
    // listed cases gives a null label.
    switch(nType)
    {
      case 600 :
        strKey = "LagPeriodAgoLbl";
        break;
      case 601 :
        strKey = "LagPercentPeriodAgoLbl";
        break;
      case 602 :
        strKey = "LagDifferencePeriodAgoLbl";
        break;
      case 603 :
        strKey = "LeadPeriodAheadLbl";
        break;
      default:
        break;
    }
    if(strKey != null)
      strPeriodTitle = DefaultBuilderContext.getIntlString(strKey);
    return strPeriodTitle;
  }
  /**
   * Get the title of the time period panel. 
   * @return  the time period panel title.
   */
  private String getPeriodTitle()
  {
    CalcStep csTemp = null;
    int nType = -1;
    String strPeriodTitle = null;
    String strKey = null;
    csTemp = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(csTemp == null)
      return null;
    nType = csTemp.getType();
    // Uses the same four step types as the button labels, here to choose the heading shown above
    // the three choices; other types give a null heading.
    switch(nType)
    {
      case 600 :
        strKey = "LagPeriodTitle";
        break;
      case 601 :
        strKey = "LagPercentPeriodTitle";
        break;
      case 602 :
        strKey = "LagDifferencePeriodTitle";
        break;
      case 603 :
        strKey = "LeadPeriodTitle";
        break;
      default:
        break;
    }
    if(strKey != null)
      strPeriodTitle = DefaultBuilderContext.getIntlString(strKey);
    return strPeriodTitle;
  }
  /**
   * Get the selected index. 
   * @param vectItems  a <code>Vector</code>.
   * @param strSelected the selected item.
   * @return selected index.
   */ 
  private int getSelectedIndex(Vector vectItems, String strSelected)
  {
    int nIndex = -1;
    Object objItem = null;
    TimePeriodMember member = null;
    // Matching is case-insensitive on the member id and returns the first match; the scan stops
    // with -1 at the first item that is not a TimePeriodMember.
    if(vectItems == null || strSelected == null)
      return nIndex;
    for(int i=0; i<vectItems.size(); i++)
    {
      objItem = vectItems.elementAt(i);
      if(!(objItem instanceof TimePeriodMember))
        return -1;
      member = (TimePeriodMember)objItem;
      if(strSelected.equalsIgnoreCase(member.getTimePeriodId()))
      {
        nIndex = i;
        break;
      }
    }
    return nIndex;
  }
  private String getYearTimeTitle()
  {
    CalcStep csTemp = null;
    int nType = -1;
    String strYearTitle = null;
    String strKey = null;
    csTemp = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(csTemp == null)
      return null;
    // Chooses the year button label by step type in the same way as getPeriodTimeTitle.
    nType = csTemp.getType();
    switch(nType)
    {
      case 600 :
        strKey = "LagYearAgoLbl";
        break;
      case 601 :
        strKey = "LagPercentYearAgoLbl";
        break;
      case 602 :
        strKey = "LagDifferenceYearAgoLbl";
        break;
      case 603 :
        strKey = "LeadYearAheadLbl";
        break;
      default:
        break;
    }
    if(strKey != null)
      strYearTitle = DefaultBuilderContext.getIntlString(strKey);
    return strYearTitle;
  }

  private boolean initTimePeriodData()
  {
    CalcStep calcstep = null;
    int nType = -1;
    TimePeriodMember timeTemp = null;
    boolean bDataSatisfied = false;

    // An already filled combo is taken as initialized, so repeated initialization does not add
    // duplicate entries.
    if(m_cboTimePeriod.getItemCount() > 0)
      return true;
    calcstep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(calcstep == null)
      return bDataSatisfied;
    nType = calcstep.getType();
    //satisfied init 
    bDataSatisfied = true;
    // The four listed types put "period" first, so the list reads period, year, quarter, month,
    // week, day; any other type gets only the five common units but still returns true.
    switch(nType)
    {       
      case 600 :
      case 602 :
      case 601 :
        timeTemp = new TimePeriodMember("period", CalcStepUtil.getTimePeriodIntlString(nType, "period"));
        m_cboTimePeriod.addItem(timeTemp);
        break;
      case 603 :
        timeTemp = new TimePeriodMember("period", CalcStepUtil.getTimePeriodIntlString(nType, "period"));
        m_cboTimePeriod.addItem(timeTemp);
        break;
    }
    //common 
    timeTemp = new TimePeriodMember("year", CalcStepUtil.getTimePeriodIntlString(nType, "year"));
    m_cboTimePeriod.addItem(timeTemp);
    timeTemp = new TimePeriodMember("quarter", CalcStepUtil.getTimePeriodIntlString(nType, "quarter"));
    m_cboTimePeriod.addItem(timeTemp);
    timeTemp = new TimePeriodMember("month", CalcStepUtil.getTimePeriodIntlString(nType, "month"));
    m_cboTimePeriod.addItem(timeTemp);
    timeTemp = new TimePeriodMember("week", CalcStepUtil.getTimePeriodIntlString(nType, "week"));
    m_cboTimePeriod.addItem(timeTemp);
    timeTemp = new TimePeriodMember("day", CalcStepUtil.getTimePeriodIntlString(nType, "day"));
    m_cboTimePeriod.addItem(timeTemp);
    return bDataSatisfied;
  }
  /**
   * Enables or disables the spin box, its buddy component and the unit combo together so the
   * custom controls always share one state.
   */
  private void updateCustomPeriodState(boolean bEnable)
  {
      ((SpinBox)m_spinNumOfPeriods).setEnabled(bEnable);
      ((Component)((SpinBox)m_spinNumOfPeriods).getSpinBuddy()).setEnabled(bEnable);
      m_cboTimePeriod.setEnabled(bEnable);
  }
}
