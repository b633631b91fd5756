/*
 * A wizard page whose prompt, a word-wrapped label, runs across the top of the inherited
 * mainPanel, with one row in dlgPanel holding a label and a text field that takes the spare width.
 * Callers fill the three texts through the setters and read them back through the getters.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 * Single text panel with prompt, label, and textbox
 */
@SuppressWarnings("serial")
public class OiifmSingleTextPanel extends OiifpWizPanel
{
    private static final int INSETS = 5;

    protected MultiLineLabel  _prompt = new MultiLineLabel(WordWrapper.getTextWrapper(),"");
    protected LWLabel         _textLabel;
    protected LWTextField     _textField;

    /**
     * Constructs a single text panel.
     */
    public OiifmSingleTextPanel()
    {
        // The superclass supplies mainPanel and dlgPanel, which this constructor fills.
        super("");        
        mainPanel.add(_prompt, BorderLayout.NORTH);

        GridBagLayout dlgLayout = new GridBagLayout();
        dlgPanel.setLayout(dlgLayout);
        GridBagConstraints dlgC = new GridBagConstraints();
        dlgC.insets=new Insets(INSETS, INSETS, INSETS, INSETS);
        dlgC.fill = GridBagConstraints.HORIZONTAL;
        dlgC.anchor = GridBagConstraints.NORTHWEST;

        dlgC.weighty = 1.0;
        
        // textlabel
        dlgC.weightx = 0.0;
        // RELATIVE makes the label the next-to-last cell, so the text field added with REMAINDER
        // ends the same row.
        dlgC.gridwidth = GridBagConstraints.RELATIVE;
        _textLabel = new LWLabel("");
        dlgLayout.setConstraints(_textLabel, dlgC);
        dlgPanel.add(_textLabel);

        // textfield
        dlgC.weightx = 1.0;
        dlgC.gridwidth = GridBagConstraints.REMAINDER;
        _textField = new LWTextField("");
        dlgLayout.setConstraints(_textField, dlgC);
        dlgPanel.add(_textField);
    } // end of constructor

    public String getPrompt()    {  return _prompt.getText();    }

    public String getTextLabel() {  return _textLabel.getText(); }

    public String getTextField() {  return _textField.getText(); }

    public void setPrompt(String msg)
    {
        // Invalidated around the change so the prompt's new wrapped height is laid out again.
        invalidate();
        _prompt.setText(msg);
        validate();
    }

    public void setTextLabel(String msg)
    {
        invalidate();
        _textLabel.setText(msg);
        validate();
    }

    public void setTextField(String msg)
    {
        // A null text is ignored and the field keeps what it holds.
        if(msg != null)
            _textField.setText(msg);
    }

}
