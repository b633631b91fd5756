package oracle.olap.express.XpInsMgr;

/**
 * Holds the release and build numbers of the Express Instance Manager component.
 */
public class BuildInfo
{
   /**
    * Public and not final, so these can be read and reassigned from anywhere.
    */
   public static String releaseNum = "9.0.1.0.1";
   public static int buildNum = 72202; 
}
