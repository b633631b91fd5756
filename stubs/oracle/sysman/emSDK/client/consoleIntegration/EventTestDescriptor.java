// Stand-in for the management console SDK (client.consoleIntegration): EventTestDescriptor
package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * Describes an event test to the console.
 */
public class EventTestDescriptor extends BaseTaskDescriptor
{
}
