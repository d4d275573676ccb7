package rapture.common.api;

import java.util.List;

import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;

public interface IMXScriptFountainApi {

	 public RaptureType addFountainToType(String partition, String name, String typeName);

	 public RaptureFountainConfig createFountain(String partition, String name, String config);

	 public Boolean deleteFountain(String partition, String name);

	 public Boolean doesFountainExist(String partition, String name);

	 public List<RaptureFountainConfig> getFountains();

	 /**
	  * amount is a boxed Long and can therefore be null, unlike the primitive numbers used by the
	  * lock and queue interfaces.
	  */
	 public String incrementFountain(String partition, String name, Long amount);

	 public Boolean resetFountain(String partition, String name, Long count);

}
