package rapture.common.api;

import rapture.common.model.RaptureEvent;

public interface IMXScriptEventApi {

	 /**
	  * in4 is a boxed Boolean, so null is a possible argument distinct from false.
	  */
	 public Boolean attachScriptToEvent(String in1, String in2, String in3,Boolean in4);

	 public Boolean fireEvent(String in1, String in2, String in3,String in4);

	 public RaptureEvent getEvent(String in1, String in2);

	 public Boolean removeEvent(String in1, String in2);

	 public Boolean removeScriptFromEvent(String in1, String in2, String in3);

}
