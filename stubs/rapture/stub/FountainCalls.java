/*
 * Stand-in for the data platform's server: the fountain calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.Map;
import java.util.TreeMap;

import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;
import rapture.common.shared.fountain.AddFountainToTypePayload;
import rapture.common.shared.fountain.CreateFountainPayload;
import rapture.common.shared.fountain.DeleteFountainPayload;
import rapture.common.shared.fountain.DoesFountainExistPayload;
import rapture.common.shared.fountain.GetFountainsPayload;
import rapture.common.shared.fountain.IncrementFountainPayload;
import rapture.common.shared.fountain.ResetFountainPayload;

final class FountainCalls {
    private FountainCalls() {
    }

    static void register(StubServer server) {
        // Fountains by "<partition>/<name>".
        Map<String, RaptureFountainConfig> fountains = new TreeMap<String, RaptureFountainConfig>();
        server.on("fountain", "CREATEFOUNTAIN", CreateFountainPayload.class, (p, s) -> {
            server.partition(p.getPartition());
            if (fountains.containsKey(p.getPartition() + "/" + p.getName())) {
                throw new StubServer.Refused("Fountain " + p.getName() + " exists already in partition " + p.getPartition());
            }
            RaptureFountainConfig fountain = new RaptureFountainConfig();
            fountain.setPartition(p.getPartition());
            fountain.setName(p.getName());
            fountain.setConfig(p.getConfig());
            fountain.setCount(0L);
            fountains.put(p.getPartition() + "/" + p.getName(), fountain);
            return fountain;
        });
        server.on("fountain", "DOESFOUNTAINEXIST", DoesFountainExistPayload.class, (p, s) -> fountains.containsKey(p.getPartition() + "/" + p.getName()));
        server.on("fountain", "GETFOUNTAINS", GetFountainsPayload.class, (p, s) -> StubServer.list(fountains));
        server.on("fountain", "INCREMENTFOUNTAIN", IncrementFountainPayload.class, (p, s) -> {
            RaptureFountainConfig fountain = fountain(fountains, p.getPartition(), p.getName());
            if (p.getAmount() == null) {
                throw new StubServer.Refused("No amount to add to fountain " + p.getName());
            }
            fountain.setCount(fountain.getCount() + p.getAmount());
            return String.valueOf(fountain.getCount());
        });
        server.on("fountain", "RESETFOUNTAIN", ResetFountainPayload.class, (p, s) -> {
            if (p.getCount() == null) {
                throw new StubServer.Refused("No count to set fountain " + p.getName() + " to");
            }
            fountain(fountains, p.getPartition(), p.getName()).setCount(p.getCount());
            return true;
        });
        server.on("fountain", "DELETEFOUNTAIN", DeleteFountainPayload.class, (p, s) -> fountains.remove(p.getPartition() + "/" + p.getName()) != null);
        server.on("fountain", "ADDFOUNTAINTOTYPE", AddFountainToTypePayload.class, (p, s) -> {
            fountain(fountains, p.getPartition(), p.getName());
            RaptureType type = server.type(p.getPartition(), p.getTypeName());
            type.setFountainName(p.getName());
            return type;
        });
    }

    private static RaptureFountainConfig fountain(Map<String, RaptureFountainConfig> fountains, String partition, String name) {
        RaptureFountainConfig fountain = fountains.get(partition + "/" + name);
        if (fountain == null) {
            throw new StubServer.Refused("No fountain " + name + " in partition " + partition);
        }
        return fountain;
    }
}
