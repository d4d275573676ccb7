/*
 * Stand-in for the data platform's server: the feature calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.Map;
import java.util.TreeMap;

import rapture.common.FeatureConfig;
import rapture.common.shared.feature.DoesFeatureNeedToBeInstalledPayload;
import rapture.common.shared.feature.GetFeaturePayload;
import rapture.common.shared.feature.GetInstalledFeaturesPayload;
import rapture.common.shared.feature.RecordFeaturePayload;
import rapture.common.shared.feature.RemoveFeatureDefinitionPayload;

final class FeatureCalls {
    private FeatureCalls() {
    }

    static void register(StubServer server) {
        Map<String, FeatureConfig> features = new TreeMap<String, FeatureConfig>();
        server.on("feature", "RECORDFEATURE", RecordFeaturePayload.class, (p, s) -> {
            if (p.getFeature() == null || p.getFeature().getName() == null) {
                throw new StubServer.Refused("A feature to record needs a name");
            }
            features.put(p.getFeature().getName(), p.getFeature());
            return true;
        });
        server.on("feature", "GETFEATURE", GetFeaturePayload.class, (p, s) -> features.get(p.getName()));
        server.on("feature", "GETINSTALLEDFEATURES", GetInstalledFeaturesPayload.class, (p, s) -> StubServer.list(features));
        server.on("feature", "REMOVEFEATUREDEFINITION", RemoveFeatureDefinitionPayload.class, (p, s) -> features.remove(p.getName()) != null);
        server.on("feature", "DOESFEATURENEEDTOBEINSTALLED", DoesFeatureNeedToBeInstalledPayload.class, (p, s) -> {
            FeatureConfig recorded = p.getFeature() == null ? null : features.get(p.getFeature().getName());
            return recorded == null || recorded.getVersion() == null || !recorded.getVersion().equals(p.getFeature().getVersion());
        });
    }
}
