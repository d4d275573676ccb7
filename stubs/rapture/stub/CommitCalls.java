/*
 * Stand-in for the data platform's server: the commit calls (the history of a type's documents),
 * and the one place where documents are written, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;

import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;
import rapture.common.shared.commit.GetCommitHistoryPayload;
import rapture.common.shared.commit.GetCommitObjectPayload;
import rapture.common.shared.commit.GetCommitsSincePayload;
import rapture.common.shared.commit.GetDocumentObjectPayload;
import rapture.common.shared.commit.GetTreeObjectPayload;

final class CommitCalls {
    /** The history of one partition's type: its commits, oldest first, and the objects they made. */
    static final class History {
        final List<RaptureCommit> commits = new ArrayList<RaptureCommit>();
        final Map<String, CommitObject> commitObjects = new TreeMap<String, CommitObject>();
        final Map<String, TreeObject> trees = new TreeMap<String, TreeObject>();
        final Map<String, DocumentObject> documents = new TreeMap<String, DocumentObject>();
        /** The tree reference that the last commit of each perspective left. */
        final Map<String, String> heads = new TreeMap<String, String>();
    }

    /** The histories of each server, by "<partition>/<type>". */
    private static final Map<StubServer, Map<String, History>> HISTORIES = Collections
            .synchronizedMap(new WeakHashMap<StubServer, Map<String, History>>());

    private CommitCalls() {
    }

    static void register(StubServer server) {
        server.on("commit", "GETCOMMITHISTORY", GetCommitHistoryPayload.class,
                (p, s) -> since(server, p.getPartition(), p.getTypeName(), p.getPerspective(), null));
        server.on("commit", "GETCOMMITSSINCE", GetCommitsSincePayload.class,
                (p, s) -> since(server, p.getPartition(), p.getTypeName(), p.getPerspective(), p.getCommitReference()));
        server.on("commit", "GETCOMMITOBJECT", GetCommitObjectPayload.class,
                (p, s) -> history(server, p.getPartition(), p.getTypeName()).commitObjects.get(p.getReference()));
        server.on("commit", "GETTREEOBJECT", GetTreeObjectPayload.class,
                (p, s) -> history(server, p.getPartition(), p.getTypeName()).trees.get(p.getReference()));
        server.on("commit", "GETDOCUMENTOBJECT", GetDocumentObjectPayload.class,
                (p, s) -> history(server, p.getPartition(), p.getTypeName()).documents.get(p.getReference()));
    }

    /** The commits of a perspective newer than the one referred to (all when null), newest first. */
    private static List<RaptureCommit> since(StubServer server, String partition, String typeName, String perspective, String reference) {
        List<RaptureCommit> newer = new ArrayList<RaptureCommit>();
        for (RaptureCommit commit : history(server, partition, typeName).commits) {
            if (commit.getReference().equals(reference)) {
                newer.clear();
                reference = null;
            } else if (commit.getPerspective().equals(perspective)) {
                newer.add(0, commit);
            }
        }
        if (reference != null) {
            throw new StubServer.Refused("No commit " + reference + " of type " + typeName);
        }
        return newer;
    }

    /** The history of a type that exists. */
    static History history(StubServer server, String partition, String typeName) {
        server.type(partition, typeName);
        Map<String, History> byType = HISTORIES.get(server);
        if (byType == null) {
            byType = new TreeMap<String, History>();
            HISTORIES.put(server, byType);
        }
        History history = byType.get(partition + "/" + typeName);
        if (history == null) {
            history = new History();
            byType.put(partition + "/" + typeName, history);
        }
        return history;
    }

    /** The type that a display name "<type>/<name>" names. */
    static String typeOf(String displayName) {
        int slash = displayName == null ? -1 : displayName.indexOf('/');
        if (slash < 1) {
            throw new StubServer.Refused("A display name is <type>/<name>, not " + displayName);
        }
        return displayName.substring(0, slash);
    }

    /**
     * Writes documents of a partition's perspective: each display name gets its content, or is
     * deleted when the content is null. Keeps server.documents current and records one commit for
     * each type changed. Answers the new document reference of each name (null for a delete).
     */
    static Map<String, String> write(StubServer server, String user, String partition, String perspective, Map<String, String> changes,
            String comment) {
        Map<String, Map<String, String>> byType = new TreeMap<String, Map<String, String>>();
        for (Map.Entry<String, String> change : changes.entrySet()) {
            String typeName = typeOf(change.getKey());
            server.type(partition, typeName);
            if (!byType.containsKey(typeName)) {
                byType.put(typeName, new TreeMap<String, String>());
            }
            byType.get(typeName).put(change.getKey(), change.getValue());
        }
        Map<String, String> current = server.documents(partition, perspective);
        Map<String, String> references = new TreeMap<String, String>();
        for (Map.Entry<String, Map<String, String>> typeChanges : byType.entrySet()) {
            History history = history(server, partition, typeChanges.getKey());
            TreeObject head = history.heads.containsKey(perspective) ? history.trees.get(history.heads.get(perspective)) : null;
            TreeObject tree = new TreeObject();
            tree.setReference(UUID.randomUUID().toString());
            tree.getDocuments().putAll(head == null ? new TreeMap<String, String>() : head.getDocuments());
            for (Map.Entry<String, String> change : typeChanges.getValue().entrySet()) {
                String name = change.getKey();
                if (change.getValue() == null) {
                    current.remove(name);
                    tree.getDocuments().remove(name);
                    references.put(name, null);
                    continue;
                }
                DocumentObject document = new DocumentObject();
                document.setReference(UUID.randomUUID().toString());
                document.setContent(change.getValue());
                history.documents.put(document.getReference(), document);
                current.put(name, change.getValue());
                tree.getDocuments().put(name, document.getReference());
                references.put(name, document.getReference());
            }
            history.trees.put(tree.getReference(), tree);
            history.heads.put(perspective, tree.getReference());
            CommitObject commitObject = new CommitObject();
            commitObject.setReference(UUID.randomUUID().toString());
            commitObject.setUser(user);
            commitObject.setComment(comment);
            commitObject.setTime(System.currentTimeMillis());
            commitObject.setDisplayNames(new ArrayList<String>(typeChanges.getValue().keySet()));
            commitObject.setTreeReference(tree.getReference());
            history.commitObjects.put(commitObject.getReference(), commitObject);
            RaptureCommit commit = new RaptureCommit();
            commit.setReference(commitObject.getReference());
            commit.setPerspective(perspective);
            commit.setUser(user);
            commit.setComment(comment);
            commit.setTime(commitObject.getTime());
            commit.setDisplayNames(commitObject.getDisplayNames());
            history.commits.add(commit);
        }
        return references;
    }
}
