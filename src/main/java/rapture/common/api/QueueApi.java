/*
 * Declares queue calls that create, look up and delete queues, and that put, take, mark and drain
 * items, each with a CallingContext first. Some calls key a queue by partition and queueName,
 * while the categorized, selector and drain calls take name and authority instead.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureQueueConfig;
import rapture.common.model.QueueTask;

public interface QueueApi {
    List<RaptureQueueConfig> getQueuesForPartition(CallingContext context, String partition);

    RaptureQueueConfig createQueue(CallingContext context, String partition, String queueName, String config);

    RaptureQueueConfig getQueue(CallingContext context, String partition, String queueName);

    Boolean deleteQueue(CallingContext context, String partition, String queueName);

    String putItemOnQueue(CallingContext context, String partition, String queueName, String content);

    String putCategorizedItemOnQueue(CallingContext context, String name, String authority, String item, String categorization);

    /**
     * The wait here is an int in seconds, while getItemFromQueueWithSelector takes msToWait, so
     * the two values are not interchangeable.
     */
    QueueTask getItemFromQueue(CallingContext context, String partition, String queueName, int waitInSeconds);

    QueueTask getItemFromQueueWithSelector(CallingContext context, String name, String authority, String selector, int msToWait);

    /**
     * partition, queueName and id are all Strings, so a misordered call still compiles.
     */
    Boolean markQueueItem(CallingContext context, String partition, String queueName, String id, Boolean done);

    /**
     * drainQueueToOther names its target queue as outQueue, after name and authority.
     */
    Boolean drainQueue(CallingContext context, String name, String authority);

    Boolean drainQueueToOther(CallingContext context, String name, String authority, String outQueue);
}
