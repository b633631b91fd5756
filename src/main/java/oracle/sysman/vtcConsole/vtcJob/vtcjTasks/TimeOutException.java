/*
 * Declares a checked exception that has only the default no-argument constructor.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

public class TimeOutException extends Exception
{
}
