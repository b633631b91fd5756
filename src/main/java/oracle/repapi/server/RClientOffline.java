/*
 * Stands in for a live RepAPI client during an offline instantiation. Each callback that carries
 * data (group metadata, refresh result sets, LOB buffers) is written as one Java-serialized object
 * to the file the constructor opens, in the order the calls arrive, and can also be traced to
 * standard output. Acknowledgements and size queries do nothing, or return fixed answers.
 * errorReceived is the state shared with the caller: a failed write or a call to error() sets it,
 * after which every later write is dropped, and RServer.offline_instantiate polls it together with
 * errorMessage to stop the run.
 */
package oracle.repapi.server;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import oracle.repapi.clientstub._RCImplBase;
import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.ResultSet;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ShortHolder;

// Offline client: instead of sending the RepAPI callbacks to a live client,
// the callback data is serialized to a file.

public class RClientOffline extends _RCImplBase
{
  String OffLineFname;
  ObjectOutputStream oos;
  /**
   * Public so the caller can check it after each step; once it is true, SerializeIt writes nothing
   * more.
   */
  public boolean errorReceived = false;
  /**
   * Only error() sets this, so it stays null when errorReceived was set by a failed write or a
   * failed open.
   */
  String errorMessage;
  int traceLevel;
  /**
   * Starts false; RServer.kkzjsetctx sets it to true for this class, and the value is then written
   * into the serialized RepAPIContext.
   */
  public BooleanHolder diff_chset = new BooleanHolder(false);

  // We serialize out the RepAPI outputs for an offline instantiation

  public RClientOffline(String fname, int traceLevel)
  {
    OffLineFname = fname;
    this.traceLevel = traceLevel;
    if(traceLevel > 0)
    {
      System.out.println("Serializing to file: " + OffLineFname);
    }
    try
    {
      // The ObjectOutputStream constructor writes the stream header at once, so the file is
      // created or truncated here, before any record is written.
      oos = new ObjectOutputStream(new FileOutputStream(OffLineFname));
    }
    catch (Exception e)
    {
      errorReceived = true;
      if(traceLevel > 0)
        e.printStackTrace();
      // Error is unchecked, so the failure propagates out of the offline run without being
      // declared on any signature.
      Error err = new Error(e.toString());
      throw err;
    }
  }

  public synchronized  void SerializeIt(Object theObject)
  {
    // After the first error the file simply ends at the last object that was written correctly.
    if (errorReceived) return;
    try
    {
      oos.writeObject(theObject);
      // Flushing after every object puts each record in the file as soon as it is written.
      oos.flush();
      // reset clears the stream's table of objects already written, so an object that repeats or
      // shares parts with an earlier one is written in full rather than as a back-reference, and
      // the stream does not hold on to every object.
      oos.reset();
    }
    catch (Exception e)
    {
      errorReceived = true;
      if(traceLevel > 0)
      {
        System.out.println("Error in serializing object");
        e.printStackTrace();
      }
      Error err = new Error(e.toString());
      throw err;
    }
  }

  public void ack(int tranid, int suc_ind)
  {
  }

  public int datasize()
  {
    // Fixed answer; nothing is measured.
    return(1);
  }

  public void datasize(int datasize)
  {
  }

  public void error(ErrorResult errdata)
  {
    // Error data is recorded here but never written to the file.
    errorReceived = true;
    if (errdata.stk != null)
    {
      StringBuffer errorBuffer = new StringBuffer();
      // Index 0 is skipped because RServer puts a code there: {"S", "refresh group G does not
      // exist"} gives errorMessage "refresh group G does not exist". Later entries are joined with
      // no separator.
      for (int i = 1; i < errdata.stk.length; i++)
        errorBuffer.append(errdata.stk[i]);

      errorMessage = errorBuffer.toString();
    }
    else
      errorMessage = "";
  }

  // client-side meta-data for instantiation

  public int instantiate(RefreshGroup rg)
  {
    return(1);
  }

  public void instantiate_req(RefreshGroup grp_metadata, int requestNumber)
  {
    // The write happens before the trace; the trace is skipped if an earlier error() call made
    // this write a no-op.
    SerializeIt(grp_metadata);

    if (traceLevel != 0 && !errorReceived)
    {
    System.out.println("JAVA -- printing grp_metadata:");
    System.out.println("grp_metadata");
    System.out.println("grpname: " + grp_metadata.grpname);
    System.out.println("grpid: " + grp_metadata.grpid);
    System.out.println("overwrite: " + grp_metadata.overwrite);
    System.out.println("flg: " + grp_metadata.flg);
    System.out.println("numsnaps: " + grp_metadata.numsnaps);
    System.out.println("request number " + requestNumber);

    System.out.println("SNAPSHOT METADATA: ");
    for (int i = 0; i < grp_metadata.numsnaps; i++)
    {
      System.out.print("snapname: " + grp_metadata.snaps[i].snapname);
      System.out.println("flag: " + grp_metadata.snaps[i].flag);
      System.out.println("snapid: " + grp_metadata.snaps[i].snapid);
      System.out.println("numcols: " + grp_metadata.snaps[i].numcols);

      System.out.println("COLUMN METADATA: ");
      for (int j = 0; j < grp_metadata.snaps[i].numcols; j++)
      {
        System.out.print("cnm: ");
        System.out.print("cnm.length: " + grp_metadata.snaps[i].snapcols[j].cnm.length);
        // Column names are byte arrays and are printed one char per byte.
        for (int k = 0; k < grp_metadata.snaps[i].snapcols[j].cnm.length; k++)
          System.out.print((char)grp_metadata.snaps[i].snapcols[j].cnm[k]);
        System.out.println("dty: " + grp_metadata.snaps[i].snapcols[j].dty);
        System.out.println("siz: " + grp_metadata.snaps[i].snapcols[j].siz);
        System.out.println("flg: " + grp_metadata.snaps[i].snapcols[j].flg);
        System.out.println("pre: " + grp_metadata.snaps[i].snapcols[j].pre);
        System.out.println("sca: " + grp_metadata.snaps[i].snapcols[j].sca);
        System.out.println("bpr: " + grp_metadata.snaps[i].snapcols[j].bpr);
      }

      System.out.println("numcgrp: " + grp_metadata.snaps[i].numcgrp);

      System.out.println("COLUMN GROUP METADATA: ");
      for (int j = 0; j < grp_metadata.snaps[i].numcgrp; j++)
      {
        System.out.print("grpname: ");
        System.out.print("grpname.length: " + grp_metadata.snaps[i].snapcgrp[j].grpname.length);
        for (int k = 0; k < grp_metadata.snaps[i].snapcgrp[j].grpname.length; k++)
          System.out.print((char)grp_metadata.snaps[i].snapcgrp[j].grpname[k]);
        System.out.println("numcols: " + grp_metadata.snaps[i].snapcgrp[j].numcols);
        for (int k = 0; k <grp_metadata.snaps[i].snapcgrp[j].numcols; k++)
          System.out.print(grp_metadata.snaps[i].snapcgrp[j].grpcols[k]);
      }

      System.out.println("numidx: " + grp_metadata.snaps[i].numidx);
      System.out.println("HIDDEN COLUMN INDEX METADATA: ");
      for (int j = 0; j < grp_metadata.snaps[i].numidx; j++)
      {
        System.out.println("numcols: " + grp_metadata.snaps[i].hididx[j].numcols);
        for (int k = 0; k < grp_metadata.snaps[i].hididx[j].numcols; k++)
          System.out.print (grp_metadata.snaps[i].hididx[j].idxcols[k]);
      }
    }
    // This flush is inside the trace block, so it runs only when tracing is on.
    System.out.flush();
    }
  }

  public int refresh(boolean ref_data, GroupResultSet rsltdata, ShortHolder rseqno)
  {
    // Writes the result set and always reports success as 1.
    SerializeIt(rsltdata);
    return(1);
  }

  public void refresh_req(GroupResultSet rowdata, int requestNumber)
  {
    SerializeIt(rowdata);

  if (traceLevel != 0 && !errorReceived)
{

System.out.println ("Printing Group Result Set Metadata:");
System.out.println ("groupid: " + rowdata.groupid);
System.out.println ("flag: " + rowdata.flg);
System.out.println ("Num resultsets: " + rowdata.numrslts);

  for (int i = 0; i < rowdata.numrslts; i++)
{
System.out.println ("===============================================");
System.out.println ("result set id: " + i);
System.out.println ("  snapid: " + rowdata.rsltsets[i].snapid);
System.out.println ("  flag: " + rowdata.rsltsets[i].flags);
System.out.println ("  numrows: " + rowdata.rsltsets[i].numrows);

System.out.print ("  rowlens: ");
  for (int j = 0; j < rowdata.rsltsets[i].numrows; j++)
    System.out.print (" " + rowdata.rsltsets[i].rowlen[j]);
System.out.println (" ");

System.out.println ("  Size: " + rowdata.rsltsets[i].siz);
System.out.println ("  ---------------------------------------------");
System.out.println ("  ColumnDelineator");
System.out.print ("    pos:");
  for (int j = 0; j < rowdata.rsltsets[i].cold.pos.length; j++)
    System.out.print (" " + rowdata.rsltsets[i].cold.pos[j]);
System.out.println (" ");
System.out.print ("    len:");
  for (int j = 0; j < rowdata.rsltsets[i].cold.len.length; j++)
    System.out.print (" " + rowdata.rsltsets[i].cold.len[j]);
System.out.println (" ");
System.out.println ("  ---------------------------------------------");
System.out.print (" result set data:");
  // The raw row buffer is printed as signed decimal bytes.
  for (int j = 0; j < rowdata.rsltsets[i].buf.length; j++)
    System.out.print (" " + rowdata.rsltsets[i].buf[j]);


System.out.println("request number " + requestNumber);
System.out.println ("===============================================");
}
}
  }

  public byte refresh_req_result(ResultSet rowdata)
  {
    SerializeIt(rowdata);
    return((byte)1);
  }

  public void send_lob_req(byte[] big_buf, int requestNumber)
  {
    // Only the buffer is written; requestNumber is dropped, so the file holds a bare byte array.
    SerializeIt(big_buf);
  }

  public void send_lob_req_c(byte[] big_buf, ColumnDelineator cold,
                             int requestNumber)
  {
    // The column delineator is not written, only the buffer.
    SerializeIt(big_buf);
  }
}
