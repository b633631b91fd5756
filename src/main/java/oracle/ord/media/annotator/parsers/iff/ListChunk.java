/*
 * Base for chunks whose body is a run of child chunks. Parse calls CreateInstance repeatedly.
 * CreateInstance reads a child header and asks the subclass's ListDispatcher (for LIST children)
 * or ChunkDispatcher (for anything else) for a chunk object, then lets that chunk parse its data
 * inside a stream block. Children are kept in order for DumpToAnnotation and Print, which recurse
 * into them.
 */
package oracle.ord.media.annotator.parsers.iff;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;

/**
 * ListChunk is used by other classes derived from it which contain
 * a list of other types of chunks.
 */
public abstract class ListChunk extends Chunk
{

  /**
   * Children in read order. Only Parse adds to it.
   */
  Vector m_vctChildren;

 /**
  * Creates a ListChunk with the specified four character code and data size.
  *
  * @param chunkIdentifier A four character code identifying the Chunk.
  *
  * @param dataSize The size of the data to follow.
  */
  protected ListChunk(FourCC chunkIdentifier, long dataSize)
  {
    // The four-byte list type code was read along with the header and counts toward dataSize, so
    // the stored size covers only the children. For example, a header size of 100 stores 96.
    super(chunkIdentifier, dataSize - 4);
    m_vctChildren = new Vector();
  }

  // This method overrides one declared in Chunk class. It parses the
  // child chunks until the data size of the list is used up.

  protected void Parse(MADataInputStream in) throws IOException
  {

    // Each child uses its data size plus its header size. For example, 96 bytes with a 30-byte
    // child behind an 8-byte header leaves 58.
    long lSizeLeft = m_lSize;
    Chunk lstNewChunk;
    while(lSizeLeft > 0)
    {
      lstNewChunk = CreateInstance(in);
      if(in == null)
      {
        m_sStatus.ReportError((short) 1, new IOException("DataInputStream is null"));
        break;
      }
      lSizeLeft -= (lstNewChunk.GetSize() + lstNewChunk.GetHeaderSize());
      Status.Trace("ListChunk.Parse", "lSizeLeft = " + lSizeLeft );
      m_vctChildren.addElement(lstNewChunk);
      /*
       * We have to do this so that the read pointer isn't moved passed the file
       * into garbage.
       */
      if (lSizeLeft < 8)
      {
        // One to seven leftover bytes cannot hold a child header, so they are skipped to leave the
        // stream at the end of the list. For example, 5 left skips 5. A negative remainder skips
        // nothing.
        if(lSizeLeft > 0)
        {
          in.skipBytes(lSizeLeft);
        }
        break;
      }
    }

    //here we should set the current task progress value
    Chunk.ms_gParser.getAnnTaskManager().incrTaskCurrent((int)GetHeaderSize());
  }

  // override Chunk::DumpToAnnotation to iterate the chunk's block
  // and dump its contents to annotation
  public void DumpToAnnotation()
  {
    Chunk lstNewChunk;
    for(Enumeration e = m_vctChildren.elements(); e.hasMoreElements();)
    {
      lstNewChunk = (Chunk) e.nextElement();
      // Null entries are skipped here.
      if(lstNewChunk != null)
      {
        lstNewChunk.DumpToAnnotation();
      }
    }
  }

  public long GetHeaderSize()
  {
    // Eight bytes of identifier and size, plus the four-byte list type that the constructor took
    // out of the size.
    return (long)12;
  }

  /**
   * This function allows for printing out a copy of the parsed data read from
   * iff file to the trace file.
   */
  public void Print()
  {
    Print("Chunk List with Identifier '" + m_fccIdentifier + "' and Size " + m_lSize);
    Chunk lstNewChunk;
    for(Enumeration e = m_vctChildren.elements(); e.hasMoreElements();)
    {
      lstNewChunk = (Chunk) e.nextElement();
      lstNewChunk.Print();
    }
  }

  /**
   * This function creates a new instance of data chunk as specified by the
   * applications list dispatcher.
   *
   * @param bInOfStream The dataInputStream to use while reading from the file.
   *
   * @exception IOException Exceptions that occur while parsing.
   */
  public Chunk CreateInstance(MADataInputStream bInOfStream) throws IOException
  {
    FourCC fccFirst = null;
    long lSize;
    Chunk lstReturnValue = null;

    // Reads the eight-byte child header. A LIST child also has its four-byte type read below, and
    // its ListChunk constructor subtracts that from lSize.
    fccFirst = bInOfStream.readFourCC();
    lSize = bInOfStream.readUnsignedInt();

    Status.Trace("ListChunk.CreateInstance", "fccFirst = " + fccFirst + ", lSize = " + lSize);

    // "LIST" chunks carry their own list type fcc
    if(fccFirst.equals(1279873876))
    {
      lstReturnValue = ListDispatcher(bInOfStream.readFourCC(), lSize);
    }
    else
    {
      lstReturnValue = ChunkDispatcher(fccFirst, lSize, bInOfStream);
    }

    // Parse runs between startBlock, given the chunk's size, and endBlock, given its identifier,
    // so each child is read inside its own block.
    bInOfStream.startBlock(lstReturnValue.GetSize());
    lstReturnValue.Parse(bInOfStream);
    bInOfStream.endBlock(lstReturnValue.GetIdent());

    return lstReturnValue;
  }

 /**
  * This function allows for setting of the creation of chunks contained in a
  * new list chunks.
  *
  * @param fccType A FourCC for the type of list chunk to return.
  *
  * @param lSize The size of the chunk.
  *
  * @return Returns a new ListChunk to the calling object.
  */
  protected abstract Chunk ListDispatcher(FourCC fccType, long lSize)
    throws IOException;

 /**
  * This function allows for the creation of new sub chunks.
  *
  * @param fccType A FourCC for the type of chunk to return.
  *
  * @param lSize The size of the chunk.
  *
  * @param in The input stream to read from
  *
  * @return A new sub chunk of the requested type if it is supported
  */
  protected abstract Chunk ChunkDispatcher(FourCC fccType, long lSize, MADataInputStream in)
    throws IOException;
}
