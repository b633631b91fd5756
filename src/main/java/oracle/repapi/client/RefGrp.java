/*
 * A refresh group with a lock flag, a refresh sequence number, a snapshot list and a bound access.
 * fillSnaplist reads the snapshot list, and AllA consults it through getSnaplistElement.
 * synchronize takes an access, pushes the local changes, then asks the server to refresh from
 * m_rsn and waits. AllA.refresh_req moves m_rsn forward at end of stream, so the next synchronize
 * starts from there. Afterwards the access is unbound and returned to the RepAPI's pool.
 */
package oracle.repapi.client;

import java.io.IOException;
import java.util.Vector;

import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.joint.ResultSet;

/**
 * A refresh group instantiated in the local store: its snapshots (from
 * SNAPSHOT$) and its refresh sequence. synchronize() pushes the local
 * changes to the master and refreshes the snapshots from it.
 */
public class RefGrp implements ClientConsts
{
  public int m_rgid;
  public String m_refresh_group_name;

  private RepAPIBase m_repobj;
  private AllA m_alla;
  /**
   * Guarded by this object's monitor. lock is a test-and-set that returns false when the flag is
   * already held.
   */
  private boolean m_locked = false;
  private int m_rsn = 0;
  private Vector m_snaplist = new Vector();

  public RefGrp(RepAPIBase repobj, String name, int rgid)
  {
    m_repobj = repobj;
    m_refresh_group_name = name;
    m_rgid = rgid;
  }

  public synchronized boolean lock()
  {
    if (m_locked)
      return false;
    m_locked = true;
    return true;
  }

  public synchronized void unlock()
  {
    m_locked = false;
  }

  public synchronized boolean isLocked()
  {
    return m_locked;
  }

  public AllA getFDSAccess()
  {
    return m_alla;
  }

  public void setFDSAccess(AllA alla)
  {
    m_alla = alla;
  }

  public void setRepobj(RepAPIBase repobj)
  {
    m_repobj = repobj;
  }

  public int getRSN()
  {
    return m_rsn;
  }

  void setRSN(int rsn)
  {
    m_rsn = rsn;
  }

  public int getSnaplistSize()
  {
    return m_snaplist.size();
  }

  public SnapAccess getSnaplistElementAt(int i)
  {
    return (SnapAccess)m_snaplist.elementAt(i);
  }

  public SnapAccess getSnaplistElement(int snapid)
  {
    // Linear search returning the first match by id, or null when none matches.
    for (int i = 0; i < m_snaplist.size(); i++)
      if (getSnaplistElementAt(i).m_snap_id == snapid)
        return getSnaplistElementAt(i);
    return null;
  }

  /** Drops the local table of a snapshot of the group. */
  public void dropSnapshot(String snapname) throws IOException
  {
    m_alla.m_local.m_fdsa.drop(snapname);
  }

  /** Reads the group's snapshots from SNAPSHOT$ (SID, NAME, SCHEMA, FLAG by GID). */
  public void fillSnaplist() throws RepAPIException
  {
    m_snaplist.removeAllElements();
    try
    {
      // The key row sets column 5, the group id, to m_rgid.
      ResultSet gid = ResultSetFactory.createSingleRow(new short[] { 5 },
          new Object[] { new int[] { m_rgid } });
      RSTracker rst = new RSTracker();
      do
      {
        // The same tracker is passed each time, so each fetch continues where the last chunk
        // stopped.
        ResultSet rs = m_alla.m_local.m_snap_tab.fetch(SNAP_SNF, gid, null, rst);
        if (rs == null)
          break;
        // One length per fetched column of every row, four per row.
        int[] len = ResultSetFactory.decodeLengths(rs, rs.numrows * SNAP_SNF.length);
        for (int r = 0, off = 0; r < rs.numrows; r++)
        {
          // Row r's lengths start at r*4. With lengths 4, 5, 0, 2 and off 0: id at 0, name at 4
          // for 5 bytes, schema at 9 for 0 bytes, flag at 9, next row at 11.
          int c = r * SNAP_SNF.length;
          int sid = ResultSetFactory.getIntegerColumn(rs.buf, off);
          String name = ResultSetFactory.getStringColumn(rs.buf, off + len[c], len[c + 1], m_repobj.m_diffchset);
          String schema = ResultSetFactory.getStringColumn(rs.buf, off + len[c] + len[c + 1], len[c + 2], m_repobj.m_diffchset);
          int f = off + len[c] + len[c + 1] + len[c + 2];
          // The flag is two bytes, high byte first: 0x01 0x02 gives 258. A length under 2 gives 0.
          short flag = len[c + 3] < 2 ? 0 : (short)(((rs.buf[f] & 0xff) << 8) | (rs.buf[f + 1] & 0xff));
          m_snaplist.addElement(new SnapAccess(sid, name, schema, flag));
          off = f + len[c + 3];
        }
      }
      while (rst.m_RSmore);
    }
    catch (IOException e)
    {
      // Any IOException while reading becomes RepAPIException 507 carrying its text.
      throw new RepAPIException(507, new String[] { e.toString() }, null);
    }
  }

  /** Pushes the local changes of the group, then refreshes its snapshots from the master. */
  public void synchronize() throws RepAPIException
  {
    // Checked before any access is taken, so an offline call leaves the group and pool untouched.
    if (!m_repobj.isConnected())
      throw new RepAPIException(110, null, null);
    AllA alla = take();
    if (!lock())
    {
      ErrorResult err = new ErrorResult(new String[] { "C", RepAPIException.msg(319, null, null) },
                                        0, 0, 0, (short)0, (byte)4);
      alla.notifyAndClear(err);
      m_repobj.abortOrRemote(alla);
    }
    alla.m_refgrp = this;
    m_repobj.push(alla);

    // take again returns the bound access if the push left it bound, otherwise one from the pool.
    alla = take();
    lock();
    alla.m_refgrp = this;
    alla.clearCompletionStatus();
    // The refresh callbacks apply the data; at end of stream they set the sequence number and call
    // notifyAndClear, which ends waitTilDone.
    alla.m_remote.refresh_initiate(m_rgid, DEFREFRESH, (short)0, m_rsn);
    alla.waitTilDone();
    unlock();
    // Unbound after every synchronize, so the next call takes an access afresh.
    m_alla = null;
    if (alla.m_abort_received || alla.m_fatal_error_received)
      m_repobj.abortOrRemote(alla);
    // The access is reset and returned to the m_FDSs pool without its RepAPI.
    alla.m_refgrp = null;
    alla.clearCompletionStatus();
    alla.m_repapi = null;
    m_repobj.m_FDSs.push(alla);
  }

  // the access bound to the group, else one from the RepAPI's pool
  private AllA take() throws RepAPIException
  {
    // The group's own access comes first, then the pool. With neither, it throws 101; otherwise
    // the access found is bound to the group.
    AllA alla = m_alla;
    if (alla == null)
      alla = m_repobj.getAccess();
    if (alla == null)
      throw new RepAPIException(101, null, null);
    m_alla = alla;
    return alla;
  }
}
