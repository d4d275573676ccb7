package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;

/**
 * Every method takes the same carCeeUri and id pair. historyCount is passed as a String, not a
 * number.
 */
public interface CommitApi {

	public List<RaptureCommit> getCommitHistory(CallingContext calling, String carCeeUri, String id, String historyCount);

	public List<RaptureCommit> getCommitsSince(CallingContext calling, String carCeeUri, String id, String sinceCommit, String historyCount);

	public DocumentObject getDocumentObject(CallingContext calling, String carCeeUri, String id, String documentId);

	public TreeObject getTreeObject(CallingContext calling, String carCeeUri, String id, String treeId);

	public CommitObject getCommitObject(CallingContext calling, String carCeeUri, String id, String commitId);

}
