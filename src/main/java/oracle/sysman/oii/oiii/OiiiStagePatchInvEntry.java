/*
 * Stage inventory entry for a patch, adding a patch-dependency object to the stage component entry
 * it extends. The dependencies travel in the version-independent representation under the name
 * "patchDeps". The representation constructor rebuilds them, getVerIndRep and mergeVerIndRep write
 * them back, and compareKeyValue compares against them.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiis.OiisPatchDeps;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

public class OiiiStagePatchInvEntry extends OiiiStageCompInvEntry
{

   /* BEGIN instance member data */
   private OiisPatchDeps m_patchDeps;
   /* END instance member data */



   /* BEGIN constructors */

   public OiiiStagePatchInvEntry(OiiiPatchInstallID a_patchInstallID,
                                 String a_globalAreaLoc,
                                 String a_jarContentsLoc,
                                 Vector a_langVector,
                                 Vector a_category,
                                 String a_exportedLocation,
                                 OiiiStageArchiveInfo a_stageArchiveInfo)
   {
      super(a_patchInstallID,
            a_globalAreaLoc,
            a_jarContentsLoc,
            a_langVector,
            a_category,
            a_exportedLocation,
            a_stageArchiveInfo);
      // New entries start with a freshly built OiisPatchDeps from its no-argument constructor.
      m_patchDeps = new OiisPatchDeps();
   }

   public OiiiStagePatchInvEntry(OiivVerIndObjectRep a_vio)
   {
      super(a_vio);
      Object pio = a_vio.getObjectForName("patchDeps");
      // The stored value may be a nested representation, which is rebuilt here, or an
      // OiisPatchDeps object, which is cast; a non-null value of any other type throws
      // ClassCastException.
      if(pio instanceof OiivVerIndObjectRep)
      {
         pio = (OiivVerIndObjectRep) a_vio.getObjectForName("patchDeps");
         m_patchDeps = new OiisPatchDeps( (OiivVerIndObjectRep) pio);
      }
      else
         m_patchDeps = (OiisPatchDeps) pio;
   }
   /* END constructors */


   /* BEGIN verion independancy methods */
   public OiivVerIndObjectRep getVerIndRep()
   {
      OiivVerIndObjectRep verIO = super.getVerIndRep();

      // Labels the representation with the parent entry's class name rather than this class's,
      // while still adding the patch dependencies as an extra pair.
      verIO.setClassName("oracle.sysman.oii.oiii.OiiiStageCompInvEntry");
      verIO.addNVPair("patchDeps", m_patchDeps.getVerIndRep());
      return verIO;
   }

   public boolean compareKeyValue(String a_name, Object a_value)
   {
      if(a_name.equals("patchDeps"))
      {
         // Accepts the same two forms as the representation constructor: a nested representation
         // is rebuilt before being compared.
         if(a_value instanceof OiivVerIndObjectRep)
         {
            OiisPatchDeps iOD = new OiisPatchDeps( (OiivVerIndObjectRep) a_value);
            return iOD.equals(m_patchDeps);
         }
         else
         {
            return m_patchDeps.equals(a_value);
         }
      }
      return super.compareKeyValue(a_name, a_value);
   }

   public String[] getPrimaryKeyParts()
   {
      // Only "patchDeps" is returned; the parent's key parts are not included.
      String[] prim_keys = {"patchDeps"};
      return prim_keys;
   }

   public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep a_vio)
   {
      OiivVerIndObjectRep nvio = super.mergeVerIndRep(a_vio);
      // Replaces whatever "patchDeps" value the merge produced with this entry's current
      // dependencies.
      nvio.setNVPair("patchDeps", m_patchDeps.getVerIndRep());
      return (nvio);
   }







   /* BEGIN set methods */

   /** Sets the patch dependencies
   */
   public void setPatchDeps(OiisPatchDeps a_patchDeps)
   {
      m_patchDeps = a_patchDeps;
   }
   /* END set methods */





   /* BEGIN get methods */

   /** Gets the patch dependencies
   */
   public OiisPatchDeps getPatchDeps()
   {
      return(m_patchDeps);
   }
   /* END get methods */


}
