package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeMovingStep;

/**
 * <code>TimeMovingStepView</code> provides the description of the radiobutton
 * group Moving selection grammar.
 * The <b>Calculation Step Builder</b>
 * The <b>Aggregation</b> steps are: <br>
 * Average (Moving)<br>
 * Include Previous Period <br>
 * Minimum (Moving) <br>
 * Maximum (Moving) <br>
 * Total (Moving) <br>
 * <br>
 */
public class TimeMovingStepView extends TimeCalcStepView
{

  /** the default maximum period value the user may enter */
  private final static int MAXIMUM_PERIODS_DEFAULT = 1000;
  /** the default minimum period value the user may enter */
  private final static int MINIMUM_PERIODS_DEFAULT = 1;

  /** the width of the period spin box */
  private final static int SPINBOX_NUMBEROFPERIODS_WIDTH  = 64;

  /** the maximum period value the user may enter */
  protected int  m_nMaximumPeriods = MAXIMUM_PERIODS_DEFAULT;

  /** the minimum period value the user may enter */
  protected int  m_nMinimumPeriods = MINIMUM_PERIODS_DEFAULT;

  /** the starting period spin box */
  protected NumericSpinBox  m_spinStartPeriod = null;

  /**
   * Gets the maximum number of periods the user may specify
   * @return the maximum number of periods
   */
  public int getMaximumPeriods ()
  {
      // Upper bound handed to the spin box when it is created; only setMaximumPeriods changes it.
      return m_nMaximumPeriods;
  }

  /**
   * Gets the minimum number of periods the user may specify
   * @return the minimum number of periods
   */
  public int getMinimumPeriods ()
  {
      return m_nMinimumPeriods;
  }

  /**
   * Sets the maximum number of periods the user may specify
   * @param maximumPeriods the maximum number of periods
   * @return false if invalid input, true otherwise
   */
  public boolean setMaximumPeriods (int maximumPeriods)
  {
      // Zero and negative values are rejected and the previous maximum stays in place. The bound
      // is read only when the spin box is first built in initStepViewMembers, so set it before
      // that call.
      boolean ret = true;

      if (maximumPeriods <= 0)
          ret = false;
      else
          m_nMaximumPeriods = maximumPeriods;

      return ret;
  }

  /**
   * Sets the minimum number of periods the user may specify
   * @param minimumPeriods the minimum number of periods
   * @return false if invalid input, true otherwise
   */
  public boolean setMinimumPeriods (int minimumPeriods)
  {
      // Zero and negative values are rejected and the previous minimum stays in place. As with the
      // maximum, it must be set before initStepViewMembers creates the spin box.
      boolean ret = true;

      if (minimumPeriods <= 0)
          ret = false;
      else
          m_nMinimumPeriods = minimumPeriods;

      return ret;
  }

  // UI update

  /**
   * Updates all user interface elements in the <code>StepView</code>
   * based on the <code>CalcStep</code> data if the parameter
   * is <code>true</code>, else updates the <code>CalcStep</code>
   * data based on the user interface elements.
   *
   * @param toView if true, update user interface elements, else
   * update data in <code>CalcStep</code>
   * @return true if data updated successfully, false if there was a problem
   */
  public boolean updateData (boolean toView)
  {
      boolean ret = true;

      // The base class updates first; if it fails, the moving-period data is left untouched.
      ret = super.updateData(toView);
      if (ret == false)
          return ret;

      return updateTimeData(toView);
  }

  // UI creation methods
  protected JPanel getTimePeriodPanel()
  {
      JLabel              periodLbl = null;
      JLabel              periodSelectionLbl = null;
      JPanel             TimePeriodPanel = null;
      String                 periodTitle = null;
      JPanel                 boxesPanel = null;

      // Returns null without building anything when no calculation builder context is available.
      BuilderContext         context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());

      if (context == null)
          return null;


      if (context.getSize() == null)
      {
        getPreferredSize();
      }

      // Needs m_spinStartPeriod to exist already, so initStepViewMembers must run before this.
      TimePeriodPanel = new javax.swing.JPanel();
      TimePeriodPanel.setLayout(new BoxLayout(TimePeriodPanel, BoxLayout.Y_AXIS));

      periodTitle = getPeriodTitle();
      periodLbl = new JLabel(periodTitle,SwingConstants.LEFT);
      periodLbl.setAlignmentX(Component.LEFT_ALIGNMENT);

      //the panel for the start period
      boxesPanel = new javax.swing.JPanel();

      boxesPanel.setLayout(new BoxLayout(boxesPanel, BoxLayout.X_AXIS));
      boxesPanel.setAlignmentX(Component.LEFT_ALIGNMENT);


      periodSelectionLbl = new JLabel(DefaultBuilderContext.getIntlString("MovingInclPreviousLbl"),SwingConstants.LEFT);
      periodSelectionLbl.setAlignmentY(Component.CENTER_ALIGNMENT);
      m_spinStartPeriod.setAlignmentY(Component.CENTER_ALIGNMENT);

      // Force the size of the spin box
      m_spinStartPeriod.setPreferredSize(new Dimension(SPINBOX_NUMBEROFPERIODS_WIDTH,
                                                       m_spinStartPeriod.getPreferredSize().height));
      // Minimum, preferred and maximum all share the forced width, so the X_AXIS BoxLayout neither
      // stretches nor shrinks the spin box.
      m_spinStartPeriod.setMinimumSize(m_spinStartPeriod.getPreferredSize());
      m_spinStartPeriod.setMaximumSize(m_spinStartPeriod.getPreferredSize());

      // place the components in the panel
      boxesPanel.add(Box.createRigidArea(
          new Dimension(PANEL_INDENT.width-5,0)));
      boxesPanel.add(periodSelectionLbl);
      boxesPanel.add(Box.createRigidArea(new Dimension(4,0)));
      boxesPanel.add(m_spinStartPeriod);

      TimePeriodPanel.add(periodLbl);
      TimePeriodPanel.add(Box.createRigidArea(new Dimension(0,5)));
      TimePeriodPanel.add(boxesPanel);

      return TimePeriodPanel;
  }

  // Initialize the UI

  protected boolean initStepViewData ()
  {
      boolean ret = true;
      CalcStep calcStep = null;

      // The step type is checked before the base class initialises, so a step that is not a
      // TimeMovingStep never reaches super.initStepViewData.
      calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());

      if (calcStep == null)
      {
          ret = false;
          return ret;
      }

      if (!(calcStep instanceof TimeMovingStep))
      {
          ret = false;
          return ret;
      }

      ret = super.initStepViewData();
      if (ret == false)
          return ret;

      return ret;
  }

  protected boolean initStepViewMembers ()
  {
      boolean ret = true;

      ret = super.initStepViewMembers();
      if (ret == false)
          return ret;

      // number of previous periods spin box
      if (m_spinStartPeriod == null)
      {
           // Created only once; its bounds are copied from the current minimum and maximum at this
           // point.
           m_spinStartPeriod = new NumericSpinBox();
           m_spinStartPeriod.setMinimum(getMinimumPeriods());
           m_spinStartPeriod.setMaximum(getMaximumPeriods());
      }

      return ret;
  }

  protected boolean initStepViewUI ()
  {
      boolean ret = true;
      JComponent timePanel = null;

      ret = super.initStepViewUI();
      if (ret == false)
          return ret;

      timePanel = getTimePeriodPanel();
      if (timePanel == null)
          return false;
      timePanel.setAlignmentX(Component.LEFT_ALIGNMENT);

      this.add(Box.createRigidArea(new Dimension(0,10)));
      this.add(timePanel);


      return ret;
  }

  protected boolean updateTimeData (boolean toView)
  {
      CalcValue           calcStart = null;
      CalcValue           calcEnd = null;
      CalcStep            sourceStep = null;

      sourceStep = CalcBuilderUtils.toCalcStep(getPanelContent());

      if (sourceStep == null)
          return false;

      if (m_spinStartPeriod == null)
          return false;

      if (!(sourceStep instanceof TimeMovingStep))
          return false;

      if (toView)
      {
          // With no stored start period the spin box shows 1. A non-Integer start value reads as
          // 0.
          int temp = 1;
          calcStart = ((TimeMovingStep)sourceStep).getStartPeriod();
          if (calcStart != null)
         {
              temp = getIntegerValue(calcStart);
          }
          // previous periods are stored as a negative offset
          if (temp < 0)
              temp = -temp;
          // For example, a stored start of -3 shows as 3 in the spin box.
          m_spinStartPeriod.setIntValue(temp);

      }
      else
      {
          // Going the other way, a spin value of 3 stores start -3 and end 0. The window runs from
          // three periods back up to offset 0. Both ends are rewritten on every save.
          calcStart = buildIntegerValue(-m_spinStartPeriod.getIntValue());
          calcEnd = buildIntegerValue(0);

          ((TimeMovingStep)sourceStep).setStartPeriod(calcStart);
          ((TimeMovingStep)sourceStep).setEndPeriod(calcEnd);
      }
      return true;
  }

  private CalcValue buildIntegerValue (int i)
  {
      Integer          in = null;

      in = new Integer(i);

      return new CalcValue(in,Integer.class);
  }

  private int getIntegerValue (CalcValue i)
  {
      // Returns 0 for null and for any non-Integer type, so callers cannot tell these cases from a
      // stored 0.
      if (i == null) return 0;

      if (Integer.class == i.getType())
          return ((Integer)i.getValue()).intValue();

      return 0;
  }

  private String getPeriodTitle()
  {
      CalcStep               step = null;
      String                 periodTitleId = null;
      String                 periodTitle = null;

      // Returns null for a null step or a type outside the four handled below, which leaves the
      // title label empty.
      step = CalcBuilderUtils.toCalcStep(getPanelContent());

      if (step == null)
          return null;

      switch(step.getType ())
      {
        // all 4 step types use the moving time panel
        case 608 :
            periodTitleId = "MovingAvgPeriodTitle";
            break;
        case 609 :
            periodTitleId = "MovingMinPeriodTitle";
            break;
        case 610 :
            periodTitleId = "MovingMaxPeriodTitle";
            break;
        case 611 :
            periodTitleId = "MovingTotalPeriodTitle";
            break;
      }

      if (periodTitleId != null )
          periodTitle = DefaultBuilderContext.getIntlString(periodTitleId);

      return periodTitle;
  }

  private int getSelectedIndex(Vector c, String key)
  {
      int ret = -1;
      TimePeriodMember temp = null;
      Object t = null;

      // Returns -1 for null arguments, for no match, and as soon as any element is not a
      // TimePeriodMember, even if a later one would match. Ids match case-insensitively and the
      // first match wins.
      if ((c == null) || (key == null))
          return ret;

      for (int i = 0;i<c.size();i++)
      {
          t = c.elementAt(i);

          if ( !(t instanceof TimePeriodMember))
              return -1;

          temp = (TimePeriodMember)t;

          if (key.equalsIgnoreCase(temp.getTimePeriodId()))
          {
              ret = i;
              break;
          }
      }
      return ret;
  }

}
