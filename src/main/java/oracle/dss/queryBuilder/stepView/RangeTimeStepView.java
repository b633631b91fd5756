/*
 * Edits a range-over-time condition step through four hyperlink controls: a number field, a
 * hierarchy/level picker, an operator combo and a reference-value combo. Each control is
 * registered under one of the string keys declared below. Listener callbacks write each choice
 * straight into the RangeTimeStep held in m_step, record the shown text with updateFieldDesc and
 * regenerate the description. In the other direction, updateControls reads the step back through
 * getFieldDesc and reloads the reference values for the step's first level. A combo index and the
 * step's operator type are the same integer, so the order of m_opItems must match the operator
 * codes.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.ObjectCache;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;

public class RangeTimeStepView extends ConditionStepView {
   private HyperLinkField m_numberEditor;
   private NumberTextField m_numberField;
   private HyperLinkCombo m_opEditor;
   private HyperLinkCombo m_refValEditor;

   /**
    * Shared by both combos. Deselection events are ignored, so each change is handled once, for
    * the newly selected item.
    */
   private class ComboListener implements ItemListener {
      public void itemStateChanged(ItemEvent itemEvent) {
         if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
            HyperLinkCombo hyperLinkCombo = (HyperLinkCombo) itemEvent.getSource();
            String itemText = itemEvent.getItem().toString();
            // The selected index is used directly as the operator type: picking the third entry
            // (index 2, the rangeTimeOp2 text) sets operator type 2.
            int UserValue = hyperLinkCombo.getSelectedIndex();

            // See what was selected
            RangeTimeStep rtStep = (RangeTimeStep) m_step;
            if (hyperLinkCombo.equals(m_opEditor)) {
               try {
                  rtStep.setOperatorType(UserValue);
               } catch (InvalidStepArgException e) {
                  System.out.println(e);
               }
               updateFieldDesc(OPERATOR, itemText);
            } else if (hyperLinkCombo.equals(m_refValEditor)) {
               // Use ordinal to find the value and ID
               int index = m_levelValueNames.indexOf(itemText);
               // The name is mapped back to an ID by its position in m_levelValueNames. The
               // appended "more" entry exists only in the combo's copy, so it yields -1 and leaves
               // the step unchanged. For example, with names [A, B, C] and IDs [a, b, c], choosing
               // C gives index 2 and sets reference value c.
               if (index != -1 && index < m_levelValueIDs.size()) {
                  rtStep.setRefValue((String) m_levelValueIDs.elementAt(index));
                  updateFieldDesc(REF_VALUE, itemText);
               }
            }

            // Update the description if necessary
            if (hyperLinkCombo.isHyperLink()) {
               // Runs only in hyperlink mode; StepEditDlg switches hyperlinks off while its dialog
               // holds the controls.
               generateDesc();
            }
         }
      }
   }

   /**
    * Static, so it reaches the view through the reference given to its constructor rather than
    * through an enclosing instance.
    */
   private static class FieldListener extends FocusAdapter {
      private RangeTimeStepView view;

      public void focusLost(FocusEvent focusEvent) {
         NumberTextField field = (NumberTextField) focusEvent.getSource();
         // The cast relies on initConditionControls setting the field's data type to Integer. When
         // getNumber returns null, the step is left untouched.
         Integer value = (Integer) field.getNumber();
         if (value != null) {
            ((RangeTimeStep) view.m_step).setNumValues(value);
            view.updateFieldDesc(NUM_VALUES, value.toString());
            view.generateDesc();
         }
      }

      FieldListener(RangeTimeStepView view) {
         super();
         this.view = view;
         this.view = view;
      }
   }

   private class LocalHierLevelListener implements HierLevelListener {
      /**
       * Refreshes only the TIME_LEVEL text and the description; it does not modify the step.
       */
      public void hierLevelChanged(HierLevelEvent hierLevelEvent) {
         updateLevelDesc(hierLevelEvent);
      }
   }
   private Vector m_levelValueNames = new Vector();
   private Vector m_levelValueIDs = new Vector();
   /**
    * These strings are field keys. The same key ties a field together across registerField,
    * registerControl, updateFieldDesc and getFieldDesc.
    */
   public static final String NUM_VALUES = "6";
   public static final String TIME_LEVEL = "MONTHS";
   public static final String OPERATOR = "STARTING WITH";
   public static final String REF_VALUE = "FEB 99";

   public RangeTimeStepView(QueryBuilder builder) {
      super(builder);
      registerField(NUM_VALUES);
      registerField(TIME_LEVEL);
      registerField(OPERATOR);
      registerField(REF_VALUE);
   }

   private static String m_strRangeTimeOrder = DefaultBuilderContext.getIntlString("orderRangeTime");
   private static String m_strStartWith = DefaultBuilderContext.getIntlString("rangeTimeOp0");
   private static String m_strEndWith = DefaultBuilderContext.getIntlString("rangeTimeOp1");
   private static String m_strBefore = DefaultBuilderContext.getIntlString("rangeTimeOp2");
   private static String m_strAfter = DefaultBuilderContext.getIntlString("rangeTimeOp3");
   /**
    * Position i is the label for operator type i, both when ComboListener writes a selection and
    * when getFieldDesc reads a type back.
    */
   private static String[] m_opItems =
      new String[] {m_strStartWith, m_strEndWith, m_strBefore, m_strAfter};

   public JPanel getOptionsPnl() {
      return null;
   }

   protected String getConditionOrder() {
      return m_strRangeTimeOrder;
   }

   protected String getMediumStepOrder() {
      return m_mediumCondNoLevelOrder;
   }

   protected String getLongStepOrder() {
      return m_longCondNoLevelOrder;
   }

   protected String getStepDescription() {
      return DefaultBuilderContext.getIntlString("introRangeTimeDlg");
   }

   /**
    * ComboListener is shared by both combos and tells them apart by event source, while
    * FieldListener receives this view explicitly.
    */
   protected void initConditionControls() {
      m_hierLevelComp = new HierLevelComponent(m_queryBuilder, 0);
      m_hierLevelComp.setHyperLink(true);      
      m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());
      ComboListener comboListener = new ComboListener();
      FieldListener fieldListener = new FieldListener(this);

      m_numberEditor = new HyperLinkField();
      m_numberEditor.addFieldFocusListener(fieldListener);
      m_numberField = new NumberTextField(5);
      m_numberField.setDataType(Integer.class);
      m_numberEditor.setTxtField(m_numberField);

      m_opEditor = new HyperLinkCombo();
      m_opEditor.setItems(m_opItems);
      m_opEditor.addItemListener(comboListener);

      m_refValEditor = new HyperLinkCombo();
      m_refValEditor.addItemListener(comboListener);

      registerControl(NUM_VALUES, m_numberEditor);
      registerControl(TIME_LEVEL, m_hierLevelComp);
      registerControl(OPERATOR, m_opEditor);
      registerControl(REF_VALUE, m_refValEditor);
   }

   /**
    * After the superclass update, each field's text from m_step goes to its control and to its
    * field description, so the two agree. The reference list is rebuilt last, from the step's
    * first level.
    */
   protected void updateControls() {
      super.updateControls();
      String value;
      
      // Update the num values control
      value = getFieldDesc(NUM_VALUES, m_step);
      m_numberEditor.setText(value);
      updateFieldDesc(NUM_VALUES, value);

      // Update the level control
      m_hierLevelComp.setConditionStep((ConditionStep)m_step);
      value = m_hierLevelComp.getSelectedItem().toString();      
      updateFieldDesc(TIME_LEVEL, value);

      // Update the operator control
      value = getFieldDesc(OPERATOR, m_step);
      m_opEditor.setSelectedItemSilently(value);
      updateFieldDesc(OPERATOR, value);

      // Update the reference value
      updateRefValue((RangeTimeStep) m_step, true);
  }

   /**
    * Returns null when the step has no value for a field. The number becomes a decimal string. The
    * operator becomes its m_opItems label: type 1 gives the rangeTimeOp1 text, and a type at or
    * past the array length gives null. The reference member ID is resolved to a name through the
    * query utility. Any other key is delegated to the superclass.
    */
   protected String getFieldDesc(String field, Step step) {
      String value = null;
      RangeTimeStep rtStep = (RangeTimeStep) step;

      // If we edit the number of values that are selected at the time level specified
      if (field.equals(NUM_VALUES)) {
         Integer numValues = rtStep.getNumValues();
         if (numValues != null) {
            value = numValues.toString();
         }
      } else if (field.equals(TIME_LEVEL)) {
         value = HierLevelComponent.getLevelsDescription(rtStep);
      } else if (field.equals(OPERATOR)) {
         int opValue = rtStep.getOperatorType();
         if (opValue < m_opItems.length) {
            value = m_opItems[opValue];
         }
      } else if (field.equals(REF_VALUE)) {
         String memberID = rtStep.getRefValue();
         if (memberID != null) {
            ObjectCache objCache = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(), rtStep.getDimension(), memberID);
            if (objCache != null) value = objCache.toString();
         }
      } else {
         value = super.getFieldDesc(field, step);
      }
      return value;
   }

   /**
      Updates the list of available time level values to select from
      @param rtStep the step whose reference value is updated
      @param updateControls whether the reference value control is refreshed
   */
   private void updateRefValue(RangeTimeStep rtStep, boolean updateControls) {
      // Use the dimension and the first level in the selected levels
      String dim = rtStep.getDimension();
      String hierarchy = rtStep.getHierarchy();
      Vector levels = rtStep.getLevels();
      String levelID = null;
      if (levels != null && levels.size() > 0) {
         levelID = (String) levels.elementAt(0);
      }

      // Get the time level names and IDs
      Vector levelNames;
      Vector levelIDs;
      // IDs at the first selected level are fetched first, using a null level ID when the step has
      // no levels, and then their names; the lookup below relies on names lining up index for
      // index with the IDs.
      levelIDs = m_queryBuilder.m_qautil.getValuesAtLevel(m_queryBuilder.getAvailableQueryAccess(), dim, hierarchy, levelID, "value", 10);
      levelNames = m_queryBuilder.m_qautil.getDimMembers(m_queryBuilder.getAvailableQueryAccess(), dim, levelIDs);

      // Get the reference member name
      String refValue = rtStep.getRefValue();
      // A missing reference value, or one not among the fetched IDs, is replaced by the first ID
      // and written back into the step.
      if (refValue == null || !levelIDs.contains(refValue)) {
         refValue = (String) levelIDs.elementAt(0);
         rtStep.setRefValue(refValue);
      }
      String refValueName = levelNames.elementAt(levelIDs.indexOf(refValue)).toString();

      if (updateControls) {
         // Save the values & IDs for later use
         m_levelValueNames = levelNames;
         m_levelValueIDs = levelIDs;

         // Update the drop down values
         levelNames = (Vector) levelNames.clone();
         // The "more" entry goes only into a clone, so the saved m_levelValueNames stays the same
         // length as m_levelValueIDs, which ComboListener relies on.
         levelNames.addElement(StepView.m_strMore);
         m_refValEditor.setItems(levelNames);
         m_refValEditor.setSelectedItemSilently(refValueName);
         updateFieldDesc(REF_VALUE, refValueName);
      }

      // Runs even when updateControls is false, since the step's reference value may just have
      // been reset.
      generateDesc(rtStep);
   }

   protected String getTitleForDlg() {
      return DefaultBuilderContext.getIntlString("titleRangeTimeDlg");
   }

   /**
    * Keeps only the first chosen level; a null or empty level list leaves the step's levels as
    * they were. The step being edited also rebinds the level control and refreshes its level text,
    * while any other step only has its description regenerated.
    */
   public void updateStepHierLevel(HierLevelEvent hierEvent, ConditionStep step) {
      // Update the hierarchy and level
      String hierarchy = hierEvent.getHierarchy();
      step.setHierarchy(hierarchy);
      Vector levels = hierEvent.getLevels();
      if (levels != null && levels.size() > 0) {
         Vector newLevels = new Vector();
         newLevels.addElement(levels.elementAt(0));
         step.setLevels(newLevels);
      }

      // If this is the step being edited
      if (step.equals(m_step)) {
         m_hierLevelComp.setConditionStep(step);
         updateLevelDesc(hierEvent);
      } else {
         generateDesc(step);
      }
   }

   /**
    * Shows the display name of the first level, or null when the event carries none, then
    * regenerates the description.
    */
   private void updateLevelDesc(HierLevelEvent hierEvent) {
      String levelName = null;
      Vector levelNames = hierEvent.getLevelDisplayNames();
      if (levelNames != null && levelNames.size() > 0) {
         levelName = (String) levelNames.elementAt(0);
      }
      updateFieldDesc(TIME_LEVEL, levelName);
      generateDesc();
   }
}
