/*
 * Serializable request body holding one integer score, with no range check here.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class RateMovieRequest(val score: Int)
