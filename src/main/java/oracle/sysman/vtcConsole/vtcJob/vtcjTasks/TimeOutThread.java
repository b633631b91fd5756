/*
 * Sleeps for the given milliseconds, then sets a flag that callers poll through getState_2; an
 * interrupt or stop before then leaves it false.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

public class TimeOutThread extends Thread{
   
   public TimeOutThread(int time){
      
      _timeOutTime = time;
   }
   
   public void run(){
      
      try{
         // A negative time makes sleep throw IllegalArgumentException, which the catch absorbs, so
         // the flag stays false.
         sleep(_timeOutTime);
         _timedOut = true;
         
      }catch(Exception e){
         
         // interrupted before the timeout elapsed; stays not timed out
         
      }
   }
   
   public boolean getState_2(){
      
      return _timedOut;
   }
   
   public void terminate(){
      
      stop();
   }
   
   boolean _timedOut = false;
   
   int _timeOutTime;
}
