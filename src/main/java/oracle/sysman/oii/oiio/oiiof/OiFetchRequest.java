/*
 * Holds the state of one fetch of a remote location: its queue status, the remote and local paths,
 * and the IOException that ended it, if any. A request starts IN_QUEUE. The loader's worker or a
 * caller then moves it to FETCHING and on to DONE_FETCHING, or to FAILURE through setFailure,
 * which records the cause with the status. The fields have no synchronization of their own, so the
 * loader locks the request object itself while it reads, changes or waits on it.
 */
package oracle.sysman.oii.oiio.oiiof;

import java.io.IOException;

/**
 * Base class for OiiofFile*Loads request objects.
 * OiFetchRequest has a status of a fetch, the source location and the target location.  In case
 * of failure during the fetch operation the cause is also stored.
 * Once a request is completed successfully the target location may be retrieved.  If the
 * target location was unspecified at the time the request is sent a temporary location will
 * have been generated.  In the case of a temporary location must call the OiiofFileLoader's
 * releaseTempFile method once the contents are no longer needed.
 */
class OiFetchRequest
{
   public static final int FAILURE = 0;
   public static final int IN_QUEUE = 1;
   public static final int FETCHING = 2;
   public static final int DONE_FETCHING = 3;

   OiFetchRequest(String remoteLoc, String localLoc)
   {
      mi_status = IN_QUEUE;
      mi_remoteLoc = remoteLoc;
	  mi_localLoc = localLoc;

      mi_ioe = null;
   }

   public final void setStatus(int status)
   {
      mi_status = status;
   }

   public final void setFailure(IOException exception)
   {
      mi_status = FAILURE;
      mi_ioe = exception;
   }

   public final IOException getException()
   {
      return mi_ioe;
   }

   public final int getStatus()
   {
      return mi_status;
   }

   public final String getRemoteLoc()
   {
      return mi_remoteLoc;
   }

   public final void setLocalLoc(String loc)
   {
      mi_localLoc = loc;
   }

   public final String getLocalLoc()
   {
      return mi_localLoc;
   }


   protected OiFetchRequest(String remoteLoc)
   {
   	  this(remoteLoc, null);
   }

   int mi_status;
   String mi_remoteLoc;
   String mi_localLoc;
   IOException mi_ioe;
}
