package rapture.common.api;

import java.util.List;

import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.model.RaptureType;

public interface IMXScriptFullTextIndexApi {

	 /**
	  * Adding and removing a full-text index share the same four-String signature, so keep their
	  * argument order matched.
	  */
	 public RaptureType addFullTextIndexToType(String in1, String in2, String in3,String in4);

	 public RaptureFullTextIndexConfig createFullTextIndex(String in1, String in2, String in3);

	 public Boolean deleteFullTextIndex(String in1, String in2);

	 public RaptureFullTextIndexConfig getFullTextIndex(String in1, String in2);

	 public List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(String in1);

	 public Boolean rebuildFullTextIndex(String in1, String in2, String in3);

	 public RaptureType removeFullTextIndexFromType(String in1, String in2, String in3,String in4);

}
