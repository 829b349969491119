/*
 * Serializable bug report result; id and status are required, so decoding fails without them.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class BugReportCreateResponse(val id: Int, val status: String)
