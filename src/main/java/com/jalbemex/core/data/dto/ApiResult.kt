/*
 * Serializable flag whose ok field defaults to true when a decoded body omits it.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiResult(val ok: Boolean = true)
