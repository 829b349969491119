package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The VirusTotal scan summary of an update's file, as UpdateSecurityContent draws it: the engines'
 * verdict counts, the status line (its text, icon and packed colour) and whether the scan is
 * still pending.
 */
class ScanStats(
    @JvmField val cleanCount: Int,
    @JvmField val suspiciousCount: Int,
    @JvmField val maliciousCount: Int,
    @JvmField val engineCount: Int,
    @JvmField val statusIcon: ImageVector,
    @JvmField val statusColor: Long,
    @JvmField val statusText: String,
    @JvmField val summary: String,
    @JvmField val isPending: Boolean,
)
