/*
 * Builds a Swing calculator whose display text is offered as a single string item to a picker,
 * through the ItemPicker methods. initUIContent must run first: it loads the token lists, sizes
 * the buttons and creates the display field that every other method reads. Each button press goes
 * through one shared listener into processCalcActionEvent. In result mode, each operator, '=' or
 * '%' pushes the display value onto m_calcTokens, and the joined tokens are parsed by Calculator
 * once a number-operator-number triple forms. In expression mode, operators and parentheses are
 * only typed into the display. m_calcResult, m_calcTokens and m_bFlushUI carry state from one
 * press to the next.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Keymap;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.dss.calculation.client.calcBuilder.parser.Calculator;
import oracle.dss.calculation.parser.gui.CalcParserUtil;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.panel.StandardPanel;

/** Calculator panel whose display text is offered as the selected item
 *  to the result shuttle.
 */
public class CustomCalculatorPanel extends DefaultShuttlePanel
        implements StandardPanel, ItemPicker
{
    /**
     * Comma-separated token lists that parseTokenString splits into vectors; they are used only to
     * measure the widest button label in initButtonDims.
     */
    private static final String CALCBUILDER_CALCULATORARGS = "0,1,2,3,4,5,6,7,8,9,.,(,)";
    private static final String CALCBUILDER_CALCULATOROPRS = "+,/,*,-";
    private static final String CALCBUILDER_CALCULATORSPECIALOPRS = "+/-";
    private static final String CALCBUILDER_CALCULATORACTIONS = "=,%";
    /**
     * Gaps in pixels: the small ones separate buttons within a group, and the large ones separate
     * the digit group from the operator group (X) or one kind of row from another (Y).
     */
    private static final int CALCULATOR_DIVIDERSMALLX = 2;
    private static final int CALCULATOR_DIVIDERSMALLY = 2;
    private static final int CALCULATOR_DIVIDERLARGEX = 5;
    private static final int CALCULATOR_DIVIDERLARGEY = 4;
    /**
     * Action commands set on the buttons; processCalcActionEvent compares each incoming command
     * against these, so a button's command, not its visible label, decides what it does.
     */
    private static final String CALCULATOR_ACTIONBACK = "Back";
    private static final String CALCULATOR_ACTIONCE = "CE";
    private static final String CALCULATOR_ACTIONCLEAR = "Clear";
    private static final String CALCULATOR_ACTIONZERO = "0";
    private static final String CALCULATOR_ACTIONONE = "1";
    private static final String CALCULATOR_ACTIONTWO = "2";
    private static final String CALCULATOR_ACTIONTHREE = "3";
    private static final String CALCULATOR_ACTIONFOUR = "4";
    private static final String CALCULATOR_ACTIONFIVE = "5";
    private static final String CALCULATOR_ACTIONSIX = "6";
    private static final String CALCULATOR_ACTIONSEVEN = "7";
    private static final String CALCULATOR_ACTIONEIGHT = "8";
    private static final String CALCULATOR_ACTIONNINE = "9";
    private static final String CALCULATOR_ACTIONDECIMAL = ".";
    private static final String CALCULATOR_ACTIONLEFTPAREN = "(";
    private static final String CALCULATOR_ACTIONRIGHTPAREN = ")";
    private static final String CALCULATOR_ACTIONADD = "+";
    private static final String CALCULATOR_ACTIONDIVIDE = "/";
    private static final String CALCULATOR_ACTIONMULTIPLY = "*";
    private static final String CALCULATOR_ACTIONSUBTRACT = "-";
    private static final String CALCULATOR_ACTIONSIGN = "+/-";
    private static final String CALCULATOR_ACTIONEQUALTO = "=";
    private static final String CALCULATOR_ACTIONPERCENTAGE = "%";
    /**
     * Values for m_nCalcMode: result mode evaluates as operators are pressed, and expression mode
     * only types symbols into the display.
     */
    private static final int CALCULATOR_CALCMODE = 0;
    private static final int CALCULATOR_EXPRESSIONMODE = 1;
    /**
     * Marker added to text before it is given to Calculator.toNumber or Calculator.parse;
     * appendEndTag toggles it on and off.
     */
    private static final String CALCSYNTAX_END = "<END>";

    /**
     * When set, invokeParser prints parser success or failure to standard output.
     */
    private boolean _DEBUG = false;

    public String getId()
    {
        return "customCalcCalculatorPanel";
    }

    public String getTitle()
    {
        return DefaultBuilderContext.getIntlString("CALCBUILDER_CALCULATORTITLE");
    }

    public boolean initUIContent()
    {
        boolean rtn = false;
        JPanel calcInput = null;
        JPanel buttonPad = null;
        Dimension calcDim = null;

        // Token vectors and m_nMaxBtnWidth must exist before the button pad is built, because
        // getButtonPanel sizes every button from that width.
        rtn = initCalculator();
        if (!rtn)
        {
            return rtn;
        }

        // Layout
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Create panels in our window
        setBorder(BorderFactory.createEmptyBorder(20,25,20,25));
        // getCalcInputPanel also creates m_calcTextInput, which the sizing below and every
        // ItemPicker method read.
        calcInput = getCalcInputPanel();
        calcInput.setAlignmentX(Component.LEFT_ALIGNMENT);
        if (calcInput == null)
        {
            return false;
        }
        buttonPad = getButtonPanel();
        buttonPad.setAlignmentX(Component.LEFT_ALIGNMENT);
        if (buttonPad == null)
        {
            return false;
        }

        // Now make the calcInput panel match the button pad dimensions
        calcDim = new Dimension(buttonPad.getPreferredSize().width,
                (int)(m_calcTextInput.getPreferredSize().height));
        // Min, preferred and max are set to the same size so BoxLayout cannot stretch the display
        // past the width of the button pad; the height comes from the text field alone.
        calcInput.setMinimumSize(calcDim);
        calcInput.setPreferredSize(calcDim);
        calcInput.setMaximumSize(calcDim);

        // Add our resized panels to the primary calculator panel
        add(calcInput);
        // Fixed 4-pixel vertical gap between the display and the button pad.
        add(Box.createRigidArea(new Dimension(0, 4)));
        add(buttonPad);
        validate();
        return true;
    }

    public boolean setActive(boolean active)
    {
        boolean rtn;

        // If the superclass refuses the change, nothing else is done and its result is returned.
        rtn = super.setActive(active);
        if (!rtn)
        {
            return rtn;
        }
        if (active)
        {
            // A "selection" event with null old and new values makes listeners re-query
            // isItemSelected and getSelectedItems when the panel is shown.
            firePropertyChange("selection", null, null);
            // Reapplying state 1 with its current flag pushes that flag down to the display,
            // calculator buttons and mode radios, which setPanelState handles only for state 1.
            setPanelState(1,
                getPanelState(1));
        }

        return true;
    }

    public void setPanelState(int state,
        boolean enable)
    {
        int i = -1;
        Object obj = null;

        // The superclass always records the state first; only state 1 is then mirrored onto this
        // panel's own controls.
        super.setPanelState(state, enable);
        if (state != 1)
        {
            return;
        }

        // The display and radio buttons are null until initUIContent has run, so each is checked
        // before use.
        if (m_calcTextInput != null)
        {
            m_calcTextInput.setEnabled(enable);
        }

        // Every button made by createCalcButton is listed in m_listCalcButtons, so this loop
        // reaches the whole pad, including Back, CE and Clear.
        for (i = 0; i < m_listCalcButtons.size(); i++)
        {
            obj = m_listCalcButtons.elementAt(i);
            if (obj != null && obj instanceof JButton)
            {
                ((JButton)obj).setEnabled(enable);
            }
        }
        if (m_btnResult != null)
        {
            m_btnResult.setEnabled(enable);
        }
        if (m_btnExpression != null)
        {
            m_btnExpression.setEnabled(enable);
        }

        return;
    }

    /**
     * The panel holds nothing to apply, so it reports success whatever the argument.
     */
    public boolean updateData(boolean applyPendingChanges)
    {
        return true;
    }

// ItemPicker START
    public boolean isSelectableItemPresent()
    {
        // Any text counts as an item, including an error message written to the display by a
        // failed evaluation.
        if (m_calcTextInput.getText().length() > 0)
        {
            return true;
        }

        return false;
    }

    public boolean isItemSelected()
    {
        // Same test as isSelectableItemPresent: the display text is the one selection, so present
        // and selected are the same condition.
        if (m_calcTextInput.getText().length() > 0)
        {
            return true;
        }

        return false;
    }

    public Transferable[] getSelectedItems()
    {
        Transferable[] rtn = null;

        // An empty display gives null rather than an empty array.
        if (m_calcTextInput.getText().length() == 0)
        {
            return null;
        }
        // The whole display text becomes one string item, e.g. a display of "15" yields one
        // StringSelection holding "15".
        rtn = new Transferable[] {
            new StringSelection(m_calcTextInput.getText()) };

        return rtn;
    }

    public DataFlavor[] getSelectionDataFlavors()
    {
        // Matches the StringSelection built in getSelectedItems.
        return new DataFlavor[] { DataFlavor.stringFlavor };
    }
// ItemPicker END

    protected String buildCalcContent()
    {
        int i = -1;
        String tmp = new String();

        // Joins the tokens with no separator, e.g. tokens "12", "+", "3" give "12+3".
        for (i = 0; i < m_calcTokens.size(); i++)
        {
            tmp = tmp.concat((String)m_calcTokens.elementAt(i));
        }

        return tmp;
    }

    protected boolean calculate()
    {
        boolean rtn = false;
        String ans = null;
        int parseEval = 0;

        // Parse and evaluate
        parseEval = invokeParser(buildCalcContent());
        // invokeParser returns 1 for a displayable result, 0 for a parse or evaluation failure and
        // -1 for an empty formula; only 1 counts as success here.
        if (parseEval == 1)
        {
            rtn = true;
        }

        // If answer, add it
        ans = null;
        // m_calcResult holds either a cloned Number or a localized error String, so the display
        // shows the value or the message; when it is null the display is cleared by setText(null).
        if (m_calcResult != null)
        {
            ans = new String(m_calcResult.toString());
        }
        m_calcTextInput.setText(ans);

        // Clear token vector
        flushCalcContents(false, true);

        // The tokens are cleared and m_bFlushUI is reset by flushCalcContents whether or not the
        // evaluation succeeded.
        return rtn;
    }

    private boolean addActionOperator(String token)
    {
        boolean rtn = true;

        // Only the four arithmetic operators are accepted here, so the '%' token is added directly
        // by its caller.
        if (!isActionOperator(token))
        {
            return false;
        }
        m_calcTokens.addElement(new String(token));

        return rtn;
    }

    private boolean addNumber(String textInput)
    {
        boolean rtn = true;
        Number myNumber = null;
        String calcNumber = null;

        // An empty display means there is no number to push, so an operator or '=' pressed with
        // nothing shown fails at this point.
        if (textInput == null || textInput.length() == 0)
        {
            return false;
        }

        // The converter is given the text with the end marker, the same form that invokeParser
        // gives the parser.
        calcNumber = appendEndTag(textInput);
        // This may throw an exception due to number format error
        try
        {
            myNumber = Calculator.toNumber(calcNumber);
        }
        catch (Throwable e)
        {
            // On a conversion failure m_calcResult becomes a String, so processCalcActionEvent
            // then refuses every key except CE and Clear until the error is cleared.
            m_calcResult =
                DefaultBuilderContext.getIntlString("CALCBUILDER_CALCULATOREVALERROR");
            // Show the error
            if (m_calcResult != null)
            {
                m_calcTextInput.setText(new String(m_calcResult.toString()));
            }

            return false;
        }

        // The token keeps the text without the marker, so buildCalcContent can join tokens and
        // invokeParser can add a single marker at the end.
        if (myNumber != null && Calculator.isValidNumber(myNumber))
        {
            m_calcTokens.addElement(new String(textInput));
        }
        else
        {
            rtn = false;
        }

        return rtn;
    }

    private String appendEndTag(String textInput)
    {
        int leftPars = -1;
        String append = null;
        String text = new String(textInput);

        // Toggles the marker: text ending with it loses it, and any other text gets it appended,
        // e.g. "12+3" becomes "12+3<END>" and that becomes "12+3" again.
        if (text.endsWith(CALCSYNTAX_END))
        {
            // After endsWith succeeds, lastIndexOf finds the start of that trailing marker.
            leftPars = text.lastIndexOf(CALCSYNTAX_END);
            if (leftPars < 0)
            {
                leftPars = text.length() - CALCSYNTAX_END.length();
            }
            append = text.substring(0, leftPars);
        }
        else
        {
            append = text.concat(CALCSYNTAX_END);
        }

        return append;
    }

    private JButton createCalcButton(String token, String ttHelp,
        String background, Dimension size)
    {
        JButton rtn = null;

        // The token argument is only the visible label; the background argument becomes the action
        // command that processCalcActionEvent dispatches on.
        rtn = new JButton(token);
        if (background != null)
        {
            rtn.setActionCommand(background);
        }
        if (ttHelp != null)
        {
            rtn.setToolTipText(ttHelp);
        }
        // We assume all buttons use the same listener.
        if (m_calcButtonListener == null)
        {
            // One listener instance is created lazily and shared by every button, since it only
            // forwards the event to processCalcActionEvent.
            m_calcButtonListener = new CalculatorButtonListener();
        }
        rtn.addActionListener(m_calcButtonListener);
        // Only the width comes from size; the height stays at the button's natural preferred
        // height, and size.height is not used.
        rtn.setPreferredSize(new Dimension(size.width,
            rtn.getPreferredSize().height));
        // Equal minimum and maximum sizes keep BoxLayout from stretching or shrinking the button.
        rtn.setMinimumSize(rtn.getPreferredSize());
        rtn.setMaximumSize(rtn.getPreferredSize());

        // Keep track of all created calc buttons for enabling disabling
        m_listCalcButtons.addElement(rtn);

        return rtn;
    }

    private void flushCalcContents(boolean clearTextfield, boolean clearTokens)
    {
        if (clearTextfield)
        {
            // setText(null) empties the field and fires its document listener, so a "selection"
            // event follows.
            m_calcTextInput.setText(null);
        }
        // Either part can be cleared alone: CE clears only the display, and the mode radios and
        // calculate use other combinations.
        if (clearTokens && m_calcTokens.size() > 0)
        {
            m_calcTokens.removeAllElements();
        }

        // The pending-flush flag is cleared whichever parts were flushed, so the next digit is
        // appended rather than replacing the display.
        m_bFlushUI = false;
    }

    private JPanel getCalcInputPanel()
    {
        JPanel rtn = null;
        Keymap myKeymap = null;

        rtn = new JPanel();
        rtn.setLayout(new BoxLayout (rtn, BoxLayout.Y_AXIS));

        // Input field
        m_calcTextInput = new JTextField();
        // The field is left-aligned within its BoxLayout panel so it lines up with the button
        // rows, which are also left-aligned.
        m_calcTextInput.setAlignmentX(Component.LEFT_ALIGNMENT);
        // Digits are right-aligned in the field, as on a pocket calculator.
        m_calcTextInput.setHorizontalAlignment(SwingConstants.RIGHT);
        m_calcTextInput.setToolTipText(
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPDISPLAY"));

        // Disable cut,copy and paste ability. This is read-only field.
        myKeymap = m_calcTextInput.getKeymap();
        // The keymap may be shared or absent, so the bindings are removed only when one is
        // returned.
        if (myKeymap != null)
        {
            myKeymap.removeKeyStrokeBinding(KeyStroke.getKeyStroke(
                KeyEvent.VK_X, InputEvent.CTRL_MASK));  // Cut
            myKeymap.removeKeyStrokeBinding(KeyStroke.getKeyStroke(
                KeyEvent.VK_C, InputEvent.CTRL_MASK));  // Copy
            myKeymap.removeKeyStrokeBinding(KeyStroke.getKeyStroke(
                KeyEvent.VK_V, InputEvent.CTRL_MASK));  // Paste
        }
        // Keep the normal text field background on the read-only field.
        // Cannot use setEnabled(false) because
        // you won't be able to see what was typed.
        Color bg = UIManager.getColor("TextField.background");
        // The field takes no typing; buttons change it through setText and replaceSelection, and
        // mouse selection still works, which insertCalcText relies on.
        m_calcTextInput.setEditable(false);
        if (bg != null)
        {
            m_calcTextInput.setBackground(bg);
        }
        // Any insert or removal in the display, including those made by setText from buttons,
        // re-announces the selection so the picker can refresh.
        m_calcTextInput.getDocument().addDocumentListener(
            new DocumentListener() {
            // Attribute changes leave the text unchanged, so they raise no event.
            public void changedUpdate(DocumentEvent event){}
            public void removeUpdate(DocumentEvent event)
            {
                firePropertyChange("selection", null, null);
            }
            public void insertUpdate(DocumentEvent event)
            {
                firePropertyChange("selection", null, null);
            }
        });
        rtn.add(m_calcTextInput);

        return rtn;
    }

    private JPanel getButtonPanel()
    {
        JPanel rtn = null;
        JButton myButton = null;
        String toolTip = null;
        JPanel actionPanel = null;
        JPanel oprPanel1 = null;
        JPanel oprPanel2 = null;
        JPanel oprPanel3 = null;
        JPanel buttonPanel = null;
        Dimension divSmallX = new Dimension(CALCULATOR_DIVIDERSMALLX, 0);
        Dimension divSmallY = new Dimension(0, CALCULATOR_DIVIDERSMALLY);
        Dimension divLargeX = new Dimension(CALCULATOR_DIVIDERLARGEX, 0);
        Dimension divLargeY = new Dimension(0, CALCULATOR_DIVIDERLARGEY);
        // Only the width of these dimensions is used by createCalcButton; the zero height is
        // ignored.
        Dimension maxBtnDim = new Dimension(m_nMaxBtnWidth, 0);
        // A double button spans two normal buttons plus the small gap between them, e.g. with
        // m_nMaxBtnWidth 30 it is 2*30+2=62 wide, so Back covers 7 and 8 and Clear covers / and %
        // in the row below.
        Dimension double0BtnDim =
            new Dimension((2 * m_nMaxBtnWidth) + CALCULATOR_DIVIDERSMALLX, 0);

        rtn = new JPanel();
        rtn.setLayout(new BoxLayout(rtn, BoxLayout.Y_AXIS));
        // One tooltip is shared by all ten digit buttons.
        toolTip = DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPNUMBER");

        // Row0 Special Buttons
        actionPanel = new JPanel();
        actionPanel.setLayout(new BoxLayout(actionPanel, BoxLayout.X_AXIS));
        actionPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        // Labels and tooltips come from localized resources, while the action commands are the
        // fixed constants, so the dispatch does not depend on the locale.
        myButton = createCalcButton(
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCULATORBACK"),
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPBACK"),
            CALCULATOR_ACTIONBACK, double0BtnDim);
        actionPanel.add(myButton);
        actionPanel.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton(
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCULATORCE"),
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPCE"),
            CALCULATOR_ACTIONCE, maxBtnDim);
        actionPanel.add(myButton);
        actionPanel.add(Box.createRigidArea(divLargeX));
        myButton = createCalcButton(
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCULATORCLEAR"),
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPCLEAR"),
            CALCULATOR_ACTIONCLEAR, double0BtnDim);
        actionPanel.add(myButton);

        // Row1 7,8,9,/,%
        oprPanel1 = new JPanel();
        oprPanel1.setLayout(new BoxLayout(oprPanel1, BoxLayout.X_AXIS));
        oprPanel1.setAlignmentX(Component.LEFT_ALIGNMENT);
        // Each digit's label and command are the same character, and that command is the text
        // insertCalcText writes into the display.
        myButton = createCalcButton("7", toolTip, CALCULATOR_ACTIONSEVEN,
            maxBtnDim);
        oprPanel1.add(myButton);
        oprPanel1.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("8", toolTip, CALCULATOR_ACTIONEIGHT,
            maxBtnDim);
        oprPanel1.add(myButton);
        oprPanel1.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("9", toolTip, CALCULATOR_ACTIONNINE,
            maxBtnDim);
        oprPanel1.add(myButton);
        oprPanel1.add(Box.createRigidArea(divLargeX));
        myButton = createCalcButton("/",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPDIVIDE"),
            CALCULATOR_ACTIONDIVIDE, maxBtnDim);
        oprPanel1.add(myButton);
        oprPanel1.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("%",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPPERCENTAGE"),
            CALCULATOR_ACTIONPERCENTAGE, maxBtnDim);
        oprPanel1.add(myButton);

        // Row2 4,5,6,*,(
        oprPanel2 = new JPanel();
        oprPanel2.setLayout(new BoxLayout(oprPanel2, BoxLayout.X_AXIS));
        oprPanel2.setAlignmentX(Component.LEFT_ALIGNMENT);
        myButton = createCalcButton("4", toolTip, CALCULATOR_ACTIONFOUR,
            maxBtnDim);
        oprPanel2.add(myButton);
        oprPanel2.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("5", toolTip, CALCULATOR_ACTIONFIVE,
            maxBtnDim);
        oprPanel2.add(myButton);
        oprPanel2.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("6", toolTip, CALCULATOR_ACTIONSIX,
            maxBtnDim);
        oprPanel2.add(myButton);
        oprPanel2.add(Box.createRigidArea(divLargeX));
        myButton = createCalcButton("*",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPMULTIPLY"),
            CALCULATOR_ACTIONMULTIPLY, maxBtnDim);
        oprPanel2.add(myButton);
        oprPanel2.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("(",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPLPAREN"),
            CALCULATOR_ACTIONLEFTPAREN, maxBtnDim);
        oprPanel2.add(myButton);

        // Row3 1,2,3,-,)
        oprPanel3 = new JPanel();
        oprPanel3.setLayout(new BoxLayout(oprPanel3, BoxLayout.X_AXIS));
        oprPanel3.setAlignmentX(Component.LEFT_ALIGNMENT);
        myButton = createCalcButton("1", toolTip, CALCULATOR_ACTIONONE,
            maxBtnDim);
        oprPanel3.add(myButton);
        oprPanel3.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("2", toolTip, CALCULATOR_ACTIONTWO,
            maxBtnDim);
        oprPanel3.add(myButton);
        oprPanel3.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("3", toolTip, CALCULATOR_ACTIONTHREE,
            maxBtnDim);
        oprPanel3.add(myButton);
        oprPanel3.add(Box.createRigidArea(divLargeX));
        myButton = createCalcButton("-",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPSUBTRACT"),
            CALCULATOR_ACTIONSUBTRACT, maxBtnDim);
        oprPanel3.add(myButton);
        oprPanel3.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton(")",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPRPAREN"),
            CALCULATOR_ACTIONRIGHTPAREN, maxBtnDim);
        oprPanel3.add(myButton);

        // Row4 0,+/-,.,+,=
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        myButton = createCalcButton("0", toolTip, CALCULATOR_ACTIONZERO,
            maxBtnDim);
        buttonPanel.add(myButton);
        buttonPanel.add(Box.createRigidArea(divSmallX));
        // The sign button toggles a leading minus on the display instead of adding a token.
        myButton = createCalcButton("+/-",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPCHSIGN"),
            CALCULATOR_ACTIONSIGN, maxBtnDim);
        buttonPanel.add(myButton);
        buttonPanel.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton(".",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPDECIMAL"),
            CALCULATOR_ACTIONDECIMAL, maxBtnDim);
        buttonPanel.add(myButton);
        buttonPanel.add(Box.createRigidArea(divLargeX));
        myButton = createCalcButton("+",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPADD"),
            CALCULATOR_ACTIONADD, maxBtnDim);
        buttonPanel.add(myButton);
        buttonPanel.add(Box.createRigidArea(divSmallX));
        myButton = createCalcButton("=",
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCTOOLTIPCALCULATE"),
            CALCULATOR_ACTIONEQUALTO, maxBtnDim);
        buttonPanel.add(myButton);

        // Row5 radio buttons
        JPanel modePanel = new JPanel();
        modePanel.setLayout(new BoxLayout(modePanel, BoxLayout.X_AXIS));
        modePanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        m_btnResult = new JRadioButton(
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCULATORRESULT"));
        // Switching to result mode clears both the display and the tokens.
        m_btnResult.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                m_nCalcMode = CALCULATOR_CALCMODE;
                flushCalcContents(true, true);
            }
        });
        m_btnExpression = new JRadioButton(
            DefaultBuilderContext.getIntlString("CALCBUILDER_CALCULATOREXPRESSION"));
        // Switching to expression mode keeps the display text but drops any pending tokens.
        m_btnExpression.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                m_nCalcMode = CALCULATOR_EXPRESSIONMODE;
                flushCalcContents(false, true);
            }
        });
        modePanel.add(m_btnResult);
        modePanel.add(Box.createRigidArea(new Dimension(15, 0)));
        modePanel.add(m_btnExpression);
        // The group makes the two mode buttons mutually exclusive.
        ButtonGroup groupButtons = new ButtonGroup();
        groupButtons.add(m_btnResult);
        groupButtons.add(m_btnExpression);
        // Default to the result mode
        m_btnResult.setSelected(true);
        // Set directly because setSelected does not fire the radio button's action listener.
        m_nCalcMode = CALCULATOR_CALCMODE;

        // Add panels together
        rtn.add(actionPanel);
        // The large vertical gaps set the special row and the mode row apart from the digit and
        // operator rows.
        rtn.add(Box.createRigidArea(divLargeY));
        rtn.add(oprPanel1);
        rtn.add(Box.createRigidArea(divSmallY));
        rtn.add(oprPanel2);
        rtn.add(Box.createRigidArea(divSmallY));
        rtn.add(oprPanel3);
        rtn.add(Box.createRigidArea(divSmallY));
        rtn.add(buttonPanel);
        rtn.add(Box.createRigidArea(divLargeY));
        rtn.add(modePanel);

        return rtn;
    }

    private int getMaxBtnWidth(Vector tokenVector)
    {
        int rtn = -1;
        int tmpWidth = -1;
        int i = -1;
        JLabel labelButton = null;
        FontMetrics f = null;

        // Returns -1 for a null vector, which never exceeds m_nMaxBtnWidth and so leaves the width
        // unchanged.
        if (tokenVector == null)
        {
            return -1;
        }
        // A plain JLabel supplies the default label font used to measure the tokens.
        labelButton = new JLabel();
        for (i = 0; i < tokenVector.size(); i++)
        {
            f = getToolkit().getFontMetrics(labelButton.getFont());
            // Each width is the token's pixel width plus 18 for margins, e.g. a token measuring 12
            // pixels gives 30, and the largest result is returned.
            tmpWidth = f.stringWidth((String)tokenVector.elementAt(i));
            // Room for the button margins
            tmpWidth += 18;
            if (tmpWidth > rtn)
            {
                rtn = tmpWidth;
            }
        }

        return rtn;
    }

    private boolean initButtonDims()
    {
        int tmpRtn = -1;

        // The widest of the four token vectors becomes the shared button width; m_nMaxBtnWidth
        // starts at -1 and only grows.
        tmpRtn = getMaxBtnWidth(m_listArguments);
        if (tmpRtn > m_nMaxBtnWidth)
        {
            m_nMaxBtnWidth = tmpRtn;
        }
        tmpRtn = getMaxBtnWidth(m_listOperators);
        if (tmpRtn > m_nMaxBtnWidth)
        {
            m_nMaxBtnWidth = tmpRtn;
        }
        tmpRtn = getMaxBtnWidth(m_listSpOperators);
        if (tmpRtn > m_nMaxBtnWidth)
        {
            m_nMaxBtnWidth = tmpRtn;
        }
        tmpRtn = getMaxBtnWidth(m_listActions);
        if (tmpRtn > m_nMaxBtnWidth)
        {
            m_nMaxBtnWidth = tmpRtn;
        }

        return true;
    }

    private boolean initCalculator()
    {
        boolean rtn = false;

        // A failure while building the token vectors stops initialization before any button is
        // sized.
        rtn = loadTokenStrings();
        if (!rtn)
        {
            return rtn;
        }
        rtn = initButtonDims();

        return rtn;
    }

    private boolean insertCalcText(String textInput)
    {
        String text = null;

        // Null or empty input is refused, so nothing is written to the display.
        if (textInput == null || textInput.length() == 0)
        {
            return false;
        }

        // Replace subtext in selected section if any is present -
        // Otherwise append textInput
        if (m_calcTextInput.getSelectionStart() !=
            m_calcTextInput.getSelectionEnd())
        {
            // Replace text in selected section
            m_calcTextInput.replaceSelection(textInput);
        }
        else
        {
            // Append text
            text = new String();
            text = m_calcTextInput.getText().concat(textInput);
            m_calcTextInput.setText(text);
        }

        return true;
    }

    private int invokeParser(String calculation)
    {
        int rtn = -1;
        String tmp = null;
        Number myNumber = null;

        // An empty formula returns -1 without touching m_calcResult.
        if (calculation.length() == 0)
        {
            return -1;
        }
        tmp = appendEndTag(calculation);

        try
        {
            // Clean up
            m_calcResult = null;

            // Only a return of 1 is treated as a parsed result; any other value is returned
            // unchanged and m_calcResult stays null.
            rtn = Calculator.parse(tmp);
            if (rtn == 1)
            {
                // The result is read back from Calculator after the parse rather than returned by
                // parse itself.
                myNumber = Calculator.getResult();
                // If result cannot be made to display in the text field
                // we picture it as an error.
                if (myNumber != null && Calculator.isValidNumber(myNumber))
                {
                    // Keep a copy of the parser's result.
                    m_calcResult = Calculator.cloneResult(myNumber);
                    rtn = 1;
                }
                else
                {
                    m_calcResult =
                        DefaultBuilderContext.getIntlString("CALCBUILDER_CALCULATOREVALERROR");
                    // A number that cannot be displayed is reported as 0 with the localized
                    // evaluation error as the result.
                    rtn = 0;
                }
            }
            if (_DEBUG)
            {
                System.out.println("Calculator parser successful.");
            }
        }
        catch(Throwable e)
        {
            // Any Throwable from the parser becomes 0, with the message produced by CalcParserUtil
            // shown as the result.
            rtn = 0;
            m_calcResult = new String(
                CalcParserUtil.formatParserError(e));
            if (_DEBUG)
            {
                System.out.println("Calculator parser error. " + e.getMessage());
            }
        }

        return rtn;
    }

    private boolean isActionOperator(String token)
    {
        boolean rtn = false;

        // Case-insensitive matching makes no difference for these symbols; exactly the four
        // arithmetic operators match, while "%" and "=" do not.
        if (token.equalsIgnoreCase(CALCULATOR_ACTIONADD) ||
            token.equalsIgnoreCase(CALCULATOR_ACTIONDIVIDE) ||
            token.equalsIgnoreCase(CALCULATOR_ACTIONMULTIPLY) ||
            token.equalsIgnoreCase(CALCULATOR_ACTIONSUBTRACT))
        {
            rtn = true;
        }

        return rtn;
    }

    private boolean loadTokenStrings()
    {
        boolean rtn = false;

        // Each vector is built only while still null, so a later initialization does not add the
        // tokens twice.
        if (m_listArguments == null)
        {
            m_listArguments = new Vector();
            rtn = parseTokenString(m_listArguments, CALCBUILDER_CALCULATORARGS);
            if (!rtn)
            {
                return rtn;
            }
        }

        if (m_listOperators == null)
        {
            m_listOperators = new Vector();
            rtn = parseTokenString(m_listOperators, CALCBUILDER_CALCULATOROPRS);
            if (!rtn)
            {
                return rtn;
            }
        }

        if (m_listSpOperators == null)
        {
            m_listSpOperators = new Vector();
            rtn = parseTokenString(m_listSpOperators, CALCBUILDER_CALCULATORSPECIALOPRS);
            if (!rtn)
            {
                return rtn;
            }
        }

        if (m_listActions == null)
        {
            m_listActions = new Vector();
            rtn = parseTokenString(m_listActions, CALCBUILDER_CALCULATORACTIONS);
            if (!rtn)
            {
                return rtn;
            }
        }

        return true;
    }

    private boolean parseTokenString(Vector createdVector, String delimString)
    {
        int leftParsLoc = -1;
        String leftPar = null;
        String token = null;

        // A null vector or a null or empty source string is refused before any token is added.
        if (createdVector == null || delimString == null ||
            delimString.length() == 0)
        {
            return false;
        }

        leftPar = new String(",");
        leftParsLoc = delimString.indexOf(leftPar);
        // Splits on commas, e.g. "+,/,*,-" yields four tokens and "+/-", having no comma, yields
        // one.
        while (leftParsLoc >= 0)
        {
            token = delimString.substring(0, leftParsLoc);
            // Empty pieces, from a leading comma or from ",,", are dropped.
            if (token.length() > 0)
            {
                createdVector.addElement(new String(token));
            }
            // The scan continues on the rest of the string after the comma.
            delimString = delimString.substring(leftParsLoc + 1);
            leftParsLoc = delimString.indexOf(leftPar);
        }
        // The last item may not have a comma behind it, yet it must
        // be added to the vector.
        if (delimString.length() > 0)
        {
            createdVector.addElement(new String(delimString));
        }

        return true;
    }

    private boolean processCalcActionEvent(ActionEvent event)
    {
        boolean rtn = false;
        String tmpString = null;
        // The command string comes from the button's action command, and a false return means the
        // press was refused or a step failed; the listener discards the value. An error message
        // left in m_calcResult as a String blocks every action except CE and Clear, while a
        // numeric result does not.
        String actionCommand = event.getActionCommand();
        String calcFormula = null;
        String lastToken = null;

        if (actionCommand == null || actionCommand.length() == 0)
        {
            return false;
        }

        // Pass 1. Handle Standard actions and return
        if (actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONCE))
        {
            // CE drops any result, including an error, and empties the display but keeps the
            // tokens, so a pending "12 +" survives a re-entered second number.
            m_calcResult = null;

            // Clear the entry but keep the tokens entered so far.
            flushCalcContents(true /*textfield*/,
                false /*token vector*/);

            return true;
        }
        else if (actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONCLEAR))
        {
            // Clear drops the result, the display and all tokens.
            m_calcResult = null;

            // Complete flush
            flushCalcContents(true, true);

            return true;
        }

        // The 2 steps above still operate on the previous result.
        // Given that fact, the actions below should start off with
        // a new calculation.
        if (m_calcResult != null && m_calcResult.getClass() == String.class)
        {
            // This first pass does not allow processesing a new number
            // until the result is flushed. Backoff.
            return false;
        }

        // Pass 2. Now handle Non Standard actions that do not require
        // building the calculation vector.
        calcFormula = new String();
        if (actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONBACK))
        {
            // Back removes the last display character only; the tokens stay as they are.
            tmpString = m_calcTextInput.getText();
            if (tmpString != null && tmpString.length() > 0)
            {
        	// Remove 1 character from end
        	tmpString = tmpString.substring(0, tmpString.length() - 1);
            }
            m_calcTextInput.setText(tmpString);

            return true;
        }
        else if (actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONZERO) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONONE) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONTWO) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONTHREE) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONFOUR) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONFIVE) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONSIX) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONSEVEN) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONEIGHT) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONNINE) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONDECIMAL) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONLEFTPAREN) ||
            actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONRIGHTPAREN))
        {
            // In result mode the parentheses are accepted but ignored, so the press reports
            // success without changing anything.
            if (actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONLEFTPAREN) ||
                actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONRIGHTPAREN))
            {
                if (m_nCalcMode == CALCULATOR_CALCMODE)
                {
                    return true;
                }
            }

            // Before feeding the text field, flush if applicable
            if (m_bFlushUI)
            {
                // The display is replaced only when an operator was the last token pushed, e.g.
                // after "12" and "+", pressing "3" clears "12" and shows "3".
                if (m_calcTokens.size() > 0)
                {
                    lastToken = (String)m_calcTokens.elementAt(m_calcTokens.size() - 1);
                }
                if (lastToken != null && isActionOperator(lastToken))
                {
                    m_bFlushUI = false;
                    m_calcTextInput.setText(null);
                }
            }

            // The action command itself is the text added, e.g. "7" or ".".
            rtn = insertCalcText(actionCommand);
            if (!rtn)
            {
                return rtn;
            }
        }
        else if (isActionOperator(actionCommand))
        {
            // Example trace: display "12", press "+", tokens become "12","+"; type "3"; press "*",
            // and "3" is pushed, the triple "12+3" is evaluated, the result is shown and pushed as
            // the first token, then "*" is added.
            if (m_nCalcMode == CALCULATOR_CALCMODE)
            {
                // Action operator needs to take the current edit field
                // value and transform it to an argument for processing.
                rtn = addNumber(m_calcTextInput.getText());
                if (!rtn)
                {
                    return rtn;
                }

                // Only if we have 3 elements are we instructed to
                // calculate them now.
                if (m_calcTokens.size() == 3 &&
                    !isActionOperator((String)m_calcTokens.elementAt(0)) &&
                    isActionOperator((String)m_calcTokens.elementAt(1)) &&
                    !isActionOperator((String)m_calcTokens.elementAt(0)))
                {
                    // A failed evaluation leaves its error text in the display and the tokens
                    // already cleared.
                    rtn = calculate();
                    if (!rtn)
                    {
                        return rtn;
                    }
                    // The result now shown becomes the first number of the next pair.
                    rtn = addNumber(m_calcTextInput.getText());
                    if (!rtn)
                    {
                        return rtn;
                    }
                }
                // The next digit will clear the display before it is typed.
                m_bFlushUI = true; // flush text field on next user key entry
                rtn = addActionOperator(actionCommand);
                if (!rtn)
                {
                    return rtn;
                }
            }
            else if (m_nCalcMode == CALCULATOR_EXPRESSIONMODE)
            {
                // Do horizontal updates
                rtn = insertCalcText(actionCommand);
                if (!rtn)
                {
                    return rtn;
                }
            }
        }
        else if (actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONSIGN))
        {
            tmpString = m_calcTextInput.getText();
            // regionMatches is false for an empty display, so "" becomes "-"; "-5" becomes "5" and
            // "5" becomes "-5".
            if (tmpString.regionMatches(true /*ignore case*/, 0, "-", 0, 1))
            {
                // Remove leading minus sign
                calcFormula = tmpString.substring(1);
            }
            else
            {
                // Prepend minus sign here
                calcFormula = "-" + tmpString;
            }
            m_calcTextInput.setText(calcFormula);
        }
        else if (actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONEQUALTO))
        {
            // In expression mode '=' changes nothing and still reports success.
            if (m_nCalcMode == CALCULATOR_CALCMODE)
            {
                // The displayed number completes the pending tokens, e.g. "12","+" plus "3"
                // evaluates "12+3".
                rtn = addNumber(m_calcTextInput.getText());
                if (!rtn)
                {
                    return rtn;
                }
                rtn = calculate();
                if (!rtn)
                {
                    return rtn;
                }
            }
        }
        else if (actionCommand.equalsIgnoreCase(CALCULATOR_ACTIONPERCENTAGE))
        {
            // The displayed number and '%' are pushed together and evaluated at once, e.g.
            // "12","+" with "5" shown gives "12+5%"; expression mode ignores the key.
            if (m_nCalcMode == CALCULATOR_CALCMODE)
            {
                // Insert operator into vector
                rtn = addNumber(m_calcTextInput.getText());
                if (!rtn)
                {
                    return rtn;
                }
                m_calcTokens.addElement(new String(actionCommand));
                rtn = calculate();
                if (!rtn)
                {
                    return rtn;
                }
            }
        }
        else // not handled.
        {
            // A command that matches none of the cases above is refused.
            return false;
        }

        return true;
    }

    // Data members
    private Object m_calcResult;
    /**
     * Token vectors filled by loadTokenStrings and used only for measuring button widths.
     */
    private Vector m_listArguments;
    private Vector m_listOperators;
    protected Vector m_listSpOperators;
    private Vector m_listActions;
    /**
     * Created on the first createCalcButton call and shared by every button.
     */
    private CalculatorButtonListener m_calcButtonListener;
    /**
     * Stays -1 until initButtonDims measures the token labels.
     */
    private int m_nMaxBtnWidth = -1;
    private JTextField m_calcTextInput;
    private JRadioButton m_btnResult;
    private JRadioButton m_btnExpression;
    /**
     * Stays -1 until getButtonPanel selects result mode, and changes with the mode radio buttons.
     */
    private int m_nCalcMode = -1;
    /**
     * Set after an operator is pushed in result mode; cleared by flushCalcContents or by the first
     * digit after it.
     */
    private boolean m_bFlushUI = false;
    /**
     * Numbers and operators in entry order for result mode, possibly ending in "%"; emptied after
     * every evaluation.
     */
    private Vector m_calcTokens = null;
    /**
     * Every button from createCalcButton, kept so setPanelState can enable or disable them
     * together.
     */
    private Vector m_listCalcButtons = null;

    // Inner classes
    private class CalculatorButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            // Routes every button press to the enclosing panel; the boolean result is discarded.
            CustomCalculatorPanel.this.processCalcActionEvent(event);
        }
    }

    // Constructor
    public CustomCalculatorPanel()
    {
        // Both vectors are created here because createCalcButton and flushCalcContents use them
        // during and after initUIContent.
        super();
        m_calcTokens = new Vector();
        m_listCalcButtons = new Vector();
    }
}
