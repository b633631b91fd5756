package oracle.sysman.oii.oiix;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;

/**
 * Edits a JAR by writing a staging copy next to it and swapping it in on commit. Inserted entries
 * are written to the staging file as they arrive. Original entries still marked "old" are copied
 * in at commit. Entries are only accepted between setState(OPEN) and setState(COMMIT) or
 * setState(ROLLBACK).
 */
public class OiixJarModifier
{
  // Used to store file entry names in JAR and record when entries are inserted or updated
  private Hashtable m_zipEntryHash;
  private String m_sModJarLoc;
  private String m_sModJarBakLoc;
  /**
   * The ".new" staging path, or the JAR path itself when the JAR did not exist at OPEN.
   */
  private String m_sTargetJarLoc;
  private FileOutputStream m_fos;
  private ZipOutputStream m_zos;
  private int m_iInserts;
  private int m_iRemovals;
  /**
   * Set at OPEN; decides at commit whether there is an original to merge and swap.
   */
  private boolean m_bFileExists;
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 16777216;
  public static final int MAX_SUGGESTED_ENTRIES = 2000;
  private int m_iJarState = 0;
  /**
   * Number of entries the original JAR had at OPEN; 0 when it did not exist.
   */
  private int m_iEntryCount;
  /**
   * True only after a successful rename to ".bak" on commit; cleanup and revert require it.
   */
  private boolean m_bBackupCreated = false;

  /**
   * Indicates Jar modifications are not in session.
   *
   * @see #setState
   */
  public static final int NONE = 0;

  /**
   * Indicates Jar modifications are in session.
   *
   * @see #setState
   */
  public static final int OPEN = 1;


  /**
   * Indicates Jar modifications are to be committed to the physical file.
   *
   * @see #setState
   */
  public static final int COMMIT = 2;


  /**
   * Indicates Jar modifications are to be cancelled without writing the modifications.
   *
   * @see #setState
   */
  public static final int ROLLBACK = 3;

  /**
   * Indicates to remove backup file.
   *
   * @see #setState
   */
  public static final int CLEANUP = 4;

  /**
   * Indicates to revert the modified JAR to its original state.
   *
   * @see #setState
   */
  public static final int REVERT = 5;

  /**
   * Marks entries taken from the original JAR; only these are copied at commit, replaced or
   * removed.
   */
  private static final String S_OLD = "old";

  /**
   * Constant indicating a backup of the original JAR should be created when the changes to the JAR are committed.
   *
   * @see #OiixJarModifier(String, boolean, boolean)
   */
  public static final boolean CREATE_BACKUP    = true;

  /**
   * Constant indicating a backup of the original JAR should not be created when the changes to the JAR are committed.
   *
   * @see #OiixJarModifier(String, boolean, boolean)
   */
  public static final boolean CREATE_NO_BACKUP = false;

  private boolean m_bCreateBackup = false;

  /**
   * Constructs a JarModifier with the specified file name. The name is assumed to possibly be a relative path;
   * it will be made canonical.
   *
   * @param modJarLoc    the name of the Jar to modify.
   */
  public OiixJarModifier(String modJarLoc)
  {
    this(modJarLoc, false, false);
  }

  /**
   * Constructs a JarModifier with the specified file name.  If true is specified for the isCanonical argument,
   * the name is not made canonical. If false is specified, the name is assumed to possibly be a relative path;
   * it will be made canonical.
   *
   * @param modJarLoc    the name of the Jar to modify.
   * @param isCanonical  true if the specified file name does not need canonicalization.
   */
  public OiixJarModifier (String modJarLoc, boolean isCanonical)
  {
    this(modJarLoc, isCanonical, CREATE_NO_BACKUP);
  }

  /**
   * Constructs a JarModifier with the specified file name.  If true is specified for the isCanonical argument,
   * the name is not made canonical. If false is specified, the name is assumed to possibly be a relative path;
   * it will be made canonical.<P>
   *
   * The created backup file (.bak) is the original JAR renamed.
   *
   * @param modJarLoc    the name of the Jar to modify.
   * @param isCanonical  true if the specified file name does not need canonicalization.
   * @param backup       flag indicating whether a backup file (.bak) of the original JAR is kept on commit.
   */
  public OiixJarModifier (String modJarLoc,
                          boolean isCanonical,
                          boolean backup)
  {
    // call routine to standardise the file separators for input
    if (isCanonical)
    {
      m_sModJarLoc = modJarLoc;
    }
    else
    {
      try
      {
        // Canonical native form, so two spellings of the same path resolve to the same string,
        // which the pool uses as its key.
        m_sModJarLoc =
          OiixPathOps.getNativeForm(OiixPathOps.getCanonicalPath(modJarLoc));
      }
      catch (IOException ioe) // Use the path as given.
      {
        m_sModJarLoc = modJarLoc;
      }
    }
    // Derives the ".bak" and ".new" paths from m_sModJarLoc, so it must follow the assignment
    // above.
    this.initialize();
    this.m_iJarState = NONE;

    this.m_bCreateBackup = backup;
  }

  private void initialize()
  {
    // generate the name of the interim Jar and the backup
    m_sModJarBakLoc = m_sModJarLoc + ".bak";
    m_sTargetJarLoc = m_sModJarLoc + ".new";
    m_zipEntryHash = null;
    m_zos = null;
    m_iEntryCount = 0;
    m_iInserts = 0;
    m_iRemovals = 0;
  }

   /**
   * Method that returns the state
   * @return iJarState
   */
  synchronized int getState()
  {
    return m_iJarState;
  }

  /**
  * Method to set the state of transaction
  * @param state
  */
  public void setState(int state)
    throws IOException, OiifbCancelException
  {
    // Requesting the current state does nothing. NONE and unknown values fall to the default
    // branch and also do nothing.
    if (state == m_iJarState)
    {
      return;
    }
    switch (state)
    {
      case OPEN :
        startModify();
        break;

      case COMMIT :
        endModify();
        break;

      case ROLLBACK :
        cancelModify();
        break;

      case CLEANUP :
        cleanup();
        break;

      case REVERT :
        revert();
        break;

      default :
        break;
    }
  }

  private synchronized void startModify() throws IOException
  {
    if (m_iJarState == OPEN)
    {
      return;   // Already open
    }

    // Resets counters and the staging path, since a previous session may have pointed
    // m_sTargetJarLoc at the JAR itself.
    this.initialize();

    // for checking whether an entry has already been seen if we are inserting into this ZIP
    m_zipEntryHash = new Hashtable();
    m_iRemovals = 0;
    m_iInserts = 0;
    m_bFileExists = false;

    // An existing JAR seeds the table with every entry marked "old" and counts them, so later
    // inserts can tell a replacement from a new entry.
    if (new File(m_sModJarLoc).exists())
    {
      m_bFileExists = true;

      // get entry count of JAR and initialize hash
      ZipFile oldZip = new ZipFile(this.m_sModJarLoc);
      Enumeration zfe = oldZip.entries();

      while (zfe.hasMoreElements())
      {
        ZipEntry zip = (ZipEntry)zfe.nextElement();
        m_zipEntryHash.put(zip.getName(), S_OLD);
        m_iEntryCount++;
      }

      // close off old opened ZIP
      oldZip.close();
    }
    else  //If the file doesn't exist, then set target Jar loc to the modifying Jar loc.
    {
      // With no original there is nothing to merge, so output goes straight to the final path and
      // commit needs no swap.
      m_sTargetJarLoc = m_sModJarLoc;
    }


    // Creates or truncates the staging file at once, overwriting any leftover ".new" file.
    m_fos = new FileOutputStream(m_sTargetJarLoc);
    m_zos = new ZipOutputStream(m_fos);
    m_iJarState = OPEN;
  }

  /**
   * Checks whether the specified entry exists in the current Jar.
   *
   * @param entry  the entry to be checked for existence in the Jar.
   * @return       true if the entry exists in the original Jar and will
   *               remain in the Jar on completion.  The return value
   *               accounts for modifications made in the JAR modifier
   *               that have not been committed yet. For example, if an
   *               entriy has been removed in the JAR modifier but this
   *               change has not been committed, this method will return
   *               false for that entry.
   */
  public boolean contains(String entry)
  {
    // Before OPEN and after COMMIT or ROLLBACK the table is null, so every name reports false.
    if (m_zipEntryHash == null || entry == null)
      return false;
    else
      return m_zipEntryHash.containsKey(entry);
  }

  /**
   * Retrieves the name of the Jar being modified.
   *
   * @return        the Jar name
   */
  public String getJarName()
  {
    return m_sModJarLoc;
  }

  private void closeOutputStreams() throws IOException
  {
    if (m_zos != null)
    {
      // Uses the computed count rather than entries actually written. When it is 0 the ZIP stream
      // is left unclosed and only the file stream is closed, leaving an empty file.
      if(getEntryCount()>0)
      {
        try
        {
          m_zos.close();
        }
        catch (ZipException ze) { }     // ignore 'ZIP file must have at least one entry'
      }
      m_zos = null;
    }
    if (m_fos != null)
    {
      // Closing the file stream again after the ZIP stream has closed it has no effect.
      m_fos.close();
      m_fos = null;
    }
  }

  /**
   * Inserts/updates an entry with the specified name whose contents are generated from the specified stream into the Jar
   * being modified. If no such entry exists, one is inserted.  If such an entry already exists, its contents are updated.
   * The contents of the specified entry that are written into the Jar are compressed.
   *
   * @param entryInputStream   the source for the contents of the entry.
   * @param entryName          the name of the entry to be inserted/updated in the Jar.
   * @param entryModTime       the modification time of the entry.
   * @exception IOException    if an I/O error has occurred.
   * @exception OiifbCancelException
   *                           if the user has requested the operation be cancelled.
   * @exception OiixJarModifyException
   *                           if no modify session is open or the entry has already been written in this session.
   */
  public synchronized void insertEntryFromStream(InputStream entryInputStream,
                                                 String entryName, long entryModTime)
  throws IOException, OiifbCancelException, OiixJarModifyException
  {
    String compareIFN = null;

    if (m_iJarState != OPEN)
    {
      throw new OiixJarModifyException(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_NOT_IN_MODIFY_SESSION"));
    }

    // Null means a new entry and "old" means it replaces an original entry. Anything else means it
    // was already written this session, which is refused below.
    compareIFN = (String)m_zipEntryHash.get(entryName);

    if (compareIFN != null && !compareIFN.equals(S_OLD))
    {
      Object[] args = new Object[] { entryName, compareIFN };
      String sME = oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_ENTRY_ALREADY_WRITTEN");
      throw new OiixJarModifyException(MessageFormat.format(sME, args));
    }

    // compress the entry before entering the name
    // in the staging location for the Zip
    String nameCopy = OiixPathOps.getStandardForm(entryName);
    ZipEntry theEntry = new ZipEntry(nameCopy);
    // For deflated entries ZipOutputStream computes size and CRC itself, so neither has to be set
    // beforehand.
    theEntry.setMethod(ZipEntry.DEFLATED);
    theEntry.setTime(entryModTime);

    // set entry placeholder to indicate put into JAR
    m_zipEntryHash.put(nameCopy, "InputStream");

    // now update the contents of the entry to reflect the contents of the file
    insertZipEntryFromStream(entryInputStream, m_zos, theEntry);

    // if compareIFN not null, an existing entry is replaced, so count it as a removal too
    if (compareIFN != null)
      m_iRemovals++;
    m_iInserts++;
  }

  /**
   * Inserts/updates an entry with the specified name whose contents are generated from the specified stream into the Jar
   * being modified. If no such entry exists, one is inserted.  If such an entry already exists, its contents are updated.
   * The contents of the specified entry that are written into the Jar are compressed.
   *
   * @param entryInputStream   the source for the contents of the entry.
   * @param entryName          the name of the entry to be inserted/updated in the Jar.
   * @exception IOException    if an I/O error has occurred.
   * @exception OiifbCancelException
   *                           if the user has requested the operation be cancelled.
   * @exception OiixJarModifyException
   *                           if no modify session is open or the entry has already been written in this session.
   */
  public synchronized void insertEntryFromStream(InputStream entryInputStream,
                                                 String entryName)
  throws IOException, OiifbCancelException, OiixJarModifyException
  {
    // use current time as entry modification time
    insertEntryFromStream(entryInputStream, entryName, new Date().getTime());
  }

  /**
   * Inserts/updates an entry with the specified name whose contents are generated from the specified file
   * into the Jar being modified.
   * If no such entry exists, one is inserted.
   * If such an entry already exists, its contents are updated.
   * The contents of the specified entry that are written into the Jar are compressed.
   *
   * The file stream is closed once the entry has been written.
   *
   * @param entryFile       the source for the contents of the entry.
   * @param entryName       the name of the entry to be inserted/updated in the Jar.
   * @exception IOException if an I/O error has occurred.
   * @exception OiifbCancelException
   *                        if the user has requested the operation be cancelled.
   * @exception OiixJarModifyException
   *                        if no modify session is open or the entry has already been written in this session.
   */
  public synchronized void insertEntryFromStream(File entryFile, String entryName)
  throws IOException, OiifbCancelException, OiixJarModifyException
  {
    FileInputStream entryInputStream = new FileInputStream(entryFile);
    // The entry's modification time is the file's last-modified time, not the current time.
    insertEntryFromStream(entryInputStream, entryName, entryFile.lastModified());
    entryInputStream.close();
  }

  /**
   * Inserts/updates all entries whose names begin with entryPrefix in the specified Jar into the Jar being modified.
   * The entry names are modified by replacing the oldPrefix portion with newPrefix.
   * The contents of entries that are new to the Jar being modified are compressed or decompressed based on
   * the compression flag of the original entry within fromJarLoc.
   * The contents of entries that already exist in the Jar being modified are updated to the contents of entries in fromJarLoc,
   * using the compression flag from the original entry within fromJarLoc.
   *
   * @param fromJarLoc          the location of the Jar whose entries are used to insert/update the corresponding entries in the
   *                            Jar being modified.
   * @param entryPrefix         the prefix of the names of the entries to be copied; it must begin with oldPrefix.
   * @param oldPrefix           the prefix string indicating the portion of the original file path to be retained in the Jar entry name.
   * @param newPrefix           a string indicating the portion of the new file path to replace the oldPrefix portion of the original
   *                            file path in the Jar entry name.
   * @param stopOnDuplicate     true to throw on the first entry already written; false to skip such entries and
   *                            report them all after the remaining entries have been copied.
   * @exception IOException     if an I/O error has occurred.
   * @exception OiifbCancelException
   *                            if the user has requested the operation be cancelled.
   * @exception OiixJarModifyException
   *                            if no modify session is open or entries have already been written in this session.
   */
  public synchronized void insertEntriesFromJar(String fromJarLoc,
                                                String entryPrefix,
                                                String oldPrefix,
                                                String newPrefix,
                                                boolean stopOnDuplicate)
  throws IOException, OiifbCancelException, OiixJarModifyException
  {
    StringBuffer sb = new StringBuffer();
    ZipFile srcJar = null;
    ZipEntry fromEntry = null;
    ZipEntry toEntry = null;
    String zipEntryName = null;
    String compareIFN = null;

    if (m_iJarState != OPEN)
    {
      throw new OiixJarModifyException(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_NOT_IN_MODIFY_SESSION"));
    }

    // cloneZipEntry cuts oldPrefix.length() characters from each name, so entryPrefix must begin
    // with oldPrefix. Otherwise nothing is copied and no error is raised.
    if (entryPrefix.startsWith(oldPrefix))
    {
      srcJar = new ZipFile(OiixPathOps.getNativeForm(fromJarLoc));
      Enumeration zfe = srcJar.entries();

      while (zfe.hasMoreElements())
      {
        fromEntry = (ZipEntry)zfe.nextElement();
        // if we need to update the zip entry
        if (fromEntry.getName().startsWith(entryPrefix))
        {
          // For example oldPrefix "a/", newPrefix "b/" and source entry "a/x/Y.class" give
          // "b/x/Y.class".
          toEntry = cloneZipEntry(fromEntry, oldPrefix, newPrefix);
          zipEntryName = toEntry.getName();
          // check hash to see if in-memory JAR already has the entry
          compareIFN = (String)m_zipEntryHash.get(zipEntryName);
          // An entry already written this session, from a stream or any JAR, is a duplicate. An
          // original "old" entry is replaced.
          if (compareIFN != null && (!compareIFN.equals(S_OLD) || compareIFN.equals(fromJarLoc)))
          {
            Object[] args = new Object[] { zipEntryName, compareIFN };
            String sME = oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_ENTRY_ALREADY_WRITTEN");
            if (stopOnDuplicate)
              throw new OiixJarModifyException(MessageFormat.format(sME, args));
            else
            {
              // Duplicates are collected one per line and reported after the loop. Entries copied
              // before and after a duplicate stay in the session.
              sb.append(MessageFormat.format(sME, args) + '\n');
              continue;
            }
          }
          // set entry placeholder to indicate put into JAR
          m_zipEntryHash.put(zipEntryName, fromJarLoc);

          // now update the contents of the entry to reflect the contents of the file
          insertZipEntry(srcJar, m_zos, fromEntry, toEntry);

          // if compare not null, an existing entry is replaced, so count it as a removal too
          if (compareIFN != null)
            m_iRemovals++;
          m_iInserts++;
        }
      }

      srcJar.close();

      // Thrown only after every other matching entry has been copied and the source closed.
      if ((!stopOnDuplicate) && (sb.length() > 0))
      {
          throw new OiixJarModifyException(sb.toString());
      }
    }
  }

  /**
   * Inserts/updates all entries whose names begin with entryPrefix in the specified Jar into the Jar being modified.
   * The entry names are modified by replacing the oldPrefix portion with newPrefix.
   * The contents of entries that are new to the Jar being modified are compressed or decompressed based on
   * the compression flag of the original entry within fromJarLoc.
   * The contents of entries that already exist in the Jar being modified are updated to the contents of entries in fromJarLoc,
   * using the compression flag from the original entry within fromJarLoc.
   * Entries already written are skipped and reported after the remaining entries have been copied.
   *
   * @param fromJarLoc          the location of the Jar whose entries are used to insert/update the corresponding entries in the
   *                            Jar being modified.
   * @param entryPrefix         the prefix of the names of the entries to be copied; it must begin with oldPrefix.
   * @param oldPrefix           the prefix string indicating the portion of the original file path to be retained in the Jar entry name.
   * @param newPrefix           a string indicating the portion of the new file path to replace the oldPrefix portion of the original
   *                            file path in the Jar entry name.
   * @exception IOException     if an I/O error has occurred.
   * @exception OiifbCancelException
   *                            if the user has requested the operation be cancelled.
   * @exception OiixJarModifyException
   *                            if no modify session is open or entries have already been written in this session.
   */
  public synchronized void insertEntriesFromJar(String fromJarLoc,
                                                String entryPrefix,
                                                String oldPrefix,
                                                String newPrefix)
  throws IOException, OiifbCancelException, OiixJarModifyException
  {
    insertEntriesFromJar(fromJarLoc, entryPrefix, oldPrefix, newPrefix, false);
  }

  /**
   * Inserts/updates the entry specified in the specified Jar into the Jar being modified. If no such entry exists, one is inserted.
   * If such an entry already exists, its contents are updated. The entry name is modified
   * by replacing the oldPrefix portion with newPrefix.
   * The contents of the specified entry that are written into the Jar are compressed or or decompressed based on
   * the compression flag of the original entry within fromJarLoc.
   *
   * @param fromJarLoc     the location of the Jar whose entries are used to insert/update the corresponding entries in the
   *                       Jar being modified.
   * @param entry          the name of the entry to be inserted/updated in the Jar being modified.
   * @param oldPrefix      the prefix string indicating the portion of the original file path to be retained in the Jar entry name.
   * @param newPrefix      a string indicating the portion of the new file path to replace the oldPrefix portion of the original
   *                       file path in the Jar entry name.
   * @exception IOException
   *                            if an I/O error has occurred.
   * @exception OiixJarModifyException
   *                            if no modify session is open or the entry has already been written in this session.
   * @exception OiifbCancelException
   *                            if the user has requested the operation be cancelled.
   */
  public synchronized void insertEntryFromJar(String fromJarLoc,
                                              String entry,
                                              String oldPrefix,
                                              String newPrefix)
  throws IOException, OiixJarModifyException, OiifbCancelException
  {
    ZipFile srcJar = null;
    ZipEntry fromEntry = null;
    ZipEntry toEntry = null;
    String zipEntryName = null;
    String compareIFN = null;

    if (m_iJarState != OPEN)
      throw new OiixJarModifyException(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_NOT_IN_MODIFY_SESSION"));

    srcJar = new ZipFile(OiixPathOps.getNativeForm(fromJarLoc));

    // find the specified entry within the Jar
    fromEntry = srcJar.getEntry(entry);

    if (entry.startsWith(oldPrefix) && fromEntry != null)
    {
      // clone the entry so the type is retained (compression, date etc.)
      toEntry = cloneZipEntry(fromEntry, oldPrefix, newPrefix);
      zipEntryName = toEntry.getName();

      compareIFN = (String)m_zipEntryHash.get(zipEntryName);
      if (compareIFN != null && (!compareIFN.equals(S_OLD) || compareIFN.equals(fromJarLoc)))
      {
        Object[] args = new Object[] { zipEntryName, compareIFN };
        String sME = oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_ENTRY_ALREADY_WRITTEN");
        throw new OiixJarModifyException(MessageFormat.format(sME, args));
      }
      // set entry placeholder to indicate put into JAR
      m_zipEntryHash.put(zipEntryName, fromJarLoc);

      // now update the contents of the entry to reflect the contents of the file
      insertZipEntry(srcJar, m_zos, fromEntry, toEntry);
      // if compare not null, an existing entry is replaced, so count it as a removal too
      if (compareIFN != null)
        m_iRemovals++;
      m_iInserts++;
    }

    srcJar.close();
  }

  private ZipEntry cloneZipEntry(ZipEntry oldEntry, String oldPrefix, String newPrefix)
  {
    // clone the entry so the type is retained (compression, date etc.)
    String oldName = oldEntry.getName();
    // The first oldPrefix.length() characters are dropped whatever they are, so callers must pass
    // a name starting with oldPrefix. Passing the name itself as both prefixes keeps it unchanged,
    // since newPrefix plus the empty remainder is the name.
    String nameCopy = OiixPathOps.getStandardForm(newPrefix+oldName.substring(oldPrefix.length()));
    ZipEntry newEntry = new ZipEntry(nameCopy);

    // copy attributes from source zip entry to new instantiation
    newEntry.setComment(oldEntry.getComment());
    // Size and CRC must be known before putNextEntry for STORED entries. Copying them lets
    // uncompressed source entries be written uncompressed. The compressed size is not copied and
    // is recomputed on write.
    newEntry.setCrc(oldEntry.getCrc());
    newEntry.setExtra(oldEntry.getExtra());
    newEntry.setMethod(oldEntry.getMethod());
    newEntry.setSize(oldEntry.getSize());
    newEntry.setTime(oldEntry.getTime());

    return newEntry;
  }

  private void insertZipEntry(ZipFile srcEntry,
                              ZipOutputStream destOut,
                              ZipEntry sourceEntry,
                              ZipEntry destEntry)
    throws IOException, OiifbCancelException
  {
    String comment = sourceEntry.getComment();
    // ZipOutputStream.setComment sets the archive comment, not the entry's. Each non-null entry
    // comment overwrites it, so the last one copied is the one written.
    if (comment != null)
      destOut.setComment(comment);
    // Sets the stream's default method; destEntry already carries its own method from the clone.
    destOut.setMethod(sourceEntry.getMethod());

    destEntry.setSize(sourceEntry.getSize());

    // now update the contents of the entry to reflect the contents of the file
    insertZipEntryFromStream(srcEntry.getInputStream(sourceEntry), destOut, destEntry);
  }

  private void insertZipEntryFromStream(InputStream inStream,
                                        ZipOutputStream destOut,
                                        ZipEntry destEntry)
  throws IOException, OiifbCancelException
  {
    // The entry must be opened before any data is written.
    destOut.putNextEntry(destEntry);
    int iBufSize = 0;

    // initialise the buffer for reading in filename into a byte array
    iBufSize = inStream.available();
    if (iBufSize < 1)
      iBufSize = 1;
    byte buffer[] = new byte[iBufSize];

    BufferedInputStream bis = new BufferedInputStream(inStream, iBufSize);
    BufferedOutputStream bos = new BufferedOutputStream(destOut, iBufSize);

    long entrySize = destEntry.getSize();
    // Never read past the entry's declared size. For example available() of 8192 with an entry
    // size of 3000 reads 3000.
    if ((entrySize != -1) && (iBufSize > entrySize))
      iBufSize = (int)entrySize; // never read more than the entry's uncompressed size

    long sizeWritten = 0;
    int bytesRead = 0;

    // read in the filename bytes according to the size of the buffer
    do
    {
      // an EOFException is treated as the end of the stream
      try
      {
        bytesRead = bis.read(buffer, 0, iBufSize);
      }
      catch (EOFException e)
      {
        bytesRead = -1;
      }

      if (bytesRead == -1)  //end of stream
        break;

      // otherwise write to the new jarfile; on failure, check whether the disk is full
      try
      {
        // Written through a buffered wrapper around destOut, which must be flushed before
        // closeEntry so no bytes spill into the next entry.
        bos.write(buffer, 0, bytesRead);
      }
      catch (IOException ioe)  //JDK throws IOException when there's no space on device.
      {
        // If there is enough space (with an extra margin), the failure has another cause.
        if (OiipgFileSystem.isSpaceAvailable(bytesRead + 5120L, m_sModJarLoc))
        {
          throw ioe;
        }
        else
        {
          OiixFileOps.validateDiskSpace(bytesRead, m_sModJarLoc);
        }
      }

      sizeWritten += bytesRead;

      // Shrinks the next read to what remains of the declared size. For example size 3000, buffer
      // 1000 and 2500 written leave 500. At the exact size the length becomes 0, the read returns
      // 0 and the loop ends.
      if((entrySize != -1) && (sizeWritten+iBufSize > entrySize)) //Don't want to read too much.
      {
        iBufSize = (int) (entrySize-sizeWritten);
      }
    } while (bytesRead != 0 && bytesRead != -1);   // do while there are no impediments to continuing with loop

    // Must precede closeEntry; see the write above.
    bos.flush();
    destOut.closeEntry();
  }

  /**
   * Removes all entries beginning with the specified pathname from the Jar being modified.
   * Only entries of the original Jar are removed; the removal takes effect on commit.
   *
   * @param pathname          the prefix of the file path in the Jar for which entries are to be removed.
   * @throws OiixJarModifyException
   *                          if there were no entries in the Jar being modified that begin with pathname.
   */
  public synchronized void removeEntries(String pathname) throws OiixJarModifyException
  {
    int numRemovals=0;

    if (m_iJarState != OPEN)
    {
      throw new OiixJarModifyException(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_NOT_IN_MODIFY_SESSION"));
    }


    Enumeration keys = m_zipEntryHash.keys();

    while(keys.hasMoreElements())
    {
      String keyEntry = (String)keys.nextElement();

      // Plain string prefix match, so "lib/a" also matches "lib/abc.class".
      if(keyEntry.startsWith(pathname))
      {
        String sMod = (String)m_zipEntryHash.get(keyEntry);

        //Check that this entry came from original JAR and not inserted since inception of modify session, as
        //we do not wish to remove this.
        if(sMod != null && sMod.equals(S_OLD))
        {
          numRemovals++;
          m_zipEntryHash.remove(keyEntry);
        }
      }
    }

    m_iRemovals+=numRemovals;

    // Thrown when no original entry matched, even if entries written this session did.
    if(numRemovals == 0)
    {
      throw new OiixJarModifyException(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_NOSUCH_ENTRIES"));
    }
  }

  /**
   * @return Vector of the current JAR entries being modified.  This should only be
   *         used for debugging.
   */
  public synchronized Vector getCurrentEntries()
  {
    Vector vec = new Vector(m_zipEntryHash.size(), 5);
    Enumeration keys = m_zipEntryHash.keys();

    while(keys.hasMoreElements())
    {
      vec.addElement((String)keys.nextElement());
    }

    return vec;
  }

  /**
   * Removes the specified entry from the Jar being modified.
   * Only an entry of the original Jar is removed; the removal takes effect on commit.
   *
   * @param entryName
   *         the path of the file in the Jar to be removed
   *
   * @throws OiixJarModifyException
   *                          if the Jar being modified has no such entry.
   */
  public synchronized void removeEntry(String entryName) throws OiixJarModifyException
  {
    if (m_iJarState != OPEN)
    {
      throw new OiixJarModifyException(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_NOT_IN_MODIFY_SESSION"));
    }

    String sMod = (String)m_zipEntryHash.get(entryName);

    // An entry written this session is left in place without an error; only an unknown name
    // throws.
    if(sMod!=null)
    {
      if(sMod.equals(S_OLD))
      {
        m_iRemovals++;
        m_zipEntryHash.remove(entryName);
      }
    }
    else
    {
      throw new OiixJarModifyException(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_NOSUCH_ENTRIES"));
    }
  }

  private synchronized void cancelModify() throws IOException
  {
    if (m_iJarState == OPEN)
    {
      // With no original JAR the target is the JAR path itself, so the delete below removes the
      // file created at OPEN.
      m_iJarState = OiixJarModifier.ROLLBACK;
      m_iRemovals = 0;
      m_iInserts = 0;
      this.closeOutputStreams();
      File targetJarFile = new File(m_sTargetJarLoc);
      targetJarFile.delete();
      m_zipEntryHash = null;
      m_iJarState = NONE;
    }
  }

  /**
   * Commits the modifications to the JAR.  This method should be called in the final step of the
   * JAR modification after the <CODE>insert</CODE> and <CODE>remove</CODE> methods.
   *
   * @exception IOException    if an error has occurred that prevents
   *                           the saving of the modified Jar. For example, disk full.
   * @exception OiifbCancelException
   *                           if the user has requested the operation be cancelled.
   */
  private synchronized void endModify() throws IOException, OiifbCancelException
  {
    if (m_iJarState == OPEN)
    {
      m_iJarState = COMMIT;

      // Without an original, entries already sit at the final path, so closing the streams
      // completes the commit.
      if(!m_bFileExists) //File doesn't exist so we can write directly to the file.
      {
         closeOutputStreams();
      }
      else if (m_iInserts>0 || m_iRemovals>0)
      {
        // iterate for all elements in old version of JAR, compare to hash values and, if appropriate, put into
        // new JAR
        String entry = null;

        // Inserted entries are already in the staging file; now append the surviving original
        // entries. Replaced and removed ones no longer carry "old".
        ZipFile srcJar = new ZipFile(this.m_sModJarLoc);
        Enumeration zfe = srcJar.entries();
        while (zfe.hasMoreElements())
        {
          ZipEntry fromEntry = (ZipEntry)zfe.nextElement();
          entry = fromEntry.getName();
          String status = (String)m_zipEntryHash.get(entry);

          if (status != null && status.equals(S_OLD))
          {
            ZipEntry copyEntry = cloneZipEntry(fromEntry, entry, entry);
            insertZipEntry(srcJar, m_zos, fromEntry, copyEntry);
          }
        }

        srcJar.close();
        // Streams are closed before the swap so the staging file is complete when it replaces the
        // JAR.
        closeOutputStreams();
        File toJarFile = new File(m_sModJarLoc);

        if(toJarFile.exists())
        {
          // Any earlier ".bak" is deleted first. m_bBackupCreated records whether the rename
          // worked, which cleanup and revert depend on.
          if(m_bCreateBackup)
          {
            File modFileBak = new File(m_sModJarBakLoc);

            if (modFileBak.exists()) //If backup files exists, delete it
            {
              modFileBak.delete();
            }
            m_bBackupCreated   = toJarFile.renameTo(modFileBak);
          }
          // After a successful rename there is nothing left at this path to delete.
          toJarFile.delete();
        }

        File targetJarFile = new File(m_sTargetJarLoc);

        //Only rename the targetJar if it has at least one entry.
        if(this.getEntryCount()>0)
        {
          targetJarFile.renameTo(toJarFile);
        }
        targetJarFile.delete();
      }
      else  //Means no inserts or removals to the Jar.
      {
          closeOutputStreams();
          File targetJarFile = new File(m_sTargetJarLoc);
          targetJarFile.delete();
      }

      m_zipEntryHash = null;
      m_iJarState = NONE;

      // Wipe any cached copy of the class loader for this file
      if (m_bFileExists){
        oracle.sysman.oii.oiix.OiixJarClassLoader.forgetLoader(m_sModJarLoc);
      }
    }
  }

  /**
   * Performs cleanup of the old/backup JAR.
   */
  private void cleanup()
  {
    // Only after a session has ended, and only for a backup this instance made. The flag is
    // cleared only if the delete succeeds, so a failed delete can be retried.
    if(m_iJarState==NONE && m_bCreateBackup && m_bBackupCreated)
    {
      File modFileBak = new File(m_sModJarBakLoc);
      if(modFileBak.delete())
      {
        m_bBackupCreated=false;
      }
    }
  }

  /**
   * Reverts the modified JAR to it's original state.
   */
  private void revert()
  {
    if(m_iJarState==NONE && m_bCreateBackup && m_bBackupCreated)
    {
      File modFileBak = new File(m_sModJarBakLoc);
      File toJarFile = new File(m_sModJarLoc);

      // Each step runs only if the previous one succeeded. Nothing is restored when no JAR exists
      // at the path.
      if(toJarFile.exists())
      {
        if(toJarFile.delete())
        {
          if(modFileBak.renameTo(toJarFile))
          {
            if(!modFileBak.exists() || modFileBak.delete())
            {
              m_bBackupCreated=false;
            }
          }
        }
      }
    }
  }

  /**
   * Gets number of entries currently in Jar.
   */
  public synchronized int getEntryCount()
  {
    // For example 10 original entries, 3 new inserts, 1 replacement and 2 removals give 10 + 4 - 3
    // = 11.
    return (m_iEntryCount + m_iInserts - m_iRemovals);
  }

  // Method intended for testing purposes only
  static public void main(String args[]) throws Exception
  {
    boolean displayUsage = false;
    int iterations = 0;

    if (args.length != 0)
    {
      String action = args[0];
      // The second argument is the repeat count; Integer.decode also accepts hex such as "0x10".
      iterations = Integer.decode(args[1]).intValue();

      for (int i = 0; (!displayUsage) && (i < iterations); i++)
      {
        System.out.println("Iteration " + (i + 1) + " of " + iterations);
        long startTime = System.currentTimeMillis();

        if (action.equalsIgnoreCase("INSENTRIESFROMJAR"))
        {
          if (args.length == 7)
          {
            String fromJar = args[2];
            String toJar = args[3];
            String dirName = args[4];
            String newDirName = args[5];
            String endModify = args[6];
            ZipFile testzf = null;

            // This constructor keeps no backup.
            OiixJarModifier jarMod = new OiixJarModifier(toJar);
            jarMod.setState(OiixJarModifier.OPEN);
            jarMod.insertEntriesFromJar(fromJar,
                                        dirName,
                                        dirName,
                                        newDirName);

            if (endModify.equalsIgnoreCase("commit"))
            {
              jarMod.setState(OiixJarModifier.COMMIT);
            }
            else
            {
              jarMod.setState(OiixJarModifier.ROLLBACK);
            }

            testzf = new ZipFile(toJar);

            Enumeration zfe = testzf.entries();

            while (zfe.hasMoreElements())
              System.out.println(zfe.nextElement());
            testzf.close();
          }
          else
          {
            displayUsage = true;
          }
        }
        else if (action.equalsIgnoreCase("ADDFILE"))
        {
          if (args.length == 6)
          {
            String toJar = args[2];
            String fileToAdd = args[3];
            String entryName = args[4];
            String endModify = args[5];

            ZipFile testzf = null;

            OiixJarModifier jarMod = new OiixJarModifier(toJar);
            jarMod.setState(OiixJarModifier.OPEN);
            InputStream is = new FileInputStream(fileToAdd);
            jarMod.insertEntryFromStream(is, entryName);
            is.close();

            if (endModify.equalsIgnoreCase("commit"))
            {
              jarMod.setState(OiixJarModifier.COMMIT);
            }
            else
            {
              jarMod.setState(OiixJarModifier.ROLLBACK);
            }

            if (new File(toJar).exists())
            {
              testzf = new ZipFile(toJar);
              Enumeration zfe = testzf.entries();
              while (zfe.hasMoreElements())
                System.out.println(zfe.nextElement());
              testzf.close();
            }
            else
            {
              System.out.println("File does not exist.");
            }
          }
          else
          {
            displayUsage = true;
          }
        }
        else if (action.equalsIgnoreCase("REMFILE"))
        {
          if (args.length == 5)
          {
            String toJar = args[2];
            String fileToRemove = args[3];
            String endModify = args[4];

            ZipFile testzf = null;

            OiixJarModifier jarMod = new OiixJarModifier(toJar);
            jarMod.setState(OiixJarModifier.OPEN);
            jarMod.removeEntries(fileToRemove);

            if (endModify.equalsIgnoreCase("commit"))
            {
              jarMod.setState(OiixJarModifier.COMMIT);
            }
            else
            {
              jarMod.setState(OiixJarModifier.ROLLBACK);
            }

            if (new File(toJar).exists())
            {
              testzf = new ZipFile(toJar);
              Enumeration zfe = testzf.entries();
              while (zfe.hasMoreElements())
                System.out.println(zfe.nextElement());
              testzf.close();
            }
            else
            {
              System.out.println("File does not exist.");
            }
          }
        }


        else if (action.equalsIgnoreCase("INSENTRYFROMJAR"))
        {
          if (args.length == 6)
          {
            String fromJar = args[2];
            String toJar = args[3];
            String entryName = args[4];
            String oldPrefix = "";
            String newPrefix = "";
            String endModify = args[5];
            ZipFile testzf = null;

            // Empty prefixes keep the entry name unchanged.
            OiixJarModifier jarMod = new OiixJarModifier(toJar);
            jarMod.setState(OiixJarModifier.OPEN);
            jarMod.insertEntryFromJar(fromJar,
                                      entryName,
                                      oldPrefix,
                                      newPrefix);

            if (endModify.equalsIgnoreCase("commit"))
            {
              jarMod.setState(OiixJarModifier.COMMIT);
            }
            else
            {
              jarMod.setState(OiixJarModifier.ROLLBACK);
            }

            testzf = new ZipFile(toJar);

            Enumeration zfe = testzf.entries();

            while (zfe.hasMoreElements())
              System.out.println(zfe.nextElement());
            testzf.close();
          }
          else
          {
            displayUsage = true;
          }
        }

        long stopTime = System.currentTimeMillis();
        System.out.println("Time for this iteration: " + (stopTime - startTime));
      }
    }
    else
    {
      displayUsage = true;
    }

    if (displayUsage)
    {
      System.out.println("Usage : OiixJarModifier INSENTRIESFROMJAR <iterations> <inJar> <outJar> <dirName> <newdirName> <state>");
      System.out.println("Usage : OiixJarModifier ADDFILE <iterations> <outJar> <addFile> <entryName> <state>");
      System.out.println("Usage : OiixJarModifier REMFILE <iterations> <outJar> <removeFile> <state>");
      System.out.println("Usage : OiixJarModifier INSENTRYFROMJAR <iterations> <inJar> <outJar> < file> <state>");
    }
  }
}
