/*
 * Holds the state of one access: the local store, the remote session, the current refresh group
 * and the completion flags. A RepAPI call clears the status, sends a request through m_remote and
 * blocks in waitTilDone or waitTilPushDone. Server callbacks update the local store and set flags
 * under this object's monitor, which wakes the waiter. Any failure inside a callback goes through
 * fail: it rolls back, reports to the server and marks the call fatal. m_snaps caches snapshot
 * tables for one call and is cleared when the call completes.
 */
package oracle.repapi.client;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import oracle.repapi.clientstub._RCImplBase;
import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.joint.ResultSet;
import oracle.repapi.serverstub.RS;

import org.omg.CORBA.ShortHolder;

/**
 * One access of a RepAPI: a local store (LocalA) and its session with the
 * server (m_remote). It is the client's RC object: the server's callbacks
 * instantiate refresh groups into the local store and apply refresh data to
 * it; the RepAPI call waiting on the access is woken when the last message,
 * an error or an abort arrives.
 */
public class AllA extends _RCImplBase implements ClientConsts
{
  public RepAPIBase m_repapi;
  public LocalA m_local;
  public RS m_remote;
  public RefGrp m_refgrp;
  public String m_refgrp_name;

  /**
   * Volatile because callback threads set these flags while the calling thread reads them. The
   * wait loops also re-check them under the monitor.
   */
  public volatile boolean m_abort_received = false;
  public volatile boolean m_fatal_error_received = false;
  public volatile boolean m_ack_received = false;
  private volatile boolean m_done = false;
  public ErrorResult m_errres;

  public int m_notpushed;
  public int m_last_transaction;
  public int m_sentRequestNumber = 0;
  public boolean m_push_only = false;
  // transactions the server refused, pushed again as error transactions
  public Stack m_errt = new Stack();
  /**
   * send_lob_req_c writes chunks only while this is set and holds a result set. clearAccessMembers
   * resets it.
   */
  public LobInfo m_Local_lob_info;

  private Object m_callback;
  // local tables of the snapshots instantiated by the current call, by snapshot id
  private Hashtable m_snaps = new Hashtable();

  /** The local store and its RepAPI tables. */
  public class LocalA
  {
    public FDSAccess m_fdsa;
    public FDSObject m_repapi_tab;
    public FDSObject m_refgrp_tab;
    public FDSObject m_snap_tab;
    public FDSObject m_repQ_tab;
    public FDSObject m_lob_tab;

    LocalA(FDSAccess fdsa)
    {
      m_fdsa = fdsa;
    }
  }

  /** The LOB columns of a pushed result set. */
  public class LobInfo
  {
    public ResultSet m_rs;
    public int m_nlobs;
    public short[] m_lob_flags;
    public short[] m_pos;
    public short[] m_column_nums;
    public long[] m_offsets;
    public long[] m_length;
    public boolean m_normalized;

    public LobInfo(ResultSet rs, int nlobs, short[] lob_flags, short[] pos, short[] column_nums,
                   long[] offsets, long[] length, boolean normalized)
    {
      m_rs = rs;
      m_nlobs = nlobs;
      m_lob_flags = lob_flags;
      m_pos = pos;
      m_column_nums = column_nums;
      m_offsets = offsets;
      m_length = length;
      m_normalized = normalized;
    }
  }

  public AllA(FDSAccess fdsa, boolean connect)
  {
    m_local = new LocalA(fdsa);
  }

  public Object getCallbackObj()
  {
    return m_callback;
  }

  public void setCallbackObj(Object callback)
  {
    m_callback = callback;
  }

  public void rollback()
  {
    try
    {
      // An IOException from rollback is ignored, so fail can still report the original error and
      // wake the waiter.
      m_local.m_fdsa.rollback();
    }
    catch (IOException e)
    {
    }
  }

  /** Drops the session after a fatal error; the caller connects again. */
  public void reInit()
  {
    // The next session numbers its requests from 0 again.
    m_remote = null;
    m_sentRequestNumber = 0;
  }

  public synchronized void clearCompletionStatus()
  {
    // Must run before each call; otherwise a flag left over from the previous call would end the
    // next wait at once.
    m_abort_received = false;
    m_fatal_error_received = false;
    m_ack_received = false;
    m_done = false;
    m_errres = null;
  }

  public void clearAccessMembers()
  {
    m_snaps.clear();
    m_refgrp_name = null;
    m_Local_lob_info = null;
    m_errt.removeAllElements();
  }

  public synchronized void wakeAll()
  {
    notifyAll();
  }

  /** Marks the call done (with err, as a failure) and wakes its waiter. */
  public synchronized void notifyAndClear(ErrorResult err)
  {
    // A null err means success. A non-null err also sets the fatal flag, so the waiter stops and
    // finds the cause in m_errres.
    if (err != null)
    {
      m_errres = err;
      m_fatal_error_received = true;
    }
    m_done = true;
    // The snapshot cache lasts one call, so the next call locates its tables again.
    m_snaps.clear();
    notifyAll();
  }

  public synchronized void waitTilDone()
  {
    // The timed wait re-checks the flags every SLEEPTIME, so a missed notify delays the waiter by
    // at most that long. An interrupt is turned into an abort.
    while (!m_done && !m_abort_received && !m_fatal_error_received)
      try
      {
        wait(SLEEPTIME);
      }
      catch (InterruptedException e)
      {
        m_abort_received = true;
      }
  }

  public synchronized void waitTilPushDone()
  {
    // Same as waitTilDone, but a push finishes on the last acknowledgement rather than on m_done.
    while (!m_ack_received && !m_abort_received && !m_fatal_error_received)
      try
      {
        wait(SLEEPTIME);
      }
      catch (InterruptedException e)
      {
        m_abort_received = true;
      }
  }

  // a failure of a callback: the server is told (when online) and the waiter woken
  private void fail(Throwable t, byte opid)
  {
    if (m_repapi != null && m_repapi.m_debug_switch)
      t.printStackTrace();
    rollback();
    // The result starts with "C", carries message 608 with the exception text, and has the opid of
    // the failing step: 1 from instantiate_req, 4 from refresh and LOB chunks, 8 from ack.
    ErrorResult err = new ErrorResult(new String[] { "C",
        RepAPIException.msg(608, null, new String[] { t.toString() }) }, 0, 0, 0, (short)0, opid);
    if (m_remote != null)
      try
      {
        // A RuntimeException while reporting is ignored, so the local waiter is still woken below.
        m_remote.error(err);
      }
      catch (RuntimeException e)
      {
      }
    notifyAndClear(err);
  }

  // ---- RC callbacks ----

  public void ack(int tranid, int suc_ind)
  {
    // A zero success indicator records the transaction as refused.
    if (suc_ind == 0)
      m_errt.push(new Integer(tranid));
    try
    {
      // the pushed transactions leave the queue; REPAPI$ keeps the last one pushed
      if (m_errt.empty())
        m_local.m_repQ_tab.purgeUptoXaction(tranid);
      // Only the ack for m_last_transaction updates REPAPI$ and wakes the pusher; earlier acks
      // return here.
      if (tranid != m_last_transaction)
        return;
      // The key row holds the master name in column 1. The row found has column 4 replaced by
      // tranid, written as INSIZE bytes. With no row, nothing is written, but the ack still
      // completes.
      ResultSet row = ResultSetFactory.createSingleRow(new short[] { 1 },
          new Object[] { m_repapi.m_master_name }, m_repapi.m_diffchset);
      ResultSet rep = m_local.m_repapi_tab.fetch(new short[] { 1, 2, 3, 4 }, row, null, new RSTracker());
      if (rep != null)
      {
        byte[] last = new byte[INTSIZE];
        ResultSetFactory.setIntegerColumn(last, 0, tranid);
        ResultSetFactory.updateSingleRow(rep, 4, last);
        m_local.m_repapi_tab.update(rep);
      }
    }
    catch (IOException e)
    {
      // Returning here skips m_ack_received; waitTilPushDone ends through the fatal flag that fail
      // sets.
      fail(e, (byte)8);
      return;
    }
    synchronized (this)
    {
      m_ack_received = true;
      notifyAll();
    }
  }

  public int datasize()
  {
    return 1;
  }

  public void datasize(int datasize)
  {
  }

  public void error(ErrorResult errdata)
  {
    synchronized (this)
    {
      m_errres = errdata;
      m_fatal_error_received = true;
      notifyAll();
    }
  }

  public int instantiate(RefreshGroup grp_metadata)
  {
    instantiate_req(grp_metadata, -1);
    // Synchronous form with request number -1. It returns 0 whenever the fatal flag is set.
    return m_fatal_error_received ? 0 : 1;
  }

  /** Creates the group's snapshots in the local store and records them. */
  public void instantiate_req(RefreshGroup grp_metadata, int requestNumber)
  {
    try
    {
      String master = m_repapi.m_master_name;
      boolean utf = m_repapi.m_diffchset;
      // The group row and RefGrp are created only while m_refgrp is null. Later instantiate
      // messages in the same call add snapshots only.
      if (m_refgrp == null)
      {
        m_local.m_refgrp_tab.insert(ResultSetFactory.createSingleRow(ALLC,
            new Object[] { new int[] { grp_metadata.grpid }, grp_metadata.grpname, master,
                           new int[] { 0, 0 } }, utf));
        m_refgrp = new RefGrp(m_repapi, grp_metadata.grpname, grp_metadata.grpid);
        m_refgrp_name = grp_metadata.grpname;
      }
      for (int i = 0; i < grp_metadata.numsnaps; i++)
      {
        RefreshGroup.Snapshot s = grp_metadata.snaps[i];
        TableMetadata tmd = new TableMetadata(s.snapname, "", s.numcols, s.snapcols, s.numidx, s.hididx);
        tmd.snapid = (short)s.snapid;
        tmd.flag = s.flag;
        // The located table is cached, so refresh data in the same call finds it before the
        // group's snapshot list is filled.
        m_snaps.put(new Integer(s.snapid), m_local.m_fdsa.locate(s.snapname, "", tmd));
        m_local.m_snap_tab.insert(ResultSetFactory.createSingleRow(SALLC,
            new Object[] { new int[] { s.snapid }, s.snapname, "", new short[] { s.flag },
                           new int[] { grp_metadata.grpid }, master }, utf));
      }
    }
    catch (Throwable t)
    {
      // Any Throwable, including runtime errors, is reported through fail.
      fail(t, (byte)1);
    }
  }

  public int refresh(boolean ref_data, GroupResultSet rsltdata, ShortHolder rseqno)
  {
    // Synchronous form; the sequence number of the data is passed back through rseqno.
    refresh_req(rsltdata, -1);
    rseqno.value = rsltdata.rseqno;
    return m_fatal_error_received ? 0 : 1;
  }

  // the local table of a snapshot: instantiated by this call or listed in the group
  private FDSObject snapshotTable(int snapid) throws IOException
  {
    // Lookup order: the call's cache, then the group's snapshot list, then IOException 706 naming
    // the id. A table found in the list is cached for the rest of the call.
    FDSObject t = (FDSObject)m_snaps.get(new Integer(snapid));
    if (t == null)
    {
      SnapAccess sa = m_refgrp == null ? null : m_refgrp.getSnaplistElement(snapid);
      if (sa == null)
        throw new IOException(RepAPIException.msg(706, new String[] { String.valueOf(snapid) }, null));
      t = m_local.m_fdsa.locate(sa.m_snapname, sa.m_schemaname, null);
      m_snaps.put(new Integer(snapid), t);
    }
    return t;
  }

  /** Applies the refresh data to the snapshots; the last message commits and is acknowledged. */
  public void refresh_req(GroupResultSet rowdata, int requestNumber)
  {
    try
    {
      for (int i = 0; i < rowdata.numrslts; i++)
      {
        ResultSet rs = rowdata.rsltsets[i];
        FDSObject t = snapshotTable(rs.snapid);
        // A complete refresh purges the table first, unless the message belongs to a multi-message
        // set. COMPLETE_REFRESH alone purges then loads; COMPLETE_REFRESH with MULTI_MSG purges
        // nothing here.
        if ((rs.flags & COMPLETE_REFRESH) != 0 && (rs.flags & MULTI_MSG) == 0)
          t.purge();
        // Rows are skipped only after the purge, so a complete refresh with no rows leaves the
        // table empty.
        if (rs.numrows == 0)
          continue;
        // DELETE wins over UPSERT; with neither flag, the rows are inserted.
        if ((rs.flags & DELETE) != 0)
          t.delete(rs);
        else if ((rs.flags & UPSERT) != 0)
          t.upsert(rs);
        else
          t.insert(rs);
      }
      // Only the end-of-stream message records the sequence, commits, acknowledges and wakes the
      // waiter. Changes from earlier messages stay uncommitted until then.
      if ((rowdata.flg & END_OF_STREAM) != 0)
      {
        if (m_refgrp != null)
          m_refgrp.setRSN(rowdata.rseqno);
        m_local.m_fdsa.commit();
        // The synchronous path passes -1 and is not acknowledged to the server.
        if (m_remote != null && requestNumber != -1)
          m_remote.ack(rowdata.rseqno, NULERRES);
        notifyAndClear(null);
      }
    }
    catch (Throwable t)
    {
      fail(t, (byte)4);
    }
  }

  public byte refresh_req_result(ResultSet rowdata)
  {
    // The single result set is wrapped as a group of one and applied through refresh_req.
    GroupResultSet grs = new GroupResultSet(0, (short)0, (short)1, (short)0, new ResultSet[] { rowdata });
    refresh_req(grs, -1);
    return (byte)(m_fatal_error_received ? 0 : 1);
  }

  /** A LOB chunk of the row last refreshed. */
  public void send_lob_req(byte[] big_buf, int requestNumber)
  {
    send_lob_req_c(big_buf, null, requestNumber);
  }

  public void send_lob_req_c(byte[] big_buf, ColumnDelineator cold, int requestNumber)
  {
    try
    {
      // A chunk that arrives with no LOB info recorded is ignored.
      if (m_Local_lob_info != null && m_Local_lob_info.m_rs != null)
      {
        LOBTracker lt = new LOBTracker();
        lt.m_LOBchunksize = big_buf.length;
        // The position comes from the column delineator when given, otherwise from the first
        // recorded LOB position.
        snapshotTable(m_Local_lob_info.m_rs.snapid).insertLobChunk(
            cold == null ? m_Local_lob_info.m_pos[0] : cold.pos[0], big_buf, lt);
      }
    }
    catch (Throwable t)
    {
      fail(t, (byte)4);
    }
  }
}
