package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureQueueConfig;
import rapture.common.model.QueueTask;

public interface QueueApi {
    List<RaptureQueueConfig> getQueuesForPartition(CallingContext context, String authority);

    RaptureQueueConfig createQueue(CallingContext context, String name, String authority, String description);

    RaptureQueueConfig getQueue(CallingContext context, String name, String authority);

    Boolean deleteQueue(CallingContext context, String name, String authority);

    String putItemOnQueue(CallingContext context, String name, String authority, String item);

    String putCategorizedItemOnQueue(CallingContext context, String name, String authority, String item, String categorization);

    /**
     * msToWait is a primitive int, so by its name the longest wait is Integer.MAX_VALUE ms, about
     * 24.8 days.
     */
    QueueTask getItemFromQueue(CallingContext context, String name, String authority, int msToWait);

    QueueTask getItemFromQueueWithSelector(CallingContext context, String name, String authority, String selector, int msToWait);

    /**
     * taskId comes first here, ahead of name and authority, unlike every other call. All are
     * Strings, so a misordered call still compiles.
     */
    Boolean markQueueItem(CallingContext context, String taskId, String name, String authority, Boolean status);

    Boolean drainQueue(CallingContext context, String name, String authority);

    /**
     * outQueue is passed without an authority of its own.
     */
    Boolean drainQueueToOther(CallingContext context, String name, String authority, String outQueue);
}
