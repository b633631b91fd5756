/*
 * Runs a background check of a plan's objects for dangling grants and shows the results on a text
 * area, a checkbox and a progress meter. The constructor stores the plan, repository and source
 * sessions and the widgets, then starts the thread at once. run loads the plan's objects into
 * parallel lists, checks each with VbzuGrants while advancing the meter, lists flagged objects,
 * and fills problemNames and problemTypes. Callers poll getDone and then read getProblemNames.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Starts itself from its constructor, so one instance performs one analysis.
 */
public class VtzgGrantAnalysisThread extends Thread
{
	 private VtozPlan  		plan;           //plan
	 private VdbIDLSession  repSession;	    //rep session for grant errors
	 private int			planId;		    //plan id for grant errors
	 private VdbAutoCommitSession    repCxn;	    //ac rep session for grant errors
	 private VdbAutoCommitSession    sourceCxn;     //ac source session for grant errors
	 private LWTextArea 		display;        //gui elements to update
	 private LWCheckbox 		review;         //gui elements to update
	 private Meter	    		meter;
	 
	 //lists to hold temp objects
	 Vector     names = new Vector();
	 /**
	  * names, schemas, types and ids are parallel lists filled from the plan; index i in each
	  * describes one object, and types and ids hold numeric text.
	  */
	 Vector 	schemas = new Vector();
	 Vector 	types = new Vector();
	 Vector     ids = new Vector();
	 
	 /**
	  * One flag per object, same index as the lists; true marks dangling grants.
	  */
	 boolean[]	grants;
	 
	 /**
	  * Stays null when no problems are found or before the run finishes.
	  */
	 public String[] problemNames=null;
	 int[]	 problemTypes=null;
	 
	 
	 /**
	  * Set true only at the end of run, after all widget updates.
	  */
	 public boolean done = false;
	 private MessageBundle msgBundle=null;

	 public VtzgGrantAnalysisThread(VtozPlan p, 
	 							    VdbIDLSession  rs,
	 							    VdbAutoCommitSession    rc,
	 							    VdbAutoCommitSession    sc, 
	 							    int pid, 
	 							    LWTextArea d, 
	 							    LWCheckbox r, 
	 							    Meter m)
	 {
	  plan=p;
	  repSession=rs;
	  planId=pid;
	  sourceCxn=sc;
	  repCxn=rc;
	  display=d;
	  review=r;
	  meter=m;
	  msgBundle = new MessageBundle("Vtz"); 
	  // All fields are assigned before start, so run sees them set.
	  start();
	 } 
	 



	 public boolean getDone()
	 {
		return(done);
	 }
	 

	 public String[] getProblemNames()
	 {
	   return(problemNames);	
	 }
	 
	 public void run() 
	 {
	   // Wait cursor shows on the display until the analysis ends.
	   display.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
	   done=false;
	   
	   BoundedRangeModelImpl defModel = null;
	   
	   //Clear text first
	   display.setText(""); 
	   //Getting every thing from plan
	   VtozPlan.getExemplarSchemaTypesNamesIds(repSession,planId,names,schemas,types,ids);
	   //Init grants boolean array 
	   grants = new boolean[names.size()];
	   

	   
	   
	   boolean problems =false;
	   int probNumb=0;
	   
	   // With no objects, the meter is set full below and the display stays empty.
	   if((names.size() !=0))
	   {
	       // Meter range is 0 to the object count, advanced by one per object.
	       defModel = new BoundedRangeModelImpl( 0, names.size(), 0 );
           meter.setModel( defModel );
	     //names, schemas, type ids
	    for(int i=0; i< names.size(); i++)
	    {
		defModel.setValue( i );
		meter.repaint();
		// Type text is parsed to an int; non-numeric text throws NumberFormatException.
		VbzuDBObjectId obj = new VbzuDBObjectId(new Integer( (String) types.elementAt(i)).intValue(),(String)schemas.elementAt(i),(String)names.elementAt(i));
		    try
		    {
			    // On an SQL or connection error the application is exited; if exitApp returns,
			    // grants[i] keeps its default false.
			    grants[i] = VbzuGrants.danglingGrants(repCxn, sourceCxn, obj, planId, new Integer( (String) ids.elementAt(i)));
		    }
		    catch(VdbSQLException se1)
		    {
			    plan.getVtzApp().exitApp(1, true, "Exception during grant analysis: " + se1.reason);
		    }
		    catch(VdbLostConnectionException le1)
		    {
			    plan.getVtzApp().exitApp(1, true, "Exception during grant analysis: " + le1.reason);
		    }
		if(grants[i])
		{
		 probNumb++;
		 
		 //Header
         if(!problems)
         {
         	String prob = msgBundle.getMessage("4028",false);
         	prob=prob.concat("\n");
         	// The first problem replaces the display text with the header; later lines are
         	// appended under it.
         	display.setText(prob);
         }
         problems=true;
         //Body
         String line="";
         //lookup name from type numb
         line = String.valueOf(VxxTypeConstants.typeIndextoName(new Integer( (String) types.elementAt(i)).intValue()));
	     line = line.concat(".");
         // Example: type name TABLE, schema S, name T gives "TABLE.S.T"; a null schema gives
         // "TABLE.T".
         if (schemas.elementAt(i) != null) line = line.concat((String)schemas.elementAt(i)+".");
  	     line = line.concat((String)names.elementAt(i)+"\n");
         
  	     display.append(line);
         // Checked and enabled once any problem is found.
         review.setState(true);
         review.setEnabled(true);
		}
	  }
	  
	  //fill problem names AND types
	   if(probNumb!=0)
	   {
		problemNames=new String[probNumb];
		problemTypes=new int[probNumb];
		int z=0;
	  	// Example: flags false, true, true give probNumb 2, with problemNames holding names 1 and
	  	// 2 in list order.
	  	for(int y=0;y<grants.length;y++)
        {
	   	if(grants[y])
	   	{
	   		problemNames[z]=(String)names.elementAt(y);
            problemTypes[z++]=new Integer( (String) types.elementAt(y)).intValue();
	     }
		}
	   }
	  // No flagged objects: the display gets a single message and the checkbox is cleared and
	  // disabled.
	  if(!problems)
      {
         display.setText(msgBundle.getMessage("4029", false));
         review.setState(false);
         review.setEnabled(false);
	  }
	  
	  defModel.setValue(names.size());
      meter.repaint();
      
	}
	else 
	{
       // Range 0 to 1 at value 1 shows the meter full when there was nothing to check.
       defModel = new BoundedRangeModelImpl( 0, 1, 1 );
       meter.setModel( defModel );
    }
       done=true;
	   display.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }
}
