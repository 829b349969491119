/*
 * Holds one staff credit entry decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties through SerialName.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding fails when it is missing, while any other absent key
 * decodes as null.
 */
@Serializable
data class StaffCreditItem(
    val id: Int,
    @SerialName("staff_id") val staffId: Int? = null,
    @SerialName("staff_member_id") val staffMemberId: Int? = null,
    @SerialName("name_ru") val nameRu: String? = null,
    @SerialName("name_en") val nameEn: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    @SerialName("member_poster_url") val memberPosterUrl: String? = null,
    @SerialName("profession_key") val professionKey: String? = null,
    @SerialName("profession_text") val professionText: String? = null,
    val description: String? = null,
    val general: Boolean? = null,
    @SerialName("sort_order") val sortOrder: Int? = null,
    @SerialName("zodiac_sign") val zodiacSign: String? = null
)
