package rapture.common.api;

import rapture.common.model.RaptureEvent;

public interface IMXScriptEventApi {

	 /**
	  * performOnce is a boxed Boolean, so null is a possible argument distinct from false.
	  */
	 public Boolean attachScriptToEvent(String partition, String eventName, String scriptName,Boolean performOnce);

	 public Boolean fireEvent(String partition, String eventName, String displayName,String eventContext);

	 public RaptureEvent getEvent(String partition, String eventName);

	 public Boolean removeEvent(String partition, String eventName);

	 public Boolean removeScriptFromEvent(String partition, String eventName, String scriptName);

}
