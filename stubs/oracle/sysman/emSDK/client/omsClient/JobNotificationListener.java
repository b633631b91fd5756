// Stand-in for the management console SDK (client.omsClient): JobNotificationListener
package oracle.sysman.emSDK.client.omsClient;

public abstract class JobNotificationListener implements java.util.EventListener
{
  public abstract void notify(JobNotification notification);

  public void notify(JobNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);
  }
}
