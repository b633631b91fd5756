/*
 * Stores a sequence of serialized action log entries in one file made of blocks, each a fixed-size
 * header followed by the bytes of its own object stream, and supports forward reading, appending,
 * marking, truncation, reversal and compaction. The constructor and readBlockHeaders load every
 * header into m_blockHeaders, which the other methods use to find block positions and log-wide
 * entry indexes. Reading goes through openRead, then hasMoreEntries and nextEntry, which share a
 * cursor of block and entry index and an input stream over the current block. Writing goes through
 * openWrite, then addEntry, which serializes into an in-memory stream and writes only its new
 * bytes plus the updated header to disk. terminateLog, reverseLog and compactLog build a ".tmp"
 * copy, replace the log with it and reload the headers.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiiolLogManipulator
{
    /**
     * Constants
     */
    private static final int BLOCK_HEADER_SIZE = 110;
    static final int  NUM_BLOCK_ENTRIES = 25;
    static final int  SAFE_BLOCK_SIZE   = 10240; // 10K
    private static final boolean s_debug         = false;
    private static final int  s_debugCategory = 0x00010000;
    /**
     * The file is a sequence of blocks. Each block is a fixed size header
     * followed by the bytes of one object stream written by an
     * ObjectOutputStream.
     */
    private RandomAccessFile   m_raf;
    /**
     * Headers of all blocks in file order; the last one is the block addEntry appends to.
     * readBlockHeaders replaces this list each time the file is rewritten.
     */
    private Vector             m_blockHeaders;
    /**
     * Both cursor fields are -1 before the first nextEntry; m_entryIndex is log-wide, meaning the
     * block's start index plus the entry's position within that block.
     */
    private int                m_blockIndex  = -1; // block corresponding to
                                                    // current reading point
    private int                m_entryIndex  = -1;  // Index of current
                                                     // entry
    private String             m_logLoc;
    /**
     * Reads the current block's body from memory; after nextEntry it sits just past the entry at
     * m_entryIndex, so the next call only has to skip the entries in between.
     */
    private ObjectInputStream  m_ois;
    /**
     * Holds the complete stream of the block being written, starting with the object stream
     * header, so toByteArray returns everything written to the block so far.
     */
    private ByteArrayOutputStream m_baos;            // Byte array output stream
                                                      // to cache block
    private ObjectOutputStream m_oos;                // Object output stream for
                                                      // the block
    private int                m_oldStreamSize;      // current size of stream,
                                                      // to determine how much of
                                                      // the stream has not been
                                                      // written to the file

    /**
     * Constructor
     * 
     * @param logLoc
     * @throws IOException
     */
    public OiiolLogManipulator(String logLoc) throws IOException
    {
        // Opening in "rw" mode creates an empty file if none exists, in which case no headers are
        // found and the log has no blocks.
        m_logLoc = OiixPathOps.getNativeForm(logLoc);
        m_raf    = new RandomAccessFile(m_logLoc, "rw");
        readBlockHeaders();
    }

    /**
     * Walks the file from offset 0, reading one header and then seeking past its body to the next
     * one. Example: bodies of 300 and 200 bytes put headers at 0 and 410, and the read at 720 gets
     * fewer than 110 bytes, which ends the loop; a truncated trailing header is ignored the same
     * way.
     */
    private void readBlockHeaders() throws IOException
    {
        long pos = 0l;
        m_blockHeaders = new Vector();
        byte[] header = new byte[BLOCK_HEADER_SIZE];
        m_raf.seek(pos);
        while(m_raf.read(header) == BLOCK_HEADER_SIZE)
        {
            OiLogBlockHeader blockHeader = new OiLogBlockHeader(header);
            m_blockHeaders.addElement(blockHeader);
            int size = blockHeader.getBlockLength();
            pos += BLOCK_HEADER_SIZE + size;
            m_raf.seek(pos);
        }
    }

    /**
     * The reversed flag is kept only in the first block's header; an empty log reports false.
     */
    public boolean isReversed()
    {
        boolean retval = false;
        if(m_blockHeaders.size() > 0)
        {
            retval = ((OiLogBlockHeader)m_blockHeaders.firstElement())
                .isReversed();
        }
        return retval;
    }

    /**
     * Only the first header is changed and rewritten in the file; on a log with no blocks nothing
     * is stored.
     */
    public void setReversed(boolean value) throws IOException
    {
        if(m_blockHeaders.size() > 0)
        {
            OiLogBlockHeader header = (OiLogBlockHeader)m_blockHeaders
                .firstElement();
            header.setReversed(value);
            header.writeHeader(m_raf);
        }
    }

    private void closeInputStream() throws IOException
    {
        if(m_ois != null)
        {
            m_ois.close();
            m_ois = null;
        }
    }

    /**
     * Prepares read through actionlog that was passed in in the constructor
     */
    public void openRead() throws IOException
    {
        // Resets the cursor to before the first entry, so the next nextEntry reloads block 0's
        // stream.
        m_blockIndex = -1;
        m_entryIndex = -1;
        closeInputStream();
        // m_raf is null only after close(), so a closed manipulator can be reused for reading.
        if(m_raf == null)
        {
            m_raf = new RandomAccessFile(m_logLoc, "rw");
            readBlockHeaders();
        }
    }

    /**
     * Returns true if there are more entries to read
     * 
     * @return true if there are more entries to read
     */
    public boolean hasMoreEntries()
    {
        // Runs the same search as nextEntry but moves no cursor and reads no bytes.
        int size = m_blockHeaders.size();
        int blockStart = (m_blockIndex == -1)? 0:m_blockIndex;
        boolean found = false;
        for(int blkIdx = blockStart; blkIdx < size; blkIdx++)
        {
            OiLogBlockHeader header = (OiLogBlockHeader)m_blockHeaders
                .elementAt(blkIdx);
            int startIdx = 0;
            // Check entry index for before start. This will happen the first
            // time a read is attempted.
            if (m_entryIndex < header.getStartIndex())
            {
                startIdx = -1;
            }
            else 
            {
                // Converts the log-wide cursor into an index within this block: with start index
                // 25 and m_entryIndex 27 the search begins after entry 2; for a later block
                // starting at 50, 27 < 50 gives -1, so the search covers that block from its first
                // entry.
                startIdx = m_entryIndex - header.getStartIndex();
            }
            // -1 means this block has no entry after the given one, so the loop moves on to the
            // next block.
            int idx = header.firstEntryAfter(startIdx);
            // Test if this block has a following entry
            if(idx != -1)
            {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns null if there are no more entries
     * 
     * @return null if there are no more entries
     */
    public OiiolActionLogEntry nextEntry() throws IOException,
            ClassNotFoundException
    {
        OiiolActionLogEntry entry = null;
        // Find header/block that contains next entry
        OiLogBlockHeader header = null;
        int size = m_blockHeaders.size();
        // Saved so the code below can tell whether the search moved the cursor and whether it
        // moved into another block.
        int oldBlockIdx = m_blockIndex;
        int oldEntryIdx = m_entryIndex;
        if(m_blockIndex == -1)
            m_blockIndex = 0;
        for(int blkIdx = m_blockIndex; blkIdx < size; blkIdx++)
        {
            header = (OiLogBlockHeader)m_blockHeaders.elementAt(blkIdx);
            int startIdx = 0;
            // Check entry index for before start. This will happen the first
            // time a read is attempted.
            if (m_entryIndex < header.getStartIndex())
            {
                startIdx = -1;
            }
            else 
            {
                startIdx = m_entryIndex - header.getStartIndex();
            }
            // Same search as hasMoreEntries; on success the cursor moves to the found entry in
            // log-wide terms.
            int idx = header.firstEntryAfter(startIdx);
            if(idx != -1)
            {
                m_blockIndex = blkIdx;
                m_entryIndex = idx + header.getStartIndex();
                break;
            }
        }
        // An unchanged m_entryIndex means no later entry exists, and null is returned.
        if(m_entryIndex != oldEntryIdx)
        {
            // The first read (oldBlockIdx -1) or a move into a later block needs a fresh stream
            // over that block, positioned at its first entry.
            if(m_blockIndex > oldBlockIdx)
            {
                header = (OiLogBlockHeader)m_blockHeaders
                    .elementAt(m_blockIndex);
                initBlockInputStream(header);
            }
            // Now index = skip entry count from beginning of block
            int startIdx = (oldEntryIdx == -1 || m_blockIndex > oldBlockIdx)? header
                .getStartIndex()
                : oldEntryIdx + 1;
            // Entries between the stream's position and the target are read and discarded.
            // Example: within a block starting at 25, going from entry 27 to 30 discards 28 and 29
            // before reading 30; after moving into a new block starting at 50 to reach entry 52,
            // it discards 50 and 51.
            int entry_skip_count = m_entryIndex - startIdx;
            for(int i = 0; i < entry_skip_count; i++)
                m_ois.readObject();
            entry = (OiiolActionLogEntry)m_ois.readObject();
        }
        return entry;
    }

    /**
     * Loads the whole body of a block into memory. Each block holds its own object stream, so the
     * ObjectInputStream constructor consumes that block's stream header and the first readObject
     * yields the block's first entry.
     */
    private void initBlockInputStream(OiLogBlockHeader header)
            throws IOException
    {
        closeInputStream();
        int size = header.getBlockLength();
        long pos = header.getFilePos() + BLOCK_HEADER_SIZE;
        byte[] bytes = new byte[size];
        m_raf.seek(pos);
        m_raf.read(bytes);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        m_ois = new ObjectInputStream(bais);
    }

    /**
     * Once m_oos is closed the block's stream is gone; addEntry creates a new one only for a block
     * that has no entries yet.
     */
    private void closeOutputStream() throws IOException
    {
        if(m_oos != null)
        {
            m_oos.close();
            m_baos.close();
            m_oos = null;
        }
    }

    /**
     * Prepare the actionlog for writing
     */
    public void openWrite() throws IOException
    {
        // Reopens the file after close(), as openRead does.
        if(m_raf == null)
        {
            m_raf = new RandomAccessFile(m_logLoc, "rw");
            readBlockHeaders();
        }
        // The new block follows the last one in both entry numbering and file position. Example: a
        // last block starting at entry 25 with 25 entries, at position 1000 with an 800-byte body,
        // gives a new block starting at entry 50 at 1000 + 110 + 800 = 1910; an empty log gives 0
        // and 0.
        int size = m_blockHeaders.size();
        int startIdx = 0;
        long filePos = 0l;
        // Create header of the next block
        if(size > 0)
        {
            OiLogBlockHeader prevHeader = (OiLogBlockHeader)m_blockHeaders
                .lastElement();
            startIdx = prevHeader.getStartIndex() + prevHeader.getNumEntries();
            filePos = prevHeader.getFilePos() + BLOCK_HEADER_SIZE
                    + prevHeader.getBlockLength();
        }
        // The new header exists only in memory until addEntry writes it. Starting an empty block
        // lets addEntry open a fresh object stream, since the previous block's stream is closed
        // just below.
        OiLogBlockHeader header = new OiLogBlockHeader(startIdx, filePos);
        m_blockHeaders.addElement(header);
        closeOutputStream();
    }

    public void close() throws IOException
    {
        // m_raf is left null, which openRead and openWrite test to reopen the file; m_blockHeaders
        // is kept.
        closeInputStream();
        closeOutputStream();
        m_raf.close();
        m_raf = null;
    }

    /**
     * Add an entry to the end of the log. If start a block needs to be started,
     * then the last block gets flushed out to disk, and a new one is started in
     * memory
     * 
     * @param entry
     */
    public void addEntry(OiiolActionLogEntry entry) throws IOException
    {
        // Requires openWrite to have run, so that the last header is the block this manipulator is
        // writing.
        OiLogBlockHeader header = (OiLogBlockHeader)m_blockHeaders
            .lastElement();
        if(header.isFull()) // Then a new block is being started
        {
            closeOutputStream();
            // Compute new start index, and filepos
            int startIdx = header.getStartIndex() + header.getNumEntries();
            long filePos = header.getFilePos() + BLOCK_HEADER_SIZE
                    + header.getBlockLength();
            OiLogBlockHeader newHeader = new OiLogBlockHeader(startIdx, filePos);
            m_blockHeaders.addElement(newHeader);
            header = newHeader;
        }
        // The first entry of a block starts a new object stream; with m_oldStreamSize at 0, the
        // stream header bytes reach the disk together with that entry.
        if(header.getNumEntries() == 0)
        {
            m_baos = new ByteArrayOutputStream();
            m_oos = new ObjectOutputStream(m_baos);
            m_oldStreamSize = 0;
        }

        m_oos.writeObject(entry);
        byte[] stream = m_baos.toByteArray();
        int size = stream.length;
        // Only the bytes added by this writeObject are written, right after the part already on
        // disk. Example: if the stream was 150 bytes after the first entry and is 230 after the
        // second, 80 bytes go to body offset 150.
        int writeSize = size - m_oldStreamSize;
        short sizeCheck = 0;
        // The write is tried at most twice. After a first IOException the free disk space is
        // checked, and a cancelled check surfaces as an IOException; a second failure is rethrown.
        for(;;)
        {
            m_raf.seek(header.getFilePos() + BLOCK_HEADER_SIZE
                    + m_oldStreamSize);
            try
            {
                m_raf.write(stream, m_oldStreamSize, writeSize);
                break;
            }
            catch(IOException ex)
            {
                if(sizeCheck != 0)
                {
                    throw ex;
                }
                else
                {
                    // check disk space available
                    try
                    {
                        OiixFileOps.validateDiskSpace(writeSize, m_logLoc, false);
                    }
                    catch(OiifbCancelException ex1)
                    {                        
                        throw new IOException(ex1.getMessage());
                    }
                    // sizeCheck only records that the one retry has been used.
                    sizeCheck = 1;
                }
            }
        }
        // Records the entry with its byte count and rewrites the header, so the file describes
        // every entry written so far.
        header.addEntry(writeSize);
        header.writeHeader(m_raf);
        // The whole stream is now on disk; the next entry writes from this offset.
        m_oldStreamSize = size;
        stream = null;
    }

    /**
     * Marks the current entry
     * 
     * @throws IOException
     */
    public void markCurrentEntry() throws IOException
    {
        // Before any nextEntry there is no current entry, so nothing is marked.
        if(m_entryIndex == -1)
            return;
        OiLogBlockHeader blockHeader = (OiLogBlockHeader)m_blockHeaders
            .elementAt(m_blockIndex);
        // Marks are stored by index within the block, and the header is written to the file at
        // once.
        int marker = m_entryIndex - blockHeader.getStartIndex();
        blockHeader.markEntry(marker);
        blockHeader.writeHeader(m_raf);
    }

    /**
     * Terminates the log at the current entry position. This is also the next
     * insertion position.
     */
    public void terminateLog() throws IOException, ClassNotFoundException
    {
        // Keeps every entry before the one last returned by nextEntry and drops that entry and all
        // later ones; with no current entry the log is left unchanged.
        if(m_entryIndex == -1)
            return;
        // Get inclusive block header
        OiLogBlockHeader blockHeader = (OiLogBlockHeader)m_blockHeaders
            .elementAt(m_blockIndex);
        // Open the incl block
        initBlockInputStream(blockHeader);

        // The current block is already cached in m_ois, so the file can be closed before it is
        // copied with plain streams and replaced.
        m_raf.close();

        String dstLoc = m_logLoc + ".tmp";
        FileOutputStream fos = new FileOutputStream(dstLoc);
        FileInputStream fis = new FileInputStream(m_logLoc);
        // If current block is the first block. Then index should be = 0
        long maxSize = blockHeader.getFilePos();
        int bufSize = 512;
        // The buffer shrinks to the prefix size when that is below 512, e.g. a 300-byte prefix
        // gives a 300-byte buffer.
        if(maxSize > 0 && maxSize < bufSize)
            bufSize = (int)maxSize;
        long curSize = 0;
        BufferedOutputStream bos = new BufferedOutputStream(fos, bufSize);
        byte[] buf = new byte[bufSize];
        while(curSize < maxSize)
        {
            int readSize = fis.read(buf, 0,
                    (int)Math.min(buf.length, maxSize - curSize));
            if(readSize == -1)
                break;
            bos.write(buf, 0, readSize);
            curSize += readSize;
        }
        // Fewer bytes than the headers promise means the file ended early.
        if(curSize < maxSize)
            throw new IOException(OiixResourceBundle
                .getString("S_XCPT_UNEXPECTED_EOF"));
        bos.flush();

        // Now copy over first few entries of the block
        int numEntries = m_entryIndex - blockHeader.getStartIndex();
        // The current block is rebuilt from its entries before the current one. Example: block
        // start 25 and current entry 32 give 7 entries (25 to 31); with 0 the block is dropped
        // entirely.
        if(numEntries > 0)
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // A new stream, so the rebuilt block begins with its own stream header, as
            // initBlockInputStream expects.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            for(int i = 0; i < numEntries; i++)
            {
                OiiolActionLogEntry entry = (OiiolActionLogEntry)m_ois
                    .readObject();
                oos.writeObject(entry);
            }
            oos.flush();
            byte[] blockBuf = baos.toByteArray();
            int size = blockBuf.length;

            // A new header at the same start index and position. Each addEntry call counts one
            // entry; the whole stream size goes with the first and 0 with the rest, because the
            // entries were serialized together as one stream.
            blockHeader = new OiLogBlockHeader(blockHeader.getStartIndex(),
                    blockHeader.getFilePos());
            blockHeader.addEntry(size);
            for(int i = 1; i < numEntries; i++)
                blockHeader.addEntry(0);
            byte[] headerBuf = blockHeader.toByteArray();
            // The header is written in front of its body, matching the layout readBlockHeaders
            // expects.
            bos.write(headerBuf);
            // very inefficiently pad the block header to its fixed size
            for(int i = 0; i < (BLOCK_HEADER_SIZE - headerBuf.length); i++)
            {
                bos.write(0);
            }
            bos.write(blockBuf);
            bos.flush();
        }
        // Streams on both the original file and the copy are closed before deleteAndRename
        // replaces the file.
        fis.close();
        fos.close();
        closeInputStream();
        deleteAndRename(dstLoc);
        // The cursor fields still describe the old layout; main calls openWrite next.
        m_raf = new RandomAccessFile(m_logLoc, "rw");
        readBlockHeaders();
    }
    /**
     * Reverses the log reads backwards and writes out backwards
     */
    public void reverseLog() throws IOException, ClassNotFoundException
    {
        String dstLoc = m_logLoc + ".tmp";
        // The reversed copy is built by a second manipulator writing to the ".tmp" path.
        OiiolLogManipulator manip = new OiiolLogManipulator(dstLoc);
        manip.openWrite();
        
        closeInputStream(); // close the input stream, if open
        // Blocks are visited last to first, and each block's entries are collected and then added
        // backwards, so the copy holds the log in reverse order. Example: blocks holding 0..24 and
        // 25..30 come out as 30..25, then 24..0.
        for (int i = m_blockHeaders.size()-1; i >=0; i--)
        {
            Vector markedEntries = new Vector();
            
            OiLogBlockHeader header = (OiLogBlockHeader)m_blockHeaders.elementAt(i);
            // Each block gets a stream at its first entry, so j counts entries within the block.
            initBlockInputStream(header);
            int numEntries = header.getNumEntries();
            for (int j = 0; j < numEntries; j++)
            {   
                OiiolActionLogEntry entry = (OiiolActionLogEntry)m_ois.readObject();
                // Only entries whose mark is not set are kept, so marked entries are left out of
                // the copy.
                if (!header.isEntryMarked(j))
                    markedEntries.addElement(entry);
            }
            // now add entries in reverse order
            for (int k = markedEntries.size()-1; k >= 0 ; k--)
            {
                OiiolActionLogEntry entry = (OiiolActionLogEntry)markedEntries.elementAt(k);
                manip.addEntry(entry);
            }
        }
        manip.setReversed(!this.isReversed()); // reverse negates the current
                                               // reversed flag
        manip.close();
        // The file is closed before deleteAndRename replaces it.
        m_raf.close();

        deleteAndRename(dstLoc);
        m_raf = new RandomAccessFile(m_logLoc, "rw");
        readBlockHeaders();
    }
    /**
     * Copies out the log without marked out block
     * 
     * @throws IOException,
     *         ClassNotFoundException
     */
    public void compactLog() throws IOException, ClassNotFoundException
    {
        String dstLoc = m_logLoc + ".tmp";
        // The copy keeps the original order and holds exactly the entries that hasMoreEntries and
        // nextEntry visit.
        OiiolLogManipulator manip = new OiiolLogManipulator(dstLoc);
        manip.openWrite();
        // openRead resets this log's cursor, so any read in progress is abandoned.
        openRead();
        while(hasMoreEntries())
        {
            OiiolActionLogEntry entry = nextEntry();
            manip.addEntry(entry);
        }
        // The flag carries over unchanged, unlike in reverseLog.
        manip.setReversed(this.isReversed());
        manip.close();
        m_raf.close();

        deleteAndRename(dstLoc);
        m_raf = new RandomAccessFile(m_logLoc, "rw");
        readBlockHeaders();
    }

    /**
     * Removes the log file and moves the temporary file to its path; every caller closes m_raf and
     * its other handles first.
     */
    private void deleteAndRename(String dstLoc)
    {
        // Replace the log with the temp file
        File file = new File(m_logLoc);
        File dstFile = new File(dstLoc);

        file.delete();
        dstFile.renameTo(file);
    }

    // Test method only
    public static void main(String args[])
    {
        // Exercises the operations in order on the file named in args: writes 53 entries, reads
        // them, truncates after reading 32, appends 13, reverses, marks the positions in mark_at
        // and compacts, printing the log after each change.
        String usage = "Usage : OiiolLogManipulator <logFileName>";
        if(args.length != 1)
        {
            System.err.println(usage);
            return;
        }
        try
        {
            String blockLogLoc = args[0];
            OiiolLogManipulator blockLog = new OiiolLogManipulator(blockLogLoc);

            final int num_entries = 53;
            final int truncate_at = 32;
            final int add_entries = 13;
            final int[] mark_at =
            { 0, 1, 4, 5, 6, 10, 12, 23, 24, 25, 30 };

            System.out.println("********* Writing out " + num_entries
                    + " entries ********");
            blockLog.openWrite();
            for(int i = 0; i < num_entries; i++)
            {
                OiiolActionLogEntry entry = createTestEntry(i);
                blockLog.addEntry(entry);
            }
            System.out.println("********* Reading entries ********");
            blockLog.openRead();
            int j = 0;
            while(blockLog.hasMoreEntries())
            {
                OiiolActionLogEntry entry = blockLog.nextEntry();
                // The first input of each test entry is its number i, so the printout shows the
                // entry order.
                System.out.println("Entry #" + j + ": "
                        + ((Integer)entry.getInputs().firstElement()));
                j++;
            }

            System.out.println("********* Truncating at " + truncate_at
                    + " entries ********");
            blockLog.openRead();
            // After this loop the current entry is the last one read, which terminateLog drops
            // together with all later entries.
            for(int i = 0; i < truncate_at; i++)
            {
                if(blockLog.hasMoreEntries())
                    blockLog.nextEntry();
                else
                    break;
            }
            blockLog.terminateLog();

            System.out.println("********* Adding " + add_entries
                    + " entries ********");
            blockLog.openWrite();
            for(int i = 0; i < add_entries; i++)
            {
                OiiolActionLogEntry entry = createTestEntry(i);
                blockLog.addEntry(entry);
            }
            System.out.println("********* Reading entries ********");
            blockLog.openRead();
            j = 0;
            while(blockLog.hasMoreEntries())
            {
                OiiolActionLogEntry entry = blockLog.nextEntry();
                System.out.println("Entry #" + j + ": "
                        + ((Integer)entry.getInputs().firstElement()));
                j++;
            }
            
            System.out.println("********* Reversing Log ********");
            blockLog.reverseLog();
            System.out.println("********* Reading entries ********");
            blockLog.openRead();
            j = 0;
            while(blockLog.hasMoreEntries())
            {
                OiiolActionLogEntry entry = blockLog.nextEntry();
                System.out.println("Entry #" + j + ": "
                        + ((Integer)entry.getInputs().firstElement()));
                j++;
            }
            System.out.println("********* Marking entries ********");
            
            blockLog.openRead();
            int entryNum = 0;
            int markIdx = 0;
            while (blockLog.hasMoreEntries())
            {
                OiiolActionLogEntry entry = blockLog.nextEntry();
                // mark_at is walked in step with entryNum; the loop stops once all 11 positions
                // are used, so markIdx never runs past the array.
                if (entryNum == mark_at[markIdx])
                {
                    blockLog.markCurrentEntry();
                    System.out.println("Marking Entry #" + entryNum + ": " +
                            ((Integer)entry.getInputs().firstElement()));
                    markIdx++;
                    if (markIdx >= mark_at.length) break;
                }
                entryNum++;
            }
            System.out.println("********* Reading entries ********");
            blockLog.openRead();
            j = 0;
            while(blockLog.hasMoreEntries())
            {
                OiiolActionLogEntry entry = blockLog.nextEntry();
                System.out.println("Entry #" + j + ": "
                        + ((Integer)entry.getInputs().firstElement()));
                j++;
            }
            
            System.out.println("********* Compact Log ********");
            blockLog.compactLog();
            System.out.println("********* Reading entries ********");
            blockLog.openRead();
            j = 0;
            while(blockLog.hasMoreEntries())
            {
                OiiolActionLogEntry entry = blockLog.nextEntry();
                System.out.println("Entry #" + j + ": "
                        + ((Integer)entry.getInputs().firstElement()));
                j++;
            }
        }
        catch(Exception ex)
        {
            System.err.println("Exception " + ex + " occurred.");
            ex.printStackTrace();
        }
    }

    // Test method
    private static OiiolActionLogEntry createTestEntry(final int i)
    {
        // Builds an entry whose inputs repeat i one to four times: Math.random() * 4.0 stays below
        // 4, so the cast gives 0 to 3 and adding 1 gives 1 to 4. The varying input counts give
        // entries of different serialized sizes.
        Vector tvec = new Vector();
        tvec.addElement("NT");
        OiiiLibraryID libID = new OiiiLibraryID("a1", new OiiiVersion("0.0"),
                tvec, new OiiiVersion("0.0"));
        Vector inputs = new Vector();
        final int num_entries = (int)(Math.random() * 4.0) + 1;
        System.out.println("Adding " + num_entries + " inputs");
        for(int j = 0; j < num_entries; j++)
        {
            inputs.addElement(new Integer(i));
        }
        OiiolActionLogEntry entry = new OiiolActionLogEntry(libID, "action1",
                inputs, new Vector(), new Vector());
        return entry;
    }

}
