package oracle.sysman.oii.oiio.oiiol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.util.BitSet;

/**
 * Header of one log block: where it sits in the file, how many entries and bytes it holds, and
 * which entries are marked undone. It is stored with Java object serialization.
 */
class OiLogBlockHeader
{
    private int m_startIndex;   // Start index of this block
    private int m_numEntries;   // Number of entries in block
    private int m_blockLength;  // Length of block in ByteStream
    private long m_filePos;      // Position in RandomAccessFile
    private boolean m_reversed = false; // Reverse undo entries in block?

    private BitSet m_undone;
  
    private final static boolean s_debug         = false;
    private final static int     s_debugCategory = 65536;

  /**
   * OiLogBlockHeader constructor, for writing a new header.
   * 
   * @param startIndex
   *           the initial start index
   * @param filePos
   *           the file pos of the block.
   */
  OiLogBlockHeader(int startIndex, long filePos)
  {
    m_startIndex = startIndex;
    m_numEntries = 0;
    m_blockLength = 0;
    m_reversed = false;
    m_filePos = filePos;
    // The initial size 25 matches the entry limit in isFull(). The BitSet still grows if a higher
    // index is marked.
    m_undone = new BitSet(25);
  }


  void setReversed(boolean reversed)
  {
    m_reversed = reversed;
  }


  boolean isReversed()
  {
    return m_reversed;
  }


  /**
   * To read the RandomAccessFile format created with toByteArray()
   * @param  byteStream
   */
  OiLogBlockHeader(final byte[] byteStream) throws IOException
  {
    // Create input streams
    InputStream bis = new ByteArrayInputStream(byteStream);
    ObjectInputStream ois = new ObjectInputStream(bis)
    {
      // Only BitSet and its long[] backing array ("[J") may be resolved. Any other class in the
      // stream is rejected before it is loaded.
      protected Class resolveClass(ObjectStreamClass desc)
        throws IOException, ClassNotFoundException
      {
        String name = desc.getName();
        if (!name.equals("java.util.BitSet") && !name.equals("[J"))
        {
          throw new InvalidClassException(name, "Unexpected class in block header");
        }
        return super.resolveClass(desc);
      }
    };

    // Fields must be read in exactly the order toByteArray() writes them. Changing either side
    // alone makes existing headers unreadable.
    m_startIndex  = ois.readInt();
    m_numEntries  = ois.readInt();
    m_blockLength = ois.readInt();
    m_reversed    = ois.readBoolean();
    m_filePos     = ois.readLong();
    try
    {
      m_undone  = (BitSet)ois.readObject();
    }
    catch (ClassNotFoundException cnf)
    {
      throw new IOException(cnf.getMessage());
    }
    bis.close();
  }


  byte[] toByteArray() throws IOException
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(baos);

    // Store values to stream
    oos.writeInt(m_startIndex);
    oos.writeInt(m_numEntries);
    oos.writeInt(m_blockLength);
    oos.writeBoolean(m_reversed);
    oos.writeLong(m_filePos);
    oos.writeObject(m_undone);

    oos.flush();

    baos.close();
    return baos.toByteArray();
  }


  int getStartIndex()
  {
    return(m_startIndex);
  }


  int getNumEntries()
  {
    return(m_numEntries);
  }


  int getBlockLength()
  {
    return(m_blockLength);
  }


  long getFilePos()
  {
    return(m_filePos);
  }


  void markEntry(int entry)
  {
    m_undone.set(entry);
  }


  boolean isEntryMarked(int entry)
  {
    return m_undone.get(entry);
  }


  /**
   * Overwrites the file at m_filePos with however many bytes toByteArray() produces. That length
   * depends on the BitSet contents.
   */
  void writeHeader(RandomAccessFile fd) throws IOException
  {
    fd.seek(m_filePos);
    fd.write(toByteArray());
  }


  /**
   * Test if this block is full.
   * 
   * @return true if block limits are exceeded
   */
  boolean isFull()
  {
    // The limits are checked before an entry is added, so the length can pass 10240. For example,
    // 10000 bytes plus a 2000-byte entry gives 12000.
    if (m_numEntries >= 25 || m_blockLength >= 10240)
      return true;
    else
      return false;
  }


  /**
   * Add a new entry to this header, unless the block is already full.
   */
  void addEntry(int length)
  {
    // On a full block the call does nothing and reports nothing.
    if (!isFull())
    {
      m_numEntries++;
      m_blockLength = m_blockLength + length;
    }
  }

 /**
   * Find the first entry after prevEntryIndex that is not marked as undone.
   * @return entry index,
   *         -1 if not found
   */
  int firstEntryAfter(int prevEntryIndex)
  {
    int firstEntryAfter = -1;

    // Only indices below m_numEntries are searched. Passing -1 starts the search at entry 0.
    for (int i = prevEntryIndex+1; i < m_numEntries; i++) 
    {
      if (!m_undone.get(i))
      {
        firstEntryAfter = i;
        break;
      }
    }
    return firstEntryAfter;
  }
}
