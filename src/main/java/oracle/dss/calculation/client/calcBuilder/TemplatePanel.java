/*
 * Shows one calculation step as a template: a header with the step's localized name and
 * description, a view for the step's type in the center, and a bottom strip with format options, a
 * button that opens the custom expression dialog and, in wizard mode, a yes/no customize choice.
 * initUIContent builds this layout from the panel content and the builder context, then hooks an
 * inner listener onto the panel whose id is "nameTypePanel". When that panel reports a dimension
 * or calc-type change, the listener marks this panel dirty, and the next setActive(true) discards
 * the components and clears the inherited init flag before deferring to the superclass. updateData
 * hands the transfer to the step view first, then, outside tabbed mode, either sets the radio
 * buttons from the custom expression panel's visibility or broadcasts a "customizeCalculation"
 * event.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.calculation.client.calcStepView.CalcStepViewManager;
import oracle.dss.calculation.client.calcStepView.StepView;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelDataChangedEvent;
import oracle.dss.datautil.gui.panel.event.PanelEventListener;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.calcStep.CalcStep;

public class TemplatePanel extends DefaultStandardPanel implements StandardPanel
{
    //private vars
    private JLabel                    m_calcName;
    /**
     * Yes/no pair created only by createCustomPanel, which runs only in wizard mode when custom
     * calcs are allowed; null until then, and read and written by updateCustomPanel.
     */
    private JRadioButton              m_btnCustomYes;
    private JRadioButton              m_btnCustomNo;
    /**
     * Word-wrapped description shown under the step name in the header.
     */
    private MultiLineLabel            m_calcDesc;
    
    /**
     * View chosen by step type in initTemplatePanelUI; null until the UI is built or when the
     * manager has no view for the type, and updateData and validateContents return false while it
     * is null.
     */
    private StepView        m_calcStepView;
    /**
     * Created once in the constructor and kept across rebuilds, so getCalcStepViewManager returns
     * the same manager each time.
     */
    private CalcStepViewManager m_calcStepViewManager;

    //private flags
    private boolean m_bInitializing = false;
    
    
    public TemplatePanel()
    {
        super();
        m_calcStepViewManager =  new CalcStepViewManager();
    }
    
    /**
     *  cleanup()
     **/
    public void cleanup()
    {
        // No view exists when the UI was never built or no view matched the step type, so there is
        // then nothing to release.
        if(m_calcStepView != null)
        {
            m_calcStepView.cleanup();
        }
    }

    
    /**
     * getId()
     * return panel id
     * @param none
     * @return String
     **/
    public String getId()
    {
        // Fixed id under which this panel appears in the builder's panel list;
        // addPanelEventListener finds its source panel by the same kind of id match.
        return "templatePanel";
    }
    
    /**
     *  getImageIcon()
     *  return ImageIcon
     *  @param none
     *  @return ImageIcon
     **/
    public ImageIcon getImageIcon()
    {
        // No icon is supplied; the panel's picture comes from getImage instead.
        return null;
    }
    
    /**
     *  getImage()
     *  return Image
     *  @param none
     *  @return Image
     **/
     public Image getImage()
     {
        // Loads the calculator image as a resource located relative to this panel.
        return CalcBuilderUtils.getImageResource(this, "images/calc.gif");
     }

    /**
     * getTitle()
     * return panel title
     * @param none
     * @return String
     **/
    public String getTitle()
    {
        String              strTitle = null;
        String              strMode = null;      
        CalcStep            oCalcStep = null;
        BuilderContext      oBuilderContext = null;
        CalcBuilderContext  oCalcBuilderContext = null;
        
        //get builder context
        oBuilderContext = getBuilderContext();
        // A missing or non-calc builder context gives no title at all.
        oCalcBuilderContext = CalcBuilderUtils.toCalcBuilderContext(oBuilderContext);
        
        if(oCalcBuilderContext == null) return null;
 
        //get mode
        if((strMode = oCalcBuilderContext.getMode()) == null) return null;
  
        //get title
        if (strMode.equalsIgnoreCase("tabbed"))
        {
            // Tabbed mode takes the step from the whole builder's content, wizard mode from this
            // panel's own content; any other mode leaves the title null. Variant 1 is the same
            // string the header uses as the step name.
            oCalcStep = CalcBuilderUtils.toCalcStep(oCalcBuilderContext.getBuilderContent());
            if(oCalcStep != null)
                strTitle = CalcStepUtil.getCalcStepIntlString(oCalcStep.getType(), 1);
        }
        else if (strMode.equalsIgnoreCase("wizard"))
        {
            oCalcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
            if(oCalcStep != null)
                strTitle = CalcStepUtil.getCalcStepIntlString(oCalcStep.getType(), 1);
        }
        
        return strTitle;
    }
    
    /**
     * setActive()
     * @param boolean bVisible
     * @return boolean
     **/
     public boolean setActive(boolean bVisible)
     {
        // Only a transition to visible on a dirty panel triggers the reset; the dirty flag is
        // cleared at once so later activations keep the current components until another dimension
        // or calc-type change arrives.
        if(bVisible && isDirty())
        {
           removeAll();
           m_bIsUIInited = false;
           setDirty(false);
        }
        
        return super.setActive(bVisible);
    }
    
    /**
     * initUIContent()
     * initialize Template display and install listener for changes
     * @param none
     * @return boolean
     **/
    public boolean initUIContent()
    {
        // The listener is hooked only after the layout was built successfully; a failed build
        // returns false with no listener added.
        if(initTemplatePanelUI() == false)
        {
            return false;
        }

        addPanelEventListener();

        return true;
    }

    /**
     * updateData()
     * Transfer data to/from panel and appropriate primative
     * @param boolean bToPanel - if true, transfer from primative to the panel
     * @return boolean
     **/
     public boolean updateData(boolean bToPanel)
     {
        boolean bSuccess = false;
        
        if(m_calcStepView == null) return false;
            
        // Re-hooks the listener on every transfer; addPanelEventListener removes before adding, so
        // the repeat does not stack registrations.
        addPanelEventListener();

        // The step view's transfer runs first; if it fails, the custom part is skipped and false
        // is returned.
        bSuccess = m_calcStepView.updateData(bToPanel);
        if(bSuccess == false) return bSuccess;

        //update custom expressions panel
        CalcBuilderContext oCalcBuilderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        // The customize choice is synced only when the context allows custom calcs; otherwise the
        // result is the view's result alone.
        if(oCalcBuilderContext != null && oCalcBuilderContext.isCustomCalcsAllowed())
            bSuccess = updateCustomPanel(bToPanel);

        return bSuccess;
     }
     
     /**
      *  validateContents
      *  @param Object oContent
      *  @return boolean
      **/
     public boolean validateContents(Object oContent)
     {
        boolean bSuccess = false;
        
        if(m_calcStepView == null)
        {
            return bSuccess;
        }

        // Validation is left wholly to the step view for the current type.
        bSuccess = ((StepView)m_calcStepView).validateContents(oContent);
        return bSuccess;
     }

    /**
     *  getCalcStepViewManager()
     *  @param none
     *  @return CalcStepViewManager
     **/
    public CalcStepViewManager getCalcStepViewManager()
    {
        return m_calcStepViewManager;
    }

    /**
     * updateCustomPanel()
     * Transfer data to/from the Custom Expressions/Sort Order panel and 
     * appropriate primative
     * @param boolean bToPanel - if true, transfer from primative to the panel
     * @return boolean
     **/
    protected boolean updateCustomPanel(boolean bToPanel)
    {
        boolean bSuccess = false;
        
        BuilderContext oBuilderContext = getBuilderContext();
        if(oBuilderContext == null) return bSuccess;
        
        //if the mode is tabbed, do nothing
        String strMode = oBuilderContext.getMode();
        // A null mode counts as failure, while tabbed mode counts as success with nothing to sync,
        // since no radio buttons are built there.
        if(strMode == null) return bSuccess;
        
        if (strMode.equalsIgnoreCase("tabbed"))
        {
            bSuccess = true;
            return bSuccess;
        }
 
        
        m_bInitializing = true;
        
        // To panel: Yes is selected when the builder reports "customExpressionPanel" visible, No
        // otherwise; the ButtonGroup deselects the other button.
        if(bToPanel)
        {
            //check to see if Custom Expression Panel is visible
            boolean bVisible = oBuilderContext.isPanelVisible("customExpressionPanel");
                        
            //update UI
            if(bVisible)
            {
                m_btnCustomYes.setSelected(true);
            }
            else
            {
                m_btnCustomNo.setSelected(true);
            }
        }
        else
        {
            //init flag
            boolean bCustomize = false;
        
            //want a custom expression and sort order?
            if(m_btnCustomYes.isSelected())
            {
                bCustomize = true;
            }
            else if(m_btnCustomNo.isSelected())
            {
                bCustomize = false;
            }

            //broadcast event to all panels
            PanelDataChangedEvent oEvent =  new PanelDataChangedEvent(
                this,
                "customizeCalculation",
                new Boolean(bCustomize));
        
            firePanelEvent(oEvent);
        }

        m_bInitializing = false;

        //done
        bSuccess = true;
        return bSuccess;
    }

   /**
    * addPanelEventListener()
    * add this panel as a listener
    * @param none
    * @return boolean
    **/
    private boolean addPanelEventListener()
    {
        boolean bSuccess = false;
        StandardPanel oListenPanel = null;
        Vector vecPanelList = null;
        
        BuilderContext oBuilderContext = getBuilderContext();
        if(oBuilderContext == null)
        {
            return bSuccess;
        }
        
        // Walks the whole panel list; entries are cast to StandardPanel, and null entries are
        // skipped.
        vecPanelList = oBuilderContext.getPanelList();

        if(vecPanelList == null)
            return bSuccess;
        
        for(int i = 0; i < vecPanelList.size(); i++)
        {
            oListenPanel = (StandardPanel)vecPanelList.elementAt(i);

            if(oListenPanel != null)
            {
                // The id match ignores case, and every matching panel in the list gets the
                // listener.
                if("nameTypePanel".equalsIgnoreCase(oListenPanel.getId()))
                {
                    // Removing before adding lets this method run from both initUIContent and
                    // updateData without the same listener being registered twice.
                    oListenPanel.removePanelEventListener(m_panelEventListener);
                    oListenPanel.addPanelEventListener(m_panelEventListener);
                }
            }
        }
        
        bSuccess = true;
        return bSuccess;
    }

   /**
    * createTemplateInfoPanel()
    * create basic Template info display
    * @param none
    * @return JPanel
    **/
    private JPanel createTemplateInfoPanel()
    {
        JPanel              oInfoPanel = null;
        String              strCalcName = null;
        String              strCalcDesc = null;
        JComponent          oSeparator = null;
        CalcStep            oCalcStep = null;
        
        // Without a step no header is built and null is returned.
        oCalcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        
        if(oCalcStep == null) 
            return oInfoPanel;
  
        
        oInfoPanel = new JPanel();
        oInfoPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        oInfoPanel.setLayout(new BoxLayout(oInfoPanel, BoxLayout.Y_AXIS));

        //get calc step name/description
        strCalcName = new String();
        strCalcName = CalcStepUtil.getCalcStepIntlString(oCalcStep.getType(), 1);

        //create name
        m_calcName = new JLabel(strCalcName);
        Font   oNameFont = m_calcName.getFont();
        // Same face as the label's default, bold and 3 points larger; for example a 12-point
        // default becomes 15-point bold.
        Font   oBoldFont = new Font(oNameFont.getName(), Font.BOLD, oNameFont.getSize()+3);
        m_calcName.setFont(oBoldFont);
        m_calcName.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_calcName.setHorizontalAlignment(SwingConstants.LEFT);

        //get calc type description
        if(oCalcStep instanceof AggregateStep && oCalcStep.getType() == 100)
        {
            strCalcDesc = DefaultBuilderContext.getIntlString("custAggTemplateDesc");
        }
        else
        {
            strCalcDesc = CalcStepUtil.getCalcStepIntlString(oCalcStep.getType(), 2);
        }

        //create description
        WordWrapper wordw = (WordWrapper) WordWrapper.getTextWrapper();
        m_calcDesc = new MultiLineLabel(wordw, strCalcDesc);
        m_calcDesc.setAlignmentX(Component.LEFT_ALIGNMENT);
        // The label is built with the shared word wrapper and an aspect ratio of 0 before being
        // stacked under the name.
        m_calcDesc.setPreferredAspectRatio(0);
        
        //create separator
        oSeparator = Utils.createSeparator(new Dimension(oInfoPanel.getPreferredSize().width, 2));
        oSeparator.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        //add components to layout
        oInfoPanel.add(m_calcName);
        oInfoPanel.add(Box.createVerticalStrut(2));
        oInfoPanel.add(m_calcDesc);
        oInfoPanel.add(Box.createVerticalStrut(10));
        oInfoPanel.add(oSeparator);
        oInfoPanel.add(Box.createVerticalStrut(10));
        // Glue at the bottom takes up any extra height so the header items stay packed at the top.
        oInfoPanel.add(Box.createVerticalGlue());
        
        return oInfoPanel;
    }
    
    /**
     * createOptionsPanel
     @param none
     @return JPanel
     **/
    private JPanel createOptionsPanel()
    {
        JPanel              oOptionsPanel = null;
        JPanel              oPanel = null;
        JPanel              oPnlButton = null;
        AbstractButton      oShowFormulaBtn = null;
        CalcBuilderContext  oCalcBuilderContext = null;
        CalcStep            oCalcStep = null;
        
        oOptionsPanel = new JPanel();
        oOptionsPanel.setLayout(new BorderLayout());
        
        oCalcBuilderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        
        // Returns null when the calc builder context or the step is missing.
        if(oCalcBuilderContext == null)
        {
            return null;
        }
        
        oCalcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if(oCalcStep == null)
        {
            return null;
        }

        //add format panel:
        if(DataUtils.isMeasureDimension(null, oCalcBuilderContext.getMetadataManager(), oCalcStep.getDimension()) &&
           !((oCalcStep instanceof AggregateStep) || (oCalcStep.getType() == 100)) && 
           oCalcBuilderContext.isFormatOptionsAllowed())
        {
            oPanel = CalcBuilderUtils.createFormatPanel();
        }
        else
        {
            oPanel = new JPanel();
        }

        //create show formula button
        oShowFormulaBtn = new StandardButton(DefaultBuilderContext.getIntlString("CALCBUILDER_TMPLSHOWFORMULA"));
        // The button opens the custom expression dialog for the current step.
        oShowFormulaBtn.addActionListener(new ShowCustomExpressionListener());

        oPnlButton  = new JPanel();
        oPnlButton.setLayout(new FlowLayout(FlowLayout.LEFT));
        oPnlButton.add(oShowFormulaBtn);

        //create flow layout
        oOptionsPanel.add(oPanel, BorderLayout.CENTER);
        // Format options fill the center; the button sits at the east edge.
        oOptionsPanel.add(oPnlButton, BorderLayout.EAST);

        return oOptionsPanel;
    }
    
    /**
     *  createCustomPanel()
     *  create the Custom Expression Panel
     *  @param none
     *  @return JPanel
     **/
    private JPanel createCustomPanel()
    {
        JPanel oCustomPanel = null;
        JLabel oCustomLbl = null;
        JPanel oBtnPanel = null;
        
        oCustomPanel = new JPanel();
        oCustomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        
        oCustomLbl = new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_TMPLWANNACUSTOMIZE"));
        oCustomLbl.setHorizontalAlignment(SwingConstants.LEFT);
        
        oBtnPanel = new JPanel();
        oBtnPanel.setLayout(new BoxLayout(oBtnPanel, BoxLayout.X_AXIS));
        
        m_btnCustomYes = new JRadioButton(Utils.getIntlString("Yes"));
        m_btnCustomNo  = new JRadioButton(Utils.getIntlString("No"));
        // Grouping makes the two buttons exclusive; neither is selected until
        // updateCustomPanel(true) runs.
        ButtonGroup btnGroup = new ButtonGroup();
        btnGroup.add(m_btnCustomYes);
        btnGroup.add(m_btnCustomNo);
        
        oBtnPanel.add(m_btnCustomYes);
        oBtnPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        oBtnPanel.add(m_btnCustomNo);
        
        oCustomPanel.add(oCustomLbl);
        oCustomPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        oCustomPanel.add(oBtnPanel);
   
        return oCustomPanel;
    }
    
    /**
     * initTemplatePanelUI()
     * Build the template info, step view and options areas of the panel
     * @param none 
     * @return boolean - return false upon error
     **/
    private boolean initTemplatePanelUI()
    {
        boolean             bSuccess = false;
        BuilderContext      oBuilderContext = null;
        CalcBuilderContext oCalcBuilderContext = null;
        CalcStep            oCalcStep = null;
        String              strMode = null;
        JPanel              oInfoPanel = null;
        JPanel              oOptionsPanel = null;
        JPanel              oOptionsCustomPanel = null;
 
        oBuilderContext = getBuilderContext();
        
        oCalcBuilderContext = CalcBuilderUtils.toCalcBuilderContext(oBuilderContext);
     
        if(oCalcBuilderContext == null)
        {
            return bSuccess;
        }
        
        //get mode
        strMode = oCalcBuilderContext.getMode();
        
        if(strMode == null)
        {
            return bSuccess;
        }
        
        //get cal step
        oCalcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if(oCalcStep == null)
        {
            return bSuccess;
        }
 
        // Layout and border are set only after context, mode and step have all been found.
        setLayout(new BorderLayout());
        setBorder(new StandardBorder());

        //create/add template info panel
        oInfoPanel = createTemplateInfoPanel();
        // The header goes in first, so it stays even if no view is found for the step type below.
        add(oInfoPanel, BorderLayout.NORTH);

        //get view for this type
        m_calcStepView = (StepView)m_calcStepViewManager.getCalcStepView(oCalcStep.getType());
        
        if(m_calcStepView == null)
            return bSuccess;
   
        //configure view
        m_calcStepView.setBuilderContext(oCalcBuilderContext);
        m_calcStepView.setContainer(this);
        
        if( !m_calcStepView.initStepView() )
            return bSuccess;
        
        // The view's component fills the center.
        add(m_calcStepView.getComponent(), BorderLayout.CENTER);
   
        //create panel for format options / custom panel options
        oOptionsCustomPanel = new JPanel();
        oOptionsCustomPanel.setLayout(new BorderLayout());
        oOptionsPanel = createOptionsPanel();
  
        //create/add custom expression and sort order panel
        if(strMode.equalsIgnoreCase("wizard"))
        {
            //add format options to the top of the custom panel above the separator
            oOptionsCustomPanel.add(oOptionsPanel, BorderLayout.NORTH);
            // The separator width is read from the options panel's preferred width.
            oOptionsCustomPanel.add(Utils.createSeparator(new Dimension(oOptionsCustomPanel.getPreferredSize().width, 2)), BorderLayout.CENTER);

            if(oCalcBuilderContext.isCustomCalcsAllowed())
                oOptionsCustomPanel.add(createCustomPanel(), BorderLayout.SOUTH);
        }
        else if(strMode.equalsIgnoreCase("tabbed"))
        {
           oOptionsCustomPanel.add(oOptionsPanel, BorderLayout.CENTER);
        }
        
        add(oOptionsCustomPanel, BorderLayout.SOUTH);
  
        // Lays out the newly added components.
        validate();
        bSuccess = true;
        return bSuccess;
    }
    
   /**
    * TemplatePanelEventListener
    * marks the panel dirty when the dimension or calc type changes
    **/
    private class TemplatePanelEventListener implements PanelEventListener
    {
        /**
         * Ignores null events and anything other than a PanelDataChangedEvent; only
         * "dimensionChanged" and "calcTypeChanged" set the dirty flag that setActive acts on.
         */
        public void panelActionPerformed( EventObject eoEvent)
        {
            String strEventType = null;
            
            if(eoEvent == null)
            {
                return;
            }
        
            if(eoEvent instanceof PanelDataChangedEvent)
            {
                strEventType = ((PanelDataChangedEvent)eoEvent).getType();
                
                //indicate that the panel needs to be rebuilt
                if(strEventType.equalsIgnoreCase("dimensionChanged") ||
                   strEventType.equalsIgnoreCase("calcTypeChanged"))
                {
                    setDirty(true);
                }
           }
        }
     }

   /**
    * ShowCustomExpressionListener
    * opens the custom expression dialog for the current calc step
    **/
    private class ShowCustomExpressionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent aeEvent)
        {
            CalcBuilderContext oCalcBuilderContext = null;
            CalcStep oCalcStep = null;
            CustomExpressionDialog oSortExpDialog = null;
            
            oCalcBuilderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
            if(oCalcBuilderContext == null)
            {
                return;
            }
            
            //if the dialog has been modified, we need to update
            //our primative
            updateData(false);
            
            oCalcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
            
            if(oCalcStep == null)
                return;

            // The dialog gets the parent frame from the context, then the context and the step,
            // and is shown relative to the dialog that encloses this panel.
            oSortExpDialog = new CustomExpressionDialog(oCalcBuilderContext.getParentFrame(), null, true);
            oSortExpDialog.setBuilderContext(oCalcBuilderContext);
            oSortExpDialog.setCalcStep(oCalcStep);
            oSortExpDialog.showCustomExpression(Utils.findParentDialog(TemplatePanel.this));
        }
    }
    
    /**
     * A single instance kept in a field, so the remove and add in addPanelEventListener always act
     * on the same listener object.
     */
    private TemplatePanelEventListener m_panelEventListener = new TemplatePanelEventListener();
}
