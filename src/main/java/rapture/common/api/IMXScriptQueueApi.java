package rapture.common.api;

import java.util.List;

import rapture.common.RaptureQueueConfig;
import rapture.common.model.QueueTask;

public interface IMXScriptQueueApi {

	 public RaptureQueueConfig createQueue(String partition, String queueName, String config);

	 public Boolean deleteQueue(String partition, String queueName);

	 /**
	  * waitInSeconds is a primitive int and cannot be null.
	  */
	 public QueueTask getItemFromQueue(String partition, String queueName, int waitInSeconds);

	 public RaptureQueueConfig getQueue(String partition, String queueName);

	 public List<RaptureQueueConfig> getQueuesForPartition(String partition);

	 /**
	  * done is a boxed Boolean and may be null as well as true or false.
	  */
	 public Boolean markQueueItem(String partition, String queueName, String id,Boolean done);

	 public String putItemOnQueue(String partition, String queueName, String content);

}
