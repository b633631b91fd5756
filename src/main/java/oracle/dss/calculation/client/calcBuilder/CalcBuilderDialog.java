/*
 * Drives the calculation builder dialog on top of the generic builder dialog: it picks a title by
 * mode, shows or hides panels, enables Finish and builds validation hints. Panel events go to
 * processPanelEvent, which reacts to data changes and state changes. A calc type change reaches
 * updatePanelState, which uses setPanelVisible to choose which of the custom expression, custom
 * aggregate and template panels are shown. setPanelVisible changes the dialog first and updates
 * the builder context only if that succeeds, so the two stay in step. Panel state events also turn
 * each wizard page's Advance on or off.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.Container;
import java.awt.Frame;
import java.util.EventObject;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderDialog;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelDataChangedEvent;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.selection.calcStep.CalcStep;

public class CalcBuilderDialog extends DefaultBuilderDialog implements BuilderDialog
{
  /**
   * create a CalcBuilder Dialog
   *
   * @param   mode - the mode
   */
  public CalcBuilderDialog(BuilderContext builderContext, Frame parent, String mode)
  {
    super(builderContext, parent, mode);
  }

  /**
   * Returns null when there is no builder context or when its mode is neither "wizard" nor
   * "tabbed" (compared ignoring case); otherwise it returns the matching localized default title.
   */
  public String getDefaultTitle()
  {
    String strTitle = null;
    if (m_builderContext == null)
      return null;
    String strMode = m_builderContext.getMode();
    if (strMode != null)
    {
      if(strMode.equalsIgnoreCase("wizard"))
        strTitle = DefaultBuilderContext.getIntlString("defaultWizardTitle");
      else if(strMode.equalsIgnoreCase("tabbed"))
        strTitle = DefaultBuilderContext.getIntlString("defaultTabbedTitle");
    }
    return strTitle;
  }

  /**
   * Returns false when there is no context. The context is updated only after the superclass
   * accepts the change, so a panel the dialog could not change is not marked in the context
   * either.
   */
  public boolean setPanelVisible(String strId, boolean bVisibility)
  {
    BuilderContext context = getBuilderContext();
    if (context == null)
      return false;
    boolean bSet = super.setPanelVisible(strId, bVisibility);
    if ( bSet == false )
      return bSet;
    return context.setPanelVisible(strId, bVisibility);
  }

  /**
   * Wraps the content of the panel to validate, together with the current wizard state, in a
   * ValidateHint; returns null when no panel or content can be found.
   */
  protected Object getValidateContentsHint(String strId)
  {
    int nStep = getWizardState();
    if(nStep == 2006)
      return null; // do NOT validate user input in this wizard state
    // In states 2002 and 2004 the passed id is ignored and replaced by the id of the wizard's
    // current page, so validation follows the page on screen.
    if(nStep == 2002 || nStep == 2004)
    {
      if(m_wizard == null)
        return null;
      int nPage = m_wizard.getCurrentPageIndex();
      if(nPage < 0 || nPage > m_wizard.getPageCount())
        return null;
      strId = getPanelId(nPage);
      if(strId == null)
        return null;
      StandardPanel oPanel = getPanel(strId);
      if(oPanel == null)
        return null;
      Object oPanelContent = oPanel.getPanelContent();
      return (new ValidateHint(oPanelContent, nStep));
    }
    else
    {
      if(strId == null)
        return null;
      StandardPanel oPanel = getPanel(strId);
      if(oPanel == null)
        return null;
      Object oPanelContent = oPanel.getPanelContent();
      return (new ValidateHint(oPanelContent, nStep));
    }
  }

  /**
   * Returns false when the superclass rejects the event, the event is null, or its type, source
   * panel, source id, wizard page or property is missing. Otherwise it returns true, including for
   * event types it does not handle.
   */
  protected boolean processPanelEvent(EventObject evt)
  {
    boolean bReturn = super.processPanelEvent(evt);
    if(bReturn == false)
      return bReturn;
    if (evt == null)
      return false;
    if(evt instanceof PanelDataChangedEvent)
    {
      Object value;
      String strType = ((PanelDataChangedEvent) evt).getType();
      if (strType == null || strType.length() == 0)
        return false; /* unknow target panel */
      value = ((PanelDataChangedEvent) evt).getDataChangedInfo();

      // "calcTypeChanged" with an Integer payload re-lays out the type-specific panels; any other
      // payload is ignored.
      if(strType.equalsIgnoreCase("calcTypeChanged"))
      {
        if(value != null && value instanceof java.lang.Integer)
          updatePanelState(((Integer) value).intValue());
      }
      else if(strType.equalsIgnoreCase("customizeCalculation"))
      {
        if(value == null || !(value instanceof java.lang.Boolean))
          return true;
        boolean bShow = ((Boolean) value).booleanValue();
        // "customizeCalculation" toggles only the custom expression panel and leaves the other
        // panels as they are.
        setPanelVisible("customExpressionPanel", bShow);
      }
    }
    else if(evt instanceof PanelStateEvent)
    {
      Object source = evt.getSource();
      if(source == null || !(source instanceof StandardPanel))
        return false;

      String strId = ((StandardPanel) source).getId();
      if(strId == null || strId.length() == 0)
        return false; // can NOT get sender id

      WizardPage oWizardPanel = getWizardPage(strId);
      if(oWizardPanel == null)
        return false; // can NOT get WizardPanel

      PanelStateEvent oStateEvent = (PanelStateEvent) evt;
      String strProperties = oStateEvent.getType();
      if(strProperties == null)
        return false;

      String strStateInfo = oStateEvent.getStateInfo();

      // For "calcType" with state info, Advance is enabled only when the info is "valid" (ignoring
      // case), and the method returns at once. Without state info, the user state is read as an
      // Integer calc type and the panels are updated.
      if(strProperties.equalsIgnoreCase("calcType"))
      {
        if(strStateInfo != null)
        {
          // set Advance status
          boolean bCanAdvance = false;
          if(strStateInfo.equalsIgnoreCase("valid"))
            bCanAdvance = true;
          oWizardPanel.setCanAdvance(bCanAdvance);
          return true;
        }
        else
        {
          Object objectInfoObject = oStateEvent.getUserStateInfo(); // calcType
          if(objectInfoObject != null && objectInfoObject instanceof java.lang.Integer)
            updatePanelState(((Integer) objectInfoObject).intValue());
        }
      } // if (strProperties equal "calcType")
      // For name and custom expression, the same valid/invalid rule sets Advance; null state info
      // leaves Advance unchanged.
      if (strProperties.equalsIgnoreCase ("calcName") || strProperties.equalsIgnoreCase("customExpression") )
      {
        if(strStateInfo != null)
        {
          // set Advance status
          boolean bCanAdvance = false;
          if(strStateInfo.equalsIgnoreCase("valid"))
            bCanAdvance = true;
          oWizardPanel.setCanAdvance(bCanAdvance);
        }
      } //  if (strProperties equal "calcName")

    } // if(evt instanceof PanelStateEvent)
    return true;
  }

  /**
   * Tabbed mode always enables Finish. In wizard mode the welcome and name/type panels keep it
   * off, and the aggregate, template, expression and save panels turn it on. Any other id turns it
   * off because bState stays false. A null mode, a null id in wizard mode, or any other mode
   * leaves the button untouched.
   */
  protected void setFinishButtonState(String strId)
  {
    boolean bState = false;
    String strMode = m_builderContext.getMode();
    if(strMode == null)
      return;
    if(strMode.equalsIgnoreCase("tabbed"))
    {
      setFinishButtonState(true);
      return;
    }
    if(strMode.equalsIgnoreCase("wizard"))
    {
      if(strId == null)
        return;
      if(strId.equalsIgnoreCase("welcomePanel"))
        bState = false;
      else if(strId.equalsIgnoreCase("nameTypePanel"))
        bState = false;
      else if(strId.equalsIgnoreCase("customAggregatePanel"))
        bState = true;
      else if(strId.equalsIgnoreCase("templatePanel"))
        bState = true;
      else if(strId.equalsIgnoreCase("customExpressionPanel"))
        bState = true;
      else if(strId.equalsIgnoreCase("saveCalcPanel"))
        bState = true;
      setFinishButtonState(bState);
    }
  }

  /**
   * Returns false without changes for a value that CalcStep.isType rejects. Type 300 shows only
   * the custom expression panel, type 100 shows the custom aggregate and template panels, and any
   * other valid type shows only the template panel. Each change passes through setPanelVisible, so
   * the context is updated as well.
   */
  protected boolean updatePanelState(int calcType)
  {
    if (!CalcStep.isType(calcType) )
      return false;

    if (calcType == 300)
    {
      setPanelVisible("customExpressionPanel", true);
      setPanelVisible("customAggregatePanel", false);
      setPanelVisible("templatePanel", false);
    }
    else if (calcType == 100)
    {
      setPanelVisible("customAggregatePanel", true);
      setPanelVisible("templatePanel", true);
      setPanelVisible("customExpressionPanel", false);
    }
    else
    {
      setPanelVisible("templatePanel", true);
      setPanelVisible("customAggregatePanel", false);
      setPanelVisible("customExpressionPanel", false);
    }
    return true;
  }
}
