/*
 * Stands in for an internal part of the ads SDK: the module of an ad service component. It holds
 * the listener sets that ConfigFieldAccessor's fourteen modes hand out, and the values that the
 * component's child graphs read from it directly.
 */
package unnamed;

import java.util.Set;

public final class AdSettings {
    public Set firstValue;
    public Set secondValue;
    public Set thirdValue;
    public Set fourthValue;
    public Set fifthValue;
    public Set sixthValue;
    public Set seventhValue;
    public Set eighthValue;
    public Set ninthValue;
    public Set tenthValue;
    public Set eleventhValue;
    public Set twelfthValue;
    public Set thirteenthValue;
    public Set fourteenthValue;
    public AdConfig adConfig;
    public Config config;
    public ConfigSource configSource;
    public Set routeDefaults;
    public Settings settings;
    public Set signalTypes;
}
