package oracle.sysman.oii.oiit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Coordinates one writer and many readers on a target area through files in its "locks" directory:
 * a single writer.lock and any number of reader<N>.lock files. A holder counts as live while its
 * file's modification time keeps advancing under its heartbeat.
 */
public class OiitTargetLocker
{
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 4194304;

    public static final int READY = 0;
    public static final int WRITING_IN_PROGRESS = 1;
    public static final int READING_IN_PROGRESS = 2;
    public static final int WRITING_CANCELLED = 3;

    private static final String TARGET_LOCKS_DIR = "locks";
    private static final String WRITER_LOCK_NAME = "writer.lock";
    private static final String READER_LOCKS_START = "reader";
    private static final String READER_LOCKS_EXT = ".lock";

    /**
     * Results of isWriterCurrent.
     */
    private static final int ACTIVE_WRITER = 0;
    private static final int INACTIVE_WRITER = 1;
    private static final int FREED_WRITER = 2;

    /**
     * The number of 2 s samples isWriterCurrent takes while the writer keeps looking active. The
     * default of 3 costs up to about 6 s per check.
     */
    private int m_nMaxRetries = 3;

    private String m_targetAreaRoot;
    private File m_locksDir;
    private OiitConflictResolver m_resolver;

    /**
     * Constructor for creating a synchronization instance for a specific
     * target lock area.
     */
    public OiitTargetLocker(String targetAreaRoot, OiitConflictResolver resolver)
        throws IOException
    {
        m_targetAreaRoot = OiixPathOps.getNativeForm(targetAreaRoot);
        m_locksDir = new File(m_targetAreaRoot, TARGET_LOCKS_DIR);
        // mkdirs also creates missing parent directories. An existing directory is reused as it
        // is.
        if (!m_locksDir.exists() && !m_locksDir.mkdirs())
            throw new IOException(OiixResourceBundle.getString("S_ERROR_CREAT_LOCKS_DIR"));
        m_resolver = resolver;
    }

    /**
     * Method to call to get a lock for writing in the target.  If the method
     * succeeds, the lock will be obtained for the writer.  This is useful for
     * an installer, where only one can exist, and no active reader must exist.
     * The writer will have a heartbeat in progress on the lock.
     * Writer Lock is exactly one file, Reader Lock is multiple files with
     * unqie ids.
     * @throws OiitTargetLockNotAvailableException if they lock cannot be acquired
     */
    public OiitLockHeartbeat getWriterLock() throws OiitTargetLockNotAvailableException
    {
      return getWriterLock (false);
    }

    public OiitLockHeartbeat getWriterLock(boolean bWriteDateInLockFile) throws OiitTargetLockNotAvailableException
    {
        OiitLockHeartbeat shb = null;
        boolean trywriter = false;
        // Each pass checks writer.lock again from the start, repeating while a handler asks for a
        // retry.
        do
        {
            trywriter = false;
            File wl = new File(m_locksDir, WRITER_LOCK_NAME);
            String wln = wl.getPath();
            if (wl.exists())
            {
                int writerstate = isWriterCurrent(wln);
                switch (writerstate) {
                  case ACTIVE_WRITER :
                    trywriter = handleActiveWriter();
                    break;

                  case INACTIVE_WRITER :
                    trywriter = handleInactiveWriter(wln);
                    break;

                  case FREED_WRITER :
                    trywriter = true;
                  default:
                }
            }
            else
            {
                try
                {
                  // Creating the heartbeat writes writer.lock and claims the lock before readers
                  // are waited on. getReaderLock checks for writer.lock first, so new readers back
                  // off during the wait.
                  shb = new OiitLockHeartbeat(wln, bWriteDateInLockFile);
                  shb.startHeartbeat();
                }
                catch (java.io.IOException e)
                {
                  // -1 is not a standard reason and produces the S_OTHER_INVALID_COND message.
                  throw new OiitTargetLockNotAvailableException(
                      -1, m_targetAreaRoot);
                }
                // Reader times are recorded once, then compared every 2 s until no pass reports
                // readers.
                Hashtable readerdates = initReaderDatesTable();
                boolean anyReadersInRL = false;
                try
                {
                do
                {
                    anyReadersInRL = false;
                    try {
                        // 2 s is two heartbeat intervals, so a live reader's file time should
                        // advance by at least one interval between samples.
                        Thread.currentThread().sleep(2000);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    anyReadersInRL = updateReaderDatesTable(readerdates);
                } 
                while (anyReadersInRL);
                }
                catch (OiitTargetLockNotAvailableException e)
                {
                    // On refusal, this writer's own writer.lock is removed so that it does not
                    // block others.
                    shb.stopHeartbeat();
                    shb.releaseLock();
                    
                    throw e;
                }
            }
        }
        while (trywriter);
        // The caller owns the returned heartbeat and must call releaseLock. The result is null if
        // writer.lock existed and the handler neither asked for a retry nor threw.
        return shb;
    }

    /**
     * Method to call to get a lock for reading from the target.  If the method
     * succeeds, the lock will be obtained for the reader.  This is useful for
     * when a reader simply wants to get access to a directory.  A file is
     * found by listing the readers directory.  The file not being in order is
     * a good start and gradually one is found.  A heartbeat is in progress on
     * the file.
     * @throws OiitTargetLockNotAvailableException  if they lock cannot be acquired
     */
    public OiitLockHeartbeat getReaderLock() throws OiitTargetLockNotAvailableException
    {
        OiitLockHeartbeat shb = null;
        boolean tryreader = false;
        do
        {
            tryreader = false;
            File file = new File(m_locksDir, WRITER_LOCK_NAME);
            String path = file.getPath();
            if (file.exists())
            {
                int writerstate = isWriterCurrent(path);
                switch(writerstate)
                {
                    case ACTIVE_WRITER :
                        tryreader = handleActiveWriterInRL();
                        break;

                    case INACTIVE_WRITER :
                        tryreader = handleInactiveWriter(path);
                        break;

                    case FREED_WRITER :
                        tryreader = true;
                    default:
                }
            }
            else
            {
                // Reader locks are taken only while no writer.lock exists.
                String[] readerlocks = m_locksDir.list(new ReaderLockFileFilter());
                int nreaders = 0;
                if (readerlocks != null)
                    nreaders = readerlocks.length;
                // The slot is the lowest index j below the count whose file is missing, or the
                // count itself if all are present. With reader0.lock and reader2.lock (count 2),
                // j=1 is missing, so reader1.lock is chosen. With reader0.lock and reader1.lock,
                // reader2.lock is chosen.
                int nreader = nreaders;
                if (nreaders > 0)
                {
                    Vector trylist = new Vector();
                    for (int i = 0; i < nreaders; i++)
                        trylist.addElement(readerlocks[i]);

                    for (int j = 0; j < nreaders; j++) {
                        if (!trylist.contains(new StringBuffer().append(READER_LOCKS_START).append(j).append(READER_LOCKS_EXT).toString()))
                        {
                            nreader = j;
                            break;
                        }
                    }

                }
                File rl = new File(m_locksDir, new StringBuffer().append(READER_LOCKS_START).append(nreader).append(READER_LOCKS_EXT).toString());
                String rln = rl.getPath();
                try
                {
                  // The constructor writes the date, so a reader lock file is never empty.
                  shb = new OiitLockHeartbeat(rln);
                  shb.startHeartbeat();
                }
                catch (java.io.IOException ioe)
                {
                  throw new OiitTargetLockNotAvailableException(
                      -1, m_targetAreaRoot);
                }
            }
        }
        while (tryreader);
        return shb;
    }

    /**
     * Samples the file time twice, 2 s apart. Example: t1=10000 and t2=12000 give diff 2000, which
     * is at least 1000 and below 3000, so the writer is active. A diff of 0 means inactive. Only
     * an active result is sampled again, up to getMaxRetries times, and the last sample decides.
     * With max retries at zero or below, nothing is sampled and the writer counts as inactive.
     */
    private int isWriterCurrent(String wln)
    {
      int writerstate = INACTIVE_WRITER; // assume the writer is inactive
      for (int i = 0; i < getMaxRetries(); i++) {
        try {
          long t1 = getLastModifiedTime(wln);
          try {
            Thread.currentThread().sleep(2000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          long t2 = getLastModifiedTime(wln);
          long diff = t2 - t1;
          if ((diff >= OiitLockHeartbeat.HEARTBEAT_INTERVAL) && (diff < 3 * OiitLockHeartbeat.HEARTBEAT_INTERVAL))
            writerstate = ACTIVE_WRITER;
        } catch (FileNotFoundException e) {
          writerstate = FREED_WRITER;
        } catch (IOException ioe) {
          writerstate = INACTIVE_WRITER;
        }
        // only an active writer is checked again
        if (writerstate != ACTIVE_WRITER) {
          break;
        }
      }
      return writerstate;
    }
    /**
     * When the writer is found to be active, this method looks at the
     * wait-for-active-writer property to see how the application thinks it
     * should be treated in this case.  If allowed, it sleeps for a while and
     * refuses the writer lock at first.  If in waiting mode, refuse the
     * writer lock.  If no waiting possible, throw an exception.
     */
    private boolean handleActiveWriter() throws OiitTargetLockNotAvailableException
    {
        boolean ret = false;
        // Resolver codes: 2 refuses by throwing, 1 waits 2 s then retries, and 0 retries at once.
        // Any other value gives no retry, and getWriterLock then returns null.
        switch (m_resolver.checkWaitForWriterForWL()) {
            case 2:
                throw new OiitTargetLockNotAvailableException(
                        OiitTargetLockNotAvailableException.ACTIVE_WRITER_IN_WL, m_targetAreaRoot);
            case 1:
                int sleeptime = 2000;
                try {
                    Thread.currentThread().sleep(sleeptime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ret = true;
                break;
            case 0:
                ret = true;
            default:
        }
        return ret;
    }

    /**
     * Same codes as handleActiveWriter, asked through checkWaitForWriterForRL.
     */
    private boolean handleActiveWriterInRL() throws OiitTargetLockNotAvailableException
    {
        boolean ret = false;
        switch (m_resolver.checkWaitForWriterForRL()) {
            case 2:
                throw new OiitTargetLockNotAvailableException(
                        OiitTargetLockNotAvailableException.ACTIVE_WRITER_IN_RL, m_targetAreaRoot);
            case 1:
                int sleeptime = 2000;
                try {
                    Thread.currentThread().sleep(sleeptime);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ret = true;
                break;
            case 0:
                ret = true;
            default:
        }
        return ret;
    }

    /**
     * Same codes as handleActiveWriter, asked through checkWaitForReadersForWL.
     */
    private boolean handleActiveReader(String wln) throws OiitTargetLockNotAvailableException
    {
        boolean ret = false;
        switch (m_resolver.checkWaitForReadersForWL()) {
            case 2:
                throw new OiitTargetLockNotAvailableException(OiitTargetLockNotAvailableException.ACTIVE_READERS_IN_WL, m_targetAreaRoot);
            case 1:
                int sleeptime = 2000;
                try {
                    Thread.currentThread().sleep(sleeptime);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ret = true;
                break;
            case 0:
                ret = true;
            default:
        }
        return ret;
    }

    /**
     * A writer.lock whose time does not advance is deleted only if the resolver allows it;
     * otherwise CANC_WRITE_SESSION is thrown. The result of the delete is not checked, and the
     * retry pass looks at the file again.
     */
    private boolean handleInactiveWriter(String wln) throws OiitTargetLockNotAvailableException
    {
        boolean ret = false;
        if (!m_resolver.checkIgnoreCancelledWriteSession())
          throw new OiitTargetLockNotAvailableException(
              OiitTargetLockNotAvailableException.CANC_WRITE_SESSION, m_targetAreaRoot);
        File fwln = new File(wln);
        fwln.delete();
        ret = true;
        return ret;
    }

    /**
     * Same rule for a stale reader lock, which otherwise throws CANC_READ_SESSION.
     */
    private boolean handleInactiveReader(String rln) throws OiitTargetLockNotAvailableException
    {
      boolean ret = false;
      if (!m_resolver.checkIgnoreCancelledReadSession())
        throw new OiitTargetLockNotAvailableException(
            OiitTargetLockNotAvailableException.CANC_READ_SESSION, m_targetAreaRoot);
      File frln = new File(rln);
      frln.delete();
      ret = true;
      return ret;
    }


    /**
     * Parses the first line with the format used by OiitLockHeartbeat.writeDateIntoFile. An empty
     * file or an unparsable line ends as an IOException.
     */
    private Date getTimeInFile(String writerln) throws java.io.IOException
    {
      FileReader fr = null;
      BufferedReader br = null;
      String strTime = null;
      Date parsedDate = null;
      fr = new FileReader (writerln);
      br = new BufferedReader (fr);
      strTime = br.readLine();
      br.close();
      fr.close();
      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG);
      try
        {
          parsedDate = df.parse(strTime);
        }
      catch (NullPointerException npe)
        {
          throw new java.io.IOException(npe.toString());
        }
      catch (ParseException pex)
        {
          throw new java.io.IOException(pex.getMessage());
        }

      return parsedDate;
    }

    /**
     * Return the timestamp (in milliseconds since 00:00:00 1/1/1970 GMT) for
     * when the file at <code>name</code> was last modified.
     */
    private long getLastModifiedTime(String name) throws java.io.IOException
    {
        File last = new File(name);

        // File.lastModified returns 0 for a missing file instead of throwing.
        long mtime = last.lastModified();
        if (mtime == 0 && !last.exists())
            throw new FileNotFoundException(name);

        return mtime;
    }

    /**
     * Builds a table of the last modified times of the reader lock files,
     * keyed by their paths.  Reader locks whose times cannot be read are
     * removed.
     */
    private Hashtable initReaderDatesTable()
    {
        // Keyed by reader lock path, with the time in milliseconds as a Long.
        Hashtable readerdates = new Hashtable();

        String[] readerlocks = m_locksDir.list(new ReaderLockFileFilter());
        int nreaders = 0;
        if (readerlocks != null)
            nreaders = readerlocks.length;

        for (int i = 0; i < nreaders; i++)
        {
            File rl = new File(m_locksDir, readerlocks[i]);
            String rln = rl.getPath();
            try
            {
                long ld = getLastModifiedTime(rln);
                readerdates.put(rln, new Long(ld));
            }
            catch (IOException ioe)
            {
                File lf = new File(rln);
                lf.delete();
            }
        }
        return readerdates;
    }

    /**
     * Scans the reader lock files and compares their times with those kept
     * in the given table, which is updated.  Returns whether the writer should
     * keep waiting for readers.
     */
    private boolean updateReaderDatesTable(Hashtable readerdates)
        throws OiitTargetLockNotAvailableException
    {
        boolean anyreaders = false;

        String[] readerlocks = m_locksDir.list(new ReaderLockFileFilter());
        int nreaders = 0;
        if (readerlocks != null)
            nreaders = readerlocks.length;

        for (int i = 0; i < nreaders; i++)
        {
            File rl = new File(m_locksDir, readerlocks[i]);
            String rln = rl.getPath();
            try
            {
                Long currentld = new Long(getLastModifiedTime(rln));
                Long previousld = (Long) readerdates.get(rln);
                // A reader file first seen in this pass has no earlier time. It is only recorded
                // and does not count either way.
                if (previousld != null)
                    if (currentld - previousld < OiitLockHeartbeat.HEARTBEAT_INTERVAL)
                    {
                        anyreaders = handleInactiveReader(rln);
                    }
                    else  // active readers
                    {
                        anyreaders = handleActiveReader(rln);
                    }
                // The table always holds the latest time, so the next pass compares against this
                // one.
                readerdates.put(rln, currentld);
            }
            catch (IOException ioe)
            {
                File lf = new File(rln);
                lf.delete();
            }
        }
        return anyreaders;
    }

    public void setMaxRetries (int num) { m_nMaxRetries = num; }
    public int getMaxRetries () { return m_nMaxRetries; }

    /**
     * For testing, figures out the parameters to the program, initialization
     * of mutual exclusion files, spawns a few threads, some readers and some
     * writers, and waits for all of them to finish.
     */
    public static void main(String[] argv)
    {
        // Starts six lockers (two writers, four readers) sleeptime ms apart, then joins all of
        // them.
        if (argv.length < 1)
        {
            System.out.println("Usage : java oracle.sysman.oii.oiit.OiitTargetLocker <lock area> [<msecs between thread starts>]");
            return;
        }

        try
        {
            int sleeptime = 500;
            if (argv.length > 1)
                sleeptime = Integer.parseInt(argv[1]);

            OiitConflictResolver[] resolvers = new OiitConflictResolver[2];
            resolvers[0] = new OiitDefaultConflictResolver();
            resolvers[1] = new OiitWaitingConflictResolver();

            TestLockerThread[] lockers = new TestLockerThread[6];
            lockers[0] = new TestLockerThread(argv[0], false, 10000, resolvers[0]);
            lockers[1] = new TestLockerThread(argv[0], false, 10000, resolvers[1]);
            lockers[2] = new TestLockerThread(argv[0], true, 10000, resolvers[0]);
            lockers[3] = new TestLockerThread(argv[0], true, 10000, resolvers[1]);
            lockers[4] = new TestLockerThread(argv[0], false, 10000, resolvers[0]);
            lockers[5] = new TestLockerThread(argv[0], false, 10000, resolvers[1]);

            for (int i = 0; i < lockers.length; i++) {
                lockers[i].start();
                try
                {
                    Thread.currentThread().sleep(sleeptime);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }

            for (int i = 0; i < lockers.length; i++) {
                lockers[i].join();
                Exception e = lockers[i].getException();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so it can only be created from an instance method.
     */
    class ReaderLockFileFilter implements FilenameFilter
    {
        public boolean accept(File d, String name)
        {
            if (name.startsWith(READER_LOCKS_START) && name.endsWith(READER_LOCKS_EXT))
                return true;
            return false;
        }
    }
}
