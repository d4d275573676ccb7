package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;

/**
 * Every call takes partition, typeName and then perspective or reference, in that order.
 * getCommitsSince adds commitReference as a fourth String.
 */
public interface ScriptCommitApi {

    List<RaptureCommit> getCommitHistory(String partition, String typeName, String perspective);

    List<RaptureCommit> getCommitsSince(String partition, String typeName, String perspective, String commitReference);

    DocumentObject getDocumentObject(String partition, String typeName, String reference);

    TreeObject getTreeObject(String partition, String typeName, String reference);

    CommitObject getCommitObject(String partition, String typeName, String reference);

}
