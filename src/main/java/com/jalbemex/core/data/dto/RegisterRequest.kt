/*
 * Serializable body of required name, email and password strings, none with defaults.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val name: String,
    val email: String,
    val password: String,
)
