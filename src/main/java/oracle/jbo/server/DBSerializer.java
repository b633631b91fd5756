package oracle.jbo.server;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.JboSerializationException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.pcoll.PCollManager;
import oracle.jbo.pcoll.PCollPersistable;
import oracle.jbo.pcoll.PCollection;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

// ---------------------------------------------------------------------
// ---    Manages the object serialization to the database
// ---    This is used when the AM is store in the DB
// ---------------------------------------------------------------------
class DBSerializer extends Serializer
{
/**
   * The manager for the persistent collections which contain the
   * serialized data
   */
 PCollManager mPCollMgr = null;
  /**
   * Persistent collection that will contain the serialized data
   */
 PCollection mPCollRows = null;

  DBSerializer(ApplicationModuleImpl am)
  {
    super(am);
  }

  /**
   * Runs in the finally block of every operation below, so mPCollMgr must already be set by setup.
   * The internal connection goes back to the transaction first and only then is dropped by the
   * manager; the manager object is kept for the next setup.
   */
  void release()
  {
    txn.releaseInternalConnection(mPCollMgr.getConnection(),false);
    mPCollMgr.releaseConnection();
  }

  /**
   * Method used to setup {@link #mPCollMgr} and {@link #mPCollRows} objects
   * @param _pCollId The id of the {@link #mPCollRows} persistent collection
   */
  void setup(int _pCollId)
  {
      // Only the first setup builds a manager. Later calls reuse it and either test or replace its
      // connection.
      if (mPCollMgr == null)
      {
        // The overridden getPersistentNextNodeId returns -1 for every plId.
        mPCollMgr = new PCollManager(txn.getInternalConnection(true), TXN, true)
        {
          // node ids are not taken from the database
          public long getPersistentNextNodeId(int plId) {
            return -1;
          }
        };
      }
      else
      {
          try
          {
              // A statement is opened and closed only to probe the connection; a null connection
              // is replaced without probing.
              if (mPCollMgr.getConnection() != null)
              {
                // check that the current connection is still usable
                 mPCollMgr.getConnection().createStatement().close();
              }
              else
              {
                 mPCollMgr.resetConnection(txn.getInternalConnection(true));
              }
          }
          catch (SQLException e)
          {
              // The failure is only logged; the connection is replaced and setup carries on.
              Diagnostic.println("An invlalid JDBC connection was detected by the persistence manager");
              mPCollMgr.resetConnection(txn.getInternalConnection(true));
          }
      }

      // The write paths pass -1 and read the assigned id back with getId(); the read and remove
      // paths pass the id returned earlier.
      mPCollRows = mPCollMgr.createCollection(TXN, 1, 1, _pCollId);
      mPCollRows.setCommitThreshhold(1);
      // Needed by the read paths, which look the single row up with elementWithId(1).
      mPCollRows.enableIdAccess();
  }

  /**
   * Writes the list of committed EO's to a new persistent
   * collection in the database
   * @return An integer id of the persistent collection in which
   * the serialized data is stored
   */
  int snapCommittedEOs()
  {
    try
    {
      setup(-1);

      // Store the data in a new element in the persistent
      // collection
      AMRow row = new AMRow(mPCollMgr,mPCollRows);
      // The document is filled before the row is added, so passivate() writes the finished XML.
      passivateCommitList(row.xmlDoc);

      mPCollRows.addElement(row);     // If the element is already in the PCollection,
                                      // then this has no effect.

      mPCollRows.passivate();
    }
    finally
    {
      release();
    }
    // Read after release(); mPCollRows still refers to the collection set up above.
    return mPCollRows.getId();
  }

  /**
   * Replays an entire commit list and reloads a saved
   * transactional state
   * @param _pCollId The integer id of the persistent collection
   * in which the row is held containing the serialized objects
   */
  void replayCommittedEOs(int _pCollId)
  {
    PCollPersistable row = null;
    try
    {
        setup(_pCollId);
        // The collection is loaded before the row is looked up by id.
        mPCollRows.activate(-1);

        row = mPCollRows.elementWithId(1);      // Always have only one element
    }
    finally
    {
        release();
    }
      // Checked after release(), so a missing or foreign row fails with the connection already
      // returned. The commit list is then activated without holding a connection.
      if (!(row instanceof AMRow) )
        throw new JboSerializationException(false, _pCollId, "Database", null);

      activateCommitList(((AMRow)row).xmlDoc);
    return;
  }

  /**
   * Removes all the committed Entity objects
   * @param _pCollId Integer value of the persistent collection id in which
   * the desired row is stored
   */
  void removeCommittedEOs(int _pCollId)
  {
    PCollPersistable row = null;
    try
    {
        setup(_pCollId);
        mPCollRows.activate(-1);
        row = mPCollRows.elementWithId(1);      // Always have only one element
        // Thrown inside the try, so release() still runs and no elements are removed.
        if (!(row instanceof AMRow) )
          throw new JboSerializationException(false, _pCollId, "Database", null);

        mPCollRows.removeAllElements();
    }
    finally
    {
        release();
    }
  }

  /**
   * Writes to a new persistent collection
   * @return An integer id of the persistent collection in which
   * the serialized data is stored
   */
  int passivateRootAM(byte[] bytes)
  {
    try
    {
      setup(-1);

      // Store the data in a new element in the persistent
      // collection
      AMRow row = new AMRow(mPCollMgr,mPCollRows);
      passivate(row.xmlDoc, bytes);

      mPCollRows.addElement(row);     // If the element is already in the PCollection,
                                      // then this has no effect.

      mPCollRows.passivate();
    }
    finally
    {
      release();
    }
    return mPCollRows.getId();
  }

  /**
    * Activates the stored xml document and returns the parsed information
    * in byte []
    */
  byte[] activateRootAM(int _pCollId, boolean deleteIds)
  {
    PCollPersistable row = null;
    // Any failure throws, so a returned array always comes from activate().
    byte[] bytes= new byte[0];

    try
    {
        setup(_pCollId);
        mPCollRows.activate(-1);
        row = mPCollRows.elementWithId(1);      // Always have only one element
        if (!(row instanceof AMRow) )
          throw new JboSerializationException(false, _pCollId, "Database", null);

        bytes=activate(((AMRow)row).xmlDoc);

        // Removal happens only after the bytes were read, so a failed read leaves the stored row
        // in place.
        if (deleteIds)
          mPCollRows.removeAllElements();   // Remove the element that contained the xml data
    }
    finally
    {
        release();
    }
    return bytes;

  }

  /**
   * Removes the row containing the serialized xml data
   * @param _pCollId Integer value of the persistent collection id in which
   * the desired row is stored
   */
  void removeRootAM(int _pCollId)
  {
    PCollPersistable row = null;
    try
    {
        setup(_pCollId);
        mPCollRows.activate(-1);
        row = mPCollRows.elementWithId(1);      // Always have only one element
        // a collection without the xml row is left as it is
        if (row instanceof AMRow)
          mPCollRows.removeAllElements();
    }
    finally
    {
        release();
    }
  }




  /**
   * The single element of each collection. writeObject and readObject replace default
   * serialization with the persistent id, a byte count and the printed XML, in that order.
   */
  class AMRow implements PCollPersistable, Serializable
  {
    private long     mPersistId = 0;
    XMLDocument     xmlDoc = new XMLDocument();

    /**
     * Transient fields are never written, so after readObject they hold their default values until
     * the collection sets them.
     */
    private transient long mPCollParentId = 0;
    private transient boolean mHasBeenPersisted = false;
    private transient boolean mPCollChanged = true;
    transient PCollManager mPCollMgr;
    transient PCollection mPColls;

    AMRow()
    {
    }

    AMRow(PCollManager pcollMgr, PCollection pcolls)
    {
      mPCollMgr = pcollMgr;
      mPColls = pcolls;
    }

  /**
   * Methods to be implemented for the PCollPersistable interface
   */
  public boolean canBePersisted()
  {
    return true;
  }

  public boolean getHasBeenPersisted()
  {
    return mHasBeenPersisted;
  }

  public void setHasBeenPersisted(boolean _flag)
  {
    mHasBeenPersisted = _flag;
  }

  public boolean getPCollChanged()
  {
    return mPCollChanged;
  }

  /**
   * The flag is ignored. mPCollChanged starts true and only writeObject clears it.
   */
  public void setPCollChanged(boolean _flag)
  {
    return ;
  }

  public long getPersistentId()
  {
    // 0 means no id yet; one is drawn from the manager on first request. This needs the manager
    // and collection from the two-argument constructor unless an id was already set or read.
    if (mPersistId == 0)
      mPersistId = mPCollMgr.getNextObjId(mPColls.getId());
    return mPersistId;
  }

  public void setPersistentId(long _id)
  {
    mPersistId = _id;
  }

  public long getPCollParentId()
  {
    return mPCollParentId;
  }

  public void setPCollParentId(long _parentId)
  {
    mPCollParentId = _parentId;
  }

  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      StringWriter sw = new StringWriter();

      xmlDoc.print(new PrintWriter(sw));

      out.writeLong(mPersistId);

      // Uses the platform default charset, and readObject decodes with the same default. Both ends
      // must therefore run with the same default charset.
      byte[] b = sw.toString().getBytes();

      // The byte count precedes the bytes; readObject relies on this exact order: long, int,
      // bytes.
      out.writeInt(b.length);

      out.write(b);

      // Cleared only after the whole row was written.
      mPCollChanged = false;
    }
    catch (IOException e)
    {
      throw new JboSerializationException(true, -1, "DB", e);
    }
  }


  private void readObject(ObjectInputStream in)
  {
    try
    {
      DOMParser dom = new DOMParser();

      mPersistId = in.readLong();

      // A negative count fails at the allocation below and is wrapped like any other read error.
      int length = in.readInt();

      byte[] b = new byte[length];

      // Reads exactly length bytes or throws EOFException when the stream ends early.
      in.readFully(b);

      dom.parse(new StringReader(new String(b)));

      xmlDoc = dom.getDocument();    // Has already been parsed in
    }
    catch (JboException je)
    {
      // JBO exceptions are passed on unchanged
      throw je;
    }
    catch (Exception e)
    {
      throw new JboSerializationException(false, 1, "DB", e);
    }
  }



  }
}
