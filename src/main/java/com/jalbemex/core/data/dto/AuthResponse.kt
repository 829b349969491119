/*
 * Serializable login result; token and user have no defaults, so decoding fails if either is
 * missing.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(val token: String, val user: UserProfile)
