package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureQueueConfig;
import rapture.common.model.QueueTask;

public interface IMXQueueApi {
	RaptureQueueConfig getQueue(RaptureCallingContext callingContext, String uri, String partition);
	/**
	 * timeoutS is a primitive int, so a timeout is always supplied.
	 */
	QueueTask getItemFromQueue(RaptureCallingContext callingContext, String uri, String partition, int timeoutS);
	Boolean markQueueItem(RaptureCallingContext callingContext, String docUri, String rapId, String status, Boolean processed);
	/**
	 * Items are addressed by docUri here, and by docUri and rapId when marked, not by the queue
	 * uri and partition used by getQueue.
	 */
	String putItemOnQueue(RaptureCallingContext callingContext, String docUri, String requestedId, String content);
	RaptureQueueConfig createQueue(RaptureCallingContext callingContext, String uri, String request, String config);
	Boolean deleteQueue(RaptureCallingContext callingContext, String uri, String partition);
	List<RaptureQueueConfig> getQueuesForPartition(RaptureCallingContext callingContext, String partition);
}
