package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureMailMessage;

public interface IMXScriptMailboxApi {

	 public List<RaptureMailMessage> getMailboxMessages(String in1, String in2);

	 /**
	  * All four parameters are Strings, so a swapped argument compiles without warning.
	  */
	 public Boolean moveMailboxMessage(String in1, String in2, String in3,String in4);

	 public String postMailboxMessage(String in1, String in2, String in3);

	 public Boolean setMailboxStorage(String in1, String in2);

}
