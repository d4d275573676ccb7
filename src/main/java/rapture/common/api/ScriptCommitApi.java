package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;

/**
 * Every call takes path, scheme and repo in that order. getCommitsSince adds index as a fourth
 * String.
 */
public interface ScriptCommitApi {

    List<RaptureCommit> getCommitHistory(String path, String scheme, String repo);

    List<RaptureCommit> getCommitsSince(String path, String scheme, String repo, String index);

    DocumentObject getDocumentObject(String path, String scheme, String repo);

    TreeObject getTreeObject(String path, String scheme, String repo);

    CommitObject getCommitObject(String path, String scheme, String repo);

}
