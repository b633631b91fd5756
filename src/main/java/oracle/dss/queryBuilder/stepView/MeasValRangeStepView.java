package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.Step;

/**
 * The <code>MeasValRangeStepView</code> is responsible for managing the
 * <code>MeasValRangeStep</code>
 **/
public class MeasValRangeStepView extends MeasConditionStepView {

    // listener for operator hyperlink combo
    private class ComboListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {

            if (e.getStateChange() == ItemEvent.SELECTED) {
                HyperLinkCombo combo = (HyperLinkCombo)e.getSource();
                String strSelItem = (String)e.getItem();
                // The operator is stored by combo index, so the order of m_opItems must match the
                // step's operator codes. getFieldDesc maps the code back by the same index.
                int selIndex = combo.getSelectedIndex();

                try {
                    ((MeasValRangeStep)m_step).setCmpOperator(selIndex);
                }
                catch (InvalidStepArgException ex) {
                    // An invalid operator is reported, and the field description below is still
                    // updated with the chosen text.
                    m_queryBuilder.getErrorHandler().error(ex,
                        this.getClass().getName(), "itemStateChanged");
                }

                updateFieldDesc(MeasValRangeStepView.OPERATOR, strSelItem);

                // If the desc is hyperlink combo, need to update the desc
                if (combo.isHyperLink()) {
                    generateDesc();
                }
            }
        }
    }

    // Listener for the text fields
    private static class FieldListener extends FocusAdapter {
        /**
         * This is a static class holding an explicit view reference; a single instance serves both
         * range fields.
         */
        private MeasValRangeStepView view;

        public void focusLost(FocusEvent e) {
            JTextComponent field = (JTextField)e.getSource();
            Object val = null;

            // number text fields supply a number, other fields their text
            if (field instanceof NumberTextField) {
                // Number fields supply their parsed number and plain fields their text. A null
                // value leaves the step's value unchanged.
                val = ((NumberTextField)field).getNumber();
            }
            else {
                val = field.getText();
            }

            if (val != null) {
            
                // The range end is identified by the text field currently installed in each
                // HyperLinkField. measureTypeChanged swaps these fields, so the comparison is made
                // on every focus loss.
                if (field.equals(view.m_rangeStartEditor.getTxtField())) {
                    ((MeasValRangeStep)view.m_step).setRangeStartValue(val);
                    view.updateFieldDesc(MeasValRangeStepView.START_VAL, val.toString());

                    // this is a text box, not a drop down completely,
                    // need to update description for value change
                    view.generateDesc();
                }
                else if (field.equals(view.m_rangeEndEditor.getTxtField())) {
                    ((MeasValRangeStep)view.m_step).setRangeEndValue(val);
                    view.updateFieldDesc(MeasValRangeStepView.END_VAL, val.toString());

                    // this is a text box, not a drop down completely,
                    // need to update description for value change
                    view.generateDesc();
                }
            }
        }

        FieldListener(MeasValRangeStepView view) {
            super();
            this.view = view;
        }

    }


    /**
     * Construct the query step view.
     * @param builder The QueryBuilder that this step view is related to.
     */
    public MeasValRangeStepView(QueryBuilder builder) {
        super(builder);

        // Field keys are registered after the base class has registered MEASURE.
        registerField(OPERATOR);
        registerField(START_VAL);
        registerField(END_VAL);
    }


    /* ----- STATIC FIELDS ----- */
    // order of the condition fields
    private static String m_strMeasValRangeOrder = DefaultBuilderContext.getIntlString(
                                            "orderMeasValRange");

    // operators for the combo drop down
    private static String[] m_opItems = { 
                                          DefaultBuilderContext.getIntlString(
                                            "measValRangeOp0"),
                                          DefaultBuilderContext.getIntlString(
                                            "measValRangeOp1")
                                        };
    
    /**
     * Field name for that composes the "Operator" hyperlink.
     */
    public static final String OPERATOR = "BETWEEN";

    /**
     * Field name for that composes the range start value.
     */
    public static final String START_VAL = "100.0";

    /**
     * Field name for that composes the range end value.
     */
    public static final String END_VAL = "200.0";


    /* ----- MEMBER FIELDS ----- */

    // sample text for string measure data
    private static String m_sampleStartText = DefaultBuilderContext.getIntlString(
                                            "sampleStartText");
    private static String m_sampleEndText = DefaultBuilderContext.getIntlString(
                                            "sampleEndText");

    // Hyperlink combo editor for the compare operator.
    private HyperLinkCombo m_opEditor;

    // hyper link field editors for start and end range values
    private HyperLinkField m_rangeStartEditor;
    private HyperLinkField m_rangeEndEditor;

    // Numberic text fields for numberic compares
    private NumberTextField m_numberStartEditor;
    private NumberTextField m_numberEndEditor;

    // Regular text fields for string values
    private JTextField m_textStartEditor;
    private JTextField m_textEndEditor;

    // sample float values for numberic measure range
    private Float m_sampleStartFloat;
    private Float m_sampleEndFloat;

    // sample date values for date measure range
    private Date m_sampleStartDate;
    private Date m_sampleEndDate;

    /**
     * Initialize the controls that make up the MeasValRangeStepView
     */
    protected void initConditionControls() {

        // initialize base class controls
        super.initConditionControls();

        // Initialize controls
        ComboListener listener = new ComboListener();
        FieldListener fLis = new FieldListener(this);

        // The combo index follows m_opItems, which is what ComboListener relies on.
        m_opEditor = new HyperLinkCombo(m_opItems);
        m_opEditor.addItemListener(listener);
        m_rangeStartEditor = new HyperLinkField();
        m_rangeStartEditor.addFieldFocusListener(fLis);
        m_rangeEndEditor = new HyperLinkField();
        m_rangeEndEditor.addFieldFocusListener(fLis);

        // store text field objects of various types for later use
        m_numberStartEditor = new NumberTextField(5);
        m_numberStartEditor.setDataType(Float.class);
        m_numberEndEditor = new NumberTextField(5);
        m_numberEndEditor.setDataType(Float.class);
        m_textStartEditor = new JTextField(10);
        m_textEndEditor = new JTextField(10);

        // fill up temp. date & float objs for default values
        m_sampleStartDate = new Date();
        m_sampleEndDate = new Date();
        // Default numeric range used when a numeric measure's stored values are not Float objects.
        m_sampleStartFloat = new Float(10000);
        m_sampleEndFloat = new Float(20000);

        // register the controls.
        registerControl(OPERATOR, m_opEditor);
        registerControl(START_VAL, m_rangeStartEditor);
        registerControl(END_VAL, m_rangeEndEditor);
    }


    /**
     * Updates the controls based on the step selected by the user.
     */
    protected void updateControls() {

        // Update superclass controls.
        super.updateControls();

        String strOpDesc = getFieldDesc(OPERATOR, m_step);

        // set combobox selection without firing any events
        m_opEditor.setSelectedItemSilently(strOpDesc);
        // Because the selection is set silently, ComboListener does not fire, and the operator is
        // not written back or the description regenerated.
        updateFieldDesc(OPERATOR, strOpDesc);
    }


    /**
     * Get the order of for the condition fields.
     * @return String representing the desired order of the step's fields.
     */
    protected String getConditionOrder()
    {
        return m_strMeasValRangeOrder;
    }


    /**
     * Retrieves the field description for the field specified by the user.
     * @param strFieldID Name of field to return description for.
     * @param step An instance of <code>Step</code>
     * @return The description.
     */
    protected String getFieldDesc(String strFieldID, Step step) {
        String strFieldDesc = null;
        MeasValRangeStep mstep = (MeasValRangeStep)step;

        if ( strFieldID.equals(MeasValRangeStepView.OPERATOR) ) {
            int iOp = mstep.getCmpOperator();
            // An operator code beyond m_opItems yields a null description.
            if (iOp < m_opItems.length) {
                strFieldDesc = m_opItems[iOp];
            }
        }
        else if ( strFieldID.equals(MeasValRangeStepView.START_VAL) ) {
            strFieldDesc = mstep.getRangeStartValue().toString();
        }
        else if ( strFieldID.equals(MeasValRangeStepView.END_VAL) ) {
            strFieldDesc = mstep.getRangeEndValue().toString();
        }
        else {
            strFieldDesc = super.getFieldDesc(strFieldID, step);
        }

        return strFieldDesc;
    }


    /**
     * Overrides method in base class.
     */
    protected boolean isSupportedMeasureType(String strType) {
        // Only "Boolean" is rejected; every other type name is accepted.
        if (strType.equals("Boolean")) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Called to make updates when the measure type changes.
     */
    protected void measureTypeChanged		() {

        MeasValRangeStep mmv = (MeasValRangeStep)m_step;

        // update step edit dialog with correct number text field and 
        // comparison value if needed/measure changed   
        if (m_curMeasure != null) {

            // get current compare value and type
            Object objVal1 = mmv.getRangeStartValue();
            Object objVal2 = mmv.getRangeEndValue();
            // Data types other than the String and numeric ones checked below leave the editors
            // and the stored values unchanged.
            String strMeaType = m_curMeasure.getDataType();

            // apply correct type and value 
            if (strMeaType.equals("String")) {
                // String measures get plain text editors. Any non-String value is replaced in the
                // step by the sample text.
                m_rangeStartEditor.setTxtField(m_textStartEditor);
                m_rangeEndEditor.setTxtField(m_textEndEditor);

                // create a value for compare if needed
                if (!(objVal1 instanceof String)) {
                    objVal1 = m_sampleStartText;
                    mmv.setRangeStartValue(m_sampleStartText);
                }

                if (!(objVal2 instanceof String)) {
                    objVal2 = m_sampleEndText;
                    mmv.setRangeEndValue(m_sampleEndText);
                }

                // put compare value into new text field
                m_rangeStartEditor.setText(objVal1.toString());
                m_rangeEndEditor.setText(objVal2.toString());

                // update field desc
                updateFieldDesc(MeasValRangeStepView.START_VAL, objVal1.toString());
                updateFieldDesc(MeasValRangeStepView.END_VAL, objVal2.toString());
            }
            else if (strMeaType.equals("Integer") ||
                     strMeaType.equals("Short") ||
                     strMeaType.equals("Float") ||
                     strMeaType.equals("Double")) {
                // All four numeric types use the Float editors. Any value that is not a Float, an
                // Integer included, is replaced. For example, an Integer range of 5 to 8 becomes
                // 10000.0 to 20000.0.
                m_rangeStartEditor.setTxtField(m_numberStartEditor);
                m_rangeEndEditor.setTxtField(m_numberEndEditor);

                // create a value for compare if needed
                if (!(objVal1 instanceof Float)) {
                    objVal1 = m_sampleStartFloat;
                    mmv.setRangeStartValue(m_sampleStartFloat);
                }

                if (!(objVal2 instanceof Float)) {
                    objVal2 = m_sampleEndFloat;
                    mmv.setRangeEndValue(m_sampleEndFloat);
                }

                // set number text field into new hyperlink field
                String strVal1 = objVal1.toString();
                String strVal2 = objVal2.toString();
                m_rangeStartEditor.setText(strVal1);
                m_rangeEndEditor.setText(strVal2);

                // update field desc
                updateFieldDesc(MeasValRangeStepView.START_VAL, strVal1);
                updateFieldDesc(MeasValRangeStepView.END_VAL, strVal2);
            }
        }
    }

    protected String getStepDescription() {
        return DefaultBuilderContext.getIntlString("introMeasValRangeDlg");
    }

}
