package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.selection.calcStep.CalcStep;

/**
 * <code>TimeYearToDateStepView</code> provides the description of the
 * Year-to-Date grammar.
 * The <b>Calculation Step Builder</b>
 * The <b>Time</b> steps are: <br>
 * Fiscal Year-to-Date<br>
 * Calendar Year-to-Date<br>
 */
public class TimeYearToDateStepView extends TimeCalcStepView
{

  protected JRadioButton m_btnFiscalYear;
  protected JRadioButton m_btnCalendarYear;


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

      // The base class updates first; if it fails, the fiscal/calendar type is not read or
      // written.
      ret = super.updateData(toView);
      if (ret == false)
          return ret;

      return updateCalcType(toView);
  }

   /**
    * Creates the panel for the year-to-date step.
    * @return the new panel
    */
  protected JPanel getYearToDatePanel()
  {
      JLabel              periodLbl = null;
      JPanel             TimePeriodPanel = null;
      String                 periodTitle = null;
      Dimension             radioIndent =null;
      JPanel                fyBoxesPanel =null;
      JPanel                cyBoxesPanel =null;

      // Needs both radio buttons from initStepViewMembers to exist before this runs.
      TimePeriodPanel = new javax.swing.JPanel();

      TimePeriodPanel.setLayout(new BoxLayout(TimePeriodPanel, BoxLayout.Y_AXIS));

      periodTitle = getPeriodTitle();
       periodLbl = new JLabel(periodTitle,SwingConstants.LEFT);
      periodLbl.setAlignmentX(Component.LEFT_ALIGNMENT);

      radioIndent = new Dimension(PANEL_INDENT.width -5,0);


      // panel for fiscal year
      fyBoxesPanel = new javax.swing.JPanel();

      fyBoxesPanel.setLayout(new BoxLayout(fyBoxesPanel, BoxLayout.X_AXIS));
      fyBoxesPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

      // place the components in the panel
      fyBoxesPanel.add(Box.createRigidArea(radioIndent));
      fyBoxesPanel.add(m_btnFiscalYear);

      //panel for calendar year
      cyBoxesPanel = new javax.swing.JPanel();

      cyBoxesPanel.setLayout(new BoxLayout(cyBoxesPanel, BoxLayout.X_AXIS));
      cyBoxesPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

      // place the components in the panel
      cyBoxesPanel.add(Box.createRigidArea(radioIndent));
      cyBoxesPanel.add(m_btnCalendarYear);

      // The group makes fiscal and calendar year mutually exclusive, so at most one is selected.
      ButtonGroup group = new ButtonGroup();

      group.add(m_btnFiscalYear);
      group.add(m_btnCalendarYear);

      TimePeriodPanel.add(Box.createRigidArea(new Dimension(0,4)));
      TimePeriodPanel.add(periodLbl);
      TimePeriodPanel.add(Box.createRigidArea(new Dimension(0,4)));
      TimePeriodPanel.add(fyBoxesPanel);


      TimePeriodPanel.add(Box.createRigidArea(new Dimension(0,4)));

      TimePeriodPanel.add(cyBoxesPanel);

      return TimePeriodPanel;
  }


  protected boolean initStepViewMembers ()
  {
      boolean ret = true;

      ret = super.initStepViewMembers();
      if (ret == false)
          return ret;

      if (m_btnFiscalYear == null)
      {
        m_btnFiscalYear = new JRadioButton(DefaultBuilderContext.getIntlString("fiscalYearLbl"));
        // A click writes the choice straight into the step, without waiting for updateData(false).
        m_btnFiscalYear.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            updateCalcType(false);
          }
        });
      }
      if (m_btnCalendarYear == null)
      {
        // A click writes the choice straight into the step, just like the fiscal-year button.
        m_btnCalendarYear = new JRadioButton(DefaultBuilderContext.getIntlString("calendarYearLbl"));
        m_btnCalendarYear.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            updateCalcType(false);
          }
        });
      }

      return ret;
  }

  protected boolean initStepViewUI ()
  {
      boolean ret = true;
      JComponent ydPanel = null;

      ret = super.initStepViewUI();
      if (ret == false)
          return ret;

      ydPanel = getYearToDatePanel();
      ydPanel.setBorder( BorderFactory.createEmptyBorder( 2, 0, 2, 0 ) );

      ydPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

      this.add(Box.createVerticalStrut(10));
      this.add(ydPanel);

      return ret;
  }

  private String getPeriodTitle()
  {
      CalcStep               step = null;
      String                 periodTitle = null;
      String                 periodTitleId = null;

      step = CalcBuilderUtils.toCalcStep(getPanelContent());

      if (step == null)
          return null;

      // Returns null for a null step or any type other than the two below, leaving the title label
      // empty.
      switch(step.getType ())
      {
        // both step types use the same time panel

        case 604 :
        case 605 :
              periodTitleId = "yearToDatePeriodTitle";
             break;
      }

      if (periodTitleId != null )
          periodTitle = DefaultBuilderContext.getIntlString(periodTitleId);

       return periodTitle;
  }

  private boolean updateCalcType(boolean toView)
  {
      CalcStep            sourceStep = null;
      int type = -1;

      // Expects both buttons to exist. Once the step is non-null this always returns true.
      sourceStep = CalcBuilderUtils.toCalcStep(getPanelContent());

      if (sourceStep == null)
          return false;

      // 604 is fiscal year-to-date, 605 is calendar year-to-date
      if (toView)
      {
          type = sourceStep.getType();

          // Any other type leaves both buttons as they were.
          if (type == 604)
             m_btnFiscalYear.setSelected(true);
         else if (type == 605)
            m_btnCalendarYear.setSelected(true);
      }
     else
     {
             // If neither button is selected, the step's type stays as it was.
             if (m_btnFiscalYear.isSelected())
                 sourceStep.setType(604);
             else if (m_btnCalendarYear.isSelected())
                 sourceStep.setType(605);
     }

       return true;
  }
}
