package oracle.dss.queryBuilder.stepView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.dimensionList.dialog.DimensionListDialog;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasConditionStep;
import oracle.dss.util.QDR;

/**
 * An abstract class that holds the user interface elements needed to modify
 * a comparison condition in which each of the two participating values are
 * measures on the same dimension.  Their suffices are conveniently
 * called "1" and "2", respectively.  One example is 'average sales per region
 * in 2005 increased by X percent compared to 2004'.  In this comparison, they
 * are both average sales grouped by region.  Hence, they are measures on
 * the region dimension.
 * 
 * <p>There are basically two occurrances of each single-line GUI element need
 * to cover the comparison between two measures.
 * <p>Specifically, this class contains comparison-measure-specific GUI elements
 * such as measure editor combo.
 * <p>For a detailed discussion on general terms such as "control", "field", "step"
 * and "view", see {@link StepView}.
 * 
 * @see "StepView"
 */
abstract public class TwoMeasConditionStepView extends MeasConditionStepView
{
	/**
	 * The combo box to allow editing of a comparison measure. 
	 */
	protected HyperLinkCombo m_cmpMeasureEditor;		// control 2

	/**
	 * The comparison measure currently responsible for the comparison-specific
	 * AW Qualifier. 
	 */
	protected MDMeasure m_curCmpMeasure;
	/**
	 * The main panel that handles the comparison AW qualification UIs.
	 */
	protected JPanel m_cmpQdrEditPnl;			// qualify panel 2
	/**
	 * The list that displays all of the comparison AW Qualifier member values.
	 */
	protected JList m_cmpQdrDisplayList;		// qualify list 2
	/**
	 * The check box that locks 2 AW Qualifiers for the two comparison measres together.
	 */
	protected JCheckBox m_syncChkBox;			// qualify check box
	/**
	 * The button that triggers the display of the comparison AW Qualifier
	 * in <code>QualifyValuesDlg</code>.
	 */
	protected JButton m_cmpQualifyDlgBtn;		// qualify button 2

	/**
	 * The field name of the comparison measure.
	 */
	public static final String CMP_MEASURE = "COSTS";

	/**
	 * A dimension member for the comparison measure combo box
	 * indicating the user wants use a different measure.
	 */
	protected static String  m_strCmpMeasure;
	/**
	 * A String indicating that the two AW Qualifers are locked.
	 */
	protected static String  m_strSyncQDR;
	/**
	 * A stringused to display comparison qualification in a generated description.
	 */
	protected static String  m_strTwoMeasQualify;
	/**
	 * A string to display in condition's description.
	 */
	protected static String   m_strMeasure1;

	/**
	 * The action listener class for the comparison measure combo box.
	 */
	private class CmpMeasureListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			// The listener assumes the view's step is a TwoMeasConditionStep; any other step type
			// fails this cast.
			TwoMeasConditionStep step = (TwoMeasConditionStep)m_step;

			// Only SELECTED events are handled, so each user choice is processed once rather than
			// also on the matching DESELECTED event.
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				HyperLinkCombo source = (HyperLinkCombo)e.getSource();
				Object item = e.getItem();
				if (item instanceof MDMeasure)
				{
					MDObject metaObj = (MDMeasure) item;
					String uniqueID = metaObj.getUniqueID();
					// Reselecting the measure already on the step changes nothing and leaves the
					// comparison qualifier untouched.
					if (!uniqueID.equals(step.getCmpMeasure()))
					{
						step.setCmpMeasure(uniqueID);
						
						
						updateFieldDesc(CMP_MEASURE, metaObj.toString());

						// While the qualifiers are locked, the comparison qualifier mirrors the
						// primary one, so it is rebuilt for the new measure only when unlocked.
						if (!m_syncChkBox.isSelected())
						{
							QDR qdr = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getQDR(uniqueID, null, "dimName");
							// Members already chosen for dimensions in the old comparison
							// qualifier are carried into the new measure's qualifier.
							step.setComparisonQDR(QueryBuilderUtils.keepOldDimensionMembers(step.getComparisonQDR(), qdr));
							updateCmpQDRControls();
						}

						// The description is regenerated only when the combo is in hyperlink form.
						if (source.isHyperLink())
						{
							generateDesc();
						}
					}
				}
				
				else if (item.toString().equals(m_strMore))
				{
					// The dialog lists members of the measure dimension, so any measure can be
					// picked, not only those in the combo.
					DimensionListDialog dialog = new DimensionListDialog(m_queryBuilder.getMetadataManager(), 
						m_queryBuilder.getQuery(), source, m_measureDimName);
					if (dialog.display() == JOptionPane.OK_OPTION)
					{
						String selectedMember = dialog.getSelectedMember();
						// A null selection leaves the step's comparison measure as it was.
						if (selectedMember != null)
						{
							step.setCmpMeasure(selectedMember);
						}
					}
					// set it back to the original in case of cancel
					updateMeasureEditorSelection();
				}
				
				// The link is selected.
				else if (item.toString().equals(StringUtils.stripMnemonic(m_strQualify)))
				{
				  // The combo is put back on the current comparison measure first so the qualify
				  // entry does not stay selected. The resulting selection event is a no-op because
				  // that measure already matches the step.
				  m_cmpMeasureEditor.setSelectedItem(m_curCmpMeasure);

				  // pops up the UI dialog to edit the comparison quantifier
					editCmpQDR();
				}

				// The "use this measure I" is selected.
				else if (item.toString().equals(m_strMeasure))
				{
					step.setCmpMeasure(null);
					updateFieldDesc(CMP_MEASURE, m_strCmpMeasure);
				}

			}
		}
	}

	/**
	 * The title of the comparison qualifier panel.
	 */
	protected static String m_cmpTitleQDR = DefaultBuilderContext.getIntlString("cmpTitleQDR");

	/**
	 * Localized strings are loaded once per class and shared by every instance.
	 */
	static
	{
		m_strCmpMeasure = DefaultBuilderContext.getIntlString("strAbstractMeasure2");
		m_strSyncQDR = DefaultBuilderContext.getIntlString("strSyncQDR");
		m_strTwoMeasQualify = DefaultBuilderContext.getIntlString("strTwoMeasQualify");
	}

	/**
	 * The default constructor.
	 */
	public TwoMeasConditionStepView(QueryBuilder queryBuilder)
	{
		super(queryBuilder);
		registerField(CMP_MEASURE);
		m_strMeasure = DefaultBuilderContext.getIntlString("strAbstractMeasure1");
		m_strMeasure1 = DefaultBuilderContext.getIntlString("strMeasure1");

	}

	/**
	 * Initializes GUI controls for the condition text.
	 */
	protected void initConditionControls()
	{
		super.initConditionControls();

		// The first measure combo is labelled as measure 1 to tell it apart from the comparison
		// combo.
		associateLabel(m_measureEditor, m_strMeasure1);

		m_cmpMeasureEditor = new HyperLinkCombo();
		m_cmpMeasureEditor.addItemListener(new CmpMeasureListener());
		registerControl(CMP_MEASURE, m_cmpMeasureEditor);

	}

	/**
	 * Creates UI controls which will be shown on the short-version of a step view
	 * in the Query Builder UI.
	 */
	protected void initShortStepPanel()
	{
		super.initShortStepPanel();

		m_cmpQdrDisplayList =  new JList();
		// The mnemonic marker is stripped from the button text, and the mnemonic key is taken from
		// the same string.
		m_cmpQualifyDlgBtn = new JButton(StringUtils.stripMnemonic(m_strTwoMeasQualify));
		m_cmpQualifyDlgBtn.setMnemonic(StringUtils.getMnemonicKeyCode(m_strTwoMeasQualify));
		m_cmpQualifyDlgBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				editCmpQDR();
			}
		});
	    m_cmpQdrEditPnl = initQDRPanel(m_cmpTitleQDR, m_cmpQdrDisplayList, m_cmpQualifyDlgBtn);

		m_syncChkBox = new JCheckBox(StringUtils.stripMnemonic(m_strSyncQDR));
		m_syncChkBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSyncQDR));
		m_syncChkBox.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// While locked, the comparison qualifier follows the primary one, so its edit
				// button is disabled.
				m_cmpQualifyDlgBtn.setEnabled(!m_syncChkBox.isSelected());

				// Locking copies the primary qualifier into the comparison. Unlocking keeps that
				// copy as the starting point.
				if (m_syncChkBox.isSelected())
				{
					((TwoMeasConditionStep)m_step).setComparisonQDR(m_step.getQDR());
				}
				updateCmpQDRControls();
			}
		});
	}

	/**
	 * Brings up <code>QualifyValuesDlg</code>.
	 */
	protected void editCmpQDR()
	{
		TwoMeasConditionStep step = (TwoMeasConditionStep)m_step;

		// No display qualifier is passed for the comparison, and only element 0 of the dialog
		// result is used.
		if (showQualifyMeasureDlg(m_step.getDimension(), step.getComparisonQDR(), null))
		{
			step.setComparisonQDR(m_qualifyMeasureDlg.getQDR()[0]);
			updateCmpQDRControls();
		}
	}
	
	/**
	 * Updates the comparison qualifier UI controls.  This is a helper method
	 * for <code>editCmpQDR</code> and <code>updateControls</code>.
	 */
	protected void updateCmpQDRControls()
	{
		// update the value list
		m_cmpQdrDisplayList.setListData(getQDRMemberNames(m_step.getDimension(), ((TwoMeasConditionStep)m_step).getComparisonQDR()));
	
		// update the "Editor" button tool tip and accessible name
		String[] args = new String[1];
		// Reads m_curCmpMeasure, so updateMeasureEditorSelection has to have resolved it before
		// this runs.
		args[0] = m_curCmpMeasure == null ? m_strCmpMeasure : m_curCmpMeasure.toString();
		
		// The same formatted text serves as both the tool tip and the accessible name.
		String curText = ConditionStepView.m_formatQualify.format(args);
		m_cmpQualifyDlgBtn.setToolTipText(ConditionStepView.m_formatQualify.format(args));
		m_cmpQualifyDlgBtn.getAccessibleContext().setAccessibleName( curText );

	}

	/**
	 * Updates all of the user interface controls based on the present
	 * state of the step.
	 */	
	protected void updateControls()
	{
		super.updateControls();
	}

	/**
	 * Updates the user interface controls when the AW Qualifier has changed.
	 */
	protected void updateQDR()
	{
		super.updateQDR();

		// After any change to the primary qualifier, a locked comparison qualifier is overwritten
		// with it.
		if (m_syncChkBox.isSelected())
		{
			((TwoMeasConditionStep)m_step).setComparisonQDR(m_step.getQDR());
		}
		updateCmpQDRControls();
	}

	/**
	 * Brings up the dialog to allow editing of QDR values.
	 */
	protected void editQDR()
	{
		// The dialog returns the qualifier at index 0 and the display qualifier at index 1.
		if (showQualifyMeasureDlg(m_step.getDimension(), m_step.getQDR(), m_step.getDispQDR()))
		{
			QDR [] qdr = m_qualifyMeasureDlg.getQDR();
			m_step.setQDR(qdr[0]);
			m_step.setDispQDR(qdr[1]);
			updateQDRControls();

			// sync
			if (m_syncChkBox.isSelected())
			{
				((TwoMeasConditionStep)m_step).setComparisonQDR(qdr[0]);
			}
			// The comparison list is refreshed even when unlocked, because its tool tip depends on
			// the current measure.
			updateCmpQDRControls();
		}
	}

	/**
	 * Updates the measure combo box based on the current selection.
	 */
	protected void updateMeasureEditorSelection()
	{		
		if (m_step != null)
		{
			String cmpMeasure = ((TwoMeasConditionStep)m_step).getCmpMeasure();
			if (cmpMeasure == null)
			{
				m_curCmpMeasure = null;
				// The placeholder is inserted only if missing, so repeated updates do not add
				// duplicates.
				if (!QueryBuilderUtils.contains(m_cmpMeasureEditor, m_strCmpMeasure))
					m_cmpMeasureEditor.insertItemAt(m_strCmpMeasure, 0);
				m_cmpMeasureEditor.setSelectedItem(m_strCmpMeasure);
			}
			else
			{
				try
				{
					m_curCmpMeasure = m_metadataManager.getMeasureByUniqueID(cmpMeasure);
					
					// A measure of an unsupported type is not added to the list, but selecting it
					// is still attempted.
					if (verifyMeasureType(m_curCmpMeasure))
					{
						// also update the combo box content
						if (!QueryBuilderUtils.contains(m_cmpMeasureEditor, m_curCmpMeasure))
							m_cmpMeasureEditor.insertItemAt(m_curCmpMeasure, 0);
					}
					m_cmpMeasureEditor.setSelectedItem(m_curCmpMeasure);
				}
				catch (MetadataManagerException mme)
				{
					// On a lookup failure the error is reported, and the combo and m_curCmpMeasure
					// keep their previous values.
					m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "updateMeasureEditorSelection");
				}
			}
		}
		
		// this will handle MEASURE I
		super.updateMeasureEditorSelection();

	}

	/**
	 * Updates the measure combo box's contents based on the current selection.
	 */
	protected void updateMeasureEditorContents()
	{
		// MEASURE II
		if (m_cmpMeasureEditor != null)
		{
			// The combo lists the selected measures, then the "more" entry, a "|" entry, then the
			// qualify entry.
			Vector cmpMeasures = getSelectedMeasures();
			cmpMeasures.addElement(m_strMore);
			cmpMeasures.addElement("|");
			cmpMeasures.addElement(StringUtils.stripMnemonic(ConditionStepView.m_strQualify));
			m_cmpMeasureEditor.setItems(cmpMeasures);
		}

		// this will update MEASURE I
		super.updateMeasureEditorContents();
	}
	
	/**
	 * Add controls to the dialog, replace the measure qualifier with editing 
	 */
	protected void addConditionControlsToDlg()
	{
		// Controls are added in short-view order. Each measure combo gets its qualifier panel only
		// when qualifiers are visible, and the lock check box follows the comparison panel.
		Enumeration enumerator = m_vShortStepControls.elements();
		while (enumerator.hasMoreElements())
		{
			JComponent control = (JComponent)enumerator.nextElement();
			if (control.equals(m_measureEditor) && m_queryBuilder.isQualifierVisible())
			{
				m_stepEditDlg.addControl(control, m_qdrEditPnl);
			}
			else if (control.equals(m_cmpMeasureEditor) && m_queryBuilder.isQualifierVisible())
			{
				m_stepEditDlg.addControl(control, m_cmpQdrEditPnl);
				m_stepEditDlg.addControls(null, null, m_syncChkBox);
			}
			else
			{
				m_stepEditDlg.addControl(control, null);
			}
		}
	}

	/**
	 * Generates a full field description from a field and a step.  This is
	 * needed a special text representation of the field has to be shown
	 * in the control other than toString()'s return value.
	 * @param field the field which the description is generated for
	 * @param step the step which contains the field
	 */
	protected String getFieldDesc(String field, Step step)
	{
		String desc = null;
		TwoMeasConditionStep twoStep = (TwoMeasConditionStep)step;

		// Comparison measure.
		if (field.equals(CMP_MEASURE))
		{
			String cmpMeasure = twoStep.getCmpMeasure();
			if (cmpMeasure == null)
			{
				desc = m_strCmpMeasure;
			}
			else
			{
				// If the measure cannot be resolved (null or an exception), its unique ID is shown
				// instead.
				desc = cmpMeasure;
				try
				{
					MDObject measure = m_metadataManager.getMeasureByUniqueID(cmpMeasure);
					if (measure != null)
					{
						desc = measure.toString();
					}
				}
				catch (MetadataManagerException mme)
				{
					m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "getFieldDesc");
				}
			}
		}
		else
		{
			desc = super.getFieldDesc(field, step);
		}
		return desc;
	}
}
