package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureQueueConfig;
import rapture.common.model.QueueTask;

public interface IMXQueueApi {
	RaptureQueueConfig getQueue(RaptureCallingContext callingContext, String partition, String queueName);
	/**
	 * waitInSeconds is a primitive int, so a timeout is always supplied.
	 */
	QueueTask getItemFromQueue(RaptureCallingContext callingContext, String partition, String queueName, int waitInSeconds);
	Boolean markQueueItem(RaptureCallingContext callingContext, String partition, String queueName, String id, Boolean done);
	/**
	 * Items are addressed by the same partition and queueName used by getQueue, plus an id when
	 * marked.
	 */
	String putItemOnQueue(RaptureCallingContext callingContext, String partition, String queueName, String content);
	RaptureQueueConfig createQueue(RaptureCallingContext callingContext, String partition, String queueName, String config);
	Boolean deleteQueue(RaptureCallingContext callingContext, String partition, String queueName);
	List<RaptureQueueConfig> getQueuesForPartition(RaptureCallingContext callingContext, String partition);
}
