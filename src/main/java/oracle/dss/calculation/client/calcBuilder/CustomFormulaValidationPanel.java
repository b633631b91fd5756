package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelDataChangedEvent;
import oracle.dss.datautil.gui.panel.event.PanelEventListener;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CustomStep;

/**
 *<p><b>CustomFormulaValidationPanel</b> extends {@link DefaultShuttlePanel} and implements {@link StandardPanel} and {@link ItemPicker}.</p>
 */

public class CustomFormulaValidationPanel extends DefaultShuttlePanel implements StandardPanel, ItemPicker
{
	/**
	 * <p><code>CustomFormulaValidationPanel</code> constructor.</p>
     * <p>Creates custom formula validation panel.</p>
	 */
	public CustomFormulaValidationPanel()
	{
		super();

		m_customFormulaPanel = null;
 		m_inputCalcStep = null;
	}

    /**
     * <p>Gets the {@link CustomFormulaPanel} part of the message box to validate the expression.</p>
     * @see CustomFormulaPanel
     * @return a <code>CustomFormulaPanel</code> value.
     **/
	public CustomFormulaPanel getCustomFormulaPanel()
	{
		return m_customFormulaPanel;
	}

	/**
	 * <p>Initializes the UI content of the panel.</p>
	 * @return a <code>boolean</code> value.
	 */
	public boolean initUIContent()
	{
		// Only a step of type 300 gets the label and formula panel; any other content leaves the
		// layout untouched and returns false.
		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());

		if (calcStep == null || calcStep.getType() != 300)
			return false;

        setLayout(new BorderLayout());

		// The CustomCalculation label and a custom formula panel
		Container container = new JPanel();
        container.setLayout(new BoxLayout(container,BoxLayout.Y_AXIS));
		JLabel label = new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_CUSTCALCLABEL"), SwingConstants.LEFT);
		label.setAlignmentX(Component.LEFT_ALIGNMENT);
		JComponent customFormulaPanel = getCustomFormulaPanel();
		customFormulaPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

		container.add(label);
		container.add(Box.createRigidArea(new Dimension(0,5)));
		container.add(customFormulaPanel);

		add(container, BorderLayout.CENTER);

		return true;
	}

	/**
	 * <p>Invokes or terminates the custom formula validation panel display.</p>
	 * <ul>
	 *  <li>If called with an active state of <b>true</b>, it invokes the custom formula validation panel. </li>
	 *  <li>If called with an active state of <b>false</b>, it terminates the custom formula validation panel.</li>
	 * </ul>
	 * @param bActive a <code>boolean</code> value.
	 * @return a <code>boolean</code> value.
	 */
	public boolean setActive(boolean bActive)
	{
		// Both activation and deactivation fail early when there is no calc builder context or it
		// has no mode.
		CalcBuilderContext builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());

		if (builderContext == null)
			return false;
			
		String mode = builderContext.getMode();
		
		if (mode == null)
			return false;
		
		if (bActive)
		{
			// Change current CalcStep to CustomType
			CalcStep inputCalcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
			
			if (inputCalcStep == null)
				return false;
				
			// A step not of type 300 is replaced by a new type-300 step: its properties are copied
			// and its expression is the parser's rendering of the original in the current display
			// label type.
			if (inputCalcStep.getType() != 300)
			{
				CalcStep customStep = CalcStepUtil.getCalcStep(300);
				inputCalcStep.copyProps(customStep);
				CalcParser parser = CalcBuilderUtils.createCalcParser(builderContext);
				
				if (parser == null)
					return false;
					
				String customExp = parser.toString(inputCalcStep, builderContext.getDisplayLabelType());
				((CustomStep)customStep).setCustomExpression(customExp);
				((CustomStep)customStep).setCustomExpressionLabelType(builderContext.getDisplayLabelType());
				
				// Only a type-100 step carries its selection over, read through AggregateStep.
				if (inputCalcStep.getType() == 100)
					((CustomStep)customStep).setSelection(((AggregateStep)inputCalcStep).getSelection());
						
				// The original content is kept so validateContents can put it back if the custom
				// expression is dropped or declined.
				m_inputCalcStep = super.getPanelContent();
				setPanelContent(customStep);
			}
			
			// for tabbed builder mode the m_inputCalcStep should always be restored
			if (m_inputCalcStep == null && mode.equalsIgnoreCase("tabbed"))
				m_inputCalcStep = super.getPanelContent();
		}

		if (bActive)
		{
			// The child panel is created lazily on the first activation and reused afterwards.
			createCustomFormulaPanel();

			if (m_customFormulaPanel == null)
				return false;
		}

		// The child panel is switched before this panel; if it refuses, super.setActive is not
		// called.
		if (!((DefaultStandardPanel)m_customFormulaPanel).setActive(bActive))
			return false;
			
		return super.setActive(bActive);
	}

	/**
	 * <p>Sets the state of the panel and of its custom formula panel.</p>	
	 * @param state an <code>int</code> value.
	 * @param value a <code>boolean</code> value.
	 * @see DefaultStandardPanel#getPanelState
	 */
	public void setPanelState(int state, boolean value)
	{
		super.setPanelState(state,value);
		
		m_customFormulaPanel.setPanelState(state, value);          
	}

	/**
	 * <p>Updates the panel developer's custom formula data in the {@link CustomStep}.</p>
	 * @param bUIToContent a <code>boolean</code> value.
	 * @return a <code>boolean</code> value.
	 */
	public boolean updateData(boolean bUIToContent)
	{
		CalcBuilderContext builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());

		if (builderContext == null)
			return false;

		CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());

		if (calcStep == null)
			return false;
			
		if (!(calcStep instanceof CustomStep))
			return false;

		CalcParser parser = m_customFormulaPanel.getParser();

		if (parser == null)
			return false;

		// With true the stored expression is copied into the text field; with false the field text
		// is written back into the step.
		if (bUIToContent)
		{
			String str = ((CustomStep)calcStep).getCustomExpression();
			String calcStepType = ((CustomStep)calcStep).getCustomExpressionLabelType();
			String curLabelType = builderContext.getDisplayLabelType();
			
			// An expression saved under a different label type is re-expressed in the current one
			// before display; if either type is null it is shown unchanged.
			if (calcStepType != null && curLabelType != null && 
				!calcStepType.equalsIgnoreCase(curLabelType))
				str = parser.toString(str, calcStepType, curLabelType);       

			// An empty expression clears the field and fires a customExpression state event, which
			// reports invalid because the text is now empty.
			if (str == null || str.length() == 0)
			{
				m_customFormulaPanel.setText("");
				fireCustomExpressionUpdateEvent(null);              
			}
			else
				m_customFormulaPanel.setText(str);				    
		}
		else
		{
			// The current display label type is stored with the text so a later read knows which
			// labels it was written in.
			String str = m_customFormulaPanel.getText();
			((CustomStep)calcStep).setCustomExpression(str);
			((CustomStep)calcStep).setCustomExpressionLabelType(builderContext.getDisplayLabelType());
		}

		return true;
	}

	/**
	 * <p>Validates the panel's content.</p>
	 * @param hint an <code>Object</code> value.
	 * @return a <code>boolean</code> value.
	 * @see oracle.dss.datautil.gui.panel.StandardPanel#validateContents
	 */
	public boolean validateContents(Object hint)
	{        
		Component comp = null;
		
		// Without a ValidateHint the call only checks the tree node, which always passes.
		if (hint == null || !(hint instanceof ValidateHint))
		{
            // this means this call comes from the panel tree to check
            // the tree node only
            return true;
		}
		else
		{
            // This is to check the content of the custom formula panel
            CalcStep calcStep = CalcBuilderUtils.toCalcStep(((ValidateHint)hint).getContent());
			
			if (calcStep == null)
				return true;

			CalcBuilderContext builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());

			if (builderContext == null)
				return false;
				
			String mode = builderContext.getMode();
			
			if (mode == null)
				return false;
			
			//If there is a dialog, get its component to be the parent component.
			BuilderDialog builderDialog = CalcBuilderUtils.toBuilderDialog(builderContext);

			if (builderDialog != null)
				comp = builderDialog.getComponent();

			int wizardState = ((ValidateHint)hint).getWizardState();

			// Tree panel type checking:
			if (calcStep.getType() != 300 && !(calcStep instanceof CustomStep))
				return true;
			
            if (mode.equalsIgnoreCase("wizard"))
            {			
                // In wizard state 2001 an empty expression silently restores the cached step when
                // it is not of type 300; a non-empty one needs confirmation before the cached step
                // replaces it.
                if (wizardState == 2001)
                {
                    String strCustomExp = ((CustomStep)calcStep).getCustomExpression();
                    
                    if (strCustomExp == null || strCustomExp.length() == 0)
                    {
                        // If the customExpression is empty, then the panel better
                        // should show the cached SelectionStep

                        if (m_inputCalcStep != null && ((CalcStep)m_inputCalcStep).getType() != 300)
                        {
                            setPanelContent(m_inputCalcStep);
                            m_inputCalcStep = null;
                        }

                        return true;
                    }
                    else
                    {
                        // Only NO keeps the custom content; YES or closing the dialog restores the
                        // cached step and clears the cache.
                        if (m_inputCalcStep != null)
                        {
                            // ask for confirm to back up to the main wizard
                            String msg  = DefaultBuilderContext.getIntlString("confirmCustomCalc");
                            String title= builderContext.getTitle();
                                               
                            // ask for confirm 
                            if (JOptionPane.showConfirmDialog(comp, msg, title, JOptionPane.YES_NO_OPTION,
                                JOptionPane.WARNING_MESSAGE) == JOptionPane.NO_OPTION)
                                return false;

                            // do switch
                            setPanelContent(m_inputCalcStep);
                            m_inputCalcStep = null;
                        }              
                    }
                }
                else if (wizardState == 2000)
                {
                    // the valid equation 
                    String strCustomExp = ((CustomStep)calcStep).getCustomExpression();

                    // In wizard state 2000 a null expression blocks; an empty one still goes on to
                    // the parser.
                    if (strCustomExp == null)
                        return false;

                    // get the parser
                    CalcParser parser = m_customFormulaPanel.getParser();
                    
                    if (parser == null)
                        return false;

                    // validate it.
                    Vector v = parser.validate(strCustomExp, builderContext.getDisplayLabelType());
                    
                    // A null result, or a list with no String entries, means no unknown tokens and
                    // validation passes.
                    if (v == null)
                        return true; // OK

                    String str = formatListErrorItems(v);

                    if (str == null || str.length() == 0)
                        return true; // OK
                    else
                    {
                        int   nRet = JOptionPane.NO_OPTION;
                        // Platform line separators are normalized to \n for the dialog, for
                        // example \r\n becomes \n.
                        String msg = Utils.replace(str, System.getProperty("line.separator", "\n"), "\n");

                        nRet = JOptionPane.showConfirmDialog(comp, msg, builderContext.getTitle(), 
                                    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

                        // Answering YES accepts the expression despite the unknown tokens; closing
                        // the dialog also continues.
                        if (nRet == JOptionPane.NO_OPTION)
                            return false; // back to custom editor

                        return true;            // continue
                    }
                }
            }
            else if (mode.equalsIgnoreCase("tabbed"))
            {
                // When panel state 1 is off, the cached original step is restored without any
                // prompt.
                if (!getPanelState(1))
                {
                    // if the content of the customPanel is no longer valid(hence custom
                    // panel must be disabled), the tabbed builder should always display
                    // the original calcStep here, say, a JoinStep or SelectionStep

                    setPanelContent(m_inputCalcStep);
                    m_inputCalcStep = null;
                    return true;
                }
                
                String strCustomExp = ((CustomStep)calcStep).getCustomExpression();
			
                // the custom formula panel is enabled here
                if (strCustomExp == null || strCustomExp.length() == 0)
                {
                    if (m_inputCalcStep != null && ((CalcStep)m_inputCalcStep).getType() != 300)
                    {
                        setPanelContent(m_inputCalcStep);
                        m_inputCalcStep = null;
                    }

                    return true;
                }
				
                String msg = null;
                String mCalcStepLabel = null;

                if (m_inputCalcStep != null && m_inputCalcStep instanceof CalcStep)
                {
                    // use the SHORT calcstep type string in the message description
                    mCalcStepLabel = CalcStepUtil.getCalcStepIntlString(((CalcStep)m_inputCalcStep).getType(), 1);
                }

                if (mCalcStepLabel != null)
                {
                    String strMsgFormat = DefaultBuilderContext.getIntlString("customizeExprWarning");
                    MessageFormat formatter = new MessageFormat(strMsgFormat);

                    Object[] params = new Object[2];
                    params[0] = mCalcStepLabel;
                    // Both placeholders in the message format receive the same short type label.
                    params[1] = mCalcStepLabel;
                    msg = formatter.format(params);
                }
                else
                    msg = DefaultBuilderContext.getIntlString("customizeExprWarning2");

                // The prompt appears only when the template panel exists and is visible; otherwise
                // validation passes without asking.
                if (msg != null && builderContext.getPanel("templatePanel") != null && builderContext.isPanelVisible("templatePanel"))
                {
                    String title = builderContext.getTitle();
                    int nRet = JOptionPane.showConfirmDialog(comp, msg, title, JOptionPane.YES_NO_CANCEL_OPTION,
                                        JOptionPane.WARNING_MESSAGE);
                    // CANCEL stays on the custom editor, YES keeps the custom expression and
                    // notifies listeners with keepCustomChanges, NO restores the cached step if it
                    // is not of type 300, and closing the dialog matches none of these and passes.
                    if (nRet == JOptionPane.CANCEL_OPTION)
                        return false; // back to custom editor
                    
                    if (nRet == JOptionPane.YES_OPTION)
                        firePanelEvent(new PanelDataChangedEvent(this, "keepCustomChanges", new Boolean(true)));
                    if (nRet == JOptionPane.NO_OPTION)
                    {
                        if (m_inputCalcStep != null)
                        {
                            if (((CalcStep)m_inputCalcStep).getType() != 300)
                            {
                                setPanelContent(m_inputCalcStep);
                                m_inputCalcStep = null;
                            }
                        }
                        else
                        {
                            // NO with no cached step has nothing to restore, so validation fails.
                            return false; 
                        }
                    }
				}
			}
		}

		return true;
	}

	/**
	 * <p>Adds the selected items to the panel.</p>
	 * @param sources a <code>Transferable[]</code> value.
	 * @return a <code>boolean</code> value.
	 */
	public boolean addSelectedItems(Transferable sources[])
	{
		// validate data
		if (sources == null)
			return false;
			
		CalcBuilderContext builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());

		if (builderContext == null)
			return false;
			
		String strInsertedText = new String();
		
		// Items are joined with the context separator, none after the last: "A" and "B" with ";"
		// give "A;B".
		for (int index = 0; index < sources.length; index++)
		{
			Transferable rawObj = sources[index];
			String str = null;

			try
			{
				str = (String)rawObj.getTransferData(DataFlavor.stringFlavor);
			}
			catch (Exception ex)
			{
				// Any unreadable or empty item aborts the whole drop, so nothing is inserted.
				return false;
			}

			if (str == null || str.length() == 0)
				return false;

			strInsertedText = strInsertedText.concat(str);
			
			if (index != sources.length -1)
				strInsertedText = strInsertedText.concat(builderContext.getSeparator());
		}

		// insert into the custom expression
		return m_customFormulaPanel.insertReplaceText(strInsertedText);
	}

	/**
	 * <p>Determines whether the panel can accept the specified data flavor.</p>
	 * @param flavors a <code>DataFlavor[]</code> value.
	 * @return a <code>boolean</code> value.
	 */
	public boolean canAcceptFlavors(DataFlavor[] flavors)
	{
		// Exactly one flavor is accepted, and it must be the DataFlavor.stringFlavor instance
		// itself, compared by reference.
		if (flavors == null || flavors.length != 1)
			return false;

		DataFlavor flavor = flavors[0];

		if (DataFlavor.stringFlavor == flavor)
			return true;
		
		return false;
	}

	/**
	 * <p>Gets the component associated with the panel.</p>
	 * @return The component associated with the panel.
	 */
	public Component getComponent()
	{
		return this;
	}
	
	/**
	 * <p>Creates the {@link CustomFormulaPanel}.</p>
	 * @return a <code>CustomFormulaPanel</code> value.
	 */
	protected CustomFormulaPanel createCustomFormulaPanel()
	{
		// Created once; the builder context, the container and the listeners registered at this
		// moment are passed on to it.
		if (m_customFormulaPanel == null)
		{
			m_customFormulaPanel = new CustomFormulaPanel();
			m_customFormulaPanel.setBuilderContext(getBuilderContext());
			m_customFormulaPanel.setContainer(getContainer());
			addPanelEventListener(m_customFormulaPanel);
		}

		return m_customFormulaPanel;
	}
	
	/**
	 * <p>Adds custom formula listeners to the {@link CustomFormulaPanel} class.</p>
	 * @param component a <code>StandardPanel</code> value.
	 */
	private void addPanelEventListener(StandardPanel component)
	{
		if (component == null)
			return;

		Object[] listeners = m_listenerList.getListenerList();

		// The listener list holds class and listener pairs, so the walk steps by two from the last
		// pair; only PanelEventListener entries are forwarded.
		for (int index = listeners.length-2; index >= 0; index -= 2)
		{
			if (listeners[index] == PanelEventListener.class)
				component.addPanelEventListener((PanelEventListener)listeners[index+1]);
 		}
	}

	/**
	 * <p>Processes the {@link PanelEventListener}.</p>
	 * @param e a <code>DocumentEvent</code> value.
	 */
	private void fireCustomExpressionUpdateEvent(DocumentEvent e)
	{
		// The event argument is not read; the state comes from the current field text, with empty
		// meaning invalid.
		String str = m_customFormulaPanel.getText();
		String strState = "valid";

		if (str == null || str.length() == 0)
			strState = "invalid";

		firePanelEvent(new PanelStateEvent(getContainer(), "customExpression", strState));
	}

	/**
	 * <p>Formats the invalid tokens in the expressions.</p>
	 * @param invalidTokens a <code>Vector</code> value.
	 * @return a <code>String</code> value.
	 */
	private String formatListErrorItems(Vector invalidTokens)
	{
		// These are invalid tokens
        if (invalidTokens == null || invalidTokens.size() == 0)
            return null;

		String separator = System.getProperty("line.separator", "\n");
        String strInvalid = new String();
		int nSize = invalidTokens.size();
        
		for (int index = 0; index < nSize; ++index)
		{
            Object obj = invalidTokens.elementAt(index);

            // Entries that are not Strings are skipped.
            if (obj instanceof String)
            {
                // Tokens "x" and "y" become "x," plus the separator plus "y".
                strInvalid = strInvalid.concat((String)obj);
                if (index < nSize - 1)
                    strInvalid = strInvalid.concat(",").concat(separator);
            }
		}
        
        // If no String token was found, null is returned and the caller treats the expression as
        // valid.
        if (strInvalid.length() == 0)
            return null;

        // The result is the unknownToken message, a line break, the token list, then the
        // unknownTokenContinue message.
        return new StringBuffer(String.valueOf(DefaultBuilderContext.getIntlString("unknownToken")))
                .append(separator).append(strInvalid).append(DefaultBuilderContext.getIntlString("unknownTokenContinue")).toString();
    }

	/**
	 * <code>m_customFormulaPanel</code> of type CustomFormulaPanel
	 */
	protected CustomFormulaPanel m_customFormulaPanel;
	/**
	 * <code>m_inputCalcStep</code> of type Object
	 */
	private Object m_inputCalcStep;
}
