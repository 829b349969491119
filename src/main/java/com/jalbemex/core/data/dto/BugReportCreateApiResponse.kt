/*
 * Serializable envelope holding a created bug report under data, which is null when absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class BugReportCreateApiResponse(val data: BugReportCreateResponse? = null)
