/*
 * Creates and caches one StepView per calculation step type. getCalcStepView first looks the type
 * up in the table, which is keyed by Integer. On a miss it asks CalcStepUtil for the step of that
 * type, loads the class named by the step's getViewClassName, and builds it through its public
 * no-argument constructor. Only a successful result is stored, so a failed type is tried again on
 * each request, while a later call for a cached type returns the same view object.
 */
package oracle.dss.calculation.client.calcStepView;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.selection.calcStep.CalcStep;

public class CalcStepViewManager 
{
   private     boolean     _DEBUG = true;
   private Hashtable m_calcStepViewTable;

   public CalcStepViewManager()
   {
       m_calcStepViewTable = new Hashtable();
   }

   public StepView getCalcStepView(int type)
   {
      StepView retVal = null;
      CalcStep calcStep = null;
      String className = null;
      Class classToInstantiate = null;
      
      // Negative types are rejected before any lookup, and getStepView also returns null for them.
      if(type < 0)
         return retVal;
      
      //check if the CalcStepView is already created
      //if it is - return the CalcStepView
      retVal = getStepView(m_calcStepViewTable, type);
      if(retVal != null)
         return retVal;
     
      //if the CalcStepView is not created, then create it using 
      //the view className given by the calculation step
      calcStep = CalcStepUtil.getCalcStep( type );
      if(calcStep == null)
       	return null;

      className = calcStep.getViewClassName();
      classToInstantiate = null;
      retVal = instantiateStepView(className);
      
      if(retVal != null)
         m_calcStepViewTable.put(new Integer(type), retVal);
      
      return retVal;
      
   }
   

   private StepView getStepView(Hashtable table, int type)
   {
   	Integer index = null;
   	Enumeration keys = null;
   	
   	if(table == null || type < 0)
   		return null;
   	
   	if(table.isEmpty())
   		return null;
   	
   	keys = table.keys();
   	
		// Scans every key and matches on its int value, so type 100 finds the entry stored under
		// an Integer of 100 without needing the same Integer object.
		while( keys.hasMoreElements())
   	{
   		index = (Integer)keys.nextElement();
   		if(index != null)
   		{
   			if( type == index.intValue())
   				return (StepView)table.get(index);		
   		}
   	}
   		
   	return null;	
   }
   
   private StepView instantiateStepView(String className)
   {
   	Object viewObj = null;
   	Class classToInstantiate = null;
   	Constructor constructor = null;
   	
   	if(className == null ||className.length() == 0)
   		return null;
   	
   	try
   	{
   		classToInstantiate = Class.forName(className);
   	}
   	catch( ClassNotFoundException e )
   	{
   		// Each lookup or creation failure is printed to standard output while _DEBUG is true. The
   		// later steps are then skipped, so the method returns null.
   		if(_DEBUG)
   		{
   			System.out.println("Could not find class: " + className);
   			e.printStackTrace();
   		}
   	}
   	
   	if(classToInstantiate != null)
   	{
   		try
   		{
   			constructor = classToInstantiate.getConstructor(null);
   		}
	   	catch( NoSuchMethodException e )
	   	{
	   		if(_DEBUG)
				{
					System.out.println("Could not find the constructor: " + className);
					e.printStackTrace();
				}
	   	}
   		
   		if(constructor != null)
   		{
   			try
   			{
   				viewObj = constructor.newInstance(null);
   			}
   			catch( Exception e )
   			{
   				if(_DEBUG)
   				{
   					System.out.println("Could not invoke the constructor: " + className);
   					e.printStackTrace();
   				}
   			}
   		}
   	}
   	
   	if(	! (viewObj instanceof StepView))
   		return null; 
   	   	
   	
   	return (StepView) viewObj;
   }	
}
