package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;

/**
 * Every lookup takes three positional Strings and getCommitsSince adds a fourth, so a reordered
 * argument still compiles and goes unnoticed.
 */
public interface IMXScriptCommitApi {

	 public List<RaptureCommit> getCommitHistory(String in1, String in2, String in3);

	 public CommitObject getCommitObject(String in1, String in2, String in3);

	 public List<RaptureCommit> getCommitsSince(String in1, String in2, String in3, String in4);

	 public DocumentObject getDocumentObject(String in1, String in2, String in3);

	 public TreeObject getTreeObject(String in1, String in2, String in3);

}
