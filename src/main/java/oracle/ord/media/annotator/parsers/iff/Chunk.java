/*
 * Reads the chunks of a RIFF-style file one at a time. CreateDataInstance reads a chunk header,
 * and the two dispatchers choose the chunk class by identifier or by list type. The chunk is then
 * parsed inside a block of the stream, so unread data is passed over at the block's end. Every
 * chunk uses the static parser for progress and annotation, and prints through Status.
 */
package oracle.ord.media.annotator.parsers.iff;

import java.io.IOException;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;

/**
 * A chunk of an IFF/RIFF file: four character identifier, size, data.
 * This base keeps nothing of its data (the block end skips it); the
 * dispatchers make the chunk classes that read their data.
 */
public class Chunk
{
  /** The parser of the file being read, which the chunks annotate. */
  public static IFFParser ms_gParser;

  /**
   * Must be set before any chunk is parsed, because Parse uses it; being static, it holds one
   * parser for all chunks at a time.
   */
  protected FourCC m_fccIdentifier;
  protected long   m_lSize;
  protected Status m_sStatus;

  protected Chunk(FourCC fccIdent, long lSize)
  {
    m_fccIdentifier = fccIdent;
    m_lSize = lSize;
    m_sStatus = Status.getStatus();
  }

  public long GetSize()         { return m_lSize; }

  public FourCC GetIdent()      { return m_fccIdentifier; }

  /** Identifier and size */
  public long GetHeaderSize()   { return 8; }

  protected void Parse(MADataInputStream in) throws IOException
  {
    // The base chunk reads nothing but still advances the task's progress by its size, so skipped
    // chunks count toward completion.
    ms_gParser.getAnnTaskManager().incrTaskCurrent((int) m_lSize);
  }

  public void DumpToAnnotation()
  {
  }

  public void Print()
  {
    Print("Chunk with Identifier '" + m_fccIdentifier + "' and Size " + m_lSize);
  }

  protected void Print(String szText)
  {
    m_sStatus.Report((short) 2, szText);
  }

  /**
   * Reads the chunk starting at the stream's position, with its data.
   */
  public static Chunk CreateDataInstance(MADataInputStream in) throws IOException
  {
    FourCC fcc = in.readFourCC();
    long lSize = in.readUnsignedInt();

    Chunk chunk;
    // "LIST" chunks carry their list type
    if (fcc.equals(1279873876))
      chunk = AVIListDispatcher(in.readFourCC(), lSize);
    else
      chunk = AVIChunkDispatcher(fcc, lSize);

    // The block spans GetSize() bytes, so endBlock leaves the stream at the chunk's end whatever
    // Parse read. A non-list chunk of size 5 then has one pad byte skipped, so the next header
    // starts 8 + 5 + 1 = 14 bytes after this one.
    in.startBlock(chunk.GetSize());
    chunk.Parse(in);
    in.endBlock(chunk.GetIdent());
    // chunks are padded to an even size
    if ((chunk.GetSize() & 1) != 0 && !(chunk instanceof ListChunk))
      in.skipBytes(1);
    return chunk;
  }

  /**
   * The chunk of a LIST of type fccType: "INFO" lists hold text chunks.
   */
  public static Chunk AVIListDispatcher(FourCC fccType, long lSize) throws IOException
  {
    // "INFO"
    if (fccType.equals(1229866575))
      return new INFOListChunk(fccType, lSize);
    return new DefaultListChunk(fccType, lSize);
  }

  /**
   * The chunk of identifier fccType: "IDIT" holds the creation date.
   */
  public static Chunk AVIChunkDispatcher(FourCC fccType, long lSize) throws IOException
  {
    // "IDIT"
    if (fccType.equals(1229211988))
      return new IDITChunk(fccType, lSize);
    return new Chunk(fccType, lSize);
  }
}
