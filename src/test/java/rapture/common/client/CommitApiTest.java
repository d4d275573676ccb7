/*
 * Exercises the commit history calls by writing and deleting documents through HttpMXUserApi and
 * reading the history back with HttpCommitApi and HttpMXCommitApi. A history lists the commits of
 * one partition, type and branch, newest first; each commit points to a tree, and the tree maps
 * display names to document references that resolve to document content. The user helper must run
 * before any write, because it creates the partition and the "order" type the documents live in.
 */
package rapture.common.client;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import rapture.common.exception.RaptException;
import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.TreeObject;

public class CommitApiTest extends StubServerTest {

    /**
     * Collects the commit comments in list order, so the order of a history can be compared as a
     * list of strings.
     */
    private static List<String> comments(List<RaptureCommit> commits) {
        List<String> comments = new ArrayList<String>();
        for (RaptureCommit commit : commits) {
            comments.add(commit.getComment());
        }
        return comments;
    }

    /**
     * Creates the partition with one type named "order" and returns a user client for writing
     * documents to it.
     */
    private static HttpMXUserApi user(String partition) {
        HttpMXAdminApi admin = new HttpMXAdminApi(mxLogin());
        admin.createPartition(partition);
        admin.createType(partition, "order", "{}");
        return new HttpMXUserApi(mxLogin());
    }

    @Test
    public void historyReadsBackWhatWasWritten() {
        HttpMXUserApi user = user("hist");
        // Worked case: on main the commits are "first", "second", "third" and the delete "fourth";
        // the "elsewhere" commit goes to the draft branch and must not show up in main's history.
        user.putContentP("hist", "main", "order/a", "first", "A1");
        // The value returned for the put is the document reference, which the tree of the "second"
        // commit later maps "order/b" to.
        String b = user.putContentP("hist", "main", "order/b", "second", "B1");
        user.putContentP("hist", "main", "order/a", "third", "A2");
        user.putContentP("hist", "draft", "order/c", "elsewhere", "C");
        user.deleteContentP("hist", "main", "order/b", "fourth");
        HttpCommitApi commits = new HttpCommitApi(login());
        HttpMXCommitApi mxCommits = new HttpMXCommitApi(mxLogin());
        List<RaptureCommit> history = commits.getCommitHistory("hist", "order", "main");
        // The history lists the newest commit first.
        assertEquals(asList("fourth", "third", "second", "first"), comments(history));
        // history.get(1) is the "third" commit, which wrote only "order/a"; it was made through an
        // MX session yet carries USER as its user.
        assertEquals(USER, history.get(1).getUser());
        assertEquals(asList("order/a"), history.get(1).getDisplayNames());
        assertTrue(history.get(1).getTime() > 0);
        // Commits since the reference of "second" are those after it, newest first, so "second"
        // itself is left out.
        assertEquals(asList("fourth", "third"), comments(mxCommits.getCommitsSince("hist", "order", "main", history.get(2).getReference())));
        CommitObject second = mxCommits.getCommitObject("hist", "order", history.get(2).getReference());
        assertEquals("second", second.getComment());
        TreeObject tree = commits.getTreeObject("hist", "order", second.getTreeReference());
        // The tree of the "second" commit holds both documents written so far, mapped to their
        // references.
        assertEquals(b, tree.getDocuments().get("order/b"));
        // Through that tree, "order/a" still resolves to its first content "A1", not "A2".
        assertEquals("A1", mxCommits.getDocumentObject("hist", "order", tree.getDocuments().get("order/a")).getContent());
        assertEquals("B1", commits.getDocumentObject("hist", "order", b).getContent());
        CommitObject last = commits.getCommitObject("hist", "order", history.get(0).getReference());
        // After "order/b" was deleted, the tree of the latest commit holds only "order/a".
        assertEquals(Collections.singleton("order/a"), mxCommits.getTreeObject("hist", "order", last.getTreeReference()).getDocuments().keySet());
    }

    @Test(expected = RaptException.class)
    public void unknownCommitIsRefused() {
        user("since");
        // "none" is not the reference of any commit, so asking for commits since it must throw.
        new HttpMXCommitApi(mxLogin()).getCommitsSince("since", "order", "main", "none");
    }

    @Test(expected = RaptException.class)
    public void historyOfUnknownTypeIsRefused() {
        user("untyped");
        // The partition has only the "order" type, so asking for the history of "trade" must
        // throw.
        new HttpCommitApi(login()).getCommitHistory("untyped", "trade", "main");
    }
}
