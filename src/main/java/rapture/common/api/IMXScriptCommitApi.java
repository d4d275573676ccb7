/*
 * Declares read-only commit-history lookups for scripts, each scoped by partition and type name.
 * The commit, document and tree objects are looked up by a reference String, while the history
 * lists are selected by perspective.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;

public interface IMXScriptCommitApi {

	 public List<RaptureCommit> getCommitHistory(String partition, String typeName, String perspective);

	 public CommitObject getCommitObject(String partition, String typeName, String reference);

	 /**
	  * Takes the same three Strings as getCommitHistory plus a commitReference that bounds the
	  * returned list.
	  */
	 public List<RaptureCommit> getCommitsSince(String partition, String typeName, String perspective, String commitReference);

	 public DocumentObject getDocumentObject(String partition, String typeName, String reference);

	 public TreeObject getTreeObject(String partition, String typeName, String reference);

}
