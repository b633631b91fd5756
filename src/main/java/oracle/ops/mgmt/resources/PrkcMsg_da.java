/*
 * Provides Danish message text for the Prkc codes, found by ResourceBundle.getBundle through the
 * _da suffix for a Danish locale. Any key missing here would be served from the parent PrkcMsg
 * bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_da extends ListResourceBundle implements PrkcMsgID
{
   /**
    * Gives ListResourceBundle the table it indexes into a map on first lookup. A second row with
    * an existing code would silently replace the earlier text.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * The rows with {0} and {1} keep the same slot numbers as the base text, so a caller's
    * arguments land in the same places in every language.
    */
   static final Object[][] contents =
   {
      {NO_CLUSTER, "Ingen aktive noder fundet i klyngen"},
      {NO_SUBMIT, "Fejl ved afsendelse af kommandoer i bufferen"},
      {PARTIAL_SUCCESS, "Ikke alle de afsendte kommandoer blev udført"},
      {INTERRUPTED, "Afbrudt mens blokeret"},
      {COPY_FAIL, "Problem ved kopiering af fil til noder"},
      {REMOVE_FAIL, "Problem ved fjernelse af fil fra noder"},
      {MOVE_FAIL, "Problem ved flytning af fil til noder"},
      {DIR_CREATE_FAIL, "Problem ved oprettelse af kataloger på noderne"},
      {DIR_REMOVE_FAIL, "Problem ved fjernelse af kataloger fra noderne"},
      {START_SERVICE, "Servicen kunne ikke startes på alle noder"},
      {STOP_SERVICE, "Servicen kunne ikke stoppes på alle noder"},
      {DELETE_SERVICE, "Servicen kunne ikke slettes fra alle noder"},
      {CREATE_SERVICE, "Servicen kunne ikke oprettes på alle noder"},
      {PREPARE_PHASE, "Forberedelsesfase for transaktion fejlede...transaktion blev tilbagestillet"},
      {SECOND_PHASE, "Anden fase af transaktion fejlede...brug manuelle procedurer for at rydde op"},
      {LINK_FAIL, "Problem ved oprettelse af symbolske links mellem filer"},
      {ENVIRONMENT_FAIL, "Problem ved hentning af værdien for miljøvariablen"},
      {NO_RESTART, "Problem ved genstart af GSD"},
      {NO_COORDINATOR, "Fejl ved hentning af koordinatornode"},
      {NO_DAEMON_HANDLE, "Fejl ved oprettelse af handle til dæmon på noden {0}"},
      {REMOTE_EXCEPTION, "Undtagelse under udførelse af operationen på den eksterne node {0}"},
      {SKGXN_PROBLEM, "Problem i clusterware"},
      {NO_SUCH_NODE, "Kunne ikke hente \"nodenavn\" for node {0} i {1}"}
   };
}
