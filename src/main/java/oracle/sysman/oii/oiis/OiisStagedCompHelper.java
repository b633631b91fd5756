package oracle.sysman.oii.oiis;

import java.io.File;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Static factories that build installation objects for a staged inventory entry. They work either
 * through source access or from a jar path.
 */
public class OiisStagedCompHelper
{
	
 	/**
	 * Create a OiisCompInstallation object with the specified component
	 * inventory entry and the source access.
	 * This method should be called when the OUI client needs access to the
	 * Installation information of a staged component.
	 */
	public static OiisCompInstallation createCompInstall(OiiiStageCompInvEntry oEntry, OiiiSourceAccess oSource)
	throws OiifbCancelException
	{
		// Same as the three-argument form with no session context.
		return createCompInstall(oEntry, oSource, null);
	}

	/**
	 * Create a OiisCompInstallation object with the specified component
	 * inventory entry and the source access.
	 * This method should be called when the OUI client needs access to the
	 * Installation information of a staged component.
	 */
	public static OiisCompInstallation createCompInstall(OiiiStageCompInvEntry oEntry, OiiiSourceAccess oSource, OiicSessionContext oCtx)
	throws OiifbCancelException
	{
		// A null entry gives null rather than an exception.
		if (oEntry == null)
		{
			return null;
		}

		try
		{
			OiisCompInstallation oInstallation = null;
			OiiiCompInstallID oCompInstallID = oEntry.getCompInstallID();
			
			// Patch install IDs get a patch installation. Every other ID gets a plain component
			// installation.
			if (oCompInstallID instanceof OiiiPatchInstallID)
			{
				oInstallation = new OiisPatchInstallation(oCtx);
			}
			else
			{
				oInstallation = new OiisCompInstallation(oCtx);	
			}

			// step 1:  set the File size info
			OiisFileSizeInfo oFileSizeInfo	= oEntry.getFileSizeInfo();
			oInstallation.setFileSizeInfo(oFileSizeInfo);
			

			// step 2: initialize component jar loader object
			OiisCompJarLoader oJarLoader = oSource.getCompJarLoader(oEntry); 
			// The loader is set before step 3, whose else branch obtains the properties from the
			// installation.
			oInstallation.setCompJarLoader(oJarLoader);
			
			// step 3: Check if the OiisCompProperties is already initialized 
			OiisCompProperties oProps = oEntry.getCompProperties();
			if (oProps != null)
			{
				oInstallation.setProperties(oProps);
				// Properties cached in the entry are bound to this entry's install ID and to its
				// resource bundle.
				oProps.setCompInstallID(oCompInstallID);
				ResourceBundle oRB = oEntry.getResourceBundle();
				oProps.setResBundle(new OiixJarResourceBundle(oRB));				
			}
			else
			{	
				oProps = oInstallation.getProperties();	
				// Storing the new properties in the entry makes later calls for it take the first
				// branch.
				oEntry.setCompProperties(oProps);	// Update the stage entry
				// setup the comp jar info for the access file size
				OiisCompJarInfo oCompJarInfo = oProps.getCompJarInfo();
				oJarLoader.setCompJarInfo(oCompJarInfo);
				
			}		
			
			// step 4:  use existing Deps
			OiisDeps oDeps = oEntry.getDeps();
			OiisDepInfo oDepInfo = oEntry.getDepInfo();
			// Dep info is set only when the entry holds deps. The check uses getDeps(), but the
			// value passed is getDepInfo().
			if (oDeps != null)
			{	
				oInstallation.setDeps(oDepInfo);
			}

			return oInstallation;
		}
		catch (Exception e)
		{
			// Cancellation reaches the caller. Any other failure is printed and gives null, so
			// callers must handle null.
			if (e instanceof OiifbCancelException)
				throw (OiifbCancelException)e;
			else e.printStackTrace();
			System.err.println("Error in loading component installation..");
			return null;
		}
	}
	
 	/**
	 * Create a OiisPatchSetInstallation object with the specified patchset
	 * inventory entry.
	 * This method should be called when the OUI client needs access to the
	 * Installation information of a staged patchset.
	 */
	public static OiisPatchSetInstallation createPatchSetInstall(OiiiStageCompInvEntry oEntry, OiiiSourceAccess oSource)
	throws OiifbCancelException
	{
		if (oEntry == null)
		{
			return null;
		}

		try
		{
			OiisPatchSetInstallation oInstallation = new OiisPatchSetInstallation();
			// A non-patchset install ID makes this cast fail. The exception is caught below and
			// the method returns null.
			OiiiPatchSetInstallID oCompInstallID = (OiiiPatchSetInstallID)
				oEntry.getCompInstallID();

			// step 1: initialize component jar loader object
			OiisCompJarLoader oJarLoader = oSource.getCompJarLoader(oEntry); 
			oInstallation.setCompJarLoader(oJarLoader);
			
			// step 2: Check if the OiisCompProperties is already initialized 
			OiisCompProperties oProps = oEntry.getCompProperties();
			if (oProps != null)
			{
				oInstallation.setProperties(oProps);
				oProps.setCompInstallID(oCompInstallID);				
			}
			else
			{	
				oProps = oInstallation.getProperties();	
				oEntry.setCompProperties(oProps);	// Update the stage entry

			}		
			
			// step 3: Load PatchContents
			OiisPatchSetContents oContents = oEntry.getPatchSetContents();
			if (oContents != null)
			{	
				oInstallation.setContents(oContents);
			}
			else
			{	
				oContents = oInstallation.getContents();
				oEntry.setPatchSetContents(oContents); // Update the stage entry
				
				// setup the comp jar info for the access file size
				OiisCompJarInfo oCompJarInfo = oInstallation.getProperties().getCompJarInfo();
				// Jar info is set only when the contents are newly obtained, not when only the
				// properties are.
				oJarLoader.setCompJarInfo(oCompJarInfo);
				
			}					

			return oInstallation;
		}
		catch (Exception e)
		{
			if (e instanceof OiifbCancelException)
				throw (OiifbCancelException)e;
			else e.printStackTrace();
			System.err.println("Error in loading patchset installation..");
			return null;
		}
	}
 			
	
 	/**
	 * Create a OiisCompInstallation object with the specified component
	 * inventory entry.
	 * This method should be called when the OUI client needs access to the
	 * Installation information of a staged component.
	 */
	public static OiisCompInstallation createCompInstall(OiiiStageCompInvEntry oEntry, String sSource, OiicSessionContext oCtx)
	throws OiifbCancelException
	{
		if (oEntry == null)
			return null;
		try
		{
			OiisCompInstallation oInstallation = null;
			// Type 1 gets a plain installation; any other type gets a patch installation. The
			// source-access overload decides by ID class instead.
			if(oEntry.getCompInstallID().getCompType() == 1)
				oInstallation = new OiisCompInstallation(oCtx);
			else
				oInstallation = new OiisPatchInstallation(oCtx);

			String sFullLoc = OiixPathOps.concatPath(sSource, oEntry.getInstallDefnLoc());
			String sJarName = oEntry.getJarName();
			// compIns.jar is used when the entry names no jar.
			if (sJarName == null)
			{	
				sJarName = "compIns.jar";
			}
			
			String sJarLoc = OiixPathOps.concatPath(sFullLoc, sJarName);
			// A missing jar file gives null after a message, without an exception.
			if (!(new File(OiixPathOps.getNativeForm(sJarLoc)).exists()))
			{
				System.err.println("Error in loading component installation..");
				return null;
			}

			Object oJarObj = null;
			OiisCompJarLoader oJarLoader = new OiisCompJarLoader(sJarLoc);
			oInstallation.setCompJarLoader(oJarLoader);

			OiisCompProperties oProps = oEntry.getCompProperties();
			if (oProps != null)
			{
				// Unlike the source-access overload, cached properties are not bound to the
				// install ID here.
				oInstallation.setProperties(oProps);
				ResourceBundle oRB = oEntry.getResourceBundle();
				System.out.println("rb = " + oRB);
				oProps.setResBundle(new OiixJarResourceBundle(oRB));
			}
			else
			{	
				oEntry.setCompProperties(oInstallation.getProperties());
				// setup the comp jar info for the access file size
				OiisCompJarInfo oCompJarInfo = oInstallation.getProperties().getCompJarInfo();
				oJarLoader.setCompJarInfo(oCompJarInfo);
			}
			OiisDeps oDeps = oEntry.getDeps();
			
			OiisDepInfo oDepInfo = oEntry.getDepInfo();			
			if (oDeps != null)
			{
				oInstallation.setDeps(oDepInfo);
			}

			return oInstallation;
		}
		catch (Exception e)
		{
			if (e instanceof OiifbCancelException)
				throw (OiifbCancelException)e;
			else
				e.printStackTrace();
			System.err.println("Error in loading component installation..");
			return null;
		}
	}
	
 	/**
	 * Create a OiisPatchSetInstallation object with the specified component
	 * inventory entry.
	 * This method should be called when the OUI client needs access to the
	 * Installation information of a staged component.
	 */
	public static OiisPatchSetInstallation createPatchSetInstall(OiiiStageCompInvEntry oEntry, String sSource) 
	throws OiifbCancelException
	{
		if (oEntry == null)
		{
			return null;
		}

		try
		{
			OiisPatchSetInstallation oInstallation = new OiisPatchSetInstallation();
			// A non-patchset install ID makes this cast fail, which ends in a null return below.
			OiiiPatchSetInstallID oCompInstallID = (OiiiPatchSetInstallID)
				oEntry.getCompInstallID();

			String sFullLoc = OiixPathOps.concatPath(sSource, oEntry.getInstallDefnLoc());
			String sJarName = oEntry.getJarName();
			if (sJarName == null)
			{	
				sJarName = "compIns.jar";
			}
			
			String sJarLoc = OiixPathOps.concatPath(sFullLoc, sJarName);
			if (!(new File(OiixPathOps.getNativeForm(sJarLoc)).exists()))
			{
				System.err.println("Error in loading component installation..");
				return null;
			}

			Object oJarObj = null;
			OiisCompJarLoader oJarLoader = new OiisCompJarLoader(sJarLoc);
			oInstallation.setCompJarLoader(oJarLoader);

			OiisCompProperties oProps = oEntry.getCompProperties();
			// Cached properties are reused as they are, with no install ID or resource bundle set.
			if (oProps != null)
			{
				oInstallation.setProperties(oProps);
			}
			else
			{	
				oEntry.setCompProperties(oInstallation.getProperties());
			}

			OiisPatchSetContents oContents = oEntry.getPatchSetContents();
			if (oContents != null)
			{
				oInstallation.setContents(oContents);
			}
			else
			{
				oEntry.setPatchSetContents(oInstallation.getContents());

				// setup the comp jar info for the access file size
				OiisCompJarInfo oCompJarInfo = oInstallation.getProperties().getCompJarInfo();
				oJarLoader.setCompJarInfo(oCompJarInfo);

			}

			return oInstallation;
		}
		catch (Exception e)
		{
			if (e instanceof OiifbCancelException)
				throw (OiifbCancelException)e;
			else
				e.printStackTrace();
			System.err.println("Error in loading patchset installation..");
			return null;
		}
	}
	
	
}
