/*
 * Stand-in for the data platform's server: the admin calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.List;

import rapture.common.RapturePartition;
import rapture.common.model.RaptureType;
import rapture.common.shared.admin.CreatePartitionPayload;
import rapture.common.shared.admin.CreateTypePayload;
import rapture.common.shared.admin.DoesPartitionExistPayload;
import rapture.common.shared.admin.DoesTypeExistPayload;
import rapture.common.shared.admin.DropPartitionPayload;
import rapture.common.shared.admin.DropTypePayload;
import rapture.common.shared.admin.GetPartitionPayload;
import rapture.common.shared.admin.GetPartitionsPayload;
import rapture.common.shared.admin.GetTypePayload;
import rapture.common.shared.admin.GetTypesForPartitionPayload;
import rapture.common.shared.admin.SetTriggerQueueForTypePayload;

final class AdminCalls {
    private AdminCalls() {
    }

    static void register(StubServer server) {
        registerPartitionsAndTypes(server);
    }

    private static void registerPartitionsAndTypes(StubServer server) {
        server.on("admin", "CREATEPARTITION", CreatePartitionPayload.class, (p, s) -> {
            if (server.partitions.containsKey(p.getName())) {
                throw new StubServer.Refused("Partition " + p.getName() + " exists already");
            }
            RapturePartition partition = new RapturePartition();
            partition.setName(p.getName());
            server.partitions.put(p.getName(), partition);
            return partition;
        });
        server.on("admin", "GETPARTITION", GetPartitionPayload.class, (p, s) -> server.partitions.get(p.getName()));
        server.on("admin", "GETPARTITIONS", GetPartitionsPayload.class, (p, s) -> StubServer.list(server.partitions));
        server.on("admin", "DOESPARTITIONEXIST", DoesPartitionExistPayload.class, (p, s) -> server.partitions.containsKey(p.getName()));
        server.on("admin", "DROPPARTITION", DropPartitionPayload.class, (p, s) -> {
            server.types.remove(p.getName());
            server.views.remove(p.getName());
            server.documents.remove(p.getName());
            List<String> keys = new ArrayList<String>(server.operations.keySet());
            for (String key : keys) {
                if (key.startsWith(p.getName() + "/")) {
                    server.operations.remove(key);
                }
            }
            return server.partitions.remove(p.getName()) != null;
        });
        server.on("admin", "CREATETYPE", CreateTypePayload.class, (p, s) -> {
            RaptureType type = new RaptureType();
            type.setPartition(p.getPartition());
            type.setName(p.getName());
            type.setConfiguration(p.getConfiguration());
            server.types(p.getPartition()).put(p.getName(), type);
            return type;
        });
        server.on("admin", "GETTYPE", GetTypePayload.class, (p, s) -> server.types(p.getPartition()).get(p.getName()));
        server.on("admin", "DOESTYPEEXIST", DoesTypeExistPayload.class, (p, s) -> server.types(p.getPartition()).containsKey(p.getName()));
        server.on("admin", "GETTYPESFORPARTITION", GetTypesForPartitionPayload.class, (p, s) -> StubServer.list(server.types(p.getPartition())));
        server.on("admin", "DROPTYPE", DropTypePayload.class, (p, s) -> {
            server.operations.remove(p.getPartition() + "/" + p.getName());
            return server.types(p.getPartition()).remove(p.getName()) != null;
        });
        server.on("admin", "SETTRIGGERQUEUEFORTYPE", SetTriggerQueueForTypePayload.class, (p, s) -> {
            RaptureType type = server.type(p.getPartition(), p.getName());
            type.setTriggerQueue(p.getTriggerQueue());
            return type;
        });
    }
}
