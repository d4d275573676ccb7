package rapture.common.api;

import java.util.List;

import rapture.common.FeatureConfig;

/**
 * Script interface for Features
 * 
 */
public interface ScriptFeatureApi {

    /**
     * 
     * @return list of FeatureConfigs that have been installed.
     */
    List<FeatureConfig> getInstalledFeatures();

    FeatureConfig getFeature(String featureName);

    Boolean removeFeatureDefinition(String name);

    Boolean recordFeature(FeatureConfig feature);

    /**
     * recordFeature and this method take a whole FeatureConfig, while getFeature and
     * removeFeatureDefinition take a name.
     */
    Boolean doesFeatureNeedToBeInstalled(FeatureConfig feature);

}
