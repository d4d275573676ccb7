package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.FeatureConfig;

/**
 * Features track how particular functionality was installed into Rapture.
 *
 */
public interface FeatureApi {
	/**
	 * Retrieve a list of all features recorded as installed into the system
	 * @param callingContext
	 * @return
	 */
	public List<FeatureConfig> getInstalledFeatures(CallingContext callingContext);
	
	/**
	 * Get details on a single feature name
	 * @param callingContext
	 * @param featureName
	 * @return
	 */
	public FeatureConfig getFeature(CallingContext callingContext, String featureName);
	
	/**
	 * Remove a feature definition
	 * @param callingContext
	 * @param featureName
	 * @return
	 */
	public Boolean removeFeatureDefinition(CallingContext callingContext, String featureName);
	
	/**
	 * Indicate a feature was installed
	 * @param callingContext
	 * @param feature
	 * @return
	 */
	public Boolean recordFeature(CallingContext callingContext, FeatureConfig feature);
	
	/**
	 * Return false if the installation should NOT take place given the feature detail
	 */
	public Boolean doesFeatureNeedToBeInstalled(CallingContext callingContext, FeatureConfig feature);
}
