package unnamed

import com.jalbemex.core.data.dto.AdStatusResponse

/**
 * The ad card and the ad being watched (UpdateViewModel in ClickHandlerKt, ComposeHelpers and
 * StatusLoaderLambda: adStatus = adInfo, adState/phase = adCode, isRefreshing = isLoadingAd).
 */
data class AdUiState(
    @JvmField val adInfo: AdStatusResponse? = null,
    @JvmField val adCode: AdPlayback? = null,
    @JvmField val isLoadingAd: Boolean = false,
    @JvmField val isStartingAd: Boolean = false,
    @JvmField val adErrorMessage: String? = null,
)

/** The ad on screen: the stand-in's ad code, shown until the close countdown reaches zero. */
data class AdPlayback(
    @JvmField val adCode: String,
    @JvmField val closeSeconds: Int,
    @JvmField val remainingCloseSeconds: Int,
    @JvmField val pointsPerView: Int,
)
