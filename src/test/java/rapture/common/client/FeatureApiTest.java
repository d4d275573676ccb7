/*
 * Checks, against the in-process server that StubServerTest starts, how a feature's version is
 * checked. Recording a feature means that same version no longer needs installing, while a
 * different version still does. Removing the definition brings the need back.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rapture.common.FeatureConfig;

public class FeatureApiTest extends StubServerTest {

    @Test
    public void featuresAreRecordedAndCheckedByVersion() {
        HttpFeatureApi feature = new HttpFeatureApi(login());
        assertTrue(feature.doesFeatureNeedToBeInstalled(feature("reports", "1.0")));
        assertTrue(feature.recordFeature(feature("reports", "1.0")));
        assertEquals("1.0", feature.getFeature("reports").getVersion());
        assertTrue(feature.getInstalledFeatures().stream().anyMatch(f -> f.getName().equals("reports")));
        assertFalse(feature.doesFeatureNeedToBeInstalled(feature("reports", "1.0")));
        // Only the exact recorded version counts: 1.1 differs from the stored 1.0, so it still
        // needs installing.
        assertTrue(feature.doesFeatureNeedToBeInstalled(feature("reports", "1.1")));
        assertTrue(feature.removeFeatureDefinition("reports"));
        assertNull(feature.getFeature("reports"));
        assertTrue(feature.doesFeatureNeedToBeInstalled(feature("reports", "1.0")));
    }

    /**
     * Builds a FeatureConfig holding only a name and a version.
     */
    private static FeatureConfig feature(String name, String version) {
        FeatureConfig config = new FeatureConfig();
        config.setName(name);
        config.setVersion(version);
        return config;
    }
}
