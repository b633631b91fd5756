package oracle.olap.express.cubeviewer;

/* 
 * Holds the build number and release number
 */
public class BuildInfo  
{
	/**
	 * Public and non-final, so any class can change these at run time.
	 */
	public static int buildNum = 72202;
	public static String releaseNum = "9.0.1.0.1";
}
