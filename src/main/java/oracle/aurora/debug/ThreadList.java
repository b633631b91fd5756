/*
 * Snapshots the live threads in the current group that Agent.systemThread does not mark, counting
 * them in one pass and copying them in a second so the array fits exactly.
 */
package oracle.aurora.debug;

class ThreadList {
  final Thread[] threads;
  final int count;
  ThreadList() {
    Thread list[] = new Thread[Thread.activeCount()];
    // n counts only the threads actually copied, since any beyond the activeCount estimate are
    // dropped.
    int n = Thread.enumerate(list);
    int m  = 0;
    Agent.message("" + n + " threads in system");
    for (int i = 0 ; i < n ; i++) {
	if (!Agent.systemThread(list[i])) {
	    m++;
	}
    }
    count = m;
    Agent.message("" + count + " threads are not debugger threads");
    threads = new Thread[count];
    m = 0;
    for (int i = 0 ; i < n ; i++) {
	if (!Agent.systemThread(list[i])) {
	    threads[m++] = list[i];
	    Agent.message("" + list[i] + " is not a debugger thread");
	}
	else {
		Agent.message("" + list[i] + " is a debugger thread");
	}
    }
  }
}
