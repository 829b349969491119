/*
 * Declares the two calls a rewarded-ad controller must offer; show receives an untyped Kotlin
 * one-argument function as its reward callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The rewarded-ad controller of AdRewardCallback: show plays the ad and hands the points total
 * after the reward to onReward; release lets the ad go. The app shows its ads itself (the ad code
 * in a WebView, AdViewModel); no ad SDK is built, so nothing implements this.
 */
public interface AdController {
    void show(Function1 onReward);

    void release();
}
