package oracle.jbo.server;

import java.util.ArrayList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import oracle.jbo.JboException;
import oracle.jbo.JboSerializationException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Stores each passivated state in memory as its printed XML bytes, and hands out the list index as
 * the id used to read or remove it later.
 */
class MemSerializer extends Serializer
{
  MemSerializer(ApplicationModuleImpl ampool)
  {
    super(ampool);
  }

  int storeToByteStream(XMLDocument doc)
  {
    try
    {
      ByteArrayOutputStream s = new ByteArrayOutputStream();

      doc.print(s);
      s.close();

      synchronized (mStaticStore)
      {
        mStaticStore.add(s.toByteArray());
        // The id is the index of the entry just appended, so a third stored state gets id 2.
        return mStaticStore.size() - 1;
      }
    }
    catch (IOException e)
    {
      throw new JboSerializationException(true, -1, "Memory", e);
    }
  }

  // Indices are never reused, so entries in the middle of the store are replaced by the
  // placeholder to keep later indices valid. When the last entry is removed, any placeholders
  // directly before it are removed as well, trimming the store back to the last live state.
  void doRemoveState(int id)
  {
    synchronized (mStaticStore)
    {
      if ((id + 1) == mStaticStore.size())
      {
        mStaticStore.remove(id);
        id--;
        // Array equals compares identity, so only slots holding this exact placeHolder instance are
        // trimmed, never a stored state whose bytes happen to be empty.
        while ((id >= 0) && (mStaticStore.get(id).equals(placeHolder)))
        {
          mStaticStore.remove(id);
          id--;
        }
      }
      else
      {
        mStaticStore.set(id, placeHolder);
      }
    }
  }

  XMLDocument processByteStream(int id, byte opMode)
  {
    try
    {
      if (opMode == READ || opMode == READ_AND_REMOVE)
      {
        DOMParser p = new DOMParser();
        Object o;
        synchronized (mStaticStore)
        {
          o = mStaticStore.get(id);
        }
        if (o instanceof byte[])
        {
          ByteArrayInputStream s = new ByteArrayInputStream((byte[])o);
          p.parse(s);
          s.close();
          // Removal happens only after parsing succeeds, so a failed parse leaves the state in the
          // store.
          if (opMode == READ_AND_REMOVE)
          {
            doRemoveState(id);
          }
          return p.getDocument();
        }
        else
        {
          throw new JboSerializationException(false, id, "Memory", null);
        }
      }
      // Any other opMode, REMOVE included, drops the state without reading it and returns null.
      doRemoveState(id);
      return null;
    }
    catch (JboException e)
    {
      // Rethrown unchanged so the JboSerializationException thrown above is not wrapped a second
      // time by the generic catch below.
      throw e;
    }
    catch (Exception e)
    {
      throw new JboSerializationException(false, id, "Memory", e);
    }
  }

  int snapCommittedEOs()
  {
    XMLDocument commitListDoc = new XMLDocument();

    passivateCommitList(commitListDoc);
    return storeToByteStream(commitListDoc);
  }

  void replayCommittedEOs(int phase1Ids)
  {
    activateCommitList(processByteStream(phase1Ids, READ));
  }

  void removeCommittedEOs(int phase1Ids)
  {
    processByteStream(phase1Ids, REMOVE);
  }

  int passivateRootAM(byte[] sessionCookie)
  {
    XMLDocument amStateDoc = new XMLDocument();

    passivate(amStateDoc, sessionCookie);
    return storeToByteStream(amStateDoc);
  }

  byte[] activateRootAM(int id, boolean cacheActivation)
  {
    // A cache activation consumes the stored state; a plain activation leaves it for later reads.
    byte opMode = cacheActivation ? READ_AND_REMOVE : READ;
    return activate(processByteStream(id, opMode));
  }

  void removeRootAM(int id)
  {
    processByteStream(id, REMOVE);
  }

  // Static store of the serialized states, indexed by the int id returned to the caller to retrieve it later
  static ArrayList mStaticStore = new ArrayList();
  static final byte[] placeHolder = new byte[0];

  static final byte READ = 0;
  static final byte READ_AND_REMOVE = 1;
  static final byte REMOVE = 2;
}
