/*
 * Provides a Swing panel that edits one value axis of a UIGraph: its minimum, maximum and major
 * tick step (each either typed or automatic), logarithmic scaling and base, and tick-label font,
 * alongside the title and line settings that BaseAxis supplies. The constructor builds the control
 * rows and registers listeners, then _init loads the axis picked by m_componentID into the
 * controls; setGraph reloads them the same way. While the user edits, caretUpdate and
 * itemStateChanged keep dependent controls in step and fire property-change events.
 * applyAfterCheck runs checkForBadInput first, which reports problems by dialog or ErrorHandler
 * according to m_errorTypes, and writes the controls back to the graph only when that check
 * passes. Two nested classes limit the numeric fields to locale-formatted numbers and convert
 * between text and Double.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.graph.DataEndPoints;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.FontButton;

/** 
 * Panel for editing the scale, title and line settings of a value axis.
 */
public class ValueAxis extends BaseAxis {

    // Control Fields
    protected DoubleTextField m_minimumField;
    /**
     * The minimum, maximum and increment fields only accept text that NumberLocaleDocument lets
     * through. Their getNumber returns null for an empty field, and checkForBadInput rejects that
     * unless the matching Automatic box is selected.
     */
    protected DoubleTextField m_maximumField;
    protected DoubleTextField m_incrementField;

    /**
     * Each Automatic box pairs with the field in its row. While a box is selected,
     * itemStateChanged keeps that field disabled and not editable, and applyAfterCheck ignores the
     * field's text when it writes to the axis.
     */
    protected JCheckBox m_minimumBox;
    protected JCheckBox m_maximumBox;
    protected JCheckBox m_incrementBox;
    /**
     * Selecting this box forces m_incrementBox on and disables it, so a logarithmic axis always
     * has an automatic tick step. Clearing it restores the state saved in m_incrChecked.
     */
    protected JCheckBox m_logarithmicBox;
    protected FontButton m_scaleFontButton;
    /**
     * The menu order (2, natural log, 10) is what itemStateChanged and _setLogChoiceIndex use to
     * map menu indexes to bases 2.0, Math.E and 10.0. Reordering the items breaks both mappings.
     */
    protected JComboBox m_logChoice;
    protected JLabel  m_base;

    /**
     * Selects which axis the panel works on. It is compared with 37, 42 and 47 in _init,
     * applyAfterCheck, checkForBadInput and _initializeCurrentValues, which use the X1, Y1 and Y2
     * axis objects in turn. Any other value matches no case, so nothing is loaded, validated
     * against data or applied.
     */
    protected int m_componentID;

    /**
     * These hold the last values sent as the "old" value of the matching property-change events,
     * and each is overwritten right after its event fires. _init reads the minimum, maximum and
     * increment from the axis only in its 37 branch; the 42 and 47 branches leave them unchanged.
     */
    protected double m_oldMinimum,m_oldMaximum,m_oldIncrement,m_oldLogBase;
    /**
     * The base that applyAfterCheck writes to the axis. _setLogChoiceIndex sets it from the axis,
     * and a menu selection sets it from the menu, so it can hold a base the menu does not list.
     * For example, an axis base of 5 shows as "10" in the menu but stays 5 until the user picks an
     * item.
     */
    protected double m_currentLogBase;
    protected boolean m_bHelpEnabled;
    protected String m_applicationName;
    /**
     * Remembers whether the increment box was selected before the logarithmic box forced it on, so
     * deselecting the logarithmic box can put it back.
     */
    protected boolean m_incrChecked;

    /**
     * Snapshot of the axis's present minimum, maximum and step, taken by _initializeCurrentValues
     * at the start of each checkForBadInput. The warnings only fire when a typed bound moves
     * inward past both the data and this snapshot.
     */
    protected double m_currentMaxValue;
    protected double m_currentMinValue;
    protected double m_currentIncrValue;

    /**
     * Factor for the "max much greater than data" warning. With data from 0 to 100 and the default
     * 10, a typed maximum of 1200 warns because 1100 > 10 * 100, while 1000 does not because 900
     * is not greater than 1000.
     */
    protected int m_multiplier = 10;

    /**
     * checkForBadInput compares this with the error-type constants by exact equality, not as a bit
     * mask. A combined value such as ALL_ERRORS | WARNINGS, or NONE, therefore matches none of
     * them and turns every dialog off, leaving only ErrorHandler logging.
     */
    protected int m_errorTypes = 0xffff;

    /**
     * Optional sink for messages that are logged instead of shown. When it is null, those messages
     * are dropped, but checkForBadInput still returns false where the message came with a
     * rejection.
     */
    protected ErrorHandler m_eh;

    /** Property change Event Firing Constants **/
    /** Fired when the axis maximum value changes */
    public static final String PROPERTY_AXIS_MAX_VALUE = "AxisMaxValue";
    /**
     * caretUpdate fires the minimum, maximum and tick-step names, with the previously sent value
     * as old and the newly parsed double as new.
     */
    public static final String PROPERTY_AXIS_MIN_VALUE = "AxisMinValue";
    public static final String PROPERTY_AXIS_MAJOR_TICK_STEP = "AxisMajorTickStep";
    /** Fired when the automatic maximum setting changes */
    public static final String PROPERTY_AXIS_AUTO_MAX = "AxisAutoMax";
    /**
     * itemStateChanged fires the three automatic names as false to true when a box is selected and
     * true to false when it is cleared.
     */
    public static final String PROPERTY_AXIS_AUTO_MIN = "AxisAutoMin";
    public static final String PROPERTY_AXIS_AUTO_TICK_STEP = "AxisAutoTickStep";

    /** Boolean on set log */
    public static final String PROPERTY_AXIS_LOG_SCALE = "AxisLogScale";
    /**
     * The log-scale name is fired as a boolean when the logarithmic box changes; the base name is
     * fired with the old and new base whenever a menu item is selected.
     */
    public static final String PROPERTY_AXIS_LOG_BASE = "AxisLogarithmicBase";

    // the following constants control which error messages will be displayed.

    // default behavior
    public static final int ALL_ERRORS_AND_WARNINGS = 0xffff;
    // no messages get thru
    public static final int NONE = 0x0000;
    // only errors get thru
    public static final int ALL_ERRORS = 0x0001;
    // only warnings get thru
    public static final int WARNINGS = 0x0002;
    // all non data dependent (i.e. syntactic) errors get thru
    public static final int NON_DATA_ERRORS = 0x0004;

    /**
     * Lazily filled cache of this class, used only to locate the stop and warning images. Each
     * dialog site fills it through classForName on first use and reuses it afterwards.
     */
    static Class valueAxisClass;

    /**
     * Builds four rows (minimum, maximum, increment, and log scale with the tick-label font
     * button) and adds them to m_mainPanel. The order of the last steps matters: item listeners go
     * on before _init so that loading the check-box states also enables or disables the fields,
     * and caret listeners go on after it so that loading the field texts fires no value-change
     * events.
     */
    public ValueAxis(UIGraph graph, int componentID) {
        super(graph);
        updateResourceBundle(graph.getLocale());

        m_optionsLabel.setText(rBundle.getString("axis scale"));

        JPanel pan = new JPanel();
        pan.setLayout(new BoxLayout(pan, BoxLayout.X_AXIS));

        JLabel minLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Minimum")));
        minLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Minimum")));
        pan.add(minLabel);
        // This strut and the one added after setLabelFor give the minimum row a 10-pixel gap
        // before its field, the same gap the maximum row gets from its single 10-pixel strut, so
        // the three fields start at the same x.
        pan.add(Box.createRigidArea(new Dimension(5, 0)));
        m_minimumField = new DoubleTextField(this, graph.getLocale());

	    minLabel.setLabelFor(m_minimumField);

        pan.add(Box.createRigidArea(new Dimension(5, 0)));

        // Setting preferred, minimum and maximum size to the same 110 by 20 keeps BoxLayout from
        // stretching or shrinking the field as the row resizes.
        m_minimumField.setPreferredSize(new Dimension(110, 20));
        m_minimumField.setMinimumSize(m_minimumField.getPreferredSize());
        m_minimumField.setMaximumSize(m_minimumField.getPreferredSize());
        pan.add(m_minimumField);

        pan.add(Box.createRigidArea(new Dimension(5, 0)));

        m_minimumBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Automatic 1")));
        m_minimumBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 1")));
        m_minimumBox.setForeground(m_label.getForeground());
        pan.add(m_minimumBox);

        // Each row is fixed at 35 pixels high and as wide as the screen. Because the maximum size
        // equals the preferred size, a box layout cannot stretch the row vertically.
        pan.setPreferredSize(new Dimension( this.getToolkit().getScreenSize().width, 35 ));
        pan.setMinimumSize(pan.getPreferredSize());
        pan.setMaximumSize(pan.getPreferredSize());


        JPanel pan2 = new JPanel();
        pan2.setLayout(new BoxLayout(pan2, BoxLayout.X_AXIS));
        JLabel maxLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Maximum")));
        maxLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Maximum")));
        pan2.add(maxLabel);
        pan2.add(Box.createRigidArea(new Dimension(10, 0)));
        m_maximumField = new DoubleTextField(this, graph.getLocale());

	    maxLabel.setLabelFor(m_maximumField);
        m_maximumField.setPreferredSize(new Dimension(110, 20));
        m_maximumField.setMinimumSize(m_maximumField.getPreferredSize());
        m_maximumField.setMaximumSize(m_maximumField.getPreferredSize());
        pan2.add(m_maximumField);

        pan2.add(Box.createRigidArea(new Dimension(5, 0)));

        m_maximumBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Automatic 2")));
        m_maximumBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 2")));
        m_maximumBox.setForeground(m_label.getForeground());
        pan2.add(m_maximumBox);

        pan2.setPreferredSize(new Dimension( this.getToolkit().getScreenSize().width, 35 ));
        pan2.setMinimumSize(pan2.getPreferredSize());
        pan2.setMaximumSize(pan2.getPreferredSize());

        JPanel pan3 = new JPanel();
        pan3.setLayout(new BoxLayout(pan3, BoxLayout.X_AXIS));
        JLabel incrLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Increment")));
        incrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Increment")));
        pan3.add(incrLabel);
        pan3.add(Box.createRigidArea(new Dimension(5, 0)));
        m_incrementField = new DoubleTextField(this, graph.getLocale());

	    incrLabel.setLabelFor(m_incrementField);

        pan3.add(Box.createRigidArea(new Dimension(5,0)));

        m_incrementField.setPreferredSize(new Dimension(110, 20));
        m_incrementField.setMinimumSize(m_incrementField.getPreferredSize());
        m_incrementField.setMaximumSize(m_incrementField.getPreferredSize());
        pan3.add(m_incrementField);

        pan3.add(Box.createRigidArea(new Dimension(5,0)));

        m_incrementBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Automatic 3")));
        m_incrementBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 3")));
        m_incrementBox.setForeground(m_label.getForeground());
        pan3.add(m_incrementBox);
        
        pan3.setPreferredSize(new Dimension( this.getToolkit().getScreenSize().width, 35 ));
        pan3.setMinimumSize(pan3.getPreferredSize());
        pan3.setMaximumSize(pan3.getPreferredSize());

        // line up all the fields so they have the same x spacing..
	    int w1, w2, w3, max;
        // Measures each label's text in its own font so the three labels can share the widest
        // width. For example, widths of 48, 52 and 60 pixels all become 60, which lines up the
        // fields that follow.
        w1 = getToolkit().getFontMetrics(minLabel.getFont()).stringWidth(minLabel.getText());
        w2 = getToolkit().getFontMetrics(maxLabel.getFont()).stringWidth(maxLabel.getText());
        w3 = getToolkit().getFontMetrics(incrLabel.getFont()).stringWidth(incrLabel.getText());

        max = w1;
        if (w2 > max)
            max = w2;
        if(w3> max)
            max = w3;

	    // Later labels copy minLabel's preferred size, and that size already carries the shared
	    // width and minLabel's own height.
	    minLabel.setPreferredSize(new Dimension(max, minLabel.getPreferredSize().height));
	    minLabel.setMinimumSize(minLabel.getPreferredSize());
	    minLabel.setMaximumSize(minLabel.getPreferredSize());

	    maxLabel.setPreferredSize(minLabel.getPreferredSize());
	    maxLabel.setMinimumSize(minLabel.getPreferredSize());
	    maxLabel.setMaximumSize(minLabel.getPreferredSize());

	    incrLabel.setPreferredSize(minLabel.getPreferredSize());
	    incrLabel.setMinimumSize(minLabel.getPreferredSize());
	    incrLabel.setMaximumSize(minLabel.getPreferredSize());
        
        m_scaleFontButton = new FontButton();
       
        m_scaleFontButton.setPaneLocale(graph.getLocale());
        initFontButton(m_scaleFontButton);
	    m_scaleFontButton.setForeground(m_label.getForeground());

	    // Wrapping the font button in a right-aligned FlowLayout panel places it at the right end
	    // of the log row instead of directly after the base menu.
	    Container scaleFontContainer = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	    scaleFontContainer.add(m_scaleFontButton);

        JPanel pan4 = new JPanel();
        pan4.setLayout(new BoxLayout(pan4, BoxLayout.X_AXIS));
        m_logarithmicBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Logarithmic scale")));
        m_logarithmicBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Logarithmic scale")));
        m_logarithmicBox.setForeground(m_label.getForeground());

        // The three entries come from the resource bundle, so only their positions are fixed, not
        // their text; index 0 stands for base 2, 1 for Math.E and 2 for 10.
        m_logChoice = new JComboBox(new String[] {
					    rBundle.getString("2"), rBundle.getString("NaturalLog"),
					    rBundle.getString("10")
					    });
        m_logChoice.setPreferredSize(new Dimension(50, 25));
        m_logChoice.setMinimumSize(m_logChoice.getPreferredSize());
        m_logChoice.setMaximumSize(m_logChoice.getPreferredSize());

        m_base = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Base")));
        m_base.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Base")));
	    // Linking the label to the menu lets the label's mnemonic move focus to the menu.
	    m_base.setLabelFor(m_logChoice);

        pan4.add(m_logarithmicBox);
	    pan4.add(Box.createRigidArea(new Dimension(8, 0)));
        pan4.add(m_base);
	    pan4.add(Box.createRigidArea(new Dimension(3, 0)));
        pan4.add(m_logChoice);
        pan4.add(scaleFontContainer);
	    
	    pan4.setPreferredSize(new Dimension( this.getToolkit().getScreenSize().width, 35 ));
	    pan4.setMinimumSize(pan4.getPreferredSize());
	    pan4.setMaximumSize(pan4.getPreferredSize());

        pan.setAlignmentX(LEFT_ALIGNMENT);
        pan2.setAlignmentX(LEFT_ALIGNMENT);
        pan3.setAlignmentX(LEFT_ALIGNMENT);
        pan4.setAlignmentX(LEFT_ALIGNMENT);
        
        // add the panels...
        m_mainPanel.add(pan);
        m_mainPanel.add(pan2);
        m_mainPanel.add(pan3);
        m_mainPanel.add(pan4);
        m_mainPanel.add(Box.createGlue());

        // Must be set before _init below, because _init switches on it to decide which axis to
        // load.
        this.m_componentID = componentID;

        // add all the listeners...
        m_minimumBox.addItemListener(this);
        m_maximumBox.addItemListener(this);
        m_incrementBox.addItemListener(this);
        m_logarithmicBox.addItemListener(this);
        m_logChoice.addItemListener(this);

	    // load the current axis settings into the controls
        _init();

        // Added after _init so that setting the font button's initial font and colour does not
        // reach this panel as a property change.
        m_scaleFontButton.addPropertyChangeListener(this);

        // Added after _init so that the setNumber calls that load the axis values do not trigger
        // caretUpdate events.
        m_minimumField.addCaretListener(this);
        m_maximumField.addCaretListener(this);
        m_incrementField.addCaretListener(this);
        // Default title for every message dialog; setApplicationName replaces it.
        m_applicationName = rBundle.getString("Graph");
    }

    // constructor
    public ValueAxis(UIGraph graph, int componentID, int errorTypes) {
        // The error types are stored only after the other constructor, including its _init, has
        // finished; _init does not read m_errorTypes, so the order makes no difference to what it
        // loads.
        this(graph, componentID);

        this.m_errorTypes = errorTypes;
    }

    /**
     * Sets a new graph in which this should show properties for.
     *
     * @param graph the graph
     * @see UIGraph
    **/
    public void setGraph(UIGraph graph) {
  
        // After the base class takes the new graph, _init reloads every control from that graph's
        // axis, so edits not yet applied are lost.
        super.setGraph(graph);
        _init();
    }

    /**
     * Maps an axis base to a menu index: below Math.E gives 0 (shown as 2), exactly Math.E gives
     * 1, above it gives 2 (shown as 10). Base 5 therefore shows as 10. Changing the index fires
     * itemStateChanged, which stores the menu's base and fires an event. Assigning val afterwards
     * replaces that with the axis's own base, so a base such as 5 is kept. A NaN matches no
     * branch, so the index stays as it was but NaN is still stored.
     */
    private void _setLogChoiceIndex(double val) {
        if (val < Math.E) {
            m_logChoice.setSelectedIndex(0);
        } else if (val == Math.E) {
            m_logChoice.setSelectedIndex(1);
        } else if (val > Math.E) {
            m_logChoice.setSelectedIndex(2);
        }
        m_currentLogBase = val;
        m_oldLogBase = m_currentLogBase;
    }

    /**
     * True for graph types 23, 30, 35 and 47. For these, _init locks the scale controls to 0
     * through 100 in steps of 20, and applyAfterCheck's case 42 returns before it writes any scale
     * setting.
     */
    private boolean isPercentGraph() {
	    switch (m_graph.getGraphType()) {
	        case 23:
	        case 30:
	        case 35:
	        case 47:
		        return true;
	        default:
		        return false;
	    }
    }
    /**
     * Loads the axis chosen by m_componentID into every control, then applies the two overrides at
     * the end: logarithmic scale forces an automatic step, and percent graph types lock the scale.
     * Each case ends with a break inside its if/else branches, so control never falls through into
     * the next axis's case.
     */
    private void _init() {
        switch(this.m_componentID)  {
            case 37:
                setTitleText(rBundle.getString("X-Axis options"));
                m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString("Show X-Axis Title")));
                m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show X-Axis Title")));
                m_lineLabel.setText(rBundle.getString("X-Axis line options"));
                m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString("X-Title Font")));
                m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("X-Title Font")));
                m_fontButton.setRotationButtonMask(0);
                m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString("X-Axis Label")));
                m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("X-Axis Label")));
                // These values, read from the graph, are the starting point for the title font,
                // line colour, title text and line width that the base class edits.
                m_font =  m_graph.getUIX1Title().getFont();
                m_oldAxisColor = m_graph.getUIX1Axis().getLineColor();
                m_oldAxisTitle = m_token.getTokenString (m_graph.getUIX1Title().getUnParseText());
                m_oldLineWidth = m_graph.getUIX1Axis().getLineWidth();
                // A stored line width of 0 is kept as 1 in m_oldLineWidth, but the width control
                // below still receives the axis's own value.
                if (m_oldLineWidth == 0) {
                    m_oldLineWidth = 1;
                }
                m_oldMinimum = m_graph.getUIX1Axis().getAxisMinValue();
                m_oldMaximum = m_graph.getUIX1Axis().getAxisMaxValue();
                m_oldIncrement = m_graph.getUIX1Axis().getMajorTickStep(); 
                m_showAxis.setSelected(m_graph.getUIX1Title().isVisible());
                m_axisTitle.setText(m_token.getTokenString (m_graph.getUIX1Title().getUnParseText()));
                m_fontButton.setComponentFont (m_graph.getUIX1Title().getFont());
		 // Update Font attributes, color, title
                if (( m_graph.getUIX1Title().getUIGraphFont().getGraphFontStyle() >= 4)) {
		    m_fontButton.setUnderlineStyle(true);
		    m_axisTitle.setUnderline (true);
                } else { 
		    m_fontButton.setUnderlineStyle(false);
		    m_axisTitle.setUnderline (false);
                }
		  m_axisTitle.setHorizontalAlignment (m_graph.getUIX1Title().getHorizontalAlignment());
		  m_fontButton.setPaneHorizontalAlignment (m_graph.getUIX1Title().getHorizontalAlignment());
		  m_fontButton.setComponentForeground (m_graph.getUIX1Title().getUIGraphFont().getGraphFontColor());
		  m_fontButton.setTextRotation (convertToFontButtonConstants (m_graph.getUIX1Title().getTextRotation()));
		    
                // The colour button shows its own closest colour to the axis line colour, and it
                // is that colour, not the exact original, that applyAfterCheck writes back.
                m_colorButton.setSelectedColor(m_colorButton.getClosestColor(m_graph.getUIX1Axis().getLineColor()));
                m_lineWidth.setLineWidth(m_graph.getUIX1Axis().getLineWidth());
                m_minimumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMinValue()));
                m_maximumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMaxValue()));
                m_incrementField.setNumber(new Double(m_graph.getUIX1Axis().getMajorTickStep()));
                m_minimumBox.setSelected(m_graph.getUIX1Axis().isAxisMinAutoScaled());
                m_maximumBox.setSelected(m_graph.getUIX1Axis().isAxisMaxAutoScaled());
                m_incrementBox.setSelected(m_graph.getUIX1Axis().isMajorTickStepAutomatic());
                // The increment box's loaded state is recorded here, before the logarithmic check
                // at the end of _init can force the box on, so clearing the log box later restores
                // what the axis actually had.
                m_incrChecked = m_incrementBox.isSelected();
                m_logarithmicBox.setSelected(m_graph.getUIX1Axis().isScaledLogarithmic());

                m_scaleFontButton.setComponentFont(m_graph.getUIDataX1TickLabel().getFont());
                m_scaleFontButton.setTextRotation (convertToFontButtonConstants(m_graph.getUIDataX1TickLabel().getTextRotation()));
                if (( m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle() >= 4)) {
		    m_scaleFontButton.setUnderlineStyle(true);
                } else { 
		    m_scaleFontButton.setUnderlineStyle(false);
                }
		m_scaleFontButton.setComponentForeground (m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontColor());
		    	    
                // Runs after the check boxes are set, so the menu event it triggers sees the final
                // check-box state; see _setLogChoiceIndex for why the axis base survives that
                // event.
                _setLogChoiceIndex(m_graph.getUIX1Axis().getLogarithmicBase());		

                // For graph types 65 and 66 the title and line-width controls are disabled and the
                // title check box is cleared. applyAfterCheck's case 37 skips the title and width
                // for the same two types, so these cleared values are never written.
                if ((m_graph.getGraphType() == 65) || (m_graph.getGraphType() == 66)) {
                    m_lineWidth.setEnabled(false);
                    m_axisLineLabel1.setEnabled(false);
                    m_showAxis.setSelected(false);
                    m_showAxis.setEnabled(false);
                    m_insert.setEnabled(false);
                    m_fontButton.setEnabled(false);
                    m_axisTitle.setEnabled(false);
                    break;
                } else if (m_graph.getGraphType() == 55 || m_graph.getGraphType() == 56
                        || m_graph.getGraphType() == 57 || m_graph.getGraphType() == 58
                        || m_graph.getGraphType() == 93 || m_graph.getGraphType() == 94) {
                    m_lineWidth.setEnabled(false);
                    m_colorButton.setEnabled(false);
                    m_axisLineLabel1.setEnabled(false);
                    m_lineLabel.setEnabled(false);
                    m_axisLineLabel2.setEnabled(false);
                    break;
                } else {		    
                    // Every other graph type re-enables the title and line-width controls that the
                    // 65/66 branch may have disabled when a graph was loaded earlier.
                    m_lineWidth.setEnabled(true);
                    m_axisLineLabel1.setEnabled(true);
                    m_showAxis.setEnabled(true);
                    m_insert.setEnabled(true);
                    m_fontButton.setEnabled(true);
                    m_axisTitle.setEnabled(true);
                    break;
	        }
            // Loads the Y1 axis with the same steps as the X1 branch. Unlike that branch, it does
            // not seed m_oldMinimum, m_oldMaximum or m_oldIncrement, and it does not change the
            // title font button's rotation mask.
            case 42:
                setTitleText(rBundle.getString("Y1-Axis options"));
                m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString("Show Y1-Axis Title")));
                m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show Y1-Axis Title")));
                m_lineLabel.setText(rBundle.getString("Y1-Axis line options"));
                m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString("Y1-Title Font")));
                m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Y1-Title Font")));
                m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString("Y1-Axis Label Font")));
                m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Y1-Axis Label Font")));

                m_font =  m_graph.getUIY1Title().getFont();
                m_oldAxisColor = m_graph.getUIY1Axis().getLineColor();
                m_oldAxisTitle = m_token.getTokenString (m_graph.getUIY1Title().getUnParseText());
                m_oldLineWidth = m_graph.getUIY1Axis().getLineWidth();
                if (m_oldLineWidth == 0) {
                    m_oldLineWidth = 1;
                }

                m_showAxis.setSelected(m_graph.getUIY1Title().isVisible());
                m_axisTitle.setText(m_token.getTokenString(m_graph.getUIY1Title().getUnParseText()));

		m_fontButton.setComponentFont (m_graph.getUIY1Title().getFont());
		 // Update Font attributes, color, title
                if (( m_graph.getUIY1Title().getUIGraphFont().getGraphFontStyle() >= 4)) {
		    m_fontButton.setUnderlineStyle(true);
		    m_axisTitle.setUnderline (true);
                } else { 
		    m_fontButton.setUnderlineStyle(false);
		    m_axisTitle.setUnderline (false);
        }

		  m_axisTitle.setHorizontalAlignment (m_graph.getUIY1Title().getHorizontalAlignment());
		  m_fontButton.setPaneHorizontalAlignment (m_graph.getUIY1Title().getHorizontalAlignment());
		  m_fontButton.setComponentForeground (m_graph.getUIY1Title().getUIGraphFont().getGraphFontColor());
		  m_fontButton.setTextRotation (convertToFontButtonConstants (m_graph.getUIY1Title().getTextRotation()));

                
                m_lineWidth.setLineWidth(m_graph.getUIY1Axis().getLineWidth());
                m_colorButton.setSelectedColor(m_colorButton.getClosestColor(m_graph.getUIY1Axis().getLineColor()));

                m_minimumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMinValue()));
                m_maximumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMaxValue()));
                m_incrementField.setNumber(new Double(m_graph.getUIY1Axis().getMajorTickStep()));
                m_minimumBox.setSelected(m_graph.getUIY1Axis().isAxisMinAutoScaled());
                m_maximumBox.setSelected(m_graph.getUIY1Axis().isAxisMaxAutoScaled());
                m_incrementBox.setSelected(m_graph.getUIY1Axis().isMajorTickStepAutomatic());
                m_incrChecked = m_incrementBox.isSelected();
                m_logarithmicBox.setSelected(m_graph.getUIY1Axis().isScaledLogarithmic());

                m_scaleFontButton.setComponentFont(m_graph.getUIDataY1TickLabel().getFont());
                if (( m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle() >= 4)) {
		    m_scaleFontButton.setUnderlineStyle(true);
                } else { 
		    m_scaleFontButton.setUnderlineStyle(false);
                }
		m_scaleFontButton.setComponentForeground (m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontColor());
                m_scaleFontButton.setTextRotation (convertToFontButtonConstants (m_graph.getUIDataY1TickLabel().getTextRotation()));
                	    
                _setLogChoiceIndex(m_graph.getUIY1Axis().getLogarithmicBase());

                // Graph types 0 through 14 and the six listed types disable the Y1 line width and
                // colour controls; all others enable them.
                if ((( m_graph.getGraphType() >= 0)
                   	&& (m_graph.getGraphType() <= 14))
                   		|| m_graph.getGraphType() == 55
                   		|| m_graph.getGraphType() == 56
                   		|| m_graph.getGraphType() == 57
                   		|| m_graph.getGraphType() == 58
                   		|| m_graph.getGraphType() == 93
                   		|| m_graph.getGraphType() == 94) {
                    m_lineWidth.setEnabled(false);
                    m_colorButton.setEnabled(false);
                    m_axisLineLabel1.setEnabled(false);
                    m_lineLabel.setEnabled(false);
                    m_axisLineLabel2.setEnabled(false);

                    break;
                } else {
                    m_lineWidth.setEnabled(true);
                    m_colorButton.setEnabled(true);
                    m_axisLineLabel1.setEnabled(true);
                    m_lineLabel.setEnabled(true);
                    m_axisLineLabel2.setEnabled(true);
                    break;
            }
            // Loads the Y2 axis. There is no graph-type check in this branch, so the enabled state
            // of the line and title controls is left as it was.
            case 47:
                setTitleText(rBundle.getString("Y2-Axis options"));
                m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString("Show Y2-Axis Title")));
                m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show Y2-Axis Title")));
                m_lineLabel.setText(rBundle.getString("Y2-Axis line options"));
                m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString("Y2-Title Font")));
                m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Y2-Title Font")));
                m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString("Y2-Axis Label Font")));
                m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Y2-Axis Label Font")));
                m_font =  m_graph.getUIY2Title().getFont();
                m_oldAxisColor = m_graph.getUIY2Axis().getLineColor();
                m_oldAxisTitle = m_token.getTokenString (m_graph.getUIY2Title().getUnParseText());
                m_oldLineWidth = m_graph.getUIY2Axis().getLineWidth();
                if (m_oldLineWidth == 0) {
                    m_oldLineWidth = 1;
                }
                m_showAxis.setSelected(m_graph.getUIY2Title().isVisible());
                m_axisTitle.setText(m_token.getTokenString (m_graph.getUIY2Title().getUnParseText()));
                m_fontButton.setComponentFont (m_graph.getUIY2Title().getFont());

		 // Update Font attributes, color, title
                if (( m_graph.getUIY2Title().getUIGraphFont().getGraphFontStyle() >= 4)) {
		    m_fontButton.setUnderlineStyle(true);
		    m_axisTitle.setUnderline (true);
                } else { 
		    m_fontButton.setUnderlineStyle(false);
		    m_axisTitle.setUnderline (false);
    }

		  m_axisTitle.setHorizontalAlignment (m_graph.getUIY2Title().getHorizontalAlignment());
		  m_fontButton.setPaneHorizontalAlignment (m_graph.getUIY2Title().getHorizontalAlignment());	    
		  m_fontButton.setComponentForeground (m_graph.getUIY2Title().getUIGraphFont().getGraphFontColor());
		  m_fontButton.setTextRotation (convertToFontButtonConstants (m_graph.getUIY2Title().getTextRotation()));

                m_lineWidth.setLineWidth(m_graph.getUIY2Axis().getLineWidth());
                m_colorButton.setSelectedColor(m_colorButton.getClosestColor(m_graph.getUIY2Axis().getLineColor()));

                m_minimumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMinValue()));
                m_maximumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMaxValue()));
                m_incrementField.setNumber(new Double(m_graph.getUIY2Axis().getMajorTickStep()));
                m_minimumBox.setSelected(m_graph.getUIY2Axis().isAxisMinAutoScaled());
                m_maximumBox.setSelected(m_graph.getUIY2Axis().isAxisMaxAutoScaled());
                m_incrementBox.setSelected(m_graph.getUIY2Axis().isMajorTickStepAutomatic());
                m_incrChecked = m_incrementBox.isSelected();
                m_logarithmicBox.setSelected(m_graph.getUIY2Axis().isScaledLogarithmic());

                m_scaleFontButton.setComponentFont(m_graph.getUIDataY2TickLabel().getFont());
                if (( m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontStyle() >= 4)) {
		    m_scaleFontButton.setUnderlineStyle(true);
                } else { 
		    m_scaleFontButton.setUnderlineStyle(false);
                }
		m_scaleFontButton.setComponentForeground (m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontColor());
                m_scaleFontButton.setTextRotation (convertToFontButtonConstants (m_graph.getUIDataY2TickLabel().getTextRotation()));
                
                _setLogChoiceIndex(m_graph.getUIY2Axis().getLogarithmicBase());
                break;
        }

        // Gives the line-width picker the chosen line colour, so its samples are drawn in that
        // colour.
        m_lineWidth.setCellColor (m_colorButton.getSelectedColor());

	// Update initial title font button
	m_axisTitle.setForeground ( m_fontButton.getComponentForeground());
        	// The title field takes the font button's family and style but keeps its own point
        	// size, so a large title font does not enlarge the text field.
        	Font fb_font = m_fontButton.getComponentFont();
        	m_axisTitle.setFont (new Font(fb_font.getName(), fb_font.getStyle(), m_axisTitle.getFont().getSize()));
    		        	

        // Mirrors itemStateChanged for the loaded state: a logarithmic axis shows an automatic,
        // locked tick step. The log-box event fired during loading may already have done this.
        if (m_logarithmicBox.isSelected()) {
            m_incrementBox.setSelected(true);
            m_incrementBox.setEnabled(false);
        }

        // Percent graphs get fixed texts of 0, 100 and 20 with every scale control disabled.
        // Selecting the Automatic boxes here also runs itemStateChanged, which makes the fields
        // non-editable.
        if (isPercentGraph()) {
            m_minimumField.setText("0.00");
            m_minimumField.setEnabled(false);
            m_maximumField.setText("100.00");
            m_maximumField.setEnabled(false);
            m_incrementField.setText("20.00");
            m_incrementField.setEnabled(false);
            m_minimumBox.setSelected(true);
            m_minimumBox.setEnabled(false);
            m_maximumBox.setSelected(true);
            m_maximumBox.setEnabled(false);
            m_logarithmicBox.setSelected(false);
            m_logarithmicBox.setEnabled(false);
            m_logChoice.setEnabled(false);
            m_incrementBox.setSelected(true);
            m_incrementBox.setEnabled(false);
        }
    }

    /*
     * Sets the application name used as the title of message dialogs.
     */
     public void setApplicationName(String appName) {
        m_applicationName = appName;
     }

     /*
      * Returns the application name used as the title of message dialogs.
      */
     public String getApplicationName() {
        return m_applicationName;
     }

    /**
     * Runs the same validation and write as applyAfterCheck but discards whether it succeeded;
     * callers that need to know about rejected input should call applyAfterCheck.
     */
    public void apply() {
          applyAfterCheck();
    }

    /**
     * Returns false and writes nothing if checkForBadInput rejects the input. Otherwise it writes
     * the title, line, scale, log and tick-label settings to the axis chosen by m_componentID and
     * returns true, including when the ID matches no case.
     */
    public boolean applyAfterCheck() {
      if (!checkForBadInput()) {
             return false;
      }

        switch (this.m_componentID)  {
            case 37: {
		// For graph types 65 and 66 the X title and line width are left untouched, matching the
		// controls _init disabled for those types; the line colour below is still written.
		if (( m_graph.getGraphType() != 65) && (m_graph.getGraphType() != 66)) {
		      m_graph.getUIX1Title().setText(m_token.getKeyString (m_axisTitle.getText()));
		      m_graph.getUIX1Title().setVisible(m_showAxis.isSelected());
		      m_graph.getUIX1Title().setFont(m_fontButton.getComponentFont());
		      if (m_fontButton.isUnderlineStyle()) {
			  m_graph.getUIX1Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIX1Title().getUIGraphFont().getGraphFontStyle() | 4);
		    } else { 
			  m_graph.getUIX1Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIX1Title().getUIGraphFont().getGraphFontStyle() & ~4);
		      }
		     int rot_deg = convertFromFontButtonConstants (m_fontButton.getTextRotation());
		    if ( rot_deg != -1) {
			  m_graph.getUIX1Title().setTextRotation ( rot_deg );
		      }		     
		    m_graph.getUIX1Title().setHorizontalAlignment (m_fontButton.getPaneHorizontalAlignment());
		    m_graph.getUIX1Title().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());
		    m_graph.getUIX1Axis().setLineWidth(m_lineWidth.getLineWidth());
    		    	// The X1 line width and colour are also copied to the O1 axis, so both lines
    		    	// always match after an apply.
    		    	m_graph.getUIO1Axis().setLineWidth (m_lineWidth.getLineWidth());
		}
		  m_graph.getUIX1Axis().setLineColor(m_colorButton.getSelectedColor());
		  m_graph.getUIO1Axis().setLineColor(m_colorButton.getSelectedColor());
			
                // Written before the bounds batch below, and regardless of the bounds, so the axis
                // knows whether to compute its own step before any manual step is set.
                m_graph.getUIX1Axis().setMajorTickStepAutomatic(m_incrementBox.isSelected());

                // check state flags
		boolean minChange = false;
		// Bits collected for the batch: 0x01 maximum auto state changed, 0x02 minimum auto state
		// changed, 0x04 a manual minimum is present, 0x08 a manual maximum differs from the axis.
		// minChange is true whenever any bit is set.
		int flags = 0;
		          
                boolean maxAutoFlag = m_graph.getUIX1Axis().isAxisMaxAutoScaled();
		if (maxAutoFlag != m_maximumBox.isSelected()) {
		    minChange = true;
		    flags |= 0x01;
		}
                boolean minAutoFlag = m_graph.getUIX1Axis().isAxisMinAutoScaled();
		if (minAutoFlag != m_minimumBox.isSelected()) {
		    minChange = true;
		    flags |= 0x02;
		}
                

                // check min value change
                Double m = m_minimumField.getNumber();
                // A manual minimum that parses is flagged every time, while the maximum below is
                // flagged only when it differs from the axis's current maximum.
                if (!m_minimumBox.isSelected()) {
		    if (m != null) {
			minChange = true;
			flags |= 0x04;
		    }
                }

                // check max value change
                Double mx = m_maximumField.getNumber();
		
                if (!m_maximumBox.isSelected()) {
		    if (mx != null) {
			if (m_graph.getUIX1Axis().getAxisMaxValue() != mx.doubleValue()) {
			    minChange = true;
			    flags |= 0x08;
			}
		    }
                }
		
		// apply the changed settings as one batch
	        if (minChange) {
		    // All flagged changes go between beginAxisChanges and endAxisChanges, with auto states
		    // written before values. For example, clearing maximum Automatic and typing 500 while
		    // the axis maximum is 100 gives flags 0x09: first setAxisMaxAutoScaled(false), then
		    // setAxisMaxValue(500).
		    m_graph.beginAxisChanges();
		    if ((flags & 0x01) != 0) {
			m_graph.getUIX1Axis().setAxisMaxAutoScaled(m_maximumBox.isSelected());
		    }
		    if ((flags & 0x02) != 0) { 
			m_graph.getUIX1Axis().setAxisMinAutoScaled(m_minimumBox.isSelected());
		    }
		    if ((flags & 0x04) != 0) {
			m_graph.getUIX1Axis().setAxisMinValue(m);
		    }
		    if ((flags & 0x08) != 0) {
			m_graph.getUIX1Axis().setAxisMaxValue(mx);
		    }
		    m_graph.endAxisChanges();
		}
		
                // check major increment value change

                if (!m_incrementBox.isSelected()) {
		    // A manual step is written only if the field parses; an empty field keeps the axis's
		    // previous step, though checkForBadInput has already rejected that case.
		    m = m_incrementField.getNumber();
                    if (m != null) {
			m_graph.getUIX1Axis().setMajorTickStep(m.doubleValue());
                    }
                }
                m_graph.getUIX1Axis().setScaledLogarithmic(m_logarithmicBox.isSelected());

                // set the font to the label
		 m_graph.getUIDataX1TickLabel().setFont(m_scaleFontButton.getComponentFont());
                // Sets the 4 bit of the tick-label style for underline, or clears it, leaving the
                // other style bits as they were.
                if (m_scaleFontButton.isUnderlineStyle()) {
                  m_graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle() | 4);
                } else
                  {
                  m_graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle() & ~4);
                  }
		 m_graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontColor(m_scaleFontButton.getComponentForeground());
                 // The tick-label rotation is written as converted, while the title rotation above
                 // is written only when the conversion gives something other than -1.
                 m_graph.getUIDataX1TickLabel().setTextRotation(convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()));
		    		    		    
		// Writes the base kept in m_currentLogBase, which may be a value that is not in the menu
		// if the user never changed the menu.
		m_graph.getUIX1Axis().setLogarithmicBase(m_currentLogBase);
		break;
            }
            case 42: {
                // Unlike the X1 case, the Y1 title and line settings are written for every graph
                // type.
                m_graph.getUIY1Title().setText(m_token.getKeyString (m_axisTitle.getText()));
                m_graph.getUIY1Title().setVisible(m_showAxis.isSelected());
                m_graph.getUIY1Title().setFont(m_fontButton.getComponentFont());

                if (m_fontButton.isUnderlineStyle()) {
                    m_graph.getUIY1Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIY1Title().getUIGraphFont().getGraphFontStyle() | 4);
                } else
                  {
                  m_graph.getUIY1Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIY1Title().getUIGraphFont().getGraphFontStyle() & ~4);
                  }
		
		m_graph.getUIY1Title().setHorizontalAlignment (m_fontButton.getPaneHorizontalAlignment());
		m_graph.getUIY1Title().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());
		int rot_deg = convertFromFontButtonConstants (m_fontButton.getTextRotation());
		    if ( rot_deg != -1) {
			  m_graph.getUIY1Title().setTextRotation ( rot_deg );
		      }
		
                m_graph.getUIY1Axis().setLineWidth(m_lineWidth.getLineWidth());
                m_graph.getUIY1Axis().setLineColor(m_colorButton.getSelectedColor());

                m_graph.getUIDataY1TickLabel().setFont(m_scaleFontButton.getComponentFont());
                if (m_scaleFontButton.isUnderlineStyle()) {
                    m_graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle() | 4);
                } else
                  {
                  m_graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle() & ~4);
                  }
                m_graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontColor(m_scaleFontButton.getComponentForeground());
                m_graph.getUIDataY1TickLabel().setTextRotation(convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()));
                
                // Percent graphs stop here, after the title, line and tick-label settings, so the
                // locked 0 to 100 scale shown by _init is never written to the Y1 axis.
                if (isPercentGraph()) {
		    return true;
		}

                // From here the Y1 scale is applied exactly as in the X1 case: auto tick step,
                // flagged bounds batch, manual step, log scale and base.
                m_graph.getUIY1Axis().setMajorTickStepAutomatic(m_incrementBox.isSelected());
                boolean minChange = false;
		int flags = 0;

                boolean maxAutoFlag = m_graph.getUIY1Axis().isAxisMaxAutoScaled();
		if (maxAutoFlag != m_maximumBox.isSelected()) {
		    minChange = true;
		    flags |= 0x01;
		}
                boolean minAutoFlag = m_graph.getUIY1Axis().isAxisMinAutoScaled();
		if (minAutoFlag != m_minimumBox.isSelected()) {
		    minChange = true;
		    flags |= 0x02;
		}
                
		
                // check min value change
                Double m = m_minimumField.getNumber();
                if (!m_minimumBox.isSelected()) {
		    if (m != null) {
			minChange = true;
			flags |= 0x04;
		    }
                }

                // check max value change
                Double mx = m_maximumField.getNumber();
		
                if (!m_maximumBox.isSelected()) {
		    if (mx != null) {
			if (m_graph.getUIY1Axis().getAxisMaxValue() != mx.doubleValue()) {
			    minChange = true;
			    flags |= 0x08;
			}
		    }
                }
		
		// apply the changed settings as one batch
	        if (minChange) {
		    m_graph.beginAxisChanges();
		    if ((flags & 0x01) != 0) {
			m_graph.getUIY1Axis().setAxisMaxAutoScaled(m_maximumBox.isSelected());
		    }
		    if ((flags & 0x02) != 0) { 
			m_graph.getUIY1Axis().setAxisMinAutoScaled(m_minimumBox.isSelected());
		    }
		    if ((flags & 0x04) != 0) {
			m_graph.getUIY1Axis().setAxisMinValue(m);
		    }
		    if ((flags & 0x08) != 0) {
			m_graph.getUIY1Axis().setAxisMaxValue(mx);
		    }
		    m_graph.endAxisChanges();
		}
		
                if (!m_incrementBox.isSelected()) {
		    m = m_incrementField.getNumber();
		    if (m != null) {
			m_graph.getUIY1Axis().setMajorTickStep(m.doubleValue());
		    }
                }

                m_graph.getUIY1Axis().setScaledLogarithmic(m_logarithmicBox.isSelected());
                m_graph.getUIY1Axis().setLogarithmicBase(m_currentLogBase);
                break;
            }
            case 47: {
                // The Y2 case writes the same settings as Y1, but for every graph type, since it
                // has no percent-graph early return.
                m_graph.getUIY2Title().setText(m_token.getKeyString (m_axisTitle.getText()));
                m_graph.getUIY2Title().setVisible(m_showAxis.isSelected());
                m_graph.getUIY2Title().setFont(m_fontButton.getComponentFont());
                if (m_fontButton.isUnderlineStyle()) {
                    m_graph.getUIY2Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIY2Title().getUIGraphFont().getGraphFontStyle() | 4);
                } else
                  {
                  m_graph.getUIY2Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIY2Title().getUIGraphFont().getGraphFontStyle() & ~4);
                  }
		
		m_graph.getUIY2Title().setHorizontalAlignment (m_fontButton.getPaneHorizontalAlignment());
		m_graph.getUIY2Title().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());

              	int rot_deg = convertFromFontButtonConstants (m_fontButton.getTextRotation());
		    if ( rot_deg != -1) {
			  m_graph.getUIY2Title().setTextRotation ( rot_deg );
		      }

                m_graph.getUIY2Axis().setLineWidth(m_lineWidth.getLineWidth());
                m_graph.getUIY2Axis().setLineColor(m_colorButton.getSelectedColor());
                m_graph.getUIY2Axis().setMajorTickStepAutomatic(m_incrementBox.isSelected());
                boolean minChange = false;
		int flags = 0;
		          
                boolean maxAutoFlag = m_graph.getUIY2Axis().isAxisMaxAutoScaled();
		if (maxAutoFlag != m_maximumBox.isSelected()) {
		    minChange = true;

		    flags |= 0x01;
                }
                boolean minAutoFlag = m_graph.getUIY2Axis().isAxisMinAutoScaled();
		if (minAutoFlag != m_minimumBox.isSelected()) {
		    minChange = true;
		    flags |= 0x02;
		}
                
                // check min value change
                Double m = m_minimumField.getNumber();
                if (!m_minimumBox.isSelected()) {
		    if (m != null) {
			minChange = true;
			flags |= 0x04;
		    }
                }

                // check max value change
                Double mx = m_maximumField.getNumber();
                if (!m_maximumBox.isSelected()) {
		    if (mx != null) {
			if (m_graph.getUIY2Axis().getAxisMaxValue() != mx.doubleValue()) {
			    minChange = true;
			    flags |= 0x08;
			}
		    }
                }
		
		// apply the changed settings as one batch
	        if (minChange) {
		    m_graph.beginAxisChanges();
		    if ((flags & 0x01) != 0) {
			m_graph.getUIY2Axis().setAxisMaxAutoScaled(m_maximumBox.isSelected());
		    }
		    if ((flags & 0x02) != 0) { 
			m_graph.getUIY2Axis().setAxisMinAutoScaled(m_minimumBox.isSelected());
		    }
		    if ((flags & 0x04) != 0) {
			m_graph.getUIY2Axis().setAxisMinValue(m);
		    }
		    if ((flags & 0x08) != 0) {
			m_graph.getUIY2Axis().setAxisMaxValue(mx);
		    }
		    m_graph.endAxisChanges();
		}
		
                if (!m_incrementBox.isSelected()) {
		    m = m_incrementField.getNumber();
		    if (m != null) {
			m_graph.getUIY2Axis().setMajorTickStep(m.doubleValue());
		    }
                }

                m_graph.getUIY2Axis().setScaledLogarithmic(m_logarithmicBox.isSelected());
                m_graph.getUIDataY2TickLabel().setFont(m_scaleFontButton.getComponentFont());
                if (m_scaleFontButton.isUnderlineStyle()) {
                m_graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontStyle() | 4);
                } else
                  {
                  m_graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontStyle() & ~4);
                  }
                m_graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontColor(m_scaleFontButton.getComponentForeground());

                m_graph.getUIDataY2TickLabel().setTextRotation(convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()));
                m_graph.getUIY2Axis().setLogarithmicBase(m_currentLogBase);
                break;
            }
        }
       // Reached after a successful write or when m_componentID matches no case.
       return true;
    }

    /**
     * Fires a value event whenever the caret moves in a bound or step field whose text parses.
     * Component.firePropertyChange sends nothing when old and new are equal, so plain caret moves
     * over unchanged text produce no events.
     */
    public void caretUpdate(CaretEvent e) {
      	super.caretUpdate(e);
        if (e.getSource() == m_minimumField) {
            Double d = null;
            try {
                // new Double parses Java syntax, not the locale's, so text such as "1,5" in a
                // comma locale, or a lone "-", throws, sends no event and leaves m_oldMinimum
                // unchanged.
                d = new Double(m_minimumField.getText());
            } catch(NumberFormatException nfe) {
            }
            if (d != null) {    
                double dval = d.doubleValue();
                firePropertyChange(PROPERTY_AXIS_MIN_VALUE,  m_oldMinimum,  dval);
                // Updating the stored old value right after firing makes the next event report
                // this value as its previous one.
                m_oldMinimum = dval;
                return;
            }
        } else if (e.getSource() == m_maximumField) {
            Double d = null;
            try {
                d = new Double(m_maximumField.getText());
            } catch(NumberFormatException nfe) {
            }
            if (d != null) {    
                double dval = d.doubleValue();
                firePropertyChange(PROPERTY_AXIS_MAX_VALUE,  m_oldMaximum,  dval);
                m_oldMaximum =  dval;
                return;
            }
        } else if (e.getSource() == m_incrementField) {
            Double d = null;
            try {
                d = new Double(m_incrementField.getText());
            } catch(NumberFormatException nfe) {
            }
            if (d != null) {    
                double dval = d.doubleValue();
                // Same pattern for the step; this branch has no return because it is the last one
                // anyway.
                firePropertyChange(PROPERTY_AXIS_MAJOR_TICK_STEP, m_oldIncrement,  dval);
                m_oldIncrement = dval;
            }
        }
    }
    /**
     * Handles changes of the check boxes and of the log base menu.
     */
      public void itemStateChanged(ItemEvent e) {
        // The base class handles its own controls first; only SELECTED and DESELECTED changes of
        // this panel's boxes and menu are handled below.
        super.itemStateChanged(e);
        if (e.getStateChange() == ItemEvent.SELECTED) {

            if (e.getSource() == m_minimumBox) {
                // A selected Automatic box makes its field disabled, read-only and painted in the
                // panel background, so it reads as unused.
                m_minimumField.setEnabled(false);
                m_minimumField.setEditable(false);
                m_minimumField.setBackground(getBackground());
                firePropertyChange(PROPERTY_AXIS_AUTO_MIN,  false, true);
                return;
            } else if (e.getSource() == m_maximumBox) {
                m_maximumField.setEnabled(false);
                m_maximumField.setEditable(false);
                m_maximumField.setBackground(getBackground());
                firePropertyChange(PROPERTY_AXIS_AUTO_MAX,  false, true);
                return;
            } else if (e.getSource() == m_incrementBox) {
                m_incrementField.setEnabled(false);
                m_incrementField.setEditable(false);
                m_incrementField.setBackground(getBackground());
                firePropertyChange(PROPERTY_AXIS_AUTO_TICK_STEP, false, true);
                return;
            } else if (e.getSource() == m_logarithmicBox) {
                // The increment box's state is saved before forcing it on, so the DESELECTED
                // branch can restore exactly what the user had.
                m_incrChecked = m_incrementBox.isSelected();
                m_incrementBox.setSelected(true);
                m_incrementBox.setEnabled(false);

                firePropertyChange(PROPERTY_AXIS_LOG_SCALE, false, true);
                // The base menu and its label are enabled only while logarithmic scale is on; the
                // DESELECTED branch disables them again.
                m_logChoice.setEnabled(true);
                m_base.setEnabled(true);
                return;
            } else if (e.getSource() == m_logChoice) {
                // Maps the menu index to a base: 0 gives 2.0, 1 gives Math.E and 2 gives 10.0. An
                // index matching no case, such as -1 with nothing selected, keeps the starting
                // value of 10.
                int val = m_logChoice.getSelectedIndex();
                double d = 10;
                switch(val) {
                    case 0:
                    d = 2.0;
                    break;
                    case 1:
                    d = Math.E;
                    break;
                    case 2:
                    d = 10.0;
                    break;
                }

                m_currentLogBase = d;
                // JComboBox reports both the old item's DESELECTED and the new item's SELECTED;
                // only SELECTED reaches here, so each menu choice fires a single base event.
                firePropertyChange(PROPERTY_AXIS_LOG_BASE,  m_oldLogBase,  m_currentLogBase);
                m_oldLogBase = m_currentLogBase;
                return;
            }
        } else if (e.getStateChange() == ItemEvent.DESELECTED) {
            if (e.getSource() == m_minimumBox) {
                m_minimumField.setEnabled(true);
                m_minimumField.setEditable(true);
                // A cleared Automatic box re-enables its field with a white background so the user
                // can type a bound.
                m_minimumField.setBackground(Color.white);
                firePropertyChange(PROPERTY_AXIS_AUTO_MIN,  true, false);
                return;
            } else if (e.getSource() == m_maximumBox) {
                m_maximumField.setEnabled(true);
                m_maximumField.setEditable(true);
                m_maximumField.setBackground(Color.white);
                firePropertyChange(PROPERTY_AXIS_AUTO_MAX,  true, false);
                return;
            } else if (e.getSource() == m_incrementBox) {
                m_incrementField.setEnabled(true);
                m_incrementField.setEditable(true);
                m_incrementField.setBackground(Color.white);
                firePropertyChange(PROPERTY_AXIS_AUTO_TICK_STEP, true, false);
                return;
            } else if (e.getSource() == m_logarithmicBox) {
                // Puts back the increment state saved when logarithmic scale was turned on, then
                // lets the user change it again.
                m_incrementBox.setSelected(m_incrChecked);

                m_incrementBox.setEnabled(true);
                firePropertyChange(PROPERTY_AXIS_LOG_SCALE, true, false);
                m_logChoice.setEnabled(false);
                m_base.setEnabled(false);
            }
        }
    }

    /**
     * Returns the runtime class name, so a subclass gets its own help context without overriding
     * this method.
     */
    public String getHelpContextID() {
        String helpContext;
        helpContext = this.getClass().getName();
        return helpContext;
    }

    /**
     * Sets whether help is enabled.
     *
     * @param val - <code>boolean</code>
     */
    public void setHelpEnabled(boolean val) {
        // Only stored and returned; nothing in this class reads it.
        m_bHelpEnabled = val;
    }

    /**
     * Returns whether help is enabled.
     * @return boolean
     */
    public boolean isHelpEnabled() {
        return m_bHelpEnabled;
    }

    /**
     * Messages checkForBadInput logs instead of showing go here; null drops them.
     */
    public void setErrorHandler(ErrorHandler eh) {
        m_eh = eh;
    }


    public ErrorHandler getErrorHandler() {
        return m_eh;
    }

    /**
     * Takes one of the error-type constants; see m_errorTypes for how values other than those
     * constants behave.
     */
    public void setErrorTypes(int types){
        m_errorTypes = types;
    }

    public int getErrorTypes(){
        return m_errorTypes;
    }

    /**
     * Changes the factor used by the "max much greater than data" warning; see m_multiplier for a
     * worked case.
     */
    public void setMaxMultiplier(int multiplier){
        m_multiplier = multiplier;
    }

    public int getMaxMultiplier(){
        return m_multiplier;
    }

    /**
     * Validates the scale controls in a fixed order and stops at the first rejection: empty manual
     * fields, maximum not above minimum, data-dependent warnings, log minimum, step sign, step
     * against range, then step limits. Dialogs are modal, so the method returns only after the
     * user has answered. It returns false to block the apply and true when everything passes or
     * the user accepts every warning.
     */
    protected boolean checkForBadInput() {
	// Must run first, because the warnings below compare the typed bounds with this snapshot of
	// the axis's present values.
	_initializeCurrentValues();
	boolean isLog = m_logarithmicBox.isSelected();
	boolean minAuto = m_minimumBox.isSelected();
	boolean maxAuto = m_maximumBox.isSelected();
	boolean incrAuto = m_incrementBox.isSelected();

        boolean warn = false;
        boolean error = false;
        boolean nonDataError = false;

        // Turns the exact m_errorTypes value into three switches: error shows error dialogs, warn
        // shows Yes/No warnings, and nonDataError shows dialogs only for checks that need no data
        // end points.
        if (m_errorTypes == ALL_ERRORS_AND_WARNINGS) {
           warn = true;
           error = true;
        } else if (m_errorTypes == ALL_ERRORS) {
           error = true;
        } else if (m_errorTypes == WARNINGS) {
           warn = true;
        } else if (m_errorTypes == NON_DATA_ERRORS) {
           nonDataError = true;
        }

  	// An empty manual minimum is always rejected. A dialog is shown only when error is set;
  	// otherwise the message is logged, and the result is false either way.
  	if (m_minimumField.getNumber() == null && !minAuto) {
            if (error){
              ImageIcon errorIcon;
              // The stop image is loaded relative to this class, filling valueAxisClass on first
              // use.
              errorIcon = new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
                      valueAxisClass :
                      (valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
                      "images/stop.gif"));
              final String properStringValue = rBundle.getString("Min value can't be empty");
              JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, errorIcon);
              AccessibleContext _operracc = operr.getAccessibleContext ();
              _operracc.setAccessibleName(properStringValue);
              // createDialog builds a modal dialog titled with the application name, so show
              // blocks until the user dismisses it.
              JDialog jd = operr.createDialog (this,m_applicationName);
              jd.setSize (400, 200);
              jd.show ();
            } else {
              if (m_eh != null) {
                  m_eh.log(rBundle.getString("min value can't be empty"), this.getClass().getName(), "checkForBadInput");
              }
            }
	  return false;
	}

	if (m_maximumField.getNumber() == null && !maxAuto) {
            if (error){
              ImageIcon errorIcon;
              errorIcon = new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
                      valueAxisClass :
                      (valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
                      "images/stop.gif"));
              final String properStringValue = rBundle.getString("Max value can't be empty");
              JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, errorIcon);
              AccessibleContext _operracc = operr.getAccessibleContext ();
              _operracc.setAccessibleName(properStringValue);
              JDialog jd = operr.createDialog (this,m_applicationName);
              jd.setSize (400, 200);
              jd.show ();
            } else {
              if (m_eh != null) {
                  m_eh.log(rBundle.getString("Max value can't be empty"), this.getClass().getName(), "checkForBadInput");
              }
	    }
	  return false;
	}

	if (m_incrementField.getNumber() == null && !incrAuto) {
            if (error){
              ImageIcon errorIcon;
              errorIcon = new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
                      valueAxisClass :
                      (valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
                      "images/stop.gif"));
              final String properStringValue = rBundle.getString("Increment value can't be empty");
              JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, errorIcon);
              AccessibleContext _operracc = operr.getAccessibleContext ();
              _operracc.setAccessibleName(properStringValue);
              JDialog jd = operr.createDialog (this,m_applicationName);
              jd.setSize (400, 200);
              jd.show ();
            } else {
              if (m_eh != null) {
                  m_eh.log(rBundle.getString("Increment value can't be empty"), this.getClass().getName(),"checkForBadInput");
              }
	    }
	return false;
	}

	// Values for automatic bounds or step stay 0, and every later check involving them is guarded
	// by the matching Automatic flag or by the data end points.
	double max = 0, min = 0, incr = 0, maxData,minData;
	DataEndPoints de = null;

	if (!minAuto) {
	  min  = ((Number)m_minimumField.getNumber()).doubleValue();
	}
	if (!maxAuto) {
	  max =  ((Number)m_maximumField.getNumber()).doubleValue();
	}
	if (!incrAuto) {
	  incr =  ((Number)m_incrementField.getNumber()).doubleValue();
	}

	// A non-positive range is only reported when both bounds are manual. When only a log
	// entry is written, the method does not return here and goes on with the remaining checks.
	if (max <= min) {
	    if (!minAuto && !maxAuto) {
              ImageIcon errorIcon;
              errorIcon = new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
		    valueAxisClass :
		    (valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
		    "images/stop.gif"));
              if (!maxAuto) {
                  // When only warnings, or no message type, are on, the range problem is just
                  // logged; without the return, validation continues and can still pass.
                  if (!error && !nonDataError){
		      if (m_eh != null) {
			  m_eh.log("Maximum value must be greater than minimum value.", this.getClass().getName(), "checkForBadInput");
		      }
		  } else {
                    final String properStringValue = rBundle.getString("Max must be greater than min");
                    JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, errorIcon);
	    	    AccessibleContext _operracc = operr.getAccessibleContext ();
	    	    _operracc.setAccessibleName(properStringValue);
		    JDialog jd = operr.createDialog (this,m_applicationName);
		    jd.setSize (400, 200);
		    jd.show ();
		    // Selecting the text of both manual fields shows the user which values to fix once the
		    // dialog closes.
		    m_maximumField.selectAll();
		    if (!minAuto) {
			      m_minimumField.selectAll();
		    }                    
		    return false;
                  }
		} else if (!minAuto) {
                  if (!error && !nonDataError){
    		      if (m_eh != null) {
			  m_eh.log("Minimum value must be less than maximum value.", this.getClass().getName(), "checkForBadInput");
    		      }
		  } else {
                    final String properStringValue = rBundle.getString("Min must be less than max");
                    JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, errorIcon);
	    	    AccessibleContext _operracc = operr.getAccessibleContext ();
	    	    _operracc.setAccessibleName(properStringValue);
		    JDialog jd = operr.createDialog (this,m_applicationName);
		    jd.setSize (400, 200);
		    jd.show ();
		    m_minimumField.selectAll();
		    return false;
                  }
	      }
	    }
	}

	// with both bounds automatic there is nothing more to check
	if (!minAuto || !maxAuto) {

	    // Data end points are fetched only when errors or warnings are on. With only non-data
	    // errors on, de stays null, so every check below that needs data is skipped.
	    maxData = 0;
	    minData = 0;
	    if (error || warn) {
		switch (this.m_componentID) {
		    case 37:
			de = m_graph.getUIX1Axis().getDataEndPoints();
			break;
		    case 42:
			de = m_graph.getUIY1Axis().getDataEndPoints();
			break;
		    case 47:
			de = m_graph.getUIY2Axis().getDataEndPoints();
			break;
		}
		if (de != null) {
		    maxData = de.maximum;
		    minData = de.minimum;
		}
	    }



	    if (!minAuto) {
		// A manual minimum at or above the largest data value is an error because all data would
		// fall below the axis. For example, data from 0 to 80 with a minimum of 90 is rejected
		// with the message showing 90.0 and 80.0.
		if (error && (de != null) && min >= maxData) {

		    Object[] args = new Object[2];
		    args[0] = Double.toString(min);
		    args[1] = Double.toString(maxData);
                    final String properStringKey = "Min greater than maxDataValue";
                    final String properStringValue = MessageFormat.format(
		    rBundle.getString(properStringKey), args);
		   JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
		   valueAxisClass :
		   (valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
		   "images/stop.gif")));
	    	   AccessibleContext _operracc = operr.getAccessibleContext ();
	    	   _operracc.setAccessibleName(properStringValue);
	    	   JDialog jd = operr.createDialog (this,m_applicationName);
		   jd.setSize (400, 200);
		   jd.show ();
		   m_minimumField.selectAll();
		   return false;
		} 
		else if(warn){
		    // Warns only when the minimum moves inward past both the smallest data value and the
		    // axis's present minimum. With data from 5 to 80 and a present minimum of 0, typing 10
		    // warns, while typing 3 does not.
		    if ((de != null) && min > minData && min > m_currentMinValue) {
			Object[] args = new Object[2];
			args[0] = Double.toString(min);
			args[1] = Double.toString(minData);
                        final String properStringKey = "Min greater than minDataValue";
                        final String properStringValue = MessageFormat.format(
				    rBundle.getString(properStringKey), args);
			JOptionPane oper = new JOptionPane (properStringValue, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, 
							new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
							valueAxisClass :
							(valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
							"images/Warn.gif")));
			AccessibleContext _operacc = oper.getAccessibleContext ();
			_operacc.setAccessibleName(properStringValue);
			JDialog jd = oper.createDialog (this,m_applicationName);
			jd.setSize (400, 200);
			jd.show ();
			// Closing the dialog without a button leaves a non-Integer value, which counts as No,
			// so the apply is blocked unless the user clicks Yes.
			int val = (oper.getValue() instanceof Integer) ? ((Integer)oper.getValue()).intValue() : JOptionPane.NO_OPTION;
			if (val == JOptionPane.NO_OPTION) {
			  m_minimumField.selectAll();
			  return false;
			}

		    }
		}
	    }


	    // A logarithmic axis needs a positive manual minimum. A minimum of 0 or less is rejected
	    // with a dialog when error or nonDataError is on, and otherwise only logged, letting
	    // validation go on.
	    if (isLog && (minAuto == false)) {
		if (min <= 0.0) {
		    if (error || nonDataError) {
                      ImageIcon errorIcon;
                      errorIcon = new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
                              valueAxisClass :
                              (valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
                              "images/stop.gif"));
                      final String properStringValue = rBundle.getString("Min must be greater than zero for log");
                      JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, errorIcon);
		      AccessibleContext _operracc = operr.getAccessibleContext ();
		      _operracc.setAccessibleName(properStringValue);
                      JDialog jd = operr.createDialog (this,m_applicationName);
                      jd.setSize (400, 200);
                      jd.show ();
                      m_minimumField.selectAll();
                      return false;
                    } else {
                        if (m_eh != null) {
			    m_eh.log("Minimum value must be greater than zero for logarithmic scale.", this.getClass().getName(), "checkForBadInput");
                        }
                    }
		}
	    }

	    if (!maxAuto && !isLog && warn){
		// Applies only to linear axes and compares the distance above the data with m_multiplier
		// times the data span; see m_multiplier for numbers.
		if ((de != null) && (max - maxData) > m_multiplier*(maxData - minData)) {
                    Object[] args = new Object[2];
		    args[0] = Double.toString(max);
		    args[1] = Double.toString(maxData);
		    final String properStringKey = "Max is much greater than maxDataValue";
                    final String properStringValue = MessageFormat.format(
				rBundle.getString(properStringKey), args);
		    JOptionPane oper = new JOptionPane (properStringValue, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, 
						new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
						valueAxisClass :
						(valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
						"images/Warn.gif")));
		    AccessibleContext _operacc = oper.getAccessibleContext ();
		    _operacc.setAccessibleName(properStringValue);
		    JDialog jd = oper.createDialog (this,m_applicationName);
		    jd.setSize (400, 200);
		    jd.show ();
		    int val = (oper.getValue() instanceof Integer) ? ((Integer)oper.getValue()).intValue() : JOptionPane.NO_OPTION;
		    if (val == JOptionPane.NO_OPTION) {
			m_maximumField.selectAll();
			return false;
		    }
		}
	    }


	    if (!maxAuto && warn) {
		// Warns when a manual maximum cuts below both the largest data value and the axis's
		// present maximum. With data up to 120 and a present maximum of 150, typing 100 warns.
		if ((de != null) && max < maxData && max < m_currentMaxValue) {
		    Object[] args = new Object[2];
		    args[0] = Double.toString(max);
		    args[1] = Double.toString(maxData);
		    final String properStringKey = "Max is less than maxDataValue";
                    final String properStringValue = MessageFormat.format(
				rBundle.getString(properStringKey), args);
		    JOptionPane oper = new JOptionPane (properStringValue, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, 
						new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
						valueAxisClass :
						(valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
						"images/Warn.gif")));
		    AccessibleContext _operacc = oper.getAccessibleContext ();
		    _operacc.setAccessibleName(properStringValue);
		    JDialog jd = oper.createDialog (this,m_applicationName);
		    jd.setSize (400, 200);
		    jd.show ();
		    int val = (oper.getValue() instanceof Integer) ? ((Integer)oper.getValue()).intValue() : JOptionPane.NO_OPTION;
		    if (val == JOptionPane.NO_OPTION) {
			m_maximumField.selectAll();
			return false;
		    }
		}
	    }

	    // A manual step of zero or below is rejected when error or nonDataError is on, and
	    // otherwise only logged.
	    if (incr <= 0.0 && !incrAuto) {
                if (error || nonDataError){
                  final String properStringValue = rBundle.getString("Increment value must be greater than zero.");
                  JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, 
							new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
							valueAxisClass :
							(valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
							"images/stop.gif")));
		  AccessibleContext _operracc = operr.getAccessibleContext ();
		  _operracc.setAccessibleName(properStringValue);
                  JDialog jd = operr.createDialog (this,m_applicationName);
                  jd.setSize (400, 200);
                  jd.show ();
                  m_incrementField.selectAll();
                  return false;
                } else {
                  if (m_eh != null) {
		      m_eh.log("Increment value must be greater than zero.", this.getClass().getName(), "checkForBadInput");
                  }
                }
	    }


	    // The step may not exceed the range. For example, min 0, max 100 and step 150 are
	    // rejected. An automatic bound counts as 0 in max - min.
	    if (incr > max - min && !m_incrementBox.isSelected()) {
                if (error || nonDataError){
                  final String properStringValue = rBundle.getString("Incr must not be greater than max-min");
                  JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, 
							new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
							valueAxisClass :
							(valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
							"images/stop.gif")));
		  AccessibleContext _operracc = operr.getAccessibleContext ();
		  _operracc.setAccessibleName(properStringValue);
                  JDialog jd = operr.createDialog (this,m_applicationName);
                  jd.setSize (400, 200);
                  jd.show ();
                  m_incrementField.selectAll();
                  return false;
                } else {
                  if (m_eh != null) {
		      m_eh.log("Increment value must not be greater than the difference between the maximum and the minimum.", this.getClass().getName(), "checkForBadInput");
                  }
                }
	    }

	    // Computes the allowed step window as 1/50 of the range up to the whole range, choosing
	    // data end points or typed bounds by which bounds are automatic and by the sign of the
	    // range. Both limits are enforced only when error is on, and then only with a dialog.
	    if (!incrAuto) {
		double minIncr = 0.0;
		double maxIncr = 0.0;
		// Range at or above zero. With min 0 and max 100 both manual the window is 2 to 100, so a
		// step of 1 is "too small" and 150 is "too large".
		if (max > 0 && min >= 0) {
		    
		    if (maxAuto && de != null ) {
			minIncr = (maxData - min) / 50;
			maxIncr = (maxData - min);
		    }
		    else if (!maxAuto) {
			minIncr = (max - min) / 50;
			maxIncr = (max - min);
		    }
		}
		else if (max <= 0 && min < 0) {
		    
		    // Range at or below zero. With min -100 and max 0 both manual, minIncr is -((-100 - 0)
		    // / 50) = 2 and maxIncr is 0 - (-100) = 100, so the window stays positive.
		    if (minAuto && de != null) {
			minIncr = -((minData - max) / 50);
			maxIncr = -(minData - max);
		    }
		    else if (!minAuto) {
			minIncr = -((min - max) / 50);
			maxIncr = (max - min);
		    }
		}
		else {
		    
		    // Range crossing zero. With min -50 and max 50 both manual the window is 2 to 100.
		    // With one bound automatic, the data end point stands in for it when end points were
		    // fetched; otherwise both limits stay 0.
		    if (minAuto && maxAuto && de != null) {
			minIncr = (maxData - minData) / 50;
			maxIncr = (maxData - minData);
		    }
		    else if (maxAuto == false && minAuto == false) {
			minIncr = (max - min) / 50;
			maxIncr = (max - min);
		    }
		    else if (maxAuto && de != null) {
			minIncr = (maxData - min) / 50;
			maxIncr = (maxData - min);
		    }
		    else if (minAuto && de != null) {

			minIncr = (max - minData) / 50;
			maxIncr = (max - minData);
		    }
		}

		// The message quotes the lower limit, for example "2.0" for a 0 to 100 range.
		if (incr < minIncr && error) {
		   Object[] args = new Object[1];
		    args[0] = Double.toString(minIncr);
		    final String properStringKey = "Too small increment";
                    final String properStringValue = MessageFormat.format(
				rBundle.getString(properStringKey), args);
                    JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, 
							new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
							valueAxisClass :
							(valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
							"images/stop.gif")));
		  AccessibleContext _operracc = operr.getAccessibleContext ();
		  _operracc.setAccessibleName(properStringValue);
                  JDialog jd = operr.createDialog (this,m_applicationName);
                  jd.setSize (400, 200);
                  jd.show ();
		  m_incrementField.selectAll();
		  return false;
                }
		if (incr > maxIncr && error) {
		   Object[] args = new Object[1];
		    args[0] = Double.toString(maxIncr);
		    final String properStringKey = "Too large increment";
                    final String properStringValue = MessageFormat.format(
				rBundle.getString(properStringKey), args);
                    JOptionPane operr = new JOptionPane (properStringValue, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, 
							new ImageIcon(ImageUtils.getImageResource((valueAxisClass != null)?
							valueAxisClass :
							(valueAxisClass = classForName("oracle.dss.graph.gui.ValueAxis")),
							"images/stop.gif")));
		  AccessibleContext _operracc = operr.getAccessibleContext ();
		  _operracc.setAccessibleName(properStringValue);
                  JDialog jd = operr.createDialog (this,m_applicationName);
                  jd.setSize (400, 200);
                  jd.show ();
		  m_incrementField.selectAll();
		  return false;
                }

	    }
	}
	// Reached when no check rejects the input, when non-blocking problems were only logged, or
	// when the user accepted every warning.
	return true;
    }

    /**
     * Reads the chosen axis's present minimum, maximum and step into the m_current fields. For an
     * unknown component ID they keep their previous values.
     */
    private void _initializeCurrentValues() {
	switch (m_componentID) {
	    case 37:
		m_currentMinValue = m_graph.getUIX1Axis().getAxisMinValue();
		m_currentMaxValue = m_graph.getUIX1Axis().getAxisMaxValue();
		m_currentIncrValue = m_graph.getUIX1Axis().getMajorTickStep();
		break;
	    case 42:
		m_currentMinValue = m_graph.getUIY1Axis().getAxisMinValue();
		m_currentMaxValue = m_graph.getUIY1Axis().getAxisMaxValue();
		m_currentIncrValue = m_graph.getUIY1Axis().getMajorTickStep();
		break;
	    case 47:
		m_currentMinValue = m_graph.getUIY2Axis().getAxisMinValue();
		m_currentMaxValue = m_graph.getUIY2Axis().getAxisMaxValue();
		m_currentIncrValue = m_graph.getUIY2Axis().getMajorTickStep();
		break;
	}
    }

    /**
     * Uses rotation button mask 12 for graphs that are not horizontal and 0 for horizontal ones,
     * after the base class's own setup.
     */
    protected void initTitleFontButton(FontButton fb) {
        super.initTitleFontButton(fb);
	if ( !isGraphHorizontal() ) {
	    fb.setRotationButtonMask (12);
	} else {
	    fb.setRotationButtonMask(0);
	}
    }

    /**
     * Text field bound to NumberLocaleDocument that converts between its text and a Double using
     * the graph locale's DecimalFormat. m_format shows at least 2 and at most 19 fraction digits
     * and no grouping separators.
     */
    private static class DoubleTextField extends JTextField {
        private ValueAxis  owner;
        DecimalFormat m_format;
        public DoubleTextField(ValueAxis  a, Locale locale) {
            owner = a;
	        // The cast assumes NumberFormat.getInstance returns a DecimalFormat for the locale.
	        m_format = (DecimalFormat) NumberFormat.getInstance(locale);

	        m_format.setMinimumFractionDigits(2);
	        m_format.setMaximumFractionDigits(19);
	        m_format.setGroupingUsed(false);
            // The document filters every insertion, so typed or pasted characters that would make
            // the text unparsable are dropped.
            setDocument( a.new NumberLocaleDocument(a, this, locale));
        }

       /**
        * Returns null for empty text and 0.0 for a lone minus sign or decimal separator, which
        * NumberLocaleDocument lets through as a first character. Text that the format cannot read
        * to its end also gives 0.0 rather than null. Otherwise it returns the parsed value; "12.5"
        * in an English locale gives 12.5.
        */
       public Double getNumber() {
            String st = getText();
            if ((st == null) || (st.equals(""))) {
	            return null;
	        }

	        if (st.length() == 1) {
	            char Minus = m_format.getDecimalFormatSymbols().getMinusSign();
	            char Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();
	            if (st.charAt(0) == Minus || st.charAt(0) == Dec) {
	                return new Double(0.0);
	            }
	        }
            ParsePosition pp = new ParsePosition(0);
            Number num = m_format.parse(st, pp);
	        // Also covers a parse that fails at position 0: num is null, but the index check
	        // returns 0.0 first, so num.doubleValue is never reached with null.
	        if (pp.getIndex() != st.length()) {
	            return new Double(0.0);
	        }

	        return new Double(num.doubleValue());
	    }

        /**
         * The value must not be null. For example, 1234.5 is shown as "1234.50" in an English
         * locale: two fraction digits at least, and no grouping.
         */
        public void setNumber(Double value) {
	        double val = value.doubleValue();
            String j =  m_format.format(val);

	        setText(j);
	    }
    }

    /**
     * Document that accepts an insertion only if the resulting text still parses completely with
     * the locale's number format, with two exceptions for starting or finishing a number. It is an
     * inner class, created through an instance of ValueAxis.
     */
    private class NumberLocaleDocument extends PlainDocument {
          private ValueAxis owner;
	    private DecimalFormat m_format;
	    private JTextField m_text;
	    private char Minus;
	    private char Dec;

        /**
         * Caches the locale's minus sign and decimal separator and turns grouping off, so a
         * grouping separator typed in the text stops the parse and is refused.
         */
        public NumberLocaleDocument(ValueAxis  a, JTextField t, Locale l) {
            owner = a;
	    	m_text = t;
            m_format = (DecimalFormat) NumberFormat.getNumberInstance(l);
	    	Minus = m_format.getDecimalFormatSymbols().getMinusSign();
	        Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();
	        m_format.setGroupingUsed(false);
        }

        /**
         * Builds the text the field would hold after the insertion and parses it. Text that parses
         * to the end is inserted. Otherwise the insertion is dropped without notice, apart from
         * the trailing '.' case. Any exception, including BadLocationException, is swallowed, so a
         * failed insert leaves the text unchanged.
         */
        public void insertString(int offset, String s, AttributeSet a)
		throws BadLocationException {
	    try {
		// A lone minus sign or decimal separator typed into an empty field is allowed, so the user
		// can start a negative or fractional number that would not parse yet.
		if (m_text.getText().length() == 0
		    && offset == 0
		    && s.length() == 1
		    && (s.charAt(0) == Minus || s.charAt(0) == Dec)) {
		    super.insertString(offset, s, a);
		    return;
		}
		else {
		    StringBuffer tBuffer = new StringBuffer(m_text.getText());
		    tBuffer.insert(offset, s);
		    String temp = tBuffer.toString();
		    ParsePosition pp = new ParsePosition(0);
		    m_format.parse(temp, pp);
		    if (pp.getIndex() != tBuffer.length()) {
		        // A single '.' is still accepted when the parse stops exactly one character short
		        // of the end and the field has no '.' yet. The check uses a literal '.', not the
		        // locale's separator.
		        if (pp.getIndex() == tBuffer.length() - 1
		    	    && s.equals(".") == true
		    	    && m_text.getText().indexOf('.') == -1) {
		    	    super.insertString(offset, s, a);
		            }
		            return;
		    }
		}
		super.insertString(offset, s, a);
	    }
	    catch (Exception e) {
		// input that cannot be inserted is ignored
	    }

	}

    }

    /**
     * Wraps a missing class in NoClassDefFoundError, so callers need no checked-exception
     * handling. The dialog code uses it to fill valueAxisClass.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
