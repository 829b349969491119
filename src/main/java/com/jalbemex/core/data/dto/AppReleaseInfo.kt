package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppReleaseInfo(
    @SerialName("build_number") val buildNumber: Int = 0,
    @SerialName("version_name") val versionName: String? = null,
    @SerialName("file_name") val fileName: String = "",
    @SerialName("file_size") val fileSize: Long = 0,
    @SerialName("download_url") val downloadUrl: String? = null,
    val sha256: String? = null,
    @SerialName("update_description") val updateDescription: String? = null,
    @SerialName("virustotal_report_url") val virusTotalReportUrl: String? = null,
)
