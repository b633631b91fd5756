/*
 * Fetches remote files to local paths, either in the background through a priority queue or on
 * demand. prefetchLocalCopyToDest records one OiFetchRequest per remote location in m_requests,
 * queues it and wakes a daemon worker thread. The worker is started on first use; it takes the
 * head request, runs the subclass's fetchImpl and notifies anyone waiting on that request.
 * getLocalCopyToDest looks the request up and does one of three things: it fetches directly if the
 * request is still queued or failed, copies a finished result, or waits on a request being
 * fetched. The loader's monitor guards the queue and table, and each request's own monitor guards
 * its status.
 */
package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPriorityQueue;

/**
 * Base class for OiiofFile*Loads  There exists a method for 0-N source for each
 * call there respective child classes.
 * @see oracle.sysman.oii.oiio.oiiof.OiiofLocalFileLoader
 * @see oracle.sysman.oii.oiio.oiiof.OiiofNetworkFileLoader
 * @see oracle.sysman.oii.oiio.oiiof.OiiofHTTPFileLoader
 * @see oracle.sysman.oii.oiio.oiiof.OiiofIIOPFileLoader
 *
 * @see oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory
 */
public abstract class OiiofFileLoader
{
   // prefetch queue worker task
   class OiQueueWorker implements Runnable
   {
      /**
       * Loops until dispose stops the thread. When the queue looks empty it waits on the loader,
       * which prefetchLocalCopyToDest notifies after each insert. Emptiness is checked again under
       * the lock so that an insert between the two checks is not missed.
       */
      public void run()
      {
         while (true)
         {
            if (m_queue.isEmpty())
		    {
		       try
		       {
                  synchronized (OiiofFileLoader.this)
		          {
		             if (m_queue.isEmpty())
		             {
		                OiiofFileLoader.this.wait();
		             }
                  }
		       }
                   catch (InterruptedException ie)
		       {}
            }
            else
		    {
                  final OiFetchRequest head;
                  // The head is read and removed under the loader lock so that cancelPrefetch or
                  // getLocalCopyToDest cannot remove the same request at the same moment. A null
                  // head restarts the loop.
                  synchronized (OiiofFileLoader.this)
                  {
                     head = (OiFetchRequest) m_queue.getHead();
                     if (head != null)
                        m_queue.remove(head);
                  }
                  if (head == null)
                  {
                     continue;
                  }

	           // lock this object so that notifyAll doesn't throw an IllegalMonitorStateException
	           synchronized (head)
	           {
                  // The request's monitor is held for the whole fetch, so getLocalCopyToDest,
                  // which also locks the request, blocks until the worker has finished and
                  // notified.
                  head.setStatus(OiFetchRequest.FETCHING);

                  try
	              {
                     head.setLocalLoc(fetchImpl(head.getRemoteLoc(), head.getLocalLoc()));
                     head.setStatus(OiFetchRequest.DONE_FETCHING);
                  }
                  catch (IOException ie)
                  {
                     // The failed request is dropped from the table, so a later prefetch of the
                     // same location creates a fresh one; the old object still reports FAILURE and
                     // its exception to threads already waiting on it.
                     m_requests.remove(head.getRemoteLoc());
                     head.setFailure(ie);
                  }
                  catch (OiifbCancelException oe)
                  {
                     m_requests.remove(head.getRemoteLoc());
                     // A cancel is reported as an IOException with the same message, so waiters
                     // only handle one failure type.
                     head.setFailure(new IOException(oe.getMessage()));
                  }

                  // free up wait threads
		          head.notifyAll();
	           }
			}
		 }
      }
   };

   public static final int MINPRIO = 0;
   public static final int NORMPRIO = 3;
   public static final int MAXPRIO = 5;

   protected OiiofFileLoader(boolean allowQueueing, String tempRoot)
   {
      m_requests = new Hashtable();
      m_queue = new OiixPriorityQueue();
      m_tempRoot = OiixPathOps.getNativeForm(tempRoot);
      m_worker = null;

      m_tempFiles = new Vector();
      tempCount = 0;
   }

   protected void finalize()
   {
   }

   /**
    * Stops a running worker, cutting off any fetch in progress, then deletes every temp file still
    * tracked. Because m_worker is reset to null, a later prefetch starts a new worker.
    */
   public void dispose()
   {
      if (m_worker != null)
	  {
         if(m_worker.isAlive())
         {
            m_worker.stop();
         }

         m_worker = null;
      }

      removeRemainingTempFiles();
   }

   /**
    * Prefetches a remote file to the local system.  Prefetch requests may be queued to ensure multiple
    * requests from multiple threads are processed in order of priority.  Use getLocalCopy[ToDest] method
    * to get the Local loaction of the fetched resource (will typically wait until the fetch completes
    * unless it has already been serviced by the fetch thread).  A prefetch request may be canceled any
    * time as long as it has not yet been serviced by the fetch thread.
    * @see #getLocalCopy
    * @see #getLocalCopyToDest
    * @see #cancelPrefetch
    * @param remoteLoc remote Location of src file
    * @param priority priority of the prefetch request (0 to 5, 5 being highest)
    */
   public final void prefetchLocalCopy(String remoteLoc, int priority)
   {
      prefetchLocalCopyToDest(remoteLoc, null, priority);
   }

   /**
    * Prefetches a remote file to the a local location.  Prefetch requests may be queued to ensure multiple
    * requests from multiple threads are processed in order of priority.  Use the getLocalCopy method
    * to get the local loc where the fetched resource is stored (will typically wait until the fetch completes
    * unless its already been serviced by the fetch thread).  A prefetch request may be canceled any
    * time as long as it has not yet been serviced by the fetch thread.
    * @see #getLocalCopy
    * @see #cancelPrefetch
    */
   public final synchronized void prefetchLocalCopyToDest(String remoteLoc, String localLoc, int priority)
   {
      // The worker is created lazily, one step below normal thread priority, and as a daemon so it
      // does not keep the JVM running.
      if (m_worker == null)
      {
         m_worker = new Thread(new OiQueueWorker());
	  	 m_worker.setPriority(Thread.NORM_PRIORITY - 1);
	  	 m_worker.setDaemon(true);
         m_worker.start();
      }

      // Only one request exists per remote location; a repeat prefetch is ignored whatever its
      // priority or destination. Example: prefetching a/b at 5 and then at 0 keeps the first
      // request at priority 5.
      final OiFetchRequest req = (OiFetchRequest) m_requests.get(remoteLoc);
      if (req == null)
      {
         final OiFetchRequest newReq = new OiFetchRequest(remoteLoc, localLoc);

         m_requests.put(remoteLoc, newReq);
         m_queue.insert(newReq, priority);

		 notifyAll();
      }
   }

   /**
    * Cancels a prefetch request (if it has not yet been serviced by the fetch thread)
    */
   public final synchronized void cancelPrefetch(String remoteLoc)
   {
      // Only a request whose status is still IN_QUEUE is withdrawn; once the worker has set
      // FETCHING or later, the call does nothing.
      final OiFetchRequest req = (OiFetchRequest) m_requests.get(remoteLoc);
      if (req != null && req.getStatus() == OiFetchRequest.IN_QUEUE)
      {
         m_requests.remove(remoteLoc);
         m_queue.remove(req);
      }
   }

   /**
    * Returns the local location of the fetched resource.  If the resource
    * has not yet been copied it will be copied to a temp location and may
    * be read from that temporary location.
    * @param remoteLoc remote Location of the file
    */
   public final String getLocalCopy(String remoteLoc) throws IOException, OiifbCancelException
   {
      return getLocalCopyToDest(remoteLoc, null);
   }

   /**
    * Returns the local location of the file pointed to by remoteLoc
    * before returning the file will be copied to the specified destLoc
    */
   public final synchronized String getLocalCopyToDest(String remoteLoc, String destLoc)  throws IOException, OiifbCancelException
   {
      // The whole method holds the loader lock, so prefetches and cancels from other threads wait
      // until it returns.
      String srcPath = null;

      final OiFetchRequest req = (OiFetchRequest) m_requests.get(remoteLoc);
      if (req != null)
      {
         // other thread may have prefetched
         synchronized (req)
         {
            int status = req.getStatus();
            // A queued or failed request is fetched in the calling thread. It is pulled from the
            // queue, and the worker is suspended meanwhile and resumed in the finally block even
            // if fetchImpl throws.
            if (status == OiFetchRequest.IN_QUEUE || status == OiFetchRequest.FAILURE)
	        {
               // not yet processed we'll do it now since we already have a lock in place
               m_queue.remove(req);

               if (m_worker != null)
               {
                  m_worker.suspend();
               }

               try
               {
                  // An explicit destLoc wins over the one given at prefetch time; when both are
                  // null, fetchImpl chooses the location. The resulting path is stored on the
                  // request for later calls.
                  srcPath = this.fetchImpl(remoteLoc, destLoc != null ? destLoc : req.getLocalLoc());

                  req.setStatus(OiFetchRequest.DONE_FETCHING);
			      req.setLocalLoc(srcPath);
               }
               finally
               {
                  if (m_worker != null)
                  {
                     m_worker.resume();
                  }
               }
            }
            else if (status == OiFetchRequest.DONE_FETCHING)
				 {
				    // With no destLoc the stored path is returned. With a different destLoc the
				    // file is copied there and destLoc is returned, leaving the stored path
				    // unchanged. Example: stored /tmp/temp3 and destLoc /opt/x copies to /opt/x
				    // and returns /opt/x.
				    srcPath = req.getLocalLoc();
                    if (destLoc != null)
                    {
                       if (srcPath.equals(destLoc) == false)
                       {
                          copyFile(srcPath, destLoc);
                       }

                       srcPath = destLoc;
                    }
                 }
		    else if (status == OiFetchRequest.FETCHING)
                 {
				     // wait until request has been processed
                     try
					 {
                        // Loops because wait may return without a status change; the worker calls
                        // notifyAll once it has set DONE_FETCHING or FAILURE.
                        while (req.getStatus() == OiFetchRequest.FETCHING)
						{
                           req.wait();
                        }
                     }
					 catch (InterruptedException e)
                     {
                        throw new IOException(e.getMessage());
                     }

			         if (req.getStatus() == OiFetchRequest.FAILURE)
				     {
				        // Rethrows the worker's stored exception to this caller.
				        throw req.getException();
                     }

			         srcPath = req.getLocalLoc();
                 }
			}
      }
      else
      {
         // Nothing was prefetched for this location: the file is fetched directly, with the worker
         // suspended, and no table entry is created.
         if (m_worker != null)
         {
            m_worker.suspend();
         }

         try
         {
            srcPath = this.fetchImpl(remoteLoc, destLoc);
         }
         finally
         {
            if (m_worker != null)
            {
               m_worker.resume();
            }
         }
      }

      return srcPath;
   }

   /**
    * Subclasses copy remoteLoc to localLoc and return the path actually written. The worker and
    * getLocalCopyToDest both call it, possibly with a null localLoc.
    */
   protected abstract String fetchImpl(String remoteLoc, String localLoc) throws IOException, OiifbCancelException;

   /**
    * Copies the file at srcPath to outPath
    */
   protected void copyFile(String srcPath, String outPath)  throws IOException, OiifbCancelException
   {
      OiixFileOps.copyFile(srcPath, outPath, true, true);
   }


   /**
    * Builds a path under the temp root named temp plus the running counter, skipping names already
    * on disk. Example: with temp0 and temp1 present and the counter at 0, it returns temp2 and
    * leaves the counter at 3. Every returned path is tracked in m_tempFiles.
    */
   protected synchronized String getTempLoc( )
   {
   	  int i = 0;
      String fname = null;
      do
      {
         final File tloc = new File(m_tempRoot, "temp" + (tempCount++));
      	 fname = tloc.getPath();

         if (tloc.exists() == false)
         {
            break;
         }
      }
      while (true);

      m_tempFiles.addElement(fname);

      return fname;
   }

   /**
    * A path is forgotten only if getTempLoc produced it and the file is already gone or is deleted
    * now. If deletion fails, the path stays tracked so that removeRemainingTempFiles can try
    * again.
    */
   public synchronized void releaseTempFile(String tempFloc)
   {
   	  final int temploc = m_tempFiles.indexOf(tempFloc);

   	  final File tFile = new File(tempFloc);
   	  if (temploc != -1 && (tFile.exists() == false || new File(tempFloc).delete()))
      {
         m_tempFiles.removeElementAt(temploc);
      }
   }

   /**
    * Deletes each tracked file, then clears the list whether or not each delete succeeded.
    */
   public void removeRemainingTempFiles()
   {
   	 final int count = m_tempFiles.size();
   	 for (int i = 0; i < count; i++)
   	 {
   	   final String fname = (String) m_tempFiles.elementAt( i );
   	   final File tfile = new File( fname );
   	   tfile.delete();
   	 }

   	 m_tempFiles.removeAllElements();
   }

   ////////////////////
   // Private Fields //
   ////////////////////

   private Hashtable m_requests;
   /**
    * Requests ordered by priority and consumed by the worker; guarded by the loader's monitor
    * together with m_requests, which maps each remote location to its request.
    */
   private OiixPriorityQueue m_queue;

   private Thread m_worker;

   private Vector m_tempFiles;
   private String m_tempRoot;
   /**
    * Suffix for the next temp name; it only increases, so one loader never hands out the same name
    * twice.
    */
   private int    tempCount;


   private boolean       doQueuing;

   private static final boolean s_debug         = false;
   private static final int     s_debugCategory = 0x00008000;

}
