package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.calculation.client.calcBuilder.MultiMeasureDialog;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.util.QDR;

/**
* This class acts as the view for the RelationshipShare step.
* <p>
* The controls of this view depend on whether the dimension of the step
* is a measure dimension.
* <p>
* The step view has measure, dimension, dimension member, hierarchy,
* relative to total, relative to parent, relative to level, and 
* relative to member controls.
*/
public class RelationshipShareStepView extends DefaultCalcStepView implements StepView
{
   //------------------------------------------------------------------------
   // PRIVATE FIELDS
   //------------------------------------------------------------------------

   /**
   * determines if the dimension associated with this step is a measure dimension
   */
   private boolean m_bIsMeasureDimension = false;

   /**
   * cached class of QDR values
   */
   static Class qdrClass;

   /**
   * cached class of String values
   */
   static Class stringClass;

   //------------------------------------------------------------------------
   // PROTECTED FIELDS
   //------------------------------------------------------------------------

   /**
   * the measure combo box
   */
   protected BuilderCombo m_cboMeasure;

   /**
   * the dimension combo box
   */
   protected BuilderCombo m_cboDimension;

   /**
   * the dimension member combo box
   */
   protected BuilderCombo m_cboDimensionMember;

   /**
   * the hierarchy combo box
   */
   protected BuilderCombo m_cboHierarchy;

   /**
   * the levels combo box
   */
   protected BuilderCombo m_cboMemberLevel;

   /**
   * the dimension members combo box
   */
   protected BuilderCombo m_cboMemberDimMember;

   /**
   * the combo listener
   */
   protected ComboListener m_cboListener;

   /**
   * Radio button representing Member=dimension member option.
   */
   protected JRadioButton m_btnMemberDimMember;

   /**
   * Radio button representing Member=level option. 
   */
   protected JRadioButton m_btnMemberLevel;

   /* 
   * Radio button representing Member=parent option. 
   */
   protected JRadioButton m_btnMemberParent;

   /**
   * Radio button representing Member=total option.
   */
   protected JRadioButton m_btnMemberTotal;

   /**
   * the measure label
   */
   protected JLabel m_lblMeasure;

   /**
   * the dimension label
   */
   protected JLabel m_lblDimension;

   /**
   * the dimension member label
   */
   protected JLabel m_lblDimensionMember;

   /**
   * the hierarchy label
   */
   protected JLabel m_lblHierarchy;

   /**
   * the "Relative To" label
   */
   protected JLabel m_lblRelativeTo;

   /**
   * the radio button listener
   */
   protected RelativeToButtonListener m_relativeToButtonListener;

   /**
   * the button that launches the multi measure selection dialog
   */
   protected StandardButton m_btnMultiMeasure;

   //------------------------------------------------------------------------
   // PUBLIC METHODS
   //------------------------------------------------------------------------

   /**
   * Constructor.
   * <p>
   * This is the default constructor.
   */
   public RelationshipShareStepView()
   {
      super();
      // The listeners are created before any combo or radio button, so they can be attached when
      // those controls are built.
      m_cboListener = new ComboListener();
		m_relativeToButtonListener = new RelativeToButtonListener();
   }

   /***************************************************************************
   * Initializes the step view.
   * <p>
   * This method is overridden to introduce the dimension and 
   *  dimension member combo box initialization.
   * @return a boolean type, where:
   * <br>
   *     <b>true</b> = success<br>
   *     <b>false</b> = failure
   */
   public boolean initStepView()
   {
      String strDimension = null;

      GuiContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (guiContext == null)
         return(false);
      CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(false);
      // The flag must be set before initStepViewMembers, which creates either the measure and
      // dimension combos or the dimension member combo according to it.
      m_bIsMeasureDimension = false;
      strDimension = calcStep.getDimension();
      if (strDimension != null && strDimension.length() > 0)
      {
         if (DataUtils.isMeasureDimension(null, guiContext.getMetadataManager(), strDimension))
            m_bIsMeasureDimension = true;
      }
		// On any failed stage the view is emptied rather than left half built.
		boolean bStatus = initStepViewMembers();
		if (!bStatus)
		{
			removeAll();
			return(bStatus);
		}
		// If the dimension is not a measure dimension then remove the measure
		// and dimension combos from the view, otherwise remove the dimension
		// member combo
		if (!m_bIsMeasureDimension)
		{
			m_cboMeasure = null;
			m_cboDimension = null;
		}
		else	
		{
			m_cboDimensionMember = null;
		}
		// Clears earlier child panels so that repeated initialization does not stack a second set
		// of panels in the view.
		removeAll();
		bStatus = initStepViewUI();
		if (!bStatus)
		{
			removeAll();
			return(bStatus);
		}
		bStatus = initStepViewData();
		if (!bStatus)
		{
			removeAll();
			return(bStatus);
		}
		return(true);
	}
	 
	/********************************************************************************** 
	 * It sets the dimension and dimension member objects and other specific attributes 
	 * such as Total, Parent, membertype and primary level in the underlying 
	 * RelationshipShare step.
	 * @param bSilent a boolean value where:
	 * <br>
	 * <b>true</b> = update the user interface from the step.<br>
	 * <b>false</b> = update the step from the user interface.<br>
	 * @return A boolean value, where:<br>
	 * <b>true</b> = success<br>
	 * <b>false</b> = error
	 */
	public boolean updateData(boolean bSilent)
	{
		boolean bStatus = true;

		// Update the operands (2 = measure, 3 = dimension, 5 = dimension member, 7 = hierarchy)
		if (bStatus)
		{
			bStatus = updateOperand(2, bSilent);
			if (!bStatus)
				return(bStatus);
		}
		if (bStatus)
		{
			if (bSilent)
				fireOperandUpdate(2);
		}
		if (bStatus)
		{
			bStatus = updateOperand(3, bSilent);
			if (!bStatus)
				return(bStatus);
		}
		if (bStatus)
		{
			if (bSilent)
				fireOperandUpdate(3);
		}
		if (bStatus)
		{
			bStatus = updateOperand(5, bSilent);
			if (!bStatus)
				return(bStatus);
		}
		if (bStatus)
		{
			bStatus = updateOperand(7, bSilent);
			if (!bStatus)
				return(bStatus);
		}
		if (bStatus)
		{
			if (bSilent)
				fireOperandUpdate(7);
		}
		// Runs last because it selects within the level and member combos, which only exist in
		// filled form after the measure/dimension/hierarchy cascade above.
		if (bStatus)
		{
			bStatus = updateMemberOperand(bSilent);
			if (!bStatus)
				return(bStatus);
		}
		return(true);
	}

   /***************************************************************************
   * Fires an operand update that will cause the specified operand and any dependent
   * operands to be updated.
   * @param nOperandType the operand type
   * @return a boolean type, where:
   * <br>
   *     <b>true</b> = success<br>
   *     <b>false</b> = failure
   */
   protected boolean fireOperandUpdate(int nOperandType)
   {
		boolean bStatus = true;
		Component parent = null;

      CalcBuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (guiContext == null)
         return(false);
      // The wait cursor is set on the dialog component when there is one. The default cursor is
      // restored after the update whatever its result, since no path returns in between.
      BuilderDialog dialog = CalcBuilderUtils.toBuilderDialog(guiContext);
		if (dialog != null)
			parent = dialog.getComponent();

		if (parent != null)
         parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// Only 2, 3 and 7 have dependants. Other operands only refresh the enabled state of the
		// relative-to combos.
		if (nOperandType == 2)
		{
			bStatus = fireMeasureUpdate();
		}
		else if (nOperandType == 3)
		{
			bStatus = fireDimensionUpdate();
		}
		else if (nOperandType == 7)
		{
			bStatus = fireHierarchyUpdate();
		}
		// update the dependent elements
		updateRelativeToElements();
		// reset the cursor for the parent
		if (parent != null)
         parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return(bStatus);
   }

   /***************************************************************************
   * Gets the default selected index for the argument.
   * @param nOperandType the operand index
   * @return an integer type, where:
   * <br>
   *     <b>>0</b> = success<br>
   *     <b><0</b> = failure
   */
   protected int getDefaultSelectedIndex(int nOperandType)
   {
      if (nOperandType == 2)
         return(0);
      return(0);
   }

   /**
   * Sets up the dimension combo box and puts a label to the left.
   * @return the dimension panel, where a null value means an error occurred
   */
   protected JPanel getDimensionPanel()
   {
      Dimension panelSize = null;
	
		BuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(null);
      panelSize = guiContext.getSize();
      if (panelSize == null)
         panelSize = getPreferredSize();

		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(null);
		// create panel that will hold the components for the dimension
		JPanel dimPanel = new JPanel();	
		dimPanel.setLayout(new BoxLayout(dimPanel, BoxLayout.X_AXIS));
		// get the dimension label
		String strLabel = DefaultBuilderContext.getIntlString("shareDimension");
		m_lblDimension = new JLabel(strLabel, JLabel.LEFT);
      if (panelSize != null)
      {
         // Width is a quarter of the context width, e.g. 800 gives 200. Min and max are pinned to
         // the preferred size so BoxLayout does not stretch the combo.
         m_cboDimension.setPreferredSize(new Dimension(panelSize.width / 4, m_cboDimension.getPreferredSize().height));
	 	   m_cboDimension.setMinimumSize(m_cboDimension.getPreferredSize());
         m_cboDimension.setMaximumSize(m_cboDimension.getPreferredSize());
      }
		dimPanel.add(m_lblDimension);
		dimPanel.add(Box.createRigidArea(new Dimension(4, 0)));

		dimPanel.add(m_cboDimension);
		return(dimPanel);
	}

   /**
   * Creates a panel for the dimension and hierarchy combo boxes that are used 
   * when the dimension is a measure dimension.
   * @return the panel that contains the dimension and hierarchy combo boxes
   */
   protected JPanel getDimensionHierarchyPanel()
   {
		JPanel dimPanel = null;
		JPanel hierPanel = null;

		JPanel dimHierPanel = new JPanel();
		dimHierPanel.setLayout(new BoxLayout(dimHierPanel, BoxLayout.X_AXIS));
 
		dimPanel = getDimensionPanel();
		if (dimPanel == null)
			return(null);

		hierPanel = getHierarchyPanel();
		if (hierPanel == null)
			return(null);
		dimHierPanel.add(dimPanel);
		dimHierPanel.add(Box.createRigidArea(new Dimension(8, 0)));
		dimHierPanel.add(hierPanel);
		return(dimHierPanel);
	}

   /**
   * Sets up the dimension member combo box and puts a label to the left.
   * @return a panel that contains the dimension member components
   */
   protected JPanel getDimensionMemberPanel()
   {
      Dimension panelSize = null;

		BuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(null);

      panelSize = guiContext.getSize();
      if (panelSize == null)
         panelSize = getPreferredSize();

		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(null);
		
		// create panel that will hold the components for the dimension member
		JPanel dimMemberPanel = new JPanel();	
		dimMemberPanel.setLayout(new BoxLayout(dimMemberPanel, BoxLayout.X_AXIS));

		// get the dimension member label
		String strLabel = DefaultBuilderContext.getIntlString("shareDimensionMember");
		m_lblDimensionMember = new JLabel(strLabel, JLabel.LEFT);
     
      if (panelSize != null)
      {
         m_cboDimensionMember.setPreferredSize(new Dimension(panelSize.width / 4, m_cboDimensionMember.getPreferredSize().height));
	 	   m_cboDimensionMember.setMinimumSize(m_cboDimensionMember.getPreferredSize());
         m_cboDimensionMember.setMaximumSize(m_cboDimensionMember.getPreferredSize());
      }
		dimMemberPanel.add(m_lblDimensionMember);
		dimMemberPanel.add(Box.createRigidArea(new Dimension(4, 0)));
		dimMemberPanel.add(m_cboDimensionMember);
		return(dimMemberPanel);
	}

   /**
   * Creates a panel for the dimension member and hierarchy combo boxes 
   * that are used when the dimension is not a measure dimension.
   * @return the panel that contains the dimension member and hierarchy combo boxes
   */
   protected JPanel getDimensionMemberHierarchyPanel()
   {
		JPanel dimMemPanel = null;
		JPanel hierPanel = null;

		JPanel dimMemHierPanel = new JPanel();
		dimMemHierPanel.setLayout(new BoxLayout(dimMemHierPanel, BoxLayout.X_AXIS));
		
		dimMemPanel = getDimensionMemberPanel();
		if (dimMemPanel == null)
			return(null);

		hierPanel = getHierarchyPanel();
		if (hierPanel == null)
			return(null);
		dimMemHierPanel.add(dimMemPanel);
		dimMemHierPanel.add(Box.createRigidArea(new Dimension(8, 0)));
		dimMemHierPanel.add(hierPanel);
		return(dimMemHierPanel);		
	}

   /**
   * Sets up the hierarchy combo box and puts a label to the left.
   * @return a panel that contains the hierarchy components
   */
   protected JPanel getHierarchyPanel()
   {
      Dimension panelSize = null;
	
		BuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(null);

      panelSize = guiContext.getSize();
      if (panelSize == null)
         panelSize = getPreferredSize();

		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(null);
		
		// create panel that will hold the components for the hierarchy
		JPanel hierarchyPanel = new JPanel();	
		hierarchyPanel.setLayout(new BoxLayout(hierarchyPanel, BoxLayout.X_AXIS));
      
		String strLabel = DefaultBuilderContext.getIntlString("shareHierarchy");
		m_lblHierarchy = new JLabel(strLabel, JLabel.LEFT);
      if (panelSize != null)
      {
         m_cboHierarchy.setPreferredSize(new Dimension(panelSize.width / 4, m_cboHierarchy.getPreferredSize().height));
	 	   m_cboHierarchy.setMinimumSize(m_cboHierarchy.getPreferredSize());
         m_cboHierarchy.setMaximumSize(m_cboHierarchy.getPreferredSize());
      }
		hierarchyPanel.add(m_lblHierarchy);
		hierarchyPanel.add(Box.createRigidArea(new Dimension(4, 0)));
		hierarchyPanel.add(m_cboHierarchy);
		hierarchyPanel.add(Box.createHorizontalGlue());
		return(hierarchyPanel);
   }

   /**
   * Sets up the level radio button and its associated combo box.
   * @return the level panel, where null means an error occurred
   */
   protected JPanel getMemberLevelPanel()
   {
		JPanel levelPanel = null;
		BuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(null);
      Dimension panelSize = guiContext.getSize();
      if (panelSize == null)
         panelSize = getPreferredSize();
		
		// Create panel that will hold the elements
		levelPanel = new JPanel();
      //Orientation of the elements in this panel
		levelPanel.setLayout(new BoxLayout(levelPanel, BoxLayout.X_AXIS));
      //Create the radio button
		m_btnMemberLevel = new JRadioButton(DefaultBuilderContext.getIntlString("shareLevel"));
		m_btnMemberLevel.setAlignmentY(JComponent.CENTER_ALIGNMENT);
		m_btnMemberLevel.addActionListener(m_relativeToButtonListener);
      //Set up the combo box for levels
		m_cboMemberLevel.setAlignmentY(JComponent.CENTER_ALIGNMENT);
      if (panelSize != null)
      {
         m_cboMemberLevel.setPreferredSize(new Dimension(panelSize.width / 4, m_cboMemberLevel.getPreferredSize().height));
	 	   m_cboMemberLevel.setMinimumSize(m_cboMemberLevel.getPreferredSize());
         m_cboMemberLevel.setMaximumSize(m_cboMemberLevel.getPreferredSize());
      }
		levelPanel.add(m_btnMemberLevel);
		levelPanel.add(Box.createRigidArea(new Dimension(2, 0)));
		levelPanel.add(m_cboMemberLevel);
		return(levelPanel);
	}

   /**
   * Sets up the measure combo box and puts a label to the left.
   * @return a panel that contains the measure components
   */
   protected JPanel getMeasurePanel()
   {
		BuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(null);

      // Unlike the other panels there is no fallback to getPreferredSize here. Without a context
      // size the combo and button keep their natural sizes.
      Dimension panelSize = guiContext.getSize();

		JPanel measurePanel = new JPanel();
		measurePanel.setLayout(new BoxLayout(measurePanel, BoxLayout.X_AXIS));

		String strLabel = DefaultBuilderContext.getIntlString("shareMeasName");
		m_lblMeasure = new JLabel(strLabel, JLabel.LEFT);
      if (panelSize != null)
      {
         m_cboMeasure.setPreferredSize(new Dimension(panelSize.width / 4, m_cboMeasure.getPreferredSize().height));
	 	   m_cboMeasure.setMinimumSize(m_cboMeasure.getPreferredSize());
         m_cboMeasure.setMaximumSize(m_cboMeasure.getPreferredSize());
      }

      if (m_btnMultiMeasure != null)
      {
         m_btnMultiMeasure.setAlignmentY(JComponent.CENTER_ALIGNMENT);
         if (panelSize != null)
         {
            m_btnMultiMeasure.setPreferredSize(new Dimension(panelSize.width / 4, m_btnMultiMeasure.getPreferredSize().height));
            m_btnMultiMeasure.setMinimumSize(m_btnMultiMeasure.getPreferredSize());
            m_btnMultiMeasure.setMaximumSize(m_btnMultiMeasure.getPreferredSize());
         }
      }

		measurePanel.add(m_lblMeasure);
		measurePanel.add(Box.createRigidArea(new Dimension(4, 0)));
		measurePanel.add(m_cboMeasure);
		
		if (m_btnMultiMeasure != null)
		{
			// The 24-pixel gap only appears when the multi-measure button is present.
			measurePanel.add(Box.createRigidArea(new Dimension(24, 0)));
			measurePanel.add(m_btnMultiMeasure);
		}

		return(measurePanel);
	}
   
   /**
   * Sets up the dimension member radio button and its associated combo box.
   * @return the dimension member panel, where a null value means an error occurred
   */
   protected JPanel getMemberDimensionMemberPanel()
   {
		JPanel dimMemberPanel = null;
		BuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(null);
  
      Dimension panelSize = guiContext.getSize();
      if (panelSize == null)
         panelSize = getPreferredSize();
		
		// Create panel that will hold the elements
		dimMemberPanel = new JPanel();
		dimMemberPanel.setLayout(new BoxLayout(dimMemberPanel, BoxLayout.X_AXIS));
		m_btnMemberDimMember = new JRadioButton(DefaultBuilderContext.getIntlString("shareMember"));
		m_btnMemberDimMember.setAlignmentY(JComponent.CENTER_ALIGNMENT);
		m_btnMemberDimMember.addActionListener(m_relativeToButtonListener);
      if (panelSize != null)
      {
         m_cboMemberDimMember.setPreferredSize(new Dimension(panelSize.width / 4, m_cboMemberDimMember.getPreferredSize().height));
	 	   m_cboMemberDimMember.setMinimumSize(m_cboMemberDimMember.getPreferredSize());
         m_cboMemberDimMember.setMaximumSize(m_cboMemberDimMember.getPreferredSize());
      }
		m_cboMemberDimMember.setAlignmentY(JComponent.CENTER_ALIGNMENT);
		dimMemberPanel.add(m_btnMemberDimMember);
		dimMemberPanel.add(Box.createRigidArea(new Dimension(2, 0)));
		dimMemberPanel.add(m_cboMemberDimMember);
		return(dimMemberPanel);
	}

   /**
   * Sets up the parent radio button.
   * @return a panel that contains the parent radio button
   */
   protected JPanel getMemberParentPanel()
   {
	   JPanel parentPanel = new JPanel();
		parentPanel.setLayout(new BoxLayout(parentPanel, BoxLayout.X_AXIS));
		m_btnMemberParent = new JRadioButton(DefaultBuilderContext.getIntlString("shareParent"));
		m_btnMemberParent.setAlignmentY(JComponent.CENTER_ALIGNMENT);
		m_btnMemberParent.addActionListener(m_relativeToButtonListener);
		parentPanel.add(m_btnMemberParent);
		return(parentPanel);
	}

   /**
   * Sets up the total radio button.
   * @return a panel that contains the total radio button
   */
   protected JPanel getMemberTotalPanel()
   {
	   JPanel totalPanel = new JPanel();
		totalPanel.setLayout(new BoxLayout(totalPanel, BoxLayout.X_AXIS));
		m_btnMemberTotal = new JRadioButton(DefaultBuilderContext.getIntlString("shareTotal"));
		m_btnMemberTotal.setAlignmentY(JComponent.CENTER_ALIGNMENT);
		m_btnMemberTotal.addActionListener(m_relativeToButtonListener);	
		totalPanel.add(m_btnMemberTotal);
		return(totalPanel);
	}

   /**
   * Creates and sets up the four relative to elements
   * @return a panel that contains the four radio buttons and the two combo boxes
   */
   protected JPanel getRelativeToElementsPanel()
   {
	   // elements panel creation
		JPanel elementsPanel = new JPanel();
		elementsPanel.setLayout(new BoxLayout(elementsPanel, BoxLayout.Y_AXIS));
		// total radio button creation
		JComponent totalPanel = getMemberTotalPanel();
		if (totalPanel == null)
			return(null);
		totalPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		// parent radio button creation
		JComponent parentPanel = getMemberParentPanel();
		if (parentPanel == null)
			return(null);
		parentPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		// level radio button creation
		JComponent levelPanel = getMemberLevelPanel();
		if (levelPanel == null)
			return(null);
		levelPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		// dimension member radio button creation
		JComponent dimMemberPanel = getMemberDimensionMemberPanel();
		if (dimMemberPanel == null)
			return(null);
		dimMemberPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

      // set the widths of the radio buttons so that they all start
      // at the same spot.
		Vector components = new Vector();
		components.addElement(m_btnMemberTotal);
		components.addElement(m_btnMemberParent);
		components.addElement(m_btnMemberLevel);
		components.addElement(m_btnMemberDimMember);
      updateComponentWidth(components);
		
		// The group makes the four relative-to choices mutually exclusive. Nothing is selected
		// until updateMemberOperand selects one.
		ButtonGroup memberButtons = new ButtonGroup();
		memberButtons.add(m_btnMemberTotal);
		memberButtons.add(m_btnMemberParent);
		memberButtons.add(m_btnMemberLevel);
		memberButtons.add(m_btnMemberDimMember);
		// add all components to elements panel
		elementsPanel.add(totalPanel);
		elementsPanel.add(Box.createRigidArea(new Dimension(0, 4)));
		elementsPanel.add(parentPanel);
		elementsPanel.add(Box.createRigidArea(new Dimension(0, 4)));
		elementsPanel.add(levelPanel);
		elementsPanel.add(Box.createRigidArea(new Dimension(0, 4)));
		elementsPanel.add(dimMemberPanel);
		return(elementsPanel);
	}

   /**
   * Creates and sets up the relative to panel
   * @return the relative to panel, where a null value means an error occurred
   */
   protected JPanel getRelativeToPanel()
   {
		// Relative to panel Creation

		JPanel relativeToPanel = new JPanel();
		relativeToPanel.setLayout(new BoxLayout(relativeToPanel, BoxLayout.X_AXIS));
		// relative to label creation
		JPanel labelPanel = new JPanel();
		labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
		// This alignment is used to align
		// the label to the top of the elements panel.
		labelPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		m_lblRelativeTo = new JLabel(DefaultBuilderContext.getIntlString("shareRelativeTo"), JLabel.LEFT);
		// This alignment is used to left-align the label
		m_lblRelativeTo.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		// The 2-pixel strut nudges the label down to line up with the radio button text.
		labelPanel.add(Box.createRigidArea(new Dimension(0, 2)));
		labelPanel.add(m_lblRelativeTo);
		// Creation of the elements (combo boxes and radio buttons) that are associated with
		// this label
		JComponent elementsPanel = getRelativeToElementsPanel();
		if (elementsPanel == null)
			return(null);
		
		elementsPanel.setAlignmentY(JComponent.TOP_ALIGNMENT);
		// Components addition
		relativeToPanel.add(labelPanel);
		relativeToPanel.add(Box.createRigidArea(new Dimension(3, 0)));
		relativeToPanel.add(elementsPanel);
		return(relativeToPanel);
	}

	/**
	* Initializes the view with data from the underlying step.
	* <p>
	* This method initializes the first operand, either the measure or the
	* dimension member.
	* @return <b>true</b> if successful.<br>
	* <b>false</b> if an error occurred
	*/
	protected boolean initStepViewData()
	{
		boolean bStatus = true;
		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(false);
		if (!(calcStep instanceof RelationshipShareStep))
			return(false);
		// Loading the first combo starts the chain. For a measure dimension the measure is loaded
		// here and the rest is filled later by updateData.
		if (m_bIsMeasureDimension)
		{
			bStatus = initOperand(2);
		}
		else
		{
			bStatus = initOperand(5);
		}
		return(bStatus);
	}

   /**
   * Overridden to obtain any objects needed for the view so that it is available later in the event sequence
   * @return <b>true</b> if successful<br>
   * <b>false</b> if an error occurred
   */
   protected boolean initStepViewMembers()
   {
		boolean bStatus = true;
		CalcBuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(false);
		
		// check for the step
		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(false);
		bStatus = super.initStepViewMembers();
      if (!bStatus)
         return(bStatus);

		if (m_bIsMeasureDimension)
		{
			// If the measure combo doesn't exist then
			// create the combo box.
			if (m_cboMeasure == null)
			{
				// creates the measure combo
				m_cboMeasure = new BuilderCombo();
				m_cboMeasure.setEnabled(true);
				m_cboMeasure.setEditable(false);
           		m_cboMeasure.setNonStickyItemCount(guiContext.getPopupItemCount());			
				m_cboMeasure.addUserListener(m_cboListener);
			}
			// if the dimension combo doesn't exist, then create it
			if (m_cboDimension == null && m_bIsMeasureDimension)
			{
				// creates the dimension combo
				m_cboDimension = new BuilderCombo();
				m_cboDimension.setEnabled(true);
				m_cboDimension.setEditable(false);
           		m_cboDimension.setNonStickyItemCount(guiContext.getPopupItemCount());
				m_cboDimension.addUserListener(m_cboListener);
			}
		}
		else
		{
			// creates the dimension member combo if it doesn't exist
			if (m_cboDimensionMember == null)
			{
				m_cboDimensionMember = new BuilderCombo();
				m_cboDimensionMember.setEnabled(true);
				m_cboDimensionMember.setEditable(false);
              	m_cboDimensionMember.setNonStickyItemCount(guiContext.getPopupItemCount());
				m_cboDimensionMember.addUserListener(m_cboListener);
			}
		}
		// if the hierarchy combo doesn't exist, then create it
		if (m_cboHierarchy == null)
		{
			// creates the hierarchy combo
			m_cboHierarchy = new BuilderCombo();
			m_cboHierarchy.setEnabled(true);
			m_cboHierarchy.setEditable(false);
           	m_cboHierarchy.setNonStickyItemCount(guiContext.getPopupItemCount());
			m_cboHierarchy.addUserListener(m_cboListener);
		}
		// if the level combo doesn't exist, then create it
		if (m_cboMemberLevel == null)
		{
			// creates the levels combo
			m_cboMemberLevel = new BuilderCombo();
			m_cboMemberLevel.setEnabled(true);
			m_cboMemberLevel.setEditable(false);
          	m_cboMemberLevel.setNonStickyItemCount(guiContext.getPopupItemCount());
			m_cboMemberLevel.addUserListener(m_cboListener);
		}
		// if the dimension member combo doesn't exist, then create it
		if (m_cboMemberDimMember == null)
		{
			// creates the members combo
			m_cboMemberDimMember = new BuilderCombo();
			m_cboMemberDimMember.setEnabled(true);
			m_cboMemberDimMember.setEditable(false);
  		   m_cboMemberDimMember.setNonStickyItemCount(guiContext.getPopupItemCount());
			m_cboMemberDimMember.addUserListener(m_cboListener);
		}
		// The multi-measure button exists only when the context makes it visible. getMeasurePanel
		// checks for null before laying it out.
		if (m_btnMultiMeasure == null && guiContext.getMultiMeasureVisible())
		{
			m_btnMultiMeasure = new StandardButton(DefaultBuilderContext.getIntlString("btnMultiMeas"));
			m_btnMultiMeasure.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					RelationshipShareStepView.this.selectMultiMeasure();
				}
			});
		}
		return(true);
	}

   /**
   * Initializes and lays out the step view
   * @return <b>true</b> if successful<br>
   * <b>false</b> if an error occurred
   */
   protected boolean initStepViewUI() 
   {
	   boolean bStatus = true;
		JComponent measurePanel = null;
		JComponent hierarchyPanel = null;
		JComponent dimMemberPanel = null;
		JComponent relativeToPanel = null;
		Vector components = null;
		CalcStep step = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (step == null)
			return(false);
		bStatus = super.initStepViewUI();
		if (!bStatus)
			return(bStatus);
	
		// Set the alignment for the step view
   	setAlignmentX(JComponent.LEFT_ALIGNMENT);
		// Set the layout of the components of the step view
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// There are two different sets of operand controls, depending on whether or not
		// the dimension is a measure dimension.
      if (m_bIsMeasureDimension)
      {
		   // Creation and formatting of the measures panel
	      measurePanel = getMeasurePanel();
		   if (measurePanel == null)
		   	return(false);
		   measurePanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		   measurePanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
	
		   // Creation and formatting of the dimension and hierarchy panel
		   hierarchyPanel = getDimensionHierarchyPanel();
		   if (hierarchyPanel == null)
		   	return(false);
		   hierarchyPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		   hierarchyPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
      }
      else
      {
	      // Creation and formatting of the dimension member and hierarchy panel
	      dimMemberPanel = getDimensionMemberHierarchyPanel();
	      if (dimMemberPanel == null)
	      	return(false);
	      dimMemberPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
	      dimMemberPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
      }

		// Creation and formatting of the relative to panel
      relativeToPanel = getRelativeToPanel();
		if (relativeToPanel == null) 
			return(false);
		relativeToPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		relativeToPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		// Add each panel to the overall step view panel
		if (measurePanel != null)
			add(measurePanel);
		if (hierarchyPanel != null)
			add(hierarchyPanel);
		if (dimMemberPanel != null)
	   	add(dimMemberPanel);
		add(relativeToPanel);

      // Side effect: set the width of these labels so that the
      // combo boxes start at the same spot and end at the same
      // spot on subsequent passes through here.
	   components = new Vector();
      if (m_bIsMeasureDimension)
      {
        components.addElement(m_lblMeasure);
        components.addElement(m_lblDimension);
      }
      else
      {
        components.addElement(m_lblDimensionMember);
      }
      components.addElement(m_lblRelativeTo);
      updateComponentWidth(components);

      return(true);
   }

   /**
   * Combo box event processing (changed, etc.).
   * @param event the combo box event
   */
   protected void processComboEvent(ActionEvent event)
   {
		int nOperandType = -1;
		BuilderCombo combo = null;
		String strHierarchy = null;

		// Programmatic combo changes are wrapped in setInitializing(true/false). This guard drops
		// the events they raise, so a reload does not re-enter the cascade.
		if (isInitializing())
		 	return;

		CalcBuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return;
		CalcStep step = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (step == null)
			return;
		nOperandType = getOperandType(event.getSource());
		if (nOperandType == -1)
			return;
		combo = getOperandCombo(nOperandType);
		if (combo == null)
			return;
   	// strCal is the dimension the pick dialogs browse. It comes from the dimension combo in
   	// measure mode, otherwise from the step.
   	String strCal = null;
   	if (m_bIsMeasureDimension)
   	{
   		strCal = getSelectedItem(3);
   	}
   	else
   	{
   		strCal = step.getDimension();
   	}
   	// measures must be handled differently since they must always
   	// be dimension members.  We get the dimension member ID from
   	// the metadata and the measure ID from the combo box
		if (nOperandType == 2)
   	{
   		DimensionMember dimMember = DataUtils.getMeasureDimension(null, guiContext.getMetadataManager(), guiContext.getDisplayLabelType());
   		if (dimMember != null)
   			strCal = dimMember.getDimMemberID();
   	}
   	if (strCal == null && nOperandType != 3)
   		return;
     // get the default item if we are a "more" item
		String strDefault = combo.isValidDefaultItem(combo.getSelectedItem());
		// The "more" entry is only a prompt. Choosing it opens the matching pick dialog instead of
		// selecting a value.
		if (strDefault != null && strDefault.equalsIgnoreCase("more"))
		{
			DimensionMember dimMember = null;
			// process a more selected item
			if (nOperandType == 2 || 
					nOperandType == 5 ||
					nOperandType == 11)
			{
				dimMember = Utils.showMemberListDialog(guiContext, strCal, null, guiContext.getDisplayLabelType(), null, null, this, null, null);
			}
			else if (nOperandType == 3)
			{
				dimMember = CalcBuilderUtils.showDimensions(guiContext.getMetadataManager(), guiContext.getDisplayLabelType(), this, guiContext.getParentFrame(), DefaultBuilderContext.getIntlString("titleChooseDim"), null, null);
			}			
			else if (nOperandType == 7)
			{
				dimMember = CalcBuilderUtils.showHierarchies(guiContext.getMetadataManager(), strCal, guiContext.getDisplayLabelType(), this, guiContext.getParentFrame(), DefaultBuilderContext.getIntlString("titleChooseHierarchy"), DefaultBuilderContext.getIntlString("descriptionChooseHierarchy"), null);
			}
			else if (nOperandType == 10)
			{
				strHierarchy = getSelectedItem(7);
				dimMember = CalcBuilderUtils.showLevels(guiContext.getMetadataManager(), strCal, strHierarchy, guiContext.getDisplayLabelType(), this, guiContext.getParentFrame(), DefaultBuilderContext.getIntlString("titleChooseLevel"), DefaultBuilderContext.getIntlString("descriptionChooseLevel"), null);
			}
			// Cancelling falls back to index 0 without raising another event. The cascade below
			// still runs for that item.
			if (dimMember == null) // the user hit the cancel button
			{
				setInitializing(true);
				combo.setSelectedIndex(0); // reset to the first item
				setInitializing(false);
			}
			else
			{
				// if the item is already in the list then select it,
				// otherwise create a non-sticky item and add it
				int index = Utils.getSelectedIndex(combo.getListUserObjects(2), dimMember.getDimMemberID());
				if (index < 0)
				{
					combo.replaceNonStickyItem(dimMember, null);
				}
				else
				{
					setInitializing(true);
					combo.setSelectedIndex(index);
					setInitializing(false);
				}
			}
		}
		// Runs for every handled event, including dialog cancel, so dependent combos always follow
		// the current selection.
		fireOperandUpdate(nOperandType);
	}

	/**
	* Updates the relative to components (i.e., radio buttons and the combo
	* boxes).<br>
	* This method makes the combo boxes corresponding to the relative to
	* radio button selected enabled.
	*/
	protected void updateRelativeToElements()
	{
      // set whether or not the relative to elements are enabled.
      boolean bMemberLevelEnabled = false;
    	// A relative-to combo is enabled only while its radio button is selected and it has at
    	// least one item. An empty combo stays disabled even when its button is chosen.
    	if (m_btnMemberLevel.isSelected() && m_cboMemberLevel.getItemCount() > 0)
    	   bMemberLevelEnabled = true;
    	m_cboMemberLevel.setEnabled(bMemberLevelEnabled);

      boolean bMemberDimMemberEnabled = false;
    	if (m_btnMemberDimMember.isSelected() && m_cboMemberDimMember.getItemCount() > 0)
    	   bMemberDimMemberEnabled = true;
    	m_cboMemberDimMember.setEnabled(bMemberDimMemberEnabled);

		return;
	}

	//------------------------------------------------------------------------
   // PRIVATE METHODS
   //------------------------------------------------------------------------

	/**
	* Builds a calc value from the specified data.
	* @param operandType the operand type
	* @param strValue the operand value
	* @param strDimension the optional dimension
	* @return a calc value, or null if an error occurred
	*/
	private CalcValue buildOperandValue(int operandType, String strValue, String strDimension)
	{
		CalcValue value = null;
		GuiContext guiContext = null;
		QDR qdr = null;

		guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(null);
		// strDimension is required even for the String-typed operands. A null dimension yields a
		// null value, which the caller stores as-is.
		if (strValue == null || strDimension == null)
			return(null);
		if (guiContext.getMetadataManager() == null)
			return(null);
		
		// Set the calc value depending on the operand type.
		switch(operandType)
		{
			case 2: // measure
			{
				DimensionMember dimMember = DataUtils.getMeasureDimension("", guiContext.getMetadataManager(), "dimName");
				if (dimMember == null)
					return(null);
				// The measure QDR is keyed on the measure dimension, e.g. {measureDim: M} for
				// measure id M.
				qdr = new QDR(dimMember.getDimMemberID()); // default to the measure dimension
				qdr.addDimMemberPair(dimMember.getDimMemberID(), strValue);
				// The Class objects are looked up once on first use and cached in the static
				// fields.
				value = new CalcValue(qdr, qdrClass != null ? qdrClass : (qdrClass = classForName("oracle.dss.util.QDR")));
				break;
			}
			case 3: // dimension
			{
				value = new CalcValue(new String(strValue), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				break;
			}
			case 5: // dimension member
			{
				qdr = new QDR();
				// Example: dimension D and member id X give the single-pair QDR {D: X}.
				qdr.addDimMemberPair(strDimension, strValue);
				value = new CalcValue(qdr, qdrClass != null ? qdrClass : (qdrClass = classForName("oracle.dss.util.QDR")));
				break;
			}
			case 7: // hierarchy
			{
				value = new CalcValue(new String(strValue), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				break;
			}
			case 8: // relative to member
			{
				qdr = new QDR();
				qdr.addDimMemberPair(strDimension, strValue);
				value = new CalcValue(qdr, qdrClass != null ? qdrClass : (qdrClass = classForName("oracle.dss.util.QDR")));
				break;
			}
			case 9: // relative to member type
			{
				value = new CalcValue(new String(strValue), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
				break;
			}
		}
		return(value);
	}

	/**
	* Fires a dimension update.
	*/
	private boolean fireDimensionUpdate()
	{
		// Dimension change: the hierarchy is reloaded first, then the levels and relative-to
		// members that are keyed on the new hierarchy. The first failure stops the chain.
		boolean bStatus = true;

		// Update  the hierarchy
	   bStatus = initOperand(7);
		if (!bStatus)
			return(bStatus);
		// Update the primary level
		bStatus = initOperand(10);
		if (!bStatus)
			return(bStatus);
		// Update the dimension member
		bStatus = initOperand(11);
		if (!bStatus)
			return(bStatus);
		return(bStatus);
	}

	/**
	* Fires a hierarchy update.
	*/
	private boolean fireHierarchyUpdate()
	{
		// The levels and the relative-to members, which are keyed on the hierarchy, are reloaded.
		boolean bStatus = true;

		// Update the primary level
		bStatus = initOperand(10);
		if (!bStatus)
			return(bStatus);
		// Update the dimension member
		bStatus = initOperand(11);
		if (!bStatus)
			return(bStatus);
		return(bStatus);
	}

	/**
	* Fires a measure update.
	*/
	private boolean fireMeasureUpdate()
	{
		// Measure change: the dimension list depends on the selected measure, so every combo below
		// it is reloaded in order.
		boolean bStatus = true;

		// Update the dimension
		bStatus = initOperand(3);
		if (!bStatus)
			return(bStatus);
		// Update the hierarchy
		bStatus = initOperand(7);
		if (!bStatus)
			return(bStatus);
		// Update the primary level
		bStatus = initOperand(10);
		if (!bStatus)
			return(bStatus);
		// Update the dimension member
		bStatus = initOperand(11);
		if (!bStatus)
			return(bStatus);
		return(bStatus);
	}

   /**
   * Gets the combo box for the operand type
   * @param nOperandType the operand type
   * @return the combo box that corresponds to the operand type
   */
   private BuilderCombo getOperandCombo(int nOperandType)
   {
      BuilderCombo combo = null;
      // Codes 8 and 9 have no combo and return null. So do combos nulled for the current dimension
      // mode.
      switch(nOperandType)
      {
         case 2:
         {
            combo = m_cboMeasure;
            break;
         }
         case 3:
         {
            combo = m_cboDimension;
            break;
         }
         case 5:
         {
            combo = m_cboDimensionMember;
            break;
         }
         case 7:
         {
            combo = m_cboHierarchy;
            break;
         }
         case 10:
         {
            combo = m_cboMemberLevel;
            break;
         }
         case 11:
         {
            combo = m_cboMemberDimMember;
            break;
         }
      }
      return(combo);
   }

	/**
	* Gets the specified operand item.
	*/
	private DimensionMember getOperandItem(int nOperandType, String strID, String strDimension)
	{
		DimensionMember dimMember = null;
		CalcBuilderContext guiContext = null;

		guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(null);
		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(null);
   	String strDim = null;
   	if (m_bIsMeasureDimension)
   	{
   		strDim = getSelectedItem(3);
   	}
   	else
   	{
   		strDim = calcStep.getDimension();
   	}
   	switch(nOperandType)
   	{
   		// strDimension carries the label kind ("dimName") used by the lookups, while strDim is the
   		// actual dimension id taken from the combo or the step.
   		case 2:
   		{
   			dimMember = DataUtils.getMeasureLabel(guiContext.getMetadataManager(), strDimension, guiContext.getDisplayLabelType(), strID);
   			break;
   		}
   		case 3:
   		{
   			dimMember = DataUtils.getDimensionLabel(guiContext.getMetadataManager(), strDimension, guiContext.getDisplayLabelType(), strID);
   			break;
   		}
         case 5:
         // Both member operands resolve against the query context, not the metadata manager.
         case 11:
         {
   			dimMember = DataUtils.getDimensionMemberLabel(guiContext.getQueryContext(), strDimension, guiContext.getDisplayLabelType(), strDim, strID);
            break;
         }
   		case 7:
   		{
   			dimMember = DataUtils.getHierarchyLabel(guiContext.getMetadataManager(), strDimension, guiContext.getDisplayLabelType(), strDim, strID);
   			break;
   		}
   		case 10:
   		{
   			dimMember = DataUtils.getLevelLabel(guiContext.getMetadataManager(), strDimension, guiContext.getDisplayLabelType(), strDim, strID);
   			break;
   		}
   	}
   	return(dimMember);
	}

	/**
	* Gets the operand type
	*/
	private int getOperandType(Object obj)
	{
		int nOperandType = -1;

		// Operands are recognised by object identity of the combo that raised the event. An
		// unknown source gives -1, which processComboEvent ignores.
		if (obj == m_cboMeasure)
		{
			nOperandType = 2;
		}
		else if (obj == m_cboDimension)
		{
			nOperandType = 3;
		}
		else if (obj == m_cboDimensionMember)
		{
			nOperandType = 5;
		}
		else if (obj == m_cboHierarchy)
		{
			nOperandType = 7;
		}
		else if (obj == m_cboMemberLevel)
		{
			nOperandType = 10;
		}
		else if (obj == m_cboMemberDimMember)
		{
			nOperandType = 11;
		}
		return(nOperandType);
	}

	/**
	* Gets the specified operand value
	*/
	private CalcValue getOperandValue(CalcStep calcStep, int nOperandType)
	{
		CalcValue value = null;

		if (calcStep == null)
			return(null);
		if (!(calcStep instanceof RelationshipShareStep))
			return(null);
		switch(nOperandType)
		{
			case 2:
			{
				value = ((RelationshipShareStep) calcStep).getShareMeasure();
				break;
			}
			case 3:
			{
				value = ((RelationshipShareStep) calcStep).getShareDimension();
				break;
			}
			case 5:
			{
				value = ((RelationshipShareStep) calcStep).getShareDimensionMember();
				break;
			}
			case 7:
			{
				value = ((RelationshipShareStep) calcStep).getShareHierarchy();
				break;
			}
			case 8:
			{
				value = ((RelationshipShareStep) calcStep).getShareMember();
				break;
			}
			case 9:
			{
				value = ((RelationshipShareStep) calcStep).getShareMemberType();
				break;
			}
		}
		return(value);
	}

	/**
	* Gets the string representation of the specified calc value.
	*/
	private String getOperandValue(CalcValue calcValue)
	{
		QDR qdr = null;
		String strDimension = null;
		String strValue = null;
		String strDimMember = null;

		if (calcValue == null)
			return(null);
		// Types are compared by Class identity, so only exact QDR or String values are decoded.
		// Anything else gives null.
		if ((qdrClass != null ? qdrClass : (qdrClass = classForName("oracle.dss.util.QDR"))) == calcValue.getType())
		{
			qdr = (QDR) calcValue.getValue();
			// The dimension to read from the QDR is its measure dimension if it has one, otherwise
			// its only dimension. A QDR with several dimensions and no measure dimension yields
			// null.
			strDimension = qdr.getMeasureDim();
			if (strDimension != null)
			{
				strValue = strDimension;
			}
			else if (qdr.size() == 1)
			{
				strValue = (String) qdr.getDimensions().nextElement();
			}
			strDimension = strValue;
			if (strDimension == null)
				return(null);
			strDimMember = qdr.getDimMember(strDimension).toString();
			// An empty member is treated as no value, so the combo falls back to its default
			// index.
			if (strDimMember == null || strDimMember.length() == 0)
				return(null);
			return(new String(strDimMember));
		}
		else if ((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) == calcValue.getType())
		{
			return(new String((String) calcValue.getValue()));
		}
		return(null);
	}

   /**
   * Gets the id of the selected item from the specified combo box
   * @param nOperandType the operand type
   * @return the string representation of the selected item from the target combo box, or null if an error occurred
   */
   private String getSelectedItem(int nOperandType)
   {
		DimensionMember dimMember = null;
		String strValue = null;

		BuilderCombo combo = getOperandCombo(nOperandType);
		if (combo == null)
			return(null);
		try 
		{
			// The "more" entry is a String, not a DimensionMember. The failed cast makes this
			// return null while it is selected.
			dimMember = (DimensionMember) combo.getSelectedItem();
		}
		catch (Exception e) { return(null); } // the selected item may not be a dimension member
		if (dimMember == null)
			return(null);
		strValue = dimMember.getDimMemberID();
		return(strValue);
	}

   /**
   * Initializes the dimension combo box using the measure combo box selection as a basis
   * @return the success of the operation
   */
   private boolean initDimensionData()
   {
		BuilderCombo combo = null;
		Vector vectorDimensions = null;
		String strDimension = null;
		String strMeasure = null;
		String strLabel = null;
		MDMeasure mdMeasure = null;
		MDDimension[] mdDimension = null;
		MDHierarchy[] mdHierarchy = null;

		// check for the gui context
		CalcBuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(false);
		// check for the step
		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(false);
   	// get the combo
   	combo = getOperandCombo(3);
   	if (combo == null)
   		return(false);

		// Get the selected measure 
      strMeasure = getSelectedItem(2);
		if (strMeasure == null || strMeasure.length() == 0)
			return(false);
		
		// Without a metadata manager the dimensions cannot be determined.
		if (guiContext.getMetadataManager() == null)
			return(false);		
		
		// construct the data for the dimension combo
		vectorDimensions = new Vector();
		try
		{
			mdMeasure = guiContext.getMetadataManager().getMeasure("Unique ID", strMeasure);
			if (mdMeasure == null)
				return(false);
			mdDimension = mdMeasure.getDimensions();
			if (mdDimension == null)
				return(false);
		}
		catch (MetadataManagerException mde)
		{
		   mde.printStackTrace();
			return(false);
		}
		// Get the Dimension Information
		for (int i=0; i<mdDimension.length; i++)
		{
			MDDimension mdd = mdDimension[i];
			if (mdd == null)
				continue;
			// We must check to ensure that the object is valid
			try { mdHierarchy = mdd.getHierarchies(); }
			catch (Exception ex)
			{
				continue; // We can fail here if the there is a referenced object that doesn't exist in the metadata.  We assume this is not an error and continue
			}
			// Only these dimensions are offered, so every listed dimension can fill the hierarchy
			// combo.
			if (mdHierarchy == null || mdHierarchy.length == 0) // cannot be a useful relative to measure
				continue;
			strDimension = DataUtils.getMdObjectDesc(mdd, "dimName");
			// Use the display label type for the label
			strLabel = DataUtils.getMdObjectDesc(mdd, guiContext.getDisplayLabelType());
			// Dimensions with a missing or empty id or display label are left out of the list.
			if (strDimension == null || strLabel == null || strDimension.length() == 0 || strLabel.length() == 0)
				continue;
			vectorDimensions.addElement(new DimensionMember(strDimension, strLabel));
		}
		// No usable dimension is not an error. The combo is cleared and disabled, and true lets
		// the cascade go on to the hierarchy, which then finds no dimension.
		if (vectorDimensions.size() == 0)
		{
			setInitializing(true);
			combo.flushContents();
			combo.setEnabled(false);
			setInitializing(false);
			return(true);
		}
		// initialize the combo
		setInitializing(true);
		combo.setEnabled(true);
		initOperandData(vectorDimensions, 3, false);
		setInitializing(false);
		updateRelativeToElements();
		return(true);
   }

   /**
   * Initializes the dimension member combo box from the specified dimension
   * @return the success of the initialization
   */
   private boolean initDimensionMemberData()
   {
		boolean bStatus = true;
		BuilderCombo combo = null;
		Vector vectorDimMembers = null;
      
		// check for the gui context
		CalcBuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(false);
		// check for the step
		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(false);
   	// get the combo
   	combo = getOperandCombo(5);
   	if (combo == null)
   		return(false);
		
		String strDimension = calcStep.getDimension();
      // Unlike the hierarchy, level and member loaders, an empty dimension or member list returns
      // false here. initStepViewData passes that on, and initStepView then empties the view.
      if (strDimension == null || strDimension.length() <= 0)
      {
   		setInitializing(true);
         combo.flushContents();
   		combo.setEnabled(false);
         setInitializing(false);
   		return(false);
      }

		// Get the members
		vectorDimMembers = new Vector();
		bStatus = DataUtils.getDimensionMembers(guiContext.getQueryContext(), strDimension, null, null, guiContext.getDisplayLabelType(), vectorDimMembers);
		if (!bStatus || vectorDimMembers.size() == 0)
		{
			setInitializing(true);
			combo.flushContents();
			combo.setEnabled(false);
			setInitializing(false);
			return(false);
		}
		setInitializing(true);
		combo.setEnabled(true);
		bStatus = initOperandData(vectorDimMembers, 5, false);
		setInitializing(false);
		updateRelativeToElements();
		return(true);
	}

   /**
   * Initializes the hierarchy combo box using the dimension combo box selection as a basis
   * @return the success of the operation
   */
   private boolean initHierarchyData()
   {
		boolean bStatus = true;
		String strDimension = null;
		BuilderCombo combo = null;
		Vector vectorHierarchies = null;

		// check for the gui context
		CalcBuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(false);
   	// get the combo
   	combo = getOperandCombo(7);
   	if (combo == null)
   		return(false);

		if (m_bIsMeasureDimension)
      {
   		strDimension = getSelectedItem(3);
      }
      else
      {
		   // check for the step
		   CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		   if (calcStep == null)
			   return(false);
         strDimension = calcStep.getDimension();
      }
		
      if (strDimension == null || strDimension.length() <= 0)
      {
   		setInitializing(true);
         combo.flushContents();
   		combo.setEnabled(false);
         setInitializing(false);
   		return(true);
      }

		// Get the hierarchies
		vectorHierarchies = new Vector();
		bStatus = DataUtils.getHierarchies(guiContext.getMetadataManager(), strDimension, guiContext.getDisplayLabelType(), vectorHierarchies);
		if (!bStatus || vectorHierarchies.size() == 0)
		{
			setInitializing(true);
			combo.flushContents();
			combo.setEnabled(false);
			setInitializing(false);
			return(true);
		}
		setInitializing(true);
		combo.setEnabled(true);
		bStatus = initOperandData(vectorHierarchies, 7, false);
		setInitializing(false);
		updateRelativeToElements();
		return(true);
   }

   /**
   * Initializes the measure combo box
   * @return the success of the operation
   */
   private boolean initMeasureData()
   {
		boolean bStatus = false;
		boolean bRegisteredMeasures = true;
		CalcBuilderContext guiContext = null;
		Vector vectorMeasures = null;

		guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(false);

		// Get all of the measures
		vectorMeasures = new Vector();
		// Measures registered in the context are preferred. All measures from the metadata are
		// used only when none are registered or none of them resolve.
		Vector vectorRegisteredMeasures = guiContext.getMeasureContext();
		if (vectorRegisteredMeasures != null && vectorRegisteredMeasures.size() > 0)
		{
			bStatus = DataUtils.getMeasuresLabel(guiContext.getMetadataManager(), "dimName", guiContext.getDisplayLabelType(), vectorRegisteredMeasures, vectorMeasures);
		}

		if (!bStatus || vectorMeasures.size() == 0)
		{
			bRegisteredMeasures = false;
			bStatus = DataUtils.getMeasures(guiContext.getMetadataManager(), guiContext.getDisplayLabelType(), vectorMeasures);
		}
		if (!bStatus || vectorMeasures.size() == 0)
			return(false);
		setInitializing(true);
		// With registered measures the "more" entry is always added, so measures outside the
		// registered set can still be picked.
		bStatus = initOperandData(vectorMeasures, 2, bRegisteredMeasures);
		setInitializing(false);
		updateRelativeToElements();
		return(bStatus);
   }

   /**
   * Initialize the dimension members for the members radio button 
   * @return the success of the initialization
   */
   private boolean initMemberDimMemberData()
   {
		boolean bStatus = true;
		BuilderCombo combo = null;
		String strDimension = null;
		String strHierarchy = null;
		Vector vectorMembers = null;

		// check for the gui context
		CalcBuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(false);
   	// get the combo
   	combo = getOperandCombo(11);
   	if (combo == null)
   		return(false);
		if (m_bIsMeasureDimension)
      {
   		strDimension = getSelectedItem(3);
      }
      else
      {
		   // check for the step
		   CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		   if (calcStep == null)
			   return(false);
         strDimension = calcStep.getDimension();
      }
      strHierarchy = getSelectedItem(7);
      
      // Levels and relative-to members both depend on the hierarchy, so the hierarchy combo must
      // be filled first. A missing dimension or hierarchy leaves this combo cleared and disabled
      // and still counts as success.
      if (strDimension == null || strDimension.length() <= 0 ||
          strHierarchy == null || strHierarchy.length() <= 0)
      {
   		setInitializing(true);
         combo.flushContents();
   		combo.setEnabled(false);
         setInitializing(false);
   		return(true);
      }

		// Get the members
		vectorMembers = new Vector();
		bStatus = DataUtils.getDimensionMembers(guiContext.getQueryContext(), strDimension, strHierarchy, null, guiContext.getDisplayLabelType(), vectorMembers);
		if (!bStatus || vectorMembers.size() == 0)
		{
			setInitializing(true);
			combo.flushContents();
			combo.setEnabled(false);
			setInitializing(false);
			return(true);
		}
		setInitializing(true);
		combo.setEnabled(true);
		bStatus = initOperandData(vectorMembers, 11, false);
		setInitializing(false);
		updateRelativeToElements();
		return(true);
   }

   /**
   * Initialize the levels combo box
   * @return the success of the initialization
   */
   private boolean initMemberLevelData()
   {
		boolean bStatus = true;
		String strDimension = null;
		String strHierarchy = null;
		BuilderCombo combo = null;
		Vector vectorLevels = null;

		// check for the gui context
		CalcBuilderContext guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (guiContext == null)
			return(false);
   	// Get the combo
   	combo = getOperandCombo(10);
   	if (combo == null)
   		return(false);
		if (m_bIsMeasureDimension)
      {
   		strDimension = getSelectedItem(3);
      }
      else
      {
		   // check for the step
		   CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		   if (calcStep == null)
			   return(false);
         strDimension = calcStep.getDimension();
      }
		strHierarchy = getSelectedItem(7);
      
      if (strDimension == null || strDimension.length() <= 0 ||
          strHierarchy == null || strHierarchy.length() <= 0)
      {
   		// Clearing uses the initializing guard so that flushing the combo does not trigger another
   		// cascade.
   		setInitializing(true);
   		combo.flushContents();
   		combo.setEnabled(false);
   		setInitializing(false);
   		return(true);
      }

		// Initialize the combo
		vectorLevels = new Vector();
		bStatus = DataUtils.getLevels(guiContext.getMetadataManager(), strDimension, strHierarchy, guiContext.getDisplayLabelType(), vectorLevels);
		if (!bStatus || vectorLevels.size() == 0)
		{
			setInitializing(true);
			combo.flushContents();
			combo.setEnabled(false);
			setInitializing(false);
			return(true);
		}
		setInitializing(true);
		combo.setEnabled(true);
 		bStatus = initOperandData(vectorLevels, 10, false);
  		setInitializing(false);
	  	updateRelativeToElements();
		return(true);
	}

	/**
	* initializes the specified operand.
	*/
	private boolean initOperand(int nOperandType)
	{
		boolean bStatus = true;

		switch(nOperandType)
		{
			case 2:
			{
				bStatus = initMeasureData();
				break;
			}
			case 3:
			{
				bStatus = initDimensionData();
				break;
			}
			case 5:
			{
				bStatus = initDimensionMemberData();
				break;
			}
			case 7:
			{
				bStatus = initHierarchyData();
				break;
			}
			case 10:
			{
				bStatus = initMemberLevelData();
				break;
			}
			case 11:
			{
				bStatus =  initMemberDimMemberData();
				break;
			}
		}
		return(bStatus);
	}

	/**
	* Intializes the operand combo box with the specified data
	*/
	private boolean initOperandData(Vector vectorData, int nOperandType, boolean bRegisteredMeasures)
	{
		boolean bStatus = true;
		int nNumItems = -1;
		boolean bCanAddItem = false;

		if (vectorData == null || vectorData.size() == 0)
			return(false);
		BuilderCombo combo = getOperandCombo(nOperandType);
   	if (combo == null)
   		return(false);
		
		// Prepopulate the combo with the amount that the user wants visible
		// in the pop-up container.
		combo.flushContents();
		nNumItems = combo.getNonStickyItemCount();
		if (nNumItems > vectorData.size())
			nNumItems = vectorData.size();
		for (int i=0; i<nNumItems; i++)
		{
			combo.addItem(vectorData.elementAt(i), 2, null);
		}

      // adds the "more" item if we can
		if (bRegisteredMeasures)
			bCanAddItem = true;
		else
			bCanAddItem = combo.canAddItemToCombo(vectorData, "more");
		if (bCanAddItem)
			combo.addItem("more", 1, null);
		combo.initializeContents();
		return(bStatus);
	}

	/**
	* Sets the specified operand value in the specified step.
	*/
	private boolean setOperandValue(CalcStep calcStep, int nOperandType, CalcValue calcValue)
	{
		boolean bStatus = false;
		
		if (calcStep == null)
			return(false);
		if (!(calcStep instanceof RelationshipShareStep))
			return(false);
		
		// Set the operand value
		switch(nOperandType)
		{
			case 2:
			{
				((RelationshipShareStep) calcStep).setShareMeasure(calcValue);
				bStatus = true;
				break;
			}
			case 3:
			{
				((RelationshipShareStep) calcStep).setShareDimension(calcValue);
				bStatus = true;
				break;
			}
			case 5:
			{
				((RelationshipShareStep) calcStep).setShareDimensionMember(calcValue);
				bStatus = true;
				break;
			}
			case 7:
			{
				((RelationshipShareStep) calcStep).setShareHierarchy(calcValue);
				bStatus = true;
				break;
			}
			case 8:
			{
				((RelationshipShareStep) calcStep).setShareMember(calcValue);
				bStatus = true;
				break;
			}
			case 9:
			{
				((RelationshipShareStep) calcStep).setShareMemberType(calcValue);
				bStatus = true;
				break;
			}
		}
		return(bStatus);
	}	

	/**
	* Sets the selected item for the specified combo.
	* <p>
	* If the string value is not found in the combo, then it is added as a non-sticky item.
	*/
	private boolean setSelectedItem(int nOperandType, String strValue)
	{
		int nListIndex = -1;
		DimensionMember dimMember = null;
		
		// check for the step
		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(false);
		if (!(calcStep instanceof RelationshipShareStep))
			return(false);
   	// Get the combo
   	BuilderCombo combo = getOperandCombo(nOperandType);
   	if (combo == null)
   		return(false);
   	// No stored value selects the default index, which is always 0.
   	if (strValue == null || strValue.length() == 0)
   	{
   		combo.setSelectedIndex(getDefaultSelectedIndex(nOperandType));
   		return(true);
   	}
		// select the appropriate item
		nListIndex = Utils.getSelectedIndex(combo.getListUserObjects(2), strValue);
		if (nListIndex >= 0)
		{
			combo.setSelectedIndex(nListIndex);
		}
		else 
		{
			// construct the non-sticky item
			dimMember = getOperandItem(nOperandType, strValue, "dimName");
			if (dimMember != null)
				combo.replaceNonStickyItem(dimMember, null);	
		}
		return(true);
	}
	
	/**
	 * Moves one operand between the step and its combo. With bSilent true the step value is shown
	 * in the combo, and an operand without a combo is skipped with success. With bSilent false the
	 * combo selection is written into the step. An operand without a combo then yields a null id,
	 * buildOperandValue returns null, and the step operand is set to null.
	 */
	protected boolean updateOperand(int nOperandType, boolean bSilent)
	{
		String strValue = null;
		CalcValue calcValue = null;
		CalcValue operandValue = null;
		String strDimension = null;

		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(false);

		if (!(calcStep instanceof RelationshipShareStep))
			return(false);
		BuilderCombo combo = getOperandCombo(nOperandType);

		if (bSilent) // get calcStep data and set the combo values
		{
			if (combo == null) // Nothing to do for these operands since they are not visible
				return(true);
			setInitializing(true); // begin bInitializing
			operandValue = getOperandValue(calcStep, nOperandType);
			strValue = null;
			if (operandValue != null)
				strValue = getOperandValue(operandValue);
			setSelectedItem(nOperandType, strValue);
			setInitializing(false);
		}
		else // get combo selection and set calcStep values
		{
   		strDimension = null;
   		if (m_bIsMeasureDimension)
   		{
   			strDimension = getSelectedItem(3);
   		}
   		else
   		{
   			strDimension = calcStep.getDimension();
   		}
			strValue = getSelectedItem(nOperandType);
			calcValue = buildOperandValue(nOperandType, strValue, strDimension);
			setOperandValue(calcStep, nOperandType, calcValue);
		}
		return(true);
	}

   /**
    * Silent mode shows the stored member type and member. Otherwise the selected radio button and
    * its combo are written to operands 8 and 9. When no button is selected nothing is written.
    */
   protected boolean updateMemberOperand(boolean bSilent)
   {
		String strMemberType = null;
		CalcValue calcValue = null;
		String strValue = null;
		BuilderCombo levelsCombo = null;
		BuilderCombo membersCombo = null;
		String strDimension = null;

		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (calcStep == null)
			return(false);
		if (!(calcStep instanceof RelationshipShareStep))
			return(false);
		
		if (bSilent) // get the calcStep data and set the combo values
		{
			calcValue = getOperandValue(calcStep, 9);
			strMemberType = getOperandValue(calcValue);
			levelsCombo = getOperandCombo(10);
			if (levelsCombo == null)
				return(false);
			membersCombo = getOperandCombo(11);
			if (membersCombo == null)
				return(false);
			// A step with no member type is shown as Total, the same as an explicit "Total".
			if (strMemberType == null) // set to Total
			{
				m_btnMemberTotal.setSelected(true);
			}
			else if (strMemberType.equalsIgnoreCase("Total"))
			{
				m_btnMemberTotal.setSelected(true);
			}
			else if (strMemberType.equalsIgnoreCase("Parent"))
			{
				m_btnMemberParent.setSelected(true);
			}
			else if (strMemberType.equalsIgnoreCase("Level"))
			{
				m_btnMemberLevel.setSelected(true);
				// The level or member is selected only after fireOperandUpdate has filled combos
				// 10 and 11 in updateData. Otherwise setSelectedItem finds no match and installs a
				// non-sticky item.
				calcValue = getOperandValue(calcStep, 8);
				setSelectedItem(10, getOperandValue(calcValue));
			}
			else if (strMemberType.equalsIgnoreCase("DimMember"))
			{
				m_btnMemberDimMember.setSelected(true);
				calcValue = getOperandValue(calcStep, 8);
				setSelectedItem(11, getOperandValue(calcValue));
			}
      	updateRelativeToElements();
		}
		else
		{
   		strDimension = null;
   		if (m_bIsMeasureDimension)
   		{
   			strDimension = getSelectedItem(3);
   		}
   		else
   		{
   			strDimension = calcStep.getDimension();
   		}
			// With no dimension there is nothing to key the member QDR on, so the relative-to
			// operands are left untouched in the step.
			if (strDimension == null || strDimension.length() == 0)
				return(false);
			// update the value in the step (8 = member, 9 = member type)
			if (m_btnMemberTotal.isSelected())
			{
				// For Total and Parent the same String value is stored as both the member (8) and
				// the member type (9). Only Level and DimMember store a QDR as the member.
				calcValue = buildOperandValue(9, "Total", strDimension);
				setOperandValue(calcStep, 8, calcValue);
				setOperandValue(calcStep, 9, calcValue);
			}
			else if (m_btnMemberParent.isSelected())
			{
				calcValue = buildOperandValue(9, "Parent", strDimension);
				setOperandValue(calcStep, 8, calcValue);
				setOperandValue(calcStep, 9, calcValue);
			}
			else if (m_btnMemberLevel.isSelected())
			{
				calcValue = buildOperandValue(9, "Level", strDimension);
				setOperandValue(calcStep, 9, calcValue);
				strValue = getSelectedItem(10);
				// Example: dimension D with level id L selected gives member type "Level" and
				// member QDR {D: L}.
				calcValue = buildOperandValue(8, strValue, strDimension);
				setOperandValue(calcStep, 8, calcValue);			
			}
			else if (m_btnMemberDimMember.isSelected())
			{
				calcValue = buildOperandValue(9, "DimMember", strDimension);
				setOperandValue(calcStep, 9, calcValue);
				strValue = getSelectedItem(11);
				calcValue = buildOperandValue(8, strValue, strDimension);
				setOperandValue(calcStep, 8, calcValue);			
			}
		}
		return(true);
   }

   private void selectMultiMeasure()
   {
   	CalcBuilderContext guiContext = null;
   	String strMeasure = null;
		Vector select = null;
		CalcStep calcStep = null;
		Vector measures = null;
		
   	guiContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
   	if (guiContext == null)
   		return;
   	// get the step
   	calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
   	if (calcStep == null)
   		return;		

		MultiMeasureDialog dialog = new MultiMeasureDialog(guiContext.getParentFrame());
		dialog.setMetadataManager(guiContext.getMetadataManager());
		dialog.setDisplayLabelType(guiContext.getDisplayLabelType());
		// Cancelling the dialog keeps the step's measure list. Choosing nothing (a null or empty
		// selection on OK) clears it.
		if (!dialog.selectMultiMeasure(this, null) || dialog.isCancelled())
			return;
		select = dialog.getSelectedMeasures();
		if (select == null || select.size() == 0)
		{
			calcStep.setMeasures((Vector) null);
			return;
		}

		measures = new Vector();
		for (int i=0; i<select.size(); i++)
		{
			// Null entries from the dialog are skipped, so the stored list may be shorter than the
			// selection.
			strMeasure = (String) select.elementAt(i);
			if (strMeasure != null)
				measures.addElement(new String(strMeasure));
		}
		calcStep.setMeasures(measures);
   }

   /**
    * Turns the checked ClassNotFoundException into an unchecked error so the lazy class caches can
    * be filled inside expressions.
    */
   static Class classForName(String s)
   {
      try
      {
          return Class.forName(s);
      } catch(ClassNotFoundException classnotfoundexception)
      {
          throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }

   //------------------------------------------------------------------------
   // PRIVATE CLASS - ComboListener
   //------------------------------------------------------------------------

   private class ComboListener implements ActionListener
   {
      /**
      * Combo box event processing (changed, etc.).
      * @param event the combo box event
      */
      public void actionPerformed(ActionEvent event)
      {
         processComboEvent(event);
      }
   }

   //------------------------------------------------------------------------
   // PRIVATE CLASS - RelativeToButtonListener
   //------------------------------------------------------------------------

   private class RelativeToButtonListener implements java.awt.event.ActionListener
   {
     /**
      * Button event processing (selected, pushed, etc.).
      * @param event the button event
      */
      public void actionPerformed(ActionEvent event)
      {
         // Selecting a relative-to option only enables or disables combos. The step itself is
         // written by updateData(false).
         updateRelativeToElements();
      }		
   }
}
