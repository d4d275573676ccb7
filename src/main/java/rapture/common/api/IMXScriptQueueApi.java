package rapture.common.api;

import java.util.List;

import rapture.common.RaptureQueueConfig;
import rapture.common.model.QueueTask;

public interface IMXScriptQueueApi {

	 public RaptureQueueConfig createQueue(String in1, String in2, String in3);

	 public Boolean deleteQueue(String in1, String in2);

	 /**
	  * in3 is a primitive int and cannot be null.
	  */
	 public QueueTask getItemFromQueue(String in1, String in2, int in3);

	 public RaptureQueueConfig getQueue(String in1, String in2);

	 public List<RaptureQueueConfig> getQueuesForPartition(String in1);

	 /**
	  * in4 is a boxed Boolean and may be null as well as true or false.
	  */
	 public Boolean markQueueItem(String in1, String in2, String in3,Boolean in4);

	 public String putItemOnQueue(String in1, String in2, String in3);

}
