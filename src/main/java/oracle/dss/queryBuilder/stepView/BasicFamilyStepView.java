/*
 * Lets the user edit a family step's family value through a combo box and an "include" checkbox.
 * initConditionControls builds the combo and the options panel, so it must run before
 * updateControls, which rebuilds the combo items and then the checkbox label and state from
 * m_step. Choosing a member in the combo writes its ID back into the step, the current-selection
 * item clears the values, and the m_strMore item opens a dimension list dialog. The checkbox
 * listener writes the include flag into the same step object.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.dimensionList.dialog.DimensionListDialog;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.BasicFamilyStep;
import oracle.dss.selection.step.Step;

public abstract class BasicFamilyStepView extends ConditionStepView
{
   /**
    * Key under which the family-value field and its combo are registered, and under which their
    * description is looked up.
    */
   public static final String FAMILY_VALUES = "TV"; 
   protected HyperLinkCombo m_familyValuesEditor;
   protected JCheckBox m_chkIncludeValues; 
   protected JPanel m_optionsPnl;
   protected Vector m_familyValueIDs;
   protected Vector m_familyValueNames; 
   protected static String m_currentSelection = DefaultBuilderContext.getIntlString("strCurrentSelection");
   protected static String m_titleOptions = DefaultBuilderContext.getIntlString("titleOptions");
   protected static String m_includeValues = DefaultBuilderContext.getIntlString("strInclude");
   /**
    * The format gets the include text with its mnemonic marker stripped, while the checkbox
    * mnemonic is read from the unstripped string; updateOptions passes it one argument, the field
    * description.
    */
   protected static MessageFormat m_includeFormat = new MessageFormat(StringUtils.stripMnemonic(m_includeValues));
   protected static String m_strFamilyValue = DefaultBuilderContext.getIntlString("strAbstractFamilyValue");

   public BasicFamilyStepView(QueryBuilder qb)
   {
      super(qb);
      registerField(FAMILY_VALUES);
   }

   public JPanel getOptionsPnl()
   {
      return m_optionsPnl;
   }

   protected void initConditionControls()
   {
      super.initConditionControls();

      m_familyValuesEditor = new HyperLinkCombo();
      m_familyValuesEditor.addItemListener(new ComboListener());
      registerControl(FAMILY_VALUES, m_familyValuesEditor);

      // Built here so m_optionsPnl exists before updateStepEditDlg adds it to the dialog.
      createOptionsPnl();
   }

   protected void updateControls()
   {
      super.updateControls();
      if (m_blnSelected)
         m_hierLevelComp.setHierarchyEnabled(true);
      else
         m_hierLevelComp.setHierarchyEnabled(false);
      // Items are rebuilt before updateOptions, which formats the checkbox label from the same
      // step.
      updateValuesEditorItems();
      updateOptions();
   }

   //build the list of family values that the combo can display
   private void updateValuesEditorItems()
   {
      String dimension = m_step.getDimension();
      Vector familyValues = ((BasicFamilyStep)m_step).getFamilyValues();
      String valuesID = null;

      Object currentItem = null;

      Vector values = m_queryBuilder.getSelectedQueryAccess().getValues(
         dimension, 10);
      // Item order is: the abstract placeholder if used, the current-selection label, up to ten
      // members, then m_strMore.
      Vector disabledItems = new Vector();
      // With abstract conditions enabled and no values, the placeholder is both listed and
      // selected. A vector with zero or several values leaves valuesID null, so the
      // current-selection label ends up selected.
      if (m_queryBuilder.isAbstractConditionsEnabled() && familyValues == null)
      {
         currentItem = m_strFamilyValue;
         disabledItems.addElement(currentItem);
      }
      else if (familyValues != null && familyValues.size() == 1)
         valuesID = (String)familyValues.firstElement();

      //add the current selection and the disabled items to the combo
      disabledItems.addElement(m_currentSelection);            
      if (values != null)
      {           
         // The loop is capped at ten like the fetch, so a member beyond the first ten is never
         // matched here.
         for (int i = 0; i < 10 && i < values.size(); i++)
         {
            DimensionMember member = (DimensionMember)values.elementAt(i);
            // Matching by ID selects the listed member object itself, not a new copy.
            if (valuesID != null && member.getDimMemberID().equals(valuesID))
               currentItem = member;
            disabledItems.addElement(values.elementAt(i));
         }
      }
      if (currentItem == null)
      {
         // The stored ID is not among the listed members, so an item is made for it and placed
         // right after the current-selection label. Example: stored ID X gives [current selection,
         // X, members..., More].
         if (valuesID != null)
         {
            DimensionMember storedMember = m_queryBuilder.m_qautil.getDimMember(
               m_queryBuilder.getAvailableQueryAccess(), dimension, valuesID);
            // If the lookup returns null, the raw ID is shown as the name.
            String memberName = storedMember != null ? storedMember.toString() : valuesID;
            currentItem = new DimensionMember(valuesID, memberName);
            disabledItems.insertElementAt(currentItem, 1);
         }
         else
            currentItem = m_currentSelection;
      }
      disabledItems.addElement(m_strMore);
      m_familyValuesEditor.setItems(disabledItems);      

      // currentItem is non-null here because every branch above assigns it.
      String currentItemStr = currentItem.toString();
      //set the current selection. this will have no effect if the current selection is not
      //part of the items to display
      m_familyValuesEditor.setSelectedItem(currentItem);
      updateFieldDesc(FAMILY_VALUES, currentItemStr);
   }

   protected void updateStepEditDlg()
   {
      super.updateStepEditDlg();

      // Adds the options panel only while the dialog has not yet been updated, so it is not added
      // twice.
      if (!m_blnDlgUpdated)
         m_stepEditDlg.addOptions(m_optionsPnl);
   }

   protected String getFieldDesc(String fieldName, Step s)
   {
   	String fieldDesc = null;
      BasicFamilyStep step = (BasicFamilyStep)s; 
      if (fieldName.equals(FAMILY_VALUES))
      {
         String dimension = s.getDimension();
         Vector familyValues = step.getFamilyValues();
         // A null or empty vector shows a placeholder; otherwise all stored IDs are resolved and
         // joined with commas.
         if (familyValues == null || familyValues.size() <= 0)
         {
            if (m_queryBuilder.isAbstractConditionsEnabled())
               fieldDesc = m_strFamilyValue;
            else
               fieldDesc = m_currentSelection; 
         }
         else
            fieldDesc = QueryBuilderUtils.getCommaDelimitedString(
            	m_queryBuilder.m_qautil.getDimMembers(m_queryBuilder.getAvailableQueryAccess(), dimension, familyValues));
      }
      else
         fieldDesc =  super.getFieldDesc(fieldName, s);

      return fieldDesc;
   }

   protected boolean isLevelOutsideStep()
   {
      return false;
   }

   private void createOptionsPnl()
   {
      m_optionsPnl = new JPanel(new BorderLayout());
      m_optionsPnl.setAlignmentX(JComponent.LEFT_ALIGNMENT);

      JPanel pnlLeft = new JPanel();
      pnlLeft.setLayout(new BoxLayout(pnlLeft, BoxLayout.Y_AXIS));
      pnlLeft.setAlignmentX(JComponent.LEFT_ALIGNMENT);

      OptionListener listener = new OptionListener(); 
      m_chkIncludeValues = new JCheckBox("");
      m_chkIncludeValues.setMnemonic(StringUtils.getMnemonicKeyCode(m_includeValues));
      m_chkIncludeValues.addItemListener(listener);
      pnlLeft.add(m_chkIncludeValues);

      m_optionsPnl.add(pnlLeft, BorderLayout.CENTER);
   }

   private void updateOptions()
   {
      BasicFamilyStep step = (BasicFamilyStep)m_step;
      boolean value = step.isFamilyValuesIncluded();
      boolean enabled = m_blnEnabled;

      String fieldDesc = getFieldDesc(FAMILY_VALUES, m_step);
      String args[] = {fieldDesc};
      String s = m_includeFormat.format(args);     
      m_chkIncludeValues.setText(s);

      // Only a null vector (not an empty one) disables and unchecks the box.
      if (step.getFamilyValues() == null)
      {
         enabled = false;
         value = false;
      }
      // If the state changes, Swing fires an item event, so OptionListener writes the shown value
      // back into the step; a null value list therefore also stores false.
      m_chkIncludeValues.setSelected(value);
      m_chkIncludeValues.setEnabled(enabled);
   }

   private class OptionListener implements ItemListener
   {
      public void itemStateChanged(ItemEvent e)
      {
         ItemSelectable dispatcher = e.getItemSelectable();
         BasicFamilyStep step = (BasicFamilyStep)m_step;
         // Reacts only to the include checkbox.
         if (dispatcher == m_chkIncludeValues)
            step.setFamilyValuesIncluded(m_chkIncludeValues.isSelected());
      }
   }

   //listen if a different value is selected or if the More... item is selected
   private class ComboListener implements ItemListener
   {
      public void itemStateChanged(ItemEvent e)
      {
         // Deselection events for the previous item are ignored, so each change is handled once.
         if (e.getStateChange() == ItemEvent.SELECTED)
         {
            Object selected;
            HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
            Object newItem = e.getItem();
            if (editor.equals(m_familyValuesEditor) == true)
            {
               selected = null;
               //new item is selected, set the value in the step
               if (newItem instanceof DimensionMember)
               {
                  DimensionMember member = (DimensionMember)newItem;
                  Vector newFamilyVect = new Vector();
                  newFamilyVect.addElement(member.getDimMemberID());
                  ((BasicFamilyStep)m_step).setFamilyValues(newFamilyVect);
               }
               else if (newItem.toString().equals(m_currentSelection))
                  ((BasicFamilyStep)m_step).setFamilyValues(null);
               //display the dialog if More... is selected
               else if (newItem.toString().equals(m_strMore))
               {
                  String selectedMember = null;
                  DimensionListDialog dlg = new DimensionListDialog(
                     m_queryBuilder.getMetadataManager(), m_queryBuilder.getQuery(), 
                     editor, m_step.getDimension());
                  dlg.setLocale(m_queryBuilder.getLocale());
                  int ret = dlg.display();
                  // A return of 0 is the only case in which the chosen member is applied; any
                  // other return leaves the step unchanged.
                  if (ret == 0)
                  {
                     selectedMember = dlg.getSelectedMember();
                     if (selectedMember != null)
                     {
                        //set the selected value
                        DimensionMember dimMember = m_queryBuilder.m_qautil.getDimMember(
                           m_queryBuilder.getAvailableQueryAccess(), m_step.getDimension(), selectedMember);
                        if (dimMember != null)
                        {
                           // A new member is inserted at the top and selected, which fires another
                           // SELECTED event that stores it through the member branch. An existing
                           // one is stored directly, and the items are rebuilt so the combo shows
                           // it.
                           if (QueryBuilderUtils.contains(editor,dimMember) == false)
                           {
                              editor.insertItemAt(dimMember, 0);
                              editor.setSelectedItem(dimMember);
                           }
                           else
                           {
                              Vector newFamilyVect = new Vector();
                              newFamilyVect.addElement(dimMember.getDimMemberID());
                              ((BasicFamilyStep)m_step).setFamilyValues(newFamilyVect);
                              updateValuesEditorItems();
                           }
                        }
                     }
                  } 
               }               
               // Refreshes the checkbox label and state after every selection, since the field
               // description may have changed.
               updateOptions();
               updateFieldDesc(FAMILY_VALUES, newItem.toString());
               // The step description is regenerated only when the editor is in hyperlink mode.
               if (editor.isHyperLink())                  
                  generateDesc();
            }
         }
      }
   }
}
