/*
 * Edits a measure-value comparison step with one operator combo and one value slot, where the
 * value editor is swapped to match the data type of the current measure. initConditionControls
 * builds the controls and registers them under the OPERATOR and VALUE field IDs.
 * measureTypeChanged then fills the operator list, brings the step's compare value into line with
 * the type, and places either a boolean combo or a hyperlinked text or number field in the value
 * panel. Edits flow back into the MeasValStep from ComboListener when an item is selected and from
 * FieldListener when a text editor loses focus, and each listener refreshes the field
 * descriptions.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.Step;

/**
 * A StepView for a MeasValStep.
 * 
 * @see StepView
 * @see MeasValStep
 */
public class MeasValStepView extends MeasConditionStepView {
    /**
     * Operator picker whose items are OperatorDisplay entries; measureTypeChanged swaps its list
     * between m_opItems and m_boolOpItems.
     */
    private HyperLinkCombo m_opEditor;

    /**
     * Value picker for boolean measures; index BOOL_TRUE means true and BOOL_FALSE means false.
     */
    private HyperLinkCombo m_boolEditor;

    /**
     * Hosts whichever text editor suits the measure type, m_textEditor or m_numberEditor,
     * installed through setTxtField.
     */
    private HyperLinkField m_valEditor;

    private NumberTextField m_numberEditor;

    private JTextField m_textEditor;

    /**
     * Registered as the VALUE control so its contents can be replaced without registering a new
     * control.
     */
    private JPanel m_valPnl;

    /**
     * These indexes must follow the order of m_boolEditItems built in the static block.
     */
    private static final int BOOL_TRUE = 0;

    private static final int BOOL_FALSE = 1;

    /**
     * The position of each entry is the step's operator code, so getFieldDesc, measureTypeChanged
     * and ComboListener index this array directly with codes 0 to 5.
     */
    private static OperatorDisplay[] m_opItems;

    /**
     * Reuses the same op4 and op5 objects as m_opItems, so selecting m_opItems[4] or m_opItems[5]
     * also finds the entry in this shorter list.
     */
    private static OperatorDisplay[] m_boolOpItems;

    private static String[] m_boolEditItems;

    /**
     * Field IDs passed to registerField and registerControl and compared in getFieldDesc; VALUE is
     * also parsed to build the sample Float.
     */
    public static final String OPERATOR = ">";

    public static final String VALUE = "10000.0";

    /**
     * Returned by getConditionOrder to lay out the condition controls.
     */
    private static String m_strMeasValOrder = DefaultBuilderContext
            .getIntlString("orderMeasVal");

    /**
     * Default compare value written into the step when a String measure has a non-String value.
     */
    private static String m_sampleText;

    /**
     * Default compare value for numeric measures, set to the Float parsed from VALUE.
     */
    private Float m_sampleFloat;

    private Date m_sampleDate;

    private Boolean m_sampleBoolean;

    static {
        // Only use items here to take advantage of i18n.
        // Change your mind? Just change the translations.
        String item0 = DefaultBuilderContext.getIntlString("measValOpSymbol0");
        String item1 = DefaultBuilderContext.getIntlString("measValOpSymbol1");
        String item2 = DefaultBuilderContext.getIntlString("measValOpSymbol2");
        String item3 = DefaultBuilderContext.getIntlString("measValOpSymbol3");
        String item4 = DefaultBuilderContext.getIntlString("measValOpSymbol4");
        String item5 = DefaultBuilderContext.getIntlString("measValOpSymbol5");

        String symbolAndDesc0 = DefaultBuilderContext
                .getIntlString("measValOpSymbolAndDesc0");
        String symbolAndDesc1 = DefaultBuilderContext
                .getIntlString("measValOpSymbolAndDesc1");
        String symbolAndDesc2 = DefaultBuilderContext
                .getIntlString("measValOpSymbolAndDesc2");
        String symbolAndDesc3 = DefaultBuilderContext
                .getIntlString("measValOpSymbolAndDesc3");
        String symbolAndDesc4 = DefaultBuilderContext
                .getIntlString("measValOpSymbolAndDesc4");
        String symbolAndDesc5 = DefaultBuilderContext
                .getIntlString("measValOpSymbolAndDesc5");

        OperatorDisplay op0 = new OperatorDisplay(item0, symbolAndDesc0);
        OperatorDisplay op1 = new OperatorDisplay(item1, symbolAndDesc1);
        OperatorDisplay op2 = new OperatorDisplay(item2, symbolAndDesc2);
        OperatorDisplay op3 = new OperatorDisplay(item3, symbolAndDesc3);
        OperatorDisplay op4 = new OperatorDisplay(item4, symbolAndDesc4);
        OperatorDisplay op5 = new OperatorDisplay(item5, symbolAndDesc5);

        m_opItems = new OperatorDisplay[] { op0, op1, op2, op3, op4, op5 };
        // Only operator codes 4 and 5 are offered for boolean measures.
        m_boolOpItems = new OperatorDisplay[] { op4, op5 };

        String boolItem0 = DefaultBuilderContext
                .getIntlString("measValBoolItem0");
        String boolItem1 = DefaultBuilderContext
                .getIntlString("measValBoolItem1");
        // Element 0 is the true label and element 1 the false label, matching BOOL_TRUE and
        // BOOL_FALSE.
        m_boolEditItems = new String[] { boolItem0, boolItem1 };

        m_sampleText = DefaultBuilderContext.getIntlString("sampleStartText");
    }

    /**
     * Creates a view for the given query builder.
     * 
     * @param qb
     */
    public MeasValStepView(QueryBuilder qb) {
        super(qb);
        registerField(OPERATOR);
        registerField(VALUE);
    }

    /**
     * @see StepView#initConditionControls
     */
    protected void initConditionControls() {
        super.initConditionControls();

        // Parsing "10000.0" gives 10000.0, the value a numeric measure gets when its step holds no
        // Float.
        m_sampleFloat = new Float(VALUE);
        m_sampleBoolean = new Boolean(true);

        // A single ComboListener serves both combos and tells them apart by the event source.
        ComboListener comboListener = new ComboListener();
        FieldListener fieldListener = new FieldListener(this);

        // Operator Editor
        m_opEditor = new HyperLinkCombo();
        m_opEditor.addItemListener(comboListener);

        // Value Editor
        m_valEditor = new HyperLinkField();
        m_valEditor.addFieldFocusListener(fieldListener);

        // The Float data type makes getNumber in FieldListener return a Number for what was typed.
        m_numberEditor = new NumberTextField(5);
        m_numberEditor.setDataType(Float.class);
        m_textEditor = new JTextField(10);

        m_boolEditor = new HyperLinkCombo(m_boolEditItems);
        m_boolEditor.addItemListener(comboListener);

        m_valPnl = new JPanel();
        m_valPnl.setLayout(new BoxLayout(m_valPnl, BoxLayout.X_AXIS));

        // VALUE maps to the panel rather than to an editor, so measureTypeChanged can swap editors
        // inside it.
        registerControl(OPERATOR, m_opEditor);
        registerControl(VALUE, m_valPnl);
    }

    /**
     * @see StepView#getConditionOrder
     */
    protected String getConditionOrder() {
        return m_strMeasValOrder;
    }

    /**
     * Operator codes of 6 or more leave the description null. The value description is the
     * toString of the step's compare value.
     */
    protected String getFieldDesc(String fieldID, Step step) {
        String desc = null;
        MeasValStep measValStep = (MeasValStep) step;
        if (fieldID.equals(OPERATOR)) {
            int op = measValStep.getCmpOperator();
            if (op < m_opItems.length)
                desc = m_opItems[op].getSymbol();
        } else if (fieldID.equals(VALUE)) {
            desc = measValStep.getCmpValue().toString();
        } else {
            desc = super.getFieldDesc(fieldID, step);
        }
        return desc;
    }

    /**
     * @see MeasConditionStepView#isSupportedMeasureType
     */
    protected boolean isSupportedMeasureType(String type) {
        // Accepts every measure type; measureTypeChanged picks the editor that is shown.
        return true;
    }

    /**
     * @see MeasConditionStepView#measureTypeChanged
     */
    protected void measureTypeChanged() {
        // Does nothing until a current measure is set.
        if (m_curMeasure != null) {
            MeasValStep measValStep = (MeasValStep) m_step;
            int cmpOp = measValStep.getCmpOperator();
            Object cmpVal = measValStep.getCmpValue();

            String metaType = m_curMeasure.getDataType();

            boolean isBoolean = metaType.equals("Boolean");
            if (isBoolean) {
                m_opEditor.setItems(m_boolOpItems);

                // The boolean list holds only codes 4 and 5, so any other stored code, for example
                // 0, is shown as 4; only the combo selection changes here.
                if (cmpOp != 4 && cmpOp != 5)
                    cmpOp = 4;
                // Selected by object, because in the two-item boolean list code 4 sits at index 0.
                m_opEditor.setSelectedItem(m_opItems[cmpOp]);

                // A non-Boolean value is shown as true, but it is not written back into the step
                // here.
                if (!(cmpVal instanceof Boolean))
                    cmpVal = m_sampleBoolean;

                // Selection is by index, BOOL_TRUE for true and BOOL_FALSE for false.
                m_boolEditor.setSelectedIndex(((Boolean) cmpVal).booleanValue() ? BOOL_TRUE
                        : BOOL_FALSE);

                m_valPnl.removeAll();
                // Keeps the value editor in the same hyperlink mode as the operator editor.
                m_boolEditor.setHyperLink(m_opEditor.isHyperLink());
                m_valPnl.add(m_boolEditor);
                // Revalidate so the panel lays out the editor that was just swapped in.
                m_valPnl.revalidate();
            } else {
                m_opEditor.setItems(m_opItems);
                // In the full list the index equals the operator code.
                m_opEditor.setSelectedIndex(cmpOp);

                if (metaType.equals("String")) {
                    m_valEditor.setTxtField(m_textEditor);

                    // A non-String value is replaced by the sample text both on screen and in the
                    // step.
                    if (!(cmpVal instanceof String)) {
                        cmpVal = m_sampleText;
                        measValStep.setCmpValue(m_sampleText);
                    }
                    String str = cmpVal.toString();
                    m_valEditor.setText(str);
                    updateFieldDesc(VALUE, str);
                } else if (metaType.equals("Integer")
                        || metaType.equals("Short")
                        || metaType.equals("Float")
                        || metaType.equals("Double")) {
                    m_valEditor.setTxtField(m_numberEditor);

                    // Every numeric type is edited as a Float. For example, an Integer value of 5
                    // is not a Float, so it becomes 10000.0 in the step.
                    if (!(cmpVal instanceof Float)) {
                        cmpVal = m_sampleFloat;
                        measValStep.setCmpValue(cmpVal);
                    }
                    String str = cmpVal.toString();
                    m_valEditor.setText(str);
                    updateFieldDesc(VALUE, str);
                }

                // For types other than String and the four numeric types, the field keeps
                // whichever text editor and text it already had.
                m_valPnl.removeAll();
                m_valEditor.setHyperLink(m_opEditor.isHyperLink());
                m_valPnl.add(m_valEditor);
                m_valPnl.revalidate();
            }

            // The operator description is refreshed last, after the combo selection may have been
            // adjusted above.
            updateFieldDesc(OPERATOR, getFieldDesc(OPERATOR, m_step));
        }
    }

    /**
     * @see StepView#getStepDescription
     */
    protected String getStepDescription() {
        return DefaultBuilderContext.getIntlString("introMeasValDlg");
    }

    ////////////////////////////////////////////////
    // Operator and boolean value Comboboxes - ItemListener
    //
    private class ComboListener implements ItemListener {
        /**
         * Reacts only to SELECTED events; the matching deselect is ignored.
         */
        public void itemStateChanged(ItemEvent evt) {
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                // Unselect event? Nah.
                // If that happens, we've probably selected another combo
                // item, which will generate another event.

                HyperLinkCombo combo = (HyperLinkCombo) evt.getSource();
                Object item = evt.getItem();
                String itemStr = null;

                // Boolean combo items are Strings and operator items are OperatorDisplay; both are
                // reduced to a symbol string.
                if (item instanceof String) {
                    itemStr = (String) item;
                } else {
                    OperatorDisplay opItem = null;
                    try {
                        opItem = (OperatorDisplay) item;
                    } catch (ClassCastException e) {
                        System.err
                                .println("Operator had a selection that is neither a string nor an OperatorDisplay.");
                    }
                    itemStr = opItem.getSymbol();
                }

                if (combo.equals(m_opEditor)) {
                    int selOp = -1;

                    // Codes 4 and 5 are matched by symbol first, because in the boolean list the
                    // selected index is 0 or 1 rather than the code. For example, picking the
                    // first boolean operator gives index 0 but sets code 4.
                    if (itemStr.equals(m_opItems[4].getSymbol())) {
                        selOp = 4;
                    } else if (itemStr.equals(m_opItems[5].getSymbol())) {
                        selOp = 5;
                    } else {
                        selOp = m_opEditor.getSelectedIndex();
                    }

                    // An operator the step rejects is sent to the query builder's error handler,
                    // and the description below is updated anyway.
                    try {
                        ((MeasValStep) m_step).setCmpOperator(selOp);
                    } catch (InvalidStepArgException e) {
                        MeasValStepView.this.m_queryBuilder.getErrorHandler()
                                .error(e, this.getClass().getName(),
                                        "itemStateChanged");
                    }
                    updateFieldDesc(OPERATOR, itemStr);

                    // The full description is regenerated only when the combo is in hyperlink
                    // mode.
                    if (combo.isHyperLink())
                        generateDesc();
                } else if (combo.equals(m_boolEditor)) {
                    int newItemIdx = combo.getSelectedIndex();
                    // Index BOOL_TRUE (0) becomes true and any other index becomes false.
                    Boolean newCmpValue = new Boolean(newItemIdx == BOOL_TRUE);

                    ((MeasValStep) m_step).setCmpValue(newCmpValue);
                    updateFieldDesc(VALUE, newCmpValue.toString());

                    if (combo.isHyperLink())
                        generateDesc();
                }
            }
        }
    }

    /**
     * Updates the compare value when a value editor loses focus.
     */
    private static class FieldListener extends FocusAdapter {
        /**
         * Static class, so it reaches the step and descriptions through this explicit reference to
         * the view.
         */
        private MeasValStepView view;

        public void focusLost(FocusEvent evt) {
            JTextComponent source = (JTextField) evt.getSource();

            // Number editor: when getNumber returns null, the step and descriptions are left as
            // they were.
            if (source instanceof NumberTextField) {
                Number cmpVal = ((NumberTextField) source).getNumber();
                if (cmpVal != null) {
                    ((MeasValStep) view.m_step).setCmpValue(cmpVal);
                    view.updateFieldDesc(VALUE, cmpVal.toString());
                    view.generateDesc();
                }
            } else {
                // Text editor: whatever text is present, including an empty string, becomes the
                // compare value.
                String cmpValStr = source.getText();
                ((MeasValStep) view.m_step).setCmpValue(cmpValStr);
                view.updateFieldDesc(VALUE, cmpValStr);
                view.generateDesc();
            }
        }

        /**
         * Binds the listener to the view whose step it updates.
         */
        FieldListener(MeasValStepView view) {
            super();
            this.view = view;
            this.view = view;
        }
    }
}
