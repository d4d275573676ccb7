/*
 * Stand-in for the data platform's server: the user calls (the session, documents, tags, queries) and the admin calls on a type's documents, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import rapture.common.RaptureContextInfo;
import rapture.common.RaptureCubeResult;
import rapture.common.RaptureDNCursor;
import rapture.common.RaptureQueryResult;
import rapture.common.model.RaptureType;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureView;
import rapture.common.model.RaptureViewResult;
import rapture.common.repo.CommentaryObject;
import rapture.common.shared.admin.CloneTypePayload;
import rapture.common.shared.admin.GetPerspectivesPayload;
import rapture.common.shared.admin.GetTagsPayload;
import rapture.common.shared.admin.PullPerspectivePayload;
import rapture.common.shared.user.AddCommentaryPayload;
import rapture.common.shared.user.BatchExistPayload;
import rapture.common.shared.user.BatchGetPayload;
import rapture.common.shared.user.ChangeMyPasswordPayload;
import rapture.common.shared.user.CreateDNCursorPayload;
import rapture.common.shared.user.CreateTagPayload;
import rapture.common.shared.user.DeleteContentPPayload;
import rapture.common.shared.user.DeleteContentPayload;
import rapture.common.shared.user.DeleteTagPayload;
import rapture.common.shared.user.FolderQueryPayload;
import rapture.common.shared.user.GetCommentaryPayload;
import rapture.common.shared.user.GetContentPPayload;
import rapture.common.shared.user.GetContentPayload;
import rapture.common.shared.user.GetContextInfoPayload;
import rapture.common.shared.user.GetNextDNCursorPayload;
import rapture.common.shared.user.GetTagContentPayload;
import rapture.common.shared.user.GetWhoAmIPayload;
import rapture.common.shared.user.InfoPayload;
import rapture.common.shared.user.PutContentPPayload;
import rapture.common.shared.user.PutContentPayload;
import rapture.common.shared.user.PutContentVPayload;
import rapture.common.shared.user.RunFilterCubeViewPayload;
import rapture.common.shared.user.RunNativeFilterCubeViewPayload;
import rapture.common.shared.user.RunNativeQueryPayload;
import rapture.common.shared.user.RunViewPayload;
import rapture.common.shared.user.SetContextPartitionPayload;
import rapture.common.shared.user.SetContextPerspectivePayload;
import rapture.common.shared.user.UpdateMyDescriptionPayload;

/**
 * Registers the user-area session, document, tag, commentary and query commands on a StubServer,
 * along with the admin commands that work on one type's documents. Documents live in the server's
 * maps by partition, then perspective, keyed "<type>/<name>", so a type's documents are picked out
 * by name prefix. Every write and delete goes through CommitCalls.write, whose returned map gives
 * the new references. Calls that take no partition use the session's, and are refused until
 * SETCONTEXTPARTITION sets one. Tags and comments are kept in maps local to registration, and a
 * tag holds a copy of the type's documents taken when the tag is created.
 */
final class UserCalls {
    private UserCalls() {
    }

    static void register(StubServer server) {
        registerSession(server);
        registerDocuments(server);
        registerTagsAndComments(server);
        registerQueries(server);
        registerTypeDocuments(server);
    }

    private static void registerSession(StubServer server) {
        server.on("user", "GETCONTEXTINFO", GetContextInfoPayload.class, (p, s) -> info(s));
        server.on("user", "SETCONTEXTPARTITION", SetContextPartitionPayload.class, (p, s) -> {
            s.partition = server.partition(p.getPartitionName()).getName();
            return info(s);
        });
        server.on("user", "SETCONTEXTPERSPECTIVE", SetContextPerspectivePayload.class, (p, s) -> {
            if (p.getPerspective() == null || p.getPerspective().isEmpty()) {
                throw new StubServer.Refused("A perspective needs a name");
            }
            s.perspective = p.getPerspective();
            return info(s);
        });
        server.on("user", "GETWHOAMI", GetWhoAmIPayload.class, (p, s) -> server.users.get(s.user()));
        server.on("user", "UPDATEMYDESCRIPTION", UpdateMyDescriptionPayload.class, (p, s) -> {
            RaptureUser user = server.users.get(s.user());
            user.setDescription(p.getDescription());
            return user;
        });
        server.on("user", "CHANGEMYPASSWORD", ChangeMyPasswordPayload.class, (p, s) -> {
            RaptureUser user = server.users.get(s.user());
            if (!user.getHashPassword().equals(p.getOldHashPassword())) {
                throw new StubServer.Refused("The old password is wrong");
            }
            user.setHashPassword(p.getNewHashPassword());
            return user;
        });
        server.on("user", "INFO", InfoPayload.class, (p, s) -> true);
    }

    private static RaptureContextInfo info(StubServer.Session s) {
        RaptureContextInfo info = new RaptureContextInfo();
        info.setUser(s.user());
        info.setPartition(s.partition);
        info.setPerspective(s.perspective);
        return info;
    }

    /** The session's partition; refused when none was set. */
    private static String partition(StubServer.Session s) {
        if (s.partition == null) {
            throw new StubServer.Refused("No partition in this session: call setContextPartition first");
        }
        return s.partition;
    }

    /** The documents of a perspective of a partition that exists. */
    private static Map<String, String> documents(StubServer server, String partition, String perspective) {
        server.partition(partition);
        return server.documents(partition, perspective);
    }

    /** The documents of a type that exists, in a perspective, by display name. */
    private static Map<String, String> typeDocuments(StubServer server, String partition, String perspective, String typeName) {
        server.type(partition, typeName);
        Map<String, String> found = new TreeMap<String, String>();
        for (Map.Entry<String, String> document : server.documents(partition, perspective).entrySet()) {
            if (document.getKey().startsWith(typeName + "/")) {
                found.put(document.getKey(), document.getValue());
            }
        }
        return found;
    }

    /** Writes one document and answers its new document reference. */
    private static String put(StubServer server, StubServer.Session s, String partition, String perspective, String name, String comment,
            String content) {
        if (content == null) {
            throw new StubServer.Refused("No content to put under " + name);
        }
        Map<String, String> change = new TreeMap<String, String>();
        change.put(name, content);
        return CommitCalls.write(server, s.user(), partition, perspective, change, comment).get(name);
    }

    /** Deletes one document; false when there was none. */
    private static boolean delete(StubServer server, StubServer.Session s, String partition, String perspective, String name, String comment) {
        if (!documents(server, partition, perspective).containsKey(name)) {
            return false;
        }
        Map<String, String> change = new TreeMap<String, String>();
        change.put(name, null);
        CommitCalls.write(server, s.user(), partition, perspective, change, comment);
        return true;
    }

    private static void registerDocuments(StubServer server) {
        server.on("user", "PUTCONTENT", PutContentPayload.class,
                (p, s) -> put(server, s, partition(s), s.perspective, p.getDisplayName(), p.getComment(), p.getContent()));
        server.on("user", "GETCONTENT", GetContentPayload.class, (p, s) -> documents(server, partition(s), s.perspective).get(p.getDisplayName()));
        server.on("user", "DELETECONTENT", DeleteContentPayload.class,
                (p, s) -> delete(server, s, partition(s), s.perspective, p.getDisplayName(), p.getComment()));
        server.on("user", "PUTCONTENTP", PutContentPPayload.class,
                (p, s) -> put(server, s, p.getPartition(), p.getPerspective(), p.getDisplayName(), p.getComment(), p.getContent()));
        server.on("user", "GETCONTENTP", GetContentPPayload.class,
                (p, s) -> documents(server, p.getPartitionName(), p.getPerspective()).get(p.getDisplayName()));
        server.on("user", "DELETECONTENTP", DeleteContentPPayload.class,
                (p, s) -> delete(server, s, p.getPartition(), p.getPerspective(), p.getDisplayName(), p.getComment()));
        server.on("user", "PUTCONTENTV", PutContentVPayload.class, (p, s) -> {
            if (p.getContent() == null) {
                throw new StubServer.Refused("No content to put under " + p.getDisplayNames());
            }
            Map<String, String> changes = new TreeMap<String, String>();
            for (String name : p.getDisplayNames()) {
                changes.put(name, p.getContent());
            }
            Map<String, String> references = CommitCalls.write(server, s.user(), p.getPartition(), p.getPerspective(), changes, p.getComment());
            List<String> answer = new ArrayList<String>();
            for (String name : p.getDisplayNames()) {
                answer.add(references.get(name));
            }
            return answer;
        });
        server.on("user", "BATCHGET", BatchGetPayload.class, (p, s) -> {
            List<String> contents = new ArrayList<String>();
            for (String name : p.getDisplayNames()) {
                contents.add(documents(server, p.getPartitionName(), p.getPerspective()).get(name));
            }
            return contents;
        });
        server.on("user", "BATCHEXIST", BatchExistPayload.class, (p, s) -> {
            List<Boolean> exist = new ArrayList<Boolean>();
            for (String name : p.getDisplayNames()) {
                exist.add(documents(server, p.getPartitionName(), p.getPerspective()).containsKey(name));
            }
            return exist;
        });
        // The names under the folder part (all names when it is empty), each cut to at most depth
        // parts below it (all parts when depth is below 1).
        server.on("user", "FOLDERQUERY", FolderQueryPayload.class, (p, s) -> {
            String folder = p.getDisplayNamePart().isEmpty() ? "" : p.getDisplayNamePart().replaceAll("/+$", "") + "/";
            TreeSet<String> names = new TreeSet<String>();
            for (String name : documents(server, p.getPartition(), p.getPerspective()).keySet()) {
                if (name.startsWith(folder)) {
                    String[] parts = name.substring(folder.length()).split("/");
                    int depth = p.getDepth() < 1 ? parts.length : Math.min(p.getDepth(), parts.length);
                    names.add(folder + String.join("/", Arrays.copyOf(parts, depth)));
                }
            }
            return new ArrayList<String>(names);
        });
    }

    private static void registerTagsAndComments(StubServer server) {
        // Tags by "<partition>/<type>", then tag name: the type's documents when tagged.
        Map<String, Map<String, Map<String, String>>> tags = new TreeMap<String, Map<String, Map<String, String>>>();
        // Comments by "<partition>/<perspective>/<display name>".
        Map<String, List<CommentaryObject>> comments = new TreeMap<String, List<CommentaryObject>>();
        server.on("user", "CREATETAG", CreateTagPayload.class, (p, s) -> {
            Map<String, String> documents = typeDocuments(server, partition(s), s.perspective, p.getTypeName());
            String key = s.partition + "/" + p.getTypeName();
            if (!tags.containsKey(key)) {
                tags.put(key, new TreeMap<String, Map<String, String>>());
            }
            tags.get(key).put(p.getTagName(), documents);
            return true;
        });
        server.on("user", "GETTAGCONTENT", GetTagContentPayload.class, (p, s) -> {
            Map<String, Map<String, String>> byName = tags.get(partition(s) + "/" + CommitCalls.typeOf(p.getDisplayName()));
            if (byName == null || !byName.containsKey(p.getTagName())) {
                throw new StubServer.Refused("No tag " + p.getTagName() + " of the type of " + p.getDisplayName());
            }
            return byName.get(p.getTagName()).get(p.getDisplayName());
        });
        server.on("user", "DELETETAG", DeleteTagPayload.class, (p, s) -> {
            Map<String, Map<String, String>> byName = tags.get(partition(s) + "/" + p.getTypeName());
            return byName != null && byName.remove(p.getTagName()) != null;
        });
        server.on("admin", "GETTAGS", GetTagsPayload.class, (p, s) -> {
            server.type(p.getPartition(), p.getTypeName());
            Map<String, Map<String, String>> byName = tags.get(p.getPartition() + "/" + p.getTypeName());
            return byName == null ? new ArrayList<String>() : new ArrayList<String>(byName.keySet());
        });
        server.on("user", "ADDCOMMENTARY", AddCommentaryPayload.class, (p, s) -> {
            if (!documents(server, partition(s), s.perspective).containsKey(p.getDisplayName())) {
                throw new StubServer.Refused("No document " + p.getDisplayName() + " to comment on");
            }
            CommentaryObject comment = new CommentaryObject();
            comment.setDisplayName(p.getDisplayName());
            comment.setCommentKey(p.getCommentKey());
            comment.setDescription(p.getDescription());
            comment.setRef(p.getRef());
            String key = s.partition + "/" + s.perspective + "/" + p.getDisplayName();
            if (!comments.containsKey(key)) {
                comments.put(key, new ArrayList<CommentaryObject>());
            }
            return comments.get(key).add(comment);
        });
        server.on("user", "GETCOMMENTARY", GetCommentaryPayload.class, (p, s) -> {
            List<CommentaryObject> found = comments.get(partition(s) + "/" + s.perspective + "/" + p.getDisplayName());
            return found == null ? new ArrayList<CommentaryObject>() : found;
        });
    }

    /** The next page of count display names of the cursor's type, in the session's perspective. */
    private static RaptureDNCursor page(StubServer server, StubServer.Session s, RaptureDNCursor cursor, int count) {
        List<String> names = new ArrayList<String>(typeDocuments(server, cursor.getPartition(), s.perspective, cursor.getTypeName()).keySet());
        int from = Math.min(cursor.getPosition(), names.size());
        int to = Math.min(from + Math.max(count, 0), names.size());
        cursor.setDisplayNames(new ArrayList<String>(names.subList(from, to)));
        cursor.setPosition(to);
        return cursor;
    }

    /** The documents of a type whose fields match every "field=value" (dotted field paths). */
    private static Map<String, String> query(StubServer server, String partition, String perspective, String typeName, List<String> queryParams) {
        Map<String, String> found = typeDocuments(server, partition, perspective, typeName);
        for (String param : queryParams == null ? new ArrayList<String>() : queryParams) {
            int equals = param.indexOf('=');
            if (equals < 1) {
                throw new StubServer.Refused("A query parameter is field=value, not " + param);
            }
            String field = param.substring(0, equals);
            String value = param.substring(equals + 1);
            found.values().removeIf(content -> !value.equals(FieldsCalls.value(server, content, field)));
        }
        return found;
    }

    /** The values of comma-separated fields of a document. */
    private static List<String> row(StubServer server, String content, String fields) {
        List<String> values = new ArrayList<String>();
        for (String field : fields.split(",")) {
            values.add(FieldsCalls.value(server, content, field.trim()));
        }
        return values;
    }

    /** Documents grouped by the values of groupFields joined by commas, with a row of columnFields each. */
    private static RaptureCubeResult cube(StubServer server, Map<String, String> documents, String groupFields, String columnFields) {
        RaptureCubeResult cube = new RaptureCubeResult();
        for (String content : documents.values()) {
            String group = String.join(",", row(server, content, groupFields));
            if (!cube.getGroups().containsKey(group)) {
                cube.getGroups().put(group, new ArrayList<List<String>>());
            }
            cube.getGroups().get(group).add(row(server, content, columnFields));
        }
        return cube;
    }

    private static void registerQueries(StubServer server) {
        server.on("user", "CREATEDNCURSOR", CreateDNCursorPayload.class, (p, s) -> {
            RaptureDNCursor cursor = new RaptureDNCursor();
            cursor.setPartition(p.getPartition());
            cursor.setTypeName(p.getTypeName());
            return page(server, s, cursor, p.getCount());
        });
        server.on("user", "GETNEXTDNCURSOR", GetNextDNCursorPayload.class, (p, s) -> page(server, s, p.getCursor(), p.getCount()));
        server.on("user", "RUNNATIVEQUERY", RunNativeQueryPayload.class, (p, s) -> {
            RaptureQueryResult result = new RaptureQueryResult();
            result.getDocuments().putAll(query(server, p.getPartition(), s.perspective, p.getTypeName(), p.getQueryParams()));
            return result;
        });
        server.on("user", "RUNNATIVEFILTERCUBEVIEW", RunNativeFilterCubeViewPayload.class, (p, s) -> cube(server,
                query(server, p.getPartition(), s.perspective, p.getTypeName(), p.getQueryParams()), p.getGroupFields(), p.getColumnFields()));
        // The stand-in interprets no filter script: filterFn and filterParams narrow nothing.
        server.on("user", "RUNFILTERCUBEVIEW", RunFilterCubeViewPayload.class, (p, s) -> cube(server,
                typeDocuments(server, p.getPartition(), p.getPerspective(), p.getTypeName()), p.getGroupFields(), p.getColumnFields()));
        // One row of the view's columnSpec fields (comma-separated dotted paths) for each document of
        // the type that viewContext names, in the session's partition and perspective.
        server.on("user", "RUNVIEW", RunViewPayload.class, (p, s) -> {
            RaptureView view = server.views(partition(s)).get(p.getViewName());
            if (view == null) {
                throw new StubServer.Refused("No view " + p.getViewName() + " in partition " + s.partition);
            }
            RaptureViewResult result = new RaptureViewResult();
            for (String content : typeDocuments(server, s.partition, s.perspective, p.getViewContext()).values()) {
                result.getRows().add(row(server, content, view.getColumnSpec()));
            }
            return result;
        });
    }

    private static void registerTypeDocuments(StubServer server) {
        server.on("admin", "GETPERSPECTIVES", GetPerspectivesPayload.class, (p, s) -> {
            server.type(p.getPartition(), p.getTypeName());
            List<String> perspectives = new ArrayList<String>();
            Map<String, Map<String, String>> byPerspective = server.documents.get(p.getPartition());
            for (String perspective : byPerspective == null ? new TreeSet<String>() : byPerspective.keySet()) {
                if (!typeDocuments(server, p.getPartition(), perspective, p.getTypeName()).isEmpty()) {
                    perspectives.add(perspective);
                }
            }
            return perspectives;
        });
        server.on("admin", "CLONETYPE", CloneTypePayload.class, (p, s) -> {
            RaptureType source = server.type(p.getSrcPartition(), p.getSrcType());
            RaptureType target = server.types(p.getTargPartition()).get(p.getTargType());
            if (target == null) {
                target = new RaptureType();
                target.setPartition(p.getTargPartition());
                target.setName(p.getTargType());
                server.types(p.getTargPartition()).put(p.getTargType(), target);
            }
            target.setConfiguration(source.getConfiguration());
            Map<String, String> changes = new TreeMap<String, String>();
            if (Boolean.TRUE.equals(p.getWipe())) {
                for (String name : typeDocuments(server, p.getTargPartition(), p.getTargPerspective(), p.getTargType()).keySet()) {
                    changes.put(name, null);
                }
            }
            copy(server, p.getSrcPartition(), p.getSrcPerspective(), p.getSrcType(), p.getTargType(), changes);
            if (!changes.isEmpty()) {
                CommitCalls.write(server, s.user(), p.getTargPartition(), p.getTargPerspective(), changes,
                        "Cloned from " + p.getSrcPartition() + "/" + p.getSrcType() + " in " + p.getSrcPerspective());
            }
            return true;
        });
        // The stand-in serves every remote itself: the remote's documents are read from this server.
        server.on("admin", "PULLPERSPECTIVE", PullPerspectivePayload.class, (p, s) -> {
            Map<String, String> remote = server.type(p.getPartition(), p.getTypeName()).getRemotes().get(p.getPerspective());
            if (remote == null) {
                throw new StubServer.Refused("No remote for perspective " + p.getPerspective() + " of type " + p.getTypeName());
            }
            Map<String, String> changes = new TreeMap<String, String>();
            copy(server, remote.get("remotePartition"), remote.get("remotePerspective"), remote.get("remoteTypeName"), p.getTypeName(), changes);
            if (!changes.isEmpty()) {
                CommitCalls.write(server, s.user(), p.getPartition(), p.getPerspective(), changes, "Pulled from " + remote.get("remote"));
            }
            return true;
        });
    }

    /** Adds to changes the documents of one type, under the names of another type. */
    private static void copy(StubServer server, String partition, String perspective, String typeName, String toTypeName, Map<String, String> changes) {
        for (Map.Entry<String, String> document : typeDocuments(server, partition, perspective, typeName).entrySet()) {
            changes.put(toTypeName + document.getKey().substring(typeName.length()), document.getValue());
        }
    }
}
