package oracle.aurora.util;

import java.util.Date;

public class AlarmTest implements AlarmHandler
{
        AlarmManager am = new AlarmManager();

        /**
         * The runner thread is not a daemon, so it keeps the program alive after main returns.
         */
        AlarmTest() 
        {
                (new Thread(am)).start();

                // set an alarm going off 5 secs from now.
                // set the alarm manager to pass this alarm to be handled.
                Alarm a = new Alarm(this);
                a.setTimeFromNow(5000);
                am.schedule( a );
        }

        public void handleAlarm(Alarm a) 
        {
                long now = System.currentTimeMillis();
                System.out.println("Wake up! " + new Date(now).toString());

                // new alarm in 5 seconds.
                a.setTimeFromNow(5000);
                // The runner has already unlinked a, so scheduling it again from the handler does
                // not duplicate it.
                am.schedule(a);
        }

        public static void main(String args[])
        {
                new AlarmTest();
        }
}
