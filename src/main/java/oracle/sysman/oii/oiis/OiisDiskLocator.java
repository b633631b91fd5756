package oracle.sysman.oii.oiis;

import java.awt.Frame;
import java.io.File;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifd.OiifdDiskPromptDialog;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class helps locate a disk using various methods
 * 
 */

public class OiisDiskLocator
{

   /**
    * The OiisVariableOwner object
    */
   private OiisVariableOwner m_oVarOwner;
   /**
    * A Frame object to hold the prompt dialog in case the
    * disk could not be found
    */
   private Frame m_oFrame;

   /**
    * This constructor takes an OiisVariableOwner to use in obtaining
    * variables and a Frame object to provide a prompt dialog if
    * the disk could not be found
    * @param oVarOwner     the OiisVariableOwner to retrieve variables from
    * @param oFrame        the Frame on which the dialog prompt will appear
    */
   public OiisDiskLocator(OiisVariableOwner oVarOwner,
			  Frame oFrame)
   {
      m_oVarOwner = oVarOwner;
      m_oFrame = oFrame;
   }

   /**
    * This method is used to retrieve the location of the disk given
    * the first disk, the label to check and disk number.  In case
    * the first disk location does not have the proper disk or is
    * not valid, other locations are checked (in order): the
    * DISK_LOCATION variable for the disk number, the Target Area default
    * location getDefaultDiskLocation() and a prompt dialog.  However,
    * the prompt dialog is only shown if the allowPrompt flag is set.
    * @param sFirstDisk the location of 1st/default disk
    * @param sFirstLabel the label to match, if null is passed then
    * sFirstDisk is returned unchanged
    * @param diskNum the current disk number
    * @param allowPrompt if true the user will be prompted for the 
    * disk location if all other attempts fail, else a
    * OiiiDiskNotFoundException will be thrown
    * @see oracle.sysman.oii.oiii.OiiiTargetAreaControl
    */
   public String getDiskLocation(String sFirstDisk, String sFirstLabel, int diskNum, 
				 boolean allowPrompt)
        throws OiiiDiskNotFoundException
   {
      // With a null label this value is returned unnormalised, no location is checked and no
      // prompt is shown.
      String sRetPath = sFirstDisk;
      String sTempPath = null;

      /* Make sure the first disk location is found */
      if(sFirstLabel != null)
      {
	 // Every candidate passes through getNativeLoc before isValidDisk, so the label file is always
	 // read from the same path form.
	 sRetPath = getNativeLoc(sRetPath);

	 /* First, use the disk value in the 1st disk path param */
	 if(isValidDisk(sRetPath, sFirstLabel, diskNum))
	 {
	    return sRetPath;
	 }

	 /* Second, use the disk_location value from the variable owner */
	 sTempPath = getDiskLocFromVar(diskNum);
	 /* If the variable is defined, check it for valid disk */
	 if(!sTempPath.equals(""))
	 {
	    // The variable value is taken as a disk root. "stage" is appended before the check, so a
	    // value of /mnt/cd2 is checked as /mnt/cd2 with a stage directory below it.
	    sTempPath = getLocationWithStage(sTempPath);
	    sTempPath = getNativeLoc(sTempPath);
	 
	    if(isValidDisk(sTempPath, sFirstLabel, diskNum))
	    {
	       return sTempPath;
	    }
	 }

	 /* Third, get the target area path from the util */
	 sTempPath = OiiiTargetAreaControl.getDefaultDiskLocation(sFirstDisk, diskNum); 
	 // The default location is derived from the raw sFirstDisk argument, not from the normalised
	 // sRetPath.
	 sTempPath = getNativeLoc(sTempPath);

	 if(isValidDisk(sTempPath, sFirstLabel, diskNum))
	 {
	    return sTempPath;
	 }

	 /* Finally, prompt the user for a disk by using the default path */
	 if(allowPrompt)
	 {
	    // The dialog is preset with the first disk location, not with any candidate tried above.
	    sRetPath = getNativeLoc(sFirstDisk);
	    sRetPath = getDiskLocFromDlg(sRetPath, sFirstLabel, diskNum);
	 }
	 else
	 {
	    // Without prompting, the same message is used as when the user cancels the dialog.
	    throw new OiiiDiskNotFoundException(
	       OiixResourceBundle.getString("S_USER_CANCEL_DISK_FIND"));
	 }
      }
      
      // Reached only with a null label or after the dialog produced a valid disk.
      return sRetPath;
   }

   /**
    * This method encapsulates the dialog opening/shutdown functionality
    * The calling thread will get blocked until the dialog is
    * taken care of.
    * @param sDefaultDisk the location to use as the preset path in the dialog box
    * @param sLabelToLookFor the label of the disk to look for
    * @param diskNum the disk number to look for
    * @return a String specifying the path to the found disk
    */
   private String getDiskLocFromDlg(String sDefaultDisk, String sLabelToLookFor, 
				    int diskNum)   
        throws OiiiDiskNotFoundException
   {
      /* This variable will have the returned location */
      String sRetPath = sDefaultDisk;

      // Loops until a valid disk is found or the user cancels. Each round tries the entered path,
      // then the same path with "stage" appended.
      do
      {
	 /* Here, we need to strip off the "stage" that may be appended */
	 if(sRetPath.endsWith("stage" + File.separator) ||
	    sRetPath.endsWith("stage" + '/'))
	 {
	    // Removes "stage" and its single separator, 5 + 1 = 6 characters, so "/cd/stage/" becomes
	    // "/cd/". The next prompt then shows the disk root rather than the stage path a failed
	    // round left behind.
	    sRetPath = sRetPath.substring(0, sRetPath.length() - 6);
	 }

	 /* Create a dialog window to prompt the user with */
	 OiifdDiskPromptDialog oDiskNotFoundDlg = new 
	    OiifdDiskPromptDialog(m_oFrame, sRetPath, diskNum, sLabelToLookFor);

	 /* Run the dialog; a result of 2 means the user chose cancel */
	 if(oDiskNotFoundDlg.runDialog() == 2)
	 {
	    // Cancel is the only way out of the loop other than a valid disk.
	    throw new OiiiDiskNotFoundException(
	       OiixResourceBundle.getString("S_USER_CANCEL_DISK_FIND"));
	 }

	 /* Get the path from the disk not found dialog */
	 sRetPath = oDiskNotFoundDlg.getDiskLocation();
	 /* Append a slash if there wasn't one already */
	 sRetPath = OiixPathOps.directorify(sRetPath);

	 sRetPath = getNativeLoc(sRetPath);

	 // The entered path is tried before its stage subdirectory.
	 if(isValidDisk(sRetPath, sLabelToLookFor, diskNum))
	 {
	    /* If disk valid, then return right away */
	    return sRetPath;
	 }
        
	 /* Else check the location with the stage attached */
	 sRetPath = getLocationWithStage(sRetPath);
	 // If this check also fails, the loop condition repeats it and the next round prompts again.
	 sRetPath = getNativeLoc(sRetPath);

      } while(!isValidDisk(sRetPath, sLabelToLookFor, diskNum));

      /* Finally we can return */
      return sRetPath;
   }


   /**
    * This method wraps a call to OiixPathOps.getUnexpandedCanonicalPath
    * and returns a directorified path in native form
    * @param sToPath the path to canonicalize
    * @return a String containing the native platform canonicalized path
    */
   private String getNativeLoc(String sToPath)
   {
      // The path is canonicalised, put in standard form, given a trailing separator and converted
      // back to native form, so every result ends in a separator.
      return OiixPathOps.getNativeForm(
	 OiixPathOps.directorify(
	    OiixPathOps.getStandardForm(
	       OiixPathOps.getUnexpandedCanonicalPath(sToPath))));
   }

   /**
    * Convenience method to get location and append "stage"
    * @param sLocation the String to append "stage" to
    * @return a String with "stage" appended
    */
   private String getLocationWithStage(String sLocation)
   {
      // The location is directorified before the concatenation and again after it, so the result
      // ends in a separator like getNativeLoc output.
      return OiixPathOps.getNativeForm(
	 OiixPathOps.directorify(OiixPathOps.concatPath(
	    OiixPathOps.directorify(OiixPathOps.getStandardForm(sLocation)),
               "stage")));

   }


   /**
    * Convenience method to retrieve a disk location variable
    * from an OiisVariableOwner given the disk number
    * @param nDiskNum disk number of the disk location variable
    * @return a String containing the disk location variable value if
    * found else an empty String
    */
   private String getDiskLocFromVar(int nDiskNum)
   {
      // Never returns null. "" stands for no variable owner, no such variable, or a null value.
      String sRetPath = "";

      if(m_oVarOwner != null)
      {
	 // The variable name is DISK_LOCATION followed by the decimal disk number, e.g. DISK_LOCATION
	 // + "3" for disk 3.
	 OiisVariable oDiskVar = m_oVarOwner.getVariable(
					OiicSessionContext.DISK_LOCATION + 
					String.valueOf(nDiskNum));

	 if(oDiskVar != null)
	 {
	    sRetPath = (String)oDiskVar.getValue();
	 }

	 if(sRetPath == null) sRetPath = "";
      }

      return sRetPath;
   }


   /**
    * This method checks the specified location for a disk with the
    * label specified and the disk number specified.
    * @param sLocationToCheck the location to check
    * @param sLabelToLookFor the label to compare to
    * @param nDiskNum disk number to look for
    */
   public static boolean isValidDisk(String sLocationToCheck, 
				     String sLabelToLookFor,
	                             int nDiskNum)
   {
      /* Now check the path to see if this characteristic matches. */
      OiiiCdLabel oDiskLabel = new OiiiCdLabel();

      try
      {
         oDiskLabel.readLabelFile(sLocationToCheck);
      }
      catch(Exception e)
      {
         /* An unreadable label file is left to fail the comparison below */
      }

      return oDiskLabel.equals(sLabelToLookFor, nDiskNum);
   }


   /**
    * Determines whether a disk is accessible at the specified disk number
    * and label. If the DISK_LOCATION variable for the disk number is set,
    * that location (with "stage" appended) is checked; otherwise the
    * default disk location in the target area is checked.
    * @param nDiskNum disk number to look for
    * @param sLabelToLookFor the label to compare to; if null or empty,
    * false is returned
    * @return true if a valid disk was found at the checked location
    */
   public boolean isDiskAccessible(int nDiskNum, String sLabelToLookFor)
   {
      String sLocationToCheck;

      /* DISK_LOCATION variable on this disk number */
      sLocationToCheck = getDiskLocFromVar(nDiskNum);

      // A null or empty label is never accessible, whatever location is set.
      if( sLabelToLookFor == null || sLabelToLookFor.length() == 0 )
      {
         return false;
      }


      if( sLocationToCheck != null && sLocationToCheck.length() != 0 )
      {
         sLocationToCheck = getNativeLoc( sLocationToCheck );
         // For a set variable only the stage subdirectory is checked, not the bare location.
         sLocationToCheck = getLocationWithStage( sLocationToCheck );
      }
      else
      {
         /* Otherwise use the default disk location */
         if( m_oVarOwner == null )
         {
            return false;
         }
         String sProdDir = OiixPathOps.getStandardForm((String)m_oVarOwner.getVariable(OiicSessionContext.FROM_LOCATION).getValue());
         // The parent directory of FROM_LOCATION is the base for the default location, while
         // getDiskLocation passes its first disk location directly.
         sProdDir = OiixPathOps.getParentDir(sProdDir);
         sLocationToCheck = OiiiTargetAreaControl.getDefaultDiskLocation(sProdDir, nDiskNum);
         sLocationToCheck = getNativeLoc( sLocationToCheck );
      }

      // A single location is checked and no dialog is shown, so this call never blocks on the
      // user.
      return isValidDisk(sLocationToCheck, sLabelToLookFor, nDiskNum);
   }


}
