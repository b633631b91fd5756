/*
 * Multi-line label whose second constructor sets the wrap shape through a preferred aspect ratio.
 */
package oracle.mtg.migrationUI;

import oracle.ewt.multiLineLabel.MultiLineLabel;

/** The wrapped instruction text at the top of a wizard page. */
public class WizardPageText extends MultiLineLabel
{
  public WizardPageText(String text)
  {
    super(text);
  }

  /** Text wrapped to about width pixels. */
  public WizardPageText(String text, int width)
  {
    super(text);
    // Ratio is width divided by 50; for example, width 400 gives 8.0.
    setPreferredAspectRatio(width / 50f);
  }
}
