/*
 * Edits a color through three integer spin boxes for red, green and blue, each limited to 0–255,
 * laid out in rows beside their localized labels. User edits go through one shared listener: any
 * change in any box builds a new Color from all three current values and passes it to storeColor.
 * Going the other way, colorChanged writes a color's components into the boxes with _ignoreEvents
 * set, so listener calls triggered by those writes do not store the color again. Label text and
 * mnemonics come from translated keys in updateLabels, and screen-reader names come from
 * updateAccessibleNames.
 */
package oracle.ewt.color;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.util.StringUtils;

class RGBComponent extends BaseColorEditor
{
    /**
     * A single instance is registered on all three spin boxes, so a change to any one channel
     * recomputes the whole color.
     */
    private class Listener
        implements SpinBoxListener
    {

        public void spinBoxValueChanged(SpinBoxEvent evt)
        {
            // While colorChanged is filling in the boxes, the flag is true and the change is
            // dropped instead of being stored as a user edit.
            if(!_ignoreEvents)
                _updateColor();
        }

        Listener()
        {
        }
    }


    public RGBComponent()
    {
        Listener listener = new Listener();
        // The 0–255 bound matches the range that java.awt.Color(int, int, int) accepts, so the
        // values read in _updateColor are valid components.
        _red = new NumericSpinBox(0, 255);
        _red.addSpinBoxListener(listener);
        _green = new NumericSpinBox(0, 255);
        _green.addSpinBoxListener(listener);
        _blue = new NumericSpinBox(0, 255);
        _blue.addSpinBoxListener(listener);
        // The labels start empty, and updateLabels sets their text; setLabelFor ties each label to
        // its box so the label's mnemonic can reach that box.
        _redLabel = new LWLabel("");
        _redLabel.setLabelFor(_red);
        _greenLabel = new LWLabel("");
        _greenLabel.setLabelFor(_green);
        _blueLabel = new LWLabel("");
        _blueLabel.setLabelFor(_blue);
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();
        setLayout(layout);
        // A gridwidth of -1 is GridBagConstraints.RELATIVE, which makes the label next-to-last in
        // its row, and 0 is REMAINDER, which ends the row with the spin box, giving one row per
        // channel. One constraints object can be reused because setConstraints stores a copy.
        cons.gridwidth = -1;
        // The insets add 3 pixels below and to the right of each cell and none above or to the
        // left.
        cons.insets = _INSETS;
        layout.setConstraints(_redLabel, cons);
        add(_redLabel);
        cons.gridwidth = 0;
        layout.setConstraints(_red, cons);
        add(_red);
        cons.gridwidth = -1;
        layout.setConstraints(_greenLabel, cons);
        add(_greenLabel);
        cons.gridwidth = 0;
        layout.setConstraints(_green, cons);
        add(_green);
        cons.gridwidth = -1;
        layout.setConstraints(_blueLabel, cons);
        add(_blueLabel);
        cons.gridwidth = 0;
        layout.setConstraints(_blue, cons);
        add(_blue);
    }

    private void _updateColor()
    {
        // For example, boxes reading 255, 128 and 0 produce Color(255, 128, 0), which is then
        // stored.
        Color color = new Color(_red.getIntValue(), _green.getIntValue(), _blue.getIntValue());
        storeColor(color);
    }

    protected void colorChanged(Color color)
    {
        // The flag is set before the first write and cleared after the last, so none of the three
        // writes triggers _updateColor.
        _ignoreEvents = true;
        _red.setIntValue(color.getRed());
        _green.setIntValue(color.getGreen());
        _blue.setIntValue(color.getBlue());
        _ignoreEvents = false;
    }

    public void setEnabled(boolean enabled)
    {
        // The new state is also applied to each label and spin box, so the whole editor is enabled
        // or disabled together.
        super.setEnabled(enabled);
        _redLabel.setEnabled(enabled);
        _blueLabel.setEnabled(enabled);
        _greenLabel.setEnabled(enabled);
        _red.setEnabled(enabled);
        _green.setEnabled(enabled);
        _blue.setEnabled(enabled);
    }

    protected void updateAccessibleNames()
    {
        // These lookups pass no locale, unlike the ones in updateLabels.
        String desc = __getTranslatedString("COLORCHOOSER.RED_DESCRIPTION");
        _red.getAccessibleContext().setAccessibleName(desc);
        desc = __getTranslatedString("COLORCHOOSER.GREEN_DESCRIPTION");
        _green.getAccessibleContext().setAccessibleName(desc);
        desc = __getTranslatedString("COLORCHOOSER.BLUE_DESCRIPTION");
        _blue.getAccessibleContext().setAccessibleName(desc);
    }

    protected void updateLabels(Locale locale)
    {
        // One raw translated string feeds both calls, so the displayed text and the mnemonic index
        // come from the same value. The variable redLabel is reused for the green and blue
        // strings.
        String redLabel = __getTranslatedString(locale, "COLORCHOOSER.RED_LABEL");
        _redLabel.setText(StringUtils.stripMnemonic(redLabel));
        _redLabel.setMnemonicIndex(StringUtils.getMnemonicIndex(redLabel));
        redLabel = __getTranslatedString(locale, "COLORCHOOSER.GREEN_LABEL");
        _greenLabel.setText(StringUtils.stripMnemonic(redLabel));
        _greenLabel.setMnemonicIndex(StringUtils.getMnemonicIndex(redLabel));
        redLabel = __getTranslatedString(locale, "COLORCHOOSER.BLUE_LABEL");
        _blueLabel.setText(StringUtils.stripMnemonic(redLabel));
        _blueLabel.setMnemonicIndex(StringUtils.getMnemonicIndex(redLabel));
    }

    private static final Insets _INSETS = new Insets(0, 0, 3, 3);
    private static final String _KEY_RED = "COLORCHOOSER.RED_LABEL";
    private static final String _KEY_GREEN = "COLORCHOOSER.GREEN_LABEL";
    private static final String _KEY_BLUE = "COLORCHOOSER.BLUE_LABEL";
    private static final String _KEY_RED_DESC = "COLORCHOOSER.RED_DESCRIPTION";
    private static final String _KEY_GREEN_DESC = "COLORCHOOSER.GREEN_DESCRIPTION";
    private static final String _KEY_BLUE_DESC = "COLORCHOOSER.BLUE_DESCRIPTION";
    /**
     * True only while colorChanged is running.
     */
    private boolean _ignoreEvents;
    private LWLabel _redLabel;
    private LWLabel _blueLabel;
    private LWLabel _greenLabel;
    private NumericSpinBox _red;
    private NumericSpinBox _green;
    private NumericSpinBox _blue;
}
