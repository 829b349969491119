/*
 * Pairs an email and a password in a serializable object, and both fields are required when
 * decoding.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
)
