package rapture.common.api;

import java.util.List;

import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;

public interface IMXScriptFountainApi {

	 public RaptureType addFountainToType(String in1, String in2, String in3);

	 public RaptureFountainConfig createFountain(String in1, String in2, String in3);

	 public Boolean deleteFountain(String in1, String in2);

	 public Boolean doesFountainExist(String in1, String in2);

	 public List<RaptureFountainConfig> getFountains();

	 /**
	  * in3 is a boxed Long and can therefore be null, unlike the primitive numbers used by the
	  * lock and queue interfaces.
	  */
	 public String incrementFountain(String in1, String in2, Long in3);

	 public Boolean resetFountain(String in1, String in2, Long in3);

}
