package oracle.ord.media.annotator.utils;

import java.text.NumberFormat;

public class Utils 
{
	/**
	 * @param	iSeconds  Utility to convert # of seconds to 
	 *		      hh:mm:ss string format. 
	 */
	public static String Time2String(int iSeconds)
	{
		// Example: 3725 gives 01:02:05. Hours are not wrapped, so 90000 gives 25:00:00.
		int iMinutes = iSeconds/60;
		iSeconds %= 60;
		int iHours = iMinutes/60;
		iMinutes %= 60;
		String szText;
		// This uses the default locale, so grouping separators may appear once hours reach 1000.
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumIntegerDigits(2);
		szText = (nf.format(iHours) + ":" + nf.format(iMinutes)
			+ ":" + nf.format(iSeconds));
		return szText;
	}


	/**
	 *  Integer base 2 logarithm; -1 for negative or zero input.
	 */
	public static int Log2(long num){
		if (num < 0 )
			return -1;
	
		// Counts shifts until the value is zero, giving the floor of the logarithm: 8 and 10 both
		// give 3. Zero skips the loop and returns -1.
		int iPow = 0;
		while (num != 0){
			iPow++;
			num >>= 1;
		}
		return iPow-1;
	}

	/**
	 * Creates the instance of the object passed in via the string.
	 */
	public static Object loadModule(String szClassName){
		Object 	oModule = null;

		try {
			Status.Trace("Creating " + szClassName);
			// The class needs a public no-argument constructor. Any failure is reported as a
			// warning, and null is returned.
			oModule = Class.forName(szClassName).newInstance();
		} catch(Exception ex) {
			Status.getStatus().ReportError(
				Status.ERR_LEVEL_WARNING,
				new Exception("The <" + szClassName + ">" 
					+ " Annotator Component " + "is not found. " + ex + ": " + ex.getMessage())
			);
		}
		return oModule;
	}

	
	/**
	 * Obtains the shortClassname of the String passed
	 * in. Typically, the String passed in is some instance
	 * class's string by the toString() method on the instance.
	 *
	 * @param		szClassName  A string indicating a class name,
	 * or something like 
	 *			"oracle.ord.media.annotator.test.core.AnnotatorApplet"
	 *
	 * @return		The short form of the class name chopping off 
	 *			the package dir sturcture as this presents too
	 * 			much info in our dialogs.	
	 */
	public static String GetShortName(String szClassName){
		if (szClassName == null)
			return null;

		int iPos = szClassName.lastIndexOf(".");
		if (iPos == -1)
			return szClassName;

		return szClassName.substring(iPos+1);	
	}


	/**
	 * Obtains the short classname of the class of the instance
	 * passed in.
	 *
	 * @param oClassInst  Some instance of a class from which you want the
	 * 			short classname. 
	 *
	 * @return		The short form of the class name chopping off 
	 *			the package dir sturcture as this presents too
	 * 			much info in our dialogs; an empty string if the
	 *			instance is null.
	 */
	public static String GetShortName(Object oClassInst){
		try {
			// Class.toString gives "class a.b.C", so the text after the last dot is "C". A class
			// without a package stays "class C", and a nested class gives "Outer$Inner".
			return GetShortName(oClassInst.getClass().toString());
		}catch (Exception ex){
			// A null instance throws in getClass and ends up here.
			return new String("");
		}
	}
}
