package rapture.common.api;

import java.util.List;

import rapture.common.RaptureIndexConfig;
import rapture.common.model.RaptureType;

public interface IMXScriptIndexApi {

	 /**
	  * addIndexToType and removeIndexFromType take four Strings in the same positions, so a change
	  * to one needs the same change to the other.
	  */
	 public RaptureType addIndexToType(String in1, String in2, String in3,String in4);

	 public RaptureIndexConfig createIndex(String in1, String in2, String in3);

	 public Boolean deleteIndex(String in1, String in2);

	 public RaptureIndexConfig getIndex(String in1, String in2);

	 public List<RaptureIndexConfig> getIndicesForPartition(String in1);

	 public Boolean rebuildIndex(String in1, String in2, String in3);

	 public RaptureType removeIndexFromType(String in1, String in2, String in3,String in4);

}
