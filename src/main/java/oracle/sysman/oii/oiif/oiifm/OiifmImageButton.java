/*
 * Builds the component-information push button, which shows an image from the Oiir image bundle
 * and always uses the localized information text as its tooltip.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Container;
import java.awt.Image;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifmImageButton {

    public static PushButton getCompInfoButton(Container c) {
	PushButton button = new PushButton();
	OiifmImage img = new OiifmImage(c, "Oiir");
	Image intImage = img.getImage("2001");

	// A null image means key 2001 is missing from the bundle, so a text label stands in.
	if (intImage == null)
	    {
		button.setLabel(OiixResourceBundle.getString("S_INFORMATION"));
	    }
	else
	    {
		button.setImage(intImage);
	    }

		// set the help string when user rolls cursor over button
		((LWComponent)button).setToolTipValue(
			OiixResourceBundle.getString("S_INFORMATION"));

		return button;
	}
}
