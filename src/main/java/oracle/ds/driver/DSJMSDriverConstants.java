/*
 * Default owner, request queue name and response topic name used by the JMS driver.
 */
package oracle.ds.driver;

public interface DSJMSDriverConstants
{
    /*
     * Owner of the JMS request queue and response topic.
     */
    String DS_JMS_OWNER = "DSSYS";
    String DS_JMS_REQ_QUEUE_NAME = "DS_JMS_REQ_QUEUE";
    String DS_JMS_RESP_TOPIC_NAME = "DS_JMS_RESP_TOPIC";
}
