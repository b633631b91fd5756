package oracle.ewt.graphics;

import java.awt.Color;

/**
 * Convenience class for Color handling.
 */
public class ColorUtils
{
  // approximate NTSC RGB intensity conversion factors.
  //
  // NOTE: if these values are changed remember to update
  // getApproximateLuminance().
  //
  public static final double NTSC_WEIGHT_RED   = 0.299;
  public static final double NTSC_WEIGHT_GREEN = 0.587;
  public static final double NTSC_WEIGHT_BLUE  = 0.114;

	public static final int DEFAULT_LIGHTER_CHANGE = 51;

  private static final int _LIGHT_LUMINANCE = 229;
  /**
   * Tied to DEFAULT_LIGHTER_CHANGE, so changing the default shade step also moves the threshold
   * below which a color counts as dark.
   */
  private static final int _DARK_LUMINANCE  = DEFAULT_LIGHTER_CHANGE;

	/**
	 * Clamps only at 0, because it is only called with a negative amount.
	 */
	private static final int _darkenComponent(
		int component,
		int amount)
	{
		component = component + amount;
		//
		// Screen out the minimum RGB values.
		//
		if (component < 0) 
		{
			return 0;
		}
		return component;
	}

	/**
	 * Clamps only at 255, because it is only called with an amount of zero or more.
	 */
	private static final int _lightenComponent(
		int component,
		int amount)
	{
		component = component + amount;
		//
		// Screen out the maximum RGB values.
		//
		if (component > 255) 
		{
			return 255;
		}
		return component;
	}

	/**
	 * Derive a darker color shade based on the input color.  For the default
	 * ShadeColor, we use the amount defined by ColorUtils.DEFAULT_LIGHTER_CHANGE.
	 */
	public static final Color darkerShadeColor(Color color)
	{
		return shadeColor(color, -DEFAULT_LIGHTER_CHANGE);
	}

	/**
	 * An approximation of luminance, using integer arithmetic. 
	 */
	public static int getApproximateLuminance(Color color)
	{
		// The NTSC weights are normalized to make Java arithmetic faster
		//
		// These values should agree with the above constants
		//
		return (color.getRed()  >> 2) + // NTSC_WEIGHT_RED * color.getRed()   
           (color.getGreen()>> 1) + // NTSC_WEIGHT_GREEN * color.getGreen() 
           (color.getBlue() >> 2);  // NTSC_WEIGHT_BLUE * color.getBlue()
	}

	/**
	 * Calculate the luminance value for an RGB color using
	 * approximate NTSC RGB intensity conversion factors.
	 */
	public static double getNTSCLuminance(Color color)
  {
		return NTSC_WEIGHT_RED   * color.getRed()   +
		       NTSC_WEIGHT_GREEN * color.getGreen() +
		       NTSC_WEIGHT_BLUE  * color.getBlue();
	}

	/**
	 * Derive a lighter color shade based on the input color.  For the default
	 * ShadeColor, we use the amount defined by ColorUtils.DEFAULT_LIGHTER_CHANGE.
	 */
	public static final Color lighterShadeColor(Color color)
	{
		return ColorUtils.shadeColor(color, DEFAULT_LIGHTER_CHANGE);
	}

	/**
	 * Shade a color by a given amount.   A positive shade will result in a
	 * lighter color; a negative shade will result in a darker color.
	 */
	public static Color shadeColor(Color color, int amount)
	{
    // Ensure that the current shade value is reasonable when calculating a new
    // shade color
		if (amount < -255 || amount > 255)
			throw new IllegalArgumentException();

		// Computed as red/4 + green/2 + blue/4. White gives 63 + 127 + 63 = 253, so both the 229
		// and 51 thresholds lie in range.
		int luminance = getApproximateLuminance(color);
		// Worked values for amount 51: a light color gets (-51) >> 1 = -26, and a dark one gets 51
		// + 12 = 63. For amount -51, a dark color gets 25 + 12 = 37, so it is lightened instead.
		int amountBase = amount;
		if (amount > 0) 
		{
			//
			// If the color is too close to WHITE then we have to go in the
			// other direction.
			//
			if (luminance > _LIGHT_LUMINANCE)
				amountBase = -amountBase >> 1;
			else if (luminance < _DARK_LUMINANCE)
				//
				// And if we're going the wrong way make sure to push
				// things forward significantly.
				//
				amountBase = amountBase + (amountBase >> 2);
		}
		else if (luminance < _DARK_LUMINANCE)
		{
			//
			// Dark colors got zero effect when darkening, so they are
			// lightened instead, the same way really light colors are
			// darkened when lightening.
			//
			amountBase = (-amountBase >> 1);
			amountBase += (amountBase >> 1);
		}
		// amountBase ranges from -255 to 318 (255 + 63 for a dark color). The clamps keep each
		// component within 0 to 255, which new Color requires. Zero takes the lighten branch and
		// yields an equal color. The result is always opaque, because the input alpha is not
		// carried over.
		if (amountBase < 0)
			return new Color(
				_darkenComponent(color.getRed(), amountBase),
				_darkenComponent(color.getGreen(), amountBase),
				_darkenComponent(color.getBlue(), amountBase));
		else
			return new Color(
				_lightenComponent(color.getRed(), amountBase),
				_lightenComponent(color.getGreen(), amountBase),
				_lightenComponent(color.getBlue(), amountBase));
	}
}
