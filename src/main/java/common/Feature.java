/*
 * Names the features that FeatureManager reports as enabled or disabled.
 */
package common;

public enum Feature { CrashShield, ThreadCheck }
