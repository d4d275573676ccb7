/*
 * Stand-in for the data platform's server: the queue calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import rapture.common.RaptureQueueConfig;
import rapture.common.model.QueueTask;
import rapture.common.shared.queue.CreateQueuePayload;
import rapture.common.shared.queue.DeleteQueuePayload;
import rapture.common.shared.queue.GetItemFromQueuePayload;
import rapture.common.shared.queue.GetQueuePayload;
import rapture.common.shared.queue.GetQueuesForPartitionPayload;
import rapture.common.shared.queue.MarkQueueItemPayload;
import rapture.common.shared.queue.PutItemOnQueuePayload;

final class QueueCalls {
    private QueueCalls() {
    }

    static void register(StubServer server) {
        // Queues by "<partition>/<queue name>"; their items by the same key, oldest first, by id; the ids of the items
        // handed out and not yet marked.
        Map<String, RaptureQueueConfig> queues = new TreeMap<String, RaptureQueueConfig>();
        Map<String, Map<String, QueueTask>> items = new TreeMap<String, Map<String, QueueTask>>();
        Set<String> handedOut = new HashSet<String>();
        server.on("queue", "CREATEQUEUE", CreateQueuePayload.class, (p, s) -> {
            server.partition(p.getPartition());
            RaptureQueueConfig queue = new RaptureQueueConfig();
            queue.setPartition(p.getPartition());
            queue.setQueueName(p.getQueueName());
            queue.setConfig(p.getConfig());
            queues.put(p.getPartition() + "/" + p.getQueueName(), queue);
            items.putIfAbsent(p.getPartition() + "/" + p.getQueueName(), new LinkedHashMap<String, QueueTask>());
            return queue;
        });
        server.on("queue", "GETQUEUE", GetQueuePayload.class, (p, s) -> queues.get(p.getPartition() + "/" + p.getQueueName()));
        server.on("queue", "GETQUEUESFORPARTITION", GetQueuesForPartitionPayload.class, (p, s) -> {
            server.partition(p.getPartition());
            return StubServer.inPartition(queues, p.getPartition());
        });
        server.on("queue", "DELETEQUEUE", DeleteQueuePayload.class, (p, s) -> {
            Map<String, QueueTask> dropped = items.remove(p.getPartition() + "/" + p.getQueueName());
            if (dropped != null) {
                handedOut.removeAll(dropped.keySet());
            }
            return queues.remove(p.getPartition() + "/" + p.getQueueName()) != null;
        });
        server.on("queue", "PUTITEMONQUEUE", PutItemOnQueuePayload.class, (p, s) -> {
            QueueTask task = new QueueTask();
            task.setId(UUID.randomUUID().toString());
            task.setContent(p.getContent());
            items(items, p.getPartition(), p.getQueueName()).put(task.getId(), task);
            return task.getId();
        });
        server.on("queue", "GETITEMFROMQUEUE", GetItemFromQueuePayload.class, (p, s) -> {
            long giveUp = System.currentTimeMillis() + p.getWaitInSeconds() * 1000L;
            while (true) {
                for (QueueTask task : items(items, p.getPartition(), p.getQueueName()).values()) {
                    if (handedOut.add(task.getId())) {
                        return task;
                    }
                }
                long now = System.currentTimeMillis();
                if (now >= giveUp) {
                    return null;
                }
                server.wait(giveUp - now);
            }
        });
        server.on("queue", "MARKQUEUEITEM", MarkQueueItemPayload.class, (p, s) -> {
            Map<String, QueueTask> queued = items(items, p.getPartition(), p.getQueueName());
            if (!queued.containsKey(p.getId()) || !handedOut.remove(p.getId())) {
                return false;
            }
            if (Boolean.TRUE.equals(p.getDone())) {
                queued.remove(p.getId());
            }
            return true;
        });
    }

    /** The items of a queue that exists, oldest first, by id. */
    private static Map<String, QueueTask> items(Map<String, Map<String, QueueTask>> items, String partition, String queueName) {
        Map<String, QueueTask> queued = items.get(partition + "/" + queueName);
        if (queued == null) {
            throw new StubServer.Refused("No queue " + queueName + " in partition " + partition);
        }
        return queued;
    }
}
