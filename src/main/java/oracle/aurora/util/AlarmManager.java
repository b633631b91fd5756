package oracle.aurora.util;

/**
 * An AlarmManager maintains an agenda of Alarms, ordered by time. It
 * doesn't start a thread; rather, a thread running the run() method
 * sleeps until the next Alarm time, then delivers each Alarm as it
 * comes due. Due Alarms can also be polled with getNextActiveAlarm().
 * <p>
 *
 * New Alarms can be created with either implementations of the
 * AlarmHandler interface, or with delivered objects:<p><blockquote>
 *
 *  AlarmManager am= new AlarmManager(); <br>
 *
 *  AlarmHandler handler= new AlarmHandler(){ <br>
 *          public void handleAlarm(Alarm a){ <br>
 *                  } };       <br>
 *
 *  Alarm a= new Alarm(1000L, handler);   <br>
 *  am.schedule(a);                      <br>
 *                                       <br>
 *  Alarm a2= new Alarm(100L, handler, "hello");  <br>
 *  am.schedule(a2); <br><br>
 * </blockquote>
 *
 *
 * @see oracle.aurora.util.Alarm
 */
public class AlarmManager implements Runnable
{
        /**
         * cancels a specific alarm
         *
         * @see oracle.aurora.util.Alarm
         */
        public synchronized void cancel(Alarm a)
        {
                Alarm prev;
                Alarm curr;

                curr = alarms;

                // Removing the head changes when the run() thread must wake, so that thread is
                // notified to recompute its wait.
                if (a  == curr)
                {
                        alarms = curr.next ;
                        notify();
                }
                else if (curr != null)
                {
                        // Stops with prev equal to a and curr its predecessor, or with prev null
                        // when a is not scheduled; an alarm that is not scheduled is ignored.
                        while ((prev=curr.next) != null && a != prev)
                                curr = prev;
                        // Only a later alarm is unlinked here. The head is unchanged, so the
                        // waiting thread needs no notify.
                        if (prev != null) curr.next = prev.next;
                } 
        }

        /**
         * cancels all alarms
         */
        public synchronized void cancelAll()
        {
                alarms = null;
                // Wakes the run() thread so it leaves its timed wait and waits without a timeout
                // for a new alarm.
                notify();
        }

        /**
         * removes and returns the first alarm if it is due, or null otherwise.
         */
        public synchronized Alarm getNextActiveAlarm()
        {

                if (alarms == null) return null;

                long delta = alarms.time - System.currentTimeMillis();

                // An alarm due exactly now (delta 0) counts as active.
                if (delta > 0)
                        return null;
                else {
                        Alarm a = alarms;
                        alarms = alarms.next;
                        return a;
                }
        }

        /**
         * waits until the first alarm is due, then removes and returns it.
         */
        private synchronized Alarm getNextAlarm()
        { 

                while (true)
                { 
                        if (alarms != null)
                        { 
                                long time = alarms.time - System.currentTimeMillis();

                                // The due alarm is unlinked before it is returned, so its handler
                                // may schedule the same Alarm again.
                                if (time <= 0L)
                                {
                                        Alarm a = alarms;
                                        alarms = alarms.next;
                                        return a;
                                }

                                // wake up if the time elapses, or if another alarm
                                // is scheduled before, or if the alarm is cancelled.
                                try
                                {
                                        // time is positive here, because zero or less returned
                                        // above; wait(0) would block with no timeout. An interrupt
                                        // or a spurious wake just loops and recomputes.
                                        wait(time);
                                } catch (InterruptedException ie) { }
                        } 
                        else
                        {
                                try
                                {
                                        wait();
                                } catch (InterruptedException ie) {}
                        }
                } 
        }

        /**
         * returns the time of the first alarm, or 0 if there is none.
         */
        public synchronized long getNextAlarmTime()
        {
                return alarms == null ? 0 : alarms.time;
        }

        public synchronized boolean isEmpty()
        {
                return alarms == null;
        }

        /**
         * delivers alarms as they come due.
         */
        public void run()
        {
                Alarm a;

                // getNextAlarm() never returns null, so this loop runs until fire() throws. fire()
                // runs outside the monitor, so other threads can schedule or cancel while a
                // handler runs.
                while ((a = getNextAlarm()) != null)
                        a.fire();
        }

        /**
         * schedules an alarm
         * @param delta time in milliseconds relative to current time
         * @param handler alarm handler
         */
        public void schedule(long delta, AlarmHandler handler)
        {
                // delta is relative: at time 5000, a delta of 1000 gives an absolute alarm time of
                // 6000.
                schedule(new Alarm(System.currentTimeMillis() + delta, handler));
        }

        /**
         * schedules an alarm
         * @param delta time in milliseconds relative to current time
         * @param handler alarm handler
         * @param data alarm data
         */
        public void schedule(long delta, AlarmHandler handler, Object data)
        {
                schedule(new Alarm(System.currentTimeMillis() + delta, handler, data));
        }

        /**
         * schedules an alarm
         * @param a alarm
         */
        public synchronized void schedule(Alarm a)
        {
                Alarm prev;
                Alarm curr = alarms;

                // Only a strictly earlier alarm takes the head. One with an equal time goes after
                // the existing ones, so equal times fire in scheduling order.
                if (curr == null || a.time < curr.time)
                {
                        // goes at the beginning of the list.
                        // notify any waiting thread that an earlier alarm
                        // is available
                        a.next = curr;
                        alarms = a;
                        notify();
                } 
                else
                { 
                        // find the last alarm not later than this one
                        // and place this after it.
                        while ((prev=curr.next) != null && a.time >= prev.time)
                                curr = prev;

                        // prev was read before this link changes, so a is spliced between curr and
                        // its old successor.
                        curr.next = a;
                        a.next = prev;
                } 
        }


        /**
         * Head of a singly linked list sorted by ascending time, guarded by this object's monitor.
         */
        private Alarm alarms;


}
