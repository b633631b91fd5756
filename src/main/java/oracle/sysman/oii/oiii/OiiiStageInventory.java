package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPathOps;

/** This class represents the staged inventory, which will usually be in Java serialized form.
*/
public class OiiiStageInventory extends OiiiAreaInventory
                                implements Serializable
{
   /* BEGIN static data */

   /* serialVersionUID is an agreed upon static constant which allows
      readers and writers to distinguish older object data from newer.
   */
   static final long serialVersionUID = -2721090424034334653L;

   /* Flag for debug printing */
   private static final boolean s_debug = false;

   /** The category to display in the debugging messages. */
   private static final int s_debugCategory = 4096;

   /* END static data */


   /* BEGIN static inventory data */

   /** The name of the serialized stage inventory inside the jar. */
   static final String LOC_IN_JAR = "stageInventory.ser";

   /** The products.jar file name. */
   public static final String JAR_NAME = "products.jar";
   /* END static inventory data */



   /* BEGIN constructors */

   public OiiiStageInventory()
   {
   }


   /**
    * Rebuilds the inventory from its version-independent representation; all field handling is
    * done by OiiiAreaInventory.
    */
   public OiiiStageInventory(OiivVerIndObjectRep a_vio)
   {
      super(a_vio);
   }

   /* END constructors */



   /* BEGIN accessor methods */

   /** Add the given component to the component vectors. */
   public void addStageCompInvEntry(OiiiStageCompInvEntry a_stageCompInvEntry)
   {
      // tell the comp to set the new indicator
      a_stageCompInvEntry.setAsNewEntry();
      // setAsNewEntry runs before the add, so the entry is already marked new when it enters the
      // vector. Index 0 is the same one every lookup in this class reads through
      // getAllCompsVect(0), so the entry is visible to them.
      super.addCompInvEntry(a_stageCompInvEntry,
                            0 );
   }


   public void removeStageCompInvEntry(OiiiStageCompInvEntry a_stageCompInvEntry)
   {
      // removeElement drops only the first element equal to the argument and does nothing if there
      // is none.
      Vector allVect = getAllCompsVect(0);
      allVect.removeElement(a_stageCompInvEntry);
   }


   /** Gets the component with given name and version for the current
      platform.
   */
   public OiiiStageCompInvEntry getStageCompInvEntry
                        ( OiiiCompInstallID a_stageCompInstID )
   {
      // Restricts the lookup to the platforms of the current machine.
      return getStageCompInvEntry(a_stageCompInstID,
                                  OiiiAreaInventory.getCurPlatVect() );
   }


   /** Gets the component with the given name and version for any one of
       the given platforms.
   */
   public OiiiStageCompInvEntry getStageCompInvEntry
                ( OiiiCompInstallID a_stageCompInstID,
                  Vector a_platVect )
   {
      // A null result from getCompInvEntry passes through the cast unchanged.
      return (OiiiStageCompInvEntry) getCompInvEntry(a_stageCompInstID,
                                                    0,
                                                    a_platVect );
   }


   /** Gets the entry which matches any platforms but everything else
       exactly.
   */
   public OiiiStageCompInvEntry getMatchCompInvEntry(OiiiStageCompInvEntry a_stageCompInvEntry)
   {
      OiiiStageCompInvEntry rCompInvEntry = null;
      // Candidates come from an exact ID match, so name and version already agree before the loop
      // refines the match.
      Vector allCompEntries = getCompInvEntries(a_stageCompInvEntry.getCompInstallID());

      int compVectSize = allCompEntries.size();



      for(int i=0; i < compVectSize; i++)
      {
         OiiiStageCompInvEntry curCompEntry = (OiiiStageCompInvEntry) allCompEntries.elementAt(i);

         // Tags are compared separately because equalsIgnoringPlatsnTags skips both tags and
         // platforms; together the two checks ignore only platforms. The first match wins, and
         // null is returned if none matches.
         if(curCompEntry.equalTags(a_stageCompInvEntry)
            && curCompEntry.equalsIgnoringPlatsnTags(a_stageCompInvEntry))
         {
            rCompInvEntry = curCompEntry;
            break;
         }
      }
      return(rCompInvEntry);
   }


   /** Gets all the components in the vector which match the ID.
   */
   public Vector getCompInvEntries(OiiiCompInstallID a_desiredCompInstID)
   {
      // Defaults to an exact ID comparison, unlike getConflCompEntries and getReplTagCompEntries,
      // which default to the looser one.
      return getCompInvEntries(a_desiredCompInstID, true);
   }


   /** Gets all the components in the vector which match the ID.
   if no matches, returns a Vector of zero elements.
   */
   public Vector getCompInvEntries ( OiiiCompInstallID a_desiredCompInstID,
                                     boolean a_fullIDCompare )
   {
      Vector rCompInvEntries = null;
      Vector allCompVect = getAllCompsVect(0);

      // The result is always a fresh Vector, empty when nothing matches, never null.
      rCompInvEntries = getInvElsMatchingID(allCompVect,
                                            a_desiredCompInstID,
                                            a_fullIDCompare);
      return(rCompInvEntries);
   }

   /** Get all components in the vector which conflicts the one given
       by get_CompInvENtry
   */
   public Vector getConflCompEntries(OiiiStageCompInvEntry a_desiredCompInvENtry)
   {
      // Defaults to the looser comparison, so entries whose IDs differ only in version are still
      // checked for conflicts.
      return getConflCompEntries(a_desiredCompInvENtry, false);
   }


   /** Get all components in the vector which conflicts the one given
       by get_CompInvENtry.  If a_fullIDCompare is true, the Comp Ids
       must match exactly.  If false, just the name, component type
       and platform ints have to match.  If there are no matches,
       return a vector of zero elements.
   */
   public Vector getConflCompEntries( OiiiStageCompInvEntry a_desiredCompInvENtry,
                                      boolean a_fullIDCompare )
   {
      Vector rCompEntries = null;
      OiiiCompInstallID desiredCompInstID;

      desiredCompInstID = a_desiredCompInvENtry.getCompInstallID();
      Vector allCompsVect = getAllCompsVect(0);
      // Two stages: filter by ID first, then ask the desired entry whether it conflicts with each
      // candidate. The same a_fullIDCompare flag drives both stages.
      Vector idMatchVect = getInvElsMatchingID(allCompsVect,
                                               desiredCompInstID,
                                               a_fullIDCompare);
      rCompEntries = new Vector();
      int idMatchVectSz = idMatchVect.size();
      for(int i=0; i < idMatchVectSz; i++)
      {
         OiiiStageCompInvEntry curInstalledCompEntry = (OiiiStageCompInvEntry) idMatchVect.elementAt(i);
         if(a_desiredCompInvENtry.conflicts(curInstalledCompEntry, a_fullIDCompare))
         {
            rCompEntries.addElement(curInstalledCompEntry);
         }
      }
      return(rCompEntries);
   }






   /** Get all components in the vector which are replaced by the one given
       by get_CompInvENtry, if both have same id
   */
   public Vector getReplTagCompEntries(OiiiStageCompInvEntry a_desiredCompInvENtry)
   {
      // Defaults to the looser comparison, so entries whose IDs differ only in version are still
      // checked for replacement.
      return getReplTagCompEntries(a_desiredCompInvENtry, false);
   }


   /** Get all components in the vector which are replaced by the one given
   by get_CompInvENtry.  If a_fullIDCompare is true, the Comp Ids
   must match exactly.  If false, just the name, component type
   and platform ints have to match.  If there are no matches,
   return a vector of zero elements.
   */
   public Vector getReplTagCompEntries( OiiiStageCompInvEntry a_desiredCompInvENtry,
                                        boolean a_fullIDCompare )
   {
      Vector rCompEntries = null;
      OiiiCompInstallID desiredCompInstID;

      desiredCompInstID = a_desiredCompInvENtry.getCompInstallID();
      Vector allCompsVect = getAllCompsVect(0);
      Vector idMatchVect = getInvElsMatchingID(allCompsVect,
                                               desiredCompInstID,
                                               a_fullIDCompare);
      rCompEntries = new Vector();
      int idMatchVectSz = idMatchVect.size();
      for(int i=0; i < idMatchVectSz; i++)
      {
         OiiiStageCompInvEntry curInstalledCompEntry = (OiiiStageCompInvEntry) idMatchVect.elementAt(i);
         // The desired entry is the receiver, so the question asked is whether it replaces the
         // candidate, not the reverse.
         if(a_desiredCompInvENtry.replaces(curInstalledCompEntry, a_fullIDCompare))
         {
            rCompEntries.addElement(curInstalledCompEntry);
         }
      }
      return(rCompEntries);
   }



    /** Get all entries in the given vector which matches the given
    component ID, if the exact parameters is true.  If false, then
    compare with just non-version parameters matching.
    @param OiiiCompInstallID The ID to match in the vector.
    @param Vector<OiiiStageCompInvEntry>
    @param boolean exact
    @return Vector<OiiiStageCompInvEntry>
    */
   private Vector getInvElsMatchingID ( Vector a_vector,
                                        OiiiCompInstallID a_installID,
                                        boolean a_exact )
   {
      Vector rMatchVector = new Vector();
      int vectSize = a_vector.size();
      for(int i=0; i < vectSize; i++)
      {
         // Every element must be an OiiiStageCompInvEntry; any other type throws
         // ClassCastException here.
         OiiiCompInvEntry curCompInvEntry = (OiiiStageCompInvEntry) a_vector.elementAt(i);
         OiiiCompInstallID curCompInstalID = curCompInvEntry.getCompInstallID();
         boolean isMatch;

         if(a_exact)
         {
            isMatch = curCompInstalID.equals(a_installID);
         }
         else
         {
            // The looser comparison goes through equalsWithPlatInt instead of full equality.
            isMatch = curCompInstalID.equalsWithPlatInt(a_installID);
         }

         if(isMatch)
         {
            rMatchVector.addElement(curCompInvEntry);
         }
      }
      return(rMatchVector);
   }

   /* END accessor methods */





   /* BEGIN public methods */

   /** Optimize the languages lists of each element for saving space
       by getting rid of redundant languages.
   */
   public void optimizeLocales()
   {
      Vector allProdVect = getAllCompsVect(0);
      int allProdVectSize = allProdVect.size();

      for(int i = 0; i < allProdVectSize; i++)
      {
         OiiiStageCompInvEntry curCompInvEntry = (OiiiStageCompInvEntry) allProdVect.elementAt(i);
         curCompInvEntry.optimizeLangList();
      }
   }


   /** Optimize the languages lists of each element and olny keep the
       informaton that needed
   */
   public void optimize()
   {
      Vector allProdVect = getAllCompsVect(0);
      int allProdVectSize = allProdVect.size();

      for(int i = 0; i < allProdVectSize; i++)
      {
         OiiiStageCompInvEntry curCompInvEntry = (OiiiStageCompInvEntry) allProdVect.elementAt(i);
         curCompInvEntry.optimize();
      }
   }

   /** Release the dependency information since they are no longer needed
   */
   public void releaseDeps()
   {
      Vector vect = getAllCompsVect(0);
      int vectSize = vect.size();

      for(int i = 0; i < vectSize; i++)
      {
         OiiiStageCompInvEntry curCompInvEntry = (OiiiStageCompInvEntry) vect.elementAt(i);
         curCompInvEntry.releaseDeps();
      }
   }


   /** Construct and return the vector of patches
   */
   public Vector getAllPatches(int a_platform)
   {
      Vector rPatches = new Vector();
      Vector allVect = null;

      // A platform of 0 takes the unfiltered vector; any other value goes to the two-argument
      // getAllCompsVect.
      if( a_platform==0 )
         allVect = getAllCompsVect(0);
      else
         allVect = getAllCompsVect(0, a_platform);

      int allVectSize = allVect.size();

      for(int i=0 ; i < allVectSize; i++)
      {
         OiiiCompInvEntry curCompInvEntry = (OiiiStageCompInvEntry) allVect.elementAt(i);
         OiiiCompInstallID curCompInstID = curCompInvEntry.getCompInstallID();

         // component type 2 denotes a patch
         if(curCompInstID.getCompType() == 2)
         {
            rPatches.addElement(curCompInvEntry);
         }
      }
      return(rPatches);
   }

   /* END public methods */


   /* BEGIN main section */
   public static void main(String[] a)
   {
      // Exactly two arguments are required: the serialized inventory path and the component
      // location.
      if(a.length != 2)
      {
         System.err.println("Usage : java OiiiStageInventory <invObj> <loc>");
         return;
      }

      try
      {
         String invPath = a[0];
         String compLoc = a[1];

         File invFile = new File(OiixPathOps.getNativeForm(invPath));

         // OK, recreate or create the inv file
         OiiiStageInventory locInv = new OiiiStageInventory();
         // Without an existing file the run starts from an empty inventory. Otherwise the
         // deserialized object replaces it, and a file of another class fails the cast and ends in
         // the catch below.
         if(invFile.exists())
         {
            FileInputStream inputStream = new FileInputStream(invPath);
            ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
            locInv = (OiiiStageInventory) objInputStream.readObject();
            // The input is closed before the same path is reopened for writing below, which
            // truncates the file.
            inputStream.close();
         }

         // add the recreated element
         OiiiStageCompInvEntry compInvEntry  = new OiiiStageCompInvEntry(
            new OiiiCompInstallID("a",
                                  new OiiiVersion("1.1"),
                                  new Vector(),
                                  new OiiiVersion("0.0"),
                                  1,
                                  false),
            compLoc,  // global area location
            OiixPathOps.concatPath(compLoc, "DataFiles"), // jar contents loc
            new Vector(), // empty lang vector
            compLoc
            );
         locInv.addStageCompInvEntry(compInvEntry);

         // print the jar contents location of every component
         Enumeration allCompsEnum = locInv.getAllComps(0);
         while(allCompsEnum.hasMoreElements())
         {
            OiiiStageCompInvEntry curCompInvEntry = (OiiiStageCompInvEntry) allCompsEnum.nextElement();
            String jarLoc = curCompInvEntry.getJarContentsLoc();
            System.out.println(jarLoc);
         }




      // recreate the file and write it out
      FileOutputStream outputStream = new FileOutputStream(invPath);
      ObjectOutputStream objOutputStream = new ObjectOutputStream(outputStream);
      objOutputStream.writeObject(locInv);
      // Flush before closing so buffered object data reaches the file.
      objOutputStream.flush();
      outputStream.close();
      }
      catch(Exception e)
      {
         // Any failure is only printed; main still returns normally.
         System.err.println("Exception " + e + " occurred.");
         e.printStackTrace();
      }
   }
   /* END main section */
}
