/*
 * Non-instantiable holder of int codes and static native methods whose bodies are implemented
 * outside Java; only static use is possible.
 */
package oracle.aurora.perf;

public final class OracleBTL {
public static final int defaultType       = 0;
public static final int backtraceLogging  = 1;
public static final int sessionConsing    = 2;

public static final int callCountdown = 0;

/**
 * Private and empty, so no instance can ever be created.
 */
private OracleBTL() { }

public native static int getIntParameter(int parameter);
public native static boolean initBTL(String prefix, int option,
		long maxSize, boolean lotsaMore);
public native static void internalTest();
public native static boolean setIntParameter(int parameter, int value);
public native static boolean startBTL();
public native static boolean stopBTL();
public native static void terminateBTL();


}
