/*
 * Stand-in for the data platform's server: the index and full text index calls, and the text search, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.RaptureIndexConfig;
import rapture.common.RaptureSearchResult;
import rapture.common.model.RaptureType;
import rapture.common.shared.fulltextindex.AddFullTextIndexToTypePayload;
import rapture.common.shared.fulltextindex.CreateFullTextIndexPayload;
import rapture.common.shared.fulltextindex.DeleteFullTextIndexPayload;
import rapture.common.shared.fulltextindex.GetFullTextIndexPayload;
import rapture.common.shared.fulltextindex.GetFullTextIndicesForPartitionPayload;
import rapture.common.shared.fulltextindex.RebuildFullTextIndexPayload;
import rapture.common.shared.fulltextindex.RemoveFullTextIndexFromTypePayload;
import rapture.common.shared.index.AddIndexToTypePayload;
import rapture.common.shared.index.CreateIndexPayload;
import rapture.common.shared.index.DeleteIndexPayload;
import rapture.common.shared.index.GetIndexPayload;
import rapture.common.shared.index.GetIndicesForPartitionPayload;
import rapture.common.shared.index.RebuildIndexPayload;
import rapture.common.shared.index.RemoveIndexFromTypePayload;
import rapture.common.shared.user.RunTextSearchPayload;

final class IndexCalls {
    private IndexCalls() {
    }

    static void register(StubServer server) {
        registerIndexes(server);
        registerFullTextIndexes(server);
    }

    /** Indexes by "<partition>/<index name>"; a type carries an index as index name -> script name. */
    private static void registerIndexes(StubServer server) {
        Map<String, RaptureIndexConfig> indexes = new TreeMap<String, RaptureIndexConfig>();
        server.on("index", "CREATEINDEX", CreateIndexPayload.class, (p, s) -> {
            server.partition(p.getPartition());
            RaptureIndexConfig index = new RaptureIndexConfig();
            index.setPartition(p.getPartition());
            index.setIndexName(p.getIndexName());
            index.setConfig(p.getConfig());
            indexes.put(p.getPartition() + "/" + p.getIndexName(), index);
            return index;
        });
        server.on("index", "GETINDEX", GetIndexPayload.class, (p, s) -> indexes.get(p.getPartition() + "/" + p.getIndexName()));
        server.on("index", "GETINDICESFORPARTITION", GetIndicesForPartitionPayload.class, (p, s) -> {
            server.partition(p.getPartition());
            return StubServer.inPartition(indexes, p.getPartition());
        });
        server.on("index", "DELETEINDEX", DeleteIndexPayload.class, (p, s) -> {
            for (RaptureType type : StubServer.list(server.types.get(p.getPartition()))) {
                type.getIndexes().remove(p.getIndexName());
            }
            return indexes.remove(p.getPartition() + "/" + p.getIndexName()) != null;
        });
        server.on("index", "ADDINDEXTOTYPE", AddIndexToTypePayload.class, (p, s) -> {
            RaptureType type = server.type(p.getPartition(), p.getTypeName());
            known(indexes, p.getPartition(), p.getIndexName());
            type.getIndexes().put(p.getIndexName(), p.getScriptName());
            return type;
        });
        server.on("index", "REMOVEINDEXFROMTYPE", RemoveIndexFromTypePayload.class, (p, s) -> {
            RaptureType type = server.type(p.getPartition(), p.getTypeName());
            type.getIndexes().remove(p.getIndexName());
            return type;
        });
        server.on("index", "REBUILDINDEX", RebuildIndexPayload.class, (p, s) -> indexes.containsKey(p.getPartition() + "/" + p.getIndexName()));
    }

    /** Full text indexes by "<partition>/<index name>", and the text search over the documents of the types that carry one. */
    private static void registerFullTextIndexes(StubServer server) {
        Map<String, RaptureFullTextIndexConfig> indexes = new TreeMap<String, RaptureFullTextIndexConfig>();
        server.on("fulltextindex", "CREATEFULLTEXTINDEX", CreateFullTextIndexPayload.class, (p, s) -> {
            server.partition(p.getPartition());
            RaptureFullTextIndexConfig index = new RaptureFullTextIndexConfig();
            index.setPartition(p.getPartition());
            index.setIndexName(p.getIndexName());
            index.setConfig(p.getConfig());
            indexes.put(p.getPartition() + "/" + p.getIndexName(), index);
            return index;
        });
        server.on("fulltextindex", "GETFULLTEXTINDEX", GetFullTextIndexPayload.class, (p, s) -> indexes.get(p.getPartition() + "/" + p.getIndexName()));
        server.on("fulltextindex", "GETFULLTEXTINDICESFORPARTITION", GetFullTextIndicesForPartitionPayload.class, (p, s) -> {
            server.partition(p.getPartition());
            return StubServer.inPartition(indexes, p.getPartition());
        });
        server.on("fulltextindex", "DELETEFULLTEXTINDEX", DeleteFullTextIndexPayload.class, (p, s) -> {
            for (RaptureType type : StubServer.list(server.types.get(p.getPartition()))) {
                type.getFullTextIndexes().remove(p.getIndexName());
            }
            return indexes.remove(p.getPartition() + "/" + p.getIndexName()) != null;
        });
        server.on("fulltextindex", "ADDFULLTEXTINDEXTOTYPE", AddFullTextIndexToTypePayload.class, (p, s) -> {
            RaptureType type = server.type(p.getPartition(), p.getTypeName());
            known(indexes, p.getPartition(), p.getIndexName());
            type.getFullTextIndexes().put(p.getIndexName(), p.getScriptName());
            return type;
        });
        server.on("fulltextindex", "REMOVEFULLTEXTINDEXFROMTYPE", RemoveFullTextIndexFromTypePayload.class, (p, s) -> {
            RaptureType type = server.type(p.getPartition(), p.getTypeName());
            type.getFullTextIndexes().remove(p.getIndexName());
            return type;
        });
        server.on("fulltextindex", "REBUILDFULLTEXTINDEX", RebuildFullTextIndexPayload.class,
                (p, s) -> indexes.containsKey(p.getPartition() + "/" + p.getIndexName()));
        server.on("user", "RUNTEXTSEARCH", RunTextSearchPayload.class, (p, s) -> {
            List<RaptureSearchResult> results = new ArrayList<RaptureSearchResult>();
            boolean found = false;
            for (RaptureFullTextIndexConfig index : indexes.values()) {
                if (!index.getIndexName().equals(p.getIndexName())) {
                    continue;
                }
                found = true;
                for (RaptureType type : StubServer.list(server.types.get(index.getPartition()))) {
                    if (type.getFullTextIndexes().containsKey(p.getIndexName())) {
                        search(server.documents.get(index.getPartition()), type.getName() + "/", p, results);
                    }
                }
            }
            if (!found) {
                throw new StubServer.Refused("No full text index " + p.getIndexName());
            }
            return results;
        });
    }

    /** Adds to results, up to maxCount, the documents under that name prefix whose content holds the search text. */
    private static void search(Map<String, Map<String, String>> byPerspective, String prefix, RunTextSearchPayload p, List<RaptureSearchResult> results) {
        if (byPerspective == null) {
            return;
        }
        for (Map.Entry<String, Map<String, String>> perspective : byPerspective.entrySet()) {
            for (Map.Entry<String, String> document : perspective.getValue().entrySet()) {
                if (results.size() < p.getMaxCount() && document.getKey().startsWith(prefix) && document.getValue() != null
                        && document.getValue().contains(p.getSearchText())) {
                    RaptureSearchResult result = new RaptureSearchResult();
                    result.setPerspective(perspective.getKey());
                    result.setDisplayName(document.getKey());
                    results.add(result);
                }
            }
        }
    }

    /** Refuses a call on an index that does not exist. */
    private static void known(Map<String, ?> indexes, String partition, String indexName) {
        if (!indexes.containsKey(partition + "/" + indexName)) {
            throw new StubServer.Refused("No index " + indexName + " in partition " + partition);
        }
    }
}
