/*
 * Stand-in for the data platform's server: the calc calls (process groups and instances; no calculation engine runs), on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;
import rapture.common.shared.calc.AddQueueToProcessGroupPayload;
import rapture.common.shared.calc.CreateProcessGroupPayload;
import rapture.common.shared.calc.CreateProcessInstancePayload;
import rapture.common.shared.calc.DeleteProcessGroupPayload;
import rapture.common.shared.calc.GetProcessGroupPayload;
import rapture.common.shared.calc.GetProcessGroupsPayload;
import rapture.common.shared.calc.GetProcessInstancesForGroupPayload;
import rapture.common.shared.calc.RemoveQueueFromProcessGroupPayload;
import rapture.common.shared.calc.StartCalculationEnginePayload;
import rapture.common.shared.calc.StopProcessInstancePayload;
import rapture.common.shared.calc.UpdateProcessInstancePayload;

final class CalcCalls {
    private CalcCalls() {
    }

    static void register(StubServer server) {
        Map<String, RaptureProcessGroup> groups = new TreeMap<String, RaptureProcessGroup>();
        Map<String, RaptureProcessInstance> instances = new TreeMap<String, RaptureProcessInstance>();
        boolean[] engineStarted = { false };
        server.on("calc", "CREATEPROCESSGROUP", CreateProcessGroupPayload.class, (p, s) -> {
            if (groups.containsKey(p.getName())) {
                throw new StubServer.Refused("Process group " + p.getName() + " exists already");
            }
            RaptureProcessGroup group = new RaptureProcessGroup();
            group.setName(p.getName());
            group.setAutoAssign(p.getAutoAssign());
            group.setQueues(new ArrayList<String>());
            groups.put(p.getName(), group);
            return group;
        });
        server.on("calc", "GETPROCESSGROUP", GetProcessGroupPayload.class, (p, s) -> groups.get(p.getName()));
        server.on("calc", "GETPROCESSGROUPS", GetProcessGroupsPayload.class, (p, s) -> StubServer.list(groups));
        server.on("calc", "DELETEPROCESSGROUP", DeleteProcessGroupPayload.class, (p, s) -> {
            instances.values().removeIf(instance -> instance.getProcessGroup().equals(p.getName()));
            return groups.remove(p.getName()) != null;
        });
        // A queue of a group is named "<partition>/<queueName>".
        server.on("calc", "ADDQUEUETOPROCESSGROUP", AddQueueToProcessGroupPayload.class, (p, s) -> {
            RaptureProcessGroup group = group(groups, p.getProcessGroup());
            server.partition(p.getPartition());
            if (!group.getQueues().contains(p.getPartition() + "/" + p.getQueueName())) {
                group.getQueues().add(p.getPartition() + "/" + p.getQueueName());
            }
            return group;
        });
        server.on("calc", "REMOVEQUEUEFROMPROCESSGROUP", RemoveQueueFromProcessGroupPayload.class, (p, s) -> {
            RaptureProcessGroup group = group(groups, p.getProcessGroup());
            group.getQueues().remove(p.getPartition() + "/" + p.getQueueName());
            return group;
        });
        server.on("calc", "CREATEPROCESSINSTANCE", CreateProcessInstancePayload.class, (p, s) -> {
            group(groups, p.getProcessGroup());
            RaptureProcessInstance instance = new RaptureProcessInstance();
            instance.setInstanceId(UUID.randomUUID().toString());
            instance.setInstanceName(p.getInstanceName());
            instance.setProcessGroup(p.getProcessGroup());
            instance.setStopped(false);
            instances.put(instance.getInstanceId(), instance);
            return instance;
        });
        server.on("calc", "GETPROCESSINSTANCESFORGROUP", GetProcessInstancesForGroupPayload.class, (p, s) -> {
            group(groups, p.getProcessGroupName());
            List<RaptureProcessInstance> found = new ArrayList<RaptureProcessInstance>();
            for (RaptureProcessInstance instance : instances.values()) {
                if (instance.getProcessGroup().equals(p.getProcessGroupName())) {
                    found.add(instance);
                }
            }
            return found;
        });
        server.on("calc", "UPDATEPROCESSINSTANCE", UpdateProcessInstancePayload.class, (p, s) -> {
            RaptureProcessInstance instance = instance(instances, p.getInstanceId());
            instance.setTasksHandled(p.getTasksHandled());
            return instance;
        });
        server.on("calc", "STOPPROCESSINSTANCE", StopProcessInstancePayload.class, (p, s) -> {
            RaptureProcessInstance instance = instance(instances, p.getInstanceId());
            instance.setStopped(true);
            return instance;
        });
        // No engine runs: the call only answers whether it is the one that marked the engine started.
        server.on("calc", "STARTCALCULATIONENGINE", StartCalculationEnginePayload.class, (p, s) -> {
            boolean started = !engineStarted[0];
            engineStarted[0] = true;
            return started;
        });
    }

    private static RaptureProcessGroup group(Map<String, RaptureProcessGroup> groups, String name) {
        RaptureProcessGroup group = groups.get(name);
        if (group == null) {
            throw new StubServer.Refused("No process group " + name);
        }
        return group;
    }

    private static RaptureProcessInstance instance(Map<String, RaptureProcessInstance> instances, String id) {
        RaptureProcessInstance instance = instances.get(id);
        if (instance == null) {
            throw new StubServer.Refused("No process instance " + id);
        }
        return instance;
    }
}
